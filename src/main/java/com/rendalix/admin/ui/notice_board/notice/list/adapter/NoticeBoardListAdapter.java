/*
 * Fills a RecyclerView notice board with five kinds of row: section headers, target cards,
 * top-performer cards, and a loading or retry row used while paging. setItems replaces the
 * adapter's own list. getItemViewType reads flags on each WeNoticeBoard to pick a row kind,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder hands the item to the
 * holder of that class. The inner holders are non-static, so they read the adapter's context for
 * strings and drawables and report card and retry clicks to its listener. The paging methods only
 * ever add or remove a placeholder at the last position.
 */
package com.rendalix.admin.ui.notice_board.notice.list.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;
import com.rendalix.admin.constant.AppConstants;
import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.data.remote.model.notice_board.WeNoticeBoard;
import com.rendalix.admin.data.remote.model.notice_board.WeNoticeBoardTarget;
import com.rendalix.admin.databinding.ItemNoticeBoardPerformerBinding;
import com.rendalix.admin.databinding.NoticeBoardHeaderBinding;
import com.rendalix.admin.databinding.NoticeBoardTargetBinding;
import com.rendalix.admin.utils.MathUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * The holders are inner classes so they can reach context and listener; each bind method assumes
 * the view type chosen for its position matches the item it receives.
 */
public class NoticeBoardListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "NoticeBoardListAdapter";
    /**
     * Used by every holder to resolve string and drawable resources, so it must stay valid while
     * rows are bound.
     */
    private Context context;
    /**
     * Owned by the adapter: setItems copies into it, and showLoader or showRetry append
     * placeholder entries after the real items.
     */
    private List<WeNoticeBoard> items;
    /**
     * Called without a null check from card and retry clicks, so it must be set before either can
     * be clicked.
     */
    private OnNoticeClickListener listener;
    /**
     * These values are the keys onCreateViewHolder switches on; getItemViewType returns one of
     * them per position.
     */
    private final int VIEW_TYPE_TARGET = 1;
    private final int VIEW_TYPE_LOADER = 2;
    private final int VIEW_TYPE_RETRY = 3;
    private final int VIEW_TYPE_HEADER = 4;
    private final int VIEW_TYPE_PERFORMER = 5;

    class TargetViewHolder extends RecyclerView.ViewHolder {
        NoticeBoardTargetBinding binding;


        TargetViewHolder(NoticeBoardTargetBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        /**
         * Handles click events on the target card.
         *
         * @param weNoticeBoard the notice the card was clicked for
         * @param view          The View that was clicked
         */
        private void onItemClick(WeNoticeBoard weNoticeBoard, View view) {
            // Passes the item captured when the card was last bound, not one looked up by position
            // at click time.
            listener.onNoticeClick(weNoticeBoard);
        }

        /**
         * Bind the target arbus data into card view
         *
         * @param targetData Notice board target object
         */
        private void bindArbusTarget(WeNoticeBoardTarget targetData) {
            // The season, month and day blocks below are separate ifs writing to the same three
            // views, so when several totals are set, each later block overwrites the earlier one.
            // For example, with season and month set the month label shows, and with all three set
            // the day values show.
            double remainingValue;
            double value;
            if (targetData.getSeasonTargetAurbus() != null) {
                binding.tvLabel.setText(context.getString(R.string.label_target_season) + " (" + targetData.getSeason() + ")");
                binding.tvTarget.setText(targetData.getSeasonTargetAurbus() != null
                        ? targetData.getSeasonTargetAurbus().toString() + " " + context.getString(R.string.label_ltr) : "-");
                binding.tvAchieved.setText(targetData.getSeasonTargetAchievedAurbus() != null
                        ? targetData.getSeasonTargetAchievedAurbus().toString() + " " + context.getString(R.string.label_ltr) : "-");
                // A missing achieved value counts as 0: for a target of 50 with no achieved value,
                // tvAchieved shows "-" and the remaining amount is 50, which takes the remaining
                // message.
                value = (targetData.getSeasonTargetAchievedAurbus() != null
                        ? targetData.getSeasonTargetAchievedAurbus() : 0);
                remainingValue = targetData.getSeasonTargetAurbus() - value;
                double difference = MathUtils.absoluteValue(remainingValue);
                // The sign of remainingValue picks the message, and the absolute value is what is
                // printed. For a target of 100 with 120 achieved, remainingValue is -20, so the
                // exceeded message shows with absoluteValue(-20). Equality here is an exact double
                // comparison, so only an exact match gives the reached message.
                if (remainingValue == 0) {
                    binding.tvTargetReaming.setText(context.getString(R.string.message_target_reached) + " " + AppConstants.TWO_DECIMAL_FORMAT.format(difference) + " " + context.getString(R.string.label_ltr));
                } else if (remainingValue > 0) {
                    binding.tvTargetReaming.setText(context.getString(R.string.message_target_remaining) + " " + AppConstants.TWO_DECIMAL_FORMAT.format(difference) + " " + context.getString(R.string.label_ltr));
                } else {
                    binding.tvTargetReaming.setText(context.getString(R.string.message_target_exceeded) + " " + AppConstants.TWO_DECIMAL_FORMAT.format(difference) + " " + context.getString(R.string.label_ltr));
                }

            }
            // Runs even if the season block already ran, replacing its label, target, achieved and
            // remaining text with the month figures.
            if (targetData.getMonthTargetAurbus() != null) {
                binding.tvLabel.setText(context.getString(R.string.label_target_month) + " (" + targetData.getMonth() + ")");
                binding.tvTarget.setText(targetData.getMonthTargetAurbus() != null
                        ? targetData.getMonthTargetAurbus().toString() + " " + context.getString(R.string.label_ltr) : "-");
                binding.tvAchieved.setText(targetData.getMonthTargetAchievedAurbus() != null
                        ? targetData.getMonthTargetAchievedAurbus().toString() + " " + context.getString(R.string.label_ltr) : "-");
                value = (targetData.getMonthTargetAchievedAurbus() != null
                        ? targetData.getMonthTargetAchievedAurbus() : 0);
                remainingValue = targetData.getMonthTargetAurbus() - value;
                double difference = MathUtils.absoluteValue(remainingValue);
                if (remainingValue == 0) {
                    binding.tvTargetReaming.setText(context.getString(R.string.message_target_reached) + " " + AppConstants.TWO_DECIMAL_FORMAT.format(difference) + " " + context.getString(R.string.label_ltr));
                } else if (remainingValue > 0) {
                    binding.tvTargetReaming.setText(context.getString(R.string.message_target_remaining) + " " + AppConstants.TWO_DECIMAL_FORMAT.format(difference) + " " + context.getString(R.string.label_ltr));
                } else {
                    binding.tvTargetReaming.setText(context.getString(R.string.message_target_exceeded) + " " + AppConstants.TWO_DECIMAL_FORMAT.format(difference) + " " + context.getString(R.string.label_ltr));
                }
            }
            if (targetData.getDayTargetAurbus() != null) {
                // The day label always carries the fixed word "Today" rather than a date taken
                // from targetData.
                binding.tvLabel.setText(context.getString(R.string.label_target_day) + " (" + "Today" + ")");
                binding.tvTarget.setText(targetData.getDayTargetAurbus() != null
                        ? targetData.getDayTargetAurbus().toString() + " " + context.getString(R.string.label_ltr) : "-");
                binding.tvAchieved.setText(targetData.getDayTargetAchievedAurbus() != null
                        ? targetData.getDayTargetAchievedAurbus().toString() + " " + context.getString(R.string.label_ltr) : "-");
                value = (targetData.getDayTargetAchievedAurbus() != null
                        ? targetData.getDayTargetAchievedAurbus() : 0);
                remainingValue = targetData.getDayTargetAurbus() - value;
                double difference = MathUtils.absoluteValue(remainingValue);
                if (remainingValue == 0) {
                    binding.tvTargetReaming.setText(context.getString(R.string.message_target_reached) + " " + AppConstants.TWO_DECIMAL_FORMAT.format(difference) + " " + context.getString(R.string.label_ltr));
                } else if (remainingValue > 0) {
                    binding.tvTargetReaming.setText(context.getString(R.string.message_target_remaining) + " " + AppConstants.TWO_DECIMAL_FORMAT.format(difference) + " " + context.getString(R.string.label_ltr));
                } else {
                    binding.tvTargetReaming.setText(context.getString(R.string.message_target_exceeded) + " " + AppConstants.TWO_DECIMAL_FORMAT.format(difference) + " " + context.getString(R.string.label_ltr));
                }
            }
        }

        /**
         * Bind the target falcon data into card view
         *
         * @param targetData Notice board target object
         */
        private void bindFalconTarget(WeNoticeBoardTarget targetData) {
            // Unlike the litre version above, these blocks form an else-if chain, so the first set
            // total wins: season over month over day. Units come from label_acr instead of
            // label_ltr.
            double remainingValue;
            double value;
            if (targetData.getSeasonTargetFalcon() != null) {
                binding.tvLabel.setText(context.getString(R.string.label_target_season) + " (" + targetData.getSeason() + ")");
                binding.tvTarget.setText(targetData.getSeasonTargetFalcon() != null
                        ? targetData.getSeasonTargetFalcon().toString() + " " + context.getString(R.string.label_acr) : "-");
                binding.tvAchieved.setText(targetData.getSeasonTargetAchievedFalcon() != null
                        ? targetData.getSeasonTargetAchievedFalcon().toString() + " " + context.getString(R.string.label_acr) : "-");
                value = (targetData.getSeasonTargetAchievedFalcon() != null
                        ? targetData.getSeasonTargetAchievedFalcon() : 0);
                remainingValue = targetData.getSeasonTargetFalcon() - value;
                double difference = MathUtils.absoluteValue(remainingValue);
                // Same sign rule as above: target 10 with 4 achieved leaves 6, so the remaining
                // message shows with 6 formatted to two decimals by
                // AppConstants.TWO_DECIMAL_FORMAT.
                if (remainingValue == 0) {
                    binding.tvTargetReaming.setText(context.getString(R.string.message_target_reached) + " " + AppConstants.TWO_DECIMAL_FORMAT.format(difference) + " " + context.getString(R.string.label_acr));
                } else if (remainingValue > 0) {
                    binding.tvTargetReaming.setText(context.getString(R.string.message_target_remaining) + " " + AppConstants.TWO_DECIMAL_FORMAT.format(difference) + " " + context.getString(R.string.label_acr));
                } else {
                    binding.tvTargetReaming.setText(context.getString(R.string.message_target_exceeded) + " " + AppConstants.TWO_DECIMAL_FORMAT.format(difference) + " " + context.getString(R.string.label_acr));
                }
            } else if (targetData.getMonthTargetFalcon() != null) {
                binding.tvLabel.setText(context.getString(R.string.label_target_month) + " (" + targetData.getMonth() + ")");
                binding.tvTarget.setText(targetData.getMonthTargetFalcon() != null
                        ? targetData.getMonthTargetFalcon().toString() + " " + context.getString(R.string.label_acr) : "-");
                binding.tvAchieved.setText(targetData.getMonthTargetAchievedFalcon() != null
                        ? targetData.getMonthTargetAchievedFalcon().toString() + " " + context.getString(R.string.label_acr) : "-");
                value = (targetData.getMonthTargetAchievedFalcon() != null
                        ? targetData.getMonthTargetAchievedFalcon() : 0);
                remainingValue = targetData.getMonthTargetFalcon() - value;
                double difference = MathUtils.absoluteValue(remainingValue);
                if (remainingValue == 0) {
                    binding.tvTargetReaming.setText(context.getString(R.string.message_target_reached) + " " + AppConstants.TWO_DECIMAL_FORMAT.format(difference) + " " + context.getString(R.string.label_acr));
                } else if (remainingValue > 0) {
                    binding.tvTargetReaming.setText(context.getString(R.string.message_target_remaining) + " " + AppConstants.TWO_DECIMAL_FORMAT.format(difference) + " " + context.getString(R.string.label_acr));
                } else {
                    binding.tvTargetReaming.setText(context.getString(R.string.message_target_exceeded) + " " + AppConstants.TWO_DECIMAL_FORMAT.format(difference) + " " + context.getString(R.string.label_acr));
                }
            } else if (targetData.getDayTargetFalcon() != null) {
                binding.tvLabel.setText(context.getString(R.string.label_target_day) + " (" + "Today" + ")");
                binding.tvTarget.setText(targetData.getDayTargetFalcon() != null
                        ? targetData.getDayTargetFalcon().toString() + " " + context.getString(R.string.label_acr) : "-");
                binding.tvAchieved.setText(targetData.getDayTargetAchievedFalcon() != null
                        ? targetData.getDayTargetAchievedFalcon().toString() + " " + context.getString(R.string.label_acr) : "-");
                value = (targetData.getDayTargetAchievedFalcon() != null
                        ? targetData.getDayTargetAchievedFalcon() : 0);
                remainingValue = targetData.getDayTargetFalcon() - value;
                double difference = MathUtils.absoluteValue(remainingValue);
                if (remainingValue == 0) {
                    binding.tvTargetReaming.setText(context.getString(R.string.message_target_reached) + " " + AppConstants.TWO_DECIMAL_FORMAT.format(difference) + " " + context.getString(R.string.label_acr));
                } else if (remainingValue > 0) {
                    binding.tvTargetReaming.setText(context.getString(R.string.message_target_remaining) + " " + AppConstants.TWO_DECIMAL_FORMAT.format(difference) + " " + context.getString(R.string.label_acr));
                } else {
                    binding.tvTargetReaming.setText(context.getString(R.string.message_target_exceeded) + " " + AppConstants.TWO_DECIMAL_FORMAT.format(difference) + " " + context.getString(R.string.label_acr));
                }
            }
        }

        /**
         * Bind the target data into card view
         *
         * @param weNoticeBoard Notice board object
         */
        private void bindTarget(WeNoticeBoard weNoticeBoard) {
            // The type must be non-null, since a switch on a null String throws
            // NullPointerException. Any type other than the two cases leaves the card views as
            // they were.
            switch (weNoticeBoard.getType()) {
                case "targetArbus":
                    bindArbusTarget(weNoticeBoard.getWeNoticeBoardTarget());
                    break;
                case "targetFalcon":
                    bindFalconTarget(weNoticeBoard.getWeNoticeBoardTarget());
                    break;
            }
        }


        /**
         * bind WeNoticeBoard data to view
         *
         * @param weNoticeBoard assign this notice object data to view
         */
        @SuppressLint("SetTextI18n")
        void bind(WeNoticeBoard weNoticeBoard) {
            bindTarget(weNoticeBoard);
            // The listener is set again on every bind so the lambda captures the current item, not
            // the one the recycled view showed first.
            binding.cvTarget.setOnClickListener(view -> onItemClick(weNoticeBoard, view));
        }
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        NoticeBoardHeaderBinding binding;

        HeaderViewHolder(NoticeBoardHeaderBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        /**
         * Receives only the item's type string. The four known keys map to header strings, and any
         * other value leaves the header text unchanged.
         */
        void bind(String header) {
            switch (header) {
                case "targetArbus":
                    binding.header.setText(context.getString(R.string.label_header_target_arbus));
                    break;
                case "topArbus":
                    binding.header.setText(context.getString(R.string.label_header_top_arbus));
                    break;
                case "targetFalcon":
                    binding.header.setText(context.getString(R.string.label_header_target_falcon));
                    break;
                case "topFalcon":
                    binding.header.setText(context.getString(R.string.label_header_top_falcon));
                    break;
            }
        }
    }

    class PerformerViewHolder extends RecyclerView.ViewHolder {
        ItemNoticeBoardPerformerBinding binding;


        PerformerViewHolder(ItemNoticeBoardPerformerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Bind the performer details (top) data into card view
         *
         * @param weEmployee employee object
         */
        @SuppressLint("SetTextI18n")
        private void bindPerformer(WeEmployee weEmployee, String label) {

            // A null employee shows the label alone and the not-found drawable, so a recycled
            // card does not keep what it held before.
            if (weEmployee != null) {
                // The title reads as the role label, then the full name, then " , " and the mobile
                // number, each joined by spaces.
                binding.tvTitle.setText(label + " " + weEmployee.getFullName() + " , " + weEmployee.getMobileNumber());
                // A load is only started when media exists and its URL is non-null and non-empty;
                // every other case takes the not-found drawable.
                if (weEmployee.getTopPerformerMedia() != null && weEmployee.getTopPerformerMedia().getUrl() != null && !weEmployee.getTopPerformerMedia().getUrl().isEmpty()) {
                    // Picasso shows the placeholder while loading and the same drawable on
                    // failure. fit() resizes the image to the ImageView's measured bounds.
                    Picasso.get()
                            .load(Uri.parse(weEmployee.getTopPerformerMedia().getUrl()))
                            .placeholder(R.drawable.image_not_found)
                            .fit()
                            .error(R.drawable.image_not_found)
                            .into(binding.ivCertificate);         // the ImageView to load into
                } else {
                    // Cancelling a pending request for this view keeps an earlier load, started
                    // when the view held another employee, from finishing later and replacing the
                    // not-found drawable.
                    Picasso.get().cancelRequest(binding.ivCertificate);
                    binding.ivCertificate.setImageDrawable(context.getDrawable(R.drawable.image_not_found));
                }
            } else {
                binding.tvTitle.setText(label);
                Picasso.get().cancelRequest(binding.ivCertificate);
                binding.ivCertificate.setImageDrawable(context.getDrawable(R.drawable.image_not_found));
            }

        }

        /**
         * bind WeNoticeBoard data to view
         *
         * @param weNoticeBoard assign this notice object data to view
         */
        void bind(WeNoticeBoard weNoticeBoard) {
            // Picks the role label from the item type before binding. Types other than these three
            // bind nothing, and a null type throws as in the target holder.
            switch (weNoticeBoard.getType()) {
                case "performerFO":
                    bindPerformer(weNoticeBoard.getWeEmployee(), context.getString(R.string.label_fo));
                    break;
                case "performerOperator":
                    bindPerformer(weNoticeBoard.getWeEmployee(), context.getString(R.string.label_operator));
                    break;
                case "performerBDO":
                    bindPerformer(weNoticeBoard.getWeEmployee(), context.getString(R.string.label_bdo));
                    break;
            }
        }
    }

    /**
     * Holds the loading row, which shows a fixed layout and takes no data.
     */
    class LoadingViewHolder extends RecyclerView.ViewHolder {
        View itemView;

        LoadingViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }

        /**
         * Nothing to bind for the loading row
         *
         * @param weNoticeBoard the loader placeholder item
         */
        void bind(WeNoticeBoard weNoticeBoard) {

        }
    }

    class RetryViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        ImageView retryButton;

        RetryViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Looked up once per inflated view; the retry layout must contain iv_retry, or bind
            // fails on a null button.
            retryButton = itemView.findViewById(R.id.iv_retry);
        }

        /**
         * Handles click events for the retry button within the retry view holder.
         *
         * @param view The View that was clicked, which is expected to be the retry button.
         */
        private void onRetryClicked(View view) {
            // The adapter does not remove the retry row itself; the listener is left to call
            // removeRetry and start the next load.
            listener.onRetryClick();
        }

        /**
         * Attach the retry click listener
         *
         * @param weNoticeBoard the retry placeholder item
         */
        void bind(WeNoticeBoard weNoticeBoard) {
            // Set on each bind; the click handler needs no item data, so reuse across positions
            // does no harm.
            retryButton.setOnClickListener(this::onRetryClicked);
        }
    }

    /**
     * Starts with an empty list, so getItemCount is 0 until setItems or a paging method adds rows.
     */
    public NoticeBoardListAdapter(Context context, OnNoticeClickListener listener) {
        this.context = context;
        this.items = new ArrayList<>();
        this.listener = listener;
    }

    // returns the number of items in the dataset
    @Override
    public int getItemCount() {
        // Counts placeholder loader and retry rows as well as real notices.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry or a loader flag gives the loader type. For the others the checks run in
        // order retry, header, performer, target, so an item with several flags takes the first
        // that matches.
        if (items.get(position) != null && !items.get(position).isLoader()) {
            if (items.get(position).isRetry()) {
                return VIEW_TYPE_RETRY;
            }
            if (items.get(position).isHeader()) {
                return VIEW_TYPE_HEADER;
            }
            if (items.get(position).isPerformer()) {
                return VIEW_TYPE_PERFORMER;
            }
            if (items.get(position).isTarget()) {
                return VIEW_TYPE_TARGET;
            }

            // Returned for a non-null item with none of the four flags set.
            return 0;
        } else {
            return VIEW_TYPE_LOADER;
        }
    }


    /**
     * Show paging loader at the last position unless it is already there
     */
    public void showLoader() {
        // Only the last item is checked, so a loader is added after a trailing retry row: [notice,
        // retry] becomes [notice, retry, loader]. Calling twice in a row adds just one loader.
        if (items.isEmpty() || !items.get(getItemCount() - 1).isLoader()) {
            int position = getItemCount();
            // A bare placeholder whose only state is the loader flag; getItemViewType maps it to
            // the loader row.
            WeNoticeBoard machinesDto = new WeNoticeBoard();
            machinesDto.setLoader(true);
            items.add(position, machinesDto);
            // Notifying a single insert at the end lets RecyclerView add one row instead of
            // rebinding the whole list.
            notifyItemInserted(position);
        }
    }

    /**
     * Show paging retry at position last
     */
    public void showRetry() {
        // Mirrors showLoader: a retry row is added unless one is already last, even if a loader is
        // in the list.
        if (items.isEmpty() || !items.get(getItemCount() - 1).isRetry()) {
            int position = getItemCount();
            WeNoticeBoard machinesDto = new WeNoticeBoard();
            machinesDto.setRetry(true);
            items.add(position, machinesDto);
            notifyItemInserted(position);
        }
    }


    /**
     * remove paging loader at the last position if it is there
     */
    public void removeLoader() {
        // Removes the loader only when it is the last item. In [notice, loader, retry] nothing is
        // removed, so removeRetry must run first to expose the loader.
        if (!items.isEmpty() && items.get(getItemCount() - 1).isLoader()) {
            int position = getItemCount() - 1;
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * remove paging retry at the last position if it is there
     */
    public void removeRetry() {
        // Removes the retry row only when it is the last item, the same rule as removeLoader.
        if (!items.isEmpty() && items.get(getItemCount() - 1).isRetry()) {
            int position = getItemCount() - 1;
            items.remove(position);
            notifyItemRemoved(position);
        }
    }


    public void setItems(List<WeNoticeBoard> weNoticeBoard) {
        // The incoming elements are copied into the adapter's own list, so the caller's list is
        // never changed later by the paging methods. Any loader or retry row already shown is
        // dropped unless the new list contains one.
        items.clear();
        items.addAll(weNoticeBoard);
        // A full refresh rebinds every visible row, because the old and new lists are not
        // compared.
        notifyDataSetChanged();
    }

    /**
     * Initializes a new ViewHolder for the given viewType (1 target,2 Loading,3 Retry,4 header,5 performer).
     *
     * @param parent   Viewgroup
     * @param viewType It refers to a target, retry view holder, header, performer, or loading view holder.
     * @return If the viewType does not match any of the expected types, a null is returned.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every layout is inflated with attachToRoot false because RecyclerView attaches the row
        // itself.
        switch (viewType) {
            case VIEW_TYPE_TARGET:
                NoticeBoardTargetBinding binding = NoticeBoardTargetBinding
                        .inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new TargetViewHolder(binding);
            case VIEW_TYPE_HEADER:
                NoticeBoardHeaderBinding headerBinding = NoticeBoardHeaderBinding
                        .inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new HeaderViewHolder(headerBinding);
            case VIEW_TYPE_PERFORMER:
                ItemNoticeBoardPerformerBinding performerBinding = ItemNoticeBoardPerformerBinding
                        .inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new PerformerViewHolder(performerBinding);
            // Loader and retry rows use plain layouts without a binding class, so their holders
            // look up views directly.
            case VIEW_TYPE_LOADER:
                View loadingView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_machines_selection_loading, parent, false);
                return new LoadingViewHolder(loadingView);
            case VIEW_TYPE_RETRY:
                View retryView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_machines_selection_retry, parent, false);
                return new RetryViewHolder(retryView);
            // Only reached for the type getItemViewType returns when an item has no flag.
            default:
                return null;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by the holder's class, not by viewType. Header holders get just the type
        // string, and loader holders get the item, which may be null.
        WeNoticeBoard weNoticeBoard = items.get(position);
        if (holder instanceof TargetViewHolder) {
            ((TargetViewHolder) holder).bind(weNoticeBoard);
        } else if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).bind(weNoticeBoard.getType());
        } else if (holder instanceof PerformerViewHolder) {
            ((PerformerViewHolder) holder).bind(weNoticeBoard);
        } else if (holder instanceof LoadingViewHolder) {
            ((LoadingViewHolder) holder).bind(weNoticeBoard);
        } else if (holder instanceof RetryViewHolder) {
            ((RetryViewHolder) holder).bind(weNoticeBoard);
        }
    }

    /**
     * Callbacks for clicks on a target notice and on the paging retry button.
     * onNoticeClick is triggered when a target card is clicked, onRetryClick when the retry button is clicked.
     */
    public interface OnNoticeClickListener {
        /**
         * Receives the notice bound to the clicked target card.
         */
        void onNoticeClick(WeNoticeBoard weNoticeBoard);

        /**
         * Called by the retry row's button; it passes no item because the row is a placeholder.
         */
        void onRetryClick();
    }


}
