/*
 * Base for MVP activities that also supplies shared UI helpers: a lazily made blocking progress
 * dialog, a connectivity check, keyboard hiding, and coloured snackbars and toasts for errors and
 * messages. The presenter field is null until onCreate, so getPresenter returns null before then.
 */
package com.rendalix.admin.ui.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.rendalix.admin.R;
import com.google.android.material.snackbar.Snackbar;

/**
 * Activity half of the MVP pair: the presenter is made from the launching intent in onCreate,
 * attached to this screen, and detached in onDestroy.
 */
public abstract class BaseActivity<P extends MvpPresenter> extends AppCompatActivity implements MvpView<P> {

    /**
     * Null until onCreate assigns it.
     */
    private P presenter;
    /**
     * Made on the first showLoading and reused after that.
     */
    private ProgressDialog progressDialog;

    /**
     * Called once per onCreate, before attachView; the result is used at once, so it must not be
     * null.
     */
    @NonNull
    public abstract P createPresenter(@Nullable Intent intent);

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter(getIntent());
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        // Dismisses a showing dialog before the activity is torn down, so the dialog does not
        // outlive its window.
        hideLoading();
        presenter.detachView();
        super.onDestroy();
    }

    public P getPresenter() {
        return presenter;
    }

    @Override
    public void showLoading() {
        // Built once and reused; setCancelable(false) stops the back key from closing it, so it
        // stays up until hideLoading dismisses it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.please_wait));
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing when no dialog exists or it is already hidden, so it may be called before
        // showLoading or more than once.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public boolean hasNetworkConnection() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null ConnectivityManager and no active network both count as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public void hideKeyboard() {
        // With no focused view there is no window token to use, so the keyboard is left as it is.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void showErrorMessageRes(@StringRes int messageResId) {
        showErrorText(getString(messageResId));
    }

    /**
     * A null message (e.g. an exception without one) falls back to the default error text.
     */
    public void showErrorText(@Nullable String message) {
        showSnackbar(message != null ? message : getString(R.string.default_error), R.color.colorErrorRed);
    }

    public void showError(String message) {
        showErrorText(message);
    }

    public void showMessage(String message) {
        // White text marks an ordinary message, while errors use the red colour.
        showSnackbar(message, R.color.colorWhite);
    }

    public void showInfoMessageRes(@StringRes int messageResId) {
        showMessage(getString(messageResId));
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showToastRes(@StringRes int messageResId) {
        // Passes the resource id for Toast to resolve itself.
        Toast.makeText(this, messageResId, Toast.LENGTH_SHORT).show();
    }

    private void showSnackbar(String message, @ColorRes int color) {
        // Anchored to the content root, so it works with any layout; it stays for the long
        // snackbar duration.
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
        // The message TextView inside the snackbar's layout; recolouring it changes only the text
        // colour, not the background.
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(ContextCompat.getColor(this, color));
        snackbar.show();
    }
}
