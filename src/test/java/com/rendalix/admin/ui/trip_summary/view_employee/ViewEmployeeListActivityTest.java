/*
 * Tests of the employee list. The first test signs in as 102, places BDO 109 under him in the
 * server's store and opens the list for his own server id. It waits for seven rows, checks the
 * levels shown, narrows the list with a search and follows a row's menu to the trip summary. The
 * second test goes through the launcher as 109, opens the FO list from the drawer and then one
 * FO's team. It uses the row menus to deactivate one operator and disable another's booking, and
 * checks both changes in the store. shown, menu, latestMenu and choose all read the latest popup
 * through the application's shadow.
 */
package com.rendalix.admin.ui.trip_summary.view_employee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.rendalix.admin.R;
import com.rendalix.admin.data.repositories.UserProvider;
import com.rendalix.admin.testing.FromLauncher;
import com.rendalix.admin.ui.notice_board.Await;
import com.rendalix.admin.ui.trip_summary.TripSummaryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ViewEmployeeListActivityTest {

    /**
     * The 1000 by 6000 layout gives each adapter position a bound holder, and the text of the view
     * with the given id is read from each one.
     */
    private static List<String> shown(RecyclerView list, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 6000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** Taps the row; the titles of the menu it pops up (none while the list reloads). */
    private static List<String> menu(RecyclerView list, int row) {
        List<String> titles = new ArrayList<>();
        // A row has no holder while the list reloads; returning an empty list lets the callers
        // inside Await.until simply try again.
        if (list.findViewHolderForAdapterPosition(row) == null) {
            return titles;
        }
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        // The adapter's items are MenuItem objects; titles are collected in popup order, so an
        // index here is the position performItemClick expects.
        for (int i = 0; i < latestMenu().getAdapter().getCount(); i++) {
            titles.add(((MenuItem) latestMenu().getAdapter().getItem(i)).getTitle().toString());
        }
        return titles;
    }

    private static ListView latestMenu() {
        return (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Taps the row and the entry with this title in the menu it pops up. */
    private static void choose(RecyclerView list, int row, String entry) {
        // menu taps the row and opens its popup; the title doubles as the assertion message, so a
        // failure names the missing entry.
        int i = menu(list, row).indexOf(entry);
        assertTrue(entry, i >= 0);
        // This clicks the same popup that the menu call just opened.
        latestMenu().performItemClick(null, i, latestMenu().getAdapter().getItemId(i));
    }

    /**
     * Assistant admin 102 opens his employees as his dashboard's employee card does: every level of
     * his active team, the BDO down to the operators; a search narrows it and an employee's menu
     * opens their trip summary.
     */
    @Test
    public void anAssistantAdminViewsHisEmployeesAtEveryLevel() throws Exception {
        StandInServer server = Await.signedIn(102);
        // the seed gives 102 no team: BDO 109 (with his assistant, FOs and their operators) joins it
        server.store().get("employees", 109).addProperty("reportingTo", 102);
        // UserProvider returns the signed-in id, 102 here, which is the same id the dashboard's
        // employee card passes.
        ViewEmployeeListActivity activity = Robolectric.buildActivity(ViewEmployeeListActivity.class,
                ViewEmployeeListActivity.newIntent(ApplicationProvider.getApplicationContext(),
                        UserProvider.getInstance().getEmployeeServerId())).setup().visible().get();
        RecyclerView list = activity.findViewById(R.id.rv_employees);
        // The test waits for all seven rows to load before it reads any designation.
        Await.until(() -> list.getAdapter().getItemCount() == 7);
        List<String> levels = shown(list, R.id.tv_designation);
        // The loop checks only that each of the four labels appears at least once; the order and
        // the count of each are not checked.
        for (int label : new int[]{R.string.label_bdo, R.string.label_assistant_bdo, R.string.label_fo, R.string.label_operator}) {
            String level = activity.getString(label);
            assertTrue(level, levels.contains(level));
        }

        ((EditText) activity.findViewById(R.id.et_search)).setText("lata");
        // The screen filters after the text changes, so the test waits for the single match before
        // reading names.
        Await.until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(List.of("Lata Joshi"), shown(list, R.id.tv_name));
        choose(list, 0, activity.getString(R.string.label_view_activities));
        Intent trips = shadowOf(activity).getNextStartedActivity();
        assertEquals(TripSummaryActivity.class.getName(), trips.getComponent().getClassName());
        // The trip summary receives employee 112 as the long extra employee_id.
        assertEquals(112L, trips.getLongExtra("employee_id", 0));
    }

    /**
     * BDO 109 opens his FOs from the drawer, then Karan Singh's operators: he deactivates Naveen
     * Kumar, who leaves the list, and disables Om Prakash's booking, whose menu then offers to
     * enable it.
     */
    @Test
    public void aBdoDeactivatesAnOperatorAndDisablesAnothersBooking() {
        // logIn returns the landing screen; drawer picks the FOs entry on it, and next returns the
        // activity that entry started.
        Activity landing = FromLauncher.logIn(109);
        FromLauncher.drawer(landing, R.string.label_fos);
        Activity fos = FromLauncher.next(landing);
        RecyclerView officers = fos.findViewById(R.id.fo_list_recycler_view);
        Await.until(() -> officers.getAdapter().getItemCount() == 2);
        assertEquals(List.of("Karan Singh", "Lata Joshi"), shown(officers, R.id.tv_field_officer_name));
        // The click goes to ll_fo_item_layout inside the row rather than to the row's root view.
        officers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_fo_item_layout).performClick();
        Activity team = FromLauncher.next(fos);
        assertEquals(team.getString(R.string.view_employees), ((AppCompatActivity) team).getSupportActionBar().getTitle().toString());
        RecyclerView list = team.findViewById(R.id.rv_employees);
        Await.until(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(List.of("Naveen Kumar", "Om Prakash"), shown(list, R.id.tv_name));

        // Row 0 is employee 121 in the store; once deactivated he drops out, and the wait for a
        // single row covers the reload.
        choose(list, 0, team.getString(R.string.label_deactivate));
        Await.until(() -> list.getAdapter().getItemCount() == 1);
        assertFalse(FromLauncher.server.store().get("employees", 121).get("active").getAsBoolean());
        assertEquals(List.of("Om Prakash"), shown(list, R.id.tv_name));

        // After the removal, row 0 is employee 122; each retry of menu taps the row again and
        // opens a fresh popup, until enable_booking is offered.
        choose(list, 0, team.getString(R.string.disable_booking));
        Await.until(() -> menu(list, 0).contains(team.getString(R.string.enable_booking)));
        assertFalse(FromLauncher.server.store().get("employees", 122).get("isBookingEnabled").getAsBoolean());
    }
}
