/*
 * Connects the auth screen layout to an AuthClickListener and an AuthViewModel. The constructor
 * maps the views, wraps four click sources in OnClickListener callbacks and schedules a full bind.
 * Setters and field-change notices OR bits into mDirtyFlags under a lock. executeBindings takes
 * and clears those bits, shows or hides the progress group from the view model's mDisplayProgress,
 * and attaches the click callbacks on a full pass. Clicks return through _internalCallbackOnClick,
 * which reads mListener at click time, so a listener set later works without another bind.
 */
package com.dravelor.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.design.button.MaterialButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dravelor.android.R;
import com.dravelor.android.auth.AuthClickListener;
import com.dravelor.android.auth.AuthViewModel;
import com.dravelor.android.generated.callback.OnClickListener;

public class AuthFragBindingImpl extends AuthFragBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Binding slots 6 to 11 are views found by layout id. Slots 0 to 5 (root, btSkip, btFb,
     * btGoogle, tvPolicy2 and the group) are found through their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_appName, 6);
        sViewsWithIds.put(R.id.tv_description, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.tv_policy, 9);
        sViewsWithIds.put(R.id.fl_overlay, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final Group mboundView5;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback4;

    public AuthFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 12 slots, one for each index used in sViewsWithIds and in
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AuthFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and slot 0 tracks the view model's
        // mDisplayProgress. Each cast must match the view the layout puts at that index, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[2]
            , (MaterialButton) bindings[3]
            , (MaterialButton) bindings[1]
            , (View) bindings[8]
            , (FrameLayout) bindings[10]
            , (ProgressBar) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            );
        // Clearing the tags removes the binding markers once the views have been mapped.
        this.btFb.setTag(null);
        this.btGoogle.setTag(null);
        this.btSkip.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (Group) bindings[5];
        this.mboundView5.setTag(null);
        this.tvPolicy2.setTag(null);
        setRootTag(root);
        // click callbacks, numbered by source id
        mCallback7 = new OnClickListener(this, 4);
        mCallback6 = new OnClickListener(this, 3);
        mCallback5 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 1);
        // Runs after the callbacks are built, so the first bind can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full pass. It replaces the flags rather than ORing into them,
                // because executeBindings tests 0xd, which already includes 0x8 and so covers the
                // view-model work.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter call, observed change or invalidateAll until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 6 and 15 are the listener and viewModel variables, and a value of the wrong type
        // throws ClassCastException. Any other id changes nothing and returns false.
        if (6 == variableId) {
            setListener((AuthClickListener) variable);
        }
        else if (15 == variableId) {
            setViewModel((AuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable AuthClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 schedules a pass, but executeBindings updates no view for this bit alone,
            // since clicks read mListener when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable AuthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes executeBindings re-read mDisplayProgress and move the observation to
            // the new view model's field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0 is ever registered, so every other slot id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMDisplayProgress((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMDisplayProgress(ObservableBoolean ViewModelMDisplayProgress, int fieldId) {
        // Only fieldId 0 marks the progress as dirty (bit 0x1). Any other field id returns false
        // and requests no pass.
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
        // Taking and clearing the flags in one locked step means a change arriving during this
        // pass sets fresh bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelMDisplayProgress;
        boolean viewModelMDisplayProgress1;
        AuthClickListener listener = mListener;
        int viewModelMDisplayProgressViewVISIBLEViewGONE = 0;
        AuthViewModel viewModel = mViewModel;

        // 0xd covers the progress field (0x1), a new view model (0x4) and a full pass (0x8).
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mDisplayProgress
                    viewModelMDisplayProgress = viewModel.mDisplayProgress;
                }
                else {
                    viewModelMDisplayProgress = null;
                }
                // Moves slot 0 onto the current observable and drops any earlier one. With a null
                // view model the slot is cleared and progress counts as false.
                updateRegistration(0, viewModelMDisplayProgress);

                // read viewModel.mDisplayProgress.get()
                viewModelMDisplayProgress1 = false;
                if (viewModelMDisplayProgress != null) {
                    viewModelMDisplayProgress1 = viewModelMDisplayProgress.get();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelMDisplayProgress1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read viewModel.mDisplayProgress.get() ? View.VISIBLE : View.GONE
                viewModelMDisplayProgressViewVISIBLEViewGONE = ((viewModelMDisplayProgress1) ? (View.VISIBLE) : (View.GONE));
        }
        // The callbacks never change after construction, so they are attached only on a full pass.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btFb.setOnClickListener(mCallback5);
            this.btGoogle.setOnClickListener(mCallback6);
            this.btSkip.setOnClickListener(mCallback4);
            this.tvPolicy2.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: mDisplayProgress true gives View.VISIBLE. False, a null field or a null
            // view model gives View.GONE for the views the group controls.
            this.mboundView5.setVisibility(viewModelMDisplayProgressViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case reads mListener once into a local and skips the call when it is null, so
        // clicks before setListener do nothing.
        switch(sourceId) {
            case 4: {
                AuthClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onPolicyClick();
                }
                break;
            }
            case 3: {
                AuthClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onGoogleLogInClick();
                }
                break;
            }
            case 2: {
                AuthClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onFbLogInClick();
                }
                break;
            }
            case 1: {
                AuthClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onSkipLogInClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
