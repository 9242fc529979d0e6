/*
 * Lists the media in a machine's "other documents", one row per entry. Each row shows the file
 * name without its extension and an icon chosen by the extension. Tapping the download icon checks
 * the network, asks for confirmation, and on "Save" hands the media URL to FileDownloader. When
 * offline the error goes through the context cast to BaseActivity, so the context must be one.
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
import com.rendalix.admin.ui.base.BaseActivity;
import com.rendalix.admin.utils.DialogUtils;
import com.rendalix.admin.utils.FileDownloader;
import com.rendalix.admin.utils.NetworkUtils;
import com.rendalix.admin.utils.SimpleCallback;
import com.rendalix.admin.utils.StringUtils;

import java.io.File;
import java.util.List;

public class OtherDocumentsAdapter extends RecyclerView.Adapter<OtherDocumentsAdapter.OtherDocumentViewHolder> {

    /**
     * Held by reference; entries are read by adapter position at bind time.
     */
    private List<WeMedia> otherDocumentsList;
    private Context context;

    public OtherDocumentsAdapter(Context context, List<WeMedia> otherDocuments) {
        this.context = context;
        this.otherDocumentsList = otherDocuments;
    }

    @Override
    public int getItemCount() {
        return otherDocumentsList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull OtherDocumentViewHolder holder, int position) {
        // The position argument goes unused; bind reads getAdapterPosition instead.
        holder.bind(holder, position);
    }

    @NonNull
    @Override
    public OtherDocumentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_machine_document, parent, false);
        return new OtherDocumentViewHolder(view);
    }

    public class OtherDocumentViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        ImageView imageView, downloadIcon;
        LinearLayout itemLayout;

        public OtherDocumentViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.txt_machine_document_name);
            imageView = itemView.findViewById(R.id.iv_file_image);
            downloadIcon = itemView.findViewById(R.id.iv_download);
            itemLayout = itemView.findViewById(R.id.ll_machine_document_item);
        }

        private void onDownloadClick(String filename, WeMedia media, View view) {
            // Offline, this casts the context to BaseActivity to show the message, which throws
            // ClassCastException for any other context.
            if (!NetworkUtils.isNetworkAvailable(context)) {
                ((BaseActivity) context).showErrorMessageRes(R.string.no_internet_connection);
                return;
            }
            // Nothing is downloaded until the positive button is pressed; cancel does nothing.
            DialogUtils.showTwoOptionAlert(context,
                    context.getString(R.string.file_download),
                    context.getString(R.string.do_you_want_to_download, filename, context.getString(R.string.file))
                    , "Save", context.getString(R.string.cancel), new SimpleCallback() {
                        @Override
                        public void onPositiveAction() {
                            // Constructing FileDownloader with the context and URL is the only
                            // step taken on confirm; the instance is not kept.
                            new FileDownloader(context, media.getUrl());
                        }

                        @Override
                        public void onNegativeAction() {

                        }
                    });
        }

        public void bind(OtherDocumentViewHolder holder, int position) {
            WeMedia otherDocuments = otherDocumentsList.get(getAdapterPosition());
            if (otherDocuments != null) {
                // File is used only to take the last path segment, and a null URL throws here. For
                // example, "…/manuals/pump.v2.pdf" gives the name "pump.v2.pdf", and cutting at
                // the last dot leaves "pump.v2".
                File file = new File(otherDocuments.getUrl());
                String name = file.getName();
                int dotIndex = file.getName().lastIndexOf(".");
                // names without an extension are shown as they are
                String filename = dotIndex >= 0 ? name.substring(0, dotIndex) : name;
                holder.nameText.setText(filename);
                // Reset on every bind so a recycled row downloads its current file and shows its
                // current name.
                holder.downloadIcon.setOnClickListener(view -> onDownloadClick(filename, otherDocuments, view));
                String fileExtension = StringUtils.getFileExtension(otherDocuments.getUrl());
                // Matching is exact and case-sensitive on the dotted extension, and any unlisted
                // extension clears the icon.
                switch (fileExtension) {
                    case ".pdf":
                        imageView.setImageResource(R.drawable.ic_pdf);
                        break;
                    case ".docx":
                    case ".doc":
                        imageView.setImageResource(R.drawable.ic_microsoft_word);
                        break;
                    case ".png":
                    case ".jpg":
                    case ".jpeg":
                        imageView.setImageResource(R.drawable.ic_png_icon);
                        break;
                    default:
                        imageView.setImageDrawable(null);
                        break;
                }
            }


        }
    }
}
