/*
 * Lists WeEmployee rows with a radio button each and keeps the chosen index in selectedPosition.
 * Binding checks only the row at that index. A click on the row or on its radio stores the
 * holder's current position, passes the bound employee to the listener, and rebinds every row so
 * the previous choice is unchecked. setEmployees replaces the list and clears the choice.
 */
package com.rendalix.admin.ui.register_operator_by_BDO.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.model.WeEmployee;

import java.util.ArrayList;
import java.util.List;

/**
 * The BDO's field officers with one selection at a time; a tap selects the row and tells the
 * hosting {@link OnEmployeeSelectedListener}. No selection gives position -1.
 */
public class WeEmployeeAdapter extends RecyclerView.Adapter<WeEmployeeAdapter.EmployeeViewHolder> {

    private final List<WeEmployee> employees = new ArrayList<>();
    private final OnEmployeeSelectedListener listener;
    /**
     * -1 stands for no selection, both at the start and after each new list.
     */
    private int selectedPosition = -1;

    public WeEmployeeAdapter(OnEmployeeSelectedListener listener) {
        this.listener = listener;
    }

    public void setEmployees(List<WeEmployee> weEmployees) {
        employees.clear();
        employees.addAll(weEmployees);
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @NonNull
    @Override
    public EmployeeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EmployeeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_we_employee, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EmployeeViewHolder holder, int position) {
        WeEmployee employee = employees.get(position);
        holder.nameView.setText(employee.getFullName());
        holder.mobileView.setText(employee.getMobileNumber());
        holder.radioButton.setChecked(position == selectedPosition);
        View.OnClickListener select = view -> {
            // The holder's position is read at click time, not the position it was bound with,
            // because rows can move after binding.
            selectedPosition = holder.getAdapterPosition();
            listener.onEmployeeSelected(employee);
            // The full rebind is what unchecks the old row. With row 1 chosen, tapping row 3
            // stores 3, and after the rebind only row 3 is checked.
            notifyDataSetChanged();
        };
        holder.itemView.setOnClickListener(select);
        // The radio button takes its own clicks, so it is given the same handler as the row.
        holder.radioButton.setOnClickListener(select);
    }

    @Override
    public int getItemCount() {
        return employees.size();
    }

    static class EmployeeViewHolder extends RecyclerView.ViewHolder {
        final RadioButton radioButton;
        final TextView nameView;
        final TextView mobileView;

        EmployeeViewHolder(View view) {
            super(view);
            radioButton = view.findViewById(R.id.rb_employee);
            nameView = view.findViewById(R.id.tv_employee_name);
            mobileView = view.findViewById(R.id.tv_employee_mobile);
        }
    }

    public interface OnEmployeeSelectedListener {
        void onEmployeeSelected(WeEmployee employee);
    }
}
