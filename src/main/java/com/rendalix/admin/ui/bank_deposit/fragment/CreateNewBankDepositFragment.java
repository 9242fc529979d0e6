/*
 * Collects a deposit amount and a receipt image, then saves them as a pending bank submission. The
 * add button validates both fields and opens a confirm dialog; its positive action builds an
 * ETransactions and, when an image is chosen, a Media row, starts MediaProcessingService for the
 * image and hands the transaction to the host activity's presenter. The image comes from a camera
 * or gallery dialog, passes through ImagePickerHelper's permission request and returns in
 * onActivityResult. The host must be BankDepositActivity, since the submit path casts to it.
 */
package com.rendalix.admin.ui.bank_deposit.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.cardview.widget.CardView;

import com.rendalix.admin.R;
import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.local.db.entities.ETransactions;
import com.rendalix.admin.data.local.db.entities.Media;
import com.rendalix.admin.data.repositories.UserProvider;
import com.rendalix.admin.service.MediaProcessingService;
import com.rendalix.admin.ui.bank_deposit.BankDepositActivity;
import com.rendalix.admin.ui.base.BaseFragment;
import com.rendalix.admin.utils.AppLogger;
import com.rendalix.admin.utils.DialogUtils;
import com.rendalix.admin.utils.FileManager;
import com.rendalix.admin.utils.ImagePickerHelper;
import com.rendalix.admin.utils.SimpleCallback;

import java.io.File;

public class CreateNewBankDepositFragment extends BaseFragment implements SimpleCallback, View.OnClickListener {

    private static final String TAG = "CreateNewBankDepositFra";
    private TextView imageNameView;
    private ImagePickerHelper imagePicker;
    private CardView uploadCard, amountCard;
    private EditText amountInput;
    private Button addButton;
    private ImageView removeImageButton;
    private File imageFile;
    /**
     * Accepts unsigned decimal input with up to 5 integer digits and 2 fraction digits. The
     * checked text is the field as it would read after the edit. For example, "12345" plus
     * "6" is rejected, and so is "12.34" plus "5"; returning "" drops the input.
     */
    private final InputFilter[] amountFilters = {new DigitsKeyListener(false, true) {

        int maxIntegerDigits = 5;
        int maxFractionDigits = 2;

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            // The proposed text is the current field with the range from dstart to dend replaced
            // by the new input, so a paste of "1.234" into an empty field is checked whole and
            // rejected.
            String inputText = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                    + dest.subSequence(dend, dest.length());

            if (inputText.equals(".")) {
                // A lone point typed into an empty field becomes "0.", so the value never starts
                // with a bare point.
                return "0.";
            }

            if (inputText.indexOf(".") == -1) {
                if (inputText.length() > maxIntegerDigits) {
                    return "";
                }
            } else {
                String decimalPart = inputText.substring(inputText.indexOf(".") + 1);
                if (decimalPart.length() > maxFractionDigits
                        || inputText.indexOf(".") > maxIntegerDigits) {
                    return "";
                }
            }
            // Once the length checks pass, DigitsKeyListener, built unsigned and with decimals,
            // still removes anything other than digits and a single point.
            return super.filter(source, start, end, dest, dstart, dend);
        }
    }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_create_new_bank_deposit;
    }

    @Override
    public void setPresenter(Object presenter) {

    }

    @Override
    public void initViews(View view) {

        amountCard = view.findViewById(R.id.cv_amount_deposited);
        amountInput = view.findViewById(R.id.edt_amount);
        addButton = view.findViewById(R.id.btn_add);
        imageNameView = view.findViewById(R.id.tv_image_name);
        uploadCard = view.findViewById(R.id.cv_upload_image);
        removeImageButton = view.findViewById(R.id.iv_cancel);

        // Installed on the field so every edit, typed or pasted, goes through the filter.
        amountInput.setFilters(amountFilters);
        imagePicker = new ImagePickerHelper(this);
    }

    public void clearAmount() {
        amountInput.setText("");
    }

    @Override
    public void init() {
        // Depends on initViews having run, since the views wired here are found there.
        addButton.setOnClickListener(this);
        uploadCard.setOnClickListener(this);
        removeImageButton.setOnClickListener(this);
    }

    public File getImageFile() {
        return imageFile;
    }

    public void clearImage() {
        imageFile = null;
    }

    private boolean validateForm() {
        boolean isValid = true;

        // The parse is reached only for non-empty text because of the short-circuit; "0.", which a
        // lone point becomes, parses to 0 and fails the amount check.
        if (amountInput.getText().toString().trim().isEmpty() || Double.parseDouble(amountInput.getText().toString()) <= 0) {
            amountInput.requestFocus();
            amountInput.setError(getString(R.string.error_message_bank_deposit));
            isValid = false;
        }

        // Both checks always run, so a missing amount and a missing image are reported together.
        if (imageFile == null) {
            hideKeyboard();
            showErrorMessageRes(R.string.error_message_upload_image);
            isValid = false;
        }

        return isValid;
    }

    /**
     * The alert reports back to this fragment as a SimpleCallback; the deposit is built in
     * onPositiveAction.
     */
    private void confirmSubmit() {
        hideKeyboard();
        // When validation fails no dialog opens; the field error and message from validateForm are
        // the only feedback.
        if (validateForm()) {
            DialogUtils.showTwoOptionAlert(getContext(), getString(R.string.title_bank_deposit),
                    getString(R.string.msg_want_to_continue), getString(R.string.confirm), getString(R.string.cancel), this);
        }
    }

    @Override
    public void onNegativeAction() {

    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onPositiveAction() {
        try {
            // The filter keeps the text a plain decimal, and validateForm has already rejected
            // empty or zero amounts.
            Double amount = Double.valueOf(amountInput.getText().toString());

            ETransactions transactions = new ETransactions();
            transactions.setTransactionType("BANK_SUBMISSION");
            transactions.setSubmittedBy(UserProvider.getInstance().getEmployeeCode());
            transactions.setAmount(amount);
            transactions.setStatus("PENDING");
            transactions.setActive(true);
            transactions.setActivityTime(System.currentTimeMillis());

            if (imageFile != null) {

                String newImgName = "bank_deposit_" + System.currentTimeMillis() + ".jpg";
                // The timestamp in the name keeps successive receipts from sharing one file in the
                // images folder.
                File targetFile = new File(FileManager.getImagesPath() + newImgName);

                final long mediaId;

                final Media media = new Media();
                media.setActive(true);
                media.setLocalMediaPath(targetFile.getPath());
                media.setMimetype("image/jpeg");
                // The size is the picked source file's length, measured before the service is
                // started.
                media.setSize(imageFile.length());
                media.setToBeDownloaded(false);
                media.setToBeUploaded(true);
                // Inserted first because the returned id must be on the transaction before it is
                // saved, and it is also passed to the service.
                mediaId = BaseApplication.getInstance()
                        .getDatabase()
                        .getMediaDao()
                        .insertData(media);

                transactions.setMediaId(mediaId);

                startMediaService(imageFile.getPath(), targetFile.getPath(), mediaId);

                // Clears the chosen image so the next deposit starts without one, the same reset
                // as the iv_cancel branch in onClick.
                imageFile = null;
                imageNameView.setText(R.string.label_upload_image);
                removeImageButton.setVisibility(View.GONE);
            }

            ((BankDepositActivity) getActivity()).getPresenter().saveBankDeposit(transactions);
            ((BankDepositActivity) getActivity()).resetAfterSubmit();
        } catch (Exception e) {
            // Any exception from parsing, the inserts or the activity calls is only logged; no
            // message is shown to the user.
            AppLogger.logInfo(TAG, e.toString());
        }
    }

    public void showImage(File currentBankDepositImage) {
        // Only the file reference is kept; its path becomes the source path handed to the service
        // in onPositiveAction.
        this.imageFile = currentBankDepositImage;
        imageNameView.setText(currentBankDepositImage.getName());
        removeImageButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppLogger.logInfo(TAG, requestCode + " " + resultCode);
        if (resultCode == Activity.RESULT_OK) {
            // request codes used by the image picker
            if (requestCode == 1 || requestCode == 2) {
                try {
                    // Any exception from the picker, such as an unreadable result, shows a toast
                    // and keeps the image chosen before.
                    File sourceFile = imagePicker.getImageFile(requestCode, resultCode, data);
                    AppLogger.logInfo(TAG, "SUCCESS");
                    showImage(sourceFile);
                } catch (Exception e) {
                    Toast.makeText(getActivity(), R.string.message_image_not_acceptable, Toast.LENGTH_SHORT).show();
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void startMediaService(String sourceImagePath, String destinationImagePath, long mediaId) {
        Intent intent = MediaProcessingService.createIntent(getActivity(), sourceImagePath, destinationImagePath, mediaId, "bank_deposit_images_module");
        // Needs an attached activity, since getActivity returns null once the fragment is
        // detached.
        getActivity().startService(intent);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btn_add:
                confirmSubmit();
                break;

            case R.id.cv_upload_image:
                showImagePicker();
                break;

            case R.id.iv_cancel:
                imageFile = null;
                imageNameView.setText(R.string.label_upload_image);
                removeImageButton.setVisibility(View.GONE);
                break;
        }
    }

    public void showImagePicker() {

        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_image_picker);
        dialog.setCanceledOnTouchOutside(true);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.rounded_corners_dialog);
        }
        TextView cameraButton = dialog.findViewById(R.id.btn_camera);
        TextView galleryButton = dialog.findViewById(R.id.btn_gallery);

        // Each choice starts the picker's permission request and then dismisses the dialog.
        cameraButton.setOnClickListener(v -> onCameraClicked(dialog, v));
        galleryButton.setOnClickListener(v -> onGalleryClicked(dialog, v));

        dialog.show();
    }

    private void onGalleryClicked(Dialog dialog, View v) {
        imagePicker.requestGalleryPermission();
        dialog.dismiss();
    }

    private void onCameraClicked(Dialog dialog, View v) {
        imagePicker.requestCameraPermission();
        dialog.dismiss();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        AppLogger.logInfo(TAG, requestCode + " ");
        // Passes only the request code and grant results on to the helper that asked for the
        // permission.
        imagePicker.onRequestPermissionsResult(requestCode, grantResults);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
