/*
 * A recycler adapter for suggested tags that creates each row holder from a new suggested-row
 * binding, using the inherited inflater and listener.
 */
package com.dravelor.android.main.search;

import android.content.Context;
import android.view.ViewGroup;

import com.dravelor.android.data.Tag;
import com.dravelor.android.databinding.MainExploreSearchSuggestedRowBinding;
import com.dravelor.android.util.recycler_view.BaseRecyclerListener;
import com.dravelor.android.util.recycler_view.GenericRecyclerViewAdapter;

public class ExploreSearchSuggestedAdapter extends GenericRecyclerViewAdapter<Tag,
        BaseRecyclerListener<Tag>, ExploreSearchSuggestedViewHolder> {

    public ExploreSearchSuggestedAdapter(Context context) {
        super(context);
    }

    @Override
    public ExploreSearchSuggestedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // mListener is read when a holder is created, so the listener has to be set on the adapter
        // before rows are laid out.
        return new ExploreSearchSuggestedViewHolder(MainExploreSearchSuggestedRowBinding
                .inflate(mInflater, parent, false), mListener);
    }
}
