package com.dravelor.android.util.recycler_view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holder for the loading_row spinner shown at the end of a paged list.
 */
public class LoadingViewHolder extends RecyclerView.ViewHolder {

    public LoadingViewHolder(View itemView) {
        super(itemView);
    }
}
