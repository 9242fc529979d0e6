/*
 * Hosts the reviewer's expense list in one RecyclerView fed by ExpenseReviewListViewModel. The
 * adapter draws the summary, the expense rows, and a loader or retry row. Paging runs through an
 * EndlessScrollListener, which answers from the last loading-status string the view model posted.
 * Approving or rejecting sets the expense's status and sends it through reviewExpense; rejecting
 * also puts the reason in its description. When expenseLiveData then posts, a value reloads the
 * list and summary, and a null shows the default error.
 */
package com.rendalix.admin.ui.expense_confirmation.employee_expense_summary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rendalix.admin.R
import com.rendalix.admin.data.remote.model.WeExpense
import com.rendalix.admin.ui.base.BaseActivityKotlin
import com.rendalix.admin.ui.expense_confirmation.expense_review.ExpenseReviewListViewModel
import com.rendalix.admin.ui.expense_confirmation.expense_review.adapter.ExpenseReviewAdapter
import com.rendalix.admin.ui.expense_confirmation.expense_review.fragments.ExpenseRejectDialogFragment
import com.rendalix.admin.ui.expense_confirmation.expense_review.fragments.RejectReasonDialog
import com.rendalix.admin.utils.EndlessScrollListener
import com.upl.photo_picker.PhotoPreview

/**
 * The expenses the logged-in reviewer can act on, with their summary on top: approve one, or
 * reject it with a reason, and the list and summary load again.
 */
class EmployeeExpenseSummaryActivity : BaseActivityKotlin(), ExpenseReviewAdapter.ExpenseActionListener,
    RejectReasonDialog.RejectListener {

    /**
     * viewModel and adapter are assigned in init, which onCreate calls after setContentView;
     * reading them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ExpenseReviewListViewModel
    private lateinit var adapter: ExpenseReviewAdapter
    /**
     * Last value from loadingStatusLiveData. It is null until the first posting, so until then
     * none of the four scroll-listener checks holds.
     */
    private var status: String? = null

    companion object {
        @JvmStatic
        fun createIntent(context: Context?): Intent = Intent(context, EmployeeExpenseSummaryActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_employee_expense_summary)
        init()
    }

    override fun init() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.label_expenses)
        toolbar.setNavigationOnClickListener { onBackPressed() }

        viewModel = ViewModelProvider(this).get(ExpenseReviewListViewModel::class.java)
        adapter = ExpenseReviewAdapter(this, this)
        val layoutManager = LinearLayoutManager(this)
        val recyclerView = findViewById<RecyclerView>(R.id.rv_expenses)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : EndlessScrollListener(layoutManager) {
            // The next page comes from fetchExpenseReviewList, the same call the retry row makes
            // through onRetryClicked.
            override fun onLoadMore() = viewModel.fetchExpenseReviewList(null)
            // COMPLETED and NO_DATA both count as finished. ERROR and LOADING are reported through
            // their own checks.
            override fun isCompleted() = status == "COMPLETED" || status == "NO_DATA"
            override fun isError() = status == "ERROR"
            override fun isLoading() = status == "LOADING"
        })

        viewModel.loadingStatusLiveData.observe(this) {
            status = it
            // The retry row is removed on every status and put back only for ERROR, so a new
            // LOADING swaps the retry row for the loader.
            adapter.hideRetry()
            when (it) {
                "LOADING" -> adapter.showLoader()
                "ERROR" -> { adapter.hideLoader(); adapter.showRetry() }
                else -> adapter.hideLoader()
            }
        }
        viewModel.expenseReviewList.observe(this) { adapter.setExpenses(it) }
        viewModel.summaryLiveData.observe(this) { adapter.setSummaryData(it) }
        viewModel.expenseLiveData.observe(this) {
            // A null review result shows the default error and leaves the rows as they are. Any
            // other value reloads both list and summary, so the reviewed expense's new state
            // shows.
            if (it == null) showErrorMessage(getString(R.string.default_error)) else reload()
        }
        reload()
    }

    /**
     * Refreshes the list first, not the paging fetch used on scroll, then reloads the summary.
     */
    private fun reload() {
        viewModel.refreshExpenseReviewList(null)
        viewModel.fetchOperatorExpenseSummary(null)
    }

    override fun onViewMedia(expense: WeExpense?) {
        // An expense without media, or without a URL on it, opens nothing.
        val url = expense?.expenseMedia?.url ?: return
        // Opens a one-photo preview at index 0 with delete hidden, so the reviewer can only look.
        PhotoPreview.builder().setPhotos(arrayListOf(url)).setCurrentItem(0).setShowDeleteButton(false).start(this)
    }

    override fun onRetryClicked() = viewModel.fetchExpenseReviewList(null)

    override fun onApproveExpense(expense: WeExpense) {
        // The decision travels inside the expense object itself; reviewExpense gets no separate
        // status argument.
        expense.expenseStatus = "ACCEPTED"
        viewModel.reviewExpense(expense)
    }

    override fun onRejectExpense(expense: WeExpense) {
        // Rejection takes two steps: the dialog is given this activity and calls back
        // onRejectConfirmed with the typed reason.
        ExpenseRejectDialogFragment.newInstance(expense, this).show(supportFragmentManager, "reject")
    }

    override fun onRejectConfirmed(reason: String, expense: WeExpense) {
        expense.expenseStatus = "REJECTED"
        // The reason replaces whatever description the expense had before it is sent.
        expense.description = reason
        viewModel.reviewExpense(expense)
    }
}
