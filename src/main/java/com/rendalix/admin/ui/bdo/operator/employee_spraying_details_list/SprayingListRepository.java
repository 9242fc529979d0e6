/*
 * Fetches an employee's spraying activities for a date range, and separately the deleted ones, and
 * publishes each result through LiveData. Each load method first posts STARTED to its status
 * stream, then enqueues a Retrofit call that carries the session's header token. The matching
 * callback posts the list followed by COMPLETED, or NO_DATA for a null or empty body, or ERROR for
 * an unsuccessful response or a network failure. The two pipelines share no fields, so active and
 * deleted loads can run side by side.
 */
package com.rendalix.admin.ui.bdo.operator.employee_spraying_details_list;

import androidx.lifecycle.MutableLiveData;

import com.rendalix.admin.data.remote.client.ApiClient;
import com.rendalix.admin.data.remote.model.WeSprayingActivity;
import com.rendalix.admin.data.repositories.SessionRepository;
import com.rendalix.admin.utils.AppLogger;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SprayingListRepository {
    private static final String TAG = "SprayingListRepository";

    /**
     * Holds the last non-empty list; NO_DATA and ERROR leave the previous list in place, so
     * observers should check the status stream before trusting it.
     */
    private MutableLiveData<List<WeSprayingActivity>> sprayingListData = new MutableLiveData<>();
    private MutableLiveData<String> loadingStatusData = new MutableLiveData<>();

    private MutableLiveData<List<WeSprayingActivity>> deletedSprayingListData = new MutableLiveData<>();
    private MutableLiveData<String> deletedLoadingStatusData = new MutableLiveData<>();

    /**
     * The status values posted to both status streams; they are plain strings, so observers
     * compare them with equals against these constants.
     */
    public interface SprayingStatus {
        String STARTED = "STARTED";
        String COMPLETED = "COMPLETED";
        String NO_DATA = "NO_DATA";
        String ERROR = "ERROR";
    }


    private Callback<List<WeSprayingActivity>> sprayingCallback = new Callback<List<WeSprayingActivity>>() {
        @Override
        public void onResponse(@NotNull Call<List<WeSprayingActivity>> call, Response<List<WeSprayingActivity>> response) {
            if (response.isSuccessful()) {
                if (response.body() == null || response.body().isEmpty()) {
                    loadingStatusData.postValue(SprayingStatus.NO_DATA);
                } else {
                    // The list is posted before COMPLETED, so an observer that reacts to COMPLETED
                    // finds the list already set on the main thread.
                    sprayingListData.postValue(response.body());
                    loadingStatusData.postValue(SprayingStatus.COMPLETED);
                }
            } else {
                loadingStatusData.postValue(SprayingStatus.ERROR);
            }
        }

        @Override
        public void onFailure(@NotNull Call<List<WeSprayingActivity>> call, @NotNull Throwable t) {
            // The message is empty, so only the throwable is logged, and observers see nothing
            // beyond ERROR.
            AppLogger.logErrorWithThrowable(TAG, "", t);
            loadingStatusData.postValue(SprayingStatus.ERROR);
        }
    };

    /**
     * Works like sprayingCallback but writes to the deleted-activity streams.
     */
    private Callback<List<WeSprayingActivity>> deletedSprayingCallback = new Callback<List<WeSprayingActivity>>() {
        @Override
        public void onResponse(@NotNull Call<List<WeSprayingActivity>> call, Response<List<WeSprayingActivity>> response) {
            if (response.isSuccessful()) {
                if (response.body() == null || response.body().isEmpty()) {
                    deletedLoadingStatusData.postValue(SprayingStatus.NO_DATA);
                } else {
                    deletedSprayingListData.postValue(response.body());
                    deletedLoadingStatusData.postValue(SprayingStatus.COMPLETED);
                }
            } else {
                deletedLoadingStatusData.postValue(SprayingStatus.ERROR);
            }
        }

        @Override
        public void onFailure(@NotNull Call<List<WeSprayingActivity>> call, @NotNull Throwable t) {
            AppLogger.logErrorWithThrowable(TAG, "", t);
            deletedLoadingStatusData.postValue(SprayingStatus.ERROR);
        }
    };


    /**
     * The employee code and date bounds go to the API unchanged; this method only posts the status
     * and enqueues the call.
     */
    public void loadDeletedSpraying(Long employeeCode,
                                    Long fromDate,
                                    Long toDate) {
        deletedLoadingStatusData.postValue(SprayingStatus.STARTED);

        ApiClient.getApi().getDeletedSprayingForEmployee(
                SessionRepository.getInstance().getHeaderToken(),
                employeeCode,
                fromDate,
                toDate
        ).enqueue(deletedSprayingCallback);
    }

    /**
     * The stream is returned as MutableLiveData, so callers could post into it; the view model
     * narrows it to LiveData.
     */
    public MutableLiveData<String> getDeletedLoadingStatus() {
        return deletedLoadingStatusData;
    }

    public MutableLiveData<List<WeSprayingActivity>> getDeletedSprayingList() {
        return deletedSprayingListData;
    }

    public void loadSpraying(Long employeeCode,
                             Long fromDate,
                             Long toDate) {
        loadingStatusData.postValue(SprayingStatus.STARTED);

        ApiClient.getApi().getSprayingForEmployee(
                SessionRepository.getInstance().getHeaderToken(),
                employeeCode,
                fromDate,
                toDate
        ).enqueue(sprayingCallback);
    }

    public MutableLiveData<String> getLoadingStatus() {
        return loadingStatusData;
    }

    public MutableLiveData<List<WeSprayingActivity>> getSprayingList() {
        return sprayingListData;
    }
}
