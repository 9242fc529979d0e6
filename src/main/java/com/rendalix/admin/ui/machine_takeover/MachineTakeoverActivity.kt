/*
 * Lists the machine handovers for the signed-in employee and lets a row be taken over with a typed
 * comment. init sets up the toolbar and a RecyclerView, then calls loadTransports. The adapter
 * reads the shared handovers list and passes binding to bindViewHolder. The answer reaches
 * onResponse or onError on the main thread. Tapping a row opens a dialog; confirming it posts the
 * takeover through recordTakeover, which reloads the whole list on success. The handovers list
 * belongs to the activity and is changed right before the adapter is notified.
 */
package com.rendalix.admin.ui.machine_takeover

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rendalix.admin.R
import com.rendalix.admin.data.remote.client.ApiClient
import com.rendalix.admin.data.remote.model.WeMachineHandover
import com.rendalix.admin.data.remote.model.WeMachineTransportDTO
import com.rendalix.admin.data.remote.model.WeMachineTransportResponse
import com.rendalix.admin.data.remote.model.WeMachineTransportationDetailsDTO
import com.rendalix.admin.data.repositories.SessionRepository
import com.rendalix.admin.data.repositories.UserProvider
import com.rendalix.admin.databinding.ActivityMachineTakeoverBinding
import com.rendalix.admin.ui.base.BaseActivityKotlin
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The machines handed over to or by the signed-in employee, in transport; tapping one records its
 * takeover with a comment.
 */
class MachineTakeoverActivity : BaseActivityKotlin(), MachineTransportCallback, RecyclerItemBinder {

    private lateinit var binding: ActivityMachineTakeoverBinding
    /**
     * Backing list for the adapter, cleared and refilled on each load, so row positions index the
     * latest answer once the adapter is notified.
     */
    private val handovers = ArrayList<WeMachineHandover>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init reads the toolbar and the list from this binding, so the binding must be set before
        // init runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_machine_takeover)
        init()
    }

    override fun init() {
        val toolbar = binding.toolbar.root as androidx.appcompat.widget.Toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.title = getString(R.string.title_machine_takeover)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp)
        toolbar.setNavigationOnClickListener { finish() }
        binding.transportedMachines.layoutManager = LinearLayoutManager(this)
        // The adapter has one view type, a plain text row, and takes its count straight from
        // handovers, so any change to that list must be followed by a notify call.
        binding.transportedMachines.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                    object : RecyclerView.ViewHolder(layoutInflater.inflate(android.R.layout.simple_list_item_1, parent, false)) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
                    this@MachineTakeoverActivity.bindViewHolder(holder, position)

            override fun getItemCount(): Int = handovers.size
        }
        // Loading starts only after the adapter is attached, so the answer has somewhere to show.
        loadTransports()
    }

    private fun loadTransports() {
        showLoading()
        // Every load sends the employee's server id with the values 0 and 50, so each reload asks
        // for the same slice of the paginated list.
        val dto = WeMachineTransportDTO(UserProvider.getInstance().getEmployeeServerId(), 0, 50)
        // The session header token goes with the request; both outcomes are moved to the main
        // thread because they touch views.
        ApiClient.getApi().getAllTransportedMachinesPaginated(SessionRepository.getInstance().headerToken, dto)
                .enqueue(object : Callback<WeMachineTransportResponse> {
                    // Answers may arrive off the main thread (no Android callback executor found).
                    override fun onResponse(call: Call<WeMachineTransportResponse>, response: Response<WeMachineTransportResponse>) =
                            runOnUiThread { this@MachineTakeoverActivity.onResponse(response) }

                    // A network failure takes the same path as a rejected takeover: the loading
                    // indicator is hidden and the user is asked to try again.
                    override fun onFailure(call: Call<WeMachineTransportResponse>, t: Throwable) = runOnUiThread { onError() }
                })
    }

    override fun onResponse(response: Response<WeMachineTransportResponse>?) {
        hideLoading()
        // The list is cleared before refilling, so a reply without a body, such as a non-2xx
        // answer, leaves the screen empty rather than showing stale rows.
        handovers.clear()
        response?.body()?.machineHandOverDetails?.let { handovers.addAll(it) }
        binding.transportedMachines.adapter?.notifyDataSetChanged()
    }

    override fun onError() {
        hideLoading()
        showMessage(R.string.please_try_again_message)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The row layout is the platform simple_list_item_1, whose root is a TextView, so the cast
        // below holds; the click listener keeps this handover object rather than the position.
        val handover = handovers[position]
        (holder.itemView as TextView).text = getString(R.string.machine_takeover_row,
                handover.machineDTO?.machineId, handover.handOverEmployee?.fullName, handover.takenByEmployee?.fullName)
        holder.itemView.setOnClickListener { askTakeover(handover) }
    }

    private fun askTakeover(handover: WeMachineHandover) {
        // An empty comment is accepted and sent as an empty string; Cancel closes the dialog
        // without any request.
        val comments = EditText(this)
        comments.setHint(R.string.label_takeover_comments)
        AlertDialog.Builder(this)
                .setTitle(handover.machineDTO?.machineId)
                .setView(comments)
                .setPositiveButton(android.R.string.ok) { _, _ -> recordTakeover(handover, comments.text.toString()) }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
    }

    private fun recordTakeover(handover: WeMachineHandover, comments: String) {
        // The takeover carries the handover's server id and its inspection answers unchanged, and
        // adds only the typed comment.
        val dto = WeMachineTransportationDetailsDTO(machineHandOverDetailId = handover.serverId,
                inspectionQuestionAnswerDTOs = handover.inspectionQuestionAnswerDTOs, comments = comments)
        ApiClient.getApi().createMachineTransportRequest(SessionRepository.getInstance().headerToken, dto)
                .enqueue(object : Callback<WeMachineTransportationDetailsDTO> {
                    override fun onResponse(call: Call<WeMachineTransportationDetailsDTO>, response: Response<WeMachineTransportationDetailsDTO>) = runOnUiThread {
                        // Only a 2xx answer counts as recorded. The list is then reloaded so it
                        // matches the server's current handovers, which shows the loading
                        // indicator again.
                        if (response.isSuccessful) {
                            showMessage(R.string.msg_takeover_recorded)
                            loadTransports()
                        } else {
                            onError()
                        }
                    }

                    override fun onFailure(call: Call<WeMachineTransportationDetailsDTO>, t: Throwable) = runOnUiThread { onError() }
                })
    }

    companion object {
        /**
         * No extras are needed, since the screen takes everything it asks for from the signed-in
         * user.
         */
        fun createIntent(context: Context): Intent = Intent(context, MachineTakeoverActivity::class.java)
    }
}
