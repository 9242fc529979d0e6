/*
 * Supplies the shared base for fragments. It inflates the layout that getLayoutResId returns, and
 * that value falls back to getLayoutId. After the framework's onViewCreated, control passes to a
 * one-argument hook, which by default calls setupViews. The class also holds helpers for toasts,
 * coloured snackbars, hiding the soft keyboard and checking the network.
 */
package com.rendalix.admin.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.rendalix.admin.R
import com.rendalix.admin.utils.NetworkUtils
import com.google.android.material.snackbar.Snackbar

abstract class BaseFragmentKotlin : Fragment() {

    /**
     * Subclasses may override either this or getLayoutId, because onCreateView inflates whatever
     * this returns.
     */
    @LayoutRes
    open fun getLayoutResId(): Int = getLayoutId()

    /** The layout under the other name some subclasses give it. */
    @LayoutRes
    open fun getLayoutId(): Int = 0

    /**
     * The framework's onViewCreated calls this after super. Overriding it without calling
     * setupViews means setupViews never runs.
     */
    open fun onViewCreated(view: View) = setupViews(view)

    open fun setupViews(view: View) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutResId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated(view)
    }

    /**
     * This class never calls these empty hooks, so they run only when a subclass or caller invokes
     * them.
     */
    open fun setupObservers() {}
    open fun setupListeners() {}
    open fun onViewVisible() {}
    open fun onViewHidden() {}

    open fun onFragmentResumed() {}
    open fun onFragmentPaused() {}
    open fun onStepStarted() {}
    open fun onStepCleared() {}

    fun showToast(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    fun showToastById(@StringRes messageResId: Int) {
        Toast.makeText(activity, messageResId, Toast.LENGTH_SHORT).show()
    }

    /**
     * A null message falls back to the default_error string, and both branches show it in error
     * red.
     */
    fun showErrorText(message: String?) {
        if (message != null) {
            showSnackbar(message, R.color.colorErrorRed)
        } else {
            showSnackbar(getString(R.string.default_error), R.color.colorErrorRed)
        }
    }

    fun showNoInternetSnackbar() {
        showErrorResource(R.string.snackbar_internet_unavailable)
    }

    /**
     * The application context is read through the nullable context, so null is passed when the
     * fragment is detached.
     */
    fun isInternetAvailable(): Boolean {
        return NetworkUtils.isNetworkAvailable(context?.applicationContext)
    }

    fun showSuccessMessage(message: String) {
        showSnackbar(message, R.color.colorWhite)
    }

    fun showMessageById(@StringRes messageResId: Int) {
        val message = getString(messageResId)
        showSuccessMessage(message)
    }

    /**
     * This goes through showErrorText, so the resolved text also appears in error red.
     */
    fun showErrorResource(@StringRes messageResId: Int) {
        showErrorText(getString(messageResId))
    }

    fun showErrorMessage(message: CharSequence?) {
        if (message != null) {
            showSnackbar(message.toString(), R.color.colorErrorRed)
        } else {
            showSnackbar(getString(R.string.default_error), R.color.colorErrorRed)
        }
    }

    /**
     * The keyboard is hidden only when the activity has a focused view, using that view's window
     * token.
     */
    fun hideKeyboard() {
        if (activity != null) {
            val view = activity?.currentFocus
            if (view != null) {
                val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }

    /**
     * When the fragment is detached, this does nothing and shows no message; that check is also
     * what makes the later !! uses hold.
     */
    fun showSnackbar(message: String, @ColorRes color: Int) {
        if (activity != null && context != null && isAdded) {
            // The snackbar is anchored on the activity's content root rather than the fragment's
            // view.
            val rootLayout = activity!!.findViewById<View>(android.R.id.content)
            val snackbar = Snackbar.make(rootLayout, message, Snackbar.LENGTH_SHORT)
            val sbView = snackbar.view
            val textView =
                sbView.findViewById<TextView>(R.id.snackbar_text)
            // Only the message colour changes, resolved from the colour resource against the
            // fragment's context.
            textView.setTextColor(ContextCompat.getColor(context!!, color))
            snackbar.show()
        }
    }
}
