package com.rendalix.admin.data.local.db.dao;

import androidx.room.j0_2;
import androidx.room.l1_2;
import androidx.room.z2_2;

import com.rendalix.admin.data.local.db.entities.EMFarmerCategory;

import java.util.List;

@j0_2
public abstract class FarmerCategoryDao extends BaseDao<EMFarmerCategory> {


    @l1_2("SELECT * FROM farmerCategoryMaster where id=:id")
    public abstract EMFarmerCategory getFarmerCategoryById(long id);

    @l1_2("SELECT * FROM farmerCategoryMaster where remoteId=:remoteId")
    public abstract EMFarmerCategory getFarmerCategoryByRemoteId(long remoteId);

    @l1_2("SELECT * FROM farmerCategoryMaster")
    public abstract List<EMFarmerCategory> getFarmerCategoryList();

    @l1_2("DELETE FROM farmerCategoryMaster")
    public abstract void deleteAll();

    /**
     * Upserts by remoteId. Active entries insert, or update the stored row under its existing
     * local id. Inactive entries, including a null active, only delete a stored match and are
     * never inserted.
     */
    @z2_2
    public void batchInsert(List<EMFarmerCategory> farmerCategories){
        for(EMFarmerCategory farmerCategory: farmerCategories){
            EMFarmerCategory prevFarmerCategory = getFarmerCategoryByRemoteId(farmerCategory.getRemoteId());
            if(farmerCategory.getActive()!=null && farmerCategory.getActive()) {
                if (prevFarmerCategory == null) {
                    insertData(farmerCategory);
                } else {
                    // Without the stored id, updateData would target the wrong row or none.
                    farmerCategory.setId(prevFarmerCategory.getId());
                    updateData(farmerCategory);
                }
            }else{
                if(prevFarmerCategory!=null)
                    deleteData(prevFarmerCategory);
            }
        }
    }

    /**
     * Matches on the category name, not the id. Returns null when no row has that name.
     */
    @l1_2("SELECT * FROM farmerCategoryMaster WHERE farmerCategory =:farmerCategory")
    public abstract EMFarmerCategory getFarmerCategory(String farmerCategory);

    @l1_2("SELECT * FROM farmerCategoryMaster WHERE active = 1")
    public abstract List<EMFarmerCategory> getAllActiveFarmerCategory();

}
