/*
 * Shows the signed-in employee's machines in one list and, on a tap, that machine's last reported
 * position and time in a dialog. onCreate sets up the toolbar and list, then asks the server for
 * the machines under the employee. showMachines adds to the machines field and to the visible rows
 * in the same order, so a tapped row's position picks the matching machine. showLastPacket fetches
 * the packet for that machine id and showPacket displays it. A missing body or a failed call shows
 * a toast instead. Each network answer is moved to the main thread before any view is touched.
 */
package com.rendalix.admin.ui.machine_tracking;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.client.ApiClient;
import com.rendalix.admin.data.remote.model.LastPacketReceivedResponse;
import com.rendalix.admin.data.remote.model.MachineStateDTO;
import com.rendalix.admin.data.remote.model.MachineStateResponse;
import com.rendalix.admin.data.remote.model.WeMachine;
import com.rendalix.admin.data.repositories.SessionRepository;
import com.rendalix.admin.data.repositories.UserProvider;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The signed-in employee's machines, active ones first; tapping one asks its controller's last
 * packet and shows where and when it was last seen.
 */
public class MachineTrackingActivity extends AppCompatActivity {

    /**
     * Runs alongside the adapter rows: entry i is the machine whose label is row i, active
     * machines first, then inactive ones.
     */
    private final List<WeMachine> machines = new ArrayList<>();

    public static Intent createIntent(Context context) {
        return new Intent(context, MachineTrackingActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_machines_simple_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar has just run, so the action bar is present here.
        getSupportActionBar().setTitle(R.string.title_machine_tracking);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        toolbar.setNavigationOnClickListener(v -> finish());
        ListView listView = findViewById(R.id.machine_list);
        // The click handler indexes machines by row position, which holds because showMachines
        // adds to both lists together.
        listView.setOnItemClickListener((parent, view, position, id) -> showLastPacket(machines.get(position)));

        // The request carries only the employee id.
        MachineStateDTO stateDTO = new MachineStateDTO();
        stateDTO.setEmployeeId(UserProvider.getInstance().getEmployeeServerId());
        ApiClient.getApi().getMachinesUnderFieldOfficer(SessionRepository.getInstance().getHeaderToken(), stateDTO)
                .enqueue(new Callback<MachineStateResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<MachineStateResponse> call, @NonNull Response<MachineStateResponse> response) {
                        // Answers may arrive off the main thread (no Android callback executor found).
                        runOnUiThread(() -> showMachines(listView, response.body()));
                    }

                    @Override
                    public void onFailure(@NonNull Call<MachineStateResponse> call, @NonNull Throwable t) {
                        // A failed call shows the no-record label while the list stays empty.
                        runOnUiThread(() -> findViewById(R.id.tv_no_record).setVisibility(View.VISIBLE));
                    }
                });
    }

    private void showMachines(ListView listView, MachineStateResponse body) {
        List<String> rows = new ArrayList<>();
        // Either list may be missing from the body, and the body is null for a non-2xx answer; a
        // missing part adds no rows. For example, 2 active and 1 inactive machine give rows 0 and
        // 1 as active and row 2 as inactive.
        if (body != null && body.getActiveMachineList() != null) {
            for (WeMachine machine : body.getActiveMachineList()) {
                machines.add(machine);
                rows.add(getString(R.string.machine_tracking_active, machine.getMachineId()));
            }
        }
        if (body != null && body.getInActiveMachineList() != null) {
            for (WeMachine machine : body.getInActiveMachineList()) {
                machines.add(machine);
                rows.add(getString(R.string.machine_tracking_inactive, machine.getMachineId()));
            }
        }
        // The no-record label shows only when neither list produced a row.
        listView.setAdapter(new ArrayAdapter<>(MachineTrackingActivity.this, android.R.layout.simple_list_item_1, rows));
        ((TextView) findViewById(R.id.tv_no_record)).setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void showLastPacket(WeMachine machine) {
        ApiClient.getApi().getLastDataPacket(SessionRepository.getInstance().getHeaderToken(), machine.getMachineId())
                .enqueue(new Callback<LastPacketReceivedResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<LastPacketReceivedResponse> call, @NonNull Response<LastPacketReceivedResponse> response) {
                        // A null body covers both an empty answer and an unsuccessful status, and
                        // gets the same generic toast as a network failure.
                        LastPacketReceivedResponse packet = response.body();
                        if (packet != null) {
                            runOnUiThread(() -> showPacket(machine, packet));
                        } else {
                            runOnUiThread(() -> Toast.makeText(MachineTrackingActivity.this, R.string.default_error, Toast.LENGTH_SHORT).show());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<LastPacketReceivedResponse> call, @NonNull Throwable t) {
                        runOnUiThread(() -> Toast.makeText(MachineTrackingActivity.this, R.string.default_error, Toast.LENGTH_SHORT).show());
                    }
                });
    }

    private void showPacket(WeMachine machine, LastPacketReceivedResponse packet) {
        // The answer can arrive after the user has left, and showing a dialog over a finishing
        // activity can fail, so the dialog is skipped then.
        if (isFinishing()) {
            return;
        }
        // String.valueOf turns the coordinates into text for the format string; the time is passed
        // as the packet gives it.
        new AlertDialog.Builder(MachineTrackingActivity.this)
                .setTitle(machine.getMachineId())
                .setMessage(getString(R.string.machine_tracking_last_packet,
                        String.valueOf(packet.getLatitude()), String.valueOf(packet.getLongitude()), packet.getDateTime()))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
