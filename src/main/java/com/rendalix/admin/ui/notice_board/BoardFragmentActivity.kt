/*
 * Hosts the notice board screen: onCreate inflates a single-fragment layout and then runs init,
 * which sets up the toolbar and puts a BoardFragment into the container. The toolbar shows the
 * inbox label as its title, and its back arrow calls onBackPressed.
 */
package com.rendalix.admin.ui.notice_board

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.rendalix.admin.R
import com.rendalix.admin.ui.base.BaseActivityKotlin

class BoardFragmentActivity : BaseActivityKotlin() {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, BoardFragmentActivity::class.java)
        }
    }

    override fun init() {

        setSupportActionBar(findViewById(R.id.toolbar))
        val actionBar = supportActionBar
        actionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
        }

        actionBar?.setTitle(getString(R.string.label_inbox))

        findViewById<Toolbar?>(R.id.toolbar)?.setNavigationIcon(R.drawable.ic_arrow_back_24dp)
        findViewById<Toolbar?>(R.id.toolbar)?.setNavigationOnClickListener({ v: View? -> onBackPressed() })

        showFragment(BoardFragment())
    }

    override fun setupObservers() {
    }

    override fun setupListeners() {
    }

    fun onRetry() {
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before init, because init looks up R.id.toolbar and R.id.container in
        // this layout.
        setContentView(R.layout.activity_single_fragment)
        init()
    }


    private fun showFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        // replace swaps out whatever fragment is in the container, so a fragment the manager
        // restored when the activity was recreated is replaced by a new BoardFragment.
        transaction.replace(R.id.container, fragment)
        transaction.commit()
    }
}
