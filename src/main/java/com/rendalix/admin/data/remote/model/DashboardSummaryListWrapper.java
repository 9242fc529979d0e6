/*
 * Holds the summary rows under dataList, which is null until something sets it.
 */
package com.rendalix.admin.data.remote.model;

import java.util.List;

public class DashboardSummaryListWrapper {
    private List<BookingSummaryDTO> dataList;

    public List<BookingSummaryDTO> getDataList() {
        return dataList;
    }
}
