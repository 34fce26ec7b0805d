/*
 * Bottom sheet that invites the user to share the app and counts shares toward a badge. Two keys
 * in the superBadge preferences drive it: open counts calls to showDialog, and counter counts
 * credited shares. Tapping the sheet starts sharing through ShareUtil, and ShareUtil decides on
 * the result whether to credit it. Each credit is stored and shown; the third closes the sheet and
 * opens ActionActivity for the super badge.
 */
package com.dravelor.android.super_badge;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dravelor.android.R;
import com.dravelor.android.actions.ActionActivity;
import com.dravelor.android.databinding.BadgeDialogBinding;
import com.dravelor.android.util.ShareUtil;

public class SuperBadgeDialog extends BottomSheetDialogFragment {

    private BadgeDialogBinding mBinding;
    private SharedPreferences mPreferences;
    private int mCounter = 0;
    private boolean isOpened =false;

    /**
     * The count is read before it is incremented, so the sheet first appears on the fifth call
     * (stored open 4). It keeps appearing on later calls until counter reaches 3. The count is
     * written even when nothing is shown.
     */
    public static void showDialog(AppCompatActivity activity){
        SharedPreferences preferences = activity.getSharedPreferences("superBadge",Context.MODE_PRIVATE);
        int openCount = preferences.getInt("open",0);
        if (openCount>3){
            if (preferences.getInt("counter",0)<3)
                new SuperBadgeDialog().show(activity.getSupportFragmentManager(),"dialog");
        }

        openCount = openCount+1;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("open",openCount);
        editor.commit();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = BadgeDialogBinding.inflate(inflater,container,false);
        mPreferences  = getActivity().getSharedPreferences("superBadge",Context.MODE_PRIVATE);
        mCounter = mPreferences.getInt("counter",0);
        mBinding.setCount(mCounter);
        mBinding.getRoot().setOnClickListener(view -> ShareUtil.share(this));
        // The button reuses the root click, so both start the same share.
        mBinding.btShare.setOnClickListener(view -> mBinding.getRoot().callOnClick());
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // isOpened is false while the sheet is resumed and true once it has stopped, and the flag
        // goes to ShareUtil along with the result.
        isOpened = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        isOpened= true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ShareUtil.startActivityForResult(requestCode, isOpened, () -> {
            mCounter++;
            SharedPreferences.Editor editor = mPreferences.edit();
            editor.putInt("counter",mCounter);
            editor.commit();
            mBinding.setCount(mCounter);
            // Exactly three ends the offer, and showDialog also stops showing the sheet once
            // counter is 3 or more.
            if (mCounter==3){
                dismiss();
                ActionActivity.startActivity(getActivity(),ActionActivity.RC_SUPER_BADGE);
            }
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Expands the sheet fully when it is shown instead of leaving it at the peek height.
        dialog.setOnShowListener(dialogInterface->{
           BottomSheetDialog sheetDialog = (BottomSheetDialog) dialogInterface;
            FrameLayout frameLayout = sheetDialog.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(frameLayout);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        });
        return dialog;
    }
}
