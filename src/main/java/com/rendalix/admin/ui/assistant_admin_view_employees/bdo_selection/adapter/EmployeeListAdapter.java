/*
 * Backs the employee RecyclerView and its search box. Two lists are kept: employees holds the rows
 * on screen, and allEmployees holds the full set from the last setEmployees call. EmployeeFilter
 * builds a match list from allEmployees on a background thread, and publishResults copies it into
 * employees. Filtering therefore never loses data, and an empty query restores every row. Each row
 * shows name, mobile number and a letter avatar; tapping the number dials it, and tapping the row
 * reports the employee to the listener.
 */
package com.rendalix.admin.ui.assistant_admin_view_employees.bdo_selection.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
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
    private List<WeEmployee> employees;
    /**
     * Replaced by a new copy in setEmployees and read from the filter's background thread, hence
     * volatile.
     */
    private volatile List<WeEmployee> allEmployees;
    private final DecimalFormat decimalFormat;
    private OnEmployeeClickListener listener;
    private EmployeeFilter employeeFilter;

    public EmployeeListAdapter(Context context) {
        this.context = context;

        employees = new ArrayList<>();
        allEmployees = new ArrayList<>();

        decimalFormat = new DecimalFormat("#.##");

        // The context must implement OnEmployeeClickListener; any other context makes this cast
        // throw ClassCastException.
        listener = (OnEmployeeClickListener) context;
    }

    @Override
    public Filter getFilter() {
        // One filter over allEmployees is kept, so results always come from the unfiltered data
        // and a newer request supersedes a pending one.
        if (employeeFilter == null) {
            employeeFilter = new EmployeeFilter(this, allEmployees);
        }
        return employeeFilter;
    }

    public class EmployeeFilter extends Filter {
        private final EmployeeListAdapter adapter;

        List<WeEmployee> sourceList;
        List<WeEmployee> filteredList;

        EmployeeFilter(EmployeeListAdapter adapter, List<WeEmployee> sourceList) {
            this.adapter = adapter;
            this.sourceList = sourceList;
            this.filteredList = new ArrayList<>();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Runs on a background thread, while publishResults runs on the main thread. A new list
            // is made at the start of each run.
            sourceList = adapter.allEmployees;
            filteredList = new ArrayList<>();
            final FilterResults results = new FilterResults();

            // An empty query copies every employee, which is how clearing the search box restores
            // the full list.
            if (constraint.length() == 0) {
                filteredList.addAll(sourceList);
            } else {
                final String filterPattern = String.valueOf(constraint).toLowerCase();

                for (final WeEmployee employee : sourceList) {
                    // Prefix match, case-insensitive for names only: query "ra" matches "Rahul"
                    // because "rahul" starts with "ra", and "98" matches mobile "9876543210".
                    if (employee.getFullName().toLowerCase().startsWith(filterPattern) || employee.getMobileNumber().startsWith(String.valueOf(constraint))) {
                        filteredList.add(employee);
                    }
                }
            }

            results.values = filteredList;
            results.count = filteredList.size();

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Cleared first, so a null result leaves an empty list rather than the previous rows.
            adapter.employees.clear();
            if (results != null && results.values != null) {
                adapter.employees.addAll((ArrayList<WeEmployee>) results.values);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return employees.size();
    }

    @Override
    public void onBindViewHolder(EmployeeViewHolder holder, int position) {
        holder.bind(position, employees.get(position), listener);
    }

    @Override
    public EmployeeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_employee_list,
                parent, false);

        return new EmployeeViewHolder(view);
    }

    public void setEmployees(List<WeEmployee> weEmployees) {
        employees.clear();
        // Shows the whole list at once, even if filter text is still in the search box, until the
        // next filter call.
        employees.addAll(weEmployees);
        // A copy, so the filter's later changes to employees do not alter the full set.
        allEmployees = new ArrayList<>(weEmployees);
        notifyDataSetChanged();
    }

    public interface OnEmployeeClickListener {
        void onEmployeeClick(WeEmployee weEmployee, View clickedView);
    }

    class EmployeeViewHolder extends RecyclerView.ViewHolder {

        TextView nameView, mobileView;
        ImageView profileImageView;
        View rootView;

        EmployeeViewHolder(View rowView) {
            super(rowView);
            nameView = (TextView) rowView.findViewById(R.id.tv_lbl_name);
            mobileView = (TextView) rowView.findViewById(R.id.tv_lbl_mobile);
            profileImageView = (ImageView) rowView.findViewById(R.id.fo_profile_image_view);
            this.rootView = rowView;
        }

        private void callEmployee(View v) {
            // Reads the live adapter position at click time; NO_POSITION means the row is being
            // removed or not yet laid out, so the tap is ignored.
            int adapterPosition = getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            // Looks up employees by the current position rather than the bound item, so it dials
            // whoever occupies the row now.
            BookingListUtils.dialFarmer(context, employees.get(adapterPosition).getMobileNumber());
        }

        private void notifyListener(OnEmployeeClickListener listener, WeEmployee
                weEmployee, View clickedView) {
            // Passes the row's arrow image as the clicked view, not the row itself.
            listener.onEmployeeClick(weEmployee, clickedView.findViewById(R.id.iv_arrow));
        }

        @SuppressLint("SetTextI18n")
        void bind(int position, WeEmployee weEmployee, OnEmployeeClickListener listener) {
            /*name*/
            nameView.setText(weEmployee.getFullName());
            /*mobile*/
            mobileView.setText(weEmployee.getMobileNumber());
            // Listeners are set on every bind because holders are recycled and each lambda
            // captures this row's employee.
            mobileView.setOnClickListener((v) -> callEmployee(v));
            // profile image
            Drawable avatarDrawable = BookingListUtils.createLetterAvatar(weEmployee.getFullName(), position);
            profileImageView.setImageDrawable(avatarDrawable);
            rootView.setOnClickListener((v) -> notifyListener(listener, weEmployee, v));
        }
    }
}
