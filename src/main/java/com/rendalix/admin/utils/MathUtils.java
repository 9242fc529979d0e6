/*
 * Wraps Math.abs for doubles, so -2.5 returns 2.5.
 */
package com.rendalix.admin.utils;

public class MathUtils {

    public static double absoluteValue(double value) {
        return Math.abs(value);
    }
}
