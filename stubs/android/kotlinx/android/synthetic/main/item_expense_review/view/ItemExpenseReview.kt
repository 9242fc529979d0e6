// Stand-in for the kotlinx.android.synthetic accessors (Kotlin Android Extensions, which Maven's
// Kotlin lacks) of layout item_expense_review: the properties the app imports, each a findViewById of its id.
package kotlinx.android.synthetic.main.item_expense_review.view

import android.view.View
import android.widget.TextView
import com.rendalix.admin.R

val View.tvMachineCode: TextView get() = findViewById(R.id.tvMachineCode)
val View.tvExpenseType: TextView get() = findViewById(R.id.tvExpenseType)
val View.tvExpenseTime: TextView get() = findViewById(R.id.tvExpenseTime)
val View.tvExpenseStatus: TextView get() = findViewById(R.id.tvExpenseStatus)
val View.tvExpenseAmount: TextView get() = findViewById(R.id.tvExpenseAmount)
val View.ivRejectExpense: View get() = findViewById(R.id.ivRejectExpense)
val View.ivExpenseExtra: View get() = findViewById(R.id.ivExpenseExtra)
val View.ivApproveExpense: View get() = findViewById(R.id.ivApproveExpense)
