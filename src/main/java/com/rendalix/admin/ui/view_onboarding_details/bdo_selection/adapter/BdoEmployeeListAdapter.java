/*
 * Backs the BDO selection screen: a searchable RecyclerView of employees showing name, mobile
 * number and a letter avatar. setEmployees fills employees, the rows on screen, and allEmployees,
 * the full set that BdoEmployeeFilter searches by name or mobile prefix. The filter scans
 * allEmployees off the main thread under a lock on that list, then publishResults refills
 * employees and redraws. Tapping a number dials it; tapping a row calls the hosting context, which
 * must implement BdoOnEmployeeClickListener.
 */
package com.rendalix.admin.ui.view_onboarding_details.bdo_selection.adapter;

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

public class BdoEmployeeListAdapter extends RecyclerView.Adapter<BdoEmployeeListAdapter.BdoEmployeeViewHolder> implements Filterable {

    private Context context;
    private final DecimalFormat numberFormat;
    /**
     * Displayed rows; after a search it holds only the matches.
     */
    private List<WeEmployee> employees;
    /**
     * Shared with the filter by reference, so it is only refilled in place; assigning a new list
     * here would leave the filter searching the old one.
     */
    private List<WeEmployee> allEmployees;
    private BdoOnEmployeeClickListener listener;

    public interface BdoOnEmployeeClickListener {
        public void onEmployeeClick(WeEmployee weEmployee, View view);
    }

    public BdoEmployeeListAdapter(Context context) {
        this.context = context;
        this.employees = new ArrayList<>();
        this.allEmployees = new ArrayList<>();
        this.numberFormat = new DecimalFormat("#.##");
        // Throws ClassCastException unless the context implements BdoOnEmployeeClickListener, as
        // BDOListActivity does.
        this.listener = (BdoOnEmployeeClickListener) context;
    }

    private BdoEmployeeFilter employeeFilter;

    @Override
    public Filter getFilter() {
        // One filter, always over the full set, so narrowing a query never searches only the
        // previous result, and a later query's result is never overtaken by an earlier one.
        if (employeeFilter == null) {
            employeeFilter = new BdoEmployeeFilter(this, allEmployees);
        }
        return employeeFilter;
    }

    @Override
    public int getItemCount() {
        return employees.size();
    }

    @Override
    public void onBindViewHolder(BdoEmployeeViewHolder holder, int position) {
        holder.bindView(position, employees.get(position), listener);
    }

    @Override
    public BdoEmployeeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_employee_list, parent, false);
        return new BdoEmployeeViewHolder(view);
    }

    public void setEmployees(List<WeEmployee> weEmployees) {
        employees.clear();
        employees.addAll(weEmployees);
        // Same lock object as the filter's synchronized block, so a search in progress never sees
        // a half-refilled list.
        synchronized (allEmployees) {
            allEmployees.clear();
            allEmployees.addAll(weEmployees);
        }
        // Any active search text is not reapplied here; all rows show until the query changes.
        notifyDataSetChanged();
    }

    class BdoEmployeeViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView mobileView;
        ImageView photoView;
        View rowView;

        BdoEmployeeViewHolder(View itemView) {
            super(itemView);
            this.nameView = itemView.findViewById(R.id.tv_lbl_name);
            this.mobileView = itemView.findViewById(R.id.tv_lbl_mobile);
            this.photoView = itemView.findViewById(R.id.fo_profile_image_view);

            rowView = itemView;
        }

        @SuppressLint("SetTextI18n")
        void bindView(int pos, WeEmployee weEmatisProfile, BdoOnEmployeeClickListener listener) {
            nameView.setText(weEmatisProfile.getFullName());
            mobileView.setText(weEmatisProfile.getMobileNumber());
            mobileView.setOnClickListener(this::dialMobile);

            // The avatar comes from BookingListUtils using the name and the row position.
            photoView.setImageDrawable(BookingListUtils.createLetterAvatar(weEmatisProfile.getFullName(), pos));
            rowView.setOnClickListener(v -> {
                onArrowClicked(listener, weEmatisProfile, v);
            });
        }

        private void dialMobile(View v) {
            // Resolves the employee by the holder's current adapter position when clicked, not by
            // the item bound earlier.
            BookingListUtils.dialFarmer(context, employees.get(getAdapterPosition()).getMobileNumber());
        }

        private void onArrowClicked(BdoOnEmployeeClickListener listener, WeEmployee weEmatisProfile, View v) {
            // v is the clicked row, so this finds the arrow inside it; the employee is the one
            // captured at bind time.
            listener.onEmployeeClick(weEmatisProfile, v.findViewById(R.id.iv_arrow));
        }
    }

    public class BdoEmployeeFilter extends Filter {
        private final BdoEmployeeListAdapter adapter;
        List<WeEmployee> sourceList;
        List<WeEmployee> filteredList;


        BdoEmployeeFilter(BdoEmployeeListAdapter adapter, List<WeEmployee> sourceList) {
            this.adapter = adapter;
            // This is allEmployees itself, so searches always run over the data from the latest
            // setEmployees call.
            this.sourceList = sourceList;
            this.filteredList = new ArrayList<>();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Replaced on each run so the list already published is never changed by the next
            // search.
            filteredList = new ArrayList<>();
            final FilterResults results = new FilterResults();
            synchronized (sourceList) {

            // An empty query restores every employee.
            if (constraint.length() == 0) {
                filteredList.addAll(sourceList);
            } else {
                // Match on name prefix (case-insensitive) or mobile number prefix
                for (final WeEmployee employee : sourceList) {
                    // Only the name comparison ignores case. Example: "su" matches "Suresh"
                    // through "suresh", and "70" matches any mobile number beginning with "70".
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
                // Runs on the main thread after filtering; with null results the list stays
                // cleared and shows no rows.
                adapter.employees.addAll((ArrayList) results.values);
            }

            adapter.notifyDataSetChanged();
        }
    }
}
