package com.rendalix.admin.ui.manual_entry.employee_selection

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
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rendalix.admin.utils.RoleLabels
import com.rendalix.admin.R
import com.rendalix.admin.data.remote.client.ApiClient
import com.rendalix.admin.data.remote.model.WeEmployee
import com.rendalix.admin.data.remote.model.WeManualEntry
import com.rendalix.admin.data.repositories.SessionRepository
import com.rendalix.admin.data.repositories.UserProvider
import com.rendalix.admin.ui.base.BaseActivityKotlin
import com.rendalix.admin.ui.fo_dashboard.reassignment_operator_list.ReassignOperatorViewModel
import com.rendalix.admin.utils.EndlessScrollListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Manual entry: the operators under the signed-in employee, searched by name; an operator opens the
 * entry form for one day's work, which is posted to the server.
 */
class EmployeeListActivity : BaseActivityKotlin() {

    companion object {
        @JvmStatic
        fun createIntent(context: Context?): Intent = Intent(context, EmployeeListActivity::class.java)

        @JvmStatic
        fun newIntent(context: Context?): Intent = createIntent(context)
    }

    private val loader = ReassignOperatorViewModel()
    private val employees = ArrayList<WeEmployee>()
    private var status: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_employee_list)
        init()
    }

    override fun init() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.title_manual_entry)
        toolbar.setNavigationOnClickListener { onBackPressed() }

        val myId = UserProvider.getInstance().employeeServerId
        val noRecord = findViewById<TextView>(R.id.tv_no_record)
        val search = findViewById<EditText>(R.id.et_search)
        val layoutManager = LinearLayoutManager(this)
        val recyclerView = findViewById<RecyclerView>(R.id.rv_employees)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = EmployeeAdapter()
        recyclerView.addOnScrollListener(object : EndlessScrollListener(layoutManager) {
            override fun onLoadMore() = loader.fetchEmployeesByRole(myId, search.text.toString())
            override fun isCompleted() = status == "COMPLETED" || status == "NO_DATA"
            override fun isError() = status == "ERROR"
            override fun isLoading() = status == "LOADING"
        })
        search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                loader.reset()
                loader.fetchEmployeesByRole(myId, s.toString())
            }
        })
        loader.loadingStatus.observe(this) {
            status = it
            noRecord.visibility = if (it == "NO_DATA") View.VISIBLE else View.GONE
            if (it == "ERROR") showErrorMessage(getString(R.string.default_error))
        }
        loader.allEmployees.observe(this) {
            employees.clear()
            employees.addAll(it)
            recyclerView.adapter?.notifyDataSetChanged()
        }
        loader.fetchEmployeesByRole(myId, "")
    }

    private fun showEntryForm(employee: WeEmployee) {
        val form = LayoutInflater.from(this).inflate(R.layout.dialog_manual_entry, null)
        val date = form.findViewById<EditText>(R.id.et_activity_date)
        date.setText(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date()))
        AlertDialog.Builder(this)
            .setTitle(employee.fullName)
            .setView(form)
            .setPositiveButton(R.string.submit) { _, _ ->
                val entry = WeManualEntry()
                entry.employeeGuid = employee.guid
                entry.activityDate = date.text.toString()
                entry.machineNumber = form.findViewById<EditText>(R.id.et_machine_number).text.toString()
                entry.acresCovered = form.findViewById<EditText>(R.id.et_acres_covered).text.toString().toDoubleOrNull()
                submit(entry)
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun submit(entry: WeManualEntry) {
        ApiClient.getApi().manualEntry(SessionRepository.getInstance().headerToken, entry)
            .enqueue(object : Callback<WeManualEntry> {
                override fun onResponse(call: Call<WeManualEntry>, response: Response<WeManualEntry>) {
                    if (response.isSuccessful) showMessage(R.string.msg_manual_entry_saved)
                    else showErrorMessage(getString(R.string.default_error))
                }
                override fun onFailure(call: Call<WeManualEntry>, t: Throwable) =
                    showErrorMessage(getString(R.string.default_error))
            })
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
            holder.itemView.setOnClickListener { showEntryForm(employee) }
        }
    }
}
