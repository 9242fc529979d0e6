/*
 * Shows cash submissions and filters them by search text. allTransactions keeps the full set and
 * transactions holds the rows on screen. setTransactions fills both, and the filter rebuilds the
 * shown list from the full one. Each row shows the first linked employee's name, the amount, the
 * date and a coloured status; a tap reports the position and the item.
 */
package com.rendalix.admin.ui.cash_approval.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;
import com.rendalix.admin.data.local.db.dao.TransactionsEmployee;
import com.rendalix.admin.data.local.db.entities.Employee;
import com.rendalix.admin.utils.StatusUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Cash submissions with the employee who submitted each; the search text matches the employee's
 * name or mobile number.
 */
public class CashAcceptAdapter extends RecyclerView.Adapter<CashAcceptAdapter.CashViewHolder> implements Filterable {
    /**
     * The full set the filter reads from; filtering never changes it.
     */
    private final List<TransactionsEmployee> allTransactions = new ArrayList<>();
    /**
     * The rows on screen; the item count and binding read this list, so the positions reported to
     * the listener index into it, not into the full set.
     */
    private final List<TransactionsEmployee> transactions = new ArrayList<>();
    private final OnItemClickListener listener;
    /**
     * Day/month/year in the device's default locale and time zone.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Up to two decimals with no trailing zeros, so 1500.0 shows as 1500 and 12.5 as 12.5.
     */
    private final DecimalFormat amountFormat = new DecimalFormat("#.##");

    public CashAcceptAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setTransactions(List<TransactionsEmployee> list) {
        allTransactions.clear();
        allTransactions.addAll(list);
        transactions.clear();
        transactions.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Redraws only the row at that position.
     */
    public void refreshItem(int position) {
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    @NonNull
    @Override
    public CashViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CashViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cash_accept, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CashViewHolder holder, int position) {
        holder.bind(transactions.get(position));
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<TransactionsEmployee> found = new ArrayList<>();
                for (TransactionsEmployee item : allTransactions) {
                    // Only the first employee is matched; an item with no employee gives empty
                    // text and is kept only when the search text is empty.
                    Employee employee = item.mEmployees.isEmpty() ? null : item.mEmployees.get(0);
                    // Name and mobile are joined and lowercased, so one search covers both; for
                    // example, "987" matches any mobile that contains those digits.
                    String text = employee == null ? "" : (employee.getFullName() + " " + employee.getMobileNumber()).toLowerCase();
                    if (text.contains(constraint)) {
                        found.add(item);
                    }
                }
                FilterResults results = new FilterResults();
                // Filtering runs off the UI thread under the Filter contract, and publishResults
                // then applies the result on the UI thread.
                results.values = found;
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Replaces the shown rows with the matches and leaves the full set untouched.
                transactions.clear();
                transactions.addAll((List<TransactionsEmployee>) results.values);
                notifyDataSetChanged();
            }
        };
    }

    public interface OnItemClickListener {
        void onItemClick(int position, TransactionsEmployee eTransactions);
    }

    class CashViewHolder extends RecyclerView.ViewHolder {
        final TextView nameText;
        final TextView amountText;
        final TextView dateText;
        final TextView statusText;

        CashViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_name);
            amountText = itemView.findViewById(R.id.tv_amount);
            dateText = itemView.findViewById(R.id.tv_date);
            statusText = itemView.findViewById(R.id.tv_status);
        }

        void bind(TransactionsEmployee item) {
            // The name stays blank when no employee is linked.
            nameText.setText(item.mEmployees.isEmpty() ? "" : item.mEmployees.get(0).getFullName());
            amountText.setText(amountFormat.format(item.mTransactions.getAmount()));
            // activityTime is read as epoch milliseconds.
            dateText.setText(dateFormat.format(new Date(item.mTransactions.getActivityTime())));
            statusText.setText(item.mTransactions.getStatus());
            // StatusUtils picks the text colour from the status string.
            StatusUtils.setStatusTextColor(itemView.getContext(), statusText, item.mTransactions.getStatus());
            // The position is read at click time, so it reflects the current layout rather than
            // the position at bind time.
            itemView.setOnClickListener(v -> listener.onItemClick(getAdapterPosition(), item));
        }
    }
}
