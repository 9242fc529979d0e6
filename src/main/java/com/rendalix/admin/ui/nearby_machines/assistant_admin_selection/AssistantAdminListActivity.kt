/*
 * Lists the assistant admins fetched from the server and opens BDOListActivity for the one tapped.
 * init sets up the toolbar, installs the click handler, shows the loading state and starts the
 * request. The callback hides loading, then either rebuilds the list from the answer or shows an
 * error. The employees field and the names on screen share one order, which lets a row position
 * pick the right server id.
 */
package com.rendalix.admin.ui.nearby_machines.assistant_admin_selection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.rendalix.admin.R
import com.rendalix.admin.data.remote.client.ApiClient
import com.rendalix.admin.data.remote.model.WeEmployee
import com.rendalix.admin.data.repositories.SessionRepository
import com.rendalix.admin.ui.base.BaseActivityKotlin
import com.rendalix.admin.ui.nearby_machines.bdo_selection.BDOListActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * First step of nearby machines for admins who may view assistant admins: the assistant admins;
 * choosing one opens the BDOs under them.
 */
class AssistantAdminListActivity : BaseActivityKotlin() {

    /**
     * This list is kept in the same order as the adapter's names, and the click handler indexes it
     * by row position.
     */
    private val employees = ArrayList<WeEmployee>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_machines_simple_list)
        init()
    }

    override fun init() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.title = getString(R.string.title_assistant_admin_list)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp)
        toolbar.setNavigationOnClickListener { finish() }
        val listView = findViewById<ListView>(R.id.machine_list)
        listView.setOnItemClickListener { _, _, position, _ ->
            startActivity(BDOListActivity.createIntent(this, employees[position].serverId))
        }
        showLoading()
        ApiClient.getApi().getListOfAssistantAdminEmployees(SessionRepository.getInstance().headerToken)
                .enqueue(object : Callback<List<WeEmployee>> {
                    // Answers may arrive off the main thread (no Android callback executor found).
                    override fun onResponse(call: Call<List<WeEmployee>>, response: Response<List<WeEmployee>>) = runOnUiThread {
                        hideLoading()
                        // On an unsuccessful answer the earlier list, if there is one, stays as it
                        // was.
                        if (!response.isSuccessful) {
                            showErrorMessage(getString(R.string.default_error))
                            return@runOnUiThread
                        }
                        employees.clear()
                        // A missing body leaves the list empty, which shows the no-record text.
                        response.body()?.let { employees.addAll(it) }
                        // A fresh adapter is built from names mapped in list order, which keeps
                        // row positions aligned with employees.
                        listView.adapter = ArrayAdapter(this@AssistantAdminListActivity,
                                android.R.layout.simple_list_item_1, employees.map { it.fullName })
                        findViewById<TextView>(R.id.tv_no_record).visibility =
                                if (employees.isEmpty()) View.VISIBLE else View.GONE
                    }

                    override fun onFailure(call: Call<List<WeEmployee>>, t: Throwable) = runOnUiThread {
                        hideLoading()
                        // The throwable's message is shown as it is, and it may be null.
                        showErrorMessage(t.message)
                    }
                })
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, AssistantAdminListActivity::class.java)
    }
}
