/*
 * The admin landing's drawer items for the about dialog, the privacy policy and the security
 * document are tested here. The test writes two active Config rows into the local database before
 * the landing is built, so both browser intents can be checked against exactly those addresses.
 * tap lays out the drawer and clicks the row whose title matches a string resource. Intents the
 * landing starts on its own are drained first, so each later getNextStartedActivity returns the
 * one a tap caused.
 */
package com.rendalix.admin.ui.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;
import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.local.db.entities.Config;
import com.rendalix.admin.data.local.sharedpreference.SharedPrefs;
import com.rendalix.admin.ui.landing.admin.AdminLandingActivity;
import com.rendalix.admin.ui.notice_board.Await;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The drawer's about us, privacy policy and security document items. */
@RunWith(RobolectricTestRunner.class)
public class DrawerDocumentsTest {

    /**
     * Waits for the drawer adapter to have items, lays the drawer out, and clicks the first row
     * whose title matches.
     */
    private static void tap(Activity landing, int title) {
        RecyclerView drawer = landing.findViewById(R.id.navigation_recyclerview);
        Await.until(() -> drawer.getAdapter() != null && drawer.getAdapter().getItemCount() > 0);
        drawer.measure(0, 0);
        // A 6000-pixel height lets every drawer row be attached as a child so the loop can reach
        // it.
        drawer.layout(0, 0, 1000, 6000);
        for (int i = 0; i < drawer.getChildCount(); i++) {
            TextView row = drawer.getChildAt(i).findViewById(R.id.navigation_title);
            if (landing.getString(title).contentEquals(row.getText())) {
                drawer.getChildAt(i).performClick();
                return;
            }
        }
        // Fails with the missing title rather than returning quietly.
        throw new AssertionError("no drawer item " + landing.getString(title));
    }

    /** Each document opens in the browser at the address the synced configuration holds. */
    @Test
    public void documentsOpenAtTheirConfiguredAddresses() throws Exception {
        Await.signedIn(101);
        // The config keys adminPrivacyPolicyUrl and securityPdfUrl hold the document addresses the
        // drawer opens.
        Config privacy = new Config(null, "adminPrivacyPolicyUrl", "https://docs.test/privacy");
        Config security = new Config(null, "securityPdfUrl", "https://docs.test/security.pdf");
        privacy.setActive(true);
        security.setActive(true);
        BaseApplication.getInstance().getDatabase().getConfigDao().batchInsert(Arrays.asList(privacy, security));
        Activity landing = Robolectric.buildActivity(AdminLandingActivity.class).setup().get();
        // Each call removes one started intent, so the loop empties the queue.
        while (shadowOf(landing).getNextStartedActivity() != null) {
            // what the landing itself started
        }

        tap(landing, R.string.about_us);
        // About us shows a dialog, not an intent; it is dismissed so it does not cover the next
        // tap.
        AlertDialog about = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing());
        about.dismiss();

        tap(landing, R.string.label_privacy_policy);
        Intent browser = shadowOf(landing).getNextStartedActivity();
        // The privacy policy opens as an ACTION_VIEW intent whose data is the configured address.
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://docs.test/privacy", browser.getDataString());

        tap(landing, R.string.label_security_document);
        browser = shadowOf(landing).getNextStartedActivity();
        assertEquals("https://docs.test/security.pdf", browser.getDataString());
        // Opening the security document also sets the IS_SECURITY_DOCUMENT_VIEWED preference.
        assertTrue(SharedPrefs.getInstance().getBoolean("IS_SECURITY_DOCUMENT_VIEWED", false));
    }
}
