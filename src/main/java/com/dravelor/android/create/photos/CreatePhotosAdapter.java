/*
 * Adapter for the photo grid. Each new holder gets the same selection list, so every row can work
 * out its selected state from it when bound.
 */
package com.dravelor.android.create.photos;

import android.content.Context;
import android.view.ViewGroup;

import com.dravelor.android.databinding.CreatePhotosRowBinding;
import com.dravelor.android.util.recycler_view.BaseRecyclerListener;
import com.dravelor.android.util.recycler_view.GenericRecyclerViewAdapter;

import java.util.List;

public class CreatePhotosAdapter
        extends GenericRecyclerViewAdapter<Object, BaseRecyclerListener, CreatePhotosViewHolder> {

    /**
     * Held by reference; the fragment passes the view model's mPhotos, so selection changes made
     * there appear when a row is next bound.
     */
    private final List<Object> mSelectedPhotos;

    public CreatePhotosAdapter(Context context, List<Object> photos) {
        super(context);
        mSelectedPhotos = photos;
    }

    @Override
    public CreatePhotosViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the inflater and listener kept by the generic base adapter.
        return new CreatePhotosViewHolder(CreatePhotosRowBinding.inflate(mInflater, parent, false), mListener, mSelectedPhotos);
    }

    @Override
    public void setItems(List list) {
        super.setItems(list);
    }
}
