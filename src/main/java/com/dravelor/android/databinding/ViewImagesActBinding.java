/*
 * Declares the binding for the view_images_act layout and its static ways to obtain one. Each
 * inflate overload ends in DataBindingUtil.inflate with that layout id, and the overloads without
 * a component pass DataBindingUtil's default component. bind attaches to a view that is already
 * inflated instead of inflating a new one. The pager reference is set once by the constructor.
 */
package com.dravelor.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravelor.android.R;

/**
 * Binding for the images viewer screen with no variables. It exposes the pager of image pages.
 */
public abstract class ViewImagesActBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager pager;

    /**
     * localFieldCount is the number of observed fields; ViewImagesActBindingImpl passes 0, since
     * this layout observes nothing.
     */
    protected ViewImagesActBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ViewPager pager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.pager = pager;
    }

    @NonNull
    public static ViewImagesActBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewImagesActBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root, which must then be non-null.
        return DataBindingUtil.<ViewImagesActBinding>inflate(inflater, R.layout.view_images_act, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewImagesActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewImagesActBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the view is returned detached and the caller must add it to a
        // container.
        return DataBindingUtil.<ViewImagesActBinding>inflate(inflater, R.layout.view_images_act, null, false, bindingComponent);
    }
    public static ViewImagesActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of view_images_act, or the cast to this type fails.
     */
    public static ViewImagesActBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ViewImagesActBinding)bind(bindingComponent, view, R.layout.view_images_act);
    }
}
