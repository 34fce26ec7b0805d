/*
 * Binds one InboxMessage and a BaseRecyclerListener into an inbox row. Each setter stores its
 * value, sets a dirty bit, notifies the property and requests a rebind; executeBindings later
 * pushes the message's fields into the views. The profile name and surname are joined with a space
 * for the name text, the profile image and the date go through BindingUtil helpers, and the
 * message state is handed to InboxBinding.setItems on the name view. A click on the root layout
 * reaches _internalCallbackOnClick through the numbered OnClickListener wrapper, which forwards
 * the view and the current message to the listener. The dirty-flag word is shared state guarded by
 * synchronized(this).
 */
package com.dravelor.android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class InboxRowBindingImpl extends InboxRowBinding implements com.dravelor.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes; only iv_read is found by id, at slot 5, and the other views are
        // located through their tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravelor.android.R.id.iv_read, 5);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public InboxRowBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 profile image, 2 name, 3 message, 4 date and 5 read marker, as the
        // private constructor unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InboxRowBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags used to locate views are cleared once the array is filled.
        this.ivProfileImage.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDate.setTag(null);
        this.tvMessage.setTag(null);
        this.tvProfileName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dravelor.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks that executeBindings tests, 0x6 and 0x4, so a full
                // invalidation refreshes every view and sets the click listener.
                mDirtyFlags = 0x4L;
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
        // 6 is the listener id and 17 the inboxMessage id; other ids return false.
        if (6 == variableId) {
            setListener((com.dravelor.android.util.recycler_view.BaseRecyclerListener) variable);
        }
        else if (17 == variableId) {
            setInboxMessage((com.dravelor.android.data.InboxMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.dravelor.android.util.recycler_view.BaseRecyclerListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x1 lies outside the 0x6 mask, so a new listener alone rebinds no view; the click
            // path reads mListener when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setInboxMessage(@Nullable com.dravelor.android.data.InboxMessage InboxMessage) {
        this.mInboxMessage = InboxMessage;
        synchronized(this) {
            // 0x2 lies inside the 0x6 mask, so a new message refreshes all row views on the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter running during the pass
            // sets bits for a later pass rather than losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileNameProfileSurname = null;
        com.dravelor.android.util.recycler_view.BaseRecyclerListener listener = mListener;
        boolean tvProfileNameViewMode = false;
        com.dravelor.android.data.InboxMessage inboxMessage = mInboxMessage;
        java.lang.String tvDateDate = null;
        java.lang.String profileSurname = null;
        java.lang.String profileImageUrl = null;
        java.lang.String profileName = null;
        java.lang.String inboxMessageMessage = null;

        if ((dirtyFlags & 0x6L) != 0) {
                com.dravelor.android.data.Profile profile = null;

                // A null message leaves all strings null and the state false; a null profile
                // likewise skips the name, surname and image reads.
                if (inboxMessage != null) {
                    // read inboxMessage.state
                    tvProfileNameViewMode = inboxMessage.getState();
                    // read inboxMessage.profile
                    profile = inboxMessage.getProfile();
                    // read inboxMessage.message
                    inboxMessageMessage = inboxMessage.getMessage();
                    // read inboxMessage.date
                    tvDateDate = inboxMessage.getDate();
                }


                if (profile != null) {
                    // read profile.name
                    profileName = profile.getName();
                    // read profile.surname
                    profileSurname = profile.getSurname();
                    // read profile.imageUrl
                    profileImageUrl = profile.getImageUrl();
                }


                // read (profile.name) + (" ")
                profileName = (profileName) + (" ");
                // read ((profile.name) + (" ")) + (profile.surname)
                profileNameProfileSurname = (profileName) + (profileSurname);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.dravelor.android.util.BindingUtil.setImage(this.ivProfileImage, profileImageUrl);
            com.dravelor.android.util.BindingUtil.setDateFormat(this.tvDate, tvDateDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, inboxMessageMessage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfileName, profileNameProfileSurname);
            // The message's boolean state goes to InboxBinding.setItems on the name view, after
            // its text has been set.
            com.dravelor.android.inbox.InboxBinding.setItems(this.tvProfileName, tvProfileNameViewMode);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only when 0x4 is dirty: the wrapper stays the same for this binding's life and
            // reads the listener at click time.
            this.rootLayout.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Fields are read when the click happens, so the latest listener and message are used;
        // without a listener the click does nothing.
        com.dravelor.android.util.recycler_view.BaseRecyclerListener listener = mListener;
        com.dravelor.android.data.InboxMessage inboxMessage = mInboxMessage;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            listener.onItemClick(callbackArg_0, inboxMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): inboxMessage
        flag 2 (0x4L): null
    flag mapping end*/
}
