package com.dravelor.android.main.swap;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.dravelor.android.data.Item;
import com.dravelor.android.databinding.ItemBinding;

public class SwapViewHolder extends RecyclerView.ViewHolder {

    private ItemBinding mBinding;

    /**
     * listener may be null. It is given to the card binding once, while onBind only swaps the
     * item.
     */
    public SwapViewHolder(ItemBinding binding, @Nullable SwapRecyclerListener listener) {
        super(binding.getRoot());
        mBinding = binding;
        mBinding.setListener(listener);
    }

    public void onBind(Item item) {
        mBinding.setItem(item);
    }
}
