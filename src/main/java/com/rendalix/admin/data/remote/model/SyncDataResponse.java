/*
 * Holds the fields of a sync reply: a code and message, a url, a WeEmployee, season start and end
 * values and a minimum supported version. Every field is a boxed or reference type with a plain
 * accessor, so any field never set reads as null and callers must check it before unboxing.
 */
package com.rendalix.admin.data.remote.model;

public class SyncDataResponse {
    private Integer code;
    private String message;
    private String url;
    private WeEmployee employeeDTO;

    private Long currentSeasonStartDate;
    private Long currentSeasonEndDate;

    /**
     * Being an Integer, it must be null-checked first, because unboxing a missing value into an
     * int throws NullPointerException.
     */
    private Integer minimumSupportedVersion;

    public Integer getCode() {
        return code;
    }

    public Long getCurrentSeasonEndDate() {
        return currentSeasonEndDate;
    }

    public Long getCurrentSeasonStartDate() {
        return currentSeasonStartDate;
    }

    public WeEmployee getEmployeeDTO() {
        return employeeDTO;
    }

    public String getMessage() {
        return message;
    }

    public Integer getMinimumSupportedVersion() {
        return minimumSupportedVersion;
    }

    public String getUrl() {
        return url;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setCurrentSeasonEndDate(Long currentSeasonEndDate) {
        this.currentSeasonEndDate = currentSeasonEndDate;
    }

    public void setCurrentSeasonStartDate(Long currentSeasonStartDate) {
        this.currentSeasonStartDate = currentSeasonStartDate;
    }

    public void setEmployeeDTO(WeEmployee employeeDTO) {
        this.employeeDTO = employeeDTO;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMinimumSupportedVersion(Integer minimumSupportedVersion) {
        this.minimumSupportedVersion = minimumSupportedVersion;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
