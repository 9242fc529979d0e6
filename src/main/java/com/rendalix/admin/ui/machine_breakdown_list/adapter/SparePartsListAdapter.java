/*
 * Shows a read-only list of spare parts, one card per part with its code, description, HSN code,
 * price, warranty status and quantity. The constructor copies the given list into the adapter's
 * own list, so later changes to the caller's list are not reflected, while the part objects
 * themselves are shared. Each holder fetches its part by its own adapter position when bound, and
 * missing values show as a dash.
 */
package com.rendalix.admin.ui.machine_breakdown_list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.model.machine_breakdown.WeSparePart;
import com.rendalix.admin.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter that constructs spare-parts view.
 *
 */
public class SparePartsListAdapter extends RecyclerView.Adapter<SparePartsListAdapter.SparePartViewHolder>{

    private static final String TAG = "SparePartsListAdapter";

    private Context context;

    private List<WeSparePart> spareParts;

    @Override
    public int getItemCount() {
        return spareParts.size();
    }

    public SparePartsListAdapter(Context context, List<WeSparePart> spareParts) {
        this.context = context;
        // A copy of the list, not of the parts, so a change bind makes to a part is visible to the
        // caller.
        this.spareParts = new ArrayList<>(spareParts);
    }

    @Override
    public void onBindViewHolder(SparePartViewHolder holder, int position) {
        // The holder looks up its own part through getAdapterPosition instead of receiving the
        // position passed in here.
        holder.bind();
    }

    @Override
    public SparePartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SparePartViewHolder(LayoutInflater.from(context).inflate(R.layout.item_view_spare_part_list, parent, false));
    }

    public class SparePartViewHolder extends RecyclerView.ViewHolder {

        View itemView;

        TextView codeText;

        TextView descriptionText;

        TextView hsnCodeText;

        TextView priceText;

        TextView warrantyText;

        TextView quantityText;

        public SparePartViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

            codeText = itemView.findViewById(R.id.tv_spare_part_code);
            descriptionText = itemView.findViewById(R.id.tv_spare_part_description);
            hsnCodeText = itemView.findViewById(R.id.tv_spare_part_hsn_code);
            priceText = itemView.findViewById(R.id.tv_spare_part_price);
            warrantyText = itemView.findViewById(R.id.tv_spare_part_warranty_status);
            quantityText = itemView.findViewById(R.id.tv_spare_parts_qty);
        }

        public void bind() {
            WeSparePart sparePart = spareParts.get(getAdapterPosition());

            // Concatenating with an empty string turns the result into a String for setText.
            descriptionText.setText("" + (sparePart.getSparePartDescription() != null ? sparePart.getSparePartDescription(): "-"));

            // Unlike the other fields, the code also falls back to a dash when it is an empty
            // string, not only when it is null.
            codeText.setText(context.getString(R.string.label_spare_code) + " " + (StringUtils.isNotNullOrEmpty(sparePart.getSpareCode()) ? sparePart.getSpareCode(): "-"));

            hsnCodeText.setText(context.getString(R.string.label_hsn_code) + " " + (sparePart.getHsnCode() != null ? sparePart.getHsnCode(): "-"));

            priceText.setText(context.getString(R.string.label_spare_price) + " " + (sparePart.getNetPrice() != null ? sparePart.getNetPrice(): "-"));

            // The flag is a Boolean with three states: null shows a dash, true the non-warranty
            // label and false the warranty label.
            if (sparePart.getNonWarrantyPart() == null) {
                warrantyText.setText(context.getString(R.string.label_warranty_status) + " " + "-");
            } else if (sparePart.getNonWarrantyPart()){
                warrantyText.setText(context.getString(R.string.label_warranty_status) + " " + context.getString(R.string.label_non_warranty));
            } else {
                warrantyText.setText(context.getString(R.string.label_warranty_status) + " " + context.getString(R.string.label_warranty));
            }

            // A missing quantity is written back into the shared part as 1, not only shown, so a
            // null quantity displays as " x 1".
            if (sparePart.getQuantity() == null) {
                sparePart.setQuantity(1L);
            }
            quantityText.setText(" x " + sparePart.getQuantity().toString());
        }
    }
}
