/*
 * Shows a short full-screen confirmation. Callers launch it with a request code, and onCreate
 * picks a title and a Lottie animation for that code. It plays the animation after a 500 ms delay
 * and closes the screen when the animation ends. Opening fades in through the launcher's
 * transition override, and closing fades out through onBackPressed, so every exit goes through
 * that override.
 */
package com.dravelor.android.actions;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.dravelor.android.R;
import com.dravelor.android.databinding.ActionActBinding;

import java.io.File;

public class ActionActivity extends AppCompatActivity
{
    /**
     * Request codes passed as the "rc" extra. onCreate maps each one to a title and an animation;
     * any other value, including the default 0 when the extra is absent, closes the screen at
     * once.
     */
    public static final int RC_SWAP_DONE = 1;
    public static final int RC_REVIEW = 2;
    public static final int RC_SUPER_BADGE = 3;

    private ActionActBinding mBinding;

    public static void startActivity(Activity context, int code)
    {
        Intent intent = new Intent(context, ActionActivity.class);
        intent.putExtra("rc", code);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.fade_in, 0);
    }

    /**
     * Also stores the asset URL, the thumbnail File (sent as a Serializable extra) and the
     * download URL, though onCreate reads only the "rc" extra.
     */
    public static void startActivity(Activity context, int code, String assetUrl, File thumb, String downloadUrl)
    {
        Intent intent = new Intent(context, ActionActivity.class);
        intent.putExtra("rc", code);
        intent.putExtra("assetUrl", assetUrl);
        intent.putExtra("file", thumb);
        intent.putExtra("downloadUrl", downloadUrl);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.fade_in, 0);
    }

    /**
     * Adds the workout count as an int extra next to the code.
     */
    public static void startActivity(Activity context, int code, int workoutsDone)
    {
        Intent intent = new Intent(context, ActionActivity.class);
        intent.putExtra("rc", code);
        intent.putExtra("workoutsDone", workoutsDone);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.fade_in, 0);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.action_act);

        switch (getIntent().getIntExtra("rc", 0))
        {
            case RC_SWAP_DONE:
                mBinding.setTitle("YOUR ITEM HAS BEEN SWAPPED!");
                mBinding.lottie.setAnimation("anim/action_swap.json");
                break;
            case RC_REVIEW:
                mBinding.setTitle("YOUR REVIEW HAS BEEN PUBLISHED!");
                mBinding.lottie.setAnimation("anim/action_rated.json");
                break;
            case RC_SUPER_BADGE:
                mBinding.setTitle("NEW BADGE!");
                mBinding.lottie.setAnimation("anim/action_badge.json");
                break;
            default: onBackPressed();
        }

        // Playback starts 500 ms after creation, posted on a Handler bound to the main looper
        // because onCreate runs on the main thread.
        new Handler().postDelayed(() -> {
            mBinding.lottie.playAnimation();
        }, 500);

        // Ending the animation closes the screen, so the animation's length sets how long the
        // message stays visible.
        mBinding.lottie.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        overridePendingTransition(0, R.anim.fade_out);
    }
}
