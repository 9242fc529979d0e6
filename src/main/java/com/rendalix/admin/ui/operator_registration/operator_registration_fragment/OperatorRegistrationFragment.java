/*
 * Collects an operator's personal details in a form and turns them into one WeEmployee that a
 * caller gets from getValidatedEmployee, which returns null when a check fails. The location is
 * picked through four linked spinners: state, district, tehsil and village. Choosing an entry
 * clears every lower level and asks SessionRepository for that entry's children, and the matching
 * Retrofit callback builds a new adapter with a placeholder at position 0. The
 * "profileStartActivity" argument sets the mode: update mode fills the form from a passed employee
 * and preselects its stored geography ids as each level arrives, while the two register modes also
 * copy bank fields and set whom the operator reports to. Voice input for the two name fields needs
 * RECORD_AUDIO through a PermissionHandler and returns its text through onActivityResult.
 */
package com.rendalix.admin.ui.operator_registration.operator_registration_fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.model.WeBaseEntity;
import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.data.remote.model.geography.WeGeography;
import com.rendalix.admin.data.repositories.AuthoritiesProvider;
import com.rendalix.admin.data.repositories.SessionRepository;
import com.rendalix.admin.data.repositories.UserProvider;
import com.rendalix.admin.ui.base.BaseFragment;
import com.rendalix.admin.ui.operator_registration.operator_registration_fragment.adapter.GeographySpinnerAdapter;
import com.rendalix.admin.utils.DateUtils;
import com.rendalix.admin.utils.DialogUtils;
import com.rendalix.admin.utils.AppLogger;
import com.rendalix.admin.utils.permissionhandler.PermissionCallback;
import com.rendalix.admin.utils.permissionhandler.PermissionHandler;
import com.rendalix.admin.utils.permissionhandler.PermissionBuilder;
import com.rendalix.admin.utils.StringUtils;
import com.google.android.material.textfield.TextInputEditText;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OperatorRegistrationFragment extends BaseFragment implements View.OnClickListener,
        PermissionCallback, View.OnTouchListener {

    /**
     * Request code handed to permissionHelper.startRequest; both permission callbacks below ignore
     * the code they get back.
     */
    private static final int REQUEST_APP_PERMISSION_RECORD_AUDIO = 42;

    /**
     * Log tag taken from the runtime class's simple name.
     */
    private final String tag = this.getClass().getSimpleName();
    private AppCompatSpinner villageSpinner, bloodGroupSpinner, stateSpinner;
    private AppCompatSpinner districtSpinner, tehsilSpinner;
    private TextInputEditText addressInput, upiAddressInput, qualificationInput;
    private TextInputEditText bankNameInput, employeeCodeInput;
    private TextInputEditText fullNameInput, mobileInput, fatherNameInput, joiningDateInput, dateOfBirthInput;
    private TextInputEditText ifscCodeInput, accountNumberInput;
    private ProgressBar villageLoadingView, stateLoadingView;
    private ProgressBar districtLoadingView, tehsilLoadingView;
    private PermissionHandler permissionHelper;
    /**
     * Read from the "profileStartActivity" argument in initViews and stays null without arguments;
     * getValidatedEmployee compares it with literal mode strings to choose the bank fields and the
     * reporting-to value.
     */
    private String activityType;
    /**
     * Starts false and changes only in onPermissionGranted and onPermissionDenied; onClick and
     * onTouch both check it before any voice input.
     */
    private boolean permissionGranted;
    private SpeechRecognizer speechRecognizer;
    /**
     * Toggled by startListening and stopListening so a second tap on a record button stops a
     * running session.
     */
    private boolean listening;
    /**
     * Which field receives the recognised text: 1 is full name and 2 is father name. onTouch sets
     * it just before launchVoiceInput and onActivityResult reads it.
     */
    private int speechTarget;
    private LinearLayout bankInformationLayout;
    /**
     * Each list is refilled by its callback and wrapped in a new adapter; index 0 always holds a
     * name-only placeholder, so server entries sit at 1..n. The selection listeners clear the
     * lower lists.
     */
    private List<WeGeography> stateList = new ArrayList<>();
    private List<WeGeography> villageList = new ArrayList<>();
    private List<WeGeography> districtList = new ArrayList<>();
    private List<WeGeography> tehsilList = new ArrayList<>();
    /**
     * Set only in BDO register mode; Bundle.getLong yields 0 when the key is missing.
     */
    private Long foServerId;
    /**
     * The one object the listeners and getValidatedEmployee write into and that is returned to the
     * caller. In update mode it is replaced by the parcelable argument, which may be null.
     */
    private WeEmployee employee = new WeEmployee();
    /**
     * Uses the default locale, so day 5 of March shows as "05-Mar-" plus a four-digit year in
     * English; the text is stored on the employee exactly as shown.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy");
    /**
     * Position 0 counts as "not chosen" both in its listener and in validation.
     */
    private AppCompatSpinner internalExternalSpinner;

    /**
     * Android recreates fragments through a public no-argument constructor, so this must stay.
     */
    public OperatorRegistrationFragment() {
        // Required empty public constructor
    }

    /**
     * Linear scan that calls each item's equals with the search string and returns the first
     * match. When nothing matches, including a null search string, it returns 0. Example: items
     * ["Select", "A+", "B+"] with "B+" gives 2.
     */
    private int findAdapterPosition(final Adapter adapter, String itemToFindPosition) {
        int count = adapter.getCount();

        for (int i = 0; i < count; i++) {
            Object o = adapter.getItem(i);

            if (o.equals(itemToFindPosition)) {
                return i;
            }
        }

        return 0;
    }

    /**
     * Finds the first item whose server id equals the given id, skipping null items and returning
     * 0 for a null id or no match. In the lists the callbacks build, 0 is the placeholder, so an
     * unknown id leaves the level unselected.
     */
    private int findServerIdPosition(GeographySpinnerAdapter adapter, Long serverIdToFindPosition) {
        int count = adapter.getCount();

        for (int i = 0; i < count; i++) {
            WeBaseEntity geography = adapter.getItem(i);
            if (geography != null && serverIdToFindPosition != null && Objects.equals(geography.getServerId(),
                    serverIdToFindPosition)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Fills the state spinner from the response. In update mode it preselects the employee's
     * region id, and that selection makes the state listener in initViews request districts, which
     * continues the chain level by level.
     */
    Callback<List<WeGeography>> stateCallback = new Callback<List<WeGeography>>() {
        @Override
        public void onResponse(Call<List<WeGeography>> call, Response<List<WeGeography>> response) {
            // The response can arrive after the fragment is detached; getString and the views
            // would then fail, so the result is dropped.
            if (getActivity() == null || !isAdded())
                return;
            // A non-success status or a null body falls here, and the loader is hidden in every
            // branch.
            if (response.isSuccessful() && response.body() != null) {
                // On an empty list the spinner keeps whatever adapter it had, which is null after
                // a higher-level change.
                if (response.body().isEmpty()) {
                    showErrorMessageRes(R.string.error_no_states_found);
                    stateLoadingView.setVisibility(View.GONE);
                } else {
                    WeGeography defaultGeography = new WeGeography();
                    defaultGeography.setGeographyName(getString(R.string.state_list));
                    stateList.clear();
                    stateList.addAll(response.body());
                    // The placeholder goes in after addAll so it ends up first. Example: three
                    // states from the server become positions 1 to 3.
                    stateList.add(0, defaultGeography);
                    stateLoadingView.setVisibility(View.GONE);
                    GeographySpinnerAdapter stateAdapter = new GeographySpinnerAdapter(getContext(),
                            R.layout.item_geography_spinner, R.id.tv_geography, stateList);
                    stateSpinner.setAdapter(stateAdapter);
                    // The flat geography view is what supplies the ids to preselect; without it,
                    // as for a new registration, the spinner stays on the placeholder.
                    if (employee != null && employee.getFlatGeographyRelView() != null) {
                        stateSpinner.setSelection(findServerIdPosition(stateAdapter,
                                employee.getFlatGeographyRelView().getRegionId()));
                    }
                }
            } else {
                showErrorMessageRes(R.string.default_error);
                stateLoadingView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onFailure(Call<List<WeGeography>> call, Throwable t) {
            // Unlike onResponse this checks only isAdded. A state failure only logs and hides the
            // loader, with no message to the user.
            if (isAdded()) {
                AppLogger.logDebug(tag, "Didn't get response from API");
                stateLoadingView.setVisibility(View.GONE);
            }

        }
    };

    /**
     * Same pattern for districts. Districts, tehsils and villages all come from one parent-id
     * query, and the callback chosen decides which spinner gets the list.
     */
    Callback<List<WeGeography>> districtCallback = new Callback<List<WeGeography>>() {
        @Override
        public void onResponse(Call<List<WeGeography>> call, Response<List<WeGeography>> response) {
            if (getActivity() == null || !isAdded())
                return;
            if (response.isSuccessful() && response.body() != null) {
                if (response.body().isEmpty()) {
                    showErrorMessageRes(R.string.error_no_districts_found);
                    districtLoadingView.setVisibility(View.GONE);
                } else {
                    districtLoadingView.setVisibility(View.GONE);
                    WeGeography defaultGeography = new WeGeography();
                    defaultGeography.setGeographyName(getString(R.string.select_district));
                    districtList.clear();
                    districtList.addAll(response.body());
                    districtList.add(0, defaultGeography);
                    GeographySpinnerAdapter districtAdapter = new GeographySpinnerAdapter(getContext(),
                            R.layout.item_geography_spinner, R.id.tv_geography, districtList);
                    districtSpinner.setAdapter(districtAdapter);
                    // Preselects the stored district id, which in turn makes the district listener
                    // request tehsils.
                    if (employee != null && employee.getFlatGeographyRelView() != null) {
                        districtSpinner.setSelection(findServerIdPosition(districtAdapter,
                                employee.getFlatGeographyRelView().getDistrictId()));
                    }
                }
            } else {
                showErrorMessageRes(R.string.default_error);
                districtLoadingView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onFailure(Call<List<WeGeography>> call, Throwable t) {
            if (isAdded()) {
                AppLogger.logDebug(tag, "Didn't get response from API");
                districtLoadingView.setVisibility(View.GONE);
                // Failure shows a toast, while a bad status in onResponse shows the error message
                // instead.
                showToastRes(R.string.operator_district_fetch_error_msg);
            }

        }
    };

    /**
     * Tehsil level of the chain, preselecting the stored tehsil id.
     */
    Callback<List<WeGeography>> tehsilCallback = new Callback<List<WeGeography>>() {
        @Override
        public void onResponse(Call<List<WeGeography>> call, Response<List<WeGeography>> response) {
            if (getActivity() == null || !isAdded())
                return;
            if (response.isSuccessful() && response.body() != null) {
                if (response.body().isEmpty()) {
                    showErrorMessageRes(R.string.error_no_tehsils_found);
                    tehsilLoadingView.setVisibility(View.GONE);
                } else {
                    tehsilLoadingView.setVisibility(View.GONE);
                    WeGeography defaultGeography = new WeGeography();
                    defaultGeography.setGeographyName(getString(R.string.select_tehsil));
                    tehsilList.clear();
                    tehsilList.addAll(response.body());
                    tehsilList.add(0, defaultGeography);
                    GeographySpinnerAdapter tehsilAdapter = new GeographySpinnerAdapter(getContext(),
                            R.layout.item_geography_spinner, R.id.tv_geography, tehsilList);
                    tehsilSpinner.setAdapter(tehsilAdapter);
                    if (employee != null && employee.getFlatGeographyRelView() != null) {
                        tehsilSpinner.setSelection(findServerIdPosition(tehsilAdapter,
                                employee.getFlatGeographyRelView().getTehsilId()));
                    }
                }
            } else {
                showErrorMessageRes(R.string.default_error);
                tehsilLoadingView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onFailure(Call<List<WeGeography>> call, Throwable t) {
            if (isAdded()) {
                AppLogger.logDebug(tag, "Didn't get response from API");
                tehsilLoadingView.setVisibility(View.GONE);
                showToastRes(R.string.operator_tehsil_fetch_error_msg);
            }
        }
    };

    /**
     * Village level; here the loader is hidden after the adapter is set rather than before.
     */
    Callback<List<WeGeography>> villageCallback = new Callback<List<WeGeography>>() {
        @Override
        public void onResponse(Call<List<WeGeography>> call, Response<List<WeGeography>> response) {
            if (getActivity() == null || !isAdded())
                return;
            if (response.isSuccessful() && response.body() != null) {
                if (response.body().isEmpty()) {
                    showErrorMessageRes(R.string.error_no_villages_found);
                    villageLoadingView.setVisibility(View.GONE);
                } else {
                    WeGeography defaultGeography = new WeGeography();
                    defaultGeography.setGeographyName(getString(R.string.village_list));
                    villageList.clear();
                    villageList.addAll(response.body());
                    villageList.add(0, defaultGeography);
                    GeographySpinnerAdapter villageAdapter = new GeographySpinnerAdapter(getContext(),
                            R.layout.item_geography_spinner, R.id.tv_geography, villageList);
                    villageSpinner.setAdapter(villageAdapter);
                    villageLoadingView.setVisibility(View.GONE);
                    // Preselecting the stored village makes the village listener pass it to
                    // employee.addGeography.
                    if (employee != null && employee.getFlatGeographyRelView() != null) {
                        villageSpinner.setSelection(findServerIdPosition(villageAdapter,
                                employee.getFlatGeographyRelView().getVillageId()));
                    }
                }
            } else {
                showErrorMessageRes(R.string.default_error);
                villageLoadingView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onFailure(Call<List<WeGeography>> call, Throwable t) {

            if (isAdded()) {
                AppLogger.logDebug(tag, "Didn't get response from API");
                villageLoadingView.setVisibility(View.GONE);
                showToastRes(R.string.operator_village_fetch_error_msg);
            }
        }
    };

    /**
     * DateUtils.getTimeInMillis takes day, month, year in that order, while the picker hands over
     * year, month, day. month is zero-based as the picker gives it.
     */
    private void updateDateField(boolean isDateOfBirth, DatePicker datePickerDialog, int year, int month, int day) {
        // Goes through the shared dateFormat, so both date fields hold the same text layout.
        String selectedDate = dateFormat.format(new Date(DateUtils.getTimeInMillis(day, month, year)));
        if (isDateOfBirth)
            dateOfBirthInput.setText(selectedDate);
        else
            joiningDateInput.setText(selectedDate);
    }

    /**
     * Opens the system speech activity rather than the in-fragment recognizer. Its result comes
     * back to onActivityResult under request code 100 and speechTarget picks the field.
     */
    private void launchVoiceInput() {
        Intent voiceIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        voiceIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        voiceIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        voiceIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, "");
        try {
            // 100 must match the check in onActivityResult or the result is ignored.
            startActivityForResult(voiceIntent, 100);
        } catch (ActivityNotFoundException a) {
            // Raised when no installed app handles the recognize-speech intent.
            Toast.makeText(getContext(), getString(R.string.speech_not_supported), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Hides the shared progress dialog, not the per-spinner ProgressBars.
     */
    @Override
    public void hideLoading() {
        DialogUtils.hideProgressDialog();
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        AppLogger.logInfo(tag, "onPermissionGranted: ");
        permissionGranted = true;
    }

    /**
     * Stops any running session first so only one request is active, then marks listening before
     * starting. The intent asks for a single result.
     */
    public void startListening() {
        stopListening();
        listening = true;
        Intent speechIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        speechIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, getActivity().getPackageName());
        speechIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);
        speechRecognizer.startListening(speechIntent);
    }

    /**
     * Clears the flag before stopping so onClick's next tap starts a new session.
     */
    public void stopListening() {
        listening = false;
        speechRecognizer.stopListening();
    }

    @Override
    public void onPermissionDenied(int requestCode) {
        AppLogger.logInfo(tag, "onPermissionRejected: ");
        permissionGranted = false;
        showErrorMessageRes(R.string.permission_denied);
    }

    @Override
    public void showLoading() {
        DialogUtils.showProgressBar(getContext(), getString(R.string.please_wait), false);
    }

    /**
     * Opens on today's date and caps the picker at today, so neither date of birth nor joining
     * date can be in the future. Returns the dialog unshown, and onClick calls show.
     */
    public DatePickerDialog showDatePicker(boolean isDateOfBirth) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), R.style.MyDatePickerDialogTheme,
                (view, year, month, day) -> {
                    updateDateField(isDateOfBirth, view, year, month, day);

                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE));
        datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        return datePickerDialog;
    }

    /**
     * Enqueues the children of the chosen state; districtCallback receives them on the main
     * thread.
     */
    public void loadDistricts(Long parentServerId) {
        SessionRepository.getInstance().getGeographiesByParentId(parentServerId).enqueue(districtCallback);
    }

    /**
     * Checks run in a fixed order and the first failure focuses or reports it and returns null, so
     * later checks don't run. Mobile counts only length after trim: "98765 43210" is 11 characters
     * and fails. The employee is filled only after all checks pass.
     */
    public WeEmployee getValidatedEmployee() {
        String enteredEmployeeCode = employeeCodeInput.getText().toString().trim();
        String enteredMobileNo = mobileInput.getText().toString().trim();
        String enteredFullName = fullNameInput.getText().toString().trim();
        String fatherName = fatherNameInput.getText().toString().trim();
        // The address is not checked and may be stored empty.
        String address = addressInput.getText().toString().trim();

        if (enteredMobileNo.length() != 10) {
            mobileInput.requestFocus();
            mobileInput.setError(getString(R.string.error_valid_mobile));
            return null;
        }
        if (enteredFullName.length() == 0) {
            fullNameInput.requestFocus();
            fullNameInput.setError(getString(R.string.please_enter_full_name));
            return null;
        }
        if (fatherName.length() == 0) {
            fatherNameInput.requestFocus();
            fatherNameInput.setError(getString(R.string.please_enter_father_name));
            return null;
        }
        // Position <= 0 catches both the placeholder and -1, which a spinner reports after its
        // adapter was cleared by a higher-level change. The keyboard is hidden because this error
        // is not tied to a text field.
        if (stateSpinner.getSelectedItemPosition() <= 0) {
            hideKeyboard();
            showErrorMessageRes(R.string.error_select_state);
            return null;
        }
        if (districtSpinner.getSelectedItemPosition() <= 0) {
            hideKeyboard();
            showErrorMessageRes(R.string.error_select_district);
            return null;
        }

        if (tehsilSpinner.getSelectedItemPosition() <= 0) {
            hideKeyboard();
            showErrorMessageRes(R.string.error_select_tehsil);
            return null;
        }

        if (villageSpinner.getSelectedItemPosition() <= 0) {
            hideKeyboard();
            showErrorMessageRes(R.string.error_select_village);
            return null;
        }

        // A placeholder here means the internal/external choice is still unset.
        if (internalExternalSpinner.getSelectedItemPosition() <= 0) {
            hideKeyboard();
            showErrorMessageRes(R.string.error_select_operator_type);
            return null;
        }

        // A blank employee code falls back to the mobile number. Example: code "" with mobile
        // "9876543210" stores "9876543210". populateFields reverses this by showing an empty code
        // when the two match.
        if (StringUtils.isNullOrEmpty(enteredEmployeeCode))
            employee.setEmployeeCode(enteredMobileNo);
        else
            employee.setEmployeeCode(enteredEmployeeCode);

        employee.setActive(true);
        employee.setMobileNumber(enteredMobileNo);
        employee.setFullName(enteredFullName);
        employee.setFatherName(fatherName);
        employee.setAddress(address);
        employee.setQualification(qualificationInput.getText().toString().trim());
        // Both dates are copied as shown and may be empty, since the pickers are optional.
        employee.setDateOfBirth(dateOfBirthInput.getText().toString().trim());
        employee.setDateOfJoining(joiningDateInput.getText().toString().trim());

        // Bank fields are copied only in the two register modes. In update mode the bank layout is
        // hidden and the employee keeps the bank values it arrived with.
        if (StringUtils.isNotNullOrEmpty(activityType)
                && (activityType.equals("REGISTER_OPERATOR_ACTIVITY_TYPE")
                || activityType.equals("REGISTER_OPERATOR_BY_BDO_ACTIVITY_TYPE"))) {
            employee.setBankName(bankNameInput.getText().toString().trim());
            employee.setIfscCode(ifscCodeInput.getText().toString().trim());
            employee.setUpiAddress(upiAddressInput.getText().toString().trim());
            employee.setAccountNumber(accountNumberInput.getText().toString().trim());
        }
        // Register mode reports to the logged-in user and BDO mode reports to foServerId. Any
        // other mode keeps the value populateFields copied.
        if (StringUtils.isNotNullOrEmpty(activityType)
                && activityType.equals("REGISTER_OPERATOR_ACTIVITY_TYPE")) {
            employee.setReportingTo(UserProvider.getInstance().getEmployeeServerId());
        } else if (StringUtils.isNotNullOrEmpty(activityType)
                && activityType.equals("REGISTER_OPERATOR_BY_BDO_ACTIVITY_TYPE")) {
            employee.setReportingTo(foServerId);
        }
        return employee;
    }

    /**
     * Root of the geography chain, called once from initViews.
     */
    public void loadStates() {
        SessionRepository.getInstance().getState().enqueue(stateCallback);
    }

    public void loadTehsils(Long districtId) {
        SessionRepository.getInstance().getGeographiesByParentId(districtId).enqueue(tehsilCallback);
    }

    public void loadVillages(Long tehsilId) {
        SessionRepository.getInstance().getGeographiesByParentId(tehsilId).enqueue(villageCallback);
    }

    /**
     * Handles only request code 100 with RESULT_OK and data, and takes the first, top-ranked
     * hypothesis.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK && data != null) {

                // get text array from voice intent
                ArrayList<String> result = data.getStringArrayListExtra(
                        RecognizerIntent.EXTRA_RESULTS);
                // set text to edit text
                switch (speechTarget) {
                    // Case numbers match the speechTarget values set in onTouch.
                    case 1:
                        fullNameInput.setText(result.get(0));
                        break;
                    // The last case, so the missing break has no effect.
                    case 2:
                        fatherNameInput.setText(result.get(0));

                }
            }
        }
    }

    /**
     * The date fields open the picker with true for date of birth and false for joining date. Both
     * record buttons share one rule: toggle listening when permission is granted, otherwise ask
     * for it.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edt_date_selection:
                showDatePicker(true).show();
                break;
            case R.id.edt_joing_date_selection:
                showDatePicker(false).show();
                break;
            case R.id.ib_record_father_name:
                if (permissionGranted) {
                    if (listening) {
                        stopListening();
                    } else {
                        startListening();
                    }
                } else {
                    permissionHelper.startRequest(REQUEST_APP_PERMISSION_RECORD_AUDIO);
                }
                break;
            case R.id.ib_record_full_name:
                if (permissionGranted) {
                    if (listening) {
                        stopListening();
                    } else {
                        startListening();
                    }
                } else {
                    permissionHelper.startRequest(REQUEST_APP_PERMISSION_RECORD_AUDIO);
                }
                break;
        }
    }

    /**
     * Hands the result to permissionHelper, which reports back through onPermissionGranted or
     * onPermissionDenied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        permissionHelper.onRequestPermissionsResult(requestCode, grantResults);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Without permission, a tap released on either name field asks for audio permission instead of
        // starting voice input.
        if (permissionGranted) {
            // Only the release is handled so each tap triggers once.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                switch (v.getId()) {
                    case R.id.edt_father_name:
                        // Index 2 of getCompoundDrawables is the right-hand drawable. A release
                        // counts as a mic tap only when its x within the field lies within that
                        // drawable's width from the field's right edge.
                        if (event.getX() >= (fatherNameInput.getWidth() -
                                fatherNameInput.getCompoundDrawables()[2].getBounds().width())) {
                            speechTarget = 2;
                            launchVoiceInput();
                        }
                        break;
                    // Same right-edge test as the father-name case. Example: a field 600 px wide
                    // with a 48 px icon treats a release at x >= 552 as a mic tap.
                    case R.id.edt_full_name:
                        if (event.getX() >= (fullNameInput.getWidth() -
                                fullNameInput.getCompoundDrawables()[2].getBounds().width())) {
                            speechTarget = 1;
                            launchVoiceInput();
                        }
                }
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            permissionHelper.startRequest(REQUEST_APP_PERMISSION_RECORD_AUDIO);
        }
        // Returning false lets the field still handle the touch normally, for focus and the
        // cursor.
        return false;
    }

    @Override
    public void init() {


    }

    @Override
    public int getLayoutId() {
        // Layout that initViews binds its views from.
        return R.layout.fragment_operator_registration;
    }

    @Override
    public void initViews(View root) {
        stateSpinner = root.findViewById(R.id.state_spinner);
        villageSpinner = root.findViewById(R.id.village_spinner);
        bloodGroupSpinner = root.findViewById(R.id.blood_group_spinner);
        fullNameInput = root.findViewById(R.id.edt_full_name);
        mobileInput = root.findViewById(R.id.edt_mobile);
        fatherNameInput = root.findViewById(R.id.edt_father_name);
        employeeCodeInput = root.findViewById(R.id.edt_employee_code);
        addressInput = root.findViewById(R.id.edt_address);
        joiningDateInput = root.findViewById(R.id.edt_joing_date_selection);
        dateOfBirthInput = root.findViewById(R.id.edt_date_selection);
        qualificationInput = root.findViewById(R.id.edt_qualification);
        bankNameInput = root.findViewById(R.id.bank_name);
        ifscCodeInput = root.findViewById(R.id.ifsc_code);
        accountNumberInput = root.findViewById(R.id.account_number);
        bankInformationLayout = root.findViewById(R.id.ll_bank_information);
        upiAddressInput = root.findViewById(R.id.edt_upi_address);
        villageLoadingView = root.findViewById(R.id.village_loading_view);
        stateLoadingView = root.findViewById(R.id.state_loading_view);
        districtLoadingView = root.findViewById(R.id.district_loading_view);
        tehsilLoadingView = root.findViewById(R.id.tehsil_loading_view);
        districtSpinner = root.findViewById(R.id.district_spinner);
        tehsilSpinner = root.findViewById(R.id.tehsil_spinner);
        internalExternalSpinner = root.findViewById(R.id.spinner_internal_external);

        // For any of these roles the employee code field is hidden. getValidatedEmployee then
        // falls back to the mobile number unless populateFields put text in the hidden field.
        if (AuthoritiesProvider.getInstance().hasFOLogin() || AuthoritiesProvider.getInstance().hasBDOLogin()
                || AuthoritiesProvider.getInstance().hasTerritoryManagerLogin() ||
                AuthoritiesProvider.getInstance().hasClusterInchargeLogin() ||
                AuthoritiesProvider.getInstance().hasZonalServiceMangerLogin() ||
                AuthoritiesProvider.getInstance().hasZonalSalesMangerLogin() ||
                AuthoritiesProvider.getInstance().hasZonalMarketingMangerLogin() ||
                AuthoritiesProvider.getInstance().hasSBUHeadLogin() || AuthoritiesProvider.getInstance().hasAssistantAdminView()
                || AuthoritiesProvider.getInstance().hasAssistantBdoLogin())

        {
            employeeCodeInput.setVisibility(View.GONE);
        }


        if (getArguments() != null) {
            activityType = getArguments().getString("profileStartActivity");
            if (StringUtils.isNotNullOrEmpty(activityType) &&
                    activityType.equals("UPDATE_PERSONAL_INFO_ACTIVITY_TYPE")) {
                // Replaces the fresh employee with the one passed in, so edits are written onto
                // that object.
                employee = getArguments().getParcelable("EMPLOYEE_ENTITY");
                bankInformationLayout.setVisibility(View.GONE);
                // A null key listener keeps the mobile number shown but stops it from being typed
                // over in update mode.
                mobileInput.setKeyListener(null);
                if (employee != null)
                    populateFields(employee);
            }

            // The literal is on the left so a null activityType does not throw.
            if ("REGISTER_OPERATOR_BY_BDO_ACTIVITY_TYPE".equals(activityType))
                foServerId = getArguments().getLong("FO_SERVER_ID");
        }

        dateOfBirthInput.setOnClickListener(OperatorRegistrationFragment.this);
        joiningDateInput.setOnClickListener(OperatorRegistrationFragment.this);
        fullNameInput.setOnTouchListener(OperatorRegistrationFragment.this);
        fatherNameInput.setOnTouchListener(OperatorRegistrationFragment.this);
        // Retrofit delivers the callback later on the main thread, so showing the loader right
        // after enqueueing still happens before the callback hides it.
        loadStates();
        stateLoadingView.setVisibility(View.VISIBLE);
        stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Runs on every selection, including the placeholder that a new adapter starts on.
                // Only a real state requests districts, but the lower spinners and lists are
                // always cleared. The clears don't undo the new request, because its callback runs
                // later and refills districtList.
                if (i != 0) {
                    WeGeography selectedGeography = (WeGeography) stateSpinner.getSelectedItem();
                    Long geographyServerId = selectedGeography.getServerId();
                    loadDistricts(geographyServerId);
                    districtLoadingView.setVisibility(View.VISIBLE);
                }
                districtSpinner.setAdapter(null);
                tehsilSpinner.setAdapter(null);
                villageSpinner.setAdapter(null);
                districtList.clear();
                tehsilList.clear();
                villageList.clear();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        districtSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Same rule one level down: a real district loads tehsils, and tehsil and village
                // are always reset.
                if (i != 0) {
                    WeGeography selectedGeography = (WeGeography) districtSpinner.getSelectedItem();
                    Long geographyServerId = selectedGeography.getServerId();
                    loadTehsils(geographyServerId);
                    tehsilLoadingView.setVisibility(View.VISIBLE);
                }
                tehsilSpinner.setAdapter(null);
                villageSpinner.setAdapter(null);
                tehsilList.clear();
                villageList.clear();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        tehsilSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // A real tehsil loads villages; the village spinner is always reset.
                if (i != 0) {
                    WeGeography selectedGeography = (WeGeography) tehsilSpinner.getSelectedItem();
                    Long geographyServerId = selectedGeography.getServerId();
                    loadVillages(geographyServerId);
                    villageLoadingView.setVisibility(View.VISIBLE);
                }
                villageSpinner.setAdapter(null);
                villageList.clear();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        villageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Each real village choice is passed to employee.addGeography, and nothing in this
                // class removes an earlier one.
                if (i != 0) {
                    WeGeography selectedGeography = (WeGeography) villageSpinner.getSelectedItem();
                    employee.addGeography(selectedGeography);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        bloodGroupSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is skipped and any other item is stored by its toString text.
                if (bloodGroupSpinner.getSelectedItemPosition() != 0)
                    employee.setBloodGroup(bloodGroupSpinner.getSelectedItem().toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        internalExternalSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Stores true when the item text equals the internal label ignoring case and false
                // for any other real item. The placeholder stores null, which validation also
                // rejects.
                if (internalExternalSpinner.getSelectedItemPosition() != 0)
                    employee.setInternal(internalExternalSpinner.getSelectedItem().toString()
                            .equalsIgnoreCase(
                                    getString(R.string.label_internal)
                            ));
                else
                    employee.setInternal(null);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Ties the RECORD_AUDIO request to this fragment's callbacks.
        permissionHelper = PermissionBuilder.create()
                .withContext(getContext())
                .withPermission(Manifest.permission.RECORD_AUDIO)
                .toCallbackStep()
                .withCallback(this)
                .withActivity(getActivity())
                .build();
    }

    /**
     * Fills the text fields right away, but the geography spinners are set later by the callbacks
     * from the stored ids. Blood group and internal/external are matched by text, with position 0
     * used when there is no match.
     */
    public void populateFields(WeEmployee operatorDetailsModel) {
        if (operatorDetailsModel.getEmployeeCode().equals(operatorDetailsModel.getMobileNumber()))
            employeeCodeInput.setText("");
        else
            employeeCodeInput.setText(operatorDetailsModel.getEmployeeCode());

        mobileInput.setText(operatorDetailsModel.getMobileNumber());
        fullNameInput.setText(operatorDetailsModel.getFullName());
        fatherNameInput.setText(operatorDetailsModel.getFatherName());
        addressInput.setText(operatorDetailsModel.getAddress());
        dateOfBirthInput.setText(operatorDetailsModel.getDateOfBirth());
        joiningDateInput.setText(operatorDetailsModel.getDateOfJoining());
        qualificationInput.setText(operatorDetailsModel.getQualification());
        bloodGroupSpinner.setSelection(findAdapterPosition(bloodGroupSpinner.getAdapter(),
                operatorDetailsModel.getBloodGroup()));
        // Copies reporting-to onto the fragment's employee; in update mode both refer to the same
        // object.
        employee.setReportingTo(operatorDetailsModel.getReportingTo());
        // A null internal value leaves the spinner on its current position.
        if (operatorDetailsModel.getInternal() != null) {
            if (operatorDetailsModel.getInternal())
                internalExternalSpinner.setSelection(findAdapterPosition(internalExternalSpinner.getAdapter(),
                        getString(R.string.label_internal)));
            else
                internalExternalSpinner.setSelection(findAdapterPosition(internalExternalSpinner.getAdapter(),
                        getString(R.string.label_external)));
        }
    }

    @Override
    public void setPresenter(Object mPresenter) {

    }
}
