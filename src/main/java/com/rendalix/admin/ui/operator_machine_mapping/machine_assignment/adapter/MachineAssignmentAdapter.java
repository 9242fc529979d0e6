/*
 * Backs a paginated, multi-select list of machines in a RecyclerView, where placeholder WeMachine
 * entries flagged as loader or retry sit at the end of the same list as real rows. getItemViewType
 * maps each entry to one of three row layouts, and onCreateViewHolder and onBindViewHolder
 * dispatch on that type. Callers replace the whole list with updateMachines and add or drop the
 * trailing placeholder with the show and remove methods. Selection lives in a separate list shared
 * with the caller: tapping a row toggles membership and redraws every row, and tapping the retry
 * icon calls back into the hosting context.
 */
package com.rendalix.admin.ui.operator_machine_mapping.machine_assignment.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.model.WeMachine;

import java.util.ArrayList;
import java.util.List;

public class MachineAssignmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String LOG_TAG = "MachineAssignmentPagina";
    private final int VIEW_TYPE_ITEM = 1;
    private final int VIEW_TYPE_LOADING = 2;
    private final int VIEW_TYPE_RETRY = 3;

    private Context context;
    private RetryListener listener;
    private List<WeMachine> machines;
    private ArrayList<WeMachine> selectedMachines;

    public MachineAssignmentAdapter(Context context) {
        machines = new ArrayList<>();
        selectedMachines = new ArrayList<>();
        this.context = context;
        // The context must implement RetryListener, or this cast throws ClassCastException when
        // the adapter is built; the retry row calls this listener later.
        listener = (RetryListener) context;
    }

    @Override
    public int getItemCount() {
        return machines.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry counts as a loading row, just like one flagged isLoader; loader is checked
        // before retry, so an entry with both flags shows as loading.
        if (machines.get(position) == null || machines.get(position).isLoader()){
            return VIEW_TYPE_LOADING;
        }
        else if(machines.get(position).isRetry()){
            return VIEW_TYPE_RETRY;
        }
        else{
            return VIEW_TYPE_ITEM;
        }
    }

    /**
     * Appends a loading placeholder unless the last item already is one.
     */
    public void showLoader() {
        // Only the last entry is checked, so a loader further up the list does not block a new
        // one; on an empty list the isEmpty check short-circuits before index -1 is read.
        if (machines.isEmpty() || !machines.get(getItemCount() - 1).isLoader()) {
            WeMachine machine = new WeMachine();
            machine.setLoader(true);
            appendItem(machine);
        }
    }

    /**
     * Appends a retry placeholder unless the last item already is one.
     */
    public void showRetry() {
        if (machines.isEmpty() || !machines.get(getItemCount() - 1).isRetry()) {
            WeMachine machine = new WeMachine();
            machine.setRetry(true);
            appendItem(machine);
        }
    }

    public void removeLoader() {
        // Removes a loader only when it is last: after showLoader then showRetry the list ends
        // with loader, retry, and this call then does nothing because retry is last.
        if (!machines.isEmpty() && machines.get(getItemCount() - 1).isLoader()) {
            removeItem();
        }
    }

    public void removeRetry() {
        // Like removeLoader, this looks only at the final entry, so a retry row that is not last
        // stays in place.
        if (!machines.isEmpty() && machines.get(getItemCount() - 1).isRetry()) {
            removeItem();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final WeMachine machine = machines.get(position);
        if (holder instanceof MachineViewHolder) {
            ((MachineViewHolder) holder).bind(machine, position);
        } else if (holder instanceof LoadingViewHolder) {
            ((LoadingViewHolder) holder).bind(machine);
        } else if (holder instanceof RetryViewHolder) {
            ((RetryViewHolder) holder).bind(machine);
        }
    }

    private void appendItem(WeMachine machine) {
        // Inserting at size() appends, and notifyItemInserted with that index animates only the
        // new row instead of rebinding the whole list.
        int position = getItemCount();
        machines.add(position, machine);
        notifyItemInserted(position);
    }

    private void removeItem() {
        int position = getItemCount() - 1;
        machines.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_ITEM:
                return createViewHolder(parent);
            case VIEW_TYPE_LOADING:
                return createLoaderViewHolder(parent);
            case VIEW_TYPE_RETRY:
                return createRetryViewHolder(parent);
            default:
                return null;
        }
    }

    public void updateMachines(List<WeMachine> machines, ArrayList<WeMachine> selectedMachines) {
        this.machines.clear();
        this.machines.addAll(machines);
        // The caller's selection list is kept by reference, not copied, so toggles made here are
        // visible to whoever passed it in; notifyDataSetChanged then rebinds every row against the
        // new data.
        this.selectedMachines = selectedMachines;
        notifyDataSetChanged();
    }

    public class MachineViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;

        public MachineViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.cb_selected_machine);
        }

        private void toggleSelection(WeMachine weMachine) {
            // Membership and removal rely on WeMachine's equals, and the full rebind that follows
            // re-syncs every visible checkbox with the updated selection.
            if (selectedMachines.contains(weMachine)) {
                selectedMachines.remove(weMachine);
            } else {
                selectedMachines.add(weMachine);
            }
            notifyDataSetChanged();
        }

        @SuppressLint({"NewApi", "SetTextI18n"})
        public void bind(WeMachine weMachine, int position) {
            if (weMachine != null) {
                checkBox.setText(weMachine.getMachineType() + "/" + weMachine.getMachineId());
                // Checked state is set on each bind because holders are recycled, so a reused
                // checkbox would otherwise keep the previous machine's state.
                if (selectedMachines.contains(weMachine)) {
                    checkBox.setChecked(true);
                } else {
                    checkBox.setChecked(false);
                }
            }
            itemView.setOnClickListener(this::onItemClicked);
            // The row and the checkbox both toggle selection; on a checkbox tap the box flips
            // itself first, and the rebind triggered by toggleSelection then resets it from
            // selectedMachines.
            checkBox.setOnClickListener(this::onCheckBoxClicked);
        }

        private void onItemClicked(View view) {
            // The position is read at click time rather than captured in bind, so it still points
            // at the right entry after rows are inserted or removed.
            toggleSelection(machines.get(getAbsoluteAdapterPosition()));
        }

        private void onCheckBoxClicked(View view) {
            toggleSelection(machines.get(getAbsoluteAdapterPosition()));
        }
    }

    class LoadingViewHolder extends RecyclerView.ViewHolder {
        View rootView;

        LoadingViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
        }

        void bind(WeMachine weMachine) {
        }
    }

    class RetryViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        ImageView retryImage;

        RetryViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            retryImage = itemView.findViewById(R.id.iv_retry);
        }

        void bind(WeMachine weMachine) {
            // Retry is triggered only by the icon, not by a tap anywhere on the row.
            retryImage.setOnClickListener(this::onRetryClicked);
        }

        private void onRetryClicked(View view) {
            listener.onRetry();
        }
    }

    private MachineViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_machines_assignment, parent, false);
        return new MachineViewHolder(view);
    }

    private LoadingViewHolder createLoaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_machines_selection_loading, parent, false);
        return new LoadingViewHolder(view);
    }

    private RetryViewHolder createRetryViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_machines_selection_retry, parent, false);
        return new RetryViewHolder(view);
    }

    public interface RetryListener {
        void onRetry();
    }
}
