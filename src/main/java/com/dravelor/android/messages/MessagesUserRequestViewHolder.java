/*
 * Binds a request row: the listener is set once in the constructor, and setup sets the message,
 * the previous message's date and whether both share a profile id.
 */
package com.dravelor.android.messages;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.dravelor.android.data.Message;
import com.dravelor.android.databinding.MessagesUserRequestRowBinding;

public class MessagesUserRequestViewHolder extends RecyclerView.ViewHolder {

    private MessagesUserRequestRowBinding mBinding;

    public MessagesUserRequestViewHolder(@NonNull MessagesUserRequestRowBinding binding,
                                     MessagesListener listener) {
        super(binding.getRoot());
        this.mBinding = binding;
        this.mBinding.setListener(listener);

    }

    /**
     * A null previousItem clears the previous date and sets the same-profile flag to false;
     * otherwise both messages need a profile with an id.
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
