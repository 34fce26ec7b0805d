/*
 * Implements that binding by tracking changes in a three-bit dirty mask and showing the first
 * element of the model's photo list in the image view. setViewModel, or a change notice from the
 * registered photos list, sets a bit and requests a rebind. executeBindings later snapshots and
 * clears the mask under the lock, rereads viewModel.mPhotos, moves the listener in slot 0 onto
 * that list and passes element 0 to CreateBindings.setImage. Bit 0x4 marks a full invalidation,
 * set from the constructor through invalidateAll.
 */
package com.dravelor.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dravelor.android.R;
import com.dravelor.android.create.CreateViewModel;

public class CreateCompleatedFragBindingImpl extends CreateCompleatedFragBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_1, 2);
        sViewsWithIds.put(R.id.tv_2, 3);
        sViewsWithIds.put(R.id.bt_share, 4);
        sViewsWithIds.put(R.id.bt_done, 5);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public CreateCompleatedFragBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array, covering slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CreateCompleatedFragBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only the photos list is observed, in slot 0, matching onFieldChange
        // and updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.support.design.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivImage.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting mask with 0x4, so the first executeBindings still runs
        // the image update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already passes the 0x7 test in
                // executeBindings.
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
        // Any id other than 15 returns false, so callers can tell that this layout does not use
        // that variable.
        if (15 == variableId) {
            setViewModel((CreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CreateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 15 first; the rebind itself is only requested here and
        // runs later.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that a rebind is needed; unknown slots return false
        // and change nothing.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelMPhotos((android.databinding.ObservableList<Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMPhotos(android.databinding.ObservableList<Object> ViewModelMPhotos, int fieldId) {
        // Only fieldId 0 marks the photos bit; any other id is ignored and returns false.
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
            // Clearing under the lock means a change that arrives while binding sets fresh bits
            // and triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object viewModelMPhotosGet0 = null;
        com.dravelor.android.create.CreateViewModel viewModel = mViewModel;
        android.databinding.ObservableList<java.lang.Object> viewModelMPhotos = null;

        // The mask 0x7 covers all three bits. For example, setViewModel sets 0x2, and 0x2 & 0x7 =
        // 0x2, so the list is reread.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mPhotos
                    viewModelMPhotos = viewModel.mPhotos;
                }
                // A null list removes the old listener from slot 0; a new list moves it there, so
                // later list changes reach onFieldChange.
                updateRegistration(0, viewModelMPhotos);


                // A null model or a null list leaves the image argument null.
                if (viewModelMPhotos != null) {
                    // read viewModel.mPhotos.get(0)
                    viewModelMPhotosGet0 = viewModelMPhotos.get(0);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.dravelor.android.create.CreateBindings.setImage(this.ivImage, viewModelMPhotosGet0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mPhotos
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
