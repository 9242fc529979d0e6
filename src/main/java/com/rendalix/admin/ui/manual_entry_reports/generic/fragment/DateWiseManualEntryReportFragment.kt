/*
 * Shows a paged list of employees' manual-entry report rows for one chosen day, filtered by an
 * optional employee id from the arguments and by the search view's text. setupViews wires the
 * search view, the endless-scrolling recycler view, the view model observers and the date card,
 * then calls refreshData. The view model's loading-status string sets three flags that the scroll
 * listener reads to decide whether to request another page, and it also drives the loading, error
 * and footer rows in the adapter. Picking a date replaces fromDate and toDate with that day's
 * bounds and resets the data. Tapping an employee who has child employees opens a nested report
 * for the same range.
 */
package com.rendalix.admin.ui.manual_entry_reports.generic.fragment

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rendalix.admin.R
import com.rendalix.admin.data.remote.model.WeEmployee
import com.rendalix.admin.data.viewmodel.ManualEntryReportsViewModel
import com.rendalix.admin.ui.base.BaseFragmentKotlin
import com.rendalix.admin.ui.manual_entry_reports.generic.GenericManualEntryReportFragmentActivity
import com.rendalix.admin.ui.manual_entry_reports.generic.adapter.ManualEntryReportListAdapter
import com.rendalix.admin.utils.DateUtils
import com.rendalix.admin.utils.EndlessScrollListener
import java.text.SimpleDateFormat
import java.util.Calendar

class DateWiseManualEntryReportFragment : BaseFragmentKotlin(), View.OnClickListener, TextWatcher, ManualEntryReportListAdapter.Listener {

    private var viewModel: ManualEntryReportsViewModel? = null

    private var manualEntryReportListAdapter: ManualEntryReportListAdapter?  = null
    /**
     * These three flags are written only by the loading-status observer and read by the scroll
     * listener; each status clears the flags that do not match it.
     */
    private var isLoading = false
    private var isDataLoadComplete = false
    private var isInErrorState = false


    private var datePickerDialog: DatePickerDialog? = null
    /**
     * The range starts as today's start and end from DateUtils, and dateFormat later formats
     * fromDate as epoch milliseconds.
     */
    private var fromDate = DateUtils.getCurrentDayStart().toLong()
    private var toDate = DateUtils.getCurrentDayEnd().toLong()

    /**
     * Bundle.getLong gives 0 when the key is absent, so this is null only when there are no
     * arguments at all; newInstance(null) therefore yields 0 here.
     */
    val employeeId: Long?
        get() = arguments?.getLong(ARG_EMPLOYEE_ID)

    val searchQuery: String
        get() {
            // The query is read from the view on every call, and it is "" before the view exists
            // or when the query is null.
            val searchView = view?.findViewById<SearchView>(R.id.search_view)
            return searchView?.query?.toString() ?: ""
        }

    override fun getLayoutId(): Int {
        return R.layout.fragment_day_wise_manual_entry_report
    }

    override fun setupViews(view: View) {
        val searchView = requireView().findViewById<SearchView>(R.id.search_view)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                // Each keystroke resets the paged data with the new text and the current date
                // range, instead of appending to it.
                viewModel?.resetData(employeeId, newText, fromDate, toDate)
                return true
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                // Returning false leaves submit handling to SearchView, since typing has already
                // triggered the reload.
                return false
            }
        })
        // The adapter must exist before the observers are registered, and the view model must
        // exist before refreshData, or its safe call skips the load.
        setupRecyclerView()
        initViewModel()
        setupDateButton()
        refreshData()

    }

    override fun onViewVisible() {
    }

    override fun onViewHidden() {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable) {
    }

    override fun onRetry() {
    }

    override fun onClick(v: View) {
    }

    private fun setupDateButton() {
        requireView().findViewById<CardView>(R.id.btn_date).visibility = View.VISIBLE
        // The click listener is a method reference, so the tapped card is passed to showDatePicker
        // as the anchor.
        requireView().findViewById<CardView>(R.id.btn_date).setOnClickListener(this::showDatePicker)
    }

    private fun observeLoadingStatus() {
        viewModel?.loadingStatusLiveData?.observe(viewLifecycleOwner, Observer {
            // After the status "LOADED", isDataLoadComplete is false, so scrolling can still
            // request pages; only "COMPLETED" stops it.
            isLoading = "LOADING" == it
            isDataLoadComplete = "COMPLETED" == it
            isInErrorState = "ERROR" == it
            // A null status is treated as a failure: the list and the empty text are hidden and a
            // message is shown.
            if (it == null) {
                showError()
            } else when (it) {
                "LOADED" -> requireView().findViewById<RecyclerView>(R.id.rv_employee_list).post { if (manualEntryReportListAdapter != null) manualEntryReportListAdapter!!.hideLoadingItem() }
                "COMPLETED" -> requireView().findViewById<RecyclerView>(R.id.rv_employee_list).post { if (manualEntryReportListAdapter != null) manualEntryReportListAdapter!!.hideLoadingItem() }
                "NO_DATA" -> showNoData()
                "LOADING" -> requireView().findViewById<RecyclerView>(R.id.rv_employee_list).post { if (manualEntryReportListAdapter != null) manualEntryReportListAdapter!!.showLoadingItem() }
                "ERROR" -> requireView().findViewById<RecyclerView>(R.id.rv_employee_list).post {
                    // Adapter changes are posted to the RecyclerView's queue so they run after any
                    // layout or scroll pass in progress.
                    if (manualEntryReportListAdapter != null) manualEntryReportListAdapter!!.hideLoadingItem()
                    if (manualEntryReportListAdapter != null) manualEntryReportListAdapter!!.showErrorItem()
                }
                else -> {
                    // An unrecognised status shows the error message and leaves a footer row in
                    // place of the loading row.
                    showError()
                    requireView().findViewById<RecyclerView>(R.id.rv_employee_list).post {
                        if (manualEntryReportListAdapter != null) manualEntryReportListAdapter!!.hideLoadingItem()
                        if (manualEntryReportListAdapter != null) manualEntryReportListAdapter!!.showFooterItem()
                    }
                }
            }
        })
    }

    private fun observeEmployeeList() {
        viewModel?.manualEntryReportListLiveData?.observe(viewLifecycleOwner, Observer {
            // A null list is handled like a failed load; any non-null list, even an empty one,
            // replaces the adapter's items.
            if (it != null) showEmployees(it) else showError()
        })
    }

    private fun showDatePicker(anchor: View) {
        // The dialog is built once and reused, so reopening it shows the picker's current state
        // rather than rebuilding it from today.
        if (datePickerDialog == null && context != null) {
            val date = Calendar.getInstance()
            datePickerDialog = DatePickerDialog(context!!, R.style.MyDatePickerDialogTheme, { _, year, month, dayOfMonth ->
                fromDate = DateUtils.getDayStartForDayMonthYear(dayOfMonth, month, year).toLong()
                // DatePickerDialog reports months from 0, and the value is passed to DateUtils
                // unchanged.
                toDate = DateUtils.getDayEndForDayMonthYear(dayOfMonth, month, year).toLong()
                refreshData()
            }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH))
            // maxDate is the moment the dialog was built, which blocks days later than that.
            datePickerDialog!!.datePicker?.maxDate = date.timeInMillis
        }
        datePickerDialog?.show()
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.rv_employee_list).layoutManager = layoutManager
        // Clearing listeners first keeps repeated setup calls from stacking several load-more
        // listeners on one list.
        requireView().findViewById<RecyclerView>(R.id.rv_employee_list).clearOnScrollListeners()
        requireView().findViewById<RecyclerView>(R.id.rv_employee_list).addOnScrollListener(object: EndlessScrollListener(layoutManager) {
            override fun onLoadMore() {
                // Each page request carries the current query and range, so it continues the list
                // started by the last reset.
                viewModel?.fetchNextPage(employeeId, searchQuery, fromDate, toDate)
            }

            override fun isCompleted(): Boolean {
                return isDataLoadComplete
            }

            override fun isError(): Boolean {
                return isInErrorState
            }

            override fun isLoading(): Boolean {
                return isLoading
            }

        })
        manualEntryReportListAdapter = ManualEntryReportListAdapter(this)
        requireView().findViewById<RecyclerView>(R.id.rv_employee_list).adapter = manualEntryReportListAdapter
    }

    override fun onEmployeeClick(employee: WeEmployee, anchorView: View) {
        if (context != null) {
            // A null hasChildEmployees counts as false and shows the no-employees toast.
            if (employee.hasChildEmployees == true) {
                startActivity(GenericManualEntryReportFragmentActivity.newIntent(context!!, employee.serverId, employee.fullName, true, fromDate, toDate, 0))
            } else {
                Toast.makeText(context, R.string.no_employees, Toast.LENGTH_LONG).show()
            }
        }
    }

    public fun initViewModel() {
        if (activity != null) {
            // The view model is scoped to this fragment, and the observers use viewLifecycleOwner,
            // so this must run after the view is created.
            viewModel = ViewModelProviders.of(this).get(ManualEntryReportsViewModel::class.java)
            observeEmployeeList()
            observeLoadingStatus()
            viewModel?.resetData(employeeId, searchQuery, fromDate, toDate)
        }
    }

    public fun showEmployees(manualEntryReportList: List<WeEmployee>) {
        requireView().findViewById<RecyclerView>(R.id.rv_employee_list).visibility = View.VISIBLE
        if (manualEntryReportListAdapter != null) manualEntryReportListAdapter!!.setItems(manualEntryReportList)
        requireView().findViewById<TextView>(R.id.tv_no_data).visibility = View.GONE
    }

    public fun refreshData() {
        // The label shows only fromDate, in day-abbreviated month-year form, because the range
        // covers a single day.
        setDateText(dateFormat.format(fromDate))
        viewModel?.resetData(employeeId, searchQuery, fromDate, toDate)
    }

    public fun setDateText(text: String) {
        requireView().findViewById<TextView>(R.id.tv_date).text = text
    }

    /**
     * The range setters do not reload anything, so refreshData must follow for the change to reach
     * the list.
     */
    public fun setFromDate(fromTime: Long) {
        fromDate = fromTime
    }

    public fun setToDate(toTime: Long) {
        toDate = toTime
    }

    override fun onLoadMore() {
        // Unlike the scroll listener's version, this one shows the footer row before requesting
        // the next page.
        if (manualEntryReportListAdapter != null) manualEntryReportListAdapter!!.showFooterItem()
        viewModel?.fetchNextPage(employeeId, searchQuery, fromDate, toDate)
    }

    public fun showError() {
        requireView().findViewById<RecyclerView>(R.id.rv_employee_list).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_no_data).visibility = View.GONE
        // The message depends on connectivity, which separates offline failures from other errors.
        if (isInternetAvailable()) showMessageById(R.string.default_error) else showMessageById(R.string.snackbar_internet_unavailable)
    }

    public fun showNoData() {
        requireView().findViewById<RecyclerView>(R.id.rv_employee_list).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_no_data).visibility = View.VISIBLE
    }

    companion object {
        private const val ARG_EMPLOYEE_ID = "employee_id"
        private val dateFormat = SimpleDateFormat("dd-MMM-yyyy")

        fun newInstance(employeeId: Long?): DateWiseManualEntryReportFragment {
            val args = Bundle()
            // A null id leaves the key out of the arguments, so the employeeId getter then reads
            // 0.
            if (employeeId != null) {
                args.putLong(ARG_EMPLOYEE_ID, employeeId)
            }
            val fragment = DateWiseManualEntryReportFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
