/*
 * A recycler adapter for last searched tags that creates each row holder from a new row binding,
 * using the inherited inflater and listener.
 */
package com.dravelor.android.main.search;

import android.content.Context;
import android.view.ViewGroup;

import com.dravelor.android.data.Tag;
import com.dravelor.android.databinding.MainExploreSearchLastRowBinding;
import com.dravelor.android.util.recycler_view.BaseRecyclerListener;
import com.dravelor.android.util.recycler_view.GenericRecyclerViewAdapter;

public class ExploreSearchLastAdapter extends GenericRecyclerViewAdapter<Tag,
        BaseRecyclerListener<Tag>, ExploreSearchLastViewHolder> {

    public ExploreSearchLastAdapter(Context context) {
        super(context);
    }

    @Override
    public ExploreSearchLastViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // mListener is read when a holder is created, so a listener set after rows exist does not
        // reach those rows.
        return new ExploreSearchLastViewHolder(MainExploreSearchLastRowBinding
                .inflate(mInflater, parent, false), mListener);
    }
}
