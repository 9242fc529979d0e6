/*
 * Pairs one transaction row with the employee rows whose employeeCode equals its submitted_by;
 * Room fills both fields when this type is returned by a query.
 */
package com.rendalix.admin.data.local.db.dao;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.rendalix.admin.data.local.db.entities.ETransactions;
import com.rendalix.admin.data.local.db.entities.Employee;

import java.util.List;

public class TransactionsEmployee {
    @Embedded
    public ETransactions mTransactions;
    @Relation(parentColumn = "submitted_by", entityColumn = "employeeCode", entity = Employee.class)
    public List<Employee> mEmployees;

}
