/*
 * Lists the machines carried in an ActiveMachineData extra and lets the user open one of them.
 * onCreate reads the extra in init and hands its machine list to the adapter. Tapping a machine
 * opens SprayingHistoryActivity for it over the same date range. Its options action opens the map
 * screen with a new ActiveMachineData that holds only that machine's id and the dates. Both
 * actions need a network connection and otherwise show a red snackbar.
 */
package com.rendalix.admin.ui.spraying_pattern;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.model.SprayingPatternDTO;
import com.rendalix.admin.data.remote.model.WeMachine;
import com.rendalix.admin.data.remote.model.spraying_pattern.ActiveMachineData;
import com.rendalix.admin.ui.base.ActvBase;
import com.rendalix.admin.ui.spraying_pattern.adapter.SprayMachineSummaryAdapter;
import com.rendalix.admin.ui.spraying_pattern.selected_machine_pattern.SelectedMachineSprayingOnMapActivity;
import com.rendalix.admin.utils.AppLogger;
import com.rendalix.admin.utils.NetworkUtils;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

public class SprayingSummaryActivity extends ActvBase implements SprayMachineSummaryAdapter.MachineActionListener {

    private final String TAG = getClass().getSimpleName();
    private RecyclerView recyclerView;
    private SprayMachineSummaryAdapter adapter;
    private List<SprayingPatternDTO> sprayingList = new ArrayList<>();
    /**
     * Set from the intent in init. setupRecyclerView and both click handlers read it, so the
     * screen expects this extra to be present.
     */
    private ActiveMachineData activeMachineData;
    private List<WeMachine> machineList = new ArrayList<>();


    private void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.title_service_summary));
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        toolbar.setNavigationOnClickListener(v -> onBackClicked(v));

        recyclerView = findViewById(R.id.rv_spray_summary);
        if (getIntent().getExtras() != null) {
            activeMachineData = getIntent().getParcelableExtra("activeMachineData");
        }
    }

    /**
     * Carries no extras. With FLAG_ACTIVITY_CLEAR_TOP, an existing instance in the task is reused
     * and the activities above it are closed.
     */
    public static Intent createClearTopIntent(Context context) {
        Intent startIntent = new Intent(context, SprayingSummaryActivity.class);
        startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return startIntent;
    }

    public static Intent createIntent(Context context, ActiveMachineData mData) {
        Intent startIntent = new Intent(context, SprayingSummaryActivity.class);
        startIntent.putExtra("activeMachineData", mData);
        return startIntent;
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    private void showNoInternetSnackbar(){
        Snackbar snackbar = Snackbar.make(findViewById(R.id.rv_spray_summary), getString(R.string.snackbar_internet_unavailable), Snackbar.LENGTH_SHORT);
        TextView sTv = snackbar.getView().findViewById(R.id.snackbar_text);
        sTv.setTextColor(ContextCompat.getColor(this, R.color.colorErrorRed));
        snackbar.show();
    }

    private void setupRecyclerView() {
        // Replaces the empty initial list with the list returned by the data object, and that list
        // is what the adapter shows.
        machineList = activeMachineData.getActiveMachineList();
        adapter = new SprayMachineSummaryAdapter(this, machineList, this);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Orientation 1 equals DividerItemDecoration.VERTICAL, which draws a line between stacked
        // rows.
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onMachineClicked(WeMachine machine) {
        AppLogger.logInfo(TAG, "weMachine" + machine);
        if (NetworkUtils.isNetworkAvailable(this)) {
            // Passes the summary's date range on unchanged, so the history screen queries the same
            // period for this machine.
            startActivity(SprayingHistoryActivity.createIntent(this, machine, activeMachineData.getFromDate(), activeMachineData.getToDate()));
        } else {
            showNoInternetSnackbar();
        }
    }

    @Override
    public void onMachineOptionsClicked(WeMachine machine) {
        AppLogger.logInfo(TAG, "weMachine" + machine);
        if (NetworkUtils.isNetworkAvailable(this)) {
            // Only the selected machine id and the two dates are set on the new object. Its other
            // fields stay as the constructor left them.
            ActiveMachineData mData = new ActiveMachineData();
            mData.setSelectedMachine(machine.getMachineId());
            mData.setFromDate(activeMachineData.getFromDate());
            mData.setToDate(activeMachineData.getToDate());
            startActivity(SelectedMachineSprayingOnMapActivity.createSpraySummaryIntent(this, mData));
        } else {
            showNoInternetSnackbar();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spraying_summary);
        init();
        setupRecyclerView();
    }

}
