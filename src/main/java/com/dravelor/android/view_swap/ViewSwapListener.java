package com.dravelor.android.view_swap;

/**
 * Clicks on the view swap screen: the image (or its image count) and the "create swap" bar.
 */
public interface ViewSwapListener {

    void onImageClick();

    void onSwapClick();
}
