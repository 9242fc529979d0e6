/*
 * Covers three meeting forms recorded on a trip, and their upload. Each form is filled by record,
 * which clicks submit, and a form that accepts its input finishes itself. Accepted meetings sit in
 * the local Room database until ApiJobSchedulerService's job runs, after a service URL on the
 * server has been put in the config table. The test then reads the server's meetingActivity
 * records for the trip. A second case checks that a blank or zero attendee count keeps the form
 * open with a field error and stores nothing.
 */
package com.rendalix.admin.ui.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.rendalix.admin.R;
import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.local.db.entities.Config;
import com.rendalix.admin.data.local.sharedpreference.SharedPrefs;
import com.rendalix.admin.ui.JobScheduler.ApiJobSchedulerService;
import com.rendalix.admin.ui.meeting.fo_meeting.FOMeetingActivity;
import com.rendalix.admin.ui.meeting.operator_meeting.OperatorMeetingActivity;
import com.rendalix.admin.ui.meeting.other_meeting.OtherMeetingActivity;
import com.rendalix.admin.ui.notice_board.Await;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;
import server.Store;

@RunWith(RobolectricTestRunner.class)
public class MeetingActivityTest {

    /** FO 111, on a trip, records an FO, an operator and another meeting; the sync takes them to the server. */
    @Test
    public void meetingsAreRecordedOnTheTripAndReachTheServer() throws Exception {
        StandInServer server = Await.signedIn(111);
        // The trip uid set here is what onTrip later matches against each server record's tripUid.
        SharedPrefs.getInstance().addString("currentTripUid", "trip-111-live");
        // the SQS address, as the start-up sync stores it
        Config serviceUrl = new Config(null, "serviceURL", server.baseUrl() + "service/sqs/");
        // Marked active before it is inserted as a one-element batch.
        serviceUrl.setActive(true);
        BaseApplication.getInstance().getDatabase().getConfigDao().batchInsert(Collections.singletonList(serviceUrl));

        // isFinishing after submit is how each form's acceptance is observed.
        assertTrue(record(Robolectric.buildActivity(FOMeetingActivity.class).setup().get(), "12", "Weekly review").isFinishing());
        assertTrue(record(Robolectric.buildActivity(OperatorMeetingActivity.class).setup().get(), "4", "Nozzle care").isFinishing());
        assertTrue(record(Robolectric.buildActivity(OtherMeetingActivity.class).setup().get(), "7", "Dealer visit").isFinishing());
        // One active local row per form before any sync runs.
        assertEquals(3, BaseApplication.getInstance().getDatabase().getMeetingDao().fetchAllActive().size());

        ApiJobSchedulerService job = Robolectric.buildService(ApiJobSchedulerService.class).create().get();
        // onStartJob is called directly with null parameters; the upload answers off the main
        // thread, so the store is polled for all three.
        job.onStartJob(null);
        Await.until(() -> onTrip(server).size() == 3);
        List<JsonObject> held = onTrip(server);
        // The indices follow the order in which the three forms were submitted: FO, then operator,
        // then other.
        assertEquals("FIELD_OFFICER_MEETING_TYPE", Store.str(held.get(0), "meetingType"));
        assertEquals("12", Store.str(held.get(0), "numberOfAttendees"));
        assertEquals("OPERATOR_MEETING_TYPE", Store.str(held.get(1), "meetingType"));
        assertEquals("OTHER_MEETING_TYPE", Store.str(held.get(2), "meetingType"));
        assertEquals("Dealer visit", Store.str(held.get(2), "comment"));
        // Each upload carries the signed-in employee, 111.
        for (JsonObject meeting : held) {
            assertEquals("111", Store.str(meeting, "employeeId"));
        }
    }

    /** A meeting without a positive number of attendees is refused on the form and not stored. */
    @Test
    public void aMeetingWithoutAttendeesIsRefused() throws Exception {
        Await.signedIn(111);
        // Blank and zero go through the same steps, each on a newly built form.
        for (String attendees : new String[]{"", "0"}) {
            FOMeetingActivity form = record(Robolectric.buildActivity(FOMeetingActivity.class).setup().get(), attendees, "No one came");
            assertFalse(form.isFinishing());
            assertEquals(form.getString(R.string.error_meeting_attendees),
                    ((EditText) form.findViewById(R.id.et_attendees)).getError().toString());
        }
        // Neither refused attempt left a row in the local database.
        assertTrue(BaseApplication.getInstance().getDatabase().getMeetingDao().fetchAllActive().isEmpty());
    }

    private static List<JsonObject> onTrip(StandInServer server) {
        // Filters the stored meetingActivity records by the trip uid set in the first test.
        return server.store().find("meetingActivity", m -> "trip-111-live".equals(Store.str(m, "tripUid")));
    }

    /**
     * Fills the four fields the three forms share, clicks submit and returns the same activity, so
     * callers can check isFinishing or read field errors. Name and mobile are fixed; only the
     * attendees and the comment vary.
     */
    private static <T extends Activity> T record(T form, String attendees, String comment) {
        ((EditText) form.findViewById(R.id.et_attendees)).setText(attendees);
        ((EditText) form.findViewById(R.id.et_name)).setText("Ravi");
        ((EditText) form.findViewById(R.id.et_mobile)).setText("9876500121");
        ((EditText) form.findViewById(R.id.et_comment)).setText(comment);
        form.findViewById(R.id.btn_submit).performClick();
        return form;
    }
}
