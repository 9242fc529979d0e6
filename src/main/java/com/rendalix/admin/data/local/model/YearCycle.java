package com.rendalix.admin.data.local.model;

/**
 * One entry of the yearly cycle spinners: its label and the cycle's date as text, which the
 * screens turn into milliseconds through DateUtils.
 */
public class YearCycle {
    private final String label;
    private final String toDate;

    public YearCycle(String label, String toDate) {
        this.label = label;
        this.toDate = toDate;
    }

    public String getLabel() {
        return label;
    }

    public String getToDate() {
        return toDate;
    }
}
