package com.dravelor.android;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.dravelor.android.auth.AuthFragment;
import com.dravelor.android.databinding.AuthFragBinding;
import com.dravelor.android.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The start (README): Robolectric is the host. It launches the manifest's launcher activity against
 * the stand-in server, follows the screens it opens and prints where it lands. With
 * -Dstart.signIn=facebook|google|skip it then taps that button on the sign-in screen, as a user would,
 * with the location permission granted and a location known. Left out of the test run (pom).
 */
public class AppStart extends ServerTest {

    @Test
    public void start() {
        Activity screen = follow(Robolectric.buildActivity(SplashActivity.class).setup().get());
        String signIn = System.getProperty("start.signIn", "");
        if (!signIn.isEmpty() && screen instanceof AppCompatActivity) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            Location here = new Location(LocationManager.GPS_PROVIDER);
            here.setLatitude(52.52);
            here.setLongitude(13.405);
            shadowOf((LocationManager) screen.getSystemService(Activity.LOCATION_SERVICE))
                    .simulateLocation(here);
            for (Fragment f : ((AppCompatActivity) screen).getSupportFragmentManager().getFragments()) {
                if (f instanceof AuthFragment) {
                    AuthFragBinding b = DataBindingUtil.getBinding(f.getView());
                    (signIn.equals("facebook") ? b.btFb : signIn.equals("google") ? b.btGoogle : b.btSkip).performClick();
                }
            }
            Activity from = screen;
            waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
            screen = follow(screen);
        }
        System.out.println("Landed on: " + screen.getClass().getSimpleName());
    }

    private static Activity follow(Activity activity) {
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            try {
                Class<? extends Activity> c = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(c, next).setup().get();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            System.out.println("Opened: " + activity.getClass().getSimpleName());
        }
        return activity;
    }
}
