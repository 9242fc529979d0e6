/*
 * Shows machines as "type/id" rows with a search filter and a single selection tracked by server
 * id. machines is the displayed list, held by reference and cleared and refilled in place by the
 * filter, so the caller's list changes too. allMachines is a copy taken at construction and serves
 * as the fixed source for every filter run. A row tap toggles selection: tapping the selected
 * machine clears it and reports null, and tapping another one reports that machine and refreshes
 * the old and new rows.
 */
package com.rendalix.admin.ui.machine_documents.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.model.WeMachine;

import java.util.ArrayList;
import java.util.List;

public class MachineListAdapter extends RecyclerView.Adapter<MachineListAdapter.MachineViewHolder> implements Filterable {

    private List<WeMachine> machines;
    private List<WeMachine> allMachines;
    private Context context;
    private OnMachineSelectedListener listener;
    /**
     * Starts at 0, not NO_POSITION, so the very first selection also refreshes row 0 as the
     * "previous" row.
     */
    private int selectedPosition;
    /**
     * Starts at 0L, so a machine whose server id is 0 counts as already selected. After a deselect
     * it is null, and equals(null) never matches.
     */
    private Long selectedServerId = 0L;

    public MachineListAdapter(List<WeMachine> machines, Context context, OnMachineSelectedListener listener) {
        this.machines = machines;
        this.context = context;
        // A separate copy, because publishResults clears machines and the filter still needs the
        // full source.
        this.allMachines = new ArrayList<>(machines);
        this.listener = listener;
    }

    @Override
    public Filter getFilter() {
        // A new filter is built per call, but every filter reads the same allMachines list.
        return new MachineFilter(this, allMachines);
    }

    @Override
    public int getItemCount() {
        return machines.size();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void onBindViewHolder(@NonNull MachineViewHolder holder, int position) {
        holder.bind(holder, position);
    }

    @NonNull
    @Override
    public MachineViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_machine_list, parent, false);
        return new MachineViewHolder(view);
    }

    public class MachineViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;

        public MachineViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.txt_machine_document_name);
        }

        private void onItemClick(View view) {
            WeMachine machine = machines.get(getAdapterPosition());
            selectMachine(machine, listener);
        }

        private void selectMachine(WeMachine machine, OnMachineSelectedListener listener) {
            // Requires a non-null server id. Tapping the selected machine again deselects it, and
            // the listener receives null.
            if (machine.getServerId().equals(selectedServerId)) {
                selectedServerId = null;
                listener.onMachineItemSelected(null);
                selectedPosition = RecyclerView.NO_POSITION;
            } else {
                int previousSelectedPosition = selectedPosition;
                selectedServerId = machine.getServerId();
                selectedPosition = getAdapterPosition();
                // Skipped after a deselect, since no old row remains to redraw.
                if (previousSelectedPosition != RecyclerView.NO_POSITION) {
                    notifyItemChanged(previousSelectedPosition);
                }
                listener.onMachineItemSelected(machine);
            }
            // Both branches rebind the tapped row.
            notifyItemChanged(getAdapterPosition());
        }

        public void bind(MachineViewHolder holder, int position) {
            WeMachine machine = machines.get(getAdapterPosition());
            nameText.setText(machine.getMachineType() + "/" + machine.getMachineId());
            // Re-derives selectedPosition during bind, so it follows the selected machine after
            // filtering moves its row.
            if (machine.getServerId().equals(MachineListAdapter.this.selectedServerId)) {
                selectedPosition = getAdapterPosition();
            }
            itemView.setOnClickListener(view -> onItemClick(view));
        }
    }

    public interface OnMachineSelectedListener {
        void onMachineItemSelected(WeMachine machine);
    }

    @SuppressWarnings("unchecked")
    public class MachineFilter extends Filter {
        private final MachineListAdapter adapter;

        /**
         * The source list is not copied, so later changes to allMachines show up in the next
         * filter run.
         */
        List<WeMachine> sourceList;
        /**
         * Reused across runs and cleared at the start of each one; publishResults copies it into
         * the adapter's list.
         */
        List<WeMachine> filteredList;

        public MachineFilter(MachineListAdapter adapter, List<WeMachine> sourceList) {
            this.adapter = adapter;
            this.sourceList = sourceList;
            this.filteredList = new ArrayList<>();
        }

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            // Under the Filter contract this method runs on a worker thread and publishResults
            // runs on the UI thread.
            filteredList.clear();
            final FilterResults results = new FilterResults();

            // An empty query restores the full list; a null query would throw here.
            if (charSequence.length() == 0) {
                filteredList.addAll(sourceList);
            } else {
                // Matching is a case-insensitive prefix test on either the type or the id. For
                // example, "ab" matches the type "ABC-1" but not the id "XAB".
                final String filterPattern = charSequence.toString().toLowerCase().trim();
                for (WeMachine item : sourceList) {
                    if ((item.getMachineType() != null && item.getMachineType().toLowerCase().startsWith(filterPattern))
                            || (item.getMachineId() != null && item.getMachineId().toLowerCase().startsWith(filterPattern)))
                        filteredList.add(item);
                }
            }
            results.values = filteredList;
            results.count = filteredList.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            adapter.machines.clear();
            if (filterResults != null && filterResults.values != null) {
                // The cast holds because the values were set to filteredList, an ArrayList.
                adapter.machines.addAll((ArrayList<WeMachine>) filterResults.values);
            }
            // A full refresh; bind then re-derives selectedPosition from the new order.
            adapter.notifyDataSetChanged();
        }
    }
}
