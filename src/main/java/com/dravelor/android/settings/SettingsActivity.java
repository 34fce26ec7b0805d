/*
 * Hosts the settings screen: it sets up an up-enabled toolbar, adds a SettingsFragment to the
 * container once, and listens for the view model's log-out event. The activity and the fragment
 * both request SettingsViewModel with this activity as owner. The fragment's log-out and delete
 * actions end in that event, which this activity turns into either a restart at the splash screen
 * or an error toast.
 */
package com.dravelor.android.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.Toast;

import com.dravelor.android.R;
import com.dravelor.android.ViewModelFactory;
import com.dravelor.android.auth.AuthActivity;
import com.dravelor.android.splash.SplashActivity;
import com.dravelor.android.util.ActivityUtils;

public class SettingsActivity extends AppCompatActivity {

    private SettingsViewModel mViewModel;

    /**
     * A caller that says no user is logged in is sent to the auth screen instead, so settings only
     * opens for a logged-in user.
     */
    public static void startActivity(Activity activity, boolean loggedIn) {
        if (loggedIn)
            activity.startActivity(new Intent(activity, SettingsActivity.class));
        else
            AuthActivity.startActivity(activity);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_act);
        // Obtained before setupEvents runs, because that method subscribes to this view model's
        // event.
        mViewModel = ViewModelFactory.obtainViewModel(this, SettingsViewModel.class);
        setupToolbar();
        setupFragment();
        setupEvents();
    }

    private void setupToolbar() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(R.string.settings);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation acts like the back button and returns to the screen that opened settings.
        onBackPressed();
        return true;
    }

    private void setupFragment() {
        SettingsFragment fragment = (SettingsFragment) getSupportFragmentManager()
                .findFragmentById(R.id.container);
        // After recreation the restored fragment is found here, so a new one is only added on
        // first creation and never stacked twice.
        if (fragment == null) {
            fragment = SettingsFragment.newInstance();
            ActivityUtils.replaceFragmentInActivity(getSupportFragmentManager(), fragment,
                    R.id.container);
        }
    }

    private void setupEvents() {
        Activity activity = this;
        mViewModel.getLogOutEvent().observe(this, isLogOut -> {
            if (isLogOut) {
                Intent intent = new Intent(activity.getApplicationContext(), SplashActivity.class);
                // Clearing the task removes settings and every screen below it, and the splash
                // screen then picks the next screen by login state.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
            } else {
                Toast.makeText(activity, R.string.logOut_error, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
