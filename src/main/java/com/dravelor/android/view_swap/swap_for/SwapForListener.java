/*
 * Click callbacks for the swap-for dialog: retry, cancel, and the inherited ItemSimple row click.
 */
package com.dravelor.android.view_swap.swap_for;

import com.dravelor.android.data.ItemSimple;
import com.dravelor.android.util.recycler_view.BaseRecyclerListener;

public interface SwapForListener extends BaseRecyclerListener<ItemSimple> {

    void onTryAgainClick();

    void onCancelClick();
}
