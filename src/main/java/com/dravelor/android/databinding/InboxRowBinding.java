/*
 * Describes one inbox row built from inbox_row. It holds public references to the profile and
 * read-state images and to the date, message and profile-name texts, plus two bindable variables:
 * the click listener and the InboxMessage shown. Subclasses must implement both setters, while the
 * getters only return the stored fields. Every inflate overload resolves to
 * DataBindingUtil.inflate with R.layout.inbox_row, with or without a parent, and bind wraps a view
 * that already came from that layout. Overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.dravelor.android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class InboxRowBinding extends android.databinding.ViewDataBinding {

    /**
     * CircleImageView from the de.hdodenhof library draws its image clipped to a circle.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivProfileImage;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivRead;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvProfileName;
    /**
     * Bindable lets a change to these fields be reported with notifyPropertyChanged under the
     * matching BR id.
     */
    @android.databinding.Bindable
    protected com.dravelor.android.util.recycler_view.BaseRecyclerListener mListener;
    @android.databinding.Bindable
    protected com.dravelor.android.data.InboxMessage mInboxMessage;

    protected InboxRowBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount,
                              de.hdodenhof.circleimageview.CircleImageView ivProfileImage, de.hdodenhof.circleimageview.CircleImageView ivRead,
                              TextView tvDate, TextView tvMessage, TextView tvProfileName) {
        // localFieldCount is the number of observable fields the subclass watches; the row
        // implementation passes 0.
        super(bindingComponent, root_, localFieldCount);
        this.ivProfileImage = ivProfileImage;
        this.ivRead = ivRead;
        this.tvDate = tvDate;
        this.tvMessage = tvMessage;
        this.tvProfileName = tvProfileName;
    }

    public abstract void setListener(@Nullable com.dravelor.android.util.recycler_view.BaseRecyclerListener listener);
    public abstract void setInboxMessage(@Nullable com.dravelor.android.data.InboxMessage inboxMessage);

    @Nullable
    public com.dravelor.android.util.recycler_view.BaseRecyclerListener getListener() {
        return mListener;
    }

    @Nullable
    public com.dravelor.android.data.InboxMessage getInboxMessage() {
        return mInboxMessage;
    }

    @NonNull
    public static InboxRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InboxRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        return android.databinding.DataBindingUtil.<com.dravelor.android.databinding.InboxRowBinding>inflate(inflater, com.dravelor.android.R.layout.inbox_row, root, attachToRoot, component);
    }

    @NonNull
    public static InboxRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InboxRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        // With a null parent and attachToRoot false the row comes back unattached, with no layout
        // params taken from a parent.
        return android.databinding.DataBindingUtil.<com.dravelor.android.databinding.InboxRowBinding>inflate(inflater, com.dravelor.android.R.layout.inbox_row, null, false, component);
    }

    public static InboxRowBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static InboxRowBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        // The cast holds only for a view inflated from inbox_row; the layout id selects the
        // binding class.
        return (InboxRowBinding)bind(component, view, com.dravelor.android.R.layout.inbox_row);
    }
}
