/*
 * Converts a booking's spraying product receipts between the local BookingProductReceipt entity
 * and WeBookingProductReceipt. It stands apart from AbstractEntityConvertor and has a
 * package-private constructor, so it is created from this package, for example by
 * BookingConverter. BookingConverter also sets each receipt's spraying sequence, because neither
 * method here handles it.
 */
package com.rendalix.admin.data.convertor;

import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.local.db.dao.MediaDao;
import com.rendalix.admin.data.local.db.entities.BookingProductReceipt;
import com.rendalix.admin.data.local.db.entities.Media;
import com.rendalix.admin.data.remote.model.WeMedia;
import com.rendalix.admin.data.remote.model.booking.WeBookingProductReceipt;

import org.jetbrains.annotations.NotNull;

public class BookingProductReceiptConverter {

    BookingProductReceiptConverter() {}

    @NotNull
    public BookingProductReceipt convertToLocal(@NotNull WeBookingProductReceipt webEntity, String bookingUid) {
        BookingProductReceipt bookingProductReceipt = new BookingProductReceipt(webEntity.getProductReceiptUid());
        bookingProductReceipt.setRemoteId(webEntity.getServerId());
        bookingProductReceipt.setActive(webEntity.getActive());
        bookingProductReceipt.setBookingUid(bookingUid);
        bookingProductReceipt.setProductReceiptCode(webEntity.getProductReceiptCode());

        // Reuses a Media row with the same server id, or else inserts a new one and copies the
        // returned row id onto it. Both the media id and its local path are kept on the receipt.
        if (webEntity.getProductReceiptMedia() != null) {
            MediaDao mediaDao = BaseApplication.getInstance().getDatabase().getMediaDao();
            Media media = null;
            if (webEntity.getProductReceiptMedia().getServerId() != null) {
                media = mediaDao.getByMediaRemoteId(webEntity.getProductReceiptMedia().getServerId());
            }
            if (media == null) {
                media = new MediaConvertor().convertToLocal(webEntity.getProductReceiptMedia());
                long id = BaseApplication.getInstance().getDatabase().getMediaDao().insertData(media);
                media.setId(id);
            }
            bookingProductReceipt.setLocalMediaId(media.getId());
            bookingProductReceipt.setLocalMediaPath(media.getLocalMediaPath());
        }

        return bookingProductReceipt;
    }

    @NotNull
    public WeBookingProductReceipt convertToWe(@NotNull BookingProductReceipt localEntity) {
        WeBookingProductReceipt weBookingProductReceipt = new WeBookingProductReceipt();
        weBookingProductReceipt.setClientId(localEntity.getId());
        weBookingProductReceipt.setServerId(localEntity.getRemoteId());
        weBookingProductReceipt.setActive(localEntity.getActive());
        weBookingProductReceipt.setBookingUid(localEntity.getBookingUid());
        weBookingProductReceipt.setProductReceiptUid(localEntity.getProductReceiptUid());
        weBookingProductReceipt.setProductReceiptCode(localEntity.getProductReceiptCode());

        // The receipt image is sent only when its Media row exists and is no longer waiting for
        // upload; otherwise the field stays unset.
        if (localEntity.getLocalMediaId() != null) {
            Media media = BaseApplication.getInstance().getDatabase().getMediaDao().getMediaById(localEntity.getLocalMediaId());
            if (media != null && !media.isToBeUploaded()) {
                WeMedia weMedia = new MediaConvertor().convertToWe(media);
                weBookingProductReceipt.setProductReceiptMedia(weMedia);
            }
        }
        return weBookingProductReceipt;
    }
}
