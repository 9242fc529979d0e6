/*
 * Steps down the onboarding-status screens as assistant admin 102. The order is: the BDO list, the
 * FO list, a popup menu entry, the operator list, and finally one operator's details. Each screen
 * is built from the intent the previous one started and recorded on its shadow. loaded waits for a
 * screen's rows and lays them out, and name reads the name on a row. find searches a view tree for
 * the first view of a given class.
 */
package com.rendalix.admin.ui.view_onboarding_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;
import com.rendalix.admin.ui.notice_board.Await;
import com.rendalix.admin.ui.on_boarding_journey.OnBoardingActivityTest;
import com.rendalix.admin.ui.view_onboarding_details.bdo_selection.BDOListActivity;
import com.rendalix.admin.ui.view_onboarding_details.fo_selection.FOListActivity;
import com.rendalix.admin.ui.view_onboarding_details.operator_selection.OperatorListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class OnBoardingStatusTest {

    /** The screen's list once it holds this many rows, laid out so its rows can be clicked. */
    private static RecyclerView loaded(Activity activity, int rows) {
        // The test waits on the adapter count before laying out; the 1000 by 4000 box then gives
        // each of these rows a bound holder.
        RecyclerView list = activity.findViewById(R.id.rv_employees);
        Await.until(() -> list.getAdapter().getItemCount() == rows);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    private static String name(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_lbl_name)).getText().toString();
    }

    /**
     * Assistant admin 102 follows onboarding status down: the BDOs, BDO 109's team, FO 111's
     * operators, and operator 121's onboarding with his place.
     */
    @Test
    public void statusListsBdosFosAndOperators() throws Exception {
        StandInServer server = Await.signedIn(102);
        // 102's authorities are held before any status screen opens.
        OnBoardingActivityTest.holdAuthorities(server, 102);
        // an assistant admin's status list is his own team (the seed gives 102 none): BDO 109 joins it
        server.store().get("employees", 109).addProperty("reportingTo", 102);

        // The BDO list starts with no intent extras and lists 102's own team.
        BDOListActivity bdos = Robolectric.buildActivity(BDOListActivity.class).setup().visible().get();
        RecyclerView bdoRows = loaded(bdos, 1);
        assertEquals("Irfan Ali", name(bdoRows, 0));
        bdoRows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent team = shadowOf(bdos).getNextStartedActivity();
        assertEquals(FOListActivity.class.getName(), team.getComponent().getClassName());

        FOListActivity fos = Robolectric.buildActivity(FOListActivity.class, team).setup().visible().get();
        RecyclerView foRows = loaded(fos, 4);
        // The row order is not assumed; the scan finds the FO's row by name, the last match wins,
        // and the index stays -1 if no row matches.
        int karan = -1;
        for (int i = 0; i < 4; i++) {
            if ("Karan Singh".equals(name(foRows, i))) {
                karan = i;
            }
        }
        foRows.findViewHolderForAdapterPosition(karan).itemView.performClick();
        // the row's menu: "view employees"
        PopupWindow menu = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(menu);
        ListView items = find(menu.getContentView(), ListView.class);
        int viewEmployees = -1;
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            // The entry is found by its item id rather than its position, so it is still found if
            // the menu's order changes.
            if (((android.view.MenuItem) items.getAdapter().getItem(i)).getItemId() == R.id.pop_up_view_employees) {
                viewEmployees = i;
            }
        }
        items.performItemClick(null, viewEmployees, 0);
        Intent operatorsOfKaran = shadowOf(fos).getNextStartedActivity();
        assertEquals(OperatorListActivity.class.getName(), operatorsOfKaran.getComponent().getClassName());

        OperatorListActivity operators = Robolectric.buildActivity(OperatorListActivity.class, operatorsOfKaran).setup().visible().get();
        RecyclerView operatorRows = loaded(operators, 2);
        assertEquals("Naveen Kumar", name(operatorRows, 0));
        operatorRows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = shadowOf(operators).getNextStartedActivity();

        ViewOnBoardingDetailsActivity status = Robolectric.buildActivity(ViewOnBoardingDetailsActivity.class, details).setup().visible().get();
        TextView place = status.findViewById(R.id.tv_geography);
        // The geography text stays empty until the details load, so the test waits for any text
        // before comparing.
        Await.until(() -> place.getText().length() > 0);
        assertEquals("Naveen Kumar", ((TextView) status.findViewById(R.id.tv_name)).getText().toString());
        // The place reads as a comma-separated chain of geography levels.
        assertEquals("Rampur, Khanna, Ludhiana, Doaba Region", place.getText().toString());
    }

    /**
     * Depth-first search in child order, with the root checked first; it returns the first view of
     * the type, or null if there is none.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
