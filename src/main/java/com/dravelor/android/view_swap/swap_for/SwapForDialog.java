/*
 * Dialog where the user picks one of their items to offer in a swap. On view creation it binds the
 * activity's ViewSwapViewModel and starts loading candidates with getSwapFor. After the activity
 * is created it attaches a SwapForAdapter; row clicks and the retry and cancel buttons all come
 * back here through SwapForListener.
 */
package com.dravelor.android.view_swap.swap_for;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravelor.android.ViewModelFactory;
import com.dravelor.android.create.CreateActivity;
import com.dravelor.android.data.ItemSimple;
import com.dravelor.android.databinding.ViewSwapChooseDialogBinding;
import com.dravelor.android.view_swap.ViewSwapViewModel;

public class SwapForDialog extends DialogFragment implements SwapForListener {

    private ViewSwapViewModel mViewModel;
    private ViewSwapChooseDialogBinding mBinding;
    private SwapForAdapter mAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = ViewSwapChooseDialogBinding.inflate(inflater, container, false);
        mViewModel = ViewModelFactory.obtainViewModel(getActivity(), ViewSwapViewModel.class);
        mBinding.setViewModel(mViewModel);
        mViewModel.getSwapFor();
        mBinding.setListener(this);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so mBinding already exists when the list is wired.
        setupAdapter();
    }

    private void setupAdapter() {
        mAdapter = new SwapForAdapter(getContext());
        mAdapter.setListener(this);
        mBinding.rvList.setAdapter(mAdapter);
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void onTryAgainClick() {
        // In the empty-items error case a reload cannot help, so the user is sent to
        // CreateActivity instead; either way the dialog then closes.
        if (mViewModel.mUserItemsErrorEmpty.get()) {
            CreateActivity.startActivity(getActivity(), null);
        } else {
            mViewModel.getSwapFor();
        }
        dismiss();
    }

    @Override
    public void onCancelClick() {
        dismiss();
    }

    @Override
    public void onItemClick(View view, ItemSimple item) {
        // The dialog stays open here, and only the chosen item's id is passed to the view model.
        mViewModel.makeSwapRequest(item.getId());
    }
}
