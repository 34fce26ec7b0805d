package com.dravelor.android.util.recycler_view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a plain list. Subclasses only create their holders; binding goes through
 * BaseViewHolder.onBind.
 */
public abstract class GenericRecyclerViewAdapter<T, L extends BaseRecyclerListener, VH extends BaseViewHolder<T, L>>
        extends RecyclerView.Adapter<VH> {

    protected final LayoutInflater mInflater;
    protected final List<T> mItems = new ArrayList<>();
    protected L mListener;

    protected GenericRecyclerViewAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        holder.onBind(getItem(position));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Copies the given items in place of the current ones.
     */
    public void setItems(List<T> items) {
        mItems.clear();
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return mItems;
    }

    public T getItem(int position) {
        return mItems.get(position);
    }

    public void setListener(L listener) {
        mListener = listener;
    }
}
