/*
 * Syncs employee details under the "employeeDetails" keyword. Arrays are converted with a new
 * EmployeeConvertor and written in one batchInsert. saveEntity, which the array path does not
 * call, inserts, updates or deletes one employee by remote id depending on its active flag. Both
 * acknowledgement hooks are empty.
 */
package com.rendalix.admin.sync.handler;

import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.convertor.EmployeeConvertor;
import com.rendalix.admin.data.local.db.dao.EmployeeDao;
import com.rendalix.admin.data.local.db.entities.Employee;
import com.rendalix.admin.data.local.db.entities.TableEntity;
import com.rendalix.admin.data.remote.model.WeBaseEntity;
import com.rendalix.admin.data.remote.model.WeEmployee;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class EmployeeDetailsHandler extends BaseSyncHandler<Employee, WeEmployee> {

    public EmployeeDetailsHandler() {
        super("employeeDetails");
    }

    @Override
    void saveElements(List<WeEmployee> elements) {
        if (elements == null || elements.isEmpty()) {
            return;
        }
        // This override bypasses the inherited loop, so prepareEntity, afterSave and the active
        // check do not run for these elements.
        List<Employee> employees = new ArrayList<>();
        EmployeeConvertor eCmpMeetingsConverter = new EmployeeConvertor();
        for (WeEmployee e : elements) {
            employees.add(eCmpMeetingsConverter.convertToLocal(e));
        }
        BaseApplication.getInstance().getDatabase().getEmployeeDao().batchInsert(employees);
    }

    @Override
    public void handleData(String object) {
        handleArray(object, WeEmployee.class);
    }

    @Override
    public void saveEntity(Employee object) {
        if (object == null) {
            return;
        }
        EmployeeDao employeeDao = BaseApplication.getInstance().getDatabase().getEmployeeDao();
        // On update, the stored local id is copied in so the existing row is overwritten rather
        // than duplicated. An inactive employee with no stored row changes nothing.
        Employee remoteid = employeeDao.getEmployeeByRemoteId(object.getRemoteId());
        if (object.getActive() != null && object.getActive()) {
            if (remoteid == null) {
                employeeDao.insertData(object);
            } else {
                object.setId(remoteid.getId());
                employeeDao.updateData(object);
            }
        } else if (remoteid != null) {
            employeeDao.deleteData(remoteid);
        }
    }

    @Override
    protected void handleAcknowledgeError(WeBaseEntity entity) {

    }

    @Override
    protected void handleAcknowledgeSuccess(WeBaseEntity entity) throws SQLException {

    }
}
