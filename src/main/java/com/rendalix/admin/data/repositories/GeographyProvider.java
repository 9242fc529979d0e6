/*
 * Gives access to stored geography records through the geography DAO, which it takes from the
 * application database at construction. The insert and fetchAllActive operations pass straight to
 * that DAO.
 */
package com.rendalix.admin.data.repositories;

import androidx.annotation.Nullable;

import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.local.db.dao.GeographyDao;
import com.rendalix.admin.data.local.db.entities.EGeography;

import java.util.List;

public class GeographyProvider implements BaseRepository<EGeography> {

    private static GeographyProvider repositoryInstance;

    private GeographyDao mGeographyDao;

    public GeographyProvider() {
        repositoryInstance = this;
        mGeographyDao = BaseApplication.getInstance().getDatabase().getGeographyDao();
    }

    /**
     * Returns the last constructed instance and creates one only while none exists; the
     * constructor records each new instance, so a later direct construction replaces the shared
     * one.
     */
    public static GeographyProvider getInstance() {
        return repositoryInstance == null ? new GeographyProvider() : repositoryInstance;
    }

    @Override
    public void insert(EGeography geography) {
        mGeographyDao.insertData(geography);
    }

    @Override
    public void update(EGeography eGeography) {

    }

    @Override
    public void insertOrUpdate(EGeography geography) {

    }

    @Override
    public void deactivate(EGeography eGeography) {
    }

    @Override
    public void remove(EGeography eGeography) {

    }

    @Nullable
    @Override
    public List<EGeography> fetchAll() {
        return null;
    }

    @Nullable
    @Override
    public List<EGeography> fetchAllActive() {
        return mGeographyDao.fetchAllActive();
    }

    @Nullable
    @Override
    public EGeography fetchById(long id) {
        return null;
    }

    @Nullable
    @Override
    public EGeography fetchByRemoteId(long remoteId) {
        return null;
    }
}
