/*
 * Concrete binding for auth_dialog that routes clicks on btFb and btGoogle to the bound listener
 * and shows or hides a constraint Group according to the view model's ObservableBoolean
 * mDisplayProgress. Setters and observable changes set bits in mDirtyFlags and request a rebind;
 * executeBindings takes and clears the mask under the object lock, re-reads mDisplayProgress,
 * registers it as local field 0 and maps true to VISIBLE and false or null to GONE. The two click
 * callbacks are created once and attached only on the full pass, and they look up mListener at
 * click time.
 */
package com.dravelor.android.databinding;

import android.databinding.ObservableBoolean;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.button.MaterialButton;
import android.view.View;

import com.dravelor.android.R;

public class AuthDialogBindingImpl extends AuthDialogBinding implements com.dravelor.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views referenced only by id get fixed slots 4 to 7; slots 0 to 3 hold the root, btFb,
        // btGoogle and the Group.
        sViewsWithIds.put(R.id.tv_logIn, 4);
        sViewsWithIds.put(R.id.tv_des, 5);
        sViewsWithIds.put(R.id.fl_overlay, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.support.constraint.Group mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public AuthDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AuthDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field slot, used for the view model's mDisplayProgress.
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[1]
            , (MaterialButton) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.btFb.setTag(null);
        this.btGoogle.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.support.constraint.Group) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.dravelor.android.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 select the btFb and btGoogle branches of _internalCallbackOnClick,
        // with this object as the Listener.
        mCallback14 = new com.dravelor.android.generated.callback.OnClickListener(this, 2);
        // Invalidation runs after the callbacks exist, so the first executeBindings can attach
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit; it lies inside the 0xd mask, so the first pass
                // both evaluates progress visibility and attaches the click listeners.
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
        // Id 6 goes to setListener and id 15 to setViewModel; other ids return false and change
        // nothing, and a value of the wrong type fails at the cast with ClassCastException.
        if (6 == variableId) {
            setListener((com.dravelor.android.auth.AuthDialogClickListener) variable);
        }
        else if (15 == variableId) {
            setViewModel((com.dravelor.android.auth.AuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.dravelor.android.auth.AuthDialogClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is not in any mask executeBindings tests, so a new listener causes a rebind
            // but no view update; clicks already read mListener directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dravelor.android.auth.AuthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside the 0xd mask, so the next pass re-reads mDisplayProgress from
            // the new view model and moves the registration to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the mDisplayProgress observable registered in executeBindings.
            case 0 :
                return onChangeViewModelMDisplayProgress((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMDisplayProgress(android.databinding.ObservableBoolean ViewModelMDisplayProgress, int fieldId) {
        // fieldId 0 means the whole value changed; bit 0x1 is then set, and returning true makes
        // the base class schedule a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravelor.android.auth.AuthDialogClickListener listener = mListener;
        boolean viewModelMDisplayProgress = false;
        com.dravelor.android.auth.AuthViewModel viewModel = mViewModel;
        ObservableBoolean viewModelMDisplayProgress1 = null;
        int viewModelMDisplayProgressViewVISIBLEViewGONE = 0;

        // 0xd combines mDisplayProgress (0x1), viewModel (0x4) and full-invalidate (0x8); e.g.
        // after setViewModel on a bound dialog the mask is 0x4 and progress is re-read, but after
        // only setListener it is 0x2 and this block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.mDisplayProgress
                    viewModelMDisplayProgress1 = viewModel.mDisplayProgress;
                }
                // Registering runs even for null, which drops any earlier observer, so a cleared
                // view model stops driving updates.
                updateRegistration(0, viewModelMDisplayProgress1);

                if (viewModelMDisplayProgress1 != null) {
                    // read viewModel.mDisplayProgress.get()
                    viewModelMDisplayProgress = viewModelMDisplayProgress1.get();
                }
            // Bits 0x10 and 0x20 only record which branch was taken; nothing after this tests
            // them.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelMDisplayProgress) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.mDisplayProgress.get() ? View.VISIBLE : View.GONE
                viewModelMDisplayProgressViewVISIBLEViewGONE = ((viewModelMDisplayProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on the full pass; the callback objects never change, so
        // later passes skip this.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btFb.setOnClickListener(mCallback13);
            this.btGoogle.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With a null view model or a false flag the value is GONE; e.g. mDisplayProgress set
            // to true yields VISIBLE.
            this.mboundView3.setVisibility(viewModelMDisplayProgressViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is 1 for btFb and 2 for btGoogle; any other id is ignored.
        switch(sourceId) {
            case 1: {
                // The listener is read at click time; with none bound the click does nothing.
                com.dravelor.android.auth.AuthDialogClickListener listener = mListener;
                if (listener != null) {
                    listener.onFbLogInClick();
                }
                break;
            }
            case 2: {
                com.dravelor.android.auth.AuthDialogClickListener listener = mListener;
                if (listener != null) {
                    listener.onGoogleLogInClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mDisplayProgress
        flag 1 (0x2L): listener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.mDisplayProgress.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.mDisplayProgress.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
