/*
 * Mirrors farmer categories from the server under the key "farmerCategoryMaster". handleData
 * passes the response text to the base handler's handleArray with WeFarmerCategory as the element
 * type. saveElements converts remote models into EMFarmerCategory rows for one batch insert, and
 * saveEntity upserts or deletes a single row matched by remote id. Acknowledgement callbacks do
 * nothing for this type, so no remote id is written back here.
 */
package com.rendalix.admin.sync.handler;

import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.convertor.FarmerCategoryConvertor;
import com.rendalix.admin.data.local.db.dao.FarmerCategoryDao;
import com.rendalix.admin.data.local.db.entities.EMFarmerCategory;
import com.rendalix.admin.data.local.db.entities.TableEntity;
import com.rendalix.admin.data.remote.model.WeBaseEntity;
import com.rendalix.admin.data.remote.model.WeFarmerCategory;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Typed on TableEntity, so saveEntity casts. An element that is not an EMFarmerCategory throws
 * ClassCastException.
 */
public class FarmerCategorySyncHandler extends BaseSyncHandler<TableEntity,WeFarmerCategory> {

    public FarmerCategorySyncHandler() {
        super("farmerCategoryMaster");
    }

    @Override
    protected void handleAcknowledgeError(WeBaseEntity baseEntity) {
    }

    @Override
    protected void handleAcknowledgeSuccess(WeBaseEntity weBaseEntity) throws SQLException {
    }
    @Override
    public void saveEntity(TableEntity element) {
        if (element != null) {
            FarmerCategoryDao dao= BaseApplication.getInstance().getDatabase().getFarmerCategoryDao();
            EMFarmerCategory category=(EMFarmerCategory) element;
            // element and category are the same object, so the remote id is the same whichever
            // reference is used.
            EMFarmerCategory entity = dao.getFarmerCategoryByRemoteId(element.getRemoteId());
            // Active null or false sends the element to the delete branch. With no stored row for
            // that remote id, nothing changes.
            if(null!=category.getActive()&&category.getActive()){
                if (entity==null) {
                    dao.insertData(category);
                }
                else {
                    // The stored row's local id is carried over so updateData replaces that row.
                    // For example, incoming remote id 5 stored as local id 12 is updated as id 12.
                    category.setId(entity.getId());
                    dao.updateData(category);
                }
            }else{
                if (entity!=null) {
                    dao.deleteData(entity);
                }
            }
        }
    }

    @Override
    void saveElements(List<WeFarmerCategory> elements) {
        // An empty or null list ends here without opening a DAO or building a batch.
        if(elements== null || elements.isEmpty())
            return;

        List<EMFarmerCategory> categories=new ArrayList<>();
        FarmerCategoryConvertor convertor=new FarmerCategoryConvertor();
        for (WeFarmerCategory weFarmerCategory: elements){
            // One convertor instance serves the whole list, and rows keep the input order.
            categories.add(convertor.convertToLocal(weFarmerCategory));
        }

        BaseApplication.getInstance().getDatabase().getFarmerCategoryDao().batchInsert(categories);
    }

    @Override
    public void handleData(String response) {
        handleArray(response, WeFarmerCategory.class);
    }

}
