/*
 * Shows an employee's ID card. onViewCreated subscribes to the view model's result stream, makes
 * swipe-to-refresh request the card again, and then asks for the first load. Each result first
 * clears both the overlay and the refresh spinner. A loading result then shows the overlay again
 * and binds any employee it carries, and a success binds its data. Binding writes only the fields
 * that are present, so a later result never blanks text that an earlier one set.
 */
package com.rendalix.admin.ui.user_id_card

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.roles.getRoleLabel
import com.rendalix.admin.R
import com.rendalix.admin.data.dataresult.DataResult
import com.rendalix.admin.data.remote.model.WeEmployee
import com.rendalix.admin.ui.base.BaseFragmentKotlin
import com.bumptech.glide.Glide

class UserIdCardFragment : BaseFragmentKotlin() {

    override fun getLayoutResId(): Int {
        return R.layout.fragment_user_id_card
    }

    private val viewModel: UserIdCardViewModel by lazy { ViewModelProvider(this)[UserIdCardViewModel::class.java] }

    override fun onViewCreated(view: View) {
        // Observing with viewLifecycleOwner stops callbacks once the view is destroyed, so the
        // requireView() calls in the handler always find a view.
        viewModel.idCardLiveData.observe(viewLifecycleOwner) { handleCardResult(this, it) }

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener {
            refreshCardInfo(this)
        }

        // The view model outlives view recreation, so this fetches again each time the view is
        // rebuilt, after the observer has replayed the last result.
        viewModel.getCardInfo()
    }

    private fun refreshCardInfo(userIdCardFragment: UserIdCardFragment) {
        userIdCardFragment.viewModel.getCardInfo()
    }

    fun onLazyInit() {
    }

    override fun setupObservers() {
    }

    override fun setupListeners() {
    }

    private fun handleCardResult(userIdCardFragment: UserIdCardFragment, dataResult: DataResult<WeEmployee>) {

        // Both indicators are cleared first, so every status ends with them hidden unless the
        // LOADING branch shows the overlay again.
        userIdCardFragment.hideLoading()
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false

        when (dataResult.status) {
            DataResult.Status.LOADING -> {
                userIdCardFragment.showLoading()
                // A loading result can carry the employee held in UserProvider, so cached content
                // appears under the overlay while the network call runs.
                dataResult.data?.let { bindEmployee(it) }
            }
            DataResult.Status.SUCCESS -> {
                // This relies on every success result carrying non-null data.
                bindEmployee(dataResult.data!!)
            }
            else -> {
            }
        }
    }

    fun showDefaultError() {
        showErrorResource(R.string.default_error)
    }

    private fun bindEmployee(employee: WeEmployee) {
        val activity = activity ?: return
        // This skips binding when the fragment is no longer attached, since requireView and Glide
        // need a live host.
        if (!isAdded || isDetached) return

        employee.fullName?.let { requireView().findViewById<TextView>(R.id.txtEmployeeName).text = it}
        employee.mobileNumber?.let { requireView().findViewById<TextView>(R.id.txtMobileNumber).text = it }
        // An absent designation falls back to the role label. For example, "Manager" with
        // geography "North" becomes "Manager - North", and an empty designation with "North" gives
        // just "North".
        var designation = employee.designation ?: getRoleLabel(context)
        employee.displayGeographyName?.let {
            designation = if (designation.isNotEmpty()) {
                "$designation - $it"
            } else {
                it
            }
        }
        // An empty result leaves whatever text the view already shows.
        if (designation.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.txtDesignation).text = designation
        }
        employee.address?.let { requireView().findViewById<TextView>(R.id.txtAddress).text = it}
        employee.dateOfJoining?.let { requireView().findViewById<TextView>(R.id.joiningDate).text = it }

        val photoUrl = employee.profilePictureMediaDTO?.url
        if (photoUrl != null) {
            Glide.with(activity)
                .load(photoUrl)
                .centerCrop()
                .placeholder(R.mipmap.ic_launcher_round)
                .error(R.mipmap.ic_launcher_round)
                .into(requireView().findViewById<ImageView>(R.id.imgEmployee))
        } else {
            Glide.with(activity)
                .load(R.mipmap.ic_launcher_round)
                .centerCrop()
                .placeholder(R.mipmap.ic_launcher_round)
                .error(R.mipmap.ic_launcher_round)
                .into(requireView().findViewById<ImageView>(R.id.imgEmployee))
        }
    }

    fun showLoading() {
        requireView().findViewById<View>(R.id.lnr_loading).visibility = View.VISIBLE
    }

    fun hideLoading() {
        requireView().findViewById<View>(R.id.lnr_loading).visibility = View.GONE
    }
}
