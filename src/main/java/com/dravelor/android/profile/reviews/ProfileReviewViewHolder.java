/*
 * Binds one Review into a review row and hands the row's listener to the layout binding.
 */
package com.dravelor.android.profile.reviews;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;

import com.dravelor.android.data.Review;
import com.dravelor.android.databinding.ProfileReviewItemBinding;
import com.dravelor.android.util.recycler_view.BaseRecyclerListener;
import com.dravelor.android.util.recycler_view.BaseViewHolder;

public class ProfileReviewViewHolder extends BaseViewHolder<Review, BaseRecyclerListener> {
    private ProfileReviewItemBinding mBinding;


    public ProfileReviewViewHolder(final ViewDataBinding binding, @Nullable final BaseRecyclerListener listener) {
        super(binding, listener);
        mBinding = (ProfileReviewItemBinding) binding;
        // The listener is passed to the binding as given, and the constructor's annotation allows
        // it to be null.
        mBinding.setListener(listener);
    }

    @Override
    public void onBind(final Review review) {
        mBinding.setReview(review);
    }
}
