/*
 * Declares the binding type for the suggestion_frag layout: it holds one bindable Item and offers
 * static inflate and bind factories. The factories without a component argument pass
 * DataBindingUtil's default component. The two-argument inflate forms never attach to a parent.
 * Subclasses implement setItem to store the item and refresh the view.
 */
package com.dravelor.android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravelor.android.data.Item;

public abstract class SuggestionFragBinding extends android.databinding.ViewDataBinding {
    /**
     * Null until setItem is first called; getItem returns whatever was last stored.
     */
    @Bindable
    protected Item mItem;

    protected SuggestionFragBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public @Nullable
    Item getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable Item item);

    @NonNull
    public static SuggestionFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SuggestionFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates suggestion_frag and returns its binding. The root view is added to root only
        // when attachToRoot is true.
        return android.databinding.DataBindingUtil.<SuggestionFragBinding>inflate(inflater, com.dravelor.android.R.layout.suggestion_frag, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SuggestionFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SuggestionFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent and no attaching; the caller must add the returned root view itself.
        return android.databinding.DataBindingUtil.<SuggestionFragBinding>inflate(inflater, com.dravelor.android.R.layout.suggestion_frag, null, false, bindingComponent);
    }

    public static SuggestionFragBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static SuggestionFragBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from suggestion_frag.
        return (SuggestionFragBinding)bind(bindingComponent, view, com.dravelor.android.R.layout.suggestion_frag);
    }
}
