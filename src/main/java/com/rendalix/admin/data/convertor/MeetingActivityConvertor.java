/*
 * Maps meeting activities between the local EMeeting entity and the WeMeeting model by copying
 * matching getters to setters. The two directions are not mirror images. convertToLocal copies the
 * model's client id into the entity id, while convertToWe also sends userName and
 * userMobileNumber, which convertToLocal never reads back. No field is checked or transformed on
 * the way through. updateElementWithEntity tags an ElementRecord with the local id and the type
 * key meetingActivity.
 */
package com.rendalix.admin.data.convertor;

import com.rendalix.admin.data.local.db.entities.EMeeting;
import com.rendalix.admin.data.remote.model.WeMeeting;
import com.rendalix.admin.utils.ElementRecord;

import org.jetbrains.annotations.NotNull;

public class MeetingActivityConvertor extends AbstractEntityConvertor<EMeeting, WeMeeting> {


    @NotNull
    @Override
    public EMeeting convertToLocal(@NotNull WeMeeting webEntity) {
        EMeeting eMeeting = new EMeeting();
        // The entity takes the model's client id as its own id, so a model that carries a local
        // row id maps onto that same id.
        eMeeting.setId(webEntity.getClientId());
        eMeeting.setActive(webEntity.getActive());
        eMeeting.setRemoteId(webEntity.getServerId());
        eMeeting.setNumberOfAttendees(webEntity.getNumberOfAttendees());
        eMeeting.setFarmerMobile(webEntity.getFarmerMobile());
        eMeeting.setMeetingType(webEntity.getMeetingType());
        eMeeting.setEmployeeId(webEntity.getEmployeeId());
        eMeeting.setCrops(webEntity.getCrops());
        eMeeting.setProducts(webEntity.getProducts());
        eMeeting.setTripUid(webEntity.getTripUid());
        eMeeting.setLocationSource(webEntity.getLocationSource());
        // Latitude, longitude, error margin and location source are copied as given, with no range
        // check or unit change.
        eMeeting.setLatitude(webEntity.getLatitude());
        eMeeting.setLongitude(webEntity.getLongitude());
        eMeeting.setErrorMargin(webEntity.getErrorMargin());
        eMeeting.setLocationName(webEntity.getLocationName());
        eMeeting.setComment(webEntity.getComment());
        eMeeting.setActivityTime(webEntity.getActivityTime());
        return eMeeting;
    }

    @NotNull
    @Override
    public WeMeeting convertToWe(@NotNull EMeeting localEntity) {
        WeMeeting weMeeting = new WeMeeting();
        // Field order here has no effect; each setter takes one getter's value independently.
        weMeeting.setServerId(localEntity.getRemoteId());
        weMeeting.setActive(localEntity.getActive());
        weMeeting.setClientId(localEntity.getId());
        weMeeting.setNumberOfAttendees(localEntity.getNumberOfAttendees());
        weMeeting.setFarmerMobile(localEntity.getFarmerMobile());
        // userName and userMobileNumber have no counterpart in convertToLocal, so they do not
        // survive a round trip through the model.
        weMeeting.setUserName(localEntity.getUserName());
        weMeeting.setUserMobileNumber(localEntity.getUserMobileNumber());
        weMeeting.setMeetingType(localEntity.getMeetingType());
        weMeeting.setEmployeeId(localEntity.getEmployeeId());
        weMeeting.setCrops(localEntity.getCrops());
        weMeeting.setProducts(localEntity.getProducts());
        weMeeting.setTripUid(localEntity.getTripUid());
        weMeeting.setLocationSource(localEntity.getLocationSource());
        weMeeting.setLatitude(localEntity.getLatitude());
        weMeeting.setLongitude(localEntity.getLongitude());
        weMeeting.setErrorMargin(localEntity.getErrorMargin());
        weMeeting.setLocationName(localEntity.getLocationName());
        weMeeting.setComment(localEntity.getComment());
        weMeeting.setActivityTime(localEntity.getActivityTime());
        return weMeeting;
    }

    @Override
    public void updateElementWithEntity(@NotNull ElementRecord syncDataElement, @NotNull EMeeting localEntity) {
        syncDataElement.setLocalDatabaseId(localEntity.getId());
        syncDataElement.setType("meetingActivity");
    }

    @NotNull
    @Override
    public WeMeeting convertToLightWeightWe(@NotNull EMeeting localEntity) {
        return null;
    }
}
