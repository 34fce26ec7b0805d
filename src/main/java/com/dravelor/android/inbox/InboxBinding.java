/*
 * Binds app:state: read messages show in normal type, unread ones in bold, in the default typeface
 * family.
 */
package com.dravelor.android.inbox;

import android.databinding.BindingAdapter;
import android.graphics.Typeface;
import android.widget.TextView;

public class InboxBinding {
    @BindingAdapter("app:state")
    public static void setItems(TextView view, boolean isRead) {
        view.setTypeface(null, isRead ? Typeface.NORMAL : Typeface.BOLD);
    }
}
