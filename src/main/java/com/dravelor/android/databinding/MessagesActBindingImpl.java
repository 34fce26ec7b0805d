/*
 * Connects a MessagesViewModel to the messages_act views. It watches the model's mLoading and
 * mProfile observables. On each rebind it shows or hides the loading frame and passes the profile
 * name to MessagesBinding.setRateDes. State lives in the mDirtyFlags bit set, guarded by
 * synchronized(this): setters and observable callbacks set bits and request a rebind.
 * executeBindings then takes and clears those bits and updates only the views whose inputs
 * changed. The constructor finds views through mapBindings with the id-to-slot table from the
 * static block and ends with invalidateAll, so the first pass binds everything.
 */
package com.dravelor.android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dravelor.android.R;
import com.dravelor.android.messages.MessagesViewModel;

public class MessagesActBindingImpl extends MessagesActBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.overlay, 5);
        sViewsWithIds.put(R.id.bottomSheet, 6);
        sViewsWithIds.put(R.id.ll_peek, 7);
        sViewsWithIds.put(R.id.ll_rate, 8);
        sViewsWithIds.put(R.id.ll_rateItem, 9);
        sViewsWithIds.put(R.id.iv_drop, 10);
        sViewsWithIds.put(R.id.tv_rateItem, 11);
        sViewsWithIds.put(R.id.iv_star_1, 12);
        sViewsWithIds.put(R.id.iv_star_2, 13);
        sViewsWithIds.put(R.id.iv_star_3, 14);
        sViewsWithIds.put(R.id.iv_star_4, 15);
        sViewsWithIds.put(R.id.iv_star_5, 16);
        sViewsWithIds.put(R.id.addText, 17);
        sViewsWithIds.put(R.id.et_message, 18);
        sViewsWithIds.put(R.id.iv_send, 19);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public MessagesActBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array, slots 0 to 19, with 19 being the highest slot used
        // (iv_send).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private MessagesActBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of watched observables, registered in executeBindings as local field 0
        // (mLoading) and 1 (mProfile). Each array index must match the slot from sViewsWithIds,
        // for example 17 for addText and 18 for etMessage.
        super(bindingComponent, root, 2
            , (android.support.constraint.ConstraintLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (android.support.design.widget.TextInputEditText) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.support.v7.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        // Clearing the tags of loading, the root and tvRateDes leaves these views without the
        // markers used to find them.
        this.loading.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRateDes.setTag(null);
        // Links the root view to this binding so a later bind on the same view can return it.
        setRootTag(root);
        // Schedules the first full pass; without it the views keep their layout defaults until a
        // setter or observable change runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 is flag 3, which lies in every mask executeBindings
                // checks (0xf, 0xd and 0xe), so every bound view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the view model's returns false, telling the caller this layout has no
        // such variable.
        boolean variableSet = true;
        // 15 is the generated id of the "viewModel" variable
        if (15 == variableId) {
            setViewModel((MessagesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MessagesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) lies in both 0xd and 0xe, so a new model, null included, refreshes both
            // the loading visibility and the rate description.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for mLoading, 1 for mProfile. A
        // true return makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMLoading((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMProfile((android.databinding.ObservableField<com.dravelor.android.data.Profile>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMLoading(android.databinding.ObservableBoolean ViewModelMLoading, int fieldId) {
        // Only fieldId 0, a change to the observable as a whole, sets flag 0. Other ids return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMProfile(android.databinding.ObservableField<com.dravelor.android.data.Profile> ViewModelMProfile, int fieldId) {
        // Same rule as for mLoading, but sets flag 1 so only the rate description is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelMLoadingViewVISIBLEViewGONE = 0;
        com.dravelor.android.messages.MessagesViewModel viewModel = mViewModel;
        java.lang.String viewModelMProfileGetName = null;
        android.databinding.ObservableBoolean viewModelMLoading = null;
        boolean viewModelMLoadingGet = false;
        android.databinding.ObservableField<com.dravelor.android.data.Profile> viewModelMProfile = null;
        com.dravelor.android.data.Profile viewModelMProfileGet = null;

        // 0xf covers flags 0 to 3: mLoading, mProfile, the model itself and a full refresh.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is flags 0, 2 and 3. A change to mProfile alone (0x2) skips this block and
            // leaves the visibility untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mLoading
                        viewModelMLoading = viewModel.mLoading;
                    }
                    // Registers the observable in slot 0 and replaces any earlier one; registering
                    // null when there is no model drops the old listener.
                    updateRegistration(0, viewModelMLoading);


                    if (viewModelMLoading != null) {
                        // read viewModel.mLoading.get()
                        viewModelMLoadingGet = viewModelMLoading.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelMLoadingGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.mLoading.get() ? View.VISIBLE : View.GONE
                    viewModelMLoadingViewVISIBLEViewGONE = ((viewModelMLoadingGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0xe is flags 1, 2 and 3: mProfile changed, a new model, or a full refresh.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mProfile
                        viewModelMProfile = viewModel.mProfile;
                    }
                    // Slot 1 matches case 1 in onFieldChange, so later profile changes arrive
                    // there.
                    updateRegistration(1, viewModelMProfile);


                    if (viewModelMProfile != null) {
                        // read viewModel.mProfile.get()
                        viewModelMProfileGet = viewModelMProfile.get();
                    }


                // A null model, a null observable or a null profile leaves the name null, and that
                // null is still passed to setRateDes below.
                if (viewModelMProfileGet != null) {
                    // read viewModel.mProfile.get().getName()
                    viewModelMProfileGetName = viewModelMProfileGet.getName();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null model or null mLoading gives GONE here, because viewModelMLoadingGet stays
            // false.
            this.loading.setVisibility(viewModelMLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The text shown in tvRateDes is left to MessagesBinding.setRateDes, which receives
            // the name or null.
            com.dravelor.android.messages.MessagesBinding.setRateDes(this.tvRateDes, viewModelMProfileGetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mLoading
        flag 1 (0x2L): viewModel.mProfile
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.mLoading.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.mLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
