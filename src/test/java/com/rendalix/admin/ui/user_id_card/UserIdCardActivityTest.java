/*
 * Signs in as 111, holds his authorities, and then changes his address and joining date in the
 * server's store. These changes happen after sign-in, so the card can show them only by fetching
 * the employee from the server. The test waits for the new address to appear, then checks it
 * together with the name, mobile number, joining date and designation.
 */
package com.rendalix.admin.ui.user_id_card;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.rendalix.admin.R;
import com.rendalix.admin.testing.SignedIn;
import com.rendalix.admin.ui.on_boarding_journey.OnBoardingActivityTest;
import com.rendalix.admin.ui.notice_board.Await;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class UserIdCardActivityTest {

    /** The card shows what the server holds for the employee, not the copy kept at login. */
    @Test
    public void cardShowsTheServersEmployee() throws Exception {
        StandInServer server = SignedIn.as(111);
        OnBoardingActivityTest.holdAuthorities(server, 111);
        // The edits go to the employee record in the server's store, not to anything kept in the
        // app at login.
        JsonObject employee = server.store().get("employees", 111);
        employee.addProperty("address", "Ward 4, Rampur");
        employee.addProperty("dateOfJoining", "01-Apr-2024");

        UserIdCardActivity activity = Robolectric.buildActivity(UserIdCardActivity.class,
                UserIdCardActivity.Companion.createIntent(ApplicationProvider.getApplicationContext())).setup().get();

        TextView address = activity.findViewById(R.id.txtAddress);
        // The fields fill asynchronously; the new address appearing shows that the server's answer
        // has been applied.
        Await.until(() -> "Ward 4, Rampur".contentEquals(address.getText()));
        assertEquals("Ward 4, Rampur", address.getText().toString());
        assertEquals("01-Apr-2024", ((TextView) activity.findViewById(R.id.joiningDate)).getText().toString());
        assertEquals("Karan Singh", ((TextView) activity.findViewById(R.id.txtEmployeeName)).getText().toString());
        assertEquals("9876500111", ((TextView) activity.findViewById(R.id.txtMobileNumber)).getText().toString());
        // The label of the employee's role with the first geography's name.
        assertEquals(activity.getString(R.string.label_fo) + " - Rampur", ((TextView) activity.findViewById(R.id.txtDesignation)).getText().toString());
    }
}
