/*
 * Displays the operator manual-entry report for one date range, picked by date in daily mode or by
 * month cycle otherwise. The host must call the setters for daily flag, cycle adapter, initial
 * spinner position, retry listener and date dialog before `initViews` runs, since `initViews`
 * reads them. The retry listener doubles as the reload action: the retry button triggers it, and
 * so does a spinner selection after `fromDate` and `toDate` are updated. `showReport` switches
 * between the retry view and the list and hands non-empty reports to the adapter. Search text goes
 * to the adapter's filter.
 */
package com.rendalix.admin.ui.manual_entry_reports.operator.fragment;

import android.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;
import com.rendalix.admin.data.local.model.MonthCycle;
import com.rendalix.admin.data.remote.model.WeManualEntryReport;
import com.rendalix.admin.ui.base.BaseFragment;
import com.rendalix.admin.ui.bdo.adapter.MonthlyCycleSpinnerAdapter;
import com.rendalix.admin.ui.manual_entry_reports.operator.OperatorListManualEntryPresenter;
import com.rendalix.admin.ui.manual_entry_reports.operator.adapter.OperatorManualEntryAdapter;
import com.rendalix.admin.utils.ViewUtils;
import com.google.android.material.textfield.TextInputEditText;

public class DateWiseOperatorListManualEntryFragment extends BaseFragment<OperatorListManualEntryPresenter> implements View.OnClickListener, TextWatcher {
    private LinearLayout retryLayout;
    private Button retryButton;
    private RecyclerView recyclerView;
    private TextView dateText;
    private TextInputEditText searchInput;
    private ImageView filterIcon;
    private View.OnClickListener retryClickListener;
    private MonthlyCycleSpinnerAdapter monthlyCycleAdapter;
    private OperatorManualEntryAdapter adapter;
    private Filter filter;
    private boolean isDaily;
    private CardView dateSelectionCard, cycleSelectionCard;
    private Spinner cycleSpinner;
    /**
     * Applied to the spinner in `initViews`, so it only has an effect if set beforehand.
     */
    private int initSpinnerPosition;
    private View searchBar;

    /**
     * Shown when the date card is tapped in daily mode; it must be set before the first tap.
     */
    private AlertDialog datePickerDialog;

    private Long fromDate;

    private Long toDate;

    public boolean isDailyFragment() {
        return isDaily;
    }

    public Long getFromDate() {
        return fromDate;
    }

    public View.OnClickListener getRetryClickListener() {
        return retryClickListener;
    }

    public Long getToDate() {
        return toDate;
    }

    /**
     * Stores the range even when the list is empty. The return value lets the caller skip binding:
     * an empty list shows the retry layout and hides the list and search bar.
     */
    public boolean applyErrorState(boolean isEmptyList, Long fromDate, Long toDate) {
        setFromDate(fromDate);
        setToDate(toDate);
        if (isEmptyList) {
            ViewUtils.setVisible(retryLayout, true);
            ViewUtils.setVisible(recyclerView, false);
            ViewUtils.setVisible(searchBar, false);
        } else {
            ViewUtils.setVisible(retryLayout, false);
            ViewUtils.setVisible(recyclerView, true);
            ViewUtils.setVisible(searchBar, true);
        }
        return isEmptyList;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_operator_manual_summary_list;
    }

    public void setMonthlyCycleAdapter(MonthlyCycleSpinnerAdapter adapter) {
        this.monthlyCycleAdapter = adapter;
    }

    public void setDailyFragment(boolean isDaily) {
        this.isDaily = isDaily;
    }

    @Override
    public void setPresenter(OperatorListManualEntryPresenter presenter) {
        super.setPresenter(presenter);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void init() {

    }

    public void showReport(WeManualEntryReport weManualEntryReport, Long fromDate, Long toDate) {
        // Counts as empty when the report is null, its list is null, or the list has no entries.
        // Only a non-empty report reaches `updateReport`, which relies on that.
        if (!applyErrorState(!(weManualEntryReport != null && weManualEntryReport.getEmployeeList() != null && weManualEntryReport.getEmployeeList().size() > 0), fromDate, toDate)) {
            adapter.updateReport(weManualEntryReport, fromDate, toDate);
        }
    }

    public void setDateText(String fromDate) {
        // Guards against being called before `initViews` has found the view.
        if (dateText != null) {
            dateText.setText(fromDate);
        }
    }

    public void setDatePickerDialog(AlertDialog datePickerDialog) {
        this.datePickerDialog = datePickerDialog;
    }

    public void setFromDate(Long fromDate) {
        this.fromDate = fromDate;
    }

    public void setInitSpinnerPosition(int initSpinnerPosition) {
        this.initSpinnerPosition = initSpinnerPosition;
    }

    @Override
    public void onClick(View v) {

    }

    public void setRetryClickListener(View.OnClickListener onRetryClickListener) {
        this.retryClickListener = onRetryClickListener;
    }

    public void setToDate(Long toDate) {
        this.toDate = toDate;
    }

    @Override
    public void initViews(View rootView) {
        searchBar = rootView.findViewById(R.id.search_bar);
        dateSelectionCard = rootView.findViewById(R.id.cv_date_selection);
        cycleSelectionCard = rootView.findViewById(R.id.cv_cycle_selection);
        cycleSpinner = rootView.findViewById(R.id.spn_cycle_selection);
        cycleSpinner.setAdapter(monthlyCycleAdapter);
        // The initial selection is applied before the selection listener is attached.
        cycleSpinner.setSelection(initSpinnerPosition);
        cycleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Use the selected cycle's range, falling back to now, then reload
                MonthCycle monthCycle = (MonthCycle) monthlyCycleAdapter.getItem(position);
                // A missing cycle, or a missing bound within it, falls back to the current time;
                // with no cycle at all, both ends become "now".
                fromDate = monthCycle != null && monthCycle.getFromDate() != null ? monthCycle.getFromDate() : System.currentTimeMillis();
                toDate = monthCycle != null && monthCycle.getToDate() != null ? monthCycle.getToDate() : System.currentTimeMillis();
                // Triggers the reload with a null view, so the retry listener must be set and must
                // not depend on its view argument.
                retryClickListener.onClick(null);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        dateText = rootView.findViewById(R.id.tv_date_selection);
        searchInput = rootView.findViewById(R.id.tie_search);
        searchInput.addTextChangedListener(this);
        retryLayout = rootView.findViewById(R.id.lnr_retry);
        retryButton = rootView.findViewById(R.id.btn_retry);
        // The listener is captured at this point, so a later `setRetryClickListener` does not
        // reach the button.
        retryButton.setOnClickListener(retryClickListener);
        recyclerView = rootView.findViewById(R.id.rv_fo);
        filterIcon = rootView.findViewById(R.id.iv_filter);
        // The filter icon is hidden, and the `onClick` it is wired to does nothing.
        ViewUtils.setVisible(filterIcon, false);
        filterIcon.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new OperatorManualEntryAdapter(getContext(), isDaily);
        recyclerView.setAdapter(adapter);
        // One filter instance is reused for every keystroke; Android's `Filter.filter` cancels
        // earlier requests that have not run yet.
        filter = adapter.getFilter();
        // Daily mode offers only the date card, which opens the dialog; cycle mode offers only the
        // cycle spinner.
        if (isDaily) {
            dateSelectionCard.setVisibility(View.VISIBLE);
            dateSelectionCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    datePickerDialog.show();
                }
            });
            cycleSelectionCard.setVisibility(View.GONE);
        } else {
            dateSelectionCard.setVisibility(View.GONE);
            cycleSelectionCard.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (filter != null) {
            // Filters on each text change; clearing the field passes an empty string, which
            // restores the full list.
            filter.filter(s.toString());
        }
    }
}
