/*
 * Holds the typed view references for the inbox_frag layout, which are an included empty-state
 * binding, a RecyclerView list and a ProgressBar, plus the bindable InboxViewModel slot. It also
 * offers static entry points that turn that layout into a binding. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.inbox_frag, either with the caller's parent and attach
 * flag or with no parent and no attach. bind wraps a view that is already inflated, and overloads
 * without a component use DataBindingUtil's default one. The concrete setViewModel is left to a
 * subclass.
 */
package com.dravelor.android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.dravelor.android.inbox.InboxViewModel;

public abstract class InboxFragBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final com.dravelor.android.databinding.EmptyStateBinding empty;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final ProgressBar progressBar;
    @android.databinding.Bindable
    protected InboxViewModel mViewModel;

    protected InboxFragBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount,
                               com.dravelor.android.databinding.EmptyStateBinding empty, RecyclerView list, ProgressBar progressBar) {
        super(bindingComponent, root_, localFieldCount);
        this.empty = empty;
        // Links the included empty-state binding to this one as its container, so rebind requests
        // made on the child are routed through this parent.
        setContainedBinding(this.empty);
        this.list = list;
        this.progressBar = progressBar;
    }

    public abstract void setViewModel(@Nullable InboxViewModel viewModel);

    @Nullable
    public InboxViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static InboxFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot) {
        // Supplies the app-wide default DataBindingComponent; the four-argument overload does the
        // work.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InboxFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        return android.databinding.DataBindingUtil.<com.dravelor.android.databinding.InboxFragBinding>inflate(inflater, com.dravelor.android.R.layout.inbox_frag, root, attachToRoot, component);
    }

    @NonNull
    public static InboxFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InboxFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        // A null parent with attachToRoot false returns a detached root view whose layout params
        // are not taken from any parent.
        return android.databinding.DataBindingUtil.<com.dravelor.android.databinding.InboxFragBinding>inflate(inflater, com.dravelor.android.R.layout.inbox_frag, null, false, component);
    }

    public static InboxFragBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static InboxFragBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        // The cast holds only if the view was inflated from inbox_frag; the layout id lets
        // DataBindingUtil pick the matching binding class.
        return (InboxFragBinding)bind(component, view, com.dravelor.android.R.layout.inbox_frag);
    }
}
