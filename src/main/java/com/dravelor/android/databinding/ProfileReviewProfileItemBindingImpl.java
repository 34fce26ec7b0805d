/*
 * Concrete binding that copies a Profile's rating and rate count into the rating row and two text
 * views. Each change is recorded as a bit in mDirtyFlags under the object's lock, and then a
 * rebind is requested. executeBindings later takes and clears those bits in one locked step. If
 * the profile bit or the invalidate-all bit is set, it reads the profile and pushes the values
 * into the views. The constructor maps the four views, clears their tags and invalidates
 * everything, so the first pass shows the current profile.
 */
package com.dravelor.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravelor.android.data.Profile;
import com.dravelor.android.profile.ProfileBinding;

public class ProfileReviewProfileItemBindingImpl extends ProfileReviewProfileItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout mboundView0;

  public ProfileReviewProfileItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree into a four-slot array; slot 0 is the root
    // ConstraintLayout, and slots 1 to 3 hold the views cast below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ProfileReviewProfileItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields: the Profile is read as a plain object, so changes inside it appear
    // only after setProfile or invalidateAll.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        );
    // The tags were only needed to locate the views during mapping, so they are cleared once each
    // view sits in its slot.
    this.llRating.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvRate.setTag(null);
    this.tvRateCount.setTag(null);
    // Records this binding on the root view so the view can be traced back to it later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit; assigning it instead of OR-ing still forces a full pass
        // because executeBindings tests the mask 0x3.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 4 is the generated id of the "profile" variable
    if (4 == variableId) {
      setProfile((Profile) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProfile(@Nullable Profile profile) {
    this.mProfile = profile;
    synchronized(this) {
      // Sets only the profile bit; the notify tells observers of this binding about the new value,
      // and the actual view update is deferred to the requested rebind.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags in one locked step means a setProfile that arrives during this
    // pass marks a fresh rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Profile profile = mProfile;
    java.lang.Double profileRating = null;
    int profileRateCount = 0;
    java.lang.String profileRatingProfileRating = null;
    java.lang.String profileRateCountProfileRateCountR = null;

    // Both flags fall under this mask, so setProfile and invalidateAll lead to the same full
    // recomputation.
    if ((dirtyFlags & 0x3L) != 0) {



        // Example: rating 4.5 and rateCount 12 give "4.5" and "12 Ratings"; a null profile leaves
        // rating null and count 0, so string concatenation yields "null" and "0 Ratings".
        if (profile != null) {
          // read profile.rating
          profileRating = profile.getRating();
          // read profile.rateCount
          profileRateCount = profile.getRateCount();
        }


        // read ("") + (profile.rating)
        profileRatingProfileRating = ("") + (profileRating);


        // read (profile.rateCount) + (" Ratings")
        profileRateCountProfileRateCountR = (profileRateCount) + (" Ratings");
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // setReview receives the raw Double, which is null when the profile is null or its rating is
      // null.
      ProfileBinding.setReview(this.llRating, profileRating);
      TextViewBindingAdapter.setText(this.tvRate, profileRatingProfileRating);
      TextViewBindingAdapter.setText(this.tvRateCount, profileRateCountProfileRateCountR);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): profile
      flag 1 (0x2L): null
    flag mapping end*/
}
