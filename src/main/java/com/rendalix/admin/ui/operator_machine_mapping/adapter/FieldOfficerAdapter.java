/*
 * Shows a searchable list of employees and reports which one the user taps. setEmployees keeps a
 * full copy in allEmployees and fills visibleEmployees, which backs every row. FieldOfficerFilter
 * reads the full copy on a worker thread and publishes its matches into visibleEmployees on the
 * main thread. A tap stores the row's position, redraws the list and passes the employee to the
 * OnForwardClickListener given to the constructor. setEmployees has to run before getFilter is
 * used, because the filter reads allEmployees.
 */
package com.rendalix.admin.ui.operator_machine_mapping.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.utils.BookingListUtils;

import java.util.ArrayList;
import java.util.List;

public class FieldOfficerAdapter extends RecyclerView.Adapter<FieldOfficerAdapter.FieldOfficerViewHolder> implements Filterable {

    /**
     * Private copy from the last setEmployees call, and null until then; every filter run starts
     * from this list.
     */
    private List<WeEmployee> allEmployees;
    /**
     * Rows shown right now: either every employee or the last filter's matches. This list object
     * is only cleared and refilled, never replaced.
     */
    private List<WeEmployee> visibleEmployees = new ArrayList<>();
    private OnForwardClickListener forwardClickListener;
    /**
     * Position in visibleEmployees of the last tapped row, -1 after setEmployees, and 0 before
     * either happens. It indexes the filtered list, so after a new query it can point at a
     * different employee.
     */
    private int selectedPosition;
    private FieldOfficerFilter fieldOfficerFilter;

    public FieldOfficerAdapter(OnForwardClickListener onForwardClickListener) {
        this.forwardClickListener = onForwardClickListener;
    }

    @Override
    public Filter getFilter() {
        // One filter is reused so queries run in order, and it reads allEmployees as it stands at that moment.
        if (fieldOfficerFilter == null) {
            fieldOfficerFilter = new FieldOfficerFilter(this, allEmployees);
        }
        // Needed because setEmployees replaces allEmployees with a new list object; without this,
        // a filter built earlier would keep searching the old list.
        fieldOfficerFilter.sourceEmployees = allEmployees;
        return fieldOfficerFilter;
    }

    @Override
    public int getItemCount() {
        return visibleEmployees.size();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void onBindViewHolder(FieldOfficerViewHolder viewHolder, int index) {
        // A position at or past the list size leaves the holder as it was instead of throwing.
        if (index < getItemCount()) {
            WeEmployee target = visibleEmployees.get(index);
            viewHolder.bind(index, target);
        }
    }

    @Override
    public FieldOfficerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(
                viewGroup.getContext()
        );
        View target = inflater.inflate(
                R.layout.field_officers_list_item,
                viewGroup, false
        );
        return new FieldOfficerViewHolder(target);
    }

    /**
     * Clears the selection, copies the input for filtering and shows every employee. A query that
     * was active before is not applied again, so all rows appear until the search text changes.
     */
    public void setEmployees(List<WeEmployee> weEmployees) {
        selectedPosition = -1;
        allEmployees = new ArrayList<>(weEmployees);
        visibleEmployees.clear();
        visibleEmployees.addAll(weEmployees);
        notifyDataSetChanged();
    }

    public interface OnForwardClickListener {
        void onForwardClick(WeEmployee weEmployee);
    }

    public class FieldOfficerViewHolder extends RecyclerView.ViewHolder {

        LinearLayout itemLayout;
        TextView nameView;
        TextView mobileView;
        ImageView profileImageView;

        public FieldOfficerViewHolder(View itemView) {
            super(itemView);

            itemLayout = itemView.findViewById(R.id.ll_fo_item_layout);
            nameView = itemView.findViewById(R.id.tv_field_officer_name);
            mobileView = itemView.findViewById(R.id.tv_field_officer_mobile);
            profileImageView = itemView.findViewById(R.id.fo_profile_image_view);
        }

        /**
         * The position is stored and the list redrawn before the listener runs, so the listener
         * can already read the new value through getSelectedPosition. The source view is not used.
         */
        private void handleClick(int index, WeEmployee weEmployee, View source) {
            selectedPosition = index;
            notifyDataSetChanged();
            forwardClickListener.onForwardClick(weEmployee);
        }

        public void bind(int index, WeEmployee weEmployee) {
            // A null entry leaves the recycled views with the text, image and click listener of
            // whatever they showed before.
            if (weEmployee != null) {
                nameView.setText(weEmployee.getFullName());
                mobileView.setText(weEmployee.getMobileNumber());
                profileImageView.setImageDrawable(BookingListUtils.createLetterAvatar(weEmployee.getFullName(), index));
                // The listener is set again on every bind so a recycled holder reports the
                // employee and index it shows now, not the ones it showed before.
                itemLayout.setOnClickListener(view -> handleClick(index, weEmployee, view));
            }
        }
    }

    /**
     * Case-insensitive prefix search on full names. Example: query "ab" matches "Abcd" and "ABX"
     * but not "Xab"; an empty query returns every employee.
     */
    public class FieldOfficerFilter extends Filter {

        private final FieldOfficerAdapter adapter;
        /**
         * Replaced by getFilter before each call, then read on the filter's worker thread.
         */
        List<WeEmployee> sourceEmployees;
        List<WeEmployee> matchedEmployees;

        FieldOfficerFilter(FieldOfficerAdapter adapter, List<WeEmployee> weEmployees) {
            this.adapter = adapter;
            this.sourceEmployees = weEmployees;
            matchedEmployees = new ArrayList<>();
        }

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            // A new list on every run, so a run never changes the results of one still being published.
            matchedEmployees = new ArrayList<>();
            final FilterResults filterResults = new FilterResults();

            if (charSequence.length() == 0) {
                matchedEmployees.addAll(sourceEmployees);
            } else {
                // Query and name are both lowercased with the default locale, so case is ignored;
                // only the start of the full name is compared, not later words.
                final String filterPattern = String.valueOf(charSequence).toLowerCase();
                for (final WeEmployee employee : sourceEmployees) {
                    String name = employee.getFullName();
                    if (name.toLowerCase().startsWith(filterPattern)) {
                        matchedEmployees.add(employee);
                    }
                }
            }
            filterResults.values = matchedEmployees;
            filterResults.count = matchedEmployees.size();
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Runs on the main thread. Clearing first means a null result leaves an empty list
            // rather than the previous rows.
            adapter.visibleEmployees.clear();

            if (filterResults != null && filterResults.values != null) {
                // The cast holds because performFiltering always stores an ArrayList in values.
                final ArrayList<WeEmployee> list = (ArrayList<WeEmployee>) filterResults.values;
                adapter.visibleEmployees.addAll(list);
            }
            adapter.notifyDataSetChanged();
        }
    }
}
