/*
 * Binds SprayingPatternDTO records into rows of spray_machine_history_layout. Each row shows the
 * activity date, the acres recorded by the app, and the farmer's name, mobile number and village
 * location. Every value is written as ": " followed by the value, or "-" when it is null. Because
 * each field is rewritten on every bind, recycled rows show nothing stale. The list and the
 * SprayOnMapListener come from the caller, and pressing a row's map button passes that row's
 * pattern back through onViewOnMap.
 */
package com.rendalix.admin.ui.spraying_pattern.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.model.SprayingPatternDTO;
import com.rendalix.admin.utils.DateUtils;

import java.util.List;

public class SprayingPatternAdapter extends RecyclerView.Adapter<SprayingPatternAdapter.SprayingViewHolder> {

    private Context context;
    /**
     * This is the caller's list, held by reference, so the caller must notify the adapter after
     * changing it.
     */
    private List<SprayingPatternDTO> sprayList;
    private SprayOnMapListener listener;

    @Override
    public int getItemCount() {
        return sprayList.size();
    }

    public SprayingPatternAdapter(Context context, List<SprayingPatternDTO> activeMachineSprayList, SprayOnMapListener showSprayOnMapListener) {
        this.context = context;
        this.sprayList = activeMachineSprayList;
        this.listener = showSprayOnMapListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final SprayingViewHolder holder, int position) {
        final SprayingPatternDTO pattern = sprayList.get(position);
        // The date goes through DateUtils.formatDate only when present; otherwise the row shows ":
        // -".
        holder.dateView.setText(String.format("%s%s", ": ", pattern.getActivityDate() != null ? DateUtils.formatDate(pattern.getActivityDate()) : "-"));
        // The acres value is rendered with its own toString after the same ": " prefix, and an
        // absent value shows ": -".
        holder.acresView.setText(String.format("%s%s", ": ", pattern.getTotalAcresByApp() != null ? pattern.getTotalAcresByApp().toString() : "-"));
        // Each farmer field is checked on its own, so a farmer with a name but no mobile number
        // shows ": -" only for the number.
        if (pattern.getFarmersDTO() != null) {
            holder.farmerNameView.setText(String.format("%s%s", ": ", pattern.getFarmersDTO().getFarmerName() != null ? pattern.getFarmersDTO().getFarmerName() : "-"));
            holder.farmerMobileView.setText(String.format("%s%s", ": ", pattern.getFarmersDTO().getMobileNumber() != null ? pattern.getFarmersDTO().getMobileNumber() : "-"));
            holder.farmerLocationView.setText(String.format("%s%s", ": ", pattern.getFarmersDTO().getVillageGeoLocation() != null ? pattern.getFarmersDTO().getVillageGeoLocation() : "-"));
        } else {
            // Clear values left over from a recycled row
            holder.farmerNameView.setText(String.format("%s%s", ": ", "-"));
            holder.farmerMobileView.setText(String.format("%s%s", ": ", "-"));
            holder.farmerLocationView.setText(String.format("%s%s", ": ", "-"));
        }
        // The click listener is replaced on every bind and captures this position's pattern, so a
        // map request always follows the row's current data.
        holder.viewOnMapButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onViewOnMap(pattern);
            }
        });
    }

    @NonNull
    @Override
    public SprayingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.spray_machine_history_layout, parent, false);
        return new SprayingViewHolder(itemView);
    }

    public class SprayingViewHolder extends RecyclerView.ViewHolder {

        private Button viewOnMapButton;
        private TextView dateView, farmerNameView, farmerMobileView, farmerLocationView, acresView, placeholderView;

        public SprayingViewHolder(View view) {
            super(view);
            viewOnMapButton = view.findViewById(R.id.btn_view_spray_on_map);
            dateView = view.findViewById(R.id.tv_date);
            farmerNameView = view.findViewById(R.id.tv_farmer_name);
            farmerMobileView = view.findViewById(R.id.tv_farmer_mobile);
            farmerLocationView = view.findViewById(R.id.tv_farmer_location);
            acresView = view.findViewById(R.id.tv_acre_app);

        }
    }

    /**
     * The host implements this to show the chosen spray activity on a map.
     */
    public interface SprayOnMapListener {
        void onViewOnMap(SprayingPatternDTO pattern);

    }
}
