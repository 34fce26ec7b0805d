/*
 * Row holder that binds one ItemSimple and the click listener into a ViewSwapChooseRowBinding.
 */
package com.dravelor.android.view_swap.swap_for;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;

import com.dravelor.android.data.ItemSimple;
import com.dravelor.android.databinding.ViewSwapChooseRowBinding;
import com.dravelor.android.util.recycler_view.BaseRecyclerListener;
import com.dravelor.android.util.recycler_view.BaseViewHolder;

public class SwapForViewHolder extends BaseViewHolder<ItemSimple, BaseRecyclerListener<ItemSimple>> {

    private ViewSwapChooseRowBinding mBinding;

    public SwapForViewHolder(ViewDataBinding binding, @Nullable BaseRecyclerListener<ItemSimple> listener) {
        super(binding, listener);
        // The cast assumes the caller passed a ViewSwapChooseRowBinding, as SwapForAdapter does;
        // the listener may be null and is handed to the layout unchanged.
        mBinding = (ViewSwapChooseRowBinding) binding;
        mBinding.setListener(listener);
    }

    @Override
    public void onBind(ItemSimple item) {
        mBinding.setItem(item);
    }
}
