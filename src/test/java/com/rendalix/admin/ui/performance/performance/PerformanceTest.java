package com.rendalix.admin.ui.performance.performance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;
import com.rendalix.admin.ui.notice_board.Await;
import com.rendalix.admin.ui.performance.booking_created.BookingCreatedActivity;
import com.rendalix.admin.ui.performance.employee_list.EmployeeListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PerformanceTest {

    /** The figures of a grid of BookingCreatedAdapter cells, as "label=count". */
    private static List<String> cells(RecyclerView grid) {
        List<String> cells = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder cell = grid.findViewHolderForAdapterPosition(i);
            cells.add(((TextView) cell.itemView.findViewById(R.id.tvTitle)).getText() + "="
                    + ((TextView) cell.itemView.findViewById(R.id.tvCount)).getText());
        }
        return cells;
    }

    /** BDO 109's team (FOs 111 and 112 and their operators) this month, from the seed's bookings and sprayings. */
    @Test
    public void performanceScreensShowFiguresCountedFromTheServersData() throws Exception {
        Await.signedIn(109);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new PerformanceAnalysisFragment()).commitNow();
        RecyclerView figures = host.findViewById(R.id.rvPerformance);
        Await.until(() -> figures.getAdapter().getItemCount() == 4);
        figures.measure(0, 0);
        figures.layout(0, 0, 1000, 2000);
        assertEquals(List.of("Bookings created=6", "Bookings completed=2", "Sprayings=2", "Acres sprayed=11.0"), cells(figures));

        host.findViewById(R.id.btnTeamPerformance).performClick();
        Intent team = shadowOf(host).getNextStartedActivity();
        EmployeeListActivity employees = Robolectric.buildActivity(EmployeeListActivity.class, team).setup().get();
        RecyclerView list = employees.findViewById(R.id.rvEmployees);
        // The header row, then the four employees reporting to 109.
        Await.until(() -> list.getAdapter().getItemCount() == 5 && list.findViewHolderForAdapterPosition(0) != null);
        RecyclerView summary = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rvBookingSummary);
        assertEquals("Irfan Ali", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvHeader)).getText().toString());
        assertEquals(4, summary.getAdapter().getItemCount());

        host.findViewById(R.id.btnBookingsCreated).performClick();
        BookingCreatedActivity created = Robolectric.buildActivity(BookingCreatedActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView counts = created.findViewById(R.id.rvBookingSummary);
        RecyclerView villages = created.findViewById(R.id.rvVillages);
        Await.until(() -> counts.getAdapter().getItemCount() == 4 && villages.getAdapter().getItemCount() == 2
                && villages.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Rampur", ((TextView) villages.findViewHolderForAdapterPosition(0).itemView).getText().toString());
        villages.findViewHolderForAdapterPosition(0).itemView.performClick();
        Await.until(() -> counts.getAdapter().getItemCount() == 2);
        counts.measure(0, 0);
        counts.layout(0, 0, 1000, 2000);
        assertEquals(List.of("COMPLETED=1", "ASSIGNED=1"), cells(counts));
    }
}
