/*
 * Keeps checked state apart from the recycled row views, as a set of positions. Binding sets each
 * box from that set, and selectedReasons maps the positions back onto the reasons list.
 */
package com.rendalix.admin.ui.fo_dashboard.reassignment_operator_list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.rendalix.admin.R
import com.rendalix.admin.data.remote.model.reason.WeBookingReason

/**
 * The re-assignment reasons as check boxes; selectedReasons() gives the checked ones in list order.
 */
class ReasonAdapter(private val reasons: ArrayList<WeBookingReason>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds positions into reasons rather than reasons themselves, so it is tied to the list's
     * current order.
     */
    private val checked = HashSet<Int>()

    fun selectedReasons(): List<WeBookingReason> = reasons.filterIndexed { i, _ -> i in checked }

    override fun getItemCount() = reasons.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_reassign_reason, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val box = holder.itemView.findViewById<CheckBox>(R.id.cb_reason)
        // The listener is cleared before isChecked is set. Otherwise setting a recycled box's
        // state would fire the old row's listener and change the set.
        box.setOnCheckedChangeListener(null)
        box.text = reasons[position].displayReason
        // For example, position 3 ticked, scrolled away and bound again is found in the set, and
        // its box comes back ticked.
        box.isChecked = position in checked
        box.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) checked.add(holder.adapterPosition) else checked.remove(holder.adapterPosition)
        }
    }
}
