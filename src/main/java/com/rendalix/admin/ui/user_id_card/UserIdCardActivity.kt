/*
 * Shows UserIdCardFragment in a single container below a toolbar that has a back arrow. onCreate
 * sets the layout before calling init, because init looks up the toolbar and container views in
 * that layout. Callers start this screen through createIntent.
 */
package com.rendalix.admin.ui.user_id_card

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.rendalix.admin.R
import com.rendalix.admin.ui.base.BaseActivityKotlin

class UserIdCardActivity : BaseActivityKotlin() {

    companion object {

        fun createIntent(context: Context): Intent {
            return Intent(context, UserIdCardActivity::class.java)
        }
    }

    private fun showFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        // replace removes any fragment already in the container, so only one fragment is shown
        // there.
        transaction.replace(R.id.container, fragment)
        transaction.commit()
    }

    override fun init() {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(getString(R.string.title_id_card))
        // The toolbar is looked up again for each call; if it is missing, these calls are skipped.
        findViewById<Toolbar>(R.id.toolbar)?.setNavigationIcon(R.drawable.ic_arrow_back_24dp)
        findViewById<Toolbar>(R.id.toolbar)?.setNavigationOnClickListener { onBackPressed() }
        showFragment(UserIdCardFragment())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_single_fragment)
        init()
    }

    override fun initObservers() {

    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }
}
