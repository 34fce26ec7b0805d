package com.dravelor.android.main.search;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** A second user talking to the stand-in server over HTTP, to seed items for the explore and search tests. */
public class SeedUser {

    private final String mToken;

    private SeedUser(String token) {
        mToken = token;
    }

    public static SeedUser signIn() throws Exception {
        JsonObject reply = call("POST", "user/profile", null, Map.of("type", "ANONYM"));
        return new SeedUser(reply.getAsJsonObject("data").get("token").getAsString());
    }

    /** Creates an item and returns its id (the newest item in the global feed). */
    public long createItem(String title, String... tags) throws Exception {
        call("POST", "swapp/swapp", mToken, Map.of("name", title, "tags", tags));
        return call("GET", "swapp/swapps?limit=1", mToken, null)
                .getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsLong();
    }

    public void deleteItem(long id) throws Exception {
        call("DELETE", "swapp/remove?id=" + id, mToken, null);
    }

    /** The items a token's user liked (an empty array when none). */
    public static JsonArray liked(String token) throws Exception {
        JsonObject reply = call("GET", "swapp/myswapps?state=liked", token, null);
        return reply == null ? new JsonArray() : reply.getAsJsonArray("data");
    }

    private static JsonObject call(String method, String path, String token, Object body) throws Exception {
        HttpURLConnection c = (HttpURLConnection)
                new URL(System.getProperty("dravelor.api.url") + "/" + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
            }
        }
        if (c.getResponseCode() / 100 != 2) throw new IllegalStateException(method + " " + path + ": " + c.getResponseCode());
        if (c.getContentLength() == 0 || c.getResponseCode() == 204) return null;
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }
}
