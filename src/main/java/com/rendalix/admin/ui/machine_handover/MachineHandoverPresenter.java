/*
 * Runs the handover's network work for MachineHandoverView: it loads the inspection checkpoints at
 * start and, on submit, runs a chain of three steps. Photos are uploaded one by one in a
 * background task, then the signature in a second task, and the handover is sent through
 * SessionRepository only if both uploads succeed. Results reach the view only while it is
 * attached, and every failure path reaches the view's showProgress.
 */
package com.rendalix.admin.ui.machine_handover;

import android.os.AsyncTask;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.client.ApiClient;
import com.rendalix.admin.data.remote.model.WeHandoverCheckPoints;
import com.rendalix.admin.data.remote.model.WeMachineHandover;
import com.rendalix.admin.data.remote.model.WeMedia;
import com.rendalix.admin.data.repositories.SessionRepository;
import com.rendalix.admin.ui.base.MvpPresenter;
import com.rendalix.admin.utils.FileUploadUtils;
import com.google.gson.stream.MalformedJsonException;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MachineHandoverPresenter extends MvpPresenter<MachineHandoverView> {
    private static final String TAG = "MachineBreakdownPresent";
    /**
     * Shared by every submit. A successful response hands its body to showMachineHandover, and an
     * HTTP error goes to showProgress. A failed call also goes to showProgress and then shows a
     * second message chosen by exception type.
     */
    Callback<WeMachineHandover> submitCallback = new Callback<WeMachineHandover>() {
        @Override
        public void onFailure(Call<WeMachineHandover> call, Throwable t) {
            if (isViewAttached()) {
                getView().showProgress();
                if (t instanceof MalformedJsonException || t instanceof ConnectException) {
                    getView().showErrorMessageRes(R.string.default_error);
                } else {
                    getView().showErrorMessageRes(R.string.snackbar_internet_unavailable);
                }
            }
        }

        @Override
        public void onResponse(Call<WeMachineHandover> call, Response<WeMachineHandover> response) {
            if (isViewAttached()) {
                if (response.isSuccessful()) {
                    getView().showMachineHandover(response.body());
                } else {
                    getView().showProgress();
                }
            }
        }
    };

    /**
     * photoPath here is the signature file. Its upload result is set as the hand-over signature
     * and, on success, the handover is submitted. Any exception during the upload becomes false
     * and ends in the view's failure path instead of a submit.
     */
    private void uploadSignatureThenSubmit(String photoPath, final WeMachineHandover machineHandover) {
        if (isViewAttached()) {
            getView().showLoading();
        }

        // The upload blocks, so it runs in doInBackground; onPostExecute runs on the main thread,
        // where the view calls and the next step happen.
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... params) {
                try {
                    machineHandover.setHandOverByEmployeeSignatureDTO(FileUploadUtils.uploadImage(photoPath, "machine_handover_signature"));

                    return true;
                } catch (Exception e) {
                    return false;
                }
            }

            @Override
            protected void onPostExecute(Boolean success) {
                super.onPostExecute(success);
                if (success != null && success) {
                    submitHandover(machineHandover);
                } else {
                    if (isViewAttached()) {
                        getView().hideLoading();
                        getView().showProgress();
                    }
                }
            }
        }.execute();
    }

    /**
     * Enqueues the call asynchronously; the reply arrives in submitCallback.
     */
    public void submitHandover(WeMachineHandover machineHandover) {
        SessionRepository.getInstance().submitMachineHandover(machineHandover)
                .enqueue(submitCallback);
    }

    /**
     * Does nothing when no view is attached. A failed call passes null and a non-2xx reply gives a
     * null body, so both reach showCheckPoints as the error case.
     */
    public void loadCheckPoints() {
        if (isViewAttached()) {
            getView().showLoading();

            ApiClient.getApi().getMachineHandoverCheckpoints(SessionRepository.getInstance().getHeaderToken())
                    .enqueue(new Callback<List<WeHandoverCheckPoints>>() {
                        @Override
                        public void onFailure(Call<List<WeHandoverCheckPoints>> call, Throwable t) {
                            if(isViewAttached()) {
                                getView().showCheckPoints(null);
                            }
                        }

                        @Override
                        public void onResponse(Call<List<WeHandoverCheckPoints>> call, Response<List<WeHandoverCheckPoints>> response) {
                            if(isViewAttached()) {
                                getView().showCheckPoints(response.body());
                            }
                        }
                    });
        }
    }

    /**
     * First step of the submit chain. Photos are uploaded in list order, and the first exception
     * abandons the rest and leaves the handover's media unset, so nothing is submitted. An empty
     * list sets an empty media list and moves straight on to the signature.
     */
    public void uploadMediaThenSignature(final String photoPath, final ArrayList<String> photos, final WeMachineHandover machineHandover) {
        getView().showLoading();

        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... params) {
                List<WeMedia> mediaList = new ArrayList<>();
                try {
                    for (String photo : photos) {
                        WeMedia uploadedMedia = FileUploadUtils.uploadImage(photo, "machine_handover");
                        mediaList.add(uploadedMedia);
                    }
                    machineHandover.setMedias(mediaList);
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }

            @Override
            protected void onPostExecute(Boolean success) {
                super.onPostExecute(success);
                if (success != null && success) {
                    uploadSignatureThenSubmit(photoPath, machineHandover);
                } else {
                    if (isViewAttached()) {
                        getView().hideLoading();
                        getView().showProgress();
                    }
                }
            }
        }.execute();
    }
}
