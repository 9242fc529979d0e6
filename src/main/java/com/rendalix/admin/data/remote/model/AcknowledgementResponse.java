/*
 * Pairs a data type label with one AcknowledgementPacket; both start null and are filled only
 * through the setters.
 */
package com.rendalix.admin.data.remote.model;

public class AcknowledgementResponse {

    private String dataType;

    private AcknowledgementPacket packet;

    public String getDataType() {
        return dataType;
    }

    public AcknowledgementPacket getPacket() {
        return packet;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }
    public void setPacket(AcknowledgementPacket packet) {
        this.packet = packet;
    }
}
