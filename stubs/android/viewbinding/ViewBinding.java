package android.viewbinding;

import android.view.View;

/**
 * Stand-in for the view-binding runtime's ViewBinding interface (its artifact is not served).
 * ViewDataBinding implements it; only getRoot() is needed.
 */
public interface ViewBinding {

    View getRoot();
}
