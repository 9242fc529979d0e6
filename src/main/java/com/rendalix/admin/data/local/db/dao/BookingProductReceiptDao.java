/*
 * Keeps the bookingProductReceipt table in step with a list of incoming receipts, matching them to
 * stored rows by productReceiptUid, and reads receipts by booking and spraying sequence, by media,
 * and as a join over media waiting for upload. batchInsert does all its lookups and writes in one
 * transaction, so a later element sees the rows written for earlier ones.
 */
package com.rendalix.admin.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.rendalix.admin.data.local.db.entities.BookingProductReceipt;
import com.rendalix.admin.data.local.db.entities.Media;

import java.util.List;

@Dao
public abstract class BookingProductReceiptDao extends BaseDao<BookingProductReceipt> {

    /**
     * Active receipts are inserted or update their stored match; inactive or null-active ones
     * delete it. Example: an incoming active receipt without localMediaId, matching stored row 7
     * with media 3, updates row 7 and keeps media 3 and its path.
     */
    @Transaction
    public void batchInsert(List<BookingProductReceipt> elements){
        for(BookingProductReceipt bookingProductReceipt :elements){
            BookingProductReceipt existing = getBookingProductReceiptByProductReceiptUid(bookingProductReceipt.getProductReceiptUid());
            if(bookingProductReceipt.getActive()!=null&&bookingProductReceipt.getActive()) {
                if (existing == null) {
                    insertData(bookingProductReceipt);
                } else {
                    bookingProductReceipt.setId(existing.getId());
                    if (bookingProductReceipt.getLocalMediaId() == null) {
                        bookingProductReceipt.setLocalMediaId(existing.getLocalMediaId());
                        bookingProductReceipt.setLocalMediaPath(existing.getLocalMediaPath());
                    }
                    updateData(bookingProductReceipt);
                }
            }else{
                if(existing!=null){
                    deleteData(existing);
                }
            }
        }
    }

    @Query("SELECT * FROM bookingProductReceipt where bookingUid=:bookingUid and sprayingSequence=:sprayingSequence")
    public abstract List<BookingProductReceipt> getBookingProductReceiptsByBookingUidAndSprayingSequence(String bookingUid, Integer sprayingSequence);

    @Query("SELECT * FROM bookingProductReceipt where localMediaId=:localMediaId")
    public abstract BookingProductReceipt getBookingProductReceiptByMediaLocalId(Long localMediaId);

    @Query("SELECT * FROM bookingProductReceipt where productReceiptUid=:productReceiptUid")
    public abstract BookingProductReceipt getBookingProductReceiptByProductReceiptUid(String productReceiptUid);

    @Query("select m.* from bookingProductReceipt bc join media m on bc.localMediaId=m.id and m.toBeUploaded=1  and bc.active=1  and m.active=1 ")
    public abstract List<Media> getAllBookingProductReceiptImageMedias();

    @Query("DELETE FROM bookingProductReceipt")
    public abstract void deleteAll();
}
