package com.dravelor.android;

import android.content.Context;

import com.dravelor.android.data.Item;
import com.dravelor.android.data.source.UserRepository;
import com.dravelor.android.data.source.converters.RemoteToLocal;
import com.dravelor.android.data.source.remote.response.ItemResponse;
import com.dravelor.android.stubs.LocalAccount;
import com.dravelor.android.stubs.LocalFacebookSignIn;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Talks to the stand-in server over HTTP as one user (a second user next to the app's, or the
 * app's own token), to seed data and to read what the server stored.
 */
public final class TestApi {

    public final String token;
    public final String id;

    public TestApi(String token, String id) {
        this.token = token;
        this.id = id;
    }

    /** Signs a new Google user up. */
    public static TestApi signUp(String name) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("type", "GOOGLE");
        body.addProperty("social_id", UUID.randomUUID().toString());
        body.addProperty("name", name);
        body.addProperty("surname", "Owner");
        body.addProperty("location", "52.52,13.405");
        JsonObject profile = new TestApi(null, null).call("POST", "user/profile", body).getAsJsonObject();
        return new TestApi(profile.get("token").getAsString(), profile.get("user_id").getAsString());
    }

    /**
     * Signs the app in as a new Facebook user through its own repository, as the sign-in screens
     * do, and returns that user.
     */
    public static TestApi signInApp() {
        Context context = RuntimeEnvironment.getApplication();
        LocalAccount account = LocalFacebookSignIn.logIn();
        UserRepository users = Injection.provideUserRepository(context);
        users.logIn(account.name, "", account.email, "52.52,13.405", account.pictureUrl, 1, account.id, "android",
                new UserRepository.LogInCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError(String error) {
                        throw new AssertionError(error);
                    }
                });
        ServerTest.waitFor(() -> users.getId() != null && !users.getId().isEmpty());
        return new TestApi(users.getToken(), users.getId());
    }

    /**
     * Posts a swap of this user (condition Used, three tags, two images, swapped for an offer or a
     * tent) and returns it as the app reads it.
     */
    public Item postSwap(String title) throws Exception {
        JsonObject body = new Gson().fromJson("{\"description\":\"A kayak for two.\",\"tags\":[\"Used\",\"kayak\",\"boat\",\"water\"],"
                + "\"images\":[{\"path\":\"http://example.com/1.jpg\",\"height\":\"4\",\"width\":\"3\"},"
                + "{\"path\":\"http://example.com/2.jpg\",\"height\":\"4\",\"width\":\"3\"}],"
                + "\"swapping_for\":[\"Make me an offer\",\"Camping tent\"]}", JsonObject.class);
        body.addProperty("name", title);
        call("POST", "swapp/swapp", body);
        return RemoteToLocal.getItem(new Gson().fromJson(
                call("GET", "swapp/myswapps?from=0&limit=10", null).getAsJsonArray().get(0), ItemResponse.class));
    }

    /** The reply's "data" (or the whole reply if it has none); null for an empty reply. */
    public JsonElement call(String method, String path, Object body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(
                System.getProperty("dravelor.api.url") + "/" + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
            }
        }
        if (c.getResponseCode() / 100 != 2) throw new AssertionError(method + " " + path + ": " + c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (text.isEmpty()) return null;
            JsonElement reply = JsonParser.parseString(text);
            return reply.isJsonObject() && reply.getAsJsonObject().has("data") ? reply.getAsJsonObject().get("data") : reply;
        }
    }
}
