/*
 * Inserts three media rows through MediaDao: two waiting for upload and one not. It reads back the
 * pending rows and passes them in the intent to ViewImagesActivity. It then lays out the grid,
 * counts its children and checks that the empty-state text is hidden.
 */
package com.rendalix.admin.ui.view_offline_media;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.rendalix.admin.R;
import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.local.db.dao.MediaDao;
import com.rendalix.admin.data.local.db.entities.Media;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewImagesActivityTest {

    /** The images still waiting for upload are shown in the grid; an uploaded one is not. */
    @Test
    public void imagesWaitingForUploadAreListed() {
        MediaDao dao = BaseApplication.getInstance().getDatabase().getMediaDao();
        dao.insertData(media("/tmp/meeting-1.jpg", true));
        dao.insertData(media("/tmp/meeting-2.jpg", true));
        dao.insertData(media("/tmp/uploaded.jpg", false));

        // The filtering is done by the DAO query; the activity shows only the list it is given.
        List<Media> pending = dao.getUploadPendingMedia();
        ViewImagesActivity activity = Robolectric.buildActivity(ViewImagesActivity.class,
                ViewImagesActivity.createIntent(ApplicationProvider.getApplicationContext(), pending)).setup().get();
        RecyclerView grid = activity.findViewById(R.id.rv_images);
        // Exact measure specs give the grid a size, so it binds and attaches one child per image.
        grid.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 540, 960);
        assertEquals(2, grid.getChildCount());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_no_images).getVisibility());
    }

    /**
     * Every record is active and has the image/jpeg MIME type; only toBeUploaded differs between
     * them.
     */
    private static Media media(String path, boolean toBeUploaded) {
        Media media = new Media();
        media.setLocalMediaPath(path);
        media.setMimetype("image/jpeg");
        media.setToBeUploaded(toBeUploaded);
        media.setActive(true);
        return media;
    }
}
