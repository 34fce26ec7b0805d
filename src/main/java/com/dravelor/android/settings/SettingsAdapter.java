/*
 * Adapter for the settings list: each row is inflated through its data-binding class and wrapped
 * in a SettingsViewHolder with the listener kept by the base adapter.
 */
package com.dravelor.android.settings;

import android.content.Context;
import android.view.ViewGroup;

import com.dravelor.android.data.SettingsItem;
import com.dravelor.android.databinding.SettingsRowBinding;
import com.dravelor.android.util.recycler_view.BaseRecyclerListener;
import com.dravelor.android.util.recycler_view.GenericRecyclerViewAdapter;

public class SettingsAdapter extends GenericRecyclerViewAdapter<SettingsItem,
        BaseRecyclerListener<SettingsItem>, SettingsViewHolder> {

    public SettingsAdapter(Context context) {
        super(context);
    }

    @Override
    public SettingsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The listener is read when a holder is built, so it has to be set before rows are
        // created.
        return new SettingsViewHolder(SettingsRowBinding
                .inflate(mInflater, parent, false), mListener);
    }


}
