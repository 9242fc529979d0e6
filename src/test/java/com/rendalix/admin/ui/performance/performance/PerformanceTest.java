/*
 * Logs in as 109 through FromLauncher and checks performance figures built from the server's
 * seeded data. The test reads four summary cells on the performance tab, then the team list (a
 * header plus four employees), then the bookings-created screen before and after a village is
 * tapped. cells reads a "label=count" pair for each adapter position, so the grid must be measured
 * and laid out first. Otherwise the view holders are null.
 */
package com.rendalix.admin.ui.performance.performance;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.rendalix.admin.R;
import com.rendalix.admin.testing.FromLauncher;
import com.rendalix.admin.ui.notice_board.Await;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PerformanceTest {

    /** The figures of a grid of BookingCreatedAdapter cells, as "label=count". */
    private static List<String> cells(RecyclerView grid) {
        // One entry per adapter item, in adapter order, taken from the title and count views of
        // the cell.
        List<String> cells = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder cell = grid.findViewHolderForAdapterPosition(i);
            cells.add(((TextView) cell.itemView.findViewById(R.id.tvTitle)).getText() + "="
                    + ((TextView) cell.itemView.findViewById(R.id.tvCount)).getText());
        }
        return cells;
    }

    /**
     * BDO 109 logs in and opens the performance tab: his team's (FOs 111 and 112 and their operators)
     * figures this month, from the seed's bookings and sprayings, and each team member's own figures.
     */
    @Test
    public void performanceScreensShowFiguresCountedFromTheServersData() throws Exception {
        Activity host = FromLauncher.logIn(109);
        BottomNavigationView tabs = host.findViewById(R.id.navigation_bottom);
        // The performance tab becomes visible only after login data has loaded, so it is clicked
        // only once it shows.
        Await.until(() -> tabs.getMenu().findItem(R.id.nav_bottom_performance).isVisible());
        host.findViewById(R.id.nav_bottom_performance).performClick();
        // The list view may not exist yet, so it is looked up afresh on each poll until it holds
        // four cells.
        Await.until(() -> host.findViewById(R.id.rvPerformance) != null
                && ((RecyclerView) host.findViewById(R.id.rvPerformance)).getAdapter().getItemCount() == 4);
        RecyclerView figures = host.findViewById(R.id.rvPerformance);
        figures.measure(0, 0);
        figures.layout(0, 0, 1000, 2000);
        // The team's totals for the month: created, completed, sprayings and acres, in this order.
        assertEquals(List.of("Bookings created=6", "Bookings completed=2", "Sprayings=2", "Acres sprayed=11.0"), cells(figures));

        host.findViewById(R.id.btnTeamPerformance).performClick();
        Activity employees = FromLauncher.next(host);
        RecyclerView list = employees.findViewById(R.id.rvEmployees);
        // The header row, then the four employees reporting to 109.
        Await.until(() -> list.getAdapter().getItemCount() == 5 && list.findViewHolderForAdapterPosition(2) != null);
        // The header row holds its own nested grid of the same four figures.
        RecyclerView summary = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rvBookingSummary);
        assertEquals("Irfan Ali", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvHeader)).getText().toString());
        assertEquals(4, summary.getAdapter().getItemCount());
        // Position 2 is the second employee, after the header and the first employee.
        View karan = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("Karan Singh", ((TextView) karan.findViewById(R.id.tvEmployeeName)).getText().toString());
        // The employee's four figures are joined on one line with " | ".
        assertEquals("Bookings created 4 | Bookings completed 1 | Sprayings 1 | Acres sprayed 5.0",
                ((TextView) karan.findViewById(R.id.tvEmployeeDetails)).getText().toString());

        host.findViewById(R.id.btnBookingsCreated).performClick();
        Activity created = FromLauncher.next(host);
        RecyclerView counts = created.findViewById(R.id.rvBookingSummary);
        RecyclerView villages = created.findViewById(R.id.rvVillages);
        // Four status counts and two villages must load before the first village is tapped.
        Await.until(() -> counts.getAdapter().getItemCount() == 4 && villages.getAdapter().getItemCount() == 2
                && villages.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Rampur", ((TextView) villages.findViewHolderForAdapterPosition(0).itemView).getText().toString());
        villages.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping a village narrows the counts to that village's statuses, here two.
        Await.until(() -> counts.getAdapter().getItemCount() == 2);
        counts.measure(0, 0);
        counts.layout(0, 0, 1000, 2000);
        // The cells keep the adapter's order: COMPLETED first, then ASSIGNED.
        assertEquals(List.of("COMPLETED=1", "ASSIGNED=1"), cells(counts));
    }
}
