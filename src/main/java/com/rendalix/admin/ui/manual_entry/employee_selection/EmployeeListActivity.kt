/*
 * Picks an operator for manual entry and submits one day's record for them. The list, search and
 * paging come from the view-employee screen this class extends. Here its data hooks point at a
 * ReassignOperatorViewModel, which is asked with the signed-in employee's id and the search text.
 * Choosing a row opens a form dialog; its values are read when Submit is pressed and posted
 * through submit, with a message for the outcome.
 */
package com.rendalix.admin.ui.manual_entry.employee_selection

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import com.rendalix.admin.R
import com.rendalix.admin.data.remote.client.ApiClient
import com.rendalix.admin.data.remote.model.WeEmployee
import com.rendalix.admin.data.remote.model.WeManualEntry
import com.rendalix.admin.data.repositories.SessionRepository
import com.rendalix.admin.data.repositories.UserProvider
import com.rendalix.admin.ui.fo_dashboard.reassignment_operator_list.ReassignOperatorViewModel
import com.rendalix.admin.ui.trip_summary.view_employee.ViewEmployeeListActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Manual entry: the operators under the signed-in employee, searched by name; an operator opens the
 * entry form for one day's work, which is posted to the server. The list is the view-employee one.
 */
class EmployeeListActivity : ViewEmployeeListActivity() {

    companion object {
        @JvmStatic
        fun createIntent(context: Context?): Intent = Intent(context, EmployeeListActivity::class.java)

        /**
         * Alias for createIntent, for callers that use this name.
         */
        @JvmStatic
        fun newIntent(context: Context?): Intent = createIntent(context)
    }

    /**
     * Created directly with the activity rather than through a ViewModel provider, so its data
     * lives only as long as this activity instance.
     */
    private val loader = ReassignOperatorViewModel()
    /**
     * Read once, on first use, so the id is the one signed in when the first load runs.
     */
    private val myId by lazy { UserProvider.getInstance().employeeServerId }

    override val loadingStatus: LiveData<String> get() = loader.loadingStatus
    override val employeeList: LiveData<ArrayList<WeEmployee>> get() = loader.allEmployees
    override fun load(search: String) = loader.fetchEmployeesByRole(myId, search)
    /**
     * Delegated so the base screen can restart the loader's paging.
     */
    override fun resetPages() = loader.reset()
    /**
     * The tapped row view is not used here; only the employee drives the form.
     */
    override fun onEmployeeChosen(employee: WeEmployee, row: View) = showEntryForm(employee)

    override fun init() {
        super.init()
        supportActionBar?.title = getString(R.string.title_manual_entry)
    }

    private fun showEntryForm(employee: WeEmployee) {
        val form = LayoutInflater.from(this).inflate(R.layout.dialog_manual_entry, null)
        val date = form.findViewById<EditText>(R.id.et_activity_date)
        // Prefilled with today's date as yyyy-MM-dd; Locale.US keeps the digits ASCII whatever the
        // device language, and the user may overwrite the text.
        date.setText(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date()))
        AlertDialog.Builder(this)
            .setTitle(employee.fullName)
            .setView(form)
            .setPositiveButton(R.string.submit) { _, _ ->
                val entry = WeManualEntry()
                // The guid, date and machine number go as typed text with no check.
                entry.employeeGuid = employee.guid
                entry.activityDate = date.text.toString()
                entry.machineNumber = form.findViewById<EditText>(R.id.et_machine_number).text.toString()
                entry.acresCovered = form.findViewById<EditText>(R.id.et_acres_covered).text.toString().toDoubleOrNull()
                entry.startingHour = form.findViewById<EditText>(R.id.et_starting_hour).text.toString().toDoubleOrNull()
                entry.closingHour = form.findViewById<EditText>(R.id.et_closing_hour).text.toString().toDoubleOrNull()
                entry.engineRunHour = form.findViewById<EditText>(R.id.et_engine_run_hour).text.toString().toDoubleOrNull()
                submit(entry)
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /**
     * Any non-2xx answer and any network failure show the same generic error.
     */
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
}
