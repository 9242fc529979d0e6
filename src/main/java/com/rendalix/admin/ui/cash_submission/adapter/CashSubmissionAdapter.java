/*
 * Shows cash transactions as cards in a RecyclerView, each with its amount, date, status and a
 * delete control. The adapter owns its list and refills it through setTransactions. Each holder
 * remembers the transaction it last bound, so a delete click reports the row the view currently
 * shows even after recycling. All rows share one amount format and one date format.
 */
package com.rendalix.admin.ui.cash_submission.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;
import com.rendalix.admin.data.local.db.entities.ETransactions;
import com.rendalix.admin.utils.StatusUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CashSubmissionAdapter extends RecyclerView.Adapter<CashSubmissionAdapter.TransactionViewHolder> {
    private List<ETransactions> transactions;
    private Context context;
    private SimpleDateFormat dateFormat;
    private OnTransactionClickListener listener;

    /**
     * Up to two decimals with trailing zeros dropped: 1500.0 shows as "1500", 12.5 as "12.5" and
     * 7.129 as "7.13".
     */
    private final DecimalFormat amountFormat;


    public CashSubmissionAdapter(Context context, OnTransactionClickListener onItemClickListener) {
        this.context = context;
        this.listener = onItemClickListener;
        transactions = new ArrayList<>();
        // Day/month/year, using the device's default locale and time zone.
        dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        amountFormat = new DecimalFormat("#.##");
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    @Override
    public void onBindViewHolder(TransactionViewHolder holder, int position) {
        holder.bind(transactions.get(position));
    }

    @NonNull
    @Override
    public TransactionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.card_expenses, parent, false);
        return new TransactionViewHolder(view);
    }

    /**
     * Copies the items into the adapter's own list rather than keeping the caller's list, then
     * redraws every row.
     */
    public void setTransactions(List<ETransactions> transactions) {
        this.transactions.clear();
        this.transactions.addAll(transactions);
        notifyDataSetChanged();
    }

    public interface OnTransactionClickListener {
        void onTransactionClick(ETransactions transaction);
    }

    /**
     * Non-static, so each row can reach the adapter's formats, context and click listener.
     */
    public class TransactionViewHolder extends RecyclerView.ViewHolder {
        TextView idText;
        TextView amountText;
        TextView dateText;
        TextView statusText;
        LinearLayout deleteLayout;
        LinearLayout idLayout;

        ETransactions transaction;

        public TransactionViewHolder(View itemView) {
            super(itemView);
            idText = itemView.findViewById(R.id.tv_id);
            amountText = itemView.findViewById(R.id.tv_amount);
            dateText = itemView.findViewById(R.id.tv_date);
            statusText = itemView.findViewById(R.id.tv_status);
            deleteLayout = itemView.findViewById(R.id.lnr_delete);
            idLayout = itemView.findViewById(R.id.lnr_id);
            // The id row is hidden once per created view, so the id text set in bind never shows.
            idLayout.setVisibility(View.GONE);
        }

        void bind(ETransactions transaction) {
            this.transaction = transaction;
            idText.setText("#" + this.transaction.getId());
            amountText.setText(amountFormat.format(transaction.getAmount()));
            // Activity time is read as epoch milliseconds.
            Date date = new Date(transaction.getActivityTime());
            dateText.setText(dateFormat.format(date));
            statusText.setText(this.transaction.getStatus());
            StatusUtils.setStatusTextColor(context, statusText, this.transaction.getStatus());
            // StatusUtils decides from the status how the delete control looks and behaves. The
            // click reads the holder's field at click time rather than a value captured at bind,
            // so a recycled view reports the transaction it now shows.
            StatusUtils.setDeleteButtonState(context, deleteLayout, this.transaction.getStatus(), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onTransactionClick(TransactionViewHolder.this.transaction);
                }
            });
        }
    }
}
