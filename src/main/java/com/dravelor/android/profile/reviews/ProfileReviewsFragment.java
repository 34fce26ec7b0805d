/*
 * Shows a profile's reviews in a pull-to-refresh list, with the profile as a header row. The
 * Profile arrives as a parcelable argument. onCreateView builds the binding and adapter, obtains
 * the review and profile view models through ViewModelFactory, starts loading, and wires refresh.
 * Reviews are reloaded on a swipe or when the profile view model's refresh-rate event fires. The
 * adapter is attached later, in onActivityCreated.
 */
package com.dravelor.android.profile.reviews;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravelor.android.R;
import com.dravelor.android.ViewModelFactory;
import com.dravelor.android.data.Profile;
import com.dravelor.android.data.Review;
import com.dravelor.android.databinding.ProfileReviewFragBinding;
import com.dravelor.android.profile.ProfileActivity;
import com.dravelor.android.profile.ProfileViewModel;
import com.dravelor.android.util.recycler_view.BaseRecyclerListener;

public class ProfileReviewsFragment extends Fragment implements BaseRecyclerListener<Review>, SwipeRefreshLayout.OnRefreshListener {
    private ProfileReviewFragBinding mBinding;
    private ProfileReviewAdapter mAdapter;
    private ProfileReviewViewModel mViewModel;
    private ProfileViewModel mProfileViewModel;
    private Profile profile;

    /**
     * Fragments must be made here: onCreate reads the "profile" argument and later code
     * dereferences it.
     */
    public static ProfileReviewsFragment newInstance(final Profile profile) {
        final ProfileReviewsFragment fragment = new ProfileReviewsFragment();
        final Bundle args = new Bundle();
        args.putParcelable("profile", profile);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments getArguments() returns null and this line throws; a missing "profile"
        // value fails later, at profile.getId().
        profile = getArguments().getParcelable("profile");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        mBinding = ProfileReviewFragBinding.inflate(inflater, container, false);
        // Created before the view models and observers so that setupAdapter and later updates find
        // it ready.
        mAdapter = new ProfileReviewAdapter(getContext(), profile);

        mViewModel = ViewModelFactory.obtainViewModel(getActivity(), ProfileReviewViewModel.class);
        mProfileViewModel = ViewModelFactory.obtainViewModel(getActivity(), ProfileViewModel.class);

        mViewModel.start(profile.getId());

        mBinding.setViewModel(mViewModel);

        // Observed with this view's lifecycle owner, so reloads follow this view's lifecycle
        // rather than the activity's.
        mProfileViewModel.getRefreshRateEvent().observe(getViewLifecycleOwner(), object -> {
            mViewModel.getReviews(profile.getId());
        });

        mBinding.refresh.setOnRefreshListener(this);
        setupReviewEmpty();
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // setupAdapter needs the mBinding and mAdapter that onCreateView has already set up.
        setupAdapter();
    }

    private void setupAdapter() {
        mBinding.list.setLayoutManager(new LinearLayoutManager(getContext()));

        mAdapter.setListener(this);
        mBinding.list.setAdapter(mAdapter);
        mBinding.list.setNestedScrollingEnabled(true);
    }

    @Override
    public void onItemClick(final View view, final Review model) {
        // Opens the profile attached to the tapped review, not the profile this list belongs to.
        ProfileActivity.startActivity(getActivity(), model.getProfile());
    }

    @Override
    public void onRefresh() {
        // Pulls the latest profile from ProfileViewModel into the header row, then reloads the
        // reviews for the id taken from the arguments.
        mAdapter.setProfile(mProfileViewModel.mProfile.get());
        mViewModel.getReviews(profile.getId());
        // The spinner is hidden at once, without waiting for the getReviews callback.
        mBinding.refresh.setRefreshing(false);
    }

    /**
     * Fills the shared empty-state layout with review-specific texts and hides its button.
     */
    private void setupReviewEmpty() {
        mBinding.empty.ivEmpty.setImageResource(R.drawable.empty_reviews);
        mBinding.empty.tvEmpty.setText("No reviews yet");
        mBinding.empty.tvEmptyDes.setText("Come back later.");
        mBinding.empty.btEmpty.setVisibility(View.GONE);
    }
}
