/*
 * Shows a list of sprayed products as rows of quantity and material description. The rows keep the
 * order of the list passed to the constructor, which the adapter holds by reference without
 * sorting. Each row falls back step by step when values are missing, so both text views always
 * receive a value, with "-" meaning nothing is known.
 */
package com.rendalix.admin.utils.custom_dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.model.ProductSkuWe;
import com.rendalix.admin.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SprayingProductAdapter extends RecyclerView.Adapter<SprayingProductAdapter.SprayingProductViewHolder> {

    private List<ProductSkuWe> products = new ArrayList<>();

    public SprayingProductAdapter(List<ProductSkuWe> productsInfoList) {
        this.products.clear();
        // The caller's list is held by reference; the empty list created with the field is
        // discarded.
        this.products = productsInfoList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public void onBindViewHolder(SprayingProductAdapter.SprayingProductViewHolder holder, int position) {
        ProductSkuWe product = products.get(position);
        holder.bind(product);
    }

    @Override
    public SprayingProductAdapter.SprayingProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_dialog_spraying_information_product_list, parent, false);

        return new SprayingProductAdapter.SprayingProductViewHolder(itemView);
    }

    class SprayingProductViewHolder extends RecyclerView.ViewHolder {

        TextView quantityView;
        TextView materialDescriptionView;
        AppCompatButton okButton;

        public SprayingProductViewHolder(View itemView) {
            super(itemView);
            okButton = itemView.findViewById(R.id.btn_ok);
            quantityView = itemView.findViewById(R.id.tv_quantity);
            materialDescriptionView = itemView.findViewById(R.id.tv_material_description);
        }

        public void bind(ProductSkuWe pw) {
            if (pw != null) {

                quantityView.setText((pw.getQuantity() != null) ? pw.getQuantity().toString() : "-");

                // Description fallback order: the material description if
                // StringUtils.isNotNullOrEmpty accepts it, else the first barcode in the list,
                // else "-". For example, no description and barcodes [A, B] shows A.
                if (StringUtils.isNotNullOrEmpty(pw.getMaterialDescription())) {
                    materialDescriptionView.setText(pw.getMaterialDescription());
                } else {
                    // The null and isEmpty checks keep get(0) from running on a missing or empty
                    // barcode list.
                    if (pw.getProductBarcode() != null && !pw.getProductBarcode().isEmpty()) {
                        materialDescriptionView.setText(pw.getProductBarcode().get(0));
                    } else {
                        materialDescriptionView.setText("-");
                    }
                }

            } else {
                // A null product still overwrites both views, so a reused row never shows the
                // previous product's values.
                quantityView.setText("-");
                materialDescriptionView.setText("-");
            }
        }
    }

}
