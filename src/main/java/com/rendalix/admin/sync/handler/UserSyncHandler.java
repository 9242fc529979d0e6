/*
 * Stores user details from the "userDetail" payload, which is parsed as employee records. With no
 * saveElements override, the inherited loop converts each element through the registry converter
 * and calls saveEntity.
 */
package com.rendalix.admin.sync.handler;

import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.local.db.dao.UserDao;
import com.rendalix.admin.data.local.db.entities.EUser;
import com.rendalix.admin.data.local.db.entities.TableEntity;
import com.rendalix.admin.data.remote.model.WeBaseEntity;
import com.rendalix.admin.data.remote.model.WeEmployee;

import java.sql.SQLException;

public class UserSyncHandler extends BaseSyncHandler<EUser, WeEmployee> {

    private static final String TAG = "UserSyncHandler";

    public UserSyncHandler() {
        super("userDetail");
    }

    @Override
    public void handleData(String object) {
        handleArray(object, WeEmployee.class);
    }

    @Override
    public void saveEntity(EUser object) {
        if (object == null) {
            return;
        }
        UserDao eTripDao = BaseApplication.getInstance().getDatabase().getUserDao();
        // getUser takes no key, so every element is matched against the same lookup and no active
        // flag is checked. When a row is stored, its id is copied in and that row is updated.
        TableEntity tripByRemoteId = eTripDao.getUser();
        if (tripByRemoteId == null) {
            eTripDao.insertData(object);
        } else {
            object.setId(tripByRemoteId.getId());
            eTripDao.updateData(object);
        }
    }

    @Override
    protected void handleAcknowledgeError(WeBaseEntity entity) {

    }

    @Override
    protected void handleAcknowledgeSuccess(WeBaseEntity entity) throws SQLException {

    }
}
