/*
 * Concrete binding for the profile swap screen; it binds no data of its own and mainly keeps the
 * included empty_state binding in step. Static tables tell mapBindings where to put each view: the
 * root goes in slot 0, the included layout's binding in slot 1, and the views with ids
 * progressBar, refresh and list in slots 2 to 4. The child is watched as local field 0, and a
 * whole-child change sets flag 0x1. Invalidation, pending-binding checks, the lifecycle owner and
 * executeBindings are all passed on to the child. setViewModel only stores the reference.
 */
package com.dravelor.android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import com.dravelor.android.R;
import com.dravelor.android.profile.swap.ProfileSwapViewModel;

public class ProfileSwapFragBindingImpl extends ProfileSwapFragBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots in total; the include entry is registered against slot 0, the root, as the view
    // that contains the empty_state layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"empty_state"},
        new int[] {1},
        new int[] {R.layout.empty_state});
    sViewsWithIds = new SparseIntArray();
    // These views are found by id; the numbers are their slots in the bindings array and must
    // match the casts in the private constructor.
    sViewsWithIds.put(R.id.progressBar, 2);
    sViewsWithIds.put(R.id.refresh, 3);
    sViewsWithIds.put(R.id.list, 4);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public ProfileSwapFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ProfileSwapFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field, the included binding, which onFieldChange receives as id 0.
    super(bindingComponent, root, 1
        , (EmptyStateBinding) bindings[1]
        , (RecyclerView) bindings[4]
        , (ProgressBar) bindings[2]
        , (SwipeRefreshLayout) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is a third bit beyond the two mapped flags below and acts as invalidate-all; the
        // child is invalidated too, so the next pass refreshes it as well.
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
    // Pending work in the child counts as pending here, because this binding's executeBindings is
    // what flushes it.
    if (empty.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 15 is the generated id of the "viewModel" variable
    if (15 == variableId) {
      setViewModel((ProfileSwapViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ProfileSwapViewModel viewModel) {
    // Only stores the reference: no flag is set, no rebind is requested, and executeBindings does
    // not read it.
    this.mViewModel = viewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same owner, so both observe under one lifecycle.
    empty.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeEmpty((EmptyStateBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEmpty(EmptyStateBinding emptyBinding, int fieldId) {
    // 0 means every property of the included binding changed
    if (fieldId == 0) {
      synchronized(this) {
        // Returning true reports the change as handled, so the library follows it with a rebind.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The flags taken above are not read further; the pass only flushes the child's pending
    // bindings.
    executeBindingsOn(empty);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): empty
      flag 1 (0x2L): viewModel
    flag mapping end*/
}
