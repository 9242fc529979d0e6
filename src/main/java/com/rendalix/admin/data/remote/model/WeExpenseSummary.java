/*
 * Holds per-employee expense totals and counts, split into total, accepted and pending, together
 * with the employee's name, code and a WeEmployee object. It is a plain holder with no parcelling
 * or computation; the getters and setters only read and write the fields. Totals are boxed Double
 * and counts boxed Long, so any of them can be null when not supplied.
 */
package com.rendalix.admin.data.remote.model;

public class WeExpenseSummary {
    /**
     * These five fields are public as well as having accessors, so callers can bypass the setters;
     * the remaining fields are reachable only through their accessors.
     */
    public String employeeName;
    public String employeeCode;
    public Double totalExpense;
    public Double acceptedExpense;
    public WeEmployee operatorDTO;
    private Double pendingExpense;
    private Long totalCount;
    private Long acceptedCount;
    private Long pendingCount;
    /**
     * Plain flags with no behaviour in this class; both default to false.
     */
    private boolean isLoader;
    private boolean isRetry;

    public Long getAcceptedCount() {
        return acceptedCount;
    }

    public void setAcceptedCount(Long acceptedCount) {
        this.acceptedCount = acceptedCount;
    }

    public Double getAcceptedExpense() {
        return acceptedExpense;
    }

    public void setAcceptedExpense(Double acceptedExpense) {
        this.acceptedExpense = acceptedExpense;
    }

    public String getEmployeeCode() {
        return employeeCode;
    }

    public void setEmployeeCode(String employeeCode) {
        this.employeeCode = employeeCode;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public WeEmployee getOperatorDTO() {
        return operatorDTO;
    }

    public void setOperatorDTO(WeEmployee operatorDTO) {
        this.operatorDTO = operatorDTO;
    }

    public Long getPendingCount() {
        return pendingCount;
    }

    public void setPendingCount(Long pendingCount) {
        this.pendingCount = pendingCount;
    }

    public Double getPendingExpense() {
        return pendingExpense;
    }

    public void setPendingExpense(Double pendingExpense) {
        this.pendingExpense = pendingExpense;
    }

    public Long getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Long totalCount) {
        this.totalCount = totalCount;
    }

    public Double getTotalExpense() {
        return totalExpense;
    }

    public void setTotalExpense(Double totalExpense) {
        this.totalExpense = totalExpense;
    }

    public boolean isLoader() {
        return isLoader;
    }

    public void setLoader(boolean loader) {
        isLoader = loader;
    }

    public boolean isRetry() {
        return isRetry;
    }

    public void setRetry(boolean retry) {
        isRetry = retry;
    }
}
