/*
 * Binds one message row and places the user's own item in the binding's item slot and the other
 * side's item in forItem, so the row text is read from the user's side.
 */
package com.dravelor.android.main.notifications;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.dravelor.android.data.Item;
import com.dravelor.android.data.Message;
import com.dravelor.android.databinding.MainNotificaitonsRowBinding;
import com.dravelor.android.util.recycler_view.BaseRecyclerListener;

public class NotificationsViewHolder extends RecyclerView.ViewHolder {

    private MainNotificaitonsRowBinding mBinding;
    private final String mUserId;

    public NotificationsViewHolder(ViewDataBinding binding, @Nullable BaseRecyclerListener<Message> listener, String userId) {
        super(binding.getRoot());
        mUserId = userId;
        mBinding = (MainNotificaitonsRowBinding) binding;
        mBinding.setListener(listener);
    }

    public void onBind(Message message) {
        Item swapThis, swapFor;
        Log.e("konj", message.getId());
        // If the swapThis item's profile id equals the user id, it is the user's item and the
        // sides stay as they are. Otherwise the two items are exchanged, so item always holds the
        // user's side. Example: when swapThis belongs to another profile, forItem gets that item
        // and item gets swapFor. The profile id read here must not be null, because equals is
        // called on it.
        if (message.getMessageRequest().getSwapThis().getProfile().getId().equals(mUserId)) {
            swapThis = message.getMessageRequest().getSwapThis();
            swapFor = message.getMessageRequest().getSwapFor();
        } else {
            swapThis = message.getMessageRequest().getSwapFor();
            swapFor = message.getMessageRequest().getSwapThis();
        }
        mBinding.setItem(swapThis);
        mBinding.setForItem(swapFor);
        mBinding.setMessage(message);
    }
}
