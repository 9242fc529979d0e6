/*
 * Walks FO 111's spraying-pattern screens against a StandInServer. They run from the date-range
 * counts of active and inactive machines, to the active machines' summary, a machine's spraying
 * history, and the map that draws and replays one spraying. Robolectric does not launch started
 * intents, so each next screen is built from the intent the previous one started. Map screens are
 * handed a RecordedMap through onMapReady, so drawn lines can be counted by colour: grey for the
 * stored path and green for the replay. sprayingOfDrn001OnMap reaches the map from the history
 * list. One test reaches it from the summary's popup instead, and another edits the server's track
 * points before the screen loads.
 */
package com.rendalix.admin.ui.spraying_pattern;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.graphics.Color;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.model.WeMachine;
import com.rendalix.admin.data.remote.model.spraying_pattern.ActiveMachineData;
import com.rendalix.admin.ui.notice_board.Await;
import com.rendalix.admin.ui.spraying_pattern.selected_machine_pattern.SelectedMachineSprayingOnMapActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class SprayingPatternTest {

    /**
     * FO 111 looks at the service pattern from 1 Dec 2026 to today: DRN-001 sprayed on 3 Dec and
     * DRN-002 did not; the active machines' summary opens DRN-001's history of sprayings.
     */
    @Test
    public void theActiveMachinesOfTheChosenDatesLeadToAMachinesSprayingHistory() throws Exception {
        Await.signedIn(111);
        SprayPatternFragmentActivity activity = Robolectric.buildActivity(SprayPatternFragmentActivity.class).setup().visible().get();
        // The date fields are waited for rather than read right after setup.
        Await.until(() -> activity.findViewById(R.id.et_fromDate) != null);
        ((EditText) activity.findViewById(R.id.et_fromDate)).setText("01-12-2026");
        // The from date is typed, but the to date is set through its picker, accepting the date
        // the dialog opened on.
        activity.findViewById(R.id.et_toDate).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TextView active = activity.findViewById(R.id.tv_active_machine_count);
        // Counts arrive from the server; one active and one inactive machine match DRN-001 having
        // sprayed and DRN-002 not.
        Await.until(() -> "1".equals(active.getText().toString()));
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_inactive_machine_count)).getText().toString());
        // The acre total is shown with one decimal place, "5.0".
        assertEquals("5.0", ((TextView) activity.findViewById(R.id.tv_total_acres_by_app_count)).getText().toString());

        // This click opens the summary, which is built next from the intent it started.
        activity.findViewById(R.id.ll_active_machines).performClick();
        SprayingSummaryActivity summary = Robolectric.buildActivity(SprayingSummaryActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView machines = summary.findViewById(R.id.rv_spray_summary);
        // Measuring and laying out the list creates its view holders, and without it
        // findViewHolderForAdapterPosition returns null.
        machines.measure(0, 0);
        machines.layout(0, 0, 1000, 2000);
        assertEquals(1, machines.getAdapter().getItemCount());
        View row = machines.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("DRN-001", ((TextView) row.findViewById(R.id.tv_label_machine_name)).getText().toString());
        row.findViewById(R.id.iv_options_spray_summary).performClick();
        // The options icon opens a popup whose content is a ListView; item 0 leads to the history,
        // and item 1, used in a later test, leads to the map.
        ListView menu = (ListView) shadowOf(summary.getApplication()).getLatestPopupWindow().getContentView();
        menu.performItemClick(null, 0, 0);

        SprayingHistoryActivity history = Robolectric.buildActivity(SprayingHistoryActivity.class,
                shadowOf(summary).getNextStartedActivity()).setup().get();
        RecyclerView sprays = history.findViewById(R.id.rv_spray_history);
        Await.until(() -> sprays.getAdapter().getItemCount() == 1);
        sprays.measure(0, 0);
        sprays.layout(0, 0, 1000, 2000);
        // Labels on these screens carry a ": " prefix, and the assertions include it.
        assertEquals(": Sukhdev Singh", ((TextView) sprays.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_farmer_name)).getText().toString());
    }

    /** Machine DRN-001 sprayed for Sukhdev Singh on 3 Dec 2026; its five stored track points are drawn, then replayed. */
    @Test
    public void aSprayingOfTheMachinePlaysBackItsTrackPoints() throws Exception {
        Await.signedIn(111);
        SelectedMachineSprayingOnMapActivity screen = sprayingOfDrn001OnMap();
        RecordedMap map = new RecordedMap();
        // The map is handed in directly, because no map arrives through Play services under the
        // test host.
        screen.onMapReady(map.map);
        int grey = ContextCompat.getColor(screen, R.color.grey_b0b0b0);
        // The acre and farmer labels are filled before the replay ends.
        assertEquals(": 5.0", ((TextView) screen.findViewById(R.id.tv_acre_app)).getText().toString());
        assertEquals(": Sukhdev Singh", ((TextView) screen.findViewById(R.id.tv_farmer_name)).getText().toString());
        // Five track points joined in order make four segments, so four grey lines are drawn.
        assertEquals(4, map.linesOf(grey));

        // The toast marks the end of the replay, which adds one green line for each of the four
        // grey ones.
        Await.until(() -> "Service complete".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(4, map.linesOf(Color.GREEN));
    }

    /**
     * One of DRN-001's track points on 3 Dec 2026 was stored without its longitude: the spraying
     * still opens on the map, that point is left out of the path, and the replay runs to its end.
     */
    @Test
    public void aTrackPointWithoutItsPositionIsLeftOutOfTheSpraying() throws Exception {
        StandInServer server = Await.signedIn(111);
        // Points are picked by their stored dateTime string and edited in the store before the
        // screen loads, so the screen reads the altered points.
        for (JsonObject point : server.store().find("machineTrackPoints", pt -> "1796289600000".equals(pt.get("dateTime").getAsString()))) {
            point.remove("longitude");
        }
        SelectedMachineSprayingOnMapActivity screen = sprayingOfDrn001OnMap();
        RecordedMap map = new RecordedMap();
        screen.onMapReady(map.map);
        // the segment into the point ends where it starts, and none leaves from it
        assertEquals(3, map.linesOf(ContextCompat.getColor(screen, R.color.grey_b0b0b0)));
        // The replay must still reach its completion toast despite the missing position.
        Await.until(() -> "Service complete".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** From the active machines' summary, DRN-001 is shown on the map with its sprayings of the days chosen. */
    @Test
    public void theSelectedMachineShowsItsSprayingOnTheMap() throws Exception {
        Await.signedIn(111);
        // Only the machine id is set on the machine, which is all these screens are given here.
        WeMachine machine = new WeMachine();
        machine.setMachineId("DRN-001");
        // This builds the data the pattern screen passes on: a date range and a single active
        // machine.
        ActiveMachineData active = new ActiveMachineData();
        active.setFromDate("01-12-2026");
        active.setToDate("10-12-2026");
        active.setActiveMachineList(List.of(machine));
        // The summary is opened straight from createIntent, skipping the date-range screen.
        SprayingSummaryActivity summary = Robolectric.buildActivity(SprayingSummaryActivity.class,
                SprayingSummaryActivity.createIntent(ApplicationProvider.getApplicationContext(), active)).setup().get();
        RecyclerView machines = summary.findViewById(R.id.rv_spray_summary);
        machines.measure(0, 0);
        machines.layout(0, 0, 1000, 2000);
        // The list was laid out above, so row 0's view holder exists.
        machines.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_options_spray_summary).performClick();
        ((ListView) shadowOf(summary.getApplication()).getLatestPopupWindow().getContentView()).performItemClick(null, 1, 1);

        // Popup item 1 started the map screen for this machine and date range.
        SelectedMachineSprayingOnMapActivity screen = Robolectric.buildActivity(SelectedMachineSprayingOnMapActivity.class,
                shadowOf(summary).getNextStartedActivity()).setup().get();
        RecordedMap map = new RecordedMap();
        screen.onMapReady(map.map);
        TextView farmer = screen.findViewById(R.id.tv_farmer_name);
        // The farmer label is waited for because the spraying loads after setup.
        Await.until(() -> ": Sukhdev Singh".equals(farmer.getText().toString()));
        assertEquals("DRN-001", ((TextView) screen.findViewById(R.id.tv_machine_name)).getText().toString());
        // The path drawn is the same four grey segments as in the replay test.
        assertEquals(4, map.linesOf(ContextCompat.getColor(screen, R.color.grey_b0b0b0)));
        // The next-spray arrow stays hidden for this range, whose history lists a single spraying.
        assertEquals(View.GONE, screen.findViewById(R.id.iv_view_next_spray).getVisibility());
        // The test ends only after the replay has run to completion.
        Await.until(() -> "Service complete".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** DRN-002 did not spray in the days chosen: its history says so instead of listing. */
    @Test
    public void aMachineThatDidNotSprayHasNoHistory() throws Exception {
        Await.signedIn(111);
        WeMachine machine = new WeMachine();
        machine.setMachineId("DRN-002");
        // createIntent takes the machine and the from and to dates as dd-MM-yyyy strings.
        SprayingHistoryActivity history = Robolectric.buildActivity(SprayingHistoryActivity.class,
                SprayingHistoryActivity.createIntent(ApplicationProvider.getApplicationContext(), machine, "01-12-2026", "10-12-2026")).setup().get();
        // An empty history shows the "no spraying" view and hides the list below.
        Await.until(() -> history.findViewById(R.id.tv_no_spraying_details).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, history.findViewById(R.id.rv_spray_history).getVisibility());
    }

    /** DRN-001's spraying of 1-10 December 2026, opened on the map from its spraying history. */
    private static SelectedMachineSprayingOnMapActivity sprayingOfDrn001OnMap() {
        // Only the machine id is set; the date range is passed to createIntent with it.
        WeMachine machine = new WeMachine();
        machine.setMachineId("DRN-001");
        SprayingHistoryActivity history = Robolectric.buildActivity(SprayingHistoryActivity.class,
                SprayingHistoryActivity.createIntent(ApplicationProvider.getApplicationContext(), machine, "01-12-2026", "10-12-2026")).setup().get();
        RecyclerView sprays = history.findViewById(R.id.rv_spray_history);
        // The history must hold its single spraying before its row can be used.
        Await.until(() -> sprays.getAdapter().getItemCount() == 1);
        // The list is measured and laid out so row 0's view holder exists.
        sprays.measure(0, 0);
        sprays.layout(0, 0, 1000, 2000);
        // The row's view-on-map button starts the map screen that is built and returned below.
        sprays.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_view_spray_on_map).performClick();
        return Robolectric.buildActivity(SelectedMachineSprayingOnMapActivity.class,
                shadowOf(history).getNextStartedActivity()).setup().get();
    }
}
