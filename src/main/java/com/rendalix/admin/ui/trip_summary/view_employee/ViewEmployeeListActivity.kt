/*
 * Lists the employees under one employee id. It loads them page by page as the list scrolls and
 * loads again whenever the search text changes. The open members loadingStatus, employeeList,
 * load, resetPages and onEmployeeChosen are the points a subclass overrides to use another loader
 * and another row action, and init uses only these. The employee menu calls back
 * deactivateEmployee and updateBookingEnabled, and a successful server answer to either reloads
 * the list with the current search.
 */
package com.rendalix.admin.ui.trip_summary.view_employee

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rendalix.admin.utils.RoleLabels
import com.rendalix.admin.R
import com.rendalix.admin.data.remote.client.ApiClient
import com.rendalix.admin.data.remote.model.WeEmployee
import com.rendalix.admin.data.repositories.SessionRepository
import com.rendalix.admin.ui.base.BaseActivityKotlin
import com.rendalix.admin.ui.landing.dialog.LandingPopupMenus
import com.rendalix.admin.utils.EndlessScrollListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The employees reporting to one employee, paged from the server and searched by name; an
 * employee opens the employee menu (trip summary, or an operator's bookings, details, machines,
 * deactivation and booking switch). The manual entry's employee list is this list over another
 * loader, with another action for a row.
 */
open class ViewEmployeeListActivity : BaseActivityKotlin(), LandingPopupMenus.EmployeeActionListener {

    private val loader = EmployeeListLoader()
    private val employees = ArrayList<WeEmployee>()
    /**
     * Stays 0 when the extra is missing; newIntent also writes 0 for a null id.
     */
    private var employeeId = 0L
    /**
     * Copies the loader's last status for the scroll listener; it is null until the first status
     * arrives.
     */
    private var status: String? = null

    companion object {
        @JvmStatic
        fun newIntent(context: Context?, employeeId: Long?): Intent =
            Intent(context, ViewEmployeeListActivity::class.java).putExtra("employee_id", employeeId ?: 0L)
    }

    /**
     * A subclass overrides these five together, so that status, rows, loading, paging and row taps
     * all come from its own source.
     */
    protected open val loadingStatus: LiveData<String> get() = loader.loadingStatus
    protected open val employeeList: LiveData<ArrayList<WeEmployee>> get() = loader.allEmployeeList
    protected open fun load(search: String) = loader.loadEmployees(employeeId, search)
    protected open fun resetPages() = loader.reset()
    protected open fun onEmployeeChosen(employee: WeEmployee, row: View) =
        LandingPopupMenus.buildEmployeeMenu(this, row, employee, this).show()

    override fun deactivateEmployee(employee: WeEmployee, serverId: Long?) =
        SessionRepository.getInstance().deleteOperator(serverId).enqueue(reloadOnSuccess())

    override fun updateBookingEnabled(isEnabled: Boolean, employee: WeEmployee) =
        ApiClient.getApi().enableDisableBookingFlow(SessionRepository.getInstance().headerToken, isEnabled,
            employee.serverId).enqueue(reloadOnSuccess())

    /**
     * One callback serves both server actions: a successful response reloads the list, and an
     * unsuccessful response or a network failure shows the default error.
     */
    private fun <T> reloadOnSuccess() = object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) =
            if (response.isSuccessful) reload() else showErrorMessage(getString(R.string.default_error))
        override fun onFailure(call: Call<T>, t: Throwable) = showErrorMessage(getString(R.string.default_error))
    }

    /**
     * Resets paging first, then loads with whatever the search box holds now.
     */
    private fun reload() {
        resetPages()
        load(findViewById<EditText>(R.id.et_search).text.toString())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_employee_list)
        init()
    }

    override fun init() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setTitle(R.string.view_employees)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        employeeId = intent.getLongExtra("employee_id", 0L)

        val noRecord = findViewById<TextView>(R.id.tv_no_record)
        val search = findViewById<EditText>(R.id.et_search)
        val layoutManager = LinearLayoutManager(this)
        val recyclerView = findViewById<RecyclerView>(R.id.rv_employees)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = EmployeeAdapter()
        recyclerView.addOnScrollListener(object : EndlessScrollListener(layoutManager) {
            // The next page keeps the current search text.
            override fun onLoadMore() = load(search.text.toString())
            override fun isCompleted() = status == "COMPLETED" || status == "NO_DATA"
            override fun isError() = status == "ERROR"
            override fun isLoading() = status == "LOADING"
        })
        search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Every edit resets paging and loads again; an emptied box loads with an empty search,
            // the same as at start.
            override fun afterTextChanged(s: Editable?) = reload()
        })

        loadingStatus.observe(this) {
            status = it
            // The no-record text shows only for NO_DATA; any other status hides it.
            noRecord.visibility = if (it == "NO_DATA") View.VISIBLE else View.GONE
            if (it == "ERROR") showErrorMessage(getString(R.string.default_error))
        }
        // Each emitted list replaces all the rows.
        employeeList.observe(this) {
            employees.clear()
            employees.addAll(it)
            recyclerView.adapter?.notifyDataSetChanged()
        }
        // The first load uses an empty search, matching the empty search box.
        load("")
    }

    private inner class EmployeeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = employees.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_view_employee, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val employee = employees[position]
            holder.itemView.findViewById<TextView>(R.id.tv_name).text = employee.fullName
            holder.itemView.findViewById<TextView>(R.id.tv_designation).text = RoleLabels.getRoleLabel(holder.itemView.context, employee.designation)
            // The tapped row view is passed on so the menu can anchor to it.
            holder.itemView.setOnClickListener { onEmployeeChosen(employee, it) }
        }
    }
}
