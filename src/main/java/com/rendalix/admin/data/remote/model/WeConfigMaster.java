package com.rendalix.admin.data.remote.model;

public class WeConfigMaster extends WeBaseEntity {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

}
