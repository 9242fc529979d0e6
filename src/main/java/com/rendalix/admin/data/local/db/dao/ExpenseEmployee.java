package com.rendalix.admin.data.local.db.dao;

import androidx.room.k2_2;
import androidx.room.p0_2;

import com.rendalix.admin.data.local.db.entities.EExpense;
import com.rendalix.admin.data.local.db.entities.Employee;

import java.util.List;

public class ExpenseEmployee {

    @p0_2
    public EExpense mEExpense;

    /**
     * Employees are matched by submittedBy = employeeCode, so the list is empty when no code
     * matches.
     */
    @k2_2(entity = Employee.class, parentColumn = "submittedBy",
          entityColumn = "employeeCode")
    public List<Employee> mEmployees;
}
