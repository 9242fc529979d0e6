/*
 * Lists one machine's documents, one row per WeMachineDocument, labelled with the document's type.
 * A row whose type differs from the localized "other documents" string shows a download icon
 * chosen by the media URL's extension, and a tap on it goes to FileDownloaderListener. A row whose
 * type equals that string shows a next arrow instead, and tapping it hands the whole
 * otherDocuments list to ShowOtherDocumentsListener. The row count is taken from normalDocuments
 * and otherDocuments, but the row data comes from machineDocuments, so the caller must keep these
 * lists in step.
 */
package com.rendalix.admin.ui.machine_documents.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.model.WeMedia;
import com.rendalix.admin.ui.machine_documents.model.WeMachineDocument;
import com.rendalix.admin.utils.StringUtils;

import java.util.List;

public class MachineDocumentsAdapter extends RecyclerView.Adapter<MachineDocumentsAdapter.MachineDocumentViewHolder> {

    /**
     * Read only to compute the row count.
     */
    private List<WeMedia> normalDocuments;
    private Context context;
    private FileDownloaderListener fileDownloader;
    private ShowOtherDocumentsListener showOtherListener;
    private List<WeMedia> otherDocuments;
    /**
     * The list actually bound by position; it must hold at least getItemCount() entries or bind
     * throws IndexOutOfBoundsException.
     */
    private List<WeMachineDocument> machineDocuments;


    public MachineDocumentsAdapter(
            List<WeMedia> normalDocuments,
            List<WeMedia> otherDocuments,
            Context context,
            FileDownloaderListener fileDown,
            ShowOtherDocumentsListener showOtherDocuments,
            List<WeMachineDocument> machineDocuments
    ) {
        this.normalDocuments = normalDocuments;
        this.otherDocuments = otherDocuments;
        this.context = context;
        fileDownloader = fileDown;
        showOtherListener = showOtherDocuments;
        this.machineDocuments = machineDocuments;
    }

    @Override
    public int getItemCount() {
        // One extra row is added when other documents exist. For example, 3 normal and 2 other
        // documents give 4 rows, so machineDocuments needs at least 4 entries.
        if (otherDocuments.size() > 0)
            return normalDocuments.size() + 1;
        return normalDocuments.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MachineDocumentViewHolder holder, int position) {
        // The position argument goes unused; bind reads the position from
        // getAbsoluteAdapterPosition instead.
        holder.bind(holder, position);
    }

    @NonNull
    @Override
    public MachineDocumentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_machine_document, parent, false);
        return new MachineDocumentViewHolder(view);
    }

    public class MachineDocumentViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        ImageView imageView, downloadIcon;
        LinearLayout nextIcon, itemLayout;

        public MachineDocumentViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.txt_machine_document_name);
            imageView = itemView.findViewById(R.id.iv_file_image);
            downloadIcon = itemView.findViewById(R.id.iv_download);
            nextIcon = itemView.findViewById(R.id.ll_next);
            itemLayout = itemView.findViewById(R.id.ll_machine_document_item);
        }

        private void onDownloadClick(WeMachineDocument machineDocument, View view) {
            fileDownloader.onDownloadRequested(machineDocument);
        }

        private void onOtherDocumentsClick(View view) {
            showOtherListener.showOtherDocuments(otherDocuments);
        }

        public void bind(MachineDocumentViewHolder holder, int position) {
            WeMachineDocument machineDocument = machineDocuments.get(getAbsoluteAdapterPosition());
            if (machineDocument != null) {
                // With a null or empty type, no setup runs at all, so a recycled row keeps the
                // text, icon and listeners from its previous binding.
                if (machineDocument.getType() != null && !machineDocument.getType().isEmpty()) {
                    nameText.setText(machineDocument.getType());
                    // The type must equal the localized resource string exactly to be treated as
                    // the other-documents row.
                    if (!machineDocument.getType().equals(context.getString(R.string.other_documents))) {
                        holder.downloadIcon.setOnClickListener(view -> onDownloadClick(machineDocument, view));
                        // Rows are recycled, so this clears a row-click listener left over from an
                        // earlier other-documents binding.
                        holder.itemLayout.setOnClickListener(null);
                        holder.nextIcon.setVisibility(View.GONE);
                        holder.downloadIcon.setVisibility(View.VISIBLE);
                        // Requires getMedia() to be non-null for every downloadable row.
                        String fileExtension = StringUtils.getFileExtension(machineDocument.getMedia().getUrl());
                        // Matching is exact and case-sensitive on the dotted extension, and any
                        // other extension clears the image.
                        switch (fileExtension) {
                            case ".pdf":
                                imageView.setImageResource(R.drawable.ic_pdf);
                                break;
                            case ".docx":
                            case ".doc":
                                imageView.setImageResource(R.drawable.ic_microsoft_word);
                                break;
                            case ".png":
                            case ".jpeg":
                            case ".jpg":
                                imageView.setImageResource(R.drawable.ic_png_icon);
                                break;
                            default:
                                imageView.setImageDrawable(null);
                                break;
                        }
                    } else {
                        // The whole row becomes the click target. A download listener from an
                        // earlier binding stays attached, but its icon is hidden.
                        holder.itemLayout.setOnClickListener(view -> onOtherDocumentsClick(view));
                        holder.nextIcon.setVisibility(View.VISIBLE);
                        holder.imageView.setImageResource(R.drawable.ic_machine_document);
                        holder.downloadIcon.setVisibility(View.GONE);
                    }
                }
            }
        }

    }

    /**
     * Receives the single document whose download icon was tapped.
     */
    public interface FileDownloaderListener {
        void onDownloadRequested(WeMachineDocument machineDocument);
    }

    /**
     * Implemented by MachinesDocumentsActivity, which opens the other-documents fragment with this
     * list.
     */
    public interface ShowOtherDocumentsListener {
        void showOtherDocuments(List<WeMedia> otherDocuments);
    }
}
