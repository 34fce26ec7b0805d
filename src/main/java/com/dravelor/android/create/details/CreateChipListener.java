/*
 * Callback that receives the text of a tag whose remove action was clicked.
 */
package com.dravelor.android.create.details;

public interface CreateChipListener {

    void onTagRemoveClick(String tag);
}
