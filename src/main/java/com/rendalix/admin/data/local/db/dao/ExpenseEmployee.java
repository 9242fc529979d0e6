/*
 * Result row for the joined expense queries: one expense embedded field by field, plus every
 * employee whose employeeCode equals its submittedBy, loaded by Room as a relation.
 */
package com.rendalix.admin.data.local.db.dao;

import androidx.room.Relation;
import androidx.room.Embedded;

import com.rendalix.admin.data.local.db.entities.EExpense;
import com.rendalix.admin.data.local.db.entities.Employee;

import java.util.List;

public class ExpenseEmployee {

    @Embedded
    public EExpense mEExpense;

    @Relation(entity = Employee.class, parentColumn = "submittedBy",
          entityColumn = "employeeCode")
    public List<Employee> mEmployees;
}
