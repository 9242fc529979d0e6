package com.rendalix.admin.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.rendalix.admin.BuildConfig;
import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.model.WeMachine;
import com.rendalix.admin.ui.spraying_pattern.adapter.SprayMachineSummaryAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Calendar;

/**
 * Utility class for all activity/fragment dialogs.
 */
public class DialogUtils {
  /**
   * Only the sheet shown by showTaskCompleteDialog gets this tag, so only that sheet is found by
   * updateTaskCompleteText and dismissTaskCompleteSheet.
   */
  private static final String PROGRESS_TAG = "PROGRESS";

  /**
   * These static references are shared across screens; hideProgressDialog dismisses and clears all
   * four.
   */
  private static ProgressDialog progressDialog;
  private static Dialog loadingDialog;
  private static Dialog aboutDialog;
  private static Dialog reasonDialog;
  private static final String TAG = "DialogUtils";

  /**
   * Open a uri.
   * @param context Context
   * @param uri Uri
   */
  public static void openUri(Context context, Uri uri){
    // startActivity throws ActivityNotFoundException when no installed app handles the uri.
    context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
  }

  /**
   * Show a alert dialog..
   *
   * @param context Context.
   */
  public static void showAboutUsDialog(Context context) {
    // hideProgressDialog has just set aboutDialog to null, so the check below always passes and a
    // new dialog is built with the current context.
    DialogUtils.hideProgressDialog();
    AppLogger.logInfo(TAG, "showAboutUsDialog: ");
    if (aboutDialog == null) {
      aboutDialog = new AlertDialog.Builder(context)
          .setTitle(context.getString(R.string.app_version) + " v" + BuildConfig.VERSION_NAME)
          .setCancelable(false)
          .setPositiveButton(context.getString(android.R.string.ok), DialogUtils::dismissAboutDialog)
          .create();

    }
    aboutDialog.show();
  }

  /**
   * Private method to handle dismiss button click.
   *
   * @param dialog DialogInterface
   * @param id Clicked button
   */
  private static void dismissAboutDialog(DialogInterface dialog, int id) {
    dialog.dismiss();
  }

  /**
   * Show a confirm dialog.
   *
   * @param context Context.
   * @param message Message to show.
   * @param positiveBtnMessage Positive button title.
   * @param negativeBtnMessage Negative button title.
   * @param isCancelable True if this dialog is cancelable.
   * @param onSimpleCallback Callback containing positive and negative actions.
   */
  public static void showConfirmDialog(
      final Context context,
      String message,
      String positiveBtnMessage,
      String negativeBtnMessage,
      boolean isCancelable,
      SimpleCallback onSimpleCallback) {
    // The dialog dismisses itself after either button's callback runs.
    new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)
        .setCancelable(isCancelable)
        .setMessage(message)
        .setNegativeButton(negativeBtnMessage, (dialog, which) -> onConfirmNegative(onSimpleCallback, dialog, which))
        .setPositiveButton(positiveBtnMessage, (dialog, which) -> onConfirmPositive(onSimpleCallback, dialog, which))
        .create()
        .show();
  }

  /**
   * Show a task complete dialog.
   *
   * @param supportFragmentManager FragmentManager.
   */
  public static void showTaskCompleteDialog(FragmentManager supportFragmentManager) {
    // The sheet is added under PROGRESS_TAG so it can be found later to update or dismiss.
    DialogUtils.createTaskCompleteSheet().show(supportFragmentManager, PROGRESS_TAG);
  }

  /**
   * Show a alert dialog.
   *
   * @param activity Activity.
   */
  public static void showCustomAlert(
          @NonNull Activity activity,
          String title,
          String message,
          @NonNull String actionTitles,
          @DrawableRes int drawable,
          Boolean isCancelable,
          View.OnClickListener onActionClickListener) {

    AlertDialog.Builder builder = new AlertDialog.Builder(activity,
            R.style.AppCompatAlertDialogStyle);

    View view = activity.getLayoutInflater().inflate(R.layout.dialog_custom_alert, null);

    builder.setView(view);

    AlertDialog dialog = builder.create();

    TextView tvTitle = view.findViewById(R.id.tv_title);
    TextView tvMessage = view.findViewById(R.id.tv_message);
    TextView tvAction = view.findViewById(R.id.tv_action);
    ImageView ivCancel = view.findViewById(R.id.iv_cancel);
    ImageView ivImage = view.findViewById(R.id.iv_icon);

    // A null or empty title hides the title view, so no blank gap is left.
    if (StringUtils.isNotNullOrEmpty(title)) {
      tvTitle.setVisibility(View.VISIBLE);
      tvTitle.setText(title);
    } else {
      tvTitle.setVisibility(View.GONE);
    }

    if (StringUtils.isNotNullOrEmpty(message)) {
      tvMessage.setVisibility(View.VISIBLE);
      tvMessage.setText(message);
    } else {
      tvMessage.setVisibility(View.GONE);
    }

    tvAction.setText(actionTitles);

    // The caller's listener runs first, and the dialog closes after it returns.
    tvAction.setOnClickListener(v -> {
      onActionClickListener.onClick(v);
      dialog.dismiss();
    });

    // The close icon dismisses without calling the action listener.
    ivCancel.setOnClickListener(v -> dialog.dismiss());

    RequestOptions requestOptions = new RequestOptions()
            .centerCrop();

    Glide.with(activity)
            .load(drawable)
            .apply(requestOptions)
            .into(ivImage);

    // isCancelable is a Boolean and is unboxed here, so it must not be null.
    dialog.setCancelable(isCancelable);

    dialog.show();
  }


  /**
   * Display toast with custom view.
   *
   * @param context Context
   * @param message Message to show.
   */
  public static void showCustomToast(Context context, String message) {
    // Any failure while building or showing the toast is ignored, and no toast appears.
    try {
      Toast toast = new Toast(context);

      toast.setDuration(Toast.LENGTH_LONG);

      LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

      View customView = inflater.inflate(R.layout.layout_custom_toast, null);

      // set toast message.
      TextView tvMessage = customView.findViewById(R.id.tv_text);
      tvMessage.setText(message);

      toast.setView(customView);

      toast.show();
    } catch (Exception exception) {
    }
  }

  /**
   * Show a date picker that allows no date after today.
   *
   * @param context Context
   * @param listener Date picker listener.
   */
  public static void showDatePicker(Context context, DatePickerListener listener) {
    // The picker opens on today's date, and today is also the latest date it allows.
    final Calendar cal = Calendar.getInstance();

    DatePickerDialog datePickerDialog = new DatePickerDialog(context,
            R.style.MyDatePickerDialogTheme,
            new DatePickerDialog.OnDateSetListener() {
              @Override
              public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // pass the selected date to the listener
                listener.onDateSelected(view, year, month, dayOfMonth);
              }
            }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
            cal.get(Calendar.DAY_OF_MONTH));

    // The limit is the current moment, so any date after today cannot be selected.
    datePickerDialog.getDatePicker().setMaxDate(cal.getTimeInMillis());

    datePickerDialog.show();
  }

  /**
   * Show a single alert dialog.
   *
   * @param activity Activity.
   */
  public static void showAlertWithImageTitle(
          @NonNull Activity activity,
          @NonNull String title,
          String message,
          @NonNull String actionTitles,
          @DrawableRes int drawable,
          Boolean isCancelable,
          View.OnClickListener onActionClickListener) {

    AlertDialog.Builder builder = new AlertDialog.Builder(activity,
            R.style.AppCompatAlertDialogStyle);

    View view = activity.getLayoutInflater().inflate(R.layout.dialog_with_image_title_message, null);

    builder.setView(view);

    AlertDialog dialog = builder.create();

    TextView tvTitle = view.findViewById(R.id.tv_title);
    TextView tvMessage = view.findViewById(R.id.tv_message);
    TextView tvAction = view.findViewById(R.id.tv_action);
    ImageView ivImage = view.findViewById(R.id.iv_icon);

    tvTitle.setText(title);

    // Unlike showCustomAlert, only null hides the message; an empty string leaves an empty visible
    // view.
    if (message != null) {
      tvMessage.setVisibility(View.VISIBLE);
      tvMessage.setText(message);
    } else {
      tvMessage.setVisibility(View.GONE);
    }

    tvAction.setText(actionTitles);

    // The listener runs before the dismiss. This dialog has no close icon, so the action button or
    // a cancel are the only ways to close it.
    tvAction.setOnClickListener(v -> {
      onActionClickListener.onClick(v);
      dialog.dismiss();
    });

    RequestOptions requestOptions = new RequestOptions()
            .centerCrop();

    Glide.with(activity)
            .load(drawable)
            .apply(requestOptions)
            .into(ivImage);

    // Unboxed here; a null isCancelable throws.
    dialog.setCancelable(isCancelable);

    dialog.show();
  }

  /**
   * Show a single alert dialog.
   *
   * @param activity Activity.
   */
  public static void showAlertWithSmallIcon(
          @NonNull Activity activity,
          @NonNull String title,
          String message,
          @NonNull String actionTitles,
          @DrawableRes int drawable,
          Boolean isCancelable,
          View.OnClickListener onActionClickListener) {

    AlertDialog.Builder builder = new AlertDialog.Builder(activity,
            R.style.AppCompatAlertDialogStyle);

    View view = activity.getLayoutInflater().inflate(R.layout.dialog_with_image_title_message_small_icon, null);

    builder.setView(view);

    AlertDialog dialog = builder.create();

    TextView tvTitle = view.findViewById(R.id.tv_title);
    TextView tvMessage = view.findViewById(R.id.tv_message);
    TextView tvAction = view.findViewById(R.id.tv_action);
    ImageView ivImage = view.findViewById(R.id.iv_icon);

    tvTitle.setText(title);

    // Only null hides the message; an empty string keeps the view visible.
    if (message != null) {
      tvMessage.setVisibility(View.VISIBLE);
      tvMessage.setText(message);
    } else {
      tvMessage.setVisibility(View.GONE);
    }

    tvAction.setText(actionTitles);

    tvAction.setOnClickListener(v -> {
      onActionClickListener.onClick(v);
      dialog.dismiss();
    });

    RequestOptions requestOptions = new RequestOptions()
            .centerCrop();

    Glide.with(activity)
            .load(drawable)
            .apply(requestOptions)
            .into(ivImage);

    dialog.setCancelable(isCancelable);

    dialog.show();
  }

  /**
   * Private method to handle negative button click.
   *
   * @param callback SimpleCallback
   * @param dialog DialogInterface
   * @param id Clicked button
   */
  private static void onAlertNegative(SimpleCallback callback, DialogInterface dialog, int id) {
    callback.onNegativeAction();
    dialog.dismiss();
  }

  /**
   * Private method to handle positive button click.
   *
   * @param callback SimpleCallback
   * @param dialog DialogInterface
   * @param id Clicked button
   */
  private static void onAlertPositive(SimpleCallback callback, DialogInterface dialog, int id) {
    callback.onPositiveAction();
    dialog.dismiss();
  }


  /**
   * Show software keyboard.
   *
   * @param context Context
   */
  public static void showKeyboard(Context context) {
    // toggleSoftInput toggles, so calling this while the keyboard is already visible can hide it.
    if (context.getSystemService(Context.INPUT_METHOD_SERVICE) != null) {
      ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
          .toggleSoftInput(0, 1);
    }
  }

  /**
   * Show progress bar.
   *
   * @param context Context
   * @param message Message to show.
   * @param setCancelable Set true to hide till processing.
   */
  public static void showProgressBar(Context context, String message, boolean setCancelable) {
    // Any dialog showing from an earlier call is dismissed and its reference cleared first.
    hideProgressDialog();
    AppLogger.logInfo(TAG, "showProgressBar: ");
    // hideProgressDialog has set loadingDialog to null, so this block always runs. The dialog and
    // its message are therefore always built fresh.
    if (loadingDialog == null) {
      loadingDialog = new Dialog(context, R.style.LoadingDialogTheme);
      loadingDialog.setContentView(R.layout.progressbar);

      // loading image.
      ImageView ivLoadingGif = loadingDialog.findViewById(R.id.iv_loading_gif);

      // Glide loads the logo into the dialog's image view asynchronously.
      Glide.with(context)
          .load(R.drawable.upl_logo)
          .into(ivLoadingGif);

      // set loading message.
      TextView tvMessage = loadingDialog.findViewById(R.id.tv_message);
      tvMessage.setText(message);

      loadingDialog.setCancelable(setCancelable);
      loadingDialog.show();
    }
  }

  /**
   * Create a task complete sheet.
   *
   * @return task complete sheet.
   */
  public static TaskCompleteBottomSheetDialogFragment createTaskCompleteSheet() {
    // The loading instance is shown first and later turned into a completed state by
    // updateTaskCompleteText.
    return TaskCompleteBottomSheetDialogFragment.Companion.newLoadingInstance(true);
  }

  /**
   * Show progress dialog.
   *
   * @param context Context
   * @param message Message to show.
   */
  public static void showProgressDialog(Context context, String message) {
    DialogUtils.hideProgressDialog();

    // Always true after hideProgressDialog, so a new non-cancelable indeterminate dialog is built
    // on each call.
    if (progressDialog == null) {
      progressDialog = new ProgressDialog(context);

      progressDialog.setIndeterminate(true);

      progressDialog.setCancelable(false);

      progressDialog.setMessage(message);

      progressDialog.show();
    }
  }

  /**
   * Show a reason alert dialog.
   *
   * @param context Context.
   */
  public static void showReasonDialog(Context context, String message) {
    DialogUtils.hideProgressDialog();
    AppLogger.logInfo(TAG, "showAboutUsDialog: ");
    // reasonDialog was cleared just above, so the dialog is rebuilt and shows the current message
    // rather than an earlier one.
    if (reasonDialog == null) {
      reasonDialog = new AlertDialog.Builder(context)
          .setTitle(context.getString(R.string.reason))
          .setMessage(message)
          .setCancelable(false)
          .setPositiveButton(context.getString(android.R.string.ok),
              DialogUtils::dismissReasonDialog)
          .create();
    }

    reasonDialog.show();
  }

  /**
   * Private method to handle dismiss button click.
   *
   * @param dialog DialogInterface
   * @param id Clicked button
   */
  private static void dismissReasonDialog(DialogInterface dialog, int id) {
    dialog.dismiss();
  }

  /**
   * Show a alert dialog with single OK button.
   *
   * @param context Context.
   * @param clickListener OnClickListener
   */
  public static void showSingleOptionAlert(final Context context,
                                           DialogInterface.OnClickListener clickListener,
                                           String title,
                                           String message,
                                           String actionCaption) {
    // Failures are logged and not rethrown, for example showing a dialog on an activity that has
    // already finished.
    try {
      createSingleOptionDialog(context, clickListener, title, message, actionCaption)
          .show();
    } catch (Exception exception) {
      AppLogger.logErrorWithThrowable(TAG, "showSingleOptionAlert", exception);

    }
  }

  /**
   * Show alert dialog with one action.
   *
   * @param context      Context
   * @param title        String
   * @param message      String
   * @param positiveBtnMessage String
   */
  public static void showMessageAlert(final Context context, String title, String message,
                                      String positiveBtnMessage) {

    new AlertDialog.Builder(context)
        .setCancelable(false)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveBtnMessage, new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int whichButton) {
            dialog.dismiss();
          }
        })
        .create()
        .show();

  }

  /**
   * Show a snack bar.
   *
   * @param container View
   * @param message String
   */
  public static void showSnackbar(View container, String message) {
    Snackbar.make(container, message, Snackbar.LENGTH_LONG).show();
  }


  /**
   * Show a task complete sheet with text.
   *
   * @param fragmentManager FragmentManager.
   * @param message Message
   */
  public static void showTaskCompleteWithTitle(FragmentManager fragmentManager, String message) {
    // Shown with a null tag, so updateTaskCompleteText and dismissTaskCompleteSheet will not find
    // this sheet.
    TaskCompleteBottomSheetDialogFragment.Companion.newInstance(message)
        .show(fragmentManager, null);  }

  /**
   * Show a task complete dialog.
   *
   * @param fragmentManager FragmentManager.
   * @param message String
   * @param millisecondsDelay Duration in milliseconds
   */
  public static void showTaskCompleteWithDuration(FragmentManager fragmentManager, String message,
                                                  long millisecondsDelay) {
    // Also untagged; it cannot be found later through PROGRESS_TAG.
    TaskCompleteBottomSheetDialogFragment.Companion.newInstanceWithDismiss(message,
        millisecondsDelay)
        .show(fragmentManager, null);

  }

  /**
   * Show a TextInputEditText error.
   *
   * @param textInputLayout TextInputLayout
   * @param message String
   */
  public static void showInputError(TextInputLayout textInputLayout, String message) {
    textInputLayout.setError(message);
  }

  /**
   * Show a toast message.
   *
   * @param context Context
   * @param message String
   */
  public static void showToast(Context context, String message) {
    Toast.makeText(context, message, Toast.LENGTH_LONG).show();
  }

  /**
   * Show a alert dialog with two options (POSITIVE, NEGATIVE).
   *
   * @param context Context.
   * @param dialogClickListener SimpleCallback
   */
  public static void showTwoOptionAlert(final Context context,
                                        String title,
                                        String message,
                                        String positiveBtnMessage,
                                        String negativeBtnMessage,
                                        SimpleCallback dialogClickListener) {
    // Failures while building or showing the dialog are logged and swallowed.
    try {
      createTwoOptionDialog(context, title, message, positiveBtnMessage, negativeBtnMessage,
          dialogClickListener)
          .show();
    } catch (Exception exception) {
      AppLogger.logErrorWithThrowable(TAG, "showTwoOptionAlert", exception);
    }
  }

  /**
   * Initiate a phone call.
   *
   * @param context Context
   * @param phoneNumber phoneNumber
   */
  public static void dialPhoneNumber(Context context, String phoneNumber) {
    // Returns silently on a null context or a missing number.
    if (phoneNumber == null || phoneNumber.isEmpty() || context == null) {
      return;
    }
    // ACTION_DIAL only opens the dialer with the number filled in; the user still places the call.
    // For example, "555" becomes the uri "tel:555".
    Intent dialIntent = new Intent(Intent.ACTION_DIAL);
    dialIntent.setData(Uri.parse("tel:" + phoneNumber));
    context.startActivity(dialIntent);
  }

  /**
   * Update the task complete title.
   *
   * @param message Message to show.
   * @param millisecondsDelay Duration in milliseconds
   * @param fragmentManager FragmentManager.
   */
  public static void updateTaskCompleteText(String message, Long millisecondsDelay,
                                            FragmentManager fragmentManager) {
    // Nothing happens unless a sheet added with PROGRESS_TAG is currently attached.
    Fragment fragment = fragmentManager.findFragmentByTag(PROGRESS_TAG);
    if (fragment instanceof TaskCompleteBottomSheetDialogFragment) {
      ((TaskCompleteBottomSheetDialogFragment) fragment).showTaskCompleted(message, millisecondsDelay);
    }
  }


  /**
   * Create a alert dialog with one option.
   *
   * @param context Context
   * @param title String
   * @param message String
   * @param positiveBtnMessage String
   */
  public static AlertDialog createSingleOptionDialog(final Context context,
                                                   DialogInterface.OnClickListener clickListener,
                                                   String title,
                                                   String message,
                                                   String positiveBtnMessage) {
    // Not cancelable, so the only way to close the dialog is the positive button. clickListener is
    // responsible for any work beyond that.
    return new AlertDialog.Builder(context)
        .setCancelable(false)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveBtnMessage, clickListener)

        .create();
  }

  /**
   * Show a alert dialog with two options.
   *
   * @param context  Context
   * @param title    String
   * @param message  String
   * @param negativeBtnMessage String
   * @param positiveBtnMessage String
   * @param onSimpleCallback SimpleCallback
   */
  @NonNull
  public static AlertDialog createTwoOptionDialog(Context context,
                                                String title,
                                                String message,
                                                String positiveBtnMessage,
                                                String negativeBtnMessage,
                                                SimpleCallback onSimpleCallback) {
    // Not cancelable; each button's handler calls the callback and then dismisses.
    return new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)
        .setCancelable(false)
        .setTitle(title)
        .setMessage(message)
        .setNegativeButton(negativeBtnMessage, (dialog, which) -> onAlertNegative(onSimpleCallback, dialog, which))
        .setPositiveButton(positiveBtnMessage, (dialog, which) -> onAlertPositive(onSimpleCallback, dialog, which))
        .create();
  }

  /**
   * MenuBuilder and MenuPopupHelper are library-internal AppCompat classes, so restricted-API lint
   * is suppressed.
   */
  @SuppressLint("RestrictedApi")
  public static MenuPopupHelper createSprayingHistoryPopup(
      Context context, View anchorView, SprayMachineSummaryAdapter.MachineActionListener listener,
      WeMachine weMachine) {

    MenuBuilder menuBuilder = new MenuBuilder(context);

    MenuInflater inflater = new MenuInflater(context);

    inflater.inflate(R.menu.menu_popup_spraying_history, menuBuilder);

    // The popup is returned unshown; the caller must call show().
    MenuPopupHelper popup = new MenuPopupHelper(context, menuBuilder, anchorView);

    // Forces the menu resource's icons to be drawn next to the items.
    popup.setForceShowIcon(true);

    menuBuilder.setCallback(new MenuBuilder.Callback() {
                    @Override
                    public boolean onMenuItemSelected(@NonNull MenuBuilder menu, @NonNull MenuItem item) {
                        // Each item passes the same weMachine to its listener method. Unknown
                        // items return false so default handling continues.
                        switch (item.getItemId()) {
                            case R.id.pop_up_view_spraying_history:
                                listener.onMachineClicked(weMachine);
                                return true;
                            case R.id.pop_up_view_on_map:
                                listener.onMachineOptionsClicked(weMachine);
                                return true;
                        }
                        return false;
                    }
                    @Override
                    public void onMenuModeChange(MenuBuilder menu) { }
                });

    return popup;
  }

  /**
   * Returns null once hideProgressDialog has run, or if no loading dialog has been shown yet.
   */
  public static Dialog getLoadingDialog() {
    return loadingDialog;
  }

  /**
   * Dismiss the active task complete sheet.
   *
   * @param fragmentManager FragmentManager
   */
  public static void dismissTaskCompleteSheet(FragmentManager fragmentManager) {
    // Lookup or dismiss failures are logged and swallowed, so callers never see an exception.
    try {
      Fragment fragment = fragmentManager.findFragmentByTag(PROGRESS_TAG);
      if (fragment instanceof TaskCompleteBottomSheetDialogFragment) {
        ((TaskCompleteBottomSheetDialogFragment) fragment).dismiss();
      }

    } catch (Exception exception) {
      AppLogger.logErrorWithThrowable(TAG, "showSingleOptionAlert", exception);

    }
  }

  /**
   * Hide software keyboard.
   */
  public static void hideKeyboard(Context context) {
    // toggleSoftInput toggles, so this can show the keyboard when it is currently hidden.
    if (context.getSystemService(Context.INPUT_METHOD_SERVICE) != null) {
      ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
          .toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
    }
  }

  /**
   * Dismiss progress dialog.
   */
  public static void hideProgressDialog() {
    // Dismisses every static dialog, not only the progress dialog.
    AppLogger.logInfo(TAG, "hideProgressDialog: ");
    try {
      // References are cleared even when the dialog is not showing, so the next show builds a
      // dialog with a fresh context.
      if (progressDialog != null && progressDialog.isShowing()) {
        progressDialog.dismiss();
      }
      progressDialog = null;
      if (loadingDialog != null && loadingDialog.isShowing()) {
        loadingDialog.dismiss();
      }
      loadingDialog = null;

      if (aboutDialog != null && aboutDialog.isShowing()) {
        aboutDialog.dismiss();
      }
      aboutDialog = null;

      if (reasonDialog != null && reasonDialog.isShowing()) {
        reasonDialog.dismiss();
      }
      reasonDialog = null;
    } catch (Exception exception) {
      AppLogger.logErrorWithThrowable(TAG, "hideProgressDialog", exception);

    }
  }

  /**
   * Private method to handle negative button click.
   *
   * @param callback SimpleCallback
   * @param dialog DialogInterface
   * @param id Clicked button
   */
  private static void onConfirmNegative(SimpleCallback callback, DialogInterface dialog, int id) {
    callback.onPositiveAction();
    dialog.dismiss();
  }

  /**
   * Private method to handle positive button click.
   *
   * @param callback SimpleCallback
   * @param dialog DialogInterface
   * @param id Clicked button
   */
  private static void onConfirmPositive(SimpleCallback callback, DialogInterface dialog, int id) {
    callback.onNegativeAction();
    dialog.dismiss();
  }
}
