/*
 * Shows machine breakdown requests in a RecyclerView whose single backing list also holds
 * placeholder rows: a null entry or one flagged as loader shows a progress card, and one flagged
 * as retry shows a retry card. Callers replace the whole list with setItems and add or drop one
 * trailing placeholder with showLoader, removeLoader, showRetry and removeRetry, each of which
 * looks only at the last position. getItemViewType picks the row kind from those flags,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder hands the entry to that
 * holder's bind. Taps on a breakdown card reach the BreakdownClickListener only while the network
 * is available, taps on the retry icon reach onRetryClick, and taps on the mobile number dial it.
 */
package com.rendalix.admin.ui.machine_breakdown_list.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.model.machine_breakdown.WeMachineBreakdownRequest;
import com.rendalix.admin.utils.BookingListUtils;
import com.rendalix.admin.utils.DialogUtils;
import com.rendalix.admin.utils.NetworkUtils;
import com.rendalix.admin.utils.StringUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * This is an RecyclerView.Adapter implementation for handling display of machine breakdown.
 *
 * A pagination has been implemented to display data in batches using custom loading view.
 */
public class BreakdownListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "BreakdownPaginatedListA";

    /**
     * Used for strings, colors, the network check, toasts and dialing, in addition to the layout
     * inflater that takes the parent's context.
     */
    private Context context;

    /**
     * Backing list for every row, placeholders included, so an index here is the adapter position
     * used by notifyItemInserted and notifyItemRemoved.
     */
    private List<WeMachineBreakdownRequest> items;

    private BreakdownClickListener clickListener;

    /**
     * View-type codes produced by getItemViewType and switched on in onCreateViewHolder; they only
     * need to be distinct from each other.
     */
    private final int TYPE_ITEM = 1;
    private final int TYPE_LOADER = 2;
    private final int TYPE_RETRY = 3;


    /**
     * Pattern gives day/month/year and a 12-hour clock with AM/PM marker, built once with the
     * default locale and shared by every bound row.
     */
    private DateFormat dateFormat;

    /**
     * The list starts empty; rows appear only after setItems or one of the placeholder methods.
     */
    public BreakdownListAdapter(Context context, BreakdownClickListener machineBreakdownClickListener) {
        items = new ArrayList<>();
        this.context = context;
        this.clickListener = machineBreakdownClickListener;
        dateFormat = new SimpleDateFormat("dd/MM/yyyy h:mm a");
    }

    @Override
    public int getItemViewType(int position) {
        // The loader test runs first, so a null entry or one with both flags set is shown as a
        // loader; only entries with neither flag become breakdown cards.
        return items.get(position) == null || items.get(position).isLoader()
                ? TYPE_LOADER
                : items.get(position).isRetry() ? TYPE_RETRY : TYPE_ITEM;
    }

    /**
     * Appends a loader entry unless the last row is already one, so repeated calls keep at most
     * one trailing loader. With 10 rows it is inserted at position 10 and the count becomes 11;
     * with an empty list it goes in at 0.
     */
    public void showLoader() {
        // Only the last entry is checked, so a loader is still appended after a trailing retry
        // row.
        if (items.isEmpty() || !items.get(getItemCount() - 1).isLoader()) {
            int loadingPosition = getItemCount();
            WeMachineBreakdownRequest breakdownRequest = new WeMachineBreakdownRequest();
            breakdownRequest.setLoader(true);
            items.add(loadingPosition, breakdownRequest);
            notifyItemInserted(loadingPosition);
        }

    }

    /**
     * Removes the last row only when it is a loader; an empty list or any other last row leaves
     * the list untouched.
     */
    public void removeLoader() {
        if (!items.isEmpty() && items.get(getItemCount() - 1).isLoader()) {
            int removingPosition = getItemCount() - 1;
            items.remove(removingPosition);
            notifyItemRemoved(removingPosition);
        }
    }

    /**
     * Same rule as showLoader but for the retry flag: at most one consecutive retry row is
     * appended at the end.
     */
    public void showRetry() {
        if (items.isEmpty() || !items.get(getItemCount() - 1).isRetry()) {
            int retryPosition = getItemCount();
            WeMachineBreakdownRequest breakdownRequest = new WeMachineBreakdownRequest();
            breakdownRequest.setRetry(true);
            items.add(retryPosition, breakdownRequest);
            notifyItemInserted(retryPosition);
        }
    }

    /**
     * Removes the last row only if it is a retry row; otherwise nothing changes.
     */
    public void removeRetry() {
        if (!items.isEmpty() && items.get(getItemCount() - 1).isRetry()) {
            int retryPosition = getItemCount() - 1;
            items.remove(retryPosition);
            notifyItemRemoved(retryPosition);
        }
    }

    /**
     * View holder for Machine Breakdown cards
     */
    class BreakdownViewHolder extends RecyclerView.ViewHolder {

        private View itemView;

        private TextView machineNameText;

        private TextView mobileText;

        private TextView dateText;

        private TextView locationText;

        private TextView statusText;

        private TextView breakdownIdText;

        private TextView bookingStatusText;

        /**
         * Looks the child views up once per holder so that each later bind only sets values on
         * them.
         */
        BreakdownViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

            machineNameText = itemView.findViewById(R.id.tv_machine_name);
            mobileText = itemView.findViewById(R.id.tv_mobile);
            dateText = itemView.findViewById(R.id.tv_date);
            locationText = itemView.findViewById(R.id.tv_location);
            statusText = itemView.findViewById(R.id.tv_status);
            breakdownIdText = itemView.findViewById(R.id.tv_breakdown_id);
            bookingStatusText = itemView.findViewById(R.id.tv_booking_status);
        }

        /**
         * Because holders are recycled, each branch below sets visibility, text and listeners
         * explicitly so nothing from the previously bound row carries over.
         */
        @SuppressLint("RestrictedApi")
        void bind(WeMachineBreakdownRequest breakdownRequest) {
            // The machine must be non-null here; only the date, status, raiser and spray flag are
            // checked for null below.
            machineNameText.setText(breakdownRequest.getMachine().getMachineType() + " / " +
                    breakdownRequest.getMachine().getMachineId());
            breakdownIdText.setText(context.getString(R.string.label_breakdown_id)+" : "+breakdownRequest.getServerId());
            // The creation time is taken as milliseconds since the epoch by the Date constructor;
            // without it the date shows a single dash.
            if (breakdownRequest.getCreatedRequestTime() != null) {
                Date date = new Date(breakdownRequest.getCreatedRequestTime());
                dateText.setText(dateFormat.format(date));
            } else {
                dateText.setText("-");
            }

            String locationString = StringUtils.getBreakdownLocationText(context, breakdownRequest);
            locationText.setText(locationString);

            if (breakdownRequest.getStatus() != null) {
                // Each known status code maps to a label and a color; the comparison is an exact,
                // case-sensitive string match.
                switch (breakdownRequest.getStatus()) {
                    case "ACCEPTED":
                        statusText.setVisibility(View.VISIBLE);
                        statusText.setText(R.string.lbl_in_progress);
                        statusText.setTextColor(ContextCompat.getColor(context, R.color.grey_676767));
                        break;

                    case "ON_THE_WAY":
                        statusText.setVisibility(View.VISIBLE);
                        statusText.setText(R.string.label_technician_on_the_way);
                        statusText.setTextColor(ContextCompat.getColor(context, R.color.colorStatusOrange));
                        break;

                    case "COMPLETED":
                        statusText.setVisibility(View.VISIBLE);
                        statusText.setText(R.string.label_completed);
                        statusText.setTextColor(ContextCompat.getColor(context, R.color.colorBreakdownStatusGreen));
                        break;

                    case "INCOMPLETE":
                        statusText.setVisibility(View.VISIBLE);
                        statusText.setText(R.string.label_incomplete);
                        statusText.setTextColor(ContextCompat.getColor(context, R.color.colorStatusOrange));
                        break;

                    case "DONE":
                        statusText.setVisibility(View.VISIBLE);
                        statusText.setText(R.string.label_done);
                        statusText.setTextColor(ContextCompat.getColor(context, R.color.colorBreakdownStatusGreen));
                        break;

                    case "REJECTED":
                        statusText.setVisibility(View.VISIBLE);
                        statusText.setText(R.string.lbl_rejected);
                        statusText.setTextColor(ContextCompat.getColor(context, R.color.colorErrorRed));
                        break;

                    case "PENDING":
                        statusText.setVisibility(View.VISIBLE);
                        statusText.setText(R.string.lbl_pending);
                        statusText.setTextColor(ContextCompat.getColor(context, R.color.grey_676767));
                        break;

                    // An unknown status hides the label with INVISIBLE, which keeps its space so
                    // the card layout does not shift.
                    default:
                        statusText.setVisibility(View.INVISIBLE);
                }
            } else {
                statusText.setText("");
                statusText.setVisibility(View.INVISIBLE);
            }

            // The number is shown only when both the raiser and its mobile number exist; GONE
            // removes the field from the layout entirely.
            if (breakdownRequest.getRaisedBy() != null && breakdownRequest.getRaisedBy().getMobileNumber() != null) {
                mobileText.setVisibility(View.VISIBLE);
                mobileText.setText(breakdownRequest.getRaisedBy().getMobileNumber());
                // The lambda captures this row's request, so a tap dials the number of the row it
                // was bound to.
                mobileText.setOnClickListener(view -> onMobileClick(breakdownRequest, view));
            } else {
                mobileText.setVisibility(View.GONE);
                mobileText.setText("-");
                // Clearing the listener stops a recycled row from dialing the number of an earlier
                // row.
                mobileText.setOnClickListener(null);
            }

            // The item listener does not capture the request; the position is read when the tap
            // happens.
            itemView.setOnClickListener(this::onItemClick);

            // A null spray flag hides the message; true or false picks the matching label and the
            // phrase inside it to bold, plus a green or red color.
            if (breakdownRequest.getCanSpray() != null) {
                SpannableString str;

                if (breakdownRequest.getCanSpray()) {
                    str = new SpannableString(itemView.getContext().getString(R.string.label_operator_can_service));
                    // The bold phrase must occur inside the full label; its start index plus its
                    // length gives the span end, e.g. a phrase of 3 characters found at index 9 is
                    // bolded over 9 to 12.
                    int startIndexRed = str.toString().indexOf(itemView.getContext()
                            .getString(R.string.breakdown_alert_operator_can_service_cantext));
                    int endIndexRed = startIndexRed + itemView.getContext()
                            .getString(R.string.breakdown_alert_operator_can_service_cantext).length();
                    str.setSpan(new StyleSpan(Typeface.BOLD), startIndexRed, endIndexRed, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                    bookingStatusText.setTextColor(ContextCompat.getColor(context, R.color.colorBreakdownStatusGreen));

                } else {
                    str = new SpannableString(itemView.getContext().getString(R.string.label_operator_cannot_service));
                    int startIndexRed = str.toString().indexOf(itemView.getContext()
                            .getString(R.string.breakdown_alert_operator_cannot_service_cannottext));
                    int endIndexRed = startIndexRed + itemView.getContext()
                            .getString(R.string.breakdown_alert_operator_cannot_service_cannottext).length();
                    str.setSpan(new StyleSpan(Typeface.BOLD), startIndexRed, endIndexRed, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    bookingStatusText.setTextColor(ContextCompat.getColor(context, R.color.colorPMStatusRed));
                }

                bookingStatusText.setText(str);
                bookingStatusText.setVisibility(View.VISIBLE);

            } else {
                bookingStatusText.setVisibility(View.GONE);
            }
        }

        /**
         * Handles clicks on the mobile number.
         *
         * @param breakdownRequest breakdown whose raiser's mobile number is shown.
         * @param view             view that is clicked.
         */
        private void onMobileClick(WeMachineBreakdownRequest breakdownRequest, View view) {
            // Reads the number from the request again at tap time and hands it to the dialing
            // helper.
            BookingListUtils.dialFarmer(context, breakdownRequest.getRaisedBy().getMobileNumber());
        }

        /**
         * Forwards the clicked item to the click listener when the network is available.
         *
         * @param v View
         */
        private void onItemClick(View v) {
            // When offline only a toast appears and the listener is not called.
            if (NetworkUtils.isNetworkAvailable(context)) {
                int position = getAdapterPosition();
                // NO_POSITION occurs when the row is being removed or not yet laid out, and then
                // the tap is dropped.
                if (position != RecyclerView.NO_POSITION) {
                    // The breakdown id text view is what the listener receives as its view
                    // argument.
                    clickListener.onItemClick(items.get(position), breakdownIdText);
                }
            } else {
                DialogUtils.showToast(context, context.getString(R.string.snackbar_internet_unavailable));
            }
        }
    }

    /**
     * Holds the retry card; the entry it is bound to carries no data it needs.
     */
    class RetryViewHolder extends RecyclerView.ViewHolder {

        View itemView;

        ImageView retryButton;

        RetryViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            retryButton = itemView.findViewById(R.id.iv_retry);
        }

        void bind(WeMachineBreakdownRequest breakdownRequest) {
            // Only wires the icon to the listener's retry callback; the passed entry is ignored.
            retryButton.setOnClickListener(this::onRetryButtonClick);
        }

        private void onRetryButtonClick(View view) {
            clickListener.onRetryClick();
        }
    }

    /**
     * View holder for custom progress bar
     */
    class LoadingViewHolder extends RecyclerView.ViewHolder {

        View itemView;

        LoadingViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }

        /**
         * The progress card is static, so binding has nothing to set.
         */
        void bind(WeMachineBreakdownRequest breakdownRequest) {
            // Nothing to bind for the loading row
        }
    }

    /**
     * Implemented by the screen hosting the list to receive retry taps and taps on breakdown
     * cards.
     */
    public interface BreakdownClickListener {

        void onRetryClick();

        void onItemClick(WeMachineBreakdownRequest breakdownRequest, View rootView);
    }

    /**
     * Replaces all rows, including any loader or retry placeholder, by copying the given entries
     * into the adapter's own list; later changes to the caller's list are not seen, and a full
     * refresh is signalled.
     */
    public void setItems(List<WeMachineBreakdownRequest> weMachineBreakdownRequests) {
        items.clear();
        items.addAll(weMachineBreakdownRequests);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type always comes from getItemViewType, so one of the three cases matches.
        switch (viewType) {
            case TYPE_ITEM:
                View breakdownView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_machine_breakdown_old, parent, false);
                return new BreakdownViewHolder(breakdownView);

            case TYPE_LOADER:
                View loadingView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_breakdown_list_loading, parent, false);
                return new LoadingViewHolder(loadingView);

            case TYPE_RETRY:
                View retryView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_breakdown_list_retry, parent, false);
                return new RetryViewHolder(retryView);

            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches by holder class rather than by view type; each holder kind gets the entry at
        // its position.
        WeMachineBreakdownRequest breakdownRequest = items.get(position);

        if (holder instanceof BreakdownViewHolder) {
            BreakdownViewHolder breakdownViewHolder = (BreakdownViewHolder) holder;
            breakdownViewHolder.bind(breakdownRequest);

        } else if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            loadingViewHolder.bind(breakdownRequest);

        } else if (holder instanceof RetryViewHolder) {
            RetryViewHolder retryViewHolder = (RetryViewHolder) holder;
            retryViewHolder.bind(breakdownRequest);
        }
    }
}
