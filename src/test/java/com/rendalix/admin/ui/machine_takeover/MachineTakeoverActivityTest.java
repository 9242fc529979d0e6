/*
 * Checks that FO 112 can take over a machine handed over by FO 111. The screen lists one
 * transported machine. Tapping it opens a dialog, the comment is typed into the first EditText
 * found in the dialog's view tree, and the positive button sends it. The test then polls the
 * server's store until exactly one machineTransports record exists and checks its fields.
 */
package com.rendalix.admin.ui.machine_takeover;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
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
public class MachineTakeoverActivityTest {

    /** FO 112 takes over machine 201, handed over to them by FO 111, with a comment. */
    @Test
    public void aHandedOverMachineIsTakenOver() throws Exception {
        StandInServer server = Await.signedIn(112);
        MachineTakeoverActivity activity = Robolectric.buildActivity(MachineTakeoverActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_transported_machines);
        Await.until(() -> list.getAdapter().getItemCount() == 1);
        // Laying out the list creates the view holder for position 0. Without it,
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        Await.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        editText(dialog.getWindow().getDecorView()).setText("Reached Kheri");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Await.until(() -> server.store().all("machineTransports").size() == 1);
        JsonObject transport = server.store().all("machineTransports").get(0);
        // The record must point at hand-over detail 801 and carry the typed comment.
        assertEquals(Long.valueOf(801), Store.lng(transport, "machineHandOverDetailId"));
        assertEquals("Reached Kheri", Store.str(transport, "comments"));
    }

    /**
     * Depth-first search that returns the view itself if it is an EditText, otherwise the first
     * one among its children in child order, or null when there is none.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
