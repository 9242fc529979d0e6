/*
 * Checks that the approval screen for quoted spare parts starts every part that has no decision as
 * approved. When done is pressed from the menu, it returns each part's decision and finishes.
 * Parts are parsed from JSON with Gson, as the server would send them, and the screen runs under
 * the plain Application class.
 */
package com.rendalix.admin.ui.machine_maintenance_quotation.approve_quotation.approve_spare_parts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.model.machine_breakdown.WeSparePart;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApproveSparePartsActivityTest {

    /** As the server sends a quoted part (the model is built from JSON only). */
    private static WeSparePart part(long id, String description) {
        // For example, part(1, "Spray nozzle") parses
        // {"id":1,"spareCode":"SP-1","sparePartDescription":"Spray nozzle"}. The JSON has no
        // approval field, so the part arrives undecided. The description is inserted as is, so it
        // must contain no quote characters.
        return new Gson().fromJson("{\"id\":" + id + ",\"spareCode\":\"SP-" + id + "\",\"sparePartDescription\":\"" + description + "\"}", WeSparePart.class);
    }

    /** Parts without a decision start approved; turning one off and pressing done hands both decisions back. */
    @Test
    public void approvingSpareParts_returnsEachPartsDecision() {
        ArrayList<WeSparePart> parts = new ArrayList<>();
        parts.add(part(1, "Spray nozzle"));
        parts.add(part(2, "Pump seal kit"));
        Intent intent = ApproveSparePartsActivity.Companion.newIntent(ApplicationProvider.getApplicationContext(), parts);
        ApproveSparePartsActivity activity = Robolectric.buildActivity(ApproveSparePartsActivity.class, intent).setup().visible().get();

        RecyclerView list = activity.findViewById(R.id.rv_spare_parts);
        // Measuring and laying out the list into a 1000x2000 box creates its view holders. Without
        // this, findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(2, list.getAdapter().getItemCount());
        SwitchCompat first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.switch_approve);
        assertTrue(first.isChecked());
        // Turning off the first switch makes the decisions [false, true]. The second part keeps
        // its default approval.
        first.performClick();

        shadowOf(activity).clickMenuItem(R.id.action_done);

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        ArrayList<WeSparePart> decided = shadow.getResultIntent().getParcelableArrayListExtra("SELECTED_SPARE_PARTS");
        assertEquals(Boolean.FALSE, decided.get(0).getApproved());
        assertEquals(Boolean.TRUE, decided.get(1).getApproved());
        // Done both sets the result and finishes the activity.
        assertTrue(activity.isFinishing());
    }
}
