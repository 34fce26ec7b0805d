/*
 * A callback for removing a search filter tag, given the clicked view and the tag name.
 * ExploreFragment implements it.
 */
package com.dravelor.android.main.search;

import android.view.View;

public interface ExploreSwapListener {

    void onSearchTagRemove(View view, String name);
}
