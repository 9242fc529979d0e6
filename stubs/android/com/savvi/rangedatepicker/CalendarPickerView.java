// Stand-in for com.savvi.rangedatepicker.CalendarPickerView (not served by the registry): a
// calendar limited to [minDate, maxDate) on which the user picks one day or, in RANGE mode, a
// first and a last day; getSelectedDates lists every day picked, in order.
package com.savvi.rangedatepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CalendarView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarPickerView extends CalendarView {

    public enum SelectionMode { SINGLE, MULTIPLE, RANGE }

    private SelectionMode mode = SelectionMode.SINGLE;
    private final List<Date> selectedDates = new ArrayList<>();

    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            Calendar day = Calendar.getInstance();
            day.clear();
            day.set(year, month, dayOfMonth);
            selectDate(day.getTime());
        });
    }

    /**
     * Days from minDate up to, not including, maxDate can be picked.
     */
    public FluentInitializer init(Date minDate, Date maxDate) {
        selectedDates.clear();
        setMinDate(minDate.getTime());
        setMaxDate(maxDate.getTime() - 1);
        return new FluentInitializer();
    }

    public List<Date> getSelectedDates() {
        return new ArrayList<>(selectedDates);
    }

    /**
     * In RANGE mode a pick after a complete range (or before its first day) starts a new range;
     * otherwise it closes the range and every day between the two is selected.
     */
    public boolean selectDate(Date date) {
        Date day = startOfDay(date);
        if (mode == SelectionMode.RANGE && selectedDates.size() == 1 && day.after(selectedDates.get(0))) {
            Calendar next = Calendar.getInstance();
            next.setTime(selectedDates.get(0));
            next.add(Calendar.DAY_OF_MONTH, 1);
            while (!next.getTime().after(day)) {
                selectedDates.add(next.getTime());
                next.add(Calendar.DAY_OF_MONTH, 1);
            }
        } else if (mode == SelectionMode.MULTIPLE) {
            if (!selectedDates.remove(day)) {
                selectedDates.add(day);
            }
        } else {
            selectedDates.clear();
            selectedDates.add(day);
        }
        setDate(day.getTime(), false, true);
        return true;
    }

    private static Date startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public class FluentInitializer {

        public FluentInitializer inMode(SelectionMode selectionMode) {
            mode = selectionMode;
            selectedDates.clear();
            return this;
        }

        public FluentInitializer withSelectedDate(Date date) {
            selectDate(date);
            return this;
        }
    }
}
