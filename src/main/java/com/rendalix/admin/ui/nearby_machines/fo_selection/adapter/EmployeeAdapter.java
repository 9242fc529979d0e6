/*
 * Keeps two lists of employees: allEmployees, the full set given by setEmployees, and employees,
 * the rows on screen. The Filter from newFilter reads allEmployees on a background thread. Its
 * publishResults then copies the matches into employees on the UI thread and refreshes, so every
 * bind and count reads the filtered rows. A new setEmployees call shows the full set again until
 * the next filter result is published.
 */
package com.rendalix.admin.ui.nearby_machines.fo_selection.adapter;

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

import java.util.ArrayList;
import java.util.List;

/**
 * The FOs under a BDO, filtered by the start of the name or mobile number; a row's click goes to
 * the hosting {@link EmployeeActionListener}.
 */
public class EmployeeAdapter extends RecyclerView.Adapter<EmployeeAdapter.EmployeeViewHolder> implements Filterable {

    private final List<WeEmployee> employees = new ArrayList<>();
    /**
     * This field is volatile because performFiltering reads it on the filter's worker thread while
     * setEmployees may swap it.
     */
    private volatile List<WeEmployee> allEmployees = new ArrayList<>();
    private final EmployeeActionListener listener;

    public EmployeeAdapter(EmployeeActionListener listener) {
        this.listener = listener;
    }

    public void setEmployees(List<WeEmployee> weEmployees) {
        employees.clear();
        employees.addAll(weEmployees);
        // Replaced, not refilled, so a filter still running keeps reading the list it started on.
        allEmployees = new ArrayList<>(weEmployees);
        notifyDataSetChanged();
    }

    @Override
    public EmployeeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EmployeeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_employee_list, parent, false));
    }

    @Override
    public void onBindViewHolder(EmployeeViewHolder holder, int position) {
        WeEmployee employee = employees.get(position);
        holder.nameView.setText(employee.getFullName());
        holder.mobileView.setText(employee.getMobileNumber());
        holder.avatarView.setImageDrawable(BookingListUtils.createLetterAvatar(employee.getFullName(), position));
        // The listener receives this row's employee and its arrow view. It is set again on each
        // bind, so a recycled row never reports an earlier employee.
        holder.itemView.setOnClickListener(view -> listener.onArrowClick(employee, view.findViewById(R.id.iv_arrow)));
    }

    @Override
    public int getItemCount() {
        return employees.size();
    }

    private Filter filter;

    @Override
    public Filter getFilter() {
        // One filter is kept, so queries run one after another and the last one typed shows.
        if (filter == null) {
            filter = newFilter();
        }
        return filter;
    }

    private Filter newFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<WeEmployee> filtered = new ArrayList<>();
                for (WeEmployee employee : allEmployees) {
                    // Name matches ignore case and mobile matches do not, and both test only the
                    // start. So "ab" keeps "Abc Def", "98" keeps a number starting with 98, and an
                    // empty query keeps everyone.
                    if (employee.getFullName().toLowerCase().startsWith(constraint.toString().toLowerCase())
                            || employee.getMobileNumber().startsWith(constraint.toString())) {
                        filtered.add(employee);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = filtered;
                // count mirrors the list size, but publishResults uses only values.
                results.count = filtered.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                employees.clear();
                // The shown rows are replaced by the matches, so an empty result shows no rows.
                employees.addAll((List<WeEmployee>) results.values);
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Caches the row's name, mobile and avatar views so that binding skips the lookups.
     */
    static class EmployeeViewHolder extends RecyclerView.ViewHolder {
        final TextView nameView;
        final TextView mobileView;
        final ImageView avatarView;

        EmployeeViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.tv_lbl_name);
            mobileView = view.findViewById(R.id.tv_lbl_mobile);
            avatarView = view.findViewById(R.id.fo_profile_image_view);
        }
    }

    /**
     * The host screen implements this to act on a tapped row.
     */
    public interface EmployeeActionListener {
        void onArrowClick(WeEmployee weEmployee, View view);
    }
}
