package com.rendalix.admin.utils;

import com.rendalix.admin.data.local.model.MonthCycle;
import com.rendalix.admin.data.local.model.YearCycle;
import com.rendalix.admin.data.repositories.ConfigProvider;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Dates of the reports, in epoch milliseconds and the device's time zone.
 * <p>
 * A month cycle starts at 00:00 on the configured cycle start day (ConfigProvider) and ends just
 * before the same day of the next month; it is named after the month its last day falls in. A
 * year cycle is the twelve month cycles from the one that starts in March. Screens show days as
 * "dd-MMM-yyyy"; months passed as numbers run from 0 to 11, as DatePickerDialog hands them over.
 * A year cycle's date (YearCycle.getToDate) is the last millisecond of the cycle, as text.
 */
public class DateUtils {

    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());

    /**
     * Date and time, e.g. "05-Mar-2024 02:30 PM".
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy hh:mm a", Locale.getDefault());

    private static final int MONTH_CYCLES_SHOWN = 12;

    public static Calendar getCalendar() {
        return Calendar.getInstance();
    }

    public static Long getCurrentDateTime() {
        return System.currentTimeMillis();
    }

    // ---- days -------------------------------------------------------------------------------

    private static long dayStart(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    private static long dayEnd(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dayStart(millis));
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTimeInMillis() - 1;
    }

    private static long dayStart(int day, int month, int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar.getTimeInMillis();
    }

    public static Long getCurrentDayStart() {
        return dayStart(System.currentTimeMillis());
    }

    public static Long getCurrentDayEnd() {
        return dayEnd(System.currentTimeMillis());
    }

    /**
     * 00:00:00.000 of the given day.
     */
    public static Long getDayStartForDayMonthYear(int day, int month, int year) {
        return dayStart(day, month, year);
    }

    /**
     * 23:59:59.999 of the given day.
     */
    public static Long getDayEndForDayMonthYear(int day, int month, int year) {
        return dayEnd(dayStart(day, month, year));
    }

    public static Long getTimeInMillis(int day, int month, int year) {
        return dayStart(day, month, year);
    }

    public static Long getDateInMillis(int day, int month, int year) {
        return dayStart(day, month, year);
    }

    public static Long toMillis(int day, int month, int year) {
        return dayStart(day, month, year);
    }

    public static Long getStartOfDayMillis(int day, int month, int year) {
        return dayStart(day, month, year);
    }

    public static Long getEndOfDayMillis(int day, int month, int year) {
        return dayEnd(dayStart(day, month, year));
    }

    public static Long getStartTimestamp(long millis) {
        return dayStart(millis);
    }

    public static Long getEndTimestamp(long millis) {
        return dayEnd(millis);
    }

    public static Date getToday() {
        return new Date(dayStart(System.currentTimeMillis()));
    }

    /**
     * The first day the trip calendar offers: a year before today.
     */
    public static Calendar getMinDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dayStart(System.currentTimeMillis()));
        calendar.add(Calendar.YEAR, -1);
        return calendar;
    }

    /**
     * The end of the trip calendar, exclusive: the start of tomorrow, so today is the last day.
     */
    public static Calendar getMaxDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dayEnd(System.currentTimeMillis()) + 1);
        return calendar;
    }

    public static Long getDefaultDailyFromDate() {
        return dayStart(System.currentTimeMillis());
    }

    public static Long getDefaultDailyToDate() {
        return dayEnd(System.currentTimeMillis());
    }

    public static boolean isTomorrow(Long millis) {
        return millis != null && daysUntil(millis) == 1;
    }

    /**
     * Whole days from today to the day of millis: 0 for today, 1 for tomorrow, negative before.
     */
    public static long daysUntil(Long millis) {
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(dayStart(System.currentTimeMillis()));
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(dayStart(millis));
        long days = 0;
        int step = day.before(today) ? -1 : 1;
        while (today.get(Calendar.YEAR) != day.get(Calendar.YEAR)
                || today.get(Calendar.DAY_OF_YEAR) != day.get(Calendar.DAY_OF_YEAR)) {
            today.add(Calendar.DAY_OF_MONTH, step);
            days += step;
        }
        return days;
    }

    // ---- text ---------------------------------------------------------------------------------

    private static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * "dd-MMM-yyyy", e.g. "05-Mar-2024".
     */
    public static String formatDate(long millis) {
        return format("dd-MMM-yyyy", millis);
    }

    public static String getFormattedDate(long millis) {
        return formatDate(millis);
    }

    /**
     * "dd-MMM-yyyy hh:mm a"; "-" when there is no time.
     */
    public static String formatTimestamp(Long millis) {
        return millis == null ? "-" : format("dd-MMM-yyyy hh:mm a", millis);
    }

    /**
     * "hh:mm a"; "-" when there is no time.
     */
    public static String formatTime(Long millis) {
        return millis == null ? "-" : format("hh:mm a", millis);
    }

    /**
     * Start of the day written as "dd-MMM-yyyy"; null when the text is not such a date.
     */
    public static Long parseDate(String text) {
        if (text == null) {
            return null;
        }
        try {
            return new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).parse(text.trim()).getTime();
        } catch (ParseException e) {
            return null;
        }
    }

    public static Long parseDateToMillis(String text) {
        return parseDate(text);
    }

    public static Long getMillisFromDate(String text) {
        return parseDate(text);
    }

    public static Long getTimestampFromDate(String text) {
        return parseDate(text);
    }

    /**
     * The spraying pattern's date inputs, "dd-MM-yyyy": today for both ends.
     */
    public static String getDefaultFromDate() {
        return format("dd-MM-yyyy", System.currentTimeMillis());
    }

    public static String getDefaultToDate() {
        return format("dd-MM-yyyy", System.currentTimeMillis());
    }

    /**
     * "dd-MM-yyyy HH:mm:ss" text, or epoch milliseconds as text (a year cycle's date); null when
     * it is neither.
     */
    public static Long toMillis(String text) {
        Long millis = toLongOrNull(text);
        if (millis != null || text == null) {
            return millis;
        }
        try {
            return new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).parse(text.trim()).getTime();
        } catch (ParseException e) {
            return null;
        }
    }

    public static Long toLongOrNull(String text) {
        if (text == null) {
            return null;
        }
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Start of the day of a year cycle's date (YearCycle.getToDate); null when it is not one.
     */
    public static Long getDayStart(String yearCycleDate) {
        Long millis = toLongOrNull(yearCycleDate);
        return millis == null ? null : dayStart(millis);
    }

    public static Long getCycleMillis(String yearCycleDate) {
        return getDayStart(yearCycleDate);
    }

    public static Long getDateInMillis(String yearCycleDate) {
        return getDayStart(yearCycleDate);
    }

    public static Long getYearCycleDate(String yearCycleDate) {
        return getDayStart(yearCycleDate);
    }

    public static Long toYearCycleDate(String yearCycleDate) {
        return getDayStart(yearCycleDate);
    }

    public static Long yearStartFrom(String yearCycleDate) {
        return getDayStart(yearCycleDate);
    }

    public static Long getYearlyFromDate(String yearCycleDate) {
        return getDayStart(yearCycleDate);
    }

    public static Long toTimeInMillis(String yearCycleDate) {
        return getDayStart(yearCycleDate);
    }

    // ---- cycles -------------------------------------------------------------------------------

    private static int cycleStartDay() {
        return ConfigProvider.getInstance().getCycleStartDay();
    }

    /**
     * Start of the month cycle holding millis, for cycles starting on startDay.
     */
    static Calendar cycleStart(long millis, int startDay) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dayStart(millis));
        if (calendar.get(Calendar.DAY_OF_MONTH) < startDay) {
            calendar.add(Calendar.MONTH, -1);
        }
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(startDay, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return calendar;
    }

    private static long nextCycleStart(Calendar start, int startDay, int months) {
        Calendar next = (Calendar) start.clone();
        next.set(Calendar.DAY_OF_MONTH, 1);
        next.add(Calendar.MONTH, months);
        next.set(Calendar.DAY_OF_MONTH, Math.min(startDay, next.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return next.getTimeInMillis();
    }

    /**
     * The month cycle holding millis and the ones before it, newest first.
     */
    static List<MonthCycle> monthCycles(long millis, int startDay, int count) {
        List<MonthCycle> cycles = new ArrayList<>();
        Calendar start = cycleStart(millis, startDay);
        for (int i = 0; i < count; i++) {
            long from = start.getTimeInMillis();
            long to = nextCycleStart(start, startDay, 1) - 1;
            cycles.add(new MonthCycle(format("MMM yyyy", to), from, to));
            start = cycleStart(from - 1, startDay);
        }
        return cycles;
    }

    /**
     * The year cycle holding millis and the ones before it, newest first; each labelled with the
     * years it spans, e.g. "2024-2025".
     */
    static List<YearCycle> yearCycles(long millis, int startDay, int count) {
        List<YearCycle> cycles = new ArrayList<>();
        Calendar start = cycleStart(millis, startDay);
        while (start.get(Calendar.MONTH) != Calendar.MARCH) {
            start = cycleStart(start.getTimeInMillis() - 1, startDay);
        }
        for (int i = 0; i < count; i++) {
            long to = nextCycleStart(start, startDay, 12) - 1;
            String label = start.get(Calendar.YEAR) + "-" + (start.get(Calendar.YEAR) + 1);
            cycles.add(new YearCycle(label, String.valueOf(to)));
            start.add(Calendar.YEAR, -1);
            start.set(Calendar.DAY_OF_MONTH, Math.min(startDay, start.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        return cycles;
    }

    public static List<MonthCycle> getMonthCycles() {
        return monthCycles(System.currentTimeMillis(), cycleStartDay(), MONTH_CYCLES_SHOWN);
    }

    public static List<MonthCycle> getMonthlyCycles() {
        return getMonthCycles();
    }

    public static List<MonthCycle> getMonthCycleList() {
        return getMonthCycles();
    }

    public static List<YearCycle> getYearCycles(int count) {
        return yearCycles(System.currentTimeMillis(), cycleStartDay(), count);
    }

    public static List<YearCycle> getYearlyCycles(int count) {
        return getYearCycles(count);
    }

    public static List<YearCycle> getYearCycleList(int count) {
        return getYearCycles(count);
    }

    public static List<YearCycle> getYearlyCycleList(int count) {
        return getYearCycles(count);
    }

    /**
     * Start years of the year cycles offered, newest first.
     */
    public static List<Integer> getSpinnerItems() {
        List<Integer> years = new ArrayList<>();
        for (YearCycle cycle : getYearCycles(ConfigProvider.getInstance().getYearlyCycleDisplayLimit())) {
            years.add(Integer.parseInt(cycle.getLabel().substring(0, 4)));
        }
        return years;
    }

    private static MonthCycle currentCycle() {
        return getMonthCycles().get(0);
    }

    public static Long getCurrentCycleStart() {
        return currentCycle().getFromDate();
    }

    public static Long getCurrentCycleEnd() {
        return currentCycle().getToDate();
    }

    public static Long getCurrentCycleStartDate() {
        return getCurrentCycleStart();
    }

    public static Long getCurrentCycleEndDate() {
        return getCurrentCycleEnd();
    }

    public static Long getCurrentCycleStartDay() {
        return getCurrentCycleStart();
    }

    public static Long getCurrentCycleEndDay() {
        return getCurrentCycleEnd();
    }

    public static Long getCurrentCycleFromDate() {
        return getCurrentCycleStart();
    }

    public static Long getCurrentCycleToDate() {
        return getCurrentCycleEnd();
    }

    public static Long getCycleStartDay() {
        return getCurrentCycleStart();
    }

    public static Long getCycleEndDay() {
        return getCurrentCycleEnd();
    }

    public static Long getStartDate() {
        return getCurrentCycleStart();
    }

    public static Long getEndDate() {
        return getCurrentCycleEnd();
    }

    public static Long getDefaultMonthlyFromDate() {
        return getCurrentCycleStart();
    }

    public static Long getDefaultMonthlyToDate() {
        return getCurrentCycleEnd();
    }
}
