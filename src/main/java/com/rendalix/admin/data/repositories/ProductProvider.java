/*
 * Resolves product names for material codes from the local database through a shared instance that
 * holds the application database's product SKU DAO; of the repository methods it implements, only
 * the name lookup reaches the DAO.
 */
package com.rendalix.admin.data.repositories;

import androidx.annotation.Nullable;

import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.local.db.dao.ProductSkuDao;
import com.rendalix.admin.data.local.db.entities.EMProductSku;

import java.util.List;

public class ProductProvider implements BaseRepository<EMProductSku> {

    private static ProductProvider repositoryInstance;
    private ProductSkuDao mProductSkuDao;

    /**
     * Each construction overwrites the shared instance, so getInstance returns the most recently
     * built one; the application database must already be available at that point.
     */
    public ProductProvider() {
        repositoryInstance = this;
        mProductSkuDao = BaseApplication.getInstance().getDatabase().getProductSkuDao();
    }

    public static ProductProvider getInstance() {
        return repositoryInstance == null
                ? new ProductProvider()
                : repositoryInstance;
    }

    //----------------------------------------- PUBLIC METHODS -----------------------------------------//

    public String getProductName(String materialCode) {
        // Delegates the lookup entirely to the DAO query for the given material code.
        return mProductSkuDao.getProductSkuName(materialCode);
    }

    //----------------------------------------- BASE REPOSITORY METHODS -----------------------------------------//

    @Override
    public void update(EMProductSku entity) {

    }

    @Override
    public void insert(EMProductSku entity) {

    }

    /**
     * Marked nullable by the repository contract, so callers must handle a null result from this
     * and the other fetch methods.
     */
    @Override
    @Nullable
    public List<EMProductSku> fetchAll() {
        return null;
    }

    @Override
    @Nullable
    public List<EMProductSku> fetchAllActive() {
        return null;
    }

    @Override
    @Nullable
    public EMProductSku fetchById(long entityId) {
        return null;
    }

    @Override
    @Nullable
    public EMProductSku fetchByRemoteId(long entityRemoteId) {
        return null;
    }

    @Override
    public void insertOrUpdate(EMProductSku entity) {

    }

    @Override
    public void remove(EMProductSku entity) {

    }

    @Override
    public void deactivate(EMProductSku entity) {

    }
}
