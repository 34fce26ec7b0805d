/*
 * Binds one Profile into the header row of the reviews list, using the data-binding object handed
 * to the constructor.
 */
package com.dravelor.android.profile.reviews;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;

import com.dravelor.android.data.Profile;
import com.dravelor.android.databinding.ProfileReviewProfileItemBinding;
import com.dravelor.android.util.recycler_view.BaseRecyclerListener;
import com.dravelor.android.util.recycler_view.BaseViewHolder;

public class ProfileBaseViewHolder extends BaseViewHolder<Profile, BaseRecyclerListener> {
    private ProfileReviewProfileItemBinding mBinding;


    public ProfileBaseViewHolder(final ViewDataBinding binding, @Nullable final BaseRecyclerListener listener) {
        super(binding, listener);
        // The cast requires the binding to be a ProfileReviewProfileItemBinding, or a
        // ClassCastException is thrown; ProfileReviewAdapter inflates exactly that type for view
        // type 1.
        mBinding = (ProfileReviewProfileItemBinding) binding;
    }

    @Override
    public void onBind(final Profile profile) {
        mBinding.setProfile(profile);
    }
}
