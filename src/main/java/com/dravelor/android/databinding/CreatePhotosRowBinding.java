/*
 * Declares the typed binding for one `create_photos_row` item: an image view plus three bindable
 * values, which are an image object, a `BaseRecyclerListener` and an integer selection value. The
 * view field is final and is set once by the constructor. The static `inflate` and `bind`
 * overloads resolve through `DataBindingUtil` with the default component when none is given.
 * Values change only through the abstract setters, which the implementing subclass uses to decide
 * which views to refresh.
 */
package com.dravelor.android.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dravelor.android.R;
import com.dravelor.android.util.recycler_view.BaseRecyclerListener;

public abstract class CreatePhotosRowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivImage;
    @Bindable
    protected Object mImage;
    @Bindable
    protected BaseRecyclerListener mListener;
    @Bindable
    protected int mSelected;

    protected CreatePhotosRowBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView ivImage
        ) {
        // The base class is set up before the image view reference is stored.
        super(bindingComponent, root, localFieldCount);
        this.ivImage = ivImage;
    }
    public abstract void setImage(@Nullable Object image);
    public abstract void setListener(@Nullable com.dravelor.android.util.recycler_view.BaseRecyclerListener listener);
    public abstract void setSelected(int selected);

    @Nullable
    public Object getImage() {
        return mImage;
    }

    @Nullable
    public com.dravelor.android.util.recycler_view.BaseRecyclerListener getListener() {
        return mListener;
    }

    public int getSelected() {
        return mSelected;
    }

    @NonNull
    public static CreatePhotosRowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CreatePhotosRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent; a recycler adapter would use the three-argument
        // overload to get the parent's layout parameters.
        return android.databinding.DataBindingUtil.<CreatePhotosRowBinding>inflate(inflater, R.layout.create_photos_row, null, false, bindingComponent);
    }
    @NonNull
    public static CreatePhotosRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CreatePhotosRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With `attachToRoot` false, `root` only provides layout parameters for the row's root
        // view.
        return android.databinding.DataBindingUtil.<CreatePhotosRowBinding>inflate(inflater, R.layout.create_photos_row, root, attachToRoot, bindingComponent);
    }
    public static CreatePhotosRowBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CreatePhotosRowBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of a `create_photos_row` layout for the cast to hold.
        return (CreatePhotosRowBinding)bind(bindingComponent, view, R.layout.create_photos_row);
    }
}
