/*
 * Declares an empty public class with no fields or methods.
 */
package com.rendalix.admin.utils;

public class EmptyPlaceholder {
}
