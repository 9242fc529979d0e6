/*
 * Checks the quotation list for user 106, which starts with two quotations. The first test opens
 * the newest, approved quotation from the list, then its details, then its history. The other
 * tests filter by status: once through the filter's tick boxes, and once by two quick calls whose
 * answers could arrive out of order. The list lives in a QuotationsPaginatedListFragment inside
 * container_quotation_list, and the filter is that fragment's child, tagged "quotation_filter".
 * The server's request log is used to count list requests.
 */
package com.rendalix.admin.ui.machine_maintenance_quotation.quotation_list;

import static com.rendalix.admin.ui.machine_breakdown.MachineBreakdownActivityTest.rowOf;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;
import com.rendalix.admin.ui.machine_maintenance_quotation.quotation_details.QuotationDetailsActivity;
import com.rendalix.admin.ui.machine_maintenance_quotation.quotation_details.QuotationHistoryActivity;
import com.rendalix.admin.ui.machine_maintenance_quotation.quotation_list.fragment.QuotationsPaginatedListFragment;
import com.rendalix.admin.ui.notice_board.Await;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MachineQuotationListActivityTest {

    /**
     * The newest quotation (approved, after an earlier rejected version) opens its details from
     * the list, and its history shows the earlier version.
     */
    @Test
    public void quotationOpensWithItsDetailsAndHistory() throws Exception {
        Await.signedIn(106);
        MachineQuotationListActivity list = Robolectric.buildActivity(MachineQuotationListActivity.class).setup().visible().get();
        RecyclerView rows = list.findViewById(R.id.rv_quotations);
        // The two rows are 7602 (approved, newest first) and 7601 (pending, for DRN-002).
        Await.until(() -> rows.getAdapter().getItemCount() == 2);
        View newest = rowOf(rows, 0);
        assertEquals("APPROVED", ((TextView) newest.findViewById(R.id.tv_status)).getText().toString());
        newest.performClick();
        // Started activities are only recorded, so each next screen is built from its intent here.
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(QuotationDetailsActivity.class.getName(), open.getComponent().getClassName());

        QuotationDetailsActivity details = Robolectric.buildActivity(QuotationDetailsActivity.class, open).setup().visible().get();
        TextView status = details.findViewById(R.id.tv_status);
        // Details load after the screen is set up. The test waits for the status text before
        // reading the other fields, which would otherwise still be empty.
        Await.until(() -> "APPROVED".contentEquals(status.getText()));
        assertEquals("7602", ((TextView) details.findViewById(R.id.tv_quotation_id)).getText().toString());
        assertEquals("Go ahead", ((TextView) details.findViewById(R.id.tv_approval_comments)).getText().toString());
        assertEquals(View.VISIBLE, details.findViewById(R.id.cv_approved).getVisibility());
        // The approved quotation shows cv_approved, its approval comment "Go ahead" and one quoted
        // spare part.
        assertEquals(1, ((RecyclerView) details.findViewById(R.id.rv_spare_parts)).getAdapter().getItemCount());

        details.findViewById(R.id.tv_quotation_history).performClick();
        Intent history = shadowOf(details).getNextStartedActivity();
        assertEquals(QuotationHistoryActivity.class.getName(), history.getComponent().getClassName());
        QuotationHistoryActivity earlier = Robolectric.buildActivity(QuotationHistoryActivity.class, history).setup().visible().get();
        RecyclerView versions = earlier.findViewById(R.id.rv_quotations);
        // The history lists only the earlier version, which was rejected, and not the current one.
        assertEquals(1, versions.getAdapter().getItemCount());
        assertEquals("REJECTED", ((TextView) rowOf(versions, 0).findViewById(R.id.tv_status)).getText().toString());
    }

    /** The filter narrows the list to the ticked status. */
    @Test
    public void quotationsAreFilteredByStatus() throws Exception {
        Await.signedIn(106);
        MachineQuotationListActivity list = Robolectric.buildActivity(MachineQuotationListActivity.class).setup().visible().get();
        RecyclerView rows = list.findViewById(R.id.rv_quotations);
        Await.until(() -> rows.getAdapter().getItemCount() == 2);
        list.findViewById(R.id.iv_filter).performClick();
        Fragment shown = list.getSupportFragmentManager().findFragmentById(R.id.container_quotation_list);
        // The filter fragment is added after the click, so the test waits for the fragment and its
        // view before using its boxes.
        Await.until(() -> shown.getChildFragmentManager().findFragmentByTag("quotation_filter") != null
                && shown.getChildFragmentManager().findFragmentByTag("quotation_filter").getView() != null);
        View filter = shown.getChildFragmentManager().findFragmentByTag("quotation_filter").getView();
        // All is clicked first to clear it, then Pending is ticked. Apply then narrows the list to
        // the single pending quotation, 7601 for DRN-002.
        filter.findViewById(R.id.checkboxAll).performClick();
        filter.findViewById(R.id.checkboxPending).performClick();
        filter.findViewById(R.id.textApply).performClick();
        Await.until(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("7601 / DRN-002", ((TextView) rowOf(rows, 0).findViewById(R.id.tv_title)).getText().toString());
    }

    /** The filter changed again before the first change has answered: only the last one's page is listed. */
    @Test
    public void filterChangedAgainBeforeAnAnswerListsOnlyTheLastStatus() throws Exception {
        StandInServer server = Await.signedIn(106);
        MachineQuotationListActivity list = Robolectric.buildActivity(MachineQuotationListActivity.class).setup().visible().get();
        RecyclerView rows = list.findViewById(R.id.rv_quotations);
        Await.until(() -> rows.getAdapter().getItemCount() == 2);
        QuotationsPaginatedListFragment shown = (QuotationsPaginatedListFragment) list.getSupportFragmentManager().findFragmentById(R.id.container_quotation_list);
        // The two calls go out back to back with no wait between them, so the APPROVED answer may
        // come back after PENDING has already been asked for.
        shown.onStatusesSelected(new ArrayList<>(Collections.singletonList("APPROVED")));
        shown.onStatusesSelected(new ArrayList<>(Collections.singletonList("PENDING")));
        // Three list requests are expected: the first load, APPROVED and PENDING. Rows alone would
        // not show that both filter requests went out.
        Await.until(() -> server.logLines().stream().filter(l -> l.contains("machine-maintenance-quotation/list")).count() == 3
                && rows.getAdapter().getItemCount() > 0);
        Await.settle(); // the superseded answer reaches the main thread too
        // Had the superseded APPROVED answer been listed, row 0 would be 7602. One row for 7601
        // shows that only the last status counts.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("7601 / DRN-002", ((TextView) rowOf(rows, 0).findViewById(R.id.tv_title)).getText().toString());
    }
}
