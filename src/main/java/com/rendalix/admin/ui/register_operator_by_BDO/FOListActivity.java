/*
 * Lists the field officers under the logged-in user and lets the user pick one before opening
 * operator registration. init sets up the toolbar and RecyclerView and asks FOListPresenter to
 * load the list. The presenter answers through showEmployees, which sorts the officers by name and
 * hands them to WeEmployeeAdapter. Row selections arrive at onEmployeeSelected, which records the
 * chosen officer's server id under that officer's name. The submit button reads the adapter's
 * selected position, finds that officer in employees and starts OperatorRegistrationActivity with
 * the recorded id.
 */
package com.rendalix.admin.ui.register_operator_by_BDO;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.ui.base.BaseActivity;
import com.rendalix.admin.ui.operator_registration.OperatorRegistrationActivity;
import com.rendalix.admin.ui.register_operator_by_BDO.adapter.WeEmployeeAdapter;
import com.rendalix.admin.utils.DialogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class FOListActivity extends BaseActivity<FOListPresenter> implements View.OnClickListener,
        FOListView, WeEmployeeAdapter.OnEmployeeSelectedListener {

    private WeEmployeeAdapter adapter;

    private RecyclerView recyclerView;
    /**
     * The adapter is given this same list object, so an adapter position indexes this list
     * directly in onClick.
     */
    private ArrayList<WeEmployee> employees = new ArrayList<>();
    private TextView headerTitle;
    private AppCompatButton submitButton;
    /**
     * Holds at most one entry: the last officer selected, keyed by full name.
     */
    private HashMap<String, Long> serverIdsByName = new HashMap<>();

    public static Intent createIntent(Context context) {
        return new Intent(context, FOListActivity.class);
    }

    private void onBackClicked(View view) {
        finish();
    }

    private static int compareByName(WeEmployee o1, WeEmployee o2) {

        String leftName = o1.getFullName();
        String rightName = o2.getFullName();

        if (leftName != null && rightName != null) {
            return leftName.compareToIgnoreCase(rightName);
        }
        if (leftName == null && rightName == null) {
            return 0;
        }
        // Exactly one name is null at this point, and the null one sorts first, so null compared
        // with "Asha" returns -1.
        return leftName == null ? -1 : 1;
    }

    @Override
    public void hideLoading() {
        DialogUtils.hideProgressDialog();
    }

    @Override
    public void showLoading() {
        DialogUtils.showProgressBar(this, getString(R.string.please_wait), false);
    }

    @Override
    public void onEmployeeSelected(WeEmployee employee) {
        // Clearing the map first keeps only the latest pick; onClick looks the id up by the chosen
        // employee's full name.
        serverIdsByName.clear();
        serverIdsByName.put(employee.getFullName(), employee.getServerId());
    }

    @NonNull
    @Override
    public FOListPresenter createPresenter(@Nullable Intent intent) {
        return new FOListPresenter();
    }

    public void sortEmployees(ArrayList<WeEmployee> employees) {
        Collections.sort(employees, FOListActivity::compareByName);
    }

    @Override
    public void init() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.select_fo);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        toolbar.setNavigationOnClickListener(this::onBackClicked);

        // The request is enqueued, so its answer reaches showEmployees only after init has
        // finished creating the adapter below.
        getPresenter().loadFieldOfficers();

        headerTitle = findViewById(R.id.list_header_title);
        headerTitle.setText(R.string.fo_list);

        submitButton = findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(this);


        recyclerView = findViewById(R.id.fo_list_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WeEmployeeAdapter(this);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, RecyclerView.VERTICAL));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                int selectedPosition = adapter.getSelectedPosition();
                // A negative position means nothing is selected, and that case shows the toast
                // instead.
                if (selectedPosition >= 0) {
                    if (employees != null && employees.size() >= 0) {
                        WeEmployee selectedEmployee = employees.get(selectedPosition);

                        // The server id passed is the value stored under the selected employee's
                        // full name, or null if no entry has that name.
                        startActivity(

                                OperatorRegistrationActivity.createIntentWithInfo(this,
                                        "REGISTER_OPERATOR_BY_BDO_ACTIVITY_TYPE", null, serverIdsByName.get(selectedEmployee.getFullName()))
                        );
                        // Calling finish removes this list from the back stack, so going back from
                        // registration skips it.
                        finish();
                    }
                } else {
                    Toast.makeText(FOListActivity.this, R.string.please_select_fo_first, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folist);
        init();
    }

    @Override
    public void showEmployees(List<WeEmployee> employeeList) {
        // Returns early only if checkError reports true for a null or empty list.
        if (checkError(employeeList == null || employeeList.size() <= 0)) {
            return;
        }
        employees.clear();
        employees.addAll(employeeList);
        // The list is sorted in place before setAdapter, so the adapter's positions and employees
        // stay in the same order.
        sortEmployees(employees);
        adapter.setEmployees(employees);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean checkError(boolean errorOccurred) {
        return false;
    }
}
