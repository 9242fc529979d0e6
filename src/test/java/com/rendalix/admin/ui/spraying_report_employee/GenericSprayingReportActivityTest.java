/*
 * Signs in as employee 109, moves every spraying record in the server's store to the current time,
 * and opens the spraying report for 109. It waits for the team list and the total, then reads each
 * row's name through a helper that lays the list out first. A row's click starts a second report
 * screen, which the test builds from the intent the first screen started. Clicking a row in that
 * lower report only raises a toast.
 */
package com.rendalix.admin.ui.spraying_report_employee;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.rendalix.admin.R;
import com.rendalix.admin.ui.notice_board.Await;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class GenericSprayingReportActivityTest {

    /**
     * The list is laid out in a fixed 1000 by 2000 box so that each adapter position has a bound
     * view holder for the loop below to read.
     */
    private static List<String> names(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    /**
     * BDO 109's report of this month cycle, with the stand-in's two sprayings (5 acres by FO 111's
     * team, 6 by FO 112's) done today: the team's total and the people reporting to 109; FO 111
     * opens their own team's report, an operator has no team to open.
     */
    @Test
    public void theSprayingReportListsTheTeamAndWhatItSprayed() throws Exception {
        StandInServer server = Await.signedIn(109);
        // Each record is looked up again by its serverId and given a startTime of now before the
        // screen opens, so the report's request finds both sprayings in its period.
        for (JsonObject spraying : server.store().all("sprayingActivities")) {
            server.store().get("sprayingActivities", spraying.get("serverId").getAsLong()).addProperty("startTime", System.currentTimeMillis());
        }
        GenericSprayingReportActivity bdo = Robolectric.buildActivity(GenericSprayingReportActivity.class,
                GenericSprayingReportActivity.newIntent(ApplicationProvider.getApplicationContext(), 109L)).setup().get();
        RecyclerView team = bdo.findViewById(R.id.rv_employee_list);
        // The list fills asynchronously, so the test waits for the count of four before it reads
        // the total or the names.
        Await.until(() -> team.getAdapter().getItemCount() == 4);
        assertEquals("11.0", ((TextView) bdo.findViewById(R.id.tv_total_acres)).getText().toString());
        assertEquals(List.of("Jaya Nair", "Karan Singh", "Lata Joshi", "Ravi Mehta"), names(team));

        // Robolectric does not launch the started activity itself, so its intent is taken from the
        // shadow and built into a new GenericSprayingReportActivity.
        team.findViewHolderForAdapterPosition(1).itemView.performClick();
        GenericSprayingReportActivity fo = Robolectric.buildActivity(GenericSprayingReportActivity.class,
                shadowOf(bdo).getNextStartedActivity()).setup().get();
        RecyclerView operators = fo.findViewById(R.id.rv_employee_list);
        Await.until(() -> operators.getAdapter().getItemCount() == 2);
        assertEquals("5.0", ((TextView) fo.findViewById(R.id.tv_total_acres)).getText().toString());
        assertEquals(List.of("Naveen Kumar", "Om Prakash"), names(operators));

        // Row 0 of the FO's report has no team below it, so its click shows the no_employees toast
        // instead of starting a screen.
        operators.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(fo.getString(R.string.no_employees), ShadowToast.getTextOfLatestToast());
    }
}
