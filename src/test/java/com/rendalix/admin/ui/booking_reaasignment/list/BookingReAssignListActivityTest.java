/*
 * Exercises FO 111's booking list screen under Robolectric against a StandInServer: listing,
 * searching by farmer, filtering by status, opening details, and re-assigning an unassigned
 * booking through an operator dialog followed by a reasons sheet. The list loads asynchronously
 * and shows the newest bookings first. Each test therefore polls for the expected row count, then
 * measures and lays out the RecyclerView so view holders exist before clicking into rows. Dialogs
 * are reached through ShadowDialog.getLatestDialog, while the reasons sheet is a DialogFragment
 * looked up by its "reassign_reasons" tag. Results are checked in the server's store.
 */
package com.rendalix.admin.ui.booking_reaasignment.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.rendalix.admin.R;
import com.rendalix.admin.testing.FromLauncher;
import com.rendalix.admin.ui.notice_board.Await;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;
import server.Store;

@RunWith(RobolectricTestRunner.class)
public class BookingReAssignListActivityTest {

    /** FO 111 lists their team's bookings, searches one farmer and re-assigns his unassigned booking to operator 122 with a reason. */
    @Test
    public void aBookingIsListedSearchedAndReassignedWithAReason() throws Exception {
        StandInServer server = Await.signedIn(111);
        // The four rows are the bookings that FO 111's team holds on the server.
        BookingReAssignListActivity activity = Robolectric.buildActivity(BookingReAssignListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_bookings);
        Await.until(() -> list.getAdapter().getItemCount() == 4);

        ((EditText) activity.findViewById(R.id.et_search)).setText("Baldev");
        Await.until(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        // Newest first: 304 (scheduled), then 303 (unassigned).
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvAssign).performClick();

        // The operator dialog appears only after its list is fetched, so the latest dialog is
        // polled until it is a showing AlertDialog.
        Await.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog operators = (AlertDialog) ShadowDialog.getLatestDialog();
        // Two operators are offered; position 1 is the one the store later records as operator
        // 122.
        assertEquals(2, operators.getListView().getCount());
        operators.getListView().performItemClick(null, 1, 1);

        Await.until(() -> activity.getSupportFragmentManager().findFragmentByTag("reassign_reasons") != null);
        // getDialog() gives the sheet's Dialog so its own views can be found.
        Dialog reasons = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("reassign_reasons")).getDialog();
        RecyclerView reasonList = reasons.findViewById(R.id.reasonList);
        // The reason list is laid out so the first reason's view holder exists; that item view is
        // itself the CheckBox.
        reasonList.measure(0, 0);
        reasonList.layout(0, 0, 1000, 2000);
        // Confirm with nothing checked keeps the sheet open and sends nothing.
        reasons.findViewById(R.id.confirmButton).performClick();
        ((CheckBox) reasonList.findViewHolderForAdapterPosition(0).itemView).setChecked(true);
        // This second press, now with one reason checked, sends the re-assignment.
        reasons.findViewById(R.id.confirmButton).performClick();

        JsonObject booking = server.store().get("bookings", 303);
        // The status is polled because the re-assignment is sent asynchronously.
        Await.until(() -> "ASSIGNED".equals(Store.str(booking, "status")));
        assertEquals(Long.valueOf(122), Store.lng(booking, "operatorId"));
        // One stored reason matches the single box that was checked.
        assertEquals(1, booking.getAsJsonArray("reassignReasons").size());
    }

    /** The screen re-created (a rotation) while the reasons sheet is open: the sheet comes back, and confirming closes it without re-assigning. */
    @Test
    public void reasonsSheetOpenWhenTheScreenIsRecreatedClosesOnConfirm() throws Exception {
        StandInServer server = Await.signedIn(111);
        // The controller is kept so the activity can be re-created later.
        ActivityController<BookingReAssignListActivity> controller = Robolectric.buildActivity(BookingReAssignListActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.rv_bookings);
        Await.until(() -> list.getAdapter().getItemCount() == 4);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        // Newest first: 304, then 303 (unassigned).
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvAssign).performClick();
        Await.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // The sheet must already be showing before re-creation, or there would be nothing to
        // restore.
        Await.until(() -> controller.get().getSupportFragmentManager().findFragmentByTag("reassign_reasons") != null);

        // recreate() destroys this activity and builds a new one from its saved state, so every
        // later lookup must go through the new instance.
        BookingReAssignListActivity activity = controller.recreate().get();
        // The fragment manager restores the sheet on the new activity, where it is found again by
        // the same tag.
        Await.until(() -> activity.getSupportFragmentManager().findFragmentByTag("reassign_reasons") != null);
        Dialog reasons = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("reassign_reasons")).getDialog();
        RecyclerView reasonList = reasons.findViewById(R.id.reasonList);
        reasonList.measure(0, 0);
        reasonList.layout(0, 0, 1000, 2000);
        ((CheckBox) reasonList.findViewHolderForAdapterPosition(0).itemView).setChecked(true);
        reasons.findViewById(R.id.confirmButton).performClick();
        // The sheet's removal is polled on the new activity's fragment manager.
        Await.until(() -> activity.getSupportFragmentManager().findFragmentByTag("reassign_reasons") == null);
        // The booking is read again from the store, and the operator picked before re-creation has
        // not been applied.
        assertEquals("UNASSIGNED", Store.str(server.store().get("bookings", 303), "status"));
    }

    /** FO 111's drawer "Bookings": a tapped card shows the booking's details; once the server no longer holds it, the app's error. */
    @Test
    public void aTappedBookingShowsItsDetails() {
        // FromLauncher goes through the launcher and the login as employee 111, so the screen is
        // reached from its drawer entry just as a user would reach it.
        Activity landing = FromLauncher.logIn(111);
        FromLauncher.drawer(landing, R.string.bookings);
        // next returns the activity that the drawer item started.
        Activity activity = FromLauncher.next(landing);
        RecyclerView list = activity.findViewById(R.id.rv_bookings);
        Await.until(() -> list.getAdapter().getItemCount() == 4);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        // Newest first: 304, then 303 (Baldev Raj, unassigned).
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cardBooking).performClick();

        // The details are shown in an AlertDialog whose message view holds the text.
        Await.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        String details = ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
        // The details text is also the failure message, so a mismatch shows what was actually
        // displayed.
        assertTrue(details, details.contains("Farmer name: Baldev Raj") && details.contains("Status: UNASSIGNED"));

        ShadowDialog.getLatestDialog().dismiss();
        // Booking 303 is removed from the server while its row is still on screen, so the next tap
        // asks for a booking the server no longer holds.
        FromLauncher.server.store().remove("bookings", 303);
        // Tapping the booking id opens the details in the same way as tapping the card.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvBookingId).performClick();
        Await.until(() -> {
            TextView snackbar = activity.findViewById(com.google.android.material.R.id.snackbar_text);
            // The failed fetch shows the app's generic error in a snackbar.
            return snackbar != null && activity.getString(R.string.default_error).equals(snackbar.getText().toString());
        });
    }

    /** The filter offers the ten statuses; Unassigned and Assigned chosen, the list keeps 303 and 302. */
    @Test
    public void theListIsFilteredByTheChosenStatuses() throws Exception {
        Await.signedIn(111);
        BookingReAssignListActivity activity = Robolectric.buildActivity(BookingReAssignListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_bookings);
        Await.until(() -> list.getAdapter().getItemCount() == 4);

        // The filter icon opens a multi-choice dialog of statuses.
        activity.findViewById(R.id.iv_filter).performClick();
        Await.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog filters = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(10, filters.getListView().getCount());
        // Each item click toggles that status; the positive button then applies the two that are
        // checked.
        filters.getListView().performItemClick(null, 0, 0);
        filters.getListView().performItemClick(null, 1, 1);
        filters.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Only 303 and 302 remain, newest first, so 303 takes position 0.
        Await.until(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        assertEquals("303", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvBookingId)).getText().toString());
        assertEquals("302", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvBookingId)).getText().toString());
    }
}
