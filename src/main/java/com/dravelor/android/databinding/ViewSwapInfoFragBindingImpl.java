/*
 * Binds a swap item's details into a scrolling info layout: it holds the views found by
 * mapBindings, keeps a view model, and copies fields of the view model's observed Item into those
 * views. Changes reach it three ways, each setting a bit in mDirtyFlags: invalidateAll sets 0x4,
 * setViewModel sets 0x2, and a set() on the observed ObservableField<Item> sets 0x1 through
 * onFieldChange. Each change asks for a rebind. executeBindings later takes and clears the flags,
 * reads the item through a null-safe chain, re-registers the field listener and pushes every value
 * into its view.
 */
package com.dravelor.android.databinding;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dravelor.android.R;
import com.dravelor.android.data.Item;

public class ViewSwapInfoFragBindingImpl extends ViewSwapInfoFragBinding  {

    /**
     * No included layouts are merged in, so mapBindings gets null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id without a binding expression to its slot in the bindings array; slots
        // 10 to 16 are filled this way and passed up to the superclass as plain views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_profile, 10);
        sViewsWithIds.put(R.id.iv_loc, 11);
        sViewsWithIds.put(R.id.tv_loc, 12);
        sViewsWithIds.put(R.id.iv_condition, 13);
        sViewsWithIds.put(R.id.tv_condition, 14);
        sViewsWithIds.put(R.id.iv_created, 15);
        sViewsWithIds.put(R.id.tv_created, 16);
    }
    // views
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.support.design.chip.ChipGroup mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.support.design.chip.ChipGroup mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ViewSwapInfoFragBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 passed to mapBindings is the length of the bindings array, covering slots 0 to 16
        // read in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ViewSwapInfoFragBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed field slots; only slot 0, the view model's mItem, is
        // ever registered.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        // Clearing the tag each mapped view carried frees the view tags once lookup is done; the
        // root gets this binding's own tag in setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView2 = (de.hdodenhof.circleimageview.CircleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.support.design.chip.ChipGroup) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.support.design.chip.ChipGroup) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The field starts as all ones, so this replaces it with 0x4 and schedules the first full
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags takes this lock, so a change flagged while executeBindings
        // swaps the flags is neither lost nor cleared early.
        synchronized(this) {
                // Assignment, not OR: 0x4 alone already makes executeBindings redo every view, so
                // other bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the only variable id this binding accepts; any other id returns false so the
        // caller knows the variable was not applied.
        if (15 == variableId) {
            setViewModel((com.dravelor.android.view_swap.ViewSwapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravelor.android.view_swap.ViewSwapViewModel ViewModel) {
        // Only the reference is stored here; the new model's item field is read and listened to on
        // the next executeBindings, not now.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 15 changed, then schedules a rebind.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one registered with updateRegistration in executeBindings; no other slot
        // is registered, so anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMItem((ObservableField<Item>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMItem(ObservableField<Item> ViewModelMItem, int fieldId) {
        // Only field id 0 marks the item dirty; other ids return false and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change flagged during the rest of this
        // method sets a bit again and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravelor.android.data.Tag viewModelMItemGetCondition = null;
        java.util.List<com.dravelor.android.data.Tag> viewModelMItemGetTags = null;
        com.dravelor.android.data.Profile viewModelMItemGetProfile = null;
        java.lang.String viewModelMItemGetSurname = null;
        java.lang.String viewModelMItemGetLocation = null;
        java.lang.String viewModelMItemGetImageUrl = null;
        com.dravelor.android.view_swap.ViewSwapViewModel viewModel = mViewModel;
        java.lang.String viewModelMItemGetDescription = null;
        java.lang.String viewModelMItemGetName = null;
        java.util.List<com.dravelor.android.data.Tag> viewModelMItemGetSwapFor = null;
        java.lang.String viewModelMItemGetConditionGetName = null;
        java.lang.String viewModelMItemGetProfileGetName = null;
        java.lang.String StringViewModelMItemGetProfileGetNameStringViewModelMItemGetProfileGetSurname = null;
        java.lang.String viewModelMItemGetDate = null;
        android.databinding.ObservableField<com.dravelor.android.data.Item> viewModelMItem = null;
        com.dravelor.android.data.Item viewModelMItemGet = null;

        // 0x7 covers all three flags, so any kind of change recomputes every value; there is no
        // per-view narrowing.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.mItem
                viewModelMItem = viewModel.mItem;
            }
            // Points listener slot 0 at the model's current field, or clears it when the model or
            // field is null, so a later set() on that field returns through onFieldChange as flag
            // 0x1.
            updateRegistration(0, viewModelMItem);


            if (viewModelMItem != null) {
                // read viewModel.mItem.get()
                viewModelMItemGet = viewModelMItem.get();
            }


            // Each level of the chain is read only when the level above is non-null; a null model,
            // field, item or profile leaves the dependent values null, and the adapters below
            // receive those nulls.
            if (viewModelMItemGet != null) {
                // read viewModel.mItem.get().getTags()
                viewModelMItemGetTags = viewModelMItemGet.getTags();
                // read viewModel.mItem.get().getProfile()
                viewModelMItemGetProfile = viewModelMItemGet.getProfile();
                // read viewModel.mItem.get().getDescription()
                viewModelMItemGetDescription = viewModelMItemGet.getDescription();
                // read viewModel.mItem.get().getSwapFor()
                viewModelMItemGetSwapFor = viewModelMItemGet.getSwapFor();
                // read viewModel.mItem.get().getDate()
                viewModelMItemGetDate = viewModelMItemGet.getDate();
                // read viewModel.mItem.get().getName()
                viewModelMItemGetName = viewModelMItemGet.getName();
            }


            if (viewModelMItemGetProfile != null) {
                // read viewModel.mItem.get().getProfile().getSurname()
                viewModelMItemGetSurname = viewModelMItemGetProfile.getSurname();
                // read viewModel.mItem.get().getProfile().getName()
                viewModelMItemGetProfileGetName = viewModelMItemGetProfile.getName();
            }


            viewModelMItemGetLocation = viewModelMItemGetProfile != null ? viewModelMItemGetProfile.getLocation() : null;
            viewModelMItemGetImageUrl = viewModelMItemGetProfile != null ? viewModelMItemGetProfile.getImageUrl() : null;
            viewModelMItemGetCondition = viewModelMItemGet != null ? viewModelMItemGet.getCondition() : null;

            // Joins first name and surname with one space, e.g. "Ana" and "Lee" give "Ana Lee".
            StringViewModelMItemGetProfileGetNameStringViewModelMItemGetProfileGetSurname = (viewModelMItemGetProfileGetName) + (" ")
                + (viewModelMItemGetSurname);


            if (viewModelMItemGetCondition != null) {
                // read viewModel.mItem.get().getCondition().getName()
                viewModelMItemGetConditionGetName = viewModelMItemGetCondition.getName();
            }
        }
        // Views are written only after all values are computed; the same mask means every view is
        // rewritten on any change.
        if ((dirtyFlags & 0x7L) != 0) {

            com.dravelor.android.util.BindingUtil.setImage(this.mboundView2, viewModelMItemGetImageUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, StringViewModelMItemGetProfileGetNameStringViewModelMItemGetProfileGetSurname);
            com.dravelor.android.view_swap.ViewSwapBinding.setSwapForTags(this.mboundView4, viewModelMItemGetSwapFor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMItemGetLocation);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelMItemGetConditionGetName);
            com.dravelor.android.util.BindingUtil.setDateFormat(this.mboundView7, viewModelMItemGetDate);
            com.dravelor.android.view_swap.ViewSwapBinding.setSwapTags(this.mboundView8, viewModelMItemGetTags);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelMItemGetDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelMItemGetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
