/*
 * Provides the form for editing an employee. It fills its fields from the "EMPLOYEE_ENTITY"
 * argument and loads the district list from the server into a spinner. It builds the edited
 * employee when the hosting activity calls validateAndBuildEmployee. Spinner selections write
 * straight into the shared employee object, while text fields are copied only during validation.
 * With the audio permission granted, a tap on a name field's right-hand icon launches the system
 * recognizer, and onActivityResult writes the first match into the field chosen by
 * pendingVoiceField. Without the permission, that tap starts the permission request instead. Date
 * fields open a picker capped at today.
 */
package com.rendalix.admin.ui.on_boarding_journey.fo_registration.fragment;

import android.Manifest;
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
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.client.ApiClient;
import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.data.remote.model.geography.WeGeography;
import com.rendalix.admin.data.repositories.SessionRepository;
import com.rendalix.admin.ui.base.BaseFragment;
import com.rendalix.admin.ui.on_boarding_journey.fo_registration.FOUpdateActivity;
import com.rendalix.admin.utils.AppLogger;
import com.rendalix.admin.utils.DateUtils;
import com.rendalix.admin.utils.DialogUtils;
import com.rendalix.admin.utils.permissionhandler.PermissionBuilder;
import com.rendalix.admin.utils.permissionhandler.PermissionCallback;
import com.rendalix.admin.utils.permissionhandler.PermissionHandler;
import com.google.android.material.textfield.TextInputEditText;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FOUpdateFragment extends BaseFragment implements View.OnClickListener, PermissionCallback, View.OnTouchListener {

    private static final String TAG = "FOUpdateFragment";
    /**
     * Entries for the district spinner. Once loaded, index 0 is the "select district" prompt, so
     * server items start at position 1.
     */
    private List<String> districtNames = new ArrayList<>();
    /**
     * Maps a chosen district name to its geography object; if two districts share a name, the
     * later one wins.
     */
    private HashMap<String, WeGeography> geographyByName = new HashMap<>();
    private HashMap<String, Long> districtIdByName = new HashMap<>();
    /**
     * The object being edited. initViews replaces it with the parcel from the arguments, and the
     * spinner listeners and validateAndBuildEmployee all write into it.
     */
    private WeEmployee employee = new WeEmployee();
    private TextInputEditText mobileEditText, dateOfJoiningEditText, fullNameEditText, fatherNameEditText,
            addressEditText, dateOfBirthEditText, qualificationEditText;
    private AppCompatSpinner bloodGroupSpinner, districtSpinner;
    private ProgressBar districtLoadingView;
    /**
     * Formats picked dates as a two-digit day, short month name and four-digit year, using the
     * default locale.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy");

    @Override
    public void init() {
    }

    /**
     * Searches the adapter item by item using equals. An unmatched or null value falls back to
     * position 0, which both spinners treat as no choice.
     */
    private int findPositionOf(final Adapter adapter, String district) {
        final int count = adapter.getCount();
        for (int index = 0; index < count; index++) {
            if (adapter.getItem(index).equals(district)) {
                return index;
            }
        }
        return 0;
    }

    /**
     * DateUtils turns the picker's day, month and year into milliseconds, which are then formatted
     * as text. isDOB decides whether the birth or the joining field receives it.
     */
    private void onDateSet(boolean isDOB, DatePicker view, int year, int month, int dayOfMonth) {
        Long time = DateUtils.getTimeInMillis(dayOfMonth, month, year);
        String timeStr = dateFormat.format(new Date(time));
        if (isDOB) {
            dateOfBirthEditText.setText(timeStr);
        } else {
            dateOfJoiningEditText.setText(timeStr);
        }
    }

    private void startSpeechRecognition() {
        // Launches the system speech activity, whose answer comes back in onActivityResult under
        // request code 100. The language tag follows the device's default locale.
        final Intent speech = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        speech.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        speech.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        speech.putExtra(RecognizerIntent.EXTRA_PROMPT, "");
        try {
            startActivityForResult(speech, 100);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(getContext(),
                    getString(R.string.speech_not_supported),
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void hideLoading() {
        DialogUtils.hideProgressDialog();
    }

    @Override
    public void initViews(View view) {
        bloodGroupSpinner = view.findViewById(R.id.blood_group_spinner);
        fullNameEditText = view.findViewById(R.id.edt_full_name);
        mobileEditText = view.findViewById(R.id.edt_mobile);
        fatherNameEditText = view.findViewById(R.id.edt_father_name);
        addressEditText = view.findViewById(R.id.edt_address);
        dateOfJoiningEditText = view.findViewById(R.id.edt_joing_date_selection);
        dateOfBirthEditText = view.findViewById(R.id.edt_date_selection);
        qualificationEditText = view.findViewById(R.id.edt_qualification);
        districtLoadingView = view.findViewById(R.id.district_loading_view);
        districtSpinner =view.findViewById(R.id.district_spinner);

        if (getArguments()!=null){
            employee=getArguments().getParcelable("EMPLOYEE_ENTITY");
            // Removing the key listener makes the mobile number read-only on this screen.
            mobileEditText.setKeyListener(null);
            if (employee!=null)
                populateFields(employee);
        }
        // The form cannot be edited without an employee, so an error is shown and the host
        // activity is closed.
        if (employee==null) {
            showErrorText(getString(R.string.default_error));
            if (getActivity() != null && isAdded() && !isDetached()) {
                getActivity().finish();
            return;
        }
        }

        dateOfBirthEditText.setOnClickListener(this);
        dateOfJoiningEditText.setOnClickListener(this);
        fullNameEditText.setOnTouchListener(this);
        fatherNameEditText.setOnTouchListener(this);
        // The district request is keyed on the employee's server id. The loading indicator stays
        // visible until districtCallback hides it.
        loadDistricts(employee.getServerId());
        districtLoadingView.setVisibility(View.VISIBLE);

        // Built for RECORD_AUDIO with this fragment as its callback; startRequest is what actually
        // asks the user.
        permissionHelper = PermissionBuilder.create().withContext(getContext())
                .withPermission(Manifest.permission.RECORD_AUDIO)
                .toCallbackStep()
                .withCallback(this)
                .withActivity(getActivity())
                .build();

        bloodGroupSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                // Position 0 is never written, so the employee's blood group changes only when a
                // real entry is chosen.
                if (bloodGroupSpinner.getSelectedItemPosition()!=0)
                    employee.setBloodGroup(bloodGroupSpinner.getSelectedItem().toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        districtSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the prompt. Each real choice is added to the employee with
                // addGeography, including the one made when districtCallback preselects the saved
                // district.
                if (position!=0){
                    String key=districtSpinner.getSelectedItem().toString();
                    WeGeography weGeography=geographyByName.get(key);
                    employee.addGeography(weGeography);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fo_registration;
    }

    @Override
    public void setPresenter(Object presenter) {
    }

    /**
     * Opens on today's date, and setMaxDate blocks future dates for both birth and joining dates.
     */
    public DatePickerDialog createDatePicker(boolean isDOB) {
        final Calendar c = Calendar.getInstance();
        DatePickerDialog mDatePicker = new DatePickerDialog(getContext(),
                R.style.MyDatePickerDialogTheme,
                (view, year, month, dayOfMonth) -> onDateSet(isDOB, view, year, month, dayOfMonth),
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH));
        mDatePicker.getDatePicker().setMaxDate(c.getTimeInMillis());
        return mDatePicker;
    }

    public void loadDistricts(Long stateId) {
        ApiClient.getApi().getFODistrictList(SessionRepository.getInstance().getHeaderToken(), stateId)
                .enqueue(districtCallback);
    }

    /**
     * Full name, father name and district are required and are checked in that order. The first
     * missing one shows its error and returns null without changing employee. For example, a blank
     * father name with the full name set focuses the father-name field and sets its error.
     * Address, qualification and both dates are copied as trimmed text, whether empty or not.
     */
    public WeEmployee validateAndBuildEmployee() {
        String fullName = fullNameEditText.getText().toString().trim();
        String fatherName = fatherNameEditText.getText().toString().trim();
        String address = addressEditText.getText().toString().trim();
        if (fullName.length() == 0) {
            fullNameEditText.requestFocus();
            fullNameEditText.setError(getString(R.string.please_enter_full_name));
            return null;
        } else if (fatherName.length() == 0) {
            fatherNameEditText.requestFocus();
            fatherNameEditText.setError(getString(R.string.please_enter_father_name));
            return null;
        } else if (districtSpinner.getSelectedItemPosition() <= 0) {
            hideKeyboard();
            showErrorMessageRes(R.string.error_select_district);
            return null;
        }

        // The returned object is the same instance the spinners wrote to, so it already carries
        // the blood group and district choices.
        employee.setFullName(fullName);
        employee.setFatherName(fatherName);
        employee.setAddress(address);
        employee.setQualification(qualificationEditText.getText().toString().trim());
        employee.setDateOfBirth(dateOfBirthEditText.getText().toString().trim());
        employee.setDateOfJoining(dateOfJoiningEditText.getText().toString().trim());

        return employee;
    }
    Callback<List<WeGeography>> districtCallback = new Callback<List<WeGeography>>() {
        @Override
        public void onResponse(Call<List<WeGeography>> call, Response<List<WeGeography>> response) {
            // Replies that arrive after the fragment left its activity are dropped, so no view is
            // touched.
            if (getActivity() != null && isAdded()) {
                if (response.isSuccessful()) {
                    // Both collections are cleared first, so a repeated load does not duplicate
                    // entries.
                    districtNames.clear();
                    geographyByName.clear();
                    if (response.body() != null) {
                        for (int i = 0; i < response.body().size(); i++) {
                            districtNames.add(response.body().get(i).getGeographyName());
                            geographyByName.put(response.body().get(i).getGeographyName(), response.body().get(i));
                        }
                    }

                    // Inserted at index 0 after the loop, which shifts every district by one so
                    // positions match the listener's position != 0 check.
                    districtNames.add(0, getString(R.string.select_district));
                    districtLoadingView.setVisibility(View.GONE);
                    ArrayAdapter districtAdapter = new ArrayAdapter(getContext(), R.layout.support_simple_spinner_dropdown_item, districtNames);
                    districtAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                    districtSpinner.setAdapter(districtAdapter);
                    // Preselects the employee's saved district by name. If it is not in the list,
                    // the spinner stays on the prompt and validation will ask for a district.
                    if (employee!=null&&employee.getFlatGeographyRelView()!=null)
                    districtSpinner.setSelection(findPositionOf(districtSpinner.getAdapter(),
                            employee.getFlatGeographyRelView().getDistrictName()));

                } else {
                    districtLoadingView.setVisibility(View.GONE);
                    showErrorMessageRes(R.string.default_error);
                }
            }
        }

        @Override
        public void onFailure(Call<List<WeGeography>> call, Throwable t) {
            // Only touches the loading view while the fragment is still added.
            if (isAdded()) {
                AppLogger.logDebug(TAG, "Didn't get response from API");
                districtLoadingView.setVisibility(View.GONE);
             showToastRes(R.string.default_error);
            }
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards the grant result to the permission helper that started the request.
        permissionHelper.onRequestPermissionsResult(requestCode, grantResults);
    }

    @Override
    public void onPermissionGranted(int actionCode) {
        AppLogger.logInfo(TAG, "onPermissionGranted: ");
        // After this, taps start speech input instead of requesting the permission again.
        hasPermission = true;
    }

    /**
     * True while a recognizer session runs; onClick uses it to toggle between starting and
     * stopping.
     */
    private boolean isListening;
    /**
     * Starts false, so the first finished tap on a name field asks for the microphone.
     */
    private boolean hasPermission;

    @Override
    public void onPermissionDenied(int actionCode) {
        AppLogger.logInfo(TAG, "onPermissionRejected: ");
        hasPermission = false;
        showErrorMessageRes(R.string.permission_denied);
    }

    @Override
    public void showLoading() {
        DialogUtils.showProgressBar(getContext(), getString(R.string.please_wait), false);
    }

    public void populateFields(WeEmployee employee) {
        mobileEditText.setText(employee.getMobileNumber());
        fullNameEditText.setText(employee.getFullName());
        fatherNameEditText.setText(employee.getFatherName());
        addressEditText.setText(employee.getAddress());
        dateOfBirthEditText.setText(employee.getDateOfBirth());
        dateOfJoiningEditText.setText(employee.getDateOfJoining());
        qualificationEditText.setText(employee.getQualification());
        bloodGroupSpinner.setSelection(findPositionOf(bloodGroupSpinner.getAdapter(),
                employee.getBloodGroup()));
        // Copies reportingTo onto this fragment's own employee object.
        this.employee.setReportingTo(employee.getReportingTo());
    }

    private SpeechRecognizer speechRecognizer;
    private PermissionHandler permissionHelper;

    public void startVoiceInput() {
        // Stops any running session first, so only one is active; a single free-form result is
        // requested.
        stopVoiceInput();
        isListening = true;
        Intent recognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE,
                getActivity().getPackageName());
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);
        speechRecognizer.startListening(recognizerIntent);
    }

    public void stopVoiceInput() {
        isListening = false;
        speechRecognizer.stopListening();
    }

    // 1 = full name field, 2 = father name field
    private int pendingVoiceField;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100: {
                // A cancelled or empty result leaves both fields unchanged. Otherwise the first
                // entry of the recognizer's list goes to the field chosen by pendingVoiceField.
                if (resultCode == Activity.RESULT_OK && null != data) {
                    ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    switch (pendingVoiceField) {
                        case 1: {
                            fullNameEditText.setText(result.get(0));
                            break;
                        }
                        case 2: {
                            fatherNameEditText.setText(result.get(0));
                            break;
                        }
                    }


                }
                break;
            }

        }
    }

    @Override
    public void onClick(View view) {
        // The two date fields open a picker for the joining or birth date. The two record buttons
        // toggle speech input, or request the microphone permission with UPDATE_REQUEST_CODE.
        switch (view.getId()) {
            case R.id.edt_joing_date_selection: {
                createDatePicker(false).show();
                break;
            }
            case R.id.edt_date_selection: {
                createDatePicker(true).show();
                break;
            }
            case R.id.ib_record_full_name: {
                if (hasPermission) {
                    if (isListening)
                        stopVoiceInput();
                    else startVoiceInput();
                } else permissionHelper.startRequest(FOUpdateActivity.UPDATE_REQUEST_CODE);
                break;
            }case R.id.ib_record_father_name: {
                if (hasPermission) {
                    if (isListening)
                        stopVoiceInput();
                    else startVoiceInput();
                } else permissionHelper.startRequest(FOUpdateActivity.UPDATE_REQUEST_CODE);
                break;
            }
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Without the permission, a finished touch starts a permission request. Returning false lets the
        // field still handle the touch as usual.
        if (hasPermission) {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                // A tap on the trailing (right) drawable of the field starts speech input
                switch (view.getId()) {
                    case R.id.edt_full_name: {
                        // Index 2 of getCompoundDrawables is the right-hand drawable. A tap counts
                        // when its X within the field lies within that drawable's width of the
                        // field's right edge.
                        if (motionEvent.getX() >= (fullNameEditText.getWidth() - fullNameEditText.getCompoundDrawables()[2].getBounds().width())) {
                            pendingVoiceField = 1;
                            startSpeechRecognition();
                        }
                        break;
                    }
                    case R.id.edt_father_name: {
                        if (motionEvent.getX() >= (fatherNameEditText.getWidth() - fatherNameEditText.getCompoundDrawables()[2].getBounds().width())) {
                            pendingVoiceField = 2;
                            startSpeechRecognition();
                        }
                        break;
                    }
                }
            }
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP)
            permissionHelper.startRequest(FOUpdateActivity.UPDATE_REQUEST_CODE);

        return false;
    }
}
