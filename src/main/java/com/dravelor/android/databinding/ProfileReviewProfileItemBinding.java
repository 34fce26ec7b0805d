/*
 * Typed handle over the profile_review_profile_item layout that exposes the rating row and its two
 * text views as final fields and holds the Profile that fills them. The static inflate and bind
 * methods pass the layout id to the data binding library, which builds the concrete subclass and
 * hands the located views to the protected constructor. Callers supply a Profile through
 * setProfile, which the subclass implements, and read it back with getProfile.
 */
package com.dravelor.android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravelor.android.R;
import com.dravelor.android.data.Profile;

public abstract class ProfileReviewProfileItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRating;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRateCount;

  /**
   * Bindable, so notifyPropertyChanged for the profile property reaches listeners; it stays null
   * until setProfile runs.
   */
  @Bindable
  protected Profile mProfile;

  /**
   * localFieldCount is how many observable fields the subclass watches; the views arrive already
   * found in the inflated tree, so nothing here searches it.
   */
  protected ProfileReviewProfileItemBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, LinearLayout llRating, TextView tvRate, TextView tvRateCount) {
    super(bindingComponent, root, localFieldCount);
    this.llRating = llRating;
    this.tvRate = tvRate;
    this.tvRateCount = tvRateCount;
  }

  public abstract void setProfile(@Nullable Profile profile);

  @Nullable
  public Profile getProfile() {
    return mProfile;
  }

  @NonNull
  public static ProfileReviewProfileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileReviewProfileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells DataBindingUtil which layout to inflate and bind; the cast narrows the
    // library's generic result to this type.
    return (ProfileReviewProfileItemBinding)DataBindingUtil.<ProfileReviewProfileItemBinding>inflate(inflater, R.layout.profile_review_profile_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ProfileReviewProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileReviewProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent until the caller adds it somewhere.
    return (ProfileReviewProfileItemBinding)DataBindingUtil.<ProfileReviewProfileItemBinding>inflate(inflater, R.layout.profile_review_profile_item, null, false, bindingComponent);
  }

  public static ProfileReviewProfileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from profile_review_profile_item instead of inflating a new one.
   */
  public static ProfileReviewProfileItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ProfileReviewProfileItemBinding)bind(bindingComponent, view, R.layout.profile_review_profile_item);
  }
}
