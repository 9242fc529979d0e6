/*
 * Builds one CheckBox per checkpoint inside a LinearLayout. Each box writes its state straight
 * into its checkpoint object, so the list itself holds the answers. The list comes from saved
 * state after recreation and from the intent otherwise. It is kept in currentCheckPoints for
 * onSaveInstanceState and returned whole with RESULT_OK when done is tapped.
 */
package com.rendalix.admin.ui.machine_handover.fill_check_points;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.model.WeHandoverCheckPoints;

import java.util.ArrayList;
import java.util.List;

/**
 * One tick box per handover question; "done" hands the answered list back under
 * INSPECTION_CHECKPOINTS.
 */
public class FillHandoverInspectionListActivity extends AppCompatActivity {

    /**
     * The same list object the boxes edit, so saving it captures the latest ticks.
     */
    private ArrayList<WeHandoverCheckPoints> currentCheckPoints;

    public static Intent newIntent(Context context, List<WeHandoverCheckPoints> checkPoints) {
        // Copies into an ArrayList as putParcelableArrayListExtra requires; null becomes an empty
        // list.
        return new Intent(context, FillHandoverInspectionListActivity.class)
                .putParcelableArrayListExtra("INSPECTION_CHECKPOINTS",
                        checkPoints == null ? new ArrayList<>() : new ArrayList<>(checkPoints));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fill_check_points);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.label_inspection_checklist);
        // After recreation, such as a rotation, the saved list wins over the intent, which keeps
        // the ticks made before it.
        ArrayList<WeHandoverCheckPoints> checkPoints = savedInstanceState != null
                ? savedInstanceState.getParcelableArrayList("INSPECTION_CHECKPOINTS")
                : getIntent().getParcelableArrayListExtra("INSPECTION_CHECKPOINTS");
        currentCheckPoints = checkPoints;
        LinearLayout container = findViewById(R.id.ll_check_points);
        for (WeHandoverCheckPoints checkPoint : checkPoints) {
            CheckBox box = new CheckBox(this);
            box.setText(checkPoint.getQuestion());
            // Boolean.TRUE.equals ticks the box only for true, so a null answer shows unticked.
            box.setChecked(Boolean.TRUE.equals(checkPoint.getOk()));
            // Writes into the checkpoint itself; the boxes keep no separate state.
            box.setOnCheckedChangeListener((button, checked) -> checkPoint.setOk(checked));
            container.addView(box);
        }
        findViewById(R.id.btn_done).setOnClickListener(v -> {
            // Returns the same edited list. A question never touched keeps its original answer,
            // which may be null.
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("INSPECTION_CHECKPOINTS", checkPoints));
            finish();
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList("INSPECTION_CHECKPOINTS", currentCheckPoints);
    }
}
