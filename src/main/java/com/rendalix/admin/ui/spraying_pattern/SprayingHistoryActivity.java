/*
 * Shows one machine's spraying records over a date range in a list. The machine and the from and
 * to dates arrive as intent extras read in init. onCreate then queues a request for the machine's
 * records and builds the list, and the response fills the shared sprayingList that the adapter
 * displays. An empty, null or failed response hides the list and shows a no-data message. Tapping
 * a record opens its spraying path on a map when the record has enough location points.
 */
package com.rendalix.admin.ui.spraying_pattern;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.client.ApiClient;
import com.rendalix.admin.data.remote.model.SprayingPatternDTO;
import com.rendalix.admin.data.remote.model.WeMachine;
import com.rendalix.admin.data.repositories.SessionRepository;
import com.rendalix.admin.ui.base.ActvBase;
import com.rendalix.admin.ui.spraying_pattern.adapter.SprayingPatternAdapter;
import com.rendalix.admin.ui.spraying_pattern.selected_machine_pattern.SelectedMachineSprayingOnMapActivity;
import com.rendalix.admin.utils.AppLogger;
import com.rendalix.admin.utils.DialogUtils;
import com.rendalix.admin.utils.NetworkUtils;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SprayingHistoryActivity extends ActvBase implements SprayingPatternAdapter.SprayOnMapListener {

    private final String TAG = SprayingHistoryActivity.class.getSimpleName();
    private RecyclerView recyclerView;
    private SprayingPatternAdapter adapter;
    private WeMachine machine;
    /**
     * Shared with the adapter, so the response callback appends to this list and then only needs
     * to notify the adapter.
     */
    private List<SprayingPatternDTO> sprayingList = new ArrayList<>();
    private String fromDate, toDate;
    private TextView noDataText;

    private void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.label_service_history));
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        toolbar.setNavigationOnClickListener(v -> onBackClicked(v));

        recyclerView = findViewById(R.id.rv_spray_history);
        noDataText = findViewById(R.id.tv_no_spraying_details);
        // Without extras, machine stays null and fetchSprayingHistory sends no request.
        if (getIntent().getExtras() != null) {
            machine = getIntent().getParcelableExtra("selectedActiveMachine");
            fromDate = getIntent().getStringExtra("fromDate");
            toDate = getIntent().getStringExtra("toDate");
        }
    }

    /**
     * Carries no extras. With FLAG_ACTIVITY_CLEAR_TOP, an existing instance in the task is brought
     * forward and the activities above it are closed.
     */
    public static Intent createClearTopIntent(Context context) {
        Intent startIntent = new Intent(context, SprayingHistoryActivity.class);
        startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return startIntent;
    }

    private void fetchSprayingHistory() {
        if (NetworkUtils.isNetworkAvailable(this)) {

            // With no machine, nothing happens: no progress bar, no request and no message.
            if(machine!=null){
                DialogUtils.showProgressBar(SprayingHistoryActivity.this, getString(R.string.please_wait), false);
                String machineId = machine.getMachineId();
                ApiClient.getApi().getSprayingDetailsAgainstMachineNumber
                        (SessionRepository.getInstance().getHeaderToken(), machineId, fromDate+" 00:00:00", toDate+" 23:59:59").enqueue(new Callback<List<SprayingPatternDTO>>() {
                    @Override
                    public void onResponse(Call<List<SprayingPatternDTO>> call, Response<List<SprayingPatternDTO>> response) {
                        DialogUtils.hideProgressDialog();
                        AppLogger.logInfo(TAG, "" + response.body());
                        // Records are appended to whatever the list already holds.
                        if (response.isSuccessful() && response.body() != null && response.body().size() > 0) {
                            sprayingList.addAll(response.body());
                            adapter.notifyDataSetChanged();
                        } else if (response.body() == null || response.body().size() == 0) {
                            noDataText.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                            AppLogger.logInfo(TAG, "Fail response machines");
                        }
                    }

                    @Override
                    public void onFailure(Call<List<SprayingPatternDTO>> call, Throwable t) {
                        // The list stays empty and the no-data text is shown.
                        DialogUtils.hideProgressDialog();
                        noDataText.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        AppLogger.logInfo(TAG, "onFailure");
                    }
                });
            }
        } else {
            // When offline, the snackbar is anchored to the list view, and its text is coloured
            // red through the Material snackbar_text view.
            Snackbar snackbar = Snackbar.make(findViewById(R.id.rv_spray_history), getString(R.string.snackbar_internet_unavailable), Snackbar.LENGTH_SHORT);
            TextView sTv = snackbar.getView().findViewById(R.id.snackbar_text);
            sTv.setTextColor(ContextCompat.getColor(this, R.color.colorErrorRed));
            snackbar.show();

        }
    }
    public static Intent createIntent(Context context, WeMachine machine, String fromDate, String toDate) {
        Intent startIntent = new Intent(context, SprayingHistoryActivity.class);
        startIntent.putExtra("selectedActiveMachine", machine);
        startIntent.putExtra("fromDate", fromDate);
        startIntent.putExtra("toDate", toDate);
        return startIntent;
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    private void setupRecyclerView() {
        // Created after the request is queued in onCreate. Retrofit delivers the callback later on
        // the main thread, after onCreate returns, so adapter is set by the time the callback uses
        // it.
        adapter = new SprayingPatternAdapter(this, sprayingList, this);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }
    @Override
    public void onViewOnMap(SprayingPatternDTO machine) {
        AppLogger.logInfo(TAG, "" + machine);
        // A record needs more than two location points, so at least three. A null record, or one
        // with null or fewer points, gets a toast saying there is no pattern to show.
        if (machine != null && machine.getMachineLocationPoints() != null && machine.getMachineLocationPoints().size() > 2) {
            startActivity(SelectedMachineSprayingOnMapActivity.createSprayHistoryIntent(this, machine));
        }else {
            Toast.makeText(this, getString(R.string.msg_no_service_pattern), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spraying_history);
        init();
        fetchSprayingHistory();
        setupRecyclerView();
    }

}
