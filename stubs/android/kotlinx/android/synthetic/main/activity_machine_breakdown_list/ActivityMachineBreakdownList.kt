// Stand-in for the kotlinx.android.synthetic accessors (Kotlin Android Extensions, which Maven's
// Kotlin lacks) of layout activity_machine_breakdown_list: the properties the app imports, each a findViewById of its id.
package kotlinx.android.synthetic.main.activity_machine_breakdown_list

import android.app.Activity
import androidx.appcompat.widget.Toolbar
import com.rendalix.admin.R

val Activity.setting_toolbar: Toolbar get() = findViewById(R.id.setting_toolbar)
