/*
 * Binds the settings_frag layout, whose root is a RecyclerView, to a SettingsViewModel. The list
 * is a fixed public field, and the view model is kept for the subclass to apply through
 * setViewModel. The static inflate overloads create the views and the binding through
 * DataBindingUtil, either under a given parent or with no parent and no attachment. The bind
 * overloads wrap a view that is already inflated. Overloads that take no DataBindingComponent use
 * the default one.
 */
package com.dravelor.android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravelor.android.R;
import com.dravelor.android.settings.SettingsViewModel;

public abstract class SettingsFragBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;
    /**
     * Holds the last value given to setViewModel. It is null until then, and getViewModel returns
     * it as stored.
     */
    @Bindable
    protected SettingsViewModel mViewModel;

    protected SettingsFragBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }

    public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

    @Nullable
    public SettingsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SettingsFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingsFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SettingsFragBinding) DataBindingUtil.<SettingsFragBinding>inflate(inflater, R.layout.settings_frag, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SettingsFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingsFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (SettingsFragBinding) DataBindingUtil.<SettingsFragBinding>inflate(inflater, R.layout.settings_frag, null, false, bindingComponent);
    }

    public static SettingsFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the settings_frag layout id to the inherited static bind so the matching binding is
     * built for the view, then casts it.
     */
    public static SettingsFragBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (SettingsFragBinding)bind(bindingComponent, view, R.layout.settings_frag);
    }
}
