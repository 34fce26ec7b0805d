/*
 * Callbacks the message rows invoke through their bindings: profile taps, accepting or declining a
 * request, and opening an item, extending the base recycler listener typed on Message.
 */
package com.dravelor.android.messages;

import android.view.View;

import com.dravelor.android.data.Item;
import com.dravelor.android.data.Message;
import com.dravelor.android.data.Profile;
import com.dravelor.android.util.recycler_view.BaseRecyclerListener;

public interface MessagesListener extends BaseRecyclerListener<Message> {
    void onProfile(Profile profile);

    void onAccept(View v, Message item);

    void onDecline(View v, Message item);

    void onItem(Item item);
}
