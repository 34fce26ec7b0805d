package com.dravelor.android.messages;

import static com.dravelor.android.ServerTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.Fragment;

import com.dravelor.android.Injection;
import com.dravelor.android.TestApi;
import com.dravelor.android.auth.AuthActivity;
import com.dravelor.android.auth.AuthFragment;
import com.dravelor.android.data.Profile;
import com.dravelor.android.data.source.UserRepository;
import com.dravelor.android.databinding.AuthFragBinding;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.UUID;

/**
 * One user of the chat tests, on the stand-in server: the app's own (signed in through the real
 * sign-in screen) or a partner talking to the server over HTTP.
 */
public final class ChatApi {

    public final String token;
    public final String id;
    public final String name;

    private ChatApi(String token, String id, String name) {
        this.token = token;
        this.id = id;
        this.name = name;
    }

    /** Signs the app in with the Facebook stand-in, as a user would on the sign-in screen. */
    public static ChatApi signInApp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(52.52);
        here.setLongitude(13.405);
        shadowOf((LocationManager) auth.getSystemService(Activity.LOCATION_SERVICE)).simulateLocation(here);
        for (Fragment f : auth.getSupportFragmentManager().getFragments()) {
            if (f instanceof AuthFragment) {
                AuthFragBinding b = DataBindingUtil.getBinding(f.getView());
                b.btFb.performClick();
            }
        }
        UserRepository users = Injection.provideUserRepository(auth);
        // The account is stored off the main thread before the screen opens the main one: wait for that.
        waitFor(() -> shadowOf(auth).peekNextStartedActivity() != null);
        while (shadowOf(auth).getNextStartedActivity() != null) ; // the main screen it opens is not used
        return new ChatApi(users.getToken(), users.getId(), users.getUser().getName());
    }

    /** A new partner (a Google sign-up). */
    public static ChatApi signUp(String name) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("type", "GOOGLE");
        body.addProperty("social_id", UUID.randomUUID().toString());
        body.addProperty("name", name);
        body.addProperty("location", "52.5,13.4");
        JsonObject p = new ChatApi(null, null, null).call("POST", "user/profile", body).getAsJsonObject();
        return new ChatApi(p.get("token").getAsString(), p.get("user_id").getAsString(), name);
    }

    public Profile profile() {
        return new Profile(id, name, "", null, null, null, "NEWBIE", 0.0, 0, null);
    }

    /** Sends a chat message and returns it as the server does. */
    public JsonElement send(ChatApi to, String text) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("to_user_id", to.id);
        body.addProperty("message", text);
        return call("POST", "message/message", body);
    }

    /** The conversation with the other user, newest first (empty when there is none). */
    public JsonArray thread(ChatApi with) throws Exception {
        JsonElement data = call("GET", "message/transaction?limit=10&user_id=" + with.id, null);
        return data == null ? new JsonArray() : data.getAsJsonArray();
    }

    /** Creates an item and returns its id. */
    public long item(String title) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("name", title);
        body.addProperty("description", "A " + title);
        body.add("tags", new Gson().toJsonTree(Arrays.asList("Used", "Other", "Music")));
        JsonObject image = new JsonObject();
        image.addProperty("path", System.getProperty("dravelor.api.url") + "/uploads/" + title + ".jpg");
        image.addProperty("height", "480");
        image.addProperty("width", "640");
        JsonArray images = new JsonArray();
        images.add(image);
        body.add("images", images);
        body.add("swapping_for", new Gson().toJsonTree(Arrays.asList("Make me an offer")));
        call("POST", "swapp/swapp", body);
        for (JsonElement e : call("GET", "swapp/myswappssimple", null).getAsJsonArray()) {
            if (e.getAsJsonObject().get("title").getAsString().equals(title)) {
                return e.getAsJsonObject().get("id").getAsLong();
            }
        }
        throw new AssertionError("item not stored: " + title);
    }

    /** Offers my item for the other user's one. */
    public void request(long mine, ChatApi to, long theirs) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("from_swapp_id", mine);
        body.addProperty("to_user_id", to.id);
        body.addProperty("to_swapp_id", theirs);
        call("POST", "swapp/request", body);
    }

    /** The reply's "data"; null for an empty reply. */
    public JsonElement call(String method, String path, Object body) throws Exception {
        return new TestApi(token, id).call(method, path, body);
    }
}
