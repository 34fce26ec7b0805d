package com.dravelor.android.auth;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import com.dravelor.android.R;
import com.dravelor.android.ServerTest;
import com.dravelor.android.databinding.AuthFragBinding;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.Function;

/** Test steps shared by the sign-in, launch and settings tests. */
public final class SignInFlow {

    private SignInFlow() {
    }

    /** Grants fine location and gives the device a GPS fix, as the sign-in screen needs. */
    public static void allowLocation() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(52.52);
        here.setLongitude(13.405);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
    }

    public static AuthFragBinding screen(AuthActivity activity) {
        return DataBindingUtil.getBinding(
                activity.getSupportFragmentManager().findFragmentById(R.id.container).getView());
    }

    /**
     * Opens the sign-in screen, taps the button picked and waits until the screen moves on;
     * returns the screen it started (taken off the list of started activities).
     */
    public static Intent signIn(Function<AuthFragBinding, View> button) {
        allowLocation();
        AuthActivity activity = Robolectric.buildActivity(AuthActivity.class).setup().get();
        button.apply(screen(activity)).performClick();
        ServerTest.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Calls the server as a second client; returns the status code. */
    public static int status(String method, String path, String token) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("dravelor.api.url") + "/" + path)
                .openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        return c.getResponseCode();
    }
}
