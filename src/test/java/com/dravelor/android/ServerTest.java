package com.dravelor.android;

import static org.robolectric.Shadows.shadowOf;

import android.arch.lifecycle.MutableLiveData;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.dravelor.server.ApiServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/**
 * Base of the tests that run the app against the stand-in backend: one server for the whole run
 * (the app reads its URL once), and the app's singletons and static state dropped before each
 * test, as in a new process, since each test has a new Application.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    private static final String[] SINGLETONS = {
            "ViewModelFactory", "data.source.CreateSwapRepository", "data.source.ExploreRepository",
            "data.source.FilterRepository", "data.source.InboxRepository", "data.source.MessagesRepository",
            "data.source.ProfileRepository", "data.source.RequestRepository", "data.source.SwapRepository",
            "data.source.UserRepository", "data.source.SuggestRepository", "data.source.local.FilterLocalDataSource",
            "data.source.local.SearchLocalDataSource", "data.source.local.UserLocalDataSource",
            "data.source.remote.AuthInterceptor", "data.source.remote.create.CreateSwapRemoteDataSource",
            "data.source.remote.explore.ExploreRemoteDataFactory", "data.source.remote.explore.ExploreRemoteDataSource",
            "data.source.remote.filter.FilterRemoteDataSource", "data.source.remote.inbox.InboxRemoteDataFactory",
            "data.source.remote.messages.MessageSendRemoteDataSource",
            "data.source.remote.profile.ProfileReviewRemoteDataSource", "data.source.remote.swap.SwapRemoteDataFactory",
            "data.source.remote.suggest.RemoteSuggestDataSource", "data.source.remote.user.UserRemoteDataSource",
            "util.social_api.FacebookUtil", "util.social_api.GoogleUtil",
            // static state, live data and the "screen is open" flags, that a new process starts without
            "data.source.remote.profile.ProfileSwapRemoteDataSource", "data.source.remote.profile.ProfileLikedRemoteDataSource",
            "data.source.remote.profile.ProfileSwappedRemoteDataSource", "data.source.remote.messages.MessagesRemoteDataSource",
            "data.source.remote.inbox.InboxRemoteDataSource", "messages.MessagesActivity", "main.swap.SwapFragment",
            "inbox.InboxActivity", "data.source.remote.swap.SwapRemoteDataSource"};

    /** Runs the app's calls: every client the app builds comes from ServiceGenerator's one builder. */
    private static Dispatcher sCalls;

    static {
        // The host's part: Retrofit delivers its callbacks on the main looper only on Dalvik.
        System.setProperty("java.vm.name", "Dalvik");
        if (System.getProperty("dravelor.api.url") == null) {
            // The JDK's server writes a reply's head and body apart: with Nagle's algorithm on, a
            // body on a reused connection waited ~40 ms for the client's delayed ACK, so replies
            // with a body were overtaken by later ones without.
            System.setProperty("sun.net.httpserver.nodelay", "true");
            try {
                ApiServer server = ApiServer.start(0);
                System.setProperty("dravelor.api.url", server.baseUrl());
                System.setProperty("dravelor.upload.url", server.baseUrl() + "/upload");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Before
    public void dropSingletons() throws Exception {
        for (String name : SINGLETONS) {
            Class<?> c = Class.forName("com.dravelor.android." + name);
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) || Modifier.isFinal(f.getModifiers())) continue;
                f.setAccessible(true);
                if (f.getType() == c) f.set(null, null);
                else if (f.getType() == MutableLiveData.class) f.set(null, new MutableLiveData<>());
                else if (f.getName().equals("isActive")) f.set(null, f.getType() == boolean.class ? false : null);
            }
        }
        Field broadcasts = LocalBroadcastManager.class.getDeclaredField("mInstance");
        broadcasts.setAccessible(true);
        broadcasts.set(null, null);
        Field builder = Class.forName("com.dravelor.android.data.source.remote.ServiceGenerator")
                .getDeclaredField("sHttpClientBuilder");
        builder.setAccessible(true);
        OkHttpClient.Builder client = (OkHttpClient.Builder) builder.get(null);
        client.interceptors().clear();
        Field calls = OkHttpClient.Builder.class.getDeclaredField("dispatcher");
        calls.setAccessible(true);
        sCalls = (Dispatcher) calls.get(client);
    }

    /**
     * Runs the main looper until the condition holds, while the app's requests go to the server.
     * The looper runs, and this returns, only once the replies to the app's requests in flight are
     * queued on it: the replies to requests made before a step of the test are handled before
     * those to the requests the step makes.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            repliesQueued(end);
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                repliesQueued(end);
                return;
            }
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            sleep(20);
        }
    }

    /** Waits (until end at most) while the app has requests in flight. */
    private static void repliesQueued(long end) {
        while (sCalls.runningCallsCount() + sCalls.queuedCallsCount() > 0 && System.currentTimeMillis() < end) {
            sleep(2);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
