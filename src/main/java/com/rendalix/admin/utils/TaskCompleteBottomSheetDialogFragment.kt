/*
 * Shows a bottom sheet confirming a task, configured only through the Bundle one of the factory
 * methods builds, and can close itself after a delay. onCreateDialog turns the text and loading
 * flag into a TaskCompleteBottomSheetDialog, onStart schedules any auto-dismiss, and updateText or
 * showTaskCompleted change the text afterwards. Both later methods cast the live dialog, so they
 * work only once the fragment is shown and its dialog exists.
 */
package com.rendalix.admin.utils

import android.app.Dialog
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TaskCompleteBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private val TAG = "TaskCompleteBottomSheet"

    companion object {

        private const val ARG_LABEL_TEXT = "text"

        private const val ARG_LABEL_DISMISS_DURATION = "dismiss"

        private const val ARG_LABEL_IS_LOADING = "loading"

        fun newInstance(text: String): TaskCompleteBottomSheetDialogFragment {
            val args = Bundle().apply {
                putString(ARG_LABEL_TEXT, text)
            }

            return TaskCompleteBottomSheetDialogFragment().apply {
                arguments = args
            }
        }

        fun newInstanceWithDismiss(
            text: String,
            dismissDuration: Long
        ): TaskCompleteBottomSheetDialogFragment {
            // Only this factory stores a duration, so it is the only one whose sheet dismisses
            // itself from onStart.
            val args = Bundle().apply {
                putString(ARG_LABEL_TEXT, text)
                putLong(ARG_LABEL_DISMISS_DURATION, dismissDuration)
            }

            return TaskCompleteBottomSheetDialogFragment().apply {
                arguments = args
            }
        }

        fun newLoadingInstance(isLoading: Boolean): TaskCompleteBottomSheetDialogFragment {
            val args = Bundle().apply {
                putBoolean(ARG_LABEL_IS_LOADING, isLoading)
            }

            return TaskCompleteBottomSheetDialogFragment().apply {
                arguments = args
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // An instance made with the plain constructor has no arguments and fails here; absent keys
        // give a null text or a false loading flag.
        val args = arguments ?: throw AssertionError("Object cannot be null")
        val text = args.getString(ARG_LABEL_TEXT)
        val isLoading = args.getBoolean(ARG_LABEL_IS_LOADING)

        return TaskCompleteBottomSheetDialog(requireContext(), text, isLoading)
    }

    override fun onStart() {
        super.onStart()

        // An absent key reads as 0, so sheets from newInstance or newLoadingInstance stay open
        // until dismissed elsewhere.
        requireArguments().getLong(ARG_LABEL_DISMISS_DURATION).let {
            if (it > 0) {
                lifecycleScope.launch {
                    delay(it)
                    dismiss()
                }
            }
        }
    }

    fun updateText(text: String) {

        (dialog as TaskCompleteBottomSheetDialog).setText(text)

    }

    /**
     * 보여주고 자동으로 hide 시킴
     */
    fun showTaskCompleted(text: String, dismissDuration: Long) {
        try {

            if (activity != null && isAdded && !isDetached) {
                (dialog as TaskCompleteBottomSheetDialog).setText(text)

                lifecycleScope.launch {
                    try {
                        delay(dismissDuration)

                        // The fragment may have been removed during the wait, so attachment is
                        // checked again before dismissing.
                        if (activity != null && isAdded && !isDetached) {
                            dismiss()
                        }
                    } catch (e: Exception) {
                        AppLogger.logErrorWithThrowable(TAG, "showTaskCompleted: ", e)
                    }
                }
            }
        } catch (e: Exception) {
            // Failures, such as the dialog not existing yet, are logged instead of thrown.
            AppLogger.logErrorWithThrowable(TAG, "showTaskCompleted: ", e)
        }
    }

}
