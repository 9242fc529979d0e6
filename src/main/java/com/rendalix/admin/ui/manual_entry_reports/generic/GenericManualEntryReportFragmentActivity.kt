/*
 * Hosts a date-wise manual entry report fragment for one employee, with the toolbar titled by that
 * employee's name when one is given. The intent factories put the employee id and optional extras
 * into the intent, and init reads back the id and name to build the screen.
 */
package com.rendalix.admin.ui.manual_entry_reports.generic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.rendalix.admin.R
import com.rendalix.admin.ui.base.BaseActivityKotlin
import com.rendalix.admin.ui.manual_entry_reports.generic.fragment.DateWiseManualEntryReportFragment

/**
 * The manual entry report of one employee's team, by date; an employee with a team of their own
 * opens this screen again for that team.
 */
class GenericManualEntryReportFragmentActivity : BaseActivityKotlin() {

    companion object {
        @JvmStatic
        fun newIntent(context: Context, employeeId: Long?): Intent =
            Intent(context, GenericManualEntryReportFragmentActivity::class.java).putExtra("employeeId", employeeId)

        @JvmStatic
        fun newIntent(context: Context, employeeId: Long?, employeeName: String?, isFromDailyFragment: Boolean,
                      fromDate: Long, toDate: Long, spinnerPosition: Int): Intent =
            newIntent(context, employeeId)
                .putExtra("employeeName", employeeName)
                .putExtra("isFromDailyFragment", isFromDailyFragment)
                .putExtra("fromDate", fromDate)
                .putExtra("toDate", toDate)
                .putExtra("spinner_position", spinnerPosition)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_generic_manual_entry_report)
        init()
    }

    override fun init() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Without a name extra the title falls back to the generic manual reports label.
        supportActionBar?.title = intent.getStringExtra("employeeName") ?: getString(R.string.label_manual_reports)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        // Null when the extra is absent or was put as null; it goes to the fragment as it is.
        val employeeId = intent.getSerializableExtra("employeeId") as Long?
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, DateWiseManualEntryReportFragment.newInstance(employeeId))
            .commit()
    }
}
