/*
 * Holds one WeMedia under responseDTO, with no logic beyond its getter and setter.
 */
package com.rendalix.admin.data.remote.model;

public class MediaUploadResponseWrapper {

    WeMedia responseDTO;

    public WeMedia getResponseDTO() {
        return responseDTO;
    }

    public void setResponseDTO(WeMedia responseDTO) {
        this.responseDTO = responseDTO;
    }
}
