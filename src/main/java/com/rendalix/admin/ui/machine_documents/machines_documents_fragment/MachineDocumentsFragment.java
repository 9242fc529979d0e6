/*
 * Fetches one machine by its server id through the session repository and lists its documents,
 * with a blocking loading dialog shown while the request runs. The Retrofit callback splits the
 * returned document records into normal and "Other documents" media and passes both to the
 * adapter. The adapter calls back into this fragment to download a file or to open the
 * other-documents list. A download is confirmed in a two-option dialog first, and the
 * other-documents request goes on to the host activity captured in onAttach. The storage write
 * permission is asked for when the views are built, before the fetch starts.
 */
package com.rendalix.admin.ui.machine_documents.machines_documents_fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.model.WeMachine;
import com.rendalix.admin.data.remote.model.WeMedia;
import com.rendalix.admin.data.repositories.SessionRepository;
import com.rendalix.admin.ui.base.BaseFragment;
import com.rendalix.admin.ui.machine_documents.adapter.MachineDocumentsAdapter;
import com.rendalix.admin.ui.machine_documents.model.WeMachineDocument;
import com.rendalix.admin.utils.AppLogger;
import com.rendalix.admin.utils.DialogUtils;
import com.rendalix.admin.utils.FileDownloader;
import com.rendalix.admin.utils.SimpleCallback;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
   Application screen which shows list of available machine documents available
*/
public class MachineDocumentsFragment extends BaseFragment implements MachineDocumentsAdapter.FileDownloaderListener,
        MachineDocumentsAdapter.ShowOtherDocumentsListener {

    /**
     * Request code sent with the storage permission request and matched in
     * onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQUEST_CODE = 10;
    private final String logTag = getClass().getSimpleName();
    private RecyclerView recyclerView;
    private TextView noRecordText;
    private MachineDocumentsAdapter adapter;
    private MachineDocumentsAdapter.ShowOtherDocumentsListener otherDocumentsListener;
    /**
     * Must be set through setMachineServerId before the views are built, because initViews passes
     * it straight to the fetch.
     */
    private Long machineServerId;
    /**
     * Non-null only while a loading dialog exists; hideLoading clears it so that the next
     * showLoading builds a fresh dialog.
     */
    private Dialog loadingDialog;

    private Callback<WeMachine> machineCallback = new Callback<WeMachine>() {
        @Override
        public void onFailure(Call<WeMachine> call, Throwable t) {
            // The reply can arrive after the fragment was removed, so views and resources are
            // touched only while it is still added to an activity.
            if (isAdded() && (getActivity() != null)) {
                hideLoading();
                AppLogger.logDebug(logTag, "Didn't get response from API");
                showErrorMessageRes(R.string.default_error);
            }
        }

        @Override
        public void onResponse(Call<WeMachine> call, Response<WeMachine> response) {
            if (isAdded() && (getActivity() != null)) {
                if (response.isSuccessful()) {
                    // A successful reply with no body, a null record list or an empty record list
                    // shows the no-record text instead of the list.
                    if (response.body() == null || (response.body().getMachineDocumentDTos() == null) ||
                            response.body().getMachineDocumentDTos().isEmpty()) {

                        recyclerView.setVisibility(View.GONE);
                        noRecordText.setVisibility(View.VISIBLE);
                    } else {
                        showMachineDocuments(response.body());
                    }
                } else {
                    // On an unsuccessful HTTP status the views are left as they were and only an
                    // error message is shown.
                    showErrorMessageRes(R.string.default_error);
                }
                // The dialog is closed on both the success and error paths, as long as the
                // fragment is still added.
                hideLoading();
            }
        }
    };

    //Call API to get the machine details based on machineServerId
    private void fetchMachine(Long machineServerId) {
        SessionRepository.getInstance().getMachineByMachineId(machineServerId).enqueue(machineCallback);
    }

    /*
      Show the list of available machine Documents in Normal Documents list and other documents
      will be in OtherDocuments list.
     */
    private void showMachineDocuments(@NonNull WeMachine weMachine) {
        // The list is shown and the no-record text hidden before binding, which undoes an earlier
        // empty result on the same views.
        recyclerView.setVisibility(View.VISIBLE);
        noRecordText.setVisibility(View.GONE);
        List<WeMedia> otherDocuments = new ArrayList<>();
        List<WeMedia> normalDocuments = new ArrayList<>();

        // Documents are split on the exact, case-sensitive type "Other documents", and order is
        // kept. For example, the types [Manual, Other documents, Invoice] put two media in
        // normalDocuments and one in the other list.
        for (int i = 0; i < weMachine.getMachineDocumentDTos().size(); i++) {
            if ("Other documents".equals(weMachine.getMachineDocumentDTos().get(i).getType())) {
                otherDocuments.add(weMachine.getMachineDocumentDTos().get(i).getMedia());
            } else {
                normalDocuments.add(weMachine.getMachineDocumentDTos().get(i).getMedia());
            }
        }
        // Besides the two split media lists, the adapter gets the full record list, and the
        // download callback later receives WeMachineDocument records that carry their type.
        adapter = new MachineDocumentsAdapter(normalDocuments, otherDocuments,
                getContext(), this, this, weMachine.getMachineDocumentDTos());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    }

    @Override
    public void initViews(View root) {
        recyclerView = root.findViewById(R.id.rv_machine_document);
        noRecordText = root.findViewById(R.id.tv_no_record);
        // The permission prompt comes before the network check, so it appears even when there is
        // no connection.
        if (!hasStoragePermission()) {
            requestStoragePermission();
        }
        // Without a connection no request is made, no dialog is shown and the views are left
        // unchanged.
        if (hasNetworkConnection()) {
            showLoading();
            fetchMachine(machineServerId);
        } else {
            showErrorMessageRes(R.string.no_internet_connection);
        }
    }

    @Override
    public void init() {
    }

    @Override
    public void setPresenter(Object presenter) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_machine_documents;
    }


    // Show loading dialog while the machine documents are fetched
    @Override
    public void showLoading() {
        // The null check means repeated calls while a dialog exists do not stack a second dialog.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(getContext(), R.style.LoadingDialogTheme);
            loadingDialog.setContentView(R.layout.progressbar);
            ImageView iv = loadingDialog.findViewById(R.id.iv_loading_gif);
            Glide.with(this).load(R.drawable.upl_logo).into(iv);
            TextView tvMessage = loadingDialog.findViewById(R.id.tv_message);
            tvMessage.setText(R.string.please_wait);
            // The dialog cannot be cancelled, so it stays until hideLoading runs from the callback
            // or from onDestroyView.
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }
    }

    @Override
    public void onDestroyView() {
        // Any open dialog is closed before the view goes away, because the callback skips
        // hideLoading once the fragment is no longer added.
        hideLoading();
        super.onDestroyView();
    }

    //Hide loading dialog
    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    /*
      Download the document of user selected file.
     */
    @Override
    public void onDownloadRequested(final WeMachineDocument document) {
        // The network is checked first; a null document or a document with null media then does
        // nothing and shows no message.
        if (hasNetworkConnection()) {
            if (document != null && document.getMedia() != null) {

                DialogUtils.showTwoOptionAlert(getActivity(), getString(R.string.file_download),
                        getString(R.string.do_you_want_to_download, document.getType(),
                                getString(R.string.file)),
                        "Save", getString(R.string.cancel), new SimpleCallback() {
                            @Override
                            public void onPositiveAction() {
                                // Runs only after the user picks the positive option; the activity
                                // and the media URL are handed to FileDownloader when it is
                                // constructed.
                                new FileDownloader(getActivity(), document.getMedia().getUrl());
                            }

                            @Override
                            public void onNegativeAction() {
                            }
                        });
            }
        } else {
            showErrorMessageRes(R.string.no_internet_connection);
        }
    }

    public void setMachineServerId(Long machineServerId) {
        this.machineServerId = machineServerId;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement ShowOtherDocumentsListener, otherwise this cast throws
        // ClassCastException when the fragment attaches.
        otherDocumentsListener = (MachineDocumentsAdapter.ShowOtherDocumentsListener) getActivity();
    }

    /*
        Forwards the list of other documents to the host activity.
    */
    @Override
    public void showOtherDocuments(List<WeMedia> otherDocumentsMediaList) {
        // Called by the adapter; the media list is passed unchanged to the activity captured in
        // onAttach.
        otherDocumentsListener.showOtherDocuments(otherDocumentsMediaList);
    }

    //check Permission for saving file in storage
    private boolean hasStoragePermission() {
        // Checks the write permission only on API level M and later; on older levels the method
        // returns false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED);
    }

    private void requestStoragePermission() {
        // A request is sent only when there is an activity and the permission is not granted.
        if (getActivity() != null &&
                (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED)) {

            ActivityCompat.requestPermissions(getActivity(), new String[]
                            {Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                }
                break;
        }
    }

}
