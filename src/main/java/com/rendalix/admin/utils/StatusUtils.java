package com.rendalix.admin.utils;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.rendalix.admin.R;

/**
 * Maps status codes to the delete button's state and the status text color. A null status code
 * throws NullPointerException in either switch.
 */
public class StatusUtils {
  /**
   * Set delete button state.
   *
   * @param context Context
   * @param lnrDelete LinearLayout button
   * @param statusCode Status code
   * @param clickListener View.OnClickListener
   */
  public static void setDeleteButtonState(
      Context context,
      LinearLayout lnrDelete,
      String statusCode,
      View.OnClickListener clickListener) {
    // Only "PENDING" shows the button; any other code hides it and removes the listener.
    switch (statusCode) {
      case "PENDING":
        lnrDelete.setVisibility(View.VISIBLE);
        lnrDelete.setOnClickListener(clickListener);
        break;
      default:
        lnrDelete.setVisibility(View.GONE);
        lnrDelete.setOnClickListener(null);
        break;
    }
  }

  /**
   * Set status text color.
   *
   * @param context Context
   * @param tvStatus TextView containing status
   * @param statusCode Status code
   */
  public static void setStatusTextColor(Context context, TextView tvStatus, String statusCode) {
    // Codes other than the three listed leave the text color as it was.
    switch (statusCode) {
      case "PENDING":
        tvStatus.setTextColor(ContextCompat.getColor(context, R.color.colorExpenseStatusOrange));
        break;
      case "ACCEPTED":
        tvStatus.setTextColor(ContextCompat.getColor(context, R.color.colorStatusGreen));
        break;
      case "REJECTED":
        tvStatus.setTextColor(ContextCompat.getColor(context, R.color.colorErrorRed));
        break;
    }
  }
}
