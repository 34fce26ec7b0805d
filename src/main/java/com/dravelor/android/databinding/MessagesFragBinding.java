/*
 * Gives typed access to the list and progressBar views of the messages_frag layout and holds its
 * MessagesViewModel. The static inflate and bind methods pass R.layout.messages_frag to
 * DataBindingUtil or ViewDataBinding.bind and cast the result. The concrete subclass fills the two
 * view fields through the protected constructor and implements setViewModel.
 */
package com.dravelor.android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.dravelor.android.R;
import com.dravelor.android.messages.MessagesViewModel;

public abstract class MessagesFragBinding extends android.databinding.ViewDataBinding {

    /**
     * Set by the subclass's setViewModel, which then schedules a rebind of the list's bottom
     * padding.
     */
    @Bindable
    protected MessagesViewModel mViewModel;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * localFieldCount is the number of observables the subclass watches; MessagesFragBindingImpl
     * passes 1.
     */
    protected MessagesFragBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
            , RecyclerView list
            , ProgressBar progressBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.list = list;
        this.progressBar = progressBar;
    }

    /**
     * The subclass implementation accepts null, and the next pass then treats the list as empty.
     */
    public abstract void setViewModel(@Nullable MessagesViewModel viewModel);

    @Nullable
    public MessagesViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MessagesFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the library's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MessagesFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (MessagesFragBinding) android.databinding.DataBindingUtil.<MessagesFragBinding>inflate(inflater, R.layout.messages_frag, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MessagesFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MessagesFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (MessagesFragBinding) android.databinding.DataBindingUtil.<MessagesFragBinding>inflate(inflater, R.layout.messages_frag, null, false, bindingComponent);
    }

    public static MessagesFragBinding bind(@NonNull android.view.View view) {
        // Wraps an existing messages_frag view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MessagesFragBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (MessagesFragBinding)bind(bindingComponent, view, R.layout.messages_frag);
    }
}
