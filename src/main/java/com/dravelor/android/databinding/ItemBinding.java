/*
 * Defines typed handles for the item layout: a like FloatingActionButton, the item image, and the
 * name, options and swap-options texts. It also holds two bindable variables, a
 * SwapRecyclerListener and the Item shown. Subclasses implement setListener and setItem, while the
 * getters just return the protected fields. Every inflate overload ends in DataBindingUtil.inflate
 * with R.layout.item, attached to a given parent or detached, and bind wraps and casts a view
 * inflated from that layout. Where no DataBindingComponent is given, DataBindingUtil's default one
 * is used.
 */
package com.dravelor.android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravelor.android.data.Item;
import com.dravelor.android.main.swap.SwapRecyclerListener;

public abstract class ItemBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final FloatingActionButton fabLike;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOptions;
    @NonNull
    public final TextView tvSwapOptions;
    /**
     * Bindable lets changes to these fields be reported through notifyPropertyChanged under their
     * BR ids.
     */
    @android.databinding.Bindable
    protected SwapRecyclerListener mListener;
    @android.databinding.Bindable
    protected Item mItem;

    protected ItemBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount,
                          FloatingActionButton fabLike, ImageView ivImage, TextView tvName, TextView tvOptions,
                          TextView tvSwapOptions) {
        // localFieldCount counts the observable fields a subclass watches; the item implementation
        // passes 0.
        super(bindingComponent, root_, localFieldCount);
        this.fabLike = fabLike;
        this.ivImage = ivImage;
        this.tvName = tvName;
        this.tvOptions = tvOptions;
        this.tvSwapOptions = tvSwapOptions;
    }

    public abstract void setListener(@Nullable SwapRecyclerListener listener);
    public abstract void setItem(@Nullable Item item);

    @Nullable
    public SwapRecyclerListener getListener() {
        return mListener;
    }

    @Nullable
    public Item getItem() {
        return mItem;
    }

    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                      boolean attachToRoot) {
        // Supplies the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                      boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        return android.databinding.DataBindingUtil.<com.dravelor.android.databinding.ItemBinding>inflate(inflater, com.dravelor.android.R.layout.item, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        // With no parent and no attach, the card view is returned detached, without layout params
        // from a parent.
        return android.databinding.DataBindingUtil.<com.dravelor.android.databinding.ItemBinding>inflate(inflater, com.dravelor.android.R.layout.item, null, false, component);
    }

    public static ItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        // The cast holds only for a view inflated from R.layout.item; the layout id selects the
        // binding class.
        return (ItemBinding)bind(component, view, com.dravelor.android.R.layout.item);
    }
}
