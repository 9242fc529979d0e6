/*
 * Shows one employee's manual entries for a date range, fetched from the server once when the
 * screen opens. createIntent packs the range, a subtitle and the employee into the intent.
 * onCreate reads them back, sets up the toolbar and an empty list, then passes the employee's guid
 * and both dates to load. On a successful answer load fills the adapter, and it shows the
 * no-record text only when the returned list is empty. Any other outcome shows the default error
 * toast.
 */
package com.rendalix.admin.ui.manual_entry_reports.manual_entry_list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.client.ApiClient;
import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.data.remote.model.WeManualEntry;
import com.rendalix.admin.data.repositories.SessionRepository;
import com.rendalix.admin.ui.manual_entry_reports.manual_entry_list.adapter.ManualEntryListAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One employee's manual entries between two dates, as the server holds them.
 */
public class ManualEntryListActivity extends AppCompatActivity {

    /**
     * createIntent writes these keys and onCreate reads them. If only one side changes, the extra
     * goes unread.
     */
    private static final String EXTRA_FROM_DATE = "from_date";
    private static final String EXTRA_TO_DATE = "to_date";
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_EMPLOYEE = "employee";

    /**
     * The dates are the long values later sent to the server. A null date is stored as null, and
     * getLongExtra then reads it back as 0.
     */
    public static Intent createIntent(Context context, Long fromDate, Long toDate, String title, WeEmployee employee) {
        return new Intent(context, ManualEntryListActivity.class)
                .putExtra(EXTRA_FROM_DATE, fromDate)
                .putExtra(EXTRA_TO_DATE, toDate)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_EMPLOYEE, employee);
    }

    private ManualEntryListAdapter adapter;
    private TextView noRecord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manual_entry_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // With no employee, the title is set to null, no request is made and the list stays empty.
        WeEmployee employee = getIntent().getParcelableExtra(EXTRA_EMPLOYEE);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(employee != null ? employee.getFullName() : null);
            getSupportActionBar().setSubtitle(getIntent().getStringExtra(EXTRA_TITLE));
        }
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        noRecord = findViewById(R.id.tv_no_record);
        RecyclerView recyclerView = findViewById(R.id.rv_manual_entries);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ManualEntryListAdapter(this);
        recyclerView.setAdapter(adapter);
        if (employee != null) {
            load(employee.getGuid(), getIntent().getLongExtra(EXTRA_FROM_DATE, 0L), getIntent().getLongExtra(EXTRA_TO_DATE, 0L));
        }
    }

    /**
     * Both dates are sent as decimal strings of the long, so 86400000 goes out as "86400000". The
     * header token comes from the current session.
     */
    private void load(String employeeGuid, long fromDate, long toDate) {
        ApiClient.getApi().getManualEntriesForEmployeeAndDateRange(SessionRepository.getInstance().getHeaderToken(),
                employeeGuid, String.valueOf(fromDate), String.valueOf(toDate)).enqueue(new Callback<List<WeManualEntry>>() {
            @Override
            public void onResponse(Call<List<WeManualEntry>> call, Response<List<WeManualEntry>> response) {
                List<WeManualEntry> entries = response.body();
                // A successful answer with no body counts as an error, so noRecord changes only
                // when a list was actually received.
                if (response.isSuccessful() && entries != null) {
                    adapter.setEntries(entries);
                    // An empty list still replaces the adapter's entries and makes the no-record
                    // text visible.
                    noRecord.setVisibility(entries.isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    Toast.makeText(ManualEntryListActivity.this, R.string.default_error, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<WeManualEntry>> call, Throwable t) {
                Toast.makeText(ManualEntryListActivity.this, R.string.default_error, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
