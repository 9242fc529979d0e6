/*
 * Hosts the machine-village mapping screen. onCreate sets a single-fragment layout, then init sets
 * up the toolbar and puts MachineVillageMappingFragment into the container. The data callbacks
 * inherited from the base class do nothing here.
 */
package com.rendalix.admin.ui.machine_village_mapping

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.rendalix.admin.R
import com.rendalix.admin.ui.base.BaseActivityKotlin

class MachineVillageMappingActivity : BaseActivityKotlin() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_single_fragment);
        // init must run after setContentView, because it looks up the toolbar and container views
        // in that layout.
        init()
    }

    override fun init() {
        setSupportActionBar(findViewById(R.id.toolbar))
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        supportActionBar?.setTitle(getString(R.string.label_machine_village_mapping))
        findViewById<Toolbar>(R.id.toolbar)?.setNavigationIcon(R.drawable.ic_arrow_back_24dp)
        // The toolbar's back arrow does the same as the system back button.
        findViewById<Toolbar>(R.id.toolbar)?.setNavigationOnClickListener(
                { onBackPressed() })
        showFragment(MachineVillageMappingFragment())
    }

    override fun onDataLoaded() {}

    override fun onDataRefreshed() {}

    override fun onLoadingFinished() {}

    private fun showFragment(fragment: Fragment) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // replace removes any fragment already in the container, so calling init again swaps the
        // fragment instead of stacking a second copy.
        fragmentTransaction.replace(R.id.container, fragment)
        fragmentTransaction.commit()
    }

    companion object{
        fun createIntent(context : Context) : Intent{
            return Intent(context,MachineVillageMappingActivity::class.java)
        }
    }

}
