/*
 * Displays a user's profile in tabs, fed by ProfileViewModel, which is started from the Profile
 * parcelled in the launch intent. Like changes and anonymous-login success, whether from the view
 * model or from child screens, are gathered into one result intent that is re-posted with
 * RESULT_OK each time. The bottom button creates a swap on the viewer's own profile, or messages
 * or rates another user depending on the tab, asking for login first when needed.
 */
package com.dravelor.android.profile;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.dravelor.android.R;
import com.dravelor.android.ViewModelFactory;
import com.dravelor.android.actions.ActionActivity;
import com.dravelor.android.auth.AuthActivity;
import com.dravelor.android.auth.AuthDialog;
import com.dravelor.android.create.CreateActivity;
import com.dravelor.android.data.Profile;
import com.dravelor.android.databinding.ProfileActBinding;
import com.dravelor.android.main.swap.SwapLikeRefresh;
import com.dravelor.android.messages.MessagesActivity;
import com.dravelor.android.profile.crete_review.CreateReviewDialog;

public class ProfileActivity extends AppCompatActivity implements CreateReviewDialog.Callback {
    /**
     * Request code passed by startActivity, so the caller can recognise this screen's result.
     */
    public static final int RC_PROFILE = 101;

    private ProfileActBinding mBinding;
    private ProfileAdapter mAdapter;
    private ProfileViewModel mViewModel;
    /**
     * Accumulates like changes from this screen and from screens opened from it, and is put back
     * into mIntent after each merge.
     */
    private SwapLikeRefresh mSwapLikeRefresh = new SwapLikeRefresh(null, null);
    /**
     * One result intent kept for the activity's lifetime, so extras set by earlier events survive
     * later setResult calls.
     */
    private Intent mIntent = new Intent();

    /**
     * A null profile sends the user to sign-in instead of opening the profile.
     */
    public static void startActivity(Activity activity, Profile profile) {
        if (profile != null) {
            Intent intent = new Intent(activity, ProfileActivity.class);
            intent.putExtra("profile", profile);
            activity.startActivityForResult(intent, RC_PROFILE);
        } else {
            AuthActivity.startActivity(activity);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.profile_act);

        mViewModel = ViewModelFactory.obtainViewModel(this, ProfileViewModel.class);
        mBinding.setViewModel(mViewModel);
        // The view model must be started before setupPager, which reads mProfile to build the
        // adapter.
        mViewModel.start((Profile) getIntent().getParcelableExtra("profile"));
        mViewModel.getLikeStateChangedEvent().observe(this, swapRefresh -> {
            mSwapLikeRefresh.add(swapRefresh);
            mIntent.putExtra("refreshLike", mSwapLikeRefresh);
            setResult(Activity.RESULT_OK, mIntent);
        });

        mViewModel.getAuthSuccessEvent().observe(this, v -> {
            mIntent.putExtra("onSuccessAnonymous", true);
            setResult(Activity.RESULT_OK, mIntent);
        });

        setupToolbar();
        setupPager();
        setupButton();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 444 returns an edited item under "item", which is handed to the view
        // model's swap-edited event.
        if (requestCode == 444 && resultCode == RESULT_OK) {
            if(data != null) {
                mViewModel.getSwapEditedEvent().setValue(data.getParcelableExtra("item"));
            }
        }
        Log.e("Likes","likes0");

        // Request code 102 may carry like changes from the child screen, which are merged into
        // this screen's result and trigger a refresh, and an anonymous-login flag, which restarts
        // the view model here too.
        if(requestCode == 102 && resultCode == RESULT_OK){
            Log.e("Likes","likes");
            if(data != null) {
                if (data.getParcelableExtra("refreshLike") != null) {
                    Log.e("Likes","likes1");
                    mSwapLikeRefresh.add((SwapLikeRefresh) data.getParcelableExtra("refreshLike"));
                    mIntent.putExtra("refreshLike", mSwapLikeRefresh);
                    setResult(Activity.RESULT_OK, mIntent);
                    mViewModel.getRefreshEvent().call();
                }
                if(data != null && data.getBooleanExtra("onSuccessAnonymous",false)) {
                    mViewModel.onSuccessAnonymous();
                }
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    private void setupToolbar() {
        setSupportActionBar(mBinding.toolbarProfile);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("");
    }

    private void setupPager() {
        // The adapter starts with no tabs; setTabs, reached through the app:profileTabs binding
        // adapter, fills them.
        mAdapter = new ProfileAdapter(getSupportFragmentManager(), mViewModel.mProfile.get());
        mBinding.pager.setAdapter(mAdapter);
        mBinding.tabLayout.setupWithViewPager(mBinding.pager);

        // These two listeners keep tab selection and page position in step in both directions.
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mBinding.pager));
        mBinding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mBinding.tabLayout));

        // On another user's profile the button greets; setupButton sets the text for the own
        // profile.
        if (!mViewModel.mIsUser.get()) {
            mBinding.tvCreateSwap.setText(R.string.sayHi);
        }
    }

    private void setupButton() {
        // Both branches wrap the action in a Runnable that runs at once when logged in. Otherwise
        // it is handed to an AuthDialog along with a call that restarts the view model after
        // anonymous login.
        if (mViewModel.mIsUser.get()) {
            mBinding.tvCreateSwap.setText(R.string.create_swaps);
            mBinding.tvCreateSwap.setOnClickListener(v -> {
                Runnable runnable = () -> CreateActivity.startActivity(ProfileActivity.this, null);
                if (mViewModel.mIsLoggedIn) {
                    runnable.run();
                } else {
                    AuthDialog authDialog = AuthDialog.newInstance();
                    authDialog.setOnCompleted(() -> mViewModel.onSuccessAnonymous(), runnable);
                    authDialog.show(getSupportFragmentManager(), "logIn");
                }
            });
        } else {
            mBinding.tvCreateSwap.setOnClickListener(v -> {
                Runnable runnable = () -> {
                    // Index 2 is the reviews tab in ProfileAdapter's order, so there the button
                    // rates the user; on any other tab it opens messages with them.
                    if (mBinding.pager.getCurrentItem() == 2) {
                        CreateReviewDialog.newInstance(mViewModel.mProfile.get().getId()).show(getSupportFragmentManager(), "rate_dialog");
                    } else {
                        MessagesActivity.startActivity(ProfileActivity.this, mViewModel.mProfile.get());
                    }
                };
                if (mViewModel.mIsLoggedIn) {
                    runnable.run();
                } else {
                    AuthDialog authDialog = AuthDialog.newInstance();
                    authDialog.setOnCompleted(() -> mViewModel.onSuccessAnonymous(), runnable);
                    authDialog.show(getSupportFragmentManager(), "logIn");
                }
            });
        }
    }

    /**
     * CreateReviewDialog callback. It opens ActionActivity with RC_REVIEW and makes the view model
     * refresh ratings.
     */
    @Override
    public void onSuccess() {
        ActionActivity.startActivity(this, ActionActivity.RC_REVIEW);
        mViewModel.getRefreshRateEvent().call();
    }

}
