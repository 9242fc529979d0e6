/*
 * Checks the BDO's field officer picker with user 109 signed in: the list loads two officers, and
 * submit either starts operator registration carrying the chosen officer's id or, with no row
 * chosen, shows a toast and starts nothing. The first test passes the started intent to
 * OperatorRegistrationTest.fillAndSubmit. It then finds the new employee by mobile number to read
 * whom they report to.
 */
package com.rendalix.admin.ui.register_operator_by_BDO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;
import com.rendalix.admin.ui.notice_board.Await;
import com.rendalix.admin.ui.operator_registration.OperatorRegistrationTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;
import server.Store;

@RunWith(RobolectricTestRunner.class)
public class FOListActivityTest {

    /** BDO 109 picks FO Lata Joshi (112) from the list; the operator registered next reports to her. */
    @Test
    public void aBdoRegistersAnOperatorForAChosenFo() throws Exception {
        StandInServer server = Await.signedIn(109);
        FOListActivity list = Robolectric.buildActivity(FOListActivity.class).setup().visible().get();
        RecyclerView rows = list.findViewById(R.id.fo_list_recycler_view);
        // Rows are touched only after both entries have loaded.
        Await.until(() -> rows.getAdapter().getItemCount() == 2);
        // A RecyclerView creates no view holders until it is measured and laid out, and
        // findViewHolderForAdapterPosition would return null without these two calls.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        // Position 1 is the second row, and the FO_SERVER_ID check below shows it belongs to
        // officer 112.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        list.findViewById(R.id.btn_submit).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(112L, next.getLongExtra("FO_SERVER_ID", 0));

        // The mobile number typed here is the key the store is searched by below.
        OperatorRegistrationTest.fillAndSubmit(next, "9876512346");
        Await.until(() -> server.store().first("employees", "mobileNumber", "9876512346") != null);
        // reportingTo being 112 shows that the id carried in the intent reached the registration
        // request.
        assertEquals(Long.valueOf(112), Store.lng(server.store().first("employees", "mobileNumber", "9876512346"), "reportingTo"));
        assertTrue(list.isFinishing());
    }

    /** Submitting before an FO is chosen opens nothing and asks for one. */
    @Test
    public void anFoMustBeChosenFirst() throws Exception {
        Await.signedIn(109);
        FOListActivity list = Robolectric.buildActivity(FOListActivity.class).setup().visible().get();
        RecyclerView rows = list.findViewById(R.id.fo_list_recycler_view);
        Await.until(() -> rows.getAdapter().getItemCount() == 2);
        // No row was clicked, so there is no selection to submit.
        list.findViewById(R.id.btn_submit).performClick();
        assertNull(shadowOf(list).getNextStartedActivity());
        assertEquals(list.getString(R.string.please_select_fo_first), ShadowToast.getTextOfLatestToast());
    }
}
