package com.dravelor.android.main.search;

import com.dravelor.android.TestApi;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/** A second user talking to the stand-in server over HTTP, to seed items for the explore and search tests. */
public class SeedUser {

    private final TestApi mApi;

    private SeedUser(TestApi api) {
        mApi = api;
    }

    public static SeedUser signIn() throws Exception {
        JsonObject profile = new TestApi(null, null).call("POST", "user/profile", Map.of("type", "ANONYM")).getAsJsonObject();
        return new SeedUser(new TestApi(profile.get("token").getAsString(), null));
    }

    /** Creates an item and returns its id (the newest item in the global feed). */
    public long createItem(String title, String... tags) throws Exception {
        mApi.call("POST", "swapp/swapp", Map.of("name", title, "tags", tags));
        return mApi.call("GET", "swapp/swapps?limit=1", null)
                .getAsJsonArray().get(0).getAsJsonObject().get("id").getAsLong();
    }

    public void deleteItem(long id) throws Exception {
        mApi.call("DELETE", "swapp/remove?id=" + id, null);
    }

    /** The items a token's user liked (an empty array when none). */
    public static JsonArray liked(String token) throws Exception {
        JsonElement data = new TestApi(token, null).call("GET", "swapp/myswapps?state=liked", null);
        return data == null ? new JsonArray() : data.getAsJsonArray();
    }
}
