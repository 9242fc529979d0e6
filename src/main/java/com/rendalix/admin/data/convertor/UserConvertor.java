/*
 * Converts employee data between the server's WeEmployee model and the local EUser entity.
 * convertToLocal copies the profile, bank, identity-number and settings fields. It also turns each
 * non-null PanMedia, AadharMedia and DlMedia object into its local form with a dedicated
 * convertor, then stores it as a string via ObjectToString. convertToWe copies the same plain
 * fields back but none of the three media fields, so media reaches the local row only from the
 * server side.
 */
package com.rendalix.admin.data.convertor;

import com.rendalix.admin.data.local.db.entities.EUser;
import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.utils.ElementRecord;

import org.jetbrains.annotations.NotNull;

public class UserConvertor extends AbstractEntityConvertor<EUser, WeEmployee> {

    @Override
    @NotNull
    public EUser convertToLocal(@NotNull WeEmployee webEntity) {
        // No local id is set here, unlike the trip convertor, so the returned EUser carries
        // whatever id its constructor leaves.
        EUser user = new EUser();
        user.setActive(webEntity.getActive());
        user.setRemoteId(webEntity.getServerId());
        user.setEmployeeCode(webEntity.getEmployeeCode());
        user.setFullName(webEntity.getFullName());
        user.setImageUrl(webEntity.getImageUrl());
        user.setLogin(webEntity.getLogin());
        user.setPositionType(webEntity.getPositionType());
        user.setMobileNumber(webEntity.getMobileNumber());
        user.setDateOfJoining(webEntity.getDateOfJoining());
        user.setBankName(webEntity.getBankName());
        user.setAccountNumber(webEntity.getAccountNumber());
        user.setIfscCode(webEntity.getIfscCode());
        user.setAadharNo(webEntity.getAadharNo());
        user.setDlNumber(webEntity.getDlNumber());
        user.setPanNo(webEntity.getPanNo());
        user.setGuid(webEntity.getGuid());
        user.setUpiAddress(webEntity.getUpiAddress());
        user.setReportingTo(webEntity.getReportingTo());
        // Each media field is optional: when the web object is null, the EUser field is left unset
        // instead of handing null to the nested convertor. A present object goes through two
        // steps, its own convertor's convertToLocal and then ObjectToString, and the resulting
        // string is what the EUser setter receives. A fresh convertor is built on every call, so
        // no state is shared between users.
        if (webEntity.getPanMedia() != null)
            user.setPanMedia(ObjectToString.covertObjectToString(new PanMediaConvertor().convertToLocal(webEntity.getPanMedia())));
        if (webEntity.getAadharMedia() != null)
            user.setAadharMedia(ObjectToString.covertObjectToString(new AadharMediaConvertor().convertToLocal(webEntity.getAadharMedia())));
        if (webEntity.getDlMedia() != null)
            user.setDlMedia(ObjectToString.covertObjectToString(new DrivingLicenseMediaConvertor().convertToLocal(webEntity.getDlMedia())));
        user.setFatherName(webEntity.getFatherName());
        user.setAddress(webEntity.getAddress());
        user.setDateOfBirth(webEntity.getDateOfBirth());
        user.setQualification(webEntity.getQualification());
        user.setBloodGroup(webEntity.getBloodGroup());
        user.setDefaultPackageTypeId(webEntity.getDefaultPackageTypeId());
        user.setPerformanceAnalysisEnable(webEntity.getPerformanceAnalysisEnable());

        return user;
    }

    @Override
    @NotNull
    public WeEmployee convertToWe(@NotNull EUser localEntity) {
        WeEmployee employee = new WeEmployee();

        employee.setActive(localEntity.getActive());
        // The remote id is copied with no null check, unlike the guarded server-id copy in the
        // trip convertor, so setServerId receives whatever getRemoteId returns.
        employee.setServerId(localEntity.getRemoteId());
        employee.setEmployeeCode(localEntity.getEmployeeCode());
        employee.setFullName(localEntity.getFullName());
        employee.setImageUrl(localEntity.getImageUrl());
        employee.setLogin(localEntity.getLogin());
        employee.setPositionType(localEntity.getPositionType());
        employee.setMobileNumber(localEntity.getMobileNumber());
        employee.setDateOfJoining(localEntity.getDateOfJoining());
        employee.setBankName(localEntity.getBankName());
        employee.setAccountNumber(localEntity.getAccountNumber());
        employee.setIfscCode(localEntity.getIfscCode());
        employee.setAadharNo(localEntity.getAadharNo());
        employee.setDlNumber(localEntity.getDlNumber());
        employee.setPanNo(localEntity.getPanNo());
        employee.setGuid(localEntity.getGuid());
        employee.setUpiAddress(localEntity.getUpiAddress());
        employee.setReportingTo(localEntity.getReportingTo());
        employee.setFatherName(localEntity.getFatherName());
        employee.setAddress(localEntity.getAddress());
        employee.setDateOfBirth(localEntity.getDateOfBirth());
        employee.setQualification(localEntity.getQualification());
        employee.setBloodGroup(localEntity.getBloodGroup());
        employee.setDefaultPackageTypeId(localEntity.getDefaultPackageTypeId());
        // The flag is read through EUser's is-prefixed getter, while convertToLocal writes it from
        // WeEmployee's get-prefixed one.
        employee.setPerformanceAnalysisEnable(localEntity.isPerformanceAnalysisEnable());
        return employee;
    }

    @Override
    public void updateElementWithEntity(@NotNull ElementRecord syncDataElement, @NotNull EUser localEntity) {

    }

    @NotNull
    @Override
    public WeEmployee convertToLightWeightWe(@NotNull EUser localEntity) {
        return null;
    }
}
