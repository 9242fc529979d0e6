/*
 * Lets an admin pick machines for one operator, passed in the launching intent, and submit that
 * assignment. init wires the views, reads the employee extra and its existing machine list, and
 * sets up the list with endless scrolling. It then gets the view model, observes machine pages and
 * a loading-state string, and runs the first search. Search text changes and scrolling to the end
 * both call the view model with the query and the operator's server id, and the loading-state
 * observer updates three flags the scroll listener reads. Submit checks that a selection exists,
 * asks for confirmation, then hands an active assignment to the presenter; success returns
 * RESULT_OK and closes the screen.
 */
package com.rendalix.admin.ui.operator_machine_mapping.machine_assignment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.data.remote.model.WeMachine;
import com.rendalix.admin.data.remote.model.operator_machine_mapping.WeMachineAssigned;
import com.rendalix.admin.ui.base.BaseActivity;
import com.rendalix.admin.ui.operator_machine_mapping.machine_assignment.adapter.MachineAssignmentAdapter;
import com.rendalix.admin.utils.DialogUtils;
import com.rendalix.admin.utils.EndlessScrollListener;
import com.rendalix.admin.utils.SimpleCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's MVP view, as the retry handler for the adapter's retry row, and as the
 * click handler for the submit button.
 */
public class MachineAssignmentActivity extends BaseActivity<MachineAssignmentPresenter> implements MachineAssignmentView, MachineAssignmentAdapter.RetryListener, View.OnClickListener {

    private static final String LOG_TAG = "MachineAssignmentActivi";
    public static final int REQUEST_CODE = 123;
    private Toolbar toolbar;
    private SearchView searchView;
    private RecyclerView recyclerView;
    /**
     * The operator being assigned to; read from the "employee" extra in init and used for every
     * search, load-more request and the confirmation text.
     */
    private WeEmployee employee;
    private TextView noRecordView;
    private CardView searchCard;
    private CardView recyclerCard;
    private Button submitButton;

    private MachineAssignmentViewModel viewModel;
    private MachineAssignmentAdapter adapter;
    /**
     * Starts as the operator's existing machine list, or an empty list; it is handed to the
     * adapter with each page and is what gets submitted, and nothing in this class adds or removes
     * entries directly.
     */
    private ArrayList<WeMachine> selectedMachines;

    /**
     * Mirror the latest loading state for the scroll listener: at most one is true, and all three
     * are false for LOADED, NO_DATA, unknown or null states.
     */
    private boolean isLoading = false;
    private boolean isCompleted = false;
    private boolean isError = false;

    /*--------------------------------------
     * Loading State Management
     * -------------------------------------*/
    // Centralized state management methods
    private void showLoadedState() {
        // A page has arrived, so only the footer spinner is removed; the rows themselves come
        // through onMachinesLoaded.
        adapter.removeLoader();
    }

    private void showCompletedState() {
        adapter.removeLoader();
    }

    /**
     * Replaces the spinner with a retry row whose tap reaches onRetry.
     */
    private void showErrorState() {
        adapter.removeLoader();
        adapter.showRetry();
    }

    /**
     * Unknown states clear both the spinner and the retry footer so neither is left on screen.
     */
    private void showDefaultErrorState() {
        adapter.removeLoader();
        adapter.removeRetry();
    }

    /**
     * For example, "ERROR" sets isError true and the other two flags false, which the scroll
     * listener sees, and then queues the retry row; null clears all flags and only shows the
     * default error.
     */
    private void onLoadingStateChanged(String state) {
        isLoading = state != null && state.equals("LOADING");
        isCompleted = state != null && state.equals("COMPLETED");
        isError = state != null && state.equals("ERROR");

        if (state != null) {
            switch (state) {
                case "LOADED":
                    // Adapter changes are queued with post so they run after the current frame's
                    // work instead of inside a scroll or layout callback.
                    recyclerView.post(this::showLoadedState);
                    break;

                case "COMPLETED":
                    recyclerView.post(this::showCompletedState);
                    break;

                case "ERROR":
                    recyclerView.post(this::showErrorState);
                    break;

                case "LOADING":
                    recyclerView.post(this::showLoadingState);
                    break;

                case "NO_DATA":
                    // Not posted, since it only toggles the visibility of the card and the
                    // no-record text and does not touch the adapter.
                    showNoRecords();
                    break;

                default:
                    showDefaultError();
                    recyclerView.post(this::showDefaultErrorState);
                    break;
            }
        } else {
            showDefaultError();
        }
    }

    @Override
    public void onAssignmentSuccess() {
        Toast.makeText(this, R.string.machine_assigned_successfully, Toast.LENGTH_LONG).show();
        // The result is set before finish so the launching screen receives RESULT_OK.
        setResult(Activity.RESULT_OK);
        finish();
    }


    /**
     * Packs the selected list, the operator and an active flag into the request body sent by the
     * presenter.
     */
    private WeMachineAssigned buildAssignment(ArrayList<WeMachine> weMachine, WeEmployee operatorDetailsModel) {
        WeMachineAssigned weMachineOperatorMapping = new WeMachineAssigned();
        weMachineOperatorMapping.setMachine(weMachine);
        weMachineOperatorMapping.setOperator(operatorDetailsModel);
        weMachineOperatorMapping.setActive(true);
        return weMachineOperatorMapping;
    }

    /**
     * "employee" is the only extra init reads, so launching through this method supplies
     * everything the screen needs.
     */
    public static Intent createIntent(Context context, WeEmployee operatorDetailsModel) {
        Intent intent = new Intent(context, MachineAssignmentActivity.class);
        intent.putExtra("employee", operatorDetailsModel);
        return intent;
    }

    /*--------------------------------------
     * RecyclerView & Adapter
     * -------------------------------------*/
    private void observeMachines() {
        // Observed with this activity as lifecycle owner, so pages are delivered only while the
        // screen is active.
        viewModel.getAllMachinesOnlineLiveData().observe(this, this::onMachinesLoaded);
    }

    private void observeLoadingState() {
        viewModel.getLoadingAllMachinesOnlineLiveData().observe(this, this::onLoadingStateChanged);
    }

    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Clearing first keeps a single endless listener on the list.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new EndlessScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore() {
                // Uses the current search text so the next page continues the same filtered
                // result.
                viewModel.loadMoreMachines(searchView.getQuery().toString(), employee.getServerId());
            }

            @Override
            public boolean isCompleted() {
                return isCompleted;
            }

            @Override
            public boolean isError() {
                return isError;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });

        // The adapter gets this activity as its RetryListener.
        adapter = new MachineAssignmentAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    /*--------------------------------------
     * MVP View Interface Implementation
     * -------------------------------------*/
    @Override
    public void onRetry() {
        // Without a network the retry row is left in place and only a message is shown; with one,
        // the row is removed before the next page is requested.
        if (hasNetworkConnection()) {
            adapter.removeRetry();
            viewModel.loadMoreMachines(searchView.getQuery().toString(), employee.getServerId());

        } else {
            showErrorMessageRes(R.string.no_internet_connection);
        }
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
    public void showError(String errorString) {
        // The error appears in a one-button dialog whose dismiss handler does nothing.
        DialogUtils.showSingleOptionAlert(this, MachineAssignmentActivity::onDialogDismiss,
                getString(R.string.machine_assignment), errorString, getString(R.string.ok));
    }

    /*--------------------------------------
     * UI Management Methods
     * -------------------------------------*/

    /**
     * Handles machine data loaded from ViewModel
     */
    private void onMachinesLoaded(List data) {
        // A null list is treated as a failure, which hides both the list card and the no-record
        // text.
        if (data != null) {
            showMachines(data);
        } else {
            showDefaultError();
        }
    }

    /**
     * Shows loading more state
     */
    private void showLoadingState() {
        adapter.showLoader();
    }

    /**
     * Updates adapter with new machine data
     */
    public void showMachines(List<WeMachine> machines) {
        recyclerCard.setVisibility(View.VISIBLE);
        noRecordView.setVisibility(View.GONE);
        // The selection list is passed with every page so the adapter can mark machines the
        // operator already holds.
        adapter.updateMachines(machines, selectedMachines);
    }

    public void showDefaultError() {
        showErrorMessageRes(R.string.default_error);
        // Both views are hidden so neither a stale list nor the empty message stays visible after
        // an error.
        recyclerCard.setVisibility(View.GONE);
        noRecordView.setVisibility(View.GONE);
    }

    public void showNoRecords() {
        recyclerCard.setVisibility(View.GONE);
        noRecordView.setVisibility(View.VISIBLE);
    }

    /*--------------------------------------
     * Validation Methods
     * -------------------------------------*/
    @Override
    public void validateSelection() throws IllegalArgumentException {
        // The message thrown here is caught in onClick and shown to the user.
        if (selectedMachines == null || selectedMachines.isEmpty()) {
            throw new IllegalArgumentException(getString(R.string.error_select_machine));
        }
    }

    /*
    ======================================== Overrides ========================================
    */
    @Override
    public void init() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Non-null here because setSupportActionBar was just called with the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        getSupportActionBar().setTitle(getString(R.string.select_machine));

        searchCard = findViewById(R.id.cv_search);
        recyclerCard = findViewById(R.id.cv_recycler);

        submitButton = findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(this);

        searchView = findViewById(R.id.search_view);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submission to the SearchView's default handling;
                // searching already happens on each text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each change in the text starts a new search for this operator, which replaces
                // the current results through the view model.
                viewModel.searchMachines(newText, employee.getServerId());
                return true;
            }
        });

        recyclerView = findViewById(R.id.rv_machine);
        noRecordView = findViewById(R.id.tv_no_record);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Read only when extras exist; employee stays null otherwise.
            employee = getIntent().getParcelableExtra("employee");
            if (employee != null) {
                // The operator's current machines become the starting selection; a null list is
                // replaced by an empty one so later checks can call isEmpty.
                selectedMachines = employee.getMachineList();
                if (selectedMachines == null) {
                    selectedMachines = new ArrayList<>();
                }
            }
        }

        // The adapter must exist before initViewModel, because its observers and first search can
        // trigger adapter updates; searchView must already be found because initViewModel reads
        // its query.
        setupRecyclerView();
        initViewModel();
    }


    @Override
    public void onBackPressed() {
        // Finishes without calling setResult, so the caller gets the default RESULT_CANCELED.
        finish();
    }

    private static void onDialogDismiss(DialogInterface dialog, int which) {

    }

    @Override
    public void onClick(View view) {
        try {
            validateSelection();
            // Built before the dialog, so the confirm callback sends the selection as it stands at
            // this moment.
            WeMachineAssigned model = buildAssignment(selectedMachines, employee);
            // The prompt joins the two strings, then the operator's full name and mobile number in
            // parentheses followed by " ?".
            DialogUtils.showTwoOptionAlert(this, getString(R.string.machine_assignment)
                    , getString(R.string.are_you_sure_you_want_to_assign) + getString(R.string.to) + employee.getFullName() + "(" + employee.getMobileNumber() + ") ?",
                    getString(R.string.confirm), getString(android.R.string.cancel), new SimpleCallback() {
                        @Override
                        public void onPositiveAction() {
                            // The progress dialog shown here is hidden by the presenter's callback
                            // through hideLoading.
                            showLoading();
                            getPresenter().assignMachines(model);
                        }

                        @Override
                        public void onNegativeAction() {

                        }
                    });
        } catch (IllegalArgumentException e) {
            // A validation failure shows the error text, and no dialog or request is made.
            showErrorText(e.getMessage());
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_machine_assignment);
        // init runs after setContentView because all the findViewById lookups need the inflated
        // layout.
        init();
    }

    @NonNull
    @Override
    public MachineAssignmentPresenter createPresenter(@Nullable Intent intent) {
        // The intent is ignored; the presenter needs no launch data.
        return new MachineAssignmentPresenter();
    }

    public void initViewModel() {
        // The view model is scoped to this activity, so it outlives configuration changes of the
        // screen.
        viewModel = ViewModelProviders.of(this).get(MachineAssignmentViewModel.class);
        observeMachines();
        observeLoadingState(); // Observe loading state from ViewModel
        // The first search uses whatever text the search view holds at startup.
        viewModel.searchMachines(searchView.getQuery().toString(), employee.getServerId()); // Load initial data from ViewModel
    }
}
