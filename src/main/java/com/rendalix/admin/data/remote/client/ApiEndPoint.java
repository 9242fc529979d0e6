/*
 * Declares, as a Retrofit service interface, the HTTP endpoints the admin app calls. A Retrofit
 * instance builds the implementation at runtime, and every method returns an unexecuted Call that
 * the caller runs with execute or enqueue. Most methods take the raw Authorization value as their
 * first argument, and some also send the NF-Version, NF-Service-Area-Id or Accept-Language headers
 * named by the constants below. The converter registered on the Retrofit builder writes request
 * objects into bodies and reads responses into the declared types. Arguments fill the path
 * segments, query values and headers. Relative paths resolve against the builder's base URL,
 * except in the methods that take a Url argument.
 */
package com.rendalix.admin.data.remote.client;

import com.rendalix.admin.data.local.db.entities.Config;
import com.rendalix.admin.data.remote.model.AcknowledgementRequest;
import com.rendalix.admin.data.remote.model.BaseResponseWrapperDto;
import com.rendalix.admin.data.remote.model.BdowiseReport;
import com.rendalix.admin.data.remote.model.BookingReassignOperatorsRequest;
import com.rendalix.admin.data.remote.model.ControllerMachineMapDTO;
import com.rendalix.admin.data.remote.model.ControllerSearchDTO;
import com.rendalix.admin.data.remote.model.ControllersSearchResponse;
import com.rendalix.admin.data.remote.model.DashboardSummaryListWrapper;
import com.rendalix.admin.data.remote.model.IdCardResponseDTO;
import com.rendalix.admin.data.remote.model.LastPacketReceivedResponse;
import com.rendalix.admin.data.remote.model.MachineInfoParentResponse;
import com.rendalix.admin.data.remote.model.MachineInfoRequestDTO;
import com.rendalix.admin.data.remote.model.MachineStateDTO;
import com.rendalix.admin.data.remote.model.MachineStateResponse;
import com.rendalix.admin.data.remote.model.MediaUploadResponseWrapper;
import com.rendalix.admin.data.remote.model.NearestMachineResponse;
import com.rendalix.admin.data.remote.model.NearestMachineSearchDTO;
import com.rendalix.admin.data.remote.model.OperatorBookingsWrapperDTO;
import com.rendalix.admin.data.remote.model.SQSMessageBody;
import com.rendalix.admin.data.remote.model.SprayingPatternDTO;
import com.rendalix.admin.data.remote.model.SyncDataResponse;
import com.rendalix.admin.data.remote.model.SyncRequest;
import com.rendalix.admin.data.remote.model.WeBreakdownCategory;
import com.rendalix.admin.data.remote.model.WeBreakdownLocation;
import com.rendalix.admin.data.remote.model.WeCrop;
import com.rendalix.admin.data.remote.model.WeDevice;
import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.data.remote.model.WeExpense;
import com.rendalix.admin.data.remote.model.WeExpenseSummary;
import com.rendalix.admin.data.remote.model.WeFarmer;
import com.rendalix.admin.data.remote.model.WeFarmerSummaryDetails;
import com.rendalix.admin.data.remote.model.WeHandoverCheckPoints;
import com.rendalix.admin.data.remote.model.WeHandoverRequest;
import com.rendalix.admin.data.remote.model.WeHelpVideo;
import com.rendalix.admin.data.remote.model.WeLatLong;
import com.rendalix.admin.data.remote.model.WeMachine;
import com.rendalix.admin.data.remote.model.WeMachineHandover;
import com.rendalix.admin.data.remote.model.WeMachineInspection;
import com.rendalix.admin.data.remote.model.WeMachineQuotation;
import com.rendalix.admin.data.remote.model.WeMachineQuotationListWrapper;
import com.rendalix.admin.data.remote.model.WeMachineTransportDTO;
import com.rendalix.admin.data.remote.model.WeMachineTransportInspectionDTO;
import com.rendalix.admin.data.remote.model.WeMachineTransportResponse;
import com.rendalix.admin.data.remote.model.WeMachineTransportationDetailsDTO;
import com.rendalix.admin.data.remote.model.WeManualEntry;
import com.rendalix.admin.data.remote.model.WeManualEntryReport;
import com.rendalix.admin.data.remote.model.WeMeeting;
import com.rendalix.admin.data.remote.model.WeProductScanDTO;
import com.rendalix.admin.data.remote.model.WeQuestion;
import com.rendalix.admin.data.remote.model.WeQuotationType;
import com.rendalix.admin.data.remote.model.WeReviewAcresRequest;
import com.rendalix.admin.data.remote.model.WeRewardDTO;
import com.rendalix.admin.data.remote.model.WeSprayingActivity;
import com.rendalix.admin.data.remote.model.WeSprayingActivityListWrapper;
import com.rendalix.admin.data.remote.model.WeSubordinateReport;
import com.rendalix.admin.data.remote.model.WeTripRouteDto;
import com.rendalix.admin.data.remote.model.WeWalletTransactionsWrapperDTO;
import com.rendalix.admin.data.remote.model.booking.WeBooking;
import com.rendalix.admin.data.remote.model.booking.WeBookingWrapper;
import com.rendalix.admin.data.remote.model.booking_spraying.WeBookingLandDetails;
import com.rendalix.admin.data.remote.model.booking_spraying.WeBookingRequest;
import com.rendalix.admin.data.remote.model.booking_spraying.WeBookingSpraying;
import com.rendalix.admin.data.remote.model.booking_spraying.WeBookingSprayingRequest;
import com.rendalix.admin.data.remote.model.booking_spraying.WeFarmerGeoJson;
import com.rendalix.admin.data.remote.model.fo_crm.ChildProgressMetricResponseWrapper;
import com.rendalix.admin.data.remote.model.fo_crm.VillageListWrapper;
import com.rendalix.admin.data.remote.model.fo_crm.WeBookingCreatedRequest;
import com.rendalix.admin.data.remote.model.fo_crm.WeBookingCreatedResponseWrapper;
import com.rendalix.admin.data.remote.model.fo_crm.WePerformanceMetricRequest;
import com.rendalix.admin.data.remote.model.fo_crm.WePerformanceMetricResponseWrapper;
import com.rendalix.admin.data.remote.model.geography.WeEmployeeGeography;
import com.rendalix.admin.data.remote.model.geography.WeGeography;
import com.rendalix.admin.data.remote.model.geography.WeGeographyServiceable;
import com.rendalix.admin.data.remote.model.landing.OnboardingDetails;
import com.rendalix.admin.data.remote.model.machine_breakdown.BreakdownClosureRejectionReason;
import com.rendalix.admin.data.remote.model.machine_breakdown.WeBreakdownCompletionAction;
import com.rendalix.admin.data.remote.model.machine_breakdown.WeMachineBreakdownRequest;
import com.rendalix.admin.data.remote.model.machine_breakdown.WeSparePart;
import com.rendalix.admin.data.remote.model.machine_breakdown.WeTechnician;
import com.rendalix.admin.data.remote.model.meeting.WeMeetingCropImagesDTO;
import com.rendalix.admin.data.remote.model.notice_board.WeNoticeBoardTarget;
import com.rendalix.admin.data.remote.model.notice_board.WeNoticeBoardTopPerformer;
import com.rendalix.admin.data.remote.model.notice_board.notification.WeComment;
import com.rendalix.admin.data.remote.model.notice_board.notification.WeLike;
import com.rendalix.admin.data.remote.model.notice_board.notification.WeNotification;
import com.rendalix.admin.data.remote.model.notice_board.notification.WeRead;
import com.rendalix.admin.data.remote.model.notice_board.notification.WeShare;
import com.rendalix.admin.data.remote.model.operator_machine_mapping.WeMachineAssigned;
import com.rendalix.admin.data.remote.model.pm.PMDetailsWrapperDto;
import com.rendalix.admin.data.remote.model.pm.PmListWrapperDto;
import com.rendalix.admin.data.remote.model.reason.WeBookingReason;
import com.rendalix.admin.data.remote.model.report.WeReportDashboard;
import com.rendalix.admin.data.remote.model.search_dto.WeBookingReAssignSearchDto;
import com.rendalix.admin.data.remote.model.search_dto.WeBookingSearchDto;
import com.rendalix.admin.data.remote.model.search_dto.WeBreakdownSearchDTO;
import com.rendalix.admin.data.remote.model.search_dto.WeEmployeeByRoleSearchDTO;
import com.rendalix.admin.data.remote.model.search_dto.WeEmployeeSearchDTO;
import com.rendalix.admin.data.remote.model.search_dto.WeExpenseSearchDTO;
import com.rendalix.admin.data.remote.model.search_dto.WeFarmerDataRequest;
import com.rendalix.admin.data.remote.model.search_dto.WeFarmerDataSearchDTO;
import com.rendalix.admin.data.remote.model.search_dto.WeManualEntryReportSearchDTO;
import com.rendalix.admin.data.remote.model.search_dto.WePMSearchDTO;
import com.rendalix.admin.data.remote.model.search_dto.WeQuotationSearchDTO;
import com.rendalix.admin.data.remote.model.search_dto.WeSearchDTO;
import com.rendalix.admin.data.remote.model.search_dto.WeSprayingWithBookingSearchDTO;
import com.rendalix.admin.data.remote.model.trip.WeTrip;
import com.rendalix.admin.data.remote.model.village_machine.VillageMachineUpdateModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit needs exactly one HTTP method annotation on each method here. It parses each Method
 * once, so overloads such as the two getTripSummary variants are separate endpoints. A returned
 * Call can be executed only once; to send the same request again, for example on a retry, clone it
 * first.
 */
public interface ApiEndPoint {

    /**
     * Interface fields are implicitly public static final. This header name is used only by
     * getBookingReAssignReasonList, where it carries the caller's language string.
     */
    String ACCEPT_LANGUAGE = "Accept-Language";
    /**
     * Each method with an authToken String parameter sends it under this name exactly as passed,
     * so the caller must supply any scheme prefix. When the argument is null, Retrofit leaves the
     * header out entirely instead of sending an empty value.
     */
    String AUTHORIZATION = "Authorization";
    /**
     * Only createBookingSpraying and updateMachineVillageMappingDetails send this header. The Long
     * goes out as its decimal string, so 42 becomes the header value 42, and a null omits the
     * header.
     */
    String SERVICE_AREA_ID = "NF-Service-Area-Id";
    /**
     * This constant names a query parameter in the expense, machine, pageable-machine and salary
     * reads, but uploadEmployeeProfilePicture sends it as a header name. The same id therefore
     * travels in different parts of the request depending on the method.
     */
    String EMPLOYEE_ID = "employeeId";
    /**
     * This version header goes out with the review-acres, spraying-list and booking-reassignment
     * calls. getBookingFarmer sends the same header name through a string literal instead of this
     * constant.
     */
    String NF_VERSION = "NF-Version";

    /**
     * Retrofit percent-encodes the mobile string into one path segment, so a space or slash cannot
     * split it: "12 34" becomes 12%2034. Headers come from a map rather than a single
     * Authorization argument. If the map, or any key or value in it, is null, Retrofit throws
     * IllegalArgumentException while building the request.
     */
    @GET("api/farmersmobile/{mobile}")
    Call<List<WeFarmer>> searchFarmer(@HeaderMap Map<String, String> authParams, @Path("mobile") String query);

    /**
     * This call uses the same header map convention as searchFarmer. A null farmer makes Retrofit
     * throw before any network traffic, because a Body argument may not be null.
     */
    @POST("api/farmers")
    Call<WeFarmer> registerFarmer(@HeaderMap Map<String, String> authParams, @Body WeFarmer farmer);

    /**
     * The path and body type are the same as registerFarmer; only the HTTP method differs, PUT
     * instead of POST. That method alone tells the server whether to update or create.
     */
    @PUT("api/farmers")
    Call<WeFarmer> updateFarmer(@HeaderMap Map<String, String> authParams, @Body WeFarmer farmer);

    /**
     * The farm's geo data goes in a PUT body. Unlike the farmer create and update calls, this one
     * takes a single Authorization value rather than a header map.
     */
    @PUT("api/edit-farmer-land")
    Call<WeFarmerGeoJson> updateFarmDetails(@Header(AUTHORIZATION) String authToken,
                                            @Body WeFarmerGeoJson geoJsonPolyGon);

    /**
     * parentId is a boxed Long. A null makes Retrofit throw IllegalArgumentException while
     * creating the request, because path parameters may not be null, whereas null query values are
     * simply dropped.
     */
    @GET("api/geographies/getByParentId/{parentId}")
    Call<List<WeGeography>> getGeographiesByParentId(@Header(AUTHORIZATION) String authToken,
                                                     @Path("parentId") Long geoId);


    /**
     * Paging and filter criteria travel in the POST body as a WeSearchDTO rather than as query
     * parameters. What page comes back therefore depends only on that object.
     */
    @POST("api/geographies/villagesPageable")
    Call<List<WeGeography>> getGeographiesByEmployeeIdPaginated(@Header(AUTHORIZATION) String authToken,
                                                                @Body WeSearchDTO weSearchDTO);

    /**
     * Both path values are required. For example, id 15 and farmerNumber "A1" give
     * api/booking/get/v1/15/A1.
     */
    @GET("api/booking/get/v1/{bookingId}/{farmerNumber}")
    Call<WeBookingSpraying> getBookingDetails(@Header(AUTHORIZATION) String authToken,
                                              @Path("bookingId") Long id,
                                              @Path("farmerNumber") String farmerNumber);

    /**
     * This looks up a single operator by mobile number through the operators resource and
     * percent-encodes the number into the path.
     */
    @GET("api/operators/mobile-number/{mobileNumber}")
    Call<WeEmployee> getOperatorByMobile(@Header(AUTHORIZATION) String authToken,
                                         @Path("mobileNumber") String mobileNumber);

    /**
     * The request type is the same one getBookingReAssignList posts, but the answer is read into
     * OperatorBookingsWrapperDTO instead of a list of bookings.
     */
    @POST("api/operator-booking-report")
    Call<OperatorBookingsWrapperDTO> getOperatorBookings(@Header(AUTHORIZATION) String authToken,
                                                         @Body WeBookingReAssignSearchDto weBookingReAssignSearchDto);

    /**
     * The lookup has the same shape as getOperatorByMobile but goes to the employee-operators
     * resource. The two methods are served by different server paths for the same number.
     */
    @GET("api/employee-operators/mobile-number/{mobileNumber}")
    Call<WeEmployee> getOperatorUnderUserByMobile(@Header(AUTHORIZATION) String authToken,
                                                  @Path("mobileNumber") String mobileNumber);

    /**
     * A WeMachineTransportDTO body carries the paging criteria, and the whole page comes back as
     * one WeMachineTransportResponse.
     */
    @POST("api/machine-hand-over-paginated-details-by-employee-id")
    Call<WeMachineTransportResponse> getAllTransportedMachinesPaginated(@Header(AUTHORIZATION)
                                                                        String authToken,
                                                                        @Body WeMachineTransportDTO dto);

    /**
     * The same DTO type is both request and response, so the server's reply is read back into the
     * shape that was sent.
     */
    @POST("api/machine-transportation-details")
    Call<WeMachineTransportationDetailsDTO> createMachineTransportRequest(@Header(AUTHORIZATION) String authToken,
                                                                          @Body WeMachineTransportationDetailsDTO dto);

    /**
     * The two dates are Long values written into the path as plain digits, so id 7 with 100 and
     * 200 gives api/date-wise-trips-employeeId/7/100/200. A null in any of the three path
     * arguments makes request creation throw.
     */
    @GET("api/date-wise-trips-employeeId/{employeeId}/{fromDate}/{toDate}")
    Call<List<WeTrip>> getTripSummary(@Header(AUTHORIZATION) String authToken,
                                      @Path("employeeId") Long id,
                                      @Path("fromDate") Long fromDate,
                                      @Path("toDate") Long toDate);

    /**
     * This overload has no date range. Java picks it by argument count, and its path ends at the
     * employee segment.
     */
    @GET("api/date-wise-trips-employeeId/{employeeId}")
    Call<List<WeTrip>> getTripSummary(@Header(AUTHORIZATION) String authToken,
                                      @Path("employeeId") Long id);

    /**
     * The response type is the same as getTripActivity. The two methods differ only in the
     * resource path, activity-route here and meetings there.
     */
    @GET("api/tripuid-wise-trip-activity-route/{tripUid}")
    Call<WeTripRouteDto> getTripGeoActivity(@Header(AUTHORIZATION) String authToken,
                                            @Path("tripUid") String tripUid);

    /**
     * The trip uid is percent-encoded into the path.
     */
    @GET("api/tripuid-wise-trip-meetings/{tripUid}")
    Call<WeTripRouteDto> getTripActivity(@Header(AUTHORIZATION) String authToken,
                                         @Path("tripUid") String tripUid);

    /**
     * Retrofit omits null query arguments instead of sending them empty. With employeeId null and
     * dates 10 and 20, the URL is api/expense-summary?fromDate=10&toDate=20, and parameters appear
     * in declaration order.
     */
    @GET("api/expense-summary")
    Call<List<WeExpenseSummary>> getEmployeeExpenseSummary(@Header(AUTHORIZATION) String authToken,
                                                           @Query(EMPLOYEE_ID) Long employeeId,
                                                           @Query("fromDate") Long startDateTimeStamp,
                                                           @Query("toDate") Long endDateTimeStamp);

    /**
     * The query parameters match getEmployeeExpenseSummary, but the answer is a single summary
     * rather than a list.
     */
    @GET("api/operator-expense-summary/v1")
    Call<WeExpenseSummary> getOperatorExpenseSummary(@Header(AUTHORIZATION) String authToken,
                                                     @Query(EMPLOYEE_ID) Long employeeId,
                                                     @Query("fromDate") Long startDateTimeStamp,
                                                     @Query("toDate") Long endDateTimeStamp);

    /**
     * As the path shows, the id here is a geography type id, not a geography id.
     */
    @GET("api/geographies/getByGeoTypeId/{geoTypeId}")
    Call<List<WeGeography>> getState(@Header(AUTHORIZATION) String authToken,
                                     @Path("geoTypeId") Long id);

    /**
     * This takes a state id in the path, whereas getGeographiesByParentId accepts any parent id.
     */
    @GET("api/geographies/getByStateId/{stateId}")
    Call<List<WeGeography>> getVillage(@Header(AUTHORIZATION) String authToken,
                                       @Path("stateId") Long id);

    /**
     * A single POST covers both create and update of an expense. The server chooses between them
     * from the body alone.
     */
    @POST("api/create-update-expense-online")
    Call<WeExpense> createUpdateExpense(@Header(AUTHORIZATION) String authToken,
                                        @Body WeExpense weExpense);

    /**
     * The WeExpenseSearchDTO body decides the page and filters. The reply is a plain list with no
     * paging wrapper.
     */
    @POST("api/expense-pageable")
    Call<List<WeExpense>> getAllExpensesPaginated(@Header(AUTHORIZATION) String authToken,
                                                  @Body WeExpenseSearchDTO search);

    /**
     * The path segment named id receives the argument named employeeId.
     */
    @GET("api/machines/type/{id}")
    Call<List<WeMachine>> getActiveMachinesByTypeAndEmployee(@Header(AUTHORIZATION) String authToken,
                                                             @Path("id") Long employeeId);

    /**
     * The POST goes to a URL given at call time instead of a path relative to the base URL. An
     * absolute value replaces the base entirely, and a relative one is resolved against it. No
     * path appears on POST because the Url argument supplies it. Headers and a string map body
     * come from the caller.
     */
    @POST
    Call<String> updateServiceURL(@Url String gatewayURL, @HeaderMap Map<String, String> headers,
                                  @Body Map<String, String> body);

    /**
     * The Boolean is written into the path as true or false, so status true and employeeId 7 give
     * api/booking/booking-enable/true/7. The raw ResponseBody has to be closed by the caller after
     * reading so the connection is released.
     */
    @GET("api/booking/booking-enable/{isEnable}/{employeeId}")
    Call<ResponseBody> enableDisableBookingFlow(@Header(AUTHORIZATION) String authToken,
                                                @Path("isEnable") Boolean status,
                                                @Path("employeeId") Long employeeId);

    /**
     * A null employeeId drops the query parameter, leaving a request with no query string at all.
     */
    @GET("api/employee-wise-machines")
    Call<List<WeMachine>> getMachinesByEmployees(@Header(AUTHORIZATION) String authToken,
                                                 @Query(EMPLOYEE_ID) Long employeeId);

    /**
     * The only input to this request is the Authorization header; no filter value is sent.
     */
    @GET("api/employee-wise-machines-maintenance-wise")
    Call<List<WeMachine>> getMachinesForBreakdown(@Header(AUTHORIZATION) String authToken);

    @GET("api/get-onboarding-details")
    Call<OnboardingDetails> getOnboardingDetails(@Header(AUTHORIZATION) String authToken);

    /**
     * Call<Void> discards any response body. Success can only be judged from the HTTP status, for
     * example with Response.isSuccessful().
     */
    @POST("api/complete-mainteanance-request")
    Call<Void> acceptOrRejectBreakdownCompletion(@Header(AUTHORIZATION) String authToken,
                                                 @Body WeBreakdownCompletionAction action);

    /**
     * This fetches one technician by id, and a null id throws at request creation.
     */
    @GET("api/technicians/{id}")
    Call<WeTechnician> getTechnician(@Header(AUTHORIZATION) String authToken,
                                     @Path("id") Long id);

    /**
     * The technician is sent with PUT and no id in the path, so the record is identified only by
     * what the body contains.
     */
    @PUT("api/technicians")
    Call<Void> updateTechnician(@Header(AUTHORIZATION) String authToken,
                                @Body WeTechnician technician);

    /**
     * getAssistantBDODetails, getBDODetails and getFODetails have the same shape: an id in the
     * path, one WeEmployee back. Only the resource segment differs between them.
     */
    @GET("api/assistant-business-development-officers/{id}")
    Call<WeEmployee> getAssistantBDODetails(@Header(AUTHORIZATION) String authToken,
                                            @Path("id") Long id);

    @GET("api/business-development-officers/{id}")
    Call<WeEmployee> getBDODetails(@Header(AUTHORIZATION) String authToken,
                                   @Path("id") Long id);

    @GET("api/field-officers/{id}")
    Call<WeEmployee> getFODetails(@Header(AUTHORIZATION) String authToken,
                                  @Path("id") Long id);

    /**
     * The id goes in the path, and the reply is the list of geographies for that id.
     */
    @GET("api/get-fo-districts/{id}")
    Call<List<WeGeography>> getFODistrictList(@Header(AUTHORIZATION) String authToken,
                                              @Path("id") Long id);

    /**
     * The updated employee is read back from the response body.
     */
    @PUT("api/field-officers")
    Call<WeEmployee> updateFO(@Header(AUTHORIZATION) String authToken,
                              @Body WeEmployee employee);

    /**
     * The response is parsed straight into the local database entity Config rather than into a
     * remote model class.
     */
    @GET("api/breakdown-types")
    Call<List<Config>> geTypesOfBreakdown(@Header(AUTHORIZATION) String authToken);

    /**
     * Both the token and the version header are sent. A null nfVersion leaves the NF-Version
     * header off rather than sending it empty.
     */
    @PUT("api/review-acres")
    Call<BaseResponseWrapperDto> reviewSprayingAcres(@Header(AUTHORIZATION) String authToken,
                                                     @Header(NF_VERSION) String nfVersion,
                                                     @Body WeReviewAcresRequest request);

    /**
     * The employee goes in the path, and the date window goes in query parameters named startDate
     * and endDate. getSprayingForEmployee names the same window fromDate and toDate.
     */
    @GET("api/deleted-spraying-activities/employeeId/{employeeId}")
    Call<List<WeSprayingActivity>> getDeletedSprayingForEmployee(@Header(AUTHORIZATION) String authToken,
                                                                 @Path("employeeId") Long id,
                                                                 @Query("startDate") Long startDate,
                                                                 @Query("endDate") Long endDate);

    /**
     * Null dates drop their query parameters, so with both null only the path with the id is
     * requested.
     */
    @GET("api/spraying-activity-by-user-id/{id}")
    Call<List<WeSprayingActivity>> getSprayingForEmployee(@Header(AUTHORIZATION) String authToken,
                                                          @Path("id") Long id,
                                                          @Query("fromDate") Long startDate,
                                                          @Query("toDate") Long endDate);

    /**
     * The MachineStateDTO body is the only filter sent along with the token.
     */
    @POST("api/employee-wise-pattern-based-machine-list")
    Call<MachineStateResponse> getMachinesUnderFieldOfficer(
            @Header(AUTHORIZATION) String authToken,
            @Body MachineStateDTO stateDTO
    );

    /**
     * The request DTO is posted, and the reply is one MachineInfoParentResponse rather than a
     * list.
     */
    @POST("api/custodian-machines")
    Call<MachineInfoParentResponse> getMachineInfoList(@Header(AUTHORIZATION) String authToken,
                                                       @Body MachineInfoRequestDTO requestDTO);

    /**
     * All three values are query parameters. Employee 7, date 100 and format "X" give
     * api/dashboard-data?employeeId=7&reportDate=100&reportDateFormat=X.
     */
    @GET("api/dashboard-data")
    Call<WeReportDashboard> getDashboardReport(@Header(AUTHORIZATION) String authToken,
                                               @Query("employeeId") Long employeeId,
                                               @Query("reportDate") Long reportDate,
                                               @Query("reportDateFormat") String reportDateFormat);

    /**
     * This sends the version header as well as the token. Status and paging travel in the search
     * DTO body.
     */
    @POST("api/spraying-data")
    Call<WeSprayingActivityListWrapper> getSprayingListByStatusPaginated(@Header(AUTHORIZATION) String authToken,
                                                                         @Header(NF_VERSION) String nfVersion,
                                                                         @Body WeSprayingWithBookingSearchDTO searchDTO);

    /**
     * The declared return type is the concrete ArrayList rather than List, so callers receive that
     * type directly.
     */
    @POST("api/get-child-employees/v2")
    Call<ArrayList<WeEmployee>> getAllChildEmployees(@Header(AUTHORIZATION) String authToken,
                                                     @Body WeEmployeeSearchDTO weEmployeeSearchDTO);

    /**
     * This posts the same request type as getAllChildEmployees to the all-users resource and
     * answers with a List.
     */
    @POST("api/all-users")
    Call<List<WeEmployee>> getAllEmployeesPaginated(@Header(AUTHORIZATION) String authToken,
                                                    @Body WeEmployeeSearchDTO weEmployeeSearchDTO);

    /**
     * Only the token is sent; there are no paging or filter arguments.
     */
    @GET("api/business-development-officers")
    Call<List<WeEmployee>> getListOfBdos(@Header(AUTHORIZATION) String authToken);

    @GET("api/assistant-admins")
    Call<List<WeEmployee>> getListOfAssistantAdminEmployees(@Header(AUTHORIZATION) String authToken);

    /**
     * parentId is sent under the query name reportingTo. A null drops it from the URL.
     */
    @GET("api/get-child-employees")
    Call<List<WeEmployee>> getListOfChildEmployees(@Header(AUTHORIZATION) String authToken,
                                                   @Query("reportingTo") Long parentId);

    /**
     * foId is a query value, so a null leaves the request without it.
     */
    @GET("api/getOperatorsByFO")
    Call<List<WeEmployee>> getOperatorsByFo(@Header(AUTHORIZATION) String authToken,
                                            @Query("foId") Long foId);

    /**
     * Unlike getOperatorsByFo, the criteria go in a BookingReassignOperatorsRequest body instead
     * of the query string.
     */
    @POST("api/booking/reassign/operator-list-admin-app")
    Call<List<WeEmployee>> getOperatorsForBookingByFo(@Header(AUTHORIZATION) String authToken,
                                                      @Body BookingReassignOperatorsRequest request);

    /**
     * parentId is sent under the query name bdoId.
     */
    @GET("api/getfieldOfficersByBDOId")
    Call<List<WeEmployee>> getFieldOfficerByBDO(@Header(AUTHORIZATION) String authToken,
                                                @Query("bdoId") Long parentId);

    /**
     * The operator mobile number is a String, percent-encoded into the path.
     */
    @GET("api/getMachineBasedonOperator/{operatorMobileNumber}")
    Call<WeMachine> getCurrentlyAssignedMachine(@Header(AUTHORIZATION) String authToken,
                                                @Path("operatorMobileNumber") String operatorMobileNumber);

    /**
     * The four admin sync methods here all return SyncDataResponse. This one posts a SyncRequest
     * to the diff-data resource.
     */
    @POST("api/admin/diff-data-v1")
    Call<SyncDataResponse> differentialDataService(@Header(AUTHORIZATION) String authToken,
                                                   @Body SyncRequest request);

        /**
         * This posts the same SyncRequest type as differentialDataService but to the sync-data
         * resource.
         */
        @POST("api/admin/sync-data-v1")
    Call<SyncDataResponse> syncDataService(@Header(AUTHORIZATION) String authToken,
                                                   @Body SyncRequest request);

        /**
         * Acknowledgement posts its own AcknowledgementRequest type, while the diff, sync and
         * upgrade calls all post a SyncRequest.
         */
        @POST("api/admin/ack-data-v1")
    Call<SyncDataResponse> performAcknowledgement(@Header(AUTHORIZATION) String authToken,
                                                   @Body AcknowledgementRequest request);

        /**
         * This posts a SyncRequest to the upgrade resource and reads the reply as the shared
         * SyncDataResponse.
         */
        @POST("api/admin/upgrade-v1")
    Call<SyncDataResponse> upgradeDataService(@Header(AUTHORIZATION) String authToken,
                                                   @Body SyncRequest request);

    @GET("api/machines")
    Call<List<WeMachine>> getAllMachines(@Header(AUTHORIZATION) String authToken);

    /**
     * Machine types are parsed into the same WeMachine class as machines.
     */
    @GET("api/machineTypes")
    Call<List<WeMachine>> getAllMachineTypes(@Header(AUTHORIZATION) String authToken);

    /**
     * Boxed Integer and String query values are dropped when null. searchString "ab", limit 20 and
     * pageNumber 0 give api/machines-pageable?searchString=ab&limit=20&pageNumber=0.
     */
    @GET("api/machines-pageable")
    Call<List<WeMachine>> getAllMachinesPaginated(@Header(AUTHORIZATION) String authToken,
                                                  @Query("searchString") String searchString,
                                                  @Query("limit") Integer limit,
                                                  @Query("pageNumber") Integer pageNumber);

    /**
     * The path is the same as getAllMachinesPaginated, with an extra employeeId query parameter.
     * When employeeId is null, the two requests are identical.
     */
    @GET("api/machines-pageable")
    Call<List<WeMachine>> getAllMachinesPaginatedForAssignment(@Header(AUTHORIZATION) String authToken,
                                                               @Query("searchString") String searchString,
                                                               @Query("limit") Integer limit,
                                                               @Query("pageNumber") Integer pageNumber,
                                                               @Query(EMPLOYEE_ID) Long employeeId);

    /**
     * Paging and search criteria travel in the WeSearchDTO body instead of the query string used
     * by the machines-pageable calls.
     */
    @POST("api/machines-mapped-employee-pageable")
    Call<List<WeMachine>> getAllMappedMachinesPaginated(@Header(AUTHORIZATION) String authToken,
                                                        @Body WeSearchDTO searchDTO);

    /**
     * machineId is a String here, percent-encoded into the path.
     */
    @GET("api/machine-village-assignment/get/{machineId}")
    Call<VillageMachineUpdateModel> fetchMachineDetails(@Header(AUTHORIZATION) String authToken,
                                                     @Path("machineId") String mid);

    /**
     * The model is posted and read back as the same type. The service area goes in the
     * NF-Service-Area-Id header, and a null serviceAreaId omits that header.
     */
    @POST("api/machine-village-assignment/service-area")
    Call<VillageMachineUpdateModel> updateMachineVillageMappingDetails(@Header(AUTHORIZATION) String authToken,
                                                                       @Header(SERVICE_AREA_ID) Long serviceAreaId,
                                                                       @Body VillageMachineUpdateModel argModel);

    /**
     * authToken is marked Nullable. When it is null, Retrofit sends no Authorization header at
     * all.
     */
    @POST("api/created-metric-details")
    Call<WeBookingCreatedResponseWrapper> getBookingStatusList(@Header(AUTHORIZATION) @Nullable String authToken,
                                                               @Body WeBookingCreatedRequest searchDto);

    /**
     * The reply wraps child progress metrics. Filtering and paging come from the WeSearchDTO body.
     */
    @POST("api/performance-metric-details")
    Call<ChildProgressMetricResponseWrapper> getAllFilteredEmployeesPaginated(@Header(AUTHORIZATION) String authToken,
                                                               @Body WeSearchDTO searchDto);

    /**
     * An employee search body produces one DashboardSummaryListWrapper for the requested page.
     */
    @POST("api/dashboard-report/v1")
    Call<DashboardSummaryListWrapper> getBookingsSummaryForEmployeesPaginated(@Header(AUTHORIZATION) String authToken,
                                                     @Body WeEmployeeSearchDTO searchDto);

    /**
     * The request and response are the dedicated performance metric types rather than the shared
     * search DTOs.
     */
    @POST("api/metric-progress-summary")
    Call<WePerformanceMetricResponseWrapper> getPerformanceAnalysisList(@Header(AUTHORIZATION) String authToken,
                                                                        @Body WePerformanceMetricRequest request);

    /**
     * All three values are query parameters on a GET. When no converter supplies a string form,
     * Retrofit uses toString, so hmrValue 1234.5 is sent as 1234.5 but 12345678.0 as 1.2345678E7.
     */
    @GET("api/resetHMR")
    Call<Void> resetHmr(@Header(AUTHORIZATION) String authToken,
                        @Query("operatorMobileNumber") String operatorMobileNumber,
                        @Query("machineId") Long machineId,
                        @Query("hmrValue") Double hmrValue);

    @GET("api/machine-maintenance-quotation-types")
    Call<List<WeQuotationType>> getAllQuotationTypes(@Header(AUTHORIZATION) String authToken);

    /**
     * Status and paging come from the WeQuotationSearchDTO body, and the list arrives inside a
     * wrapper.
     */
    @POST("api/machine-maintenance-quotation/list")
    Call<WeMachineQuotationListWrapper> getMachineQuotationListByStatusPaginated(@Header(AUTHORIZATION) String authToken,
                                                                                 @Body WeQuotationSearchDTO searchDTO);

    /**
     * This reads one quotation by its id in the path.
     */
    @GET("api/machine-maintenance-quotation/{quotationId}")
    Call<WeMachineQuotation> getMachineQuotationById(@Header(AUTHORIZATION) String authToken,
                                                     @Path("quotationId") Long quotationId);

    /**
     * The create-update, verify, reject, resubmit, approve and delete calls all POST the whole
     * WeMachineQuotation and return Void. The path alone picks the action, and the HTTP status
     * alone reports the outcome.
     */
    @POST("api/machine-maintenance-quotation/create-update")
    Call<Void> createOrUpdateMachineMaintenanceQuotation(@Header(AUTHORIZATION) String authToken,
                                                         @Body WeMachineQuotation quotation);

    @POST("api/machine-maintenance-quotation/verify")
    Call<Void> verifyMachineMaintenanceQuotation(@Header(AUTHORIZATION) String authToken,
                                                 @Body WeMachineQuotation quotation);

    @POST("api/machine-maintenance-quotation/reject")
    Call<Void> rejectMachineMaintenanceQuotation(@Header(AUTHORIZATION) String authToken,
                                                 @Body WeMachineQuotation quotation);

    @POST("api/machine-maintenance-quotation/resubmit")
    Call<Void> resubmitMachineMaintenanceQuotation(@Header(AUTHORIZATION) String authToken,
                                                   @Body WeMachineQuotation quotation);

    @POST("api/machine-maintenance-quotation/approve")
    Call<Void> approveMachineMaintenanceQuotation(@Header(AUTHORIZATION) String authToken,
                                                  @Body WeMachineQuotation quotation);

    /**
     * Delete here is a POST carrying the quotation body, not an HTTP DELETE as deleteSpraying and
     * deleteOperator use.
     */
    @POST("api/machine-maintenance-quotation/delete")
    Call<Void> deleteMachineMaintenanceQuotation(@Header(AUTHORIZATION) String authToken,
                                                 @Body WeMachineQuotation quotation);

    /**
     * This is an HTTP DELETE with the id in the path and no body.
     */
    @DELETE("api/spraying-activity/{id}")
    Call<Void> deleteSpraying(@Header(AUTHORIZATION) String authToken,
                              @Path("id") Long id);

    /**
     * The response body is read as a bare Long rather than an object.
     */
    @GET("api/dashboard-booking-count")
    Call<Long> getDashboardBookingCount(@Header(AUTHORIZATION) String authToken);

    @GET("api/helpContents")
    Call<List<WeHelpVideo>> getHelpVideos(@Header(AUTHORIZATION) String authToken);

    /**
     * Null arguments drop their parameters. Dates 1 and 2 with employee 7 give
     * api/review-acres/count?startDate=1&endDate=2&employeeId=7.
     */
    @GET("api/review-acres/count")
    Call<Long> getSprayingCountWithReviewPending(@Header(AUTHORIZATION) String authToken,
                                                 @Query("startDate") Long startDate,
                                                 @Query("endDate") Long endDate,
                                                 @Query("employeeId") Long employeeId);

    /**
     * The mapping DTO is posted and read back as the same type.
     */
    @POST("api/machine-ble-device-mappings")
    Call<ControllerMachineMapDTO> mapControllerAndMachine(@Header(AUTHORIZATION) String authToken,
                                                           @Body ControllerMachineMapDTO mapDTO);

    /**
     * unregisterDeviceMapping and registerDevice both post a WeDevice and return Void. Only the
     * path decides whether the device is registered or unregistered.
     */
    @POST("api/unregister-device-mapping")
    Call<Void> unregisterDeviceMapping(@Header(AUTHORIZATION) String authToken,
                                       @Body WeDevice weDevice);

    @POST("api/device-registration")
    Call<Void> registerDevice(@Header(AUTHORIZATION) String authToken,
                              @Body WeDevice weDevice);

    /**
     * Only the token is sent, and the checkpoint list comes back as the response.
     */
    @GET("api/inspection-question-masters")
    Call<List<WeHandoverCheckPoints>> getMachineHandoverCheckpoints(@Header(AUTHORIZATION) String authToken);

    /**
     * The path ends with a slash, and Retrofit keeps it, so the request goes to
     * api/handover-response/ exactly.
     */
    @POST("api/handover-response/")
    Call<Void> submitOperatorHandover(@Header(AUTHORIZATION) String authToken,
                                      @Body WeHandoverRequest handoverRequest);

    /**
     * Both the operator id and the language code are path segments, and a null in either throws at
     * request creation.
     */
    @GET("api/operator-handover-response/{operatorId}/{languageCode}")
    Call<List<WeQuestion>> getHandoverAnswersForOperator(@Header(AUTHORIZATION) String authToken,
                                                         @Path("operatorId") Long operatorId,
                                                         @Path("languageCode") String languageCode);

    /**
     * The language code selects which question set the server returns.
     */
    @GET("api/handover-questions/{languageCode}")
    Call<List<WeQuestion>> getHandoverQuestions(@Header(AUTHORIZATION) String authToken,
                                                @Path("languageCode") String languageCode);

    /**
     * The machine number is a String, percent-encoded into the path.
     */
    @GET("api/machine-location/{machineNumber}")
    Call<WeLatLong> getLiveMachineLocation(@Header(AUTHORIZATION) String authToken,
                                           @Path("machineNumber") String machineNumber);

    /**
     * Search criteria go in the NearestMachineSearchDTO body, and a list of nearby machines comes
     * back.
     */
    @POST("api/near-by-machines")
    Call<List<NearestMachineResponse>> getNearByMachines(@Header(AUTHORIZATION) String authToken,
                                                         @Body NearestMachineSearchDTO nearestMachineSearchDTO);

    /**
     * getOperator, deleteOperator, updateOperator and registerOperator share the api/operators
     * resource. Reads and deletes put the id in the path, while updates and registrations send the
     * whole employee as PUT or POST.
     */
    @GET("api/operators/{id}")
    Call<WeEmployee> getOperator(@Header(AUTHORIZATION) String authToken,
                                 @Path("id") Long id);

    @DELETE("api/operators/{id}")
    Call<Void> deleteOperator(@Header(AUTHORIZATION) String authToken,
                              @Path("id") Long id);

    @PUT("api/operators")
    Call<WeEmployee> updateOperator(@Header(AUTHORIZATION) String authToken,
                                    @Body WeEmployee weEmployee);

    @POST("api/operators")
    Call<WeEmployee> registerOperator(@Header(AUTHORIZATION) String authToken,
                                      @Body WeEmployee weEmployee);

    /**
     * The mapping object is posted and read back as the same type.
     */
    @POST("api/machine-operator-mappings")
    Call<WeMachineAssigned> setMachineOperatorMap(@Header(AUTHORIZATION) String authToken,
                                                  @Body WeMachineAssigned weMachineAssigned);

    /**
     * Inspections are listed by posting WeSearchDTO criteria to the resource that
     * getMachineInspectionDetails reads by id.
     */
    @POST("api/machine-inspections")
    Call<ArrayList<WeMachineInspection>> getMachineInspectionsByEmployee(@Header(AUTHORIZATION) String authToken,
                                                                         @Body WeSearchDTO weSearchDTO);

    /**
     * The version header name comes from a literal equal to NF_VERSION. Changing that constant
     * would not change this request.
     */
    @GET("api/booking/farmer-mobile/{farmer-mobile}")
    Call<ArrayList<WeBookingSpraying>> getBookingFarmer(@Header(AUTHORIZATION) String authToken,
                                                        @Header("NF-Version") String nfVersion,
                                                        @Path("farmer-mobile") String mobileNumber);

    /**
     * The version header and a reassignment search body are sent, and the reply is a concrete
     * ArrayList of bookings.
     */
    @POST("api/booking/admin-app/list")
    Call<ArrayList<WeBookingSpraying>> getBookingReAssignList(@Header(AUTHORIZATION) String authToken,
                                                              @Header(NF_VERSION) String nfVersion,
                                                              @Body WeBookingReAssignSearchDto searchDto);

    /**
     * Unlike getBookingReAssignList, no version header is sent, and the body is a
     * WeBookingSearchDto.
     */
    @POST("api/booking/list")
    Call<ArrayList<WeBookingSpraying>> getBookingSprayingList(@Header(AUTHORIZATION) String authToken,
                                                              @Body WeBookingSearchDto searchDto);

    /**
     * The machine number is percent-encoded into the path.
     */
    @GET("api/iot-controller/last-packet-data/{machineNumber}")
    Call<LastPacketReceivedResponse> getLastDataPacket(@Header(AUTHORIZATION) String authToken,
                                                       @Path("machineNumber") String machineNumber);

    /**
     * page and size are primitive ints, so they are always sent and cannot be left out. Page 0 and
     * size 10 append ?page=0&size=10.
     */
    @GET("api/bookingRequest/{mobileNumber}")
    Call<WeBookingWrapper> getFarmerBookings(@Header(AUTHORIZATION) String authToken,
                                             @Path("mobileNumber") String mobileNumber,
                                             @Query("page") int page,
                                             @Query("size") int size);

    /**
     * This reads one breakdown request by id.
     */
    @GET("api/machine-maintenance-request/{id}")
    Call<WeMachineBreakdownRequest> getMachineBreakdownRequestById(@Header(AUTHORIZATION) String authToken,
                                                                   @Path("id") Long id);

    @GET("api/machine-breakdown-request-location/{id}")
    Call<List<WeBreakdownLocation>> getMachineBreakdownLocations(@Header(AUTHORIZATION) String authToken,
                                                                 @Path("id") Long id);

    @GET("api/machine-inspections/{inspectionId}")
    Call<WeMachineInspection> getMachineInspectionDetails(@Header(AUTHORIZATION) String authToken,
                                                          @Path("inspectionId") Long id);

    /**
     * The created breakdown request is posted, and the response body is read as a bare Long.
     */
    @POST("api/machine-maintenance-request")
    Call<Long> submitMachineBreakdownRequest(@Header(AUTHORIZATION) String authToken,
                                             @Body WeMachineBreakdownRequest breakdownRequest);

    /**
     * Deprecated marks this for compiler warnings at call sites. The request is still built and
     * sent normally.
     */
    @GET("api/booking/admin-app/spray-booking-list/unassigned")
    @Deprecated
    Call<List<WeBookingSpraying>> getAllBookingsSummary(@Header(AUTHORIZATION) String authToken);

    /**
     * Status and paging travel in a WeBreakdownSearchDTO body, and the reply is a plain list.
     */
    @POST("api/employee/machine-maintenance-requests-list-pageable-search")
    Call<List<WeMachineBreakdownRequest>> getMachineBreakdownListByStatusPaginated(@Header(AUTHORIZATION) String authToken,
                                                                                   @Body WeBreakdownSearchDTO searchDTO);

    /**
     * The closure review is posted as a full WeMachineBreakdownRequest, and only the HTTP status
     * reports the result.
     */
    @POST("api/review-machine-maintenance-request")
    Call<Void> reviewMachineBreakdownRequest(@Header(AUTHORIZATION) String authToken,
                                             @Body WeMachineBreakdownRequest closureRequest);

    /**
     * The answer is Void, so the check's result is read from the HTTP status alone. Null arguments
     * are dropped from the query, so with only category "A" and machineId 3 set the query is
     * ?category=A&machineId=3.
     */
    @GET("api/validate-breakdown-type")
    Call<Void> checkForExistingBreakdownWithType(@Header(AUTHORIZATION) String authToken,
                                                 @Query("category") String category,
                                                 @Query("subCategory") String subCategory,
                                                 @Query("id") Long id,
                                                 @Query("machineId") Long machineId);

    @GET("api/breakdown-types/v1")
    Call<List<WeBreakdownCategory>> getBreakdownReasonsList(@Header(AUTHORIZATION) String authToken);

    /**
     * The spare parts come back as a concrete ArrayList, with only the token as input.
     */
    @GET("api/spare-parts")
    Call<ArrayList<WeSparePart>> getSpareParts(@Header(AUTHORIZATION) String authToken);

    @GET("api/breakdown-rejection-reasons")
    Call<ArrayList<BreakdownClosureRejectionReason>> getBreakdownRejectionReasons(@Header(AUTHORIZATION) String authToken);

    /**
     * This reads one machine by its numeric id in the path.
     */
    @GET("api/machines/{id}")
    Call<WeMachine> getMachineByMachineId(@Header(AUTHORIZATION) String authToken,
                                          @Path("id") Long id);

    @GET("api/get-farmer-one-to-one-activity-v1-medias/{id}")
    Call<List<WeMeetingCropImagesDTO>> getMeetingCropMediaList(@Header(AUTHORIZATION) String authToken,
                                                               @Path("id") Long id);

    /**
     * limit and pageNumber are primitive ints, so both are always present in the query, for
     * example ?limit=10&pageNumber=0.
     */
    @GET("api/comments/{id}")
    Call<List<WeComment>> getComment(@Header(AUTHORIZATION) String authToken,
                                     @Path("id") Long id,
                                     @Query("limit") int limit,
                                     @Query("pageNumber") int pageNumber);

    /**
     * postRead, postShare, postLike and postComment are POSTs with no body. Both ids travel as
     * query parameters, and a null id drops its parameter.
     */
    @POST("api/read")
    Call<WeRead> postRead(@Header(AUTHORIZATION) String authToken,
                          @Query("announcementId") Long announcementId,
                          @Query("employeeId") Long employeeId);

    @POST("api/share")
    Call<WeShare> postShare(@Header(AUTHORIZATION) String authToken,
                            @Query("announcementId") Long announcementId,
                            @Query("employeeId") Long employeeId);

    @POST("api/like")
    Call<WeLike> postLike(@Header(AUTHORIZATION) String authToken,
                          @Query("announcementId") Long announcementId,
                          @Query("employeeId") Long employeeId);

    /**
     * The comment text is a query value, so Retrofit percent-encodes it: "a&b" becomes a%26b.
     * Because nothing goes in the body, the URL grows with the length of the text.
     */
    @POST("api/comment")
    Call<WeComment> postComment(@Header(AUTHORIZATION) String authToken,
                                @Query("announcementId") Long announcementId,
                                @Query("employeeId") Long employeeId,
                                @Query("comments") String comments);

    /**
     * An employee search body selects which announcements come back.
     */
    @POST("api/top-announcements")
    Call<List<WeNotification>> getNotification(@Header(AUTHORIZATION) String authToken,
                                               @Body WeEmployeeSearchDTO employeeSearchDTO);

    /**
     * The employee id is a path segment here, while getNoticeBoardTopPerformer sends it as a query
     * parameter.
     */
    @GET("api/notice-boards/{employeeId}")
    Call<WeNoticeBoardTarget> getNoticeBoardTarget(@Header(AUTHORIZATION) String authToken,
                                                   @Path("employeeId") Long employeeId);

    @GET("api/notice-boards/top-performer")
    Call<WeNoticeBoardTopPerformer> getNoticeBoardTopPerformer(@Header(AUTHORIZATION) String authToken,
                                                               @Query("employeeId") Long employeeId);

    /**
     * Both date-times are passed as Strings and sent exactly as formatted by the caller, only
     * percent-encoded.
     */
    @GET("api/machinetracker-v1")
    Call<List<SprayingPatternDTO>> getSprayingDetailsAgainstMachineNumber(@Header(AUTHORIZATION) String authToken,
                                                                          @Query("machineNumber") String machineNumber,
                                                                          @Query("fromDateTime") String fromDateTime,
                                                                          @Query("toDateTime") String toDateTime);

    /**
     * The handover resource is read by id here, and submitMachineHandover posts to its parent
     * path.
     */
    @GET("api/machine-hand-over-details/{id}")
    Call<WeMachineTransportInspectionDTO> getTransportMachineInspectionList(@Header(AUTHORIZATION) String authToken,
                                                                            @Path("id") Long id);

    @POST("api/machine-hand-over-details")
    Call<WeMachineHandover> submitMachineHandover(@Header(AUTHORIZATION) String authToken,
                                                  @Body WeMachineHandover handover);

    /**
     * This is a PUT with the version header. The reassignment details travel in a WeBookingRequest
     * body, and only the HTTP status reports the outcome.
     */
    @PUT("api/booking/reassign")
    Call<Void> submitBookingReAssign(@Header(AUTHORIZATION) String authToken,
                                     @Header(NF_VERSION) String nfVersion,
                                     @Body WeBookingRequest request);

    @GET("api/populateBDOReport/v1")
    Call<List<BdowiseReport>> getBDO(@Header(AUTHORIZATION) String authToken,
                                     @Query("fromDate") Long startDateTimeStamp,
                                     @Query("toDate") Long endDateTimeStamp);

    /**
     * getManualEntryReport and getManualEntryReportForAdmin take the same query parameters. The
     * dates are Strings sent as given, and the admin variant differs only in its path.
     */
    @GET("api/manual-entry-reports")
    Call<WeManualEntryReport> getManualEntryReport(@Header(AUTHORIZATION) String authToken,
                                                   @Query("employeeId") Long id,
                                                   @Query("fromDate") String fromTimestamp,
                                                   @Query("toDate") String toTimestamp);

    /**
     * getManualEntryReportPaginated and getSubordinateSprayingReport post the same search DTO but
     * read different response types.
     */
    @POST("api/manual-entry-reports/v1")
    Call<WeManualEntryReport> getManualEntryReportPaginated(@Header(AUTHORIZATION) String authToken,
                                                            @Body WeManualEntryReportSearchDTO weManualEntryReportSearchDTO);

    @POST("api/employee-reports/v1")
    Call<WeSubordinateReport> getSubordinateSprayingReport(@Header(AUTHORIZATION) String authToken,
                                                           @Body WeManualEntryReportSearchDTO weManualEntryReportSearchDTO);

    @GET("api/manual-entry-reports-admin")
    Call<WeManualEntryReport> getManualEntryReportForAdmin(@Header(AUTHORIZATION) String authToken,
                                                   @Query("employeeId") Long id,
                                                   @Query("fromDate") String fromTimestamp,
                                                   @Query("toDate") String toTimestamp);

    /**
     * Posting and reading manual entries share the api/manual-entry path. The POST sends the entry
     * in the body, and the GET filters by query.
     */
    @POST("api/manual-entry")
    Call<WeManualEntry> manualEntry(@Header(AUTHORIZATION) String authToken,
                                    @Body WeManualEntry manualEntry);

    /**
     * The argument named employeeId is sent under the query name employeeGuid.
     */
    @GET("api/manual-entry")
    Call<WeManualEntry> getManualEntryByDateAndEmployee(@Header(AUTHORIZATION) String authToken,
                                                        @Query("employeeGuid") String employeeId,
                                                        @Query("activityDate") String activityDate);

    /**
     * The date range and employeeGuid are query Strings, and null values drop their parameters.
     */
    @GET("api/manual-entry-drill-down")
    Call<List<WeManualEntry>> getManualEntriesForEmployeeAndDateRange(@Header(AUTHORIZATION) String authToken,
                                                                      @Query("employeeGuid") String employeeId,
                                                                      @Query("fromDate") String fromTimestamp,
                                                                      @Query("toDate") String toTimestamp);

    /**
     * Filter and paging come in a WeFarmerDataSearchDTO body, and the meeting list comes back.
     */
    @POST("api/farmer-one-to-one-meetings")
    Call<List<WeMeeting>> getMeetingHistoryListForFarmer(@Header(AUTHORIZATION) String authToken,
                                                         @Body WeFarmerDataSearchDTO searchDTO);

    @GET("api/get-farmer-one-to-one-activity-v1/{id}")
    Call<WeMeeting> getMeetingHistoryDetails(@Header(AUTHORIZATION) String authToken,
                                             @Path("id") Long id);

    /**
     * employeeId is a primitive long, so the query parameter is always sent.
     */
    @GET("api/employee-salaries")
    Call<String> getSalary(@Header(AUTHORIZATION) String authToken,
                           @Query(EMPLOYEE_ID) long employeeId);
    /**
     * The id is a primitive long, so the path segment can never be null.
     */
    @GET("api/identity-information/{id}")
    Call<IdCardResponseDTO> getIdCardData(@Header(AUTHORIZATION) String authToken,
                                          @Path("id") long employeeId);

    /**
     * GET is sent to whatever URL the caller passes, and this declaration adds no headers of its
     * own. With no Streaming annotation, Retrofit reads the whole body into memory before the Call
     * completes, and the caller still closes the ResponseBody.
     */
    @GET
    Call<ResponseBody> downloadFile(@Url String url);

    /**
     * Each map key becomes the name of a form part carrying its RequestBody, and the images
     * argument is added as a ready-made part. A null map, or a null key or value in it, makes
     * Retrofit throw while building the request.
     */
    @Multipart
    @POST("api/upload-media")
    Call<MediaUploadResponseWrapper> uploadMediaWithBody(@Header(AUTHORIZATION) String authToken,
                                                         @PartMap Map<String, RequestBody> partMap,
                                                         @Part MultipartBody.Part images);

    /**
     * The employee id goes out as a header named employeeId rather than as a query parameter. The
     * picture is the only multipart part.
     */
    @Multipart
    @POST("api/upload-employee-profile-picture")
    Call<ResponseBody> uploadEmployeeProfilePicture(@Header(AUTHORIZATION) String authToken,
                                                    @Header(EMPLOYEE_ID) Long employeeId,
                                                    @Part MultipartBody.Part profile);

    /**
     * getDistrictServiceable and getVillageServiceable both take a parent id in the path and
     * return concrete ArrayLists. They differ only in the resource path.
     */
    @GET("api/geographies-serviceable/parentId/{parentId}")
    Call<ArrayList<WeGeographyServiceable>> getDistrictServiceable(@Header(AUTHORIZATION) String authToken,
                                                                   @Path("parentId") Long id);

    @GET("api/geographies-serviceable/villages/districtId/{parentId}")
    Call<ArrayList<WeGeographyServiceable>> getVillageServiceable(@Header(AUTHORIZATION) String authToken,
                                                                  @Path("parentId") Long id);

    /**
     * Role filters travel in the WeEmployeeByRoleSearchDTO body.
     */
    @POST("api/get-employee-by-parent-id-booking")
    Call<ArrayList<WeEmployee>> getEmployeeListByRole(@Header(AUTHORIZATION) String authToken,
                                                      @Body WeEmployeeByRoleSearchDTO employeeByRoleSearchDTO);

    /**
     * The service area travels in the NF-Service-Area-Id header next to the token, and the booking
     * request is read back as the same type.
     */
    @POST("api/booking")
    Call<WeBookingSprayingRequest> createBookingSpraying(@Header(AUTHORIZATION) String authToken,
                                                         @Header(SERVICE_AREA_ID) Long serviceAreaId,
                                                         @Body WeBookingSprayingRequest sprayingRequest);

    @GET("api/farmers/{farmerId}")
    Call<WeFarmer> getFarmerById(@Header(AUTHORIZATION) String authToken,
                                 @Path("farmerId") Long id);

    /**
     * The farmer mobile number is percent-encoded into the path.
     */
    @GET("api/booking/land-details/{farmerMobileNumber}")
    Call<WeBookingLandDetails> getFarmerBookingLand(@Header(AUTHORIZATION) String authToken,
                                                    @Path("farmerMobileNumber") String mobileNumber);

    /**
     * The farmer id is in the path, and the farm geo data comes back as a concrete ArrayList.
     */
    @GET("api/farmers-farm-list/{farmerId}")
    Call<ArrayList<WeFarmerGeoJson>> getFarmDetails(@Header(AUTHORIZATION) String authToken,
                                                    @Path("farmerId") Long farmerId);

    /**
     * The WeSearchDTO body selects which employee's geography comes back.
     */
    @POST("api/geographies/geography-employee-wise")
    Call<WeEmployeeGeography> getEmployeeGeography(@Header(AUTHORIZATION) String authToken,
                                                   @Body WeSearchDTO weSearchDTO);

    @GET("api/season-crops")
    Call<ArrayList<WeCrop>> getSeasonCrops(@Header(AUTHORIZATION) String authToken);

    /**
     * The request and response types are written with their full package names because the
     * booking_spraying classes with the same simple names are already imported.
     */
    @POST("api/farmer-booking-details")
    Call<List<com.rendalix.admin.data.remote.model.view_farmer.WeBookingSpraying>> getFarmerBookingSprayingHistory(@Header(AUTHORIZATION) String authToken,
                                                                                    @Body com.rendalix.admin.data.remote.model.view_farmer.WeBookingSprayingRequest sprayingRequest);

    /**
     * The booking is posted, and only the HTTP status reports success because the response is
     * Void.
     */
    @POST("api/bookingRequest")
    Call<Void> createBooking(@Header(AUTHORIZATION) String authToken,
                             @Body WeBooking weBooking);

    /**
     * Paging criteria for controllers go in the ControllerSearchDTO body.
     */
    @POST("api/ble-device-details-pagination")
    Call<ControllersSearchResponse> getAllControllersPaginated(@Header(AUTHORIZATION) String authToken,
                                               @Body ControllerSearchDTO controllerSearchDTO);

    /**
     * getWalletDetailsListForFarmer and getWalletDetailsForFarmer post the same request type and
     * read the same wrapper. Only the resource path separates the transaction list from the points
     * total.
     */
    @POST("api/farmer-wallet-details")
    Call<WeWalletTransactionsWrapperDTO> getWalletDetailsListForFarmer(@Header(AUTHORIZATION) String authToken,
                                                                       @Body WeFarmerDataSearchDTO searchDTO);

    @POST("api/farmer-total-wallet-points")
    Call<WeWalletTransactionsWrapperDTO> getWalletDetailsForFarmer(@Header(AUTHORIZATION) String authToken,
                                                                   @Body WeFarmerDataSearchDTO searchDTO);

    @POST("api/employee-village")
    Call<VillageListWrapper> getVillagesForEmployee(@Header(AUTHORIZATION) String authToken,
                                                    @Body WeSearchDTO searchDto);

    /**
     * The WeSearchDTO body carries the paging and filter values for the farmer list.
     */
    @POST("api/afs-farmers-list")
    Call<List<WeFarmer>> getAllFarmersPaginated(@Header(AUTHORIZATION) String authToken,
                                                @Body WeSearchDTO searchDto);

    /**
     * The rewards and summary calls both post a WeFarmerDataRequest but read different response
     * types.
     */
    @POST("api/get-farmer-details")
    Call<WeFarmerSummaryDetails> getFarmerSummary(@Header(AUTHORIZATION) String authToken,
                                                  @Body WeFarmerDataRequest request);

    @POST("api/user-eligible-reward")
    Call<List<WeRewardDTO>> getRewardsListForFarmer(@Header(AUTHORIZATION) String authToken,
                                                    @Body WeFarmerDataRequest request);

    /**
     * Scanned product paging is driven by the WeFarmerDataSearchDTO body.
     */
    @POST("api/farmer-product-scan-details")
    Call<List<WeProductScanDTO>> getScannedProductListForFarmerPaginated(@Header(AUTHORIZATION) String authToken,
                                                                         @Body WeFarmerDataSearchDTO searchDTO);

    /**
     * The preventive maintenance id goes in the path, and the details arrive wrapped.
     */
    @GET("api/preventive-maintenance/{pmId}")
    Call<PMDetailsWrapperDto> viewServiceDetails(@Header(AUTHORIZATION) String authToken,
                                          @Path("pmId") Long pmId);

    /**
     * Status and paging come from the WePMSearchDTO body.
     */
    @POST("api/preventive-maintenance/list")
    Call<PmListWrapperDto> getPMListByStatusPaginated(@Header(AUTHORIZATION) String authToken,
                                                      @Body WePMSearchDTO searchDTO);

    /**
     * This works like updateServiceURL, with a caller-supplied URL and header map, but posts a
     * typed SQSMessageBody instead of a string map.
     */
    @POST
    Call<String> manualUpdateServiceURL(@Url String gatewayURL, @HeaderMap Map<String, String> headers,
                                        @Body SQSMessageBody sqsMessageBody);

    /**
     * The reason category is fixed in the path. Besides the token, the language and version
     * headers are sent, and either one is omitted when null.
     */
    @GET("api/booking/reasons/REASSIGNMENT_REASON")
    Call<ArrayList<WeBookingReason>> getBookingReAssignReasonList(@Header(AUTHORIZATION) String authToken,
                                                                  @Header(ACCEPT_LANGUAGE) String lang,
                                                                  @Header(NF_VERSION) String nfVersion);

}
