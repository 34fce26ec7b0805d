/*
 * Binding adapter that shows the list only when it has neither failed nor is loading; for example,
 * error false with loading true gives GONE.
 */
package com.dravelor.android.view_swap.swap_for;

import android.databinding.BindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SwapForBinding {

    @BindingAdapter({"app:swapFor_error", "app:swapFor_loading"})
    public static void setItems(RecyclerView view, boolean error, boolean loading) {
        view.setVisibility(!error && !loading ? View.VISIBLE : View.GONE);
    }
}
