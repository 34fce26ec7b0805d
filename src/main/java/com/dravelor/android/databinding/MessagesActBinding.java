/*
 * Gives typed access to the views of the messages_act layout and holds the MessagesViewModel that
 * the layout reads. Callers get an instance through the static inflate or bind methods. Each of
 * them passes R.layout.messages_act to DataBindingUtil or ViewDataBinding.bind and casts the
 * result. The concrete subclass fills the view fields through the protected constructor and
 * implements setViewModel. The view fields are final and set once at construction, while
 * mViewModel changes whenever setViewModel runs.
 */
package com.dravelor.android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravelor.android.R;
import com.dravelor.android.messages.MessagesViewModel;

public abstract class MessagesActBinding extends android.databinding.ViewDataBinding {

    /**
     * Replaced by the subclass's setViewModel, which also calls notifyPropertyChanged so observers
     * of this binding learn of the new model.
     */
    @Bindable
    protected MessagesViewModel mViewModel;
    @NonNull
    public final ConstraintLayout addText;
    @NonNull
    public final FrameLayout bottomSheet;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextInputEditText etMessage;
    @NonNull
    public final ImageView ivDrop;
    @NonNull
    public final ImageView ivSend;
    @NonNull
    public final ImageView ivStar1;
    @NonNull
    public final ImageView ivStar2;
    @NonNull
    public final ImageView ivStar3;
    @NonNull
    public final ImageView ivStar4;
    @NonNull
    public final ImageView ivStar5;
    @NonNull
    public final LinearLayout llPeek;
    @NonNull
    public final LinearLayout llRate;
    @NonNull
    public final LinearLayout llRateItem;
    @NonNull
    public final FrameLayout loading;
    @NonNull
    public final FrameLayout overlay;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvRateDes;
    @NonNull
    public final TextView tvRateItem;

    /**
     * Each view is stored exactly as the subclass passes it. localFieldCount tells ViewDataBinding
     * how many observables the subclass will register; MessagesActBindingImpl passes 2.
     */
    protected MessagesActBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
            , ConstraintLayout addText
            , FrameLayout bottomSheet
            , FrameLayout container
            , TextInputEditText etMessage
            , ImageView ivDrop
            , ImageView ivSend
            , ImageView ivStar1
            , ImageView ivStar2
            , ImageView ivStar3
            , ImageView ivStar4
            , ImageView ivStar5
            , LinearLayout llPeek
            , LinearLayout llRate
            , LinearLayout llRateItem
            , FrameLayout loading
            , FrameLayout overlay
            , Toolbar toolbar
            , TextView tvRateDes
            , TextView tvRateItem
    ) {
        super(bindingComponent, root, localFieldCount);
        this.addText = addText;
        this.bottomSheet = bottomSheet;
        this.container = container;
        this.etMessage = etMessage;
        this.ivDrop = ivDrop;
        this.ivSend = ivSend;
        this.ivStar1 = ivStar1;
        this.ivStar2 = ivStar2;
        this.ivStar3 = ivStar3;
        this.ivStar4 = ivStar4;
        this.ivStar5 = ivStar5;
        this.llPeek = llPeek;
        this.llRate = llRate;
        this.llRateItem = llRateItem;
        this.loading = loading;
        this.overlay = overlay;
        this.toolbar = toolbar;
        this.tvRateDes = tvRateDes;
        this.tvRateItem = tvRateItem;
    }

    /**
     * The subclass stores the model, marks the binding dirty and schedules a rebind. Null is
     * accepted: the next pass then treats loading as false and the profile name as null.
     */
    public abstract void setViewModel(@Nullable MessagesViewModel viewModel);

    @Nullable
    public MessagesViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MessagesActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the library's default binding component. With attachToRoot true the
        // inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MessagesActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class that belongs to R.layout.messages_act, so the
        // cast holds only while that layout maps to this type.
        return (MessagesActBinding) android.databinding.DataBindingUtil.<MessagesActBinding>inflate(inflater, R.layout.messages_act, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MessagesActBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent's layout parameters apply.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MessagesActBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passing null and false means the new view is neither measured against nor added to any
        // container.
        return (MessagesActBinding) android.databinding.DataBindingUtil.<MessagesActBinding>inflate(inflater, R.layout.messages_act, null, false, bindingComponent);
    }

    public static MessagesActBinding bind(@NonNull android.view.View view) {
        // Wraps an already inflated messages_act view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MessagesActBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Unlike the inflate overloads, this result carries no @NonNull annotation.
        return (MessagesActBinding)bind(bindingComponent, view, R.layout.messages_act);
    }
}
