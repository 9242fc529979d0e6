/*
 * Resolves a sync data type string to the objects the sync code needs for it. getConverter gives
 * the convertor for that type, getHandler gives its sync handler, and getAcknowledgementHandler
 * reuses getHandler, so a type's sync handler and acknowledgement handler come from the same
 * switch. Every call constructs a new instance and nothing is cached, so callers may keep or
 * discard what they get. Matching is exact and case-sensitive, and a null type makes the String
 * switch throw NullPointerException instead of returning null.
 */
package registry;

import com.rendalix.admin.data.convertor.AbstractEntityConvertor;
import com.rendalix.admin.data.convertor.AuthoritiesConvertor;
import com.rendalix.admin.data.convertor.BookingConverter;
import com.rendalix.admin.data.convertor.BookingPackageConverter;
import com.rendalix.admin.data.convertor.CashSubmissionConverter;
import com.rendalix.admin.data.convertor.ConfigConvertor;
import com.rendalix.admin.data.convertor.CropConvertor;
import com.rendalix.admin.data.convertor.EmployeeConvertor;
import com.rendalix.admin.data.convertor.ExpenseConvertor;
import com.rendalix.admin.data.convertor.FarmerCategoryConvertor;
import com.rendalix.admin.data.convertor.FarmerConverter;
import com.rendalix.admin.data.convertor.GeographyConverter;
import com.rendalix.admin.data.convertor.IrrigationTypeConvertor;
import com.rendalix.admin.data.convertor.MachineEmployeeDetailConvertor;
import com.rendalix.admin.data.convertor.MachineInspectionCheckpointsConvertor;
import com.rendalix.admin.data.convertor.MachineInspectionConvertor;
import com.rendalix.admin.data.convertor.MachineInspectionImageConvertor;
import com.rendalix.admin.data.convertor.MediaConvertor;
import com.rendalix.admin.data.convertor.MeetingActivityConvertor;
import com.rendalix.admin.data.convertor.PaymentTypeConvertor;
import com.rendalix.admin.data.convertor.ProductSkuConvertor;
import com.rendalix.admin.data.convertor.ReverseControllerConverter;
import com.rendalix.admin.data.convertor.SeedVarietyConvertor;
import com.rendalix.admin.data.convertor.SoilTypeConvertor;
import com.rendalix.admin.data.convertor.TripConvertor;
import com.rendalix.admin.data.convertor.UserConvertor;
import com.rendalix.admin.sync.handler.AuthoritiesHandler;
import com.rendalix.admin.sync.handler.BaseAcknowledgementHandler;
import com.rendalix.admin.sync.handler.BaseSyncHandler;
import com.rendalix.admin.sync.handler.BookingPackageHandler;
import com.rendalix.admin.sync.handler.BookingSyncHandler;
import com.rendalix.admin.sync.handler.CashSubmissionSyncHandler;
import com.rendalix.admin.sync.handler.ConfigSyncHandler;
import com.rendalix.admin.sync.handler.CropDetailHandler;
import com.rendalix.admin.sync.handler.DifferentialTimeHandler;
import com.rendalix.admin.sync.handler.EmployeeDetailsHandler;
import com.rendalix.admin.sync.handler.ExpenseSyncHandler;
import com.rendalix.admin.sync.handler.FarmerCategorySyncHandler;
import com.rendalix.admin.sync.handler.FarmerSyncHandler;
import com.rendalix.admin.sync.handler.GeographySyncHandler;
import com.rendalix.admin.sync.handler.IrrigationTypeSyncHandler;
import com.rendalix.admin.sync.handler.MachineEmployeeDetailSyncHandler;
import com.rendalix.admin.sync.handler.MachineInspectionCheckPointSyncHandler;
import com.rendalix.admin.sync.handler.MachineInspectionImageSyncHandler;
import com.rendalix.admin.sync.handler.MachineInspectionSyncHandler;
import com.rendalix.admin.sync.handler.MediaSyncHandler;
import com.rendalix.admin.sync.handler.MeetingActivitySyncHandler;
import com.rendalix.admin.sync.handler.PaymentTypeSyncHandler;
import com.rendalix.admin.sync.handler.ProductSkuSyncHandler;
import com.rendalix.admin.sync.handler.ReverseControllerSyncHandler;
import com.rendalix.admin.sync.handler.SeedVaritySyncHandler;
import com.rendalix.admin.sync.handler.SoilTypeSyncHandler;
import com.rendalix.admin.sync.handler.SyncTokenHandler;
import com.rendalix.admin.sync.handler.TripHandler;
import com.rendalix.admin.sync.handler.UserSyncHandler;

/**
 * Maps a sync data type (the packet "type", which is also the table name given to pushData) to
 * its convertor, its sync handler and its acknowledgement handler. Unknown types give null.
 */
public class ConverterRegistry {

    /**
     * Returns a new convertor for type, or null when the type has none. Its keys are a subset of
     * getHandler's: serverTime and syncToken have a handler but no convertor. A caller fetching
     * both for those types gets null here and must not dereference it. A new synced type needs the
     * same spelling here and in getHandler.
     */
    public static AbstractEntityConvertor getConverter(String type) {
        switch (type) {
            case "authorities": return new AuthoritiesConvertor();
            case "bookingPackageType": return new BookingPackageConverter();
            // Both booking feeds share one convertor, which is given no type. getHandler instead
            // passes the type on, so "campaignBookings" yields a plain BookingConverter here but a
            // BookingSyncHandler built with "campaignBookings" there.
            case "bookings":
            case "campaignBookings": return new BookingConverter();
            case "transactionActivity": return new CashSubmissionConverter();
            case "webConfiguration": return new ConfigConvertor();
            case "cropDetail": return new CropConvertor();
            case "employeeDetails": return new EmployeeConvertor();
            case "expenseActivity": return new ExpenseConvertor();
            case "farmerCategoryMaster": return new FarmerCategoryConvertor();
            case "farmerActivity": return new FarmerConverter();
            case "geographyDetails": return new GeographyConverter();
            case "irrigationTypeMaster": return new IrrigationTypeConvertor();
            case "machineEmployeeDetails": return new MachineEmployeeDetailConvertor();
            case "operatorMachineInspectionQuestionMaster": return new MachineInspectionCheckpointsConvertor();
            case "machineInspectionImage": return new MachineInspectionImageConvertor();
            case "machineInspection": return new MachineInspectionConvertor();
            case "media": return new MediaConvertor();
            case "meetingActivity": return new MeetingActivityConvertor();
            case "upiPlatformMaster": return new PaymentTypeConvertor();
            case "productDetail": return new ProductSkuConvertor();
            case "reverseController": return new ReverseControllerConverter();
            case "seedVariety": return new SeedVarietyConvertor();
            case "soilTypeMaster": return new SoilTypeConvertor();
            case "trip": return new TripConvertor();
            case "userDetail": return new UserConvertor();
            // Any key not listed, including a differently cased one such as "Trip", falls through
            // to null.
            default: return null;
        }
    }

    /**
     * Returns a new handler per call, or null for an unlisted key. It covers every convertor key
     * plus serverTime and syncToken.
     */
    public static BaseSyncHandler getHandler(String type) {
        switch (type) {
            case "authorities": return new AuthoritiesHandler();
            case "bookingPackageType": return new BookingPackageHandler();
            case "bookings":
            // The only handler given the type string, which lets one handler class serve both
            // "bookings" and "campaignBookings".
            case "campaignBookings": return new BookingSyncHandler(type);
            case "transactionActivity": return new CashSubmissionSyncHandler();
            case "webConfiguration": return new ConfigSyncHandler();
            case "cropDetail": return new CropDetailHandler();
            // serverTime has a handler here but no case in getConverter, which returns null for
            // it.
            case "serverTime": return new DifferentialTimeHandler();
            case "employeeDetails": return new EmployeeDetailsHandler();
            case "expenseActivity": return new ExpenseSyncHandler();
            case "farmerCategoryMaster": return new FarmerCategorySyncHandler();
            case "farmerActivity": return new FarmerSyncHandler();
            case "geographyDetails": return new GeographySyncHandler();
            case "irrigationTypeMaster": return new IrrigationTypeSyncHandler();
            case "machineEmployeeDetails": return new MachineEmployeeDetailSyncHandler();
            case "operatorMachineInspectionQuestionMaster": return new MachineInspectionCheckPointSyncHandler();
            case "machineInspectionImage": return new MachineInspectionImageSyncHandler();
            case "machineInspection": return new MachineInspectionSyncHandler();
            case "media": return new MediaSyncHandler();
            case "meetingActivity": return new MeetingActivitySyncHandler();
            case "upiPlatformMaster": return new PaymentTypeSyncHandler();
            case "productDetail": return new ProductSkuSyncHandler();
            case "reverseController": return new ReverseControllerSyncHandler();
            case "seedVariety": return new SeedVaritySyncHandler();
            case "soilTypeMaster": return new SoilTypeSyncHandler();
            // syncToken, like serverTime, has no convertor, and getConverter returns null for it.
            case "syncToken": return new SyncTokenHandler();
            case "trip": return new TripHandler();
            case "userDetail": return new UserSyncHandler();
            default: return null;
        }
    }

    /**
     * Delegates to getHandler, so the result is a sync handler; this compiles only because
     * BaseSyncHandler is assignable to BaseAcknowledgementHandler. It is a new instance, not the
     * one getHandler returned earlier for the same type, so any state a caller set on that one is
     * absent here. Unknown types again give null.
     */
    public static BaseAcknowledgementHandler getAcknowledgementHandler(String type) {
        return getHandler(type);
    }
}
