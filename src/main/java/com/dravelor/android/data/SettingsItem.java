/*
 * Describes one settings entry with an int id and a title, and optionally a checkable switch with
 * an active state.
 */
package com.dravelor.android.data;

public class SettingsItem {

    private int mId;
    private String mTitle;
    private boolean mIsActive;
    private boolean mIsCheckable = false;


    /**
     * Entries built here are not checkable and start inactive, since both flags default to false.
     */
    public SettingsItem(int id, String title) {
        mId = id;
        mTitle = title;
    }

    /**
     * Sets both flags explicitly, for entries shown with a switch whose starting state is
     * isActive.
     */
    public SettingsItem(int id, String title, boolean isCheckable, boolean isActive) {
        mId = id;
        mTitle = title;
        mIsCheckable = isCheckable;
        mIsActive = isActive;
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public boolean isActive() {
        return mIsActive;
    }

    public void setActive(boolean active) {
        mIsActive = active;
    }

    public boolean isCheckable() {
        return mIsCheckable;
    }

    public void setCheckable(boolean checkable) {
        mIsCheckable = checkable;
    }
}
