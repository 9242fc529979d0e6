// Stand-in for com.mocklets.pluto's Pluto (an in-app debug inspector, not served by the registry):
// only what the app calls.
package com.mocklets.pluto

import android.content.Context

object Pluto {
    @Volatile
    var context: Context? = null
        private set

    fun initialize(context: Context) {
        this.context = context.applicationContext
    }
}
