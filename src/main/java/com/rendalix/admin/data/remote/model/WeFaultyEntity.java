/*
 * Pairs a row number and a code with validation remarks; it is a plain holder with no parcelling.
 */
package com.rendalix.admin.data.remote.model;

public class WeFaultyEntity {

    private Integer rowNumber;
    private String code;
    private String validationRemarks;

    public String getCode() {
        return code;
    }

    public Integer getRowNumber() {
        return rowNumber;
    }

    public String getValidationRemarks() {
        return validationRemarks;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setRowNumber(Integer rowNumber) {
        this.rowNumber = rowNumber;
    }

    public void setValidationRemarks(String validationRemarks) {
        this.validationRemarks = validationRemarks;
    }

    /**
     * String concatenation prints any null field as the text null, so this never throws on unset
     * fields.
     */
    @Override public String toString() {
        return "FaultyEntityTO [rowNumber=" + rowNumber + ", code=" + code + ", validationRemarks=" + validationRemarks + "]";
    }

}
