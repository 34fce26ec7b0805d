/*
 * Hosts the app's four-page pager and its bottom navigation bar, and keeps the selected page in
 * MainViewModel so it can be selected again on creation. onCreate must bind the layout, start the
 * view model, attach the nav listener and the pager adapter before selectItem runs, because
 * selecting a nav item runs the listener, which drives the pager. The request and profile tabs are
 * gated behind an auth dialog while logged out. The create tab opens another screen instead of
 * switching pages. Results from child screens are turned into view-model events that the pages
 * observe.
 */
package com.dravelor.android.main;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.orhanobut.hawk.Hawk;
import com.dravelor.android.R;
import com.dravelor.android.ViewModelFactory;
import com.dravelor.android.auth.AuthDialog;
import com.dravelor.android.create.CreateActivity;
import com.dravelor.android.data.Profile;
import com.dravelor.android.databinding.MainActBinding;
import com.dravelor.android.messages.MessagesActivity;
import com.dravelor.android.suggest.SuggestActivity;
import com.dravelor.android.super_badge.SuperBadgeDialog;
import com.dravelor.android.util.TutorialUtil;

public class MainActivity extends AppCompatActivity {
    /**
     * Request code for which onActivityResult forwards like changes and refreshes the profile;
     * code 101 is handled the same way.
     */
    public static final int REFRESH_SEARCH = 102;
    public static final int REFRESH_PROFILE = 104;
    private MainViewModel mMainViewModel;
    private MainActBinding mBinding;
    private MainAdapter mAdapter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.main_act);

        // start() reads the login flag before the nav listener consults mIsLoggedIn during
        // selectItem.
        mMainViewModel = ViewModelFactory.obtainViewModel(this, MainViewModel.class);
        mMainViewModel.start();

        setupListeners();
        setupEvents();
        setupAdapter();

        // setSelectedItemId runs the listener registered above, so the pager moves to the stored
        // page; if the stored page is 2 or 3 while logged out, the auth dialog opens instead.
        selectItem();

        // Opens the message screen on top when the launching intent carries a "messageProfile"
        // extra.
        if (getIntent().getExtras() != null && getIntent().getExtras().getParcelable("messageProfile") != null) {
            MessagesActivity.startActivity(this, (Profile) getIntent().getExtras().getParcelable("messageProfile"));
        }

        SuperBadgeDialog.showDialog(this);

        // A true "beta1" flag in Hawk storage also starts the suggestion screen; an absent key
        // counts as false.
        if (Hawk.get("beta1", false)) SuggestActivity.Companion.startActivity(this);
        TutorialUtil tutorialUtil = TutorialUtil.INSTANCE;
        tutorialUtil.showFeedTutorial(this, mBinding.bottomNav.findViewById(R.id.create));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are acted on; cancelled results leave all state untouched.
        if ((requestCode == REFRESH_SEARCH || requestCode == 101) && resultCode == Activity.RESULT_OK) {
            // The same like object is pushed to both the feed and search events so both lists
            // reflect it, while the profile gets only a refresh signal without the payload.
            if (data != null && data.getParcelableExtra("refreshLike") != null) {
                mMainViewModel.getLikeRefreshFeed().setValue(data.getParcelableExtra("refreshLike"));
                mMainViewModel.getLikeRefreshSearch().setValue(data.getParcelableExtra("refreshLike"));
                mMainViewModel.getLikeRefreshProfile().call();
            }
            // Login state is re-read only when the child screen sets this flag, but the profile
            // refresh below fires for every successful result with these two codes.
            if (data != null && data.getBooleanExtra("onSuccessAnonymous", false))
                mMainViewModel.onSuccessAnonymous();
            mMainViewModel.getRefreshProfile().call();
        }

        // Request code 2 forwards the returned "tag" string to the search page; a null data intent
        // is skipped.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK && data != null)
            mMainViewModel.getSearchTagAddedEvent().setValue(data.getStringExtra("tag"));

        // Request code 444 refreshes the profile and the feed and re-reads login state without
        // looking at the returned data.
        if (requestCode == 444 && resultCode == Activity.RESULT_OK) {
            mMainViewModel.getRefreshProfile().call();
            mMainViewModel.getRefreshFeed().call();
            mMainViewModel.onSuccessAnonymous();
        }
    }

    public void setupListeners() {
        // Returning true marks the tapped item as selected, and false keeps the previous item
        // highlighted. Each page switch stores the index in the view model first so selectItem can
        // restore it, and passes false so the pager jumps without a scroll animation.
        mBinding.bottomNav.setOnNavigationItemSelectedListener(item -> {
            if (item.getItemId() == R.id.swap) {
                mMainViewModel.setCurrentPage(0);
                mBinding.pager.setCurrentItem(0, false);
            } else if (item.getItemId() == R.id.search) {
                mMainViewModel.setCurrentPage(1);
                mBinding.pager.setCurrentItem(1, false);
            } else if (item.getItemId() == R.id.create) {
                // Returning false keeps the current tab highlighted while the separate create
                // screen opens.
                CreateActivity.startActivity(this, null);
                return false;
            } else if (item.getItemId() == R.id.request) {
                Runnable runnable = () -> {
                    mMainViewModel.setCurrentPage(2);
                    mBinding.pager.setCurrentItem(2, false);
                    mBinding.bottomNav.getMenu().findItem(R.id.request).setChecked(true);
                };

                // When logged out, the page switch is handed to the auth dialog as runnable.
                // Returning false leaves the old item selected meanwhile; the runnable selects it.
                if (!mMainViewModel.mIsLoggedIn.get()) {
                    AuthDialog authDialog = AuthDialog.newInstance();
                    authDialog.setOnCompleted(() -> mMainViewModel.onSuccessAnonymous(), runnable);
                    authDialog.show(getSupportFragmentManager(), "logIn");
                    return false;
                } else runnable.run();
            } else if (item.getItemId() == R.id.profile) {
                Runnable runnable = () -> {
                    mMainViewModel.setCurrentPage(3);
                    mBinding.pager.setCurrentItem(3, false);
                    mBinding.bottomNav.getMenu().findItem(R.id.profile).setChecked(true);
                };

                // Same logged-out handling as the request tab, for pager position 3.
                if (!mMainViewModel.mIsLoggedIn.get()) {
                    AuthDialog authDialog = AuthDialog.newInstance();
                    authDialog.setOnCompleted(() -> mMainViewModel.onSuccessAnonymous(), runnable);
                    authDialog.show(getSupportFragmentManager(), "logIn");
                    return false;
                } else runnable.run();
            }
            return true;
        });
    }

    private void setupAdapter() {
        // The pager id lets the adapter find fragments already restored under that pager's tags.
        mAdapter = new MainAdapter(getSupportFragmentManager(), mBinding.pager.getId());
        mBinding.pager.setAdapter(mAdapter);

        mBinding.pager.setOffscreenPageLimit(0);
    }

    public void setupEvents() {
    }

    /**
     * Maps the stored index 0–3 back to its nav item; any other index leaves the selection as it
     * is.
     */
    public void selectItem() {
        switch (mMainViewModel.getCurrentPage()) {
            case 0:
                mBinding.bottomNav.setSelectedItemId(R.id.swap);
                break;
            case 1:
                mBinding.bottomNav.setSelectedItemId(R.id.search);
                break;
            case 2:
                mBinding.bottomNav.setSelectedItemId(R.id.request);
                break;
            case 3:
                mBinding.bottomNav.setSelectedItemId(R.id.profile);
                break;
        }
    }

}
