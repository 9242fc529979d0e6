/*
 * Drives a screen that records a machine handed from one employee to another. It collects a
 * machine, the receiving employee, a signature, a comment, optional locations and photos, and the
 * inspection checkpoints, then passes them to MachineHandoverPresenter. Each picker screen is
 * started for a result, and onActivityResult routes the reply by request code into the matching
 * field and view. Submitting runs a network check, validateInput and a confirmation dialog.
 * Confirming calls the presenter, which uploads the photos, then the signature, then sends the
 * handover and reports back through showMachineHandover or showProgress.
 */
package com.rendalix.admin.ui.machine_handover;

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
import android.widget.LinearLayout;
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
import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.data.remote.model.WeHandoverCheckPoints;
import com.rendalix.admin.data.remote.model.WeMachine;
import com.rendalix.admin.data.remote.model.WeMachineHandover;
import com.rendalix.admin.data.repositories.ConfigProvider;
import com.rendalix.admin.data.repositories.EventLoggingRepository;
import com.rendalix.admin.data.repositories.UserProvider;
import com.rendalix.admin.ui.base.BaseActivity;
import com.rendalix.admin.ui.machine_breakdown.machine_selection.MachineSelectionActivity;
import com.rendalix.admin.ui.machine_handover.employee_selection.EmployeeSelectionActivity;
import com.rendalix.admin.ui.machine_handover.fill_check_points.FillHandoverInspectionListActivity;
import com.rendalix.admin.ui.signature_screen.SignatureActivity;
import com.rendalix.admin.utils.BookingListUtils;
import com.rendalix.admin.utils.DialogUtils;
import com.rendalix.admin.utils.SimpleCallback;
import com.rendalix.admin.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.upl.photo_picker.PhotoPicker;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MachineHandoverActivity extends BaseActivity<MachineHandoverPresenter> implements MachineHandoverView, View.OnClickListener, View.OnTouchListener, SimpleCallback {

    Toolbar toolbar;
    CardView machineCard;
    TextView machineText;
    EditText newLocationInput;
    EditText currentLocationInput;
    EditText commentInput;
    CardView uploadImageCard;
    AppCompatButton submitButton;
    /**
     * Last machine chosen in the selection screen. It stays null until a result arrives and is
     * sent as the handover's machine.
     */
    WeMachine machine;
    private RelativeLayout imageLayout1;
    private RelativeLayout imageLayout2;
    private RelativeLayout imageLayout3;
    private TextView imageName1;
    private TextView imageName2;
    private TextView imageName3;
    private ImageView cameraIcon;
    /**
     * Single loading dialog shared by showLoading and hideLoading; it is null whenever none is
     * showing.
     */
    private Dialog loadingDialog;
    private LinearLayout fromEmployeeLayout;
    private ImageView deleteFromEmployeeIcon;
    private CardView selectFromEmployeeCard;
    /**
     * Preset to the signed-in user in init and can be replaced or cleared; validateInput does not
     * require it.
     */
    private WeEmployee fromEmployee;
    private CardView signatureCard;
    private ImageView fromEmployeeAvatar;
    private TextView fromEmployeeName;
    private TextView fromEmployeeMobile;
    private LinearLayout toEmployeeLayout;
    private ImageView deleteToEmployeeIcon;
    private ImageView signatureIcon;
    private CardView selectToEmployeeCard;
    private WeEmployee toEmployee;
    private ImageView toEmployeeAvatar;
    private TextView toEmployeeName;
    private TextView signatureText;
    private TextView toEmployeeMobile;
    /**
     * Local file path returned by the signature screen. Whether it is set decides both the
     * signature view and a validation rule, and the presenter uploads it after the photos.
     */
    private String signaturePath;
    /**
     * Loaded from the server at start with every item preset to ok, then replaced by the checklist
     * screen's result; it is sent as the handover's inspection answers.
     */
    private List<WeHandoverCheckPoints> checkPoints;
    private CardView checklistCard;
    /**
     * This code, REQUEST_CHECKLIST and the literals 4, 100 and 233 must stay distinct, because
     * onActivityResult uses the code alone to decide which field a result fills.
     */
    private final int requestCodeSignature = 3553;
    private static final int REQUEST_CHECKLIST = 1442;
    private String tag = MachineHandoverActivity.class.getSimpleName();

    public static Intent createIntent(Context context) {
        return new Intent(context, MachineHandoverActivity.class);
    }

    /**
     * Switches the signature card between its added state and its add prompt; any non-empty path
     * counts as added.
     */
    private void updateSignatureView() {
        if (StringUtils.isNotNullOrEmpty(signaturePath)) {
            signatureText.setText(getString(R.string.label_your_signature_added));
            signatureIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_checked));
        } else {
            signatureText.setText(getString(R.string.label_add_operator_signature));
            signatureIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_add_circle_24dp));
        }
    }

    private void goBack(View view) {
        onBackPressed();
    }

    /**
     * Paths of the chosen photos, replaced on each picker result and emptied by the camera icon;
     * the presenter uploads them in this order.
     */
    ArrayList<String> photoPaths = new ArrayList<>();

    /**
     * Showing google speech input dialog
     */
    private void startSpeechRecognition() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en_IN");
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "");
        // If no app on the device can handle the recognition intent, a toast is shown instead. A
        // result comes back under request code 100 and fills the comment.
        try {
            startActivityForResult(intent, 100);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), getString(R.string.speech_not_supported), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the from-employee block with name, mobile and a letter avatar built from the name and
     * server id, or hides the block when none is selected.
     */
    private void updateFromEmployeeView() {
        if (fromEmployee != null) {
            fromEmployeeLayout.setVisibility(View.VISIBLE);
            fromEmployeeName.setText(fromEmployee.getFullName());
            fromEmployeeMobile.setText(fromEmployee.getMobileNumber());
            fromEmployeeAvatar.setImageDrawable(
                    BookingListUtils.createLetterAvatarLong(fromEmployee.getFullName(), fromEmployee.getServerId())
            );
        } else {
            fromEmployeeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Mirrors updateFromEmployeeView for the receiving employee.
     */
    private void updateToEmployeeView() {
        if (toEmployee != null) {
            toEmployeeLayout.setVisibility(View.VISIBLE);
            toEmployeeName.setText(toEmployee.getFullName());
            toEmployeeMobile.setText(toEmployee.getMobileNumber());
            toEmployeeAvatar.setImageDrawable(
                    BookingListUtils.createLetterAvatarLong(toEmployee.getFullName(), toEmployee.getServerId())
            );
        } else {
            toEmployeeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Maps up to three photo names onto three slots in a fixed order: the first name goes in the
     * middle slot, the second in slot 1 and the third in slot 3. Photos past the third stay in
     * photoPaths but get no slot. For two photos, case 0 shows slot 2 and hides slots 1 and 3,
     * then case 1 shows slot 1, leaving slot 3 hidden.
     */
    private void showSelectedPhotos(ArrayList<String> photos) {
        photoPaths = new ArrayList<>();
        photoPaths = photos;

        // A non-empty selection turns the camera icon into a cancel icon, which onClick then
        // treats as clear. An empty selection restores the upload prompt.
        if (photos.size() != 0) {
            cameraIcon.setImageDrawable(getDrawable(R.drawable.ic_cancel_24dp));
        } else {
            cameraIcon.setImageDrawable(getDrawable(R.drawable.ic_camera));
            imageName1.setVisibility(View.GONE);
            imageName3.setVisibility(View.GONE);
            imageName2.setText(getString(R.string.label_upload_image));
        }

        for (int i = 0; i < photoPaths.size(); i++) {
            File file = new File(photoPaths.get(i));

            switch (i) {
                case 0:
                    imageLayout2.setVisibility(View.VISIBLE);
                    imageName2.setVisibility(View.VISIBLE);

                    imageLayout1.setVisibility(View.GONE);
                    imageName1.setVisibility(View.GONE);
                    imageLayout3.setVisibility(View.GONE);
                    imageName3.setVisibility(View.GONE);

                    imageName2.setText(file.getName());
                    break;

                case 1:
                    imageLayout1.setVisibility(View.VISIBLE);
                    imageName1.setVisibility(View.VISIBLE);
                    imageLayout3.setVisibility(View.GONE);
                    imageName3.setVisibility(View.GONE);

                    imageName1.setText(file.getName());
                    break;

                case 2:
                    imageLayout3.setVisibility(View.VISIBLE);
                    imageName3.setVisibility(View.VISIBLE);

                    imageName3.setText(file.getName());
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * A null result leaves any earlier machine and its label untouched; otherwise the label reads
     * type / id.
     */
    private void updateMachineView(WeMachine machine) {
        if (machine != null) {
            this.machine = machine;
            machineText.setText(machine.getMachineType() + " / " + machine.getMachineId());
        }
    }


    /**
     * Dismisses the dialog only if it is showing, then always drops the reference so the next
     * showLoading builds a fresh one.
     */
    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        loadingDialog = null;
    }

    /**
     * Success path of the submit: logs the event, closes progress, confirms with a toast and
     * closes the screen.
     */
    @Override
    public void showMachineHandover(WeMachineHandover weMachineHandover) {
        EventLoggingRepository.getInstance().logMachineHandoverRaisedEvent();
        hideLoading();

        Toast.makeText(this, R.string.message_machine_handover_successful, Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Every loaded checkpoint is preset to ok before the checklist screen sees it. Null, which the
     * presenter passes on a failed request, or an empty list shows an error and finishes the
     * screen.
     */
    @Override
    public void showCheckPoints(List<WeHandoverCheckPoints> checkPoints) {
        this.checkPoints = checkPoints;

        if (checkPoints != null && !checkPoints.isEmpty()) {
            for (WeHandoverCheckPoints checkPoint : checkPoints) {
                checkPoint.setOk(true);
            }
            hideLoading();
        } else {
            hideLoading();
            Toast.makeText(this, R.string.default_error, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Builds a new handover from the current screen state on each call, stamped with the current
     * time, so it reflects the input at the moment the user confirms. Blank location fields become
     * null, while non-blank ones keep their untrimmed text: "  " gives null, but " Yard " stays "
     * Yard ". The comment is sent as typed.
     */
    @Override
    public WeMachineHandover getMachineHandover() {
        WeMachineHandover machineHandover = new WeMachineHandover();
        machineHandover.setMachineDTO(machine);
        machineHandover.setHandOverEmployee(fromEmployee);
        machineHandover.setTakenByEmployee(toEmployee);
        machineHandover.setHandOverMilliseconds(System.currentTimeMillis());
        machineHandover.setNewLocation(newLocationInput.getText().toString().trim().isEmpty() ? null : newLocationInput.getText().toString());
        machineHandover.setLocation(currentLocationInput.getText().toString().trim().isEmpty() ? null : currentLocationInput.getText().toString());
        machineHandover.setInspectionQuestionAnswerDTOs(checkPoints);
        machineHandover.setComments(commentInput.getText().toString());
        return machineHandover;
    }

    /**
     * Creates and shows the non-cancelable dialog only when none exists. The repeated calls from
     * this screen and the presenter during one submit therefore leave a single dialog on screen.
     */
    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this, R.style.LoadingDialogTheme);
            loadingDialog.setContentView(R.layout.progressbar);

            ImageView ivLoading = loadingDialog.findViewById(R.id.iv_loading_gif);

            Glide.with(this).load(R.drawable.upl_logo).into(ivLoading);

            TextView messageTxtView = loadingDialog.findViewById(R.id.tv_message);
            messageTxtView.setText(R.string.please_wait);

            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }
    }

    /**
     * Checks in order and throws on the first failure, with a message from a string resource: a
     * machine is chosen and its label is non-empty, a receiving employee is chosen, a signature is
     * added, and the comment is not empty. The from-employee and the photos are not checked.
     */
    @Override
    public void validateInput() throws IllegalArgumentException {
        //check machine has been selected
        if (machine == null) {
            throw new IllegalArgumentException(getString(R.string.error_select_machine));
        } else if (machineText.getText().toString().isEmpty()) {
            throw new IllegalArgumentException(getString(R.string.error_select_machine));
        }
        //check to employee has been selected
        else if (toEmployee == null) {
            throw new IllegalArgumentException(getString(R.string.error_select_employee_receiving_the_machine));
        }
        //check signature has been added
        else if (StringUtils.isNullOrEmpty(signaturePath)) {
            throw new IllegalArgumentException(getString(R.string.error_message_please_add_your_signature));
        }
        //check comment has been added
        else if (StringUtils.isNullOrEmpty(commentInput.getText().toString())) {
            throw new IllegalArgumentException(getString(R.string.error_please_add_comment));
        }
    }

    @NonNull
    @Override
    public MachineHandoverPresenter createPresenter(@Nullable Intent intent) {
        return new MachineHandoverPresenter();
    }

    /**
     * Binds views and listeners, presets the from-employee to the signed-in user, then asks the
     * presenter for checkpoints. That call comes last because it shows the loading dialog and its
     * result updates the screen.
     */
    @Override
    public void init() {
        EventLoggingRepository.getInstance().logMachineHandoverScreenEvent();
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);

        toolbar.setNavigationOnClickListener(v -> goBack(v));

        getSupportActionBar().setTitle(getString(R.string.title_machine_handover));

        uploadImageCard = findViewById(R.id.cv_upload_image);
        uploadImageCard.setOnClickListener(this);

        deleteToEmployeeIcon = findViewById(R.id.iv_delete_to_employee);
        deleteToEmployeeIcon.setOnClickListener(this);

        toEmployeeLayout = findViewById(R.id.lnr_selected_to_employee);
        toEmployeeLayout.setOnClickListener(this);

        toEmployeeName = findViewById(R.id.tv_lbl_name_to_employee);
        toEmployeeMobile = findViewById(R.id.tv_lbl_mobile_to_employee);
        toEmployeeAvatar = findViewById(R.id.iv_profile_image_view_to_employee);

        selectToEmployeeCard = findViewById(R.id.cv_select_to_employee);
        selectToEmployeeCard.setOnClickListener(this);

        deleteFromEmployeeIcon = findViewById(R.id.iv_delete_from_employee);
        deleteFromEmployeeIcon.setOnClickListener(this);

        fromEmployeeLayout = findViewById(R.id.lnr_selected_from_employee);
        fromEmployeeLayout.setOnClickListener(this);

        fromEmployeeName = findViewById(R.id.tv_lbl_name_from_employee);
        fromEmployeeMobile = findViewById(R.id.tv_lbl_mobile_from_employee);
        fromEmployeeAvatar = findViewById(R.id.iv_profile_image_view_from_employee);


        selectFromEmployeeCard = findViewById(R.id.cv_select_from_employee);
        selectFromEmployeeCard.setOnClickListener(this);


        machineCard = findViewById(R.id.cv_machine);
        machineCard.setOnClickListener(this);
        signatureCard = findViewById(R.id.cv_signature);
        signatureCard.setOnClickListener(this);

        commentInput = findViewById(R.id.etComment);
        commentInput.setOnTouchListener(this);

        newLocationInput = findViewById(R.id.edt_new_location);
        currentLocationInput = findViewById(R.id.edt_current_location);

        machineText = findViewById(R.id.tv_machine);
        machineText.setOnClickListener(this);
        // Gives the label non-empty prompt text, so the empty-text check in validateInput does not
        // fail on its own; the machine null check catches a missing choice.
        machineText.setText(getString(R.string.select_machine));

        signatureText = findViewById(R.id.tv_recipient_signature);
        signatureIcon = findViewById(R.id.iv_recipient_signature);

        submitButton = findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(this);

        imageLayout1 = findViewById(R.id.rel_img_1);
        imageLayout2 = findViewById(R.id.rel_img_2);
        imageLayout3 = findViewById(R.id.rel_img_3);

        imageName1 = findViewById(R.id.tv_image_name_1);
        imageName2 = findViewById(R.id.tv_image_name_2);
        imageName3 = findViewById(R.id.tv_image_name_3);

        cameraIcon = findViewById(R.id.iv_camera);
        cameraIcon.setOnClickListener(this);

        checklistCard = findViewById(R.id.cv_inspection_checklist);
        checklistCard.setOnClickListener(this);

        fromEmployee = UserProvider.getInstance().getEmployeeWebEntity();
        updateFromEmployeeView();

        getPresenter().loadCheckPoints();
    }

    /**
     * Acts as the failure handler for any submit step: logs a failed handover, closes progress and
     * shows a generic error. The screen stays open so the user can submit again.
     */
    @Override
    public void showProgress() {
        EventLoggingRepository.getInstance().logMachineHandoverFailedEvent();
        hideLoading();
        showErrorMessageRes(R.string.default_error);
    }

    /**
     * Results return under request code 233 with the paths in SELECTED_PHOTOS; the image-count
     * limit comes from ConfigProvider.
     */
    public void openPhotoPicker() {
        PhotoPicker.builder()
                .setMaxImageCount(ConfigProvider.getInstance().getMaxImageCountForPhotoPicker())
                .setMaxSelectionLimit(20)
                .setShowCamera(true)
                .setShowGif(true)
                .setPreviewEnabled(false)
                .start(this, 233);
    }

    /**
     * Runs when the confirmation dialog is accepted and starts the upload chain: photos, then the
     * signature, then the handover built from the current input.
     */
    @Override
    public void onPositiveAction() {
        showLoading();
        getPresenter().uploadMediaThenSignature(signaturePath, photoPaths, getMachineHandover());
    }

    /**
     * Cancelling the confirmation leaves the form as it is.
     */
    @Override
    public void onNegativeAction() {

    }

    /**
     * Routes each result by request code. Machine and speech results are used only on RESULT_OK;
     * the employee, signature, photo and checklist cases act on any non-null data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 4:
                if (resultCode == RESULT_OK && data != null) {
                    final WeMachine machine = data.getParcelableExtra("SELECTED_MACHINE");
                    updateMachineView(machine);
                }
                break;
            case 100:
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList<String> result = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // The recognizer's first hypothesis replaces the whole comment.
                    commentInput.setText(result.get(0));
                }
                break;
            case EmployeeSelectionActivity.REQUEST_CODE_EMPLOYEE_SELECTION:
                if (data != null) {
                    toEmployee = data.getParcelableExtra("EMPLOYEE_ENTITY");
                    updateToEmployeeView();
                }
                break;
            case EmployeeSelectionActivity.REQUEST_CODE_OTHER_EMPLOYEE:
                if (data != null) {
                    fromEmployee = data.getParcelableExtra("EMPLOYEE_ENTITY");
                    updateFromEmployeeView();
                }
                break;
            case requestCodeSignature:
                if (data != null) {
                    signaturePath = data.getStringExtra("SIGNATURE_FILE_PATH");
                    updateSignatureView();
                }
                break;
            case 233:
                if (data != null) {
                    ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    showSelectedPhotos(photos);
                }
                break;
            case REQUEST_CHECKLIST:
                if (data != null) {
                    // The returned list replaces the loaded checkpoints wholesale and is what gets
                    // submitted.
                    List<WeHandoverCheckPoints> checkPoints = data.getParcelableArrayListExtra("INSPECTION_CHECKPOINTS");
                    this.checkPoints = checkPoints;
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_machine:
            case R.id.cv_machine:
                startActivityForResult(MachineSelectionActivity.newIntent(this, machine), 4);
                break;
            case R.id.cv_upload_image:
                openPhotoPicker();
                break;
            // Submission needs a connection, then valid input, and only then asks for
            // confirmation. A validation failure shows its message and nothing is sent.
            case R.id.btn_submit:
                if (hasNetworkConnection()) {
                    try {
                        validateInput();
                        showCompleted();
                    } catch (IllegalArgumentException e) {
                        showErrorText(e.getMessage());
                    }
                } else {
                    showErrorMessageRes(R.string.snackbar_internet_unavailable);
                }
                break;
            case R.id.cv_signature:
                startActivityForResult(SignatureActivity.newIntent(this, getString(R.string.label_add_operator_signature), signaturePath), requestCodeSignature);
                break;
            case R.id.cv_select_to_employee:
                // Each employee picker receives the current selection and the employee chosen for
                // the other side. Its request code tells onActivityResult which field to fill.
                Intent toEmployeeIntent = EmployeeSelectionActivity.newIntent(MachineHandoverActivity.this, toEmployee, fromEmployee);
                startActivityForResult(toEmployeeIntent, EmployeeSelectionActivity.REQUEST_CODE_EMPLOYEE_SELECTION);
                break;
            case R.id.cv_select_from_employee:
                Intent fromEmployeeIntent = EmployeeSelectionActivity.newIntent(MachineHandoverActivity.this, fromEmployee, toEmployee);
                startActivityForResult(fromEmployeeIntent, EmployeeSelectionActivity.REQUEST_CODE_OTHER_EMPLOYEE);
                break;
            case R.id.iv_delete_to_employee:
                toEmployee = null;
                updateToEmployeeView();
                break;
            case R.id.iv_delete_from_employee:
                fromEmployee = null;
                updateFromEmployeeView();
                break;
            // The same icon opens the picker when no photos are chosen and clears the selection
            // when some are, matching the icon set in showSelectedPhotos.
            case R.id.iv_camera:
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
            case R.id.cv_inspection_checklist:
                // The current checkpoints, including any earlier edits, are passed in so the
                // checklist screen starts from them.
                startActivityForResult(FillHandoverInspectionListActivity.newIntent(this, checkPoints), REQUEST_CHECKLIST);
                break;
        }
    }

    /**
     * init must run after setContentView because it looks up views in that layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_machine_handover);

        init();
    }

    /**
     * Starts speech input when a finger lifts over the right-hand compound drawable of the comment
     * field; index 2 of getCompoundDrawables is the right drawable. For example, a field 600 px
     * wide with a 48 px icon reacts to x from 552 upward. Returning false lets the field handle
     * the touch as usual.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (event.getX() >= (commentInput.getWidth() - commentInput.getCompoundDrawables()[2].getBounds().width()))
                startSpeechRecognition();
        }
        return false;
    }


    /**
     * Shows the confirm/cancel dialog with this activity as the callback, which leads to
     * onPositiveAction or onNegativeAction.
     */
    @Override
    public void showCompleted() {
        DialogUtils.showTwoOptionAlert(this, getString(R.string.title_machine_handover), getString(R.string.msg_want_to_continue), getString(R.string.confirm), getString(R.string.cancel), this);
    }
}
