/*
 * Declares the typed binding for the `create_review_dialog` layout: two buttons, a star container,
 * a frame, a comment input, five star image views, an error text, a title and a bindable
 * `CreateReviewViewModel`. All twelve view fields are final and are set once in the constructor,
 * in parameter order. The static `inflate` overloads inflate `R.layout.create_review_dialog`
 * through `DataBindingUtil`, and the `bind` overloads wrap a view already inflated from it; each
 * uses the default binding component when none is passed. The view model is attached only through
 * the abstract `setViewModel`.
 */
package com.dravelor.android.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.button.MaterialButton;
import android.support.design.widget.TextInputEditText;
import android.view.View;

import com.dravelor.android.R;
import com.dravelor.android.profile.crete_review.CreateReviewViewModel;

public abstract class CreateReviewDialogBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btCancel;
    @NonNull
    public final MaterialButton btPositive;
    @NonNull
    public final ConstraintLayout clStars;
    @NonNull
    public final android.widget.FrameLayout content;
    @NonNull
    public final TextInputEditText etComment;
    /**
     * The star views are five separate fields rather than an array, so code that handles ratings
     * must address each one by name.
     */
    @NonNull
    public final android.widget.ImageView ivStar1;
    @NonNull
    public final android.widget.ImageView ivStar2;
    @NonNull
    public final android.widget.ImageView ivStar3;
    @NonNull
    public final android.widget.ImageView ivStar4;
    @NonNull
    public final android.widget.ImageView ivStar5;
    @NonNull
    public final android.widget.TextView tvErrorDes;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Written only by the subclass's `setViewModel`; it stays null until a model is set, and
     * `getViewModel` returns it unchanged.
     */
    @Bindable
    protected CreateReviewViewModel mViewModel;

    /**
     * The twelve view parameters must arrive in exactly this order, because several share a type
     * and a swap would still compile but bind the wrong views.
     */
    protected CreateReviewDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , MaterialButton btCancel
        , MaterialButton btPositive
        , ConstraintLayout clStars
        , android.widget.FrameLayout content
        , TextInputEditText etComment
        , android.widget.ImageView ivStar1
        , android.widget.ImageView ivStar2
        , android.widget.ImageView ivStar3
        , android.widget.ImageView ivStar4
        , android.widget.ImageView ivStar5
        , android.widget.TextView tvErrorDes
        , android.widget.TextView tvTitle
        ) {
        // `localFieldCount` sets how many observable objects the subclass can register; the base
        // class is set up before any view field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.btCancel = btCancel;
        this.btPositive = btPositive;
        this.clStars = clStars;
        this.content = content;
        this.etComment = etComment;
        this.ivStar1 = ivStar1;
        this.ivStar2 = ivStar2;
        this.ivStar3 = ivStar3;
        this.ivStar4 = ivStar4;
        this.ivStar5 = ivStar5;
        this.tvErrorDes = tvErrorDes;
        this.tvTitle = tvTitle;
    }
    public abstract void setViewModel(@Nullable CreateReviewViewModel viewModel);

    @Nullable
    public CreateReviewViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CreateReviewDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default component and leaves the inflated root without a parent.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CreateReviewDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and no attach, the dialog's root view gets no container layout
        // parameters.
        return android.databinding.DataBindingUtil.<CreateReviewDialogBinding>inflate(inflater, R.layout.create_review_dialog, null, false, bindingComponent);
    }
    @NonNull
    public static CreateReviewDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CreateReviewDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // If `attachToRoot` is true, `root` must be non-null and receives the inflated layout.
        return android.databinding.DataBindingUtil.<CreateReviewDialogBinding>inflate(inflater, R.layout.create_review_dialog, root, attachToRoot, bindingComponent);
    }
    public static CreateReviewDialogBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CreateReviewDialogBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view's layout is `create_review_dialog`.
        return (CreateReviewDialogBinding)bind(bindingComponent, view, R.layout.create_review_dialog);
    }
}
