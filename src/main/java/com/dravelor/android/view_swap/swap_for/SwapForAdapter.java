/*
 * Adapter for the swap-for list that creates each row holder from an inflated
 * ViewSwapChooseRowBinding.
 */
package com.dravelor.android.view_swap.swap_for;

import android.content.Context;
import android.view.ViewGroup;

import com.dravelor.android.data.ItemSimple;
import com.dravelor.android.databinding.ViewSwapChooseRowBinding;
import com.dravelor.android.util.recycler_view.BaseRecyclerListener;
import com.dravelor.android.util.recycler_view.GenericRecyclerViewAdapter;

public class SwapForAdapter extends GenericRecyclerViewAdapter<ItemSimple, BaseRecyclerListener<ItemSimple>, SwapForViewHolder> {

    public SwapForAdapter(Context context) {
        super(context);
    }

    @Override
    public SwapForViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // mListener is captured by each holder when it is created, so setListener must run before
        // rows are built, as SwapForDialog does before setAdapter.
        return new SwapForViewHolder(ViewSwapChooseRowBinding.inflate(mInflater, parent, false), mListener);
    }
}
