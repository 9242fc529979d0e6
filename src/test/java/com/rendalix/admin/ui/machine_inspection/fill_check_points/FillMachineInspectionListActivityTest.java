/*
 * Checks that the check-point filling screen, started through newIntent with a list of questions,
 * shows one CheckBox per question in ll_check_points. When btn_done is pressed, the screen returns
 * RESULT_OK and the same list under "INSPECTION_CHECKPOINTS", with each answer set from its box
 * and the order kept.
 */
package com.rendalix.admin.ui.machine_inspection.fill_check_points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.test.core.app.ApplicationProvider;

import com.rendalix.admin.R;
import com.rendalix.admin.data.local.db.entities.EMachineInspectionCheckPoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Using the plain Application class skips the app's own start-up, so this screen runs with no
 * sign-in or server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FillMachineInspectionListActivityTest {

    /** Each question is a tick box; "done" hands back the list with the answers as ticked. */
    @Test
    public void theTickedAnswersComeBack() {
        List<EMachineInspectionCheckPoint> checkPoints = new ArrayList<>();
        for (String question : new String[]{"Propellers free of cracks", "Spray nozzles clean"}) {
            EMachineInspectionCheckPoint checkPoint = new EMachineInspectionCheckPoint();
            checkPoint.setQuestion(question);
            // Both answers start true, so both boxes start ticked. Clicking box 1 turns [true,
            // true] into [true, false], which the assertions below expect.
            checkPoint.setAnswerBoolean(true);
            checkPoints.add(checkPoint);
        }
        Intent intent = FillMachineInspectionListActivity.newIntent(ApplicationProvider.getApplicationContext(), checkPoints);
        FillMachineInspectionListActivity activity = Robolectric.buildActivity(FillMachineInspectionListActivity.class, intent).setup().get();

        LinearLayout boxes = activity.findViewById(R.id.ll_check_points);
        assertEquals(2, boxes.getChildCount());
        ((CheckBox) boxes.getChildAt(1)).performClick();
        activity.findViewById(R.id.btn_done).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The question of entry 1 is checked as well, to show the answers stay paired with their
        // questions after the round trip through the intent.
        ArrayList<EMachineInspectionCheckPoint> answered = shadowOf(activity).getResultIntent().getParcelableArrayListExtra("INSPECTION_CHECKPOINTS");
        assertTrue(answered.get(0).getAnswerBoolean());
        assertFalse(answered.get(1).getAnswerBoolean());
        assertEquals("Spray nozzles clean", answered.get(1).getQuestion());
    }
}
