/*
 * Copies employee records between the local entity and the web model, one field at a time and with
 * no side effects. The active flag, employee code, full name, mobile number and position type map
 * directly, and the local remote id pairs with the web server id. Neither direction carries the
 * local primary key, so a web employee built here has no client id.
 */
package com.rendalix.admin.data.convertor;

import com.rendalix.admin.data.local.db.entities.Employee;
import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.utils.ElementRecord;

import org.jetbrains.annotations.NotNull;

public class EmployeeConvertor extends AbstractEntityConvertor<Employee, WeEmployee> {


    @Override
    public void updateElementWithEntity(@NotNull ElementRecord elementRecord, @NotNull Employee localEntity) {

    }

    @NotNull
    @Override
    public WeEmployee convertToLightWeightWe(@NotNull Employee localEntity) {
        return null;
    }

    @NotNull
    @Override
    public Employee convertToLocal(@NotNull WeEmployee webEntity) {
        // A new entity is created for each call; no existing local row is looked up or updated
        // here.
        Employee emp = new Employee();
        emp.setActive(webEntity.getActive());
        emp.setRemoteId(webEntity.getServerId());
        emp.setEmployeeCode(webEntity.getEmployeeCode() );
        emp.setFullName(webEntity.getFullName());
        emp.setMobileNumber(webEntity.getMobileNumber());
        emp.setPositionType(webEntity.getPositionType());

        return emp;
    }

    @NotNull
    @Override
    public WeEmployee convertToWe(@NotNull Employee localEntity) {
        WeEmployee emp = new WeEmployee();
        emp.setActive(localEntity.getActive());
        emp.setServerId(localEntity.getRemoteId());
        emp.setEmployeeCode(localEntity .getEmployeeCode());
        emp .setFullName(localEntity.getFullName());
        emp .setMobileNumber(localEntity.getMobileNumber());
        emp .setPositionType(localEntity.getPositionType());
        return emp;
    }

}
