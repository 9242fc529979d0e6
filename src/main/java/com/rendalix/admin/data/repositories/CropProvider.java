/*
 * Serves crop rows from the app's local database by passing each fetch straight to the crop DAO,
 * which the constructor takes from the application's database. One shared instance is kept in a
 * static field. The constructor fills that field itself, so the first getInstance call builds the
 * instance and later calls reuse it.
 */
package com.rendalix.admin.data.repositories;

import androidx.annotation.Nullable;

import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.local.db.dao.CropDao;
import com.rendalix.admin.data.local.db.entities.EMCrop;

import java.util.List;

public class CropProvider implements BaseRepository<EMCrop> {
    private static CropProvider repositoryInstance;
    private CropDao mCropDao;

    /**
     * The constructor is public and stores itself as the shared instance, so calling it directly
     * replaces the object that getInstance returned before.
     */
    public CropProvider() {
        repositoryInstance = this;
        mCropDao = BaseApplication.getInstance().getDatabase().getCropDao();
    }

    public static CropProvider getInstance() {
        return repositoryInstance == null ? new CropProvider() : repositoryInstance;
    }

    @Override
    public void insert(EMCrop entity) {

    }

    @Override
    public void deactivate(EMCrop entity) {

    }

    @Override
    public void remove(EMCrop entity) {

    }

    @Override
    @Nullable
    public List<EMCrop> fetchAll() {
        return mCropDao.getCropList();
    }

    @Override
    @Nullable
    public List<EMCrop> fetchAllActive() {
        return mCropDao.getAllActiveCrop();
    }

    @Override
    public void insertOrUpdate(EMCrop entity) {

    }

    /**
     * Looks up by local id, while fetchByRemoteId looks up by the server-side id; either may
     * return null, as annotated.
     */
    @Override
    @Nullable
    public EMCrop fetchById(long entityId) {
        return mCropDao.getCropById(entityId);
    }

    @Nullable
    @Override
    public EMCrop fetchByRemoteId(long entityRemoteId) {
        return mCropDao.getCropByRemoteId(entityRemoteId);
    }


    @Override
    public void update(EMCrop entity) {

    }


}
