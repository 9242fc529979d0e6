/*
 * Holds the query for one farmer's history: the farmer's guid, the requesting employee, and a page
 * number and page size, filled either through the four-argument constructor or through the
 * setters. It does not extend WeSearchDTO and has no Parcel support.
 */
package com.rendalix.admin.data.remote.model.search_dto;

public class WeFarmerHistorySearchingDTO {

   private String farmerGuid;
   private Long employeeId;
   private  Integer pageNumber;
   private  Integer limit;

    /**
     * Leaves every field null until the setters are called.
     */
    public WeFarmerHistorySearchingDTO() {
    }

    public Long getEmployeeId() {
        return this.employeeId;
    }

    public String getFarmerGuid() {
        return this.farmerGuid;
    }

    public Integer getLimit() {
        return this.limit;
    }

    public Integer getPageNumber() {
        return this.pageNumber;
    }

    public void setEmployeeId(Long employeeId) {
        this.employeeId = employeeId;
    }

    public void setFarmerGuid(String farmerGuid) {
        this.farmerGuid = farmerGuid;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public WeFarmerHistorySearchingDTO(String farmerGuid, Long employeeId, Integer pageNumber, Integer limit) {
        this.farmerGuid = farmerGuid;
        this.employeeId = employeeId;
        this.pageNumber = pageNumber;
        this.limit = limit;
    }
}
