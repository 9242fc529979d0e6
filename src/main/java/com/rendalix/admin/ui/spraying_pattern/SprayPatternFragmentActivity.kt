/*
 * Shows SprayingContainerFragment on a single-fragment screen with a toolbar. onCreate inflates
 * activity_single_fragment and then calls init, which makes the toolbar the action bar with up
 * navigation and the service_pattern title, and places the fragment in R.id.container.
 */
package com.rendalix.admin.ui.spraying_pattern

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.rendalix.admin.R
import com.rendalix.admin.ui.base.BaseActivityKotlin

class SprayPatternFragmentActivity : BaseActivityKotlin() {


    companion object IntentFactory {
        fun createIntent(context: Context): Intent {
            return Intent(context, SprayPatternFragmentActivity::class.java)
        }
    }

    /**
     * replace removes any fragment already in R.id.container, and commit schedules the transaction
     * rather than running it at once.
     */
    private fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .commit()
    }

    override fun setupObservers() {

    }

    override fun setupViews() {
    }

    override fun setupListeners() {
    }

    override fun init() {
        setSupportActionBar(findViewById(R.id.toolbar))
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        if (supportActionBar != null) {
            supportActionBar!!.setTitle(getString(R.string.service_pattern))
        }
        findViewById<Toolbar>(R.id.toolbar)?.setNavigationIcon(R.drawable.ic_arrow_back_24dp)
        findViewById<Toolbar>(R.id.toolbar)?.setNavigationOnClickListener {
            onBackPressed()
        }
        val fragment = SprayingContainerFragment()
        showFragment(fragment)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before init, because init looks up R.id.toolbar and
        // R.id.container in it.
        setContentView(R.layout.activity_single_fragment)
        init()
    }
}
