package com.dravelor.android.main.swap;

import android.view.View;

import com.dravelor.android.data.Item;

/**
 * Clicks from a swap card (layout item): the card itself and its like button.
 */
public interface SwapRecyclerListener {

    void onItemClick(View view, Item item);

    void onLikeClick(View view, Item item);
}
