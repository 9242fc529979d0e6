/*
 * Shows a searchable list of spare parts passed in under the "SELECTED_SPARE_PARTS" extra and
 * returns that list as the activity result. init reads the extra and hooks the search box. It then
 * calls showSpareParts, which marks undecided parts approved and binds a SparePartsAdapter. Each
 * text change drives the adapter's filter. Choosing the done menu item calls submitSelection,
 * which sends sparePartList back under the same key with RESULT_OK and finishes. sparePartList and
 * the adapter are given the same list instance.
 */
package com.rendalix.admin.ui.machine_maintenance_quotation.approve_quotation.approve_spare_parts

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.Filter
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rendalix.admin.R
import com.rendalix.admin.data.remote.model.machine_breakdown.WeSparePart
import com.rendalix.admin.ui.base.BaseActivityKotlin
import com.rendalix.admin.ui.machine_maintenance_quotation.adapter.SparePartsAdapter
import com.rendalix.admin.utils.MediaUtils
import com.bumptech.glide.Glide
import com.upl.photo_picker.PhotoPreview
import java.util.Locale

class ApproveSparePartsActivity : BaseActivityKotlin(), SparePartsApprovalView, TextWatcher, SparePartsAdapter.SparePartImageClickListener
{
    override fun onDataRefresh() {
    }

    private var mAdapter: SparePartsAdapter? = null
    // Set only once showSpareParts creates the adapter; before that, the safe call in
    // onTextChanged ignores typing.
    private var mFilter: Filter? = null
    private var progressBarGlobal: Dialog? = null
    // Holds the same list object that showSpareParts edits, so the returned parts carry the
    // approval defaults set there.
    private var sparePartList: ArrayList<WeSparePart>? = null

    private fun navigateBack(view: View)
    {
        onBackPressed()
    }


    // Opens a read-only preview of the part's quotation photos, starting at the tapped one
    override fun onImageClick(weSparePart: WeSparePart, index: Int) {
        val mediaUrls: ArrayList<String>? =
            MediaUtils.extractMediaUrls(weSparePart.getQuotationMediaDTOs())
        // The preview opens only when at least one URL was extracted; a null or empty result does
        // nothing.
        if (mediaUrls != null && mediaUrls.isNotEmpty()) {
            PhotoPreview.builder().setPhotos(mediaUrls).setCurrentItem(index).setShowDeleteButton(false).start(this)
        }
    }

    override fun hideProgressBar() {
        progressBarGlobal?.dismiss()
        // Clearing the field lets the next showProgressBar build a new dialog, since it only
        // creates one while the field is null.
        progressBarGlobal = null

    }

    override fun showProgressBar() {
        // This check stops repeated calls from stacking several loading dialogs.
        if (progressBarGlobal == null) {
            progressBarGlobal = Dialog(this, R.style.LoadingDialogTheme)
            progressBarGlobal?.setContentView(R.layout.progressbar)

            val img =
                progressBarGlobal?.findViewById<ImageView>(R.id.iv_loading_gif)
            Glide.with(this).load(R.drawable.upl_logo).into(img as ImageView)
            val tv = progressBarGlobal?.findViewById<View>(R.id.tv_message) as TextView
            tv.setText(R.string.please_wait)
            // A non-cancelable dialog cannot be dismissed by the back button while loading.
            progressBarGlobal?.setCancelable(false)
            progressBarGlobal?.show()
        }

    }

    // This always returns true, so submitSelection never blocks as written.
    override fun canSubmit(): Boolean {
        return true
    }

    override fun submitSelection() {
        if (canSubmit()) {
            val data = Intent()
            // This is the same key that newIntent and init use, so the caller reads the result
            // under the key it sent.
            data.putParcelableArrayListExtra(
                "SELECTED_SPARE_PARTS", sparePartList
            )
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    override fun showSpareParts(spareParts: ArrayList<WeSparePart>) {
        findViewById<RecyclerView>(R.id.rv_spare_parts).visibility = View.VISIBLE
        findViewById<EditText>(R.id.et_search).visibility = View.VISIBLE

        // Parts without a decision yet default to approved
        spareParts.forEach { sparePart ->
            if (sparePart.approved == null) {
                // For example, parts with approved null, true and false come out as true, true and
                // false.
                sparePart.approved = true
            }
        }

        mAdapter = SparePartsAdapter(this, spareParts, this)
        val rv = findViewById<RecyclerView>(R.id.rv_spare_parts)
        rv.adapter = mAdapter
        // The filter has to be read after the adapter exists; calling showSpareParts again
        // replaces both.
        mFilter = mAdapter?.filter
        rv.layoutManager = LinearLayoutManager(this)
        // With no dialog showing, the null field makes this call do nothing.
        hideProgressBar()
    }

    override fun init() {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar?.setNavigationIcon(R.drawable.ic_arrow_back_24dp)
        findViewById<Toolbar>(R.id.toolbar)?.setNavigationOnClickListener { view -> navigateBack(view) }
        supportActionBar?.setTitle(getString(R.string.label_approve_spare_parts))
        val tempList = intent.getParcelableArrayListExtra<WeSparePart>("SELECTED_SPARE_PARTS")
        // A missing or empty extra becomes a new empty list, so later code never holds null.
        val spareParts = if (tempList.isNullOrEmpty()) ArrayList() else tempList
        this.sparePartList = spareParts
        val searchView: EditText = findViewById(R.id.et_search)
        searchView.addTextChangedListener(this)
        showSpareParts(spareParts)

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // This reads the field's current text rather than s, lower-cased in the default locale, so
        // "Filter" becomes "filter". Matching is left to the adapter's filter.
        mFilter?.filter(findViewById<EditText>(R.id.et_search).getText().toString().lowercase(Locale.getDefault()))
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_approve_spare_parts)
        // init must run after setContentView because it looks up views in that layout.
        init()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_submit, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_done) {
            submitSelection()
        }
        // The done item still passes to super after submitting; back navigation is handled by the
        // toolbar's click listener.
        return super.onOptionsItemSelected(item)
    }

    companion object {
        fun newIntent(
            context: Context,
            selectedSpareParts: ArrayList<WeSparePart>
        ): Intent {
            val intent = Intent(context, ApproveSparePartsActivity::class.java)
            // An ArrayList of parcelables stored here is read back by getParcelableArrayListExtra
            // in init.
            intent.putExtra("SELECTED_SPARE_PARTS", selectedSpareParts)
            return intent
        }

        const val APPROVE_SPARE_PARTS_REQUEST_CODE: Int = 232
    }
}
