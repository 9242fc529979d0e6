package com.rendalix.admin.utils

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.rendalix.admin.R

/**
 * The sheet of TaskCompleteBottomSheetDialogFragment: a spinner while the task runs (isLoading),
 * a done mark with the text once it has finished. setText shows the finished state.
 */
class TaskCompleteBottomSheetDialog(
    context: Context,
    private var text: String?,
    private var isLoading: Boolean,
) : BottomSheetDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bottom_sheet_task_complete)
        render()
    }

    fun setText(text: String) {
        this.text = text
        isLoading = false
        render()
    }

    private fun render() {
        val progress = findViewById<ProgressBar>(R.id.pb_task_loading) ?: return
        progress.visibility = if (isLoading) View.VISIBLE else View.GONE
        findViewById<ImageView>(R.id.iv_task_complete)?.visibility = if (isLoading) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.tv_message)?.text = text
    }
}
