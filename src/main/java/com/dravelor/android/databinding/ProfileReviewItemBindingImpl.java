/*
 * Fills one review row from a Review and routes taps on the name to a BaseRecyclerListener. No
 * observables are watched. setReview marks bit 0x2 and invalidateAll marks bit 0x4, and
 * executeBindings recomputes every text and the rating from the review when either bit is set. The
 * click handler is attached only on the 0x4 pass. setListener marks bit 0x1, which no mask tests,
 * because the click handler reads the current listener and review when the tap happens, not at
 * bind time.
 */
package com.dravelor.android.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dravelor.android.data.Profile;
import com.dravelor.android.data.Review;
import com.dravelor.android.profile.ProfileBinding;
import com.dravelor.android.util.BindingUtil;
import com.dravelor.android.util.recycler_view.BaseRecyclerListener;

public class ProfileReviewItemBindingImpl extends ProfileReviewItemBinding implements com.dravelor.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views, so all six slots come from tagged views in
        // the layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback32;

    public ProfileReviewItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProfileReviewItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots are reserved, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.llRating.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvName.setTag(null);
        this.tvSwaps.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.dravelor.android.generated.callback.OnClickListener(this, 1);
        // Runs after the click wrapper with source id 1 is created, so the first 0x4 pass has a
        // handler to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Any other id returns false, telling the caller the variable was not consumed.
        if (6 == variableId) {
            setListener((com.dravelor.android.util.recycler_view.BaseRecyclerListener) variable);
        }
        else if (14 == variableId) {
            setReview((com.dravelor.android.data.Review) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.dravelor.android.util.recycler_view.BaseRecyclerListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The bit is only recorded; executeBindings tests 0x6 and 0x4, neither of which
            // includes 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setReview(@Nullable com.dravelor.android.data.Review Review) {
        this.mReview = Review;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseRecyclerListener listener = mListener;
        Review review = mReview;
        String reviewDate;
        int reviewRating;
        String reviewText;
        String swapsText;
        String userName;

        // 0x6 means the review changed or a full rebind is due. A null review yields null strings
        // and rating 0 for every view.
        if ((dirtyFlags & 0x6L) != 0) {
            String reviewSwapFor;
            Profile reviewProfile;
            String reviewToSwap;
            if (review != null) {
                reviewSwapFor = review.getSwapFor();
                reviewText = review.getText();
                reviewProfile = review.getProfile();
                reviewToSwap = review.getToSwap();
                reviewDate = review.getDate();
                reviewRating = review.getRating();
            } else {
                reviewSwapFor = null;
                reviewText = null;
                reviewProfile = null;
                reviewToSwap = null;
                reviewDate = null;
                reviewRating = 0;
            }
            String profileName;
            String profileSurname;
            if (reviewProfile != null) {
                profileName = reviewProfile.getName();
                profileSurname = reviewProfile.getSurname();
            } else {
                profileName = null;
                profileSurname = null;
            }
            // Example: toSwap "Bike" and swapFor "Skates" give "Bike <font
            // color='#737373'>for</font>  Skates", which setHtmlText renders as HTML with the word
            // for in its own colour.
            swapsText = reviewToSwap + " <font color='#737373'>for</font>  " + reviewSwapFor;
            // Example: name "Ann" and surname "Lee" give "Ann Lee".
            userName = profileName + " " + profileSurname;
        } else {
            userName = null;
            swapsText = null;
            reviewText = null;
            reviewDate = null;
            reviewRating = 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ProfileBinding.setReview(this.llRating, reviewRating);
            ProfileBinding.setRateDate(this.tvDate, reviewDate);
            ProfileBinding.setUserText(this.tvName, userName);
            BindingUtil.setHtmlText(this.tvSwaps, swapsText);
            TextViewBindingAdapter.setText(this.tvText, reviewText);
        }
        // Bit 0x4 is set only by invalidateAll, so the name's click handler is attached on the
        // first pass after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvName.setOnClickListener(mCallback32);
        }
    }
    /**
     * Reads mReview and mListener at click time, so later setters take effect without a rebind.
     * The source id is ignored, since this class creates one wrapper, and a null listener makes
     * the tap do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // review
        com.dravelor.android.data.Review listenerReview = mReview;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.dravelor.android.util.recycler_view.BaseRecyclerListener listener = mListener;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onItemClick(callbackArg_0, listenerReview);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): review
        flag 2 (0x4L): null
    flag mapping end*/
}
