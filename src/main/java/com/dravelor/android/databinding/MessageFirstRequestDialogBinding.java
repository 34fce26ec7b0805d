/*
 * Gives typed access to the title text, description text and done button of the
 * message_first_request_dialog layout, which binds no variables. The static factories inflate that
 * layout through DataBindingUtil or attach to a view already inflated from it. They use the
 * default binding component when none is passed.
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
import android.widget.TextView;

import com.dravelor.android.R;

public abstract class MessageFirstRequestDialogBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btDone;
    @NonNull
    public final TextView tvDes;
    @NonNull
    public final TextView tvTitle;

    /**
     * localFieldCount is passed to ViewDataBinding unchanged, and the subclass gives 0 because
     * nothing is observed.
     */
    protected MessageFirstRequestDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , MaterialButton btDone
        , TextView tvDes
        , TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btDone = btDone;
        this.tvDes = tvDes;
        this.tvTitle = tvTitle;
    }

    /**
     * With attachToRoot true the dialog content is also added to root; with false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static MessageFirstRequestDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageFirstRequestDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MessageFirstRequestDialogBinding>inflate(inflater, R.layout.message_first_request_dialog, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the layout_ attributes on the root element are not applied until
     * a container receives the view.
     */
    @NonNull
    public static MessageFirstRequestDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageFirstRequestDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MessageFirstRequestDialogBinding>inflate(inflater, R.layout.message_first_request_dialog, null, false, bindingComponent);
    }
    public static MessageFirstRequestDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MessageFirstRequestDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (MessageFirstRequestDialogBinding)bind(bindingComponent, view, R.layout.message_first_request_dialog);
    }
}
