package com.dravelor.android.util;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A Special implementation of the NestedScroll View designed to take advantage of paging in the child RecyclerView.
 * This should ONLY BE USED IF the user wishes to be able to scroll through the recycler view to load more
 * AND only if there are enough items in the Recycler View to be able to fill the entire screen (otherwise
 * there will be no scroll events)
 */

public class PagingNestedScroll extends NestedScrollView {
    public PagingNestedScroll(@NonNull Context context) {
        super(context);
    }

    public PagingNestedScroll(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PagingNestedScroll(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed,
                                           int parentHeightMeasureSpec, int heightUsed) {
        final int childHeightMeasureSpec;

        // A RecyclerView at any depth inside the child triggers this measure; otherwise the normal
        // NestedScrollView measure is used.
        if (findNestedRecyclerView(child) != null) {
            final MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

            // Height is limited to the parent's height less the child's vertical margins so the
            // RecyclerView scrolls after the screen is filled
            childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.max(0,
                    MeasureSpec.getSize(parentHeightMeasureSpec) - heightUsed
                            - lp.topMargin - lp.bottomMargin),
                    MeasureSpec.AT_MOST);

            // The parent width spec is passed as is, so widthUsed and the child's horizontal
            // margins are not subtracted.
            child.measure(parentWidthMeasureSpec, childHeightMeasureSpec);
        } else {
            super.measureChildWithMargins(child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
        }
    }

    /**
     * Recursively traverse a view hierarchy, searching for a {@link RecyclerView}.
     * @param view The top of the hierarchy to search.
     * @return The first {@link RecyclerView} instance found while traversing the view hierarchy.
     */
    private RecyclerView findNestedRecyclerView(View view) {
        // Depth-first, children in index order; returns null when the hierarchy holds no
        // RecyclerView.
        if (view instanceof RecyclerView) { // If top of hierarchy is a RecyclerView, return that view
            return (RecyclerView) view;
        } else if (view instanceof ViewGroup) { // Otherwise, continue traversing.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView child = findNestedRecyclerView(((ViewGroup) view).getChildAt(i));
                if (child != null)
                    return child;
            }
        }
        return null;
    }

}
