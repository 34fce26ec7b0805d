/*
 * Shows a two-column paged grid of swaps for one profile, whose id comes from the fragment
 * arguments. onCreateView starts the activity-scoped ProfileSwappedViewModel with that id. It then
 * observes the view model's paged items, network state and like-error event, and re-queries when
 * the shared ProfileViewModel fires a refresh event. The network state drives the progress bar and
 * a reused empty-state panel, whose text and button differ for a missing connection, the viewer's
 * own profile, and another user's profile. A like tap flips the item locally first and is reverted
 * through the like-error event if the request fails.
 */
package com.dravelor.android.profile.swapped;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dravelor.android.R;
import com.dravelor.android.ViewModelFactory;
import com.dravelor.android.auth.AuthDialog;
import com.dravelor.android.data.Item;
import com.dravelor.android.data.source.remote.NetworkState;
import com.dravelor.android.databinding.ProfileSwappedFragBinding;
import com.dravelor.android.main.swap.SwapAdapter;
import com.dravelor.android.main.swap.SwapLikeRefresh;
import com.dravelor.android.main.swap.SwapRecyclerListener;
import com.dravelor.android.profile.ProfileViewModel;
import com.dravelor.android.util.BindingUtil;
import com.dravelor.android.view_swap.ViewSwapActivity;

public class ProfileSwappedFragment extends Fragment implements SwapRecyclerListener, SwipeRefreshLayout.OnRefreshListener {
    private ProfileSwappedFragBinding mBinding;
    private SwapAdapter mAdapter;
    private ProfileSwappedViewModel mProfileSwappedViewModel;
    private ProfileViewModel mProfileViewModel;

    public ProfileSwappedFragment() {
    }

    /**
     * The id is stored under "profileId", the same key read back in onCreateView and setupNoSwaps,
     * so the three must stay in step.
     */
    public static ProfileSwappedFragment newInstance(String profileId) {
        Bundle args = new Bundle();
        args.putString("profileId", profileId);
        ProfileSwappedFragment fragment = new ProfileSwappedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = ProfileSwappedFragBinding.inflate(inflater, container, false);
        mAdapter = new SwapAdapter(getContext());
        // Both view models are obtained for the host activity, so they are shared with other
        // fragments of that activity rather than owned by this one.
        mProfileSwappedViewModel = ViewModelFactory.obtainViewModel(getActivity(), ProfileSwappedViewModel.class);
        mProfileViewModel = ViewModelFactory.obtainViewModel(getActivity(), ProfileViewModel.class);
        // start must run before getItems and getNetworkState are observed, because those LiveData
        // fields are only assigned inside start.
        mProfileSwappedViewModel.start(getArguments().getString("profileId"));
        mBinding.setViewModel(mProfileSwappedViewModel);

        mProfileSwappedViewModel.getItems().observe(getViewLifecycleOwner(), items -> {
            mAdapter.submitList(items);
        });

        // 1: loading, 3: loading more, 2/4: empty or failed, 5: network error
        mProfileSwappedViewModel.getNetworkState().observe(getViewLifecycleOwner(), networkState -> {
            if (networkState == NetworkState.INIT_LOADING) {
                mBinding.progressBar.setVisibility(View.VISIBLE);
                mBinding.empty.llEmpty.setVisibility(View.GONE);
            } else if (networkState == NetworkState.LOADING) {
                mBinding.progressBar.setVisibility(View.GONE);
                mBinding.empty.llEmpty.setVisibility(View.GONE);
            } else if (networkState == NetworkState.LOADED ||
                    networkState == NetworkState.ERROR ||
                    networkState == NetworkState.ERROR_NETWORK) {
                // The empty panel is shown only when the adapter holds no items; if a terminal
                // state arrives while items are already listed, the panel stays hidden.
                if (mAdapter.getItemCount() == 0) {
                    if (networkState == NetworkState.ERROR_NETWORK) {
                        setupNetworkEmpty();
                        mBinding.empty.llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        setupNoSwaps();
                        mBinding.empty.llEmpty.setVisibility(View.VISIBLE);
                    }
                } else {
                    mBinding.empty.llEmpty.setVisibility(View.GONE);
                }
                mBinding.progressBar.setVisibility(View.GONE);
            }
            // The adapter receives every state, including the loading ones, after the visibility
            // changes above.
            mAdapter.setNetworkStatus(networkState);
        });

        // Fired when a like request fails: the matching item's flag is flipped back and only that
        // row is redrawn. Nothing happens if the item is no longer in the current list.
        mProfileSwappedViewModel.getLikeErrorEvent().observe(getViewLifecycleOwner(), item -> {
            for (int i = 0; i < mAdapter.getCurrentList().size(); i++) {
                if (mAdapter.getCurrentList().get(i).getId() == item.getId()) {
                    mAdapter.getCurrentList().get(i).setIsLiked(!mAdapter.getCurrentList().get(i).isLiked());
                    mAdapter.notifyItemChanged(i);
                    return;
                }
            }
        });

        mProfileViewModel.getRefreshEvent().observe(getViewLifecycleOwner(), aVoid -> {
            mProfileSwappedViewModel.refresh();
        });

        mBinding.refresh.setOnRefreshListener(this);

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupAdapter();
    }

    /**
     * Runs from onActivityCreated, after onCreateView has built both the binding and the adapter,
     * so neither is null here.
     */
    private void setupAdapter() {
        mBinding.list.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mAdapter.setListener(this);
        mBinding.list.setAdapter(mAdapter);
        mBinding.list.setNestedScrollingEnabled(true);
    }

    @Override
    public void onLikeClick(View view, Item item) {
        // The item flag is flipped before likeSwap, which sends the inverse of the current flag,
        // so the request carries the value from before the tap. The heart icon and the
        // profile-wide like event carry the new value.
        Runnable runnable = () -> {
            item.setIsLiked(!item.isLiked());
            mProfileSwappedViewModel.likeSwap(item);
            BindingUtil.setLike((ImageView) view, item.isLiked());
            mProfileViewModel.getLikeStateChangedEvent().setValue(new SwapLikeRefresh(item.getId(), item.isLiked()));
        };
        // When logged out, the like is not applied now: the runnable is passed to AuthDialog as
        // its second completion callback and runs only if the dialog calls it.
        if (mProfileViewModel.mIsLoggedIn) {
            runnable.run();
        } else {
            AuthDialog authDialog = AuthDialog.newInstance();
            authDialog.setOnCompleted(() -> {
                mProfileViewModel.onSuccessAnonymous();
            }, runnable);
            authDialog.show(getFragmentManager(), "logIn");
        }
    }

    @Override
    public void onItemClick(View view, Item item) {
        ViewSwapActivity.startActivity(getActivity(), item);
    }

    @Override
    public void onRefresh() {
        // The swipe spinner is dismissed at once; once the data source is invalidated, loading
        // progress is shown through the network-state observer instead.
        mBinding.refresh.setRefreshing(false);
        mProfileSwappedViewModel.refresh();
    }

    private void setupNetworkEmpty() {
        mBinding.empty.ivEmpty.setImageResource(R.drawable.empty_network);
        mBinding.empty.tvEmpty.setText("Whoops! No Internet");
        mBinding.empty.tvEmptyDes.setText("Check your Network connection.");
        mBinding.empty.btEmpty.setVisibility(View.VISIBLE);
        mBinding.empty.btEmpty.setText("Try Again");
        // Retrying goes through onRefresh, so it invalidates the paged source the same way a swipe
        // does.
        mBinding.empty.btEmpty.setOnClickListener(v -> {
            ProfileSwappedFragment.this.onRefresh();
        });
    }

    private void setupNoSwaps() {
        mBinding.empty.ivEmpty.setImageResource(R.drawable.empty_swapped);
        // isUser decides between the viewer's own empty profile, which gets a button firing the
        // to-feed event, and another user's, where the button is hidden.
        if (mProfileViewModel.isUser(getArguments().getString("profileId"))) {
            mBinding.empty.tvEmpty.setText("You don\'t have a swap history");
            mBinding.empty.tvEmptyDes.setText("Start by finding something to swap.");
            mBinding.empty.btEmpty.setText(R.string.emptyState_start);
            mBinding.empty.btEmpty.setVisibility(View.VISIBLE);
            mBinding.empty.btEmpty.setOnClickListener(v -> {
                mProfileSwappedViewModel.getToFeedEvent().call();
            });
        } else {
            mBinding.empty.tvEmpty.setText("The user dose not have a swap history");
            mBinding.empty.tvEmptyDes.setText("Come back later.");
            mBinding.empty.btEmpty.setVisibility(View.GONE);
        }
    }
}
