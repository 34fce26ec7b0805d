/*
 * Row holder whose setup gives the binding the message, the previous item's date and a
 * same-profile flag, with the listener attached once at construction.
 */
package com.dravelor.android.messages;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.dravelor.android.data.Message;
import com.dravelor.android.databinding.MessagesUserRowBinding;

public class MessagesUserViewHolder extends RecyclerView.ViewHolder {

    private MessagesUserRowBinding mBinding;

    public MessagesUserViewHolder(@NonNull MessagesUserRowBinding binding,
                                  MessagesListener listener) {
        super(binding.getRoot());
        this.mBinding = binding;
        this.mBinding.setListener(listener);

    }

    /**
     * With no previous item the date is null and the flag false; otherwise the flag is true only
     * when both profile ids are equal.
     */
    public void setup(Message item, Message previousItem) {
        mBinding.setMessage(item);
        if (previousItem != null) {
            mBinding.setPreviousDate(previousItem.getDate());
            mBinding.setIsPreviousMessageSameProfile(item.getProfile().getId().equals(
                    previousItem.getProfile().getId()));

        } else {
            mBinding.setPreviousDate(null);
            mBinding.setIsPreviousMessageSameProfile(false);
        }
    }

}
