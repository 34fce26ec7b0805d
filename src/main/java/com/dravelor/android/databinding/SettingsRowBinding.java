/*
 * Describes the binding of one settings_row layout. It exposes the switch and the title and
 * description text views as fixed fields. It keeps a SettingsItem and a BaseRecyclerListener that
 * a subclass applies through the abstract setters. The static inflate overloads create the row
 * views together with the binding through DataBindingUtil. The bind overloads wrap a row that is
 * already inflated. Overloads without a DataBindingComponent fall back to the default one.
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
import android.widget.Switch;
import android.widget.TextView;

import com.dravelor.android.R;
import com.dravelor.android.data.SettingsItem;
import com.dravelor.android.util.recycler_view.BaseRecyclerListener;

public abstract class SettingsRowBinding extends ViewDataBinding {
    @NonNull
    public final Switch swActive;
    @NonNull
    public final TextView tvDes;
    @NonNull
    public final TextView tvTitle;
    /**
     * The item shown by the row. It is null until setItem is called, and getItem returns it as
     * stored.
     */
    @Bindable
    protected SettingsItem mItem;
    /**
     * The listener handed in through setListener; this class only stores and returns it.
     */
    @Bindable
    protected BaseRecyclerListener mListener;

    protected SettingsRowBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Switch swActive, TextView tvDes, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swActive = swActive;
        this.tvDes = tvDes;
        this.tvTitle = tvTitle;
    }

    public abstract void setItem(@Nullable SettingsItem item);

    @Nullable
    public SettingsItem getItem() {
        return mItem;
    }

    public abstract void setListener(@Nullable BaseRecyclerListener listener);

    @Nullable
    public BaseRecyclerListener getListener() {
        return mListener;
    }

    @NonNull
    public static SettingsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates under the given parent so its layout parameters apply; attachToRoot decides
        // whether the row is also added to that parent.
        return (SettingsRowBinding) DataBindingUtil.<SettingsRowBinding>inflate(inflater, R.layout.settings_row, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SettingsRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the row is inflated detached, and the caller must add it to a container.
        return (SettingsRowBinding) DataBindingUtil.<SettingsRowBinding>inflate(inflater, R.layout.settings_row, null, false, bindingComponent);
    }

    public static SettingsRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SettingsRowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (SettingsRowBinding)bind(bindingComponent, view, R.layout.settings_row);
    }
}
