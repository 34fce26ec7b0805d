/*
 * Drives the sign-in screen against the local server. It covers Facebook and Google sign-in, the
 * anonymous Skip path with its location permission request, the location-settings prompt when no
 * provider is on, and a server refusal. Each test builds AuthActivity, clicks a button on its
 * bound fragment and runs the looper until the next screen or result appears. It then checks the
 * started intent, the user repository's stored state and, through TestApi, what the server holds.
 */
package com.dravelor.android.auth;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.dravelor.android.Injection;
import com.dravelor.android.R;
import com.dravelor.android.ServerTest;
import com.dravelor.android.TestApi;
import com.dravelor.android.data.Profile;
import com.dravelor.android.data.source.UserRepository;
import com.dravelor.android.data.source.remote.ServiceGenerator;
import com.dravelor.android.databinding.AuthFragBinding;
import com.dravelor.android.main.MainActivity;
import com.dravelor.android.stubs.LocalAccount;
import com.dravelor.android.stubs.LocalFacebookSignIn;
import com.dravelor.android.stubs.LocalGoogleSignIn;
import com.dravelor.android.util.social_api.FacebookUtil;
import com.google.gson.JsonObject;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

public class AuthActivityTest extends ServerTest {

    @Test
    public void socialSignInStoresTheAccountOnTheServerAndOpensMain() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Both providers run in one test, so the Google sign-in starts with whatever the Facebook
        // one left in the repository and on the server. The singletons are reset only before each
        // test.
        checkSocialSignIn(b -> b.btFb, "FACEBOOK", LocalFacebookSignIn::logIn);
        checkSocialSignIn(b -> b.btGoogle, "GOOGLE", () -> LocalGoogleSignIn.logIn(app));
    }

    @Test
    public void skipAsksForLocationFirstThenSignsInAnonymously() throws Exception {
        AuthActivity activity = Robolectric.buildActivity(AuthActivity.class).setup().get();
        SignInFlow.screen(activity).btSkip.performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, asked.requestedPermissions);
        // Robolectric records the permission request as a started activity. Taking it here empties
        // the queue, so the next check proves MainActivity was not opened before the answer.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(shadowOf(activity).peekNextStartedActivity());

        SignInFlow.allowLocation();
        // Nothing answers the request on its own, so the granted result is passed to the activity
        // directly.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        UserRepository users = Injection.provideUserRepository(activity);
        String token = users.getToken();
        // An anonymous account has an empty id, yet its token is still accepted by the server for
        // the profile call.
        assertEquals("", users.getId());
        assertEquals(200, SignInFlow.status("GET", "user/profile", token));

        // A stored token is reused: Skip again goes on without a new account.
        SignInFlow.signIn(b -> b.btSkip);
        // An unchanged token means no new anonymous account was made.
        assertEquals(token, users.getToken());
    }

    @Test
    public void locationOffOffersTheLocationSettings() {
        SignInFlow.allowLocation();
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        AuthActivity activity = Robolectric.buildActivity(AuthActivity.class).setup().get();
        SignInFlow.screen(activity).btGoogle.performClick();
        // Runs anything the click queued on the main looper before the dialog is looked up.
        shadowOf(activity.getMainLooper()).idle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(activity.getMainLooper()).idle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        // The empty token shows that nobody was signed in.
        assertEquals("", Injection.provideUserRepository(activity).getToken());
    }

    @Test
    public void refusedSignInShowsTheErrorAndSignsNobodyIn() throws Exception {
        // Adds an interceptor that answers every app request with 503 without reaching the server.
        // dropSingletons clears the builder's interceptors before the next test, so the refusal
        // does not carry over.
        Field client = ServiceGenerator.class.getDeclaredField("sHttpClientBuilder");
        client.setAccessible(true);
        ((OkHttpClient.Builder) client.get(null)).addInterceptor(chain -> new Response.Builder()
                .request(chain.request()).protocol(Protocol.HTTP_1_1).code(503).message("Service Unavailable")
                .body(ResponseBody.create(null, "")).build());
        SignInFlow.allowLocation();
        AuthActivity activity = Robolectric.buildActivity(AuthActivity.class).setup().get();
        AuthFragBinding screen = SignInFlow.screen(activity);
        screen.btFb.performClick();
        // The progress flag drops once the failed call has returned. The extra idle then lets the
        // snackbar appear.
        waitFor(() -> !screen.getViewModel().mDisplayProgress.get());
        shadowOf(activity.getMainLooper()).idle();

        TextView snackbar = activity.findViewById(android.support.design.R.id.snackbar_text);
        assertEquals(activity.getString(R.string.auth_error), snackbar.getText().toString());
        assertNull(shadowOf(activity).peekNextStartedActivity());
        // Neither the repository nor the Facebook helper may stay logged in after the refused
        // call.
        assertFalse(Injection.provideUserRepository(activity).isLoggedIn());
        assertFalse(FacebookUtil.getInstance().isLoggedIn());
    }

    private void checkSocialSignIn(Function<AuthFragBinding, View> button, String type,
                                   Supplier<LocalAccount> account) throws Exception {
        Intent next = SignInFlow.signIn(button);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // What the server answered (and so stored) is kept on the device; the account is the
        // device's own one, which a new sign-in returns again.
        LocalAccount me = account.get();
        UserRepository users = Injection.provideUserRepository(RuntimeEnvironment.getApplication());
        Profile stored = users.getUser();
        assertEquals(me.name, stored.getName());
        assertEquals(me.email, stored.getEmail());
        assertEquals(me.pictureUrl, stored.getImageUrl());
        assertEquals("52.52,13.405", stored.getLocation());
        assertTrue(users.isLoggedIn());
        // The server knows the user by its social id.
        JsonObject again = new TestApi(null, null).call("POST", "user/profile",
                Map.of("type", type, "social_id", me.id)).getAsJsonObject();
        // Posting the same type and social id returns the stored user's id, so the server matched
        // the existing account.
        assertEquals(stored.getId(), again.get("user_id").getAsString());
        // Guards against the equality passing with two empty ids.
        assertFalse(stored.getId().isEmpty());
    }
}
