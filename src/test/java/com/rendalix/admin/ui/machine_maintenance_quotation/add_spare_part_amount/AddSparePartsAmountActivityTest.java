/*
 * Checks the spare-part amount screen for user 113. When it opens with an empty list, it starts
 * the spare parts selection screen at once. The part picked there is passed back by hand with
 * receiveResult. An amount alone is not enough: Done shows a snackbar and the screen stays open
 * until the part's status spinner is set. Only then does Done return the parts under
 * "SELECTED_SPARE_PARTS". rowOf, shared from MachineBreakdownActivityTest, returns a laid-out row
 * view of a RecyclerView.
 */
package com.rendalix.admin.ui.machine_maintenance_quotation.add_spare_part_amount;

import static com.rendalix.admin.ui.machine_breakdown.MachineBreakdownActivityTest.rowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.model.machine_breakdown.WeSparePart;
import com.rendalix.admin.ui.notice_board.Await;
import com.rendalix.admin.ui.spare_parts_selection.add_spare_parts.AddSparePartsActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddSparePartsAmountActivityTest {

    /**
     * With no parts yet the screen opens the spare parts selection (the stand-in's catalogue); the
     * picked part's amount is kept, but Done is refused until the part has a status.
     */
    @Test
    public void pickedPartNeedsAStatusBeforeItsAmountIsHandedBack() throws Exception {
        Await.signedIn(113);
        Intent intent = AddSparePartsAmountActivity.Launcher.createIntent(ApplicationProvider.getApplicationContext(), new ArrayList<>());
        AddSparePartsAmountActivity amounts = Robolectric.buildActivity(AddSparePartsAmountActivity.class, intent).setup().visible().get();

        // The selection screen is only recorded as started, so the test builds it by hand from the
        // recorded intent.
        Intent pick = shadowOf(amounts).getNextStartedActivity();
        assertEquals(AddSparePartsActivity.class.getName(), pick.getComponent().getClassName());
        AddSparePartsActivity selection = Robolectric.buildActivity(AddSparePartsActivity.class, pick).setup().visible().get();
        RecyclerView catalogue = selection.findViewById(R.id.spareParts);
        // The catalogue holds three parts. Row 1 is "Pump seal kit", which comes back with code
        // SP-200.
        Await.until(() -> catalogue.getAdapter() != null && catalogue.getAdapter().getItemCount() == 3);
        View seal = rowOf(catalogue, 1);
        assertEquals("Pump seal kit", ((TextView) seal.findViewById(R.id.tv_spare_part_description)).getText().toString());
        ((CheckBox) seal.findViewById(R.id.cb_select)).performClick();
        selection.findViewById(R.id.btnSubmit).performClick();
        shadowOf(amounts).receiveResult(pick, Activity.RESULT_OK, shadowOf(selection).getResultIntent());

        RecyclerView parts = amounts.findViewById(R.id.sparePartsRecyclerView);
        View row = rowOf(parts, 0);
        ((EditText) row.findViewById(R.id.et_amount)).setText("950");
        shadowOf(amounts).clickMenuItem(R.id.action_done);
        // The refusal is read from the material snackbar's text view in the activity's window. The
        // test waits until that text equals error_please_select_spare_part_status.
        Await.until(() -> {
            TextView snackbar = amounts.findViewById(com.google.android.material.R.id.snackbar_text);
            return snackbar != null && amounts.getString(R.string.error_please_select_spare_part_status).contentEquals(snackbar.getText());
        });
        assertFalse(amounts.isFinishing());

        ((Spinner) row.findViewById(R.id.sp_status)).setSelection(1);
        rowOf(parts, 0); // the spinner reports its choice when laid out
        // Spinner position 1 gives the status "NEW". With a status now set, the second Done
        // returns RESULT_OK.
        shadowOf(amounts).clickMenuItem(R.id.action_done);
        assertEquals(Activity.RESULT_OK, shadowOf(amounts).getResultCode());
        ArrayList<WeSparePart> quoted = shadowOf(amounts).getResultIntent().getParcelableArrayListExtra("SELECTED_SPARE_PARTS");
        assertEquals(1, quoted.size());
        assertEquals("SP-200", quoted.get(0).getSpareCode());
        // The typed "950" comes back as a net price of 950.0, compared within 0.001.
        assertEquals(950.0, quoted.get(0).getNetPrice(), 0.001);
        assertEquals("NEW", quoted.get(0).getStatus());
    }
}
