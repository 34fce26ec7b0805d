package com.dravelor.android.util.recycler_view;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

/**
 * Holder for one data-bound row of a GenericRecyclerViewAdapter. Subclasses hand the listener to
 * their own binding.
 */
public abstract class BaseViewHolder<T, L extends BaseRecyclerListener> extends RecyclerView.ViewHolder {

    public BaseViewHolder(ViewDataBinding binding, @Nullable L listener) {
        super(binding.getRoot());
    }

    public abstract void onBind(T item);
}
