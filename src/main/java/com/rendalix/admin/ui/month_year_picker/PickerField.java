package com.rendalix.admin.ui.month_year_picker;

/**
 * The two pickers of MonthYearPickerView.
 */
enum PickerField {
    MONTH, YEAR
}
