/*
 * Coordinates the two breakdown steps through MachineBreakdownViewModel. The view model holds the
 * step list, the chosen machine and the values the step fragments fill in. showStep swaps the step
 * fragment in the container, tells the old one it is cleared and the new one it started, and
 * rewrites the flags the horizontal step strip draws. The bottom button moves from step 0 to step
 * 1 and then submits, once a machine is chosen and the details are valid. submitBreakdown gathers
 * the view model's values into a WeMachineBreakdownRequest, and success closes with RESULT_OK.
 */
package com.rendalix.admin.ui.machine_breakdown

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rendalix.admin.R
import com.rendalix.admin.data.dataresult.DataResult
import com.rendalix.admin.data.local.model.BreakdownStepDTO
import com.rendalix.admin.data.remote.model.WeMachine
import com.rendalix.admin.data.remote.model.machine_breakdown.WeMachineBreakdownRequest
import com.rendalix.admin.ui.base.BaseActivityKotlin
import com.rendalix.admin.ui.base.BaseFragmentKotlin
import com.rendalix.admin.ui.machine_breakdown.adapter.BreakdownStepAdapter
import com.rendalix.admin.ui.machine_breakdown.fragments.BreakdownStepBreakdownDetailsFragment
import com.rendalix.admin.ui.machine_breakdown.fragments.BreakdownStepOtherDetailsFragment
import com.rendalix.admin.ui.machine_breakdown.machine_selection.MachineSelectionActivity

/**
 * Raises a machine breakdown in two steps: the breakdown details (type, reasons, whether the
 * machine can still spray), then other details (description and pictures). The machine is chosen
 * above the steps; the last step's button submits.
 */
class MachineBreakdownActivity : BaseActivityKotlin(), BreakdownStepAdapter.OnStepClickListener {

    companion object {
        /**
         * Request code for the machine picker, matched again in onActivityResult.
         */
        private const val REQUEST_CODE_SELECT_MACHINE = 4

        @JvmStatic
        fun createIntent(context: Context?): Intent = Intent(context, MachineBreakdownActivity::class.java)
    }

    private lateinit var viewModel: MachineBreakdownViewModel
    private lateinit var stepAdapter: BreakdownStepAdapter
    /**
     * Both step fragments are created once and reused on every switch. detailsFragment is asked
     * for validity even while step 1 is showing.
     */
    private val detailsFragment = BreakdownStepBreakdownDetailsFragment()
    private val otherDetailsFragment = BreakdownStepOtherDetailsFragment()
    /**
     * The step showing: 0 for breakdown details, 1 for other details.
     */
    private var currentStep = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_machine_breakdown)
        init()
    }

    override fun init() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setTitle(R.string.title_machine_breakdown)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { onBackPressed() }

        viewModel = ViewModelProvider(this).get(MachineBreakdownViewModel::class.java)
        stepAdapter = BreakdownStepAdapter(this)
        findViewById<RecyclerView>(R.id.rv_steps).apply {
            layoutManager = LinearLayoutManager(this@MachineBreakdownActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = stepAdapter
        }
        // Steps are seeded only when the view model has none, so a list the view model already
        // holds, for example after rotation, is kept.
        if (viewModel.breakdownStepsLiveData.value.isNullOrEmpty()) {
            viewModel.breakdownStepsLiveData.value = mutableListOf(
                BreakdownStepDTO(getString(R.string.title_breakdown_details), false, true),
                BreakdownStepDTO(getString(R.string.label_other_details), false, false)
            )
        }
        viewModel.breakdownStepsLiveData.observe(this) { stepAdapter.updateSteps(it) }
        viewModel.selectedMachineLiveData.observe(this) { showMachine(it) }
        viewModel.createBreakdownLiveData.observe(this) { handleSubmitResult(it) }

        findViewById<TextView>(R.id.tv_machine).setOnClickListener {
            // Passes the current choice, which may be null, to the picker.
            startActivityForResult(MachineSelectionActivity.newIntent(this, viewModel.selectedMachineLiveData.value), REQUEST_CODE_SELECT_MACHINE)
        }
        findViewById<AppCompatButton>(R.id.btn_submit).setOnClickListener { onNextClick() }
        // Runs after the observers are registered, so the step strip receives the flags that
        // showStep writes.
        showStep(0)
    }

    private fun showMachine(machine: WeMachine?) {
        findViewById<TextView>(R.id.tv_machine).text =
            if (machine == null) getString(R.string.select_machine) else "${machine.machineType} / ${machine.machineId}"
    }

    private fun stepFragment(position: Int): BaseFragmentKotlin =
        if (position == 0) detailsFragment else otherDetailsFragment

    private fun showStep(position: Int) {
        // onStepCleared is called only when the container already holds a fragment.
        if (supportFragmentManager.findFragmentById(R.id.container_steps) != null) {
            stepFragment(currentStep).onStepCleared()
        }
        currentStep = position
        val fragment: Fragment = stepFragment(position)
        // commitNow attaches the fragment before onStepStarted is called on it.
        supportFragmentManager.beginTransaction().replace(R.id.container_steps, fragment).commitNow()
        stepFragment(position).onStepStarted()
        val steps = viewModel.breakdownStepsLiveData.value ?: mutableListOf()
        // For example, showStep(1) marks step 0 unchecked and step 1 checked. Step 0's completed
        // flag is recomputed from isDetailsComplete on every switch.
        steps.forEachIndexed { index, step ->
            step.checked = index == position
            if (index == 0) step.completed = detailsFragment.isDetailsComplete()
        }
        viewModel.breakdownStepsLiveData.value = steps
        // With two steps, position 1 is last, so its button reads submit and position 0 reads next
        // step.
        findViewById<AppCompatButton>(R.id.btn_submit).setText(if (position == steps.size - 1) R.string.submit else R.string.label_next_step)
    }

    override fun onStepClick(position: Int) {
        // Tapping the step already shown does nothing, so that step is not cleared and restarted.
        if (position == currentStep) return
        // The later step opens only once the breakdown details are valid.
        if (position > 0 && !detailsFragment.validateDetails()) return
        showStep(position)
    }

    private fun onNextClick() {
        // The machine is checked before anything else, even on step 0.
        if (viewModel.selectedMachineLiveData.value == null) {
            showErrorMessage(getString(R.string.error_select_machine))
            return
        }
        if (!detailsFragment.validateDetails()) {
            // Invalid details send the user back to step 0, where those fields are.
            if (currentStep != 0) showStep(0)
            return
        }
        if (currentStep == 0) {
            showStep(1)
        } else {
            submitBreakdown()
        }
    }

    private fun submitBreakdown() {
        val request = WeMachineBreakdownRequest()
        request.machine = viewModel.selectedMachineLiveData.value
        request.breakdownType = viewModel.selectedBreakdownTypeLiveData.value
        request.categoryDTO = viewModel.selectedBreakdownCategoryLiveData.value
        request.canSpray = viewModel.canSprayLiveData.value
        request.requestDescription = viewModel.enteredCommentsLiveData.value
        // With no pictures chosen, an empty list is sent.
        viewModel.submitBreakdown(request, viewModel.selectedImagesLiveData.value ?: mutableListOf())
    }

    /**
     * LOADING shows progress. SUCCESS returns RESULT_OK and closes. ERROR shows the default error
     * and keeps the form so the user can submit again.
     */
    private fun handleSubmitResult(result: DataResult<Long>) {
        when (result.status) {
            DataResult.Status.LOADING -> showLoading()
            DataResult.Status.SUCCESS -> {
                hideLoading()
                setResult(Activity.RESULT_OK)
                finish()
            }
            DataResult.Status.ERROR -> {
                hideLoading()
                showErrorMessage(getString(R.string.default_error))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_SELECT_MACHINE && resultCode == Activity.RESULT_OK && data != null) {
            // Reads the machine from the SELECTED_MACHINE extra; setting it redraws the label
            // through the observer. A missing extra keeps the previous choice.
            data.getParcelableExtra<WeMachine>("SELECTED_MACHINE")?.let { viewModel.selectedMachineLiveData.value = it }
        }
    }
}
