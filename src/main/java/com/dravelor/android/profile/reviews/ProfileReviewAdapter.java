/*
 * Feeds one RecyclerView list that mixes a Profile header with Review rows. getItemViewType
 * returns 1 for a Profile and 2 for anything else, and onCreateViewHolder maps 1 to
 * ProfileBaseViewHolder and every other type to ProfileReviewViewHolder. setItems puts the header
 * at index 0, and setProfile replaces that slot in place.
 */
package com.dravelor.android.profile.reviews;

import android.content.Context;
import android.view.ViewGroup;

import com.dravelor.android.data.Profile;
import com.dravelor.android.databinding.ProfileReviewItemBinding;
import com.dravelor.android.databinding.ProfileReviewProfileItemBinding;
import com.dravelor.android.util.recycler_view.BaseViewHolder;
import com.dravelor.android.util.recycler_view.GenericRecyclerViewAdapter;

import java.util.List;

public class ProfileReviewAdapter extends GenericRecyclerViewAdapter {
    private Profile profile;

    public ProfileReviewAdapter(final Context mContext, final Profile profile) {
        super(mContext);
        this.profile = profile;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        if (viewType == 1) {
            return new ProfileBaseViewHolder(ProfileReviewProfileItemBinding.inflate(mInflater, parent, false), mListener);
        } else {
            return new ProfileReviewViewHolder(ProfileReviewItemBinding.inflate(mInflater, parent, false), mListener);
        }
    }

    // 1: profile header, 2: review
    @Override
    public int getItemViewType(int position) {
        if (getItem(position) instanceof Profile) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public void setItems(final List items) {
        // the profile header goes first, above the reviews
        if(items.size()>0 && ! (items.get(0) instanceof Profile)) {
            // The caller's own list is changed, so a list of 3 reviews becomes 4 entries with the
            // Profile at 0; an empty list gets no header at all.
            items.add(0, profile);
        }
        mItems.clear();
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    public void setProfile(final Profile profile) {
        this.profile = profile;
        // Assumes index 0 is the header placed by setItems; with no items, the new profile is only
        // stored in the field for the next setItems call.
        if (!mItems.isEmpty()) {
            mItems.remove(0);
            mItems.add(0, profile);
            notifyItemChanged(0);
        }
    }
}
