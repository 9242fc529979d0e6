/*
 * Lets a user pick a village through four cascading spinners and assign a typed machine id to it.
 * Each spinner has a backing list of geography entries kept in the same order as its adapter rows.
 * Choosing an entry in one of the first three spinners starts the load for the next level, and the
 * companion's callbacks put each answer into the matching spinner through show. On view creation
 * the user loader and then the state list task run in one coroutine, which starts the chain. save
 * reads the village selection and the machine id, checks both, and posts the mapping, reporting
 * the result by toast.
 */
package com.rendalix.admin.ui.machine_village_mapping

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.rendalix.admin.R
import com.rendalix.admin.data.remote.client.ApiClient
import com.rendalix.admin.data.remote.model.geography.WeGeography
import com.rendalix.admin.data.remote.model.village_machine.VillageMachineUpdateModel
import com.rendalix.admin.data.repositories.SessionRepository
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Maps a village to a machine: state, district, tehsil and village are chosen in turn (each list
 * loaded by its task from the one above), the machine id is typed, and the pair is sent to the
 * machine-village assignment.
 */
class MachineVillageMappingFragment : Fragment() {

    /** Holds the signed-in employee and loads their geography. */
    class MappingViewModel : ViewModel() {
        /**
         * Posted rather than set, so setEmployeeId may be called from a background thread.
         */
        val employeeId = MutableLiveData<Long?>()
        val repository = MachineVillageMappingRepository()

        fun setEmployeeId(id: Long?) {
            employeeId.postValue(id)
            // The id goes to the repository unchanged, null included, right after it is posted.
            repository.loadEmployeeGeography(id)
        }
    }

    /**
     * Null until onViewCreated assigns it; viewModel in the companion returns this field, so
     * callers before that point get null.
     */
    private var mappingViewModel: MappingViewModel? = null
    private lateinit var stateSpinner: Spinner
    private lateinit var districtSpinner: Spinner
    private lateinit var tehsilSpinner: Spinner
    private lateinit var villageSpinner: Spinner
    /**
     * Each list matches its spinner's rows by index and is replaced as a whole by show, so a
     * selected position maps straight to an entry.
     */
    private val states = ArrayList<WeGeography>()
    private val districts = ArrayList<WeGeography>()
    private val tehsils = ArrayList<WeGeography>()
    private val villages = ArrayList<WeGeography>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_machine_village_mapping, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the same ViewModel instance comes back across view
        // recreation while the fragment lives.
        mappingViewModel = ViewModelProvider(this).get(MappingViewModel::class.java)
        stateSpinner = view.findViewById(R.id.spinner_state)
        districtSpinner = view.findViewById(R.id.spinner_district)
        tehsilSpinner = view.findViewById(R.id.spinner_tehsil)
        villageSpinner = view.findViewById(R.id.spinner_village)
        // Only the first three levels have a follow-on load; the village spinner is read directly
        // at save time. Each launched coroutine is cancelled when the fragment's lifecycle is
        // destroyed.
        onChosen(stateSpinner, states) { lifecycleScope.launch { MachineVillageMappingFragmentDistrictListTask(it.serverId, this@MachineVillageMappingFragment).run() } }
        onChosen(districtSpinner, districts) { lifecycleScope.launch { MachineVillageMappingFragmentTehsilListTask(it.serverId, this@MachineVillageMappingFragment).run() } }
        onChosen(tehsilSpinner, tehsils) { lifecycleScope.launch { MachineVillageMappingFragmentVillageListTask(it.serverId, this@MachineVillageMappingFragment).run() } }
        view.findViewById<Button>(R.id.btn_save).setOnClickListener {
            // The id is trimmed, so input made only of spaces counts as empty.
            save(view.findViewById<EditText>(R.id.et_machine_id).text.toString().trim())
        }
        // The state list task starts only after the loader's run returns, since both run in order
        // within this coroutine.
        lifecycleScope.launch {
            MachineVillageMappingFragmentUserLoader(this@MachineVillageMappingFragment).run()
            MachineVillageMappingFragmentStateListTask(this@MachineVillageMappingFragment).run()
        }
    }

    private fun onChosen(spinner: Spinner, items: List<WeGeography>, next: (WeGeography) -> Unit) {
        // Setting an adapter that has items makes the spinner select position 0, which reaches
        // this listener, so each loaded level leads into loading the next one from its first
        // entry.
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Skips a position past the backing list, so an empty or shorter list never causes
                // an index error.
                if (position < items.size) next(items[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun show(spinner: Spinner, items: ArrayList<WeGeography>, loaded: List<WeGeography>?) {
        // Cleared before filling, so a null answer, from a failed call or a missing body, leaves
        // the spinner with no rows rather than stale ones.
        items.clear()
        loaded?.let { items.addAll(it) }
        // A detached fragment has no context and requireContext would throw, so the list is kept
        // but the spinner is not rebuilt.
        if (context != null) {
            spinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, items.map { it.geographyName })
        }
    }

    private fun save(machineId: String) {
        // With nothing selected the spinner reports -1, which getOrNull turns into null, as it
        // does for any position past the list.
        val village = villages.getOrNull(villageSpinner.selectedItemPosition)
        if (machineId.isEmpty() || village == null) {
            Toast.makeText(requireContext(), R.string.error_village_mapping_input, Toast.LENGTH_SHORT).show()
            return
        }
        // The village's code names the target village, and its service area id goes both in the
        // body and as the call's separate argument.
        val model = VillageMachineUpdateModel(targetMachine = machineId, village = village.code, serviceArea = village.serviceAreaId)
        ApiClient.getApi().updateMachineVillageMappingDetails(SessionRepository.getInstance().headerToken, village.serviceAreaId, model)
                .enqueue(object : Callback<VillageMachineUpdateModel> {
                    override fun onResponse(call: Call<VillageMachineUpdateModel>, response: Response<VillageMachineUpdateModel>) {
                        // activity is null once the fragment is detached, and the outcome is then
                        // dropped.
                        activity?.runOnUiThread { saved(response) }
                    }

                    override fun onFailure(call: Call<VillageMachineUpdateModel>, t: Throwable) {
                        activity?.runOnUiThread { Toast.makeText(requireContext(), R.string.please_try_again_message, Toast.LENGTH_SHORT).show() }
                    }
                })
    }

    private fun saved(response: Response<VillageMachineUpdateModel>) {
        // Answers can arrive after detaching, when requireContext would throw.
        if (context == null) return
        val message = response.body()?.message
        // A 2xx answer shows the server's message if one came back, or else the default mapped
        // text. Any other status shows the retry text, even if a body came back.
        Toast.makeText(requireContext(), if (response.isSuccessful) message ?: getString(R.string.msg_village_mapped)
        else getString(R.string.please_try_again_message), Toast.LENGTH_SHORT).show()
    }

    /**
     * Shared by all four levels: apply chooses which spinner and list to fill, and a failure
     * applies null so that level is emptied.
     */
    private class GeographyCallback(private val fragment: MachineVillageMappingFragment,
                                    private val apply: (MachineVillageMappingFragment, List<WeGeography>?) -> Unit)
        : Callback<List<WeGeography>> {
        // Answers may arrive off the main thread (no Android callback executor found).
        override fun onResponse(call: Call<List<WeGeography>>, response: Response<List<WeGeography>>) {
            fragment.activity?.runOnUiThread { apply(fragment, response.body()) }
        }

        override fun onFailure(call: Call<List<WeGeography>>, t: Throwable) {
            fragment.activity?.runOnUiThread { apply(fragment, null) }
        }
    }

    companion object {
        fun viewModel(fragment: MachineVillageMappingFragment): MappingViewModel? = fragment.mappingViewModel

        /**
         * Each factory binds one level's spinner and backing list into a GeographyCallback; the
         * four differ only in that pair.
         */
        fun stateListCallback(fragment: MachineVillageMappingFragment): Callback<List<WeGeography>> =
                GeographyCallback(fragment) { f, list -> f.show(f.stateSpinner, f.states, list) }

        fun districtListCallback(fragment: MachineVillageMappingFragment): Callback<List<WeGeography>> =
                GeographyCallback(fragment) { f, list -> f.show(f.districtSpinner, f.districts, list) }

        fun tehsilListCallback(fragment: MachineVillageMappingFragment): Callback<List<WeGeography>> =
                GeographyCallback(fragment) { f, list -> f.show(f.tehsilSpinner, f.tehsils, list) }

        fun villageListCallback(fragment: MachineVillageMappingFragment): Callback<List<WeGeography>> =
                GeographyCallback(fragment) { f, list -> f.show(f.villageSpinner, f.villages, list) }
    }
}
