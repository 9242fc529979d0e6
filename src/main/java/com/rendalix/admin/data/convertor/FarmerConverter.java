/*
 * Converts farmer records in both directions between the local database entity EFarmer and the
 * network model WeFarmer. convertToLocal copies plain fields one to one and turns the nested
 * irrigation type, soil type, farmer category and previous-crop list into strings through
 * ObjectToString. convertToWe parses those strings back into typed objects with Gson TypeTokens,
 * copies the plain fields, and may read a Media row from the application database to attach it.
 * updateElementWithEntity points a sync ElementRecord at the local row and labels it
 * "farmerActivity", and convertToLightWeightWe returns null.
 */
package com.rendalix.admin.data.convertor;

import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.local.db.entities.EFarmer;
import com.rendalix.admin.data.local.db.entities.Media;
import com.rendalix.admin.data.remote.model.WeFarmer;
import com.rendalix.admin.data.remote.model.WeFarmerCategory;
import com.rendalix.admin.data.remote.model.WeIrrigationType;
import com.rendalix.admin.data.remote.model.WePaymentType;
import com.rendalix.admin.data.remote.model.WeSoilType;
import com.rendalix.admin.data.remote.model.farmer_registration.PreviousCropObject;
import com.rendalix.admin.utils.ElementRecord;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The type arguments fix the local side to EFarmer and the remote side to WeFarmer, so this class
 * fills the same four AbstractEntityConvertor methods as the other converters here.
 */
public class FarmerConverter extends AbstractEntityConvertor<EFarmer, WeFarmer> {



      @Override
      @NotNull

      public EFarmer convertToLocal(@NotNull WeFarmer webEntity) {
            // Only the server id is carried into the new entity as remoteId; the local id is not
            // set from the web entity here, so it keeps whatever default EFarmer gives it.
            EFarmer localEntity = new EFarmer();
            localEntity.setRemoteId(webEntity.getServerId());
            // Scalar values such as the active flag, names and phone numbers are passed straight
            // through with no checks, so a null from the server stays null locally.
            localEntity.setActive(webEntity.getActive());

            // The ten numbered crop slots map slot for slot, so crop 3 on the server stays crop 3
            // locally; the codes and sowing dates below use the same numbering, so one index
            // describes one crop across all three groups.
            localEntity.setCrop1(webEntity.getCrop1());
            localEntity.setCrop2(webEntity.getCrop2());
            localEntity.setCrop3(webEntity.getCrop3());
            localEntity.setCrop4(webEntity.getCrop4());
            localEntity.setCrop5(webEntity.getCrop5());
            localEntity.setCrop6(webEntity.getCrop6());
            localEntity.setCrop7(webEntity.getCrop7());
            localEntity.setCrop8(webEntity.getCrop8());
            localEntity.setCrop9(webEntity.getCrop9());
            localEntity.setCrop10(webEntity.getCrop10());

            localEntity.setCrop1Code(webEntity.getCrop1Code());
            localEntity.setCrop2Code(webEntity.getCrop2Code());
            localEntity.setCrop3Code(webEntity.getCrop3Code());
            localEntity.setCrop4Code(webEntity.getCrop4Code());
            localEntity.setCrop5Code(webEntity.getCrop5Code());
            localEntity.setCrop6Code(webEntity.getCrop6Code());
            localEntity.setCrop7Code(webEntity.getCrop7Code());
            localEntity.setCrop8Code(webEntity.getCrop8Code());
            localEntity.setCrop9Code(webEntity.getCrop9Code());
            localEntity.setCrop10Code(webEntity.getCrop10Code());

            localEntity.setCrop1Sowingdate(webEntity.getCrop1Sowingdate());
            localEntity.setCrop2Sowingdate(webEntity.getCrop2Sowingdate());
            localEntity.setCrop3Sowingdate(webEntity.getCrop3Sowingdate());
            localEntity.setCrop4Sowingdate(webEntity.getCrop4Sowingdate());
            localEntity.setCrop5Sowingdate(webEntity.getCrop5Sowingdate());
            localEntity.setCrop6Sowingdate(webEntity.getCrop6Sowingdate());
            localEntity.setCrop7Sowingdate(webEntity.getCrop7Sowingdate());
            localEntity.setCrop8Sowingdate(webEntity.getCrop8Sowingdate());
            localEntity.setCrop9Sowingdate(webEntity.getCrop9Sowingdate());
            localEntity.setCrop10Sowingdate(webEntity.getCrop10Sowingdate());

            // The ten land geolocations and their geojson strings follow the same numbering, so
            // land 4 and land 4 geojson describe the same plot on both sides.
            localEntity.setLandGeoLocation1(webEntity.getLandGeoLocation1());
            localEntity.setLandGeoLocation2(webEntity.getLandGeoLocation2());
            localEntity.setLandGeoLocation3(webEntity.getLandGeoLocation3());
            localEntity.setLandGeoLocation4(webEntity.getLandGeoLocation4());
            localEntity.setLandGeoLocation5(webEntity.getLandGeoLocation5());
            localEntity.setLandGeoLocation6(webEntity.getLandGeoLocation6());
            localEntity.setLandGeoLocation7(webEntity.getLandGeoLocation7());
            localEntity.setLandGeoLocation8(webEntity.getLandGeoLocation8());
            localEntity.setLandGeoLocation9(webEntity.getLandGeoLocation9());
            localEntity.setLandGeoLocation10(webEntity.getLandGeoLocation10());

            localEntity.setLandGeoLocation1Geojson(webEntity.getLandGeoLocation1Geojson());
            localEntity.setLandGeoLocation2Geojson(webEntity.getLandGeoLocation2Geojson());
            localEntity.setLandGeoLocation3Geojson(webEntity.getLandGeoLocation3Geojson());
            localEntity.setLandGeoLocation4Geojson(webEntity.getLandGeoLocation4Geojson());
            localEntity.setLandGeoLocation5Geojson(webEntity.getLandGeoLocation5Geojson());
            localEntity.setLandGeoLocation6Geojson(webEntity.getLandGeoLocation6Geojson());
            localEntity.setLandGeoLocation7Geojson(webEntity.getLandGeoLocation7Geojson());
            localEntity.setLandGeoLocation8Geojson(webEntity.getLandGeoLocation8Geojson());
            localEntity.setLandGeoLocation9Geojson(webEntity.getLandGeoLocation9Geojson());
            localEntity.setLandGeoLocation10Geojson(webEntity.getLandGeoLocation10Geojson());
            localEntity.setMobileNumber(webEntity.getMobileNumber());
            localEntity.setMobileNumberAlternate(webEntity.getMobileNumberAlternate());
            localEntity.setFarmerGuid(webEntity.getFarmerGuid());
            localEntity.setFarmerName(webEntity.getFarmerName());
            localEntity.setFatherName(webEntity.getFatherName());
            localEntity.setTotalAcres(webEntity.getTotalAcres());

            // The village name, code, latitude and longitude and the deleted-land geojson are
            // copied unchanged as a group.
            localEntity.setVillageGeoLocation(webEntity.getVillageGeoLocation());
            localEntity.setVillageGeoLocationCode(webEntity.getVillageGeoLocationCode());


            localEntity.setVillageGeoLocationLat(webEntity.getVillageGeoLocationLat());
            localEntity.setVillageGeoLocationLong(webEntity.getVillageGeoLocationLong());
            localEntity.setDeletedLandGeojson(webEntity.getDeletedLandGeojson());

            localEntity.setAnnualIncome(webEntity.getAnnualIncome());
            localEntity.setDateOfBirth(webEntity.getDateOfBirth());
            localEntity.setComfortableLanguages(webEntity.getComfortableLanguages());
            localEntity.setSoilHealth(webEntity.getSoilHealth());
            // These three nested objects are stored as strings, and convertToWe reads them back
            // with TypeToken<WeIrrigationType>, TypeToken<WeSoilType> and
            // TypeToken<WeFarmerCategory>, so the type written here and the type parsed there must
            // stay in step.
            localEntity.setIrrigationType(ObjectToString.covertObjectToString(webEntity.getIrrigationType()));
            localEntity.setSoilType(ObjectToString.covertObjectToString(webEntity.getSoilType()));
            localEntity.setFarmerCategory(ObjectToString.covertObjectToString(webEntity.getFarmerCategory()));
            localEntity.setActivityTime(webEntity.getActivityTime());
            localEntity.setFarmerSource(webEntity.getFarmerSource());

            // The previous-crop list is written only when it is non-null and has at least one
            // entry; for example, an empty list from the server leaves the local field at its
            // default instead of storing a string for zero items.
            if(webEntity.getPreviousCropDetailsList()!=null &&
                    webEntity.getPreviousCropDetailsList().size()>0)
                localEntity.setPreviousCropDetailsList(ObjectToString.covertObjectToString(webEntity.getPreviousCropDetailsList()));

            // The trip id, capture location, error margin, location source and the state, district
            // and tehsil codes and names are copied one to one.
            localEntity.setTripUid(webEntity.getTripUid());
            localEntity.setLocationName(webEntity.getLocationName());
            localEntity.setLatitude(webEntity.getLatitude());
            localEntity.setLongitude(webEntity.getLongitude());
            localEntity.setErrorMargin(webEntity.getErrorMargin());
            localEntity.setLocationSource(webEntity.getLocationSource());
            localEntity.setStateCode(webEntity.getStateCode());
            localEntity.setState(webEntity.getState());
            localEntity.setDistrictCode(webEntity.getDistrictCode());
            localEntity.setDistrict(webEntity.getDistrict());
            localEntity.setTehsilCode(webEntity.getTehsilCode());
            localEntity.setTehsil(webEntity.getTehsil());

            return localEntity;
      }

      @NotNull
      @Override
      public WeFarmer convertToWe(@NotNull EFarmer localEntity) {

            // The anonymous TypeToken subclass records the full generic type
            // List<PreviousCropObject>, which Gson needs because erasure would otherwise leave it
            // without the element type when parsing the stored string.
            Type previousCropObjectType = new TypeToken<List<PreviousCropObject>>() {}.getType();
            List<PreviousCropObject> previousCropDetailsList = ObjectToString.fromJson(localEntity.getPreviousCropDetailsList(), previousCropObjectType);

            // The UPI platform list is parsed from its local string the same way; convertToLocal
            // writes no value for this field, so it holds only what the local entity already had.
            Type paymentTypeObjectType = new TypeToken<List<WePaymentType>>() {}.getType();
            List<WePaymentType> upiPlatformMasterList = ObjectToString.fromJson(localEntity.getUpiPlatformMaster(), paymentTypeObjectType);



            // Soil type, farmer category and irrigation type are single objects, parsed from the
            // strings convertToLocal stored, and are assigned to the web entity further down.
            Type soilTypeObjectType = new TypeToken<WeSoilType>() {}.getType();
            WeSoilType weSoilType = ObjectToString.fromJson(localEntity.getSoilType(), soilTypeObjectType);

            Type farmerCategoryObjectType = new TypeToken<WeFarmerCategory>() {}.getType();
            WeFarmerCategory farmerCategory = ObjectToString.fromJson(localEntity.getFarmerCategory(), farmerCategoryObjectType);


            Type irrigationTypeObjectType = new TypeToken<WeIrrigationType>() {}.getType();
            WeIrrigationType weIrrigationType = ObjectToString.fromJson(localEntity.getIrrigationType(), irrigationTypeObjectType);
            WeFarmer webEntity = new WeFarmer();
            // clientId carries the local primary key and serverId the remote one; in
            // convertToLocal only the remote id is copied back.
            webEntity.setClientId(localEntity.getId());
            webEntity.setServerId(localEntity.getRemoteId());
            webEntity.setClientId(localEntity.getId());
            webEntity.setServerId(localEntity.getRemoteId());
            webEntity.setActive(localEntity.getActive());

            // Each setter writes its own numbered field, so the order of these calls does not
            // affect the result.
            webEntity.setCrop1(localEntity.getCrop1());
            webEntity.setCrop3(localEntity.getCrop3());
            webEntity.setCrop4(localEntity.getCrop4());
            webEntity.setCrop5(localEntity.getCrop5());
            webEntity.setCrop6(localEntity.getCrop6());
            webEntity.setCrop7(localEntity.getCrop7());
            webEntity.setCrop8(localEntity.getCrop8());
            webEntity.setCrop9(localEntity.getCrop9());
            webEntity.setCrop10(localEntity.getCrop10());
            webEntity.setCrop2(localEntity.getCrop2());

            webEntity.setCrop1Code(localEntity.getCrop1Code());
            webEntity.setCrop2Code(localEntity.getCrop2Code());
            webEntity.setCrop3Code(localEntity.getCrop3Code());
            webEntity.setCrop4Code(localEntity.getCrop4Code());
            webEntity.setCrop5Code(localEntity.getCrop5Code());
            webEntity.setCrop6Code(localEntity.getCrop6Code());
            webEntity.setCrop7Code(localEntity.getCrop7Code());
            webEntity.setCrop8Code(localEntity.getCrop8Code());
            webEntity.setCrop9Code(localEntity.getCrop9Code());
            webEntity.setCrop10Code(localEntity.getCrop10Code());

            webEntity.setCrop1Sowingdate(localEntity.getCrop1Sowingdate());
            webEntity.setCrop2Sowingdate(localEntity.getCrop2Sowingdate());
            webEntity.setCrop3Sowingdate(localEntity.getCrop3Sowingdate());
            webEntity.setCrop4Sowingdate(localEntity.getCrop4Sowingdate());
            webEntity.setCrop5Sowingdate(localEntity.getCrop5Sowingdate());
            webEntity.setCrop6Sowingdate(localEntity.getCrop6Sowingdate());
            webEntity.setCrop7Sowingdate(localEntity.getCrop7Sowingdate());
            webEntity.setCrop8Sowingdate(localEntity.getCrop8Sowingdate());
            webEntity.setCrop9Sowingdate(localEntity.getCrop9Sowingdate());
            webEntity.setCrop10Sowingdate(localEntity.getCrop10Sowingdate());

            webEntity.setLandGeoLocation1(localEntity.getLandGeoLocation1());
            webEntity.setLandGeoLocation2(localEntity.getLandGeoLocation2());
            webEntity.setLandGeoLocation3(localEntity.getLandGeoLocation3());
            webEntity.setLandGeoLocation4(localEntity.getLandGeoLocation4());
            webEntity.setLandGeoLocation5(localEntity.getLandGeoLocation5());
            webEntity.setLandGeoLocation6(localEntity.getLandGeoLocation6());
            webEntity.setLandGeoLocation7(localEntity.getLandGeoLocation7());
            webEntity.setLandGeoLocation8(localEntity.getLandGeoLocation8());
            webEntity.setLandGeoLocation9(localEntity.getLandGeoLocation9());
            webEntity.setLandGeoLocation10(localEntity.getLandGeoLocation10());

            webEntity.setLandGeoLocation1Geojson(localEntity.getLandGeoLocation1Geojson());
            webEntity.setLandGeoLocation2Geojson(localEntity.getLandGeoLocation2Geojson());
            webEntity.setLandGeoLocation3Geojson(localEntity.getLandGeoLocation3Geojson());
            webEntity.setLandGeoLocation4Geojson(localEntity.getLandGeoLocation4Geojson());
            webEntity.setLandGeoLocation5Geojson(localEntity.getLandGeoLocation5Geojson());
            webEntity.setLandGeoLocation6Geojson(localEntity.getLandGeoLocation6Geojson());
            webEntity.setLandGeoLocation7Geojson(localEntity.getLandGeoLocation7Geojson());
            webEntity.setLandGeoLocation8Geojson(localEntity.getLandGeoLocation8Geojson());
            webEntity.setLandGeoLocation9Geojson(localEntity.getLandGeoLocation9Geojson());
            webEntity.setLandGeoLocation10Geojson(localEntity.getLandGeoLocation10Geojson());
            webEntity.setMobileNumber(localEntity.getMobileNumber());
            webEntity.setMobileNumberAlternate(localEntity.getMobileNumberAlternate());


            // The personal, village and land fields mirror the ones copied in convertToLocal,
            // value for value.
            webEntity.setFarmerName(localEntity.getFarmerName());
            webEntity.setFarmerGuid(localEntity.getFarmerGuid());
            webEntity.setFatherName(localEntity.getFatherName());
            webEntity.setTotalAcres(localEntity.getTotalAcres());

            webEntity.setVillageGeoLocation(localEntity.getVillageGeoLocation());
            webEntity.setVillageGeoLocationCode(localEntity.getVillageGeoLocationCode());


            webEntity.setVillageGeoLocationLat(localEntity.getVillageGeoLocationLat());
            webEntity.setVillageGeoLocationLong(localEntity.getVillageGeoLocationLong());
            webEntity.setDeletedLandGeojson(localEntity.getDeletedLandGeojson());

            webEntity.setAnnualIncome(localEntity.getAnnualIncome());
            webEntity.setDateOfBirth(localEntity.getDateOfBirth());
            webEntity.setComfortableLanguages(localEntity.getComfortableLanguages());
            webEntity.setSoilHealth(localEntity.getSoilHealth());
            // The objects parsed at the top of the method are placed here, alongside the
            // previous-crop list and the UPI list.
            webEntity.setIrrigationType(weIrrigationType);
            webEntity.setActivityTime(localEntity.getActivityTime());
            webEntity.setSoilType(weSoilType);
            webEntity.setPreviousCropDetailsList(previousCropDetailsList);
            webEntity.setFarmerCategory(farmerCategory);
            webEntity.setUpiPlatformMaster(upiPlatformMasterList);
            webEntity.setFarmerSource(localEntity.getFarmerSource());
            webEntity.setTripUid(localEntity.getTripUid());

            webEntity.setLocationName(localEntity.getLocationName());
            webEntity.setLatitude(localEntity.getLatitude());
            webEntity.setLongitude(localEntity.getLongitude());
            webEntity.setLocationSource(localEntity.getLocationSource());
            webEntity.setErrorMargin(localEntity.getErrorMargin());

            // The lookup runs on the calling thread through the BaseApplication singleton, so
            // convertToWe needs the database to be available. It attaches media only when a media
            // id is set, a Media row with that id is found, and isToBeUploaded is false; for
            // example, a farmer whose photo row is still flagged isToBeUploaded is sent with no
            // farmer media.
            if(localEntity.getMediaId()!=null) {
                  Media media = BaseApplication.getInstance().getDatabase().getMediaDao().getMediaById(localEntity.getMediaId());
                  if(media!=null && !media.isToBeUploaded()) {
                        // A new MediaConvertor is made on each call and turns the Media row into
                        // the web form set on the farmer.
                        MediaConvertor mediaConvertor = new MediaConvertor();
                        webEntity.setFarmerMedia(mediaConvertor.convertToWe(media));
                  }
            }

            webEntity.setStateCode(localEntity.getStateCode());
            webEntity.setState(localEntity.getState());
            webEntity.setDistrictCode(localEntity.getDistrictCode());
            webEntity.setDistrict(localEntity.getDistrict());
            webEntity.setTehsilCode(localEntity.getTehsilCode());
            webEntity.setTehsil(localEntity.getTehsil());


            return webEntity;
      }

      /**
       * The sync element gets the local row id and the fixed type label "farmerActivity"; nothing
       * else on the element is changed.
       */
      @Override
      public void updateElementWithEntity(@NotNull ElementRecord syncDataElement, @NotNull EFarmer localEntity) {
            syncDataElement.setLocalDatabaseId(localEntity.getId());
            syncDataElement.setType("farmerActivity");

      }

      /**
       * Returns null for every input; this converter builds no lightweight farmer model.
       */
      @NotNull
      @Override
      public WeFarmer convertToLightWeightWe(@NotNull EFarmer localEntity) {
            return null;
      }
}
