/*
 * Pairs a list of PacketDTO objects with an authorization token string. The constructor stores
 * both references as given, and the accessors read or replace them.
 */
package com.rendalix.admin.data.remote.model;

import java.util.List;

public class RawSQSData {

    private List<PacketDTO> rawPacket;
    private String authorizationToken;

    public RawSQSData(List<PacketDTO> jsonPacket, String authorizationToken) {
        this.rawPacket = jsonPacket;
        this.authorizationToken = authorizationToken;
    }

    public String getAuthorizationToken() {
        return authorizationToken;
    }

    public List<PacketDTO> getRawPacket() {
        return rawPacket;
    }

    public void setAuthorizationToken(String authorizationToken) {
        this.authorizationToken = authorizationToken;
    }

    public void setRawPacket(List<PacketDTO> rawPacket) {
        this.rawPacket = rawPacket;
    }
}
