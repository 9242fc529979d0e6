// Stand-in for the kotlinx.android.synthetic accessors (Kotlin Android Extensions, which Maven's
// Kotlin lacks) of layout item_expense_review_list_header: the properties the app imports, each a findViewById of its id.
package kotlinx.android.synthetic.main.item_expense_review_list_header.view

import android.view.View
import android.widget.TextView
import com.rendalix.admin.R

val View.tvPendingExpense: TextView get() = findViewById(R.id.tvPendingExpense)
val View.tvPendingCount: TextView get() = findViewById(R.id.tvPendingCount)
