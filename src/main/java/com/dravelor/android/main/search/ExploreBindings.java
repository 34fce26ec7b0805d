/*
 * A data binding adapter that fills a ChipGroup with one non-checkable chip per search filter tag.
 * Each chip's close icon reports its own tag to an ExploreSwapListener.
 */
package com.dravelor.android.main.search;

import android.databinding.BindingAdapter;
import android.support.design.chip.Chip;
import android.support.design.chip.ChipGroup;
import android.view.LayoutInflater;

import com.dravelor.android.R;

import java.util.List;

public class ExploreBindings {

    @BindingAdapter(value = {"app:searchFilterTags", "app:listener"})
    public static void setSearchTags(ChipGroup container, List<String> tags, ExploreSwapListener listener) {
        // Clearing first makes each rebinding replace the chips instead of adding to them. A null
        // list leaves the group empty.
        container.removeAllViews();
        if (tags != null) {
            LayoutInflater inflater = LayoutInflater.from(container.getContext());
            for (String tag : tags) {
                Chip chip = (Chip) inflater.inflate(R.layout.main_explore_swap_tag,
                        container, false);
                chip.setChipText(tag);
                chip.setCheckable(false);
                // The lambda captures this loop's tag, so closing a chip reports exactly that
                // chip's name.
                chip.setOnCloseIconClickListener(
                        v -> listener.onSearchTagRemove(v, tag));
                container.addView(chip);
            }
        }
    }
}
