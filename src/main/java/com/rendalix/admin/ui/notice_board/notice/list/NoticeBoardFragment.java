/*
 * Shows the notice board as a RecyclerView fed by NoticeBoardViewModel's notices LiveData, plus an
 * empty-state text used for coming soon, no records, no network and errors. onActivityCreated
 * builds the list and shows the coming-soon hint. initData then creates the view model, observes
 * notices and status, and starts a refresh. Each status string sets three flags read by the
 * endless scroll listener and, through posted calls, adds or removes the adapter's loader and
 * retry footers. The observers use binding and adapter, and the scroll listener uses viewModel,
 * which only initData assigns, so initData belongs after onCreateView and onActivityCreated.
 */
package com.rendalix.admin.ui.notice_board.notice.list;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.model.notice_board.WeNoticeBoard;
import com.rendalix.admin.data.repositories.EventLoggingRepository;
import com.rendalix.admin.data.repositories.UserProvider;
import com.rendalix.admin.databinding.FragmentNoticeBinding;
import com.rendalix.admin.ui.notice_board.notice.list.adapter.NoticeBoardListAdapter;
import com.rendalix.admin.utils.EndlessScrollListener;
import com.rendalix.admin.utils.NetworkUtils;

import java.util.List;

public class NoticeBoardFragment extends Fragment implements NoticeBoardListAdapter.OnNoticeClickListener {

    private static final String TAG = "NoticeBoardFragment";

    /**
     * These flags mirror the latest status string, and each is true only for its own value, so at
     * most one is set at a time. They are handed to the scroll listener through its isLoading,
     * isCompleted and isError overrides.
     */
    private boolean isLoading;
    private boolean isCompleted;
    private boolean isError;
    private Dialog dialog;

    private NoticeBoardViewModel viewModel;
    private FragmentNoticeBinding binding;
    private NoticeBoardListAdapter adapter;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // log notice board event
        EventLoggingRepository.getInstance().logNoticeBoardScreenEvent();
        setupRecyclerView();

        // The list starts hidden behind the coming-soon text and only becomes visible when
        // showNotices receives a non-null list.
        binding.rvNoticeBoard.setVisibility(View.GONE);
        binding.tvEmptyHints.setVisibility(View.VISIBLE);
        binding.tvEmptyHints.setText(getString(R.string.label_coming_soon));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notice,
                container, false);
        return binding.getRoot();
    }

    private void observeNotices() {
        viewModel.getNotices().observe(this, noticeBoards -> onNoticesLoaded(noticeBoards));
    }

    private void observeStatus() {
        viewModel.getStatus().observe(this, this::onStatusChanged);
    }

    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.rvNoticeBoard.setLayoutManager(linearLayoutManager);
        // Clearing first keeps a repeated setup from stacking a second endless scroll listener on
        // the same RecyclerView.
        binding.rvNoticeBoard.clearOnScrollListeners();
        binding.rvNoticeBoard.addOnScrollListener(new EndlessScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore() {
                // Each load-more request triggers a full fetch for the current employee. The
                // repository starts a new list for that fetch rather than appending a page.
                viewModel.loadNotices(UserProvider.getInstance().getEmployeeServerId());
            }

            @Override
            public boolean isCompleted() {
                return isCompleted;
            }

            @Override
            public boolean isError() {
                return isError;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });

        adapter = new NoticeBoardListAdapter(getContext(), this);
        binding.rvNoticeBoard.setAdapter(adapter);
    }

    private void onNoticesLoaded(List<WeNoticeBoard> list) {
        // The repository's clear sets an empty list, not null. So after a refresh this takes the
        // showNotices path with zero items and hides the empty hint instead of showing it.
        if (list != null) {
            showNotices(list);
        } else {
            showEmptyState();
        }
    }

    private void showLoadingItem() {
        adapter.showLoader();
    }

    private void refreshAdapterLoaded() {
        adapter.removeLoader();
    }

    private void refreshAdapterCompleted() {
        adapter.removeLoader();
    }

    private void showErrorFooter() {
        adapter.removeLoader();
        adapter.showRetry();
    }

    private void showErrorHint() {
        adapter.removeLoader();
        adapter.removeRetry();
    }

    private void onStatusChanged(String status) {
        // For example, LOADED, NO_DATA or null leave all three flags false.
        isLoading = status != null && status.equals("LOADING");
        isCompleted = status != null && status.equals("COMPLETED");
        isError = status != null && status.equals("ERROR");

        if (status != null) {
            switch (status) {
                case "ERROR":
                    // Adapter changes are posted to the RecyclerView rather than made inline, so
                    // they run on a later pass of the UI thread's queue instead of inside the
                    // status callback.
                    binding.rvNoticeBoard.post(this::showErrorFooter);
                    break;
                case "LOADING":
                    binding.rvNoticeBoard.post(this::showLoadingItem);
                    break;
                case "LOADED":
                    binding.rvNoticeBoard.post(this::refreshAdapterLoaded);
                    break;
                case "COMPLETED":
                    binding.rvNoticeBoard.post(this::refreshAdapterCompleted);
                    break;
                // NO_DATA hides the list and shows the no-records or no-network text without
                // touching the footers.
                case "NO_DATA":
                    hideList();
                    break;
                default:
                    // Any other string shows the empty state and drops both the loader and retry
                    // footers.
                    showEmptyState();
                    binding.rvNoticeBoard.post(this::showErrorHint);
                    break;
            }
        } else {
            showEmptyState();
        }

    }

    private void showNotices(List<WeNoticeBoard> weNoticeBoards) {
        binding.rvNoticeBoard.setVisibility(View.VISIBLE);
        adapter.setItems(weNoticeBoards);
        updateEmptyView(false);
    }

    private void hideList() {
        binding.rvNoticeBoard.setVisibility(View.GONE);
        updateEmptyView(true);
    }

    /**
     * The hint text depends on network availability at the moment of the call. It reads no records
     * found when a network is available and internet unavailable otherwise.
     */
    private void updateEmptyView(Boolean showEmptyView) {
        if (showEmptyView) {
            binding.tvEmptyHints.setVisibility(View.VISIBLE);
            if (NetworkUtils.isNetworkAvailable(this.getActivity())) {
                binding.tvEmptyHints.setText(getString(R.string.no_records_found));
            } else {
                binding.tvEmptyHints.setText(getString(R.string.snackbar_internet_unavailable));
            }
        } else {
            binding.tvEmptyHints.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNoticeClick(WeNoticeBoard notice) {
        // no onclick
    }

    @Override
    public void onRetryClick() {
    }

    public void initData() {
        // ViewModelProviders.of(this) scopes the view model to this fragment. The LiveData it
        // exposes belong to the repository singleton, so a new observer immediately receives the
        // last list and status held there.
        viewModel = ViewModelProviders.of(this).get(NoticeBoardViewModel.class);
        observeNotices();
        observeStatus();
        // refresh cancels pending calls and empties the list before fetching, unlike the
        // loadNotices path used on scroll.
        viewModel.refresh(UserProvider.getInstance().getEmployeeServerId());
    }

    /**
     * When there are any error, show empty state ui
     */
    public void showEmptyState() {
        binding.rvNoticeBoard.setVisibility(View.GONE);
        updateEmptyView(true);
    }


}
