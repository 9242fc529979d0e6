/*
 * Converts bookings between the local Booking entity and the remote WeBooking model, including the
 * booking's farmer, package type, kit media, spraying sequences with their product receipts, and
 * package agreement media. Unlike the simpler converters, both directions reach the database
 * through BaseApplication. convertToLocal writes child rows (media, spraying sequences, receipts
 * and sign-up media links) as a side effect, while the Booking itself is only returned and not
 * inserted. convertToWe reads those child rows back to rebuild the nested payload. The booking uid
 * is the key that ties the child tables to the booking in both directions.
 */
package com.rendalix.admin.data.convertor;

import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.local.db.dao.MediaDao;
import com.rendalix.admin.data.local.db.entities.Booking;
import com.rendalix.admin.data.local.db.entities.BookingPackageSignUpMedia;
import com.rendalix.admin.data.local.db.entities.BookingProductReceipt;
import com.rendalix.admin.data.local.db.entities.BookingSprayingSequence;
import com.rendalix.admin.data.local.db.entities.EFarmer;
import com.rendalix.admin.data.local.db.entities.Media;
import com.rendalix.admin.data.remote.model.WeMedia;
import com.rendalix.admin.data.remote.model.booking.WeBooking;
import com.rendalix.admin.data.remote.model.booking.WeBookingPackageType;
import com.rendalix.admin.data.remote.model.booking.WeBookingProductReceipt;
import com.rendalix.admin.data.remote.model.booking.WeBookingSprayingProductReceiptWrapper;
import com.rendalix.admin.utils.ListUtils;
import com.rendalix.admin.utils.ElementRecord;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class BookingConverter extends AbstractEntityConvertor<Booking, WeBooking> {

    @NotNull
    @Override
    public Booking convertToLocal(@NotNull WeBooking webEntity) {
        // The child rows written below are keyed by booking uid, since this Booking is not
        // inserted here and has no local id yet.
        Booking booking = new Booking();
        booking.setBookingUid(webEntity.getBookingUid());
        booking.setRemoteId(webEntity.getServerId());
        booking.setActive(webEntity.getActive());

        // A nested farmer object takes priority over the flat farmer fields. For example, a
        // payload whose farmerDTO has server id 42 stores farmer id 42 even if farmerId is also
        // sent.
        if (webEntity.getFarmerDTO() != null) {
            booking.setFarmerId(webEntity.getFarmerDTO().getServerId());
            booking.setFarmerMobileNumber(webEntity.getFarmerDTO().getMobileNumber());
        } else {
            booking.setFarmerId(webEntity.getFarmerId());
            booking.setFarmerMobileNumber(webEntity.getFarmerMobileNumber());
        }

        booking.setFarmerName(webEntity.getFarmerName());
        booking.setStatus(webEntity.getStatus());
        booking.setBookingType(webEntity.getBookingType());
        booking.setAdvanceCash(webEntity.getAdvanceCash());
        booking.setBookingCreatedDate(webEntity.getBookingCreatedDate());
        booking.setKitDeliveryStatus(webEntity.getKitDeliveryStatus());
        booking.setDeliveryDate(webEntity.getDeliveryDate());
        booking.setGeoTaggingLatitude(webEntity.getGeoTaggingLatitude());
        booking.setGeoTaggingLongitude(webEntity.getGeoTaggingLongitude());

        // Only the package type's server id and name are kept on the booking; no package type row
        // is written.
        if (webEntity.getPackageType() != null) {
            booking.setPackageTypeServerId(webEntity.getPackageType().getServerId());
            booking.setPackageTypeName(webEntity.getPackageType().getPackageType());
        }

        // Reuses an existing Media row with the same server id so repeated syncs do not duplicate
        // it. Media with no server id is always inserted as a new row.
        if (webEntity.getKitMedia() != null) {
            MediaDao mediaDao = BaseApplication.getInstance().getDatabase().getMediaDao();
            Media media = null;
            if (webEntity.getKitMedia().getServerId() != null) {
                media = mediaDao.getByMediaRemoteId(webEntity.getKitMedia().getServerId());
            }
            if (media == null) {
                media = new MediaConvertor().convertToLocal(webEntity.getKitMedia());
                long id = BaseApplication.getInstance().getDatabase().getMediaDao().insertData(media);
                // The insert's returned row id is copied onto the object because media.getId() is
                // read right after.
                media.setId(id);
            }
            booking.setKitMediaLocalId(media.getId());
        }

        // Each wrapper yields one spraying sequence row keyed by booking uid and spraying number,
        // and each receipt inside it is stamped with that number. For example, wrappers numbered 1
        // and 2 with three receipts under 1 give two sequence rows and three receipts with
        // sequence 1. Each list is written in a single batch after the loop.
        if (ListUtils.isNotEmpty(webEntity.getSprayingProductReceiptList())) {
            BookingProductReceiptConverter converter = new BookingProductReceiptConverter();
            List<BookingProductReceipt> bookingProductReceiptList = new ArrayList<>();
            List<BookingSprayingSequence> sequenceList = new ArrayList<>();
            for (WeBookingSprayingProductReceiptWrapper productReceiptWrapper : webEntity.getSprayingProductReceiptList()) {
                BookingSprayingSequence sequence = new BookingSprayingSequence(webEntity.getBookingUid(), productReceiptWrapper.getSprayingNumber());
                sequence.setVerificationDate(productReceiptWrapper.getVerificationDate());
                sequenceList.add(sequence);

                if (ListUtils.isNotEmpty(productReceiptWrapper.getBookingProductReceipts())) {
                    for (WeBookingProductReceipt productReceipt : productReceiptWrapper.getBookingProductReceipts()) {
                        BookingProductReceipt bookingProductReceipt = converter.convertToLocal(productReceipt, webEntity.getBookingUid());
                        bookingProductReceipt.setSprayingSequence(productReceiptWrapper.getSprayingNumber());
                        bookingProductReceiptList.add(bookingProductReceipt);
                    }
                }
            }
            BaseApplication.getInstance().getDatabase().getBookingSprayingSequenceDao().batchInsert(sequenceList);
            BaseApplication.getInstance().getDatabase().getBookingProductReceiptDao().batchInsert(bookingProductReceiptList);
        }

        // Uses the same server id lookup as the kit media. Each agreement media becomes a link row
        // holding the booking uid, the media row id and its local path.
        if (ListUtils.isNotEmpty(webEntity.getBookingPackageAgreementMediaList())) {
            List<BookingPackageSignUpMedia> signUpMediaList = new ArrayList<>();
            MediaDao mediaDao = BaseApplication.getInstance().getDatabase().getMediaDao();
            for (WeMedia weMedia : webEntity.getBookingPackageAgreementMediaList()) {
                Media media = null;
                if (weMedia.getServerId() != null) {
                    media = mediaDao.getByMediaRemoteId(weMedia.getServerId());
                }
                if (media == null) {
                    media = new MediaConvertor().convertToLocal(weMedia);
                    long id = BaseApplication.getInstance().getDatabase().getMediaDao().insertData(media);
                    media.setId(id);
                }
                signUpMediaList.add(new BookingPackageSignUpMedia(webEntity.getBookingUid(), media.getId(),media.getLocalMediaPath()));
            }
            BaseApplication.getInstance().getDatabase().getBookingPackageSignUpMediaDao().batchInsert(signUpMediaList, webEntity.getBookingUid());
        }
        booking.setTripUid(webEntity.getTripUid());
        booking.setBookingActivityStatus(webEntity.getBookingActivityStatus());
        return booking;
    }

    @NotNull
    @Override
    public WeBooking convertToWe(@NotNull Booking localEntity) {
        WeBooking weBooking = new WeBooking();
        weBooking.setClientId(localEntity.getId());
        weBooking.setBookingUid(localEntity.getBookingUid());
        weBooking.setServerId(localEntity.getRemoteId());
        weBooking.setActive(localEntity.getActive());
        weBooking.setFarmerId(localEntity.getFarmerId());
        weBooking.setFarmerMobileNumber(localEntity.getFarmerMobileNumber());
        weBooking.setFarmerName(localEntity.getFarmerName());
        weBooking.setStatus(localEntity.getStatus());

        // Sends only a stub package type carrying the server id; the stored package name is not
        // sent back.
        if (localEntity.getPackageTypeServerId() != null) {
            WeBookingPackageType weBookingPackageType = new WeBookingPackageType();
            weBookingPackageType.setServerId(localEntity.getPackageTypeServerId());
            weBooking.setPackageType(weBookingPackageType);
        }

        // A farmer id of 0 is treated like a missing one. The farmer is looked up by remote id,
        // and the nested DTO is left out if no local farmer row matches.
        if (localEntity.getFarmerId() != null && localEntity.getFarmerId() != 0L) {
            EFarmer farmer = BaseApplication.getInstance().getDatabase().getFarmerDao().getFarmerByRemoteId(localEntity.getFarmerId());
            if (farmer != null) {
                FarmerConverter farmerConverter = new FarmerConverter();
                weBooking.setFarmerDTO(farmerConverter.convertToWe(farmer));
            }
        }

        weBooking.setBookingType(localEntity.getBookingType());
        weBooking.setAdvanceCash(localEntity.getAdvanceCash());
        weBooking.setBookingCreatedDate(localEntity.getBookingCreatedDate());
        weBooking.setKitDeliveryStatus(localEntity.getKitDeliveryStatus());
        weBooking.setDeliveryDate(localEntity.getDeliveryDate());
        weBooking.setGeoTaggingLatitude(localEntity.getGeoTaggingLatitude());
        weBooking.setGeoTaggingLongitude(localEntity.getGeoTaggingLongitude());

        // Kit media is sent only once its file has been uploaded. Media still marked to be
        // uploaded, or missing from the table, is left out of this payload.
        if (localEntity.getKitMediaLocalId() != null) {
            Media media = BaseApplication.getInstance().getDatabase().getMediaDao().getMediaById(localEntity.getKitMediaLocalId());
            if (media != null && !media.isToBeUploaded()) {
                WeMedia weMedia = new MediaConvertor().convertToWe(media);
                weBooking.setKitMedia(weMedia);
            }
        }
        // Rebuilds the wrappers from the stored sequences. A wrapper is sent even when its
        // sequence has no receipts, with its receipt list left unset.
        List<BookingSprayingSequence> sprayingSequenceList = BaseApplication.getInstance().getDatabase().getBookingSprayingSequenceDao().getAllSprayingSequenceForBookingUid(localEntity.getBookingUid());
        if (ListUtils.isNotEmpty(sprayingSequenceList)) {
            List<WeBookingSprayingProductReceiptWrapper> weProductReceiptWrapperWrappers = new ArrayList<>();
            for (BookingSprayingSequence sprayingSequence : sprayingSequenceList) {
                WeBookingSprayingProductReceiptWrapper weProductReceiptWrapper = new WeBookingSprayingProductReceiptWrapper(sprayingSequence.getSprayingSequence());
                weProductReceiptWrapper.setVerificationDate(sprayingSequence.getVerificationDate());
                List<BookingProductReceipt> productReceiptList = BaseApplication.getInstance().getDatabase().getBookingProductReceiptDao().getBookingProductReceiptsByBookingUidAndSprayingSequence(localEntity.getBookingUid(), sprayingSequence.getSprayingSequence());
                if (ListUtils.isNotEmpty(productReceiptList)) {
                    BookingProductReceiptConverter converter = new BookingProductReceiptConverter();
                    List<WeBookingProductReceipt> weBookingProductReceipts = new ArrayList<>();
                    for (BookingProductReceipt productReceipt : productReceiptList) {
                        WeBookingProductReceipt weBookingProductReceipt = converter.convertToWe(productReceipt);
                        weBookingProductReceipts.add(weBookingProductReceipt);
                    }
                    weProductReceiptWrapper.setBookingProductReceipts(weBookingProductReceipts);
                }
                weProductReceiptWrapperWrappers.add(weProductReceiptWrapper);
            }
            weBooking.setSprayingProductReceiptList(weProductReceiptWrapperWrappers);
        }

        // When the booking has link rows, a list is always set. If every media is still pending
        // upload, the server gets an empty list rather than none.
        List<Media> mediaList = BaseApplication.getInstance().getDatabase().getBookingPackageSignUpMediaDao().getPackageSignUpMediasByBookingUid(localEntity.getBookingUid());
        if (ListUtils.isNotEmpty(mediaList)) {
            List<WeMedia> weMediaList = new ArrayList<>();
            for (Media media : mediaList) {
                if (media != null && !media.isToBeUploaded()) {
                    WeMedia weMedia = new MediaConvertor().convertToWe(media);
                    weMediaList.add(weMedia);
                }
            }
            weBooking.setBookingPackageAgreementMediaList(weMediaList);
        }
        weBooking.setTripUid(localEntity.getTripUid());
        weBooking.setBookingActivityStatus(localEntity.getBookingActivityStatus());
        return weBooking;
    }

    @NotNull
    @Override
    public WeBooking convertToLightWeightWe(@NotNull Booking localEntity) {
        return null;
    }

    /**
     * Overrides the type that convertToQueueObject set: CAMPAIGN_BOOKING maps to campaignBookings,
     * and any other value, null included, maps to bookings. Calling equals on the literal keeps a
     * null booking type from throwing.
     */
    @Override
    public void updateElementWithEntity(@NotNull ElementRecord syncDataElement, @NotNull Booking localEntity) {
        syncDataElement.setLocalDatabaseId(localEntity.getId());
        if ("CAMPAIGN_BOOKING".equals(localEntity.getBookingType())) {
            syncDataElement.setType("campaignBookings");
        } else {
            syncDataElement.setType("bookings");
        }
    }


}
