/*
 * Exposes one ChildProgressMetricResponse under data through getData, with no setter.
 */
package com.rendalix.admin.data.remote.model.fo_crm;

public class ChildProgressMetricResponseWrapper {
    private ChildProgressMetricResponse data;

    public ChildProgressMetricResponse getData() {
        return data;
    }
}
