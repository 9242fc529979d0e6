/*
 * Room queries over the farmerCategoryMaster table, plus batchInsert, which syncs an incoming list
 * into it by remoteId using the inherited insert, update and delete methods.
 */
package com.rendalix.admin.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.rendalix.admin.data.local.db.entities.EMFarmerCategory;

import java.util.List;

@Dao
public abstract class FarmerCategoryDao extends BaseDao<EMFarmerCategory> {


    @Query("SELECT * FROM farmerCategoryMaster where id=:id")
    public abstract EMFarmerCategory getFarmerCategoryById(long id);

    @Query("SELECT * FROM farmerCategoryMaster where remoteId=:remoteId")
    public abstract EMFarmerCategory getFarmerCategoryByRemoteId(long remoteId);

    @Query("SELECT * FROM farmerCategoryMaster")
    public abstract List<EMFarmerCategory> getFarmerCategoryList();

    @Query("DELETE FROM farmerCategoryMaster")
    public abstract void deleteAll();

    /**
     * The whole loop is one transaction. An active category is inserted, or, when a row with its
     * remoteId already exists, it is given that row's id and updated. An inactive or null-active
     * category deletes the existing row if one is found.
     */
    @Transaction
    public void batchInsert(List<EMFarmerCategory> farmerCategories){
        for(EMFarmerCategory farmerCategory: farmerCategories){
            EMFarmerCategory prevFarmerCategory = getFarmerCategoryByRemoteId(farmerCategory.getRemoteId());
            if(farmerCategory.getActive()!=null && farmerCategory.getActive()) {
                if (prevFarmerCategory == null) {
                    insertData(farmerCategory);
                } else {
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
     * Returns a single entity, so if several rows share this farmerCategory, only one of them
     * comes back; no match gives null.
     */
    @Query("SELECT * FROM farmerCategoryMaster WHERE farmerCategory =:farmerCategory")
    public abstract EMFarmerCategory getFarmerCategory(String farmerCategory);

    @Query("SELECT * FROM farmerCategoryMaster WHERE active = 1")
    public abstract List<EMFarmerCategory> getAllActiveFarmerCategory();

}
