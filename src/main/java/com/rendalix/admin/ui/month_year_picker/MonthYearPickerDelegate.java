/*
 * Holds the selected year and month for a MonthYearPickerView and keeps it clamped between a
 * minimum and a maximum date, which start at 1 January 1900 and 31 December 2100. The constructor
 * first builds the locale-bound calendars and month labels in updateLocale, then wires the view,
 * sets the bounds, moves the current date to now and calls init. When the user turns a picker,
 * onValueChange works out the new date in the shared scratch calendar, updateDate clamps it,
 * updateSpinners pushes fresh ranges to both pickers, and the listener is told last. tempCalendar
 * is scratch space overwritten by setMinDate, setMaxDate and onValueChange.
 */
package com.rendalix.admin.ui.month_year_picker;

import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

@SuppressWarnings("unused")
public class MonthYearPickerDelegate implements NumberPicker.OnValueChangeListener {

    /**
     * Default lower year; the constructor turns it and MAX_YEAR into the bounds 1 January 1900 and
     * 31 December 2100.
     */
    static final int MIN_YEAR = 1900;
    private static final int MAX_YEAR = 2100;

    private MonthYearPickerView pickerView;
    private OnDateChangedListener onDateChangedListener;
    private Locale locale;
    /**
     * Scratch calendar whose value only matters inside the method that just set it.
     */
    private Calendar tempCalendar;
    private Calendar minDate;
    private Calendar maxDate;
    private Calendar currentDate;
    private String[] displayedValues;
    /**
     * Months in the locale calendar's year, 12 for Gregorian; it sizes the numeric labels and the
     * month picker's top index.
     */
    private int numberOfMonths;


    MonthYearPickerDelegate(MonthYearPickerView pickerView) {
        this(pickerView, MonthFormat.SHORT);
    }

    /**
     * The callback used to indicate the user changed date.
     */
    public interface OnDateChangedListener {

        /**
         * Called upon a date change.
         */
        void onDateChanged(int year, int monthOfYear);
    }

    private void notifyDateChanged() {
        if (onDateChangedListener != null) {
            onDateChangedListener.onDateChanged(getYear(), getMonth());
        }
    }

    /**
     * updateLocale must run first because it creates every calendar from null; the lines after it
     * dereference those calendars.
     */
    MonthYearPickerDelegate(MonthYearPickerView pickerView, MonthFormat format) {
        // initialization based on locale
        updateLocale(Locale.getDefault(), format);

        this.pickerView = pickerView;
        pickerView.setShortMonths(displayedValues);
        pickerView.setValueChangeListener(this);
        // Picker values are zero-based month indexes, so 12 months give a top value of 11.
        pickerView.setMaxMonth(numberOfMonths - 1);

        // clear() drops every field, including time of day, so each bound is exactly midnight of
        // its date.
        tempCalendar.clear();
        tempCalendar.set(MIN_YEAR, Calendar.JANUARY, 1);
        setMinDate(tempCalendar.getTimeInMillis());

        tempCalendar.clear();
        tempCalendar.set(MAX_YEAR, Calendar.DECEMBER, 31);
        setMaxDate(tempCalendar.getTimeInMillis());

        currentDate.setTimeInMillis(System.currentTimeMillis());

        // The listener starts as null, so no change is reported until init is called again with
        // one.
        init(this.currentDate.get(Calendar.YEAR), this.currentDate.get(Calendar.MONTH), null);
    }

    @SuppressWarnings("ConstantConditions")
    private void updateLocale(Locale locale, MonthFormat format) {
        if (!locale.equals(this.locale)) {
            this.locale = locale;
        }

        // On the first call all four calendars are null and come back as fresh calendars at the
        // current time; later calls keep each calendar's instant.
        this.tempCalendar = CalendarUtils.cloneWithLocale(tempCalendar, locale);
        this.minDate = CalendarUtils.cloneWithLocale(minDate, locale);
        this.maxDate = CalendarUtils.cloneWithLocale(maxDate, locale);
        this.currentDate = CalendarUtils.cloneWithLocale(currentDate, locale);
        this.numberOfMonths = this.tempCalendar.getActualMaximum(Calendar.MONTH) + 1;

        // Both month-name arrays come from DateFormatSymbols for the default locale.
        switch (format) {
            case LONG:
                this.displayedValues = new DateFormatSymbols().getMonths();
                break;
            case SHORT:
                this.displayedValues = new DateFormatSymbols().getShortMonths();
                break;
        }

        // When the first label begins with a digit, all labels are replaced with plain numbers,
        // e.g. "1" to "12" for 12 months.
        if (CalendarUtils.startsWithDigit(this.displayedValues)) {
            this.displayedValues = new String[this.numberOfMonths];
            for (int i = 0; i < this.numberOfMonths; i++) {
                this.displayedValues[i] = String.format(locale, "%d", i + 1);
            }
        }
    }

    /**
     * Sets only year and month and keeps the other fields, with the day capped at the length of the
     * new month, then clamps the result into the bounds.
     */
    private void updateDate(int year, int month) {
        int day = this.currentDate.get(Calendar.DAY_OF_MONTH);
        // Moving to day 1 first stops a month change from rolling over: from 31 March to February
        // 2023 the day is set to min(31, 28) = 28 instead of spilling into March.
        this.currentDate.set(Calendar.DAY_OF_MONTH, 1);
        this.currentDate.set(Calendar.YEAR, year);
        this.currentDate.set(Calendar.MONTH, month);
        this.currentDate.set(Calendar.DAY_OF_MONTH, Math.min(day, this.currentDate.getActualMaximum(Calendar.DAY_OF_MONTH)));

        // Clamping copies the whole bound instant, so a date before 1 January 1900 becomes exactly
        // that midnight.
        if (this.currentDate.before(this.minDate)) {
            this.currentDate.setTimeInMillis(this.minDate.getTimeInMillis());
        } else if (this.currentDate.after(this.maxDate)) {
            this.currentDate.setTimeInMillis(this.maxDate.getTimeInMillis());
        }


    }

    private void updateSpinners() {
        int minMonth = 0;
        int maxMonth = 11;

        // Calendar.equals compares the full instant, so these branches fire only when the date
        // sits exactly on a bound, as it does after clamping.
        if (this.currentDate.equals(this.minDate)) {
            minMonth = this.currentDate.get(Calendar.MONTH);
            maxMonth = this.currentDate.getActualMaximum(Calendar.MONTH);
        } else if (this.currentDate.equals(this.maxDate)) {
            minMonth = this.currentDate.getActualMinimum(Calendar.MONTH);
            maxMonth = this.currentDate.get(Calendar.MONTH);
        }

        // setPickerRange takes the maximum before the minimum.
        this.pickerView.setPickerRange(PickerField.MONTH, maxMonth, minMonth, this.currentDate);


        this.pickerView.setPickerRange(PickerField.YEAR, this.maxDate.get(Calendar.YEAR), this.minDate.get(Calendar.YEAR), this.currentDate);


    }

    int getMonth() {
        return this.currentDate.get(Calendar.MONTH);
    }

    int getYear() {
        return this.currentDate.get(Calendar.YEAR);
    }

    void init(int year, int monthOfYear,
              OnDateChangedListener onDateChangedListener) {

        updateDate(year, monthOfYear);
        updateSpinners();
        this.onDateChangedListener = onDateChangedListener;
    }

    @SuppressWarnings("SameParameterValue")
    void setMaxDate(long timeInMillis) {
        this.tempCalendar.setTimeInMillis(timeInMillis);

        // Only year and day of year are compared, so a new value on the same day as the current
        // bound changes nothing and skips the refresh.
        if (this.tempCalendar.get(Calendar.YEAR) != this.maxDate.get(Calendar.YEAR) || this.tempCalendar.get(Calendar.DAY_OF_YEAR) != this.maxDate.get(Calendar.DAY_OF_YEAR)) {
            this.maxDate.setTimeInMillis(timeInMillis);

            // The current date is pulled back inside the new bound before the pickers are
            // refreshed.
            if (this.currentDate.after(this.maxDate)) {
                this.currentDate.setTimeInMillis(this.maxDate.getTimeInMillis());
            }

            updateSpinners();
        }
    }

    void setMinDate(long minDate) {
        this.tempCalendar.setTimeInMillis(minDate);

        // Same day-level check as setMaxDate: a minimum on the same calendar day as the old one is
        // ignored.
        if (this.tempCalendar.get(Calendar.YEAR) != this.minDate.get(Calendar.YEAR) || this.tempCalendar.get(Calendar.DAY_OF_YEAR) != this.minDate.get(Calendar.DAY_OF_YEAR)) {
            this.minDate.setTimeInMillis(minDate);

            if (this.currentDate.before(this.minDate)) {
                this.currentDate.setTimeInMillis(this.minDate.getTimeInMillis());
            }

            updateSpinners();
        }
    }



    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // The change is applied to a copy of the current date so that updateDate can still read
        // the old day of month.
        this.tempCalendar.setTimeInMillis(this.currentDate.getTimeInMillis());

        if (picker == this.pickerView.getMonthPicker()) {
            // wrapping from December to January (or back) moves the year as well
            if (oldVal == 11 && newVal == 0) {
                this.tempCalendar.add(Calendar.MONTH, 1);
            } else if (oldVal == 0 && newVal == 11) {
                this.tempCalendar.add(Calendar.MONTH, -1);
            } else {
                // Other steps add the difference, e.g. from 3 to 5 adds 2 months.
                this.tempCalendar.add(Calendar.MONTH, newVal - oldVal);
            }
        } else if (picker == this.pickerView.getYearPicker()) {
            // The year picker's value is the year itself and is set directly.
            this.tempCalendar.set(Calendar.YEAR, newVal);
        } else {
            // Any picker other than this view's month or year picker is rejected.
            throw new IllegalArgumentException();
        }

        updateDate(this.tempCalendar.get(Calendar.YEAR), this.tempCalendar.get(Calendar.MONTH));

        updateSpinners();


        // The listener runs last and gets the clamped year and month.
        notifyDateChanged();
    }
}
