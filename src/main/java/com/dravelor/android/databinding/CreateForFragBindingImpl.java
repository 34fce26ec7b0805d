/*
 * Fills a chip group from the view model's observable string list `mSwapFor`, using a chip
 * listener, by calling `CreateBindings.createSwapFor`. Each setter ORs its own dirty bit and
 * requests a rebind, and a change inside the observed list sets bit 0x1 through `onFieldChange`.
 * `executeBindings` takes and clears the flags under the lock, re-registers the current list as
 * local field 0, and rebuilds the chips when any of the four bits is set. The constructor maps six
 * views and then invalidates everything, so the first pass always runs in full.
 */
package com.dravelor.android.databinding;

import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.chip.ChipGroup;
import android.support.design.widget.TextInputEditText;
import android.support.v4.widget.NestedScrollView;
import android.view.View;

import com.dravelor.android.R;
import com.dravelor.android.create.details.CreateChipListener;

public class CreateForFragBindingImpl extends CreateForFragBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have ids but no binding expressions, so they are found by id and stored in
        // slots 2 to 5 of the bindings array; slot 1 (the chip group) is found by its layout tag
        // instead.
        sViewsWithIds.put(R.id.tv_tags, 2);
        sViewsWithIds.put(R.id.tv_tags_error, 3);
        sViewsWithIds.put(R.id.et_addTag, 4);
        sViewsWithIds.put(R.id.iv_addTag, 5);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public CreateForFragBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` walks the root and returns six slots: 0 is the scroll view root, 1 the
        // chip group and 2 to 5 the views listed in `sViewsWithIds`.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CreateForFragBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed-object slot, id 0, which
        // `executeBindings` uses for the `mSwapFor` list.
        super(bindingComponent, root, 1
            , (ChipGroup) bindings[1]
            , (TextInputEditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the layout tag that was used only to find this view during mapping.
        this.cgTags.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 and requests a rebind, so the first `executeBindings` passes the 0xf mask
        // and builds the chips.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x8 already falls inside every mask
                // `executeBindings` tests, so earlier bits add nothing.
                mDirtyFlags = 0x8L;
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
        // Ids 2 and 15 are the generated variable ids for `chipListener` and `viewModel`; any
        // other id returns false, so the caller can tell that this layout has no such variable.
        if (2 == variableId) {
            setChipListener((com.dravelor.android.create.details.CreateChipListener) variable);
        }
        else if (15 == variableId) {
            setViewModel((com.dravelor.android.create.CreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChipListener(@Nullable com.dravelor.android.create.details.CreateChipListener ChipListener) {
        this.mChipListener = ChipListener;
        synchronized(this) {
            // Bit 0x2 marks the listener as changed; only the 0xf mask in `executeBindings` reads
            // it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dravelor.android.create.CreateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model as changed; the next pass re-reads `mSwapFor` from the
            // new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Local field 0 is always the `mSwapFor` list registered in `executeBindings`, so the
            // cast matches what was registered.
            return onChangeViewModelMSwapFor((ObservableList<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMSwapFor(ObservableList<java.lang.String> ViewModelMSwapFor, int fieldId) {
        // Only field id 0 dirties the chips; any other id returns false and causes no rebind.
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
            // The flags are copied and zeroed under the lock, so a setter that runs during this
            // pass sets bits for the next pass rather than losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreateChipListener chipListener = mChipListener;
        com.dravelor.android.create.CreateViewModel viewModel = mViewModel;
        ObservableList<java.lang.String> viewModelMSwapFor = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // If the view model is null, the list stays null; registering null then drops the
                // listener on any earlier list.
                if (viewModel != null) {
                    // read viewModel.mSwapFor
                    viewModelMSwapFor = viewModel.mSwapFor;
                }
                // Re-registering on every pass moves the change listener onto whichever list the
                // current view model holds.
                updateRegistration(0, viewModelMSwapFor);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Called with the current list (possibly null) and listener whenever any of bits 0x1,
            // 0x2, 0x4 or 0x8 is set.
            com.dravelor.android.create.CreateBindings.createSwapFor(this.cgTags, viewModelMSwapFor, chipListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
