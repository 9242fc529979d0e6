/*
 * Shows a list of product SKUs as rows of material code and material description. The rows are
 * ordered case-insensitively by material description, with entries that have none placed first.
 * The constructor sorts the list it is given and keeps a reference to it, so the rows follow the
 * caller's list in sorted order. onCreateViewHolder inflates each row and onBindViewHolder fills
 * it from the item at that position.
 */
package com.rendalix.admin.utils.custom_dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.model.WeProductSku;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BookingProductAdapter extends RecyclerView.Adapter<BookingProductAdapter.BookingProductViewHolder> {

    private List<WeProductSku> products = new ArrayList<>();

    public BookingProductAdapter(List<WeProductSku> productsInfoList) {
        this.products.clear();
        // The empty list created with the field is replaced by the caller's list itself, so the
        // sort below reorders the caller's list too.
        this.products = productsInfoList;
        // The cast requires the caller to pass an ArrayList; any other List type throws
        // ClassCastException here.
        sortByMaterialDescription((ArrayList<WeProductSku>) productsInfoList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public void onBindViewHolder(BookingProductAdapter.BookingProductViewHolder holder, int position) {
        WeProductSku weProductSku = products.get(position);
        holder.bind(position, weProductSku);
    }

    @Override
    public BookingProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_dialog_booking_information_list_row, parent, false);

        return new BookingProductViewHolder(itemView);
    }


    public void sortByMaterialDescription(ArrayList<WeProductSku> productsList) {
        Collections.sort(productsList, (weProductSku, weProductSku2) -> compareByMaterialDescription(weProductSku, weProductSku2));
    }

    /**
     * Ordering example: descriptions null, "bolt", "Anchor" sort to null, "Anchor", "bolt",
     * because null ranks below any text and the rest are compared ignoring case.
     */
    private static int compareByMaterialDescription(WeProductSku w1, WeProductSku w2) {

        String materialDescription1 = w1.getMaterialDescription();
        String materialDescription2 = w2.getMaterialDescription();

        // products without a description are sorted first
        if (materialDescription1 == null) {
            return materialDescription2 == null ? 0 : -1;
        }
        if (materialDescription2 == null) {
            return 1;
        }
        return materialDescription1.compareToIgnoreCase(materialDescription2);

    }

    class BookingProductViewHolder extends RecyclerView.ViewHolder {

        TextView materialCodeView;
        TextView materialDescriptionView;
        AppCompatButton okButton;

        public BookingProductViewHolder(View itemView) {
            super(itemView);
            okButton = itemView.findViewById(R.id.btn_ok);
            materialCodeView = itemView.findViewById(R.id.tv_material_code);
            materialDescriptionView = itemView.findViewById(R.id.tv_material_description);
        }

        public void bind(int position, WeProductSku weProductSku) {
            // A null entry sets no text, so a reused row keeps what it showed before.
            if (weProductSku != null) {

                materialCodeView.setText(weProductSku.getMaterialCode());
                materialDescriptionView.setText(weProductSku.getMaterialDescription());
            }
        }
    }

}
