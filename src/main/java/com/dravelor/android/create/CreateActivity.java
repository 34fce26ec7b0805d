/*
 * Runs a create-or-edit flow as numbered steps: 0 photos, 1 details, 2 swap-for, 3 loading, 4
 * completed. The current step is the integer held in the view model's set-fragment event. An
 * observer maps each step to a fragment in the container and refreshes the toolbar menu. The
 * menu's single action checks the current step's input before moving forward, and back or up moves
 * one step backward. An optional parcelable "item" extra puts the view model into edit mode, and
 * at step 4 the resulting item is set as the activity result.
 */
package com.dravelor.android.create;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import com.dravelor.android.R;
import com.dravelor.android.ViewModelFactory;
import com.dravelor.android.auth.AuthDialog;
import com.dravelor.android.create.compleated.CreateCompleatedFragment;
import com.dravelor.android.create.details.CreateDetailsFragment;
import com.dravelor.android.create.loading.CreateLoadingFragment;
import com.dravelor.android.create.photos.CreatePhotosFragment;
import com.dravelor.android.create.swapFor.CreateForFragment;
import com.dravelor.android.data.Item;
import com.dravelor.android.databinding.CreateActBinding;
import com.dravelor.android.util.ActivityUtils;
import com.dravelor.android.util.FontUtil;

public class CreateActivity extends AppCompatActivity {

    /**
     * Request code for both launches in startActivity; callers match their activity result against
     * it.
     */
    public static final int RC_CREATE = 444;
    /**
     * Id of the single toolbar action that onCreateOptionsMenu adds and onOptionsItemSelected
     * checks.
     */
    public static final int MI_ITEM = 1;

    private CreateActBinding mBinding;
    private CreateViewModel mViewModel;

    /**
     * Both branches launch for a result with RC_CREATE. They differ only in whether the "item"
     * extra is attached, which onCreate reads to choose between editing and creating.
     */
    public static void startActivity(Activity activity, Item item) {
        Intent intent = new Intent(activity, CreateActivity.class);
        if (item != null) {
            intent.putExtra("item", item);
            activity.startActivityForResult(intent, RC_CREATE);
        } else {
            activity.startActivityForResult(intent, RC_CREATE);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.create_act);
        mViewModel = ViewModelFactory.obtainViewModel(this, CreateViewModel.class);
        setupToolbar();
        setupEvents();
        // Seeds step 0 only when the event holds no value yet, so a view model that already holds
        // a step keeps it instead of restarting at photos.
        if (mViewModel.getSetFragmentEvent().getValue() == null) {
            mViewModel.getSetFragmentEvent().setValue(0);
        }
        // start receives the item or null. It also avoids reloading edit data once its edit photos
        // are filled, so calling it again on recreation keeps the user's changes.
        if (getIntent().getParcelableExtra("item") != null) {
            mViewModel.start(getIntent().getParcelableExtra("item"));
        } else {
            mViewModel.start(null);
        }
    }

    @Override
    public void onBackPressed() {
        // Steps 0 and 4 leave the activity normally. Steps 1 to 3 go back one step, for example 2
        // to 1 shows the details fragment again. While a submit is loading, the press is
        // swallowed.
        if (mViewModel.getSetFragmentEvent().getValue() != 0 && mViewModel.getSetFragmentEvent().getValue() != 4) {
            if (!mViewModel.mLoading.get()) {
                mViewModel.getSetFragmentEvent().setValue(mViewModel.getSetFragmentEvent().getValue() - 1);
            }
        } else {
            super.onBackPressed();
        }
    }

    private void setupEvents() {
        // Maps each step value to its screen; any value outside 0 to 4 changes nothing.
        mViewModel.getSetFragmentEvent().observe(this, value -> {
            if (value == 0) {
                setupPhotoFragment();
            } else if (value == 1) {
                setupDetailsFragment();
            } else if (value == 2) {
                setupSwapForFragment();
            } else if (value == 3) {
                setupLoadingFragment();
            } else if (value == 4) {
                // The result is set before the completed screen shows, so it is already in place
                // whether the user leaves with DONE or with back.
                setResult(RESULT_OK, new Intent().putExtra("item", mViewModel.getItem()));
                setupCompleatedFragment();
            }
        });
    }

    private void setupPhotoFragment() {
        // Each setup method replaces the container's fragment only when it is not already of the
        // wanted type, so a repeated event for the same step keeps the existing fragment.
        Fragment fragment = getSupportFragmentManager().findFragmentById(mBinding.container.getId());
        if (fragment == null || !(fragment instanceof CreatePhotosFragment)) {
            CreatePhotosFragment photosFragment = CreatePhotosFragment.newInstance();
            ActivityUtils.replaceFragmentInActivity(
                    getSupportFragmentManager(), photosFragment, mBinding.container.getId());
        }
    }

    private void setupDetailsFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(mBinding.container.getId());
        if (fragment == null || !(fragment instanceof CreateDetailsFragment)) {
            CreateDetailsFragment detailsFragment = CreateDetailsFragment.newInstance();
            ActivityUtils.replaceFragmentInActivity(
                    getSupportFragmentManager(), detailsFragment, mBinding.container.getId());
        }
    }

    private void setupSwapForFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(mBinding.container.getId());
        if (fragment == null || !(fragment instanceof CreateForFragment)) {
            CreateForFragment swapForFragment = CreateForFragment.newInstance();
            ActivityUtils.replaceFragmentInActivity(
                    getSupportFragmentManager(), swapForFragment, mBinding.container.getId());
        }
        // Rebuilds the menu through onCreateOptionsMenu, so the label and visibility follow the
        // new step.
        invalidateOptionsMenu();
    }

    private void setupLoadingFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(mBinding.container.getId());
        if (fragment == null || !(fragment instanceof CreateLoadingFragment)) {
            CreateLoadingFragment loadingFragment = CreateLoadingFragment.newInstance();
            ActivityUtils.replaceFragmentInActivity(
                    getSupportFragmentManager(), loadingFragment, mBinding.container.getId());
        }
        invalidateOptionsMenu();
    }

    private void setupCompleatedFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(mBinding.container.getId());
        if (fragment == null || !(fragment instanceof CreateCompleatedFragment)) {
            CreateCompleatedFragment compleatedFragment = CreateCompleatedFragment.newInstance();
            ActivityUtils.replaceFragmentInActivity(
                    getSupportFragmentManager(), compleatedFragment, mBinding.container.getId());
        }
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // At step 3 (loading) no action is shown. Otherwise one item is added, labelled DONE at
        // step 4 and NEXT before it.
        if (mViewModel.getSetFragmentEvent().getValue() != 3) {

            SpannableString s = new SpannableString(mViewModel.getSetFragmentEvent().getValue() != 4 ? "NEXT" : "DONE");
            // The color span covers the whole label, from 0 to its length.
            s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorAccentBlue)), 0, s.length(), 0);
            menu.add(Menu.NONE, MI_ITEM, Menu.NONE, s);
            // Index 0 is the item just added, since it is the only one.
            menu.getItem(0).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            return true;
        } else return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MI_ITEM) {
            Log.e("sss1", "sss1");
            // Step 0 advances only with at least one photo; otherwise a snackbar explains why.
            if (mViewModel.getSetFragmentEvent().getValue() == 0) {
                if (mViewModel.mPhotos.size() > 0) {
                    mViewModel.getSetFragmentEvent().setValue(mViewModel.getSetFragmentEvent().getValue() + 1);
                } else {
                    Snackbar.make(mBinding.container, "Select at least one photo.", Snackbar.LENGTH_SHORT).show();
                }
            } else if (mViewModel.getSetFragmentEvent().getValue() == 1) {
                // Checks run in order, and the first failure posts its code (0 to 3) to the
                // details error event and stops. Name and description need at least 5 characters,
                // so "Bike" fails. Condition must be non-empty, and at least 3 tags are required.
                if (mViewModel.mName.get() == null || mViewModel.mName.get().length() <= 4) {
                    mViewModel.getDetailsErrorEvent().setValue(0);
                } else if (mViewModel.mCondition.get() == null || mViewModel.mCondition.get().length() <= 0) {
                    mViewModel.getDetailsErrorEvent().setValue(1);
                } else if (mViewModel.mTags.size() < 3) {
                    mViewModel.getDetailsErrorEvent().setValue(2);
                } else if (mViewModel.mDescription.get() == null || mViewModel.mDescription.get().length() <= 4) {
                    mViewModel.getDetailsErrorEvent().setValue(3);
                } else {
                    mViewModel.getSetFragmentEvent().setValue(mViewModel.getSetFragmentEvent().getValue() + 1);
                }
            } else if (mViewModel.getSetFragmentEvent().getValue() == 2) {
                // Swap-for needs 2 to 6 entries. Fewer posts 4 and more than 6 posts 3. A new item
                // starts with one default entry, so the user must add at least one more.
                if (mViewModel.mSwapFor.size() < 2) {
                    mViewModel.getSwapForErrorEvent().setValue(4);
                } else if (mViewModel.mSwapFor.size() > 6) {
                    mViewModel.getSwapForErrorEvent().setValue(3);
                } else {
                    // The runnable moves to step 3. It runs at once when logged in; otherwise it
                    // goes to the auth dialog along with a callback that refreshes the view
                    // model's login flag.
                    Runnable runnable = () -> mViewModel.getSetFragmentEvent().setValue(mViewModel.getSetFragmentEvent().getValue() + 1);
                    if (mViewModel.mIsLoggedIn.get()) {
                        runnable.run();
                    } else {
                        AuthDialog authDialog = AuthDialog.newInstance();
                        authDialog.setOnCompleted(() -> mViewModel.onSuccessAnonymous(), runnable);
                        authDialog.show(getSupportFragmentManager(), "logIn");
                    }
                }
            } else if (mViewModel.getSetFragmentEvent().getValue() == 4) {
                // Finishes at step 4; the result was already set when that step was shown.
                finish();
            }
            // The action click is consumed even when a check failed and the step did not change.
            return true;
        } else return false;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar up arrow uses the same step-back rules as the back button.
        onBackPressed();
        return true;
    }

    private void setupToolbar() {
        setSupportActionBar(mBinding.toolbar);
        // The toolbar's own title is blanked; the layout's title view shows the heading in a
        // custom typeface instead.
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        Typeface tf = FontUtil.getLobsterTypeface(this);
        mBinding.tvTitle.setTypeface(tf);
    }
}
