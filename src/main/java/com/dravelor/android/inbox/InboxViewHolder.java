/*
 * Holds one inbox row binding: the click listener is set once when the holder is created, and
 * setup swaps in the message on each bind.
 */
package com.dravelor.android.inbox;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.dravelor.android.data.InboxMessage;
import com.dravelor.android.databinding.InboxRowBinding;
import com.dravelor.android.util.recycler_view.BaseRecyclerListener;

public class InboxViewHolder extends RecyclerView.ViewHolder {

    private InboxRowBinding mBinding;

    /**
     * The listener may be null when the adapter had none set at creation time.
     */
    public InboxViewHolder(InboxRowBinding binding, @Nullable BaseRecyclerListener<InboxMessage> listener) {
        super(binding.getRoot());
        mBinding = binding;
        mBinding.setListener(listener);
    }

    public void setup(InboxMessage message) {
        mBinding.setInboxMessage(message);
    }
}
