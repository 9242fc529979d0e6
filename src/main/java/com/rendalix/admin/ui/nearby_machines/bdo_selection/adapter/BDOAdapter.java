/*
 * RecyclerView adapter that shows employees with a letter avatar, a name and a tappable mobile
 * number, and filters them by a search prefix. setEmployees fills two lists: employees, which
 * backs the rows, and allEmployees, which EmployeeFilter searches. The filter copies allEmployees
 * under a lock on a background thread and picks the matches, then replaces employees on the main
 * thread, so allEmployees is never narrowed. Row taps go to the hosting context as an
 * EmployeeClickListener, and mobile taps start a dial through BookingListUtils.
 */
package com.rendalix.admin.ui.nearby_machines.bdo_selection.adapter;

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

public class BDOAdapter extends RecyclerView.Adapter<BDOAdapter.EmployeeViewHolder> implements Filterable {

    /**
     * The rows currently shown; setEmployees and publishResults clear and refill this list in
     * place.
     */
    private List<WeEmployee> employees;
    /**
     * The unfiltered list. The same instance lives as long as the adapter and also serves as the
     * lock shared with EmployeeFilter.
     */
    private List<WeEmployee> allEmployees;
    private final DecimalFormat decimalFormat;
    private Context context;
    private EmployeeClickListener listener;
    private EmployeeFilter employeeFilter;

    @Override
    public EmployeeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.item_employee_list, parent, false);
        return new EmployeeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(EmployeeViewHolder holder, int position) {
        // The position is handed to createLetterAvatar along with the name.
        holder.bind(position, employees.get(position), listener);
    }

    @Override
    public Filter getFilter() {
        // One filter is kept and reused, and it holds allEmployees by reference. Because
        // setEmployees refills that same list rather than replacing it, filters always search the
        // latest data.
        if (employeeFilter == null) {
            employeeFilter = new EmployeeFilter(this, allEmployees);
        }
        return employeeFilter;
    }

    @Override
    public int getItemCount() {
        // This counts the filtered rows, not allEmployees, so a search with no matches gives zero
        // rows.
        return employees.size();
    }

    class EmployeeViewHolder extends RecyclerView.ViewHolder {

        View itemView;
        ImageView avatarView;
        TextView nameView;
        TextView mobileView;

        EmployeeViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.tv_lbl_name);
            mobileView = view.findViewById(R.id.tv_lbl_mobile);
            avatarView = view.findViewById(R.id.fo_profile_image_view);
            this.itemView = view;
        }

        private void dialMobile(View view) {
            // Looks up the employee at the holder's adapter position at tap time, not the one
            // captured at bind time.
            BookingListUtils.dialFarmer(context, employees.get(getAdapterPosition()).getMobileNumber());
        }

        private void notifyArrowClick(EmployeeClickListener listener, WeEmployee employee, View view) {
            // The listener gets the row's iv_arrow child view, even though the click is on the
            // whole row.
            listener.onEmployeeClick(employee, view.findViewById(R.id.iv_arrow));
        }

        @SuppressLint("SetTextI18n")
        void bind(int position, WeEmployee employee, EmployeeClickListener listener) {

            nameView.setText(employee.getFullName());
            mobileView.setText(employee.getMobileNumber());
            mobileView.setOnClickListener(BDOAdapter.EmployeeViewHolder.this::dialMobile);

            avatarView.setImageDrawable(BookingListUtils
                    .createLetterAvatar(employee.getFullName(), position));
            // Listeners are set again on every bind, so a recycled holder acts on the row it now
            // shows.
            itemView.setOnClickListener((view) -> notifyArrowClick(listener, employee, view));
        }
    }


    public BDOAdapter(Context context) {
        this.context = context;
        employees = new ArrayList<>();
        allEmployees = new ArrayList<>();
        decimalFormat = new DecimalFormat("#.##");
        // The context must implement EmployeeClickListener; otherwise this cast throws
        // ClassCastException when the adapter is built.
        listener = (EmployeeClickListener) context;
    }

    public void setEmployees(List<WeEmployee> weEmployees) {
        // employees gets every new item even while a search is active; the next filter pass
        // narrows it again.
        employees.clear();
        employees.addAll(weEmployees);
        // The lock is on allEmployees because performFiltering copies it on a background thread,
        // and the lock keeps that copy from seeing a half-cleared list.
        synchronized (allEmployees) {
            allEmployees.clear();
            allEmployees.addAll(weEmployees);
        }

        notifyDataSetChanged();
    }

    /**
     * EmployeeFilter class for searching the employee
     * by the start of the name or mobile number.
     */

    public class EmployeeFilter extends Filter {

        List<WeEmployee> source;
        /**
         * A new list is made on every pass and handed out as results.values. publishResults
         * copies it into employees rather than keeping it.
         */
        List<WeEmployee> filtered;
        private final BDOAdapter adapter;

        EmployeeFilter(BDOAdapter mAdapter, List<WeEmployee> contactList) {
            super();
            this.adapter = mAdapter;
            this.source = contactList;
            this.filtered = new ArrayList<>();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            filtered = new ArrayList<>();
            final FilterResults results = new FilterResults();
            final List<WeEmployee> snapshot;
            synchronized (source) {
                snapshot = new ArrayList<>(source);
            }

            // Empty text matches everyone. Otherwise a name matches by case-insensitive prefix and
            // a mobile number by exact prefix: "ra" matches "Ravi Kumar", and "98" matches any
            // number starting with 98.
            if (constraint.length() == 0) {
                filtered.addAll(snapshot);
            } else {
                for (final WeEmployee employee : snapshot) {
                    if (employee.getFullName().toLowerCase()
                            .startsWith(String.valueOf(constraint).toLowerCase()) ||
                            employee.getMobileNumber().startsWith(String.valueOf(constraint))) {
                        filtered.add(employee);
                    }
                }
            }
            results.values = filtered;
            results.count = filtered.size();

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the main thread. The shown list is cleared first, so a null result leaves
            // zero rows rather than stale ones.
            this.adapter.employees.clear();

            if (results != null && results.values != null) {
                this.adapter.employees.addAll((ArrayList<WeEmployee>) results.values);
            }

            this.adapter.notifyDataSetChanged();
        }
    }

    /*
     * Notify the hosting activity when an item is clicked.
     */
    public interface EmployeeClickListener {
        void onEmployeeClick(WeEmployee employee, View view);
    }

}
