/*
 * Shows a worker onboarding screen with a profile picture and five tappable sections: personal
 * info, KYC, bank info, terms and training videos. Each section has a circular progress bar.
 * bindEmployee takes a WeEmployee and, for the personal, bank and KYC sections, counts the
 * filled-in items, saves each count in SharedPrefs and reads it back into that section's bar.
 * Tapping a section starts another activity with request code 10; when one returns RESULT_OK with
 * "dataUpdated" true, the host activity is told through ProfileUpdateListener. Tapping the picture
 * opens a camera/gallery dialog, and a picked image is shown and uploaded after a two-second
 * delay.
 */
package com.rendalix.admin.ui.on_boarding_journey.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.rendalix.admin.R;
import com.rendalix.admin.data.local.sharedpreference.SharedPrefs;
import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.data.repositories.EventLoggingRepository;
import com.rendalix.admin.data.repositories.SessionRepository;
import com.rendalix.admin.data.repositories.UserProvider;
import com.rendalix.admin.ui.base.BaseFragment;
import com.rendalix.admin.ui.notice_board.help.HelpActivity;
import com.rendalix.admin.ui.on_boarding_journey.fo_registration.FOUpdateActivity;
import com.rendalix.admin.ui.profile.fo.FOProfileActivity;
import com.rendalix.admin.ui.terms_and_conditions.TermsAndConditionsActivity;
import com.rendalix.admin.utils.DialogUtils;
import com.rendalix.admin.utils.ImagePickerHelper;
import com.rendalix.admin.utils.StringUtils;
import com.squareup.picasso.Picasso;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FOOnBoardingFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Created in initViews with this fragment. Camera and gallery permission requests, permission
     * results and resolving the picked file all go through it.
     */
    public ImagePickerHelper imagePicker;

    private static final String TAG = "FOOnBoardingFragment";
    private View personalInfoLayout;
    private View kycLayout;
    private View bankInfoLayout;
    private View trainingVideosLayout;
    private View termsLayout;
    /**
     * Holds the last value given to bindEmployee and may be null. The progress counters read it
     * directly, so they need it non-null; bindEmployee only calls them when it is.
     */
    private WeEmployee employee;
    /**
     * These three fields are reused by every bind*Layout method, so after initViews they point
     * into the last section bound, the training videos layout.
     */
    private ImageView iconView;
    private TextView headingView;
    private TextView subHeadingView;
    private TextView nameView;
    private ImageView profilePicView;
    /**
     * Filled lazily from the host activity when a section result arrives, and cleared in onStop.
     */
    private ProfileUpdateListener updateListener;

    public interface ProfileUpdateListener {
        void onProfileUpdated();
    }

    /**
     * Every time the fragment is created, including when the system recreates it with this
     * no-argument constructor, an onboarding screen event is logged.
     */
    public FOOnBoardingFragment() {
        EventLoggingRepository.getInstance().logFoOnboardingScreenEvent();
    }

    /**
     * Dismisses the picker dialog once the permission request has started; the outcome comes back
     * through onRequestPermissionsResult.
     */
    private void onCameraOptionClicked(Dialog dialog, View v) {
        imagePicker.requestCameraPermission();
        dialog.dismiss();
    }

    private void onGalleryOptionClicked(Dialog dialog, View v) {
        imagePicker.requestGalleryPermission();
        dialog.dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fo_on_boarding;
    }

    /**
     * Finds the section's included layout, then points the shared icon and heading fields at its
     * children to fill in the text and icon. The other bind*Layout methods follow the same
     * pattern.
     */
    private void bindBankInfoLayout(View view) {
        bankInfoLayout = view.findViewById(R.id.bank_info_layout);
        iconView = bankInfoLayout.findViewById(R.id.iv_icon_onboarding);
        headingView = bankInfoLayout.findViewById(R.id.tv_heading);
        subHeadingView = bankInfoLayout.findViewById(R.id.tv_subHeading);
        headingView.setText(R.string.bank_info);
        subHeadingView.setText(R.string.submit_bank_details);
        iconView.setImageDrawable(getResources().getDrawable(R.drawable.bank_info));
    }

    private void bindKycLayout(View view) {
        kycLayout = view.findViewById(R.id.kyc_document_layout);
        iconView = kycLayout.findViewById(R.id.iv_icon_onboarding);
        headingView = kycLayout.findViewById(R.id.tv_heading);
        subHeadingView = kycLayout.findViewById(R.id.tv_subHeading);
        headingView.setText(R.string.kyc_documents);
        subHeadingView.setText(R.string.upload_your_kyc_documents);
        iconView.setImageDrawable(getResources().getDrawable(R.drawable.ic_kyc));
    }

    /**
     * The terms section has no subheading, so it is hidden rather than given text.
     */
    private void bindTermsLayout(View view) {
        termsLayout = view.findViewById(R.id.terms_and_conditions_layout);
        iconView = termsLayout.findViewById(R.id.iv_icon_onboarding);
        headingView = termsLayout.findViewById(R.id.tv_heading);
        subHeadingView = termsLayout.findViewById(R.id.tv_subHeading);
        headingView.setText(R.string.label_terms_conditions_alert_title);
        subHeadingView.setVisibility(View.GONE);
        iconView.setImageDrawable(getResources().getDrawable(R.drawable.ic_document));
    }

    private void bindTrainingVideosLayout(View view) {
        trainingVideosLayout = view.findViewById(R.id.training_videos_layout);
        iconView = trainingVideosLayout.findViewById(R.id.iv_icon_onboarding);
        headingView = trainingVideosLayout.findViewById(R.id.tv_heading);
        subHeadingView = trainingVideosLayout.findViewById(R.id.tv_subHeading);
        headingView.setText(R.string.training_videos);
        subHeadingView.setText(R.string.watch_videos_to_understand_AFS);
        iconView.setImageDrawable(getResources().getDrawable(R.drawable.ic_training));
    }


    private void loadProfilePicture(String url) {

        Picasso.get().load(url).
                placeholder(R.drawable.ic_placeholder).fit()
                .error(R.drawable.ic_placeholder).into(profilePicView);

    }

    /**
     * Counts seven bank items: four text fields and three cheque images, which count only when
     * their media object exists and has a path. Seven matches the bar maximum set in
     * refreshBankInfoProgressBar. Example: bank name, account number and IFSC filled, no UPI, one
     * cheque uploaded gives 3 + 1 = 4 of 7.
     */
    private void updateBankInfoProgress() {
        int bankInfoProgress = 0;

        if (StringUtils.isNotEmpty(employee.getBankName())) {
            bankInfoProgress += 1;
        }
        if (StringUtils.isNotEmpty(employee.getAccountNumber())) {
            bankInfoProgress += 1;
        }
        if (StringUtils.isNotEmpty(employee.getIfscCode())) {
            bankInfoProgress += 1;
        }
        if (StringUtils.isNotEmpty(employee.getUpiAddress())) {
            bankInfoProgress += 1;
        }
        if ((employee.getBankCheque1DTO() != null) && StringUtils.isNotEmpty(employee.getBankCheque1DTO().getPath())) {
            bankInfoProgress += 1;
        }
        if ((employee.getBankCheque2DTO() != null) && StringUtils.isNotEmpty(employee.getBankCheque2DTO().getPath())) {
            bankInfoProgress += 1;
        }
        if ((employee.getBankCheque3DTO() != null) && StringUtils.isNotEmpty(employee.getBankCheque3DTO().getPath())) {
            bankInfoProgress += 1;
        }
        // refreshBankInfoProgressBar reads this back right away, so the key must match the one
        // used there.
        SharedPrefs.getInstance().addInt("BAR_BANK_INFO_PROGRESS", bankInfoProgress);
    }

    /**
     * Four KYC items: PAN and DL images (media present with a path) plus PAN and DL numbers. This
     * matches the maximum of 4 in refreshKycProgressBar.
     */
    private void updateKycProgress() {
        int kycDocumentProgress = 0;

        if ((employee.getPanMedia() != null) && StringUtils.isNotEmpty(employee.getPanMedia().getPath())) {
            kycDocumentProgress += 1;
        }
        if ((employee.getDlMedia() != null) && StringUtils.isNotEmpty(employee.getDlMedia().getPath())) {
            kycDocumentProgress += 1;
        }
        if (StringUtils.isNotEmpty(employee.getDlNumber())) {
            kycDocumentProgress += 1;
        }
        if (StringUtils.isNotEmpty(employee.getPanNo())) {
            kycDocumentProgress += 1;
        }
        SharedPrefs.getInstance().addInt("KYC_DOCUMENT_PROGRESS", kycDocumentProgress);
    }

    /**
     * Eleven personal items, matching the maximum of 11 in refreshPersonalInfoProgressBar.
     */
    private void updatePersonalInfoProgress() {
        int personalInfoProgress = 0;


        // The employee code counts only when it differs from the mobile number. Example: code and
        // mobile both "12345" gives 0 for the code and 1 for the mobile.
        if (StringUtils.isNotEmpty(employee.getEmployeeCode()) && !employee.getEmployeeCode().equals(employee.getMobileNumber())) {
            personalInfoProgress += 1;
        }

        if (StringUtils.isNotEmpty(employee.getMobileNumber())) {
            personalInfoProgress += 1;
        }
        if (StringUtils.isNotEmpty(employee.getFullName())) {
            personalInfoProgress += 1;
        }
        if (StringUtils.isNotEmpty(employee.getFatherName())) {
            personalInfoProgress += 1;
        }
        if (StringUtils.isNotEmpty(employee.getAddress())) {
            personalInfoProgress += 1;
        }
        if (StringUtils.isNotEmpty(employee.getDateOfBirth())) {
            personalInfoProgress += 1;
        }
        if (StringUtils.isNotEmpty(employee.getDateOfJoining())) {
            personalInfoProgress += 1;
        }
        if (StringUtils.isNotEmpty(employee.getQualification())) {
            personalInfoProgress += 1;
        }
        if (StringUtils.isNotEmpty(employee.getBloodGroup())) {
            personalInfoProgress += 1;
        }

        // Region and district each count once, and only when the geography view exists.
        if ((employee.getFlatGeographyRelView() != null) && StringUtils.isNotEmpty(employee.getFlatGeographyRelView().getRegionName())) {
            personalInfoProgress += 1;
        }
        if ((employee.getFlatGeographyRelView() != null) && StringUtils.isNotEmpty(employee.getFlatGeographyRelView().getDistrictName())) {
            personalInfoProgress += 1;
        }
        SharedPrefs.getInstance().addInt("PERSONAL_INFO_PROGRESS", personalInfoProgress);
    }

    private void showAlert(String title, String message) {
        DialogUtils.showMessageAlert(getActivity(), title, message, getString(R.string.ok));
    }

    private void showUploadFailedToast() {
        Toast.makeText(getActivity(), R.string.failed_to_update_profile_pic, Toast.LENGTH_SHORT).show();
    }

    private void showUploadSuccessToast() {
        Toast.makeText(getActivity(), R.string.employee_profile_pic_uploaded_successfully, Toast.LENGTH_SHORT).show();
    }

    /**
     * Retrofit may deliver the result after the fragment has left its activity, so toasts run only
     * while it is still attached. hideLoading is empty in this class.
     */
    Callback<ResponseBody> uploadCallback = new Callback<ResponseBody>() {
        @Override
        public void onFailure(Call<ResponseBody> call, Throwable throwable) {
            if (getActivity() != null && isAdded()) {
                showUploadFailedToast();
                hideLoading();
            }
        }

        @Override
        public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
            if (getActivity() != null && isAdded()) {
                if (response.isSuccessful()) {
                    showUploadSuccessToast();
                } else {
                    showUploadFailedToast();
                }
                hideLoading();
            }
        }
    };

    /**
     * The upload is enqueued to run asynchronously, and the local file is shown at once. The new
     * picture therefore stays on screen even if the upload fails, until bindEmployee loads the
     * server picture again.
     */
    private void uploadProfilePicture(MultipartBody.Part part, File file) {
        SessionRepository.getInstance().uploadEmployeeProfilePicture(part, UserProvider.getInstance().getEmployeeServerId()).enqueue(uploadCallback);
        loadProfilePicture("file://" + file.getPath());
    }

    @Override
    public void initViews(View view) {
        // The picker helper is created here before any views are bound, so it exists before the
        // profile picture listener set below can fire.
        imagePicker = new ImagePickerHelper(this);
        personalInfoLayout = view.findViewById(R.id.personal_info_layout);
        nameView = view.findViewById(R.id.tv_name);
        profilePicView = view.findViewById(R.id.iv_profile_pic);
        // The sections must be bound before their click listeners are set below, because binding
        // assigns the layout fields.
        bindKycLayout(view);
        bindBankInfoLayout(view);
        bindTermsLayout(view);
        bindTrainingVideosLayout(view);
        kycLayout.setOnClickListener(this);
        trainingVideosLayout.setOnClickListener(this);
        bankInfoLayout.setOnClickListener(this);
        personalInfoLayout.setOnClickListener(this);
        termsLayout.setOnClickListener(this);
        profilePicView.setOnClickListener(this);
    }

    /**
     * With a null employee the picture, name, contract bar and progress bars are left unchanged. A
     * null contract status also leaves the terms bar unchanged.
     */
    public void bindEmployee(WeEmployee weEmployee) {
        employee = weEmployee;
        if (weEmployee != null) {
            // The picture is loaded only when the employee has profile picture media.
            if (weEmployee.getProfilePictureMediaDTO() != null) {
                loadProfilePicture(weEmployee.getProfilePictureMediaDTO().getUrl());
            }
            nameView.setText(weEmployee.getFullName());
            if (weEmployee.getEmploymentContractStatus() != null) {
                updateContractProgressBar(weEmployee.getEmploymentContractStatus());
            }
            // Each refresh recounts from employee, saves the count and applies it to its bar.
            refreshPersonalInfoProgressBar();
            refreshBankInfoProgressBar();
            refreshKycProgressBar();
        }
    }

    /**
     * Builds a dialog without a title from dialog_image_picker that closes when touched outside.
     * Each button starts its permission request and then dismisses the dialog.
     */
    public void showImagePickerDialog() {
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_image_picker);
        dialog.setCanceledOnTouchOutside(true);
        // getWindow can return null, so the rounded background is applied only when a window
        // exists.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.rounded_corners_dialog);
        }
        TextView cameraButton = dialog.findViewById(R.id.btn_camera);
        TextView galleryButton = dialog.findViewById(R.id.btn_gallery);
        cameraButton.setOnClickListener(v -> onCameraOptionClicked(dialog, v));
        galleryButton.setOnClickListener(v -> onGalleryOptionClicked(dialog, v));
        dialog.show();
    }

    /**
     * Empty, so the loading calls in uploadCallback have no visible effect here.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    public void refreshBankInfoProgressBar() {
        updateBankInfoProgress();
        ProgressBar bankInfoProgressBar = bankInfoLayout.findViewById(R.id.circle_progress_bar);
        // The maximum of 7 is the number of checks in updateBankInfoProgress, so all filled items
        // fill the bar.
        bankInfoProgressBar.setMax(7);
        bankInfoProgressBar.setProgress(SharedPrefs.getInstance().getInt("BAR_BANK_INFO_PROGRESS", 0));
    }

    public void refreshKycProgressBar() {
        updateKycProgress();
        ProgressBar kycProgressBar = kycLayout.findViewById(R.id.circle_progress_bar);
        kycProgressBar.setMax(4);
        kycProgressBar.setProgress(SharedPrefs.getInstance().getInt("KYC_DOCUMENT_PROGRESS", 0));

    }

    public void refreshPersonalInfoProgressBar() {
        updatePersonalInfoProgress();
        ProgressBar personalInfoProgressBar = personalInfoLayout.findViewById(R.id.circle_progress_bar);
        personalInfoProgressBar.setMax(11);
        personalInfoProgressBar.setProgress(SharedPrefs.getInstance().getInt("PERSONAL_INFO_PROGRESS", 0));
    }

    /**
     * The Boolean is unboxed, so a null would throw; bindEmployee passes only non-null values. The
     * maximum is not set here, so 100 is measured against whatever maximum the layout gives this
     * bar.
     */
    public void updateContractProgressBar(Boolean contractStatus) {
        ProgressBar termsAndConditionsProgressBar = termsLayout.findViewById(R.id.circle_progress_bar);
        if (contractStatus) {
            termsAndConditionsProgressBar.setProgress(100);
        } else {
            termsAndConditionsProgressBar.setProgress(0);
        }
    }

    @Override
    public void init() {

    }

    @Override
    public void setPresenter(Object presenter) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 1 and 2 go to imagePicker.getImageFile, which resolves the picked image. Code 10
        // is shared by every section activity started from onClick.
        if ((requestCode == 1) || (requestCode == 2)) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    File profilePictureFile = imagePicker.getImageFile(requestCode, resultCode, data);
                    if (profilePictureFile != null) {
                        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), profilePictureFile);
                        MultipartBody.Part body = MultipartBody.Part.createFormData("file", profilePictureFile.getName(), requestFile);
                        // Upload the picked image after a short delay
                        new Handler().postDelayed(() -> uploadProfilePicture(body, profilePictureFile), 2000);
                    }
                } catch (Exception e) {
                    // Any exception while resolving the file or building the request shows the
                    // failure toast, and nothing is uploaded.
                    e.printStackTrace();
                    showUploadFailedToast();
                }

            }
        } else if (requestCode == 10) {
            // Only a successful result that reports dataUpdated notifies the host. Cancelled
            // results and results without changes are ignored.
            if (resultCode == Activity.RESULT_OK && data.getBooleanExtra("dataUpdated", false)) {
                // The listener is looked up again here because onStop clears it. The host activity
                // must implement ProfileUpdateListener, or this cast throws ClassCastException.
                if (updateListener == null && getActivity() != null) {
                    updateListener = (ProfileUpdateListener) getActivity();
                }
                updateListener.onProfileUpdated();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Every tap needs a network connection. Without one, a snackbar message is shown and
        // nothing opens.
        if (!hasNetworkConnection()) {
            showErrorMessageRes(R.string.snackbar_internet_unavailable);
            return;
        }
        switch (v.getId()) {
            case R.id.personal_info_layout:
                // The current employee, possibly null, is handed to the update screen, and its
                // result comes back under request code 10.
                startActivityForResult(FOUpdateActivity.newIntent(getContext(), employee, null), 10);
                break;
            case R.id.iv_profile_pic:
                if (hasNetworkConnection()) {
                    showImagePickerDialog();
                } else {
                    showErrorMessageRes(R.string.snackbar_internet_unavailable);
                }
                break;
            case R.id.kyc_document_layout:
                // Both KYC and bank taps open FOProfileActivity; the flow string decides which
                // form it shows.
                startActivityForResult(FOProfileActivity.newIntent(getContext(), "UPDATE_KYC_ACTIVITY_FLOW"), 10);
                break;
            case R.id.bank_info_layout:
                startActivityForResult(FOProfileActivity.newIntent(getContext(), "UPDATE_BANK_INFO_ACTIVITY_FLOW"), 10);
                break;
            case R.id.terms_and_conditions_layout:
                if (hasNetworkConnection()) {
                    EventLoggingRepository.getInstance().logFoTermsAndConditionsEvent();
                    // No employee yet (the profile not loaded) or a null contract status counts as
                    // not signed.
                    boolean areTermsAndConditionsSigned = employee != null && employee.getEmploymentContractStatus() != null && employee.getEmploymentContractStatus();
                    // The signed flag computed above decides how the terms screen opens.
                    startActivityForResult(TermsAndConditionsActivity.createIntent(getContext(), areTermsAndConditionsSigned, false), 10);
                } else {
                    showErrorMessageRes(R.string.snackbar_internet_unavailable);
                }
                break;
            case R.id.training_videos_layout:
                // The help screen's result also arrives under code 10, so the host is notified
                // only if it returns dataUpdated.
                startActivityForResult(HelpActivity.newIntent(getContext()), 10);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the request code and grant results are passed to the helper, which handles camera
        // and gallery permission outcomes.
        imagePicker.onRequestPermissionsResult(requestCode, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (hasNetworkConnection()) {
            // The training bar is updated only when a stored video count above zero exists. Its
            // maximum is the stored list size. Example: count 3 and size 5 show 3 of 5. Offline, a
            // snackbar is shown and the bar is left as it was.
            if (SharedPrefs.getInstance().getInt(getString(R.string.video_count), 0) > 0) {
                ProgressBar trainingVideosProgressBar = trainingVideosLayout.findViewById(R.id.circle_progress_bar);
                trainingVideosProgressBar.setMax(SharedPrefs.getInstance().getInt(getString(R.string.video_list_size), 0));
                trainingVideosProgressBar.setProgress(SharedPrefs.getInstance().getInt(getString(R.string.video_count), 0));
            }
        } else {
            showErrorMessageRes(R.string.snackbar_internet_unavailable);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dropping the listener on stop keeps the fragment from holding the activity;
        // onActivityResult looks it up again when needed.
        updateListener = null;
    }
}
