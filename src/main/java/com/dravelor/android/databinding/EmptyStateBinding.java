/*
 * Declares the binding type for the empty_state layout, holding final references to its image,
 * title, description, button and container, and offering static ways to obtain one. Each inflate
 * overload inflates R.layout.empty_state through DataBindingUtil and falls back to the global
 * default DataBindingComponent when none is given. bind wraps a view already inflated from that
 * layout. The concrete subclass supplies the view references through the protected constructor.
 */
package com.dravelor.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.button.MaterialButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravelor.android.R;

public abstract class EmptyStateBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btEmpty;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvEmptyDes;




    /**
     * localFieldCount is the number of observables the subclass listens to; the views come from
     * the subclass's mapped bindings array.
     */
    protected EmptyStateBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, MaterialButton btEmpty
        , ImageView ivEmpty, LinearLayout llEmpty, TextView tvEmpty, TextView tvEmptyDes) {
        super(bindingComponent, root, localFieldCount);
        this.btEmpty = btEmpty;
        this.ivEmpty = ivEmpty;
        this.llEmpty = llEmpty;
        this.tvEmpty = tvEmpty;
        this.tvEmptyDes = tvEmptyDes;
    }

    @NonNull
    public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, a non-null root only supplies layout parameters to the inflated
        // view.
        return (EmptyStateBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.empty_state, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the inflated root is detached and gets no parent layout
        // parameters.
        return (EmptyStateBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.empty_state, null, false, bindingComponent);
    }
    public static EmptyStateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EmptyStateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects a view inflated from empty_state, since that layout id is what is passed along
        // to resolve the binding.
        return (EmptyStateBinding)bind(bindingComponent, view, R.layout.empty_state);
    }
}
