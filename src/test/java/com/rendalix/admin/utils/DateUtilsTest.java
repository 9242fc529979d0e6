/*
 * Pins DateUtils' rules: month cycles that start on a given day of the month and reach back a
 * number of cycles from a date, year cycles built on them, and the day text, date-time parsing and
 * day counts the screens use. Expected instants are parsed with AT, in the JVM's default time
 * zone.
 */
package com.rendalix.admin.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.rendalix.admin.data.local.model.MonthCycle;
import com.rendalix.admin.data.local.model.YearCycle;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class DateUtilsTest {

    /**
     * The millisecond field lets a cycle's last instant, 23:59:59.999, be written exactly.
     */
    private static final SimpleDateFormat AT = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss.SSS", Locale.US);

    private static long at(String text) throws Exception {
        return AT.parse(text).getTime();
    }

    /** Month cycles run from the start day to the day before it; year cycles from March's cycle. */
    @Test
    public void cycles() throws Exception {
        // Worked case: the 10th of March is before the start day 26, so the current cycle began on
        // 26 February; cycle 0 is 26 Feb to 25 Mar and cycle 1 the one before.
        List<MonthCycle> months = DateUtils.monthCycles(at("10-03-2025 12:00:00.000"), 26, 2);
        assertEquals(at("26-02-2025 00:00:00.000"), (long) months.get(0).getFromDate());
        assertEquals(at("25-03-2025 23:59:59.999"), (long) months.get(0).getToDate());
        assertEquals(at("26-01-2025 00:00:00.000"), (long) months.get(1).getFromDate());
        assertEquals(at("25-02-2025 23:59:59.999"), (long) months.get(1).getToDate());
        // With the cycle starting on the 1st, a cycle is a calendar month.
        assertEquals(at("28-02-2025 23:59:59.999"), (long) DateUtils.monthCycles(at("10-03-2025 12:00:00.000"), 1, 2).get(1).getToDate());

        // 10 March 2025 is before the 26 March cycle start, so the current year cycle is
        // 2024-2025; from 26 March 2025 on it becomes 2025-2026.
        List<YearCycle> years = DateUtils.yearCycles(at("10-03-2025 12:00:00.000"), 26, 2);
        assertEquals("2024-2025", years.get(0).getLabel());
        // Year cycle 1 ends on 25 March 2024, the day before that year's 26 March start.
        assertEquals(at("25-03-2024 00:00:00.000"), (long) DateUtils.getDayStart(years.get(1).getToDate()));
        assertEquals("2025-2026", DateUtils.yearCycles(at("26-03-2025 00:00:00.000"), 26, 1).get(0).getLabel());
    }

    /** The screens' day text, the spraying inputs' date-time text and the expiry labels. */
    @Test
    public void textAndDays() throws Exception {
        long day = at("05-03-2024 00:00:00.000");
        // The 5 s past midnight are lost in the day text, so parsing it gives back the day's
        // start.
        assertEquals(day, (long) DateUtils.parseDate(DateUtils.formatDate(day + 5000)));
        // Text in another pattern gives null rather than an exception.
        assertNull(DateUtils.parseDate("2024-03-05"));
        assertEquals(at("05-03-2024 23:59:59.000"), (long) DateUtils.toMillis("05-03-2024 23:59:59"));
        // A plain number comes back as the same millisecond count.
        assertEquals(1234L, (long) DateUtils.toMillis("1234"));

        // These use the real clock, so tomorrow is checked 24 and 48 hours ahead of now.
        long now = System.currentTimeMillis();
        assertEquals(0, DateUtils.daysUntil(now));
        assertTrue(DateUtils.isTomorrow(now + 24 * 3600 * 1000L));
        assertFalse(DateUtils.isTomorrow(now + 2 * 24 * 3600 * 1000L));
    }
}
