/*
 * Fetches machines from the API with the session header token, lists them as "type / id", and
 * returns the tapped machine to the caller as a result. init sets up the toolbar and the list,
 * then loadMachines enqueues the call. Both outcomes hide the loader and go through showMachines,
 * which installs a fresh adapter each time. Choosing a row sets RESULT_OK with the machine under
 * the same key newIntent uses, then finishes.
 */
package com.rendalix.admin.ui.machine_breakdown.machine_selection

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rendalix.admin.R
import com.rendalix.admin.data.remote.client.ApiClient
import com.rendalix.admin.data.remote.model.WeMachine
import com.rendalix.admin.data.repositories.SessionRepository
import com.rendalix.admin.ui.base.BaseActivityKotlin
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Lists the machines the employee looks after and hands the tapped one back as SELECTED_MACHINE.
 */
class MachineSelectionActivity : BaseActivityKotlin() {

    companion object {
        @JvmStatic
        fun newIntent(context: Context, selectedMachine: WeMachine?): Intent =
            Intent(context, MachineSelectionActivity::class.java).putExtra("SELECTED_MACHINE", selectedMachine)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_machine_selection)
        init()
    }

    override fun init() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setTitle(R.string.select_machine)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The toolbar's up arrow takes the same path as the back key.
        toolbar.setNavigationOnClickListener { onBackPressed() }
        findViewById<RecyclerView>(R.id.rv_machines).layoutManager = LinearLayoutManager(this)
        loadMachines()
    }

    private fun loadMachines() {
        showLoading()
        ApiClient.getApi().getMachinesForBreakdown(SessionRepository.getInstance().headerToken)
            .enqueue(object : Callback<List<WeMachine>> {
                override fun onResponse(call: Call<List<WeMachine>>, response: Response<List<WeMachine>>) {
                    hideLoading()
                    // A failed response is shown like an empty one, with the list cleared and the
                    // no-data text visible, followed by the error message. A successful response
                    // with a null body shows the no-data text and no error.
                    showMachines(if (response.isSuccessful) response.body() else null)
                    if (!response.isSuccessful) showErrorMessage(getString(R.string.default_error))
                }

                override fun onFailure(call: Call<List<WeMachine>>, t: Throwable) {
                    hideLoading()
                    // Network failure shows the same empty state as a failed response, plus the
                    // error message.
                    showMachines(null)
                    showErrorMessage(getString(R.string.default_error))
                }
            })
    }

    private fun showMachines(machines: List<WeMachine>?) {
        // Null and empty lists both show the no-data text, and the adapter always receives a
        // non-null list.
        findViewById<TextView>(R.id.tv_no_data).visibility = if (machines.isNullOrEmpty()) View.VISIBLE else View.GONE
        findViewById<RecyclerView>(R.id.rv_machines).adapter = MachineAdapter(machines ?: emptyList())
    }

    private fun onMachineSelected(machine: WeMachine) {
        // Uses the same extra key as newIntent, so the caller reads both with one string.
        setResult(Activity.RESULT_OK, Intent().putExtra("SELECTED_MACHINE", machine))
        finish()
    }

    /**
     * An inner class, so a row's click can call onMachineSelected on this activity.
     */
    private inner class MachineAdapter(val machines: List<WeMachine>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_machine_selection, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val machine = machines[position]
            // A machine with type Pump and id 7 reads "Pump / 7"; a null field prints as the text
            // null through the string template.
            holder.itemView.findViewById<TextView>(R.id.tv_machine_name).text = "${machine.machineType} / ${machine.machineId}"
            holder.itemView.setOnClickListener { onMachineSelected(machine) }
        }

        override fun getItemCount(): Int = machines.size
    }
}
