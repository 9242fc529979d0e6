/*
 * One test walks FO 111 through handing over operator 121, from the drawer's Handover item to the
 * question screen and back to the operator list. Screens are opened through FromLauncher helpers,
 * and pick finds and taps an operator row only once it shows the expected status label. The
 * server's operatorHandovers and employees records are asserted after each submit. The result code
 * is passed back to the list by hand, so the list can show the operator as inactive and open the
 * read-only answers screen.
 */
package com.rendalix.admin.ui.handover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.rendalix.admin.R;
import com.rendalix.admin.testing.FromLauncher;
import com.rendalix.admin.ui.notice_board.Await;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class HandoverActivityTest {

    /** Taps the operator's row in the FO's operator list, once the row shows this status. */
    private static Intent pick(Activity operators, String name, int status) {
        // Each poll measures and lays out the list again, since rows may arrive after the first
        // pass.
        RecyclerView list = operators.findViewById(R.id.rv_employees);
        String label = operators.getString(status);
        Await.until(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            for (int i = 0; i < list.getChildCount(); i++) {
                // Matching both name and status keeps a row still showing the old status from
                // being tapped.
                if (name.contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.tv_lbl_name)).getText())
                        && label.contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.tv_status)).getText())) {
                    list.getChildAt(i).performClick();
                    return true;
                }
            }
            return false;
        });
        // Returns the intent the tap started, for the caller to open.
        return FromLauncher.nextIntent(operators);
    }

    /**
     * FO 111 logs in and picks operator Naveen Kumar (121) in the drawer's "Handover": the handover
     * is refused until the mandatory question is answered; back in the list he is handed over, and
     * picking him again shows the answers.
     */
    @Test
    public void anOperatorHandoverIsMadeAndViewed() throws Exception {
        Activity landing = FromLauncher.logIn(111);
        StandInServer server = FromLauncher.server;
        FromLauncher.drawer(landing, R.string.title_handover);
        Activity operators = FromLauncher.next(landing);
        Intent handover = pick(operators, "Naveen Kumar", R.string.label_active);
        Activity activity = FromLauncher.open(handover);
        RecyclerView questions = activity.findViewById(R.id.rv_questions);
        // The handover screen is expected to show 2 questions.
        Await.until(() -> questions.getAdapter().getItemCount() == 2);

        // Submitting before the mandatory question is answered must store no handover.
        activity.findViewById(R.id.btn_submit).performClick();
        assertTrue(server.store().all("operatorHandovers").isEmpty());

        questions.measure(0, 0);
        questions.layout(0, 0, 1000, 2000);
        // The first question's radio group is reached through its view holder, so the list is laid
        // out first.
        RadioGroup answers = questions.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rg_answers);
        answers.getChildAt(0).performClick();
        activity.findViewById(R.id.btn_submit).performClick();

        // The activity finishing marks a successful submit; only then are the stored handover and
        // employee flag checked.
        Await.until(activity::isFinishing);
        assertEquals(1, server.store().all("operatorHandovers").size());
        JsonObject held = server.store().get("employees", 121);
        assertTrue(held.get("isHandoverDone").getAsBoolean());

        // The handover activity's result code is delivered to the operator list by hand, because
        // Robolectric does not send results back between the activities these tests build.
        shadowOf(operators).receiveResult(handover, shadowOf(activity).getResultCode(), null);
        Activity view = FromLauncher.open(pick(operators, "Naveen Kumar", R.string.label_inactive));
        ListView rows = view.findViewById(R.id.machine_list);
        Await.until(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 2);
        // Each answer row reads as the question, a newline, then the chosen answer.
        assertEquals("Machine received without damage\nYes", rows.getAdapter().getItem(0));
    }
}
