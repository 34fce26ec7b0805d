/*
 * Data binding adapters for message rows and the messages list. They set the timestamp display,
 * the styling driven by a request status string, the list padding and the rating prompt text.
 * Timestamps are parsed with the pattern yyyy-MM-dd'T'HH:mm:ssZ, which takes a numeric zone offset
 * such as +0000, and are shown relative to the current time through PrettyTime. Status adapters
 * treat "ACCEPTED" and "DECLINED" as resolved and any other status as pending.
 */
package com.dravelor.android.messages;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.support.constraint.Group;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravelor.android.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.ocpsoft.prettytime.PrettyTime;

public class MessagesBinding {

    /**
     * A null or empty date shows the sending string. Otherwise the time is shown when there is no
     * previous date, when the previous message came from another profile, or when the gap is more
     * than ten minutes. Otherwise the view is hidden. For a previous message at 12:00:00 and this
     * one at 12:09:59 from the same profile, the gap is 599000 ms, so the time is hidden; at
     * 12:10:01 it is shown.
     */
    @BindingAdapter({"app:dateFormat", "app:previousDateString", "app:previousMessageSameProfile"})
    public static void setDateFormat(TextView view, String date, String previousDate,
                                     boolean previousMessageSameProfile) {
        if (date != null && date.length() > 0) {
            try {
                SimpleDateFormat parser =
                        new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
                Date formatted = date != null && date.length() > 0 ? parser.parse(date) : null;
                Date prevFormatted =
                        previousDate != null && previousDate.length() > 0 ? parser.parse(
                                previousDate) : null;

                if (formatted != null && (prevFormatted == null ||
                        previousMessageSameProfile == false || formatted.getTime() -
                        prevFormatted.getTime() > 600000)) {// ten minutes 600000

                    view.setText(new PrettyTime(new Date()).format(formatted));
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(previousMessageSameProfile ? View.GONE : View.INVISIBLE);
                }
            } catch (ParseException e) {
                // A string that fails to parse leaves the view's text and visibility as they were.
                e.printStackTrace();
            }
        } else {
            view.setText(R.string.sending);
            view.setVisibility(View.VISIBLE);
        }
    }

    @BindingAdapter("app:messageStateBackground")
    public static void setAccepetedBackground(LinearLayout layout, String status) {
        if (status.equals("ACCEPTED")) {
            layout.setBackgroundResource(R.drawable.bg_message_accept);
        } else if (status.equals("DECLINED")) {
            layout.setBackgroundResource(R.drawable.bg_message_declined);
        } else {
            layout.setBackgroundColor(
                    ContextCompat.getColor(layout.getContext(), R.color.transparent));
        }
    }

    @BindingAdapter("app:messageStateVisibility")
    public static void setAccepetedVisibility(TextView view, String status) {
        if (status.equals("ACCEPTED")) {
            view.setVisibility(View.VISIBLE);
            view.setText(R.string.swapRequest_accepted);
        } else if (status.equals("DECLINED")) {
            view.setVisibility(View.VISIBLE);
            view.setText(R.string.swapRequest_declined);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("app:messageStateVisibility")
    public static void setAccepetedVisibility(View view, String status) {
        if (status.equals("ACCEPTED")) {
            view.setVisibility(View.VISIBLE);
        } else if (status.equals("DECLINED")) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("app:messageStateTextColor")
    public static void setTextColor(TextView textView, String status) {
        if (status.equals("ACCEPTED") || status.equals("DECLINED")) {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(),
                    R.color.lightTextDisabled));
        } else {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(),
                    R.color.darkTextDisabled));
        }
    }

    @BindingAdapter({"app:messageStateVisibility", "app:messageStateLoading"})
    public static void setAccepetedVisibility(Group group, String status, boolean isLoading) {
        if (isLoading) {
            group.setVisibility(View.INVISIBLE);
        } else if (status.equals("ACCEPTED")) {
            group.setVisibility(View.GONE);
        } else if (status.equals("DECLINED")) {
            group.setVisibility(View.GONE);
        } else {
            group.setVisibility(View.VISIBLE);
        }
    }

    @BindingAdapter("app:listPaddingBottom")
    public static void setPaddingBottom(RecyclerView recyclerView, boolean hasTextLayout) {
        recyclerView.setPadding(0, dpToPx(recyclerView.getContext(), 8), 0,
                dpToPx(recyclerView.getContext(), hasTextLayout ? 64 : 8));
    }

    /**
     * Scales by densityDpi / 160 and truncates to an int. At 480 dpi, 8dp becomes 24 px and 64dp
     * becomes 192 px.
     */
    private static int dpToPx(Context context, int dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int px = (int) (dp * (displayMetrics.densityDpi / 160f));
        return px;
    }

    @BindingAdapter("app:rateDes")
    public static void setRateDes(TextView tvView, String name) {
        // The indexed placeholder %1$s puts the same name in both places in the sentence.
        tvView.setText(String.format("Rate %1$s's swap so other user can know how %1$s swaps.",
                name));
    }
}
