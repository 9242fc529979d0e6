/*
 * Queues local entity changes for upload and tracks each one until the server acknowledges it.
 * pushData converts an entity with a converter found by table name and wraps it in a PacketDTO
 * with a fresh resource id. It stores that packet as JSON in a NOT_SENT SyncTable row.
 * getUnsyncedData reads unsynced rows back, parses them and batches as many as fit the configured
 * request size, together with the session's raw header token. The expected order is push, fetch a
 * batch, markDataAsSent on that batch, then processAcknowledgementSuccess per packet, which
 * deletes the matching row.
 */
package com.rendalix.admin.data.repositories;

import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.convertor.AbstractEntityConvertor;
import com.rendalix.admin.data.local.db.dao.SyncTableDao;
import com.rendalix.admin.data.local.db.entities.SyncTable;
import com.rendalix.admin.data.local.db.entities.TableEntity;
import com.rendalix.admin.data.remote.model.PacketDTO;
import com.rendalix.admin.data.remote.model.RawSQSData;
import com.rendalix.admin.utils.AppLogger;
import com.rendalix.admin.utils.GsonUtils;
import com.rendalix.admin.utils.MessageException;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import registry.ConverterRegistry;

import org.json.JSONException;

public class DataSyncRepository {
    private static final String TAG = "DataSyncRepository";
    private static DataSyncRepository repositoryInstance;
    private SyncTableDao syncTableDao;


    /**
     * The constructor is private, so getInstance is the only way to get an instance; the
     * constructor stores itself in the static field on first use.
     */
    private DataSyncRepository() {
        repositoryInstance = this;
        syncTableDao = BaseApplication.getInstance().getDatabase().getSyncTableDao();
    }

    public static DataSyncRepository getInstance() {
        return repositoryInstance == null ? new DataSyncRepository() : repositoryInstance;
    }

    /**
     * Wraps every row the DAO's getAllData returns, with no size limit; returns null when there
     * are no rows or parsing throws JSONException.
     */
    public RawSQSData getAllData(){
        try {
            List<PacketDTO> packetDTOList = getAllPacketDtoList();
            if (packetDTOList != null && !packetDTOList.isEmpty()) {
                return new RawSQSData(packetDTOList,SessionRepository.getInstance().getRawHeaderToken());
            }
        } catch (JSONException e) {
            AppLogger.logErrorWithThrowable(TAG, "getAllData: ", e);
        }
        return null;
    }

    /**
     * Each row's dataPacket holds the JSON written by pushData, and the shared Gson parses it back
     * into a PacketDTO; no rows gives an empty list, not null.
     */
    public List<PacketDTO> getAllPacketDtoList() throws JSONException {
        List<SyncTable> dataList = syncTableDao.getAllData();
        List<PacketDTO> resultList = new ArrayList<>();
        for (SyncTable tableEntity: dataList) {
            resultList.add(GsonUtils.getGson().fromJson(tableEntity.getDataPacket(),PacketDTO.class));
        }
        return resultList;
    }

    /**
     * Returns null when nothing is unsynced, so callers must check for null before sending;
     * otherwise the batch always holds at least one packet.
     */
    public RawSQSData getUnsyncedData(){
        try {
            List<PacketDTO> packetDTOList = getUnsyncedPacketDtoList();
            if (packetDTOList != null && !packetDTOList.isEmpty()) {
                List<PacketDTO> finalList = new ArrayList<>();
                // Running size of the request in bytes; packets are added until the configured limit is exceeded
                long requestSize = 1;
                for (PacketDTO packetDTO: packetDTOList) {
                    // Each packet adds its data's byte length plus 1 to a start of 1. With a limit
                    // of 100 and packets of 40, 40 and 30 bytes the totals are 42, 83 and 114. The
                    // third packet is left for a later request. If the first packet alone exceeds
                    // the limit, it is still sent on its own.
                    requestSize = requestSize + packetDTO.getData().toString().getBytes().length + 1;
                    if (requestSize> ConfigProvider.getInstance().getMaxSyncRequestSize() && !finalList.isEmpty()) break;
                    finalList.add(packetDTO);
                }
                // Packets cut off by the size limit are not in this batch, so markDataAsSent on
                // the result leaves their rows unsynced for a later call.
                return new RawSQSData(finalList,SessionRepository.getInstance().getRawHeaderToken());
            }
        } catch (JSONException e) {
            AppLogger.logErrorWithThrowable(TAG, "getAllData: ", e);
        }
        return null;
    }

    public List<PacketDTO> getUnsyncedPacketDtoList() throws JSONException {
        List<SyncTable> dataList = syncTableDao.getUnsyncedData();
        List<PacketDTO> resultList = new ArrayList<>();
        for (SyncTable tableEntity: dataList) {
            resultList.add(GsonUtils.getGson().fromJson(tableEntity.getDataPacket(),PacketDTO.class));
        }
        return resultList;
    }

    /**
     * Null or empty batches return early, so the DAO is only ever asked to mark a batch that has
     * packets.
     */
    public void markDataAsSent(RawSQSData rawSQSData){
        if (rawSQSData == null || rawSQSData.getRawPacket() == null || rawSQSData.getRawPacket().isEmpty()) return;
        syncTableDao.batchMarkAsSent(rawSQSData);
    }

    /**
     * The row is matched by the entity's local id, the table name and the packet's resource id; if
     * none matches, for example a repeated acknowledgement for a row already deleted, nothing
     * happens.
     */
    public void processAcknowledgementSuccess(Long clientId, String dataType, String resourceId) {
        SyncTable syncTable  = syncTableDao.getSyncDataByClientIdTypeResourceId(clientId, dataType, resourceId);
        if (syncTable != null) {
            syncTableDao.deleteData(syncTable);
        }
    }

    /**
     * A missing converter throws an unchecked RuntimeException rather than MessageException, so
     * callers that only catch MessageException will not catch it.
     */
    public void pushData(TableEntity tableEntity, String tableName) throws MessageException {
        AbstractEntityConvertor entityConvertor = ConverterRegistry.getConverter(tableName);
        if(entityConvertor == null){
            throw new RuntimeException("Converter not created for "+tableName +" or forgot to provide it's object into ConverterFactory");
        }
        // The same random id goes into both the packet and the row, which lets an acknowledgement
        // carrying it find the row.
        String  resourceId = UUID.randomUUID().toString();
        // Serialising the converted object and parsing it back as a JsonObject lets the packet
        // carry it as a generic JSON tree, whatever its class.
        String json = GsonUtils.getGson().toJson(entityConvertor.convertToWe(tableEntity));
        JsonObject jsonObject = GsonUtils.getGson().fromJson(json,JsonObject.class);
        PacketDTO packetDTO = new PacketDTO();
        packetDTO.setData(jsonObject);
        packetDTO.setType(tableName);
        packetDTO.setResourceId(resourceId);
        String packetDTOjson = GsonUtils.getGson().toJson(packetDTO);

        SyncTable syncTable = new SyncTable();
        syncTable.setDataPacket(packetDTOjson);
        syncTable.setClientId(tableEntity.getId());
        syncTable.setSyncStatus("NOT_SENT");
        syncTable.setDataType(tableName);
        syncTable.setResourceId(resourceId);

        syncTableDao.insertData(syncTable);
    }


    public void syncData() {


    }
}
