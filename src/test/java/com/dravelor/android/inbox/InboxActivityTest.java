/*
 * Tests the inbox list against the test server. Conversations are seeded by sending messages
 * between signed-up accounts, then InboxActivity is launched and its list is read through row
 * bindings. launch() sets the activity and fragment binding fields that count() and row() use, so
 * it must run first. The second test pushes a message through the messaging service to check that
 * the list reorders.
 */
package com.dravelor.android.inbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.widget.TextView;

import com.dravelor.android.R;
import com.dravelor.android.ServerTest;
import com.dravelor.android.TestApi;
import com.dravelor.android.data.Profile;
import com.dravelor.android.databinding.InboxFragBinding;
import com.dravelor.android.databinding.InboxRowBinding;
import com.dravelor.android.main.MainTests;
import com.dravelor.android.messages.MessagesActivity;
import com.dravelor.android.notification.SwapperMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

public class InboxActivityTest extends ServerTest {

    private InboxActivity mActivity;
    private InboxFragBinding mInbox;

    @Test
    public void inboxListsConversationsUnreadInBoldAndARowOpensTheChat() throws Exception {
        TestApi me = TestApi.signInApp();
        TestApi writer = TestApi.signUp("Writer");
        // One conversation the app user started and one the writer started with them; only the
        // received message is unread.
        MainTests.send(me, TestApi.signUp("Reader").id, "Sent by me");
        MainTests.send(writer, me.id, "Not read yet");
        launch();

        // Rows arrive asynchronously, so the test waits for both.
        waitFor(() -> count() == 2);
        assertEquals("Not read yet", row(0).tvMessage.getText().toString());
        // The conversation with the newest message comes first, and an unread one shows its name
        // in bold.
        assertTrue(bold(row(0).tvProfileName));
        assertEquals("Sent by me", row(1).tvMessage.getText().toString());
        assertFalse(bold(row(1).tvProfileName));

        // A row tap starts MessagesActivity with the other person's Profile under the extra
        // profile.
        row(0).getRoot().performClick();
        Intent chat = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(MessagesActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(writer.id, ((Profile) chat.getParcelableExtra("profile")).getId());
    }

    @Test
    public void pushedMessagePutsItsConversationOnTop() throws Exception {
        TestApi me = TestApi.signInApp();
        TestApi first = TestApi.signUp("First");
        MainTests.send(first, me.id, "Hello");
        MainTests.send(TestApi.signUp("Second"), me.id, "Earlier");
        launch();
        waitFor(() -> count() == 2);
        assertEquals("Earlier", row(0).tvMessage.getText().toString());

        // The string send returns becomes the content of a push of type message, handed straight
        // to the service.
        String push = MainTests.send(first, me.id, "Pushed now");
        Robolectric.setupService(SwapperMessagingService.class)
                .onMessageReceived(new RemoteMessage("server", Map.of("type", "message", "content", push)));
        // Still two rows: the First conversation moved to the top rather than being added again.
        waitFor(() -> count() == 2 && "Pushed now".equals(row(0).tvMessage.getText().toString()));
        assertEquals("Earlier", row(1).tvMessage.getText().toString());
    }

    private void launch() {
        mActivity = Robolectric.buildActivity(InboxActivity.class).setup().get();
        mInbox = DataBindingUtil.getBinding(mActivity.getSupportFragmentManager().findFragmentById(R.id.container).getView());
    }

    /**
     * Zero until the adapter has received its first list.
     */
    private int count() {
        InboxAdapter adapter = (InboxAdapter) mInbox.list.getAdapter();
        return adapter.getCurrentList() == null ? 0 : adapter.getCurrentList().size();
    }

    private static boolean bold(TextView view) {
        // A null typeface counts as not bold; otherwise the BOLD bit of the style is tested, which
        // BOLD_ITALIC also sets.
        return view.getTypeface() != null && (view.getTypeface().getStyle() & Typeface.BOLD) != 0;
    }

    private InboxRowBinding row(int position) {
        // RecyclerView binds only rows it lays out, so the row is scrolled to and polled for
        // before its binding is read.
        mInbox.list.scrollToPosition(position);
        waitFor(() -> mInbox.list.findViewHolderForAdapterPosition(position) != null);
        return DataBindingUtil.getBinding(mInbox.list.findViewHolderForAdapterPosition(position).itemView);
    }
}
