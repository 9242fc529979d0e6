// Stand-in for the kotlinx.android.synthetic accessors (Kotlin Android Extensions, which Maven's
// Kotlin lacks) of layout activity_p_m_dashboard: the properties the app imports, each a findViewById of its id.
package kotlinx.android.synthetic.main.activity_p_m_dashboard

import android.app.Activity
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.rendalix.admin.R

val Activity.toolBar: Toolbar get() = findViewById(R.id.toolBar)
val Activity.vpOrders: ViewPager get() = findViewById(R.id.vpOrders)
val Activity.tabOrders: TabLayout get() = findViewById(R.id.tabOrders)
