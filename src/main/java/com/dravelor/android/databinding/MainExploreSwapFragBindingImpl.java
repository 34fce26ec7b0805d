/*
 * Binds the explore swap layout: a FrameLayout root holding an included empty-state layout, a
 * RecyclerView list and a ProgressBar. The constructor maps the view tree once, passes the
 * include, list and progress bar to the base class, then marks everything dirty. The binding has
 * no variables of its own. A change reported for local field 0 sets bit 0x1, and invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all reach the included empty binding,
 * so it rebinds together with this one.
 */
package com.dravelor.android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.dravelor.android.R;

public class MainExploreSwapFragBindingImpl extends MainExploreSwapFragBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots. The empty_state include sits under the root (slot 0) and takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"empty_state"},
            new int[] {1},
            new int[] {R.layout.empty_state});
        sViewsWithIds = new SparseIntArray();
        // Views reached only by id fill slots 2 and 3.
        sViewsWithIds.put(R.id.list, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public MainExploreSwapFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once, and the private constructor casts the filled slots
        // into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainExploreSwapFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, matching the single field that onFieldChange handles.
        super(bindingComponent, root, 1
            , (EmptyStateBinding) bindings[1]
            , (RecyclerView) bindings[2]
            , (ProgressBar) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marking everything dirty here makes the first executeBindings also run the include's
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x2 is the bit that stands for
                // everything.
                mDirtyFlags = 0x2L;
        }
        empty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work pending here or in the include both count, so both are asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (empty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps the include on the same lifecycle as this binding.
        empty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeEmpty((EmptyStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmpty(EmptyStateBinding empty, int fieldId) {
        // Field id 0 is data binding's id for a change to the whole object; any other property id
        // returns false and leaves the flags alone.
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
            // Flags are read and cleared under the lock, so a change arriving meanwhile sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The include is executed whatever the flags say, since this binding has no expressions of
        // its own.
        executeBindingsOn(empty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): empty
        flag 1 (0x2L): null
    flag mapping end*/
}
