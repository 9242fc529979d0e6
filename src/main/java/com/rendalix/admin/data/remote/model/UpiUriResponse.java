/*
 * Holds two strings from a response, a URL for generating a QR code and a transaction id, each set
 * and read through its own setter and getter.
 */
package com.rendalix.admin.data.remote.model;

public class UpiUriResponse {
    private String qrCodeGenerationUrl;
    private String transactionId;

    public String getQrCodeGenerationUrl() {
        return qrCodeGenerationUrl;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setQrCodeGenerationUrl(String qrCodeGenerationUrl) {
        this.qrCodeGenerationUrl = qrCodeGenerationUrl;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
