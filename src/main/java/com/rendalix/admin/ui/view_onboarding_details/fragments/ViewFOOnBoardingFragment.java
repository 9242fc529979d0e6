/*
 * Shows one employee's onboarding details: profile picture, name, mobile, geography, and four
 * section cards (personal info, bank info, KYC, terms) with circular progress bars. initViews
 * finds the views and labels the cards, and bindEmployee must come after it to fill the fields and
 * refresh the progress. The personal, bank and KYC values are counts of filled-in fields. Each
 * count is written to SharedPrefs under a fixed key and then read back into a bar whose max equals
 * the number of checks. Tapping the mobile number dials it, but only when a network connection is
 * present.
 */
package com.rendalix.admin.ui.view_onboarding_details.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.rendalix.admin.R;
import com.rendalix.admin.data.local.sharedpreference.SharedPrefs;
import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.ui.base.BaseFragment;
import com.rendalix.admin.utils.BookingListUtils;
import com.rendalix.admin.utils.StringUtils;
import com.squareup.picasso.Picasso;

public class ViewFOOnBoardingFragment extends BaseFragment implements View.OnClickListener {

    private static final String TAG = "ViewFOOnBoardingFragmen";
    /**
     * heading, icon and subHeading are reused by each bind method for the card it labels. After
     * initViews they point at the terms card's views.
     */
    private TextView heading;
    private ImageView icon;
    private TextView subHeading;
    private TextView nameText;
    private TextView mobileText;
    private TextView geographyText;
    private View bankInfoLayout;
    private View personalInfoLayout;
    private View kycLayout;
    private View termsLayout;
    private ImageView profilePic;
    /**
     * Set by bindEmployee; the save methods read it without a null check.
     */
    private WeEmployee employee;

    /**
     * Saves first, so the bar shows the count just computed. Max 11 matches the eleven checks in
     * savePersonalInfoProgress; an employee with only a mobile number and full name shows 2 of 11.
     */
    public void updatePersonalInfoProgress() {

        savePersonalInfoProgress();

        ProgressBar progressBar = personalInfoLayout.findViewById(R.id.circle_progress_bar);
        progressBar.setMax(11);
        progressBar.setProgress(SharedPrefs.getInstance().getInt("PERSONAL_INFO_PROGRESS", 0));
    }

    /**
     * Max 7 matches the seven bank checks; a bank name, account number and IFSC code alone give 3
     * of 7.
     */
    public void updateBankInfoProgress() {

        saveBankInfoProgress();

        ProgressBar progressBar = bankInfoLayout.findViewById(R.id.circle_progress_bar);
        progressBar.setMax(7);
        progressBar.setProgress(SharedPrefs.getInstance().getInt("BAR_BANK_INFO_PROGRESS", 0));
    }

    /**
     * Max 4 matches the four KYC checks: two document images and two document numbers.
     */
    public void updateKycProgress() {

        saveKycProgress();

        ProgressBar progressBar = kycLayout.findViewById(R.id.circle_progress_bar);
        progressBar.setMax(4);
        progressBar.setProgress(SharedPrefs.getInstance().getInt("KYC_DOCUMENT_PROGRESS", 0));
    }

    /**
     * No max is set here, so 100 fills the bar only if its max is 100 or less, because ProgressBar
     * clamps progress to its max. The Boolean is unboxed, so bindEmployee calls this only with a
     * non-null status.
     */
    public void updateTermsProgress(Boolean employmentContractStatus) {

        ProgressBar progressBar = termsLayout.findViewById(R.id.circle_progress_bar);

        if (employmentContractStatus) {
            progressBar.setProgress(100);
        } else {
            progressBar.setProgress(0);
        }
    }

    /**
     * A document image counts only when its media object exists and its path is non-empty; the
     * numbers count when non-empty. The count, 0 to 4, overwrites the stored value.
     */
    private void saveKycProgress() {
        int i = 0;

        if (employee.getPanMedia() != null && StringUtils.isNotNullOrEmpty(employee.getPanMedia().getPath())) {
            ++i;
        }
        if (employee.getDlMedia() != null && StringUtils.isNotNullOrEmpty(employee.getDlMedia().getPath())) {
            ++i;
        }

        if (StringUtils.isNotNullOrEmpty(employee.getDlNumber())) {
            ++i;
        }

        if (StringUtils.isNotNullOrEmpty(employee.getPanNo())) {
            ++i;
        }

        SharedPrefs.getInstance().addInt("KYC_DOCUMENT_PROGRESS", i);
    }

    /**
     * Employee code counts only when it differs from the mobile number. For example, code "E12"
     * with mobile "555" adds 1, while a code equal to the mobile adds nothing. Region and district
     * each count separately, and both need the geography view to be non-null.
     */
    private void savePersonalInfoProgress() {
        int i = 0;

        if (StringUtils.isNotNullOrEmpty(employee.getEmployeeCode()) && !employee.getEmployeeCode().equals(employee.getMobileNumber())) {
            ++i;
        }

        if (StringUtils.isNotNullOrEmpty(employee.getMobileNumber())) {
            ++i;
        }

        if (StringUtils.isNotNullOrEmpty(employee.getFullName())) {
            ++i;
        }

        if (StringUtils.isNotNullOrEmpty(employee.getFatherName())) {
            ++i;
        }

        if (StringUtils.isNotNullOrEmpty(employee.getAddress())) {
            ++i;
        }

        if (StringUtils.isNotNullOrEmpty(employee.getDateOfBirth())) {
            ++i;
        }

        if (StringUtils.isNotNullOrEmpty(employee.getDateOfJoining())) {
            ++i;
        }

        if (StringUtils.isNotNullOrEmpty(employee.getQualification())) {
            ++i;
        }

        if (StringUtils.isNotNullOrEmpty(employee.getBloodGroup())) {
            ++i;
        }

        if (employee.getFlatGeographyRelView() != null && StringUtils.isNotNullOrEmpty(employee.getFlatGeographyRelView().getRegionName())) {
            ++i;
        }

        if (employee.getFlatGeographyRelView() != null && StringUtils.isNotNullOrEmpty(employee.getFlatGeographyRelView().getDistrictName())) {
            ++i;
        }
        SharedPrefs.getInstance().addInt("PERSONAL_INFO_PROGRESS", i);
    }

    /**
     * Four text fields plus three cheque slots, each slot needing a non-null DTO with a non-empty
     * path, give 0 to 7.
     */
    private void saveBankInfoProgress() {
        int currentBankInfoProgress = 0;

        if (StringUtils.isNotNullOrEmpty(employee.getBankName())) {
            ++currentBankInfoProgress;
        }
        if (StringUtils.isNotNullOrEmpty(employee.getAccountNumber())) {
            ++currentBankInfoProgress;
        }
        if (StringUtils.isNotNullOrEmpty(employee.getIfscCode())) {
            ++currentBankInfoProgress;
        }
        if (StringUtils.isNotNullOrEmpty(employee.getUpiAddress())) {
            ++currentBankInfoProgress;
        }
        if (employee.getBankCheque1DTO() != null && StringUtils.isNotNullOrEmpty(employee.getBankCheque1DTO().getPath())) {
            ++currentBankInfoProgress;
        }
        if (employee.getBankCheque2DTO() != null && StringUtils.isNotNullOrEmpty(employee.getBankCheque2DTO().getPath())) {
            ++currentBankInfoProgress;
        }
        if (employee.getBankCheque3DTO() != null && StringUtils.isNotNullOrEmpty(employee.getBankCheque3DTO().getPath())) {
            ++currentBankInfoProgress;
        }

        SharedPrefs.getInstance().addInt("BAR_BANK_INFO_PROGRESS", currentBankInfoProgress);
    }

    /**
     * Called last by initViews, so the shared heading, icon and subHeading fields end up holding
     * this card's views.
     */
    private void bindTermsLayout(View view) {
        termsLayout = view.findViewById(R.id.terms_and_conditions_layout);

        icon = termsLayout.findViewById(R.id.iv_icon_onboarding);
        heading = termsLayout.findViewById(R.id.tv_heading);
        subHeading = termsLayout.findViewById(R.id.tv_subHeading);

        heading.setText(R.string.label_terms_conditions_alert_title);
        subHeading.setVisibility(View.GONE);

        icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_document));
    }

    private void bindKycLayout(View view) {
        kycLayout = view.findViewById(R.id.kyc_document_layout);

        icon = kycLayout.findViewById(R.id.iv_icon_onboarding);
        heading = kycLayout.findViewById(R.id.tv_heading);
        subHeading = kycLayout.findViewById(R.id.tv_subHeading);

        heading.setText(R.string.kyc_documents);
        subHeading.setVisibility(View.GONE);

        icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_kyc));
    }

    private void bindBankInfoLayout(View view) {
        bankInfoLayout = view.findViewById(R.id.bank_info_layout);

        icon = bankInfoLayout.findViewById(R.id.iv_icon_onboarding);
        heading = bankInfoLayout.findViewById(R.id.tv_heading);
        subHeading = bankInfoLayout.findViewById(R.id.tv_subHeading);

        heading.setText(R.string.bank_info);
        subHeading.setVisibility(View.GONE);

        icon.setImageDrawable(getResources().getDrawable(R.drawable.bank_info));
    }

    /**
     * The placeholder shows while the image loads and also when loading fails. fit() waits until
     * profilePic is measured and then scales the image to its size.
     */
    private void loadProfilePicture(String url) {
        Picasso.get()
                .load(url)
                .placeholder(R.drawable.ic_placeholder)
                .fit()
                .error(R.drawable.ic_placeholder)
                .into(profilePic);
    }

    /**
     * The network check runs before any id is examined, so offline taps only show the message. Of
     * the clicked views, only tv_mobile triggers an action.
     */
    @Override
    public void onClick(View v) {
        if (!hasNetworkConnection()) {
            showErrorMessageRes(R.string.snackbar_internet_unavailable);
            return;
        }
        switch (v.getId()) {
            case R.id.tv_mobile:
                BookingListUtils.dialFarmer(getContext(), employee.getMobileNumber());
                break;
            default:
                break;
        }
    }

    @Override
    public void init() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    /**
     * initViews looks up its views in this layout.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_view_fo_on_boarding;
    }

    @Override
    public void setPresenter(Object presenter) {

    }

    /**
     * The personal info card only has its subheading hidden; its heading and icon are not set
     * here.
     */
    @Override
    public void initViews(View view) {
        personalInfoLayout = view.findViewById(R.id.personal_info_layout);
        subHeading = personalInfoLayout.findViewById(R.id.tv_subHeading);
        subHeading.setVisibility(View.GONE);

        //Get TextView from resource file
        mobileText = view.findViewById(R.id.tv_mobile);
        geographyText = view.findViewById(R.id.tv_geography);
        nameText = view.findViewById(R.id.tv_name);

        //get Image view for profile pic
        profilePic = view.findViewById(R.id.iv_profile_pic);

        bindKycLayout(view);
        bindBankInfoLayout(view);
        bindTermsLayout(view);
    }

    /**
     * Also callable with null. The update calls at the end read employee, so they run only for a
     * non-null employee.
     */
    public void bindEmployee(WeEmployee weEmployee) {
        // Assigned before the null check, so a null employee is stored while the views keep the
        // previous employee's values.
        employee = weEmployee;
        if (weEmployee != null) {

            //Set profile picture and name
            if (weEmployee.getProfilePictureMediaDTO() != null) {
                loadProfilePicture(weEmployee.getProfilePictureMediaDTO().getUrl());
            }
            nameText.setText(weEmployee.getFullName());

            //Terms of agreement
            if (weEmployee.getEmploymentContractStatus() != null)
                updateTermsProgress(weEmployee.getEmploymentContractStatus());

            //Set Mobile Number and click listener to call
            mobileText.setText(weEmployee.getMobileNumber());
            // onClick reads employee, so the click listener is attached only once an employee is
            // bound.
            mobileText.setOnClickListener(this);

            // Builds the text as district, then region, with a comma only when both exist.
            // District "North" and region "East" give "North, East"; region alone gives "East".
            // With neither present, the view stays visible with empty text.
            if (employee.getFlatGeographyRelView() != null) {
                String location = "";
                if (employee.getFlatGeographyRelView().getDistrictName() != null)
                    location += employee.getFlatGeographyRelView().getDistrictName();
                if (employee.getFlatGeographyRelView().getRegionName() != null) {
                    if (location.isEmpty())
                        location += employee.getFlatGeographyRelView().getRegionName();
                    else location += ", " + employee.getFlatGeographyRelView().getRegionName();
                }
                geographyText.setVisibility(View.VISIBLE);
                geographyText.setText(location);
            } else {
                // Hidden here and shown again when a later employee has geography.
                geographyText.setVisibility(View.GONE);
            }

            //Update progress bars
            updatePersonalInfoProgress();
            // Each update recomputes and stores its count from employee before reading it back, so
            // these must run after employee is assigned.
            updateBankInfoProgress();
            updateKycProgress();
        }
    }
}
