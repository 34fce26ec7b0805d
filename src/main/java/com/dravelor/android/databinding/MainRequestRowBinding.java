/*
 * Holds typed references to the views of the main_request_row layout, plus the four bindable
 * values that feed them: two items, a click listener and a message. It also offers static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * setters are abstract, so a subclass decides how a new value is stored and applied to the views,
 * while the getters return the protected fields that the subclass writes. Every inflate and bind
 * overload ends in DataBindingUtil or ViewDataBinding.bind with R.layout.main_request_row, and
 * takes the default binding component when none is passed.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.dravelor.android.R;
import com.dravelor.android.data.Item;
import com.dravelor.android.data.Message;
import com.dravelor.android.util.recycler_view.BaseRecyclerListener;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MainRequestRowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView ivOverlay;
    @NonNull
    public final CircleImageView ivProfile;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvFor;
    @NonNull
    public final TextView tvSwapForName;
    @NonNull
    public final TextView tvSwapName;
    @Bindable
    protected Item mForItem;
    @Bindable
    protected Item mItem;
    @Bindable
    protected BaseRecyclerListener mListener;
    @Bindable
    protected Message mMessage;

    /**
     * Takes views the subclass has already looked up in the layout. localFieldCount goes straight
     * to ViewDataBinding as the number of observable fields it may track, and the subclass passes
     * 0 for this row.
     */
    protected MainRequestRowBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView image
        , ImageView ivOverlay
        , CircleImageView ivProfile
        , TextView tvDate
        , TextView tvFor
        , TextView tvSwapForName
        , TextView tvSwapName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.ivOverlay = ivOverlay;
        this.ivProfile = ivProfile;
        this.tvDate = tvDate;
        this.tvFor = tvFor;
        this.tvSwapForName = tvSwapForName;
        this.tvSwapName = tvSwapName;
    }

    /**
     * MainRequestRowBindingImpl stores the value, sets its dirty bit and requests a rebind, so the
     * views change on the next binding pass and not during this call.
     */
    public abstract void setForItem(@Nullable Item forItem);

    @Nullable
    public Message getMessage() {
        return mMessage;
    }

    public abstract void setItem(@Nullable Item item);

    @Nullable
    public Item getItem() {
        return mItem;
    }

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

    /**
     * With attachToRoot false, root only supplies layout parameters; with true, the row is also
     * added to root, as LayoutInflater does.
     */
    @NonNull
    public static MainRequestRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainRequestRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MainRequestRowBinding>inflate(inflater, R.layout.main_request_row, root, attachToRoot, bindingComponent);
    }
    /**
     * With a null parent, the layout_ attributes on the row's root element are not turned into
     * layout parameters, so the container that later adds the view decides them.
     */
    @NonNull
    public static MainRequestRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainRequestRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MainRequestRowBinding>inflate(inflater, R.layout.main_request_row, null, false, bindingComponent);
    }
    public static MainRequestRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MainRequestRowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (MainRequestRowBinding)bind(bindingComponent, view, R.layout.main_request_row);
    }
}
