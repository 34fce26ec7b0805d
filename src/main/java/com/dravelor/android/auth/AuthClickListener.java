/*
 * Click callbacks that AuthFragment implements and passes to its binding as the listener.
 */
package com.dravelor.android.auth;

public interface AuthClickListener
{
    void onFbLogInClick();
    void onGoogleLogInClick();
    void onSkipLogInClick();
    void onPolicyClick();
}
