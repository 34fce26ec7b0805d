package com.dravelor.android.view_swap;

import android.databinding.BindingAdapter;
import android.support.design.chip.Chip;
import android.support.design.chip.ChipGroup;

import com.dravelor.android.data.Tag;

import java.util.List;

/**
 * Data binding adapters for the item's tag chips on the view swap screen.
 */
public class ViewSwapBinding {

    @BindingAdapter("app:swapForTags")
    public static void setSwapForTags(ChipGroup chipGroup, List<Tag> tags) {
        setTags(chipGroup, tags);
    }

    @BindingAdapter("app:swapTags")
    public static void setSwapTags(ChipGroup chipGroup, List<Tag> tags) {
        setTags(chipGroup, tags);
    }

    /**
     * Rebuilds the chips on every binding, one plain chip per tag name. A null list leaves the
     * group empty.
     */
    private static void setTags(ChipGroup chipGroup, List<Tag> tags) {
        chipGroup.removeAllViews();
        if (tags != null) {
            for (Tag tag : tags) {
                Chip chip = new Chip(chipGroup.getContext());
                chip.setChipText(tag.getName());
                chip.setCheckable(false);
                chipGroup.addView(chip);
            }
        }
    }
}
