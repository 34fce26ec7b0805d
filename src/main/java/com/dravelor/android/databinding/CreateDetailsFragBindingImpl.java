/*
 * Implements the details binding with a nine-bit dirty mask. The setters for the three variables,
 * and change notices from five observables on the model, each set one bit and request a rebind.
 * executeBindings snapshots and clears the mask. For each output whose bit group is touched, it
 * rereads the model field, moves that field's listener registration, and pushes the value to the
 * condition chips, tag chips, description, title or image. Every group includes 0x80 (model) and
 * 0x100 (full invalidation), so replacing the model or calling invalidateAll refreshes all five
 * outputs.
 */
package com.dravelor.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dravelor.android.R;
import com.dravelor.android.create.CreateViewModel;
import com.dravelor.android.create.details.CreateChipListener;

import java.util.List;

public class CreateDetailsFragBindingImpl extends CreateDetailsFragBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsv, 6);
        sViewsWithIds.put(R.id.cl_root, 7);
        sViewsWithIds.put(R.id.tv_title_error, 8);
        sViewsWithIds.put(R.id.divider_1, 9);
        sViewsWithIds.put(R.id.v_sectionCondition, 10);
        sViewsWithIds.put(R.id.tv_condition, 11);
        sViewsWithIds.put(R.id.divider_2, 12);
        sViewsWithIds.put(R.id.tv_tags, 13);
        sViewsWithIds.put(R.id.tv_tags_error, 14);
        sViewsWithIds.put(R.id.et_addTag, 15);
        sViewsWithIds.put(R.id.iv_addTag, 16);
        sViewsWithIds.put(R.id.divider_3, 17);
        sViewsWithIds.put(R.id.tv_description_error, 18);
    }
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;

    public CreateDetailsFragBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 is the array size, covering slots 0 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CreateDetailsFragBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 5 matches slots 0 to 4 in onFieldChange: condition, name, description,
        // tags and photos.
        super(bindingComponent, root, 5
            , (android.support.design.chip.ChipGroup) bindings[3]
            , (android.support.design.chip.ChipGroup) bindings[4]
            , (android.support.constraint.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[17]
            , (android.support.design.widget.TextInputEditText) bindings[15]
            , (android.support.design.widget.TextInputEditText) bindings[5]
            , (android.support.design.widget.TextInputEditText) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.support.v4.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[10]
            );
        this.cgCondition.setTag(null);
        this.cgTags.setTag(null);
        this.etDescription.setTag(null);
        this.etTitle.setTag(null);
        this.ivImage.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone passes every group test in executeBindings, so assigning it is
                // enough for a full refresh.
                mDirtyFlags = 0x100L;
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
        // Dispatches ids 2, 18 and 15 to their setters; any other id returns false and stores
        // nothing.
        if (2 == variableId) {
            setChipListener((CreateChipListener) variable);
        }
        else if (18 == variableId) {
            setConditionTags((List) variable);
        }
        else if (15 == variableId) {
            setViewModel((CreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChipListener(@Nullable CreateChipListener ChipListener) {
        this.mChipListener = ChipListener;
        synchronized(this) {
            // Bit 0x20 appears only in group 0x1a8, so a new listener rebuilds just the tag chips.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setConditionTags(@Nullable List ConditionTags) {
        this.mConditionTags = ConditionTags;
        synchronized(this) {
            // Bit 0x40 appears only in group 0x1c1, so new condition tags rebuild just the
            // condition chips.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setViewModel(@Nullable CreateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every group, so a new model rereads and re-registers all five model
            // fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers here must match the first argument of each updateRegistration call in
        // executeBindings.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelMCondition((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeViewModelMName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeViewModelMDescription((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 3 :
            return onChangeViewModelMTags((android.databinding.ObservableList<java.lang.String>) object, fieldId);
        case 4 :
            return onChangeViewModelMPhotos((android.databinding.ObservableList<Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMCondition(android.databinding.ObservableField<java.lang.String> ViewModelMCondition, int fieldId) {
        // Each handler accepts only fieldId 0 and sets its own bit, from 0x1 for condition up to
        // 0x10 for photos. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMName(android.databinding.ObservableField<java.lang.String> ViewModelMName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMDescription(android.databinding.ObservableField<java.lang.String> ViewModelMDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTags(android.databinding.ObservableList<java.lang.String> ViewModelMTags, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPhotos(android.databinding.ObservableList<Object> ViewModelMPhotos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets changes that arrive during binding set new bits and
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravelor.android.create.details.CreateChipListener chipListener = mChipListener;
        java.lang.String viewModelMConditionGet = null;
        java.lang.String viewModelMNameGet = null;
        java.lang.String viewModelMDescriptionGet = null;
        com.dravelor.android.create.CreateViewModel viewModel = mViewModel;
        java.lang.Object viewModelMPhotosGet0 = null;
        java.util.List conditionTags = mConditionTags;

        android.databinding.ObservableField<java.lang.String> viewModelMCondition = null;
        android.databinding.ObservableField<java.lang.String> viewModelMName = null;
        android.databinding.ObservableList<java.lang.String> viewModelMTags = null;
        android.databinding.ObservableField<java.lang.String> viewModelMDescription = null;
        android.databinding.ObservableList<java.lang.Object> viewModelMPhotos = null;

        // 0x1ff is all nine bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: setConditionTags sets 0x40. 0x40 & 0x1c1 = 0x40, so the condition is
            // reread, while 0x40 & 0x182 = 0, so the title is skipped.
            if ((dirtyFlags & 0x1c1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mCondition
                        viewModelMCondition = viewModel.mCondition;
                    }
                    // Rebinding slot 0 to the current field, or to null, keeps condition changes
                    // routed to onChangeViewModelMCondition.
                    updateRegistration(0, viewModelMCondition);


                    if (viewModelMCondition != null) {
                        // read viewModel.mCondition.get()
                        viewModelMConditionGet = viewModelMCondition.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mName
                        viewModelMName = viewModel.mName;
                    }
                    updateRegistration(1, viewModelMName);


                    if (viewModelMName != null) {
                        // read viewModel.mName.get()
                        viewModelMNameGet = viewModelMName.get();
                    }
            }
            // The tags list is registered but not read element by element; the list object itself
            // goes to createTags.
            if ((dirtyFlags & 0x1a8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mTags
                        viewModelMTags = viewModel.mTags;
                    }
                    // Uses slot 3 while description uses slot 2, matching onFieldChange even
                    // though these blocks run in a different order.
                    updateRegistration(3, viewModelMTags);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mDescription
                        viewModelMDescription = viewModel.mDescription;
                    }
                    updateRegistration(2, viewModelMDescription);


                    if (viewModelMDescription != null) {
                        // read viewModel.mDescription.get()
                        viewModelMDescriptionGet = viewModelMDescription.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mPhotos
                        viewModelMPhotos = viewModel.mPhotos;
                    }
                    updateRegistration(4, viewModelMPhotos);


                    // A null model, a null list or an empty list leaves the image argument null.
                    if (viewModelMPhotos != null && !viewModelMPhotos.isEmpty()) {
                        // read viewModel.mPhotos.get(0)
                        viewModelMPhotosGet0 = viewModelMPhotos.get(0);
                    }
            }
        }
        if ((dirtyFlags & 0x1c1L) != 0) {

            // conditionTags comes from the separate variable, not the model, so it can be null
            // while the model is set, and the reverse.
            com.dravelor.android.create.CreateBindings.createCondition(this.cgCondition, conditionTags, viewModelMConditionGet);
        }
        if ((dirtyFlags & 0x1a8L) != 0) {

            // viewModelMTags stays null when the model is null or its bit group was not dirty, but
            // this call is then skipped by the same mask.
            com.dravelor.android.create.CreateBindings.createTags(this.cgTags, viewModelMTags, chipListener);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Receives null when the model or its description field is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etDescription, viewModelMDescriptionGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etTitle, viewModelMNameGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Receives null for a null model, a null list or an empty list.
            com.dravelor.android.create.CreateBindings.setImage(this.ivImage, viewModelMPhotosGet0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mCondition
        flag 1 (0x2L): viewModel.mName
        flag 2 (0x4L): viewModel.mDescription
        flag 3 (0x8L): viewModel.mTags
        flag 4 (0x10L): viewModel.mPhotos
        flag 5 (0x20L): chipListener
        flag 6 (0x40L): conditionTags
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
