/*
 * Lets the user give a profile a star rating and a comment, then submits them through
 * CreateReviewViewModel. The profile id is stored in the fragment arguments and passed to the view
 * model when the view is created. The positive button first moves the content from step 1 to step
 * 2, and on step 2 it sends the review. When the view model reports that the review was created,
 * the host activity is told through Callback and the dialog closes.
 */
package com.dravelor.android.profile.crete_review;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import com.dravelor.android.ViewModelFactory;
import com.dravelor.android.databinding.CreateReviewDialogBinding;

public class CreateReviewDialog extends DialogFragment {

    private CreateReviewDialogBinding mBinding;
    private CreateReviewViewModel mViewModel;
    private Callback mCallback;

    public interface Callback {
        void onSuccess();
    }

    public static CreateReviewDialog newInstance(String profileId) {
        CreateReviewDialog fragment = new CreateReviewDialog();

        Bundle args = new Bundle();
        args.putString("profileId", profileId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host activity must implement Callback, or this cast throws ClassCastException when
        // the dialog is attached.
        mCallback = (Callback) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = CreateReviewDialogBinding.inflate(inflater, container, false);
        mViewModel = ViewModelFactory.obtainViewModel(getActivity(), CreateReviewViewModel.class);
        // start sets the content back to step 1 each time the view is created, even if the view
        // model was on step 2.
        mViewModel.start(getArguments().getString("profileId"));
        mBinding.setViewModel(mViewModel);

        setupRateListeners();

        mBinding.btPositive.setOnClickListener(view-> {
            // The checks run in order, so an error takes priority: a click in the error state only
            // clears the flag and does not send again. Example: the first click goes from step 1
            // to step 2, and the second click sends the review.
            if (mViewModel.mError.get()) mViewModel.tryAgain();
            else if (mViewModel.mCurrentContent.get() == 1) mViewModel.mCurrentContent.set(2);
            else if (mViewModel.mCurrentContent.get() == 2) {
                // setRating reads mComment, so the text is copied into it just before sending.
                mViewModel.mComment.set(mBinding.etComment.getText().toString());
                mViewModel.setRating();
            }
        });

        mBinding.etComment.setOnEditorActionListener((view, actionId, event) -> {
            // The keyboard's Done action sends the review without checking the error flag or the
            // current step.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                mViewModel.mComment.set(mBinding.etComment.getText().toString());
                mViewModel.setRating();
                return true;
            } else {
                return false;
            }
        });

        // The observer's owner is this dialog, so it is removed once the dialog is destroyed.
        mViewModel.getOnReviewCreatedEvent().observe(this, v-> {
            mCallback.onSuccess();
            this.dismiss();
        });

        return mBinding.getRoot();
    }

    private void setupRateListeners() {
        // Each star stores its number, 1 to 5, directly; if no star is tapped, mRating keeps the
        // ObservableInt default of 0.
        mBinding.ivStar1.setOnClickListener(view-> mViewModel.mRating.set(1));
        mBinding.ivStar2.setOnClickListener(view-> mViewModel.mRating.set(2));
        mBinding.ivStar3.setOnClickListener(view-> mViewModel.mRating.set(3));
        mBinding.ivStar4.setOnClickListener(view-> mViewModel.mRating.set(4));
        mBinding.ivStar5.setOnClickListener(view-> mViewModel.mRating.set(5));

        mBinding.btCancel.setOnClickListener(view-> this.dismiss());
    }

}
