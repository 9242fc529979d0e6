/*
 * Holds a list of WeMachineQuotation items under data, read only through getData.
 */
package com.rendalix.admin.data.remote.model;

public class WeMachineQuotationListWrapper {
    private java.util.List<WeMachineQuotation> data;

    public java.util.List<WeMachineQuotation> getData() {
        return data;
    }
}
