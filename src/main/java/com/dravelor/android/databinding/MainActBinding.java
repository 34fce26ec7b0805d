/*
 * Declares the typed binding for the main_act layout. It exposes the bottom navigation view and
 * the MainViewPager as final fields, and offers static ways to get an instance. The inflate
 * overloads build the layout and its binding together, while bind wraps a view hierarchy that
 * already exists. Overloads without a DataBindingComponent use DataBindingUtil's default one, and
 * MainActBindingImpl supplies the constructor that fills the fields.
 */
package com.dravelor.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravelor.android.main.MainViewPager;

@SuppressWarnings("unchecked")
public abstract class MainActBinding extends ViewDataBinding {
    @NonNull
    public final BottomNavigationView bottomNav;
    @NonNull
    public final MainViewPager pager;

    /**
     * Each view is passed in once and kept in a final field, so a binding never points at a
     * different view later.
     */
    protected MainActBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, BottomNavigationView bottomNav, MainViewPager pager) {
        super(bindingComponent, root_, localFieldCount);
        this.bottomNav = bottomNav;
        this.pager = pager;
    }
    @NonNull
    public static MainActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * If attachToRoot is false and root is non-null, root only supplies layout parameters and the
     * new view stays detached.
     */
    @NonNull
    public static MainActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MainActBinding)DataBindingUtil.<MainActBinding>inflate(inflater, com.dravelor.android.R.layout.main_act, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MainActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the returned root view is detached and has no parent layout
     * parameters.
     */
    @NonNull
    public static MainActBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (MainActBinding)DataBindingUtil.<MainActBinding>inflate(inflater, com.dravelor.android.R.layout.main_act, null, false, bindingComponent);
    }
    public static MainActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view is expected to be the root of a view tree inflated from main_act.
     */
    public static MainActBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (MainActBinding)bind(bindingComponent, view, com.dravelor.android.R.layout.main_act);
    }
}
