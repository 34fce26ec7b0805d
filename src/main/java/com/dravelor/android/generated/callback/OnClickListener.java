/*
 * Adapts a view click to Listener, passing the sourceId given at construction along with the
 * clicked view, so one Listener can tell which of several views fired.
 */
package com.dravelor.android.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callerView) {
        mListener._internalCallbackOnClick(mSourceId, callerView);
    }
    public static interface Listener {
        public void _internalCallbackOnClick(int sourceId , android.view.View callerView) ;
    }
}
