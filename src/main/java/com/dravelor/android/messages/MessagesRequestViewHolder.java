/*
 * Holds a row for an incoming request message. The constructor hands the listener to the binding
 * and may show the first-request dialog. setup binds the message plus the date and profile
 * comparison with the preceding item.
 */
package com.dravelor.android.messages;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import com.dravelor.android.data.Message;
import com.dravelor.android.databinding.MessagesRequestRowBinding;

public class MessagesRequestViewHolder extends RecyclerView.ViewHolder {

    private MessagesRequestRowBinding mBinding;

    public MessagesRequestViewHolder(Activity activity, @NonNull MessagesRequestRowBinding binding,
                                     MessagesListener listener) {
        super(binding.getRoot());
        this.mBinding = binding;
        this.mBinding.setListener(listener);
        // Runs for each holder created, but the stored flag in showDialog limits the dialog to
        // once. The activity must be an AppCompatActivity or the cast fails.
        MessagesFirstRequestDialog.showDialog((AppCompatActivity) activity);
    }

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
