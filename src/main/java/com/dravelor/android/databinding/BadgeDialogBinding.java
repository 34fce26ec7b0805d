/*
 * Exposes the badge dialog's views as public fields plus a bindable mCount. Every inflate and bind
 * overload ends in DataBindingUtil with R.layout.badge_dialog, and the concrete binding implements
 * setCount to store the value and schedule a pass.
 */
package com.dravelor.android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.button.MaterialButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dravelor.android.R;

public abstract class BadgeDialogBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btShare;
    @NonNull
    public final FrameLayout flShare1;
    @NonNull
    public final FrameLayout flShare2;
    @NonNull
    public final FrameLayout flShare3;
    @NonNull
    public final TextView tvDes;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected int mCount;

    protected BadgeDialogBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, MaterialButton btShare, FrameLayout flShare1, FrameLayout flShare2,
        FrameLayout flShare3, TextView tvDes, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btShare = btShare;
        this.flShare1 = flShare1;
        this.flShare2 = flShare2;
        this.flShare3 = flShare3;
        this.tvDes = tvDes;
        this.tvTitle = tvTitle;
    }

    public abstract void setCount(int count);

    public int getCount() {
        return mCount;
    }

    @NonNull
    public static BadgeDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads that take no component fall back to DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BadgeDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent component) {
        return DataBindingUtil.<BadgeDialogBinding>inflate(inflater, R.layout.badge_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static BadgeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BadgeDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // With a null root and attachToRoot false, the layout is inflated detached from any
        // parent.
        return DataBindingUtil.<BadgeDialogBinding>inflate(inflater, R.layout.badge_dialog, null, false, component);
    }

    public static BadgeDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BadgeDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The result is cast to this type, so the view must be the root of a badge_dialog layout.
        return (BadgeDialogBinding)bind(component, view, R.layout.badge_dialog);
    }
}
