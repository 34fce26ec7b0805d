/*
 * Click callbacks for the dialog's two social log-in choices, implemented by AuthDialog.
 */
package com.dravelor.android.auth;

public interface AuthDialogClickListener
{
    void onFbLogInClick();
    void onGoogleLogInClick();
}
