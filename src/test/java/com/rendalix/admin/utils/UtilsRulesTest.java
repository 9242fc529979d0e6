/*
 * Pins small rules of the app's utilities. The @Config swaps in the plain Android Application, so
 * the app's own start-up code does not run. StringUtils' empty checks, count abbreviations and
 * file extensions are checked by value. ImagePickerHelper is fed a camera result, a gallery URI
 * and a cancel. EndlessScrollListener is driven through onScrolled, with a layout manager whose
 * last visible position is set by hand.
 */
package com.rendalix.admin.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UtilsRulesTest {

    @Test
    public void stringRules() {
        assertTrue(StringUtils.isNullOrEmpty(null));
        assertTrue(StringUtils.isNullOrEmpty(""));
        assertFalse(StringUtils.isNotNullOrEmpty(""));
        // A lone space counts as not empty, so isNotEmpty does no trimming.
        assertTrue(StringUtils.isNotEmpty(" "));

        // Worked cases: 999 stays as it is. 1549 is 1.549 thousand, shown to one decimal as 1.5K.
        // 2000 drops the .0 and becomes 2K. Two million gives 2M.
        assertEquals("999", StringUtils.formatCount(999));
        assertEquals("1.5K", StringUtils.formatCount(1549));
        assertEquals("2K", StringUtils.formatCount(2000));
        assertEquals("2M", StringUtils.formatCount(2_000_000));

        // The documents list picks its icon from the dotted extension of the URL's file name.
        assertEquals(".pdf", StringUtils.getFileExtension("https://files.example/docs/rc.book.pdf?sig=a.b"));
        assertEquals(".docx", StringUtils.getFileExtension("/local/manual.docx"));
        // A dot in a folder name (v1.2) does not count when the file name has none. Null gives an
        // empty string rather than an exception.
        assertEquals("", StringUtils.getFileExtension("https://files.example/v1.2/readme"));
        assertEquals("", StringUtils.getFileExtension(null));
    }

    /** The camera's picture and the gallery's content both come back as a file of the app. */
    @Test
    public void pickedImagesBecomeFiles() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImagePickerHelper picker = new ImagePickerHelper(activity);

        // The camera result carries a Bitmap under the "data" extra, the way Android's
        // image-capture intent returns a thumbnail when no output URI is given.
        Intent camera = new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        File taken = picker.getImageFile(ImagePickerHelper.REQUEST_CAMERA, Activity.RESULT_OK, camera);
        assertTrue(taken.isFile() && taken.length() > 0);

        File source = File.createTempFile("gallery", ".jpg");
        Files.write(source.toPath(), new byte[]{1, 2, 3, 4});
        // The gallery URI's content is copied byte for byte into the app's file.
        File picked = picker.getImageFile(ImagePickerHelper.REQUEST_GALLERY, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(source)));
        assertArrayEquals(new byte[]{1, 2, 3, 4}, Files.readAllBytes(picked.toPath()));

        // A cancelled result gives null instead of a file.
        assertNull(picker.getImageFile(ImagePickerHelper.REQUEST_GALLERY, Activity.RESULT_CANCELED, new Intent()));
    }

    /** The next page is asked for near the end of the list, unless loading, complete or failed. */
    @Test
    public void endlessScrollAsksOnlyWhenIdleNearTheEnd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        // Held in an array so the test can move the list's end between scrolls.
        int[] lastVisible = {5};
        // The overrides fix the list at 20 items and let the test choose the last visible
        // position, so no layout pass is needed.
        LinearLayoutManager manager = new LinearLayoutManager(activity) {
            @Override
            public int findLastVisibleItemPosition() {
                return lastVisible[0];
            }

            @Override
            public int getItemCount() {
                return 20;
            }
        };
        // Stands for isCompleted, isError and isLoading, in that order.
        boolean[] state = {false, false, false};
        int[] loads = {0};
        EndlessScrollListener listener = new EndlessScrollListener(manager) {
            @Override
            public void onLoadMore() {
                loads[0]++;
            }

            @Override
            public boolean isCompleted() {
                return state[0];
            }

            @Override
            public boolean isError() {
                return state[1];
            }

            @Override
            public boolean isLoading() {
                return state[2];
            }
        };

        // Last visible 5 of 20 is far from the end, so nothing is loaded; at 17 of 20 one load
        // follows.
        listener.onScrolled(list, 0, 10);
        assertEquals(0, loads[0]);
        lastVisible[0] = 17;
        listener.onScrolled(list, 0, 10);
        assertEquals(1, loads[0]);
        // An upward scroll (dy -10) asks for nothing.
        listener.onScrolled(list, 0, -10);
        // Each pass turns on exactly one of completed, error and loading. With any one of them
        // set, a downward scroll at position 17 asks for nothing, so the count stays at 1.
        for (int i = 0; i < 3; i++) {
            state[0] = i == 0;
            state[1] = i == 1;
            state[2] = i == 2;
            listener.onScrolled(list, 0, 10);
        }
        assertEquals(1, loads[0]);
    }
}
