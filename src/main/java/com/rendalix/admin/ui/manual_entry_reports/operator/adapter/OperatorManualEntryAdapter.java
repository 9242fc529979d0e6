/*
 * Shows the employees of a manual-entry report in a RecyclerView and lets the user narrow them by
 * a name or mobile-number prefix. `updateReport` fills both the displayed list and an unfiltered
 * master copy. `EmployeeNameFilter` reads the master copy on a background thread and writes its
 * matches back into the displayed list on the UI thread. Tapping a row sends the employee and the
 * stored date range to the listener, which is the context itself. Tapping the mobile area dials
 * the number. When `hasHeader` is true, position 0 is a totals row and every employee position
 * shifts down by one.
 */
package com.rendalix.admin.ui.manual_entry_reports.operator.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.data.remote.model.WeManualEntryReport;
import com.rendalix.admin.data.remote.model.WeManualEntrySummary;
import com.rendalix.admin.utils.BookingListUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class OperatorManualEntryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    private static int VIEW_TYPE_HEADER = 0;
    private static int VIEW_TYPE_ITEM = 1;
    /**
     * Read by `getItemCount`, `getItemViewType`, `onBindViewHolder` and `onCreateViewHolder`, so
     * all four agree on whether position 0 is a header.
     */
    boolean hasHeader = false;
    /**
     * The list the rows are bound from; `publishResults` replaces its contents with filter
     * matches.
     */
    private List<WeEmployee> employees;
    private Context context;
    /**
     * Unfiltered copy of the last report's employees, which the filter reads. It is locked with
     * `synchronized` because `performFiltering` runs off the UI thread while `updateReport` may
     * replace it.
     */
    private List<WeEmployee> allEmployees;
    private final DecimalFormat decimalFormat;
    private OnEmployeeSelectedListener listener;
    private boolean isDailyFragment;
    private Long fromDate;
    private Long toDate;
    private Double totalAcres;
    private Double totalLitres;
    /**
     * Stays 0 until the first `updateReport`, then 1; it only adds to the count when `hasHeader`
     * is set.
     */
    private int headerCount = 0;

    public OperatorManualEntryAdapter(Context context, boolean isDailyFragment) {
        this.context = context;
        this.isDailyFragment = isDailyFragment;
        this.employees = new ArrayList<>();
        this.allEmployees = new ArrayList<>();
        // Shows at most two decimal places and drops trailing zeros: 2.0 prints as "2", 3.5 as
        // "3.5".
        this.decimalFormat = new DecimalFormat("#.##");
        // The context must implement `OnEmployeeSelectedListener`, or this cast throws
        // `ClassCastException` when the adapter is built.
        this.listener = (OnEmployeeSelectedListener) context;
    }

    @Override
    public int getItemCount() {
        // With 5 employees and a loaded report, this gives 6 positions: one header plus five rows.
        if (hasHeader) {
            return employees.size() + headerCount;
        }
        return employees.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (hasHeader && isHeaderPosition(position)) {
            return VIEW_TYPE_HEADER;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }

    private boolean isHeaderPosition(int position) {
        return position == 0;
    }

    @Override
    public Filter getFilter() {
        // Each call builds a new filter, but it holds the shared `allEmployees` list rather than a
        // copy, so it sees data loaded later by `updateReport`.
        return new EmployeeNameFilter(this, allEmployees);
    }

    /**
     * Expects a non-null report with a non-null employee list; the fragment only calls this after
     * checking that the list is non-empty. The dates are kept so row clicks can pass them on.
     */
    public void updateReport(WeManualEntryReport weManualEntryReport, Long fromDate, Long toDate) {
        employees.clear();
        employees.addAll(weManualEntryReport.getEmployeeList());
        // Locks the same object that `performFiltering` locks, so a running filter never iterates
        // the list while it is being cleared and refilled.
        synchronized (allEmployees) {
            allEmployees.clear();
            allEmployees.addAll(weManualEntryReport.getEmployeeList());
        }
        this.fromDate = fromDate;
        this.toDate = toDate;
        // A missing total becomes 0.0, so the header shows "0" rather than failing.
        this.totalAcres = weManualEntryReport.getTotalAcres() != null ? weManualEntryReport.getTotalAcres() : 0.0;
        this.totalLitres = weManualEntryReport.getTotalAcres() != null ? weManualEntryReport.getTotalAcres() : 0.0;
        headerCount = 1;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof EmployeeViewHolder) {
            // With a header row the employee list is shifted by one position
            if (hasHeader)
                ((OperatorManualEntryAdapter.EmployeeViewHolder) holder).bind(position - 1, employees.get(position - 1), listener);
            else
                ((OperatorManualEntryAdapter.EmployeeViewHolder) holder).bind(position, employees.get(position), listener);
        } else if (holder instanceof SummaryViewHolder) {
            ((OperatorManualEntryAdapter.SummaryViewHolder) holder).bindTotals(totalAcres, totalLitres);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Without a header, every position is an item row using the employee layout; a header type
        // gets the summary layout.
        if (!hasHeader && viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fo_operator_manual_summary_list, parent, false);
            return new EmployeeViewHolder(view);
        }
        if (viewType == VIEW_TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_summary_header, parent, false);
            return new SummaryViewHolder(view);
        }
        return null;
    }

    public interface OnEmployeeSelectedListener {
        void onEmployeeSelected(WeEmployee weEmployee, Long fromDate, Long toDate);
    }

    public class EmployeeNameFilter extends Filter {
        private final OperatorManualEntryAdapter adapter;
        List<WeEmployee> sourceList;
        List<WeEmployee> filteredList;

        EmployeeNameFilter(OperatorManualEntryAdapter mAdapter, List<WeEmployee> contactList) {
            this.adapter = mAdapter;
            this.sourceList = contactList;
            this.filteredList = new ArrayList<>();
        }

        @SuppressLint("DefaultLocale")
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // filteredList is replaced on every run and becomes results.values, which publishResults
            // copies into the adapter's list.
            filteredList = new ArrayList<>();
            final FilterResults results = new FilterResults();

            synchronized (sourceList) {
            // An empty constraint restores every employee. The constraint must be non-null,
            // because `length()` is called on it.
            if (constraint.length() == 0) {
                filteredList.addAll(sourceList);
            } else {
                // Match by name prefix (case-insensitive) or mobile number prefix
                for (WeEmployee employee : sourceList) {
                    // Example: "ra" matches "Ravi Kumar" because both sides are lower-cased, and
                    // "98" matches a number starting "98…".
                    if (employee.getFullName().toLowerCase().startsWith(String.valueOf(constraint).toLowerCase())
                            || employee.getMobileNumber().startsWith(String.valueOf(constraint))) {
                        filteredList.add(employee);
                    }
                }
            }
            }
            results.values = filteredList;
            results.count = filteredList.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread. When results or their values are null, the list is left
            // empty.
            adapter.employees.clear();
            if (results != null && results.values != null) {
                adapter.employees.addAll((ArrayList<WeEmployee>) results.values);
            }
            adapter.notifyDataSetChanged();
        }
    }

    class SummaryViewHolder extends RecyclerView.ViewHolder {
        TextView acresView, litresView;

        public SummaryViewHolder(@NonNull View itemView) {
            super(itemView);
            acresView = itemView.findViewById(R.id.tv_total_acres_value);
            litresView = itemView.findViewById(R.id.tv_total_litres_value);
        }

        void bindTotals(Double totalAcres, Double totalLitres) {
            // A null total shows "0"; otherwise it is formatted by the shared `decimalFormat`.
            acresView.setText(totalAcres != null ? decimalFormat.format(totalAcres) : "0");
            litresView.setText(totalLitres != null ? decimalFormat.format(totalLitres) : "0");
        }
    }

    class EmployeeViewHolder extends RecyclerView.ViewHolder {
        TextView nameView, mobileView, engineHoursView;
        LinearLayout mobileLayout;

        EmployeeViewHolder(@NonNull final View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_lbl_name);
            mobileView = itemView.findViewById(R.id.tv_lbl_mobile);
            mobileLayout = itemView.findViewById(R.id.lnr_mobile);
            engineHoursView = itemView.findViewById(R.id.tv_engine_hours);
        }

        private void callEmployee(WeEmployee weEmployee, View v) {
            BookingListUtils.dialFarmer(context, weEmployee.getMobileNumber());
        }

        private void onItemClick(OnEmployeeSelectedListener listener, WeEmployee weEmployee, View v) {
            // Reads `fromDate` and `toDate` from the adapter when the click happens, so a report
            // loaded after binding supplies the newer range.
            listener.onEmployeeSelected(weEmployee, fromDate, toDate);
        }

        @SuppressLint("SetTextI18n")
        void bind(final int pos, final WeEmployee weEmployee, OnEmployeeSelectedListener listener) {
            nameView.setText(weEmployee.getFullName());
            mobileView.setText(weEmployee.getMobileNumber());
            // Listeners are set again on every bind because recycled holders are reused for
            // different employees.
            mobileLayout.setOnClickListener(v -> callEmployee(weEmployee, v));
            itemView.setOnClickListener(v -> onItemClick(listener, weEmployee, v));
            WeManualEntrySummary manualEntrySummary = weEmployee.getManualEntrySummary();
            // If the summary is missing, or its total engine run hours is null, the row shows "0";
            // otherwise it shows the value's string form.
            if (manualEntrySummary != null) {
                engineHoursView.setText("" + (weEmployee.getManualEntrySummary().getTotalEngineRunHour() != null ? weEmployee.getManualEntrySummary().getTotalEngineRunHour() : "0"));
            } else {
                engineHoursView.setText("0");
            }
        }
    }
}
