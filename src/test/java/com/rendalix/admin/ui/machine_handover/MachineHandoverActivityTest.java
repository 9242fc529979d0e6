/*
 * Robolectric tests of machine hand-over, signed in as 111. The full test opens the machine,
 * employee, checklist and signature screens in turn through `through`, which builds each screen
 * from the intent the caller started, acts on it and returns its result code and intent. After the
 * submit is confirmed, it reads the new record from the server's machineHandovers collection.
 * Refusals are checked by snackbar text and an unchanged record count. The rebuild test passes the
 * intent and saved state through Parcels, as a system restoring the checklist would. Each test
 * first waits for the dialog the screen shows to close.
 */
package com.rendalix.admin.ui.machine_handover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.model.WeHandoverCheckPoints;
import com.rendalix.admin.ui.machine_breakdown.machine_selection.MachineSelectionActivity;
import com.rendalix.admin.ui.machine_handover.employee_selection.EmployeeSelectionActivity;
import com.rendalix.admin.ui.machine_handover.fill_check_points.FillHandoverInspectionListActivity;
import com.rendalix.admin.ui.notice_board.Await;
import com.rendalix.admin.ui.signature_screen.SignatureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.function.Consumer;

import server.StandInServer;
import server.Store;

@RunWith(RobolectricTestRunner.class)
public class MachineHandoverActivityTest {

    /**
     * FO 111 hands DRN-002 to operator 121: the nozzles check point is marked not ok, the
     * signature is drawn and saved, and the stand-in keeps the hand-over with both.
     */
    @Test
    public void aMachineIsHandedOverWithCheckPointsAndASignature() throws Exception {
        StandInServer server = Await.signedIn(111);
        // The count is taken first, so the new record is found at index before however many
        // records were already seeded.
        int before = server.store().all("machineHandovers").size();
        MachineHandoverActivity activity = Robolectric.buildActivity(MachineHandoverActivity.class).setup().get();
        // Taps wait until the dialog shown when the screen opens has closed. getLatestDialog must
        // therefore already return a dialog here.
        Await.until(() -> !ShadowDialog.getLatestDialog().isShowing());

        activity.findViewById(R.id.cv_machine).performClick();
        through(activity, MachineSelectionActivity.class, screen -> tapRow(screen, R.id.rv_machines, R.id.tv_machine_name, "Drone / DRN-002"));
        activity.findViewById(R.id.cv_select_to_employee).performClick();
        through(activity, EmployeeSelectionActivity.class, screen -> {
            tapRow(screen, R.id.rv_employee, R.id.tv_lbl_name, "Naveen Kumar");
            // Done is a menu action, so it is triggered by calling onOptionsItemSelected with a
            // RoboMenuItem instead of a click.
            screen.onOptionsItemSelected(new RoboMenuItem(R.id.action_done));
        });
        activity.findViewById(R.id.cv_inspection_checklist).performClick();
        through(activity, FillHandoverInspectionListActivity.class, screen -> {
            LinearLayout boxes = screen.findViewById(R.id.ll_check_points);
            assertEquals(3, boxes.getChildCount());
            ((CheckBox) boxes.getChildAt(1)).performClick();
            screen.findViewById(R.id.btn_done).performClick();
        });
        activity.findViewById(R.id.cv_signature).performClick();
        through(activity, SignatureActivity.class, screen -> {
            View pad = screen.findViewById(R.id.signaturePad);
            // A single stroke of down, move and up at rising times gives the pad a drawn line
            // before save is pressed.
            long t = SystemClock.uptimeMillis();
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 120, 60, 0));
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 200, 90, 0));
            screen.findViewById(R.id.saveButton).performClick();
            // The signature result is read only after the screen is finishing, so it carries the
            // saved signature.
            Await.until(screen::isFinishing);
        });
        ((EditText) activity.findViewById(R.id.etComment)).setText("Handed over at Bhadla");

        activity.findViewById(R.id.btn_submit).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // get(before) is the record added after the count was taken, once the collection has grown
        // by exactly one.
        Await.until(() -> server.store().all("machineHandovers").size() == before + 1);
        JsonObject handover = server.store().all("machineHandovers").get(before);
        assertEquals("DRN-002", Store.str(handover.getAsJsonObject("machineDTO"), "machineId"));
        assertEquals(Long.valueOf(121), Store.lng(handover.getAsJsonObject("takenByEmployee"), "serverId"));
        assertEquals("Not Ok", Store.str(handover.getAsJsonArray("inspectionQuestionAnswerDTOs").get(1).getAsJsonObject(), "answer"));
        // The stored signature path starts with a folder for the giving employee, 111.
        assertTrue(Store.str(handover.getAsJsonObject("handOverByEmployeeSignatureDTO"), "path").startsWith("machine_handover_signature/111/"));
        // The machine record with id 202 is the one the test expects to be DRN-002. Its custodian
        // must now be the receiver, 121.
        assertEquals(Long.valueOf(121), Store.lng(server.store().get("machines", 202L), "custodianId"));
    }

    /**
     * Submitting with no machine is refused, and so is choosing the giving employee as the
     * receiver; nothing reaches the stand-in.
     */
    @Test
    public void aHandoverWithoutMachineOrToTheGiverIsRefused() throws Exception {
        StandInServer server = Await.signedIn(111);
        int before = server.store().all("machineHandovers").size();
        MachineHandoverActivity activity = Robolectric.buildActivity(MachineHandoverActivity.class).setup().get();
        Await.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        activity.findViewById(R.id.btn_submit).performClick();
        String noMachine = activity.getString(R.string.error_select_machine);
        // With no machine chosen, submit shows error_select_machine and starts nothing.
        Await.until(() -> noMachine.equals(snackbar(activity)));

        activity.findViewById(R.id.cv_select_to_employee).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        EmployeeSelectionActivity screen = Robolectric.buildActivity(EmployeeSelectionActivity.class, started).setup().get();
        // The tapped employee is expected to be the signed-in giver, so Done must show the
        // same-employee error and keep the screen open.
        tapRow(screen, R.id.rv_employee, R.id.tv_lbl_name, "Karan Singh");
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.action_done));
        String same = screen.getString(R.string.error_from_and_to_employees_same);
        Await.until(() -> same.equals(snackbar(screen)));
        assertTrue(!screen.isFinishing());
        assertEquals(before, server.store().all("machineHandovers").size());
    }

    /**
     * A check point marked not ok stays not ok when the checklist screen is rebuilt from its saved
     * state, as after the system dropped it in the background ("Don't keep activities").
     */
    @Test
    public void aCheckPointMarkedNotOkSurvivesTheScreenBeingRebuilt() throws Exception {
        Await.signedIn(111);
        MachineHandoverActivity activity = Robolectric.buildActivity(MachineHandoverActivity.class).setup().get();
        Await.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        activity.findViewById(R.id.cv_inspection_checklist).performClick();
        // the system keeps its own parcelled copy of the launching intent
        Intent started = viaParcel(shadowOf(activity).getNextStartedActivity(), Intent.CREATOR);
        ActivityController<FillHandoverInspectionListActivity> checklist =
                Robolectric.buildActivity(FillHandoverInspectionListActivity.class, viaParcel(started, Intent.CREATOR)).setup();
        ((CheckBox) ((LinearLayout) checklist.get().findViewById(R.id.ll_check_points)).getChildAt(1)).performClick();
        Bundle saved = new Bundle();
        // Saved state is captured between pause and stop, and then the instance is destroyed. Only
        // the bundle carries the unchecked box over to the rebuilt screen.
        checklist.pause().saveInstanceState(saved).stop().destroy();

        // the system hands the rebuilt screen its launching intent and saved state back as parcels
        FillHandoverInspectionListActivity screen = Robolectric.buildActivity(FillHandoverInspectionListActivity.class,
                viaParcel(started, Intent.CREATOR)).setup(viaParcel(saved, Bundle.CREATOR)).get();
        assertFalse(((CheckBox) ((LinearLayout) screen.findViewById(R.id.ll_check_points)).getChildAt(1)).isChecked());
        screen.findViewById(R.id.btn_done).performClick();
        ArrayList<WeHandoverCheckPoints> answers = shadowOf(screen).getResultIntent()
                .getParcelableArrayListExtra("INSPECTION_CHECKPOINTS");
        // Boolean.FALSE is compared through assertEquals, so a null answer fails as well as a true
        // one.
        assertEquals(Boolean.FALSE, answers.get(1).getOk());
    }

    /**
     * The value is written, the read position is set back to 0 so the creator reads from the
     * start, and a new object is created. recycle sits in finally, so the Parcel is returned even
     * when creation throws.
     */
    private static <T extends Parcelable> T viaParcel(T value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    private static String snackbar(Activity activity) {
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /** Opens the screen the caller started for a result, acts on it and hands its result back. */
    private static <T extends Activity> void through(Activity caller, Class<T> screen, Consumer<T> action) {
        Intent started = shadowOf(caller).getNextStartedActivity();
        // The class is checked first, so a screen opened by the wrong click fails here with both
        // class names.
        assertEquals(screen.getName(), started.getComponent().getClassName());
        T opened = Robolectric.buildActivity(screen, started).setup().get();
        action.accept(opened);
        // The opened screen's result code and intent are passed back as they are, as if the system
        // delivered them to the caller.
        shadowOf(caller).receiveResult(started, shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
    }

    private static void tapRow(Activity screen, int listId, int textId, String text) {
        RecyclerView list = screen.findViewById(listId);
        // A one-element array holds the row because the lambda cannot assign a local variable.
        View[] row = new View[1];
        // until the row is there (a paged list shows its loader row first)
        Await.until(() -> (row[0] = rowOf(list, textId, text)) != null);
        row[0].performClick();
    }

    private static View rowOf(RecyclerView list, int textId, String text) {
        // With no adapter yet, the method returns null so Await.until tries again.
        if (list.getAdapter() == null) {
            return null;
        }
        // measure(0, 0) passes UNSPECIFIED specs. The 1000×4000 layout then turns every row into a
        // child to search.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView label = list.getChildAt(i).findViewById(textId);
            // Rows without a textId view are skipped instead of failing, and the first row whose
            // label matches exactly is returned.
            if (label != null && text.contentEquals(label.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
