package com.rendalix.admin.ui.trip_summary.view_employee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.rendalix.admin.R;
import com.rendalix.admin.data.repositories.UserProvider;
import com.rendalix.admin.ui.notice_board.Await;
import com.rendalix.admin.ui.trip_summary.TripSummaryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ViewEmployeeListActivityTest {

    private static List<String> shown(RecyclerView list, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 6000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(id)).getText().toString());
        }
        return texts;
    }

    /**
     * Assistant admin 102 opens his employees as his dashboard's employee card does: every level of
     * his team, the BDO down to the operators; a search narrows it and an employee opens their
     * trip summary.
     */
    @Test
    public void anAssistantAdminViewsHisEmployeesAtEveryLevel() throws Exception {
        StandInServer server = Await.signedIn(102);
        // the seed gives 102 no team: BDO 109 (with his assistant, FOs and their operators) joins it
        server.store().get("employees", 109).addProperty("reportingTo", 102);
        ViewEmployeeListActivity activity = Robolectric.buildActivity(ViewEmployeeListActivity.class,
                ViewEmployeeListActivity.newIntent(ApplicationProvider.getApplicationContext(),
                        UserProvider.getInstance().getEmployeeServerId())).setup().visible().get();
        RecyclerView list = activity.findViewById(R.id.rv_employees);
        Await.until(() -> list.getAdapter().getItemCount() == 8);
        List<String> levels = shown(list, R.id.tv_designation);
        for (int label : new int[]{R.string.label_bdo, R.string.label_assistant_bdo, R.string.label_fo, R.string.label_operator}) {
            String level = activity.getString(label);
            assertTrue(level, levels.contains(level));
        }

        ((EditText) activity.findViewById(R.id.et_search)).setText("lata");
        Await.until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(List.of("Lata Joshi"), shown(list, R.id.tv_name));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent trips = shadowOf(activity).getNextStartedActivity();
        assertEquals(TripSummaryActivity.class.getName(), trips.getComponent().getClassName());
        assertEquals(112L, trips.getLongExtra("employee_id", 0));
    }
}
