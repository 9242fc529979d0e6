/*
 * Checked exception carrying only a message; only this package can construct it.
 */
package com.rendalix.admin.utils;

public class MessageException extends Exception {
    MessageException(String errorMessage) {
        super(errorMessage);
    }
}
