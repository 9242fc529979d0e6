package com.rendalix.admin.data.remote.model;

/**
 * Response of api/identity-information/{id}: the employee whose ID card is shown, under data.
 */
public class IdCardResponseDTO {

    private WeEmployee data;

    public WeEmployee getData() {
        return data;
    }
}
