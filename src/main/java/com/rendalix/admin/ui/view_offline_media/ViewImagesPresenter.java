package com.rendalix.admin.ui.view_offline_media;

import com.rendalix.admin.ui.base.MvpPresenter;

/**
 * No logic of its own; createPresenter returns a new one per activity.
 */
public class ViewImagesPresenter extends MvpPresenter<ViewImagesView> {
    private static final String TAG = ViewImagesPresenter.class.getSimpleName();

}
