/*
 * Switches between a permission button and a photo list based on a single boolean.
 * `setIsPermission` stores the value, sets dirty bit 0x1 and requests a rebind, and
 * `invalidateAll` sets bit 0x2. `executeBindings` applies the visibility pair when either bit is
 * set: true shows the list and hides the button, and false does the reverse. No observable objects
 * are watched, so only the setter and invalidation trigger updates.
 */
package com.dravelor.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.button.MaterialButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class CreatePhotosFragBindingImpl extends CreatePhotosFragBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every bound view is located by its layout tag, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public CreatePhotosFragBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the constraint layout root, 1 the recycler view and 2 the permission
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CreatePhotosFragBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is registered for change callbacks, which is why
        // `onFieldChange` always returns false.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.btPermission.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and requests a rebind, so the initial visibilities are applied from the
        // default false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 9 is the generated id for `isPermission`; any other id returns false.
        if (9 == variableId) {
            setIsPermission((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsPermission(boolean IsPermission) {
        this.mIsPermission = IsPermission;
        synchronized(this) {
            // Bit 0x1 records that the flag changed; the 0x3 mask in `executeBindings` covers both
            // this bit and invalidation.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding under id 9 before the rebind is scheduled.
        notifyPropertyChanged(9);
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
            // The flags are copied and zeroed under the lock; a concurrent setter's bit then
            // survives for the next pass.
            mDirtyFlags = 0;
        }
        boolean isPermission = mIsPermission;
        int btPermissionVisibility = 0;
        int listVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if((dirtyFlags & 0x3L) != 0) {
                    if(isPermission) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read isPermission ? View.GONE : View.VISIBLE
                    btPermissionVisibility = ((isPermission) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read isPermission ? View.VISIBLE : View.GONE
                    listVisibility = ((isPermission) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are always updated together, so they can never be visible at the same
            // time.
            this.btPermission.setVisibility(btPermissionVisibility);
            this.list.setVisibility(listVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
