/*
 * Converts machine-employee detail records between EMachineEmployeeDetail and
 * WeMachineEmployeeDetail. Most fields are copied unchanged in both directions. The nested BLE
 * device detail is stored locally as a string through ObjectToString, and it is parsed back into a
 * WeBleDeviceDetail with a Gson TypeToken when building the web model. The web model also gets the
 * local id as its clientId. The sync-element hook does nothing, and the lightweight conversion
 * returns null.
 */
package com.rendalix.admin.data.convertor;

import com.rendalix.admin.data.local.db.entities.EMachineEmployeeDetail;
import com.rendalix.admin.data.remote.model.WeBleDeviceDetail;
import com.rendalix.admin.data.remote.model.WeMachineEmployeeDetail;
import com.rendalix.admin.utils.ElementRecord;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import org.jetbrains.annotations.NotNull;

public class MachineEmployeeDetailConvertor extends AbstractEntityConvertor<EMachineEmployeeDetail, WeMachineEmployeeDetail> {



      @Override
      @NotNull
      public EMachineEmployeeDetail convertToLocal(@NotNull WeMachineEmployeeDetail webEntity) {
            // Only the server id is carried in as remoteId; the local id is not set from the web
            // entity here.
            EMachineEmployeeDetail localEntity = new EMachineEmployeeDetail();
            localEntity.setRemoteId(webEntity.getServerId());
            localEntity.setActive(webEntity.getActive());
            // The machine fields and the three contact groups (operator, Fo, Bdo), each with an
            // id, a name and a mobile number, are copied without checks or changes.
            localEntity.setMachineId(webEntity.getMachineId());
            localEntity.setMachineNumber(webEntity.getMachineNumber());
            localEntity.setMachineType(webEntity.getMachineType());
            localEntity.setHmrApplicable(webEntity.getHmrApplicable());
            localEntity.setLocation(webEntity.getLocation());
            localEntity.setImeiNumber(webEntity.getImeiNumber());
            localEntity.setOperatorId(webEntity.getOperatorId());
            localEntity.setOperatorName(webEntity.getOperatorName());
            localEntity.setOperatorMobile(webEntity.getOperatorMobile());
            localEntity.setFoId(webEntity.getFoId());
            localEntity.setFoName(webEntity.getFoName());
            localEntity.setFoMobile(webEntity.getFoMobile());
            localEntity.setBdoId(webEntity.getBdoId());
            localEntity.setBdoName(webEntity.getBdoName());
            localEntity.setBdoMobile(webEntity.getBdoMobile());
            // The BLE device detail is the only nested object; it is stored as a string, and
            // convertToWe reads it back with TypeToken<WeBleDeviceDetail>, so both sides must use
            // the same type.
            localEntity.setBleDeviceDetail(ObjectToString.covertObjectToString(webEntity.getBleDeviceDetail()));

            return localEntity;
      }

      @NotNull
      @Override
      public WeMachineEmployeeDetail convertToWe(@NotNull EMachineEmployeeDetail localEntity) {

            // The stored string is parsed before the web entity is built and assigned last, after
            // the plain fields.
            Type bleDeviceDetailObjectType = new TypeToken<WeBleDeviceDetail>() {}.getType();
            WeBleDeviceDetail bleDeviceDetail = ObjectToString.fromJson(localEntity.getBleDeviceDetail(), bleDeviceDetailObjectType);

            WeMachineEmployeeDetail webEntity = new WeMachineEmployeeDetail();
            webEntity.setServerId(localEntity.getRemoteId());
            // The local primary key goes out as clientId, next to serverId, so the outgoing record
            // carries both ids.
            webEntity.setClientId(localEntity.getId());
            webEntity.setActive(localEntity.getActive());
            webEntity.setMachineId(localEntity.getMachineId());
            webEntity.setMachineNumber(localEntity.getMachineNumber());
            webEntity.setMachineType(localEntity.getMachineType());
            webEntity.setHmrApplicable(localEntity.getHmrApplicable());
            webEntity.setLocation(localEntity.getLocation());
            webEntity.setImeiNumber(localEntity.getImeiNumber());
            webEntity.setOperatorId(localEntity.getOperatorId());
            webEntity.setOperatorName(localEntity.getOperatorName());
            webEntity.setOperatorMobile(localEntity.getOperatorMobile());
            webEntity.setFoId(localEntity.getFoId());
            webEntity.setFoName(localEntity.getFoName());
            webEntity.setFoMobile(localEntity.getFoMobile());
            webEntity.setBdoId(localEntity.getBdoId());
            webEntity.setBdoName(localEntity.getBdoName());
            webEntity.setBdoMobile(localEntity.getBdoMobile());
            webEntity.setBleDeviceDetail(bleDeviceDetail);

            return webEntity;
      }

      /**
       * Returns null for every input; no lightweight machine-employee model is built.
       */
      @NotNull
      @Override
      public WeMachineEmployeeDetail convertToLightWeightWe(@NotNull EMachineEmployeeDetail localEntity) {
            return null;
      }

      /**
       * The empty body leaves the sync element unchanged, so no local id or type label is recorded
       * for this entity.
       */
      @Override
      public void updateElementWithEntity(@NotNull ElementRecord syncDataElement, @NotNull EMachineEmployeeDetail localEntity) {

      }
}
