package com.dravelor.android.messages;

import static org.junit.Assert.assertEquals;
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
import com.dravelor.android.data.Message;
import com.dravelor.android.databinding.MessagesActBinding;
import com.dravelor.android.databinding.MessagesFragBinding;
import com.dravelor.android.databinding.MessagesUserRowBinding;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

public class MessagesActivityTest extends ServerTest {

    private MessagesActivity mChat;
    private MessagesActBinding mBinding;
    private RecyclerView mList;

    @Test
    public void threadShowsMarksNewestReadAndPollsForNewMessages() throws Exception {
        ChatApi me = ChatApi.signInApp();
        ChatApi ann = ChatApi.signUp();
        ann.send(me, "Hello there");
        open(ann);

        waitFor(() -> texts().contains("Hello there"));
        waitFor(() -> newest(me, ann).get("state").getAsString().equals("RED"));

        ann.send(me, "Are you there?");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        waitFor(() -> texts().contains("Are you there?"));
        assertEquals(java.util.Arrays.asList("Are you there?", "Hello there"), texts());
        waitFor(() -> newest(me, ann).get("state").getAsString().equals("RED"));
    }

    @Test
    public void sentMessageShowsAtOnceAndIsConfirmedOrFlagged() throws Exception {
        ChatApi me = ChatApi.signInApp();
        ChatApi ann = ChatApi.signUp();
        ann.send(me, "Hello there");
        open(ann);
        waitFor(() -> texts().contains("Hello there"));

        send("Hi Ann");
        assertTrue(texts().contains("Hi Ann"));
        later(() -> !first().getId().equals("-1"));
        assertEquals("Hi Ann", newest(ann, me).get("message").getAsString());
        assertEquals(me.id, newest(ann, me).getAsJsonObject("user").get("user_id").getAsString());

        ann.call("DELETE", "user/delete", null);
        send("Still there?");
        later(() -> row(0) != null && row(0).ivError.getVisibility() == View.VISIBLE);
        assertEquals("Still there?", row(0).tvMessage.getText().toString());
    }

    private void open(ChatApi partner) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MessagesActivity.class);
        i.putExtra("profile", partner.profile());
        mChat = Robolectric.buildActivity(MessagesActivity.class, i).setup().get();
        mBinding = DataBindingUtil.getBinding(((ViewGroup) mChat.findViewById(android.R.id.content)).getChildAt(0));
        Fragment f = mChat.getSupportFragmentManager().findFragmentById(R.id.container);
        mList = DataBindingUtil.<MessagesFragBinding>getBinding(f.getView()).list;
    }

    private void send(String text) {
        mBinding.etMessage.setText(text);
        mBinding.ivSend.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits while letting the app's short delays pass. */
    private static void later(BooleanSupplier condition) {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    private Message first() {
        return ((MessagesAdapter) mList.getAdapter()).getCurrentList().get(0);
    }

    private MessagesUserRowBinding row(int position) {
        RecyclerView.ViewHolder holder = mList.findViewHolderForAdapterPosition(position);
        return holder == null ? null : DataBindingUtil.getBinding(holder.itemView);
    }

    /** The newest message of who's conversation with the other, as the server holds it. */
    private static JsonObject newest(ChatApi who, ChatApi with) {
        try {
            return who.thread(with).get(0).getAsJsonObject();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The texts shown in the list, newest first. */
    private List<String> texts() {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < mList.getChildCount(); i++) collect(mList.getChildAt(i), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && v.getId() != R.id.tv_date) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
