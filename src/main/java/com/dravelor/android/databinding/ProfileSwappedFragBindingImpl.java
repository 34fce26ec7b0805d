/*
 * Concrete binding for the profile swapped screen that has no bound expressions of its own and
 * keeps the included empty_state binding in step. Its static tables place the root in slot 0 and
 * the included layout's binding in slot 1. The views with ids progressBar, refresh and list go in
 * slots 2 to 4. The child is observed as local field 0, and a whole-child change marks flag 0x1.
 * Invalidation, pending checks, the lifecycle owner and each executeBindings pass are passed on to
 * the child, while setViewModel only keeps the reference.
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
import com.dravelor.android.profile.swapped.ProfileSwappedViewModel;

public class ProfileSwappedFragBindingImpl extends ProfileSwappedFragBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The array has five slots; slot 0, the root, is recorded as the parent holding the
    // empty_state include, whose binding lands in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"empty_state"},
        new int[] {1},
        new int[] {R.layout.empty_state});
    sViewsWithIds = new SparseIntArray();
    // Id-to-slot entries for views without binding expressions; the slot numbers must agree with
    // the casts in the private constructor.
    sViewsWithIds.put(R.id.progressBar, 2);
    sViewsWithIds.put(R.id.refresh, 3);
    sViewsWithIds.put(R.id.list, 4);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public ProfileSwappedFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ProfileSwappedFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the single observed field, the included binding, seen by onFieldChange as id 0.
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
        // 0x4 lies past both mapped flags and serves as invalidate-all; invalidating the child as
        // well makes the next pass refresh it too.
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
    // The child's unflushed work is reported as this binding's, since only this executeBindings
    // runs it.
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
      setViewModel((ProfileSwappedViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ProfileSwappedViewModel viewModel) {
    // Just keeps the reference; it sets no dirty bit and requests no rebind, and executeBindings
    // never reads it.
    this.mViewModel = viewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding shares the owner, so both observe under the same lifecycle.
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
        // A true return marks the change as handled, and the library then requests a rebind.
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
    // The taken flags go unused beyond being cleared; the only work is flushing the child's
    // pending bindings.
    executeBindingsOn(empty);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): empty
      flag 1 (0x2L): viewModel
    flag mapping end*/
}
