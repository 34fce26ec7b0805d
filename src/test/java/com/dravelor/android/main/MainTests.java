package com.dravelor.android.main;

import android.databinding.DataBindingUtil;

import com.dravelor.android.TestApi;
import com.dravelor.android.auth.AuthDialog;
import com.dravelor.android.auth.SignInFlow;
import com.dravelor.android.data.source.remote.ServiceGenerator;
import com.dravelor.android.databinding.AuthDialogBinding;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/** Steps shared by the feed, main screen, logs and inbox tests. */
public final class MainTests {

    private MainTests() {
    }

    /** Taps Facebook on the sign-in sheet, as a user who allows the location. */
    public static void signInThrough(AuthDialog sheet) {
        SignInFlow.allowLocation();
        ((AuthDialogBinding) DataBindingUtil.getBinding(sheet.getView())).btFb.performClick();
    }

    /**
     * Makes the app's requests fail as if the server were unreachable while the returned flag is
     * true (at first: now). The app rebuilds its client when its logging interceptor is missing, so
     * that is dropped.
     */
    public static AtomicBoolean unreachable(boolean now) throws Exception {
        AtomicBoolean flag = new AtomicBoolean(now);
        interceptors().add(0, chain -> {
            if (flag.get()) throw new IOException("unreachable");
            return chain.proceed(chain.request());
        });
        return flag;
    }

    /** Records the URL of each request the app makes from now on. */
    public static List<String> requests() throws Exception {
        List<String> urls = new CopyOnWriteArrayList<>();
        interceptors().add(0, chain -> {
            urls.add(chain.request().url().toString());
            return chain.proceed(chain.request());
        });
        return urls;
    }

    /** The app's interceptors, without its logging one, so it rebuilds its client on its next request. */
    private static List<Interceptor> interceptors() throws Exception {
        Field builder = ServiceGenerator.class.getDeclaredField("sHttpClientBuilder");
        builder.setAccessible(true);
        List<Interceptor> interceptors = ((OkHttpClient.Builder) builder.get(null)).interceptors();
        interceptors.removeIf(i -> i instanceof HttpLoggingInterceptor);
        return interceptors;
    }

    /** Sends a message; returns it as a push carries it. */
    public static String send(TestApi from, String toUserId, String text) throws Exception {
        JsonObject push = new JsonObject();
        push.add("data", from.call("POST", "message/message", Map.of("to_user_id", toUserId, "message", text)));
        return push.toString();
    }

    public static void requestSwap(TestApi from, long fromItem, long toItem) throws Exception {
        from.call("POST", "swapp/request", Map.of("from_swapp_id", fromItem, "to_swapp_id", toItem));
    }

    /** Whether the owner's item is liked by the viewer, as the server tells. */
    public static boolean liked(TestApi viewer, TestApi owner, long itemId) {
        try {
            for (JsonElement e : viewer.call("GET", "swapp/swapps?limit=100&user_id=" + owner.id, null).getAsJsonArray()) {
                if (e.getAsJsonObject().get("id").getAsLong() == itemId) {
                    return "LIKED".equals(e.getAsJsonObject().get("liked").getAsString());
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        throw new AssertionError("no item " + itemId);
    }
}
