/*
 * Opens the one-to-one meeting details screen for a meeting id and checks what the server's reply
 * fills in. It expects six fragments, one per section container, and compares each section's
 * tv_section_details text line by line. A recreation case checks that the fragments restored with
 * the activity are not joined by a second set. An unknown id must show the no-data text and no
 * fragments. intentFor signs in as 112 and points the base_url_unimart setting at the same server
 * before building the intent.
 */
package com.rendalix.admin.ui.meeting.one_to_one_history.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.rendalix.admin.R;
import com.rendalix.admin.data.local.sharedpreference.SharedPrefs;
import com.rendalix.admin.data.remote.model.WeMeeting;
import com.rendalix.admin.ui.notice_board.Await;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class OneToOneMeetingHistoryDetailsActivityTest {

    /** Meeting 521 opens with its six sections: employee, farmer, meeting, images, harvest and crop input. */
    @Test
    public void aMeetingOpensWithItsSixSections() throws Exception {
        OneToOneMeetingHistoryDetailsActivity screen = open(521L);
        // The six fragments can be attached before their text is bound, so the wait also needs the
        // images section to hold text.
        Await.until(() -> screen.getSupportFragmentManager().getFragments().size() == 6
                && !section(screen, R.id.item_view_images).isEmpty());
        assertEquals("Anil Shinde\n9876500112", section(screen, R.id.item_employee_details));
        assertEquals("Ganesh More\n9876511002\nShirur", section(screen, R.id.item_farmer_details));
        assertEquals("FARMER_MEETING_TYPE\nCotton\nFalcon\nBollworm seen after the first spraying", section(screen, R.id.item_meeting_details));
        assertEquals("Boll: 2", section(screen, R.id.item_view_images));
        assertEquals("Expected yield 9 quintal per acre", section(screen, R.id.item_harvest_details));
        assertEquals("Urea 50 kg per acre at sowing", section(screen, R.id.item_crop_input));
    }

    /** Turning the device shows the six sections once each, not the restored ones beside new ones. */
    @Test
    public void aRecreatedScreenKeepsItsSixSections() throws Exception {
        // A controller is kept instead of the activity, so the same screen can be recreated below.
        ActivityController<OneToOneMeetingHistoryDetailsActivity> controller = Robolectric.buildActivity(OneToOneMeetingHistoryDetailsActivity.class, intentFor(521L)).setup();
        Await.until(() -> controller.get().getSupportFragmentManager().getFragments().size() == 6);
        // recreate tears down and rebuilds the activity; the fragment manager brings back the six
        // fragments, and the new instance fetches again.
        controller.recreate();
        Await.until(() -> !section(controller.get(), R.id.item_view_images).isEmpty());
        // settle runs ten rounds of a 30 ms sleep followed by one looper pass, giving the second
        // answer time to add fragments before they are counted.
        Await.settle(); // the fetch made again on recreation answers too
        assertEquals(6, controller.get().getSupportFragmentManager().getFragments().size());
    }

    /** A meeting the server does not hold shows the no-data text instead of the sections. */
    @Test
    public void aMeetingTheServerDoesNotHoldShowsNoData() throws Exception {
        OneToOneMeetingHistoryDetailsActivity screen = open(999L);
        Await.until(() -> screen.findViewById(R.id.noDataText).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.meetingDetailsLayout).getVisibility());
        // No section fragment is added when the server holds no such meeting.
        assertTrue(screen.getSupportFragmentManager().getFragments().isEmpty());
    }

    private static OneToOneMeetingHistoryDetailsActivity open(long meetingId) throws Exception {
        return Robolectric.buildActivity(OneToOneMeetingHistoryDetailsActivity.class, intentFor(meetingId)).setup().get();
    }

    /**
     * Signing in happens here, so each caller gets a fresh sign-in and the history setting for
     * this test's server.
     */
    private static Intent intentFor(long meetingId) throws Exception {
        // the meeting history is served under its own setting, here by the same stand-in
        SharedPrefs.getInstance().addString("base_url_unimart", Await.signedIn(112).baseUrl());
        WeMeeting meeting = new WeMeeting();
        // Only the server id is set; the sections asserted above come from the server's reply.
        meeting.setServerId(meetingId);
        return OneToOneMeetingHistoryDetailsActivity.createIntent(ApplicationProvider.getApplicationContext(), meeting);
    }

    /**
     * Returns an empty string while the container has no tv_section_details, so it can be polled
     * before the fragment's view exists.
     */
    private static String section(OneToOneMeetingHistoryDetailsActivity screen, int container) {
        TextView details = screen.findViewById(container).findViewById(R.id.tv_section_details);
        return details == null ? "" : details.getText().toString();
    }
}
