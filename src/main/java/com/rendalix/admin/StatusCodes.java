/*
 * Holds one compile-time int constant, zero, which is copied into callers when they compile.
 */
package com.rendalix.admin;

public class StatusCodes {

    public static final int OK = 0;
}
