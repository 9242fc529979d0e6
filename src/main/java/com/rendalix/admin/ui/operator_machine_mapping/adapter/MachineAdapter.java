/*
 * Shows a searchable list of machines under a fixed header row and keeps track of the one the user
 * picks. Adapter position 0 is the header and position n shows visibleMachines[n - 1], so the row
 * count is one more than the list size. setMachines stores a full copy in allMachines and shows
 * everything, while MachineFilter matches that copy by machine id prefix on a worker thread and
 * refills visibleMachines. A tap stores the machine as selectedMachine, redraws the rows so its
 * icon turns to the selected one, and then calls the MachineSelectionListener. That callback has
 * no argument, so the choice is read through getSelectedMachine.
 */
package com.rendalix.admin.ui.operator_machine_mapping.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.model.WeMachine;

import java.util.ArrayList;
import java.util.List;

public class MachineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements Filterable {

    /**
     * View types returned by getItemViewType and checked in onCreateViewHolder to pick a layout.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    private MachineSelectionListener selectionListener;
    /**
     * Compared by reference in bind, so a selection survives filtering. setMachines resets it to
     * null, and a machine object from a later list would not match it anyway.
     */
    private WeMachine selectedMachine;
    /**
     * Copy made by setMachines, null until the first call and the source for every filter run.
     */
    private List<WeMachine> allMachines;
    /**
     * Only cleared and refilled, never replaced, so setMachines and the filter both write into the
     * one list the adapter reads.
     */
    private List<WeMachine> visibleMachines = new ArrayList<>();
    private MachineFilter machineFilter;

    public MachineAdapter(MachineSelectionListener machineSelectionListener) {
        this.selectionListener = machineSelectionListener;
    }

    @Override
    public Filter getFilter() {
        // One filter is reused so queries run in order, and it reads allMachines as it stands at that moment.
        if (machineFilter == null) {
            machineFilter = new MachineFilter(this, allMachines);
        }
        // Refreshed on every call because setMachines swaps in a new list object; otherwise a
        // filter built earlier would keep searching the old machines.
        machineFilter.sourceMachines = allMachines;
        return machineFilter;
    }

    @Override
    public int getItemCount() {
        return visibleMachines.size() + 1; // add size for header so that it will be added to list.
    }

    public WeMachine getSelectedMachine() {
        return selectedMachine;
    }

    /**
     * Drops the selection and shows every machine. Example: three machines give four rows, the
     * header plus one per machine.
     */
    public void setMachines(List<WeMachine> weMachines) {
        selectedMachine = null;
        allMachines = new ArrayList<>(weMachines);
        visibleMachines.clear();
        visibleMachines.addAll(weMachines);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int index) {
        // The header holder has nothing to bind, so only item holders pass the type check.
        if (viewHolder instanceof MachineViewHolder && index <= getItemCount()) {

            // Shift by one to skip the header row.
            int position = index - 1;
            // Example: adapter index 1 reads visibleMachines[0] and index 3 reads
            // visibleMachines[2].
            WeMachine target = visibleMachines.get(position);
            ((MachineViewHolder) viewHolder).bind(position, target);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Type 0 inflates the header layout and type 1 the machine row layout.
        if (i == TYPE_HEADER) {
            LayoutInflater inflater = LayoutInflater.from(
                    viewGroup.getContext()
            );
            View target = inflater.inflate(
                    R.layout.machine_list_item_header,
                    viewGroup, false
            );
            return new HeaderViewHolder(target);
        } else if (i == TYPE_ITEM) {
            LayoutInflater inflater = LayoutInflater.from(
                    viewGroup.getContext()
            );
            View target = inflater.inflate(
                    R.layout.machines_list_item,
                    viewGroup, false
            );
            return new MachineViewHolder(target);
        } else {
            // getItemViewType only ever returns the two types above, so this branch is not reached
            // from this adapter.
            return null;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first row is the header; with an empty machine list the header is the single
        // row.
        if (position == 0) {
            return TYPE_HEADER;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * Holds the header layout as inflated; nothing is bound to it.
     */
    private class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class MachineViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;
        TextView locationView;
        ImageView selectedIconView;
        LinearLayout containerLayout;

        public MachineViewHolder(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.tv_machine_name);
            locationView = itemView.findViewById(
                    R.id.tv_assigned_location
            );
            selectedIconView = itemView.findViewById(R.id.rb_machine_name);
            containerLayout = itemView.findViewById(
                    R.id.ll_machine_item_layout
            );
        }

        /**
         * notifyDataSetChanged only schedules a rebind for a later layout pass, so setting
         * selectedMachine after it in the same call still shows the new icon. The listener runs
         * last, once the new selection can be read.
         */
        private void handleClick(WeMachine weMachine, View source) {
            notifyDataSetChanged();
            selectedMachine = weMachine;
            selectionListener.onMachineSelected();
        }

        public void bind(int index, WeMachine weMachine) {
            if (weMachine != null) {
                nameView.setText(weMachine.getMachineId());
                locationView.setText(weMachine.getAssignedLocation());
                containerLayout.setOnClickListener(view -> handleClick(weMachine, view));
                // The icon is picked on every bind, so a recycled row never keeps the selected
                // state of a machine it showed before.
                int resId = weMachine == selectedMachine
                        ? R.mipmap.ic_selected_icon
                        : R.mipmap.ic_unselected_icon;
                selectedIconView.setImageResource(resId);
            }
        }
    }


    /**
     * Case-insensitive prefix match on machine id using the default locale. Example: query "ab"
     * matches "AB-01" and "abc" but not "X-AB"; an empty query returns every machine.
     */
    public class MachineFilter extends Filter {

        private final MachineAdapter adapter;
        List<WeMachine> sourceMachines;
        List<WeMachine> matchedMachines;

        MachineFilter(MachineAdapter adapter, List<WeMachine> machines) {
            this.adapter = adapter;
            this.sourceMachines = machines;
            matchedMachines = new ArrayList<>();
        }

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            matchedMachines = new ArrayList<>();
            final FilterResults filterResults = new FilterResults();

            if (charSequence.length() == 0) {
                matchedMachines.addAll(sourceMachines);
            } else {
                final String filterPattern = String.valueOf(charSequence).toLowerCase();
                for (final WeMachine machine : sourceMachines) {
                    String machineId = machine.getMachineId();
                    if (machineId.toLowerCase().startsWith(filterPattern)) {
                        matchedMachines.add(machine);
                    }
                }
            }
            filterResults.values = matchedMachines;
            filterResults.count = matchedMachines.size();
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Runs on the main thread. A null result leaves the list empty, and the header row
            // still shows because getItemCount adds one.
            adapter.visibleMachines.clear();
            if (filterResults != null && filterResults.values != null) {
                final ArrayList<WeMachine> list = (ArrayList<WeMachine>) filterResults.values;
                adapter.visibleMachines.addAll(list);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Called after selectedMachine has been set.
     */
    public interface MachineSelectionListener {
        void onMachineSelected();
    }
}
