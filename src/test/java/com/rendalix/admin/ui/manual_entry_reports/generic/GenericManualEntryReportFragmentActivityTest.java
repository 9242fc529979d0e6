/*
 * Walks the team tree of the manual-entry report. Built for employee 109, the report lists four
 * team members. Clicking the second member starts the same activity for that member, titled with
 * their name and listing two people. A search query then narrows that list to one.
 */
package com.rendalix.admin.ui.manual_entry_reports.generic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.rendalix.admin.R;
import com.rendalix.admin.ui.notice_board.Await;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GenericManualEntryReportFragmentActivityTest {

    /**
     * Lays the list out so every row has a holder, then collects the tv_name texts in adapter
     * order. Rows without that view are skipped, so the result can be shorter than the item count.
     * Inside a wait it lays the list out again on each poll.
     */
    private static List<String> names(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView name = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_name);
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    /**
     * BDO 109's manual entry report of today lists the people reporting to them; FO 111 opens their
     * own team's report, which the search narrows by name.
     */
    @Test
    public void theManualEntryReportListsTheTeamAndOpensAMembersTeam() throws Exception {
        Await.signedIn(109);
        GenericManualEntryReportFragmentActivity bdo = Robolectric.buildActivity(GenericManualEntryReportFragmentActivity.class,
                GenericManualEntryReportFragmentActivity.newIntent(ApplicationProvider.getApplicationContext(), 109L)).setup().get();
        Await.until(() -> bdo.findViewById(R.id.rv_employee_list) != null
                && names(bdo.findViewById(R.id.rv_employee_list)).size() == 4);
        RecyclerView team = bdo.findViewById(R.id.rv_employee_list);
        assertEquals(List.of("Jaya Nair", "Karan Singh", "Lata Joshi", "Ravi Mehta"), names(team));

        // Position 1 is the second name in the sorted list asserted just above.
        team.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The click only records the intent; building the activity from it repeats the navigation,
        // with the member's id carried in the extras.
        GenericManualEntryReportFragmentActivity fo = Robolectric.buildActivity(GenericManualEntryReportFragmentActivity.class,
                shadowOf(bdo).getNextStartedActivity()).setup().get();
        assertEquals("Karan Singh", fo.getSupportActionBar().getTitle().toString());
        Await.until(() -> fo.findViewById(R.id.rv_employee_list) != null
                && names(fo.findViewById(R.id.rv_employee_list)).size() == 2);
        assertEquals(List.of("Naveen Kumar", "Om Prakash"), names(fo.findViewById(R.id.rv_employee_list)));

        ((SearchView) fo.findViewById(R.id.search_view)).setQuery("Om", false);
        Await.until(() -> names(fo.findViewById(R.id.rv_employee_list)).equals(List.of("Om Prakash")));
    }
}
