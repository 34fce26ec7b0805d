/*
 * Binds a review-creation dialog layout to a CreateReviewViewModel, turning its four observables
 * (loading, rating, error, current content) into the visibility, tint, text and enabled state of
 * the dialog's views. Setting the view model, or any change to an observed value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, recomputes
 * only the sections whose masks they hit, and re-registers listeners on whatever observables the
 * view model holds at that moment. Bits 0x1, 0x2, 0x4 and 0x8 mark the four observables, 0x10 a
 * new view model and 0x20 a full invalidation.
 */
package com.dravelor.android.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dravelor.android.R;
import com.dravelor.android.profile.crete_review.CreateReviewViewModel;

public class CreateReviewDialogBindingImpl extends CreateReviewDialogBinding   {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // et_comment has no binding expression but is still given slot 14, so mapBindings finds it
        // by id and the constructor can pass bindings[14] up as the edit text.
        sViewsWithIds.put(R.id.et_comment, 14);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Wrapper around the comment input; it is shown only when the comment step is current and no
     * error is set.
     */
    @NonNull
    private final android.support.design.widget.TextInputLayout mboundView9;
    /**
     * Progress frame, shown while loading, when the buttons, content and title are hidden.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView11;

    public CreateReviewDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 15-slot array, indices 0 to 14, with the tagged
        // views and the id-mapped comment field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CreateReviewDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observables this binding listens to, matching registration ids 0 to 3
        // used in executeBindings.
        super(bindingComponent, root, 4
            , (android.support.design.button.MaterialButton) bindings[13]
            , (android.support.design.button.MaterialButton) bindings[12]
            , (android.support.constraint.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.support.design.widget.TextInputEditText) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        // Each view found through its binding tag has that tag cleared now that the reference is
        // held in a field.
        this.btCancel.setTag(null);
        this.btPositive.setTag(null);
        this.clStars.setTag(null);
        this.content.setTag(null);
        this.ivStar1.setTag(null);
        this.ivStar2.setTag(null);
        this.ivStar3.setTag(null);
        this.ivStar4.setTag(null);
        this.ivStar5.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView9 = (android.support.design.widget.TextInputLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvErrorDes.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view, then invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every section mask used in executeBindings (0x31, 0x32, 0x34,
                // 0x3c), so the next pass recomputes and reapplies every view property.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits count, since the layout includes no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 15, the view model, is handled; any other id returns false so the
        // caller knows nothing was applied.
        if (15 == variableId) {
            setViewModel((com.dravelor.android.profile.crete_review.CreateReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravelor.android.profile.crete_review.CreateReviewViewModel ViewModel) {
        // Bit 0x10 belongs to every section mask, so a new view model rebinds all views; listeners
        // move from the old model's observables to the new ones in executeBindings through
        // updateRegistration, not here.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies id 15 so anything observing this binding sees the new view model.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 loading, 1 rating, 2 error, 3
        // current content. Returning true means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMLoading((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMRating((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelMError((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelMCurrentContent((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMLoading(android.databinding.ObservableBoolean ViewModelMLoading, int fieldId) {
        // fieldId 0 is the whole-value notification ObservableBoolean and ObservableInt send when
        // set() changes them; any other id leaves the flags untouched, and the same holds in the
        // three handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMRating(android.databinding.ObservableInt ViewModelMRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMError(android.databinding.ObservableBoolean ViewModelMError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMCurrentContent(android.databinding.ObservableInt ViewModelMCurrentContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset under the lock, so a change that lands while views are being
        // updated sets fresh bits and triggers another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelMLoadingVISIBLEGONE = 0;
        int viewModelMLoadingGONEVISIBLE = 0;
        int viewModelMRatingGT0Color = 0;
        int viewModelMRatingGT1Color = 0;
        int viewModelMRatingGT2Color = 0;
        int viewModelMRatingGT3Color = 0;
        int viewModelMRatingGT4Color = 0;
        boolean viewModelMRatingNotZero = false;
        boolean viewModelMErrorGet = false;
        java.lang.String viewModelMErrorTryAgainDone = null;
        int viewModelMErrorVISIBLEGONE = 0;
        boolean starsHidden = false;
        java.lang.String titleText = null;
        int commentVisibility = 0;
        int starsVisibility = 0;
        // Read once so the whole pass uses one view model; a null model leaves each value at its
        // default, e.g. loading false and rating 0.
        CreateReviewViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is a loading change, a new view model or a full invalidation.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableBoolean viewModelMLoading = null;
                if (viewModel != null) {
                    // read viewModel.mLoading
                    viewModelMLoading = viewModel.mLoading;
                }
                // Registers a listener on the current mLoading as local field 0, replacing any
                // listener on an earlier observable; with null nothing is observed.
                updateRegistration(0, viewModelMLoading);
                boolean loading = false;
                if (viewModelMLoading != null) {
                    // read viewModel.mLoading.get()
                    loading = viewModelMLoading.get();
                }

                if((dirtyFlags & 0x31L) != 0) {
                    if(loading) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x40000000L;
                    }
                }

                    // read viewModel.mLoading ? View.VISIBLE : View.GONE
                    viewModelMLoadingVISIBLEGONE = ((loading) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.mLoading ? View.GONE : View.VISIBLE
                    viewModelMLoadingGONEVISIBLE = ((loading) ? (View.GONE) : (View.VISIBLE));
            }
            // 0x32 is a rating change, a new view model or a full invalidation.
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableInt viewModelMRating = null;
                if (viewModel != null) {
                    // read viewModel.mRating
                    viewModelMRating = viewModel.mRating;
                }
                updateRegistration(1, viewModelMRating);
                int rating = 0;
                if (viewModelMRating != null) {
                    // read viewModel.mRating.get()
                    rating = viewModelMRating.get();
                }

                    // Star n is tinted yellow when rating > n-1: for rating 3, stars 1 to 3 get
                    // colorAccentYellow and stars 4 and 5 rate_default, and the positive button is
                    // enabled because the rating is not 0.
                    boolean viewModelMRatingGT3 = rating > 3;
                    boolean viewModelMRatingGT0 = rating > 0;
                    boolean viewModelMRatingGT2 = rating > 2;
                    boolean viewModelMRatingGT4 = rating > 4;
                    boolean viewModelMRatingGT1 = rating > 1;
                    boolean viewModelMRatingIsZero = rating == 0;

                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelMRatingGT3) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelMRatingGT0) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelMRatingGT2) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelMRatingGT4) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelMRatingGT1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelMRatingIsZero) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read viewModel.mRating > 3 ? @color/colorAccentYellow : @color/rate_default
                    viewModelMRatingGT3Color = ((viewModelMRatingGT3) ? (getColorFromResource(ivStar4, R.color.colorAccentYellow)) : (getColorFromResource(ivStar4, R.color.rate_default)));
                    // read viewModel.mRating > 0 ? @color/colorAccentYellow : @color/rate_default
                    viewModelMRatingGT0Color = ((viewModelMRatingGT0) ? (getColorFromResource(ivStar1, R.color.colorAccentYellow)) : (getColorFromResource(ivStar1, R.color.rate_default)));
                    // read viewModel.mRating > 2 ? @color/colorAccentYellow : @color/rate_default
                    viewModelMRatingGT2Color = ((viewModelMRatingGT2) ? (getColorFromResource(ivStar3, R.color.colorAccentYellow)) : (getColorFromResource(ivStar3, R.color.rate_default)));
                    // read viewModel.mRating > 4 ? @color/colorAccentYellow : @color/rate_default
                    viewModelMRatingGT4Color = ((viewModelMRatingGT4) ? (getColorFromResource(ivStar5, R.color.colorAccentYellow)) : (getColorFromResource(ivStar5, R.color.rate_default)));
                    // read viewModel.mRating > 1 ? @color/colorAccentYellow : @color/rate_default
                    viewModelMRatingGT1Color = ((viewModelMRatingGT1) ? (getColorFromResource(ivStar2, R.color.colorAccentYellow)) : (getColorFromResource(ivStar2, R.color.rate_default)));
                    // read viewModel.mRating == 0 ? false : true
                    viewModelMRatingNotZero = !viewModelMRatingIsZero;
            }
            // 0x3c also includes the current-content bit 0x8, because the title, comment and star
            // visibility worked out later depend on the error state as well as the content.
            if ((dirtyFlags & 0x3cL) != 0) {
                ObservableBoolean viewModelMError = null;
                if (viewModel != null) {
                    // read viewModel.mError
                    viewModelMError = viewModel.mError;
                }
                updateRegistration(2, viewModelMError);
                // viewModelMErrorGet is declared at the top so the override step after the content
                // section can still read it; it stays false when the view model or mError is null.
                if (viewModelMError != null) {
                    // read viewModel.mError.get()
                    viewModelMErrorGet = viewModelMError.get();
                }

                // 0x34 leaves out 0x8, since the button text and error description depend only on
                // the error flag.
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelMErrorGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                // With no error, bits 0x1000000, 0x4000000 and 0x100000000 are added; together
                // they make 0x105000000, the mask that gates reading mCurrentContent below, so the
                // current content is read only when mError is false.
                if((dirtyFlags & 0x3cL) != 0) {
                    if(viewModelMErrorGet) {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x100000000L;
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    // read viewModel.mError ? @string/tryAgain : @string/done
                    viewModelMErrorTryAgainDone = ((viewModelMErrorGet) ? (btPositive.getResources().getString(R.string.tryAgain)) : (btPositive.getResources().getString(R.string.done)));
                    // read viewModel.mError ? View.VISIBLE : View.GONE
                    viewModelMErrorVISIBLEGONE = ((viewModelMErrorGet) ? (View.VISIBLE) : (View.GONE));
                }
            }
        }
        // mCurrentContent 1 shows the rating title, 2 shows the comment field
        if ((dirtyFlags & 0x105000000L) != 0) {
            ObservableInt viewModelMCurrentContent = null;
            if (viewModel != null) {
                // read viewModel.mCurrentContent
                viewModelMCurrentContent = viewModel.mCurrentContent;
            }
            // Registers mCurrentContent as local field 3 so later changes reach onFieldChange with
            // id 3.
            updateRegistration(3, viewModelMCurrentContent);
            int currentContent = 0;
            if (viewModelMCurrentContent != null) {
                // read viewModel.mCurrentContent.get()
                currentContent = viewModelMCurrentContent.get();
            }

            if ((dirtyFlags & 0x1000000L) != 0) {
                // Content 1 gives the creteReview_rateTitle string; any other value, such as 2,
                // gives creteReview_commentTile.
                boolean isRate = currentContent == 1;
                if((dirtyFlags & 0x1000000L) != 0) {
                    if(isRate) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                titleText = ((isRate) ? (tvTitle.getResources().getString(R.string.creteReview_rateTitle)) : (tvTitle.getResources().getString(R.string.creteReview_commentTile)));
            }
            // The star row stays visible only for content 1; for 2 or any other value, e.g. 0, it
            // is hidden.
            starsHidden = (dirtyFlags & 0x100000000L) != 0 && currentContent != 1;
            if ((dirtyFlags & 0x4000000L) != 0) {
                // The comment input is VISIBLE only for content 2; for 1 it is GONE.
                boolean isComment = currentContent == 2;
                if((dirtyFlags & 0x4000000L) != 0) {
                    if(isComment) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                commentVisibility = ((isComment) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // An error overrides the content-based result: the title becomes the error string and both
        // the comment input and the star row are hidden, e.g. error true with content 1 still
        // hides the stars.
        if ((dirtyFlags & 0x3cL) != 0) {
            if (viewModelMErrorGet) {
                titleText = tvTitle.getResources().getString(R.string.error);
                commentVisibility = View.GONE;
                starsHidden = true;
            }
            if((dirtyFlags & 0x3cL) != 0) {
                if(starsHidden) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            starsVisibility = ((starsHidden) ? (View.GONE) : (View.VISIBLE));
        }
        else {
            titleText = null;
            commentVisibility = 0;
        }
        // While loading, the progress frame mboundView11 is VISIBLE and both buttons, the content
        // frame and the title are GONE; when not loading, the reverse.
        if ((dirtyFlags & 0x31L) != 0) {
            this.btCancel.setVisibility(viewModelMLoadingGONEVISIBLE);
            this.btPositive.setVisibility(viewModelMLoadingGONEVISIBLE);
            this.content.setVisibility(viewModelMLoadingGONEVISIBLE);
            this.mboundView11.setVisibility(viewModelMLoadingVISIBLEGONE);
            this.tvTitle.setVisibility(viewModelMLoadingGONEVISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.btPositive.setEnabled(viewModelMRatingNotZero);
            // setImageTintList exists only from API 21, so on older devices the stars keep their
            // layout tint and only the button's enabled state follows the rating.
            if(getBuildSdkInt() >= 21) {
                this.ivStar1.setImageTintList(Converters.convertColorToColorStateList(viewModelMRatingGT0Color));
                this.ivStar2.setImageTintList(Converters.convertColorToColorStateList(viewModelMRatingGT1Color));
                this.ivStar3.setImageTintList(Converters.convertColorToColorStateList(viewModelMRatingGT2Color));
                this.ivStar4.setImageTintList(Converters.convertColorToColorStateList(viewModelMRatingGT3Color));
                this.ivStar5.setImageTintList(Converters.convertColorToColorStateList(viewModelMRatingGT4Color));
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Error true puts tryAgain on the positive button and shows tvErrorDes; false puts
            // done and hides it.
            TextViewBindingAdapter.setText(this.btPositive, viewModelMErrorTryAgainDone);
            this.tvErrorDes.setVisibility(viewModelMErrorVISIBLEGONE);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            // Applies the combined outcome of the content section and the error override.
            this.clStars.setVisibility(starsVisibility);
            this.mboundView9.setVisibility(commentVisibility);
            TextViewBindingAdapter.setText(this.tvTitle, titleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
