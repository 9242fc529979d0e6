/*
 * Static Calendar helpers for the month-year picker: one rebuilds a calendar for a given locale,
 * and one checks whether a set of month labels starts with a digit.
 */
package com.rendalix.admin.ui.month_year_picker;

import java.util.Calendar;
import java.util.Locale;

@SuppressWarnings("SameParameterValue")
public class CalendarUtils {

    public static Calendar cloneWithLocale(Calendar oldCalendar, Locale locale) {
        if (locale == null) {
            throw new IllegalArgumentException("You must specify the Locate value");
        } else {
            Calendar calendar;
            if (oldCalendar == null) {
                calendar = Calendar.getInstance(locale);

            } else {
                // Only the instant carries over, so the new calendar recomputes its fields under
                // the new locale's rules in the default time zone.
                long currentTimeMillis = oldCalendar.getTimeInMillis();
                calendar = Calendar.getInstance(locale);
                calendar.setTimeInMillis(currentTimeMillis);
            }
            return calendar;
        }
    }


    /**
     * Reads only the first character of the first label, so an empty array or an empty first
     * string throws.
     */
    public static boolean startsWithDigit(String[] values) {
        return Character.isDigit(values[0].charAt(0));
    }
}
