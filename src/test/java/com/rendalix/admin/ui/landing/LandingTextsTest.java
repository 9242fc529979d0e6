/*
 * One test checks that the admin landing shows its spraying collection after the rupee sign, and
 * that the drawer's reports screen carries its title.
 */
package com.rendalix.admin.ui.landing;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.rendalix.admin.R;
import com.rendalix.admin.testing.FromLauncher;
import com.rendalix.admin.ui.notice_board.Await;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The admin's landing shows amounts after the rupee sign, and the drawer's reports screen has its title. */
@RunWith(RobolectricTestRunner.class)
public class LandingTextsTest {

    @Test
    public void theAdminLandingShowsRupeesAndTheReportsScreenItsTitle() {
        Activity landing = FromLauncher.logIn(101);
        TextView collection = landing.findViewById(R.id.tv_spraying_collection);
        // The amount loads asynchronously, so the test polls and checks only the leading sign, not
        // the amount.
        Await.until(() -> collection.getText().toString().startsWith("₹"));

        FromLauncher.drawer(landing, R.string.label_reports);
        // FromLauncher.next returns the screen the drawer tap started, and its title is compared
        // as a string.
        assertEquals("Reports", String.valueOf(FromLauncher.next(landing).getTitle()));
    }
}
