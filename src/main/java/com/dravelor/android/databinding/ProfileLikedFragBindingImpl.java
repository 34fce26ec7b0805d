/*
 * Binds the liked-items profile screen layout by mapping five views and handing them to the base
 * class: the root, the included empty-state layout in slot 1, and the progress bar, refresh layout
 * and list in slots 2 to 4. Besides storing a view model it sets no view values. Its dirty-flag
 * bookkeeping exists only so that rebinds and pending checks reach the nested empty-state binding.
 */
package com.dravelor.android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ProfileLikedFragBindingImpl extends ProfileLikedFragBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // View 0 holds one "empty_state" include, and that include's binding lands in slot 1 of
        // the five-slot array that mapBindings fills.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"empty_state"},
            new int[] {1},
            new int[] {com.dravelor.android.R.layout.empty_state});
        // These views have ids but no expressions, so each id gets a fixed slot; this lets the
        // constructor cast bindings[2] to bindings[4] to the expected widget types.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravelor.android.R.id.progressBar, 2);
        sViewsWithIds.put(com.dravelor.android.R.id.refresh, 3);
        sViewsWithIds.put(com.dravelor.android.R.id.list, 4);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ProfileLikedFragBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProfileLikedFragBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which onFieldChange treats as the
        // empty-state binding.
        super(bindingComponent, root, 1
            , (com.dravelor.android.databinding.EmptyStateBinding) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4, so the first executeBindings runs and the nested empty-state
        // binding is bound once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags rather than ORing into them, because bit 0x4 stands
                // for a full rebind and covers any bits set earlier.
                mDirtyFlags = 0x4L;
        }
        empty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included empty-state layout counts even when this binding has no
        // flags of its own.
        if (empty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setViewModel((com.dravelor.android.profile.liked.ProfileLikedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravelor.android.profile.liked.ProfileLikedViewModel ViewModel) {
        // Only stores the model: no dirty bit is set, no rebind is requested, and executeBindings
        // reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        empty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmpty((com.dravelor.android.databinding.EmptyStateBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change with fieldId 0, which covers all properties, marks flag 0x1. Other ids return
     * false, so no rebind is scheduled for them.
     */
    private boolean onChangeEmpty(com.dravelor.android.databinding.EmptyStateBinding Empty, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change that arrives during
            // binding sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work here is rebinding the included empty state; no flag is tested.
        executeBindingsOn(empty);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): empty
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
