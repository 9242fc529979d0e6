/*
 * Drives the spraying-booking form under Robolectric while signed in as employee 111 against a
 * StandInServer, whose store is then read to check what the form sent. Both tests start from
 * withBhadlaPicked, which waits for each cascading choice (state, then district, then village) to
 * load before making the next. They then fill the mobile and farmer name and press submit. Sending
 * is asynchronous, so the outcome is polled with Await.until: the activity finishing on success,
 * or a snackbar on refusal.
 */
package com.rendalix.admin.ui.booking_reaasignment.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.rendalix.admin.R;
import com.rendalix.admin.ui.booking_reaasignment.list.BookingReAssignListActivity;
import com.rendalix.admin.ui.notice_board.Await;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.StandInServer;
import server.Store;

@RunWith(RobolectricTestRunner.class)
public class BookingSprayingCreateActivityTest {

    /**
     * FO 111 books a spraying for a new farmer in Bhadla (served by DRN-002); a blank farmer name is
     * refused first. The booking then heads the FO's booking list.
     */
    @Test
    public void aBookingIsCreatedForAFarmerAndListed() throws Exception {
        // The returned server is kept so its store can be searched afterwards for the booking that
        // was sent.
        StandInServer server = Await.signedIn(111);
        BookingSprayingCreateActivity activity = withBhadlaPicked();

        ((EditText) activity.findViewById(R.id.et_mobile)).setText("9812300999");
        // The mobile is filled but the farmer name is still empty, so this first press must stop
        // at the name field's error.
        activity.findViewById(R.id.btn_submit).performClick();
        EditText name = activity.findViewById(R.id.et_farmer_name);
        assertEquals(activity.getString(R.string.error_booking_farmer_name), String.valueOf(name.getError()));
        name.setText("Gurpreet Kaur");
        activity.findViewById(R.id.btn_submit).performClick();

        // A finishing activity is the success signal; polling for it avoids reading the store
        // before the asynchronous send completes.
        Await.until(activity::isFinishing);
        // The mobile number is unique to this test, so the filter picks out only the new booking;
        // exactly one match also shows that the refused press sent nothing.
        List<JsonObject> made = server.store().find("bookings", b -> "9812300999".equals(Store.str(b, "farmerMobileNumber")));
        assertEquals(1, made.size());
        assertEquals("Gurpreet Kaur", Store.str(made.get(0), "farmerName"));
        // The expected ids are the server's data behind the village picked in withBhadlaPicked,
        // and the status shows that a new booking has no operator yet.
        assertEquals(Long.valueOf(7), Store.lng(made.get(0), "villageId"));
        assertEquals(Long.valueOf(202), Store.lng(made.get(0), "machineId"));
        assertEquals("UNASSIGNED", Store.str(made.get(0), "status"));

        BookingReAssignListActivity list = Robolectric.buildActivity(BookingReAssignListActivity.class).setup().get();
        RecyclerView bookings = list.findViewById(R.id.rv_bookings);
        // Five rows are FO 111's four existing bookings plus the new one.
        Await.until(() -> bookings.getAdapter().getItemCount() == 5);
        // Measuring and laying out the RecyclerView makes it bind view holders; without this,
        // findViewHolderForAdapterPosition returns null.
        bookings.measure(0, 0);
        bookings.layout(0, 0, 1000, 4000);
        // Position 0 holds the newest booking, which is the one just created.
        TextView farmer = bookings.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvFarmerName);
        assertTrue(farmer.getText().toString().contains("Gurpreet Kaur"));
    }

    /**
     * A village picked under one district is dropped when FO 111 picks another district, so the
     * booking is refused until a village of that district is picked, and nothing is sent.
     */
    @Test
    public void aVillageOfTheEarlierDistrictIsNotBooked() throws Exception {
        StandInServer server = Await.signedIn(111);
        BookingSprayingCreateActivity activity = withBhadlaPicked();
        AutoCompleteTextView district = activity.findViewById(R.id.act_district);
        // Picks the second of the two districts after a village of the first was chosen; the
        // listener is called directly because the dropdown is never shown.
        district.getOnItemClickListener().onItemClick(null, null, 1, 1);

        ((EditText) activity.findViewById(R.id.et_mobile)).setText("9812300998");
        ((EditText) activity.findViewById(R.id.et_farmer_name)).setText("Gurpreet Kaur");
        activity.findViewById(R.id.btn_submit).performClick();

        String noVillage = activity.getString(R.string.error_booking_village);
        // This refusal appears as a snackbar rather than a field error, so the snackbar's text is
        // polled.
        Await.until(() -> {
            TextView snackbar = activity.findViewById(com.google.android.material.R.id.snackbar_text);
            return snackbar != null && noVillage.equals(snackbar.getText().toString());
        });
        assertFalse(activity.isFinishing());
        assertTrue(server.store().find("bookings", b -> "9812300998".equals(Store.str(b, "farmerMobileNumber"))).isEmpty());
    }

    /** The booking form with the first district of the state and its village Bhadla picked. */
    private static BookingSprayingCreateActivity withBhadlaPicked() {
        // setup() takes the activity through create, start and resume.
        BookingSprayingCreateActivity activity = Robolectric.buildActivity(BookingSprayingCreateActivity.class).setup().get();
        Spinner state = activity.findViewById(R.id.sp_state);
        // The state spinner's adapter is filled asynchronously; once it has items, its first state
        // is the selected one and the district list is awaited next.
        Await.until(() -> state.getAdapter() != null && state.getAdapter().getCount() > 0);
        AutoCompleteTextView district = activity.findViewById(R.id.act_district);
        Await.until(() -> district.getAdapter().getCount() == 2);
        // Position and id 0 choose the first district; null parent and view are passed, so the
        // listener has only the position to work from.
        district.getOnItemClickListener().onItemClick(null, null, 0, 0);
        AutoCompleteTextView village = activity.findViewById(R.id.act_village);
        // The chosen district offers two villages.
        Await.until(() -> village.getAdapter().getCount() == 2);
        // Position 1 is Bhadla, whose ids the first test checks.
        village.getOnItemClickListener().onItemClick(null, null, 1, 1);
        return activity;
    }
}
