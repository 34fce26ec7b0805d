package com.dravelor.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dravelor.android.R;
import com.dravelor.android.create.CreateViewModel;

/**
 * Shows the upload state of viewModel: the progress bar while mLoading is set, and while
 * mLoadingError is set the error message with the Try again and Go back buttons. Otherwise the
 * message says the swap is uploading.
 */
public class CreateLoadingFragBindingImpl extends CreateLoadingFragBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view here carries an expression, so all are found by tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public CreateLoadingFragBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root at 0, progress bar at 1, tvMessage at 2, btTryAgain at 3, btGoBack at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CreateLoadingFragBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: mLoading watched as field 0 and mLoadingError as field 1.
        super(bindingComponent, root, 2
            , (android.support.design.button.MaterialButton) bindings[4]
            , (android.support.design.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.btGoBack.setTag(null);
        this.btTryAgain.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.tvMessage.setTag(null);
        setRootTag(root);
        // The first pass must read every expression, so all of them start dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all flag and lies in every view mask.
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
        // 15 is the variable id of viewModel. Other ids return false.
        if (15 == variableId) {
            setViewModel((CreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x4 is in both view masks, so a new view model rereads both flags and moves their
     * registrations to the new instance.
     */
    @Override
    public void setViewModel(@Nullable CreateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMLoading((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMLoadingError((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMLoading(android.databinding.ObservableBoolean ViewModelMLoading, int fieldId) {
        // Only field id 0 marks the view dirty. Other ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMLoadingError(android.databinding.ObservableBoolean ViewModelMLoadingError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that arrives during the pass
            // then sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.dravelor.android.create.CreateViewModel viewModel = mViewModel;
        android.databinding.ObservableBoolean viewModelMLoading = null;
        boolean viewModelMLoadingGet = false;
        int viewModelMLoadingGetViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean viewModelMLoadingError = null;
        boolean viewModelMLoadingErrorGet = false;
        int viewModelMLoadingErrorGetViewVISIBLEViewGONE = 0;
        java.lang.String tvMessageText = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.mLoading
                    viewModelMLoading = viewModel != null ? viewModel.mLoading : null;
                    // Moves the observation on slot 0 to the current object. With a null view
                    // model this is null and nothing is observed.
                    updateRegistration(0, viewModelMLoading);


                    if (viewModelMLoading != null) {
                        // read viewModel.mLoading.get()
                        viewModelMLoadingGet = viewModelMLoading.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelMLoadingGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read viewModel.mLoading.get() ? View.VISIBLE : View.GONE
                    viewModelMLoadingGetViewVISIBLEViewGONE = ((viewModelMLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.mLoadingError
                    viewModelMLoadingError = viewModel != null ? viewModel.mLoadingError : null;
                    updateRegistration(1, viewModelMLoadingError);


                    if (viewModelMLoadingError != null) {
                        // read viewModel.mLoadingError.get()
                        viewModelMLoadingErrorGet = viewModelMLoadingError.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelMLoadingErrorGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read viewModel.mLoadingError.get() ? View.VISIBLE : View.GONE
                    viewModelMLoadingErrorGetViewVISIBLEViewGONE = ((viewModelMLoadingErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.mLoadingError.get() ? @string/createLoading_error : @string/createLoading_uploading
                    tvMessageText = ((viewModelMLoadingErrorGet) ? (tvMessage.getResources().getString(R.string.createLoading_error)) : (tvMessage.getResources().getString(R.string.createLoading_uploading)));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setVisibility(viewModelMLoadingGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.btGoBack.setVisibility(viewModelMLoadingErrorGetViewVISIBLEViewGONE);
            this.btTryAgain.setVisibility(viewModelMLoadingErrorGetViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, tvMessageText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mLoading
        flag 1 (0x2L): viewModel.mLoadingError
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.mLoading.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.mLoading.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.mLoadingError.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.mLoadingError.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.mLoadingError.get() ? @string/createLoading_error : @string/createLoading_uploading
        flag 9 (0x200L): viewModel.mLoadingError.get() ? @string/createLoading_error : @string/createLoading_uploading
    flag mapping end*/
}
