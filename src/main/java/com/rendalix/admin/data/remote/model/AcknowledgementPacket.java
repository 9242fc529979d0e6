/*
 * Holds one acknowledgement entry that pairs a client-side id with a remote id and a numeric code,
 * through getters and setters only.
 */
package com.rendalix.admin.data.remote.model;

public class AcknowledgementPacket {

    private Long clientId;

    /**
     * A primitive int, so it reads 0 when never set, while the two Long ids stay null.
     */
    private int code;

    private Long remoteId;

    public Long getClientId() {
        return clientId;
    }
    public int getCode() {
        return code;
    }
    public Long getRemoteId() {
        return remoteId;
    }

    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }
    public void setCode(int code) {
        this.code = code;
    }
    public void setRemoteId(Long remoteId) {
        this.remoteId = remoteId;
    }
}
