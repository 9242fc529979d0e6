package com.rendalix.admin.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.rendalix.admin.data.local.db.entities.Employee;

import java.util.List;

@Dao
public abstract class EmployeeDao extends BaseDao<Employee> {

    @Query("select * from employee")
    public abstract List<Employee> getAllEmployees();

    @Query("select * from employee where remoteId=:remoteId")
    public abstract Employee getEmployeeByRemoteId(long remoteId);

    @Query("DELETE FROM employee")
    public abstract void deleteAll();

    /**
     * Upserts by remoteId. Active entries insert, or update the stored row under its existing local
     * id. Inactive entries, including a null active, only delete a stored match.
     */
    @Transaction
    public void batchInsert(List<Employee> elements) {
        for (Employee element : elements) {
            Employee stored = getEmployeeByRemoteId(element.getRemoteId());
            if (element.getActive() != null && element.getActive()) {
                if (stored == null) {
                    insertData(element);
                } else {
                    element.setId(stored.getId());
                    updateData(element);
                }
            } else if (stored != null) {
                deleteData(stored);
            }
        }
    }
}
