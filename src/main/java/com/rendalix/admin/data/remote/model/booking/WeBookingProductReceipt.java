/*
 * Describes one product receipt: its uid, its code, its media and the uid of the booking it
 * belongs to. The setters store these values without checking them.
 */
package com.rendalix.admin.data.remote.model.booking;

import com.rendalix.admin.data.remote.model.WeBaseEntity;
import com.rendalix.admin.data.remote.model.WeMedia;

public class WeBookingProductReceipt extends WeBaseEntity {
    private String productReceiptUid;
    private String productReceiptCode;
    private WeMedia productReceiptMedia;
    /**
     * Only setBookingUid touches this field, and the class gives no getter for it.
     */
    private String bookingUid;

    public String getProductReceiptUid() {
        return productReceiptUid;
    }

    public void setProductReceiptUid(String productReceiptUid) {
        this.productReceiptUid = productReceiptUid;
    }

    public String getProductReceiptCode() {
        return productReceiptCode;
    }

    public void setProductReceiptCode(String productReceiptCode) {
        this.productReceiptCode = productReceiptCode;
    }

    public WeMedia getProductReceiptMedia() {
        return productReceiptMedia;
    }

    /**
     * Stores the media reference itself, so changes to that object show through here.
     */
    public void setProductReceiptMedia(WeMedia productReceiptMedia) {
        this.productReceiptMedia = productReceiptMedia;
    }

    public void setBookingUid(String bookingUid) {
        this.bookingUid = bookingUid;
    }
}
