/*
 * Fills a two-column grid with the signed-in employee's figures for the month so far. Its two
 * buttons open EmployeeListActivity and BookingCreatedActivity. loadPerformance builds the start
 * of the period from the local calendar and fetches on the IO dispatcher within the view's
 * lifecycle scope. It then either fills the grid or shows the no-data text.
 */
package com.rendalix.admin.ui.performance.performance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rendalix.admin.R
import com.rendalix.admin.data.dataresult.DataResult
import com.rendalix.admin.data.repositories.UserProvider
import com.rendalix.admin.ui.performance.booking_created.BookingCreatedActivity
import com.rendalix.admin.ui.performance.booking_created.adapter.BookingCreatedAdapter
import com.rendalix.admin.ui.performance.employee_list.EmployeeListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar

/**
 * The signed-in employee's figures from the first of this month until now, with the ways into the
 * team's figures and the bookings created in the employee's villages.
 */
class PerformanceAnalysisFragment : Fragment() {

    private val repository = PerformanceAnalysisRepository()
    /**
     * Kept on the fragment rather than on the view, so a recreated view reattaches the same
     * adapter and loads again.
     */
    private val adapter = BookingCreatedAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_performance_analysis, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rvPerformance = view.findViewById<RecyclerView>(R.id.rvPerformance)
        rvPerformance.layoutManager = GridLayoutManager(requireContext(), 2)
        rvPerformance.adapter = adapter
        view.findViewById<View>(R.id.btnTeamPerformance).setOnClickListener {
            startActivity(EmployeeListActivity.newIntent(requireContext()))
        }
        view.findViewById<View>(R.id.btnBookingsCreated).setOnClickListener {
            startActivity(BookingCreatedActivity.newIntent(requireContext()))
        }
        loadPerformance(view.findViewById(R.id.tvNoData))
    }

    private fun loadPerformance(tvNoData: TextView) {
        val start = Calendar.getInstance()
        // Moves the current local time back to midnight on the first of the month. A call made at
        // 15:42 on the 17th gives 00:00:00.000 on the 1st of that month.
        start.set(Calendar.DAY_OF_MONTH, 1)
        start.set(Calendar.HOUR_OF_DAY, 0)
        start.set(Calendar.MINUTE, 0)
        start.set(Calendar.SECOND, 0)
        start.set(Calendar.MILLISECOND, 0)
        val employeeId = UserProvider.getInstance().employeeServerId
        // Tied to the view's lifecycle, so a reply that arrives after the view is destroyed never
        // touches tvNoData.
        viewLifecycleOwner.lifecycleScope.launch {
            // The repository blocks on the call, so it runs off the main thread.
            val result = withContext(Dispatchers.IO) {
                repository.fetchPerformanceAnalysis(employeeId, start.timeInMillis, System.currentTimeMillis())
            }
            val figures = result.data?.data
            if (result.status == DataResult.Status.SUCCESS && !figures.isNullOrEmpty()) {
                adapter.setData(figures)
                tvNoData.visibility = View.GONE
            } else {
                tvNoData.visibility = View.VISIBLE
            }
        }
    }
}
