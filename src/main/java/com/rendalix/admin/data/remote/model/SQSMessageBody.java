package com.rendalix.admin.data.remote.model;

/**
 * Body for the service gateway. With encryption off only encryptedService is set, holding the
 * JSON of the data; the key and iv stay null.
 */
public class SQSMessageBody {
    private String encryptedKey;
    private String encryptedService;
    private String iv;

    public SQSMessageBody(String encryptedKey, String encryptedService, String iv) {
        this.encryptedKey = encryptedKey;
        this.encryptedService = encryptedService;
        this.iv = iv;
    }

    public String getEncryptedKey() {
        return encryptedKey;
    }

    public String getEncryptedService() {
        return encryptedService;
    }

    public String getIv() {
        return iv;
    }
}
