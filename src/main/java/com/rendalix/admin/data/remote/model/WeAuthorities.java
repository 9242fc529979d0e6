/*
 * Adds a single authority string, with its getter and setter, to what WeBaseEntity holds.
 */
package com.rendalix.admin.data.remote.model;

public class WeAuthorities extends WeBaseEntity {
    private String authority;

    public String getAuthority() {
        return authority;
    }

    public void setAuthority(String authority) {
        this.authority = authority;
    }
}
