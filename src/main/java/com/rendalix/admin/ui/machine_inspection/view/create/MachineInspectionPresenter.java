/*
 * Two flows feed the create-inspection screen, and each calls showLoading first and reports back
 * only while the view is attached. loadCheckPoints fetches the question list, turns each question
 * into a local checkpoint and passes the list to the view on the main thread, or null if the call
 * fails. submitInspection saves to the local database on a background task in a fixed order. First
 * it saves one media row per signature, then the inspection row that points at those media ids,
 * then one media row and one image row per photo, linked to the new inspection.
 */
package com.rendalix.admin.ui.machine_inspection.view.create;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.local.db.AppDatabase;
import com.rendalix.admin.data.local.db.entities.EMachineEmployeeDetail;
import com.rendalix.admin.data.local.db.entities.EMachineInspection;
import com.rendalix.admin.data.local.db.entities.EMachineInspectionCheckPoint;
import com.rendalix.admin.data.local.db.entities.EMachineInspectionImage;
import com.rendalix.admin.data.local.db.entities.Media;
import com.rendalix.admin.data.remote.client.ApiClient;
import com.rendalix.admin.data.remote.model.WeHandoverCheckPoints;
import com.rendalix.admin.data.repositories.SessionRepository;
import com.rendalix.admin.ui.base.MvpPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the inspection questions and keeps a filled inspection in Room: the inspection row, its
 * photos and both signatures as media waiting for upload.
 */
public class MachineInspectionPresenter extends MvpPresenter<MachineInspectionView> {

    /**
     * The questions come from the inspection question masters; a failed call passes null, which
     * closes the screen.
     */
    public void loadCheckPoints() {
        getView().showLoading();
        ApiClient.getApi().getMachineHandoverCheckpoints(SessionRepository.getInstance().getHeaderToken())
                .enqueue(new Callback<List<WeHandoverCheckPoints>>() {
                    @Override
                    public void onResponse(Call<List<WeHandoverCheckPoints>> call, Response<List<WeHandoverCheckPoints>> response) {
                        // Answers may arrive off the main thread (no Android callback executor found).
                        new Handler(Looper.getMainLooper()).post(() -> {
                            // The screen may have closed while the request was in flight, and the
                            // view must not be touched then.
                            if (!isViewAttached()) {
                                return;
                            }
                            // Retrofit gives a null body for unsuccessful responses, so an HTTP
                            // error also reaches the view as null, just like a failed call.
                            List<EMachineInspectionCheckPoint> checkPoints = null;
                            if (response.body() != null) {
                                checkPoints = new ArrayList<>();
                                for (WeHandoverCheckPoints question : response.body()) {
                                    // Only the question text is copied, so each checkpoint starts
                                    // with no answer set here.
                                    EMachineInspectionCheckPoint checkPoint = new EMachineInspectionCheckPoint();
                                    checkPoint.setQuestion(question.getQuestion());
                                    checkPoints.add(checkPoint);
                                }
                            }
                            getView().showCheckPoints(checkPoints);
                        });
                    }

                    @Override
                    public void onFailure(Call<List<WeHandoverCheckPoints>> call, Throwable t) {
                        new Handler(Looper.getMainLooper()).post(() -> {
                            if (isViewAttached()) {
                                getView().showCheckPoints(null);
                            }
                        });
                    }
                });
    }

    /**
     * An empty photo list gives an inspection with no image rows. A null signature path makes
     * saveMedia throw from new File(null), which is caught and reported through onSubmitFailed.
     */
    public void submitInspection(Context context, EMachineEmployeeDetail machine, List<EMachineInspectionCheckPoint> checkPoints,
                                 ArrayList<String> photoPaths, String operatorSignaturePath, String adminSignaturePath,
                                 float rating, String comment) {
        getView().showLoading();
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... voids) {
                try {
                    AppDatabase database = BaseApplication.getInstance().getDatabase();
                    EMachineInspection inspection = new EMachineInspection();
                    inspection.setActive(true);
                    // The inspection time is the device clock at save time, in epoch milliseconds.
                    inspection.setInspectionTime(System.currentTimeMillis());
                    inspection.setMachineId(machine.getMachineId());
                    inspection.setOperatorId(machine.getOperatorId());
                    inspection.setInspectionQuestionAnswerStringFromLocalList(checkPoints);
                    // Both signature media rows are inserted before the inspection, because the
                    // inspection row stores their generated ids.
                    inspection.setOperatorSignatureMediaId(saveMedia(database, operatorSignaturePath));
                    inspection.setAssistantAdminSignatureMediaId(saveMedia(database, adminSignaturePath));
                    inspection.setRating(rating);
                    inspection.setComments(comment);
                    // The id returned by this insert links every photo row below to this
                    // inspection, so the photos can only be saved after it.
                    long inspectionId = database.getMachineInspectionDao().insertData(inspection);
                    for (String photo : photoPaths) {
                        EMachineInspectionImage image = new EMachineInspectionImage();
                        image.setActive(true);
                        image.setMachineInspectionId(inspectionId);
                        image.setLocalMediaId(saveMedia(database, photo));
                        database.getMachineInspectionImageDao().insertData(image);
                    }
                    return true;
                } catch (Exception e) {
                    // Any exception ends in false, even one thrown after some rows were written.
                    // Rows already inserted are not removed here.
                    return false;
                }
            }

            @Override
            protected void onPostExecute(Boolean saved) {
                // onPostExecute runs on the main thread, and by then the view may be gone.
                if (!isViewAttached()) {
                    return;
                }
                if (saved) {
                    getView().onSubmitSucceeded();
                } else {
                    getView().onSubmitFailed();
                }
            }
        }.execute();
    }

    /**
     * Inserts one media row marked for upload and not for download, and returns its id. The MIME
     * type is JPEG for signatures and photos alike. File.length() gives 0 for a missing file, so a
     * bad path still saves, with size 0.
     */
    private static long saveMedia(AppDatabase database, String path) {
        Media media = new Media();
        media.setActive(true);
        media.setLocalMediaPath(path);
        media.setMimetype("image/jpeg");
        media.setSize(new File(path).length());
        media.setToBeDownloaded(false);
        media.setToBeUploaded(true);
        return database.getMediaDao().insertData(media);
    }
}
