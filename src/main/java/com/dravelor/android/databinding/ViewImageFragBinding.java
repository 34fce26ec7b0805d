/*
 * Abstract binding for the view_image_frag layout, carrying one Image variable. A caller inflates
 * or binds the layout and then calls setImage. ViewImageFragBindingImpl stores the value, sets
 * dirty bit 0x1, notifies property id 1 and requests a rebind. Its executeBindings then passes the
 * image to BindingUtil.setImage for the image view, which sits in slot 1 and is found by tag, so
 * it has no field here.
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

import com.dravelor.android.R;
import com.dravelor.android.data.Image;

/**
 * Binding for one page of the images viewer. Its single view shows the bound Image, so it has no
 * view fields.
 */
public abstract class ViewImageFragBinding extends ViewDataBinding {
    /**
     * Read back by getImage. It is written by setImage, or by setVariable with id 1, which casts
     * the object to Image.
     */
    @Bindable
    protected Image mImage;

    protected ViewImageFragBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * The new value reaches the view on the next rebind, not at once. Call executePendingBindings
     * when the view must show it right away.
     */
    public abstract void setImage(@Nullable Image image);

    @Nullable
    public Image getImage() {
        return mImage;
    }

    @NonNull
    public static ViewImageFragBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewImageFragBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewImageFragBinding>inflate(inflater, R.layout.view_image_frag, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewImageFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewImageFragBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewImageFragBinding>inflate(inflater, R.layout.view_image_frag, null, false, bindingComponent);
    }
    public static ViewImageFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of view_image_frag, or the cast to this type fails.
     */
    public static ViewImageFragBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells the binding mapper which concrete class to build for this view.
        return (ViewImageFragBinding)bind(bindingComponent, view, R.layout.view_image_frag);
    }
}
