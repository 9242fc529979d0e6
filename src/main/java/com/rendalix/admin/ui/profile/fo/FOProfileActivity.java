/*
 * Shows a field officer's profile record and lets the user edit PAN, driving licence, bank details
 * and up to three bank cheque images, then uploads any new images and sends the updated record
 * back through the presenter. The intent extra set by newIntent picks one of three flows: KYC
 * documents, bank info, or the full profile when the extra is null or unrecognised. The flow
 * decides the visible sections, validation rules, logged events and back behaviour. Loading runs
 * init, loadDetails and the presenter fetch, then showEmployee or onFetchDetailsFailed. Saving
 * runs the done menu item through showErrorMessage and a confirm dialog to onPositiveAction,
 * collectDocuments, the background upload in uploadDocuments, and showEmptyState, which calls the
 * presenter's updateDetails; its outcome arrives in onUpdateSuccess or onUpdateFailed. Each image
 * view's tag is the shared state for its slot: the local path or remote url shown, or null or
 * empty when no image is set.
 */
package com.rendalix.admin.ui.profile.fo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.data.repositories.ConfigProvider;
import com.rendalix.admin.data.repositories.EventLoggingRepository;
import com.rendalix.admin.data.repositories.UserProvider;
import com.rendalix.admin.ui.base.BaseActivity;
import com.rendalix.admin.utils.AppLogger;
import com.rendalix.admin.utils.DialogUtils;
import com.rendalix.admin.utils.FileUploadUtils;
import com.rendalix.admin.utils.SimpleCallback;
import com.google.android.material.textfield.TextInputEditText;
import com.squareup.picasso.Picasso;
import com.upl.photo_picker.PhotoPicker;
import com.upl.photo_picker.PhotoPreview;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves as the presenter's view and as its own SimpleCallback for the submit confirmation dialog,
 * so onPositiveAction here is where saving starts; it is also the click listener registered on the
 * image views.
 */
public class FOProfileActivity extends BaseActivity<FOProfilePresenter> implements FOProfileView,View.OnClickListener,SimpleCallback {
    private static final String logTag = "FOProfileActivity";
    private TextInputEditText bankNameField, accountNumberField, ifscField, panField,licenceField,upiField;
    private Toolbar toolbar;
    private TextView tvName, tvMobile;
    /**
     * Record received in showEmployee; the save path edits it in place and passes it to
     * updateDetails, so every save step assumes it was loaded first.
     */
    private WeEmployee employee;
    private ImageView panImage,panCancelImage,licenceImage,licenceCancelImage;
    private ImageView bankCheque1Image,bankCheque1CancelImage;
    private ImageView bankCheque2Image,bankCheque2CancelImage;
    private ImageView bankCheque3Image,bankCheque3CancelImage;
    private AppCompatCheckBox termsCheckBox;
    /**
     * Set by validatePan and validateLicence inside showErrorMessage and read in uploadDocuments
     * to decide whether the typed PAN and licence numbers are written to the record; in the bank
     * info flow those validators are not run, so both keep their earlier value, false unless set
     * before.
     */
    private boolean panValid,licenceValid;
    /**
     * Read from the profileStartActivity extra in init; null or any value other than the two named
     * flows behaves as the full profile flow.
     */
    private String flowType;
    /**
     * Slot chosen by the last tapped image, using the same codes showImage takes (2 PAN, 3
     * licence, 4 to 6 cheques), so the picker or preview result is drawn into the right view.
     */
    private int pickTarget;

    /**
     * The activity argument becomes flowType in init; for example passing
     * UPDATE_BANK_INFO_ACTIVITY_FLOW shows only the bank sections.
     */
    public static Intent newIntent(Context context, String activity){
        Intent intent = new Intent(context, FOProfileActivity.class);
        intent.putExtra("profileStartActivity",activity);
        return  intent;
    }

    @Override
    public void loadDetails() {
        // Without a connection the screen closes at once with a toast, so no fetch is issued and
        // showEmployee never runs.
        if (hasNetworkConnection()) {
            showProgress();
            getPresenter().fetchDetails(UserProvider.getInstance().getEmployeeServerId());
        } else {
            Toast.makeText(FOProfileActivity.this, R.string.snackbar_internet_unavailable, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void showEmptyState() {
        // Reached from onPostExecute after the uploads; sends the mutated record, now holding any
        // new image keys, to the presenter to be saved.
        getPresenter().updateDetails(employee);
    }

    @Override
    public void showErrorMessage() throws IllegalArgumentException {
        // Validation for the done menu item: instead of returning a flag it throws
        // IllegalArgumentException whose message onOptionsItemSelected shows, and returning
        // normally means the form may be submitted.
        if (flowType!=null && flowType.equals("UPDATE_BANK_INFO_ACTIVITY_FLOW")){
            // The bank flow needs at least one of the four text fields or three cheque images; for
            // example a form with only an IFSC value passes.
            if (!isBankNameFilled() &&
                    !isAccountNumberFilled() &&
                    !isIfscFilled() &&
                    !isUpiFilled() &&
                    !isBankCheque1Set() &&
                    !isBankCheque2Set() &&
                    !isBankCheque3Set()) {
                throw new IllegalArgumentException(getString(R.string.error_least_field_update));
            }
        } else {
            // Other flows need at least one PAN or licence entry before the pairwise checks below;
            // PAN is checked first, so a PAN error hides any licence error.
            if (!isPanFilled() &&
                    !isLicenceNumberFilled() &&
                    !isPanImageSet() &&
                    !isLicenceImageSet()) {
                throw new IllegalArgumentException(getString(R.string.error_least_document_upload));
            }
            validatePan();
            validateLicence();
        }
    }

    private boolean isBankNameFilled() {
        return !bankNameField.getText().toString().trim().isEmpty();
    }

    private boolean isAccountNumberFilled() {
        return !accountNumberField.getText().toString().trim().isEmpty();
    }

    private void validateLicence() throws IllegalArgumentException{
        // Number and image must come together: a number without an image or an image without a
        // number throws, while both or neither count as valid; for example an empty number with no
        // image sets licenceValid true.
        if (!isLicenceNumberFilled() && isLicenceImageSet()) {
            licenceValid = false;
            throw new IllegalArgumentException(getString(R.string.error_enter_driving_licence));
        } else {
            if (isLicenceNumberFilled() && !isLicenceImageSet()) {
                licenceValid = false;
                throw new IllegalArgumentException(getString(R.string.error_message_upload_image_licence));
            }else {
                licenceValid = true;
            }
        }
    }

    /**
     * Same pairing rule as validateLicence plus a format check; the field's error marker is set
     * for both PAN number errors, while a missing PAN image only throws.
     */
    private void validatePan() throws IllegalArgumentException{
        if (isPanFilled()) { //pan no. field has values
            if (isPanValid()) { //pan no is valid
                if (isPanImageSet()){
                    panValid = true;
                }else {
                    panValid = false;
                    throw new IllegalArgumentException(getString(R.string.error_message_upload_image_pan));
                }
            } else {
                panField.setError(getString(R.string.error_enter_correct_pan_number));
                panValid = false;
                throw new IllegalArgumentException(getString(R.string.error_enter_correct_pan_number));
            }
        } else { // pan no. field empty
            if (isPanImageSet()){
              panField.setError(getString(R.string.error_enter_pan_number));
              panValid = false;
              throw new IllegalArgumentException(getString(R.string.error_enter_pan_number));
            }else {
                panValid = true;
            }
        }
    }

    @Override
    public void showEmployee(WeEmployee employee) {
        hideProgress();
        try {
            // Stored first because the image calls below and the whole save path read
            // this.employee; any exception in this block is only logged and the fields keep
            // whatever was filled so far.
            FOProfileActivity.this.employee = employee;
            tvName.setText(employee.getFullName());
            tvMobile.setText(employee.getMobileNumber());
            // Only non-null values replace the field text, so a missing value leaves the field
            // unchanged.
            if (employee.getPanNo()!=null) panField.setText(employee.getPanNo());
            if (employee.getDlNumber()!=null) licenceField.setText(employee.getDlNumber());
            if (employee.getBankName()!=null) bankNameField.setText(employee.getBankName());
            if (employee.getAccountNumber()!=null) accountNumberField.setText(employee.getAccountNumber());
            if (employee.getIfscCode()!=null) ifscField.setText(employee.getIfscCode());
            if (employee.getUpiAddress()!=null) upiField.setText(employee.getUpiAddress());
            // Remote images use type 2, which passes the url unchanged to loadImage and stores it
            // as the tag; such https tags are later treated as already uploaded and skipped by the
            // save path.
            if (employee.getPanMedia()!= null && employee.getPanMedia().getUrl()!=null)
                showImage(2,2,this.employee.getPanMedia().getUrl());
            if (employee.getDlMedia()!= null && employee.getDlMedia().getUrl()!=null)
                showImage(3,2,this.employee.getDlMedia().getUrl());
            if (employee.getBankCheque1DTO()!=null && employee.getBankCheque1DTO().getUrl()!=null)
                showImage(4,2,this.employee.getBankCheque1DTO().getUrl());
            if (employee.getBankCheque2DTO()!=null && employee.getBankCheque2DTO().getUrl()!=null)
                showImage(5,2,this.employee.getBankCheque2DTO().getUrl());
            if (employee.getBankCheque3DTO()!=null && employee.getBankCheque3DTO().getUrl()!=null)
                showImage(6,2,this.employee.getBankCheque3DTO().getUrl());
        } catch (Exception e) {
            AppLogger.logErrorWithThrowable(logTag, "onProfileSuccess", e);
        }

    }

    // option: 2 pan, 3 licence, 4-6 bank cheques; type 1 is a local file path, 2 a remote url
    private void showImage(int option, int type, String path) throws Exception {
        String imagePath = type == 1 && !path.startsWith("http") ? "file://" + path : path;
        switch (option) {
            case 2:
                loadImage(imagePath, path, panImage);
                break;
            case 3:
                loadImage(imagePath, path, licenceImage);
                break;
            case 4:
                loadImage(imagePath, path, bankCheque1Image);
                break;
            case 5:
                loadImage(imagePath, path, bankCheque2Image);
                break;
            case 6:
                loadImage(imagePath, path, bankCheque3Image);
                break;
        }
    }

    private void loadImage(String imagePath,String path, ImageView imageView){
        // A non-empty path loads only when the tag differs from the load path; for a remote url
        // the two strings are equal, so showing the same url again skips the reload.
        if (path!=null && !path.isEmpty()) {
            if (imageView.getTag()==null || !imageView.getTag().equals(imagePath)) {
                Picasso.get().load(imagePath)
                        .placeholder(R.drawable.ic_camera)
                        .fit().centerCrop()
                        .error(R.drawable.ic_camera)
                        .into(imageView);
                // The tag stores the raw path rather than imagePath because the isXSet checks,
                // onClick and the save path read it as the slot's current image.
                imageView.setTag(path);
            }
        }else {
            Picasso.get().load(imagePath)
                    .placeholder(R.drawable.ic_camera)
                    .fit().centerCrop()
                    .error(R.drawable.ic_camera)
                    .into(imageView);
            // An empty path clears the tag, and collectDocuments or onPositiveAction read a null
            // tag as a request to drop the stored media for that slot.
            imageView.setTag(null);
        }
    }

    @Override
    public void onUpdateSuccess() {
        hideProgress();
        // The event and toast follow the flow; a null or unknown flow gets the general profile
        // update ones.
        if (flowType!=null) {
            switch (flowType) {
                case "UPDATE_KYC_ACTIVITY_FLOW":
                    EventLoggingRepository.getInstance().logFoKycEvent();
                    DialogUtils.showToast(this, getString(R.string.message_success_kyc_documents_update));
                    break;
                case "UPDATE_BANK_INFO_ACTIVITY_FLOW":
                    EventLoggingRepository.getInstance().logFoBankInfoEvent();
                    DialogUtils.showToast(this, getString(R.string.message_success_bank_information_update));
                    break;
                default:
                    EventLoggingRepository.getInstance().logFoUpdateEvent();
                    DialogUtils.showToast(this, getString(R.string.message_success_profile_update));
                    break;
            }
        } else {
            EventLoggingRepository.getInstance().logFoUpdateEvent();
            DialogUtils.showToast(this, getString(R.string.message_success_profile_update));
        }

        // Refreshes the cached name and returns RESULT_OK with dataUpdated so the launching screen
        // can tell that a save happened.
        UserProvider.getInstance().updateEmpoyeeName(employee.getFullName());
        Intent resultIntent = new Intent();
        resultIntent.putExtra("dataUpdated", true);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    @Override
    public void onUpdateFailed() {
        hideProgress();
        // The screen stays open with the entered data, so the user can retry from the done menu
        // item.
        showErrorText(getString(R.string.default_error));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 233 and 666 are the request codes passed by launchPhotoPicker and launchPhotoEditor;
        // both return paths in the SELECTED_PHOTOS extra, and a cancelled result changes nothing.
        if (resultCode == RESULT_OK && (requestCode == 233 || requestCode == 666) && data != null) {
            try {
                ArrayList<String> selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                onPhotosSelected(selectedPhotos);
            } catch (Exception e) {
                AppLogger.logErrorWithThrowable(logTag, "onActivityResult", e);
            }
        }
    }

    private void onPhotosSelected(ArrayList<String> mPhotos) throws Exception {
        // An empty result, such as after deleting the image in the preview, sends an empty path to
        // the else branch of loadImage; otherwise only the first path is used, matching the
        // picker's selection limit of one.
        if (mPhotos == null || mPhotos.size() == 0) {
            showImage(pickTarget, 1, "");
        } else {
                showImage(pickTarget,1, mPhotos.get(0));
        }

    }

    @Override
    public void onBackPressed() {
        // The KYC and bank flows close at once; the full profile flow asks for confirmation before
        // discarding edits.
        if (flowType!=null) {
            switch (flowType) {
                case "UPDATE_KYC_ACTIVITY_FLOW":
                    finish();
                    break;
                case "UPDATE_BANK_INFO_ACTIVITY_FLOW":
                    finish();
                    break;
                default:
                    confirmDiscard();
                    break;
            }
        } else {
            confirmDiscard();
        }
    }

    /**
     * The toolbar handlers all route to onBackPressed, so back behaviour is decided in one place.
     */
    private void onBackClicked(View v) {
        onBackPressed();
    }

    private void onKycBackClicked(View v){
        onBackPressed();
    }

    private void onBankInfoBackClicked(View v){
        onBackPressed();
    }

    private void confirmDiscard() {
        // The dialog finishes the activity only on its negative action; the positive action leaves
        // the screen open.
        DialogUtils.showConfirmDialog(FOProfileActivity.this, getString(R.string.msg_want_to_continue), getString(R.string.confirm), getString(R.string.cancel), false, new SimpleCallback() {
            @Override
            public void onNegativeAction() {
                finish();
            }

            @Override
            public void onPositiveAction() {
            }
        });
    }



    private void setupTermsText(AppCompatCheckBox termsCheckBox) {
        SpannableStringBuilder ssBuilder = new SpannableStringBuilder(getString(R.string.label_agree_to));
        ssBuilder.append(" "+getString(R.string.label_terms_conditions_alert_title));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                showToast("clicked");
            }
        };
        ssBuilder.setSpan(
                clickableSpan,
                ssBuilder.length() - getString(R.string.label_terms_conditions_alert_title).length(),
                ssBuilder.length(),
                0);
        termsCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
        termsCheckBox.setText(ssBuilder, TextView.BufferType.SPANNABLE);
    }

    public void launchPhotoPicker() {
        // The selection limit of one matches onPhotosSelected reading only the first path; the
        // result arrives in onActivityResult with request code 233.
        PhotoPicker.builder()
                .setMaxImageCount(ConfigProvider.getInstance().getMaxImageCountForPhotoPicker())
                .setMaxSelectionLimit(1)
                .setShowCamera(true)
                .setShowGif(true)
                .setPreviewEnabled(true)
                .start(this, 233);

    }

    private void launchPhotoEditor(String path) {
        // Opens the slot's current image in a preview with delete enabled; its result comes back
        // with code 666 and may be empty if the image was removed.
        ArrayList<String> selectedPaths = new ArrayList<>(Arrays.asList(path));
        PhotoPreview.builder()
                .setPhotos(selectedPaths)
                .setCurrentItem(0)
                .setShowDeleteButton(true)
                .start(this, 666);
    }

    private boolean isPanFilled() {
        return !panField.getText().toString().trim().isEmpty();
    }

    private boolean isLicenceNumberFilled() {
        return !licenceField.getText().toString().trim().isEmpty();
    }

    /**
     * Requires exactly five uppercase letters, four digits and one uppercase letter over the
     * untrimmed text: ABCDE1234F passes, abcde1234f fails, and so does ABCDE1234F followed by a
     * space, even though isPanFilled trims.
     */
    private boolean isPanValid() {
        String regex = "[A-Z]{5}[0-9]{4}[A-Z]{1}";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(panField.getText().toString());
        return matcher.matches();
    }

    private boolean isPanImageSet() {
        // An image counts as set when the tag is neither null nor empty; the tag holds a local
        // path or a remote url.
        return panImage.getTag() != null && !panImage.getTag().equals("");
    }

    private boolean isLicenceImageSet() {
        return licenceImage.getTag() != null && !licenceImage.getTag().equals("");
    }

    private boolean isBankCheque1Set(){
        return bankCheque1Image.getTag() != null && !bankCheque1Image.getTag().equals("");
    }

    private boolean isBankCheque2Set(){
        return bankCheque2Image.getTag() != null && !bankCheque2Image.getTag().equals("");
    }

    private boolean isBankCheque3Set(){
        return bankCheque3Image.getTag() != null && !bankCheque3Image.getTag().equals("");
    }

    private boolean isIfscFilled(){
        return !ifscField.getText().toString().trim().isEmpty();
    }

    private boolean isUpiFilled(){
        return !upiField.getText().toString().trim().isEmpty();
    }

    @Override
    @androidx.annotation.NonNull
    public FOProfilePresenter createPresenter(@Nullable Intent intent) {
        return new FOProfilePresenter();
    }

    /**
     * Runs when the user confirms the dialog opened by confirmSubmit; the progress dialog shown
     * here is hidden again in onUpdateSuccess or onUpdateFailed.
     */
    @Override
    public void onPositiveAction() {
        showProgress();
        HashMap<String,String> images = new HashMap<>();
        // The bank flow skips PAN and licence entirely and builds its own map in saveBankInfo.
        if (flowType!=null && flowType.equals("UPDATE_BANK_INFO_ACTIVITY_FLOW")){
            saveBankInfo();
        }else {
            // Per slot, a local path is queued for upload, an https url is already stored and left
            // alone, and a null tag clears the stored media so the removal is saved; an
            // empty-string tag matches none of these.
            if (panImage.getTag() != null && !panImage.getTag().equals("") && !panImage.getTag().toString().startsWith("https://"))
                images.put("pan", panImage.getTag().toString());
            else if (panImage.getTag() == null)
                employee.setPanMedia(null);
            if (licenceImage.getTag() != null && !licenceImage.getTag().equals("") && !licenceImage.getTag().toString().startsWith("https://"))
                images.put("licence", licenceImage.getTag().toString());
            else if (licenceImage.getTag() == null)
                employee.setDlMedia(null);
            collectDocuments(images);
        }
    }

    private void saveBankInfo(){
        HashMap<String, String> imagePath = new HashMap<>();
        // Bank fields are copied even when empty, so clearing a field here saves it empty; the
        // bank name keeps its surrounding spaces while the other three are trimmed.
        employee.setBankName(bankNameField.getText().toString());
        employee.setAccountNumber(accountNumberField.getText().toString().trim());
        employee.setIfscCode(ifscField.getText().toString().trim());
        employee.setUpiAddress(upiField.getText().toString().trim());
        collectDocuments(imagePath);
    }

    /**
     * Adds the cheque slots by the same rule as onPositiveAction, so in the full profile flow the
     * map can hold PAN, licence and cheque paths together before uploadDocuments runs.
     */
    private void collectDocuments(HashMap<String,String> images){
        if (bankCheque1Image.getTag() != null && !bankCheque1Image.getTag().equals("") && !bankCheque1Image.getTag().toString().startsWith("https://"))
            images.put("bank_cheque_1", bankCheque1Image.getTag().toString());
        else if (bankCheque1Image.getTag() == null)
            employee.setBankCheque1DTO(null);
        if (bankCheque2Image.getTag() != null && !bankCheque2Image.getTag().equals("") && !bankCheque2Image.getTag().toString().startsWith("https://"))
            images.put("bank_cheque_2", bankCheque2Image.getTag().toString());
        else if (bankCheque2Image.getTag() == null)
            employee.setBankCheque2DTO(null);
        if (bankCheque3Image.getTag() != null && !bankCheque3Image.getTag().equals("") && !bankCheque3Image.getTag().toString().startsWith("https://"))
            images.put("bank_cheque_3", bankCheque3Image.getTag().toString());
        else if (bankCheque3Image.getTag() == null)
            employee.setBankCheque3DTO(null);
        uploadDocuments(images);
    }


    @Override
    public void onNegativeAction() {
    }

    @SuppressLint("StaticFieldLeak")
    private void uploadDocuments(HashMap<String, String> mImages) {

        // Uploads run off the main thread; onPostExecute then continues the save on the main
        // thread through showEmptyState.
        new AsyncTask<HashMap<String, String>, Void, Boolean>() {

            @Override
            protected Boolean doInBackground(HashMap<String, String>... params) {
                try {
                    // Text fields are copied only when non-empty, so outside the bank flow an
                    // emptied field keeps its loaded value; PAN and licence numbers are copied
                    // only when their validator passed.
                    if (panValid)
                        employee.setPanNo(panField.getText().toString().trim());
                    if (licenceValid)
                        employee.setDlNumber(licenceField.getText().toString().trim());
                    if (!bankNameField.getText().toString().trim().isEmpty())
                        employee.setBankName(bankNameField.getText().toString());
                    if (!accountNumberField.getText().toString().trim().isEmpty())
                        employee.setAccountNumber(accountNumberField.getText().toString().trim());
                    if (!ifscField.getText().toString().trim().isEmpty())
                        employee.setIfscCode(ifscField.getText().toString().trim());
                    if (!upiField.getText().toString().trim().isEmpty()) {
                        employee.setUpiAddress(upiField.getText().toString().trim());
                    }

                    for (String key : params[0].keySet()) {
                        // Each local path goes to the configured bucket under kyc_images/ plus the
                        // slot key, for example kyc_images/bank_cheque_2, and the returned path
                        // becomes that slot's key on the record.
                        String imageUrl = FileUploadUtils.uploadImageToBucket(params[0].get(key), "kyc_images/" + key, ConfigProvider.getInstance().getS3ClientBucketName()).getPath();
                        // An empty returned path leaves the slot's key unchanged.
                        if (!imageUrl.equalsIgnoreCase("")) {
                            switch (key) {
                                case "pan":
                                    employee.setPanKey(imageUrl);
                                    break;
                                case "licence":
                                    employee.setDlKey(imageUrl);
                                    break;
                                case "bank_cheque_1":
                                    employee.setBankCheque1Key(imageUrl);
                                    break;
                                case "bank_cheque_2":
                                    employee.setBankCheque2Key(imageUrl);
                                    break;
                                case "bank_cheque_3":
                                    employee.setBankCheque3Key(imageUrl);
                                    break;
                            }
                        }
                    }

                } catch (Exception e) {
                    // Any failure stops the remaining uploads but is only logged; true is still
                    // returned and the record is sent with whatever keys were set.
                    AppLogger.logErrorWithThrowable(logTag, "uploadImageS3", e);
                }
                return true;
            }

            @Override
            protected void onPostExecute(Boolean aBoolean) {
                super.onPostExecute(aBoolean);
                showEmptyState();
            }

        }.execute(mImages);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fo_profile);
        init();
    }

    @Override
    public void init(){
        // Views are bound before loadDetails at the end of this method because showEmployee writes
        // into them.
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.title_profile));
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        // The KYC and bank flows below replace this handler with ones that end in the same
        // onBackPressed.
        toolbar.setNavigationOnClickListener((v) -> {
            onBackClicked(v);
        });

        tvName = findViewById(R.id.tv_name);
        tvMobile = findViewById(R.id.tv_mobile);
        bankNameField = findViewById(R.id.edt_bank_name);
        accountNumberField = findViewById(R.id.edt_account_number);
        ifscField = findViewById(R.id.edt_ifsc_code);

        panField = findViewById(R.id.edt_pan);
        licenceField = findViewById(R.id.edt_licence_number);
        upiField = findViewById(R.id.edt_upi_address);
        termsCheckBox = findViewById(R.id.cb_terms);
        panImage = findViewById(R.id.iv_pan);
        panImage.setOnClickListener(this);

        panCancelImage = findViewById(R.id.iv_pan_cancel);
        panCancelImage.setOnClickListener(this);

        licenceImage = findViewById(R.id.iv_licence);
        licenceImage.setOnClickListener(this);

        licenceCancelImage = findViewById(R.id.iv_licence_cancel);
        licenceCancelImage.setOnClickListener(this);

        bankCheque1Image = findViewById(R.id.iv_bank_cheque_1);
        bankCheque1Image.setOnClickListener(this);

        bankCheque1CancelImage = findViewById(R.id.iv_bank_cheque_1_cancel);
        bankCheque1CancelImage.setOnClickListener(this);

        bankCheque2Image = findViewById(R.id.iv_bank_cheque_2);
        bankCheque2Image.setOnClickListener(this);

        bankCheque2CancelImage = findViewById(R.id.iv_bank_cheque_2_cancel);
        bankCheque2CancelImage.setOnClickListener(this);

        bankCheque3Image = findViewById(R.id.iv_bank_cheque_3);
        bankCheque3Image.setOnClickListener(this);

        bankCheque3CancelImage = findViewById(R.id.iv_bank_cheque_3_cancel);
        bankCheque3CancelImage.setOnClickListener(this);

        LinearLayout llBankInfo = findViewById(R.id.ll_bank_info);
        LinearLayout llBankChequesInfo = findViewById(R.id.ll_bank_cheques);

        LinearLayout llKycDocuments = findViewById(R.id.ll_kyc_docs);

        // The flow type decides which sections are visible and which screen event is logged; a
        // null flow only logs the general event and changes no visibility.
        flowType = getIntent().getStringExtra("profileStartActivity");

        if (flowType!=null){
            switch (flowType){
                case "UPDATE_KYC_ACTIVITY_FLOW":
                    EventLoggingRepository.getInstance().logFoKycScreenEvent();
                    llKycDocuments.setVisibility(View.VISIBLE);
                    llBankInfo.setVisibility(View.GONE);
                    llBankChequesInfo.setVisibility(View.GONE);
                    setTitle(getString(R.string.update_kyc_documents));
                    toolbar.setNavigationOnClickListener((v)->{onKycBackClicked(v);});
                    break;
                case "UPDATE_BANK_INFO_ACTIVITY_FLOW":
                    EventLoggingRepository.getInstance().logFoBankInfoScreenEvent();
                    llKycDocuments.setVisibility(View.GONE);
                    llBankInfo.setVisibility(View.VISIBLE);
                    llBankChequesInfo.setVisibility(View.VISIBLE);
                    setTitle(getString(R.string.update_bank_info));
                    toolbar.setNavigationOnClickListener((v)->{onBankInfoBackClicked(v);});
                    break;
                    default:
                        EventLoggingRepository.getInstance().logFoUpdateScreenEvent();
                        llKycDocuments.setVisibility(View.VISIBLE);
                        llBankInfo.setVisibility(View.VISIBLE);
                        llBankChequesInfo.setVisibility(View.VISIBLE);
                        break;
            }
        }else {
            EventLoggingRepository.getInstance().logFoUpdateScreenEvent();
        }

        loadDetails();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_submit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // A validation failure shows the exception message and no dialog opens; otherwise the
        // dialog title names the section being saved.
        if (menuItem.getItemId() == R.id.action_done) {
            try {
                showErrorMessage();
                if (flowType != null) {
                    switch (flowType) {
                        case "UPDATE_KYC_ACTIVITY_FLOW":
                            confirmSubmit(getString(R.string.label_kyc_document));
                            break;
                        case "UPDATE_BANK_INFO_ACTIVITY_FLOW":
                            confirmSubmit(getString(R.string.bank_info));
                            break;
                        default:
                            confirmSubmit(getString(R.string.title_profile));
                            break;
                    }
                } else {
                    confirmSubmit(getString(R.string.title_profile));
                }
            } catch (IllegalArgumentException e) {
                showErrorText(e.getMessage());
            }

        }

        // Every item, including done, also reaches the superclass handler.
        return super.onOptionsItemSelected(menuItem);
    }

    private void confirmSubmit(String title) {
        // This activity is passed as the callback, so confirming continues in onPositiveAction,
        // while onNegativeAction does nothing.
        DialogUtils.showTwoOptionAlert(this, title, getString(R.string.msg_want_to_continue), getString(R.string.label_update), getString(R.string.cancel), this);

    }

    @Override
    public void onClick(View v) {
        // Tapping a slot with an image opens the preview to replace or delete it, otherwise the
        // picker; pickTarget is set first so the result lands in that slot.
        switch (v.getId()) {
            case R.id.iv_pan:
                pickTarget = 2;
                if (panImage.getTag()!=null && !panImage.getTag().equals(""))
                    launchPhotoEditor(panImage.getTag().toString());
                else
                    launchPhotoPicker();
                break;
            case R.id.iv_licence:
                pickTarget = 3;
                if (licenceImage.getTag()!=null && !licenceImage.getTag().equals(""))
                    launchPhotoEditor(licenceImage.getTag().toString());
                else
                    launchPhotoPicker();
                break;
            case R.id.iv_bank_cheque_1:
                pickTarget = 4;
                if (bankCheque1Image.getTag()!=null && !bankCheque1Image.getTag().equals(""))
                    launchPhotoEditor(bankCheque1Image.getTag().toString());
                else
                    launchPhotoPicker();
                break;
            case R.id.iv_bank_cheque_2:
                pickTarget = 5;
                if (bankCheque2Image.getTag()!=null && !bankCheque2Image.getTag().equals(""))
                    launchPhotoEditor(bankCheque2Image.getTag().toString());
                else
                    launchPhotoPicker();
                break;
            case R.id.iv_bank_cheque_3:
                pickTarget = 6;
                if (bankCheque3Image.getTag()!=null && !bankCheque3Image.getTag().equals(""))
                    launchPhotoEditor(bankCheque3Image.getTag().toString());
                else
                    launchPhotoPicker();
                break;
        }

    }

    @Override
    public void onFetchDetailsFailed() {
        // The failed event follows the flow, and the screen then closes, since there is no record
        // to edit.
        if (flowType!=null) {
            switch (flowType) {
                case "UPDATE_KYC_ACTIVITY_FLOW":
                    EventLoggingRepository.getInstance().logFoKycFailedEvent();
                    break;
                case "UPDATE_BANK_INFO_ACTIVITY_FLOW":
                    EventLoggingRepository.getInstance().logFoBankInfoFailedEvent();
                    break;
                default:
                    EventLoggingRepository.getInstance().logFoUpdateFailedEvent();
                    break;
            }
        } else {
            EventLoggingRepository.getInstance().logFoUpdateFailedEvent();
        }
        hideProgress();
        Toast.makeText(this, R.string.default_error, Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Closes the dialog opened by showProgress; it is called on both load outcomes and both update
     * outcomes.
     */
    public void hideProgress() {
        DialogUtils.hideProgressDialog();
    }

    public void showProgress() {
        DialogUtils.showProgressBar(FOProfileActivity.this, getString(R.string.please_wait), false);

    }

}
