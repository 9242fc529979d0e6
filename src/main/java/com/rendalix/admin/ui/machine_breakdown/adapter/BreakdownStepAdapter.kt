/*
 * Displays an ordered sequence of breakdown steps, each with an icon, a title and connector lines
 * before and after it. Callers replace the whole set through updateSteps, which refills the shared
 * stepsList and rebinds every item. StepViewHolder.bind styles each item from the step's completed
 * and checked flags and from its own adapter position, and it reads stepsList to find the last
 * item. Taps are passed as a position index to the OnStepClickListener given at construction.
 */
package com.rendalix.admin.ui.machine_breakdown.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.rendalix.admin.R
import com.rendalix.admin.data.local.model.BreakdownStepDTO

class BreakdownStepAdapter(val clickListener: OnStepClickListener) :
    RecyclerView.Adapter<BreakdownStepAdapter.StepViewHolder>() {

    /**
     * Backing data for getItemCount and onBindViewHolder, also read inside bind for the last-item
     * check; it is refilled in place by updateSteps, never reassigned.
     */
    val stepsList: MutableList<BreakdownStepDTO> = mutableListOf()

    interface OnStepClickListener {
        fun onStepClick(position: Int)
    }

    inner class StepViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(data: BreakdownStepDTO) {
            // INVISIBLE rather than GONE keeps the line's space in the layout, so icons stay
            // aligned while the first step shows no incoming connector.
            if (absoluteAdapterPosition == 0){
                itemView.findViewById<View>(R.id.stepStartLine).visibility = View.INVISIBLE
            }else{
                itemView.findViewById<View>(R.id.stepStartLine).visibility = View.VISIBLE
            }

            // Compared against the current list size: with 4 steps, only position 3 hides its
            // outgoing connector.
            if (absoluteAdapterPosition == stepsList.size-1){
                itemView.findViewById<View>(R.id.stepEndLine).visibility = View.INVISIBLE
            }else{
                itemView.findViewById<View>(R.id.stepEndLine).visibility = View.VISIBLE
            }

            // A completed step always shows the done icon whatever its position; checked then only
            // chooses the title colour. A null flag counts as false because of the == true
            // comparison.
            if (data.completed == true){
                itemView.findViewById<ImageView>(R.id.stepIconView)
                    .setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_step_done))

                if (data.checked == true) {
                    itemView.findViewById<TextView>(R.id.stepTitleView)
                        .setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.Primary
                            )
                        )
                } else {
                    itemView.findViewById<TextView>(R.id.stepTitleView)
                        .setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.booking_fragment_toolbar_icon_color
                            )
                        )
                }

            }else{
                if (data.checked == true){
                    // Only positions 0 to 2 have numbered icons; position 3 and beyond fall back
                    // to a plain round drawable, so a checked step at position 4 shows
                    // bg_round_primary_checked.
                    when(absoluteAdapterPosition){
                        0 -> {
                            itemView.findViewById<ImageView>(R.id.stepIconView)
                                .setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_one_active))
                        }
                        1 -> {
                            itemView.findViewById<ImageView>(R.id.stepIconView)
                                .setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_two_active))
                        }
                        2 -> {
                            itemView.findViewById<ImageView>(R.id.stepIconView)
                                .setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_three_active))
                        }
                        else -> {
                            itemView.findViewById<ImageView>(R.id.stepIconView)
                                .setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.bg_round_primary_checked))
                        }
                    }

                    itemView.findViewById<TextView>(R.id.stepTitleView).setTextColor(ContextCompat.getColor(itemView.context,R.color.Primary))

                }else{
                    // Same position mapping as the checked branch, using the inactive drawables
                    // and the white-bordered circle for positions past 2.
                    when(absoluteAdapterPosition){
                        0 -> {
                            itemView.findViewById<ImageView>(R.id.stepIconView)
                                .setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_one_inactive))
                        }
                        1 -> {
                            itemView.findViewById<ImageView>(R.id.stepIconView)
                                .setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_two_inactive))
                        }
                        2 -> {
                            itemView.findViewById<ImageView>(R.id.stepIconView)
                                .setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_three_inactive))
                        }
                        else -> {
                            itemView.findViewById<ImageView>(R.id.stepIconView)
                                .setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.bg_round_white_border))
                        }
                    }

                    itemView.findViewById<TextView>(R.id.stepTitleView).setTextColor(ContextCompat.getColor(itemView.context,R.color.booking_fragment_toolbar_icon_color))

                }
            }

            // The second title may be one em wider (6 instead of 5) than every other step title.
            if (absoluteAdapterPosition == 1){
                itemView.findViewById<TextView>(R.id.stepTitleView).maxEms = 6
            }else{
                itemView.findViewById<TextView>(R.id.stepTitleView).maxEms = 5
            }

            itemView.findViewById<TextView>(R.id.stepTitleView).text = data.title

            // absoluteAdapterPosition is read when the tap happens, not when bind runs, so the
            // reported index follows the item's current place in the adapter.
            itemView.setOnClickListener {
                clickListener.onStepClick(absoluteAdapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StepViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_machine_breakdown_step, parent, false)
        return StepViewHolder(view)
    }

    override fun onBindViewHolder(holder: StepViewHolder, position: Int) {
        holder.bind(stepsList[position])
    }

    override fun getItemCount(): Int {
        return stepsList.size
    }

    /**
     * A null argument leaves the list empty. The full notifyDataSetChanged matters because each
     * item's connector lines depend on the list size, so a change in size can alter the item that
     * was previously last.
     */
    fun updateSteps(steps: List<BreakdownStepDTO>?) {
        stepsList.clear()
        steps?.let {
            stepsList.addAll(steps)
        }
        notifyDataSetChanged()
    }
}
