/*
 * Collects string keys, plus one integer code, as constants shared by callers. Each field is
 * implicitly public, static and final. Each is a compile-time constant, so the compiler copies its
 * value into any class that reads it, and a changed value reaches that class only after it is
 * recompiled. A source-only marker annotation is nested alongside.
 */
package app.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface SyncEntityNames {
    String MEETING_ACTIVITY = "meetingActivity";
    String MACHINE_EMPLOYEE_DETAILS = "machineEmployeeDetails";
    String MACHINE_INSPECTION = "machineInspection";
    String OPERATOR_MACHINE_INSPECTION_QUESTION_MASTER = "operatorMachineInspectionQuestionMaster";
    String MACHINE_INSPECTION_IMAGE = "machineInspectionImage";
    String REVERSE_CONTROLLER = "reverseController";
    /**
     * Unlike every other field here, this is an int rather than a key string.
     */
    int MACHINE_INSPECTION_CODE = 426;
    String SEED_VARIETY = "seedVariety";
    String CAMPAIGN_BOOKINGS = "campaignBookings";
    String BOOKING_PACKAGE_TYPE = "bookingPackageType";
    /**
     * Unlike the camelCase keys around it, this value uses underscores, so any lookup by it must
     * match that exact spelling.
     */
    String ZIP_FILE_AFS = "zip_file_afs";
    String WEB_CONFIGURATION = "webConfiguration";
    String USER_DETAIL = "userDetail";
    String CROP_DETAIL = "cropDetail";
    String MEDIA = "media";
    String PRODUCT_DETAIL = "productDetail";
    String MACHINE = "machine";
    String SPRAYING_ACTIVITY = "sprayingActivity";
    String COLLECTION_ACTIVITY = "collectionActivity";
    String COLLECTION_DETAILS_ACTIVITY = "collectionDetailsActivity";
    String SERVER_TIME = "serverTime";
    String SYNC_PACKET = "syncPacket";
    String SYNC_TOKEN = "syncToken";
    String EXPENSE_ACTIVITY = "expenseActivity";
    String FARMER_ACTIVITY = "farmerActivity";
    String GEOGRAPHY_DETAILS = "geographyDetails";
    String HMR_ACTIVITY = "hmrActivity";
    String TRANSACTION_ACTIVITY = "transactionActivity";
    String AUTHORITIES = "authorities";
    String EMPLOYEE_DETAILS = "employeeDetails";
    String BOOKINGS = "bookings";
    String EMPLOYEE_ACTIVITY = "employeeActivity";
    String SOIL_TYPE_MASTER = "soilTypeMaster";
    String IRRIGATION_TYPE_MASTER = "irrigationTypeMaster";
    String UPI_PLATFORM_MASTER = "upiPlatformMaster";
    String FARMER_CATEGORY_MASTER = "farmerCategoryMaster";
    String TRIP = "trip";

    /**
     * SOURCE retention makes the compiler drop this annotation, so it is absent from class files
     * and cannot be read by reflection at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface EntityName { }
}
