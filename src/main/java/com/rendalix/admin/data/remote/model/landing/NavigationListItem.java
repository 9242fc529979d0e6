/*
 * Describes one navigation list entry as a title, an int id and a drawable resource id. All three
 * are set at construction and can be replaced through the setters.
 */
package com.rendalix.admin.data.remote.model.landing;

import androidx.annotation.DrawableRes;

public class NavigationListItem {
    private String mTitle;
    private int mId;
    @DrawableRes
    int mImageResource;

    public NavigationListItem(String title, int id, @DrawableRes int imageResId) {
        mTitle = title;
        mId = id;
        mImageResource = imageResId;
    }

    public int getID() {
        return mId;
    }

    public int getImageResource() {
        return mImageResource;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setID(int mID) {
        this.mId = mID;
    }

    public void setImageResource(int mImageResource) {
        this.mImageResource = mImageResource;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }
}
