/*
 * Checks where SplashActivity sends each kind of user. A guest goes to AuthActivity, and a
 * signed-in user goes to MainActivity with the messageProfile extra passed on. A token stored
 * through skip alone, or a stored Facebook user whose session has ended, also goes to
 * AuthActivity. launch builds the splash from the given intent and returns the first intent it
 * starts.
 */
package com.dravelor.android.splash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dravelor.android.ServerTest;
import com.dravelor.android.auth.AuthActivity;
import com.dravelor.android.auth.SignInFlow;
import com.dravelor.android.data.Profile;
import com.dravelor.android.main.MainActivity;
import com.dravelor.android.util.social_api.FacebookUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class SplashActivityTest extends ServerTest {

    @Test
    public void guestGoesToSignIn() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(AuthActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void signedInUserGoesToMainWithTheMessageProfile() {
        SignInFlow.signIn(b -> b.btGoogle);
        Profile partner = new Profile("77", "Ann", "", "", "", "", "NEWBIE", 0.0, 0, "");
        Intent next = launch(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("messageProfile", partner));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The partner profile given to the splash must reach MainActivity with the same id.
        assertEquals("77", ((Profile) next.getParcelableExtra("messageProfile")).getId());
    }

    @Test
    public void onlyAStoredUserWithALiveSocialSessionCountsAsSignedIn() {
        // Skip stores a token only.
        SignInFlow.signIn(b -> b.btSkip);
        // A null intent launches the splash as a plain start, with no extras.
        assertEquals(AuthActivity.class.getName(), launch(null).getComponent().getClassName());
        // A stored user whose Facebook session has ended.
        SignInFlow.signIn(b -> b.btFb);
        // The user is still stored, but ending the Facebook session is enough to send them back to
        // sign-in.
        FacebookUtil.getInstance().logOut();
        assertEquals(AuthActivity.class.getName(), launch(null).getComponent().getClassName());
    }

    private static Intent launch(Intent intent) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        return shadowOf(splash).getNextStartedActivity();
    }
}
