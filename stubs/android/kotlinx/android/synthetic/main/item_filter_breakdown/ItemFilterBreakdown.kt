// Stand-in for the kotlinx.android.synthetic accessors (Kotlin Android Extensions, which Maven's
// Kotlin lacks) of layout item_filter_breakdown: the properties the app imports, each a findViewById of its id.
package kotlinx.android.synthetic.main.item_filter_breakdown

import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import com.rendalix.admin.R

val Fragment.chb_all: CheckBox get() = requireView().findViewById(R.id.chb_all)
val Fragment.chb_pending: CheckBox get() = requireView().findViewById(R.id.chb_pending)
val Fragment.chb_on_the_way: CheckBox get() = requireView().findViewById(R.id.chb_on_the_way)
val Fragment.chb_accepted: CheckBox get() = requireView().findViewById(R.id.chb_accepted)
val Fragment.chb_done: CheckBox get() = requireView().findViewById(R.id.chb_done)
val Fragment.chb_rejected: CheckBox get() = requireView().findViewById(R.id.chb_rejected)
val Fragment.chb_completed: CheckBox get() = requireView().findViewById(R.id.chb_completed)
val Fragment.chb_incomplete: CheckBox get() = requireView().findViewById(R.id.chb_incomplete)
val Fragment.tv_apply: View get() = requireView().findViewById(R.id.tv_apply)
