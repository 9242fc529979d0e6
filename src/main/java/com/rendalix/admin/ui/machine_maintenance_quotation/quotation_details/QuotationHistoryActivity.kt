/*
 * Shows the quotations passed in as a parcelable list extra and opens the details of a tapped one.
 * The list is read once in init, and a missing extra gives an empty list. An anonymous adapter
 * binds each row with quotation id, machine id and status.
 */
package com.rendalix.admin.ui.machine_maintenance_quotation.quotation_details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rendalix.admin.R
import com.rendalix.admin.data.remote.model.WeMachineQuotation
import com.rendalix.admin.ui.base.BaseActivityKotlin
import com.rendalix.admin.utils.MachineBreakdownUtils

/**
 * The earlier quotations of a breakdown or quotation, newest as given; a tapped one opens its
 * details.
 */
class QuotationHistoryActivity : BaseActivityKotlin() {

    companion object {
        @JvmStatic
        fun createIntent(context: Context, quotations: ArrayList<WeMachineQuotation>): Intent =
            Intent(context, QuotationHistoryActivity::class.java).putParcelableArrayListExtra("QUOTATIONS", quotations)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quotation_history)
        init()
    }

    override fun init() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setTitle(R.string.label_quotation_history)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The navigation arrow behaves like the back button.
        toolbar.setNavigationOnClickListener { onBackPressed() }
        val quotations: List<WeMachineQuotation> = intent.getParcelableArrayListExtra("QUOTATIONS") ?: arrayListOf()
        findViewById<RecyclerView>(R.id.rv_quotations).apply {
            layoutManager = LinearLayoutManager(this@QuotationHistoryActivity)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                    object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_quotation, parent, false)) {}

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    val quotation = quotations[position]
                    holder.itemView.findViewById<TextView>(R.id.tv_title).text =
                        "${quotation.id} / ${quotation.machineDTO?.machineId ?: "-"}"
                    holder.itemView.findViewById<TextView>(R.id.tv_status).text = quotation.status ?: "-"
                    holder.itemView.setOnClickListener {
                        // The intent depends on the status and id passed in. When the helper
                        // returns null, the tap opens nothing.
                        MachineBreakdownUtils.getQuotationDetailsIntent(this@QuotationHistoryActivity, quotation.status, quotation.id)
                            ?.let { startActivity(it) }
                    }
                }

                override fun getItemCount(): Int = quotations.size
            }
        }
    }
}
