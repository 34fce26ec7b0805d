/*
 * Hosts the log-in screen: it places AuthFragment in its container and reacts to events from an
 * AuthViewModel obtained through ViewModelFactory for this activity. The fragment asks the view
 * model to start a log-in, and once a location arrives the view model emits the chosen provider.
 * This activity turns that choice into a Facebook, Google or anonymous log-in. Completion opens
 * MainActivity, errors show a snackbar, and a location failure offers to open the system location
 * settings.
 */
package com.dravelor.android.auth;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;

import com.dravelor.android.Injection;
import com.dravelor.android.R;
import com.dravelor.android.ViewModelFactory;
import com.dravelor.android.databinding.AuthActBinding;
import com.dravelor.android.main.MainActivity;
import com.dravelor.android.util.ActivityUtils;
import com.dravelor.android.util.SimpleDialog;

public class AuthActivity extends AppCompatActivity
{
    private AuthActBinding mBinding;
    private AuthViewModel mViewModel;

    public static void startActivity(Activity context)
    {
        context.startActivity(new Intent(context, AuthActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Observers are registered before the layout is set, which works because the lambdas that
        // use mBinding run only later, when an event arrives.
        setupViewModel();

        mBinding = DataBindingUtil.setContentView(this, R.layout.auth_act);

        // Must follow setContentView, since it looks up the fragment by the binding's container
        // id.
        setupFragment();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Forwards every result to the view model, which passes it on to both the Facebook and the
        // Google helper.
        mViewModel.handleActivityResult(requestCode, resultCode, data);
    }

    private void setupViewModel()
    {
        final Activity activity = this;

        mViewModel = ViewModelFactory.obtainViewModel(this, AuthViewModel.class);

        // 1 = Facebook, 2 = Google, anything else = anonymous
        mViewModel.getLogInEvent().observe(this, logInWith -> {
            if(logInWith == 1)
                mViewModel.fbLogIn(activity);
            else if(logInWith == 2)
                mViewModel.googleLogIn(activity);
            else
                mViewModel.anonymousLogIn();
        });

        mViewModel.getLogInCompleted().observe(this, aVoid -> {
            // On first completion the tutorial flag is set before MainActivity opens. Later
            // completions instead clear any activities above an existing MainActivity in the task.
            if(mViewModel.isTutDone())
            {
                Intent intent = new Intent(activity, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
            else
            {
                Injection.provideUserRepository(activity).setTutAsDone();
                startActivity(new Intent(activity, MainActivity.class));
                finish();
            }
        });

        mViewModel.getShowErrorEvent().observe(this, error -> {
           if(!error.isEmpty())
           {
               Snackbar.make(mBinding.getRoot(), R.string.auth_error, Snackbar.LENGTH_SHORT).show();
           }
        });

        mViewModel.getLocationError().observe(this, aVoid ->
                SimpleDialog.areYouSure(activity, "Turn on locations", "For swapper to work corectly it needs locations to be active.", () ->
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))));
    }

    private void setupFragment()
    {
        // Looks for a fragment already in the container, as after recreation, so that only one
        // AuthFragment is added.
        AuthFragment authFragment = (AuthFragment) getSupportFragmentManager().findFragmentById(mBinding.container.getId());

        if (authFragment == null)
        {
            // Create the fragment
            authFragment = AuthFragment.newInstance();

            // Add the fragment to the layout
            ActivityUtils.replaceFragmentInActivity(getSupportFragmentManager(), authFragment, R.id.container);
        }
    }
}
