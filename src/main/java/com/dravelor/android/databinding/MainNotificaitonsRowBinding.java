/*
 * Declares the typed binding for a notifications row: one view field plus four bindable variables,
 * with getters here and setters left abstract for the implementation. Every inflate and bind
 * helper goes through DataBindingUtil with the main_notificaitons_row layout. The overloads
 * without a component pass DataBindingUtil's default component, so all paths return the concrete
 * binding typed as this class.
 */
package com.dravelor.android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dravelor.android.R;
import com.dravelor.android.data.Item;
import com.dravelor.android.data.Message;
import com.dravelor.android.util.recycler_view.BaseRecyclerListener;

/**
 * Binds one row of the notifications list. The only view with an id is the frame holding the two
 * item images; the four bindable variables are what MainNotificaitonsRowBindingImpl reads.
 */
public abstract class MainNotificaitonsRowBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor, so it stays the same view for the binding's life.
     */
    @NonNull
    public final FrameLayout imageContainer;
    /**
     * The signed-in user's item of the request.
     */
    @Bindable
    protected Item mItem;
    /**
     * The other user's item of the request.
     */
    @Bindable
    protected Item mForItem;
    /**
     * Receives row clicks together with mMessage.
     */
    @Bindable
    protected BaseRecyclerListener mListener;
    /**
     * Like the other variables it stays null until its setter runs, and each getter returns the
     * field as last set.
     */
    @Bindable
    protected Message mMessage;

    /**
     * localFieldCount is the number of observable fields the implementation tracks; it goes
     * straight to ViewDataBinding.
     */
    protected MainNotificaitonsRowBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , FrameLayout imageContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        // The view arrives already found by the implementation's view mapping, so this constructor
        // does no lookup.
        this.imageContainer = imageContainer;
    }

    /**
     * Setters are abstract so the implementation can mark the change dirty and request a rebind;
     * views show a new value only after the next binding pass.
     */
    public abstract void setItem(@Nullable Item item);

    @Nullable
    public Item getItem() {
        return mItem;
    }

    public abstract void setForItem(@Nullable Item forItem);

    @Nullable
    public Item getForItem() {
        return mForItem;
    }

    public abstract void setListener(@Nullable BaseRecyclerListener listener);

    @Nullable
    public BaseRecyclerListener getListener() {
        return mListener;
    }

    public abstract void setMessage(@Nullable Message message);

    @Nullable
    public Message getMessage() {
        return mMessage;
    }

    @NonNull
    public static MainNotificaitonsRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainNotificaitonsRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // As with LayoutInflater, root supplies layout parameters and becomes the parent only when
        // attachToRoot is true.
        return DataBindingUtil.<MainNotificaitonsRowBinding>inflate(inflater, R.layout.main_notificaitons_row, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MainNotificaitonsRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainNotificaitonsRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout parameters on the row's root tag are not applied
        // until a caller adds it somewhere.
        return DataBindingUtil.<MainNotificaitonsRowBinding>inflate(inflater, R.layout.main_notificaitons_row, null, false, bindingComponent);
    }
    public static MainNotificaitonsRowBinding bind(@NonNull View view) {
        // For a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of main_notificaitons_row, or the cast to this type fails.
     */
    public static MainNotificaitonsRowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (MainNotificaitonsRowBinding)bind(bindingComponent, view, R.layout.main_notificaitons_row);
    }
}
