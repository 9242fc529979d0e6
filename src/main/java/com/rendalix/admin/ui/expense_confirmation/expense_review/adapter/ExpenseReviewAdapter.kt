/*
 * Shows a summary header at adapter position 0, followed by expense rows. The rows are backed by a
 * single list in which a trailing loader or retry row is a flagged WeExpense placeholder, so
 * adapter position equals list index plus one throughout. Callers push the header data with
 * setSummaryData, replace the rows with setExpenses, and toggle the trailing loader or retry entry
 * with the show and hide methods. Row and retry clicks go to the ExpenseActionListener passed in
 * at construction. The header reads summaryData when it is bound, so refreshing position 0 is
 * enough to update it.
 */
package com.rendalix.admin.ui.expense_confirmation.expense_review.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.rendalix.admin.R
import com.rendalix.admin.data.dataresult.DataResult
import com.rendalix.admin.data.remote.model.WeExpense
import com.rendalix.admin.data.remote.model.WeExpenseSummary
import com.rendalix.admin.utils.StatusUtils
import kotlinx.android.synthetic.main.item_expense_review.view.ivApproveExpense
import kotlinx.android.synthetic.main.item_expense_review.view.ivExpenseExtra
import kotlinx.android.synthetic.main.item_expense_review.view.ivRejectExpense
import kotlinx.android.synthetic.main.item_expense_review.view.tvExpenseAmount
import kotlinx.android.synthetic.main.item_expense_review.view.tvExpenseStatus
import kotlinx.android.synthetic.main.item_expense_review.view.tvExpenseTime
import kotlinx.android.synthetic.main.item_expense_review.view.tvExpenseType
import kotlinx.android.synthetic.main.item_expense_review.view.tvMachineCode
import kotlinx.android.synthetic.main.item_expense_review_list_header.view.tvPendingCount
import kotlinx.android.synthetic.main.item_expense_review_list_header.view.tvPendingExpense
import kotlinx.android.synthetic.main.item_retry.view.tvErrorMessage
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date

class ExpenseReviewAdapter(
    val mContext: Context?,
    private val mListener: ExpenseActionListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until setSummaryData is called; a null result or null data makes the header show
     * "-" in both fields.
     */
    private var summaryData: DataResult<WeExpenseSummary>? = null
    /**
     * Holds real expenses plus any loader or retry placeholders appended at the end; it never
     * holds the header, hence every position - 1 lookup.
     */
    private val expenseList = mutableListOf<WeExpense>()

    /**
     * Always two decimals with at least one integer digit and no grouping, for example 1234.5
     * becomes "1234.50" and 0.5 becomes "0.50".
     */
    private val decimalFormat = DecimalFormat("#0.00")
    /**
     * Uses the default locale and time zone; hh with aa gives a 12-hour clock with an AM/PM
     * marker.
     */
    private val dateFormat = SimpleDateFormat("dd MMM yyyy, hh:mm aa")

    companion object {
        // These values only need to be distinct; onCreateViewHolder treats any unknown type as a
        // data row.
        private const val VIEW_TYPE_HEADER = 4
        private const val VIEW_TYPE_DATA = 1
        private const val VIEW_TYPE_LOADING = 2
        private const val VIEW_TYPE_RETRY = 3
    }

    /**
     * Position 0 is always the header; for other positions the loader flag is checked before the
     * retry flag, so an item with both set shows as a loader.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> VIEW_TYPE_HEADER
            expenseList[position - 1].isLoader -> VIEW_TYPE_LOADING
            expenseList[position - 1].isRetry -> VIEW_TYPE_RETRY
            else -> VIEW_TYPE_DATA
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_LOADING -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_loading, parent, false)
                LoadingViewHolder(view)
            }
            VIEW_TYPE_RETRY -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_retry, parent, false)
                RetryViewHolder(view)
            }
            VIEW_TYPE_HEADER -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_expense_review_list_header, parent, false)
                HeaderViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_expense_review, parent, false)
                ExpenseViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.bindSummary()
            is ExpenseViewHolder -> holder.bind(expenseList[position - 1])
            is LoadingViewHolder -> holder.bind()
            is RetryViewHolder -> holder.bindRetry()
        }
    }

    /**
     * The extra slot is the header, so an empty list still yields one item.
     */
    override fun getItemCount(): Int = expenseList.size + 1

    /**
     * Notifies only position 0, which makes HeaderViewHolder re-read summaryData.
     */
    fun setSummaryData(data: DataResult<WeExpenseSummary>?) {
        summaryData = data
        notifyItemChanged(0)
    }

    /**
     * Skips when the last entry is already a loader, so repeated calls don't stack loaders. With 3
     * expenses, the loader goes to index 3 and is announced at adapter position 4.
     */
    fun showLoader() {
        if (expenseList.isNotEmpty() && expenseList[expenseList.size - 1].isLoader) return
        val pos = expenseList.size
        val item = WeExpense().apply { isLoader = true }
        expenseList.add(pos, item)
        notifyItemInserted(pos + 1)
    }

    /**
     * Removes the loader only when it is the last entry; if a retry entry was appended after it,
     * this does nothing.
     */
    fun hideLoader() {
        if (expenseList.isNotEmpty() && expenseList[expenseList.size - 1].isLoader) {
            val pos = expenseList.size - 1
            expenseList.removeAt(pos)
            notifyItemRemoved(pos + 1)
        }
    }

    /**
     * Mirrors showLoader, but it only checks for an existing retry entry, so it can append after a
     * loader.
     */
    fun showRetry() {
        if (expenseList.isNotEmpty() && expenseList[expenseList.size - 1].isRetry) return
        val pos = expenseList.size
        val item = WeExpense().apply { isRetry = true }
        expenseList.add(pos, item)
        notifyItemInserted(pos + 1)
    }

    fun hideRetry() {
        if (expenseList.isNotEmpty() && expenseList[expenseList.size - 1].isRetry) {
            val pos = expenseList.size - 1
            expenseList.removeAt(pos)
            notifyItemRemoved(pos + 1)
        }
    }

    /**
     * Replaces everything, including any loader or retry placeholder, and the full refresh also
     * rebinds the header.
     */
    fun setExpenses(weExpense: List<WeExpense>) {
        this.expenseList.clear()
        this.expenseList.addAll(weExpense)
        notifyDataSetChanged()
    }

    // ── ViewHolders ───────────────────────────────────────────────────────────

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Formats from the latest summary, falling back to "-" for the whole header or for either
         * missing field.
         */
        fun bindSummary() {
            val summary = summaryData?.data
            if (summary == null) {
                itemView.tvPendingCount.text = "-"
                itemView.tvPendingExpense.text = "-"
                return
            }

            // Pending count
            itemView.tvPendingCount.text = summary.pendingCount?.let { count ->
                if (count == 1L) {
                    "1 ${itemView.context.getString(R.string.label_expense)}"
                } else {
                    "$count ${itemView.context.getString(R.string.label_expenses)}"
                }
            } ?: "-"

            // Pending expense amount
            itemView.tvPendingExpense.text = summary.pendingExpense?.toDouble()?.let {
                "${mContext?.getString(R.string.indian_rupee_symbol)} ${decimalFormat.format(it)}"
            } ?: "-"
        }
    }

    /**
     * Uses findViewById for the retry icon while the error text uses a synthetic view reference.
     */
    inner class RetryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivRetry: ImageView = itemView.findViewById(R.id.iv_retry)

        /**
         * Hides the error message on every bind and reattaches the click listener, which asks the
         * listener to retry.
         */
        fun bindRetry() {
            itemView.tvErrorMessage.visibility = View.GONE
            ivRetry.setOnClickListener {
                mListener?.onRetryClicked()
            }
        }
    }

    /**
     * The view!! throws if a null view is passed; the binding is empty because the loading layout
     * needs no data.
     */
    inner class LoadingViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
        fun bind() {}
    }

    inner class ExpenseViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        @SuppressLint("SetTextI18n")
        fun bind(weExpense: WeExpense) {
            // activityTime and amount are force-unwrapped, so a row without either throws when
            // bound; activityTime is treated as epoch milliseconds by Date.
            val expenseDate = Date(weExpense.activityTime!!)
            view.tvExpenseTime.text = dateFormat.format(expenseDate)

            view.tvExpenseAmount.text = "${mContext?.getString(R.string.indian_rupee_symbol)} ${decimalFormat.format(weExpense.amount!!)}"

            view.tvExpenseStatus.text = weExpense.expenseStatus
            StatusUtils.setStatusTextColor(mContext, view.tvExpenseStatus, weExpense.expenseStatus)

            // Only FUEL and MAINTENANCE show a type label, and FUEL includes the item's value
            // through a string placeholder. Other types use INVISIBLE rather than GONE, so the
            // label's space stays in the layout.
            if ("FUEL" == weExpense.expenseType) {
                view.tvExpenseType.visibility = View.VISIBLE
                view.tvExpenseType.text = view.context.getString(R.string.label_expense_fuel_placeholder, weExpense.value.toString())
            } else if ("MAINTENANCE" == weExpense.expenseType) {
                view.tvExpenseType.visibility = View.VISIBLE
                view.tvExpenseType.text = view.context.getString(R.string.maintenance)
            } else {
                view.tvExpenseType.visibility = View.INVISIBLE
            }

            // The media icon shows only when a media URL exists, though its click listener is set
            // either way.
            if (weExpense.expenseMedia?.url != null) {
                view.ivExpenseExtra.visibility = View.VISIBLE
            } else {
                view.ivExpenseExtra.visibility = View.GONE
            }

            // Listeners are reassigned on every bind so that a recycled view acts on the item it
            // currently shows.
            view.ivExpenseExtra.setOnClickListener {
                onMoreClicked(this@ExpenseReviewAdapter, weExpense, it)
            }

            // Approve and reject are offered only while the status is exactly "PENDING".
            if ("PENDING" == weExpense.expenseStatus) {
                view.ivApproveExpense.visibility = View.VISIBLE
                view.ivRejectExpense.visibility = View.VISIBLE
            } else {
                view.ivApproveExpense.visibility = View.GONE
                view.ivRejectExpense.visibility = View.GONE
            }

            view.ivApproveExpense.setOnClickListener {
                onApproveClicked(this@ExpenseReviewAdapter, weExpense, it)
            }

            view.ivRejectExpense.setOnClickListener {
                onRejectClicked(this@ExpenseReviewAdapter, weExpense, it)
            }

            // The machine code row collapses entirely when there is no code.
            if (weExpense.machineCode != null) {
                view.tvMachineCode.visibility = View.VISIBLE
                view.tvMachineCode.text = weExpense.machineCode
            } else {
                view.tvMachineCode.visibility = View.GONE
            }
        }
    }

    /**
     * Implemented by the screen that owns the adapter; each callback receives the WeExpense bound
     * to the clicked row.
     */
    interface ExpenseActionListener {
        fun onViewMedia(expense: WeExpense?)
        fun onRetryClicked()
        fun onRejectExpense(expense: WeExpense)
        fun onApproveExpense(expense: WeExpense)
    }

    /**
     * Forwards through the adapter's listener and does nothing when no listener was supplied; the
     * same holds for the approve and reject handlers below.
     */
    private fun onMoreClicked(adapter: ExpenseReviewAdapter, weExpense: WeExpense, view: View) {
        adapter.mListener?.onViewMedia(weExpense)
    }

    private fun onApproveClicked(adapter: ExpenseReviewAdapter, weExpense: WeExpense, view: View) {
        adapter.mListener?.onApproveExpense(weExpense)
    }

    private fun onRejectClicked(adapter: ExpenseReviewAdapter, weExpense: WeExpense, view: View) {
        adapter.mListener?.onRejectExpense(weExpense)
    }
}
