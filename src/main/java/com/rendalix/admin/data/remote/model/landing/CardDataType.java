/*
 * Two card kinds, each holding a fixed int code: 0 for BASIC_CARD and 1 for PROGRESS_BAR_CARD.
 */
package com.rendalix.admin.data.remote.model.landing;

public enum CardDataType {
    BASIC_CARD(0),
    PROGRESS_BAR_CARD(1);

    private int intValue;

    private CardDataType(int index) {
        this.intValue = index;
    }

    public int getIntValue() {
        return intValue;
    }
}
