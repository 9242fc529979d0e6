/*
 * Lets the image grid screen be handed the media list it should display.
 */
package com.rendalix.admin.ui.view_offline_media;

import com.rendalix.admin.data.local.db.entities.Media;
import com.rendalix.admin.ui.base.MvpView;

import java.util.List;

public interface ViewImagesView extends MvpView<ViewImagesPresenter> {
    void showImages(List<Media> mediaList);
}
