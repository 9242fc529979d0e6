/*
 * Maps booking package types between the local BookingPackageType entity and the remote
 * WeBookingPackageType model, and tags their queued sync records; no database access is involved.
 */
package com.rendalix.admin.data.convertor;

import com.rendalix.admin.data.local.db.entities.BookingPackageType;
import com.rendalix.admin.data.remote.model.booking.WeBookingPackageType;
import com.rendalix.admin.utils.ElementRecord;

import org.jetbrains.annotations.NotNull;

public class BookingPackageConverter extends AbstractEntityConvertor<BookingPackageType, WeBookingPackageType> {

    @NotNull
    @Override
    public BookingPackageType convertToLocal(@NotNull WeBookingPackageType webEntity) {
        // The remote server id is stored as the local remote id, and the local id stays unset.
        BookingPackageType packageType = new BookingPackageType();
        packageType.setRemoteId(webEntity.getServerId());
        packageType.setActive(webEntity.getActive());
        packageType.setPackageType(webEntity.getPackageType());
        return packageType;
    }

    @NotNull
    @Override
    public WeBookingPackageType convertToWe(@NotNull BookingPackageType localEntity) {
        // The local row id goes out as the client id, next to the server id.
        WeBookingPackageType weBookingPackageType = new WeBookingPackageType();
        weBookingPackageType.setClientId(localEntity.getId());
        weBookingPackageType.setServerId(localEntity.getRemoteId());
        weBookingPackageType.setActive(localEntity.getActive());
        weBookingPackageType.setPackageType(localEntity.getPackageType());
        return weBookingPackageType;
    }

    /**
     * Records the local row id on the queue element and fixes its type to bookingPackageType,
     * replacing whatever type convertToQueueObject was given.
     */
    @Override
    public void updateElementWithEntity(@NotNull ElementRecord syncDataElement, @NotNull BookingPackageType localEntity) {
        syncDataElement.setLocalDatabaseId(localEntity.getId());
        syncDataElement.setType("bookingPackageType");
    }

    @NotNull
    @Override
    public WeBookingPackageType convertToLightWeightWe(@NotNull BookingPackageType localEntity) {
        return null;
    }
}
