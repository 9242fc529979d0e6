// Stand-in for the kotlinx.android.synthetic accessors that the Kotlin Android Extensions compiler
// plugin generates for layout fragment_dashboard_report_new (views looked up from a Fragment): one property per view id
// the app's files read, each a findViewById on the fragment's view.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_dashboard_report_new

import com.rendalix.admin.R

/**
 * Unlike the plugin's Fragment accessors, which read through a per-fragment view cache and give
 * null once the fragment has no view, these getters look the view up again on every read and throw
 * through requireView() when there is no view.
 */
val androidx.fragment.app.Fragment.bdo_nested_scroll_view: androidx.core.widget.NestedScrollView
    get() = requireView().findViewById(R.id.bdo_nested_scroll_view)

val androidx.fragment.app.Fragment.fab_booking: com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
    get() = requireView().findViewById(R.id.fab_booking)

val androidx.fragment.app.Fragment.lin_dashboard: android.widget.LinearLayout
    get() = requireView().findViewById(R.id.lin_dashboard)

val androidx.fragment.app.Fragment.tv_current_cycle: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_current_cycle)

val androidx.fragment.app.Fragment.tv_empty: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_empty)

val androidx.fragment.app.Fragment.item_dashboard_booking: android.view.View
    get() = requireView().findViewById(R.id.item_dashboard_booking)

val androidx.fragment.app.Fragment.item_dashboard_cash_submission: android.view.View
    get() = requireView().findViewById(R.id.item_dashboard_cash_submission)

val androidx.fragment.app.Fragment.item_dashboard_date_switch: android.view.View
    get() = requireView().findViewById(R.id.item_dashboard_date_switch)

val androidx.fragment.app.Fragment.item_dashboard_employee: android.view.View
    get() = requireView().findViewById(R.id.item_dashboard_employee)

val androidx.fragment.app.Fragment.item_dashboard_expense: android.view.View
    get() = requireView().findViewById(R.id.item_dashboard_expense)

val androidx.fragment.app.Fragment.item_dashboard_machine: android.view.View
    get() = requireView().findViewById(R.id.item_dashboard_machine)

val androidx.fragment.app.Fragment.item_dashboard_spraying: android.view.View
    get() = requireView().findViewById(R.id.item_dashboard_spraying)

val androidx.fragment.app.Fragment.item_dashboard_spraying_manual: android.view.View
    get() = requireView().findViewById(R.id.item_dashboard_spraying_manual)
