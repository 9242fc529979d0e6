/*
 * Shows a searchable list of employees in a RecyclerView, each row with a name, a mobile number
 * and a letter avatar. setEmployees fills two lists: employees, which the rows display, and
 * allEmployees, the full set that the filter searches. The filter runs performFiltering off the
 * main thread against allEmployees, holding a lock on that same list, and publishResults then
 * replaces the contents of employees and redraws. Tapping a number dials it, and tapping a row
 * reports the employee to the hosting context, which must implement OnEmployeeClickListener.
 */
package com.rendalix.admin.ui.view_onboarding_details.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.utils.BookingListUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class EmployeeListAdapter extends RecyclerView.Adapter<EmployeeListAdapter.EmployeeViewHolder> implements Filterable {

    private Context context;
    private final DecimalFormat numberFormat;
    /**
     * Rows currently on screen; publishResults rewrites it in place, so after a search it holds a
     * subset of allEmployees.
     */
    private List<WeEmployee> employees;
    /**
     * Handed to the filter by reference, so it must only be changed in place (clear and addAll)
     * for the filter and its lock to keep seeing the same object.
     */
    private List<WeEmployee> allEmployees;
    private OnEmployeeClickListener listener;

    public interface OnEmployeeClickListener {
        public void onEmployeeClick(WeEmployee weEmployee, View view);
    }

    public EmployeeListAdapter(Context context) {
        this.context = context;
        this.employees = new ArrayList<>();
        this.allEmployees = new ArrayList<>();
        this.numberFormat = new DecimalFormat("#.##");
        // The cast throws ClassCastException unless the context passed in implements
        // OnEmployeeClickListener.
        this.listener = (OnEmployeeClickListener) context;
    }

    private EmployeeFilter employeeFilter;

    @Override
    public Filter getFilter() {
        // One filter over allEmployees is kept, so every query searches the full set rather than
        // the last result, and a later query's result is never overtaken by an earlier one.
        if (employeeFilter == null) {
            employeeFilter = new EmployeeFilter(this, allEmployees);
        }
        return employeeFilter;
    }

    @Override
    public int getItemCount() {
        return employees.size();
    }

    @Override
    public void onBindViewHolder(EmployeeViewHolder holder, int position) {
        holder.bindView(position, employees.get(position), listener);
    }

    @Override
    public EmployeeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_employee_list, parent, false);
        return new EmployeeViewHolder(view);
    }

    public void setEmployees(List<WeEmployee> weEmployees) {
        employees.clear();
        employees.addAll(weEmployees);
        // Locks the same object the filter locks in performFiltering, so a background search never
        // iterates this list while it is being refilled.
        synchronized (allEmployees) {
            allEmployees.clear();
            allEmployees.addAll(weEmployees);
        }
        // Both lists now hold the full set, so rows from any earlier search text are replaced
        // until the next query arrives.
        notifyDataSetChanged();
    }

    class EmployeeViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView mobileView;
        ImageView photoView;
        View rowView;

        EmployeeViewHolder(View itemView) {
            super(itemView);
            this.nameView = itemView.findViewById(R.id.tv_lbl_name);
            this.mobileView = itemView.findViewById(R.id.tv_lbl_mobile);
            this.photoView = itemView.findViewById(R.id.fo_profile_image_view);

            rowView = itemView;
        }

        @SuppressLint("SetTextI18n")
        void bindView(int pos, WeEmployee weEmatisProfile, final EmployeeListAdapter.OnEmployeeClickListener listener) {
            nameView.setText(weEmatisProfile.getFullName());
            mobileView.setText(weEmatisProfile.getMobileNumber());
            mobileView.setOnClickListener(this::dialMobile);

            // BookingListUtils builds the avatar from the name and the row position.
            photoView.setImageDrawable(BookingListUtils.createLetterAvatar(weEmatisProfile.getFullName(), pos));
            rowView.setOnClickListener(v -> {
                onArrowClicked(listener, weEmatisProfile, v);
            });
        }

        private void dialMobile(View v) {
            // Looks the employee up by the holder's adapter position at click time rather than
            // using the one captured at bind.
            BookingListUtils.dialFarmer(context, employees.get(getAdapterPosition()).getMobileNumber());
        }

        private void onArrowClicked(EmployeeListAdapter.OnEmployeeClickListener listener, WeEmployee weEmatisProfile, View v) {
            // The listener receives the employee captured at bind time and the row's arrow view,
            // not the clicked view.
            listener.onEmployeeClick(weEmatisProfile, rowView.findViewById(R.id.iv_arrow));
        }
    }

    public class EmployeeFilter extends Filter {
        private final EmployeeListAdapter adapter;
        List<WeEmployee> sourceList;
        List<WeEmployee> filteredList;


        EmployeeFilter(EmployeeListAdapter adapter, List<WeEmployee> sourceList) {
            this.adapter = adapter;
            // sourceList is the adapter's allEmployees itself, so every query searches the data
            // from the latest setEmployees call.
            this.sourceList = sourceList;
            this.filteredList = new ArrayList<>();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A new list on each run, so a list already passed to publishResults is never changed
            // by a later search.
            filteredList = new ArrayList<>();
            final FilterResults results = new FilterResults();
            synchronized (sourceList) {

            // An empty query copies the whole source, restoring every row.
            if (constraint.length() == 0) {
                filteredList.addAll(sourceList);
            } else {
                // Match on name prefix (case-insensitive) or mobile number prefix
                for (final WeEmployee employee : sourceList) {
                    // Only the name is lowercased. Example: "ra" keeps "Rahul" because "rahul"
                    // starts with "ra", and "98" keeps any employee whose mobile number starts
                    // with "98".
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
            adapter.employees.clear();
            if ((results != null) && (results.values != null)) {
                // Runs on the main thread; the list is cleared first, so null results leave it
                // empty.
                adapter.employees.addAll((ArrayList) results.values);
            }

            adapter.notifyDataSetChanged();
        }
    }
}
