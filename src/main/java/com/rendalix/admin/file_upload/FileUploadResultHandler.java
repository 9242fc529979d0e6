/*
 * Reacts to the outcome of a file upload for a given module key. On failure,
 * handleFileUploadFailed asks MediaProcessingService to retry, but only for the listed modules. On
 * success, handleFileUploadSuccessful merges the server's media record with the local one and
 * marks it uploaded in the media table. It then finds the record that owns the media; an active
 * owner is queued for sync and the API job is scheduled, while an inactive owner causes the media
 * row to be deactivated too. Both methods are static and share only the TAG used for logging.
 */
package com.rendalix.admin.file_upload;

import android.content.Context;

import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.convertor.MediaConvertor;
import com.rendalix.admin.data.local.db.dao.BaseDao;
import com.rendalix.admin.data.local.db.entities.BookingPackageSignUpMedia;
import com.rendalix.admin.data.local.db.entities.BookingProductReceipt;
import com.rendalix.admin.data.local.db.entities.EFarmer;
import com.rendalix.admin.data.local.db.entities.Media;
import com.rendalix.admin.data.local.db.entities.TableEntity;
import com.rendalix.admin.data.remote.model.WeMedia;
import com.rendalix.admin.data.repositories.DataSyncRepository;
import com.rendalix.admin.service.MediaProcessingService;
import com.rendalix.admin.utils.ApiJobSchedulerUtils;
import com.rendalix.admin.utils.AppLogger;
import com.rendalix.admin.utils.FileStorageManager;
import com.rendalix.admin.utils.MessageException;

public class FileUploadResultHandler {

    private static final String TAG = "AwsS3FileUploadResultHa";

    /**
     * Null data is ignored. For a key outside the list below, such as LOCATION_MODULE or the two
     * one-to-one meeting keys, nothing is logged and no retry is started.
     */
    public static void handleFileUploadFailed(
            Context context, FileUploadReceiverData fileUploadReceiverData) {
        if (fileUploadReceiverData != null) {
            // The module type must not be null here, because equalsIgnoreCase is called on it for
            // each comparison.
            if (fileUploadReceiverData.getModuleType()
                    .equalsIgnoreCase(FileUploadAttributes.Module.BANK_DEPOSIT_MODULE)
                    || fileUploadReceiverData.getModuleType()
                    .equalsIgnoreCase(FileUploadAttributes.Module.EXPENSE_MODULE)
                    || fileUploadReceiverData.getModuleType()
                    .equalsIgnoreCase(FileUploadAttributes.Module.FARMER_MODULE)
                    || fileUploadReceiverData.getModuleType()
                    .equalsIgnoreCase(FileUploadAttributes.Module.MACHINE_INSPECTION_MODULE)
                    || fileUploadReceiverData.getModuleType()
                    .equalsIgnoreCase(FileUploadAttributes.Module.MACHINE_INSPECTION_OPERATOR_SIGNATURE_MODULE)
                    || fileUploadReceiverData.getModuleType()
                    .equalsIgnoreCase(FileUploadAttributes.Module.MACHINE_INSPECTION_ASSISTANT_ADMIN_SIGNATURE_MODULE)
                    || fileUploadReceiverData.getModuleType()
                    .equalsIgnoreCase(FileUploadAttributes.Module.FARMER_KIT_IMAGE_MODULE)
                    || fileUploadReceiverData.getModuleType()
                    .equalsIgnoreCase(FileUploadAttributes.Module.BOOKING_CAMPAIGN_RECEIPT_IMAGE_MODULE)
                    || fileUploadReceiverData.getModuleType()
                    .equalsIgnoreCase(FileUploadAttributes.Module.BOOKING_CAMPAIGN_AGREEMENT_IMAGE_MODULE)) {
                AppLogger.logInfo(TAG, "onReceive: Event fail");
                // Builds the retry intent from the same data the upload used: the local path
                // (passed for both path arguments), the media id (which may be null) and the
                // module key. startService then hands the intent to MediaProcessingService.
                context.startService(
                        MediaProcessingService.createRetryIntent(
                                context,
                                fileUploadReceiverData.getLocalFilePath(),
                                fileUploadReceiverData.getLocalFilePath(),
                                fileUploadReceiverData.getMediaId(),
                                fileUploadReceiverData.getModuleType()));
            }
        }
    }

    /**
     * local is the stored media row that was uploaded and remote is the server's reply. moduleType
     * picks one branch by case-insensitive match; a key that matches no branch does nothing beyond
     * building the merged media. Only the LOCATION_MODULE branch ignores the toBeUploaded flag.
     */
    public static void handleFileUploadSuccessful(
            String moduleType, Media local, WeMedia remote) {
        // Starts from the server's fields, then restores the local identity. The row id and local
        // path come from local, so the later updateData calls address the same row. toBeDownloaded
        // is false because the file is already on the device.
        Media media = new MediaConvertor().convertToLocal(remote);
        media.setId(local.getId());
        media.setLocalMediaPath(local.getLocalMediaPath());
        media.setToBeDownloaded(false);
        // toBeUploaded and active keep their local values. Each branch below acts only while the
        // local row still has toBeUploaded set, so a media already marked uploaded is not pushed
        // again.
        media.setToBeUploaded(local.isToBeUploaded());
        media.setActive(local.getActive());
        if (moduleType.equalsIgnoreCase(FileUploadAttributes.Module.EXPENSE_MODULE)) {
            // Every branch except LOCATION_MODULE uses the media DAO for the flag and active
            // updates, whichever table holds the owner.
            BaseDao baseDao = BaseApplication.getInstance().getDatabase().getMediaDao();
            // The cleared flag is saved before the owner lookup, so the media stays marked
            // uploaded even if finding the expense throws.
            if (media.isToBeUploaded()) {
                media.setToBeUploaded(false);
                baseDao.updateData(media);
                try {
                    // Worked case: a local id of 42 with toBeUploaded true is saved with the flag
                    // false. An active expense found by media id 42 is pushed under
                    // expenseActivity and the API job is scheduled. An inactive one makes this
                    // method save media 42 a second time with active false. If no expense is
                    // found, the media stays active and nothing is pushed.
                    TableEntity expense =
                            BaseApplication.getInstance()
                                    .getDatabase()
                                    .getExpenseDao()
                                    .getExpenseByMediaId(media.getId());
                    if (expense != null) {
                        if (expense.getActive()) {
                            // The owner goes to DataSyncRepository with its activity key, then the
                            // API job is scheduled; every branch that finds an active owner
                            // repeats this pair of calls.
                            DataSyncRepository.getInstance().pushData(expense, "expenseActivity");
                            ApiJobSchedulerUtils.scheduleApiJob();
                        } else {
                            // An inactive expense means its image is deactivated rather than
                            // synced.
                            media.setActive(false);
                            baseDao.updateData(media);
                        }
                    }
                } catch (MessageException exception) {
                    // A MessageException from the lookup or push is logged and swallowed; the
                    // media keeps the flag already saved, and the caller sees no error.
                    AppLogger.logErrorWithThrowable(TAG, "onReceive:", exception);
                }
            }
        } else if (moduleType.equalsIgnoreCase(FileUploadAttributes.Module.BANK_DEPOSIT_MODULE)) {
            // Same steps as the expense branch, with the owner found through the transaction table
            // and pushed under transactionActivity.
            BaseDao baseDao = BaseApplication.getInstance().getDatabase().getMediaDao();
            if (media.isToBeUploaded()) {
                media.setToBeUploaded(false);
                baseDao.updateData(media);
                try {
                    TableEntity bankTransaction =
                            BaseApplication.getInstance()
                                    .getDatabase()
                                    .getTransactionDao()
                                    .getTransactionByMediaId(media.getId());
                    if (bankTransaction != null) {
                        if (bankTransaction.getActive()) {
                            DataSyncRepository.getInstance()
                                    .pushData(bankTransaction, "transactionActivity");
                            ApiJobSchedulerUtils.scheduleApiJob();
                        } else {
                            media.setActive(false);
                            baseDao.updateData(media);
                        }
                    }
                } catch (MessageException exception) {
                    AppLogger.logErrorWithThrowable(TAG, "onReceive:", exception);
                }
            }
        } else if (moduleType.equalsIgnoreCase(FileUploadAttributes.Module.LOCATION_MODULE)) {
            // Location files get no media row update and no owner push: after a successful upload
            // the local copy is deleted, whatever the toBeUploaded flag says.
            AppLogger.logInfo(TAG, "onReceive: " + media.getLocalMediaPath());
            FileStorageManager.deleteFile(media.getLocalMediaPath());
        } else if (moduleType.equalsIgnoreCase(FileUploadAttributes.Module.FARMER_MODULE)) {
            // Profile pictures follow the same flag check and save, with the owner being an
            // EFarmer found by media id.
            BaseDao baseDao = BaseApplication.getInstance().getDatabase().getMediaDao();
            if (media.isToBeUploaded()) {
                media.setToBeUploaded(false);
                baseDao.updateData(media);
                try {
                    EFarmer eFarmer =
                            BaseApplication.getInstance()
                                    .getDatabase()
                                    .getFarmerDao()
                                    .getFarmerByMediaId(media.getId());
                    // Only an active farmer is pushed. Unlike the other branches, a missing
                    // farmer deactivates the media as an inactive one does.
                    if (eFarmer != null && eFarmer.getActive()) {
                        DataSyncRepository.getInstance().pushData(eFarmer, "farmerActivity");
                        ApiJobSchedulerUtils.scheduleApiJob();
                    } else {
                        media.setActive(false);
                        baseDao.updateData(media);
                    }
                } catch (MessageException exception) {
                    AppLogger.logErrorWithThrowable(TAG, "onReceive:", exception);
                }
            }
        } else if (moduleType.equalsIgnoreCase(
                FileUploadAttributes.Module.MACHINE_INSPECTION_MODULE)) {
            BaseDao baseDao = BaseApplication.getInstance().getDatabase().getMediaDao();
            if (media.isToBeUploaded()) {
                media.setToBeUploaded(false);
                baseDao.updateData(media);
                try {
                    // The owner here is the inspection image row found by local media id, and that
                    // row, not the inspection, is pushed under machineInspectionImage.
                    TableEntity machineInspectionImage =
                            BaseApplication.getInstance()
                                    .getDatabase()
                                    .getMachineInspectionImageDao()
                                    .getMachineInspectionImageByLocalMediaId(media.getId());
                    if (machineInspectionImage != null) {
                        if (machineInspectionImage.getActive()) {
                            DataSyncRepository.getInstance()
                                    .pushData(
                                            machineInspectionImage,
                                            "machineInspectionImage");
                            ApiJobSchedulerUtils.scheduleApiJob();
                        } else {
                            media.setActive(false);
                            baseDao.updateData(media);
                        }
                    }
                } catch (MessageException exception) {
                    AppLogger.logErrorWithThrowable(TAG, "onReceive:", exception);
                }
            }
        } else if (moduleType.equalsIgnoreCase(
                FileUploadAttributes.Module
                        .MACHINE_INSPECTION_OPERATOR_SIGNATURE_MODULE)) {
            // The inspection is found by the column holding this media id: the operator signature
            // column here, the assistant admin signature column in the next branch. Both branches
            // push the whole inspection under machineInspection.
            BaseDao baseDao = BaseApplication.getInstance().getDatabase().getMediaDao();
            if (media.isToBeUploaded()) {
                media.setToBeUploaded(false);
                baseDao.updateData(media);
                try {
                    TableEntity machineInspection =
                            BaseApplication.getInstance()
                                    .getDatabase()
                                    .getMachineInspectionDao()
                                    .getMachineInspectionByOperatorSignatureMediaId(media.getId());
                    if (machineInspection != null) {
                        if (machineInspection.getActive()) {
                            DataSyncRepository.getInstance()
                                    .pushData(machineInspection, "machineInspection");
                            ApiJobSchedulerUtils.scheduleApiJob();
                        } else {
                            media.setActive(false);
                            baseDao.updateData(media);
                        }
                    }
                } catch (MessageException exception) {
                    AppLogger.logErrorWithThrowable(TAG, "onReceive:", exception);
                }
            }
        } else if (moduleType.equalsIgnoreCase(
                FileUploadAttributes.Module
                        .MACHINE_INSPECTION_ASSISTANT_ADMIN_SIGNATURE_MODULE)) {
            // Differs from the operator signature branch only in the lookup column.
            BaseDao baseDao = BaseApplication.getInstance().getDatabase().getMediaDao();
            if (media.isToBeUploaded()) {
                media.setToBeUploaded(false);
                baseDao.updateData(media);
                try {
                    TableEntity machineInspection =
                            BaseApplication.getInstance()
                                    .getDatabase()
                                    .getMachineInspectionDao()
                                    .getMachineInspectionByAssistantAdminSignatureMediaId(
                                            media.getId());
                    if (machineInspection != null) {
                        if (machineInspection.getActive()) {
                            DataSyncRepository.getInstance()
                                    .pushData(machineInspection, "machineInspection");
                            ApiJobSchedulerUtils.scheduleApiJob();
                        } else {
                            media.setActive(false);
                            baseDao.updateData(media);
                        }
                    }
                } catch (MessageException exception) {
                    AppLogger.logErrorWithThrowable(TAG, "onReceive:", exception);
                }
            }
        } else if (moduleType.equalsIgnoreCase(
                FileUploadAttributes.Module.FARMER_KIT_IMAGE_MODULE)) {
            BaseDao baseDao = BaseApplication.getInstance().getDatabase().getMediaDao();
            if (media.isToBeUploaded()) {
                media.setToBeUploaded(false);
                baseDao.updateData(media);
                try {
                    // A kit image belongs directly to a booking, found by its kit media local id,
                    // and that booking is pushed under campaignBookings.
                    TableEntity booking =
                            BaseApplication.getInstance()
                                    .getDatabase()
                                    .getBookingDao()
                                    .getBookingByKitMediaLocalId(media.getId());
                    if (booking != null) {
                        if (booking.getActive()) {
                            DataSyncRepository.getInstance()
                                    .pushData(booking, "campaignBookings");
                            ApiJobSchedulerUtils.scheduleApiJob();
                        } else {
                            media.setActive(false);
                            baseDao.updateData(media);
                        }
                    }
                } catch (MessageException exception) {
                    AppLogger.logErrorWithThrowable(TAG, "onReceive:", exception);
                }
            }
        } else if (moduleType.equalsIgnoreCase(
                FileUploadAttributes.Module
                        .BOOKING_CAMPAIGN_RECEIPT_IMAGE_MODULE)) {
            BaseDao baseDao = BaseApplication.getInstance().getDatabase().getMediaDao();
            if (media.isToBeUploaded()) {
                media.setToBeUploaded(false);
                baseDao.updateData(media);
                try {
                    // Two-step lookup: the receipt row found by media id gives a booking uid, and
                    // the booking with that uid is what gets pushed. A missing receipt or a
                    // missing booking leaves the media active and pushes nothing.
                    BookingProductReceipt bookingProductReceipt =
                            BaseApplication.getInstance()
                                    .getDatabase()
                                    .getBookingProductReceiptDao()
                                    .getBookingProductReceiptByMediaLocalId(media.getId());
                    if (bookingProductReceipt != null) {
                        TableEntity booking =
                                BaseApplication.getInstance()
                                        .getDatabase()
                                        .getBookingDao()
                                        .getBookingByUid(bookingProductReceipt.getBookingUid());
                        if (booking != null) {
                            if (booking.getActive()) {
                                DataSyncRepository.getInstance()
                                        .pushData(booking, "campaignBookings");
                                ApiJobSchedulerUtils.scheduleApiJob();
                            } else {
                                media.setActive(false);
                                baseDao.updateData(media);
                            }
                        }
                    }
                } catch (MessageException exception) {
                    AppLogger.logErrorWithThrowable(TAG, "onReceive:", exception);
                }
            }
        } else if (moduleType.equalsIgnoreCase(
                FileUploadAttributes.Module
                        .BOOKING_CAMPAIGN_AGREEMENT_IMAGE_MODULE)) {
            // Same two-step lookup as the receipt branch, going through the package sign-up media
            // row to reach the booking, which is also pushed under campaignBookings.
            BaseDao baseDao = BaseApplication.getInstance().getDatabase().getMediaDao();
            if (media.isToBeUploaded()) {
                media.setToBeUploaded(false);
                baseDao.updateData(media);
                try {
                    BookingPackageSignUpMedia bookingPackageSignUpMedia =
                            BaseApplication.getInstance()
                                    .getDatabase()
                                    .getBookingPackageSignUpMediaDao()
                                    .getBookingPackageSignUpMediaByMediaLocalId(media.getId());
                    if (bookingPackageSignUpMedia != null) {
                        TableEntity booking =
                                BaseApplication.getInstance()
                                        .getDatabase()
                                        .getBookingDao()
                                        .getBookingByUid(bookingPackageSignUpMedia.getBookingUid());
                        if (booking != null) {
                            if (booking.getActive()) {
                                DataSyncRepository.getInstance()
                                        .pushData(booking, "campaignBookings");
                                ApiJobSchedulerUtils.scheduleApiJob();
                            } else {
                                media.setActive(false);
                                baseDao.updateData(media);
                            }
                        }
                    }
                } catch (MessageException exception) {
                    AppLogger.logErrorWithThrowable(TAG, "onReceive:", exception);
                }
            }
        }
    }
}
