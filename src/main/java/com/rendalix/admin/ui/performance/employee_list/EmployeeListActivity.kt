/*
 * Connects EmployeeListViewModel to a paged RecyclerView. The adapter receives each progress
 * update together with the month label. The loading status drives the footer rows (loader, retry,
 * no data) and the endless-scroll listener. The first load goes through refreshProgress; later
 * pages and retries go through loadProgress. All of them use the same request time.
 */
package com.rendalix.admin.ui.performance.employee_list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rendalix.admin.R
import com.rendalix.admin.data.remote.model.search_dto.WeSearchDTO
import com.rendalix.admin.ui.performance.employee_list.adapter.EmployeeListAdapter
import com.rendalix.admin.utils.EndlessScrollListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The team's performance: the summary of the month holding today, then the employees under the
 * signed-in one, a page at a time.
 */
class EmployeeListActivity : AppCompatActivity(), EmployeeListAdapter.Listener {

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, EmployeeListActivity::class.java)
    }

    private lateinit var viewModel: EmployeeListViewModel
    private lateinit var adapter: EmployeeListAdapter
    /**
     * The latest status from the ViewModel. The scroll listener reads it to decide whether another
     * page may be asked for.
     */
    private var status: String? = null
    private val requestDate = System.currentTimeMillis()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_performance_employee_list)
        setTitle(R.string.label_team_performance)
        adapter = EmployeeListAdapter(this)
        val layoutManager = LinearLayoutManager(this)
        val rvEmployees = findViewById<RecyclerView>(R.id.rvEmployees)
        rvEmployees.layoutManager = layoutManager
        rvEmployees.adapter = adapter
        // The listener reads viewModel only when it fires, which is after onCreate has assigned it
        // below.
        rvEmployees.addOnScrollListener(object : EndlessScrollListener(layoutManager) {
            override fun onLoadMore() = viewModel.loadProgress(searchDto())
            override fun isCompleted() = status == "COMPLETED" || status == "NO_DATA"
            override fun isError() = status == "ERROR"
            override fun isLoading() = status == "LOADING"
        })
        viewModel = ViewModelProvider(this).get(EmployeeListViewModel::class.java)
        // Formatted from the same moment as the requests, as the short month name and a four-digit
        // year.
        val monthYear = SimpleDateFormat("MMM yyyy", Locale.getDefault()).format(Date(requestDate))
        viewModel.progressMetricLiveData.observe(this) {
            adapter.setData(it.employeeList, it.summary, it.title, monthYear)
        }
        viewModel.loadingStatusLiveData.observe(this) {
            status = it
            // Footer changes are posted because RecyclerView rejects adapter changes made while it
            // is scrolling or laying out, and a load can start from inside the scroll listener.
            when (it) {
                "LOADING" -> rvEmployees.post { adapter.addLoader() }
                "LOADED", "COMPLETED" -> rvEmployees.post { adapter.removeLoader() }
                "ERROR" -> rvEmployees.post { adapter.removeLoader(); adapter.addRetry() }
                "NO_DATA" -> rvEmployees.post { adapter.removeLoader(); adapter.setNoData() }
            }
        }
        viewModel.refreshProgress(searchDto())
    }

    private fun searchDto(): WeSearchDTO = WeSearchDTO().apply { requestDate = this@EmployeeListActivity.requestDate }

    /**
     * The retry row is removed before the same page is asked for again.
     */
    override fun onRetry() {
        adapter.removeRetry()
        viewModel.loadProgress(searchDto())
    }

    override fun onHeaderClick() {
    }
}
