/*
 * Shows a two-column grid of booking counts and, below it, the village list from
 * VillageRepository. The first load asks for counts with an empty village id list. Tapping a
 * village asks again with only that village's id. Each counts request runs on the IO dispatcher
 * inside lifecycleScope, and a newer request cancels the older one, so only the latest tap's
 * figures reach the grid.
 */
package com.rendalix.admin.ui.performance.booking_created

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rendalix.admin.R
import com.rendalix.admin.data.dataresult.DataResult
import com.rendalix.admin.data.remote.model.geography.WeGeography
import com.rendalix.admin.data.repositories.UserProvider
import com.rendalix.admin.ui.performance.booking_created.adapter.BookingCreatedAdapter
import com.rendalix.admin.ui.performance.village.VillageRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Bookings created this month, counted by status: over all of the employee's villages at first,
 * then over the village tapped in the list below.
 */
class BookingCreatedActivity : AppCompatActivity() {

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, BookingCreatedActivity::class.java)
    }

    private val repository = BookingCreatedRepository()
    private val villageRepository = VillageRepository()
    private val countsAdapter = BookingCreatedAdapter()
    private val villages: MutableList<WeGeography> = mutableListOf()
    /**
     * Both values are read once, when the activity is built. Every village and counts request made
     * by this screen uses the same employee and the same moment.
     */
    private val employeeId = UserProvider.getInstance().employeeServerId
    private val requestDate = System.currentTimeMillis()
    /**
     * The counts request in flight, kept so that the next request can cancel it.
     */
    private var countsJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_booking_created)
        setTitle(R.string.label_bookings_created)
        val rvCounts = findViewById<RecyclerView>(R.id.rvBookingSummary)
        rvCounts.layoutManager = GridLayoutManager(this, 2)
        rvCounts.adapter = countsAdapter
        val rvVillages = findViewById<RecyclerView>(R.id.rvVillages)
        rvVillages.layoutManager = LinearLayoutManager(this)
        val villageAdapter = VillageAdapter()
        rvVillages.adapter = villageAdapter
        // Each emission replaces the whole village list and redraws it.
        villageRepository.villagesLiveData.observe(this) {
            villages.clear()
            villages.addAll(it)
            villageAdapter.notifyDataSetChanged()
        }
        villageRepository.reset()
        villageRepository.loadVillages(null, employeeId, requestDate)
        loadCounts(ArrayList())
    }

    private fun loadCounts(villageIds: ArrayList<Long>) {
        // Cancelling stops a stale result: when withContext returns into a cancelled coroutine it
        // throws instead of updating the grid. So a slow reply for an earlier village cannot
        // overwrite a later one.
        countsJob?.cancel()
        countsJob = lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) {
                repository.fetchBookingStatusList(employeeId, requestDate, villageIds)
            }
            val counts = result.data?.data
            // A failed request, a missing body and an empty list all count as no data: the grid is
            // emptied and the no-data text is shown.
            val empty = result.status != DataResult.Status.SUCCESS || counts.isNullOrEmpty()
            countsAdapter.setData(if (empty) null else counts)
            findViewById<View>(R.id.tvNoData).visibility = if (empty) View.VISIBLE else View.GONE
        }
    }

    private inner class VillageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = villages.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // The platform's simple_list_item_1 has a TextView as its root, and the cast in
            // onBindViewHolder relies on that.
            val view = layoutInflater.inflate(android.R.layout.simple_list_item_1, parent, false)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val village = villages[position]
            (holder.itemView as TextView).text = village.geographyName
            holder.itemView.setOnClickListener { loadCounts(arrayListOf(village.serverId)) }
        }
    }
}
