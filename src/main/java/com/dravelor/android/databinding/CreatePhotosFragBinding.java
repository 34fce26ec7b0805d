/*
 * Declares the typed binding for `create_photos_frag`: a permission button, a recycler view list
 * and a bindable `isPermission` flag. The fields are final and are filled once by the constructor.
 * The static `inflate` and `bind` overloads all route through `DataBindingUtil` with
 * `R.layout.create_photos_frag`, supplying the default component when none is passed. Flag changes
 * go through the abstract `setIsPermission`, which the implementing subclass uses to switch the
 * two views.
 */
package com.dravelor.android.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.button.MaterialButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dravelor.android.R;

public abstract class CreatePhotosFragBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btPermission;
    @NonNull
    public final RecyclerView list;
    @Bindable
    protected boolean mIsPermission;

    protected CreatePhotosFragBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , MaterialButton btPermission
        , RecyclerView list
        ) {
        // The base class is initialised before the two view references are stored.
        super(bindingComponent, root, localFieldCount);
        this.btPermission = btPermission;
        this.list = list;
    }
    public abstract void setIsPermission(boolean isPermission);

    public boolean getIsPermission() {
        return mIsPermission;
    }

    @NonNull
    public static CreatePhotosFragBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with the default component; the result is not attached to any parent.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CreatePhotosFragBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passing a null parent and false means the returned root has no layout parameters from a
        // container.
        return android.databinding.DataBindingUtil.<CreatePhotosFragBinding>inflate(inflater, R.layout.create_photos_frag, null, false, bindingComponent);
    }
    @NonNull
    public static CreatePhotosFragBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CreatePhotosFragBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // `root` may be null only when `attachToRoot` is false.
        return android.databinding.DataBindingUtil.<CreatePhotosFragBinding>inflate(inflater, R.layout.create_photos_frag, root, attachToRoot, bindingComponent);
    }
    public static CreatePhotosFragBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CreatePhotosFragBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of a `create_photos_frag` layout for the cast to hold.
        return (CreatePhotosFragBinding)bind(bindingComponent, view, R.layout.create_photos_frag);
    }
}
