/*
 * Lists one employee's machine inspections. The employee id and the create permission arrive as
 * intent extras built by createIntent. On every resume the view model is reset and asked again, so
 * an inspection created on the create screen appears on return. The list it emits drives a plain
 * text adapter with machine id and operator name, and a tapped row opens a details dialog. Its
 * loading status toggles the no-record text.
 */
package com.rendalix.admin.ui.machine_inspection.view.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.rendalix.admin.R
import com.rendalix.admin.data.remote.model.WeMachineInspection
import com.rendalix.admin.ui.base.BaseActivityKotlin
import com.rendalix.admin.ui.machine_inspection.view.create.MachineInspectionActivity

/**
 * The inspections one employee made. Opened from the drawer for oneself (a new one can be
 * created), or from a team member's pop-up menu (view only).
 */
class MachineInspectionListActivity : BaseActivityKotlin() {

    private val viewModel = MachineInspectionListViewModel()
    /**
     * Stays 0 when the extra is absent, which is the same value createIntent sends for a null
     * employee id.
     */
    private var employeeId: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_machine_inspection_list)
        init()
    }

    override fun init() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.title = getString(R.string.label_machine_inspection)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp)
        toolbar.setNavigationOnClickListener { finish() }
        employeeId = intent.getLongExtra(EXTRA_EMPLOYEE_ID, 0)

        val createButton = findViewById<Button>(R.id.btn_create_inspection)
        // The create button is hidden unless the caller asked for it, because the extra defaults
        // to false.
        createButton.visibility = if (intent.getBooleanExtra(EXTRA_CAN_CREATE, false)) View.VISIBLE else View.GONE
        createButton.setOnClickListener { startActivity(MachineInspectionActivity.createIntent(this)) }

        val listView = findViewById<ListView>(R.id.machine_list)
        val noRecord = findViewById<TextView>(R.id.tv_no_record)
        // The adapter and click listener are replaced on each emission, so a tap reads from the
        // latest list. A missing machine or operator leaves its part empty, e.g. " · Name".
        viewModel.inspectionList.observe(this) { list ->
            listView.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1,
                    list.map { (it.machineDTO?.machineId ?: "") + " · " + (it.operatorDTO?.fullName ?: "") })
            listView.setOnItemClickListener { _, _, position, _ -> showInspection(list[position]) }
        }
        // Only NO_DATA and ERROR show the no-record text. Any other status hides it.
        viewModel.loadingStatus.observe(this) { status ->
            noRecord.visibility = if (status == "NO_DATA" || status == "ERROR") View.VISIBLE else View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.reset()
        viewModel.fetchByEmployee(employeeId, "")
    }

    private fun showInspection(inspection: WeMachineInspection) {
        // The title is the machine id. The message shows the operator name, the count of
        // question-answer entries (0 when that list is null) and the comments.
        AlertDialog.Builder(this)
                .setTitle(inspection.machineDTO?.machineId)
                .setMessage(getString(R.string.machine_inspection_details, inspection.operatorDTO?.fullName,
                        inspection.inspectionQuestionAnswerDTOs?.size ?: 0, inspection.comments))
                .setPositiveButton(android.R.string.ok, null)
                .show()
    }

    companion object {
        private const val EXTRA_CAN_CREATE = "can_create"
        private const val EXTRA_EMPLOYEE_ID = "employee_id"

        /**
         * A null employee id is sent as 0.
         */
        fun createIntent(context: Context, canCreate: Boolean, employeeId: Long?): Intent {
            return Intent(context, MachineInspectionListActivity::class.java)
                    .putExtra(EXTRA_CAN_CREATE, canCreate)
                    .putExtra(EXTRA_EMPLOYEE_ID, employeeId ?: 0L)
        }
    }
}
