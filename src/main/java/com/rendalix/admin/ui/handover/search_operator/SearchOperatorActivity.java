/*
 * Lets the user look up an operator by a mobile number and open that operator's handover. A search
 * starts by itself whenever the field holds exactly 10 characters, or through validateAndSearch
 * when Done is pressed, and reaches the presenter only when a network is available. The presenter
 * answers through showLoading, showOperator, showOperatorNotFound, showOperatorNotAssigned and
 * hideLoading. Tapping the details card opens the view screen for a finished handover or the
 * handover screen for a pending one, and returning from the handover screen repeats the search.
 */
package com.rendalix.admin.ui.handover.search_operator;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.ui.base.BaseActivity;
import com.rendalix.admin.ui.handover.HandoverActivity;
import com.rendalix.admin.ui.handover.view_handover_activity.ViewHandoverActivity;
import com.rendalix.admin.utils.BookingListUtils;
import com.rendalix.admin.utils.NetworkUtils;
import com.bumptech.glide.Glide;

public class SearchOperatorActivity extends BaseActivity<SearchOperatorPresenter> implements SearchOperatorView, TextWatcher, View.OnClickListener {
    private Toolbar toolbar;
    private EditText mobileEdit;
    private CardView detailsCard;
    private TextView nameView;
    private TextView mobileView;
    private ImageView profileImage;
    private TextView statusView;
    /**
     * Set only by showOperator and read by onClick. The card is hidden on every edit and on
     * not-found or not-assigned answers, so a tap reaches only the operator last shown.
     */
    private WeEmployee selectedOperator;
    private Dialog loadingDialog;

    /**
     * Offline, no request is made; the keyboard is hidden and an error message is shown instead.
     */
    private void searchOperator(String mobileNumber) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            getPresenter().searchOperatorByMobile(mobileNumber);
        } else {
            hideKeyboard();
            showErrorMessageRes(R.string.snackbar_internet_unavailable);
        }
    }


    public static Intent createIntent(Context context) {
        return new Intent(context, SearchOperatorActivity.class);
    }

    private void onToolbarNavigationClick(View view) {
        onBackPressed();
    }

    /**
     * Only the length is checked: "98765" sets an error on the field, while any 10 characters,
     * digits or not, are searched.
     */
    private void validateAndSearch(){
        if (mobileEdit.getText().length() == 10) {
            searchOperator(mobileEdit.getText().toString());
        } else {
            mobileEdit.setError(getString(R.string.error_valid_mobile));
        }
    }

    @Override
    public void hideLoading() {
        // Clearing the reference lets the next showLoading build a new dialog, since a held
        // reference is what stops showLoading from adding a second one.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    @Override
    public void showLoading() {
        // Built only when none is held, so repeated calls show a single dialog. The user cannot
        // cancel it; only hideLoading removes it.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this, R.style.LoadingDialogTheme);
            loadingDialog.setContentView(R.layout.progressbar);
            ImageView imageView = loadingDialog.findViewById(R.id.iv_loading_gif);
            Glide.with(this).load(R.drawable.upl_logo).into(imageView);
            TextView tvMessage = loadingDialog.findViewById(R.id.tv_message);
            tvMessage.setText(R.string.please_wait);
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }
    }

    @Override
    public void showOperatorNotAssigned() {
        detailsCard.setVisibility(View.GONE);
        showErrorMessageRes(R.string.msg_operator_not_assigned);
    }

    @Override
    @NonNull
    public SearchOperatorPresenter createPresenter(@Nullable Intent intent) {
        return new SearchOperatorPresenter();
    }

    @Override
    public void init() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        toolbar.setNavigationOnClickListener(this::onToolbarNavigationClick);
        setTitle(getString(R.string.label_operator_handover));
        nameView = findViewById(R.id.tv_lbl_name);
        mobileView = findViewById(R.id.tv_lbl_mobile);
        statusView = findViewById(R.id.tv_status);
        profileImage = findViewById(R.id.fo_profile_image_view);
        mobileEdit = findViewById(R.id.edt_mobile);
        mobileEdit.addTextChangedListener(this);
        mobileEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes Done; other actions fall through to default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    validateAndSearch();
                    return true;
                }
                return false;
            }
        });
        detailsCard = findViewById(R.id.cv_operator_details);
        detailsCard.setOnClickListener(this);
    }

    @Override
    public void showOperatorNotFound() {
        detailsCard.setVisibility(View.GONE);
        showErrorMessageRes(R.string.msg_operator_not_found);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 241 is the request code used in onClick for the handover screen. The search reruns with
        // the current text whatever the result code, so the card shows the updated status.
        if (requestCode == 241){
            validateAndSearch();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cv_operator_details){
            if (selectedOperator!=null){
              // A null handover flag counts as pending and opens the handover screen for a result.
              if (selectedOperator.getHandoverDone()!=null && selectedOperator.getHandoverDone()){
                  startActivity(ViewHandoverActivity.createIntent(this,selectedOperator));
              } else {
                  startActivityForResult(HandoverActivity.createIntent(this,selectedOperator), 241);
              }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_operator);
        init();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Hiding the card on every edit keeps stale details off screen. Each edit that leaves
        // exactly 10 characters, such as replacing one digit, sends a search, and pressing Done at
        // 10 characters sends another.
        detailsCard.setVisibility(View.GONE);
        if (mobileEdit.getText().length() == 10) {
            searchOperator(mobileEdit.getText().toString());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void showOperator(WeEmployee operator) {
        selectedOperator = operator;
        detailsCard.setVisibility(View.VISIBLE);
        nameView.setText(operator.getFullName());
        mobileView.setText(operator.getMobileNumber());
        // The flag maps to done in green or pending in grey, unlike the active and inactive labels
        // in the employee list.
        if (operator.getHandoverDone()!=null && operator.getHandoverDone()){
            statusView.setText(getString(R.string.label_done));
            statusView.setTextColor(ContextCompat.getColor(this,R.color.colorBreakdownStatusGreen));
        } else {
            statusView.setText(getString(R.string.lbl_pending));
            statusView.setTextColor(ContextCompat.getColor(this,R.color.grey_676767));
        }
        profileImage.setImageDrawable(BookingListUtils.createLetterAvatarLong(operator.getFullName(), operator.getServerId()));
    }
}
