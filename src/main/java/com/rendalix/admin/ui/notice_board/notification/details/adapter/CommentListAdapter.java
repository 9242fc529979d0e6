/*
 * Drives a RecyclerView that shows one notification as a header row, followed by its comments and,
 * while paging, a trailing loader or retry row. Adapter position 0 is the header, and every later
 * position p reads comments index p-1, so each insert or remove notification adds one to the list
 * index. Loader and retry rows are marker WeComment objects flagged isLoader or isRetry and kept
 * in the same list; the add methods append them and the remove methods drop them only when they
 * are last. Row clicks go to CommentClickListener, except the video play button, which starts the
 * fullscreen player directly.
 */
package com.rendalix.admin.ui.notice_board.notification.details.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.model.notice_board.notification.WeComment;
import com.rendalix.admin.data.remote.model.notice_board.notification.WeNotification;
import com.rendalix.admin.databinding.ItemAnnouncementDetailsBinding;
import com.rendalix.admin.databinding.ItemCommentBinding;
import com.rendalix.admin.databinding.ItemLoadingBinding;
import com.rendalix.admin.databinding.ItemRetryBinding;
import com.rendalix.admin.ui.video_player.FullscreenVideoActivity;
import com.rendalix.admin.utils.AppLogger;
import com.rendalix.admin.utils.BookingListUtils;
import com.rendalix.admin.utils.DateUtils;
import com.rendalix.admin.utils.MediaUtils;
import com.rendalix.admin.utils.NetworkUtils;
import com.rendalix.admin.utils.RoleLabels;
import com.rendalix.admin.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;
import java.util.List;

public class CommentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "CommentListAdapter";

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; the
     * header type is used only for position 0.
     */
    private final int VIEW_TYPE_HEADER = 0;
    private final int VIEW_TYPE_COMMENT = 1;
    private final int VIEW_TYPE_LOADER = 2;
    private final int VIEW_TYPE_RETRY = 3;

    /**
     * Holds real comments plus any loader or retry markers. It is created in the constructor and
     * only its contents are replaced afterwards, so the adapter never keeps the caller's list.
     */
    private List<WeComment> comments;
    private Context context;
    private CommentClickListener listener;

    /**
     * Shown in the header row and passed to listener callbacks. It is mutated in place by like
     * clicks and by the Picasso bitmap load.
     */
    private WeNotification notification;

    /**
     * Callbacks for row interactions. Header actions pass the whole notification and comment rows
     * pass the tapped WeComment.
     */
    public interface CommentClickListener {
        void onRetryClicked();

        void onMediaClicked(WeNotification notification);

        void onLikeClicked(WeNotification notification);

        void onShareClicked(WeNotification notification);

        void onEmployeeClicked(WeComment comment);

        void onCommentClicked(WeComment comment);
    }

    public CommentListAdapter(Context context, WeNotification notification, CommentClickListener listener) {
        this.context = context;
        this.notification = notification;
        this.comments = new ArrayList<>();
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The extra one is the header row, so an empty comment list still yields one row.
        return comments.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Maps adapter positions to list entries. For example, with [c0, loader], position 1 reads
        // c0 as a comment row and position 2 reads the marker as a loader row. A null entry also
        // falls through to the loader type.
        if (position == 0) {
            return VIEW_TYPE_HEADER;
        } else if (comments.get(position - 1) != null && !comments.get(position - 1).isLoader()) {
            return comments.get(position - 1).isRetry() ? VIEW_TYPE_RETRY : VIEW_TYPE_COMMENT;
        } else {
            return VIEW_TYPE_LOADER;
        }
    }

    /**
     * Appends a loader marker unless the last entry already is one. With three comments the marker
     * goes to list index 3, which is adapter position 4 after the header.
     */
    public void addLoader() {
        if (!comments.isEmpty()) {
            if (comments.get(comments.size() - 1).isLoader()) {
                return;
            }
        }
        int position = comments.size();
        WeComment comment = new WeComment();
        comment.setLoader(true);
        comments.add(position, comment);
        notifyItemInserted(position + 1);
    }

    /**
     * Same as addLoader but for the retry marker. It checks only for a retry marker at the end,
     * not for a loader.
     */
    public void addRetry() {
        if (!comments.isEmpty()) {
            if (comments.get(comments.size() - 1).isRetry()) {
                return;
            }
        }
        int position = comments.size();
        WeComment comment = new WeComment();
        comment.setRetry(true);
        comments.add(position, comment);
        notifyItemInserted(position + 1);
    }

    /**
     * Removes the loader only when it is the last entry. A loader that is followed by another
     * entry stays in the list.
     */
    public void removeLoader() {
        if (!comments.isEmpty()) {
            if (comments.get(comments.size() - 1).isLoader()) {
                int position = comments.size() - 1;
                comments.remove(position);
                notifyItemRemoved(position + 1);
            }
        }
    }

    /**
     * Removes the trailing retry marker. The removal is reported at position + 1 to account for
     * the header.
     */
    public void removeRetry() {
        if (!comments.isEmpty()) {
            if (comments.get(comments.size() - 1).isRetry()) {
                int position = comments.size() - 1;
                comments.remove(position);
                notifyItemRemoved(position + 1);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The header holder always binds the adapter's notification. Every other holder reads list
        // index position-1, which matches the mapping in getItemViewType.
        if (holder instanceof NotificationViewHolder) {
            ((NotificationViewHolder) holder).bind(notification);
        } else {
            WeComment item = comments.get(position - 1);
            if (holder instanceof CommentViewHolder) {
                ((CommentViewHolder) holder).bind(position - 1, item);
            } else if (holder instanceof LoaderViewHolder) {
                ((LoaderViewHolder) holder).bind(item);
            } else if (holder instanceof RetryViewHolder) {
                ((RetryViewHolder) holder).bind(item);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each case inflates its binding without attaching it to the parent, which RecyclerView
        // requires. The default branch is never reached from getItemViewType, which only returns
        // the four codes.
        switch (viewType) {
            case VIEW_TYPE_HEADER: {
                ItemAnnouncementDetailsBinding itemBinding = ItemAnnouncementDetailsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new NotificationViewHolder(itemBinding);
            }
            case VIEW_TYPE_COMMENT: {
                ItemCommentBinding itemBinding = ItemCommentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new CommentViewHolder(itemBinding);
            }
            case VIEW_TYPE_LOADER: {
                ItemLoadingBinding itemBinding = ItemLoadingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new LoaderViewHolder(itemBinding);
            }
            case VIEW_TYPE_RETRY: {
                ItemRetryBinding itemBinding = ItemRetryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new RetryViewHolder(itemBinding);
            }
            default:
                return null;

        }
    }

    /**
     * Clears first and then copies the entries, so any earlier markers are dropped unless the new
     * list carries its own. notifyDataSetChanged rebinds the header as well.
     */
    public void setComments(List<WeComment> comments) {
        this.comments.clear();
        this.comments.addAll(comments);
        notifyDataSetChanged();
    }

    /**
     * Holder for the paging spinner row.
     */
    class LoaderViewHolder extends RecyclerView.ViewHolder {
        ItemLoadingBinding binding;

        LoaderViewHolder(ItemLoadingBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        /**
         * There is nothing item-specific to bind, so the row shows only its inflated layout.
         */
        void bind(WeComment item) {

        }
    }

    /**
     * Holder for the retry row, which also reports an empty or offline state.
     */
    class RetryViewHolder extends RecyclerView.ViewHolder {
        ItemRetryBinding binding;

        RetryViewHolder(ItemRetryBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;

        }

        private void onRetryClick(View view) {
            listener.onRetryClicked();
        }

        /**
         * Picks the message to show. Lack of network is checked first, so it wins over the empty
         * case. A size of one or less means the retry marker is the only entry: [retry] shows "no
         * records found", while [c0, retry] hides the title.
         */
        void bind(WeComment item) {
            // The click listener is set on every bind because holders are reused across rows.
            binding.ivRetry.setOnClickListener(this::onRetryClick);
            if (!NetworkUtils.isNetworkAvailable(context)) {
                binding.tvTitle.setVisibility(View.VISIBLE);
                binding.tvTitle.setText(context.getString(R.string.snackbar_internet_unavailable));
            } else if (comments == null || comments.size() <= 1) {
                binding.tvTitle.setVisibility(View.VISIBLE);
                binding.tvTitle.setText(context.getString(R.string.no_records_found));
            } else {
                binding.tvTitle.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Holder for the header row, which renders the notification's text, media and counters.
     */
    class NotificationViewHolder extends RecyclerView.ViewHolder {
        ItemAnnouncementDetailsBinding binding;

        NotificationViewHolder(ItemAnnouncementDetailsBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }


        private void onLikeClick(WeNotification notification, View view) {
            // Flips the like flag, treating null as not liked so the first tap sets it to true.
            // The count and icon tint are not touched here; they change only when the header is
            // bound again.
            notification.setLiked(notification.getLiked() == null || !notification.getLiked());
            listener.onLikeClicked(notification);
        }

        private void onShareClick(WeNotification notification, View view) {
            listener.onShareClicked(notification);
        }

        /**
         * Launches FullscreenVideoActivity directly with the URL taken from the description,
         * bypassing the listener.
         */
        private void onVideoClick(String url, View view) {
            Intent intent = FullscreenVideoActivity.newIntent(context, url);
            context.startActivity(intent);
        }

        private void onMediaClick(WeNotification weNotification, View view) {
            listener.onMediaClicked(weNotification);
        }

        /**
         * A null access flag counts as false. INVISIBLE keeps the group's space in the layout, so
         * the other groups do not shift.
         */
        private void bindAccessFlags(WeNotification weNotification) {
            if (weNotification.getLikeAccess() != null && weNotification.getLikeAccess())
                binding.groupLike.setVisibility(View.VISIBLE);
            else binding.groupLike.setVisibility(View.INVISIBLE);

            if (weNotification.getCommentAccess() != null && weNotification.getCommentAccess())
                binding.groupComment.setVisibility(View.VISIBLE);
            else binding.groupComment.setVisibility(View.INVISIBLE);

            if (weNotification.getShareAccess() != null && weNotification.getShareAccess())
                binding.groupShare.setVisibility(View.VISIBLE);
            else binding.groupShare.setVisibility(View.INVISIBLE);
        }

        private void bindCommentCount(WeNotification weNotification) {
            // A null count is shown as "0"; otherwise StringUtils formats the count.
            binding.tvCountComment.setText(weNotification.getCommentCount() != null ? StringUtils.formatCount(weNotification.getCommentCount()) : "0");
        }

        private void bindLiked(Boolean liked) {
            if (liked != null && liked) {
                binding.ivLike.setColorFilter(context.getResources().getColor(R.color.colorPrimaryDark));
            } else {
                binding.ivLike.setColorFilter(context.getResources().getColor(R.color.grey_b0b0b0));
            }
        }

        private void bindLikeCount(WeNotification weNotification) {
            bindLiked(weNotification.getLiked());
            binding.tvCountLike.setText(weNotification.getLikeCount() != null ? StringUtils.formatCount(weNotification.getLikeCount()) : "0");
            binding.ivLike.setOnClickListener(view -> onLikeClick(weNotification, view));
        }

        private void bindSharedCount(WeNotification weNotification) {
            binding.tvCountShare.setText(weNotification.getSharedCount() != null ? StringUtils.formatCount(weNotification.getSharedCount()) : "0");
            binding.ivShare.setOnClickListener(view -> onShareClick(weNotification, view));
        }

        /**
         * Order matters here: the play button's visibility is decided before the media block,
         * which copies it when there is no media path.
         */
        private void bindNotification(WeNotification weNotification) {
            bindAccessFlags(weNotification);
            binding.tvTitle.setText(weNotification.getTitle() != null ? weNotification.getTitle() : "-");
            // Without a start time, the date view is removed from the layout with GONE.
            if (weNotification.getStartTime() != null)
                binding.tvDate.setText(DateUtils.formatTimestamp(weNotification.getStartTime()));
            else binding.tvDate.setVisibility(View.GONE);

            String description = weNotification.getDescription();
            if (description != null) {
                // The first URL in the description becomes the play button's target.
                // String.replace removes every occurrence of that URL from the text shown in the
                // subtitle.
                String firstUrl = MediaUtils.INSTANCE.extractFirstUrl(description);
                if (firstUrl != null && !firstUrl.isEmpty()) {
                    binding.ivPlay.setVisibility(View.VISIBLE);
                    binding.ivPlay.setOnClickListener(view -> onVideoClick(firstUrl, view));
                    binding.tvSubTitle.setText(description.replace(firstUrl, ""));
                } else {
                    binding.tvSubTitle.setText(description);
                    binding.ivPlay.setVisibility(View.GONE);
                }
            } else {
                binding.tvSubTitle.setVisibility(View.GONE);
                binding.ivPlay.setVisibility(View.GONE);
            }

            // Glide loads the media path with a black placeholder and error image and caches it on
            // disk.
            if (weNotification.getAnnoucementMediaDTO() != null && weNotification.getAnnoucementMediaDTO().getPath() != null && !weNotification.getAnnoucementMediaDTO().getPath().isEmpty()) {
                binding.ivCertificate.setVisibility(View.VISIBLE);
                RequestOptions requestOptions = new RequestOptions();
                requestOptions
                        .placeholder(android.R.color.black)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(android.R.color.black);
                Glide.with(context)
                        .load(weNotification.getAnnoucementMediaDTO().getPath())
                        .apply(requestOptions)
                        .into(binding.ivCertificate);
            } else {
                // Without a media path, the image takes the play button's visibility. It stays as
                // a black box when the description holds a URL and is hidden otherwise.
                binding.ivCertificate.setVisibility(binding.ivPlay.getVisibility());
                binding.ivCertificate.setImageDrawable(context.getDrawable(android.R.color.black));
            }
            // Set whether or not media exists, so tapping the black box still reports
            // onMediaClicked.
            binding.ivCertificate.setOnClickListener(view -> onMediaClick(weNotification, view));

            bindLikeCount(weNotification);
            bindCommentCount(weNotification);
            bindSharedCount(weNotification);
        }

        /**
         * Starts a Picasso bitmap load for sharing, then renders the row. It is called on every
         * header bind, so each bind can start a new load.
         */
        @SuppressLint("SetTextI18n")
        void bind(WeNotification notification) {
            if (notification.getAnnoucementMediaDTO() != null && notification.getAnnoucementMediaDTO().getPath() != null && !notification.getAnnoucementMediaDTO().getPath().isEmpty()) {
                // Keeps the loaded bitmap on the notification so it can be shared later
                Target target = new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        notification.setBitmap(bitmap);
                    }

                    @Override
                    public void onBitmapFailed(Exception e, Drawable errorDrawable) {

                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {

                    }
                };
                Picasso.get()
                        .load(notification.getAnnoucementMediaDTO().getPath())
                        .into(target);
                // Picasso keeps Target objects only weakly, so storing the target as a view tag
                // gives it a strong reference until the load finishes.
                binding.ivCertificate.setTag(R.id.tag_share_announcement, target);
            } else {
                // Clears any bitmap from an earlier bind, so sharing does not use an image the
                // notification no longer has.
                notification.setBitmap(null);
            }
            bindNotification(notification);
        }
    }

    /**
     * Holder for one comment row showing the author, their role, place, time and avatar.
     */
    class CommentViewHolder extends RecyclerView.ViewHolder {
        ItemCommentBinding binding;

        CommentViewHolder(ItemCommentBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        private void onCommentClick(WeComment comment, View view) {
            listener.onCommentClicked(comment);
        }

        private void onEmployeeClick(WeComment comment, View view) {
            listener.onEmployeeClicked(comment);
        }

        /**
         * Every employee field falls back to "-" when missing. The place gets a trailing ", " only
         * when present, so the date line reads either "place, date" or just the date. It may throw
         * from the utility calls; bind catches that.
         */
        private void bindComment(int position, WeComment item) throws Exception {
            binding.title.setText((item.getEmployeeDTO() != null && item.getEmployeeDTO().getFullName() != null) ? item.getEmployeeDTO().getFullName() : "-");
            // The designation goes through RoleLabels only when it is non-empty; otherwise "-" is
            // shown.
            binding.designation.setText((item.getEmployeeDTO() != null && item.getEmployeeDTO().getDesignation() != null && !item.getEmployeeDTO().getDesignation().isEmpty()) ? RoleLabels.getRoleLabel(context, item.getEmployeeDTO().getDesignation()) : "-");
            String displayGeographyName = (item.getEmployeeDTO() != null && item.getEmployeeDTO().getDisplayGeographyName() != null && !item.getEmployeeDTO().getDisplayGeographyName().isEmpty()) ? item.getEmployeeDTO().getDisplayGeographyName() + ", " : "";
            binding.description.setText(item.getComment() != null ? item.getComment() : "-");
            binding.addressDate.setText(displayGeographyName + (item.getCommentTimestamp() != null ? DateUtils.formatTimestamp(item.getCommentTimestamp()) : "-"));

            if (item.getEmployeeDTO() != null && item.getEmployeeDTO().getProfilePictureMediaDTO() != null && item.getEmployeeDTO().getProfilePictureMediaDTO().getUrl() != null) {
                // Picasso's fit() sizes the image to the icon view, with the same not-found
                // drawable used as placeholder and error.
                Picasso.get().load(item.getEmployeeDTO().getProfilePictureMediaDTO().getUrl()).fit().placeholder(R.drawable.image_not_found).error(R.drawable.image_not_found).into(binding.icon);
            } else {
                // Cancels any pending Picasso load on this reused view, so an old avatar cannot
                // land over the letter avatar. The letter avatar receives the comment's list
                // index, not the adapter position.
                Picasso.get().cancelRequest(binding.icon);
                binding.icon.setImageDrawable(BookingListUtils.createLetterAvatar(item.getEmployeeDTO() != null ? item.getEmployeeDTO().getFullName() : "-", position));
            }
        }

        @SuppressLint("SetTextI18n")
        void bind(int position, WeComment item) {
            // Any exception is logged and swallowed, so one bad item does not crash the list. If
            // bindComment throws, the movement method and click listeners below are left as set by
            // the holder's previous bind.
            try {
                bindComment(position, item);
                // Lets a long comment scroll inside its own text view.
                binding.description.setMovementMethod(new ScrollingMovementMethod());
                // The card reports the comment, while tapping the author's name reports the
                // employee.
                binding.notificationCard.setOnClickListener(view -> onCommentClick(item, view));
                binding.title.setOnClickListener(view -> onEmployeeClick(item, view));
            } catch (Exception e) {
                AppLogger.logErrorWithThrowable(TAG, "onBind: ", e);
            }
        }
    }
}
