/*
 * Lets the user pick spare parts from a list fetched from the server and returns the chosen list
 * to the calling screen. The already chosen parts arrive under the "SELECTED_SPARE_PARTS" extra.
 * init reads that extra, then starts loadSpareParts, which ends in either showSpareParts or
 * showEmptyState. The same selectedSpareParts list is handed to the adapter and later put back
 * under the same key by submitSelection. The search field filters the adapter through the Filter
 * saved when the list is shown.
 */
package com.rendalix.admin.ui.spare_parts_selection.add_spare_parts

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Filter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rendalix.admin.R
import com.rendalix.admin.data.remote.client.ApiClient
import com.rendalix.admin.data.remote.model.machine_breakdown.WeSparePart
import com.rendalix.admin.data.repositories.SessionRepository
import com.rendalix.admin.ui.base.BaseActivityKotlin
import com.rendalix.admin.ui.spare_parts_selection.add_spare_parts.adapter.SparePartsAdapter
import com.bumptech.glide.Glide
import com.google.gson.stream.MalformedJsonException

import java.net.ConnectException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddSparePartsActivity : BaseActivityKotlin(), AddSparePartsView, View.OnClickListener,
        TextWatcher {

    private var progressDialog: Dialog? = null

    private var selectedSpareParts: ArrayList<WeSparePart>? = null

    private var adapter: SparePartsAdapter? = null

    private var filter: Filter? = null

    companion object {

        /**
         * Builds the launch intent, storing the current selection under the same key that init
         * reads and submitSelection writes back.
         */
        fun createIntent(context: Context, selectedSpareParts: List<WeSparePart>): Intent {
            return Intent(context, AddSparePartsActivity::class.java).apply {
                putExtra("SELECTED_SPARE_PARTS", selectedSpareParts as ArrayList<WeSparePart>)
            }
        }

    }

    /**
     * Shows the loading dialog, then fetches the parts with the session's header token. Every
     * callback path ends in showSpareParts or showEmptyState, and both of these close the dialog.
     */
    private fun loadSpareParts() {
        showProgress()
        ApiClient.getApi().getSpareParts(SessionRepository.getInstance().headerToken)
                .enqueue(object : Callback<ArrayList<WeSparePart>> {
                    override fun onFailure(call: Call<ArrayList<WeSparePart>>, t: Throwable) {
                        showEmptyState()
                        // A malformed JSON or connection failure shows the generic error, and any
                        // other throwable shows the no-internet message. showEmptyState may
                        // already have shown that message if the device is offline.
                        if (t is MalformedJsonException
                                || t is ConnectException
                        ) showMessage(R.string.default_error)
                        else showMessage(R.string.snackbar_internet_unavailable)
                    }

                    override fun onResponse(
                        call: Call<ArrayList<WeSparePart>>,
                        response: Response<ArrayList<WeSparePart>>
                    ) {
                        if (response.isSuccessful) {
                            val machines = response.body()
                            // A successful response with a null or empty body is treated like an
                            // error and shows the empty state with the retry button.
                            if (machines == null || machines.size == 0) {
                                showEmptyState()
                            } else {
                                showSpareParts(machines)
                            }
                        } else {
                            // response error...
                            showEmptyState()
                        }
                    }
                })
    }

    override fun hideProgress() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    /**
     * A new dialog is built only when none exists, so repeated calls never stack dialogs.
     * hideProgress sets the field back to null so the next call builds a fresh one. The dialog
     * cannot be cancelled, so only hideProgress closes it.
     */
    override fun showProgress() {
        if (progressDialog == null) {
            progressDialog = Dialog(this, R.style.LoadingDialogTheme)
            progressDialog!!.setContentView(R.layout.progressbar)
            val dot = progressDialog!!.findViewById<View>(R.id.iv_loading_gif) as ImageView

            Glide.with(this).load(R.drawable.upl_logo).into(dot)
            val tvMsg = progressDialog!!.findViewById<View>(R.id.tv_message) as TextView
            tvMsg.setText(R.string.please_wait)
            progressDialog!!.setCancelable(false)
            progressDialog!!.show()
        }
    }

    /**
     * Any IllegalArgumentException thrown by validateSelection is shown to the user and the screen
     * stays open. Otherwise the selection list goes back to the caller with RESULT_OK.
     */
    override fun submitSelection() {
        try {
            validateSelection()
            val resultData = Intent()
            resultData.putExtra("SELECTED_SPARE_PARTS", selectedSpareParts)
            setResult(Activity.RESULT_OK, resultData)
            finish()
        } catch (e: IllegalArgumentException) {
            showErrorMessage(e.message)
        }
    }

    /**
     * Swaps the empty-state group for the list, the search field and the submit button, then
     * builds a new adapter over the fetched parts.
     */
    override fun showSpareParts(weSpareParts: ArrayList<WeSparePart>) {
        findViewById<RecyclerView>(R.id.spareParts).visibility = View.VISIBLE
        findViewById<EditText>(R.id.etSearch).visibility = View.VISIBLE
        findViewById<AppCompatButton>(R.id.btnSubmit).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.groupEmptyState).visibility = View.GONE

        // The adapter receives the same list object that submitSelection returns. After init it is
        // never null, so the fallback list is not used.
        adapter = SparePartsAdapter(
            this,
            weSpareParts,
            selectedSpareParts
                    ?: ArrayList()
        )
        findViewById<RecyclerView>(R.id.spareParts).adapter = adapter
        // The filter is kept for onTextChanged. It stays null until this point, so typing before a
        // list is shown filters nothing.
        filter = adapter?.filter
        findViewById<RecyclerView>(R.id.spareParts).layoutManager = LinearLayoutManager(this)
        hideProgress()
    }

    @Throws(IllegalArgumentException::class)
    override fun validateSelection() {

    }

    override fun init() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_arrow_back_24dp)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { view: View -> onBackPressed() }
        supportActionBar?.title = getString(R.string.lbl_add_spare_parts)

        // get list of already selected spare parts.
        selectedSpareParts = intent.getParcelableArrayListExtra("SELECTED_SPARE_PARTS")
        // A missing extra is replaced with an empty list, so selectedSpareParts is never null once
        // init has run.
        if (selectedSpareParts == null || selectedSpareParts!!.isEmpty()) {
            selectedSpareParts = ArrayList()
        }
        // set text watcher to edittext
        findViewById<EditText>(R.id.etSearch).addTextChangedListener(this)
        findViewById<AppCompatButton>(R.id.btnSubmit).setOnClickListener(this)
        findViewById<Button>(R.id.btnRetry).setOnClickListener(this)
        // Without a network the request is skipped and the empty state with its retry button is
        // shown.
        if (isNetworkAvailable()) {
            loadSpareParts()
        } else {
            showEmptyState()
        }
    }

    /**
     * Closes the loading dialog and shows the retry group in place of the list, search field and
     * submit button. It repeats the no-internet message whenever the device is offline.
     */
    override fun showEmptyState() {
        hideProgress()
        if (!isNetworkAvailable()) {
            showMessage(R.string.snackbar_internet_unavailable)
        }
        findViewById<RecyclerView>(R.id.spareParts).visibility = View.GONE
        findViewById<EditText>(R.id.etSearch).visibility = View.GONE
        findViewById<AppCompatButton>(R.id.btnSubmit).visibility = View.GONE
        findViewById<LinearLayout>(R.id.groupEmptyState).visibility = View.VISIBLE
    }

    override fun onBackPressed() {
        finish()
    }

    /**
     * Retry calls loadSpareParts without checking the network first. An offline retry goes through
     * the request's onFailure path.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnSubmit -> submitSelection()
            R.id.btnRetry -> loadSpareParts()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_spare_parts)
        init()
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    /**
     * Filters on the whole lowercased text of the search field rather than the cs argument, so
     * every keystroke filters by the full current query.
     */
    override fun onTextChanged(cs: CharSequence, start: Int, before: Int, count: Int) {
        filter?.filter(findViewById<EditText>(R.id.etSearch).text.toString().lowercase())
    }

    override fun afterTextChanged(s: Editable) {
    }

}
