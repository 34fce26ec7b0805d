/*
 * Shows a one-time bottom sheet that explains swap requests. showDialog checks a stored flag,
 * shows the sheet and clears the flag. onCreateView builds the content from a data-binding layout
 * with a styled title and an HTML description, and onCreateDialog makes the sheet open at full
 * height once shown.
 */
package com.dravelor.android.messages;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dravelor.android.R;
import com.dravelor.android.databinding.MessageFirstRequestDialogBinding;
import com.dravelor.android.util.FontUtil;

public class MessagesFirstRequestDialog extends BottomSheetDialogFragment {

    private MessageFirstRequestDialogBinding mBinding;

    /**
     * Shows the dialog only while the "isFirst" flag in the "firstRequest" preferences is still
     * true, which is also its default when never written. It then stores false with commit, which
     * writes synchronously, so every later call on this install skips the dialog.
     */
    public static void showDialog(AppCompatActivity activity) {
        SharedPreferences sp = activity.getSharedPreferences("firstRequest", 0);
        if (sp.getBoolean("isFirst", true)) {
            MessagesFirstRequestDialog dialog = new MessagesFirstRequestDialog();
            dialog.show(activity.getSupportFragmentManager(), "dialog");
            SharedPreferences.Editor editor = sp.edit();
            editor.putBoolean("isFirst", false);
            editor.commit();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = MessageFirstRequestDialogBinding.inflate(inflater, container, false);
        Typeface font = FontUtil.getLobsterTypeface(getContext());
        mBinding.tvTitle.setTypeface(font);
        // The font tags set the colour and face of the two button names, and Html.fromHtml turns
        // them into styled spans.
        String des = "UserName sent you a swap request. Click <font color='#3D5AFE' face='sans-serif-medium'>“ACCEPT”</font> or " +
                "<font color='#000000' face='sans-serif-medium'>“DECLINE”</font> . Some more text.";
        // The two-argument fromHtml exists from API 24, so older devices fall back to the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mBinding.tvDes.setText(Html.fromHtml(des, Html.FROM_HTML_MODE_COMPACT));
        } else {
            mBinding.tvDes.setText(Html.fromHtml(des));
        }
        mBinding.btDone.setOnClickListener(v -> {
            dismiss();
        });
        return mBinding.getRoot();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Expanding in the show listener, once the sheet view exists, makes the sheet open fully
        // instead of stopping at its peek height.
        dialog.setOnShowListener((dialog1) -> {
            FrameLayout bottomSheet = (FrameLayout) ((BottomSheetDialog) dialog1).findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        });
        return dialog;
    }
}
