/*
 * Stores machine employee details received from the server under the key "machineEmployeeDetails".
 * handleData passes the response text to the base handler's handleArray with
 * WeMachineEmployeeDetail as the element type. saveElements converts the list and batch-inserts
 * it. saveEntity also inserts, through the same batch method. Unlike the other handlers, no path
 * here looks up, updates or deletes an existing row, and acknowledgements are ignored.
 */
package com.rendalix.admin.sync.handler;

import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.convertor.MachineEmployeeDetailConvertor;
import com.rendalix.admin.data.local.db.entities.EMachineEmployeeDetail;
import com.rendalix.admin.data.remote.model.WeBaseEntity;
import com.rendalix.admin.data.remote.model.WeMachineEmployeeDetail;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class MachineEmployeeDetailSyncHandler extends BaseSyncHandler<EMachineEmployeeDetail, WeMachineEmployeeDetail> {

    public MachineEmployeeDetailSyncHandler() {
        super("machineEmployeeDetails");
    }

    @Override
    protected void handleAcknowledgeError(WeBaseEntity baseEntity) {
    }

    @Override
    protected void handleAcknowledgeSuccess(WeBaseEntity weBaseEntity) throws SQLException {
    }


    @Override
    void saveElements(List<WeMachineEmployeeDetail> elements) {
        // Returns before touching the DAO when there is nothing to insert.
        if(elements== null || elements.isEmpty())
            return;

        List<EMachineEmployeeDetail> details=new ArrayList<>();
        MachineEmployeeDetailConvertor convertor=new MachineEmployeeDetailConvertor();
        for (WeMachineEmployeeDetail weMachineEmployeeDetail: elements){
            details.add(convertor.convertToLocal(weMachineEmployeeDetail));
        }

        BaseApplication.getInstance().getDatabase().getMachineEmployeeDetailDao().batchInsert(details);

    }

    @Override
    public void handleData(String response) {
        handleArray(response, WeMachineEmployeeDetail.class);
    }

    @Override
    public void saveEntity(EMachineEmployeeDetail element) {
        // There is no active-flag check and no remote-id lookup, so each call inserts the element
        // whatever its flags.
        if(element!=null){


            // The single element is wrapped in a one-item list so it can go through batchInsert,
            // the only insert this DAO is called with here.
            List<EMachineEmployeeDetail> details=new ArrayList<>();
            details.add(element);

            BaseApplication.getInstance().getDatabase().getMachineEmployeeDetailDao().batchInsert(details);
        }
    }
}
