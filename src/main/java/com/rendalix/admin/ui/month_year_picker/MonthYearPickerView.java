/*
 * Lays out two NumberPickers in a row and forwards init, getMonth and getYear to a
 * MonthYearPickerDelegate. The delegate is given this view and drives the pickers through the
 * package-private setters. Months are zero-based as in Calendar.MONTH, and years are plain
 * calendar years.
 */
package com.rendalix.admin.ui.month_year_picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * A month picker and a year picker side by side; MonthYearPickerDelegate keeps them in range.
 */
public class MonthYearPickerView extends LinearLayout {

    private final NumberPicker monthPicker;
    private final NumberPicker yearPicker;
    private final MonthYearPickerDelegate delegate;

    public MonthYearPickerView(Context context) {
        this(context, null);
    }

    public MonthYearPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        monthPicker = new NumberPicker(context);
        yearPicker = new NumberPicker(context);
        addView(monthPicker);
        addView(yearPicker);
        // The delegate is built last, so both pickers already exist when this view is handed to
        // it.
        delegate = new MonthYearPickerDelegate(this);
    }

    void setShortMonths(String[] months) {
        // The labels are cleared before the range moves, because NumberPicker refuses a labels
        // array shorter than its range. Twelve names give the range 0 to 11.
        monthPicker.setDisplayedValues(null);
        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(months.length - 1);
        monthPicker.setDisplayedValues(months);
    }

    void setValueChangeListener(NumberPicker.OnValueChangeListener listener) {
        // One listener serves both pickers, so it must tell them apart by the picker it is passed.
        monthPicker.setOnValueChangedListener(listener);
        yearPicker.setOnValueChangedListener(listener);
    }

    void setMaxMonth(int maxMonth) {
        monthPicker.setMaxValue(maxMonth);
    }

    /** Sets one picker's bounds and shows the current date's value in it. */
    void setPickerRange(PickerField field, int max, int min, Calendar current) {
        if (field == PickerField.MONTH) {
            monthPicker.setMinValue(min);
            monthPicker.setMaxValue(max);
            // Only the full 0 to 11 range wraps from December to January; a trimmed range such as
            // 0 to 5 stops at its ends. In this method max is the second argument and min the
            // third.
            monthPicker.setWrapSelectorWheel(min == 0 && max == 11);
            monthPicker.setValue(current.get(Calendar.MONTH));
        } else {
            yearPicker.setMinValue(min);
            yearPicker.setMaxValue(max);
            yearPicker.setWrapSelectorWheel(false);
            yearPicker.setValue(current.get(Calendar.YEAR));
        }
    }

    NumberPicker getMonthPicker() {
        return monthPicker;
    }

    NumberPicker getYearPicker() {
        return yearPicker;
    }

    public void init(int year, int monthOfYear, MonthYearPickerDelegate.OnDateChangedListener listener) {
        delegate.init(year, monthOfYear, listener);
    }

    public int getMonth() {
        return delegate.getMonth();
    }

    public int getYear() {
        return delegate.getYear();
    }
}
