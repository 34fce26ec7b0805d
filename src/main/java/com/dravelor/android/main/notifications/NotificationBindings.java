/*
 * Builds a notification row's text by filling a string resource with the other party's name, the
 * item asked for and the user's own item, then renders the result as HTML in the TextView.
 */
package com.dravelor.android.main.notifications;

import android.databinding.BindingAdapter;
import android.os.Build;
import android.text.Html;
import android.widget.TextView;

import com.dravelor.android.R;
import com.dravelor.android.data.Item;

public class NotificationBindings {

    @BindingAdapter({"app:userItem", "app:forItem"})
    public static void setNotificationText(TextView tvNotification, Item userItem, Item forItem) {
        String userName = forItem.getProfile().getName();
        String swapFor = forItem.getName();
        String swapThis = userItem.getName();
        String message = String.format(tvNotification.getContext().getString(R.string.notification_html), userName, swapFor, swapThis);
        // API 24 and later need a mode flag, so compact mode is used there; older releases use the
        // single-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvNotification.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT));
        } else {
            tvNotification.setText(Html.fromHtml(message));
        }
    }
}
