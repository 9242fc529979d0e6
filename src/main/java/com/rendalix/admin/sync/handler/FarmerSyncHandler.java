/*
 * Mirrors farmer records from the server under the key "farmerActivity". handleData passes the
 * response text to the base handler's handleArray with WeFarmer as the element type. saveElements
 * turns each WeFarmer into an EFarmer and inserts them in one batch, and saveEntity upserts or
 * deletes one row matched by remote id. Both acknowledgement callbacks are empty, so
 * acknowledgements change no local data.
 */
package com.rendalix.admin.sync.handler;

import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.convertor.FarmerConverter;
import com.rendalix.admin.data.local.db.dao.FarmerDao;
import com.rendalix.admin.data.local.db.entities.EFarmer;
import com.rendalix.admin.data.local.db.entities.TableEntity;
import com.rendalix.admin.data.remote.model.WeBaseEntity;
import com.rendalix.admin.data.remote.model.WeFarmer;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class FarmerSyncHandler extends BaseSyncHandler<EFarmer, WeFarmer> {

    public FarmerSyncHandler() {
        super("farmerActivity");
    }

    @Override
    protected void handleAcknowledgeError(WeBaseEntity baseEntity) {
    }

    @Override
    protected void handleAcknowledgeSuccess(WeBaseEntity weBaseEntity) throws SQLException {

    }


    @Override
    void saveElements(List<WeFarmer> elements) {
        // Null or empty input returns early, so batchInsert only ever gets at least one row.
        if(elements== null || elements.isEmpty())
            return;
        List<EFarmer> farmers=new ArrayList<>();
        FarmerConverter convertor=new FarmerConverter();
        for (WeFarmer weFarmer: elements){
            farmers.add(convertor.convertToLocal(weFarmer));
        }
        BaseApplication.getInstance().getDatabase().getFarmerDao().batchInsert(farmers);
    }

    @Override
    public void handleData(String response) {
        handleArray(response, WeFarmer.class);

    }

    @Override
    public void saveEntity(EFarmer element) {
        if(element!=null){
            FarmerDao dao=BaseApplication.getInstance().getDatabase().getFarmerDao();
            EFarmer entity=dao.getFarmerByRemoteId(element.getRemoteId());
            // Only a non-null true active flag keeps a farmer. Null or false removes the stored
            // row with that remote id, if there is one.
            if(null!=element.getActive()&&element.getActive()){
                if(entity==null) {
                    dao.insertData(element);
                }else {
                    // Reusing the stored local id turns the write into an in-place update of the
                    // matched row.
                    element.setId(entity.getId());
                    dao.updateData(element);
                }
            }else{
                if(entity!=null) {
                    dao.deleteData(entity);
                }
            }
        }
    }
}
