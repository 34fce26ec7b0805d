/*
 * Passes data messages of type "message" to SwapperMessagingService, each built from a message
 * first stored on the server, and checks when a notification is posted. A message arriving while
 * inbox notifications are off posts none, and one arriving while they are on posts one keyed by
 * the sender's id. The test follows that notification's content intent through SplashActivity and
 * MainActivity to the chat. With the chat open, a new message is added to its list instead, and no
 * notifications remain.
 */
package com.dravelor.android.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.dravelor.android.Injection;
import com.dravelor.android.R;
import com.dravelor.android.ServerTest;
import com.dravelor.android.data.Profile;
import com.dravelor.android.data.source.UserRepository;
import com.dravelor.android.databinding.MessagesFragBinding;
import com.dravelor.android.databinding.MessagesRowBinding;
import com.dravelor.android.main.MainActivity;
import com.dravelor.android.messages.ChatApi;
import com.dravelor.android.messages.MessagesActivity;
import com.dravelor.android.splash.SplashActivity;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

public class SwapperMessagingServiceTest extends ServerTest {

    @Test
    public void messageIsNotifiedWhenItsChatIsClosedAndBroadcastWhenOpen() throws Exception {
        ChatApi me = ChatApi.signInApp();
        ChatApi ann = ChatApi.signUp("Ann");
        ChatApi bob = ChatApi.signUp("Bob");
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        UserRepository users = Injection.provideUserRepository(app);

        // The setting is toggled off and waited on, because the change is seen only after a later
        // check; it is toggled back on further down.
        users.changeInboxNotificationActivity();
        waitFor(() -> !users.isInboxNotificationsActive());
        receive(bob, me, "Muted");
        users.changeInboxNotificationActivity();
        waitFor(users::isInboxNotificationsActive);
        receive(ann, me, "Are you there?");
        // The notification id is the sender's user id parsed as an int, so each sender gets one
        // slot.
        waitFor(() -> shadowOf(notifications).getNotification(Integer.parseInt(ann.id)) != null);
        assertNull(shadowOf(notifications).getNotification(Integer.parseInt(bob.id)));

        Notification n = shadowOf(notifications).getNotification(Integer.parseInt(ann.id));
        assertEquals("message", n.getChannelId());
        assertEquals("Ann", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Are you there?", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Activity splash = Robolectric.buildActivity(SplashActivity.class,
                shadowOf(n.contentIntent).getSavedIntent()).setup().get();
        // The splash screen's started intent becomes the MainActivity intent, and MainActivity in
        // turn starts the chat.
        Activity main = Robolectric.buildActivity(MainActivity.class, started(splash, MainActivity.class)).setup().get();
        Intent chat = started(main, MessagesActivity.class);
        assertEquals(ann.id, chat.<Profile>getParcelableExtra("profile").getId());

        MessagesActivity open = Robolectric.buildActivity(MessagesActivity.class, chat).setup().get();
        Fragment f = open.getSupportFragmentManager().findFragmentById(R.id.container);
        RecyclerView list = DataBindingUtil.<MessagesFragBinding>getBinding(f.getView()).list;
        // The open chat first shows Ann's one earlier message.
        waitFor(() -> list.getChildCount() == 1);
        receive(ann, me, "I am outside");
        // A holder at position 1 means the pushed message was added to the list next to that
        // message.
        waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        MessagesRowBinding newest = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("I am outside", newest.tvMessage.getText().toString());
        // Besides no new notification for the open chat, this requires the earlier one for Ann to
        // be gone.
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }

    /** The push the server would send to: from's message, stored on the server first. */
    private static void receive(ChatApi from, ChatApi to, String text) throws Exception {
        JsonObject content = new JsonObject();
        content.add("data", from.send(to, text));
        Map<String, String> data = new HashMap<>();
        data.put("type", "message");
        data.put("content", content.toString());
        SwapperMessagingService service = Robolectric.buildService(SwapperMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage("fcm", data));
    }

    /** The activity from started of the given class. */
    private static Intent started(Activity from, Class<?> c) {
        Intent next;
        while ((next = shadowOf(from).getNextStartedActivity()) != null) {
            if (next.getComponent().getClassName().equals(c.getName())) return next;
        }
        throw new AssertionError(c.getSimpleName() + " not started");
    }
}
