/*
 * Dialog fragment that inflates the date range layout without attaching it to the container.
 * TripSummaryActivity inflates the same layout by hand for its picker dialog.
 */
package com.rendalix.admin.ui.trip_summary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.rendalix.admin.R;
import com.savvi.rangedatepicker.CalendarPickerView;

public class DateRangeFragment  extends DialogFragment {

  CalendarPickerView calendarView;


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_date_range, container, false);
  }
}
