/*
 * Signs in as 106 and builds PMDashboardActivity, which holds a current-services list fragment and
 * a history list fragment. The helpers find each fragment by its exact class and read its rv_pm
 * list. They return null until the fragment and its view exist, so the Await conditions poll them
 * again and again. The tests check the list sizes (two current, one history) and opening service
 * 7701. They also check the status filter, which is shown as the child fragment tagged pm_filter,
 * and that the filter survives the activity being recreated.
 */
package com.rendalix.admin.ui.preventive_maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;
import com.rendalix.admin.ui.notice_board.Await;
import com.rendalix.admin.ui.preventive_maintenance.fragments.CurrentPMPaginatedListFragment;
import com.rendalix.admin.ui.preventive_maintenance.fragments.PMHistoryPaginatedListFragment;
import com.rendalix.admin.ui.preventive_maintenance.view_service_details.ViewServiceDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PMDashboardActivityTest {

    /** The stand-in's open services fill the first tab, its closed one the history tab; a tapped service opens its details. */
    @Test
    public void dashboardListsCurrentAndPastServicesAndOpensOne() throws Exception {
        Await.signedIn(106);
        PMDashboardActivity dashboard = Robolectric.buildActivity(PMDashboardActivity.class).setup().visible().get();
        // Both lists are polled until each exists and holds its seeded count.
        Await.until(() -> list(dashboard, CurrentPMPaginatedListFragment.class) != null
                && list(dashboard, CurrentPMPaginatedListFragment.class).getAdapter().getItemCount() == 2
                && list(dashboard, PMHistoryPaginatedListFragment.class) != null
                && list(dashboard, PMHistoryPaginatedListFragment.class).getAdapter().getItemCount() == 1);

        RecyclerView current = list(dashboard, CurrentPMPaginatedListFragment.class);
        // Exact 540 by 960 specs give the list a real size, so that its rows are attached as
        // children.
        current.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY));
        current.layout(0, 0, 540, 960);
        // The first row is service 7701, as the details screen later shows.
        current.getChildAt(0).performClick();
        Intent details = shadowOf(dashboard).getNextStartedActivity();
        assertNotNull(details);
        assertEquals(ViewServiceDetailsActivity.class.getName(), details.getComponent().getClassName());

        ViewServiceDetailsActivity service = Robolectric.buildActivity(ViewServiceDetailsActivity.class, details).setup().get();
        TextView id = service.findViewById(R.id.tv_service_id);
        // The details load asynchronously, so the test waits for the service id to be shown.
        Await.until(() -> "7701".contentEquals(id.getText()));
    }

    /** The filter narrows the current services to the ticked status; unticking every status shows all current ones again. */
    @Test
    public void currentServicesAreFilteredByStatus() throws Exception {
        Await.signedIn(106);
        PMDashboardActivity dashboard = Robolectric.buildActivity(PMDashboardActivity.class).setup().visible().get();
        Await.until(() -> list(dashboard, CurrentPMPaginatedListFragment.class) != null
                && list(dashboard, CurrentPMPaginatedListFragment.class).getAdapter().getItemCount() == 2);
        Fragment current = fragment(dashboard, CurrentPMPaginatedListFragment.class);

        View filter = openFilter(current);
        // Select all followed by in progress leaves only the in-progress status to apply, as the
        // single row that remains confirms.
        filter.findViewById(R.id.cb_select_all).performClick();
        filter.findViewById(R.id.cb_in_progress).performClick();
        filter.findViewById(R.id.tv_apply).performClick();
        RecyclerView rows = list(dashboard, CurrentPMPaginatedListFragment.class);
        Await.until(() -> rows.getAdapter().getItemCount() == 1);
        rows.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 540, 960);
        // The one remaining row's title ends with the in-progress service's id.
        assertTrue(((TextView) rows.getChildAt(0).findViewById(R.id.tv_title)).getText().toString().endsWith(" 7702"));

        filter = openFilter(current);
        // Unticking in progress leaves no status ticked, which must bring back both current
        // services.
        filter.findViewById(R.id.cb_in_progress).performClick();
        filter.findViewById(R.id.tv_apply).performClick();
        Await.until(() -> rows.getAdapter().getItemCount() == 2);
    }

    /** The screen re-created (a rotation) while the filter is open: the filter comes back with its ticks and still applies them. */
    @Test
    public void filterOpenWhenTheScreenIsRecreatedStillApplies() throws Exception {
        Await.signedIn(106);
        ActivityController<PMDashboardActivity> controller = Robolectric.buildActivity(PMDashboardActivity.class).setup().visible();
        Await.until(() -> list(controller.get(), CurrentPMPaginatedListFragment.class) != null
                && list(controller.get(), CurrentPMPaginatedListFragment.class).getAdapter().getItemCount() == 2);
        View filter = openFilter(fragment(controller.get(), CurrentPMPaginatedListFragment.class));
        filter.findViewById(R.id.cb_select_all).performClick();
        filter.findViewById(R.id.cb_in_progress).performClick();

        // recreate() destroys and rebuilds the activity, so every fragment and view from before is
        // stale and is looked up again below.
        PMDashboardActivity dashboard = controller.recreate().get();
        Fragment current = fragment(dashboard, CurrentPMPaginatedListFragment.class);
        // The filter is restored under its tag in the child fragment manager of the new list
        // fragment, with its view created again.
        Await.until(() -> current.getChildFragmentManager().findFragmentByTag("pm_filter") != null
                && current.getChildFragmentManager().findFragmentByTag("pm_filter").getView() != null);
        filter = current.getChildFragmentManager().findFragmentByTag("pm_filter").getView();
        // The restored filter must still hold the tick made before recreation.
        assertTrue(((CheckBox) filter.findViewById(R.id.cb_in_progress)).isChecked());
        filter.findViewById(R.id.tv_apply).performClick();
        // The list is read from the new activity, since the old one was destroyed.
        Await.until(() -> list(dashboard, CurrentPMPaginatedListFragment.class).getAdapter().getItemCount() == 1);
    }

    private static View openFilter(Fragment list) {
        // The filter icon shows the filter as a child fragment tagged pm_filter; its view exists
        // only after the fragment has been created.
        list.getView().findViewById(R.id.iv_filter).performClick();
        Await.until(() -> list.getChildFragmentManager().findFragmentByTag("pm_filter") != null
                && list.getChildFragmentManager().findFragmentByTag("pm_filter").getView() != null);
        return list.getChildFragmentManager().findFragmentByTag("pm_filter").getView();
    }

    private static Fragment fragment(PMDashboardActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Exact class equality is used rather than isInstance, so a subclass never matches its
            // parent's type.
            if (f.getClass() == type) {
                return f;
            }
        }
        // Null when no fragment of this class is attached yet.
        return null;
    }

    /** The list of the fragment of exactly this class (the history list is a current list without its filter). */
    private static RecyclerView list(PMDashboardActivity activity, Class<? extends Fragment> type) {
        Fragment f = fragment(activity, type);
        // Null when the fragment or its view does not exist yet, which lets callers keep polling.
        return f == null || f.getView() == null ? null : f.getView().findViewById(R.id.rv_pm);
    }
}
