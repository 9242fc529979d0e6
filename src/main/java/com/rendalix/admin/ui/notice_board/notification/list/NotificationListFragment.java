package com.rendalix.admin.ui.notice_board.notification.list;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.model.notice_board.notification.WeLike;
import com.rendalix.admin.data.remote.model.notice_board.notification.WeNotification;
import com.rendalix.admin.data.remote.model.notice_board.notification.WeShare;
import com.rendalix.admin.data.repositories.EventLoggingRepository;
import com.rendalix.admin.data.repositories.UserProvider;
import com.rendalix.admin.databinding.NotificationListBinding;
import com.rendalix.admin.ui.notice_board.notification.details.NotificationDetailsActivity;
import com.rendalix.admin.ui.notice_board.notification.list.adapter.NotificationListAdapter;
import com.rendalix.admin.utils.DialogUtils;
import com.rendalix.admin.utils.EndlessScrollListener;
import com.rendalix.admin.utils.NetworkUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Shows the paged notification list. Like, share, comment and retry taps arrive through the
 * adapter listener, and like and share results come back asynchronously to the row of the
 * notification they name.
 */
public class NotificationListFragment extends Fragment implements NotificationListAdapter.NotificationClickListener {
    private static final String TAG = "NotificationListFragmen";
    private NotificationListViewModel viewModel;
    private NotificationListBinding binding;
    private NotificationListAdapter adapter;
    private Dialog progressDialog;
    /**
     * Recomputed from every load state and read by the scroll listener; at most one of the three
     * is true at a time, and a null state clears all of them.
     */
    private boolean isLoading, isCompleted, hasError;
    /**
     * Id of the notification sent to the share chooser, read when request code 5 returns in
     * onActivityResult.
     */
    private Long pendingShareId;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification_list,
                container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventLoggingRepository.getInstance().logNotificationScreenEvent();
        // The adapter must exist before initViewModel, since the refresh it starts leads to
        // callbacks that write into the adapter.
        setupRecyclerView();
        initViewModel();
    }

    /**
     * Initialize the {@link NotificationListViewModel}.
     */
    public void initViewModel() {
        // Scoped to this fragment, so the list, paging offset and pending calls survive a
        // configuration change.
        viewModel = ViewModelProviders.of(this).get(NotificationListViewModel.class);
        observeViewModel();
        observeLoadState();
        observeLikeStatus();
        observeShareStatus();
        // refresh cancels any pending calls and restarts from the first page, so the list is
        // reloaded each time the activity is created.
        viewModel.refresh(UserProvider.getInstance().getEmployeeServerId());
    }

    /**
     * Observe the notification, like and share results of the {@link NotificationListViewModel}.
     */
    private void observeViewModel() {
        viewModel.getNotifications().observe(getViewLifecycleOwner(), this::onNotificationsLoaded);
        viewModel.getLikeResult().observe(getViewLifecycleOwner(), this::onLikeResult);
        viewModel.getShareResult().observe(getViewLifecycleOwner(), this::onShareResult);
    }

    /**
     * Observe the load state of the {@link NotificationListViewModel}.
     */
    private void observeLoadState() {
        // The repository's load state string also drives the scroll listener flags.
        viewModel.getLoadState().observe(getViewLifecycleOwner(), this::onLoadStateChanged);
    }

    /**
     * Observe the like status of the {@link NotificationListViewModel}.
     */
    private void observeLikeStatus() {
        // The handler is static, so it cannot touch the view.
        viewModel.getLikeStatus().observe(getViewLifecycleOwner(), NotificationListFragment::checkLikeStatus);
    }

    /**
     * Observe the share status of the {@link NotificationListViewModel}.
     */
    private void observeShareStatus() {
        viewModel.getShareStatus().observe(getViewLifecycleOwner(), NotificationListFragment::checkShareStatus);
    }

    /**
     * Initialize adapter of the recyclerView.
     */
    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.notificationList.setLayoutManager(layoutManager);
        binding.notificationList.clearOnScrollListeners();
        binding.notificationList.setHasFixedSize(true);
        // Keeps up to 20 off-screen rows bound before they go back to the shared pool.
        binding.notificationList.setItemViewCacheSize(20);
        binding.notificationList.setDrawingCacheEnabled(true);
        binding.notificationList.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        binding.notificationList.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore() {
                // Requests the page at the repository's current offset, which advances only after
                // a non-empty page, so a failed page is asked for again.
                viewModel.loadNotifications(UserProvider.getInstance().getEmployeeServerId());
            }

            @Override
            public boolean isCompleted() {
                // True only after an empty page arrives when at least one page has already loaded.
                return isCompleted;
            }

            @Override
            public boolean isError() {
                return hasError;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });
        adapter = new NotificationListAdapter(getContext(), this);
        binding.notificationList.setAdapter(adapter);
    }

    /**
     * Show the loading state of the load more function.
     */
    private void onItemsLoading() {
        // Runs for the LOADING state and adds the adapter's loader row.
        adapter.showLoader();
    }

    /**
     * Handle the Loaded state of the Load More Function.
     */
    private void onItemsLoaded() {
        adapter.removeLoader();
    }

    /**
     * Handle the Load Completed state of the Load More Function.
     */
    private void onLoadCompleted() {
        adapter.removeLoader();
    }

    /**
     * Handle the error state of the Load More Function.
     */
    private void onLoadFailed() {
        adapter.removeLoader();
        adapter.showRetry();
    }

    /**
     * Handle the unknown state of the Load More Function.
     */
    private void onUnknownLoadState() {
        adapter.removeLoader();
        adapter.removeRetry();
    }

    /**
     * Handle the notifications that have been loaded.
     *
     * @param notifications The list of notification objects.
     */
    private void onNotificationsLoaded(List<WeNotification> notifications) {
        // Only null shows the empty view. An empty list, such as the one reset puts in place, is
        // passed on as a list.
        if (notifications != null) {
            showNotifications(notifications);
        } else {
            showEmptyList();
        }
    }

    /**
     * Handle the result of executing the like operation.
     *
     * @param weLike The weLike object.
     */
    private void onLikeResult(WeLike weLike) {
        // Null results are ignored; the count update goes to the row of the liked notification,
        // which may not be the row tapped last, and to none when the list no longer holds it.
        int position = weLike != null ? adapter.positionOf(weLike.getTopAnnoucementDTO().getId()) : -1;
        if (position >= 0) {
            adapter.updateLikeCount(weLike, position);
        }
    }

    /**
     * Hide the List of notification and show the empty view.
     */
    private void hideListShowEmpty() {
        binding.notificationList.setVisibility(View.GONE);
        showEmptyState(true);
    }

    /**
     * Handle the result of executing the share operation.
     *
     * @param weShare The weShare object
     */
    private void onShareResult(WeShare weShare) {
        int position = weShare != null ? adapter.positionOf(weShare.getTopAnnoucementDTO().getId()) : -1;
        if (position >= 0) {
            adapter.updateShareCount(weShare, position);
        }
    }

    /**
     * Show the progress dialog
     */
    public void showProgress() {
        // A second call while a dialog exists does nothing. The dialog cannot be cancelled by the
        // user, so dismissProgress must run.
        if (progressDialog == null) {
            progressDialog = new Dialog(getActivity(), R.style.LoadingDialogTheme);
            progressDialog.setContentView(R.layout.progressbar);
            TextView tvMessage = progressDialog.findViewById(R.id.tv_message);
            tvMessage.setText(R.string.please_wait);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    /**
     * Dismiss the progress dialog.
     */
    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared even if the dialog was not showing, so the next showProgress builds a new one.
        progressDialog = null;
    }

    /**
     * Renders the notifications in the recyclerview
     *
     * @param notifications The notifications to render.
     */
    public void showNotifications(List<WeNotification> notifications) {
        binding.notificationList.setVisibility(View.VISIBLE);
        adapter.setNotifications(notifications);
        showEmptyState(false);
    }

    /**
     * Shows the empty views.
     */
    public void showEmptyList() {
        binding.notificationList.setVisibility(View.GONE);
        showEmptyState(true);
    }

    /**
     * Shows the empty state on the container. This shows
     * the empty state if the list returns empty from the
     * remote source.
     *
     * @param isEmpty The boolean to know if the list is empty or not.
     */
    private void showEmptyState(Boolean isEmpty) {
        if (isEmpty) {
            binding.tvEmptyHints.setVisibility(View.VISIBLE);
            // The text depends on connectivity at the moment the empty view is shown.
            if (NetworkUtils.isNetworkAvailable(getActivity())) {
                binding.tvEmptyHints.setText(getString(R.string.no_records_found));
            } else {
                binding.tvEmptyHints.setText(getString(R.string.snackbar_internet_unavailable));
            }
        } else {
            binding.tvEmptyHints.setVisibility(View.GONE);
        }
    }

    /**
     * Check the status of the like operation.
     *
     * @param status The status of the like operation.
     */
    private static void checkLikeStatus(String status) {
        if (status != null) {
            switch (status) {
                case "ERROR":
                    break;
                case "COMPLETED":
                    break;
            }
        }
    }

    /**
     * Check the status of the share operation.
     *
     * @param status The status of the share operation.
     */
    private static void checkShareStatus(String status) {
        if (status != null) {
            switch (status) {
                case "ERROR":
                    break;
                case "COMPLETED":
                    break;
            }
        }
    }

    /**
     * Handle the loading state of the viewmodel on the scroll listener.
     *
     * @param status The status of the scroll listener.
     */
    private void onLoadStateChanged(String status) {
        isLoading = status != null && status.equals("LOADING");
        isCompleted = status != null && status.equals("COMPLETED");
        hasError = status != null && status.equals("ERROR");
        if (status != null) {
            switch (status) {
                case "NO_DATA":
                    // Sent only when the very first page comes back empty.
                    hideListShowEmpty();
                    break;
                case "LOADED":
                    // Adapter changes are posted rather than run inline because this can be
                    // reached from the scroll listener's loadMore, and RecyclerView rejects
                    // adapter changes made while it is scrolling or computing a layout.
                    binding.notificationList.post(this::onItemsLoaded);
                    break;
                case "ERROR":
                    binding.notificationList.post(this::onLoadFailed);
                    break;
                case "LOADING":
                    binding.notificationList.post(this::onItemsLoading);
                    break;
                case "COMPLETED":
                    binding.notificationList.post(this::onLoadCompleted);
                    break;
                default:
                    // Any other state shows the empty view and removes both the loader row and the
                    // retry row.
                    showEmptyList();
                    binding.notificationList.post(this::onUnknownLoadState);
                    break;
            }
        } else {
            showEmptyList();
        }
    }

    /**
     * This converts the bitmap to a uri before share dialog is shown.
     *
     * @param bitmap The bitmap image that needs to be converted.
     */
    public Uri saveShareImage(Bitmap bitmap) {
        FileOutputStream out;
        Uri uri = null;
        try {
            // The millisecond timestamp gives each share its own file in the app's external
            // pictures directory.
            File imageFile = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    "share_image_" + System.currentTimeMillis() + ".png");
            out = new FileOutputStream(imageFile);
            // PNG is lossless, so the quality value 90 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.close();
            // The authority, package name plus ".provider", must match a declared FileProvider, or
            // getUriForFile throws IllegalArgumentException.
            uri = FileProvider.getUriForFile(getActivity(),
                    getActivity().getPackageName() + ".provider", imageFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Null when writing fails. The share intent then carries a null stream.
        return uri;
    }

    /**
     * Share the notification through the system chooser.
     *
     * @param notification The notification to share.
     */
    private void shareNotification(WeNotification notification) {
        // With a bitmap the image is shared with the title as text. Without one, only the title is
        // sent as plain text.
        if (notification.getBitmap() != null) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, notification.getTitle());
            sharingIntent.setType("image/*");
            sharingIntent.putExtra(Intent.EXTRA_STREAM, saveShareImage(notification.getBitmap()));
            // Lets the receiving app open the content URI.
            sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            dismissProgress();
            // Request code 5 makes onActivityResult record the share, whatever result code the
            // chooser returns.
            startActivityForResult(Intent.createChooser(sharingIntent, getString(R.string.label_share)),
                    5);
        } else {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, notification.getTitle());
            dismissProgress();
            startActivityForResult(Intent.createChooser(sharingIntent, getString(R.string.label_share)),
                    5);
        }
    }

    /**
     * Callback for when the like button is clicked.
     *
     * @param notification The notification.
     */
    @Override
    public void onLikeClick(int position, WeNotification notification) {
        EventLoggingRepository.getInstance().logNotificationListLikeClick();
        viewModel.recordLike(notification.getId());
    }

    /**
     * Callback for when the share button is clicked.
     *
     * @param notification The notification.
     */
    @Override
    public void onShareClick(int position, WeNotification notification) {
        showProgress();
        EventLoggingRepository.getInstance().logNotificationListShareClick();
        shareNotification(notification);
        // Read only later, when the chooser result arrives in onActivityResult.
        pendingShareId = notification.getId();
    }

    /**
     * Callback for when the user wants to retry the loading operation.
     */
    @Override
    public void onRetryClick() {
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            adapter.removeRetry();
            viewModel.loadNotifications(UserProvider.getInstance().getEmployeeServerId());
        } else {
            DialogUtils.showToast(getActivity(), getString(R.string.snackbar_internet_unavailable));
        }
    }

    /**
     * Callback for when the comment button is clicked.
     *
     * @param notification The notification.
     */
    @Override
    public void onCommentClick(int position, WeNotification notification) {
        // Clears the bitmap so the image is not carried in the intent extras.
        notification.setBitmap(null);
        startActivityForResult(NotificationDetailsActivity.createIntent(
                getActivity(), position, notification), 2);
    }

    /**
     * Handles the results returned by the details screen and the share chooser.
     *
     * @param requestCode The request code sent to the activity for result.
     * @param resultCode  The result code.
     * @param data        The data returned in the intent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK || requestCode == 5) {
            switch (requestCode) {
                case 2:
                    // The row is replaced only when the details screen sets isRetry. A missing
                    // position extra falls back to row 0.
                    if (data != null && data.getBooleanExtra("isRetry", false)) {
                        adapter.updateNotification((WeNotification) data.getParcelableExtra("NOTIFICATION"),
                                data.getIntExtra("NOTIFICATION_POSITION", 0));
                    }
                    break;
                case 5:
                    viewModel.recordShare(pendingShareId);
                    break;
            }
        }
    }
}
