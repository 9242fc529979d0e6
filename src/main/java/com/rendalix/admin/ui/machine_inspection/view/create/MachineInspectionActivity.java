/*
 * Records a machine inspection. The user picks a machine, which fills the operator, FO and BDO
 * contact cards. The user also attaches photos, opens a checklist, collects operator and admin
 * signatures, sets a rating and writes a comment, then submits through MachineInspectionPresenter.
 * Each sub-task runs as a separate activity started for a result, and onActivityResult routes each
 * result by request code into the shared fields selectedEmployeeDetail, photoPaths, checkPoints
 * and the two signature paths. On submit, showEmptyState validates those fields, showLoadError
 * asks for confirmation, and onPositiveAction hands everything to the presenter. The presenter
 * answers through onSubmitSucceeded or onSubmitFailed, and both dismiss the loading dialog.
 */
package com.rendalix.admin.ui.machine_inspection.view.create;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.rendalix.admin.R;
import com.rendalix.admin.data.local.db.entities.EMachineEmployeeDetail;
import com.rendalix.admin.data.local.db.entities.EMachineInspectionCheckPoint;
import com.rendalix.admin.data.repositories.ConfigProvider;
import com.rendalix.admin.data.repositories.EventLoggingRepository;
import com.rendalix.admin.ui.base.BaseActivity;
import com.rendalix.admin.ui.machine_inspection.fill_check_points.FillMachineInspectionListActivity;
import com.rendalix.admin.ui.machine_inspection.machine_selection.MachineEmployeeSelectionActivity;
import com.rendalix.admin.ui.signature_screen.SignatureActivity;
import com.rendalix.admin.utils.DialogUtils;
import com.rendalix.admin.utils.BookingListUtils;
import com.rendalix.admin.utils.SimpleCallback;
import com.rendalix.admin.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.upl.photo_picker.PhotoPicker;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MachineInspectionActivity extends BaseActivity<MachineInspectionPresenter>
    implements MachineInspectionView, View.OnClickListener, SimpleCallback, View.OnTouchListener {
  private static final String TAG = "MachineInspectionActivi";

  /**
   * Request codes for onActivityResult. They share one switch with the literal codes 233 (photo
   * picker), 123 (machine selection) and 100 (speech), so every value must stay distinct.
   */
  private static final int REQUEST_OPERATOR_SIGNATURE = 1552;
  private static final int REQUEST_ADMIN_SIGNATURE = 1352;
  private static final int REQUEST_CHECKLIST = 1442;

  Toolbar toolbar;

  CardView machineCard;
  TextView machineText;
  CardView uploadImageCard;
  AppCompatButton submitButton;

  /**
   * Null until a machine is chosen. While null, all three contact cards are hidden and validation
   * stops at the machine check.
   */
  EMachineEmployeeDetail selectedEmployeeDetail;

  private RelativeLayout imageRow1, imageRow2, imageRow3;
  private TextView imageName1, imageName2, imageName3;
  private ImageView cameraIcon;
  private Dialog loadingDialog;
  /**
   * Filled first by the presenter's load through showCheckPoints, then replaced wholesale by the
   * checklist screen's result; this list is what gets submitted.
   */
  private List<EMachineInspectionCheckPoint> checkPoints;
  private CardView checklistCard;
  private CardView operatorCard;
  private ImageView operatorProfileImage;
  private TextView operatorNameText;
  private TextView operatorMobileText;
  private CardView foCard;
  private ImageView foProfileImage;
  private TextView foNameText;
  private TextView foMobileText;
  private CardView bdoCard;
  private ImageView bdoProfileImage;
  private TextView bdoNameText;
  private TextView bdoMobileText;
  /**
   * Null or empty means not yet signed. Each path is set only from SignatureActivity's result and
   * is passed back to it when re-signing.
   */
  private String operatorSignaturePath;
  private String adminSignaturePath;
  private TextView operatorSignatureLabel;
  private ImageView operatorSignatureImage;
  private TextView adminSignatureLabel;
  private ImageView adminSignatureImage;
  private RatingBar ratingBar;
  EditText commentEdit;

  /**
   * Replaced rather than appended to when the picker returns. It is also handed to the picker as
   * the pre-selection, so reopening it keeps earlier choices.
   */
  ArrayList<String> photoPaths = new ArrayList<>();

  /**
   * Carries no extras; the screen loads its check points itself in init.
   */
  public static Intent createIntent(Context context) {
    return new Intent(context, MachineInspectionActivity.class);
  }

  private void onNavigationClick(View view) {
    onBackPressed();
  }

  /**
   * Asks for free-form speech in the en_IN locale. The answer comes back under request code 100,
   * where the first candidate replaces the comment text. If no recognizer activity exists,
   * startActivityForResult throws ActivityNotFoundException and a toast is shown instead.
   */
  private void startSpeechRecognition() {
    Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en_IN");
    intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "");

    try {
      startActivityForResult(intent, 100);
    } catch (ActivityNotFoundException e) {
      Toast.makeText(getApplicationContext(),
          getString(R.string.speech_not_supported),
          Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * The BDO card is hidden when there is no machine or no BDO id. A missing name or mobile shows
   * as "-", and the avatar is built from the name and id.
   */
  private void bindBdoDetails() {
    if (selectedEmployeeDetail == null || selectedEmployeeDetail.getBdoId() == null) {
      bdoCard.setVisibility(View.GONE);
    } else {
      bdoCard.setVisibility(View.VISIBLE);
      bdoNameText.setText(StringUtils.isNotNullOrEmpty(selectedEmployeeDetail.getBdoName())
          ? selectedEmployeeDetail.getBdoName() : "-");
      bdoMobileText.setText(StringUtils.isNotNullOrEmpty(selectedEmployeeDetail.getBdoMobile())
          ? selectedEmployeeDetail.getBdoMobile() : "-");
      bdoProfileImage.setImageDrawable(
          BookingListUtils.createLetterAvatarLong(selectedEmployeeDetail.getBdoName(),
              selectedEmployeeDetail.getBdoId() != null ? selectedEmployeeDetail.getBdoId() : 0));
    }
  }

  /**
   * Same rules as the BDO card, applied to the FO fields.
   */
  private void bindFoDetails() {
    if (selectedEmployeeDetail == null || selectedEmployeeDetail.getFoId() == null) {
      foCard.setVisibility(View.GONE);
    } else {
      foCard.setVisibility(View.VISIBLE);
      foNameText.setText(StringUtils.isNotNullOrEmpty(selectedEmployeeDetail.getFoName())
          ? selectedEmployeeDetail.getFoName() : "-");
      foMobileText.setText(StringUtils.isNotNullOrEmpty(selectedEmployeeDetail.getFoMobile())
          ? selectedEmployeeDetail.getFoMobile() : "-");
      foProfileImage.setImageDrawable(
          BookingListUtils.createLetterAvatarLong(selectedEmployeeDetail.getFoName(),
              selectedEmployeeDetail.getFoId() != null ? selectedEmployeeDetail.getFoId() : 0));
    }
  }

  /**
   * Same rules as the BDO card, applied to the operator fields.
   */
  private void bindOperatorDetails() {
    if (selectedEmployeeDetail == null || selectedEmployeeDetail.getOperatorId() == null) {
      operatorCard.setVisibility(View.GONE);
    } else {
      operatorCard.setVisibility(View.VISIBLE);
      operatorNameText.setText(StringUtils.isNotNullOrEmpty(selectedEmployeeDetail.getOperatorName())
          ? selectedEmployeeDetail.getOperatorName() : "-");
      operatorMobileText.setText(StringUtils.isNotNullOrEmpty(selectedEmployeeDetail.getOperatorMobile())
          ? selectedEmployeeDetail.getOperatorMobile() : "-");
      operatorProfileImage.setImageDrawable(
          BookingListUtils.createLetterAvatarLong(selectedEmployeeDetail.getOperatorName(),
              selectedEmployeeDetail.getOperatorId() != null ? selectedEmployeeDetail.getOperatorId() : 0));
    }
  }

  /**
   * Shows up to three file names in fixed slots, with imageRow2 holding the first photo and
   * imageRow1 and imageRow3 holding the second and third. Further photos are kept in photoPaths
   * but not listed.
   */
  private void showSelectedPhotos(ArrayList<String> photos) {
    photoPaths = new ArrayList<>();
    photoPaths = photos;
    // A non-empty selection swaps the camera icon for a cancel icon, so the next tap on it clears
    // the photos instead of opening the picker.
    if (photoPaths.size() != 0) {
      cameraIcon.setImageDrawable(getDrawable(R.drawable.ic_cancel_24dp));
    } else {
      cameraIcon.setImageDrawable(getDrawable(R.drawable.ic_camera));
      imageRow1.setVisibility(View.GONE);
      imageName1.setVisibility(View.GONE);
      imageRow3.setVisibility(View.GONE);
      imageName3.setVisibility(View.GONE);
      imageName2.setText(getString(R.string.label_upload_image));
    }

    // Example with two photos: i=0 shows row 2 with the first file name and hides rows 1 and 3,
    // then i=1 shows row 1 with the second name, while row 3 stays hidden. Only the file name is
    // displayed, not the full path.
    for (int i = 0; i < photoPaths.size(); i++) {
      File f = new File(photoPaths.get(i));
      switch (i) {
        case 0:
          imageRow2.setVisibility(View.VISIBLE);
          imageName2.setVisibility(View.VISIBLE);
          imageRow1.setVisibility(View.GONE);
          imageName1.setVisibility(View.GONE);
          imageRow3.setVisibility(View.GONE);
          imageName3.setVisibility(View.GONE);
          imageName2.setText(f.getName());
          break;
        case 1:
          imageRow1.setVisibility(View.VISIBLE);
          imageName1.setVisibility(View.VISIBLE);
          imageRow3.setVisibility(View.GONE);
          imageName3.setVisibility(View.GONE);
          imageName1.setText(f.getName());
          break;
        case 2:
          imageRow3.setVisibility(View.VISIBLE);
          imageName3.setVisibility(View.VISIBLE);
          imageName3.setText(f.getName());
          break;
        default:
          break;
      }
    }
  }

  /**
   * The label reads "type / number". A null detail resets the label and, through the three bind
   * calls, hides every contact card.
   */
  private void bindSelectedMachine(EMachineEmployeeDetail eMachineEmployeeDetail) {
    if (eMachineEmployeeDetail != null) {
      selectedEmployeeDetail = eMachineEmployeeDetail;
      machineText.setText(selectedEmployeeDetail.getMachineType() + " / " + selectedEmployeeDetail.getMachineNumber());
    } else {
      selectedEmployeeDetail = null;
      machineText.setText(R.string.select_machine);
    }

    bindOperatorDetails();
    bindFoDetails();
    bindBdoDetails();
  }

  /**
   * Clearing the field lets showLoading build a fresh dialog next time. Because showLoading does
   * nothing while a dialog exists, repeated calls never stack dialogs.
   */
  @Override
  public void hideLoading() {
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
    loadingDialog = null;
  }

  /**
   * A non-empty list is kept with every check point's answer preset to true before the user opens
   * the checklist. A null or empty list shows an error toast and closes the screen.
   */
  @Override
  public void showCheckPoints(List<EMachineInspectionCheckPoint> eMachineInspectionCheckPointList) {
    checkPoints = eMachineInspectionCheckPointList;
    if (eMachineInspectionCheckPointList != null && !eMachineInspectionCheckPointList.isEmpty()) {

      for (EMachineInspectionCheckPoint checkPoint : eMachineInspectionCheckPointList) {
        checkPoint.setAnswerBoolean(true);
      }

      hideLoading();

    } else {
      hideLoading();

      Toast.makeText(this, R.string.default_error, Toast.LENGTH_SHORT).show();
      finish();
    }
  }

  /**
   * The dialog is non-cancelable, so back presses cannot dismiss it; it closes only through
   * hideLoading. Glide loads the logo drawable into the dialog's image view.
   */
  @Override
  public void showLoading() {
    if (loadingDialog == null) {
      loadingDialog = new Dialog(this, R.style.LoadingDialogTheme);
      loadingDialog.setContentView(R.layout.progressbar);
      @SuppressLint("CutPasteId") ImageView progressBar = loadingDialog.findViewById(R.id.iv_loading_gif);

      Glide.with(this)
          .load(R.drawable.upl_logo)
          .into(progressBar);

      TextView tvMessage = loadingDialog.findViewById(R.id.tv_message);
      tvMessage.setText(R.string.please_wait);

      loadingDialog.setCancelable(false);
      loadingDialog.show();
    }
  }

  /**
   * Reached from onClick only after showEmptyState has passed. It shows a confirm or cancel alert
   * with this activity as the SimpleCallback.
   */
  @Override
  public void showLoadError() {
    DialogUtils.showTwoOptionAlert(this,
        getString(R.string.label_machine_inspection),
        getString(R.string.msg_want_to_continue),
        getString(R.string.confirm),
        getString(R.string.cancel),
        this);
  }

  /**
   * Checks the inputs in a fixed order and throws on the first one missing, carrying a user-facing
   * message that onClick displays. The order is machine, photos, operator signature, admin
   * signature, a rating above zero, and a comment that is not blank once trimmed. For example,
   * with neither a machine nor photos, only the select-machine error appears. Check points are not
   * checked here.
   */
  @Override
  public void showEmptyState() throws IllegalArgumentException {
    if (selectedEmployeeDetail == null) {
      throw new IllegalArgumentException(getString(R.string.error_select_machine));
    } else if (photoPaths == null || photoPaths.isEmpty()) {
      throw new IllegalArgumentException(getString(R.string.error_message_upload_image));
    } else if (StringUtils.isNullOrEmpty(operatorSignaturePath)) {
      throw new IllegalArgumentException(getString(R.string.error_message_please_add_operator_signature));
    } else if (StringUtils.isNullOrEmpty(adminSignaturePath)) {
      throw new IllegalArgumentException(getString(R.string.error_message_please_add_your_signature));
    } else if (ratingBar.getRating() <= 0) {
      throw new IllegalArgumentException(getString(R.string.error_rate_operator));
    } else if (StringUtils.isNullOrEmpty(commentEdit.getText().toString().trim())) {
      throw new IllegalArgumentException(getString(R.string.error_comment));
    }
  }

  @Override
  @NonNull
  public MachineInspectionPresenter createPresenter(@Nullable Intent args) {
    return new MachineInspectionPresenter();
  }

  /**
   * Logs the failure event and shows a generic error. The screen stays open with every input
   * intact, so the user can submit again.
   */
  @Override
  public void onSubmitFailed() {
    EventLoggingRepository.getInstance().logMachineInspectionFailedEvent();
    hideLoading();
    showErrorMessageRes(R.string.default_error);
  }

  /**
   * The label and icon reflect only whether a signature path is set: a checked icon when set, an
   * add icon otherwise.
   */
  public void updateAdminSignatureState() {
    if (StringUtils.isNotNullOrEmpty(adminSignaturePath)) {
      adminSignatureLabel.setText(getString(R.string.label_your_signature_added));
      adminSignatureImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_checked));
    } else {
      adminSignatureLabel.setText(getString(R.string.label_add_your_signature));
      adminSignatureImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_add_circle_24dp));
    }
  }

  /**
   * Same rule as the admin signature, for the operator signature.
   */
  public void updateOperatorSignatureState() {
    if (StringUtils.isNotNullOrEmpty(operatorSignaturePath)) {
      operatorSignatureLabel.setText(getString(R.string.label_operator_signature_added));
      operatorSignatureImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_checked));
    } else {
      operatorSignatureLabel.setText(getString(R.string.label_add_operator_signature));
      operatorSignatureImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_add_circle_24dp));
    }
  }

  /**
   * Called from onCreate after setContentView, since every findViewById below depends on that
   * layout. The presenter load comes last, so every view field is assigned before its response
   * arrives.
   */
  @Override
  public void init() {
    EventLoggingRepository.getInstance().logMachineInspectionScreenEvent();
    toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayShowTitleEnabled(true);
    toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
    toolbar.setNavigationOnClickListener(this::onNavigationClick);
    getSupportActionBar().setTitle(getString(R.string.label_machine_inspection));
    uploadImageCard = findViewById(R.id.cv_upload_image);
    uploadImageCard.setOnClickListener(this);
    machineCard = findViewById(R.id.cv_machine);
    machineCard.setOnClickListener(this);
    machineText = findViewById(R.id.tv_machine);
    // Both the machine card and its text open machine selection, so each gets this listener.
    machineText.setOnClickListener(this);
    machineText.setText(getString(R.string.select_machine));
    operatorCard = findViewById(R.id.cv_operator_details);
    operatorNameText = findViewById(R.id.tv_lbl_name_operator);
    operatorMobileText = findViewById(R.id.tv_lbl_mobile_operator);
    operatorProfileImage = findViewById(R.id.iv_profile_image_view_operator);

    foCard = findViewById(R.id.cv_fo_details);
    foNameText = findViewById(R.id.tv_lbl_name_fo);
    foMobileText = findViewById(R.id.tv_lbl_mobile_fo);
    foProfileImage = findViewById(R.id.iv_profile_image_view_fo);

    bdoCard = findViewById(R.id.cv_bdo_details);
    bdoNameText = findViewById(R.id.tv_lbl_name_bdo);
    bdoMobileText = findViewById(R.id.tv_lbl_mobile_bdo);
    bdoProfileImage = findViewById(R.id.iv_profile_image_view_bdo);
    submitButton = findViewById(R.id.btn_submit);
    submitButton.setOnClickListener(this);
    imageRow1 = findViewById(R.id.rel_img_1);
    imageRow2 = findViewById(R.id.rel_img_2);
    imageRow3 = findViewById(R.id.rel_img_3);
    imageName1 = findViewById(R.id.tv_image_name_1);
    imageName2 = findViewById(R.id.tv_image_name_2);
    imageName3 = findViewById(R.id.tv_image_name_3);

    cameraIcon = findViewById(R.id.iv_camera);
    cameraIcon.setOnClickListener(this);
    checklistCard = findViewById(R.id.cv_inspection_checklist);
    checklistCard.setOnClickListener(this);
    operatorSignatureLabel = findViewById(R.id.tv_lbl_operator_signature);
    operatorSignatureImage = findViewById(R.id.iv_operator_signature);
    adminSignatureLabel = findViewById(R.id.tv_lbl_assistant_admin_signature);
    adminSignatureImage = findViewById(R.id.iv_assistant_admin_signature);
    findViewById(R.id.cv_add_operator_signature).setOnClickListener(this);
    findViewById(R.id.cv_add_assistant_admin_signature).setOnClickListener(this);
    ratingBar = findViewById(R.id.rating);
    commentEdit = findViewById(R.id.edt_comment);
    // The touch listener detects taps on the comment field's right-hand drawable; see onTouch.
    commentEdit.setOnTouchListener(this);

    getPresenter().loadCheckPoints();
  }

  /**
   * Returns RESULT_OK to the caller before finishing.
   */
  @Override
  public void onSubmitSucceeded() {
    EventLoggingRepository.getInstance().logMachineInspectionRaisedEvent();
    hideLoading();

    Toast.makeText(this, R.string.message_machine_inspection_successful, Toast.LENGTH_SHORT).show();
    setResult(RESULT_OK);
    finish();
  }

  @Override
  public void onPositiveAction() {
    // Submission runs from this callback, which showLoadError hands to
    // DialogUtils.showTwoOptionAlert, while onNegativeAction does nothing. The comment goes out
    // untrimmed, even though validation checks only its trimmed form.
    getPresenter().submitInspection(this,
        selectedEmployeeDetail,
        checkPoints,
        photoPaths,
        operatorSignaturePath,
        adminSignaturePath,
        ratingBar.getRating(),
        commentEdit.getText().toString());
  }

  @Override
  public void onNegativeAction() {

  }

  /**
   * The maximum image count comes from ConfigProvider. The result comes back under request code
   * 233 as the "SELECTED_PHOTOS" string list.
   */
  public void openPhotoPicker() {
    PhotoPicker.builder()
        .setMaxImageCount(ConfigProvider.getInstance().getMaxImageCountForPhotoPicker())
        .setMaxSelectionLimit(20)
        .setShowCamera(true)
        .setShowGif(true)
        .selectedPhotos(photoPaths)
        .setPreviewEnabled(false)
        .start(this, 233);
  }

  /**
   * The photo, signature and checklist cases act on any non-null data whatever the resultCode. The
   * machine and speech cases also require RESULT_OK.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    switch (requestCode) {
      case 233:
        if (data != null) {
          showSelectedPhotos(data.getStringArrayListExtra("SELECTED_PHOTOS"));
        }
        break;

      case REQUEST_OPERATOR_SIGNATURE:
        if (data != null) {
          operatorSignaturePath = data.getStringExtra("SIGNATURE_FILE_PATH");

          updateOperatorSignatureState();
        }
        break;

      case REQUEST_ADMIN_SIGNATURE:
        if (data != null) {
          adminSignaturePath = data.getStringExtra("SIGNATURE_FILE_PATH");

          updateAdminSignatureState();
        }
        break;

      case 123:
        if (resultCode == RESULT_OK) {
          if (data != null) {
            // If the extra is absent this is null, and bindSelectedMachine then resets the screen
            // to its no-machine state.
            EMachineEmployeeDetail eMachineEmployeeDetail = data.getParcelableExtra("SELECTED_MACHINE");
            bindSelectedMachine(eMachineEmployeeDetail);
          }
        }
        break;
      case REQUEST_CHECKLIST:
        if (data != null) {
          // The whole list is replaced by the one the checklist screen returns, answers included.
          checkPoints = data.getParcelableArrayListExtra("INSPECTION_CHECKPOINTS");
        }
        break;
      case 100:
        if (resultCode == RESULT_OK && data != null) {
          ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
          // The first entry of EXTRA_RESULTS is the recognizer's top candidate. It overwrites any
          // text already typed rather than appending to it.
          commentEdit.setText(result.get(0));
        }
        break;
      default:
        break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before init, which looks up every view in it.
    setContentView(R.layout.activity_machine_inspection);

    init();
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_machine:
      case R.id.cv_machine: {
        // The current selection is passed along, and the result returns under code 123.
        startActivityForResult(MachineEmployeeSelectionActivity.createIntent(this, selectedEmployeeDetail), 123);
      }
      break;

      case R.id.btn_submit: {
        try {
          // Validation throws before any dialog is shown, so a failed check goes straight to
          // showErrorText with the message from showEmptyState.
          showEmptyState();
          showLoadError();

        } catch (IllegalArgumentException e) {
          showErrorText(e.getMessage());
        }
      }
      break;

      case R.id.cv_add_assistant_admin_signature: {
        startActivityForResult(SignatureActivity.newIntent(this,
            getString(R.string.label_add_your_signature),
            adminSignaturePath),
            REQUEST_ADMIN_SIGNATURE);
      }
      break;

      case R.id.cv_add_operator_signature: {
        startActivityForResult(SignatureActivity.newIntent(this,
            getString(R.string.label_add_operator_signature),
            operatorSignaturePath),
            REQUEST_OPERATOR_SIGNATURE);
      }
      break;

      case R.id.cv_inspection_checklist:
        // The current check points go out, and the edited list comes back under REQUEST_CHECKLIST.
        startActivityForResult(FillMachineInspectionListActivity.newIntent(this, checkPoints), REQUEST_CHECKLIST);
        break;

      case R.id.cv_upload_image: {
        openPhotoPicker();
      }
      break;

      case R.id.iv_camera:
        // A non-empty list means the icon currently shows cancel, so a tap clears the selection
        // and restores the camera icon. An empty list means the tap opens the picker.
        if (photoPaths.size() != 0) {
          photoPaths = new ArrayList<>();
          imageName1.setVisibility(View.GONE);
          imageName3.setVisibility(View.GONE);
          imageName2.setText(getString(R.string.label_upload_image));
          cameraIcon.setImageDrawable(getDrawable(R.drawable.ic_camera));
        } else {
          openPhotoPicker();
        }
        break;
    }
  }

  // A tap on the comment field's right-hand drawable starts voice input.
  @SuppressLint("ClickableViewAccessibility")
  @Override
  public boolean onTouch(View v, MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_UP) {
      // getCompoundDrawables()[2] is the right drawable, and the hit test compares the touch x
      // with the view width minus that drawable's width. For example, with a width of 600 and a
      // 48-wide icon, any release at x ≥ 552 starts speech input.
      if (event.getX() >= (commentEdit.getWidth() - commentEdit.getCompoundDrawables()[2]
          .getBounds()
          .width())) {

        startSpeechRecognition();
      }
    }
    // Returning false leaves the touch unconsumed, so the EditText still handles focus and cursor
    // placement normally.
    return false;
  }
}
