/*
 * Shows the last screen of the create flow. It inflates the data-bound layout, binds it to the
 * CreateViewModel held by the activity, and sets the Lobster font on one text view. Done finishes
 * the hosting activity, and Share hands the activity to ShareUtil.
 */
package com.dravelor.android.create.compleated;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravelor.android.ViewModelFactory;
import com.dravelor.android.create.CreateViewModel;
import com.dravelor.android.databinding.CreateCompleatedFragBinding;
import com.dravelor.android.util.FontUtil;
import com.dravelor.android.util.ShareUtil;

// view model: reuse same view model --> one activity

public class CreateCompleatedFragment extends Fragment {

    /**
     * This is set in onCreateView and stays null until then.
     */
    private CreateViewModel mViewModel;
    private CreateCompleatedFragBinding mBinding;

    public static CreateCompleatedFragment newInstance() {
        CreateCompleatedFragment f = new CreateCompleatedFragment();
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // inflate binding and update
        mBinding = CreateCompleatedFragBinding.inflate(inflater, container, false);
        // create view model
        mViewModel = ViewModelFactory.obtainViewModel(getActivity(), CreateViewModel.class);
        // set view model for binding
        mBinding.setViewModel(mViewModel);
        // get fonts
        Typeface fontLobster = FontUtil.getLobsterTypeface(getContext());
        // Only tv1 gets the custom font; all other text keeps the typeface set in the layout.
        mBinding.tv1.setTypeface(fontLobster);
        // add listeners
        setupListeners();

        // The layout was inflated with attachToParent false, so returning the root lets the
        // fragment manager attach it as this fragment's view.
        return mBinding.getRoot();
    }

    // listeners
    private void setupListeners() {
        CreateCompleatedFragment that = this;
        // done
        mBinding.btDone.setOnClickListener(v -> {
            // This closes the whole hosting activity rather than only popping this fragment.
            that.getActivity().finish();
        });
        // share
        mBinding.btShare.setOnClickListener(v -> {
            ShareUtil.share(that.getActivity());
        });
    }
}
