/*
 * Opens MessagesActivity for a partner created over HTTP with ChatApi. Each test signs the app in
 * before creating partners and then checks the chat list against what the server holds. open()
 * sets mChat, mBinding and mList, and every row or list helper reads them; calling open() again
 * points them at a new activity. The tests drive the screen through its views and read the server
 * through newest() and request(). later() advances the main looper for delayed work, while waitFor
 * is used for background results.
 */
package com.dravelor.android.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravelor.android.R;
import com.dravelor.android.ServerTest;
import com.dravelor.android.actions.ActionActivity;
import com.dravelor.android.data.Item;
import com.dravelor.android.data.Message;
import com.dravelor.android.data.Profile;
import com.dravelor.android.data.Tag;
import com.dravelor.android.databinding.MessagesActBinding;
import com.dravelor.android.databinding.MessagesFragBinding;
import com.dravelor.android.databinding.MessagesRequestRowBinding;
import com.dravelor.android.databinding.MessagesRowBinding;
import com.dravelor.android.databinding.MessagesUserRowBinding;
import com.dravelor.android.profile.ProfileActivity;
import com.dravelor.android.view_swap.ViewSwapActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

/**
 * The chat (MessagesActivity + MessagesFragment) with a partner who talks to the server over HTTP.
 */
public class MessagesActivityTest extends ServerTest {

    /**
     * These three fields are reset by each open() call.
     */
    private MessagesActivity mChat;
    private MessagesActBinding mBinding;
    private RecyclerView mList;

    @Test
    public void threadPagesMarksNewestReadAndPollsForNewMessages() throws Exception {
        ChatApi me = ChatApi.signInApp();
        ChatApi ann = ChatApi.signUp("Ann");
        for (int i = 1; i <= 11; i++) ann.send(me, "Hello " + i);
        open(ann);

        // All eleven messages must end up in the adapter's list, with the newest at index 0 and
        // the oldest at index 10.
        waitFor(() -> loaded().size() == 11);
        assertEquals("Hello 11", loaded().get(0));
        assertEquals("Hello 1", loaded().get(10));
        assertTrue(texts().contains("Hello 11"));
        // Opening the chat should leave the server reporting the newest message's state as RED.
        waitFor(() -> newest(me, ann).get("state").getAsString().equals("RED"));

        ann.send(me, "Are you there?");
        // Advances the main looper's clock by ten seconds, so work posted with a delay, such as a
        // repeating fetch, gets to run without the test waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        waitFor(() -> loaded().size() == 12);
        assertEquals("Are you there?", loaded().get(0));
        assertTrue(texts().contains("Are you there?"));
        waitFor(() -> newest(me, ann).get("state").getAsString().equals("RED"));
    }

    @Test
    public void sentMessageShowsAtOnceAndIsConfirmedOrFlagged() throws Exception {
        ChatApi me = ChatApi.signInApp();
        ChatApi ann = ChatApi.signUp("Ann");
        ann.send(me, "Hello there");
        open(ann);
        waitFor(() -> texts().contains("Hello there"));

        send("Hi Ann");
        // The sent text shows before the server has answered.
        assertTrue(texts().contains("Hi Ann"));
        // A sent message keeps the id "-1" until the server confirms it.
        later(() -> !first().getId().equals("-1"));
        assertEquals("Hi Ann", newest(ann, me).get("message").getAsString());
        // From Ann's side, the newest message is this one, with the app user as its sender.
        assertEquals(me.id, newest(ann, me).getAsJsonObject("user").get("user_id").getAsString());

        // Deleting Ann's account makes the next send fail.
        ann.call("DELETE", "user/delete", null);
        send("Still there?");
        // row(0) can be null until the row is laid out, so the null check comes before the error
        // icon is read.
        later(() -> row(0) != null && row(0).ivError.getVisibility() == View.VISIBLE);
        assertEquals("Still there?", row(0).tvMessage.getText().toString());
    }

    @Test
    public void requestsAreAcceptedOrDeclinedAndTheFirstOneIsExplainedOnce() throws Exception {
        ChatApi me = ChatApi.signInApp();
        ChatApi ann = ChatApi.signUp("Ann");
        // Each request offers one of Ann's new items for one of the app user's items.
        long bike = me.item("Bike"), lamp = me.item("Lamp");
        ann.request(ann.item("Drum"), me, bike);
        ann.request(ann.item("Sofa"), me, lamp);
        open(ann);
        // Index 1 holds a request row once the list is bound, because requestRow returns null for
        // any other holder type.
        waitFor(() -> requestRow(1) != null);
        // The dialog explaining a first request is shown on this first opening.
        assertTrue(mChat.getSupportFragmentManager().findFragmentByTag("dialog") instanceof MessagesFirstRequestDialog);

        requestRow(1).btAccept.performClick();
        assertEquals(ActionActivity.class.getName(), shadowOf(mChat).getNextStartedActivity().getComponent().getClassName());
        waitFor(() -> texts().contains("Swap request accepted"));
        requestRow(0).btDecline.performClick();
        waitFor(() -> texts().contains("Swap request declined"));
        // Declining starts no activity, unlike accepting.
        assertNull(shadowOf(mChat).getNextStartedActivity());
        // Because the thread is newest first, index 1 is the accepted, older request and index 0
        // is the declined one.
        assertEquals("ACCEPTED", request(me, ann, 1));
        assertEquals("DECLINED", request(me, ann, 0));

        open(ann);
        waitFor(() -> requestRow(0) != null);
        // On the second opening the explanatory dialog is not shown again.
        assertNull(mChat.getSupportFragmentManager().findFragmentByTag("dialog"));
    }

    @Test
    public void partnerIsRatedAfterASwap() throws Exception {
        ChatApi me = ChatApi.signInApp();
        ChatApi ann = ChatApi.signUp("Ann");
        ann.request(ann.item("Drum"), me, me.item("Bike"));
        JsonObject answer = new JsonObject();
        // The acceptance refers to Ann's request message, the newest in the app user's thread.
        answer.addProperty("message_id", newest(me, ann).get("id").getAsString());
        answer.addProperty("request_state", "ACCEPTED");
        me.call("PUT", "swapp/acceptance", answer);
        open(ann);
        waitFor(() -> mBinding.bottomSheet.getVisibility() == View.VISIBLE);
        assertEquals("Drum", mBinding.tvRateItem.getText().toString());
        assertEquals("Rate Ann's swap so other user can know how Ann swaps.", mBinding.tvRateDes.getText().toString());

        mBinding.llPeek.performClick();
        // Expanding the sheet switches the message field's hint to feedback; later() lets the
        // delayed change run.
        later(() -> mBinding.etMessage.getHint().toString().equals("Enter your feedback"));
        mBinding.etMessage.setText("Great swap");
        // Typed text alone does not enable sending; a star rating must also be chosen.
        assertFalse(mBinding.ivSend.isEnabled());
        mBinding.ivStar4.performClick();
        assertTrue(mBinding.ivSend.isEnabled());
        mBinding.ivSend.performClick();

        waitFor(() -> mBinding.bottomSheet.getVisibility() == View.GONE);
        Intent action = shadowOf(mChat).getNextStartedActivity();
        assertEquals(ActionActivity.class.getName(), action.getComponent().getClassName());
        // The rating's ActionActivity is started with the extra rc set to 2.
        assertEquals(2, action.getIntExtra("rc", 0));
        JsonObject review = ann.call("GET", "user/reviews?user_id=" + ann.id, null).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(4, review.get("stars").getAsInt());
        assertEquals("Great swap", review.get("review").getAsString());
        assertEquals(me.id, review.getAsJsonObject("reviewer_user_id").get("user_id").getAsString());
        // The rating also sends this fixed message to Ann.
        later(() -> newest(ann, me).get("message").getAsString().equals("I have reviewed your profile"));
    }

    @Test
    public void rowTapsShowTheDateAndOpenTheProfileAndTheItem() throws Exception {
        ChatApi me = ChatApi.signInApp();
        ChatApi ann = ChatApi.signUp("Ann");
        ann.request(ann.item("Drum"), me, me.item("Bike"));
        ann.send(me, "Hi");
        open(ann);
        waitFor(() -> requestRow(1) != null);
        // The newest-first order puts the "Hi" message at position 0 and the request at position
        // 1.
        MessagesRowBinding hi = DataBindingUtil.getBinding(mList.findViewHolderForAdapterPosition(0).itemView);

        ((View) hi.tvMessage.getParent()).performClick();
        waitFor(() -> hi.tvDate.getVisibility() == View.VISIBLE);
        assertFalse(hi.tvDate.getText().toString().isEmpty());
        ((View) hi.tvMessage.getParent()).performClick();
        waitFor(() -> hi.tvDate.getVisibility() == View.GONE);

        hi.ivProfileImage.performClick();
        Intent profile = shadowOf(mChat).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(ann.id, profile.<Profile>getParcelableExtra("profile").getId());

        requestRow(1).cvProfileSwapImage.performClick();
        Intent item = shadowOf(mChat).getNextStartedActivity();
        assertEquals(ViewSwapActivity.class.getName(), item.getComponent().getClassName());
        Item drum = item.getParcelableExtra("item");
        assertEquals("Drum", drum.getName());
        // the request's item is read once: its first tag is the condition, the others stay tags
        assertEquals("Used", drum.getCondition().getName());
        assertEquals(Arrays.asList("Other", "Music"), drum.getTags().stream().map(Tag::getName).collect(Collectors.toList()));
    }

    /**
     * Starts the chat with the partner's Profile as the "profile" extra. The screen binding is the
     * first child of the content view, and the list comes from the fragment in R.id.container.
     */
    private void open(ChatApi partner) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MessagesActivity.class);
        i.putExtra("profile", partner.profile());
        mChat = Robolectric.buildActivity(MessagesActivity.class, i).setup().get();
        mBinding = DataBindingUtil.getBinding(((ViewGroup) mChat.findViewById(android.R.id.content)).getChildAt(0));
        Fragment f = mChat.getSupportFragmentManager().findFragmentById(R.id.container);
        mList = DataBindingUtil.<MessagesFragBinding>getBinding(f.getView()).list;
    }

    /**
     * idle() runs the main-thread work the send posted, so the new row is in place before the
     * caller asserts.
     */
    private void send(String text) {
        mBinding.etMessage.setText(text);
        mBinding.ivSend.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits while letting the app's short delays pass. */
    private static void later(BooleanSupplier condition) {
        // Each check first advances the main looper by 50 ms, so timed UI changes progress while
        // the condition is polled.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /**
     * This is the newest message, because the list is newest first.
     */
    private Message first() {
        return ((MessagesAdapter) mList.getAdapter()).getCurrentList().get(0);
    }

    /** The texts of the messages the list holds, newest first. */
    private List<String> loaded() {
        List<String> out = new ArrayList<>();
        for (Message m : ((MessagesAdapter) mList.getAdapter()).getCurrentList()) out.add(m.getMessage());
        return out;
    }

    private MessagesUserRowBinding row(int position) {
        RecyclerView.ViewHolder holder = mList.findViewHolderForAdapterPosition(position);
        // Returns null when no holder is bound at that position, so it can be polled from a wait.
        return holder == null ? null : DataBindingUtil.getBinding(holder.itemView);
    }

    private MessagesRequestRowBinding requestRow(int position) {
        RecyclerView.ViewHolder holder = mList.findViewHolderForAdapterPosition(position);
        return holder instanceof MessagesRequestViewHolder ? DataBindingUtil.getBinding(holder.itemView) : null;
    }

    /**
     * Returns the request_state of the i-th message in who's thread with the other user, counted
     * newest first.
     */
    private static String request(ChatApi who, ChatApi with, int i) throws Exception {
        return who.thread(with).get(i).getAsJsonObject().getAsJsonObject("request_swapp").get("request_state").getAsString();
    }

    /** The newest message of who's conversation with the other, as the server holds it. */
    private static JsonObject newest(ChatApi who, ChatApi with) {
        // The checked exception is wrapped in an AssertionError, so this can be called inside
        // waitFor lambdas.
        try {
            return who.thread(with).get(0).getAsJsonObject();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The texts the list's rows show (dates left out). */
    private List<String> texts() {
        List<String> out = new ArrayList<>();
        // Only the list's current children are visited, so rows not laid out are missed.
        for (int i = 0; i < mList.getChildCount(); i++) collect(mList.getChildAt(i), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // Hidden views and everything under them are skipped, and the date view is left out even
        // when it is visible.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && v.getId() != R.id.tv_date) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
