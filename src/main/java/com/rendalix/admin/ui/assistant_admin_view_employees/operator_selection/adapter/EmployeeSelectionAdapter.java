/*
 * Shows a list of employees with name, mobile number and letter avatar, and narrows it as the user
 * types. Two lists are kept: allEmployees holds the last full set given to setEmployees, and
 * employees holds what is on screen. EmployeeFilter reads allEmployees on Filter's worker thread
 * and writes the matches into employees on the main thread. Tapping the mobile number passes it to
 * BookingListUtils.dialFarmer, and tapping a row reports the employee to the hosting Context,
 * which must implement EmployeeSelectionListener.
 */
package com.rendalix.admin.ui.assistant_admin_view_employees.operator_selection.adapter;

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

public class EmployeeSelectionAdapter extends RecyclerView.Adapter<EmployeeSelectionAdapter.EmployeeViewHolder> implements Filterable {

    private final DecimalFormat phoneFormat;
    private Context context;
    private List<WeEmployee> employees;
    /**
     * Volatile because performFiltering reads it off the main thread while setEmployees replaces
     * it on the main thread; replacing the list rather than changing it lets a filter pass already
     * running finish on the old list.
     */
    private volatile List<WeEmployee> allEmployees;
    private EmployeeSelectionListener listener;
    private EmployeeFilter employeeFilter;

    public EmployeeSelectionAdapter(Context context) {
        this.context = context;
        employees = new ArrayList<>();
        allEmployees = new ArrayList<>();
        phoneFormat = new DecimalFormat("#.##");
        // The cast throws ClassCastException unless the Context implements
        // EmployeeSelectionListener, so the adapter can only be created from such a host.
        listener = (EmployeeSelectionListener) context;
    }

    @Override
    public Filter getFilter() {
        // One filter is kept, so a newer request supersedes a pending one, and it reads the
        // adapter's current allEmployees. setEmployees swaps in a new full list, which the filter
        // picks up when it next runs.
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
    public void onBindViewHolder(EmployeeSelectionAdapter.EmployeeViewHolder holder, int position) {
        // Positions index the filtered list, so after typing "ra" position 0 is the first match,
        // not the first employee.
        final WeEmployee weEmployee = employees.get(position);
        holder.bind(position, weEmployee, listener);
    }

    @Override
    public EmployeeSelectionAdapter.EmployeeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_employee_list, parent, false);
        return new EmployeeSelectionAdapter.EmployeeViewHolder(view);
    }

    public void setEmployees(List<WeEmployee> weEmployees) {
        employees.clear();
        // employees is refilled in place while allEmployees gets its own copy, so a later
        // publishResults clearing employees leaves the full list intact.
        employees.addAll(weEmployees);
        allEmployees = new ArrayList<>(weEmployees);
        notifyDataSetChanged();
    }

    class EmployeeViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;
        TextView mobileView;
        ImageView avatarView;
        View rootView;

        EmployeeViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_lbl_name);
            mobileView = itemView.findViewById(R.id.tv_lbl_mobile);
            avatarView = itemView.findViewById(R.id.fo_profile_image_view);
            rootView = itemView;
        }

        private void onMobileClicked(View view) {
            // The position is read at click time, not captured at bind, so the number dialed
            // belongs to the row as it is now; NO_POSITION appears while the row is being removed
            // or the data has just changed.
            int adapterPosition = getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            WeEmployee weEmployee = employees.get(adapterPosition);
            BookingListUtils.dialFarmer(context, weEmployee.getMobileNumber());
        }

        private void onArrowClicked(EmployeeSelectionListener listener, WeEmployee weEmployee, View view) {
            // The arrow view inside the row is passed to the listener instead of the clicked root,
            // so the host always receives the arrow view, wherever in the row the tap landed.
            View arrowView = rootView.findViewById(R.id.iv_arrow);
            listener.onArrowClicked(weEmployee, arrowView);
        }


        @SuppressLint("SetTextI18n")
        void bind(int position, WeEmployee weEmployee, EmployeeSelectionListener listener) {
            nameView.setText(weEmployee.getFullName());
            mobileView.setText(weEmployee.getMobileNumber());
            // Listeners are set again on every bind because holders are recycled; the root lambda
            // captures this bind's employee, replacing the one from the row shown before.
            mobileView.setOnClickListener(this::onMobileClicked);
            avatarView.setImageDrawable(BookingListUtils.createLetterAvatar(weEmployee.getFullName(), position));
            rootView.setOnClickListener(v -> {
                onArrowClicked(listener, weEmployee, v);
            });
        }
    }

    public interface EmployeeSelectionListener {
        void onArrowClicked(WeEmployee weEmployee, View view);
    }

    public class EmployeeFilter extends Filter {

        List<WeEmployee> contacts;
        List<WeEmployee> filteredContacts;
        private final EmployeeSelectionAdapter adapter;

        EmployeeFilter(EmployeeSelectionAdapter mAdapter, List<WeEmployee> contactList) {
            this.adapter = mAdapter;
            this.contacts = contactList;
            this.filteredContacts = new ArrayList<>();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            contacts = adapter.allEmployees;
            filteredContacts = new ArrayList<>();
            final FilterResults results = new FilterResults();
            // An empty query copies every employee. Otherwise a name matches on a case-insensitive
            // prefix and a mobile number on an exact prefix: "ra" keeps "Ravi Kumar" and drops
            // "Kiran", and "98" keeps any number starting with 98.
            if (constraint.length() == 0) {
                filteredContacts.addAll(contacts);
            } else {
                for (final WeEmployee weEmployee : contacts) {
                    if (weEmployee.getFullName().toLowerCase().startsWith(String.valueOf(constraint).toLowerCase())
                            || weEmployee.getMobileNumber().startsWith(String.valueOf(constraint))) {
                        filteredContacts.add(weEmployee);
                    }
                }
            }
            results.values = filteredContacts;
            results.count = filteredContacts.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, final FilterResults results) {
            // Runs on the main thread; employees is cleared before refilling, so null results
            // leave the list empty. notifyDataSetChanged redraws every row since no per-item
            // difference is computed.
            adapter.employees.clear();
            if (results != null && results.values != null)
                adapter.employees.addAll((ArrayList<WeEmployee>) results.values);
            adapter.notifyDataSetChanged();
        }
    }
}
