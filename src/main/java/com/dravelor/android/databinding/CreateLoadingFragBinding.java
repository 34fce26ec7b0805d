/*
 * Declares the typed binding for `create_loading_frag`, which holds two buttons, a message text
 * view and a bindable `CreateViewModel`. The view fields are final and are set once by the
 * constructor from views the subclass has already mapped. Every static `inflate` and `bind`
 * overload ends in `DataBindingUtil`, which uses the default binding component when none is given
 * and casts the result to this type. Setting the view model goes through the abstract
 * `setViewModel`, so the implementing subclass decides which views get refreshed.
 */
package com.dravelor.android.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.button.MaterialButton;
import android.view.View;

import com.dravelor.android.R;
import com.dravelor.android.create.CreateViewModel;

public abstract class CreateLoadingFragBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btGoBack;
    @NonNull
    public final MaterialButton btTryAgain;
    @NonNull
    public final android.widget.TextView tvMessage;
    /**
     * Written only by the subclass's `setViewModel`; `getViewModel` returns it as is, including
     * null before any model is set.
     */
    @Bindable
    protected CreateViewModel mViewModel;

    protected CreateLoadingFragBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , MaterialButton btGoBack
        , MaterialButton btTryAgain
        , android.widget.TextView tvMessage
        ) {
        // `localFieldCount` is the number of observable objects the subclass will watch; the views
        // are stored after the base class is set up.
        super(bindingComponent, root, localFieldCount);
        this.btGoBack = btGoBack;
        this.btTryAgain = btTryAgain;
        this.tvMessage = tvMessage;
    }
    public abstract void setViewModel(@Nullable CreateViewModel viewModel);

    @Nullable
    public CreateViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CreateLoadingFragBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses `DataBindingUtil`'s default component, then delegates to the two-argument overload.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CreateLoadingFragBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return android.databinding.DataBindingUtil.<CreateLoadingFragBinding>inflate(inflater, R.layout.create_loading_frag, null, false, bindingComponent);
    }
    @NonNull
    public static CreateLoadingFragBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CreateLoadingFragBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When `attachToRoot` is true, the inflated layout is added to `root`; otherwise `root`
        // only supplies layout parameters.
        return android.databinding.DataBindingUtil.<CreateLoadingFragBinding>inflate(inflater, R.layout.create_loading_frag, root, attachToRoot, bindingComponent);
    }
    public static CreateLoadingFragBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CreateLoadingFragBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view that has already been inflated from `create_loading_frag`; the cast assumes
        // the view came from that layout.
        return (CreateLoadingFragBinding)bind(bindingComponent, view, R.layout.create_loading_frag);
    }
}
