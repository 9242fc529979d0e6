package com.rendalix.admin.ui.manual_entry.employee_selection;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.rendalix.admin.R;
import com.rendalix.admin.ui.notice_board.Await;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;
import server.Store;

@RunWith(RobolectricTestRunner.class)
public class EmployeeListActivityTest {

    /** FO 111 picks operator 121 and posts one day's acres; the stand-in keeps the entry. */
    @Test
    public void aManualEntryForAnOperatorReachesTheServer() throws Exception {
        StandInServer server = Await.signedIn(111);
        EmployeeListActivity activity = Robolectric.buildActivity(EmployeeListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_employees);
        Await.until(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.et_activity_date)).setText("2026-12-01");
        ((EditText) form.findViewById(R.id.et_machine_number)).setText("M-201");
        ((EditText) form.findViewById(R.id.et_acres_covered)).setText("4.5");
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Await.until(() -> server.store().all("manualEntries").size() == 1);
        JsonObject entry = server.store().all("manualEntries").get(0);
        assertEquals("EMP121", Store.str(entry, "employeeGuid"));
        assertEquals("2026-12-01", Store.str(entry, "activityDate"));
        assertEquals(4.5, Store.dbl(entry, "acresCovered"), 0.001);
    }
}
