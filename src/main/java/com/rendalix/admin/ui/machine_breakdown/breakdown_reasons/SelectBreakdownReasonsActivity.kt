/*
 * Lets a user pick a machine breakdown reason from categories loaded by a view model, or type a
 * free-text reason under an "OTHERS" checkbox, then submits it for a machine id and hands the
 * choice back to the calling screen. createIntent packs an optional earlier type and category plus
 * the machine id as extras, and init uses them to preset the checkbox, the text field and the
 * adapter's selection before the view model starts loading. Category results fill the expandable
 * list. The submit button validates and builds a category and type pair, then calls
 * submitBreakdown; on success the pair is built again from the same widgets and returned through
 * setResult. showLoading and hideLoading share one dialog field, so repeated LOADING states never
 * stack dialogs.
 */
package com.rendalix.admin.ui.machine_breakdown.breakdown_reasons

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.rendalix.admin.R
import com.rendalix.admin.data.dataresult.DataResult
import com.rendalix.admin.data.dataresult.ErrorType
import com.rendalix.admin.data.remote.model.WeBreakdownCategory
import com.rendalix.admin.data.remote.model.WeBreakdownType
import com.rendalix.admin.data.repositories.EventLoggingRepository
import com.rendalix.admin.ui.base.BaseActivityKotlin
import com.rendalix.admin.utils.DialogUtils
import com.bumptech.glide.Glide
import com.google.android.material.checkbox.MaterialCheckBox
import adapters.BreakdownTypeAdapter

class SelectBreakdownReasonsActivity : BaseActivityKotlin(), View.OnClickListener,
    CompoundButton.OnCheckedChangeListener {

    /**
     * The one loading dialog on screen, or null when none is shown; showLoading checks it before
     * building another.
     */
    private var progressBarGlobal: android.app.Dialog? = null

    companion object {
        const val REQUEST_CODE_BREAKDOWN_REASON = 1252
        
        /**
         * A null type or category is left out of the extras, so getParcelableExtra later returns
         * null for it; the machine id is always added.
         */
        fun createIntent(
            context: android.content.Context?,
            selectedBreakdownType: WeBreakdownType?,
            selectedCategory: WeBreakdownCategory?,
            machineId: Long
        ): Intent {
            val intent = Intent(context, SelectBreakdownReasonsActivity::class.java)
            if (selectedBreakdownType != null) {
                intent.putExtra("BREAKDOWN_TYPE", selectedBreakdownType)
            }
            if (selectedCategory != null) {
                intent.putExtra("BREAKDOWN_CATEGORY", selectedCategory)
            }
            intent.putExtra("MACHINE_ID", machineId)
            return intent
        }
    }

    private var viewModel: BreakdownReasonsViewModel? = null
    private var adapter: BreakdownTypeAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_breakdown_reasons)
        init()
    }

    /**
     * setupAdapter runs before initViewModel so the adapter exists when category results arrive;
     * showCategories calls it through a safe call and would skip the update if it were null.
     */
    override fun init() {
        findViewById<Toolbar>(R.id.toolbar).setTitle(R.string.label_select_breakdown_issues)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        val actionBar: ActionBar? = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_close_white_24dp)
        toolbar.setNavigationOnClickListener { view -> this.onBackClicked(view) }
        val submitButton = findViewById<AppCompatButton>(R.id.btnSubmit)
        submitButton.setOnClickListener(this)
        // The checkbox listener is registered before the checkbox is set, so setting it runs
        // onCheckedChanged and the text field's visibility starts out matching.
        setupOtherReasonInput()
        setupAdapter()
        initViewModel()
    }

    private fun setupOtherReasonInput() {
        findViewById<MaterialCheckBox>(R.id.cbOthers).setOnCheckedChangeListener(this)
        val breakdownType = intent.getParcelableExtra<WeBreakdownType>("BREAKDOWN_TYPE")
        val breakdownCategory = intent.getParcelableExtra<WeBreakdownCategory>("BREAKDOWN_CATEGORY")
        // For an "OTHERS" category the free-text reason is carried in the type's key, so it goes
        // back into the text field; a type keyed "belt slipping" reappears as that text with the
        // box checked.
        if (breakdownCategory?.key == "OTHERS") {
            findViewById<MaterialCheckBox>(R.id.cbOthers).isChecked = true
            val otherReasonInput = findViewById<AppCompatEditText>(R.id.etOtherReason)
            otherReasonInput.setText(breakdownType?.key)
        } else {
            findViewById<MaterialCheckBox>(R.id.cbOthers).isChecked = false
            val otherReasonInput = findViewById<AppCompatEditText>(R.id.etOtherReason)
            // The cast selects the CharSequence overload of setText, which clears the field.
            otherReasonInput.setText(null as String?)
        }
    }

    /**
     * Hides the list and shows the no-data text instead.
     */
    private fun showEmptyView() {
        findViewById<ExpandableListView>(R.id.elvBreakdownReasons).visibility = View.GONE
        val emptyView = findViewById<TextView>(R.id.tvNoData)
        emptyView.visibility = View.VISIBLE
    }

    private fun setupAdapter() {
        val breakdownType = intent.getParcelableExtra<WeBreakdownType>("BREAKDOWN_TYPE")
        val breakdownCategory = intent.getParcelableExtra<WeBreakdownCategory>("BREAKDOWN_CATEGORY")
        // A free-text reason is not a list entry, so in that case the adapter starts with nothing
        // selected.
        val initialSelection = if (breakdownCategory?.key == "OTHERS") null else breakdownType
        adapter = BreakdownTypeAdapter(this, initialSelection)
        findViewById<ExpandableListView>(R.id.elvBreakdownReasons).setAdapter(adapter)
    }

    private fun handleCategoriesResult(result: DataResult<*>) {
        when (result.status) {
            DataResult.Status.LOADING -> showLoading()
            DataResult.Status.SUCCESS -> {
                hideLoading()
                // Data is taken to be the category list; a null value is passed on to the adapter
                // as it is.
                val categories = result.data as List<WeBreakdownCategory>?
                showCategories(categories)
            }
            DataResult.Status.ERROR -> {
                hideLoading()
                showError()
            }
        }
    }

    private fun handleSubmitResult(result: DataResult<*>) {
        when (result.status) {
            DataResult.Status.LOADING -> showLoading()
            DataResult.Status.SUCCESS -> {
                hideLoading()
                returnSelectedBreakdown()
            }
            DataResult.Status.ERROR -> {
                hideLoading()
                // Only a GenericError with exactly this message opens the duplicate dialog; any
                // other error shows the default message and the screen stays open.
                if (result.errorType is ErrorType.GenericError &&
                    (result.errorType as ErrorType.GenericError).message == "errorBreakdownAlreadyRaisedWithSelectedType"
                ) {
                    showDuplicateError()
                } else {
                    showMessage(R.string.default_error)
                }
            }
        }
    }

    /**
     * Reads the checkbox, text and adapter selection again, in the same way onClick did before
     * submitting.
     */
    private fun returnSelectedBreakdown() {
        val type = if (findViewById<MaterialCheckBox>(R.id.cbOthers).isChecked) {
            findViewById<AppCompatEditText>(R.id.etOtherReason).let {
                // The typed text becomes both the key and the second field of the new type; its
                // first field stays null.
                WeBreakdownType(null, it.text?.toString(), it.text?.toString())
            }
        } else {
            adapter?.getSelectedType()
        }

        val category = if (findViewById<MaterialCheckBox>(R.id.cbOthers).isChecked) {
            WeBreakdownCategory("OTHERS", null, null, null, 14, null)
        } else {
            // Finds the category whose subCategories contains the chosen type, so the match
            // depends on WeBreakdownType equality; if no category matches, the result is null.
            adapter?.getCategories()?.firstOrNull { it.subCategories?.contains(type) == true }
        }

        EventLoggingRepository.getInstance()
            .logMachineBreakdownTypeSelectedEvent(category?.key, type?.key)

        val returnIntent = Intent()
        // The result uses the same extra keys as createIntent, so a caller can pass the returned
        // values straight back when it opens this screen again.
        returnIntent.putExtra("BREAKDOWN_TYPE", type)
        returnIntent.putExtra("BREAKDOWN_CATEGORY", category)
        setResult(RESULT_OK, returnIntent)
        finish()
    }

    private fun showDuplicateError() {
        DialogUtils.showCustomAlert(
            this,
            getString(R.string.duplicate_breakdown_type_error),
            getString(R.string.error_duplicate_breakdown_type_message),
            getString(R.string.ok),
            R.drawable.ic_alert,
            true
        ) { view ->
            this.onDuplicateDialogOk(view)
        }
    }

    /**
     * Only the submit button is handled; the toolbar has its own listener.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnSubmit -> {
                if (validateSelection()) {
                    // When the checkbox is checked, the typed text wins over any selection made in
                    // the list.
                    val type = if (findViewById<MaterialCheckBox>(R.id.cbOthers).isChecked) {
                        findViewById<AppCompatEditText>(R.id.etOtherReason).let {
                            WeBreakdownType(null, it.text?.toString(), it.text?.toString())
                        }
                    } else {
                        adapter?.getSelectedType()
                    }

                    val category = if (findViewById<MaterialCheckBox>(R.id.cbOthers).isChecked) {
                        WeBreakdownCategory("OTHERS", null, null, null, 14, null)
                    } else {
                        adapter?.getCategories()?.firstOrNull { it.subCategories?.contains(type) == true }
                    }
                    
                    // The outcome comes back through the submitResult observer into
                    // handleSubmitResult, not as a return value. A missing machine id becomes 0.
                    viewModel?.submitBreakdown(
                        category?.key,
                        type?.key,
                        intent.getLongExtra("MACHINE_ID", 0L)
                    )
                }
            }
        }
    }

    /**
     * With the checkbox checked, whitespace-only text such as "   " is rejected; otherwise a list
     * selection is required. A null adapter also fails, because the safe call returns null.
     */
    private fun validateSelection(): Boolean {
        if (findViewById<MaterialCheckBox>(R.id.cbOthers).isChecked) {
            if (findViewById<AppCompatEditText>(R.id.etOtherReason).text.toString().isBlank()) {
                showMessage(R.string.error_message_enter_proper_reason)
                return false
            }
        } else if (adapter?.getSelectedType() == null) {
            showMessage(R.string.select_breakdown_type)
            return false
        }
        return true
    }

    private fun onDuplicateDialogOk(view: View) {

    }

    /**
     * Clearing the field lets the next showLoading build a fresh dialog.
     */
    override fun hideLoading() {
        progressBarGlobal?.dismiss()
        progressBarGlobal = null
    }

    /**
     * Shows the list again and hides the no-data text; the adapter receives the list, which may be
     * null.
     */
    fun showCategories(list: List<WeBreakdownCategory>?) {
        findViewById<ExpandableListView>(R.id.elvBreakdownReasons).visibility = View.VISIBLE
        adapter?.updateCategories(list)
        findViewById<TextView>(R.id.tvNoData).visibility = View.GONE
    }

    override fun showLoading() {
        // While a dialog is already shown, further LOADING states do nothing.
        if (progressBarGlobal == null) {
            val dialog = android.app.Dialog(this, R.style.LoadingDialogTheme)
            dialog.setContentView(R.layout.progressbar)
            val loadingImage = dialog.findViewById<ImageView>(R.id.iv_loading_gif)
            Glide.with(this).load(R.drawable.upl_logo).into(loadingImage)
            val messageText = dialog.findViewById<TextView>(R.id.tv_message)
            messageText.setText(R.string.please_wait)
            // The dialog cannot be dismissed with back, so it stays up until hideLoading runs.
            dialog.setCancelable(false)
            progressBarGlobal = dialog
            dialog.show()
        }
    }

    /**
     * When categories fail to load, the screen closes without setResult, so the caller receives
     * RESULT_CANCELED and no extras.
     */
    fun showError() {
        findViewById<ExpandableListView>(R.id.elvBreakdownReasons).visibility = View.GONE
        findViewById<TextView>(R.id.tvNoData).visibility = View.GONE
        Toast.makeText(this, R.string.default_error, Toast.LENGTH_LONG).show()
        finish()
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    /**
     * Both observers use this activity as their lifecycle owner and are attached before
     * loadCategories is called.
     */
    fun initViewModel() {
        viewModel = ViewModelProvider(this).get(BreakdownReasonsViewModel::class.java)
        viewModel?.categoriesResult?.observe(this) { result ->
            handleCategoriesResult(result)
        }
        viewModel?.submitResult?.observe(this) { result ->
            handleSubmitResult(result)
        }
        viewModel?.loadCategories()
    }

    override fun onViewRefresh() {
    }

    /**
     * Unchecking only hides the text field and keeps its text; validation and the returned result
     * read it only while the box is checked.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            findViewById<AppCompatEditText>(R.id.etOtherReason).visibility = View.VISIBLE
        } else {
            findViewById<AppCompatEditText>(R.id.etOtherReason).visibility = View.GONE
        }
    }
}
