package com.rendalix.admin.data.local.model;

/**
 * One entry of the monthly cycle spinners: its label and the cycle's bounds in milliseconds.
 */
public class MonthCycle {
    private final String label;
    private final Long fromDate;
    private final Long toDate;

    public MonthCycle(String label, Long fromDate, Long toDate) {
        this.label = label;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    public String getLabel() {
        return label;
    }

    public Long getFromDate() {
        return fromDate;
    }

    public Long getToDate() {
        return toDate;
    }
}
