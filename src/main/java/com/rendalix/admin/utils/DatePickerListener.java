package com.rendalix.admin.utils;

import android.widget.DatePicker;

/**
 * The day picked in DialogUtils.showDatePicker; month runs from 0 to 11.
 */
public interface DatePickerListener {

    void onDateSelected(DatePicker view, int year, int month, int dayOfMonth);
}
