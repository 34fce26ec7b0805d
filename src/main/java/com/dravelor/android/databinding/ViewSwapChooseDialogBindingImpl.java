/*
 * Binds the swap-choose dialog layout to a ViewSwapViewModel and a SwapForListener. Setters and
 * observable-change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the lock. It then reads the model's loading, empty-error
 * and error flags and its item list, and updates only the views whose inputs changed. Clicks on
 * the two buttons come back through _internalCallbackOnClick, which picks the listener method by
 * callback id and reads the listener at click time.
 */
package com.dravelor.android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class ViewSwapChooseDialogBindingImpl extends ViewSwapChooseDialogBinding implements com.dravelor.android.generated.callback.OnClickListener.Listener {

    /**
     * Both lookups are null, so mapBindings gets no included layouts and no extra views to collect
     * by id.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.support.constraint.Group mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ViewSwapChooseDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings collects the layout's 8 views into an array indexed 0 to 7, and the casts in
        // the private constructor depend on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewSwapChooseDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The local field count of 4 matches the observable slots 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.support.design.button.MaterialButton) bindings[6]
            , (android.support.design.button.MaterialButton) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Each located view's tag is cleared once the view is held in a field.
        this.btCancel.setTag(null);
        this.btTry.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.support.constraint.Group) bindings[7];
        this.mboundView7.setTag(null);
        this.rvList.setTag(null);
        this.tvErrorDes.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dravelor.android.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.dravelor.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        // 6: listener
        if (6 == variableId) {
            setListener((com.dravelor.android.view_swap.swap_for.SwapForListener) variable);
        }
        // 15: viewModel
        else if (15 == variableId) {
            setViewModel((com.dravelor.android.view_swap.ViewSwapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10, which no mask in executeBindings tests, so changing the listener redraws
     * nothing. Both click callbacks read mListener when the click happens.
     */
    public void setListener(@Nullable com.dravelor.android.view_swap.swap_for.SwapForListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Sets bit 0x20, which every view-update mask includes. Swapping the model therefore re-reads
     * all four observables and moves the registrations to the new model's fields.
     */
    public void setViewModel(@Nullable com.dravelor.android.view_swap.ViewSwapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMUserItemsLoading((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMUserItemsErrorEmpty((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelMUserItemsError((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelMUserItems((android.databinding.ObservableArrayList<com.dravelor.android.data.ItemSimple>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 (a change to the whole observable) marks bit 0x1; any other property id
     * returns false and is ignored.
     */
    private boolean onChangeViewModelMUserItemsLoading(android.databinding.ObservableBoolean ViewModelMUserItemsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMUserItemsErrorEmpty(android.databinding.ObservableBoolean ViewModelMUserItemsErrorEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMUserItemsError(android.databinding.ObservableBoolean ViewModelMUserItemsError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 appears only in mask 0x68, so a list change re-sends only the items to rvList.
     */
    private boolean onChangeViewModelMUserItems(android.databinding.ObservableArrayList<com.dravelor.android.data.ItemSimple> ViewModelMUserItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.dravelor.android.view_swap.swap_for.SwapForListener listener = mListener;
        com.dravelor.android.view_swap.ViewSwapViewModel viewModel = mViewModel;
        android.databinding.ObservableBoolean viewModelMUserItemsLoading = null;
        boolean viewModelMUserItemsLoadingGet = false;
        int viewModelMUserItemsLoadingGetViewGONEViewVISIBLE = 0;
        int viewModelMUserItemsLoadingGetViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean viewModelMUserItemsErrorEmpty = null;
        boolean viewModelMUserItemsErrorEmptyGet = false;
        java.lang.String btTryText = null;
        java.lang.String tvErrorDesText = null;
        android.databinding.ObservableBoolean viewModelMUserItemsError = null;
        boolean viewModelMUserItemsErrorGet = false;
        int viewModelMUserItemsErrorGetViewVISIBLEViewGONE = 0;
        android.databinding.ObservableArrayList<com.dravelor.android.data.ItemSimple> viewModelMUserItems = null;
        java.lang.String errorTitleText = null;
        java.lang.String tvTitleText = null;

        // Mask 0x6f covers every input bit except the listener bit 0x10.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Mask 0x65 includes the error bit 0x4 as well as loading, because the SwapForBinding
            // call near the end needs the current loading value whenever error changes too.
            if ((dirtyFlags & 0x65L) != 0) {

                    // read viewModel.mUserItemsLoading
                    viewModelMUserItemsLoading = viewModel != null ? viewModel.mUserItemsLoading : null;
                    // Moves slot 0 to the current model's loading flag. With a null model nothing
                    // is observed and the value stays false.
                    updateRegistration(0, viewModelMUserItemsLoading);


                    if (viewModelMUserItemsLoading != null) {
                        // read viewModel.mUserItemsLoading.get()
                        viewModelMUserItemsLoadingGet = viewModelMUserItemsLoading.get();
                    }
                // Bits from 0x80 upward exist only in the local dirtyFlags and record which branch
                // was taken. For example, loading true adds 0x100 and 0x100000. They are never
                // written back to mDirtyFlags.
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelMUserItemsLoadingGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x61L) != 0) {

                        // read viewModel.mUserItemsLoading.get() ? View.GONE : View.VISIBLE
                        viewModelMUserItemsLoadingGetViewGONEViewVISIBLE = ((viewModelMUserItemsLoadingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read viewModel.mUserItemsLoading.get() ? View.VISIBLE : View.GONE
                        viewModelMUserItemsLoadingGetViewVISIBLEViewGONE = ((viewModelMUserItemsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }


            // Mask 0x62 covers empty-error, the model and a full rebind.
            if ((dirtyFlags & 0x62L) != 0) {

                    // read viewModel.mUserItemsErrorEmpty
                    viewModelMUserItemsErrorEmpty = viewModel != null ? viewModel.mUserItemsErrorEmpty : null;
                    updateRegistration(1, viewModelMUserItemsErrorEmpty);


                    if (viewModelMUserItemsErrorEmpty != null) {
                        // read viewModel.mUserItemsErrorEmpty.get()
                        viewModelMUserItemsErrorEmptyGet = viewModelMUserItemsErrorEmpty.get();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelMUserItemsErrorEmptyGet) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x400L) != 0) {
                    if(viewModelMUserItemsErrorEmptyGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // read viewModel.mUserItemsErrorEmpty.get() ? @string/create_swaps : @string/tryAgain
                    btTryText = ((viewModelMUserItemsErrorEmptyGet) ? (btTry.getResources().getString(com.dravelor.android.R.string.create_swaps)) : (btTry.getResources().getString(com.dravelor.android.R.string.tryAgain)));
                    // read viewModel.mUserItemsErrorEmpty.get() ? @string/viewSwap_emptyError : @string/error_des
                    tvErrorDesText = ((viewModelMUserItemsErrorEmptyGet) ? (tvErrorDes.getResources().getString(com.dravelor.android.R.string.viewSwap_emptyError)) : (tvErrorDes.getResources().getString(com.dravelor.android.R.string.error_des)));
            }


            // Mask 0x67 also fires on the loading and empty-error bits, because the title and the
            // rvList call both need the current error value.
            if ((dirtyFlags & 0x67L) != 0) {

                    // read viewModel.mUserItemsError
                    viewModelMUserItemsError = viewModel != null ? viewModel.mUserItemsError : null;
                    updateRegistration(2, viewModelMUserItemsError);


                    if (viewModelMUserItemsError != null) {
                        // read viewModel.mUserItemsError.get()
                        viewModelMUserItemsErrorGet = viewModelMUserItemsError.get();
                    }
                // An error value of true adds the local bit 0x400, which enables the error-title
                // block further down.
                if((dirtyFlags & 0x66L) != 0) {
                    if(viewModelMUserItemsErrorGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelMUserItemsErrorGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x64L) != 0) {

                        // read viewModel.mUserItemsError.get() ? View.VISIBLE : View.GONE
                        viewModelMUserItemsErrorGetViewVISIBLEViewGONE = ((viewModelMUserItemsErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }


            // The list is read only when the items bit, the model bit or the full bit is set. It
            // stays null with a null model.
            if ((dirtyFlags & 0x68L) != 0) {

                    // read viewModel.mUserItems
                    viewModelMUserItems = viewModel != null ? viewModel.mUserItems : null;
                    updateRegistration(3, viewModelMUserItems);
            }
        }
        // Runs only when error is true in this pass. It re-reads empty-error because the 0x62
        // block may have been skipped. For example, if only bit 0x4 changed, the earlier
        // empty-error value would still be its default of false.
        if ((dirtyFlags & 0x400L) != 0) {

                // read viewModel.mUserItemsErrorEmpty
                viewModelMUserItemsErrorEmpty = viewModel != null ? viewModel.mUserItemsErrorEmpty : null;
                updateRegistration(1, viewModelMUserItemsErrorEmpty);


                if (viewModelMUserItemsErrorEmpty != null) {
                    // read viewModel.mUserItemsErrorEmpty.get()
                    viewModelMUserItemsErrorEmptyGet = viewModelMUserItemsErrorEmpty.get();
                }
            if((dirtyFlags & 0x62L) != 0) {
                if(viewModelMUserItemsErrorEmptyGet) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x400L) != 0) {
                if(viewModelMUserItemsErrorEmptyGet) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                // read viewModel.mUserItemsErrorEmpty.get() ? @string/errorEmpty : @string/error
                errorTitleText = ((viewModelMUserItemsErrorEmptyGet) ? (tvTitle.getResources().getString(com.dravelor.android.R.string.errorEmpty)) : (tvTitle.getResources().getString(com.dravelor.android.R.string.error)));
        }

        // If error is false the title is viewSwap_chooseTitle whatever empty-error says; if it is
        // true the title is the errorTitleText chosen above.
        if ((dirtyFlags & 0x66L) != 0) {

                // read viewModel.mUserItemsError.get() ? errorTitle : @string/viewSwap_chooseTitle
                tvTitleText = ((viewModelMUserItemsErrorGet) ? (errorTitleText) : (tvTitle.getResources().getString(com.dravelor.android.R.string.viewSwap_chooseTitle)));
        }

        // Click listeners are attached only on a full rebind, so this happens once after
        // construction unless invalidateAll is called again.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btCancel.setOnClickListener(mCallback2);
            this.btTry.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.btTry, btTryText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorDes, tvErrorDesText);
        }
        // The frame and the title always get opposite visibilities from the same loading value.
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView3.setVisibility(viewModelMUserItemsLoadingGetViewVISIBLEViewGONE);
            this.tvTitle.setVisibility(viewModelMUserItemsLoadingGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView7.setVisibility(viewModelMUserItemsErrorGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

                // Hands rvList the model's list, which is null when there is no model.
                com.dravelor.android.util.BindingUtil.setItems(this.rvList, viewModelMUserItems);
        }
        // Passes the current error and loading values together, so this runs whenever either of
        // them changes.
        if ((dirtyFlags & 0x65L) != 0) {

            com.dravelor.android.view_swap.swap_for.SwapForBinding.setItems(this.rvList, viewModelMUserItemsErrorGet, viewModelMUserItemsLoadingGet);
        }
        if ((dirtyFlags & 0x66L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean listenerJavaLangObjectNull = false;
        // The listener is read at click time, so a listener set after binding is still used. A
        // null listener makes the click do nothing.
        com.dravelor.android.view_swap.swap_for.SwapForListener listener = mListener;
        boolean listenerJavaLangObjectNull1 = false;


        switch(sourceId) {
            // Source id 2 is btCancel.
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                listenerJavaLangObjectNull1 = listenerJavaLangObjectNull;
                listener = mListener;
                if (listenerJavaLangObjectNull1) {

                    listener.onCancelClick();
                }
                break;
            }
            // Source id 1 is btTry.
            case 1: {
                // listener != null
                listenerJavaLangObjectNull1 = (listener) != (null);
                listener = mListener;
                if (listenerJavaLangObjectNull1) {

                    listener.onTryAgainClick();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
