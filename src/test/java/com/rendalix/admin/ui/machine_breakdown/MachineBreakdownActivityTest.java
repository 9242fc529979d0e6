/*
 * Robolectric tests walk the machine breakdown flow. One test picks a machine and a reason on
 * their own screens, fills in the raise screen, checks the stored record, and then finds the
 * breakdown in the list filtered to pending and in its details. The other test checks that the
 * reason screen refuses incomplete or duplicate choices. Each sub-screen is built from the intent
 * its caller started, and its result intent is handed back with receiveResult, in place of the
 * system's result delivery. lay and rowOf give lists a fixed size so their rows exist to be
 * clicked; they are public and reused by the list test.
 */
package com.rendalix.admin.ui.machine_breakdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.rendalix.admin.R;
import com.rendalix.admin.ui.machine_breakdown.breakdown_reasons.SelectBreakdownReasonsActivity;
import com.rendalix.admin.ui.machine_breakdown.machine_selection.MachineSelectionActivity;
import com.rendalix.admin.ui.machine_breakdown_list.MachineBreakdownListActivity;
import com.rendalix.admin.ui.machine_breakdown_list.breakdown_details.breakdown_request_pending.PendingBreakdownActivity;
import com.rendalix.admin.ui.notice_board.Await;
import com.rendalix.admin.ui.view_images.ViewImagesActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MachineBreakdownActivityTest {

    /**
     * FO 111 raises a breakdown of DRN-001 (engine overheating, machine can still spray, one
     * picture); the stand-in keeps it PENDING and the breakdown list filtered to pending shows it
     * first and opens its details.
     */
    @Test
    public void raisedBreakdownIsListedUnderPending() throws Exception {
        // Await.signedIn(111) returns the StandInServer whose store is queried at the end of the
        // test.
        StandInServer server = Await.signedIn(111);
        MachineBreakdownActivity raise = Robolectric.buildActivity(MachineBreakdownActivity.class).setup().visible().get();

        // Clicking the machine field starts MachineSelectionActivity. The test builds that screen
        // from the captured intent instead of letting the system start it.
        raise.findViewById(R.id.tv_machine).performClick();
        Intent pickMachine = shadowOf(raise).getNextStartedActivity();
        MachineSelectionActivity selection = Robolectric.buildActivity(MachineSelectionActivity.class, pickMachine).setup().visible().get();
        RecyclerView machines = selection.findViewById(R.id.rv_machines);
        // The adapter is set and filled asynchronously, so the wait needs both the adapter to
        // exist and two items to be present before row 0 can be tapped.
        Await.until(() -> machines.getAdapter() != null && machines.getAdapter().getItemCount() == 2);
        rowOf(machines, 0).performClick();
        // The result is taken from the selection screen only after its row was tapped, since that
        // tap is what sets the result.
        shadowOf(raise).receiveResult(pickMachine, Activity.RESULT_OK, shadowOf(selection).getResultIntent());
        assertEquals("Drone / DRN-001", ((TextView) raise.findViewById(R.id.tv_machine)).getText().toString());

        raise.findViewById(R.id.bt_next).performClick();
        Intent pickReason = shadowOf(raise).getNextStartedActivity();
        SelectBreakdownReasonsActivity reasons = Robolectric.buildActivity(SelectBreakdownReasonsActivity.class, pickReason).setup().visible().get();
        ExpandableListView groups = reasons.findViewById(R.id.elvBreakdownReasons);
        Await.until(() -> groups.getExpandableListAdapter() != null && groups.getExpandableListAdapter().getGroupCount() == 2);
        // expandGroup only marks the group as expanded. lay then measures and lays out the list,
        // so the group's radio buttons become child views that radioNamed can find.
        groups.expandGroup(0);
        lay(groups);
        radioNamed(groups, "Engine overheating").performClick();
        reasons.findViewById(R.id.btnSubmit).performClick();
        // The result intent is read only after the reasons screen is finishing, so it carries the
        // chosen reason.
        Await.until(reasons::isFinishing);
        shadowOf(raise).receiveResult(pickReason, Activity.RESULT_OK, shadowOf(reasons).getResultIntent());
        // The raise screen updates the breakdown type text after it handles the result, so the
        // test waits for that text instead of asserting it at once.
        Await.until(() -> "Engine overheating".contentEquals(((TextView) raise.findViewById(R.id.breakdown_type_tv)).getText()));

        raise.findViewById(R.id.rb_can_spray).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the choice is posted to the view model
        // This first submit comes before a description or picture is given. The second submit,
        // after the picture result, is the one the test expects to finish the screen.
        raise.findViewById(R.id.btn_submit).performClick();
        ((EditText) raise.findViewById(R.id.etDescription)).setText("Overheats after ten minutes");
        RecyclerView pictures = raise.findViewById(R.id.rvBreakdownImages);
        lay(pictures);
        rowOf(pictures, 0).performClick();
        Intent picker = shadowOf(raise).getNextStartedActivity();
        // A real 4×4 PNG is written into the app's files directory, so the path passed under
        // SELECTED_PHOTOS names a decodable image file.
        File picture = new File(raise.getFilesDir(), "engine.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(raise).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(List.of(picture.getPath()))));
        raise.findViewById(R.id.btn_submit).performClick();
        // The raise screen finishing marks the submission as done, so the server's store can be
        // read afterwards.
        Await.until(raise::isFinishing);

        // The record is found by its description, which this test alone writes. get(0) fails the
        // test if no such record exists.
        JsonObject raised = server.store().find("breakdowns", b -> "Overheats after ten minutes".equals(b.get("requestDescription").getAsString())).get(0);
        assertEquals("PENDING", raised.get("status").getAsString());
        // 201 is the server id the test expects for DRN-001, the same id the second test passes
        // when opening the reason screen.
        assertEquals(201, raised.getAsJsonObject("machine").get("serverId").getAsLong());
        assertEquals("ENGINE", raised.getAsJsonObject("categoryDTO").get("key").getAsString());
        assertEquals("ENGINE_OVERHEATING", raised.getAsJsonObject("breakdownType").get("key").getAsString());
        assertEquals(true, raised.get("canSpray").getAsBoolean());
        // The single picture chosen above must arrive as exactly one media entry.
        assertEquals(1, raised.getAsJsonArray("medias").size());

        MachineBreakdownListActivity list = Robolectric.buildActivity(MachineBreakdownListActivity.class).setup().visible().get();
        RecyclerView rows = list.findViewById(R.id.rv_breakdowns);
        // With no filter, four rows are expected, the new breakdown among them. After the filter
        // is applied, two are expected.
        Await.until(() -> rows.getAdapter().getItemCount() == 4);
        list.findViewById(R.id.iv_filter).performClick();
        // The filter dialog is a DialogFragment held by a child fragment manager. The test waits
        // until it exists and has inflated its view before clicking inside it.
        Await.until(() -> dialog(list) != null && dialog(list).getView() != null);
        View filter = dialog(list).getView();
        // The two clicks toggle the "all" and "pending" boxes before apply. After that the list
        // should drop from four rows to two, with the new breakdown in row 0.
        filter.findViewById(R.id.chb_all).performClick();
        filter.findViewById(R.id.chb_pending).performClick();
        filter.findViewById(R.id.tv_apply).performClick();
        Await.until(() -> rows.getAdapter().getItemCount() == 2);
        lay(rows);
        rowOf(rows, 0).performClick();
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals(PendingBreakdownActivity.class.getName(), details.getComponent().getClassName());
        PendingBreakdownActivity pending = Robolectric.buildActivity(PendingBreakdownActivity.class, details).setup().get();
        Await.until(() -> "Overheats after ten minutes".contentEquals(((TextView) pending.findViewById(R.id.tv_comment)).getText()));
        assertEquals("Engine overheating", ((TextView) pending.findViewById(R.id.tv_breakdown_type)).getText().toString());
        pending.findViewById(R.id.btn_view_images).performClick();
        Intent images = shadowOf(pending).getNextStartedActivity();
        ViewImagesActivity shown = Robolectric.buildActivity(ViewImagesActivity.class, images).setup().get();
        // The details screen's image button opens ViewImagesActivity, and its list must show the
        // one uploaded picture.
        assertEquals(1, ((RecyclerView) shown.findViewById(R.id.rv_images)).getAdapter().getItemCount());
    }

    /**
     * The reason screen refuses a submit with no reason chosen, an "other" reason left blank, and
     * a reason the machine already has an open breakdown for (DRN-001's pending pump leak).
     */
    @Test
    public void missingOrAlreadyOpenReasonsAreRefused() throws Exception {
        Await.signedIn(111);
        // The intent is built directly with machine id 201, without going through the raise
        // screen. The same intent is reused to build both reason screens below.
        Intent intent = SelectBreakdownReasonsActivity.Companion.createIntent(ApplicationProvider.getApplicationContext(), null, null, 201L);
        SelectBreakdownReasonsActivity none = Robolectric.buildActivity(SelectBreakdownReasonsActivity.class, intent).setup().visible().get();
        Await.until(() -> ((ExpandableListView) none.findViewById(R.id.elvBreakdownReasons)).getExpandableListAdapter().getGroupCount() == 2);
        none.findViewById(R.id.btnSubmit).performClick();
        // Submitting with nothing chosen must show the select_breakdown_type snackbar.
        Await.until(() -> none.getString(R.string.select_breakdown_type).equals(snackbar(none)));

        // A fresh activity from the same intent keeps the first screen's state out of the next two
        // checks.
        SelectBreakdownReasonsActivity reasons = Robolectric.buildActivity(SelectBreakdownReasonsActivity.class, intent).setup().visible().get();
        ExpandableListView groups = reasons.findViewById(R.id.elvBreakdownReasons);
        Await.until(() -> groups.getExpandableListAdapter().getGroupCount() == 2);
        // "Others" is checked, but no reason text is entered before submit.
        reasons.findViewById(R.id.cbOthers).performClick();
        reasons.findViewById(R.id.btnSubmit).performClick();
        Await.until(() -> reasons.getString(R.string.error_message_enter_proper_reason).equals(snackbar(reasons)));

        // This second click unchecks "Others" again, so only the pump-leak radio button is chosen
        // at submit.
        reasons.findViewById(R.id.cbOthers).performClick();
        groups.expandGroup(1);
        lay(groups);
        radioNamed(groups, "Pump leak").performClick();
        reasons.findViewById(R.id.btnSubmit).performClick();
        // The duplicate error is shown as a dialog's title, not a snackbar. The wait therefore
        // requires a showing dialog whose tv_title holds that text.
        Await.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_title) != null
                && reasons.getString(R.string.duplicate_breakdown_type_error).contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText()));
        // The screen stays open after the refusal.
        assertFalse(reasons.isFinishing());
    }

    private static String snackbar(Activity activity) {
        // Returns null while no snackbar is on screen, so callers can keep polling until its text
        // appears.
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /**
     * Searches one level of child fragment managers under each top-level fragment and returns the
     * first DialogFragment found. It returns null when there is none, including a dialog added
     * straight to the activity's manager.
     */
    private static DialogFragment dialog(MachineBreakdownListActivity list) {
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child instanceof DialogFragment) {
                    return (DialogFragment) child;
                }
            }
        }
        return null;
    }

    public static void lay(View view) {
        // The view is measured at exactly 540×1600 and laid out at that size, so lists create and
        // place their rows without a real window.
        view.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 540, 1600);
    }

    public static View rowOf(RecyclerView list, int position) {
        lay(list);
        // The position must fall within the rows laid out at 540×1600. Otherwise
        // findViewHolderForAdapterPosition gives null and the call fails.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static RadioButton radioNamed(ViewGroup parent, String text) {
        // Only direct children of the parent are searched, so the reason's group must already be
        // expanded and laid out. If no radio button matches, an AssertionError naming the reason
        // is thrown.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof RadioButton && text.contentEquals(((RadioButton) child).getText())) {
                return (RadioButton) child;
            }
        }
        throw new AssertionError("no reason " + text);
    }
}
