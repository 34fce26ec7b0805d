/*
 * Abstract binding for the tutorial_dialog layout. The static inflate and bind methods create the
 * concrete binding through DataBindingUtil, and callers then pass strings through setTitle and
 * setDescription. TutorialDialogBindingImpl implements those setters: each one stores the value in
 * mTitle or mDescription, marks its dirty bit and schedules a rebind that writes the matching text
 * view. The getters here only read back the stored fields.
 */
package com.dravelor.android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.button.MaterialButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravelor.android.R;

/**
 * Binding for the tutorial bottom sheet: a title, a description and the button that closes it.
 */
public abstract class TutorialDialogBinding extends ViewDataBinding {
    /**
     * No binding expression writes to this button, so any listener on it has to be set from
     * outside the binding.
     */
    @NonNull
    public final MaterialButton btGotIt;
    /**
     * Set through setTitle, which also raises dirty bit 0x1 and notifies property id 11. A null
     * value is passed on to the text view as it is.
     */
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mDescription;

    protected TutorialDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , MaterialButton btGotIt
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btGotIt = btGotIt;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setDescription(@Nullable String description);

    @Nullable
    public String getDescription() {
        return mDescription;
    }

    @NonNull
    public static TutorialDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which is null unless
        // DataBindingUtil.setDefaultComponent has been called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TutorialDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<TutorialDialogBinding>inflate(inflater, R.layout.tutorial_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TutorialDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TutorialDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root's layout params are not resolved against a container, and the
        // caller attaches the returned root view itself.
        return DataBindingUtil.<TutorialDialogBinding>inflate(inflater, R.layout.tutorial_dialog, null, false, bindingComponent);
    }
    public static TutorialDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of tutorial_dialog, or the cast to this type fails.
     */
    public static TutorialDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (TutorialDialogBinding)bind(bindingComponent, view, R.layout.tutorial_dialog);
    }
}
