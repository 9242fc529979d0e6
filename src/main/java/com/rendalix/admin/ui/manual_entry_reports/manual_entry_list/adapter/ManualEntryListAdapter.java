/*
 * Feeds a RecyclerView with manual-entry rows and narrows them by a machine-number prefix search.
 * setEntries keeps a private copy as the full set and shows all of it. getFilter builds a
 * ManualEntryFilter over that full set: its background pass picks the matches, and its publish
 * step refills the visible list and redraws. Binding and getItemCount read only the visible list,
 * so they follow whichever came last, a published filter or setEntries.
 */
package com.rendalix.admin.ui.manual_entry_reports.manual_entry_list.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.model.WeManualEntry;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ManualEntryListAdapter extends RecyclerView.Adapter<ManualEntryListAdapter.ManualEntryViewHolder> implements Filterable{

    /**
     * Rows currently shown. setEntries and publishResults clear and refill this list in place
     * rather than replacing the reference.
     */
    private List<WeManualEntry> visibleEntries = new ArrayList<>();
    /**
     * Full unfiltered set that every search starts from; each setEntries call replaces it with a
     * fresh copy.
     */
    private List<WeManualEntry> allEntries = new ArrayList<>();
    private Context context;
    private final DecimalFormat decimalFormat;
    private SimpleDateFormat dateFormat;

    public ManualEntryListAdapter(Context context) {
        this.context = context;
        this.dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        // Always two decimals with at least one integer digit, so 3.5 shows as "3.50" and 0.4 as
        // "0.40".
        decimalFormat = new DecimalFormat("#0.00");
    }

    @Override
    public Filter getFilter() {
        // A new filter on each call, bound to whatever list allEntries holds at that moment.
        return new ManualEntryFilter(this, allEntries);
    }

    public class ManualEntryFilter extends Filter {

        private final ManualEntryListAdapter adapter;

        List<WeManualEntry> sourceEntries;
        List<WeManualEntry> filteredEntries;

        ManualEntryFilter(ManualEntryListAdapter mAdapter, List<WeManualEntry> contactList) {
            this.adapter = mAdapter;
            this.sourceEntries = contactList;
            this.filteredEntries = new ArrayList<>();
        }

        /**
         * Runs on the filter's worker thread. An empty query returns every entry. Otherwise the
         * query is lowercased and trimmed, and an entry matches when its lowercased machine number
         * starts with it, so "ab" matches "AB-12" but not "XAB". Entries with no machine number
         * are dropped from any non-empty search, even one of only spaces, which trims to an empty
         * prefix that every other entry matches.
         */
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {

            // A new list per run, since publishResults may still be copying the previous one
            filteredEntries = new ArrayList<>();

            final FilterResults results = new FilterResults();

            if(charSequence.length() == 0) {
                filteredEntries.addAll(sourceEntries);
            } else {
                String mySearch = charSequence.toString().toLowerCase().trim();

                for(WeManualEntry entry: sourceEntries) {
                    if (entry.getMachineNumber() != null && entry.getMachineNumber().toLowerCase().startsWith(mySearch)) {
                        filteredEntries.add(entry);
                    }
                }
            }

            results.values = filteredEntries;
            results.count = filteredEntries.size();
            return results;
        }

        /**
         * Runs on the UI thread. It copies the results into the adapter's visible list instead of
         * swapping the reference, then redraws every row.
         */
        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            adapter.visibleEntries.clear();
            adapter.visibleEntries.addAll((ArrayList<WeManualEntry>) filterResults.values);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return visibleEntries.size();
    }

    @Override
    public void onBindViewHolder(ManualEntryViewHolder holder, int position) {
        WeManualEntry currentManualEntry = visibleEntries.get(position);
        holder.bindEntry(currentManualEntry);
    }

    @Override
    public ManualEntryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_manual_entry_list, parent, false);
        return new ManualEntryViewHolder(view);
    }

    class ManualEntryViewHolder extends RecyclerView.ViewHolder {

        TextView dateView;
        TextView machineCodeView;
        TextView startHoursView;
        TextView endHoursView;
        TextView runningHoursView;

        ManualEntryViewHolder(View itemView) {
            super(itemView);
            dateView = itemView.findViewById(R.id.tv_date);
            machineCodeView = itemView.findViewById(R.id.tv_machine_code);
            startHoursView = itemView.findViewById(R.id.tv_start_hours);
            endHoursView = itemView.findViewById(R.id.tv_end_hours);
            runningHoursView = itemView.findViewById(R.id.tv_running_hours);
        }

        /**
         * Each field falls back to "NA" when its value is null, and hour values go through the
         * two-decimal format. The machine column shows the machine DTO's id, which is a different
         * field from the machine number the search matches on.
         */
        @SuppressLint("SetTextI18n")
        void bindEntry(WeManualEntry weManualEntry) {

            dateView.setText(weManualEntry.getActivityDate() != null ? weManualEntry.getActivityDate() : "NA");

            machineCodeView.setText(weManualEntry.getMachineDTO() != null && weManualEntry.getMachineDTO().getMachineId() != null
                    ? weManualEntry.getMachineDTO().getMachineId() : "NA");

            startHoursView.setText(weManualEntry.getStartingHour() != null ? decimalFormat.format(weManualEntry.getStartingHour()) : "NA");

            endHoursView.setText(weManualEntry.getClosingHour() != null ? decimalFormat.format(weManualEntry.getClosingHour()) : "NA");

            runningHoursView.setText(weManualEntry.getEngineRunHour() != null ? decimalFormat.format(weManualEntry.getEngineRunHour()) : "NA");
        }
    }

    /**
     * Copies the incoming list so that later changes to the caller's list do not alter the search
     * source, and shows it unfiltered; any search text already entered is not applied again.
     */
    public void setEntries(List<WeManualEntry> list) {
        this.allEntries = new ArrayList<>(list);
        this.visibleEntries.clear();
        this.visibleEntries.addAll(list);
        notifyDataSetChanged();
    }


}
