package com.rendalix.admin;

/** Data binding field ids; the app's bindings observe only the whole object (_all). */
public class BR {
    public static final int _all = 0;
}
