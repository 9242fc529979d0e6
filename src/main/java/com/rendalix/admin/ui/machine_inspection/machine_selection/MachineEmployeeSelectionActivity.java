/*
 * Reads every machine-employee row from Room in onCreate and shows each as "machine number ·
 * operator name". A tap returns that row under SELECTED_MACHINE with RESULT_OK. The entity list
 * and the row list are built in the same order, so a list position picks the matching entity.
 */
package com.rendalix.admin.ui.machine_inspection.machine_selection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.rendalix.admin.R;
import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.local.db.entities.EMachineEmployeeDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * The machines (with their operator) synced into Room; choosing one hands it back under
 * SELECTED_MACHINE.
 */
public class MachineEmployeeSelectionActivity extends AppCompatActivity {

    public static Intent createIntent(Context context, EMachineEmployeeDetail selected) {
        // The current selection goes under the same key the result uses.
        return new Intent(context, MachineEmployeeSelectionActivity.class).putExtra("SELECTED_MACHINE", selected);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_machines_simple_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.error_select_machine);
        // The DAO query runs on the main thread, during onCreate.
        List<EMachineEmployeeDetail> machines = BaseApplication.getInstance().getDatabase()
                .getMachineEmployeeDetailDao().getAllMachineEmployeeDetails();
        List<String> rows = new ArrayList<>();
        for (EMachineEmployeeDetail machine : machines) {
            // A null field appears as the text null through string concatenation.
            rows.add(machine.getMachineNumber() + " · " + machine.getOperatorName());
        }
        ListView listView = findViewById(R.id.machine_list);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        // An empty table shows the no-record text over an empty list.
        findViewById(R.id.tv_no_record).setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // position indexes machines directly, because rows was built from it in the same
            // order.
            setResult(RESULT_OK, new Intent().putExtra("SELECTED_MACHINE", machines.get(position)));
            finish();
        });
    }
}
