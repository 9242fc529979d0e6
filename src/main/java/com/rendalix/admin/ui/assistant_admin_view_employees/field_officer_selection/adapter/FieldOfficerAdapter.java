/*
 * Backs the field officer list: it holds the rows on screen, binds name, mobile and letter avatar
 * into each row, and filters by name or mobile prefix. Two lists are kept. employees is what the
 * RecyclerView shows, and allEmployees is the full set from the last setEmployees. EmployeeFilter
 * reads allEmployees on each run and, on publish, replaces employees with its matches. Row taps go
 * to the EmployeeClickListener that the context must implement; taps on the mobile number dial it.
 */
package com.rendalix.admin.ui.assistant_admin_view_employees.field_officer_selection.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.utils.BookingListUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class FieldOfficerAdapter extends RecyclerView.Adapter<FieldOfficerAdapter.EmployeeViewHolder>
    implements Filterable {
  private Context context;
  private List<WeEmployee> employees;
  /**
   * Volatile because performFiltering reads it on the filter's worker thread while setEmployees
   * replaces it on the main thread.
   */
  private volatile List<WeEmployee> allEmployees;
  private EmployeeClickListener clickListener;
  private final DecimalFormat numberFormat;
  private EmployeeFilter employeeFilter;

  public FieldOfficerAdapter(Context context) {
    this.context = context;
    employees = new ArrayList<>();
    allEmployees = new ArrayList<>();
    numberFormat = new DecimalFormat("#.##");
    // The context must implement EmployeeClickListener, or this cast throws ClassCastException.
    clickListener = (EmployeeClickListener) context;
  }

  @NonNull @Override public EmployeeViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
      int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_employee_list, parent, false);
    return new EmployeeViewHolder(view);
  }

  @Override public void onBindViewHolder(@NonNull EmployeeViewHolder holder, int position) {
    holder.bind(position, employees.get(position), clickListener);
  }

  @Override public int getItemCount() {
    return employees.size();
  }

  public void setEmployees(List<WeEmployee> weEmployees) {
    employees.clear();

    this.employees.addAll(weEmployees);
    // A new copy is assigned instead of filling the old list in place, so a filter run that is
    // already reading the old list is not changed under it.
    this.allEmployees = new ArrayList<>(weEmployees);

    notifyDataSetChanged();
  }

  /**
   * One filter over allEmployees is reused, so filtering always starts from the full set,
   * not from the previous result.
   */
  @Override public Filter getFilter() {
    if (employeeFilter == null) {
      employeeFilter = new EmployeeFilter(this, allEmployees);
    }
    return employeeFilter;
  }

  // Employee row view holder
  class EmployeeViewHolder extends RecyclerView.ViewHolder {
    TextView nameText, mobileText;
    ImageView avatarImage;
    View itemView;

    EmployeeViewHolder(View itemView) {
      super(itemView);
      nameText     = itemView.findViewById(R.id.tv_lbl_name);
      mobileText   = itemView.findViewById(R.id.tv_lbl_mobile);
      avatarImage  = itemView.findViewById(R.id.fo_profile_image_view);
      this.itemView    = itemView;
    }
    @SuppressLint("SetTextI18n") void bind(int position, WeEmployee weEmployee, EmployeeClickListener clickListener) {
      nameText.setText(weEmployee.getFullName());
      mobileText.setText(weEmployee.getMobileNumber());
      // The mobile handler reads the row's current adapter position at click time, while the item
      // handler keeps the employee captured at bind.
      mobileText.setOnClickListener(this::onMobileClick);
      avatarImage.setImageDrawable(BookingListUtils.createLetterAvatar(weEmployee.getFullName(), position));
      itemView.setOnClickListener(view -> onItemClick(clickListener, weEmployee, view));
    }

    private void onMobileClick(View view) {
      int adapterPosition = getAdapterPosition();
      // NO_POSITION means the row is being removed or is not yet laid out, so there is no employee
      // to dial.
      if (adapterPosition == RecyclerView.NO_POSITION) {
        return;
      }
      // Indexes the displayed list, which may be filtered, because that is the list adapter
      // positions refer to.
      WeEmployee weEmployee = employees.get(adapterPosition);
      BookingListUtils.dialFarmer(context, weEmployee.getMobileNumber());
    }

    private void onItemClick(EmployeeClickListener clickListener, WeEmployee weEmployee, View view) {
      clickListener.onEmployeeClick(weEmployee);
    }
  }

  public class EmployeeFilter extends Filter {

    private final FieldOfficerAdapter adapter;
    List<WeEmployee> contactList;
    List<WeEmployee> filteredEmployees;

    EmployeeFilter(FieldOfficerAdapter mAdapter, List<WeEmployee> contactList) {
      super();
      this.adapter          = mAdapter;
      this.contactList      = contactList;
      this.filteredEmployees = new ArrayList<>();
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
      // A fresh result list is made for each run, so publishResults never sees a list that a later
      // run is filling.
      contactList = adapter.allEmployees;
      filteredEmployees = new ArrayList<>();
      final FilterResults results = new FilterResults();
      if (constraint.length() == 0) {
        filteredEmployees.addAll(contactList);
      } else {
        for (WeEmployee weEmployee: contactList) {
          // Both tests match by prefix; the name test ignores case and the mobile test does not.
          // For example, query "ra" keeps "Ravi Shah" but not "Kiran", and "98" keeps a mobile
          // starting with 98.
          if (weEmployee.getFullName().toLowerCase().startsWith(String.valueOf(constraint).toLowerCase())
              || weEmployee.getMobileNumber().startsWith(String.valueOf(constraint))) {
            filteredEmployees.add(weEmployee);
          }
        }
      }
      results.values = filteredEmployees;
      results.count  = filteredEmployees.size();
      return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
      // Runs on the main thread; the shown list is cleared first, so a null result leaves the list
      // empty rather than stale.
      adapter.employees.clear();
      if(results != null && results.values != null)
        adapter.employees.addAll((ArrayList<WeEmployee>) results.values);
      adapter.notifyDataSetChanged();
    }
  }

  /**
   * Implemented by the hosting activity to receive the tapped employee.
   */
  public interface EmployeeClickListener {
    void onEmployeeClick(WeEmployee weEmployee);
  }
}
