/*
 * Slides a MaterialButton in a CoordinatorLayout out of view while nested content scrolls forward,
 * and brings it back when scrolling reverses or stops. Only vertical nested scrolls are tracked,
 * and each consumed scroll step starts a linear translation animation on the button.
 */
package com.dravelor.android.main;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.button.MaterialButton;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class MainBottomButtonBehavior extends CoordinatorLayout.Behavior<MaterialButton> {

    private static final String TAG = "ScrollingFABBehavior";

    @SuppressWarnings("unused")
    public MainBottomButtonBehavior() {
        super();
    }

    @SuppressWarnings("unused")
    public MainBottomButtonBehavior(Context context, AttributeSet attrs) {
        super();
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull MaterialButton child,
                                       @NonNull View directTargetChild, @NonNull View target, int nestedScrollAxes, int type) {
        // Returning false for horizontal scrolls means the other nested-scroll callbacks are not
        // called for them.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull MaterialButton child,
                               @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
                               int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);

        // A positive dyConsumed hides the button by moving it down by its own height plus its
        // bottom margin. For example, a height of 48 and a margin of 16 give a translation of 64
        // pixels. A negative value brings it back to 0, and zero leaves it where it is.
        if (dyConsumed > 0) {
            int bm = ((CoordinatorLayout.LayoutParams)child.getLayoutParams()).bottomMargin;
            child.animate().translationY(child.getHeight() + bm).setInterpolator(new LinearInterpolator()).start();
        } else if (dyConsumed < 0) {
            child.animate().translationY(0).setInterpolator(new LinearInterpolator()).start();
        }
    }

    @Override
    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull MaterialButton child,
                                   @NonNull View target, int type) {
        super.onStopNestedScroll(coordinatorLayout, child, target, type);

        // The button is restored at the end of every nested scroll, so it stays hidden only while
        // scrolling is in progress.
        child.animate().translationY(0).setInterpolator(new LinearInterpolator()).start();
    }
}
