/*
 * Abstract binding for the tutorial_frag layout, holding the PlayerView found when the layout is
 * mapped. Each inflate overload ends in DataBindingUtil.inflate with R.layout.tutorial_frag, and
 * bind wraps a view that has already been inflated. The concrete TutorialFragBindingImpl takes the
 * player view from slot 1 of its mapped bindings and has no variables to set.
 */
package com.dravelor.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravelor.android.R;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binding for one tutorial page with no variables. It exposes the video player view.
 */
public abstract class TutorialFragBinding extends ViewDataBinding {
    /**
     * Final and assigned once in the constructor, so it stays the same view for the binding's
     * whole life. The binding itself never writes to it.
     */
    @NonNull
    public final PlayerView playerView;

    protected TutorialFragBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , PlayerView playerView
    ) {
        // The implementation passes 0 here, because it watches no observable fields.
        super(bindingComponent, root, localFieldCount);
        this.playerView = playerView;
    }

    @NonNull
    public static TutorialFragBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TutorialFragBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<TutorialFragBinding>inflate(inflater, R.layout.tutorial_frag, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TutorialFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TutorialFragBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the returned root view is detached and its layout params are not
        // resolved until the caller adds it.
        return DataBindingUtil.<TutorialFragBinding>inflate(inflater, R.layout.tutorial_frag, null, false, bindingComponent);
    }
    public static TutorialFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of tutorial_frag, or the cast to this type fails.
     */
    public static TutorialFragBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (TutorialFragBinding)bind(bindingComponent, view, R.layout.tutorial_frag);
    }
}
