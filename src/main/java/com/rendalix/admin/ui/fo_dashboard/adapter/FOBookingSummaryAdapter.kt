/*
 * Feeds a RecyclerView with two fixed rows, a header that reports taps on unassigned bookings and
 * an overview row with the total booking count, followed by one row per BookingSummaryDTO. DTOs
 * flagged isLoader or isRetry render as a loading row or a retry row instead of an operator card,
 * which lets a caller show paging state at the end of the list. Adapter positions and
 * bookingSummaryList indices always differ by 2. updateSummary replaces the whole list, while the
 * loader and retry helpers add or drop a single marker at its end. Taps are passed to
 * OnBookingActionListener.
 */
package com.rendalix.admin.ui.fo_dashboard.adapter

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.rendalix.admin.R
import com.rendalix.admin.data.remote.model.BookingSummaryDTO
import com.rendalix.admin.data.remote.model.DashboardSummaryListWrapper
import com.rendalix.admin.data.remote.model.WeEmployee
import com.rendalix.admin.data.remote.model.booking_spraying.WeBookingSpraying
import java.text.DecimalFormat

/**
 * The listener is fixed at construction; each click handler set in the view holders calls it.
 */
class FOBookingSummaryAdapter(private val listener: OnBookingActionListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TAG = "FOBookingSummaryFragmentAdapter"
    }

    private val bookingSummaryList = mutableListOf<BookingSummaryDTO>()
    private var hasNoData = false

    /**
     * Null until setTotalBookingCount supplies a value; while null, the overview row shows an
     * empty string rather than a number.
     */
    private var totalBookingCount: Long? = null

    /**
     * These constants only need to be distinct; onCreateViewHolder falls back to the operator card
     * for any other value.
     */
    private val VIEW_TYPE_DATA = 1
    private val VIEW_TYPE_LOADING = 2
    private val VIEW_TYPE_RETRY = 3
    private val VIEW_TYPE_HEADER = 4
    private val VIEW_TYPE_OVERVIEW = 5

    /**
     * Always prints two decimals with at least one integer digit and no grouping, e.g. 2.5 gives
     * "2.50" and 1234.567 gives "1234.57"; the decimal separator follows the default locale.
     */
    private val decimalFormat = DecimalFormat("#0.00")

    interface OnBookingActionListener {
        fun onOperatorActionClicked(weEmployee: WeEmployee)
        fun onOperatorDetailsClicked(weEmployee: WeEmployee)
        fun onMobileCallClicked(mobile: String?)
        fun onRetryClicked()
        fun onUnassignedBookingsClicked()
        fun onSprayBookingClicked(weBooking: WeBookingSpraying)
        fun onSprayingSelected(weBookingSpraying: WeBookingSpraying?)
    }

    /**
     * The two fixed rows are counted even when the list is empty, so the header and overview
     * always show.
     */
    override fun getItemCount(): Int = 2 + bookingSummaryList.size

    override fun getItemViewType(position: Int): Int {
        // Positions 0 and 1 are the header and overview rows; the list items follow them
        if (position == 0) {
            return VIEW_TYPE_HEADER
        } else if (position == 1) {
            return VIEW_TYPE_OVERVIEW
        }

        // Maps the adapter position to a list index, e.g. position 2 is index 0; isLoader is
        // tested before isRetry, so a DTO with both flags shows as loading.
        val dto = bookingSummaryList[position - 2]
        return if (dto.isLoader) VIEW_TYPE_LOADING
        else if (dto.isRetry) VIEW_TYPE_RETRY
        else VIEW_TYPE_DATA
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_DATA) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_operator_summary_card, parent, false)
            return BookingSummaryViewHolder(view)
        } else if (viewType == VIEW_TYPE_LOADING) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_loading, parent, false)
            return LoadingViewHolder(view)
        } else if (viewType == VIEW_TYPE_RETRY) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_retry, parent, false)
            return RetryViewHolder(view)
        } else if (viewType == VIEW_TYPE_HEADER) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_fo_unassigned_bookings_header, parent, false)
            return UnassignedHeaderViewHolder(view)
        } else if (viewType == VIEW_TYPE_OVERVIEW) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_fo_bookings_sub_header, parent, false)
            return BookingOverviewViewHolder(view)
        }

        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_operator_summary_card, parent, false)
        return BookingSummaryViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is UnassignedHeaderViewHolder) {
            holder.bind()
        } else if (holder is BookingSummaryViewHolder) {
            // Uses the same offset of 2 as getItemViewType, so this index matches the DTO that
            // chose the data view type.
            holder.bind(bookingSummaryList[position-2])
        } else if (holder is LoadingViewHolder) {
            holder.bind()
        } else if (holder is RetryViewHolder) {
            holder.bind()
        } else if (holder is BookingOverviewViewHolder) {
            holder.bind()
        }
    }

    inner class BookingOverviewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind() {
            itemView.findViewById<TextView>(R.id.tv_overview_title).text =
                itemView.context.getString(R.string.label_bookings_overview)

            // For a count of 42 this shows "42" followed by the bookings string; a null count
            // gives an empty string.
            itemView.findViewById<TextView>(R.id.tv_total_bookings).text =
                totalBookingCount?.let {
                    "$it ${itemView.context.getString(R.string.bookings)}"
                } ?: ""
        }
    }

    inner class UnassignedHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind() {
            val llUnassignedBookings = itemView.findViewById<LinearLayout>(R.id.ll_unassigned_bookings)
            // Setting the listener again on every bind replaces the earlier one, so a recycled
            // header holds just one handler.
            llUnassignedBookings.setOnClickListener {
                listener.onUnassignedBookingsClicked()
            }
        }
    }

    inner class BookingSummaryViewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView) {

        @SuppressLint("SetTextI18n")
        fun bind(bookingSummaryDTO: BookingSummaryDTO) {

            val llProfileDetailsContainer =
                itemView.findViewById<LinearLayoutCompat>(
                    R.id.ll_profile_details_container
                )

            // The profile container and the name both open operator details. When operatorDTO is
            // null these taps do nothing.
            llProfileDetailsContainer.onClick { v ->
                bookingSummaryDTO.operatorDTO?.let { dataList ->
                    listener.onOperatorDetailsClicked(dataList)
                }
            }

            itemView.findViewById<TextView>(R.id.tv_operator_name).let {
                it.onClick { v ->
                    bookingSummaryDTO.operatorDTO?.let { dataList ->
                        listener.onOperatorDetailsClicked(dataList)
                    }
                }
            }

            val tvOperatorAction = itemView.findViewById<TextView>(R.id.tv_operator_action)
            // The action view and the expense figure both lead to onOperatorActionClicked.
            tvOperatorAction.onClick { v ->
                bookingSummaryDTO.operatorDTO?.let { dataList ->
                    listener.onOperatorActionClicked(dataList)
                }
            }

            itemView.findViewById<TextView>(R.id.tv_expense).let {
                it.onClick { v ->
                    bookingSummaryDTO.operatorDTO?.let { dataList ->
                        listener.onOperatorActionClicked(dataList)
                    }
                }
            }

            val bookingCount = bookingSummaryDTO.bookingCount
            val fullName = bookingSummaryDTO.operatorDTO?.fullName
            // Gives "Name (3)" when both values exist, just the name when the count is null, and
            // "-" when the name is null even if a count exists.
            itemView.findViewById<TextView>(R.id.tv_operator_name).text =
                if (bookingCount != null && fullName != null) {
                    "$fullName ($bookingCount)"
                } else {
                    fullName ?: "-"
                }

            val tvMachineCount = itemView.findViewById<TextView>(R.id.tv_machine_count)

            val machineCount = bookingSummaryDTO.operatorDTO?.machineCount
            // A count of 1 picks the singular string and 2 or more the plural. Null or 0 shows the
            // no-machine text in brackets. isAllCaps is set in both branches so a recycled view
            // does not keep the other branch's casing.
            tvMachineCount.text = if (machineCount != null && machineCount > 0L) {
                tvMachineCount.isAllCaps = false
                "$machineCount ${itemView.context.getString(if (machineCount == 1L) R.string.machine_assigned else R.string.machines_assigned)}"
            } else {
                tvMachineCount.isAllCaps = true
                "(${itemView.context.getString(R.string.no_machine_assigned)})"
            }

            // A null value shows "-"; otherwise, e.g. 2.5 gives "2.50" followed by the acres
            // string.
            itemView.findViewById<TextView>(R.id.tv_assigned_acres).text =
                bookingSummaryDTO.assignedAcres?.let {
                    "${decimalFormat.format(it)} ${itemView.context.getString(R.string.acres)}"
                } ?: "-"

            itemView.findViewById<TextView>(R.id.tv_in_progress_acres).text =
                bookingSummaryDTO.inProgressAcres?.let {
                    "${decimalFormat.format(it)} ${itemView.context.getString(R.string.acres)}"
                } ?: "-"

            itemView.findViewById<TextView>(R.id.tv_pending_bookings).text =
                bookingSummaryDTO.pendingReviewCount?.let {
                    "$it ${itemView.context.getString(R.string.bookings)}"
                } ?: "-"

            // Shows the rupee symbol, a space, then the amount with two decimals, or "-" when
            // pendingExpense is null.
            itemView.findViewById<TextView>(R.id.tv_expense).text =
                bookingSummaryDTO.pendingExpense?.let {
                    "${itemView.context.getString(R.string.indian_rupee_symbol)} ${
                        decimalFormat.format(it)
                    }"
                } ?: "-"
            val tvSpraying = itemView.findViewById<AppCompatTextView>(R.id.tv_spraying)

            // A null canSpray hides the view. true or false picks the can-service or
            // cannot-service sentence, and VISIBLE is set again because a recycled holder may have
            // been hidden.
            bookingSummaryDTO.canSpray?.let { isSprayingByOperator ->
                tvSpraying.visibility = View.VISIBLE
                if (isSprayingByOperator) {
                    val operatorCanServiceText =
                        SpannableString(itemView.context.getString(R.string.breakdown_alert_operator_can_service))
                    // Holds the start offset of the phrase to bold inside the full sentence; the
                    // span runs from that offset for the phrase's length.
                    val spannableString = operatorCanServiceText.indexOf(
                        itemView.context.getString(R.string.breakdown_alert_operator_can_service_cantext)
                    )
                    operatorCanServiceText.setSpan(
                        StyleSpan(Typeface.BOLD),
                        spannableString,
                        spannableString + itemView.context.getString(R.string.breakdown_alert_operator_can_service_cantext).length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    tvSpraying.text = operatorCanServiceText
                } else {
                    val operatorCannotServiceText =
                        SpannableString(itemView.context.getString(R.string.breakdown_alert_operator_cannot_service))
                    // Same bolding as the true branch, using the cannot-service sentence and its
                    // phrase.
                    val spannableString = operatorCannotServiceText.indexOf(
                        itemView.context.getString(R.string.breakdown_alert_operator_cannot_service_cannottext)
                    )
                    operatorCannotServiceText.setSpan(
                        StyleSpan(Typeface.BOLD),
                        spannableString,
                        spannableString + itemView.context.getString(R.string.breakdown_alert_operator_cannot_service_cannottext).length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    tvSpraying.text = operatorCannotServiceText
                }
            } ?: run {
                itemView.findViewById<AppCompatTextView>(R.id.tv_spraying).visibility =
                    View.GONE
            }

            val ivMobileNo = itemView.findViewById<ImageView>(R.id.iv_mobile_no)
            // Forwards the number only when both operatorDTO and its mobileNumber are non-null.
            ivMobileNo.onClick { v ->
                bookingSummaryDTO.operatorDTO?.mobileNumber?.let {
                    listener.onMobileCallClicked(it)
                }
            }

        }

        /**
         * Local shorthand that wraps setOnClickListener and passes the tapped view to the given
         * lambda.
         */
        private fun View.onClick(onClick: (View) -> Unit) {
            setOnClickListener {
                onClick(it)
            }
        }
    }

    inner class RetryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once when the holder is created, since the retry layout does not change
         * between binds.
         */
        var ivRetry: ImageView = itemView.findViewById(R.id.iv_retry)

        fun bind() {
            // The retry layout also contains tv_loader, which is hidden here so that only the
            // retry control shows.
            itemView.findViewById<TextView>(R.id.tv_loader).visibility = View.GONE
            ivRetry.onClick { v ->
                listener.onRetryClicked()
            }
        }

        private fun View.onClick(onClick: (View) -> Unit) {
            setOnClickListener {
                onClick(it)
            }
        }
    }

    /**
     * The view is non-null asserted, so passing null throws at construction.
     */
    inner class LoadingViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
        fun bind() {
            //Nothing
        }
    }

    /**
     * Appends a loader marker unless the last item already is one, which keeps repeated calls from
     * stacking loaders. With 5 items the marker goes to index 5, which is adapter position 7. Only
     * the last item is checked, so a retry marker at the end does not block a loader.
     */
    fun addLoader() {
        val position = bookingSummaryList.size
        if (bookingSummaryList.isNotEmpty()) {
            val item: BookingSummaryDTO? = bookingSummaryList[bookingSummaryList.size - 1]
            if (item!!.isLoader) {
                return
            }
        }
        val bookingSummaryDTO = BookingSummaryDTO()
        bookingSummaryDTO.isLoader = true
        bookingSummaryList.add(position, bookingSummaryDTO)
        notifyItemInserted(position + 2)
    }

    /**
     * Removes the last item only when it is a loader; if something else was appended after the
     * loader, the loader stays.
     */
    fun removeLoader() {
        if (bookingSummaryList.isNotEmpty()) {
            val item: BookingSummaryDTO? = bookingSummaryList[bookingSummaryList.size - 1]
            if (item!!.isLoader) {
                val position = bookingSummaryList.size - 1
                bookingSummaryList.removeAt(position)
                notifyItemRemoved(position + 2)
            }
        }
    }

    /**
     * Same rule as addLoader, but for retry markers: a retry already at the end makes this a
     * no-op.
     */
    fun addRetry() {
        if (bookingSummaryList.isNotEmpty()) {
            val item: BookingSummaryDTO? = bookingSummaryList[bookingSummaryList.size - 1]
            if (item!!.isRetry) {
                return
            }
        }
        val position = bookingSummaryList.size
        val bookingSummaryDTO = BookingSummaryDTO()
        bookingSummaryDTO.isRetry = true
        bookingSummaryList.add(position, bookingSummaryDTO)
        notifyItemInserted(position + 2)
    }

    /**
     * Drops the trailing retry marker only; a retry that is not the last item is left in place.
     */
    fun removeRetry() {
        if (bookingSummaryList.isNotEmpty()) {
            val item: BookingSummaryDTO? = bookingSummaryList[bookingSummaryList.size - 1]
            if (item!!.isRetry) {
                val position = bookingSummaryList.size - 1
                bookingSummaryList.removeAt(position)
                notifyItemRemoved(position + 2)
            }
        }
    }

    /**
     * Sets the flag and asks the header at position 0 to rebind.
     */
    fun setHasNoData() {
        hasNoData = true
        notifyItemChanged(0)
    }

    /**
     * Refreshes only the overview row at position 1, since no other row reads this count.
     */
    fun setTotalBookingCount(bookingCount: Long?) {
        this.totalBookingCount = bookingCount
        notifyItemChanged(1)
    }

    /**
     * Replacing the list also discards any loader or retry markers. A null dataList leaves only
     * the two fixed rows. notifyDataSetChanged rebinds every row, including the header and
     * overview.
     */
    fun updateSummary(summary: DashboardSummaryListWrapper) {
        this.bookingSummaryList.clear()
        summary.dataList?.let {
            this.bookingSummaryList.addAll(it)
        }
        this.hasNoData = false
        notifyDataSetChanged()
    }

}
