/*
 * Shows the log-in choices and turns each click into a request to the AuthViewModel shared with
 * the host activity, using 1 for Facebook, 2 for Google and 0 for skipping. Starting needs the
 * fine location permission. When it is missing, the permission is requested with the choice as
 * request code, and the log-in resumes on a grant. The host activity, not this fragment, observes
 * the resulting events.
 */
package com.dravelor.android.auth;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravelor.android.ViewModelFactory;
import com.dravelor.android.databinding.AuthFragBinding;
import com.dravelor.android.policy.PolicyActivity;
import com.dravelor.android.util.FontUtil;

public class AuthFragment extends Fragment implements AuthClickListener
{
    private AuthFragBinding mBinding;
    private AuthViewModel mViewModel;

    public static AuthFragment newInstance()
    {
        return new AuthFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        mBinding = AuthFragBinding.inflate(inflater, container, false);

        // Obtained for the host activity rather than this fragment, so AuthActivity's observers
        // see the log-in this fragment starts.
        mViewModel = ViewModelFactory.obtainViewModel(getActivity(), AuthViewModel.class);

        mBinding.setListener(this);
        mBinding.setViewModel(mViewModel);

        Typeface lobsterTypeface = FontUtil.getLobsterTypeface(getContext());
        mBinding.tvAppName.setTypeface(lobsterTypeface);

        return mBinding.getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Request code 0, 1 or 2 is the choice that was passed to requestPermissions, so a grant
        // repeats that log-in; for example, code 0 resumes skipping.
        if((requestCode == 2 || requestCode == 1 || requestCode == 0)
                && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            logIn(requestCode);
    }

    @Override
    public void onFbLogInClick()
    {
        logIn(1);
    }

    @Override
    public void onGoogleLogInClick()
    {
        logIn(2);
    }

    @Override
    public void onSkipLogInClick()
    {
        // 0 reaches the anonymous branch of the activity's log-in observer, which reuses a stored
        // token when one exists.
        logIn(0);
    }

    @Override
    public void onPolicyClick()
    {
        PolicyActivity.startActivity(getActivity());
    }

    private void logIn(int logInWith)
    {
        if(ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            mViewModel.startLogIn(logInWith);
        else
            requestPermissions(new String[]{ Manifest.permission.ACCESS_FINE_LOCATION }, logInWith);
    }
}
