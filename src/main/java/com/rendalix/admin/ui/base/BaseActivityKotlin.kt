/*
 * Shared base for Kotlin screens. It gives them a lazily built, non-cancelable progress dialog
 * that showLoading and hideLoading reuse and onDestroy closes, plus a connectivity check, keyboard
 * hiding and snackbar messages. Plain messages use white text and errors use red. A null message
 * falls back to the app's default error text in both message paths.
 */
package com.rendalix.admin.ui.base

import android.app.ProgressDialog
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.rendalix.admin.R
import com.google.android.material.snackbar.Snackbar

/**
 * Base for Kotlin screens without a presenter: subclasses set their content and call init();
 * messages are shown as a snackbar over the content root.
 */
abstract class BaseActivityKotlin : AppCompatActivity() {

    /**
     * Built on the first showLoading and kept for later calls, so repeated calls show the same
     * dialog instead of stacking new ones.
     */
    private var progressDialog: ProgressDialog? = null

    abstract fun init()

    /** Screen hooks that subclasses override; none of them is called by this class. */
    open fun setupViews() {}
    open fun setupObservers() {}
    open fun setupListeners() {}
    open fun initObservers() {}
    open fun initListeners() {}
    open fun onInitListeners() {}
    open fun loadData() {}
    open fun onLoadData() {}
    open fun onRefreshData() {}
    open fun onDataLoaded() {}
    open fun onDataRefreshed() {}
    open fun onLoadingFinished() {}
    open fun onLoadStart() {}
    open fun onLoadEnd() {}
    open fun onReady() {}
    open fun onViewRefresh() {}
    open fun showProgress() {}
    open fun dismissProgress() {}

    open fun showLoading() {
        // Only the first call builds the dialog, with the "please wait" text and back-press
        // cancelling turned off; later calls reuse it.
        val dialog = progressDialog ?: ProgressDialog(this).apply {
            setMessage(getString(R.string.please_wait))
            setCancelable(false)
        }
        progressDialog = dialog
        dialog.show()
    }

    open fun hideLoading() {
        // Dismisses only when the dialog is showing, so calling this before any showLoading, or
        // twice in a row, does nothing.
        progressDialog?.takeIf { it.isShowing }?.dismiss()
    }

    override fun onDestroy() {
        // Closes a still-visible dialog before the activity goes away so the dialog does not
        // outlive the activity's window.
        progressDialog?.takeIf { it.isShowing }?.dismiss()
        super.onDestroy()
    }

    fun isNetworkAvailable(): Boolean {
        // True only when an active network exists and is connected; a missing service or no active
        // network both give false.
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return cm?.activeNetworkInfo?.isConnected == true
    }

    fun hideKeyboard() {
        // With nothing focused there is no window token to pass to the input method, so the call
        // returns without hiding anything.
        val view = currentFocus ?: return
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showMessage(message: String?) {
        showSnackbar(message ?: getString(R.string.default_error), R.color.colorWhite)
    }

    fun showMessage(@StringRes messageResId: Int) {
        showMessage(getString(messageResId))
    }

    fun showErrorMessage(message: String?) {
        showSnackbar(message ?: getString(R.string.default_error), R.color.colorErrorRed)
    }

    private fun showSnackbar(message: String, @ColorRes color: Int) {
        // Anchored to the content root, so it works with whatever layout the subclass set; the
        // snackbar's own text view is recoloured before it is shown.
        val snackbar = Snackbar.make(findViewById<View>(android.R.id.content), message, Snackbar.LENGTH_LONG)
        snackbar.view.findViewById<TextView>(R.id.snackbar_text).setTextColor(ContextCompat.getColor(this, color))
        snackbar.show()
    }
}
