/*
 * Replaces the local authorities with the server's list. handleData calls the DAO's deleteAll,
 * then parses the JSON array and lets the inherited per-element loop convert each item with the
 * "authorities" converter and insert it. Acknowledgements need no local work, so both hooks are
 * empty.
 */
package com.rendalix.admin.sync.handler;

import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.local.db.entities.Authorities;
import com.rendalix.admin.data.remote.model.WeAuthorities;
import com.rendalix.admin.data.remote.model.WeBaseEntity;

import java.sql.SQLException;

public class AuthoritiesHandler extends BaseSyncHandler<Authorities, WeAuthorities> {
    public AuthoritiesHandler() {
        super("authorities");
    }

    @Override
    public void handleData(String object) {
        // The delete runs before parsing, so an empty array still leaves the table cleared, and a
        // JSON parse failure happens after the delete.
        BaseApplication.getInstance().getDatabase().getAuthoritiesDao().deleteAll();
        handleArray(object, WeAuthorities.class);

    }

    @Override
    public void saveEntity(Authorities object) {
        BaseApplication.getInstance().getDatabase().getAuthoritiesDao().insertData(object);

    }

    @Override
    protected void handleAcknowledgeError(WeBaseEntity entity) {

    }

    @Override
    protected void handleAcknowledgeSuccess(WeBaseEntity entity) throws SQLException {

    }
}
