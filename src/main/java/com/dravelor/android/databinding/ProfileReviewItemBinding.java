/*
 * Declares the typed view holder for one review row. It holds a rating container and the date,
 * name, swap and text views, plus two bindable variables: the click listener and the review.
 * Subclasses must implement both setters, and the getters return the last stored values. Static
 * inflate and bind overloads target the profile_review_item layout; those without a component
 * argument use DataBindingUtil's default component.
 */
package com.dravelor.android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravelor.android.data.Review;
import com.dravelor.android.util.recycler_view.BaseRecyclerListener;

public abstract class ProfileReviewItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final LinearLayout llRating;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSwaps;
    @NonNull
    public final TextView tvText;
    // variables
    @Bindable
    protected BaseRecyclerListener mListener;
    @Bindable
    protected Review mReview;

    protected ProfileReviewItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout LlRating
        , TextView TvDate
        , TextView TvName
        , TextView TvSwaps
        , TextView TvText
        ) {
        // The local field count fixes how many observable fields the subclass may watch; the row
        // implementation passes 0.
        super(bindingComponent, root, localFieldCount);
        this.llRating = LlRating;
        this.tvDate = TvDate;
        this.tvName = TvName;
        this.tvSwaps = TvSwaps;
        this.tvText = TvText;
    }
    /**
     * The implementation decides which dirty bit a new listener marks; getListener simply returns
     * the stored field.
     */
    public abstract void setListener(@Nullable BaseRecyclerListener listener);
    @Nullable
    public BaseRecyclerListener getListener() {
        return mListener;
    }
    /**
     * getReview returns null until setReview stores a value.
     */
    public abstract void setReview(@Nullable Review review);
    @Nullable
    public Review getReview() {
        return mReview;
    }

    @NonNull
    public static ProfileReviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProfileReviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passing the parent with attachToRoot false lets the row take the parent's layout params
        // without being added to it.
        return android.databinding.DataBindingUtil.<ProfileReviewItemBinding>inflate(inflater, com.dravelor.android.R.layout.profile_review_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProfileReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProfileReviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ProfileReviewItemBinding>inflate(inflater, com.dravelor.android.R.layout.profile_review_item, null, false, bindingComponent);
    }
    public static ProfileReviewItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ProfileReviewItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast succeeds only for views inflated from profile_review_item.
        return (ProfileReviewItemBinding)bind(bindingComponent, view, com.dravelor.android.R.layout.profile_review_item);
    }
}
