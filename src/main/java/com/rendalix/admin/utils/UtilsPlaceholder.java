/*
 * Declares an empty class with no fields or methods.
 */
package com.rendalix.admin.utils;

public class UtilsPlaceholder {
}
