// Stand-in for the kotlinx.android.synthetic accessors (Kotlin Android Extensions, which Maven's
// Kotlin lacks) of layout item_retry: the properties the app imports, each a findViewById of its id.
package kotlinx.android.synthetic.main.item_retry.view

import android.view.View
import com.rendalix.admin.R

val View.tvErrorMessage: View get() = findViewById(R.id.tvErrorMessage)
