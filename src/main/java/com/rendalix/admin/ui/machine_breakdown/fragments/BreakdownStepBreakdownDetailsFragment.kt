/*
 * Runs one step of a machine breakdown flow: it shows the breakdown type held in a
 * MachineBreakdownViewModel shared with the host activity, records whether the machine can spray,
 * and opens SelectBreakdownReasonsActivity to choose a type and category. The chosen values come
 * back through onActivityResult and are posted into the shared view model. The type observer then
 * redraws the label and enables or disables the spray buttons. validateDetails and
 * isDetailsComplete read the same view model values, so they reflect selections made in this step
 * and in the picker. initViewModel has to run before any listener fires, because every access goes
 * through the nullable view model field.
 */
package com.rendalix.admin.ui.machine_breakdown.fragments

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.rendalix.admin.R
import com.rendalix.admin.data.remote.model.WeBreakdownCategory
import com.rendalix.admin.data.remote.model.WeBreakdownType
import com.rendalix.admin.data.repositories.EventLoggingRepository
import com.rendalix.admin.ui.base.BaseFragmentKotlin
import com.rendalix.admin.ui.machine_breakdown.MachineBreakdownViewModel
import com.rendalix.admin.ui.machine_breakdown.breakdown_reasons.SelectBreakdownReasonsActivity

class BreakdownStepBreakdownDetailsFragment : BaseFragmentKotlin() {

    /**
     * Null until initViewModel runs, and it stays null when the fragment has no activity. Every
     * use goes through safe calls, so in those cases clicks and results quietly do nothing.
     */
    private var machineBreakdownViewModel: MachineBreakdownViewModel? = null

    companion object {
        private const val TAG = "BreakdownStepBreakdownD"
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_breakdown_step_breakdown_details
    }


    override fun onFragmentResumed() {

    }

    override fun onFragmentPaused() {

    }

    override fun setupObservers() {}

    override fun setupListeners() {}

    override fun onViewCreated(view: View) {

        // Scoping the view model to the activity lets the other steps of the flow see the same
        // selections. It runs first so that the listeners below find it set.
        initViewModel()

        requireView().findViewById<CardView>(R.id.bt_next).setOnClickListener { v: View -> onNextClick(v) }

        requireView().findViewById<RadioGroup>(R.id.rg_sprayable_options).setOnCheckedChangeListener { group: RadioGroup, checkedId: Int ->
            onSprayOptionChanged(group, checkedId)
        }
        return
    }

    /**
     * click listener for nextStep button
     *
     * @param view
     */
    private fun onNextClick(view: View) {
        openBreakdownReasonsSelection()
    }


    /**
     * Event listener for the spray options radio group. It is called when radio selection changed.
     *
     * @param group
     * @param checkedId
     */
    private fun onSprayOptionChanged(group: RadioGroup?, checkedId: Int) {
        // Only rb_can_spray gives true. Any other checked id gives false, including -1 when the
        // group is cleared.
        val mIsSprayable: Boolean? = (checkedId == R.id.rb_can_spray)
        // postValue delivers on the main thread later, so reading canSprayLiveData.value right
        // after this call can still return the previous value.
        machineBreakdownViewModel?.canSprayLiveData?.postValue(mIsSprayable)
        if (mIsSprayable == true) {
            EventLoggingRepository.getInstance().logMachineBreakdownCanSpraySelectedEvent()
        } else {
            EventLoggingRepository.getInstance().logMachineBreakdownCannotSpraySelectedEvent()
        }
    }

    private fun initViewModel() {
        activity?.let {
            machineBreakdownViewModel = ViewModelProvider(it).get(MachineBreakdownViewModel::class.java)
            machineBreakdownViewModel?.selectedBreakdownTypeLiveData?.let {
                // Observing with viewLifecycleOwner removes the observer when the view is
                // destroyed. LiveData also replays the current value on subscribe, so a type
                // chosen earlier is shown again when the view is recreated.
                it.observe(viewLifecycleOwner) { weBreakdownType ->
                    showBreakdownType(weBreakdownType)
                }
            }
        }
    }


    /**
     * Displays the selected breakdown type in the UI.
     * @param breakdownType The breakdown type to be displayed.
     */
    private fun showBreakdownType(breakdownType: WeBreakdownType?) {
        // The spray options are enabled only while a type exists. A null type clears the label and
        // greys both buttons, but any spray choice already stored in canSprayLiveData is kept.
        if (breakdownType != null) {
            requireView().findViewById<AppCompatTextView>(R.id.breakdown_type_tv).text = breakdownType.value
            requireView().findViewById<AppCompatRadioButton>(R.id.rb_can_spray).isEnabled = true
            requireView().findViewById<AppCompatRadioButton>(R.id.rb_can_not_spray).isEnabled = true
            requireView().findViewById<AppCompatRadioButton>(R.id.rb_can_spray).setTextColor(ContextCompat.getColor(requireView().findViewById<AppCompatRadioButton>(R.id.rb_can_spray).context, R.color.app_tertiary_text_color))
            requireView().findViewById<AppCompatRadioButton>(R.id.rb_can_not_spray).setTextColor(ContextCompat.getColor(requireView().findViewById<AppCompatRadioButton>(R.id.rb_can_not_spray).context, R.color.app_tertiary_text_color))

        } else {
            requireView().findViewById<AppCompatTextView>(R.id.breakdown_type_tv).text = null
            requireView().findViewById<AppCompatRadioButton>(R.id.rb_can_spray).isEnabled = false
            requireView().findViewById<AppCompatRadioButton>(R.id.rb_can_not_spray).isEnabled = false
            requireView().findViewById<AppCompatRadioButton>(R.id.rb_can_spray).setTextColor(ContextCompat.getColor(requireView().findViewById<AppCompatRadioButton>(R.id.rb_can_spray).context, R.color.app_checkbox_disabled_color))
            requireView().findViewById<AppCompatRadioButton>(R.id.rb_can_not_spray).setTextColor(ContextCompat.getColor(requireView().findViewById<AppCompatRadioButton>(R.id.rb_can_not_spray).context, R.color.app_checkbox_disabled_color))
        }
    }


    private fun openBreakdownReasonsSelection() {
        val machine = machineBreakdownViewModel?.selectedMachineLiveData?.value
        // Without a selected machine that has a serverId, the picker is not opened and an error
        // message is shown instead.
        machine?.serverId?.let { serverId ->
            val machineId: Long = serverId.toLong()
            // The current type and category, either of which may be null, are passed to the picker
            // along with the machine id.
            val breakdownType: WeBreakdownType? = machineBreakdownViewModel?.selectedBreakdownTypeLiveData?.value
            val breakdownCategory: WeBreakdownCategory? = machineBreakdownViewModel?.selectedBreakdownCategoryLiveData?.value


            // The request code must match the one checked in onActivityResult, or the result is
            // ignored.
            startActivityForResult(SelectBreakdownReasonsActivity.createIntent(context, breakdownType, breakdownCategory, machineId), SelectBreakdownReasonsActivity.REQUEST_CODE_BREAKDOWN_REASON)
        } ?: showErrorResource(R.string.error_select_machine)
    }


    /**
     * It's called when SelectBreakdownReasonsActivity finishes from breakdown type and reason selection.
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with a different request code, a non-OK result or no data intent are ignored.
        if (requestCode == SelectBreakdownReasonsActivity.REQUEST_CODE_BREAKDOWN_REASON && resultCode == Activity.RESULT_OK && data != null) {
            try {
                // These keys must match the ones the picker puts into its result intent. A missing
                // extra posts null, which clears the type label and disables the spray options
                // through the observer.
                machineBreakdownViewModel?.selectedBreakdownTypeLiveData?.postValue(data.getParcelableExtra("BREAKDOWN_TYPE"))
                machineBreakdownViewModel?.selectedBreakdownCategoryLiveData?.postValue(data.getParcelableExtra("BREAKDOWN_CATEGORY"))
                // Also flags the submit label for a refresh once the new selection has been
                // posted.
                machineBreakdownViewModel?.refreshSubmitLabelLivedata?.postValue(true)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Validates the details of the breakdown incident.
     * @return `true` if the details are valid, `false` otherwise.
     */
     fun validateDetails(): Boolean {
        // Both values are read synchronously, so a postValue that is still pending is not yet
        // visible here.
        val breakdownType: WeBreakdownType? = machineBreakdownViewModel?.selectedBreakdownTypeLiveData?.value
        val canSpray: Boolean? = machineBreakdownViewModel?.canSprayLiveData?.value

        // The type is checked before spray, so only the first missing value is reported to the
        // user.
        if (breakdownType == null) {
            showErrorResource(R.string.select_breakdown_type)
            return false
        }

        if (canSpray == null) {
            showErrorText(getString(R.string.error_select_if_machine_can_service))
            return false
        }

        return true
    }

    /**
     * Checks if the details of the breakdown incident are complete.
     * @return `true` if the details are complete, `false` otherwise.
     */
     fun isDetailsComplete(): Boolean {
        // Makes the same two checks as validateDetails but shows no error, so it can be called
        // without any visible effect.
        val breakdownType: WeBreakdownType? = machineBreakdownViewModel?.selectedBreakdownTypeLiveData?.value
        val canSpray: Boolean? = machineBreakdownViewModel?.canSprayLiveData?.value

        if (breakdownType == null || canSpray == null) {
            return false
        }

        return true
    }

}
