/*
 * One test follows FO 111 from PreLandingActivity's start-up sync to FOLandingActivity and then
 * into one operator's booking list. Each screen is built by hand from the intent the previous
 * screen started, so the extras pass along exactly as the app set them. The RecyclerViews are
 * measured and laid out by hand before findViewHolderForAdapterPosition is called, because that
 * method returns only holders bound in a layout pass. Positions are fixed by the data: 1 is the
 * team total, 2 is operator 121's card.
 */
package com.rendalix.admin.ui.fo_dashboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.rendalix.admin.R;
import com.rendalix.admin.testing.FromLauncher;
import com.rendalix.admin.ui.fo_dashboard.operator_booking_list.OperatorBookingListActivity;
import com.rendalix.admin.ui.landing.PreLandingActivity;
import com.rendalix.admin.ui.landing.fo.FOLandingActivity;
import com.rendalix.admin.ui.notice_board.Await;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FOBookingSummaryFragmentTest {

    /**
     * FO 111's landing, after the start-up sync, opens on the booking summary: the team's 4 bookings and a card per operator
     * with their booking count and assigned acres; operator 121's card opens their 2 bookings, newest first.
     */
    @Test
    public void theSummaryAndAnOperatorsListShowTheStoredBookings() throws Exception {
        Await.signedIn(111);
        PreLandingActivity preLanding = Robolectric.buildActivity(PreLandingActivity.class,
                PreLandingActivity.Companion.createIntent(ApplicationProvider.getApplicationContext())).setup().get();
        // peekNextStartedActivity does not consume the intent, so the next line can still take it
        // once the sync has started the landing.
        Await.until(() -> shadowOf(preLanding).peekNextStartedActivity() != null);
        FOLandingActivity landing = Robolectric.buildActivity(FOLandingActivity.class, shadowOf(preLanding).getNextStartedActivity()).setup().get();
        RecyclerView summary = landing.findViewById(R.id.rv_booking_summary);
        // The summary adapter is expected to hold 4 items once its data has loaded.
        Await.until(() -> summary.getAdapter() != null && summary.getAdapter().getItemCount() == 4);
        // measure(0, 0) passes unspecified specs, and the 4000-pixel height gives room to bind
        // every item's holder.
        summary.measure(0, 0);
        summary.layout(0, 0, 1000, 4000);
        // contentEquals compares the TextView's CharSequence directly, so the check works even if
        // the text is spanned.
        Await.until(() -> ("4 " + landing.getString(R.string.bookings)).contentEquals(
                ((TextView) summary.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_total_bookings)).getText()));
        android.view.View card = summary.findViewHolderForAdapterPosition(2).itemView;
        // The card shows the operator's name followed by their booking count in parentheses, 2 for
        // operator 121.
        assertEquals("Naveen Kumar (2)", ((TextView) card.findViewById(R.id.tv_operator_name)).getText().toString());
        assertEquals("3.50 " + landing.getString(R.string.acres), ((TextView) card.findViewById(R.id.tv_assigned_acres)).getText().toString());

        card.findViewById(R.id.tv_operator_action).performClick();
        // the app's next screen: the landing also opens the security document in the browser for an onboarded FO
        Intent next = FromLauncher.nextIntent(landing);
        // Only the component class is checked, which makes sure the card's action led to the
        // operator booking list.
        assertEquals(OperatorBookingListActivity.class.getName(), next.getComponent().getClassName());
        OperatorBookingListActivity operatorList = Robolectric.buildActivity(OperatorBookingListActivity.class, next).setup().get();
        RecyclerView bookings = operatorList.findViewById(R.id.rv_bookings);
        Await.until(() -> bookings.getAdapter().getItemCount() == 2);
        bookings.measure(0, 0);
        bookings.layout(0, 0, 1000, 4000);
        // Bookings are listed newest first, so booking 302 sits at position 0.
        assertEquals("302", ((TextView) bookings.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvBookingId)).getText().toString());
    }
}
