/*
 * Binds a list of WeMachine records into rows of spray_machine_summary_layout. Each row shows the
 * machine id, its assigned location and a letter avatar drawn from that location. The adapter
 * keeps a reference to the caller's list and listener rather than a copy, so the caller must use
 * the usual RecyclerView notify calls after changing the list. Tapping a row's options button
 * opens the spraying history popup from DialogUtils, which gets the same listener and that row's
 * machine.
 */
package com.rendalix.admin.ui.spraying_pattern.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.model.WeMachine;
import com.rendalix.admin.utils.BookingListUtils;
import com.rendalix.admin.utils.DialogUtils;

import java.util.List;

public class SprayMachineSummaryAdapter extends RecyclerView.Adapter<SprayMachineSummaryAdapter.MachineSummaryViewHolder> {

    private Context context;
    /**
     * Owned by the caller and must not be null. Its size is the row count.
     */
    private List<WeMachine> machineList;
    private MachineActionListener listener;

    @Override
    public int getItemCount() {
        return machineList.size();
    }

    public SprayMachineSummaryAdapter(Context context, List<WeMachine> activeMachineList,
                                      MachineActionListener activeMachineListActionListener) {
        this.context = context;
        this.listener = activeMachineListActionListener;
        this.machineList = activeMachineList;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onBindViewHolder(MachineSummaryViewHolder holder, int position) {
        final WeMachine machine = machineList.get(position);
        holder.machineNameView.setText(machine.getMachineId() != null ? machine.getMachineId() : "-");
        // Missing values fall back to "-", so a recycled row never keeps text from an earlier
        // machine. The location gets a ": " prefix, so "Rampur" shows as ": Rampur".
        holder.villageNameView.setText(String.format("%s%s", ": ", machine.getAssignedLocation() != null ? machine.getAssignedLocation() : "-"));
        // The avatar text falls back to "U" when no location is set. The row position is passed
        // along to createLetterAvatar as well.
        holder.villageImageView.setImageDrawable(BookingListUtils.createLetterAvatar(machine.getAssignedLocation() != null ? machine.getAssignedLocation() : "U", position));
        // A new listener is set on every bind and replaces the previous machine's listener, so the
        // popup acts on the machine now shown in the row.
        holder.optionsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtils.createSprayingHistoryPopup(context, view, listener, machine).show();
            }
        });
    }

    @Override
    public MachineSummaryViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.spray_machine_summary_layout, parent, false);
        return new MachineSummaryViewHolder(v);
    }


    public class MachineSummaryViewHolder extends RecyclerView.ViewHolder {

        public TextView machineNameView;
        public TextView villageNameView;
        public ImageButton optionsButton;
        private ImageView villageImageView;

        public MachineSummaryViewHolder(View view) {
            super(view);
            machineNameView = view.findViewById(R.id.tv_label_machine_name);
            villageNameView = view.findViewById(R.id.tv_village_name);
            optionsButton = view.findViewById(R.id.iv_options_spray_summary);
            villageImageView = view.findViewById(R.id.summary_village_image_view);
        }
    }

    /**
     * This adapter never calls these methods itself; it only hands the listener to the history
     * popup.
     */
    public interface MachineActionListener {
        void onMachineClicked(WeMachine machine);

        void onMachineOptionsClicked(WeMachine machine);

    }
}
