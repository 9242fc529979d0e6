/*
 * Shows employees in a RecyclerView and narrows them by a typed query through an
 * android.widget.Filter. setEmployees stores a full copy in allItems and shows all of it in items.
 * EmployeeFilter builds a matching list from allItems off the UI thread, and publishResults copies
 * it into items on the UI thread. Each row shows a name, a mobile number, a handover status and a
 * letter avatar, and a tap hands the employee to the hosting context.
 */
package com.rendalix.admin.ui.handover.employee_selection.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.utils.BookingListUtils;

import java.util.ArrayList;
import java.util.List;

public class EmployeeSelectionAdapter extends RecyclerView.Adapter<EmployeeSelectionAdapter.EmployeeViewHolder> implements Filterable {

    private Context context;
    /**
     * Rows currently shown. They are bound by position, so the list changes only together with a
     * notify call, as in setEmployees and publishResults.
     */
    private List<WeEmployee> items;
    /**
     * Full unfiltered list. It is replaced, never changed in place, and volatile so the filter's
     * worker thread sees the newest reference; a filter already running keeps iterating the list
     * it read.
     */
    private volatile List<WeEmployee> allItems;
    private OnEmployeeClickListener listener;
    private EmployeeFilter employeeFilter;

    public EmployeeSelectionAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
        this.allItems = new ArrayList<>();
        // The context is cast to the listener, so a context that does not implement
        // OnEmployeeClickListener makes construction throw ClassCastException.
        this.listener = (OnEmployeeClickListener) context;
    }

    @Override
    public Filter getFilter() {
        // One filter is reused so queries run in order. It reads the current allItems list when it
        // runs, so employees loaded later by setEmployees are still searched.
        if (employeeFilter == null) {
            employeeFilter = new EmployeeFilter(this, allItems);
        }
        return employeeFilter;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(EmployeeViewHolder holder, int position) {
        holder.bind(position,items.get(position),listener);
    }

    @Override
    public EmployeeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_employee_list_handover, parent, false);
        return new EmployeeViewHolder(itemView);
    }

    /**
     * The input is copied into a new allItems list. A query typed earlier is not reapplied, so
     * every employee shows until the filter runs again.
     */
    public void setEmployees(List<WeEmployee> weEmployees) {
        this.items.clear();
        this.allItems = new ArrayList<>(weEmployees);
        this.items.addAll(weEmployees);
        notifyDataSetChanged();
    }

    public interface OnEmployeeClickListener {

        void onEmployeeSelected(WeEmployee weEmployee);
    }

    class EmployeeViewHolder extends RecyclerView.ViewHolder {

        View root;

        TextView nameView;

        TextView mobileView;

        TextView statusView;

        ImageView profileImageView;

        EmployeeViewHolder(View itemView) {

            super(itemView);

            nameView = itemView.findViewById(R.id.tv_lbl_name);

            mobileView = itemView.findViewById(R.id.tv_lbl_mobile);

            statusView = itemView.findViewById(R.id.tv_status);

            profileImageView = itemView.findViewById(R.id.fo_profile_image_view);

            root = itemView;
        }

        @SuppressLint("SetTextI18n")
        void bind(int position, WeEmployee weEmployee, OnEmployeeClickListener listener) {
            nameView.setText(weEmployee.getFullName());
            mobileView.setText(weEmployee.getMobileNumber());

            // A null handover flag counts as not done, so the row shows active in green; only an
            // explicit true shows inactive in red.
            if (weEmployee.getHandoverDone() != null && weEmployee.getHandoverDone()) {
                statusView.setText(context.getString(R.string.label_inactive));
                statusView.setTextColor(ContextCompat.getColor(context, R.color.colorErrorRed));
            } else {
                statusView.setText(context.getString(R.string.label_active));
                statusView.setTextColor(ContextCompat.getColor(context, R.color.colorBreakdownStatusGreen));
            }

            profileImageView.setImageDrawable(BookingListUtils.createLetterAvatarLong(weEmployee.getFullName(), weEmployee.getServerId()));

            // The lambda captures this row's employee, so rebinding a recycled view replaces the
            // listener and a tap reports the employee now shown.
            root.setOnClickListener(view -> onItemClick(listener, weEmployee, view));
        }

        private static void onItemClick(OnEmployeeClickListener listener, WeEmployee weEmployee, View view) {
            listener.onEmployeeSelected(weEmployee);
        }
    }

    /**
     * A new filtered list is made on every run. publishResults copies it into items, so items never
     * shares that list.
     */
    public class EmployeeFilter extends Filter {
        private final EmployeeSelectionAdapter adapter;
        /**
         * Overwritten with adapter.allItems at the start of each run, so the constructor's list is
         * only the first value.
         */
        List<WeEmployee> source;
        List<WeEmployee> filtered;

        EmployeeFilter(EmployeeSelectionAdapter mAdapter, List<WeEmployee> contactList) {
            super();
            this.adapter = mAdapter;
            source = contactList;
            filtered = new ArrayList<>();

        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A fresh list on each run, so a result already handed to publishResults is never
            // changed by a later query.
            filtered = new ArrayList<>();
            source = adapter.allItems;
            final FilterResults results = new FilterResults();

            // An empty query copies every employee. For example, "ra" keeps "Rahul" and "RAMESH"
            // by name, and "98" keeps an employee whose mobile starts with 98; the mobile check is
            // not case-folded.
            if (constraint.length() == 0) {
                filtered.addAll(source);
            } else {
                for (WeEmployee weEmployee : source) {
                    // Match by name prefix (case-insensitive) or mobile number prefix
                    if (weEmployee.getFullName().toLowerCase().startsWith(String.valueOf(constraint).toLowerCase())
                            || weEmployee.getMobileNumber().startsWith(String.valueOf(constraint))) {
                        filtered.add(weEmployee);
                    }
                }
            }
            results.values = filtered;
            results.count = filtered.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Null results leave the list empty, and the whole list is redrawn because no per-item
            // change is known.
            adapter.items.clear();
            if (results != null && results.values != null) {
                adapter.items.addAll((ArrayList<WeEmployee>) results.values);
            }
            adapter.notifyDataSetChanged();
        }


    }
}
