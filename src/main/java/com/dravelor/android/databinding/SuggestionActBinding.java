/*
 * Declares the binding type for the suggestion_act layout: it holds final references to seventeen
 * of its views and a bindable SuggestViewModel, which a subclass stores through setViewModel. Each
 * inflate overload passes R.layout.suggestion_act to DataBindingUtil.inflate, and each bind
 * overload wraps a view that has already been inflated. When no DataBindingComponent is given, the
 * overloads fall back to DataBindingUtil.getDefaultComponent().
 */
package com.dravelor.android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.chip.Chip;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravelor.android.R;
import com.dravelor.android.suggest.SuggestViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

public abstract class SuggestionActBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bsInfo;
    @NonNull
    public final Chip cSwap;
    @NonNull
    public final ConstraintLayout clCondition;
    @NonNull
    public final ConstraintLayout clDescription;
    @NonNull
    public final ConstraintLayout clPeek;
    @NonNull
    public final FloatingActionButton fabLike;
    @NonNull
    public final ImageView ivCondition;
    @NonNull
    public final ImageView ivDes;
    @NonNull
    public final CircleImageView ivProfileImage;
    @NonNull
    public final VerticalViewPager pager;
    @NonNull
    public final TextView tvCondition;
    @NonNull
    public final TextView tvConditionDes;
    @NonNull
    public final TextView tvDes;
    @NonNull
    public final TextView tvDesDes;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvProfileName;
    @NonNull
    public final View vOverlay;
    /**
     * Written only by a subclass's setViewModel; getViewModel returns null until a model is set.
     */
    @Bindable
    protected SuggestViewModel mViewModel;

    /**
     * Views arrive in alphabetical order of their field names. _localFieldCount is passed through
     * unchanged to ViewDataBinding.
     */
    protected SuggestionActBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bsInfo, Chip cSwap, ConstraintLayout clCondition, ConstraintLayout clDescription, ConstraintLayout clPeek, FloatingActionButton fabLike, ImageView ivCondition, ImageView ivDes, CircleImageView ivProfileImage, VerticalViewPager pager, TextView tvCondition, TextView tvConditionDes, TextView tvDes, TextView tvDesDes, TextView tvLocation, TextView tvProfileName, View vOverlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bsInfo = bsInfo;
        this.cSwap = cSwap;
        this.clCondition = clCondition;
        this.clDescription = clDescription;
        this.clPeek = clPeek;
        this.fabLike = fabLike;
        this.ivCondition = ivCondition;
        this.ivDes = ivDes;
        this.ivProfileImage = ivProfileImage;
        this.pager = pager;
        this.tvCondition = tvCondition;
        this.tvConditionDes = tvConditionDes;
        this.tvDes = tvDes;
        this.tvDesDes = tvDesDes;
        this.tvLocation = tvLocation;
        this.tvProfileName = tvProfileName;
        this.vOverlay = vOverlay;
    }

    public abstract void setViewModel(@Nullable SuggestViewModel viewModel);

    @Nullable
    public SuggestViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * When attachToRoot is true, the inflated layout is added to root; otherwise root only
     * supplies layout parameters.
     */
    @NonNull
    public static SuggestionActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SuggestionActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SuggestionActBinding>inflate(inflater, R.layout.suggestion_act, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attachment, so no parent layout parameters are applied to the
     * root view.
     */
    @NonNull
    public static SuggestionActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SuggestionActBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SuggestionActBinding>inflate(inflater, R.layout.suggestion_act, null, false, bindingComponent);
    }
    /**
     * The view is expected to be the root of a suggestion_act layout; the result is cast to this
     * type.
     */
    public static SuggestionActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to ViewDataBinding.bind with the layout id and casts the returned binding.
     */
    public static SuggestionActBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (SuggestionActBinding)bind(bindingComponent, view, R.layout.suggestion_act);
    }
}
