package com.rendalix.admin.ui.month_year_picker;

/**
 * Whether MonthYearPickerDelegate shows the months' long or short names.
 */
public enum MonthFormat {
    LONG, SHORT
}
