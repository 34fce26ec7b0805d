package com.dravelor.android.profile;

import static com.dravelor.android.ServerTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravelor.android.TestApi;
import com.dravelor.android.auth.AuthActivity;
import com.dravelor.android.data.Profile;
import com.dravelor.android.databinding.AuthFragBinding;
import com.dravelor.android.databinding.ProfileActBinding;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shared by the profile tests: the app's own sign-in, other users and their items made over HTTP
 * as the server's other clients, and the texts a screen shows.
 */
public final class Seed {

    private Seed() {
    }

    /** Signs this app in with Facebook through the real sign-in screen; returns the screen it opens. */
    public static Intent signIn() {
        return signIn(false);
    }

    /** The same with "skip": an anonymous user, not logged in. */
    public static Intent signIn(boolean skip) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(52.52);
        here.setLongitude(13.405);
        shadowOf((LocationManager) auth.getSystemService(Activity.LOCATION_SERVICE)).simulateLocation(here);
        AuthFragBinding b = DataBindingUtil.getBinding(auth.getSupportFragmentManager().getFragments().get(0).getView());
        (skip ? b.btSkip : b.btFb).performClick();
        waitFor(() -> shadowOf(auth).peekNextStartedActivity() != null);
        return shadowOf(auth).getNextStartedActivity();
    }

    /** Opens the profile screen as a list row does, with the profile it holds. */
    public static ProfileActivity openProfile(Profile profile) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class).putExtra("profile", profile);
        return Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
    }

    public static ProfileActivity openProfile(String profileId) {
        return openProfile(new Profile(profileId, "Bo", "", "", "", "1,1", "NEWBIE", 0.0, 0, ""));
    }

    public static ProfileActBinding binding(ProfileActivity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Another user, signed in anonymously: its profile with "token". */
    public static JsonObject newUser() {
        return api("POST", "user/profile", null, body("type", "ANONYM", "location", "1,1")).getAsJsonObject();
    }

    public static String token(JsonObject user) {
        return user.get("token").getAsString();
    }

    public static String id(JsonObject user) {
        return user.get("user_id").getAsString();
    }

    /** Adds an item for the user holding token; returns its id. */
    public static long addItem(String token, String title) {
        api("POST", "swapp/swapp", token, body("name", title, "tags", Arrays.asList("New", "Vehicles"),
                "images", new ArrayList<>(), "swapping_for", Arrays.asList("Make me an offer")));
        return api("GET", "swapp/myswapps?limit=1&from=0", token, null).getAsJsonArray()
                .get(0).getAsJsonObject().get("id").getAsLong();
    }

    /** A JSON body from key, value pairs. */
    public static Map<String, Object> body(Object... pairs) {
        Map<String, Object> body = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) body.put((String) pairs[i], pairs[i + 1]);
        return body;
    }

    /** One request to the server as the user holding token; the reply's data, or null when it has none. */
    public static JsonElement api(String method, String path, String token, Object body) {
        try {
            return new TestApi(token, null).call(method, path, body);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The visible TextView under v showing text, or null. */
    public static TextView find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        layOut(v);
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts of the visible views under v, with the lists laid out. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) return out;
        layOut(v);
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** Lists make their rows only when laid out. */
    private static void layOut(View v) {
        if (v instanceof RecyclerView) {
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, 1080, 1920);
        }
    }
}
