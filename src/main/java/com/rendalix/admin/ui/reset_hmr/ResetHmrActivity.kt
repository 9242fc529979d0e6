/*
 * Lets the user pick a mapped machine from a spinner, type an operator's ten-digit mobile number
 * and a new reading, and send them to the server's reset call. The spinner is rebuilt from
 * MappedMachinesProvider's LiveData. That list is mirrored in machines, so a spinner position maps
 * to a machine's serverId. submit checks the inputs in order and only then calls the API; a
 * successful reply closes the screen.
 */
package com.rendalix.admin.ui.reset_hmr

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import androidx.appcompat.widget.Toolbar
import com.rendalix.admin.R
import com.rendalix.admin.data.remote.client.ApiClient
import com.rendalix.admin.data.remote.model.WeMachine
import com.rendalix.admin.data.repositories.MappedMachinesProvider
import com.rendalix.admin.data.repositories.SessionRepository
import com.rendalix.admin.ui.base.BaseActivityKotlin
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Resets the hour meter reading (HMR) of one of the employee's mapped machines, for the operator
 * whose mobile number is given.
 */
class ResetHmrActivity : BaseActivityKotlin() {

    private val provider = MappedMachinesProvider()
    /**
     * Mirror of the provider's latest list, kept in spinner order.
     */
    private val machines = ArrayList<WeMachine>()

    companion object {
        @JvmStatic
        fun createIntent(context: Context?): Intent = Intent(context, ResetHmrActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reset_hmr)
        init()
    }

    override fun init() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.label_reset_hmr)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        val machineSpinner = findViewById<Spinner>(R.id.sp_machine)
        provider.allMappedMachinesOnlineLiveData.observe(this) {
            machines.clear()
            it?.let { list -> machines.addAll(list) }
            // Each emission gives the spinner a new adapter labelled by machine id. A null list
            // leaves the spinner empty.
            machineSpinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, machines.map { m -> m.machineId })
        }
        findViewById<android.view.View>(R.id.btn_submit).setOnClickListener { submit(machineSpinner.selectedItemPosition) }
        // Asks the provider for a page with an empty search string. The observer above fills the
        // spinner when it arrives.
        provider.fetchNextPageForAllMappedMachinesOnline("")
    }

    private fun submit(position: Int) {
        val mobileInput = findViewById<EditText>(R.id.et_mobile)
        val hmrInput = findViewById<EditText>(R.id.et_hmr)
        // A reading that does not parse as a number, such as 12,5 or an empty field, becomes null
        // and is refused below; 12.5 passes.
        val hmr = hmrInput.text.toString().toDoubleOrNull()
        when {
            // The first failing check wins: a missing machine first, then a mobile number that is
            // not exactly 10 characters, then the reading. Spinner gives -1 when nothing is
            // selected, and the range check rejects it.
            position < 0 || position >= machines.size -> showErrorMessage(getString(R.string.error_reset_hmr_machine))
            mobileInput.text.length != 10 -> mobileInput.error = getString(R.string.error_booking_mobile)
            hmr == null -> hmrInput.error = getString(R.string.error_reset_hmr_value)
            else -> {
                showLoading()
                ApiClient.getApi().resetHmr(SessionRepository.getInstance().headerToken, mobileInput.text.toString(),
                    machines[position].serverId, hmr).enqueue(object : Callback<Void> {
                    override fun onResponse(call: Call<Void>, response: Response<Void>) {
                        hideLoading()
                        if (response.isSuccessful) {
                            showMessage(R.string.msg_reset_hmr_done)
                            finish()
                        } else {
                            showErrorMessage(getString(R.string.default_error))
                        }
                    }

                    override fun onFailure(call: Call<Void>, t: Throwable) {
                        hideLoading()
                        showErrorMessage(getString(R.string.default_error))
                    }
                })
            }
        }
    }
}
