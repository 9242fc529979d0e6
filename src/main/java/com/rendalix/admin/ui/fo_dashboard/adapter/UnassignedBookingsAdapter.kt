/*
 * Shows a list of spraying bookings as cards in a RecyclerView, all inflated from one item layout
 * with one BookingViewHolder per row. onBindViewHolder takes the booking at the row's position,
 * and the holder's bind fills the card with type, a date line with an expiry hint, farmer, id,
 * requested amount and status. Every per-service detail comes from the first entry of serviceDTOS
 * only. Taps on the assign label, call icon, booking id and card pass the bound booking to the
 * listener given to the constructor. The adapter keeps the list it receives and reads it again on
 * every bind and count query.
 */
package com.rendalix.admin.ui.fo_dashboard.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.rendalix.admin.R
import com.rendalix.admin.data.remote.model.booking_spraying.WeBookingFarmer
import com.rendalix.admin.data.remote.model.booking_spraying.WeBookingService
import com.rendalix.admin.data.remote.model.booking_spraying.WeBookingSpraying
import com.rendalix.admin.utils.DateUtils

import java.text.DecimalFormat

class UnassignedBookingsAdapter(
    private val unassignedBookingsList: ArrayList<WeBookingSpraying>,
    private val listener: FOBookingSummaryAdapter.OnBookingActionListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The "#0.00" pattern always prints at least one integer digit and exactly two decimals, so
     * 2.5 becomes "2.50" and 0.333 becomes "0.33". One instance serves every holder.
     */
    private val decimalFormat: DecimalFormat = DecimalFormat("#0.00")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_operator_booking_list, parent, false)
        // Only this holder type is ever created, so the type check in onBindViewHolder passes for
        // every row this adapter makes.
        return BookingViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The smart cast lets bind be called; any other holder type is left untouched.
        if (holder is BookingViewHolder) {
            val weBookingSprayingDTO: WeBookingSpraying = unassignedBookingsList.get(position)
            holder.bind(weBookingSprayingDTO)
        }
    }

    override fun getItemCount(): Int {
        return unassignedBookingsList.size
    }

    /**
     * Declared inner so bind and the click handlers can reach the adapter's listener and
     * decimalFormat.
     */
    inner class BookingViewHolder(  // Constructor for BookingViewHolder
        item: View,
    ) :
        RecyclerView.ViewHolder(item) {
        fun getItemView(): View {
            return itemView
        }

        /**
         * Each call looks up the views by id again and overwrites every text, the assign
         * visibility and all four click listeners, so a recycled row keeps nothing from the
         * booking it showed before.
         */
        fun bind(weBookingSprayingDTO: WeBookingSpraying) {
            //Get the first Service Booking
            val weBookingService: WeBookingService? =
                weBookingSprayingDTO.serviceDTOS?.firstOrNull()


            //Booking Type
            itemView.findViewById<TextView>(R.id.tvBookingType)
                .setText(
                    if (weBookingSprayingDTO.bookingType != null) weBookingSprayingDTO.bookingType else itemView.context.getString(
                        R.string.label_service
                    )
                )


            //Valid until
            val slotStartTimeMillis: Long? = weBookingService?.requestedSlotStartTime
            // Starts as the formatted requested start time, or "-" when there is no first service
            // or no start time; the branches below may wrap this text in a longer label.
            var startDateText: CharSequence = if (slotStartTimeMillis != null) DateUtils
                .formatDate(slotStartTimeMillis) else "-"
            val slotEndTImeMillis: Long? = weBookingService?.requestedSlotEndTime
            val startDateTextView: TextView = itemView.findViewById<TextView>(R.id.tvValidUntil)
            // The expiry hint depends only on the end time. With no end time, or an end already
            // past on an earlier day, the plain start text is shown. The today check runs first,
            // so an end time earlier today still gets the today label.
            if (slotEndTImeMillis != null) {
                if (android.text.format.DateUtils.isToday(slotEndTImeMillis)) {
                    val spannableString: SpannableString = SpannableString(
                        itemView.context.getString(
                            R.string.label_expires_today_formatted,
                            startDateText
                        )
                    )
                    // Colors the text from the first "(" through the first ")" inclusive. For
                    // example, "(" at index 12 and ")" at 25 gives the range 12 to 26, because the
                    // end index is exclusive.
                    spannableString.setSpan(
                        ForegroundColorSpan(Color.RED),
                        spannableString.indexOf("("),
                        spannableString.indexOf(")") + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    startDateText = spannableString
                } else if (DateUtils.isTomorrow(slotEndTImeMillis)) {
                    val spannableString: SpannableString = SpannableString(
                        itemView.context.getString(
                            R.string.label_expires_tomorrow_formatted,
                            startDateText
                        )
                    )

                    // Uses the same parenthesis range rule as the today branch, in red.
                    spannableString.setSpan(
                        ForegroundColorSpan(Color.RED),
                        spannableString.indexOf("("),
                        spannableString.indexOf(")") + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    startDateText = spannableString
                } else if (slotEndTImeMillis > System.currentTimeMillis()) {
                    // Days come from DateUtils.daysUntil and are colored with the label shade,
                    // not red, because the end is at least two days away.
                    val spannableString: Spannable = SpannableString(
                        itemView.context.getString(
                            R.string.label_expires_in_x_days,
                            startDateText,
                            DateUtils.daysUntil(slotEndTImeMillis).toString()
                        )
                    )
                    spannableString.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                itemView.context, R.color.app_color_labelShade
                            )
                        ),
                        spannableString.indexOf("("),
                        spannableString.indexOf(")") + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // Each branch hands a Spannable to setText below, so the color span reaches
                    // the TextView.
                    startDateText = spannableString
                }
            }
            startDateTextView.setText(startDateText)


            //Farmers name
            val textView: TextView = itemView.findViewById<TextView>(R.id.tvFarmerName)
            val bookingFarmerDTO: WeBookingFarmer? =
                weBookingSprayingDTO.bookingFarmer
            // The elvis operator shows "-" when either the farmer or the name is null.
            val farmerName: String? =
                bookingFarmerDTO?.farmerName ?: "-"
            textView.setText(farmerName)


            //Booking ID
            val bookingIdTextView: TextView = itemView.findViewById<TextView>(R.id.tvBookingId)
            // The id is shown through toString, with "-" when it is null.
            bookingIdTextView.setText(
                if (weBookingSprayingDTO.bookingId != null) weBookingSprayingDTO.bookingId.toString() else "-"
            )

            //Requested Quantity or Area
            val requestedDateTextView: TextView = itemView.findViewById<TextView>(R.id.tvRequestedLabel)
            // This label is fixed text; only the value below changes per booking.
            requestedDateTextView.setText(itemView.context.getString(R.string.label_requested))


            //Value
            val valueNum: TextView = itemView.findViewById<TextView>(R.id.tvRequestedValue)
            var value: String? = "-"

            //If
            //  Booking Quantity and Booking Unit are not NULL -> Show Quantity
            //Else
            //  Show Booking Acres
            val requestedQuantity: Double? = weBookingService?.requestedQuantity
            val requestedUnit: String? = weBookingService?.requestedUnit
            val requestedServiceAreaAcres: Double? = weBookingService?.requestedServiceAreaAcres
            // A quantity is used only when it and its unit are both present. For example, 12.0
            // with "L" gives "12.00 L". Otherwise the area is used, so 3.456 acres gives "3.46"
            // plus the acres string. With neither, "-" stays.
            if (requestedQuantity != null && requestedUnit != null) {
                value = (decimalFormat.format(requestedQuantity) + " " + requestedUnit)
            } else if (requestedServiceAreaAcres != null) {
                value = (decimalFormat.format(requestedServiceAreaAcres) + " " + itemView.context?.getString(
                    R.string.acres
                ))
            }
            valueNum.setText(value)


            //Status
            val statusTextView: TextView = itemView.findViewById<TextView>(R.id.tvStatus)
            // The status shown is that of the first service only.
            statusTextView.setText(if (weBookingService?.status != null) weBookingService.status else "-")


            //Assign
            itemView.findViewById<TextView>(R.id.tvAssign)
                .setVisibility(View.VISIBLE)
            // Visibility is set on every bind, so a recycled row always shows the assign label.
            itemView.findViewById<TextView>(R.id.tvAssign)
                .setText(itemView.context.getString(R.string.label_assign))
            // The lambda captures the booking bound now; the next bind of this row replaces it
            // with the new booking.
            itemView.findViewById<TextView>(R.id.tvAssign)
                .setOnClickListener { v: View? ->
                    onAssignClick(
                        weBookingSprayingDTO,
                        v
                    )
                }


            //Call
            itemView.findViewById<ImageView>(R.id.ivCall)
                .setOnClickListener { v: View? ->
                    onCallFarmerClick(
                        weBookingSprayingDTO,
                        v
                    )
                }


            //Listeners
            itemView.findViewById<TextView>(R.id.tvBookingId)
                .setOnClickListener { v: View? -> onBookingClick(weBookingSprayingDTO, v) }
            // Tapping the id text and tapping the card both end in onSprayingSelected with the
            // same booking.
            itemView.findViewById<CardView>(R.id.cardBooking)
                .setOnClickListener { v: View? -> onCardClick(weBookingSprayingDTO, v) }
        }

        private fun onAssignClick(
            weBookingSprayingDTO: WeBookingSpraying,
            v: View?,
        ) {
            // The assign tap is reported through onSprayBookingClicked, with the whole booking as
            // the argument.
            listener.onSprayBookingClicked(weBookingSprayingDTO)
        }


        private fun onCallFarmerClick(
            weBookingSprayingDTO: WeBookingSpraying,
            v: View?,
        ) {
            val mobileNumber: String? =
                weBookingSprayingDTO.bookingFarmer?.mobileNumber
            // When the farmer or its mobile number is null, the tap does nothing; any non-null
            // string, even an empty one, is passed on.
            if (mobileNumber != null) listener.onMobileCallClicked(mobileNumber)
        }

        private fun onBookingClick(weBookingSprayingDTO: WeBookingSpraying, v: View?) {
            listener.onSprayingSelected(weBookingSprayingDTO)
        }

        private fun onCardClick(
            weBookingSpraying: WeBookingSpraying,
            v: View?,
        ) {
            listener.onSprayingSelected(weBookingSpraying)
        }
    }
}
