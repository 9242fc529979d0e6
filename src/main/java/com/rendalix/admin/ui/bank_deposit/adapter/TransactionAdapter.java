/*
 * Lists transactions as cards showing amount, date, status and a delete control. setTransactions
 * replaces the whole list and redraws it; each row's delete control is set up by StatusUtils from
 * the row's status and reports that row's transaction to the TransactionClickListener given to the
 * constructor.
 */
package com.rendalix.admin.ui.bank_deposit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;
import com.rendalix.admin.data.local.db.entities.ETransactions;
import com.rendalix.admin.utils.StatusUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.TransactionViewHolder> {

    private Context context;
    private List<ETransactions> transactions;
    private SimpleDateFormat dateFormat;
    private final DecimalFormat amountFormat;
    private TransactionClickListener listener;

    public TransactionAdapter(Context context, TransactionClickListener onItemClickListener) {
        this.listener = onItemClickListener;
        this.transactions = new ArrayList<>();
        this.context = context;
        // Uses the device's default locale and time zone, so the same activity time can show as a
        // different day on devices in other zones.
        dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        // Shows at most two fraction digits and drops trailing zeros: 1500.0 shows as "1500" and
        // 99.5 as "99.5".
        amountFormat = new DecimalFormat("#.##");
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    @Override
    public void onBindViewHolder(TransactionViewHolder holder, int position) {
        final ETransactions transaction = transactions.get(position);
        holder.bind(transaction);
    }

    @Override
    public TransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_expenses, parent, false);
        return new TransactionViewHolder(view);
    }

    public void setTransactions(List<ETransactions> eTransactions) {
        transactions.clear();
        transactions.addAll(eTransactions);
        notifyDataSetChanged();
    }

    class TransactionViewHolder extends RecyclerView.ViewHolder {

        TextView idView;
        TextView amountView;
        TextView dateView;
        TextView statusView;
        LinearLayout deleteLayout;
        ETransactions transaction;
        private final LinearLayout idLayout;

        TransactionViewHolder(View itemView) {
            super(itemView);
            idView = itemView.findViewById(R.id.tv_id);
            amountView = itemView.findViewById(R.id.tv_amount);
            dateView = itemView.findViewById(R.id.tv_date);
            statusView = itemView.findViewById(R.id.tv_status);
            deleteLayout = itemView.findViewById(R.id.lnr_delete);
            idLayout = itemView.findViewById(R.id.lnr_id);
            // The id row is hidden for every card, so the "#id" text set in bind is never visible.
            idLayout.setVisibility(View.GONE);
        }


        void bind(ETransactions transactions) {
            // Kept in the holder so the click listener below reads the transaction bound last, not
            // one from a row this holder showed earlier.
            transaction = transactions;

            idView.setText("#" + transaction.getId());
            amountView.setText(amountFormat.format(transaction.getAmount()));

            // activityTime is taken as epoch milliseconds, the unit Date expects, and only day,
            // month and year are shown.
            final Date date = new Date(transaction.getActivityTime());
            dateView.setText(dateFormat.format(date));
            statusView.setText(transaction.getStatus());

            // How the control responds to the status is decided inside StatusUtils; the listener
            // given here only forwards the transaction.
            StatusUtils.setDeleteButtonState(context, deleteLayout, transaction.getStatus(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onTransactionClicked(transaction);
                }
            });
        }
    }

    public interface TransactionClickListener {
        void onTransactionClicked(ETransactions transaction);
    }
}
