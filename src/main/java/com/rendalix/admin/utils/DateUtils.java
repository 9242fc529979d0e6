package com.rendalix.admin.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Day bounds in epoch milliseconds, in the device's time zone. Months run from 0 to 11, as
 * DatePickerDialog hands them over.
 */
public class DateUtils {

    /**
     * Date and time, e.g. "05-Mar-2024 02:30 PM".
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy hh:mm a", Locale.getDefault());

    public static Long getCurrentDayStart() {
        Calendar calendar = Calendar.getInstance();
        return getDayStartForDayMonthYear(calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR));
    }

    public static Long getCurrentDayEnd() {
        Calendar calendar = Calendar.getInstance();
        return getDayEndForDayMonthYear(calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR));
    }

    /**
     * 00:00:00.000 of the given day.
     */
    public static Long getDayStartForDayMonthYear(int day, int month, int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day, 0, 0, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 23:59:59.999 of the given day.
     */
    public static Long getDayEndForDayMonthYear(int day, int month, int year) {
        return getDayStartForDayMonthYear(day + 1, month, year) - 1;
    }
}
