/*
 * Declares the binding type for the inbox_act layout, exposing its content container and toolbar
 * as final fields. The static inflate overloads inflate R.layout.inbox_act through DataBindingUtil
 * and use the global default DataBindingComponent when none is passed. bind attaches to a view
 * already inflated from that layout, and the subclass passes the located views to the protected
 * constructor.
 */
package com.dravelor.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dravelor.android.R;

public abstract class InboxActBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final Toolbar toolbar;




    /**
     * Stores the views handed over by the subclass after it maps the layout.
     */
    protected InboxActBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, FrameLayout container
        , Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
    }

    @NonNull
    public static InboxActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InboxActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, a non-null root only supplies layout parameters.
        return (InboxActBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.inbox_act, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InboxActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InboxActBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the inflated root stays detached.
        return (InboxActBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.inbox_act, null, false, bindingComponent);
    }
    public static InboxActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static InboxActBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Uses the inbox_act layout id to resolve the binding for an existing view.
        return (InboxActBinding)bind(bindingComponent, view, R.layout.inbox_act);
    }
}
