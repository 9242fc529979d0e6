/*
 * Holds one packet: a type string, a resource id and a Gson JsonObject payload. Each is read and
 * written through plain accessors with no validation, so any of them may be null.
 */
package com.rendalix.admin.data.remote.model;

import com.google.gson.JsonObject;

import java.io.Serializable;

public class PacketDTO implements Serializable {
    private String type;
    private String resourceId;
    private JsonObject data;

    public JsonObject getData() {
        return data;
    }

    public String getResourceId() {
        return resourceId;
    }

    public String getType() {
        return type;
    }

    public void setData(JsonObject data) {
        this.data = data;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
