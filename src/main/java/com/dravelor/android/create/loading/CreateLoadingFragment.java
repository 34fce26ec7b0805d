/*
 * Shows the progress screen for creating a swap, using the CreateViewModel obtained for the host
 * activity. The view is bound to that view model, the create request is fired once when the screen
 * is first shown, and the back and retry buttons are wired up.
 */
package com.dravelor.android.create.loading;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravelor.android.ViewModelFactory;
import com.dravelor.android.create.CreateViewModel;
import com.dravelor.android.databinding.CreateLoadingFragBinding;

public class CreateLoadingFragment extends Fragment {

    private CreateLoadingFragBinding mBinding;
    private CreateViewModel mViewModel;
    /**
     * Stays true for the life of this fragment instance, so rebuilding the view alone does not
     * send a second create request.
     */
    private boolean mSwapRequested;

    public static CreateLoadingFragment newInstance() {
        return new CreateLoadingFragment();
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        mBinding = CreateLoadingFragBinding.inflate(inflater, container, false);

        mViewModel = ViewModelFactory.obtainViewModel(getActivity(), CreateViewModel.class);
        mBinding.setViewModel(mViewModel);

        // The create request is sent only the first time this screen is shown, not when its view
        // is built again.
        if (!mSwapRequested && savedInstanceState == null) {
            mViewModel.createSwap();
        }
        // Set after the check on every pass, so any later onCreateView on the same instance skips
        // createSwap.
        mSwapRequested = true;

        setupListeners();

        return mBinding.getRoot();
    }

    private void setupListeners() {
        mBinding.btGoBack.setOnClickListener(view -> getActivity().onBackPressed());

        // Retry calls createSwap directly, bypassing mSwapRequested, so each tap sends a new
        // request.
        mBinding.btTryAgain.setOnClickListener(view -> mViewModel.createSwap());
    }
}
