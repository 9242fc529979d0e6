/*
 * Groups the answered questions of one handover with the handover date, a language code and the
 * operator id into one request object. It has only accessors; the list is stored and returned as
 * given, not copied.
 */
package com.rendalix.admin.data.remote.model;

import java.util.List;

public class WeHandoverRequest {
    private List<WeQuestion> handoverDTOList;
    /**
     * Boxed Long, so the date can be left null; the class applies no unit or format to it.
     */
    private Long handoverDate;
    private String languageCode;
    private Long operatorId;

    public List<WeQuestion> getHandoverDTOList() {
        return handoverDTOList;
    }

    public Long getHandoverDate() {
        return handoverDate;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public Long getOperatorId() {
        return operatorId;
    }

    public void setHandoverDTOList(List<WeQuestion> handoverDTOList) {
        this.handoverDTOList = handoverDTOList;
    }

    public void setHandoverDate(Long handoverDate) {
        this.handoverDate = handoverDate;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public void setOperatorId(Long operatorId) {
        this.operatorId = operatorId;
    }
}
