/*
 * Mirrors geography records from the server under the key "geographyDetails". handleData passes
 * the response text to the base handler's handleArray with WeGeography as the element type.
 * saveElements converts the list into EGeography rows and inserts them in one batch, while
 * saveEntity keeps one row in step by remote id. Neither acknowledgement callback does anything
 * for this type.
 */
package com.rendalix.admin.sync.handler;

import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.convertor.GeographyConverter;
import com.rendalix.admin.data.local.db.dao.GeographyDao;
import com.rendalix.admin.data.local.db.entities.EGeography;
import com.rendalix.admin.data.local.db.entities.TableEntity;
import com.rendalix.admin.data.remote.model.WeBaseEntity;
import com.rendalix.admin.data.remote.model.geography.WeGeography;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class GeographySyncHandler extends BaseSyncHandler<EGeography, WeGeography> {

    public GeographySyncHandler() {
        super("geographyDetails");
    }

    @Override
    protected void handleAcknowledgeSuccess(WeBaseEntity baseEntity) throws SQLException {
    }

    @Override
    protected void handleAcknowledgeError(WeBaseEntity baseEntity) {
    }

    @Override
    void saveElements(List<WeGeography> elements) {
        // Returns before fetching the DAO when there is nothing to convert.
        if(elements== null || elements.isEmpty())
            return;
        List<EGeography> geographies=new ArrayList<>();
        GeographyConverter convertor=new GeographyConverter();
        for (WeGeography weGeography: elements){
            geographies.add(convertor.convertToLocal(weGeography));
        }

        BaseApplication.getInstance().getDatabase().getGeographyDao().batchInsert(geographies);
    }

    @Override
    public void handleData(String response) {
        handleArray(response, WeGeography.class);
    }

    @Override
    public void saveEntity(EGeography element) {
        if(element!=null){
            GeographyDao dao=BaseApplication.getInstance().getDatabase().getGeographyDao();
            // The lookup key is the server's remote id, so a remote record always maps to at most
            // the one row this method finds.
            EGeography entity=dao.getGeographyByRemoteId(element.getRemoteId());
            // Example: active true with no stored row inserts the element. Active true with a
            // stored row id 3 updates as id 3. Active null or false deletes the stored row if
            // there is one.
            if(null!=element.getActive()&&element.getActive()){
                if(entity==null) {
                    dao.insertData(element);
                }else {
                    // Without this copy, updateData would use the incoming id rather than the id
                    // of the matched row.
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
