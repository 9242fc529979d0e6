/*
 * Maps trips both ways between the local ETrip entity and the WeTrip model exchanged with the
 * server, copying schedule, actual-time, status, employee, audit and distance fields one by one.
 * The identifiers cross over: the web client id becomes the local id and the web server id becomes
 * the local remote id, with convertToWe reversing both. updateElementWithEntity then tags a sync
 * ElementRecord with the trip's local id.
 */
package com.rendalix.admin.data.convertor;

import com.rendalix.admin.data.local.db.entities.ETrip;
import com.rendalix.admin.data.remote.model.trip.WeTrip;
import com.rendalix.admin.utils.ElementRecord;

import org.jetbrains.annotations.NotNull;

public class TripConvertor extends AbstractEntityConvertor<ETrip, WeTrip> {

    @Override
    @NotNull
    public WeTrip convertToLightWeightWe(@NotNull ETrip entity) {
        return null;
    }

    @Override
    @NotNull
    public ETrip convertToLocal(@NotNull WeTrip webEntity) {
        ETrip trip = new ETrip();
        // The web client id is taken as the local primary key, pairing with
        // setClientId(localEntity.getId()) in convertToWe.
        trip.setId(webEntity.getClientId());
        trip.setActive(webEntity.getActive());
        trip.setRemoteId(webEntity.getServerId());
        trip.setTripUid(webEntity.getTripUid());
        trip.setStartTime(webEntity.getStartTime());
        trip.setEndTime(webEntity.getEndTime());
        trip.setActualStartTime(webEntity.getActualStartTime());
        trip.setActualEndTime(webEntity.getActualEndTime());
        trip.setTripActivityStatus(webEntity.getTripActivityStatus());
        trip.setEmployeeId(webEntity.getEmployeeId());
        trip.setCreatedOn(webEntity.getCreatedOn());
        trip.setUpdatedOn(webEntity.getUpdatedOn());
        trip.setTotalDistance(webEntity.getTotalDistance());
        // Only this direction copies serverTotalDistance. convertToWe sends totalDistance alone,
        // so a local-to-web-to-local round trip leaves this field at the ETrip default.
        trip.setServerTotalDistance(webEntity.getServerTotalDistance());
        trip.setTripTotalTime(webEntity.getTripTotalTime());
        return trip;
    }

    @Override
    @NotNull
    public WeTrip convertToWe(@NotNull ETrip localEntity) {
        WeTrip trip = new WeTrip();
        // A trip with no remote id yet keeps whatever server id the WeTrip constructor gives it,
        // instead of having that value overwritten by null.
        if (localEntity.getRemoteId() != null) trip.setServerId(localEntity.getRemoteId());
        trip.setActive(localEntity.getActive());
        trip.setClientId(localEntity.getId());
        trip.setTripUid(localEntity.getTripUid());
        trip.setStartTime(localEntity.getStartTime());
        trip.setEndTime(localEntity.getEndTime());
        trip.setActualStartTime(localEntity.getActualStartTime());
        trip.setActualEndTime(localEntity.getActualEndTime());
        trip.setTripActivityStatus(localEntity.getTripActivityStatus());
        trip.setEmployeeId(localEntity.getEmployeeId());
        trip.setCreatedOn(localEntity.getCreatedOn());
        trip.setUpdatedOn(localEntity.getUpdatedOn());
        trip.setTotalDistance(localEntity.getTotalDistance());
        trip.setTripTotalTime(localEntity.getTripTotalTime());
        return trip;
    }

    @Override
    public void updateElementWithEntity(@NotNull ElementRecord syncDataElement, @NotNull ETrip localEntity) {
        // Ties the element to this trip's local row, and the fixed type label "trip" marks what
        // kind of entity the row is.
        syncDataElement.setLocalDatabaseId(localEntity.getId());
        syncDataElement.setType("trip");
    }
}
