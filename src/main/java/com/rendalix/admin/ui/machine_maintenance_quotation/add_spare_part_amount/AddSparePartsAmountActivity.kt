/*
 * Screen where the user reviews spare parts passed in through the intent, sets each part's status
 * and attaches photos, then hands the updated list back to the caller. On start it reads the list
 * from the "SELECTED_SPARE_PARTS" extra and, if that list is empty, opens the spare-part picker
 * straight away; the picker's result replaces the list and rebuilds the adapter. The adapter calls
 * back into onPhotoRequested, which stores the target part in a field so that the photo picker's
 * result, under request code 233, can be written back to that part. The done menu action checks
 * every part for a real status before it puts the list into the result and finishes.
 */
package com.rendalix.admin.ui.machine_maintenance_quotation.add_spare_part_amount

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
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rendalix.admin.R
import com.rendalix.admin.data.remote.model.machine_breakdown.WeSparePart
import com.rendalix.admin.data.repositories.ConfigProvider
import com.rendalix.admin.ui.base.BaseActivityKotlin
import com.rendalix.admin.ui.machine_maintenance_quotation.add_spare_part_amount.adapter.SparePartAmountAdapter
import com.rendalix.admin.ui.spare_parts_selection.add_spare_parts.AddSparePartsActivity
import com.rendalix.admin.utils.NetworkUtils
import com.rendalix.admin.utils.StringUtils
import com.bumptech.glide.Glide
import com.upl.photo_picker.PhotoPicker

class AddSparePartsAmountActivity : BaseActivityKotlin(), SparePartsAmountView, View.OnClickListener,
    TextWatcher,SparePartAmountAdapter.AmountItemListener {
    companion object Launcher {

        /**
         * Lets onActivityResult tell the spare-part picker's result apart from the photo picker's
         * result, which uses code 233.
         */
        const val SELECT_SPARE_PARTS_REQUEST_CODE = 23

        fun createIntent(
            context: Context,
            selectedSpareParts: ArrayList<WeSparePart>
        ): Intent {
            val intent: Intent = Intent(context, AddSparePartsAmountActivity::class.java)
            // init, the done action and the picker result all use this same key, so the list moves
            // between screens under one name.
            intent.putExtra("SELECTED_SPARE_PARTS", selectedSpareParts)
            return intent
        }
    }

    /**
     * Holds the part whose photos are being chosen, from onPhotoRequested until the photo result
     * arrives; applyPhotoPaths clears it whether or not any photos were applied.
     */
    private var mCurrentPhotoSelectionSparePart: WeSparePart? = null
    private var mAdapter: SparePartAmountAdapter ?= null
    /**
     * Taken from the current adapter, so it is replaced each time showSpareParts builds a new
     * adapter.
     */
    private var mFilter: Filter ?= null
    private var sparePartList: ArrayList<WeSparePart> ?= null
    /**
     * Non-null only while the loading dialog is showing; showProgress relies on this to avoid
     * opening a second dialog.
     */
    private var progressBarGlobal: Dialog ?= null

    override fun init() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        findViewById<Toolbar>(R.id.toolbar)?.setNavigationIcon(R.drawable.ic_arrow_back_24dp)
        findViewById<Toolbar>(R.id.toolbar)?.setNavigationOnClickListener { view ->
            this.onBackClicked(
                this, view
            )
        }

        supportActionBar?.setTitle(getString(R.string.label_add_spare_parts_amount))
        // A missing extra gives null here; the next lines replace null or empty with a new list,
        // so later code always sees a non-null list.
        sparePartList = intent.getParcelableArrayListExtra("SELECTED_SPARE_PARTS")

        if (sparePartList == null || sparePartList!!.isEmpty()) {
            sparePartList = ArrayList()
        }

        findViewById<EditText>(R.id.searchEditText).addTextChangedListener(this)
        findViewById<CardView>(R.id.addSparePartsCard).setOnClickListener(this)
        // After that replacement the list is never null, so only an empty list leads to the
        // picker.
        if (sparePartList != null && !sparePartList!!.isEmpty()) {
            showSpareParts(sparePartList!!)
        } else {
            launchSparePartPicker()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_spare_part_amount)
        init()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_submit, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the done action with a valid selection returns a result; any other item, or a
        // failed check, falls through without finishing.
        if (item.itemId == R.id.action_done && validateSelection()) {
            val intent = Intent()
            intent.putExtra("SELECTED_SPARE_PARTS", sparePartList)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        return super.onOptionsItemSelected(item)
    }

    private fun launchSparePartPicker() {
        // The picker opens only when a connection is present; otherwise a message is shown and the
        // current list stays as it is.
        if (NetworkUtils.isConnected(this)) {
            startActivityForResult(
                AddSparePartsActivity.createIntent(this,
                    sparePartList ?: ArrayList()
                ),
                SELECT_SPARE_PARTS_REQUEST_CODE
            )
        } else {
            showMessage(R.string.no_internet_connection)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            SELECT_SPARE_PARTS_REQUEST_CODE -> {
                // The result is taken whenever data is present, whatever the result code. A
                // missing extra becomes an empty list, which is shown as empty rather than
                // reopening the picker.
                if (data != null) {
                    sparePartList = data.getParcelableArrayListExtra("SELECTED_SPARE_PARTS") ?: ArrayList()

                    showSpareParts(sparePartList!!)
                }
            }

            // Result of the photo picker started in openPhotoPicker
            233 -> {
                data?.let { applyPhotoPaths(it.getStringArrayListExtra("SELECTED_PHOTOS")) }
            }
        }
    }

    override fun showSpareParts(weSpareParts: ArrayList<WeSparePart>) {
        findViewById<RecyclerView>(R.id.sparePartsRecyclerView).visibility = View.VISIBLE
        findViewById<EditText>(R.id.searchEditText).visibility = View.VISIBLE
        findViewById<CardView>(R.id.addSparePartsCard).visibility = View.VISIBLE
        // A new adapter is built on every call, so text already typed in the search field is not
        // applied to it until the next edit.
        mAdapter = SparePartAmountAdapter(this, weSpareParts,this)
        findViewById<RecyclerView>(R.id.sparePartsRecyclerView).adapter = mAdapter
        mFilter = mAdapter?.filter
        findViewById<RecyclerView>(R.id.sparePartsRecyclerView).layoutManager = LinearLayoutManager(this)
        dismissProgress()
    }

    override fun showOfflineState() {
        dismissProgress()
        // The message appears only when the network is down, but the list, the search field and
        // the add card are hidden in either case.
        if (!isNetworkAvailable()) {
            showMessage(R.string.snackbar_internet_unavailable)
        }
        findViewById<RecyclerView>(R.id.sparePartsRecyclerView).visibility = View.GONE
        findViewById<EditText>(R.id.searchEditText).visibility = View.GONE
        findViewById<CardView>(R.id.addSparePartsCard).visibility = View.GONE
    }

    override fun dismissProgress() {
        progressBarGlobal?.dismiss()
        // Reset to null so that the next showProgress builds a fresh dialog.
        progressBarGlobal = null
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.addSparePartsCard -> launchSparePartPicker()
        }
    }

    private fun onBackClicked(activity: AddSparePartsAmountActivity, view: View) {
        activity.onBackPressed()
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // The query is read from the field rather than from s and is lowercased; matching is left
        // to the adapter's filter.
        if (mFilter != null) mFilter?.filter(findViewById<EditText>(R.id.searchEditText).text.toString().lowercase())
    }

    override fun beforeTextChanged(
        s: CharSequence, start: Int,
        count: Int, after: Int
    ) { }

    override fun afterTextChanged(s: Editable) { }

    override fun onPhotoRequested(weSparePart: WeSparePart) {
        mCurrentPhotoSelectionSparePart = weSparePart
        // The part's current paths are passed as the picker's initial selection.
        openPhotoPicker(weSparePart.getQuotationMediaLocalPathList())
    }

    override fun onSparePartsEmpty() {}

    private fun applyPhotoPaths(selectedPhotoPaths: ArrayList<String>?) {
        val targetSparePart = mCurrentPhotoSelectionSparePart
        if (targetSparePart != null) {
            // A null or empty selection leaves the part's earlier photos unchanged.
            if (selectedPhotoPaths != null && selectedPhotoPaths.isNotEmpty()) {
                targetSparePart.setQuotationMediaLocalPathList(selectedPhotoPaths)
                // The whole list is refreshed because the part's position is not known here.
                mAdapter?.notifyDataSetChanged()
            }
        }
        mCurrentPhotoSelectionSparePart = null
    }

    private fun openPhotoPicker(initialSelection: ArrayList<String>?) {
        // Allows up to 3 selections; the chosen paths come back to onActivityResult under request
        // code 233 as "SELECTED_PHOTOS".
        PhotoPicker.builder()
            .setMaxImageCount(ConfigProvider.getInstance().maxImageCountForPhotoPicker)
            .setMaxSelectionLimit(3)
            .setShowCamera(true)
            .setShowGif(true)
            .setPreviewEnabled(false)
            .selectedPhotos(initialSelection)
            .start(this, 233)
    }

    override fun validateSelection(): Boolean {
        if (sparePartList != null && !sparePartList!!.isEmpty()) {
            for (weSparePart in sparePartList!!) {
                // A status counts as missing when it is null or empty, or when it equals the
                // placeholder text of title_select_status. The loop stops at the first such part.
                if (StringUtils.isNullOrEmpty(weSparePart.getStatus()) ||
                        getString(R.string.title_select_status) == weSparePart.getStatus()
                ) {
                    // indexOf finds the first equal element, so the list scrolls to that part
                    // before the error message is shown.
                    findViewById<RecyclerView>(R.id.sparePartsRecyclerView).scrollToPosition(sparePartList!!.indexOf(weSparePart))
                    showMessage(R.string.error_please_select_spare_part_status)
                    return false
                }
            }
        }
        // An empty or null list passes this check, so done can return an empty list.
        return true
    }

    override fun showProgress() {
        // The guard prevents a second dialog from stacking on one that is already showing.
        if (progressBarGlobal == null) {
            val progressBar = Dialog(this, R.style.LoadingDialogTheme)
            progressBar.setContentView(R.layout.progressbar)
            val loader = progressBar.findViewById<View>(R.id.iv_loading_gif) as ImageView
            Glide.with(this).load(R.drawable.upl_logo).into(loader)
            val loadingMessage = progressBar.findViewById<View>(R.id.tv_message) as TextView
            loadingMessage.setText(R.string.please_wait)
            // The dialog cannot be cancelled, so it stays up until dismissProgress is called.
            progressBar.setCancelable(false)

            progressBarGlobal = progressBar
            progressBar.show()
        }
    }

}
