/*
 * Each instance reads its state string from its arguments. It requests machine info for the
 * signed-in employee's server id and that state, then fills a ListView with "id · type" rows. The
 * callbacks switch to the UI thread and check isAdded before touching views. The machines list
 * backs both the rows and the tap handler. A tap opens a dialog with the machine's fields.
 */
package com.rendalix.admin.ui.machine_information.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.rendalix.admin.R
import com.rendalix.admin.data.remote.model.MachineInfoParentResponse
import com.rendalix.admin.data.remote.model.MachineInfoRequestDTO
import com.rendalix.admin.data.remote.model.WeMachine
import com.rendalix.admin.data.repositories.SessionRepository
import com.rendalix.admin.data.repositories.UserProvider
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * One tab of the machine information screen: the machines of the signed-in employee in the tab's
 * state; a tap shows the machine's details.
 */
class MachineInfoFragment : Fragment() {

    enum class FragmentType(val value: String) {
        Operation("OPERATION"), Maintenance("MAINTENANCE"), Dead("DEAD")
    }

    object Factory {
        /**
         * Stores type under ARG_TYPE. onViewCreated reads it with requireArguments, which throws
         * for an instance that has no arguments.
         */
        fun create(type: String): MachineInfoFragment {
            val fragment = MachineInfoFragment()
            fragment.arguments = Bundle().apply { putString(ARG_TYPE, type) }
            return fragment
        }
    }

    /**
     * Cleared and refilled on each answer, in the same order the rows are built.
     */
    private val machines = ArrayList<WeMachine>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_machine_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val listView = view.findViewById<ListView>(R.id.machine_list)
        val emptyView = view.findViewById<TextView>(R.id.tv_no_record)
        // The position maps straight into machines, because the adapter's rows are built from it
        // in order.
        listView.setOnItemClickListener { _, _, position, _ -> showMachine(machines[position]) }
        val request = MachineInfoRequestDTO(UserProvider.getInstance().getEmployeeServerId(),
                requireArguments().getString(ARG_TYPE))
        SessionRepository.getInstance().getMachineInfo(request).enqueue(object : Callback<MachineInfoParentResponse> {
            override fun onResponse(call: Call<MachineInfoParentResponse>, response: Response<MachineInfoParentResponse>) {
                // Answers may arrive off the main thread (no Android callback executor found).
                activity?.runOnUiThread { show(response.body(), listView, emptyView) }
            }

            override fun onFailure(call: Call<MachineInfoParentResponse>, t: Throwable) {
                // A failure only shows the empty text and leaves any existing list as it is.
                activity?.runOnUiThread { if (isAdded) emptyView.visibility = View.VISIBLE }
            }
        })
    }

    private fun show(body: MachineInfoParentResponse?, listView: ListView, emptyView: TextView) {
        // Needed because the posted block can run after the fragment has been removed.
        if (!isAdded) return
        machines.clear()
        // A null body or null machines gives an empty list and shows the no-record text.
        body?.machines?.let { machines.addAll(it) }
        listView.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1,
                machines.map { it.machineId + " · " + it.machineType })
        emptyView.visibility = if (machines.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun showMachine(machine: WeMachine) {
        AlertDialog.Builder(requireContext())
                .setTitle(machine.machineId)
                .setMessage(getString(R.string.machine_info_details, machine.machineType, machine.imeiNumber,
                        machine.location, machine.district, machine.state))
                .setPositiveButton(android.R.string.ok, null)
                .show()
    }

    companion object {
        /**
         * The key shared by Factory.create and onViewCreated.
         */
        private const val ARG_TYPE = "machine_info_type"
    }
}
