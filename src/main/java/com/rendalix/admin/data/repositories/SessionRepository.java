/*
 * Keeps the app's login session and builds its REST calls from one lazily created singleton. The
 * session data is the token type, access and refresh tokens, a JWT flag, the login id and the last
 * usage time, and it lives in SharedPrefs under the private SharedPrefKey names. storeTokens
 * writes the tokens, and getHeaderToken reads them back as the "type token" string that the
 * authenticated calls pass to ApiClient. Nearly every method only builds and returns a Retrofit
 * Call, so the caller must execute or enqueue it. navigateToMachine is the exception: it enqueues
 * its own call and drives a loading dialog. The two service-URL methods go through a separate
 * client and send an extended header set.
 */
package com.rendalix.admin.data.repositories;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.rendalix.admin.BuildConfig;
import com.rendalix.admin.R;
import com.rendalix.admin.data.local.sharedpreference.SharedPrefs;
import com.rendalix.admin.data.remote.auth_base.AuthResponse;
import com.rendalix.admin.data.remote.client.ApiClient;
import com.rendalix.admin.data.remote.model.BdowiseReport;
import com.rendalix.admin.data.remote.model.IdCardResponseDTO;
import com.rendalix.admin.data.remote.model.MachineInfoParentResponse;
import com.rendalix.admin.data.remote.model.MachineInfoRequestDTO;
import com.rendalix.admin.data.remote.model.MediaUploadRequestDTO;
import com.rendalix.admin.data.remote.model.MediaUploadResponseWrapper;
import com.rendalix.admin.data.remote.model.RawSQSData;
import com.rendalix.admin.data.remote.model.SQSMessageBody;
import com.rendalix.admin.data.remote.model.VerificationDTO;
import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.data.remote.model.WeFarmer;
import com.rendalix.admin.data.remote.model.WeLatLong;
import com.rendalix.admin.data.remote.model.WeMachine;
import com.rendalix.admin.data.remote.model.WeMachineHandover;
import com.rendalix.admin.data.remote.model.WeManualEntryReport;
import com.rendalix.admin.data.remote.model.WeTripRouteDto;
import com.rendalix.admin.data.remote.model.booking.WeBooking;
import com.rendalix.admin.data.remote.model.geography.WeGeography;
import com.rendalix.admin.data.remote.model.landing.OnboardingDetails;
import com.rendalix.admin.data.remote.model.machine_breakdown.WeMachineBreakdownRequest;
import com.rendalix.admin.data.remote.model.notice_board.WeNoticeBoardTarget;
import com.rendalix.admin.data.remote.model.notice_board.WeNoticeBoardTopPerformer;
import com.rendalix.admin.data.remote.model.notice_board.notification.WeComment;
import com.rendalix.admin.data.remote.model.notice_board.notification.WeLike;
import com.rendalix.admin.data.remote.model.notice_board.notification.WeNotification;
import com.rendalix.admin.data.remote.model.notice_board.notification.WeRead;
import com.rendalix.admin.data.remote.model.notice_board.notification.WeShare;
import com.rendalix.admin.data.remote.model.report.WeReportDashboard;
import com.rendalix.admin.data.remote.model.search_dto.WeEmployeeSearchDTO;
import com.rendalix.admin.data.remote.model.trip.WeTrip;
import com.rendalix.admin.utils.DateUtils;
import com.rendalix.admin.utils.BookingListUtils;
import com.rendalix.admin.utils.GsonUtils;
import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SessionRepository {

    /**
     * Within this class these header names are used only by manualUpdateServiceURL and
     * updateServiceURL. HEADER_APP_VERSION carries the version name, while the public
     * HEADER_APP_VERSION_INT carries the numeric version code.
     */
    private static final String HEADER_AUTH_TOKEN = "authorizationtoken";
    private static final String HEADER_REQUEST_TOKEN = "requesttoken";
    private static final String HEADER_WEB_SERVICE_VERSION = "webserviceversion";
    private static final String HEADER_APP_VERSION = "appversion";
    public static final String HEADER_APP_VERSION_INT = "x-app-version";
    private static final String HEADER_PLATFORM = "platform";
    private static final String HEADER_OS_VERSION = "osversion";
    private static final String HEADER_IS_ENCRYPTION_DISABLED = "isencryptiondisabled";

    /**
     * Holds the instance created by the first getInstance call; every later call returns that same
     * object.
     */
    private static SessionRepository repositoryInstance = null;
    public static final String HEADER_LOCATION="location";

    public static SessionRepository getInstance() {
        if (repositoryInstance == null) {
            repositoryInstance = new SessionRepository();
        }
        return repositoryInstance;
    }

    /**
     * Reads the epoch-millisecond value that SyncRepository.updateLastSyncTime stores. A missing
     * key defaults to 0, so a device that has never synced, or any non-positive stored value,
     * shows "-" instead of a formatted date.
     */
    public static String getLastSyncedTimeStamp() {
        long time = SharedPrefs.getInstance().getLong(SyncRepository.SharedPrefKey.LAST_SYNC_TIME, 0);
        return time <= 0 ? "-" : DateUtils.dateFormat.format(new Date(time));
    }

    /**
     * Builds a password-grant token request on the auth client, with fixed client credentials and
     * scope "read write". Nothing is stored here: the caller has to hand the resulting
     * AuthResponse to storeTokens before getHeaderToken yields the new token.
     */
    public Call<AuthResponse> authenticateUser(String username, String password, Long currentTimeStamp) {
        return ApiClient.getAuthApi().getAuthToken(username,
                password,
                currentTimeStamp,
                "<client-id>",
                "<client-secret>",
                "read write",
                "password");
    }

    /**
     * Overwrites the login id with an empty string instead of removing the key, so getSessionId
     * then returns the same value as if no session had started. The stored tokens and the JWT flag
     * are left untouched.
     */
    public void clearSession() {
        SharedPrefs.getInstance().addString(SharedPrefKey.LOGIN_ID, "");
    }

    public Call<Void> createBooking(WeBooking weBooking) {
        // The booking event is logged when the Call is built, before it is executed, so it is
        // recorded even if the request later fails or is never sent.
        EventLoggingRepository.getInstance().logCreateBookingEvent();
        String headerToken = SessionRepository.getInstance().getHeaderToken();
        return ApiClient.getApi().createBooking(headerToken, weBooking);
    }

    public Call<Void> deleteOperator(Long operatorId) {
        String headers = SessionRepository.getInstance().getHeaderToken();
        return ApiClient.getApi().deleteOperator(headers, operatorId);
    }

    public Call<List<WeMachine>> getActiveMachinesByTypeAndEmployee(Long machineTypeId) {
        String headerToken = SessionRepository.getInstance().getHeaderToken();
        return ApiClient.getApi().getActiveMachinesByTypeAndEmployee(headerToken, machineTypeId);
    }

    public Call<List<WeMachine>> getAllMachineTypes() {
        String headerToken = SessionRepository.getInstance().getHeaderToken();
        return ApiClient.getApi().getAllMachineTypes(headerToken);
    }

    public Call<List<WeMachine>> getAllMachines() {
        String headerToken = SessionRepository.getInstance().getHeaderToken();
        return ApiClient.getApi().getAllMachines(headerToken);
    }

    public Call<WeEmployee> getAssistantBDODetails(Long serverId) {
        String headers = SessionRepository.getInstance().getHeaderToken();
        return ApiClient.getApi().getAssistantBDODetails(headers, serverId);
    }

    public Call<WeEmployee> getBDODetails(Long operatorId) {
        String headers = SessionRepository.getInstance().getHeaderToken();
        return ApiClient.getApi().getBDODetails(headers, operatorId);
    }

    public Call<List<BdowiseReport>> getBDOList(Long fromDate, Long toDate) {
        String headers = SessionRepository.getInstance().getHeaderToken();
        return ApiClient.getApi().getBDO(headers, fromDate, toDate);
    }

    public Call<List<WeComment>> getComment(Long notificationId, int limit, int page) {
        String headerToken = SessionRepository.getInstance().getHeaderToken();
        return ApiClient.getApi().getComment(headerToken, notificationId, limit, page);
    }

    public Call<WeReportDashboard> getDashboardReport(Long employeeServerId, Long fromDate, String format) {
        String headerToken = SessionRepository.getInstance().getHeaderToken();
        return ApiClient.getApi().getDashboardReport(headerToken, employeeServerId, fromDate, format);

    }

    /**
     * @param employeeId of a parent employee
     * @return list of WeEmployee,
     */
    public Call<List<WeEmployee>> getEmployeeList(final Long employeeId) {
        final String headerToken = SessionRepository.getInstance().getHeaderToken();
        return ApiClient.getApi().getListOfChildEmployees(headerToken, employeeId);
    }

    public Call<WeEmployee> getFODetails(Long fieldOfficerId) {
        String headers = SessionRepository.getInstance().getHeaderToken();
        return ApiClient.getApi().getFODetails(headers, fieldOfficerId);
    }

    public Call<List<WeEmployee>> getFieldOfficerByBDO(Long serverId) {
        String headers = SessionRepository.getInstance().getHeaderToken();
        return ApiClient.getApi().getFieldOfficerByBDO(headers, serverId);
    }

    public Call<List<WeGeography>> getGeographiesByParentId(Long parentId) {
        String headerToken = SessionRepository.getInstance().getHeaderToken();
        return ApiClient.getApi().getGeographiesByParentId(headerToken, parentId);
    }

    /**
     * Has the same "type token" shape as getHeaderToken but uses the refresh token. The type falls
     * back to "bearer" when storeTokens has never run.
     */
    public String getHeaderRefreshToken() {
        return String.format("%s %s", SharedPrefs.getInstance()
                .getString(SharedPrefKey.AUTH_TOKEN_TYPE, "bearer"), getRawRefreshToken());
    }

    /**
     * Joins the stored token type and the raw access token with one space; for example, type
     * "bearer" and token "abc" give "bearer abc". Both values are read from SharedPrefs on every
     * call, so tokens written by storeTokens take effect in the next Call built.
     */
    public String getHeaderToken() {
        return String.format("%s %s", SharedPrefs.getInstance()
                .getString(SharedPrefKey.AUTH_TOKEN_TYPE, "bearer"), getRawHeaderToken());
    }

    public Call<IdCardResponseDTO> getIdCardData(long machineId) {
        String headerToken = SessionRepository.getInstance().getHeaderToken();
        return ApiClient.getApi().getIdCardData(headerToken, machineId);
    }

    public Call<WeMachineBreakdownRequest> getMachineBreakdownRequestById(Long machineBreakdownId) {
        String headerToken = SessionRepository.getInstance().getHeaderToken();
        return ApiClient.getApi().getMachineBreakdownRequestById(headerToken, machineBreakdownId);
    }

    public Call<WeMachine> getMachineByMachineId(Long machineId) {
        String headerToken = SessionRepository.getInstance().getHeaderToken();
        return ApiClient.getApi().getMachineByMachineId(headerToken, machineId);
    }

    public Call<MachineInfoParentResponse> getMachineInfo(@NotNull MachineInfoRequestDTO machineInfoRequestDTO) {
        String headerToken = SessionRepository.getInstance().getHeaderToken();
        return ApiClient.getApi().getMachineInfoList(headerToken, machineInfoRequestDTO);
    }

    public Call<List<WeMachine>> getMachinesByEmployees(Long employeeId) {
        String header = SessionRepository.getInstance().getHeaderToken();
        return ApiClient.getApi().getMachinesByEmployees(header, employeeId);
    }

    public Call<List<WeMachine>> getMachinesForBreakdown() {
        String headerToken = SessionRepository.getInstance().getHeaderToken();
        return ApiClient.getApi().getMachinesForBreakdown(headerToken);
    }

    public Call<WeManualEntryReport> getManualEntryReport(Long employeeId, Long startDate, Long endDate) {
        // A new SimpleDateFormat is built on each call because instances of that class are not
        // thread-safe. It formats the epoch-millisecond Longs in the device's default time zone as
        // two-digit day, two-digit month and four-digit year, joined by hyphens.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        String headerToken = SessionRepository.getInstance().getHeaderToken();
        return ApiClient.getApi().getManualEntryReport(headerToken, employeeId, sdf.format(startDate), sdf.format(endDate));
    }

    public Call<WeManualEntryReport> getManualEntryReportForAdmin(Long employeeId, Long startDate, Long endDate) {
        // Uses the same per-call formatter and date pattern as getManualEntryReport, but sends the
        // request to the admin variant of the endpoint.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        String headerToken = SessionRepository.getInstance().getHeaderToken();
        return ApiClient.getApi().getManualEntryReportForAdmin(headerToken, employeeId, sdf.format(startDate), sdf.format(endDate));
    }

    public Call<WeNoticeBoardTarget> getNoticeBoardTarget(Long employeeId) {
        String header = SessionRepository.getInstance().getHeaderToken();
        return ApiClient.getApi().getNoticeBoardTarget(header, employeeId);
    }

    public Call<WeNoticeBoardTopPerformer> getNoticeBoardTopPerformer(Long employeeId) {
        String header = SessionRepository.getInstance().getHeaderToken();
        return ApiClient.getApi().getNoticeBoardTopPerformer(header, employeeId);
    }

    public Call<List<WeNotification>> getNotification(WeEmployeeSearchDTO searchDTO) {
        String header = SessionRepository.getInstance().getHeaderToken();
        return ApiClient.getApi().getNotification(header, searchDTO);
    }

    public Call<OnboardingDetails> getOnboardingDetails() {
        String header = SessionRepository.getInstance().getHeaderToken();
        return ApiClient.getApi().getOnboardingDetails(header);
    }

    public Call<WeEmployee> getOperator(Long operatorId) {
        String headers = SessionRepository.getInstance().getHeaderToken();
        return ApiClient.getApi().getOperator(headers, operatorId);
    }

    public Call<List<WeEmployee>> getOperatorsByFo(Long serverId) {
        String headers = SessionRepository.getInstance().getHeaderToken();
        return ApiClient.getApi().getOperatorsByFo(headers, serverId);
    }

    /**
     * Returns the access token without the type prefix, straight from the AUTH_TOKEN key.
     */
    public String getRawHeaderToken() {
        return SharedPrefs.getInstance().getString(SharedPrefKey.AUTH_TOKEN, "");
    }

    public String getRawRefreshToken() {
        return SharedPrefs.getInstance().getString(SharedPrefKey.REFRESH_TOKEN, "");
    }

    /**
     * Returns the value last written by startSession, or the empty string written by clearSession.
     */
    public String getSessionId() {
        return SharedPrefs.getInstance().getString(SharedPrefKey.LOGIN_ID, "");
    }

    public Call<List<WeGeography>> getState() {
        String headerToken = SessionRepository.getInstance().getHeaderToken();
        // The parent id sent here is always the constant 2, never a caller-supplied value.
        return ApiClient.getApi().getState(headerToken, 2L);
    }

    /**
     * Reads the same AUTH_TOKEN key as getRawHeaderToken, so both methods return the same value.
     */
    public String getSyncToken() {
        return SharedPrefs.getInstance().getString(SharedPrefKey.AUTH_TOKEN, "");
    }

    public Call<WeTripRouteDto> getTripActivity(String tripId) {
        String header = SessionRepository.getInstance().getHeaderToken();
        return ApiClient.getApi().getTripActivity(header, tripId);
    }

    public Call<WeTripRouteDto> getTripGeoActivity(String tripId) {
        String header = SessionRepository.getInstance().getHeaderToken();
        return ApiClient.getApi().getTripGeoActivity(header, tripId);
    }

    public Call<List<WeTrip>> getTripSummary(Long employeeId, Long fromDate, Long toDate) {
        String header = SessionRepository.getInstance().getHeaderToken();
        // If either bound is null or zero, the overload without a date range is used. For example,
        // fromDate 0 with any toDate still calls getTripSummary(header, employeeId). The range is
        // sent only when both bounds are non-null and non-zero.
        return (fromDate == null || fromDate == 0 || toDate == null || toDate == 0)
                ? ApiClient.getApi().getTripSummary(header, employeeId)
                : ApiClient.getApi().getTripSummary(header, employeeId, fromDate, toDate);
    }

    /**
     * Within this class only storeTokens writes IS_JWT_TOKEN, and it always writes true; until
     * then the default false is returned.
     */
    public boolean isUpdatedTokenPresent() {
        return SharedPrefs.getInstance().getBoolean(SharedPrefKey.IS_JWT_TOKEN, false);
    }

    public Call<String> manualUpdateServiceURL(RawSQSData rawSQSData) {
        String header = SessionRepository.getInstance().getHeaderToken();
        // The relative URL is read from ConfigProvider on every call, so a changed configuration
        // applies to the next request without rebuilding anything.
        String relativeUrl = ConfigProvider.getInstance().getServiceURLCredentials().getServiceURL();

        Map<String, String> headers = new HashMap<>();
        // A new random UUID on each call gives every request its own request token.
        headers.put(HEADER_REQUEST_TOKEN, UUID.randomUUID().toString());
        headers.put(HEADER_WEB_SERVICE_VERSION, "v1");
        headers.put(HEADER_APP_VERSION, BuildConfig.VERSION_NAME);
        headers.put(HEADER_PLATFORM, "Android");
        headers.put(HEADER_OS_VERSION, String.valueOf(Build.VERSION.SDK_INT));
        headers.put(HEADER_IS_ENCRYPTION_DISABLED, "true");
        // Carries the same "type token" string as the other calls, but under the lowercase custom
        // header name instead of "Authorization".
        headers.put(HEADER_AUTH_TOKEN, header);
        headers.put(HEADER_APP_VERSION_INT, String.valueOf(BuildConfig.VERSION_CODE));
        // Serialized with the shared Gson instance from GsonUtils, so its field naming rules and
        // registered adapters apply to the JSON.
        String encryptedService = GsonUtils.getGson().toJson(rawSQSData);
        // The JSON goes in the middle argument of SQSMessageBody; the first and third arguments
        // are null.
        SQSMessageBody sqsMessageBody = new SQSMessageBody(null, encryptedService, null);
        return ApiClient.getServiceURL().manualUpdateServiceURL(relativeUrl, headers, sqsMessageBody);
    }

    /**
     * Returns as soon as the request is enqueued; the dialog dismissal, the map launch and the
     * error toast all happen later in the callback.
     */
    public void navigateToMachine(final Context context, String machineId) {
        Dialog progressBar = new Dialog(context, R.style.LoadingDialogTheme);
        progressBar.setContentView(R.layout.progressbar);
        ImageView ivLoadingImage = progressBar.findViewById(R.id.iv_loading_gif);
        Glide.with(context).load(R.drawable.upl_logo).into(ivLoadingImage);
        TextView tvLoadingMsg = progressBar.findViewById(R.id.tv_message);
        tvLoadingMsg.setText(R.string.please_wait);
        // The dialog cannot be cancelled by the user, so only the two callbacks below close it.
        progressBar.setCancelable(false);
        progressBar.show();
        String headers = SessionRepository.getInstance().getHeaderToken();
        // Retrofit on Android delivers these callbacks on the main thread, which is what allows
        // them to touch the dialog and show Toasts directly.
        ApiClient.getApi().getLiveMachineLocation(headers, machineId).enqueue(new Callback<WeLatLong>() {
            @Override
            public void onResponse(@NonNull Call<WeLatLong> call, @NonNull Response<WeLatLong> response) {
                progressBar.dismiss();
                // A 2xx status with a null body counts as failure here and shows the same
                // not-found message as a network error.
                if (response.isSuccessful() && response.body() != null) {
                    BookingListUtils.openMap(context, response.body().getLatitude(), response.body().getLongitude());
                } else {
                    Toast.makeText(context, R.string.error_machine_location_not_found, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<WeLatLong> call, @NonNull Throwable t) {
                Toast.makeText(context, R.string.error_machine_location_not_found, Toast.LENGTH_SHORT).show();
                progressBar.dismiss();
            }
        });
    }

    public Call<WeComment> postComment(Long noticeId, Long employeeId, String comment) {
        String headerToken = SessionRepository.getInstance().getHeaderToken();
        return ApiClient.getApi().postComment(headerToken, noticeId, employeeId, comment);
    }

    public Call<WeLike> postLike(Long noticeId, Long employeeId) {
        String headerToken = SessionRepository.getInstance().getHeaderToken();
        return ApiClient.getApi().postLike(headerToken, noticeId, employeeId);
    }

    public Call<WeRead> postRead(Long noticeId, Long employeeId) {
        String headerToken = SessionRepository.getInstance().getHeaderToken();
        return ApiClient.getApi().postRead(headerToken, noticeId, employeeId);
    }

    public Call<WeShare> postShare(Long noticeId, Long employeeId) {
        String headerToken = SessionRepository.getInstance().getHeaderToken();
        return ApiClient.getApi().postShare(headerToken, noticeId, employeeId);
    }

    public Call<WeEmployee> registerOperator(WeEmployee weEmployee) {
        String headers = SessionRepository.getInstance().getHeaderToken();
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Authorization", headers);
        return ApiClient.getApi().registerOperator(headers, weEmployee);
    }

    /**
     * No session header is attached, so this request does not depend on stored tokens. The number
     * is sent as a text/plain request body.
     */
    public Call<VerificationDTO> requestOTP(String mobileNumber) {
        RequestBody mobileNumberBody = RequestBody.create(MediaType.parse("text/plain"), mobileNumber);
        return ApiClient.getAuthApi().requestOTP(mobileNumberBody);
    }

    public Call<List<WeFarmer>> searchFarmer(String mobileNumber) {
        String header = SessionRepository.getInstance().getHeaderToken();

        Map<String, String> headers = new HashMap<>();
        // The token travels in a header map keyed "Authorization", so this API method takes a map
        // rather than a single header value.
        headers.put("Authorization", header);

        return ApiClient.getApi().searchFarmer(headers, mobileNumber);
    }

    public Call<List<WeFarmer>> searchFarmerLowTimeout(String mobileNumber) {
        String header = SessionRepository.getInstance().getHeaderToken();

        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", header);

        // Sends the same request as searchFarmer but through ApiClient.getLowTimeoutApi(), so that
        // client's timeouts apply instead of the default client's.
        return ApiClient.getLowTimeoutApi().searchFarmer(headers, mobileNumber);
    }

    /**
     * Compares the milliseconds elapsed since LAST_USAGE_TIME directly with the value from
     * getInactiveDaysForPasswordEntry(). A missing timestamp defaults to now, which gives an
     * elapsed time of 0 and so never asks. Example: last use at 1,000 and now 9,000 gives 8,000
     * elapsed. That returns true only if the threshold is below 8,000; an elapsed time equal to
     * the threshold returns false.
     */
    public boolean shouldAskForPinToEnter() {
        boolean shouldAskForPinToEnter;
        long currentTimeMillis = System.currentTimeMillis();
        long lastUsageTime = SharedPrefs.getInstance().getLong(SharedPrefKey.LAST_USAGE_TIME, currentTimeMillis);
        if (currentTimeMillis - lastUsageTime > ConfigProvider.getInstance().getInactiveDaysForPasswordEntry()) {
            shouldAskForPinToEnter = true;
        } else {
            shouldAskForPinToEnter = false;
        }
        return shouldAskForPinToEnter;
    }

    public void startSession(String loginId) {
        // Stored under the "session_id" key, replacing any previous id.
        SharedPrefs.getInstance().addString(SharedPrefKey.LOGIN_ID, loginId);
    }

    public void storeSyncToken(String token) {
    }

    /**
     * Writes the token type, access token and refresh token, then sets IS_JWT_TOKEN so that
     * isUpdatedTokenPresent reports true. getHeaderToken and getHeaderRefreshToken pick up these
     * values the next time they run.
     */
    public void storeTokens(AuthResponse authResponse) {
        SharedPrefs.getInstance().addString(SharedPrefKey.AUTH_TOKEN_TYPE, authResponse.getTokenType());
        SharedPrefs.getInstance().addString(SharedPrefKey.AUTH_TOKEN, authResponse.getAccessToken());
        SharedPrefs.getInstance().addString(SharedPrefKey.REFRESH_TOKEN, authResponse.getRefreshToken());
        SharedPrefs.getInstance().addBoolean(SharedPrefKey.IS_JWT_TOKEN, true);
    }

    public Call<Long> submitMachineBreakdownRequest(WeMachineBreakdownRequest weMachineBreakdownRequest) {
        String headerToken = SessionRepository.getInstance().getHeaderToken();
        return ApiClient.getApi().submitMachineBreakdownRequest(headerToken, weMachineBreakdownRequest);
    }

    public Call<WeMachineHandover> submitMachineHandover(WeMachineHandover weMachineHandover) {
        String headerToken = SessionRepository.getInstance().getHeaderToken();
        return ApiClient.getApi().submitMachineHandover(headerToken, weMachineHandover);
    }

    public Call<WeFarmer> updateFarmer(WeFarmer weFarmer) {
        String header = SessionRepository.getInstance().getHeaderToken();

        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", header);

        return ApiClient.getApi().updateFarmer(headers, weFarmer);
    }

    /**
     * Only moves the stored time forward. If the saved value is at or after now, it is kept; for
     * example, a saved 10,000 with a current time of 9,000 after a clock change stays 10,000.
     * Otherwise the stored value becomes now. shouldAskForPinToEnter measures inactivity from this
     * value.
     */
    public void updateLastUsageTime() {
        long currentUsageTime = SharedPrefs.getInstance().getLong(SharedPrefKey.LAST_USAGE_TIME, 0);
        long currentTimeMillis = System.currentTimeMillis();

        if (currentUsageTime >= currentTimeMillis) {
            return;
        } else {
            SharedPrefs.getInstance().addLong(SharedPrefKey.LAST_USAGE_TIME, currentTimeMillis);
        }
    }

    public Call<WeEmployee> updateOperator(WeEmployee weEmployee) {
        String header = SessionRepository.getInstance().getHeaderToken();

        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", header);
        return ApiClient.getApi().updateOperator(header, weEmployee);
    }

    /**
     * Sends the same header set as manualUpdateServiceURL, including a fresh request token. The
     * body differs: the caller's string goes into a one-entry map under the key "data" instead of
     * an SQSMessageBody.
     */
    public Call<String> updateServiceURL(String encryptedSqsData) {
        String header = SessionRepository.getInstance().getHeaderToken();
        String relativeUrl = ConfigProvider.getInstance().getServiceURLCredentials().getServiceURL();

        Map<String, String> headers = new HashMap<>();
        headers.put(HEADER_REQUEST_TOKEN, UUID.randomUUID().toString());
        headers.put(HEADER_WEB_SERVICE_VERSION, "v1");
        headers.put(HEADER_APP_VERSION, BuildConfig.VERSION_NAME);
        headers.put(HEADER_PLATFORM, "Android");
        headers.put(HEADER_OS_VERSION, String.valueOf(Build.VERSION.SDK_INT));
        headers.put(HEADER_IS_ENCRYPTION_DISABLED, "true");
        headers.put(HEADER_AUTH_TOKEN, header);
        headers.put(HEADER_APP_VERSION_INT, String.valueOf(BuildConfig.VERSION_CODE));

        Map<String, String> bodyParam = new HashMap<>();
        bodyParam.put("data", encryptedSqsData);
        return ApiClient.getServiceURL().updateServiceURL(relativeUrl, headers, bodyParam);
    }

    public Call<ResponseBody> uploadEmployeeProfilePicture(MultipartBody.Part image, Long employeeServerId) {
        String header = SessionRepository.getInstance().getHeaderToken();
        return ApiClient.getApi().uploadEmployeeProfilePicture(header, employeeServerId, image);
    }

    /**
     * Packs bucket, path, MIME type, size and the media-entry flag into a MediaUploadRequestDTO.
     * That object's getRequestBody() is sent as its own part next to the file part.
     */
    public Call<MediaUploadResponseWrapper> uploadMedia(String bucketName,
                                                        MultipartBody.Part imageFile, String path, String mimeType,
                                                        long size, boolean isMediaEntryRequired) {
        String header = SessionRepository.getInstance().getHeaderToken();

        MediaUploadRequestDTO mediaRequestDTO = new MediaUploadRequestDTO(
                bucketName, path, mimeType, size, isMediaEntryRequired);

        return ApiClient.getApi().uploadMediaWithBody(header, mediaRequestDTO.getRequestBody(), imageFile);
    }

    /**
     * Key names used inside SharedPrefs. Renaming a string here would leave values saved under the
     * old name unread. Note that LOGIN_ID is stored as "session_id". The last-sync key lives in
     * SyncRepository.SharedPrefKey instead.
     */
    private interface SharedPrefKey {
        String AUTH_TOKEN = "token";
        String AUTH_TOKEN_TYPE = "token_type";
        String REFRESH_TOKEN = "refreshToken";
        String IS_JWT_TOKEN = "is_jwt_token";
        String LAST_USAGE_TIME = "last_usage";
        String LOGIN_ID = "session_id";
    }

}
