package com.dravelor.android.util;

import android.databinding.BindingAdapter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.support.constraint.ConstraintLayout;
import android.support.design.button.MaterialButton;
import android.support.design.chip.Chip;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravelor.android.R;
import com.dravelor.android.data.Image;
import com.dravelor.android.data.Tag;
import com.dravelor.android.util.recycler_view.GenericRecyclerViewAdapter;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.ocpsoft.prettytime.PrettyTime;

public class BindingUtil {
    private static final String TAG = BindingUtil.class.getSimpleName();

    /**
     * Acts only when the RecyclerView already has an adapter, so the adapter must be set before
     * binding runs. The cast means any adapter other than GenericRecyclerViewAdapter throws
     * ClassCastException. A null list leaves the current items in place.
     */
    @BindingAdapter("app:loadList")
    public static void setItems(RecyclerView recyclerView, List items) {
        GenericRecyclerViewAdapter adapter = (GenericRecyclerViewAdapter) recyclerView.getAdapter();
        if (adapter != null && items != null)
            adapter.setItems(items);
    }

    /**
     * A null url leaves whatever image the view already shows.
     */
    @BindingAdapter("app:loadImage")
    public static void setImage(ImageView imageView, String url) {
        if (url != null) {

            RequestOptions options = new RequestOptions();
            // The transparent placeholder replaces the previous drawable while the request runs,
            // so an old image does not show through during loading.
            options.placeholder(new ColorDrawable(Color.TRANSPARENT));

            if(!url.contains("http://") && !url.contains("https://"))
                url = "http://"+url;

            Glide.with(imageView.getContext())
                    .load(Uri.parse(url))
                    .apply(options)
                    .into(imageView);
        }
    }

    /**
     * A File is passed to Glide directly, with no scheme handling.
     */
    @BindingAdapter("app:loadImage")
    public static void setImage(ImageView imageView, File url) {
        if (url != null) {
            RequestOptions options = new RequestOptions();
            options.placeholder(new ColorDrawable(Color.TRANSPARENT));
            Glide.with(imageView.getContext())
                    .load(url)
                    .apply(options)
                    .into(imageView);
        }
    }

    /**
     * A Uri is loaded exactly as given, with no scheme prefix added.
     */
    @BindingAdapter("app:loadImage")
    public static void setImage(ImageView imageView, Uri url) {
        if (url != null) {
            RequestOptions options = new RequestOptions();
            options.placeholder(new ColorDrawable(Color.TRANSPARENT));
            Glide.with(imageView.getContext())
                    .load(url)
                    .apply(options)
                    .into(imageView);
        }
    }

    /**
     * Only the first element of the list is used; a null or empty list changes nothing.
     */
    @BindingAdapter("app:loadImage")
    public static void setImage(ImageView imageView, List<Image> url) {
        if (url != null && url.size() > 0) {
            if (url.get(0).getImageHeight() != 0 && url.get(0).getImageWidth() != 0) {
                // The cast requires the ImageView to sit inside a ConstraintLayout. dimensionRatio
                // is "width:height", so width 1600 and height 900 give "1600:900". The ratio is
                // skipped when either size is 0.
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
                params.dimensionRatio = url.get(0).getImageWidth() + ":" + url.get(0).getImageHeight();
                imageView.setLayoutParams(params);
            }

            // The ratio is applied before the URL check, so an image with a size but a null URL
            // still resizes the view without loading anything.
            String imagePath = url.get(0).getUrl();

            if (url.get(0).getUrl() != null) {

                if(!imagePath.contains("http://") && !imagePath.contains("https://"))
                    imagePath = "http://"+imagePath;

                RequestOptions options = new RequestOptions();
                options.placeholder(new ColorDrawable(Color.TRANSPARENT));

                Glide.with(imageView.getContext())
                        .load(Uri.parse(imagePath))
                        .apply(options)
                        .into(imageView);
            }
        }
    }

    /**
     * Same steps as the list version, applied to a single Image: set the ratio if both sizes are
     * non-zero, then add a scheme and load if the URL is non-null.
     */
    @BindingAdapter("app:loadImage")
    public static void setImage(ImageView imageView, Image image) {
        if (image != null) {
            if (image.getImageHeight() != 0 && image.getImageWidth() != 0) {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
                params.dimensionRatio = image.getImageWidth() + ":" + image.getImageHeight();
                imageView.setLayoutParams(params);
            }

            String imagePath = image.getUrl();

            if (imagePath != null) {

                RequestOptions options = new RequestOptions();
                options.placeholder(new ColorDrawable(Color.TRANSPARENT));

                if(!imagePath.contains("http://") && !imagePath.contains("https://"))
                    imagePath = "http://"+imagePath;

                Glide.with(imageView.getContext())
                        .load(Uri.parse(imagePath))
                        .apply(options)
                        .into(imageView);
            }
        }
    }

    /**
     * Data binding picks this adapter only when all three attributes are set on the view. The
     * ratio string is built width-first even though height comes first in the parameters, so
     * height 900 and width 1600 still give "1600:900".
     */
    @BindingAdapter(value = {"app:loadImage", "app:imageHeight", "app:imageWidth"})
    public static void setImage(ImageView imageView, String imagePath, int imageHeight, int imageWidth) {
        if (imagePath != null) {
            if (imageWidth != 0 && imageHeight != 0) {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
                params.dimensionRatio = imageWidth + ":" + imageHeight;
                imageView.setLayoutParams(params);
            }

            RequestOptions options = new RequestOptions();
            options.placeholder(new ColorDrawable(Color.TRANSPARENT));

            if(!imagePath.contains("http://") && !imagePath.contains("https://"))
                imagePath = "http://"+imagePath;

            Glide.with(imageView.getContext())
                    .load(Uri.parse(imagePath))
                    .apply(options)
                    .into(imageView);
        }
    }

    /**
     * icon is a drawable resource id that is applied straight to the view.
     */
    @BindingAdapter("app:loadIcon")
    public static void setImage(ImageView imageView, int icon) {
        imageView.setImageResource(icon);
    }

    /**
     * Resolves the resource id through the button's context and sets it as the MaterialButton
     * icon.
     */
    @BindingAdapter("app:loadIcon")
    public static void setImage(MaterialButton materialButton, int icon) {
        materialButton.setIcon(materialButton.getContext().getResources().getDrawable(icon));
    }

    /**
     * Joins tag names with ", " and then trims the final separator. Names "a" and "b" build "a, b,
     * ", which becomes "a, b". An empty list yields "", which clears the text. A null list leaves
     * the text unchanged.
     */
    @BindingAdapter("app:tags")
    public static void setTags(TextView textView, List<Tag> items) {
        if (items != null) {

            String tags = "";

            for (Tag t : items) {
                tags += t.getName() + ", ";
            }

            if (tags.length() > 0)
                tags = tags.substring(0, tags.length() - 2);

            textView.setText(tags);
        }
    }

    @BindingAdapter("app:like")
    public static void setLike(ImageView imageView, boolean isLiked) {
        // SRC_IN paints the whole icon in one colour: red when liked, darkTextHigh otherwise.
        imageView.setColorFilter(ContextCompat.getColor(imageView.getContext(), isLiked ? R.color.red : R.color.darkTextHigh), PorterDuff.Mode.SRC_IN);
        // The liked state also swaps the shape, a filled heart versus an outline.
        imageView.setImageResource(isLiked ? R.drawable.ic_favorite : R.drawable.ic_favorite_border);
    }

    /**
     * Starts or stops the ShimmerLayout animation to match the bound flag.
     */
    @BindingAdapter("app:shimmer_animating")
    public static void setImage(ShimmerLayout imageView, boolean animate) {
        if (animate)
            imageView.startShimmerAnimation();
        else
            imageView.stopShimmerAnimation();
    }

    @BindingAdapter("app:htmlText")
    public static void setHtmlText(TextView textView, String htmlString) {
        Log.e(TAG,htmlString+"   ...");
        // A null string returns before setText, so the previous text stays.
        if (htmlString == null)
            return;
        // From API 24 the two-argument fromHtml is used with compact mode; older versions fall
        // back to the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.setText(Html.fromHtml(htmlString, Html.FROM_HTML_MODE_COMPACT));
        } else
            textView.setText(Html.fromHtml(htmlString));
    }

    @BindingAdapter("app:dateFormat")
    public static void setDateFormat(TextView textView, String dateString) {
        if(dateString != null && dateString.length()>0) {
            try {
                Log.e("dateS", dateString);
                // The pattern's Z expects a numeric zone offset such as +0100 right after the
                // seconds. A value in any other form throws ParseException.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
                Date date = format.parse(dateString);
                // PrettyTime measures against the current moment and produces a relative phrase
                // for the parsed date.
                PrettyTime p = new PrettyTime(new Date());
                textView.setText(p.format(date));
            } catch (ParseException e) {
                // On a parse failure the text is left as it was.
                Log.e("dateS", e.getMessage());
                e.printStackTrace();
            }
        }
        else
            textView.setText(R.string.sending);
    }

    @BindingAdapter("app:badge")
    public static void setBadge(Chip chip,String badge){
        if(badge != null){

            // The chip text is always the raw badge value.
            chip.setText(badge);

            // Only the five listed values map to icons ic_badge_1 to ic_badge_5. Any other value
            // keeps the chip's current icon.
            if(badge.equals("NEWBIE"))
                chip.setChipIcon(chip.getContext().getDrawable(R.drawable.ic_badge_1));
            else if(badge.equals("BEGINNER"))
                chip.setChipIcon(chip.getContext().getDrawable(R.drawable.ic_badge_2));
            else if(badge.equals("PRO"))
                chip.setChipIcon(chip.getContext().getDrawable(R.drawable.ic_badge_3));
            else if(badge.equals("MASTER"))
                chip.setChipIcon(chip.getContext().getDrawable(R.drawable.ic_badge_4));
            else if(badge.equals("KING"))
                chip.setChipIcon(chip.getContext().getDrawable(R.drawable.ic_badge_5));

            // The gold tint is applied for every non-null badge, including unknown values.
            chip.setChipIconTint(ContextCompat.getColorStateList(chip.getContext(),R.color.gold));

        }
    }
    @BindingAdapter("app:badge")
    public static void setBadge(ImageView imageView,String badge){
        // Picks the same five icons as the Chip version. A null or unknown badge leaves the image
        // unchanged.
        if(badge != null){

            if(badge.equals("NEWBIE"))
                imageView.setImageResource(R.drawable.ic_badge_1);
            else if(badge.equals("BEGINNER"))
                imageView.setImageResource(R.drawable.ic_badge_2);
            else if(badge.equals("PRO"))
                imageView.setImageResource(R.drawable.ic_badge_3);
            else if(badge.equals("MASTER"))
                imageView.setImageResource(R.drawable.ic_badge_4);
            else if(badge.equals("KING"))
                imageView.setImageResource(R.drawable.ic_badge_5);
        }
    }
    @BindingAdapter("app:swapperFont")
    public static void setImage(TextView textView, boolean val) {
        // Only true applies the typeface; false does not restore an earlier one.
        if(val)
            textView.setTypeface(FontUtil.getLobsterTypeface(textView.getContext()));
    }
}
