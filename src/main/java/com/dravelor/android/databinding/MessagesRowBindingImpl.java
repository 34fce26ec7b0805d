/*
 * Binds one chat-message row to a Message, a Boolean saying whether the previous row came from the
 * same profile, and a MessagesListener. Setters store a value, OR a bit into mDirtyFlags and
 * request a rebind. The bits are 0x4 for the same-profile flag, 0x8 for the message and 0x10 for a
 * full invalidation. executeBindings then takes a copy of those bits, clears them and updates only
 * the views whose inputs changed. Clicks reach _internalCallbackOnClick through two callback
 * objects, which read the listener and message when the click happens rather than at bind time.
 */
package com.dravelor.android.databinding;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.dravelor.android.R;
import com.dravelor.android.data.Message;
import com.dravelor.android.data.Profile;
import com.dravelor.android.util.BindingUtil;

public class MessagesRowBindingImpl extends MessagesRowBinding implements com.dravelor.android.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no views found only by id, so mapBindings locates every
     * bound view by its binding tag.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This is the message bubble: its background follows the same-profile flag, and it carries the
     * second click callback.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public MessagesRowBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers five tagged views into an array indexed by tag number; the private
        // constructor casts each slot, e.g. slot 1 to the CircleImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MessagesRowBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views.
        this.ivProfileImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDate.setTag(null);
        this.tvMessage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.dravelor.android.generated.callback.OnClickListener(this, 1);
        // Each callback forwards to _internalCallbackOnClick with its source id; they are attached
        // to views only in executeBindings when bit 0x10 is set.
        mCallback31 = new com.dravelor.android.generated.callback.OnClickListener(this, 2);
        // Queues the first full bind, so listeners and initial styling are applied even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 falls inside the 0x14, 0x18 and 0x10 masks, so one
                // pass refreshes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including 0x1 from setListener, even though no view update depends
            // on that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Listener 6, same-profile flag 13 and message 10 are the same ids their setters pass to
        // notifyPropertyChanged; any other id changes nothing and returns false.
        if (6 == variableId) {
            setListener((com.dravelor.android.messages.MessagesListener) variable);
        }
        else if (16 == variableId) {
            setPreviousDate((String) variable);
        }
        else if (13 == variableId) {
            setIsPreviousMessageSameProfile((java.lang.Boolean) variable);
        }
        else if (10 == variableId) {
            setMessage((com.dravelor.android.data.Message) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.dravelor.android.messages.MessagesListener Listener) {
        // Bit 0x1 is in none of the masks executeBindings tests, so the rebind updates no view; a
        // new listener takes effect because clicks read mListener when they happen.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setPreviousDate(@Nullable String PreviousDate) {
        // Only stores the value: no dirty bit, no notification and no rebind follow, and
        // executeBindings here does not read it.
        this.mPreviousDate = PreviousDate;
    }
    @Override
    public void setIsPreviousMessageSameProfile(@Nullable Boolean IsPreviousMessageSameProfile) {
        this.mIsPreviousMessageSameProfile = IsPreviousMessageSameProfile;
        synchronized(this) {
            // 0x4 selects the block that sets the bottom padding, bubble background and
            // profile-image visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable Message Message) {
        this.mMessage = Message;
        synchronized(this) {
            // 0x8 selects the block that reads the text, date, date expansion and profile image
            // from the message.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called during the pass sets fresh
            // bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravelor.android.messages.MessagesListener listener = mListener;
        java.lang.Boolean isPreviousMessageSameProfile = mIsPreviousMessageSameProfile;
        Message message = mMessage;
        boolean isPreviousMessageSameProfileValue = false;
        int isPreviousMessageSameProfileViewINVISIBLEViewVISIBLE = 0;
        Drawable isPreviousMessageSameProfileBgMessage2BgMessage = null;
        float isPreviousMessageSameProfileBottomPaddingSameProfileBottomPadding = 0;
        boolean messageDateExpanded = false;
        int messageDateExpandedViewVISIBLEViewGONE = 0;
        java.lang.String messageMessage = null;
        java.lang.String messageDate = null;
        Profile messageProfile = null;
        java.lang.String messageProfileImageUrl = null;

        // safeUnbox turns null into false. Example: true gives the profile image INVISIBLE (its
        // space is kept), bg_message_2 and message_bottomPadding_sameProfile; false or null gives
        // VISIBLE, bg_message and message_bottomPadding.
        if ((dirtyFlags & 0x14L) != 0) {
                // read isPreviousMessageSameProfile
                isPreviousMessageSameProfileValue = ViewDataBinding.safeUnbox(isPreviousMessageSameProfile);
            if((dirtyFlags & 0x14L) != 0) {
                if(isPreviousMessageSameProfileValue) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }

                // read isPreviousMessageSameProfile ? View.INVISIBLE : View.VISIBLE
                isPreviousMessageSameProfileViewINVISIBLEViewVISIBLE = ((isPreviousMessageSameProfileValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));

                // read isPreviousMessageSameProfile ? @drawable/bg_message_2 : @drawable/bg_message
                isPreviousMessageSameProfileBgMessage2BgMessage = ((isPreviousMessageSameProfileValue) ? (getDrawableFromResource(mboundView2, R.drawable.bg_message_2)) : (getDrawableFromResource(mboundView2, R.drawable.bg_message)));

                // read isPreviousMessageSameProfile ? @dimen/message_bottomPadding_sameProfile : @dimen/message_bottomPadding
                isPreviousMessageSameProfileBottomPaddingSameProfileBottomPadding = ((isPreviousMessageSameProfileValue) ? (mboundView0.getResources().getDimension(R.dimen.message_bottomPadding_sameProfile)) : (mboundView0.getResources().getDimension(R.dimen.message_bottomPadding)));
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // With a null message every value keeps its default: no text, no date, a null
                // image URL, and dateExpanded false, which hides tvDate with GONE.
                if (message != null) {
                    // read message.dateExpanded
                    messageDateExpanded = message.isDateExpanded();
                    // read message.message
                    messageMessage = message.getMessage();
                    // read message.date
                    messageDate = message.getDate();
                    // read message.profile
                    messageProfile = message.getProfile();
                }
            if((dirtyFlags & 0x18L) != 0) {
                if(messageDateExpanded) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read message.dateExpanded ? View.VISIBLE : View.GONE
                messageDateExpandedViewVISIBLEViewGONE = ((messageDateExpanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // A message without a profile sends a null URL to BindingUtil.setImage.
            if (messageProfile != null) {
                // read message.profile.imageUrl
                messageProfileImageUrl = messageProfile.getImageUrl();
            }
        }

        // Listeners are attached only on a full invalidation, which the constructor triggers once.
        if ((dirtyFlags & 0x10L) != 0) {
            this.ivProfileImage.setOnClickListener(mCallback30);
            this.mboundView2.setOnClickListener(mCallback31);
        }
        // Views are written only after every value is computed, grouped by the same masks used
        // above.
        if ((dirtyFlags & 0x14L) != 0) {
            this.ivProfileImage.setVisibility(isPreviousMessageSameProfileViewINVISIBLEViewVISIBLE);
            android.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, isPreviousMessageSameProfileBottomPaddingSameProfileBottomPadding);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, isPreviousMessageSameProfileBgMessage2BgMessage);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // setImage and setDateFormat may receive null when the message or its profile is null.
            BindingUtil.setImage(this.ivProfileImage, messageProfileImageUrl);
            this.tvDate.setVisibility(messageDateExpandedViewVISIBLEViewGONE);
            BindingUtil.setDateFormat(this.tvDate, messageDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, messageMessage);
        }
    }
    // source 1: profile image, source 2: message bubble
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.dravelor.android.messages.MessagesListener listener = mListener;
                com.dravelor.android.data.Message message = mMessage;
                // A profile click needs both a listener and a message; message.getProfile() may
                // still be null and is passed on as it is.
                if (listener != null && message != null) {
                    listener.onProfile(message.getProfile());
                }
                break;
            }
            case 2: {
                com.dravelor.android.messages.MessagesListener listener = mListener;
                com.dravelor.android.data.Message message = mMessage;
                // A bubble click needs only a listener, so a null message is forwarded to
                // onItemClick.
                if (listener != null) {
                    listener.onItemClick(callbackArg_0, message);
                }
                break;
            }
            default:
                break;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no observable field exists to
        // report a change.
        return false;
    }
}
