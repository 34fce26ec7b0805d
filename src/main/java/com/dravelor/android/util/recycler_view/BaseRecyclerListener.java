package com.dravelor.android.util.recycler_view;

import android.view.View;

/**
 * Row click callback for the generic adapters.
 */
public interface BaseRecyclerListener<T> {

    void onItemClick(View view, T item);
}
