/*
 * Shows one employee's team spraying totals and their subordinates for the date range given by
 * DateUtils, fetched through the view model. The view model's loading status is copied into
 * status, which the endless scroll listener reads to decide whether to fetch again. Each report
 * replaces the employees list that the inner adapter shows. Tapping a subordinate who has a team
 * of their own opens a new instance of this screen for that subordinate's server id; otherwise a
 * toast says there are no employees.
 */
package com.rendalix.admin.ui.spraying_report_employee

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rendalix.admin.utils.RoleLabels
import com.rendalix.admin.R
import com.rendalix.admin.data.remote.model.WeEmployee
import com.rendalix.admin.ui.base.BaseActivityKotlin
import com.rendalix.admin.ui.spraying_report_employee.fragment.SubordinateSprayingReportViewModel
import com.rendalix.admin.utils.DateUtils
import com.rendalix.admin.utils.EndlessScrollListener

/**
 * The spraying report of one employee's team for the current month cycle: the team's totals and
 * each subordinate; a subordinate with a team of their own opens this screen again for it.
 */
class GenericSprayingReportActivity : BaseActivityKotlin() {

    private val viewModel = SubordinateSprayingReportViewModel()
    private val employees = ArrayList<WeEmployee>()
    /**
     * Null when the extra is missing; it is passed to the fetch as it is.
     */
    private var employeeId: Long? = null
    /**
     * Last status string from the view model, such as "LOADING". It starts null, so the scroll
     * listener sees it as neither loading, error nor completed.
     */
    private var status: String? = null

    companion object {
        @JvmStatic
        fun newIntent(context: Context?, employeeId: Long?): Intent =
            Intent(context, GenericSprayingReportActivity::class.java).putExtra("employeeId", employeeId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_generic_spraying_report)
        init()
    }

    override fun init() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        employeeId = intent.getSerializableExtra("employeeId") as Long?

        val layoutManager = LinearLayoutManager(this)
        val recyclerView = findViewById<RecyclerView>(R.id.rv_employee_list)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = SubordinateAdapter()
        recyclerView.addOnScrollListener(object : EndlessScrollListener(layoutManager) {
            override fun onLoadMore() = fetch()
            // COMPLETED and NO_DATA both stop further loading; a null or any other status lets
            // scrolling call fetch again.
            override fun isCompleted() = status == "COMPLETED" || status == "NO_DATA"
            override fun isError() = status == "ERROR"
            override fun isLoading() = status == "LOADING"
        })
        // Both observers are tied to this activity's lifecycle, so they stop updating once it is
        // destroyed.
        viewModel.loadingStatus.observe(this) { status = it }
        viewModel.reportLiveData.observe(this) { report ->
            findViewById<TextView>(R.id.tv_total_acres).text = (report.totalAcres ?: 0.0).toString()
            findViewById<TextView>(R.id.tv_total_litres).text = (report.totalLitres ?: 0.0).toString()
            // Each report replaces the list instead of adding to it.
            employees.clear()
            report.employeeList?.let { employees.addAll(it) }
            recyclerView.adapter?.notifyDataSetChanged()
        }
        fetch()
    }

    /**
     * The first argument is always null; the employee id and the current cycle's start and end
     * dates choose the report.
     */
    private fun fetch() = viewModel.fetchSubordinateReport(null, employeeId, DateUtils.getStartDate(), DateUtils.getEndDate())

    private inner class SubordinateAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = employees.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_view_employee, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val employee = employees[position]
            holder.itemView.findViewById<TextView>(R.id.tv_name).text = employee.fullName
            holder.itemView.findViewById<TextView>(R.id.tv_designation).text = RoleLabels.getRoleLabel(holder.itemView.context, employee.designation)
            holder.itemView.setOnClickListener {
                // hasChildEmployees can be null, and null counts as having no team.
                if (employee.hasChildEmployees == true) {
                    startActivity(newIntent(this@GenericSprayingReportActivity, employee.serverId))
                } else {
                    Toast.makeText(this@GenericSprayingReportActivity, R.string.no_employees, Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
