/*
 * Reads fields of the single stored user through the DAO and turns absent data into defaults: ""
 * for text, 0 for ids and null for objects. Each getter queries the DAO afresh, so values follow
 * the latest stored user rather than a cached copy. getInstance returns the instance the private
 * constructor records, creating it on first use.
 */
package com.rendalix.admin.data.repositories;

import androidx.annotation.Nullable;

import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.convertor.UserConvertor;
import com.rendalix.admin.data.local.db.dao.UserDao;
import com.rendalix.admin.data.local.db.entities.BookingPackageType;
import com.rendalix.admin.data.local.db.entities.EUser;
import com.rendalix.admin.data.local.db.entities.TableEntity;
import com.rendalix.admin.data.remote.model.WeEmployee;

import java.util.List;

/**
 * <p>
 * Provides Operations related to the User table
 * Does not need to be injected. Uses Singleton Pattern
 **/
public class UserProvider implements BaseRepository<EUser> {
    private static UserProvider repositoryInstance;
    private final String TAG = getClass().getSimpleName();
    private UserDao userDao;

    private UserProvider() {
        repositoryInstance = this;

        // The DAO comes from the application database, so BaseApplication must be initialized
        // before the first getInstance call.
        userDao = BaseApplication.getInstance().getDatabase().getUserDao();
    }

    /**
     * Singleton requirement
     **/
    public static UserProvider getInstance() {
        // The constructor stores itself in repositoryInstance, so only the first call constructs
        // and later calls get that same object.
        return repositoryInstance == null ? new UserProvider() : repositoryInstance;
    }

    /**
     * Employee code information
     */
    public String getEmployeeCode() {
        // With no stored user the result is "", not null.
        EUser eUser = userDao.getUser();
        if (eUser == null) {
            return "";
        }
        return eUser.getEmployeeCode();
    }

    /*Get Employee table Entry's row ID*/
    public Long getEmployeeId() {
        // Returns the local row id, which differs from the server id in getEmployeeServerId; both
        // fall back to 0 without a user.
        TableEntity eUser = userDao.getUser();
        if (eUser == null) {
            return 0L;
        }
        return eUser.getId();
    }

    public String getEmployeeMobile() {
        EUser eUser = userDao.getUser();
        if (eUser == null) {
            return "";
        }
        return eUser.getMobileNumber();
    }

    /**
     * Fetches employee name
     */
    public String getEmployeeName() {
        EUser eUser = userDao.getUser();
        if (eUser == null) {
            return "";
        }
        return eUser.getFullName();
    }

    /*Get Employee Server ID*/
    public Long getEmployeeServerId() {
        TableEntity eUser = userDao.getUser();
        if (eUser == null) {
            return 0L;
        }
        // The remote id is what trips record as employee and creator, so trips created with no
        // stored user carry 0.
        return eUser.getRemoteId();
    }

    public WeEmployee getEmployeeWebEntity() {
        // Returns null rather than an empty object when no user is stored; otherwise UserConvertor
        // builds the web model from the entity.
        EUser eUser = userDao.getUser();
        if (eUser == null) {
            return null;
        }
        UserConvertor convertor = new UserConvertor();
        return convertor.convertToWe(eUser);
    }

    public BookingPackageType getUserDefaultBookingPackageType(){
        EUser eUser = userDao.getUser();
        // A second DAO lookup maps the user's default package type id to its row; with no user or
        // no default id the result is null.
        if(eUser != null && eUser.getDefaultPackageTypeId()!=null){
            return BaseApplication.getInstance().getDatabase().getBookingPackageTypeDao().getBookingPackageById(eUser.getDefaultPackageTypeId());
        }else {
            return null;
        }
    }

    public void updateEmpoyeeName(String fullName) {
        // The row is matched by local id; with no stored user that id is 0, so the update targets
        // id 0.
        userDao.updateFullName(getEmployeeId(), fullName);
    }

    // Standard Interface Implementations
    @Override
    public void insert(EUser entity) {

    }

    @Override
    public void insertOrUpdate(EUser entity) {

    }

    @Nullable
    @Override
    public List<EUser> fetchAll() {
        return null;
    }

    @Nullable
    @Override
    public EUser fetchById(long entityId) {
        return null;
    }

    @Nullable
    @Override
    public EUser fetchByRemoteId(long entityRemoteId) {
        return null;
    }

    @Override
    public void update(EUser entity) {

    }

    @Nullable
    @Override
    public List<EUser> fetchAllActive() {
        return null;
    }

    @Override
    public void deactivate(EUser entity) {

    }

    @Override
    public void remove(EUser entity) {

    }


}
