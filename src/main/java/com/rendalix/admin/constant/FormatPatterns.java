/*
 * Formatter patterns: %02d turns 7 into "07", and %.2f%% turns 12.5 into "12.50%".
 */
package com.rendalix.admin.constant;

public interface FormatPatterns {
    String FORMAT_TWO_DIGITS = "%02d";
    String FORMAT_TWO_DECIMALS = "%.2f";
    String FORMAT_PERCENT_TWO_DECIMALS = "%.2f%%";
}
