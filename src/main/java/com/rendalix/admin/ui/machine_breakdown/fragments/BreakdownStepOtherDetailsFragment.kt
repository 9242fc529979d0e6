/*
 * A step fragment in the machine-breakdown flow that shows the picked images in a horizontal list
 * and keeps a description field in step with a view model scoped to the host activity. Picker
 * results arrive through onActivityResult and are written to selectedImagesLiveData, and that
 * LiveData's observer pushes each list to the adapter. The adapter calls back into onEditImage and
 * openPhotoPicker. Typed text is written to enteredCommentsLiveData on every change, and text is
 * restored from it only into an empty field. observeViewModel looks up views through view!!, so it
 * must run only after the view exists.
 */
package com.rendalix.admin.ui.machine_breakdown.fragments

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rendalix.admin.R
import com.rendalix.admin.data.repositories.ConfigProvider
import com.rendalix.admin.data.repositories.EventLoggingRepository
import com.rendalix.admin.ui.base.BaseFragmentKotlin
import com.rendalix.admin.ui.machine_breakdown.MachineBreakdownViewModel
import com.rendalix.admin.ui.machine_breakdown.adapter.BreakdownImagesAdapter
import com.upl.photo_picker.MediaPicker
import com.upl.photo_picker.PhotoPicker

/**
 * The fragment is the adapter's listener, so image taps and add requests from the list reach
 * onEditImage and openPhotoPicker.
 */
class BreakdownStepOtherDetailsFragment : BaseFragmentKotlin(), BreakdownImagesAdapter.OnImageActionListener {

    private var breakdownImagesAdapter: BreakdownImagesAdapter? = null
    /**
     * Set in observeViewModel. It stays null if no activity is attached at that point, and then
     * every ?. call on it below does nothing.
     */
    private var machineBreakdownViewModel: MachineBreakdownViewModel? = null

    override fun getLayoutResId(): Int = R.layout.fragment_breakdown_step_other_details

    override fun onViewCreated(rootView: View) {
        breakdownImagesAdapter = BreakdownImagesAdapter(this)
        view!!.findViewById<RecyclerView>(R.id.rvBreakdownImages).apply {
            layoutManager = LinearLayoutManager(this@BreakdownStepOtherDetailsFragment.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = breakdownImagesAdapter
        }
        observeViewModel()
    }

    private fun observeViewModel() {
        activity?.let { hostActivity ->
            machineBreakdownViewModel = ViewModelProvider(hostActivity).get(MachineBreakdownViewModel::class.java)
            // Each emitted list replaces the adapter's images as a whole.
            machineBreakdownViewModel?.selectedImagesLiveData?.observe(viewLifecycleOwner, Observer {
                breakdownImagesAdapter?.setImages(it)
            })
            machineBreakdownViewModel?.enteredCommentsLiveData?.observe(viewLifecycleOwner, Observer {
                // Null or blank values are ignored, so a cleared comment never wipes the field.
                if (!it.isNullOrBlank()) {
                    val descriptionField = view!!.findViewById<AppCompatEditText>(R.id.etDescription)
                    if (descriptionField.text.toString().isBlank()) { // Only restore if the field is empty
                        // setText fires the TextWatcher, which writes the same text back to the
                        // LiveData. The observer then runs again, finds the field non-empty and
                        // skips setText, so the two never loop.
                        descriptionField.setText(it)
                    }
                }
            })
            val descriptionField = view!!.findViewById<AppCompatEditText>(R.id.etDescription)
            descriptionField.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The whole current text is published on each change, not just the edited
                    // range. A null s stores null.
                    machineBreakdownViewModel?.enteredCommentsLiveData?.value = s?.toString()
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
        }
    }

    companion object {
        /**
         * Request code for editing existing media. onActivityResult also accepts 233, the code
         * openPhotoPicker uses.
         */
        private const val REQUEST_CODE_EDIT_EXISTING_MEDIA = 124
    }

    override fun setupObservers() {}

    override fun setupListeners() {}

    override fun onStepStarted() {
    }

    override fun onStepCleared() {
    }

    override fun onEditImage(clickedPosition: Int) {
        context?.let { context ->
            MediaPicker.builder()
                .selectedList((machineBreakdownViewModel?.selectedImagesLiveData?.value ?: arrayListOf<String>()) as ArrayList<String>)
                .position(clickedPosition).showCamera(true)
                .start(context, this@BreakdownStepOtherDetailsFragment, REQUEST_CODE_EDIT_EXISTING_MEDIA)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked, so any returned intent carrying a SELECTED_PHOTOS list
        // replaces the selection.
        if (requestCode == 233 || requestCode == REQUEST_CODE_EDIT_EXISTING_MEDIA) {
            if (data != null) {
                val photos: ArrayList<String>? = data.getStringArrayListExtra("SELECTED_PHOTOS")
                if (null != photos) {
                    // The photos are copied into a new list, and that list is the value posted to
                    // the LiveData.
                    val selectedPhotos = ArrayList<String>()
                    selectedPhotos.addAll(photos)
                    machineBreakdownViewModel?.selectedImagesLiveData?.value = selectedPhotos
                    // Logged whenever a list comes back, including an empty one.
                    EventLoggingRepository.getInstance().logMachineBreakdownImagesAddedEvent()
                }
            }
        }
    }

    override fun openPhotoPicker() {
        context?.let {
            val intent: PhotoPicker.Builder = PhotoPicker.builder()
            // The selection cap comes from ConfigProvider, not from this fragment.
            intent.maxCount(
                ConfigProvider.getInstance().getMaxImageCountForPhotoPicker()
            )
                .columns(20)
                .showGif(true)
                .showVideo(false)
                .allowCamera(false)
            // Passing the current selection lets the picker show those images as already chosen.
            intent.selectedPhotos(
                (machineBreakdownViewModel?.selectedImagesLiveData?.value
                    ?: arrayListOf<String>()) as ArrayList<String>
            )
                .start(it, this, 233)
        }
    }
}
