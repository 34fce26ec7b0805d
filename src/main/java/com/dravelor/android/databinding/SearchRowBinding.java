/*
 * Binds one search_row layout to a Tag and a BaseRecyclerListener. The add icon and the two text
 * views are exposed as fixed fields, and both variables are kept for a subclass to apply. The
 * static inflate overloads create the row views and the binding together through DataBindingUtil.
 * The bind overloads wrap a row view that is already inflated. Overloads without a
 * DataBindingComponent use the default one.
 */
package com.dravelor.android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravelor.android.R;
import com.dravelor.android.data.Tag;
import com.dravelor.android.util.recycler_view.BaseRecyclerListener;

public abstract class SearchRowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvName;
    /**
     * Set through setListener. The subclass reads it when the row is clicked, and getListener
     * returns it as stored.
     */
    @Bindable
    protected BaseRecyclerListener mListener;
    /**
     * The Tag model whose name and count fill the row. It stays null until setTag is called.
     */
    @Bindable
    protected Tag mTag;

    protected SearchRowBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivAdd, TextView tvCount, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAdd = ivAdd;
        this.tvCount = tvCount;
        this.tvName = tvName;
    }

    public abstract void setListener(@Nullable BaseRecyclerListener listener);

    @Nullable
    public BaseRecyclerListener getListener() {
        return mListener;
    }

    /**
     * Sets the bound Tag model, not a view tag. The subclass stores it, sets a dirty bit and
     * requests a rebind.
     */
    public abstract void setTag(@Nullable Tag tag);

    @Nullable
    public Tag getTag() {
        return mTag;
    }

    @NonNull
    public static SearchRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates under the given parent so its layout parameters apply; attachToRoot decides
        // whether the row is also added to that parent.
        return (SearchRowBinding) DataBindingUtil.<SearchRowBinding>inflate(inflater, R.layout.search_row, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SearchRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (SearchRowBinding) DataBindingUtil.<SearchRowBinding>inflate(inflater, R.layout.search_row, null, false, bindingComponent);
    }

    public static SearchRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SearchRowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Passes the search_row layout id to the inherited static bind so the matching binding is
        // built for the view, then casts it.
        return (SearchRowBinding)bind(bindingComponent, view, R.layout.search_row);
    }
}
