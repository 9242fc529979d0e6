/*
 * Shows one notification passed in the intent, with its paged comments, and lets the user like,
 * comment on and share it. init reads the extras and starts a Picasso load of the attached image
 * into bitmapTarget. It then sets up the toolbar and the comment list and calls loadData, which
 * creates the view model, registers observers on its LiveData, refreshes the comments from the
 * first page and marks the notification read. Like, comment and share results change the held
 * notification and redraw adapter row 0. They also set hasUpdates, which onBackPressed uses to
 * return the changed notification and its list position to the caller.
 */
package com.rendalix.admin.ui.notice_board.notification.details;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.model.notice_board.notification.WeComment;
import com.rendalix.admin.data.remote.model.notice_board.notification.WeLike;
import com.rendalix.admin.data.remote.model.notice_board.notification.WeNotification;
import com.rendalix.admin.data.remote.model.notice_board.notification.WeShare;
import com.rendalix.admin.data.repositories.EventLoggingRepository;
import com.rendalix.admin.databinding.ActivityNotificationDetailsBinding;
import com.rendalix.admin.ui.base.BaseActivity;
import com.rendalix.admin.ui.notice_board.notification.details.adapter.CommentListAdapter;
import com.rendalix.admin.utils.BookingListUtils;
import com.rendalix.admin.utils.EndlessScrollListener;
import com.rendalix.admin.utils.NetworkUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own comment-row click listener and as the touch listener of the comment field, which
 * detects taps on the send drawable.
 */
public class NotificationDetailsActivity extends BaseActivity<NotificationDetailsPresenter> implements NotificationDetailsView, CommentListAdapter.CommentClickListener, View.OnTouchListener {

    private static final String TAG = "NotificationDetailsActi";
    private ActivityNotificationDetailsBinding binding;
    private NotificationDetailsViewModel viewModel;
    private CommentListAdapter adapter;
    /**
     * isLoading, isCompleted and isError mirror the latest comment-list status in handleListStatus
     * and are polled by the EndlessScrollListener before it asks for another page.
     */
    private boolean isLoading;
    private boolean isCompleted;
    private boolean isError;
    /**
     * Set back to null in hideLoading, so the next showLoading builds a fresh dialog.
     */
    private Dialog progressDialog;
    /**
     * The copy read from the intent; like, comment and share results update its counts, and
     * onBackPressed sends it back as the result.
     */
    private WeNotification notification;
    /**
     * Echoed back unchanged in the result so the caller can find the list item to replace.
     */
    private int notificationPosition;
    /**
     * Stays null until Picasso delivers the image; shareNotification shares an image when it is
     * set and plain text when it is not.
     */
    private Bitmap imageBitmap = null;
    /**
     * Set by any successful like, comment or share result; it decides whether back returns
     * RESULT_OK with data.
     */
    private boolean hasUpdates = false;

    @NonNull
    @Override
    public NotificationDetailsPresenter createPresenter(@Nullable Intent args) {
        return new NotificationDetailsPresenter();
    }

    /**
     * Kept in a field so the target stays reachable while Picasso loads; on failure imageBitmap
     * stays null and sharing falls back to text.
     */
    private Target bitmapTarget = new Target() {
        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {

        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            imageBitmap = bitmap;
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {

        }
    };

    /**
     * The extra keys here must match those read in init and written back in onBackPressed.
     */
    public static Intent createIntent(Context context, int position, WeNotification notification) {
        Intent intent = new Intent(context, NotificationDetailsActivity.class);
        intent.putExtra("NOTIFICATION", notification);
        intent.putExtra("NOTIFICATION_POSITION", position);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification_details);
        init();
    }

    @Override
    public void hideLoading() {
        // Dismisses only a showing dialog but always drops the reference, so a later showLoading
        // can build a new one.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    @Override
    public void showLoading() {
        // The null check stops a second dialog from being stacked while one is open; the dialog
        // cannot be cancelled by the user.
        if (progressDialog == null) {
            progressDialog = new Dialog(this, R.style.LoadingDialogTheme);
            progressDialog.setContentView(R.layout.progressbar);
            ((TextView) progressDialog.findViewById(R.id.tv_message)).setText(R.string.please_wait);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    @Override
    public void onEmployeeClicked(WeComment comment) {
        EventLoggingRepository.getInstance().logNotificationDetailCommentItemCallClick();
        // Dialling is skipped when the comment has no employee attached.
        if (comment.getEmployeeDTO() != null)
            BookingListUtils.dialFarmer(this, comment.getEmployeeDTO().getMobileNumber());
    }

    @Override
    public void onCommentClicked(WeComment comment) {
        EventLoggingRepository.getInstance().logNotificationDetailCommentItemClick();
    }

    @Override
    public void init() {
        EventLoggingRepository.getInstance().logNotificationViewScreenEvent();
        // The intent must carry NOTIFICATION: the next line dereferences it without a null check.
        notification = getIntent().getParcelableExtra("NOTIFICATION");
        // The image load starts only for a non-null, non-empty media path; otherwise imageBitmap
        // stays null.
        if (notification.getAnnoucementMediaDTO() != null && notification.getAnnoucementMediaDTO().getPath() != null && !notification.getAnnoucementMediaDTO().getPath().isEmpty())
            Picasso.get().load(notification.getAnnoucementMediaDTO().getPath()).into(bitmapTarget);
        // Defaults to 0 when the caller passed no position.
        notificationPosition = getIntent().getIntExtra("NOTIFICATION_POSITION", 0);
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.label_announcement));
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        binding.toolbar.toolbar.setNavigationOnClickListener(this::navigationClick);
        // The touch listener is what submits comments; see onTouch.
        binding.edtComment.setOnTouchListener(this);
        // The adapter must exist before loadData registers observers, because their handlers call
        // into it.
        setupRecyclerView();
        loadData();
    }

    /**
     * Result observers: the comment list feeds the adapter, and the comment, like and share
     * results update the notification shown in row 0.
     */
    private void observeData() {
        viewModel.getCommentsList().observe(this, this::onCommentsLoaded);
        viewModel.getComment().observe(this, this::onCommentResult);
        viewModel.getLike().observe(this, this::onLikeResult);
        viewModel.getShare().observe(this, this::onShareResult);
    }

    private void observeListStatus() {
        viewModel.getCommentsStatus().observe(this, this::handleListStatus);
    }

    private void observeCommentStatus() {
        viewModel.getCommentStatus().observe(this, this::handleCommentStatus);
    }

    private void observeLikeStatus() {
        viewModel.getLikeStatus().observe(this, this::handleLikeStatus);
    }

    private void observeReadStatus() {
        viewModel.getReadStatus().observe(this, NotificationDetailsActivity::validateReadStatus);
    }

    private void observeShareStatus() {
        viewModel.getShareStatus().observe(this, NotificationDetailsActivity::validateShareStatus);
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvComment.setLayoutManager(layoutManager);
        // Clearing first keeps a single endless listener on the list if this setup ever runs
        // again.
        binding.rvComment.clearOnScrollListeners();
        binding.rvComment.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public boolean isError() {
                return NotificationDetailsActivity.this.isError;
            }

            @Override
            public boolean isCompleted() {
                return NotificationDetailsActivity.this.isCompleted;
            }

            @Override
            public boolean isLoading() {
                return NotificationDetailsActivity.this.isLoading;
            }

            // Requests the next page at the repository's current offset; the three flags above
            // gate when this is called.
            @Override
            public void onLoadMore() {
                viewModel.loadComments(notification.getId());
            }
        });
        // The adapter gets the same notification object that the result handlers mutate, so
        // notifyItemChanged(0) is enough to show new counts.
        adapter = new CommentListAdapter(this, notification, this);
        binding.rvComment.setAdapter(adapter);
    }

    private void navigationClick(View view) {
        onBackPressed();
    }

    /**
     * A null list hides the RecyclerView and shows the empty hint; an empty list still goes
     * through showComments.
     */
    private void onCommentsLoaded(List<WeComment> freshLoadedItems) {
        if (freshLoadedItems != null) {
            showComments(freshLoadedItems);
        } else {
            showEmpty();
        }
    }

    /**
     * The comment count is copied only when the server echoed it. The field is cleared, and the
     * comments are reloaded from offset 0 so the new comment shows up in the list.
     */
    private void onCommentResult(WeComment comment) {
        if (comment != null) {
            if (comment.getTopAnnoucementDTO() != null && comment.getTopAnnoucementDTO().getCommentCount() != null)
                notification.setCommentCount(comment.getTopAnnoucementDTO().getCommentCount());
            adapter.notifyItemChanged(0);
            showInfoMessageRes(R.string.message_success_comment);
            binding.edtComment.setText("");
            viewModel.refresh(notification.getId()); // refresh
            hasUpdates = true;
        }
    }

    /**
     * liked and likeCount are overwritten together, and only when the response carries a like
     * count; row 0 is redrawn either way.
     */
    private void onLikeResult(WeLike like) {
        if (like != null) {
            if (like.getTopAnnoucementDTO() != null && like.getTopAnnoucementDTO().getLikeCount() != null) {
                notification.setLiked(like.getTopAnnoucementDTO().getLiked());
                notification.setLikeCount(like.getTopAnnoucementDTO().getLikeCount());
            }
            adapter.notifyItemChanged(0);
            hasUpdates = true;
        }
    }

    private void onShareResult(WeShare share) {
        if (share != null) {
            if (share.getTopAnnoucementDTO() != null && share.getTopAnnoucementDTO().getSharedCount() != null)
                notification.setSharedCount(share.getTopAnnoucementDTO().getSharedCount());
            adapter.notifyItemChanged(0);
            hasUpdates = true;
        }
    }

    /**
     * The keyboard is hidden on every non-null status, including LOADING; only ERROR shows a
     * message.
     */
    private void handleCommentStatus(String status) {
        if (status != null) {
            hideKeyboard();
            switch (status) {
                case "ERROR":
                    showErrorMessageRes(R.string.default_error);
                    break;

            }
        }
    }

    private void handleListStatus(String status) {
        // For a given status at most one flag is true; LOADED, NO_DATA and unknown values clear
        // all three, which lets the scroll listener load again.
        isLoading = status != null && status.equals("LOADING");
        isCompleted = status != null && status.equals("COMPLETED");
        isError = status != null && status.equals("ERROR");

        if (status != null) {
            switch (status) {
                case "LOADING":
                    // Loader and retry rows are changed in a posted runnable, so the adapter is
                    // not modified while the RecyclerView may be in a scroll or layout pass.
                    binding.rvComment.post(this::onLoading);
                    break;
                case "LOADED":
                    binding.rvComment.post(this::onLoaded);
                    break;
                case "ERROR":
                    binding.rvComment.post(this::onError);
                    break;
                case "NO_DATA":
                    // NO_DATA keeps the list visible but empty and hides the hint, unlike
                    // showEmpty.
                    showEmptyList();
                    break;
                case "COMPLETED":
                    binding.rvComment.post(this::onCompleted);
                    break;
                default:
                    // Any unrecognised status hides the list, shows the empty hint and removes
                    // both the loader and retry rows.
                    showEmpty();
                    binding.rvComment.post(this::onUnknownStatus);
            }
        } else {
            showEmpty();
        }
    }

    private void onLoading() {
        adapter.addLoader();
    }

    private void onLoaded() {
        adapter.removeLoader();
    }

    private void onCompleted() {
        adapter.removeLoader();
    }

    /**
     * A failed page replaces the loader row with a retry row; onRetryClicked removes it again.
     */
    private void onError() {
        adapter.removeLoader();
        adapter.addRetry();
    }

    private void onUnknownStatus() {
        adapter.removeLoader();
        adapter.removeRetry();
    }

    private void handleLikeStatus(String status) {
        if (status != null) {
            hideKeyboard();
            switch (status) {
                case "ERROR":
                    showErrorMessageRes(R.string.default_error);
                    break;
            }
        }
    }

    /**
     * Flips the liked flag on the passed object at once, treating null as not liked, then posts
     * the like; onLikeResult later overwrites the flag and count with the server's values.
     */
    @Override
    public void onLikeClicked(WeNotification notification) {
        EventLoggingRepository.getInstance().logNotificationDetailLikeClick();
        if (notification.getLiked() != null && notification.getLiked()) {
            notification.setLiked(false);
        } else {
            notification.setLiked(true);
        }
        viewModel.postLike(notification.getId());
    }

    private static void validateReadStatus(String status) {
        if (status != null) {
            switch (status) {
                case "COMPLETED":
                    break;
                case "ERROR":
                    break;
            }
        }
    }

    private static void validateShareStatus(String status) {
        if (status != null) {
            switch (status) {
                case "COMPLETED":
                    break;
                case "ERROR":
                    break;
            }
        }
    }

    /**
     * The text is trimmed before both the check and the post, so whitespace-only input shows an
     * error instead of being sent.
     */
    private void submitComment() {
        if (!binding.edtComment.getText().toString().trim().isEmpty())
            viewModel.postComment(notification.getId(), binding.edtComment.getText().toString().trim());
        else {
            hideKeyboard();
            showErrorMessageRes(R.string.error_please_enter_comments);
        }
    }

    private void markRead(Long notificationId) {
        viewModel.markRead(notificationId);
    }

    /**
     * The preview uses the activity's notification field, not the parameter.
     */
    @Override
    public void onMediaClicked(WeNotification weNotification) {
        EventLoggingRepository.getInstance().logNotificationImageView();
        if (notification.getAnnoucementMediaDTO() != null && notification.getAnnoucementMediaDTO().getPath() != null && !notification.getAnnoucementMediaDTO().getPath().isEmpty()) {
            previewImage(notification.getAnnoucementMediaDTO().getPath());
        }
    }

    @Override
    public void onShareClicked(WeNotification weNotification) {
        EventLoggingRepository.getInstance().logNotificationDetailShareClick();
        startShare();
    }

    /**
     * The loading dialog covers the bitmap save; shareNotification dismisses it right after
     * starting the chooser.
     */
    private void startShare() {
        showLoading();
        shareNotification(notification);
    }

    /**
     * When empty, the hint text depends on connectivity: no records when online, internet
     * unavailable when offline.
     */
    private void updateEmptyMessage(Boolean isEmpty) {
        if (isEmpty) {
            binding.layoutEmpty.textEmptyHints.setVisibility(View.VISIBLE);
            if (NetworkUtils.isNetworkAvailable(this))
                binding.layoutEmpty.textEmptyHints.setText(getString(R.string.no_records_found));
            else
                binding.layoutEmpty.textEmptyHints.setText(getString(R.string.snackbar_internet_unavailable));
        } else
            binding.layoutEmpty.textEmptyHints.setVisibility(View.GONE);
    }

    /**
     * With a loaded bitmap, the title is sent as text together with the image written to a file
     * and shared through a content URI with read permission. Without one, only the title is sent
     * as plain text. Both paths use request code 5, so onActivityResult posts the share either
     * way.
     */
    private void shareNotification(WeNotification weNotification) {
        if (imageBitmap != null) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, weNotification.getTitle());
            shareIntent.setType("image/*");
            // This is null if saving failed; the intent is still sent with that null stream.
            Uri uri = saveBitmapToUri(imageBitmap);
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(Intent.createChooser(shareIntent, getString(R.string.label_share)), 5);
            hideLoading();
        } else {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, weNotification.getTitle());
            startActivityForResult(Intent.createChooser(shareIntent, getString(R.string.label_share)), 5);
            hideLoading();
        }
    }

    private void previewImage(String path) {
        ArrayList<String> imagesList = new ArrayList<>();
        imagesList.add(path);
        // Opens the photo previewer on the single image at index 0 with deleting turned off.
        com.upl.photo_picker.PhotoPreview.builder().setPhotos(imagesList).setCurrentItem(0).setShowDeleteButton(false).start(this, 666);
    }

    public void showComments(List<WeComment> comments) {
        binding.rvComment.setVisibility(View.VISIBLE);
        adapter.setComments(comments);
        updateEmptyMessage(false);
    }

    /**
     * Unlike showEmpty, this keeps the list visible with no items and hides the empty hint.
     */
    private void showEmptyList() {
        binding.rvComment.setVisibility(View.VISIBLE);
        adapter.setComments(new ArrayList<>());
        updateEmptyMessage(false);
    }

    public void showEmpty() {
        binding.rvComment.setVisibility(View.GONE);
        updateEmptyMessage(true);
    }

    /**
     * ViewModelProviders returns the same view model for this activity across configuration
     * changes. Every observer is registered before refresh, so the LOADING status and the first
     * page reach the screen.
     */
    public void loadData() {
        viewModel = ViewModelProviders.of(this).get(NotificationDetailsViewModel.class);
        observeData();
        observeListStatus();
        observeLikeStatus();
        observeCommentStatus();
        observeReadStatus();
        observeShareStatus();
        // refresh clears the offset and list before loading, then the read mark is posted
        // separately; its status handlers take no action.
        viewModel.refresh(notification.getId());
        markRead(notification.getId());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A share is posted whenever request 5 comes back, since the send chooser does not report RESULT_OK.
        if (requestCode == 5) {
            switch (requestCode) {
                case 5:
                    viewModel.postShare(notification.getId());
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The notification's bitmap is cleared before it is put into the result intent, which also
        // carries isRetry and the original position.
        if (hasUpdates) {
            Intent intent = new Intent();
            intent.putExtra("isRetry", hasUpdates);
            notification.setBitmap(null);
            intent.putExtra("NOTIFICATION", notification);
            intent.putExtra("NOTIFICATION_POSITION", notificationPosition);
            setResult(RESULT_OK, intent);
            finish();
            // The flag is cleared after finish, so a repeated back press does not send the result
            // again.
            hasUpdates = false;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The comment field must have an end compound drawable at index 2, or the width lookup
        // throws.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP && view.getId() == R.id.edt_comment) {
            // X in the field where the end drawable begins: the width minus the drawable width.
            // For example, width 1000 and drawable 64 give 936, so taps at X 936 or more submit.
            int drawableSize = binding.edtComment.getWidth() - binding.edtComment.getCompoundDrawables()[2].getBounds().width();
            if (motionEvent.getX() >= drawableSize) {
                submitComment();
                EventLoggingRepository.getInstance().logNotificationDetailCommentAdd();
            }
        }
        // Returning false lets the EditText still handle the touch itself, for focus and cursor
        // placement.
        return false;
    }

    @Override
    public void onRetryClicked() {
        // Without a network the retry row stays and only an error message is shown.
        if (hasNetworkConnection()) {
            adapter.removeRetry();
            viewModel.loadComments(notification.getId());
        } else {
            showErrorMessageRes(R.string.snackbar_internet_unavailable);
        }
    }

    /**
     * Each call writes a new timestamped PNG. The FileProvider authority is the package name plus
     * ".provider", and an IOException returns null.
     */
    public Uri saveBitmapToUri(Bitmap bitmap) {
        try {
            // Create a file in the app-specific external pictures directory
            File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_image_" + System.currentTimeMillis() + ".png");

            // Create an output stream to write the bitmap to the file
            FileOutputStream outputStream = new FileOutputStream(file);

            // Compress the bitmap to PNG format and write it to the output stream
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, outputStream);
            outputStream.close();

            // Get the content URI for the file using FileProvider
            return FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
