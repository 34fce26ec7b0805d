/*
 * Builds the profile tab of the main screen. It inflates the binding and obtains the main,
 * profile, swap, swapped and liked view models through ViewModelFactory with the host activity,
 * then links a pager of profile pages to a tab bar. The current profile in MainViewModel feeds the
 * profile view model, the pager adapter and the toolbar title, so mViewModel must be set before
 * any of them. Refresh events from MainViewModel fan out to the per-list view models, and their
 * to-feed events either open CreateActivity or move the main screen to page 0. isVisible, set
 * through setMenuVisibility, decides whether the badge and review tutorial is shown when the view
 * is built.
 */
package com.dravelor.android.main.profile;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravelor.android.R;
import com.dravelor.android.ViewModelFactory;
import com.dravelor.android.create.CreateActivity;
import com.dravelor.android.databinding.MainProfileFragBinding;
import com.dravelor.android.main.MainActivity;
import com.dravelor.android.main.MainViewModel;
import com.dravelor.android.profile.ProfileAdapter;
import com.dravelor.android.profile.ProfileViewModel;
import com.dravelor.android.profile.liked.ProfileLikedViewModel;
import com.dravelor.android.profile.swap.ProfileSwapViewModel;
import com.dravelor.android.profile.swapped.ProfileSwappedViewModel;
import com.dravelor.android.settings.SettingsActivity;
import com.dravelor.android.util.TutorialUtil;

public class UserProfileFragment extends Fragment {

    private MainProfileFragBinding mBinding;

    private MainViewModel mViewModel;
    private ProfileViewModel profileViewModel;
    private ProfileSwapViewModel mProfileSwapViewModel;
    private ProfileSwappedViewModel mProfileSwappedViewModel;
    private ProfileLikedViewModel mProfileLikedViewModel;

    /**
     * Holds the last value passed to setMenuVisibility. It is read only in onCreateView, so a
     * visibility change after the view exists does not bring up the tutorial.
     */
    private boolean isVisible = false;

    public UserProfileFragment() {
        // Requires empty public constructor
    }

    public static UserProfileFragment newInstance() {
        return new UserProfileFragment();
    }

    private ProfileAdapter mAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = MainProfileFragBinding.inflate(inflater, container, false);

        mViewModel = ViewModelFactory.obtainViewModel(getActivity(), MainViewModel.class);
        profileViewModel = ViewModelFactory.obtainViewModel(getActivity(), ProfileViewModel.class);
        // Depends on mViewModel from the line above, because the profile it holds also seeds the
        // pager adapter and the toolbar title below.
        profileViewModel.start(mViewModel.mProfile.get());

        mProfileSwapViewModel = ViewModelFactory.obtainViewModel(getActivity(), ProfileSwapViewModel.class);
        mProfileSwappedViewModel = ViewModelFactory.obtainViewModel(getActivity(), ProfileSwappedViewModel.class);
        mProfileLikedViewModel = ViewModelFactory.obtainViewModel(getActivity(), ProfileLikedViewModel.class);
        mBinding.setViewModel(mViewModel);

        setupAdapter();
        // The title is the profile's name and surname joined by one space, so a name "Sam" with
        // surname "Lee" gives "Sam Lee".
        mBinding.ctProfile.setTitle(
                mViewModel.mProfile.get().getName() + " " + mViewModel.mProfile.get().getSurname());

        mBinding.toolbarProfile.inflateMenu(R.menu.main_profile_menu);
        // Only the settings item is consumed here. Returning false for any other item lets that
        // click continue to default menu handling.
        mBinding.toolbarProfile.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_settings) {
                SettingsActivity.startActivity(getActivity(), mViewModel.mIsLoggedIn.get());
                return true;
            }
            return false;
        });

        // These observers use the view's lifecycle owner, so they stay registered only for the
        // life of this view.
        mViewModel.getRefreshProfile().observe(getViewLifecycleOwner(), aVoid -> {
            // A profile refresh reloads both the swap list and the swapped list. Liked items
            // refresh only through the separate like event below.
            mProfileSwapViewModel.refresh();
            mProfileSwappedViewModel.refresh();
        });

        mViewModel.getLikeRefreshProfile().observe(getViewLifecycleOwner(), aVoid -> {
            mProfileLikedViewModel.refresh();
        });

        mProfileSwapViewModel.getToFeedEvent().observe(getViewLifecycleOwner(), aVoid -> {
            CreateActivity.startActivity(getActivity(), null);
        });

        mProfileSwappedViewModel.getToFeedEvent().observe(getViewLifecycleOwner(), aVoid -> {
            CreateActivity.startActivity(getActivity(), null);
        });

        mProfileLikedViewModel.getToFeedEvent().observe(getViewLifecycleOwner(), aVoid -> {
            // Going to the feed from the liked list stays inside MainActivity. Page 0 is set on
            // MainViewModel before selectItem runs, and the cast assumes the host activity is a
            // MainActivity.
            mViewModel.setCurrentPage(0);
            ((MainActivity) getActivity()).selectItem();
        });

        if (isVisible) TutorialUtil.INSTANCE.showBadgeReviewTutorial(getActivity(),
                mBinding.cBadge, mBinding.cReview);

        mViewModel.getProfile();
        return mBinding.getRoot();
    }

    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        this.isVisible = visible;
    }

    private void setupAdapter() {
        // The adapter receives the profile as it is when the view is created. A later change to
        // mProfile does not rebuild the adapter here.
        mAdapter = new ProfileAdapter(getChildFragmentManager(), mViewModel.mProfile.get());
        mBinding.pager.setAdapter(mAdapter);
        mBinding.tabLayout.setupWithViewPager(mBinding.pager);
        // Tab selections move the pager, and page swipes move the tab indicator.
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mBinding.pager));
        mBinding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mBinding.tabLayout));
    }
}
