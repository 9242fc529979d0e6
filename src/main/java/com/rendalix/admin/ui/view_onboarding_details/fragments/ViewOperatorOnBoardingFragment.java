/*
 * Shows a read-only summary of one operator's onboarding: name, mobile number, profile picture, a
 * location line, and four section cards (personal info, KYC, bank info, terms), each with a
 * circular progress bar. initViews finds the views and labels the cards. setEmployee must be
 * called after it, because it fills those views and drives the progress refreshes. Each refresh
 * counts the employee's non-empty fields, writes the count to SharedPrefs under a fixed key, then
 * reads it back into the bar, so those keys hold the latest counts. Tapping the mobile number
 * dials it, but only when a network connection is reported.
 */
package com.rendalix.admin.ui.view_onboarding_details.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.rendalix.admin.R;
import com.rendalix.admin.data.local.sharedpreference.SharedPrefs;
import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.data.repositories.EventLoggingRepository;
import com.rendalix.admin.ui.base.BaseFragment;
import com.rendalix.admin.utils.BookingListUtils;
import com.rendalix.admin.utils.StringUtils;
import com.squareup.picasso.Picasso;

/**
 * to hold the static view data of operator
 * such as operators name, mobile, address and employee details
 */
public class ViewOperatorOnBoardingFragment extends BaseFragment implements View.OnClickListener {

    private TextView nameView;
    private TextView mobileView;
    private ImageView profilePicView;
    private View kycLayout;
    private View personalInfoLayout;
    private View bankInfoLayout;
    private View termsLayout;
    private TextView geographyView;
    /**
     * headingView, iconView and subHeadingView are reassigned by each section setup in turn, so
     * after initViews they point at the terms card's children and are only meaningful inside the
     * setup methods.
     */
    private TextView headingView;
    private ImageView iconView;
    private TextView subHeadingView;

    private final String tag = getClass().getSimpleName();
    /**
     * Null until setEmployee runs; the progress methods dereference it without a check, so they
     * are only called from setEmployee after a non-null guard.
     */
    private WeEmployee employee;

    {
        // Instance initializer: runs when the fragment object is constructed, before any lifecycle
        // callback, so the screen event is logged once per instance.
        EventLoggingRepository.getInstance().logOperatorOnBoardingScreenEvent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_view_operator_on_boarding;
    }

    @Override
    public void initViews(View rootView) {

        // hideSubHeading runs first because it is the only place personalInfoLayout is assigned,
        // and refreshPersonalInfoProgressBar later looks up its progress bar through that field.
        hideSubHeading(rootView);
        bindViews(rootView);
        setupKycSection(rootView);
        setupBankInfoSection(rootView);
        setupTermsSection(rootView);

    }
    @Override
    public void init() {

    }

    @Override
    public void setPresenter(Object presenter) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Looks up the personal info card and hides its subheading; the card itself is kept for the
     * personal info progress bar.
     */
    private void hideSubHeading(View rootView) {
        personalInfoLayout = rootView.findViewById(R.id.personal_info_layout);
        subHeadingView = personalInfoLayout.findViewById(R.id.tv_subHeading);
        subHeadingView.setVisibility(View.GONE);
    }

    private void bindViews(View rootView) {
        mobileView = rootView.findViewById(R.id.tv_mobile);
        geographyView = rootView.findViewById(R.id.tv_geography);
        nameView = rootView.findViewById(R.id.tv_name);
        profilePicView = rootView.findViewById(R.id.iv_profile_pic);
    }

    /**
     * Labels the KYC card and keeps kycLayout so refreshKycProgressBar can find the card's own
     * progress bar later.
     */
    private void setupKycSection(View parentView) {
        this.kycLayout = parentView.findViewById(R.id.kyc_document_layout);
        this.iconView = kycLayout.findViewById(R.id.iv_icon_onboarding);
        this.headingView = kycLayout.findViewById(R.id.tv_heading);
        this.subHeadingView = kycLayout.findViewById(R.id.tv_subHeading);
        headingView.setText(R.string.kyc_documents);
        subHeadingView.setVisibility(View.GONE);
        iconView.setImageDrawable(getResources().getDrawable(R.drawable.ic_kyc));

    }

    /**
     * Same pattern for the bank card; bankInfoLayout is kept for refreshBankInfoProgressBar.
     */
    private void setupBankInfoSection(View view) {
        this.bankInfoLayout = view.findViewById(R.id.bank_info_layout);
        this.iconView = bankInfoLayout.findViewById(R.id.iv_icon_onboarding);
        this.headingView = bankInfoLayout.findViewById(R.id.tv_heading);
        this.subHeadingView = bankInfoLayout.findViewById(R.id.tv_subHeading);
        headingView.setText(R.string.bank_info);
        subHeadingView.setVisibility(View.GONE);
        iconView.setImageDrawable(getResources().getDrawable(R.drawable.bank_info));
    }


    /**
     * Labels the terms card; termsLayout is kept because updateContractProgress finds that card's
     * progress bar through it.
     */
    private void setupTermsSection(final View parentView) {
        this.termsLayout = parentView.findViewById(R.id.terms_and_conditions_layout);
        this.iconView = termsLayout.findViewById(R.id.iv_icon_onboarding);
        LinearLayout linearLayout = termsLayout.findViewById(R.id.ll_on_boarding);
        this.headingView = termsLayout.findViewById(R.id.tv_heading);
        this.subHeadingView = termsLayout.findViewById(R.id.tv_subHeading);
        headingView.setText(R.string.label_terms_conditions_alert_title);
        subHeadingView.setVisibility(View.GONE);
        iconView.setImageDrawable(getResources().getDrawable(R.drawable.ic_document));
    }

    /**
     * The placeholder shows while loading and again if loading fails; fit() scales the image to
     * the view's measured size.
     */
    private void loadProfilePicture(String profilePicUrl) {
        Picasso.get()
                .load(profilePicUrl)
                .placeholder(R.drawable.ic_placeholder)
                .fit()
                .error(R.drawable.ic_placeholder)
                .into(profilePicView);
    }

    /**
     * Counts up to seven items: four text fields and three cheque images, each image counting only
     * when its media object exists and has a non-empty path. Example: bank name and IFSC set plus
     * one cheque uploaded gives 3.
     */
    private void updateBankInfoProgress() {
        int bankInfoProgress = 0;
        if (StringUtils.isNotNullOrEmpty(employee.getBankName())) {
            bankInfoProgress++;
        }
        if (StringUtils.isNotNullOrEmpty(employee.getAccountNumber())) {
            bankInfoProgress++;
        }
        if (StringUtils.isNotNullOrEmpty(employee.getIfscCode())) {
            bankInfoProgress++;
        }
        if (StringUtils.isNotNullOrEmpty(employee.getUpiAddress())) {
            bankInfoProgress++;
        }

        if (employee.getBankCheque1DTO() != null && StringUtils.isNotNullOrEmpty(employee.getBankCheque1DTO().getPath())) {
            bankInfoProgress++;
        }
        if (employee.getBankCheque2DTO() != null && StringUtils.isNotNullOrEmpty(employee.getBankCheque2DTO().getPath())) {
            bankInfoProgress++;
        }
        if (employee.getBankCheque3DTO() != null && StringUtils.isNotNullOrEmpty(employee.getBankCheque3DTO().getPath())) {
            bankInfoProgress++;
        }
        // The count is stored rather than returned; refreshBankInfoProgressBar reads it back with
        // 0 as the default.
        SharedPrefs.getInstance().addInt("BAR_BANK_INFO_PROGRESS", bankInfoProgress);

    }

    public void refreshBankInfoProgressBar() {
        updateBankInfoProgress();
        ProgressBar bankProgressBar = bankInfoLayout.findViewById(R.id.circle_progress_bar);
        // A max of 7 matches the seven checks in updateBankInfoProgress, so 3 fills three sevenths
        // of the ring.
        bankProgressBar.setMax(7);
        bankProgressBar.setProgress(SharedPrefs.getInstance().getInt("BAR_BANK_INFO_PROGRESS", 0));
    }

    public void refreshKycProgressBar() {
        updateKycProgress();
        ProgressBar kycProgressBar = kycLayout.findViewById(R.id.circle_progress_bar);
        // A max of 4 matches the four KYC checks.
        kycProgressBar.setMax(4);
        kycProgressBar.setProgress(SharedPrefs.getInstance().getInt("KYC_DOCUMENT_PROGRESS", 0));
    }

    /**
     * Counts the PAN and driving licence images (by non-empty path) and their two numbers, giving
     * 0 to 4.
     */
    private void updateKycProgress() {
        int kycProgress = 0;
        if (employee.getPanMedia() != null && StringUtils.isNotNullOrEmpty(employee.getPanMedia().getPath())) {
            kycProgress++;
        }
        if (employee.getDlMedia() != null && StringUtils.isNotNullOrEmpty(employee.getDlMedia().getPath())) {
            kycProgress++;
        }
        if (StringUtils.isNotNullOrEmpty(employee.getDlNumber())) {
            kycProgress++;
        }
        if (StringUtils.isNotNullOrEmpty(employee.getPanNo())) {
            kycProgress++;
        }
        SharedPrefs.getInstance().addInt("KYC_DOCUMENT_PROGRESS", kycProgress);
    }

    public void refreshPersonalInfoProgressBar() {
        updatePersonalInfoProgress();
        ProgressBar personalInfoProgressBar = (ProgressBar) personalInfoLayout.findViewById(R.id.circle_progress_bar);
        // A max of 11 matches the eleven checks in updatePersonalInfoProgress.
        personalInfoProgressBar.setMax(11);
        personalInfoProgressBar.setProgress(SharedPrefs.getInstance().getInt("PERSONAL_INFO_PROGRESS", 0));
    }

    private void updatePersonalInfoProgress() {
        int personalInfoProgress = 0;

        // The employee code counts only when it is non-empty and differs from the mobile number; a
        // code equal to the number adds nothing. A null mobile number makes equals false, so the
        // code still counts.
        if (StringUtils.isNotNullOrEmpty(employee.getEmployeeCode()) && !employee.getEmployeeCode().equals(employee.getMobileNumber())){
            personalInfoProgress++;
        }
        if (StringUtils.isNotNullOrEmpty(employee.getMobileNumber())) {
            personalInfoProgress++;
        }
        if (StringUtils.isNotNullOrEmpty(employee.getFullName())) {
            personalInfoProgress++;
        }
        if (StringUtils.isNotNullOrEmpty(employee.getFatherName())) {
            personalInfoProgress++;
        }
        if (StringUtils.isNotNullOrEmpty(employee.getAddress())) {
            personalInfoProgress++;
        }
        if (StringUtils.isNotNullOrEmpty(employee.getDateOfBirth())) {
            personalInfoProgress++;
        }
        if (StringUtils.isNotNullOrEmpty(employee.getDateOfJoining())) {
            personalInfoProgress++;
        }
        if (StringUtils.isNotNullOrEmpty(employee.getQualification())) {
            personalInfoProgress++;
        }
        if (StringUtils.isNotNullOrEmpty(employee.getBloodGroup())) {
            personalInfoProgress++;
        }
        // Region and village are counted separately; both checks are skipped when the geography
        // object is null.
        if (employee.getFlatGeographyRelView() != null
                && StringUtils.isNotNullOrEmpty(employee.getFlatGeographyRelView().getRegionName())) {
            personalInfoProgress++;
        }
        if (employee.getFlatGeographyRelView() != null &&
                StringUtils.isNotNullOrEmpty(employee.getFlatGeographyRelView().getVillageName())) {
            personalInfoProgress++;
        }

        SharedPrefs.getInstance().addInt("PERSONAL_INFO_PROGRESS", personalInfoProgress);

    }

    /**
     * No max is set here, so setProgress(100) fills the bar only if its max is 100, which is the
     * ProgressBar default unless the layout changes it. The Boolean is unboxed, so a null argument
     * would throw; setEmployee only passes non-null values.
     */
    public void updateContractProgress(Boolean employmentContractStatus) {
        ProgressBar termsAndConditionProgressBar = (ProgressBar) termsLayout.findViewById(R.id.circle_progress_bar);
        if (employmentContractStatus) {

            termsAndConditionProgressBar.setProgress(100);
        } else {
            termsAndConditionProgressBar.setProgress(0);
        }

    }

    @Override
    public void onClick(View v) {
        // The network check comes before the click is dispatched, so even dialing is blocked
        // offline with a snackbar message.
        if (!hasNetworkConnection()) {
            showErrorMessageRes(R.string.snackbar_internet_unavailable);
            return;
        }
        switch (v.getId()) {
            // Only the mobile number view has this listener attached, in setEmployee.
            case R.id.tv_mobile:
                BookingListUtils.dialFarmer(getContext(), employee.getMobileNumber());
                break;
        }
    }

    public void setEmployee(WeEmployee weUser) {
        this.employee = weUser;
        // A null employee is stored but leaves every view as it was and skips the progress
        // refreshes.
        if (weUser != null) {
            if (weUser.getProfilePictureMediaDTO() != null) {
                loadProfilePicture(weUser.getProfilePictureMediaDTO().getUrl());
            }
            this.nameView.setText(weUser.getFullName());
            // With no contract status, the terms bar keeps whatever progress it already had.
            if (weUser.getEmploymentContractStatus() != null) {

                updateContractProgress(weUser.getEmploymentContractStatus());
            }
            mobileView.setText(employee.getMobileNumber());
            mobileView.setOnClickListener(this);
            if (employee.getFlatGeographyRelView() != null) {
                // Builds a comma-separated line of village, tehsil, district and region, skipping
                // nulls. For example, null village, tehsil "A", district "B" and null region gives
                // "A, B". An empty but non-null part adds nothing, yet a later part is still added
                // without a leading comma.
                String geography= "";
                if (employee.getFlatGeographyRelView().getVillageName() != null) {
                    geography += employee.getFlatGeographyRelView().getVillageName();
                }
                if (employee.getFlatGeographyRelView().getTehsilName() != null) {
                    if (geography.isEmpty()) {
                        geography += employee.getFlatGeographyRelView().getTehsilName();
                    } else {
                        geography += ", " + employee.getFlatGeographyRelView().getTehsilName();
                    }
                }
                if (employee.getFlatGeographyRelView().getDistrictName() != null) {
                    if (geography.isEmpty()) {
                        geography += employee.getFlatGeographyRelView().getDistrictName();
                    } else {
                        geography += ", " + employee.getFlatGeographyRelView().getDistrictName();
                    }
                }
                if (employee.getFlatGeographyRelView().getRegionName() != null) {
                    if (geography.isEmpty()) {
                        geography += employee.getFlatGeographyRelView().getRegionName();
                    } else {
                        geography += ", " + employee.getFlatGeographyRelView().getRegionName();
                    }
                }
                // The line is shown whenever a geography object exists, even if every part is null
                // and the text ends up empty.
                geographyView.setVisibility(View.VISIBLE);
                geographyView.setText(geography);
            } else {
                geographyView.setVisibility(View.GONE);
            }
        }
        if (weUser != null) {
            // The refreshes run after the text is set; each one recomputes its count from the new
            // employee before drawing its bar.
            refreshPersonalInfoProgressBar();
            refreshBankInfoProgressBar();
            refreshKycProgressBar();
        }
    }
}
