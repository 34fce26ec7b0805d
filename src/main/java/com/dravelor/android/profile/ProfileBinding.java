/*
 * Binding adapters for profile layouts. One passes the app:profileTabs flag to
 * ProfileAdapter.setTabs, and two draw a five-icon rating row from an int or Double score. Another
 * shows a user name after a grey "by" as HTML, and the last reformats a timestamp for display.
 */
package com.dravelor.android.profile;

import android.annotation.SuppressLint;
import android.databinding.BindingAdapter;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravelor.android.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ProfileBinding {

    @BindingAdapter("app:profileTabs")
    public static void setItems(ViewPager viewPager, boolean showSavedTab) {
        // Without an adapter on the pager the call does nothing.
        if (viewPager.getAdapter() != null) {
            ((ProfileAdapter) viewPager.getAdapter()).setTabs(viewPager.getContext(), showSavedTab, viewPager.getId());
        }
    }

    @BindingAdapter("app:review")
    public static void setReview(LinearLayout linearLayout, int rating) {
        linearLayout.removeAllViews();

        LayoutInflater inflater = LayoutInflater.from(linearLayout.getContext());
        // Adds one untinted icon per rating point, then tints the rest up to five: a rating of 3
        // gives three plain and two grey icons, while 5 or more leaves none grey.
        for (int i = 0; i < rating; i++) {
            View item = inflater.inflate(R.layout.profile_review_item_rating, linearLayout, false);
            linearLayout.addView(item);
        }
        for (int i = linearLayout.getChildCount(); i < 5; i++) {
            View item = inflater.inflate(R.layout.profile_review_item_rating, linearLayout, false);
            ((ImageView) item).setColorFilter(ContextCompat.getColor(linearLayout.getContext(), R.color.unlikeIcon));
            linearLayout.addView(item);
        }
    }

    @BindingAdapter("app:review")
    public static void setReview(LinearLayout linearLayout, Double rating) {
        linearLayout.removeAllViews();

        LayoutInflater inflater = LayoutInflater.from(linearLayout.getContext());
        // Same as the int version with another layout, but the loop runs while i is below the
        // Double, so a fractional score rounds up: 3.5 draws four plain icons and one grey.
        for (int i = 0; i < rating; i++) {
            View item = inflater.inflate(R.layout.profile_review_profile_rating, linearLayout, false);
            linearLayout.addView(item);
        }
        for (int i = linearLayout.getChildCount(); i < 5; i++) {
            View item = inflater.inflate(R.layout.profile_review_profile_rating, linearLayout, false);
            ((ImageView) item).setColorFilter(ContextCompat.getColor(linearLayout.getContext(), R.color.unlikeIcon));
            linearLayout.addView(item);
        }
    }

    @BindingAdapter("app:userName")
    public static void setUserText(TextView textView, String userName) {
        String html = String.format("<font color='#737373'>by</font> <u>%1$s</u>", userName);
        // Html.fromHtml with a mode flag exists from API 24; older versions use the one-argument
        // form.
        textView.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT) : Html.fromHtml(html));
    }

    @SuppressLint({"SetTextI18n", "SimpleDateFormat"})
    @BindingAdapter("app:rateDate")
    public static void setRateDate(TextView textView, String date) {
        if (date != null && date.length() > 0) {
            String dateString = date;
            // Expects an ISO-style timestamp with a numeric zone offset such as +0000 and shows it
            // as day.abbreviated month and year in the default locale.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
            SimpleDateFormat sdf2 = new SimpleDateFormat("dd.MMM yyyy");
            Date myDate = null;
            try {
                myDate = sdf.parse(dateString);

                String finalDateString = sdf2.format(myDate);
                textView.setText(finalDateString);
            } catch (ParseException e) {
                e.printStackTrace();
                textView.setText(dateString);
            }
        } else {
            // An empty or missing date shows the sending text.
            textView.setText(R.string.sending);
        }
    }
}
