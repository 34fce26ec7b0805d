/*
 * Offers Facebook or Google log-in inside a bottom sheet that opens fully expanded, using the same
 * AuthViewModel as its host activity through ViewModelFactory. A click first checks the fine
 * location permission; when it is missing, the permission is requested with the provider number as
 * request code. Once the permission is there, the view model is asked to start. The dialog
 * observes the resulting log-in event itself and starts the provider flow with this fragment. When
 * log-in completes, the dialog runs the callbacks set through setOnCompleted and dismisses itself.
 */
package com.dravelor.android.auth;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dravelor.android.R;
import com.dravelor.android.ViewModelFactory;
import com.dravelor.android.databinding.AuthDialogBinding;
import com.dravelor.android.util.FontUtil;

public class AuthDialog extends BottomSheetDialogFragment implements AuthDialogClickListener
{
    private AuthDialogBinding mBinding;
    private AuthViewModel mViewModel;
    /**
     * Both runnables run, in this order, only when both were set through setOnCompleted before
     * log-in completes.
     */
    private Runnable mOnBeforeCompleted;
    private Runnable mOnCompleted;

    public static final AuthDialog newInstance()
    {
        return new AuthDialog();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        mBinding = AuthDialogBinding.inflate(inflater, container, false);
        mBinding.setListener(this);

        mViewModel = ViewModelFactory.obtainViewModel(getActivity(), AuthViewModel.class);
        mBinding.setViewModel(mViewModel);

        Typeface lobsterTypeface = FontUtil.getLobsterTypeface(getContext());
        mBinding.tvLogIn.setTypeface(lobsterTypeface);

        setupEvents();

        return mBinding.getRoot();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // Expand the bottom sheet as soon as the dialog is shown.
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        bottomSheetDialog.setOnShowListener(dialog ->
        {
            BottomSheetDialog bottomSheet = (BottomSheetDialog)dialog;
            FrameLayout sheet = (FrameLayout)
                    bottomSheet.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        });
        return bottomSheetDialog;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Passes provider results on to the view model, which forwards them to the Facebook and
        // Google helpers.
        mViewModel.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The request code is the provider number that logIn gave to requestPermissions, so a
        // grant resumes that choice. For example, tapping Google without permission requests with
        // code 2, and a grant then calls logIn(2). A denial does nothing.
        if((requestCode == 2 || requestCode == 1 || requestCode == 0)
                && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            logIn(requestCode);
    }

    private void setupEvents()
    {
        AuthDialog dialog = this;

        // 1 = Facebook, 2 = Google, anything else = anonymous
        mViewModel.getLogInEvent().observe(this, logInWith -> {
            if(logInWith == 1)
                mViewModel.fbLogIn(dialog);
            else if(logInWith == 2)
                mViewModel.googleLogIn(dialog);
            else
                mViewModel.anonymousLogIn();
        });

        mViewModel.getLogInCompleted().observe(this, aVoid -> {
            if(dialog.mOnCompleted != null && dialog.mOnBeforeCompleted != null)
            {
                dialog.mOnBeforeCompleted.run();
                dialog.mOnCompleted.run();
            }
            // The dialog is dismissed after every completion, whether or not callbacks were set.
            dialog.dismiss();
        });

        mViewModel.getShowErrorEvent().observe(this, error -> {
            if(!error.isEmpty())
            {
                Snackbar.make(dialog.mBinding.getRoot(), R.string.auth_error, Snackbar.LENGTH_SHORT).show();
            }
        });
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

    /**
     * Location permission gates the start because the view model fetches a location before any
     * provider flow begins.
     */
    private void logIn(int logInWith)
    {
        if(ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            mViewModel.startLogIn(logInWith);
        else
            requestPermissions(new String[]{ Manifest.permission.ACCESS_FINE_LOCATION }, logInWith);
    }

    public void setOnCompleted(Runnable onBeforeCompleted, Runnable onCompleted)
    {
        mOnBeforeCompleted = onBeforeCompleted;
        mOnCompleted = onCompleted;
    }
}
