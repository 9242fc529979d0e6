/*
 * Shows one spraying activity's requested, serviced and IoT-computed amounts in a dialog and lets
 * the user confirm a reviewed amount. onViewCreated reads the activity from the arguments into
 * sprayingActivity, then picks acre or litre labels and fills each row from the first usable
 * source. It also prefills the reviewed field. On confirm, the input is validated, parsed into the
 * same activity object and passed to the listener, and then the dialog closes. The click handlers
 * rely on onViewCreated having run first, since it both loads the activity and attaches them.
 */
package com.rendalix.admin.ui.bdo.operator.employee_spraying_details_list.fragment.spraying_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.DialogFragment
import com.rendalix.admin.R
import com.rendalix.admin.data.remote.model.WeSprayingActivity
import com.google.android.material.textfield.TextInputEditText
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlinx.coroutines.Job

/**
 * Confirmed reviews go to listener. If it is null, as in a dialog the system re-creates, confirming
 * only closes the dialog.
 */
class ReviewAcresDialogFragment(private val listener: ReviewListener? = null) : DialogFragment() {

    /**
     * Set only in onViewCreated from the "SPRAYING_ACTIVITY" argument. It stays null when that
     * argument is absent, and then confirming closes the dialog without notifying the listener.
     */
    private var sprayingActivity: WeSprayingActivity? = null
    /**
     * Always two decimals with at least one integer digit, so 0.5 shows as "0.50" and 3.456 as
     * "3.46". The point is used in every locale, so the prefilled reviewed value parses on confirm.
     */
    private val decimalFormat = DecimalFormat("#0.00", DecimalFormatSymbols(Locale.US))

    private fun saveReviewedAcres(): WeSprayingActivity? {
        sprayingActivity?.reviewedAcres = requireView().findViewById<TextInputEditText>(R.id.reviewedInput).text.toString().toDouble()
        return sprayingActivity
    }

    /**
     * Closes without touching the activity, so anything typed into the reviewed field is
     * discarded.
     */
    private fun onCancelClick(clickedView: View) {
        dialog?.dismiss()
    }

    /**
     * The order is validate, write, notify, dismiss. When the input is invalid, an error is set on
     * the field and the dialog stays open so the user can correct it. The Job returned by
     * submitReview is not kept.
     */
    private fun onConfirmClick(clickedView: View) {
        if (isAcreageValid()) {
            val sprayingActivity: WeSprayingActivity? = saveReviewedAcres()
            if (sprayingActivity != null) {
                listener?.submitReview(sprayingActivity)
            }
            dialog?.dismiss()
            return
        }
        requireView().findViewById<TextInputEditText>(R.id.reviewedInput).error = getString(R.string.message_invalid_acreage)
    }

    /**
     * Accepts only text that parses as a Double greater than zero. For example, "2.5" passes,
     * while "", "0", "-1" and "abc" all fail.
     */
    private fun isAcreageValid(): Boolean {
        val acreage: String = requireView().findViewById<TextInputEditText>(R.id.reviewedInput).text.toString()
        return if (acreage.isNotEmpty() && acreage.toDoubleOrNull() != null && acreage.toDouble() > 0) {
            true
        } else {
            false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.layout_review_acres_dialog_fragment, container)
    }

    override fun onStart() {
        super.onStart()

        // Makes the dialog window fill the screen width while its height follows the content.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.setTitle(getString(R.string.label_filters))

        // Every later read in this method goes through this value. With no argument, each row
        // falls through to "-" or is hidden, and the reviewed field stays empty.
        sprayingActivity = arguments?.getParcelable("SPRAYING_ACTIVITY")

        requireView().findViewById<AppCompatTextView>(R.id.cancelButton).setOnClickListener { onCancelClick(it) }
        requireView().findViewById<AppCompatTextView>(R.id.submitButton).setOnClickListener { onConfirmClick(it) }

        // Only the exact, case-sensitive string "Litre" switches the labels to litres. Any other
        // value, including null, keeps the acre labels.
        if ("Litre" == sprayingActivity?.inputType) {
            requireView().findViewById<TextView>(R.id.requestedLabel).setText(R.string.label_requested_litres)
            requireView().findViewById<TextView>(R.id.servicedLabel).setText(R.string.label_serviced_litres)
            requireView().findViewById<TextView>(R.id.reviewedLabel).setText(R.string.label_reviewed_litres)
            requireView().findViewById<TextInputEditText>(R.id.reviewedInput).setHint(R.string.label_enter_reviewed_litres)
            requireView().findViewById<TextView>(R.id.reviewTitle).setText(R.string.label_review_litres)
        } else {
            requireView().findViewById<TextView>(R.id.requestedLabel).setText(R.string.label_requested_acres)
            requireView().findViewById<TextView>(R.id.servicedLabel).setText(R.string.label_serviced_acres)
            requireView().findViewById<TextView>(R.id.reviewedLabel).setText(R.string.label_reviewed_acres)
            requireView().findViewById<TextInputEditText>(R.id.reviewedInput).setHint(R.string.label_enter_reviewed_acres)
            requireView().findViewById<TextView>(R.id.reviewTitle).setText(R.string.label_review_acres)
        }

        // Without a service record, the requested row is hidden and the serviced amount can only
        // come from inputQuantity. Here the field is prefilled with the raw string, so "3.456"
        // shows as "3.46" but is prefilled as "3.456".
        if (sprayingActivity?.service == null) {
            requireView().findViewById<Group>(R.id.requestedGroup).visibility = View.GONE
            if (sprayingActivity?.inputQuantity != null && sprayingActivity?.inputQuantity?.toDoubleOrNull() != null) {
                requireView().findViewById<TextView>(R.id.servicedValue).text = "${decimalFormat.format(sprayingActivity!!.inputQuantity!!.toDouble())} ${sprayingActivity?.inputType}"
                requireView().findViewById<EditText>(R.id.reviewedInput).setText(sprayingActivity?.inputQuantity)
            } else {
                requireView().findViewById<TextView>(R.id.servicedValue).text = "-"
            }
        } else {
            // The requested amount prefers a quantity that has its own unit, then falls back to
            // the service area in acres. If neither exists, the row is hidden. For example, a
            // requestedQuantity of 2.0 with unit "Litre" gives "2.00 Litre".
            if (sprayingActivity?.service?.requestedQuantity != null && sprayingActivity?.service?.requestedUnit != null) {
                requireView().findViewById<TextView>(R.id.requestedValue).text =
                    "${decimalFormat.format(sprayingActivity!!.service!!.requestedQuantity!!)} ${sprayingActivity!!.service?.requestedUnit}"
                requireView().findViewById<Group>(R.id.requestedGroup).visibility = View.VISIBLE
            } else if (sprayingActivity?.service?.requestedServiceAreaAcres != null) {
                requireView().findViewById<TextView>(R.id.requestedValue).text =
                    "${decimalFormat.format(sprayingActivity!!.service!!.requestedServiceAreaAcres!!)} ${getString(R.string.acres)}"
                requireView().findViewById<Group>(R.id.requestedGroup).visibility = View.VISIBLE
            } else {
                requireView().findViewById<TextView>(R.id.requestedValue).text = "-"
                requireView().findViewById<Group>(R.id.requestedGroup).visibility = View.GONE
            }

            // The serviced amount takes the first usable source: a parsable inputQuantity, then a
            // positive servicedQuantity with its unit, then a positive servicedAreaAcres labelled
            // with inputType. Each branch also prefills the reviewed field with the two-decimal
            // text. So an inputQuantity of "abc" is skipped, and a servicedQuantity of 4.0 shows
            // and prefills as "4.00".
            if (sprayingActivity?.inputQuantity != null && sprayingActivity?.inputQuantity?.toDoubleOrNull() != null) {
                requireView().findViewById<TextView>(R.id.servicedValue).text =
                    "${decimalFormat.format(sprayingActivity!!.inputQuantity!!.toDouble())} ${sprayingActivity!!.inputType}"
                requireView().findViewById<EditText>(R.id.reviewedInput).setText(decimalFormat.format(sprayingActivity!!.inputQuantity!!.toDouble()))
            } else if (sprayingActivity?.service?.servicedQuantity != null && sprayingActivity?.service?.servicedQuantity != null &&
                sprayingActivity!!.service!!.servicedQuantity!! > 0.0 && sprayingActivity?.service?.servicedUnit != null) {
                requireView().findViewById<TextView>(R.id.servicedValue).text =
                    "${decimalFormat.format(sprayingActivity!!.service!!.servicedQuantity!!)} ${sprayingActivity!!.service?.servicedUnit}"
                requireView().findViewById<EditText>(R.id.reviewedInput).setText(decimalFormat.format(sprayingActivity!!.service!!.servicedQuantity!!))
            } else if (sprayingActivity?.service?.servicedAreaAcres != null &&
                sprayingActivity!!.service!!.servicedAreaAcres!! > 0.0) {
                requireView().findViewById<TextView>(R.id.servicedValue).text = "${decimalFormat.format(sprayingActivity!!.service!!.servicedAreaAcres!!)} ${sprayingActivity!!.inputType}"
                requireView().findViewById<EditText>(R.id.reviewedInput).setText(decimalFormat.format(sprayingActivity!!.service!!.servicedAreaAcres!!))
            } else {
                requireView().findViewById<TextView>(R.id.servicedValue).text = "-"
            }
        }

        // The IoT row is shown only for a positive value. Null or zero hides it.
        if (sprayingActivity?.iotComputedAcres != null && sprayingActivity!!.iotComputedAcres!! > 0.0) {
            requireView().findViewById<TextView>(R.id.iotComputedValue).text = "${decimalFormat.format(sprayingActivity!!.iotComputedAcres!!)} ${sprayingActivity!!.inputType}"
            requireView().findViewById<Group>(R.id.iotComputedGroup).visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.iotComputedValue).text = "-"
            requireView().findViewById<Group>(R.id.iotComputedGroup).visibility = View.GONE
        }

        // This runs last, so an existing reviewedAcres replaces whatever the serviced branches
        // prefilled.
        sprayingActivity?.let { activity ->
            activity.reviewedAcres?.let { reviewedAcres ->
                requireView().findViewById<TextInputEditText>(R.id.reviewedInput).setText(decimalFormat.format(reviewedAcres))
            }
        }
    }

    // Instance state is deliberately not saved.
    override fun onSaveInstanceState(outState: Bundle) {
    }

    /**
     * Receives the activity object from the arguments, already updated with the parsed
     * reviewedAcres.
     */
    interface ReviewListener {
        fun submitReview(weSprayingActivity: WeSprayingActivity): Job
    }
}
