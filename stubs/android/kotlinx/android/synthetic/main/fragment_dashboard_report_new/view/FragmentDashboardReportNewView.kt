// Stand-in for the kotlinx.android.synthetic accessors that the Kotlin Android Extensions compiler
// plugin generates for layout fragment_dashboard_report_new (views looked up inside another view): one property per view id
// the app's files read, each a findViewById on the receiver view.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_dashboard_report_new.view

import com.rendalix.admin.R

val android.view.View.cv_booking: androidx.cardview.widget.CardView
    get() = findViewById(R.id.cv_booking)

val android.view.View.cv_cash_submit: androidx.cardview.widget.CardView
    get() = findViewById(R.id.cv_cash_submit)

val android.view.View.cv_employee: androidx.cardview.widget.CardView
    get() = findViewById(R.id.cv_employee)

val android.view.View.cv_expense: androidx.cardview.widget.CardView
    get() = findViewById(R.id.cv_expense)

val android.view.View.cv_machine: androidx.cardview.widget.CardView
    get() = findViewById(R.id.cv_machine)

val android.view.View.cv_spraying: androidx.cardview.widget.CardView
    get() = findViewById(R.id.cv_spraying)

val android.view.View.cv_spraying_manual: androidx.cardview.widget.CardView
    get() = findViewById(R.id.cv_spraying_manual)

val android.view.View.rv_booking_summary: androidx.recyclerview.widget.RecyclerView
    get() = findViewById(R.id.rv_booking_summary)

val android.view.View.spin_monthly: androidx.appcompat.widget.AppCompatSpinner
    get() = findViewById(R.id.spin_monthly)

val android.view.View.spinner_year: androidx.appcompat.widget.AppCompatSpinner
    get() = findViewById(R.id.spinner_year)

val android.view.View.toggle: android.widget.RadioGroup
    get() = findViewById(R.id.toggle)

val android.view.View.tr_bdo: android.widget.TableRow
    get() = findViewById(R.id.tr_bdo)

val android.view.View.tr_cluster_manager: android.widget.TableRow
    get() = findViewById(R.id.tr_cluster_manager)

val android.view.View.tr_fo: android.widget.TableRow
    get() = findViewById(R.id.tr_fo)

val android.view.View.tr_operator: android.widget.TableRow
    get() = findViewById(R.id.tr_operator)

val android.view.View.tr_sbu: android.widget.TableRow
    get() = findViewById(R.id.tr_sbu)

val android.view.View.tr_territory_manager: android.widget.TableRow
    get() = findViewById(R.id.tr_territory_manager)

val android.view.View.tr_zm_marketing: android.widget.TableRow
    get() = findViewById(R.id.tr_zm_marketing)

val android.view.View.tr_zm_sales: android.widget.TableRow
    get() = findViewById(R.id.tr_zm_sales)

val android.view.View.tr_zm_service: android.widget.TableRow
    get() = findViewById(R.id.tr_zm_service)

val android.view.View.tv_bdo_count: android.widget.TextView
    get() = findViewById(R.id.tv_bdo_count)

val android.view.View.tv_cash_approved: android.widget.TextView
    get() = findViewById(R.id.tv_cash_approved)

val android.view.View.tv_cluster_manager_count: android.widget.TextView
    get() = findViewById(R.id.tv_cluster_manager_count)

val android.view.View.tv_daily: android.widget.TextView
    get() = findViewById(R.id.tv_daily)

val android.view.View.tv_expense_approved: android.widget.TextView
    get() = findViewById(R.id.tv_expense_approved)

val android.view.View.tv_expense_pending: android.widget.TextView
    get() = findViewById(R.id.tv_expense_pending)

val android.view.View.tv_fo_count: android.widget.TextView
    get() = findViewById(R.id.tv_fo_count)

val android.view.View.tv_machine_active_count: android.widget.TextView
    get() = findViewById(R.id.tv_machine_active_count)

val android.view.View.tv_machine_breakdown_close_count: android.widget.TextView
    get() = findViewById(R.id.tv_machine_breakdown_close_count)

val android.view.View.tv_machine_breakdown_open_count: android.widget.TextView
    get() = findViewById(R.id.tv_machine_breakdown_open_count)

val android.view.View.tv_machine_spraying_count: android.widget.TextView
    get() = findViewById(R.id.tv_machine_spraying_count)

val android.view.View.tv_operator_count: android.widget.TextView
    get() = findViewById(R.id.tv_operator_count)

val android.view.View.tv_reviewed_acres: android.widget.TextView
    get() = findViewById(R.id.tv_reviewed_acres)

val android.view.View.tv_reviewed_collection: android.widget.TextView
    get() = findViewById(R.id.tv_reviewed_collection)

val android.view.View.tv_reviewed_litre: android.widget.TextView
    get() = findViewById(R.id.tv_reviewed_litre)

val android.view.View.tv_sbu_count: android.widget.TextView
    get() = findViewById(R.id.tv_sbu_count)

val android.view.View.tv_spraying_acres: android.widget.TextView
    get() = findViewById(R.id.tv_spraying_acres)

val android.view.View.tv_spraying_collection: android.widget.TextView
    get() = findViewById(R.id.tv_spraying_collection)

val android.view.View.tv_spraying_count: android.widget.TextView
    get() = findViewById(R.id.tv_spraying_count)

val android.view.View.tv_spraying_farmer: android.widget.TextView
    get() = findViewById(R.id.tv_spraying_farmer)

val android.view.View.tv_spraying_litre: android.widget.TextView
    get() = findViewById(R.id.tv_spraying_litre)

val android.view.View.tv_spraying_manual_acres: android.widget.TextView
    get() = findViewById(R.id.tv_spraying_manual_acres)

val android.view.View.tv_spraying_manual_collection: android.widget.TextView
    get() = findViewById(R.id.tv_spraying_manual_collection)

val android.view.View.tv_spraying_manual_litre: android.widget.TextView
    get() = findViewById(R.id.tv_spraying_manual_litre)

val android.view.View.tv_territory_manager_count: android.widget.TextView
    get() = findViewById(R.id.tv_territory_manager_count)

val android.view.View.tv_zm_marketing_count: android.widget.TextView
    get() = findViewById(R.id.tv_zm_marketing_count)

val android.view.View.tv_zm_sales_count: android.widget.TextView
    get() = findViewById(R.id.tv_zm_sales_count)

val android.view.View.tv_zm_service_count: android.widget.TextView
    get() = findViewById(R.id.tv_zm_service_count)
