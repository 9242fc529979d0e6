package com.rendalix.admin.ui.machine_inspection.view.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import androidx.test.core.app.ApplicationProvider;

import com.rendalix.admin.R;
import com.rendalix.admin.ui.notice_board.Await;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MachineInspectionListActivityTest {

    /** Assistant admin 102's inspection of DRN-001, opened from a team member's menu: view only. */
    @Test
    public void anEmployeesInspectionsAreListed() throws Exception {
        Await.signedIn(102);
        MachineInspectionListActivity activity = Robolectric.buildActivity(MachineInspectionListActivity.class,
                MachineInspectionListActivity.Companion.createIntent(ApplicationProvider.getApplicationContext(), false, 102L)).setup().get();
        ListView list = activity.findViewById(R.id.machine_list);
        Await.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        assertTrue(String.valueOf(list.getAdapter().getItem(0)).startsWith("DRN-001"));
        assertEquals(View.GONE, activity.findViewById(R.id.btn_create_inspection).getVisibility());
    }
}
