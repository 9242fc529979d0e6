package com.rendalix.admin.data.remote.model;

/**
 * Answer to the OTP request: the time the server issued the OTP, which the login sends back with
 * the OTP typed in.
 */
public class VerificationDTO {

    private Long loginTime;

    public Long getLoginTime() {
        return loginTime;
    }
}
