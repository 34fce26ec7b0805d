/*
 * Concrete binding for inbox_frag: it maps the layout's views into an array, hands the include and
 * the two views found by id to the parent, and tracks pending work in a dirty-flag word. The
 * static tables fix each view's slot: 0 for the root ConstraintLayout, 1 for the empty_state
 * include, and 2 and 3 for list and progressBar. A rebind pass here only runs the included
 * empty-state binding. setViewModel just stores the model for getViewModel and touches no flags or
 * views. Invalidation, pending checks and the lifecycle owner are each passed on to the include as
 * well.
 */
package com.dravelor.android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dravelor.android.inbox.InboxViewModel;

public class InboxFragBindingImpl extends InboxFragBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 4 covers slots 0 to 3; the entry for index 0 says the root's child tagged
        // empty_state goes to slot 1 and comes from R.layout.empty_state.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"empty_state"},
            new int[] {1},
            new int[] {com.dravelor.android.R.layout.empty_state});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views are located by id rather than by tag; the numbers are their slots in the
        // bindings array.
        sViewsWithIds.put(com.dravelor.android.R.id.list, 2);
        sViewsWithIds.put(com.dravelor.android.R.id.progressBar, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public InboxFragBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 4-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InboxFragBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the single observed field is the empty binding, handled
        // as localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.dravelor.android.databinding.EmptyStateBinding) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Marks root with this binding so bind and DataBindingUtil can find it again from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit in the flag map below; it makes the next pass run even
                // though no variable changed.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own flags, so it is invalidated too, or its views would keep their
        // old values.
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
        // Pending work in the included binding counts as pending here as well.
        if (empty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the variable id for viewModel; any other id changes nothing and returns false so
        // the caller knows it was not taken.
        if (15 == variableId) {
            setViewModel((InboxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InboxViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding runs under the same lifecycle owner as its parent.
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
    private boolean onChangeEmpty(com.dravelor.android.databinding.EmptyStateBinding EmptyObj, int fieldId) {
        // fieldId 0 is the catch-all property id; returning true after setting 0x1 makes the base
        // class request a rebind.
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
            // Flags are read and cleared under the lock, so a change arriving during the pass sets
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work within this same pass.
        executeBindingsOn(empty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): empty
        flag 2 (0x4L): null
    flag mapping end*/
}
