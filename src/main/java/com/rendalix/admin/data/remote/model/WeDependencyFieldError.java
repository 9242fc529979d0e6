/*
 * Plain holder pairing a client id with an integer code; both default to 0 until set.
 */
package com.rendalix.admin.data.remote.model;

public class WeDependencyFieldError {
    private int clientId;
    private int code;

    public int getClientId() {
        return clientId;
    }

    public int getCode() {
        return code;
    }

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
