/*
 * Concrete binding for the user message row. Each setter stores its variable, sets its bit in
 * mDirtyFlags under the object lock and requests a rebind. executeBindings later snapshots and
 * clears those bits and pushes only the affected values into the views. The same-profile flag
 * chooses the bubble background and bottom padding; the message drives the error icon, the date's
 * visibility and format, the text and its alpha. The 0x10 bit, which only invalidateAll sets, also
 * attaches the click callback. A click reaches _internalCallbackOnClick, which reads the current
 * listener and message at that moment, so neither one needs a rebind to take effect.
 */
package com.dravelor.android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dravelor.android.R;

public class MessagesUserRowBindingImpl extends MessagesUserRowBinding implements com.dravelor.android.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because the row has no included layouts and no id-to-slot table; every
     * view is found through its binding tag.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public MessagesUserRowBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 5 tagged views into an array indexed by tag number, and the
        // private constructor unpacks that array by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MessagesUserRowBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable field is tracked. The array slots map as 0
        // for the root LinearLayout, 1 for ivError, 2 for llMessage, 3 for tvMessage and 4 for
        // tvDate.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The tags have served to place each view in the array and are cleared here. setRootTag
        // then ties the root view to this binding.
        this.ivError.setTag(null);
        this.llMessage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvMessage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.dravelor.android.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; without it the views keep their layout defaults until a
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than ORing them. Bit 0x10 lies in both 0x14 and 0x18
                // and matches the listener test, so one bit refreshes every view group: for
                // example, 0x10 & 0x14 = 0x10, which is nonzero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, between a setter or invalidateAll and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Untyped entry point. Each known id is cast and routed to its typed setter, so a value of
        // the wrong type throws ClassCastException; an unknown id returns false and changes
        // nothing.
        if (6 == variableId) {
            setListener((com.dravelor.android.messages.MessagesListener) variable);
        }
        else if (16 == variableId) {
            setPreviousDate((String) variable);
        }
        else if (13 == variableId) {
            setIsPreviousMessageSameProfile((Boolean) variable);
        }
        else if (10 == variableId) {
            setMessage((com.dravelor.android.data.Message) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.dravelor.android.messages.MessagesListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x1, because the listener is read at click
            // time rather than during binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setPreviousDate(@Nullable String PreviousDate) {
        this.mPreviousDate = PreviousDate;
    }
    public void setIsPreviousMessageSameProfile(@Nullable Boolean IsPreviousMessageSameProfile) {
        this.mIsPreviousMessageSameProfile = IsPreviousMessageSameProfile;
        synchronized(this) {
            // Bit 0x4 together with 0x10 forms mask 0x14, which reruns the background and padding
            // choice.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setMessage(@Nullable com.dravelor.android.data.Message Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x8 together with 0x10 forms mask 0x18, which rereads every value derived from
            // the message.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen together under the lock, so a setter running during
            // the bind sets its bit in the fresh flags and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravelor.android.messages.MessagesListener listener = mListener;
        java.lang.Boolean isPreviousMessageSameProfile = mIsPreviousMessageSameProfile;
        java.lang.String messageDate = null;
        boolean messageIsError = false;
        android.graphics.drawable.Drawable llMessageAndroidDrawableBgMessageUserLlMessageAndroidDrawableBgMessageUser2 = null;
        java.lang.String messageMessage = null;
        boolean messageIsDateExpanded = false;
        com.dravelor.android.data.Message message = mMessage;
        float messageIsErrorTvMessageAndroidnessOnBooleanTrue10Float = 0f;
        int messageIsErrorTvMessageAndroidnessOnBooleanTrue8 = 0;
        float isPreviousMessageSameProfileMboundView0AndroidDimenMessageBottomPaddingSameProfileMboundView0AndroidDimenMessageBottomPadding = 0f;
        int messageIsDateExpandedTvDateAndroidVisibility8TvDateAndroidVisibility0 = 0;

        // safeUnbox turns a null flag into false. A null or false flag gives bg_message_user and
        // message_bottomPadding; true gives bg_message_user_2 and
        // message_bottomPadding_sameProfile.
        if ((dirtyFlags & 0x14L) != 0) {



                    // read isPreviousMessageSameProfile
                    boolean isPreviousMessageSameProfileAndroidBooleanTrue = android.databinding.ViewDataBinding.safeUnbox(isPreviousMessageSameProfile);
                if((dirtyFlags & 0x14L) != 0) {
                    // The branch bits 0x80 through 0x4000 are written only to the local snapshot
                    // and do not change which views get updated below.
                    if(isPreviousMessageSameProfileAndroidBooleanTrue) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read isPreviousMessageSameProfile ? @drawable/bg_message_user_2 : @drawable/bg_message_user
                    llMessageAndroidDrawableBgMessageUserLlMessageAndroidDrawableBgMessageUser2 = isPreviousMessageSameProfileAndroidBooleanTrue ? getDrawableFromResource(llMessage, R.drawable.bg_message_user_2) : getDrawableFromResource(llMessage, R.drawable.bg_message_user);
                    // read isPreviousMessageSameProfile ? @dimen/message_bottomPadding_sameProfile : @dimen/message_bottomPadding
                    isPreviousMessageSameProfileMboundView0AndroidDimenMessageBottomPaddingSameProfileMboundView0AndroidDimenMessageBottomPadding = isPreviousMessageSameProfileAndroidBooleanTrue ? mboundView0.getResources().getDimension(R.dimen.message_bottomPadding_sameProfile) : mboundView0.getResources().getDimension(R.dimen.message_bottomPadding);
        }
        if ((dirtyFlags & 0x18L) != 0) {


            // With a null message all four reads are skipped and the defaults hold: no error icon,
            // full alpha, a hidden date and null text.
            if (message != null) {
                // read message.isError()
                messageIsError = message.isError();
                // read message.isDateExpanded()
                messageIsDateExpanded = message.isDateExpanded();
                // read message.message
                messageMessage = message.getMessage();
                // read message.date
                messageDate = message.getDate();
            }
            // An error message shows ivError and dims tvMessage to alpha 0.5, while a normal one
            // hides the icon and keeps alpha 1. tvDate is VISIBLE only when the message is
            // date-expanded.
            if((dirtyFlags & 0x18L) != 0) {
                if(messageIsError) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(messageIsDateExpanded) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read message.isError() ? View.VISIBLE : View.GONE
                messageIsErrorTvMessageAndroidnessOnBooleanTrue8 = messageIsError ? android.view.View.VISIBLE : android.view.View.GONE;
                // read message.isError() ? 0.5 : 1
                messageIsErrorTvMessageAndroidnessOnBooleanTrue10Float = messageIsError ? 0.5f : 1f;
                // read message.isDateExpanded() ? View.VISIBLE : View.GONE
                messageIsDateExpandedTvDateAndroidVisibility8TvDateAndroidVisibility0 = messageIsDateExpanded ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.ivError.setVisibility(messageIsErrorTvMessageAndroidnessOnBooleanTrue8);
            this.tvDate.setVisibility(messageIsDateExpandedTvDateAndroidVisibility8TvDateAndroidVisibility0);
            // BindingUtil.setDateFormat receives the raw date string, which is null when the
            // message is null.
            com.dravelor.android.util.BindingUtil.setDateFormat(this.tvDate, messageDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, messageMessage);
            // View.setAlpha exists from API 11 onward, so older builds keep the text fully opaque
            // even for errors.
            if (getBuildSdkInt() >= 11) {
                this.tvMessage.setAlpha(messageIsErrorTvMessageAndroidnessOnBooleanTrue10Float);
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.llMessage, llMessageAndroidDrawableBgMessageUserLlMessageAndroidDrawableBgMessageUser2);
            // getDimension yields the size in pixels as a float, and it is applied only to the
            // root's bottom padding.
            android.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, isPreviousMessageSameProfileMboundView0AndroidDimenMessageBottomPaddingSameProfileMboundView0AndroidDimenMessageBottomPadding);
        }
        // Only invalidateAll sets 0x10, so the click listener is attached on the first bind and on
        // later full invalidations, not on each setter call.
        if ((dirtyFlags & 0x10L) != 0) {

            this.llMessage.setOnClickListener(mCallback12);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        com.dravelor.android.messages.MessagesListener listener = mListener;
        // message
        com.dravelor.android.data.Message message = mMessage;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // The listener and message are read fresh on each click. With no listener the click is
        // ignored, and the message passed on may be null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onItemClick(callbackArg_0, message);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): previousDate
        flag 2 (0x4L): isPreviousMessageSameProfile
        flag 3 (0x8L): message
        flag 4 (0x10L): null
        higher flags record which branch each conditional expression took
    flag mapping end*/
}
