/*
 * Data binding adapters for the create screens. One loads an image into an ImageView with Glide;
 * three rebuild ChipGroups from string lists. The condition group is cleared and refilled with one
 * chip checked. The tag and swap-for groups keep their last child as a fixed trailing control:
 * they insert chips before it, hide it at a size limit, and report each chip's close click through
 * CreateChipListener.
 */
package com.dravelor.android.create;

import android.databinding.BindingAdapter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.design.chip.Chip;
import android.support.design.chip.ChipGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravelor.android.R;
import com.dravelor.android.create.details.CreateChipListener;
import com.dravelor.android.data.Image;

import java.util.List;

public class CreateBindings {

    @BindingAdapter("app:createLoadImage")
    public static void setImage(ImageView imageView, Object data) {
        // A null value shows the camera drawable, with no placeholder options applied.
        if (data == null) {
            Glide.with(imageView.getContext())
                    .load(R.drawable.image_camera)
                    .into(imageView);
        } else {
            RequestOptions options = new RequestOptions();
            // A transparent placeholder keeps the view blank while a remote image loads.
            options.placeholder(new ColorDrawable(Color.TRANSPARENT));
            // A String is handed to Glide as is. Values that are neither String nor Image load
            // nothing.
            if (data instanceof String) {
                Glide.with(imageView.getContext())
                        .load(data)
                        .apply(options)
                        .into(imageView);
            } else if (data instanceof Image) {
                String url = ((Image) data).getUrl();
                if (!url.contains("http://")
                        && !url.contains("https://")) {
                    url = "http://" + url;
                }
                Glide.with(imageView.getContext())
                        .load(url)
                        .apply(options)
                        .into(imageView);
            }
        }
    }

    @BindingAdapter({"app:createConditionTags", "app:createConditionSelected"})
    public static void createCondition(ChipGroup chipGroup, List<String> tags, String selected) {
        // Clears and refills the group on each binding. The chip whose text equals selected is
        // checked, and a null selected checks none.
        chipGroup.removeAllViews();
        if (tags != null) {
            LayoutInflater layoutInflater = LayoutInflater.from(chipGroup.getContext());
            for (String tag : tags) {
                Chip chip = (Chip) layoutInflater.inflate(R.layout.create_tag_condition, chipGroup, false);

                chip.setChipText(tag);
                chipGroup.addView(chip);
                if (tag.equals(selected)) {
                    chip.setChecked(true);
                }
            }
        }
    }

    @BindingAdapter({"app:createTags", "app:createChipListener"})
    public static void createTags(ChipGroup chipGroup, List<String> tags, CreateChipListener listener) {
        // Removes index 0 count-1 times, so only the original last child survives, now at index 0.
        // For example, 4 children gives 3 removals. The group needs at least that one child, since
        // getChildAt(0) is used next.
        int count = chipGroup.getChildCount();
        for (int i = 0; i < count - 1; i++) {
            chipGroup.removeViewAt(0);
        }
        // Hides the trailing control once there are 5 or more tags.
        if (tags != null && tags.size() >= 5) {
            chipGroup.getChildAt(0).setVisibility(View.GONE);
        } else {
            chipGroup.getChildAt(0).setVisibility(View.VISIBLE);
        }
        if (tags != null) {
            LayoutInflater layoutInflater = LayoutInflater.from(chipGroup.getContext());
            for (String tag : tags) {
                Chip chip = (Chip) layoutInflater.inflate(R.layout.create_tag, chipGroup, false);

                chip.setChipText(tag);
                // Inserting at childCount - 1 places each chip before the control, keeping the
                // control last and the tags in list order.
                chipGroup.addView(chip, chipGroup.getChildCount() - 1);
                // A close click removes the chip view at once and passes its tag text to the
                // listener.
                chip.setOnCloseIconClickListener(v -> {
                    chipGroup.removeView(v);
                    listener.onTagRemoveClick(tag);
                });
            }
        }
    }

    @BindingAdapter({"app:createSwapFor", "app:createChipListener"})
    public static void createSwapFor(ChipGroup chipGroup, List<String> swapFor, CreateChipListener listener) {
        int count = chipGroup.getChildCount();
        for (int i = 0; i < count - 1; i++) {
            chipGroup.removeViewAt(0);
        }
        // Same layout rules as createTags, but the control hides at 6 entries and also drops
        // focus.
        if (swapFor != null && swapFor.size() >= 6) {
            chipGroup.getChildAt(0).setVisibility(View.GONE);
            chipGroup.getChildAt(0).clearFocus();
        } else {
            chipGroup.getChildAt(0).setVisibility(View.VISIBLE);
        }
        if (swapFor != null) {
            LayoutInflater layoutInflater = LayoutInflater.from(chipGroup.getContext());
            for (String swap : swapFor) {
                Chip chip = (Chip) layoutInflater.inflate(R.layout.create_tag_for, chipGroup, false);

                chip.setChipText(swap);
                chipGroup.addView(chip, chipGroup.getChildCount() - 1);
                chip.setOnCloseIconClickListener(v -> {
                    chipGroup.removeView(v);
                    listener.onTagRemoveClick(swap);
                });
            }
        }
    }
}
