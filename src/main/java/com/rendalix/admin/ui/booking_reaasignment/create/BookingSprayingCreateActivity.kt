/*
 * Builds and sends a spraying booking. Once the mobile field holds ten characters it triggers a
 * farmer lookup, and the result fills in the name. The state spinner, then the district and
 * village fields, each load the next geography level through the view model, and its LiveData
 * refill the lists. Submit checks the mobile, the name and the picked village, builds the farmer
 * and request, and sends them to the village's service area. The outcome then shows an error, or a
 * message before the screen closes.
 */
package com.rendalix.admin.ui.booking_reaasignment.create

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.Spinner
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.rendalix.admin.R
import com.rendalix.admin.constant.AppConstants
import com.rendalix.admin.data.remote.model.booking_spraying.WeBookingFarmer
import com.rendalix.admin.data.remote.model.booking_spraying.WeBookingSprayingRequest
import com.rendalix.admin.data.remote.model.geography.WeGeography
import com.rendalix.admin.data.remote.model.geography.WeGeographyServiceable
import com.rendalix.admin.ui.base.BaseActivityKotlin
import com.rendalix.admin.ui.booking_reaasignment.create.adapter.GeographyServiceableAdapter

/**
 * Creates a spraying booking for a farmer: the farmer's mobile number (an existing farmer's name
 * and village come back from the server), the state, district and village served, and the
 * request is sent to the village's service area.
 */
class BookingSprayingCreateActivity : BaseActivityKotlin() {

    /**
     * Obtained in init through ViewModelProvider, so it survives configuration changes; every
     * observer below reads from it.
     */
    private lateinit var viewModel: CreateBookingViewModel
    /**
     * Backing list for the state spinner; a spinner position indexes straight into it, so it is
     * rebuilt together with the adapter.
     */
    private val states = ArrayList<WeGeography>()
    /**
     * state and village hold the current selections; the village is cleared whenever a higher
     * level changes, so a village from an earlier district can't be submitted.
     */
    private var state: WeGeography? = null
    private var village: WeGeographyServiceable? = null

    companion object {
        @JvmStatic
        fun newIntent(context: Context?): Intent = Intent(context, BookingSprayingCreateActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_booking_spraying_create)
        // init runs after setContentView because it looks up views in that layout.
        init()
    }

    override fun init() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        viewModel = ViewModelProvider(this).get(CreateBookingViewModel::class.java)

        val mobile = findViewById<EditText>(R.id.et_mobile)
        val name = findViewById<EditText>(R.id.et_farmer_name)
        mobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Fires whenever an edit leaves exactly ten characters; for example, typing the
                // tenth digit starts one lookup, while a nine- or eleven-character value starts
                // none.
                if (s?.length == 10) viewModel.fetchBookingsByMobile(s.toString())
            }
        })
        // Only a non-null farmer name overwrites the field; a lookup without a name leaves what
        // was typed.
        viewModel.weBookingLandDetails.observe(this) { it?.farmerName?.let { farmer -> name.setText(farmer) } }

        val stateSpinner = findViewById<Spinner>(R.id.sp_state)
        // Each emission rebuilds the list and sets a fresh adapter; a null emission leaves the
        // spinner empty.
        viewModel.weState.observe(this) {
            states.clear()
            it?.let { list -> states.addAll(list) }
            stateSpinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, states.map { s -> s.geographyName })
        }
        stateSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: android.view.View?, position: Int, id: Long) {
                // Picking a state drops any village choice and asks for that state's districts.
                state = states[position]
                village = null
                viewModel.loadChildItems(state?.serverId, AppConstants.GeographyLevel.DISTRICT)
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        val district = findViewById<AutoCompleteTextView>(R.id.act_district)
        val districtAdapter = GeographyServiceableAdapter(this, R.layout.item_geography_name, ArrayList())
        district.setAdapter(districtAdapter)
        // Picking a district drops the village choice and loads that district's villages; the
        // adapter item at the clicked position supplies the server id.
        district.setOnItemClickListener { _, _, position, _ ->
            village = null
            viewModel.loadChildItems(districtAdapter.getItem(position).serverId, AppConstants.GeographyLevel.VILLAGE)
        }
        viewModel.weDistrict.observe(this) { districtAdapter.replaceItems(it ?: ArrayList()) }
        val villageView = findViewById<AutoCompleteTextView>(R.id.act_village)
        val villageAdapter = GeographyServiceableAdapter(this, R.layout.item_geography_name, ArrayList())
        villageView.setAdapter(villageAdapter)
        // village is set only by picking from the drop-down; typing a name without picking leaves
        // it null, and submit then rejects the booking.
        villageView.setOnItemClickListener { _, _, position, _ -> village = villageAdapter.getItem(position) }
        viewModel.weVillage.observe(this) { villageAdapter.replaceItems(it ?: ArrayList()) }

        // A null result counts as failure; any non-null result counts as created and closes the
        // screen.
        viewModel.createBookingStatus.observe(this) {
            if (it == null) {
                showErrorMessage(getString(R.string.default_error))
            } else {
                showMessage(R.string.msg_booking_created)
                finish()
            }
        }
        findViewById<android.view.View>(R.id.btn_submit).setOnClickListener {
            submit(mobile.text.toString(), name.text.toString())
        }
        // Triggers the initial load once the observers above are registered.
        viewModel.refreshServiceAreas()
    }

    private fun submit(mobile: String, name: String) {
        // The checks run in order and stop at the first failure: ten-character mobile, then a
        // non-blank name, then a picked village.
        if (mobile.length != 10) {
            findViewById<EditText>(R.id.et_mobile).error = getString(R.string.error_booking_mobile)
            return
        }
        if (name.isBlank()) {
            findViewById<EditText>(R.id.et_farmer_name).error = getString(R.string.error_booking_farmer_name)
            return
        }
        val selected = village
        if (selected == null) {
            showErrorMessage(getString(R.string.error_booking_village))
            return
        }
        val farmer = WeBookingFarmer()
        farmer.mobileNumber = mobile
        farmer.farmerName = name
        // stateId is null if no state was ever selected; the village id always comes from the
        // picked village.
        farmer.villageId = selected.serverId
        farmer.stateId = state?.serverId
        val request = WeBookingSprayingRequest()
        request.farmersDTO = farmer
        // Request time is the device clock in epoch milliseconds, sent as a string.
        request.bookingRequestTime = System.currentTimeMillis().toString()
        // The booking goes to the service area of the selected village.
        viewModel.submitBooking(request, selected.serviceAreaId)
    }
}
