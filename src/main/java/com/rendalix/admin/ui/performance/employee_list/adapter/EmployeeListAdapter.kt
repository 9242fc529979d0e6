/*
 * Shows a header row followed by one row per employee, with an optional trailing loading or retry
 * row for paging. Position 0 is always the header, and any later position p shows employeeList[p -
 * 1]. setData replaces all content, while addLoader, addRetry and their remove counterparts append
 * or drop marker WeEmployee entries that getItemViewType turns into loading or retry rows. The
 * header draws a two-column grid of booking summaries, or a no-data message once setNoData has
 * been called. Taps go back to the host: the retry icon calls onRetry, the month/year text calls
 * onHeaderClick, and the call icon dials the employee's mobile number.
 */
package com.rendalix.admin.ui.performance.employee_list.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rendalix.admin.R
import com.rendalix.admin.data.remote.model.WeBookingList
import com.rendalix.admin.data.remote.model.WeEmployee
import com.rendalix.admin.ui.performance.booking_created.adapter.BookingCreatedAdapter
import com.rendalix.admin.utils.BookingListUtils

class EmployeeListAdapter(
    private val listener: Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds real employees plus any loader or retry marker entries, and entry i appears at adapter
     * position i + 1.
     */
    private val employeeList: MutableList<WeEmployee> = mutableListOf()
    /**
     * Holds the items for the header's grid, passed whole to a fresh BookingCreatedAdapter on
     * every header bind.
     */
    private val childSummaryList: MutableList<WeBookingList> = mutableListOf()

    private var monthYear: String? = null
    /**
     * Set only by setNoData and cleared only by setData, and the header bind reads it to choose
     * which views to show.
     */
    private var hasNoData = false
    private val VIEW_TYPE_DATA = 1
    private val VIEW_TYPE_LOADING = 2
    private val VIEW_TYPE_RETRY = 3
    private val VIEW_TYPE_HEADER = 4

    private var header: String? = null





    /**
     * Only the header row is rebound, because monthYear is read nowhere else.
     */
    fun setMonthYear(convertDateToMonthYear: String?){
        this.monthYear = convertDateToMonthYear
        notifyItemChanged(0)

    }

    /**
     * Rebinds just the header, so any employee rows already present stay on screen.
     */
    fun setNoData(){
        this.hasNoData = true
        notifyItemChanged(0)

    }
    /**
     * Null lists leave their list empty. Because both lists are cleared first, any loader or retry
     * marker is dropped too, and notifyDataSetChanged rebinds every row, the header included.
     */
    fun setData(
        employees: List<WeEmployee>?,
        summaryList: List<WeBookingList>?,
        title: String?,
        date: String?
    ) {
        hasNoData = false
        employeeList.clear()
        this.childSummaryList.clear()

        if (employees != null) employeeList.addAll(employees)
        if (summaryList != null) this.childSummaryList.addAll(summaryList)
        this.header = title
        this.monthYear = date
        notifyDataSetChanged()
    }


    // One extra row for the header at position 0
    override fun getItemCount(): Int {
        return 1 + employeeList.size
    }

    /**
     * Loader is tested before retry, so an entry flagged as both shows as a loading row.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return VIEW_TYPE_HEADER
        }

        val index = position - 1
        return when {
            employeeList[index].isLoader() -> VIEW_TYPE_LOADING
            employeeList[index].isRetry() -> VIEW_TYPE_RETRY
            else -> VIEW_TYPE_DATA
        }
    }

    /**
     * Only the last entry is checked, so repeated calls add one loader, but a loader can still be
     * added after a trailing retry marker.
     */
    fun addLoader() {
        if (employeeList.isNotEmpty() &&
            employeeList[employeeList.size - 1].isLoader()
        ) return

        val size = employeeList.size
        employeeList.add(
            size,
            WeEmployee().apply { isLoader = true }
        )
        notifyItemInserted(size)
    }

    /**
     * Does nothing unless the last entry is a loader, for example when a retry marker was appended
     * after it.
     */
    fun removeLoader() {
        if (employeeList.isNotEmpty() &&
            employeeList[employeeList.size - 1].isLoader()
        ) {
            val index = employeeList.size - 1
            employeeList.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    /**
     * Mirrors addLoader and checks only for a trailing retry marker, so it can follow a loader.
     */
    fun addRetry() {
        if (employeeList.isNotEmpty() &&
            employeeList[employeeList.size - 1].isRetry()
        ) return

        val size = employeeList.size
        employeeList.add(
            size,
            WeEmployee().apply { isRetry = true }
        )
        notifyItemInserted(size)
    }

    fun removeRetry() {
        if (employeeList.isNotEmpty() &&
            employeeList[employeeList.size - 1].isRetry()
        ) {
            val index = employeeList.size - 1
            employeeList.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    /**
     * Summary rows get the employee at position - 1 but the raw position, which the divider check
     * compares against the list size.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                holder.bind(header, childSummaryList)
            }
            is SummaryViewHolder -> holder.bind(position, employeeList[position - 1])
            is LoadingViewHolder -> holder.bind()
            is RetryViewHolder -> holder.bind()
        }
    }

    /**
     * Any view type not matched below falls back to the employee summary layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {


        if (viewType == VIEW_TYPE_DATA) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_employee_summary, parent, false)
            return SummaryViewHolder(view)
        }
        if (viewType == VIEW_TYPE_LOADING) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_loading, parent, false)
            return LoadingViewHolder(view)
        } else if (viewType == VIEW_TYPE_RETRY) {
            return RetryViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_retry, parent, false)
            )
        } else if (viewType == VIEW_TYPE_HEADER) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_employee_summary_header, parent, false)
            return HeaderViewHolder(view)
        }

        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_employee_summary, parent, false)
        return SummaryViewHolder(view)
    }





    internal inner class SummaryViewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * With 3 employees the rows sit at positions 1 to 3, and position 3 equals
         * employeeList.size. A trailing marker entry also counts in that size, so while one is
         * present the last real employee keeps its divider.
         */
        @SuppressLint("SetTextI18n")
        fun bind(
            position: Int,
            weEmployee: WeEmployee?
        ) {

            // A missing name or display string shows "-".
            itemView.findViewById<TextView>(R.id.tvEmployeeName).text = weEmployee?.fullName ?: "-"
            itemView.findViewById<TextView>(R.id.tvEmployeeDetails).text = weEmployee?.getDisplayString() ?: "-"


            // Hide the divider below the last employee row
            if (position == employeeList.size) {
                itemView.findViewById<View>(R.id.viewDivider).visibility=View.INVISIBLE

            } else {
                itemView.findViewById<View>(R.id.viewDivider).visibility = View.VISIBLE
            }
            // The listener captures the employee from this bind, so a recycled holder dials
            // whoever it was last bound to.
            itemView.findViewById<ImageView>(R.id.ivCall).setOnClickListener { view ->
                callEmployee(
                        weEmployee,
                    view
                )
            }
        }


        private fun callEmployee(
            employee: WeEmployee?,
            view: View
        ) {
            // Passes the tapped view's context and the mobile number, which may be null.
            BookingListUtils.dialFarmer(view.context, employee?.mobileNumber)
        }
    }

    /**
     * The view is force-unwrapped, so a null view throws at construction, and bind has nothing to
     * set.
     */
    internal inner class LoadingViewHolder(view: View?) :
        RecyclerView.ViewHolder(view!!) {
        fun bind() {

        }
    }


    internal inner class RetryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once when the holder is created and reused on every bind.
         */
        var ivRetry: ImageView = itemView.findViewById<View>(R.id.iv_retry) as ImageView

        fun bind() {
            // The message text is hidden on every bind, leaving the icon as the only visible retry
            // control.
            itemView.findViewById<TextView>(R.id.tvRetryMessage).visibility = View.GONE
            ivRetry.setOnClickListener { view -> onRetryClicked(view) }
        }

        private fun onRetryClicked(view: View) {
            listener.onRetry()
        }
    }

    internal inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * With no data and an empty summary only the no-data text shows. With no data but some
         * summaries, the grid and the no-data text show while the title is hidden. Otherwise the
         * title and grid show and the no-data text is hidden.
         */
        fun bind(headerString: String?, childSummaryList: List<WeBookingList>) {

            if(childSummaryList.isEmpty() && hasNoData){
                itemView.findViewById<AppCompatTextView>(R.id.tvHeader).visibility=View.GONE
                itemView.findViewById<RecyclerView>(R.id.rvBookingSummary).visibility=View.GONE
                itemView.findViewById<AppCompatTextView>(R.id.tvNoData).visibility=View.VISIBLE
            }else  if(hasNoData){
                itemView.findViewById<AppCompatTextView>(R.id.tvHeader).visibility=View.GONE
                itemView.findViewById<RecyclerView>(R.id.rvBookingSummary).visibility=View.VISIBLE
                itemView.findViewById<AppCompatTextView>(R.id.tvNoData).visibility=View.VISIBLE
            }else{
                itemView.findViewById<AppCompatTextView>(R.id.tvHeader).visibility=View.VISIBLE
                itemView.findViewById<RecyclerView>(R.id.rvBookingSummary).visibility=View.VISIBLE
                itemView.findViewById<AppCompatTextView>(R.id.tvNoData).visibility=View.GONE
            }
            itemView.findViewById<AppCompatTextView>(R.id.tvHeader).text = headerString ?: "-"
            val binderHeader = itemView.findViewById<AppCompatTextView>(R.id.tvMonthYear)
            binderHeader.text = monthYear ?: "-"


            // A new grid manager and a new nested adapter are built on every header bind, so calls
            // such as setMonthYear rebuild the grid as well.
            val gridLayoutManager = GridLayoutManager(itemView.context, 2)
            itemView.findViewById<RecyclerView>(R.id.rvBookingSummary).layoutManager = gridLayoutManager

            val bookingCreatedAdapter = BookingCreatedAdapter()
            bookingCreatedAdapter.setData(childSummaryList)
            itemView.findViewById<RecyclerView>(R.id.rvBookingSummary).adapter = bookingCreatedAdapter

            itemView.findViewById<AppCompatTextView>(R.id.tvMonthYear).setOnClickListener { listener.onHeaderClick() }

        }
    }


    companion object {
        private const val TAG = "EmployeeListFragmentAda"
    }



    /**
     * Implemented by the host: onRetry comes from the retry icon and onHeaderClick from the
     * header's month/year text.
     */
    interface Listener {
        fun onRetry()
        fun onHeaderClick()
    }
}
