/*
 * Checks what happens when a guest taps the profile tab in MainActivity. The sign-in sheet tagged
 * "logIn" must open instead of the profile page. Signing in with Google from it must close the
 * sheet, move the pager to page 3 and store the Google account as the signed-in user.
 */
package com.dravelor.android.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.support.v4.view.ViewPager;

import com.dravelor.android.Injection;
import com.dravelor.android.R;
import com.dravelor.android.ServerTest;
import com.dravelor.android.databinding.AuthDialogBinding;
import com.dravelor.android.main.MainActivity;
import com.dravelor.android.stubs.LocalGoogleSignIn;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AuthDialogTest extends ServerTest {

    @Test
    public void guestOpeningTheProfileSignsInThroughTheSheetAndGetsThere() {
        SignInFlow.allowLocation();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.profile).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("logIn") != null);
        AuthDialog sheet = (AuthDialog) main.getSupportFragmentManager().findFragmentByTag("logIn");
        ViewPager pager = main.findViewById(R.id.pager);
        // While the sheet is open, the pager must still be on its first page.
        assertEquals(0, pager.getCurrentItem());

        AuthDialogBinding binding = DataBindingUtil.getBinding(sheet.getView());
        binding.btGoogle.performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("logIn") == null);
        assertEquals(3, pager.getCurrentItem());
        // The stored name must match the account the Google stub hands out.
        assertEquals(LocalGoogleSignIn.logIn(main).name, Injection.provideUserRepository(main).getUser().getName());
        assertTrue(Injection.provideUserRepository(main).isLoggedIn());
    }
}
