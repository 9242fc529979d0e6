/*
 * Shows the details of one machine breakdown request and lets the user edit its HMR value and
 * comment. The activity is opened with a request in the intent, or from a notification with only a
 * server id. In both cases init asks the presenter to load the full request by that id, and the
 * presenter answers with showBreakdownRequest or showError. Edits from the dialog are submitted
 * directly through the API client, and a successful submit triggers a reload so the screen shows
 * the server's copy. Taps on fields lead to dialing, navigation, the breakdown map, images or
 * quotation screens, and a single loading dialog covers each network call.
 */
package com.rendalix.admin.ui.machine_breakdown_list.breakdown_details.breakdown_request_pending;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.client.ApiClient;
import com.rendalix.admin.data.remote.model.machine_breakdown.WeMachineBreakdownRequest;
import com.rendalix.admin.data.repositories.SessionRepository;
import com.rendalix.admin.ui.base.BaseActivity;
import com.rendalix.admin.ui.machine_breakdown_list.breakdown_details.breakdown_map_locations.ViewBreakdownLocationsMapActivity;
import com.rendalix.admin.ui.machine_maintenance_quotation.quotation_details.QuotationHistoryActivity;
import com.rendalix.admin.ui.splash_screen.SplashScreenActivity;
import com.rendalix.admin.ui.view_images.ViewImagesActivity;
import com.rendalix.admin.utils.AppLogger;
import com.rendalix.admin.utils.MachineBreakdownUtils;
import com.rendalix.admin.utils.BookingListUtils;
import com.rendalix.admin.utils.StringUtils;
import com.rendalix.admin.utils.permissionhandler.PermissionCallback;
import com.rendalix.admin.utils.permissionhandler.PermissionHandler;
import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PendingBreakdownActivity extends BaseActivity<PendingBreakdownPresenter> implements PendingBreakdownView, View.OnClickListener, PermissionCallback {
    /**
     * Log tag used when the submit callbacks catch an exception.
     */
    private static final String TAG = "PendingBreakdownActivit";
    /**
     * Only permission results carrying this code change permissionGranted; results for other codes
     * are ignored.
     */
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 245;
    private TextView breakdownIdText;
    private TextView machineNameText;
    private TextView machineLocationText;
    private TextView dateText;
    private TextView nameText;
    private RelativeLayout nameLayout;
    private RelativeLayout mobileLayout;
    private RelativeLayout technicianLeftLayout;
    private CardView technicianCard;
    private TextView technicianNameText;
    private TextView technicianMobileText;
    private TextView technicianLeftDateText;
    private TextView raisedByMobileText;
    private TextView commentText;
    /**
     * The request currently on screen. It starts as the intent extra, which may hold only a server
     * id. It is then replaced by the server copy in showBreakdownRequest and by the submitted copy
     * after a successful edit.
     */
    WeMachineBreakdownRequest machineBreakdownRequest;
    private Toolbar toolbar;
    /**
     * Starts false, so the first tap on the machine location asks for permission instead of
     * navigating.
     */
    private boolean permissionGranted;
    private PermissionHandler permissionHandler;
    private TextView hmrValueText;
    private RelativeLayout hmrLayout;
    private RelativeLayout breakdownTypeLayout;
    private TextView breakdownTypeText;
    private RelativeLayout statusLayout;
    private TextView statusText;
    /**
     * Null whenever no loading dialog is open. showLoading builds one only while this is null, so
     * repeated calls do not stack dialogs.
     */
    private Dialog loadingDialog;
    private Button viewImagesButton;
    private TextView quotationDetailsText;
    /**
     * Formats request and technician-left times as day/month/year followed by 12-hour time with an
     * AM/PM marker.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy h:mm a");

    /**
     * Shows the loading dialog before the presenter call, because the presenter's callbacks only
     * hide it.
     */
    private void fetchBreakdownRequest(Long machineBreakdownId) {
        showLoading();
        getPresenter().loadBreakdownRequest(machineBreakdownId);
    }


    /**
     * Stores the request as a parcelable under the same key that init reads back.
     */
    public static Intent createIntent(Context context, WeMachineBreakdownRequest machineBreakdownRequest) {
        Intent intent = new Intent(context, PendingBreakdownActivity.class);
        intent.putExtra("maintenanceMachines", machineBreakdownRequest);
        return intent;
    }

    /**
     * A request holding only the server id is enough, because init always reloads the full request
     * by id. The extra flag makes finish relaunch the app through the splash screen.
     */
    public static Intent createNotificationIntent(Context context, Long machineBreakdownRequestId){
        WeMachineBreakdownRequest request = new WeMachineBreakdownRequest();
        request.setServerId(machineBreakdownRequestId);
        Intent intent = createIntent(context,request);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("IS_FROM_NOTIFICATION", true);
        return intent;
    }

    private void onNavigateUp(View view) {
        onBackPressed();
    }

    /**
     * Edits a clone, so the displayed request is replaced only after the server accepts the
     * submit. Blank input is sent as null: for example, "  " becomes null while " 120 " becomes
     * "120".
     */
    private void applyEdits(EditText editTextHmr, EditText editTextComments, DialogInterface dialog, int which) {
        WeMachineBreakdownRequest updatedRequest = machineBreakdownRequest.cloneBreakdown();
        updatedRequest.setHmrValue(editTextHmr.getText().toString().trim().isEmpty() ? null : editTextHmr.getText().toString().trim());
        updatedRequest.setRequestDescription(editTextComments.getText().toString().trim().isEmpty() ? null : editTextComments.getText().toString().trim());
        submitRequest(updatedRequest);
    }

    private static void cancelDialog(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    /**
     * Holds the most recently built edit dialog.
     */
    private AlertDialog alertDialog;

    /**
     * Pre-fills both fields with the current values. Because the dialog is not cancelable, only
     * Submit or Cancel can close it.
     */
    private void showEditDialog() {
        View alertDialogView = LayoutInflater.from(PendingBreakdownActivity.this).inflate(R.layout.layout_text_input_dialog_edit_breakdown_hmr_and_comments, null);
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PendingBreakdownActivity.this, R.style.AppCompatAlertDialogStyle);
        dialogBuilder.setView(alertDialogView);
        final EditText editTextHmr = alertDialogView.findViewById(R.id.edt_hmr);
        editTextHmr.setText(machineBreakdownRequest.getHmrValue());
        final EditText editTextComments = alertDialogView.findViewById(R.id.edt_comments);
        editTextComments.setText(machineBreakdownRequest.getRequestDescription());
        dialogBuilder.setTitle(R.string.label_edit).setCancelable(false)
                .setPositiveButton(R.string.submit, (dialog, which) -> applyEdits(editTextHmr, editTextComments, dialog, which))
                .setNegativeButton(R.string.cancel, (dialog, which) -> cancelDialog(dialog, which));
        alertDialog = dialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Posts the edited request with the session header token. On an HTTP success the submitted
     * copy becomes the current request and the screen reloads by its server id. An error response
     * or a network failure shows a toast and leaves the current request unchanged. Exceptions
     * thrown while updating the screen are logged rather than propagated.
     */
    private void submitRequest(WeMachineBreakdownRequest request) {
        showLoading();
        ApiClient.getApi()
                .submitMachineBreakdownRequest(
                        SessionRepository.getInstance().getHeaderToken(),
                        request
                ).enqueue(new Callback<Long>() {
            @Override
            public void onResponse(Call<Long> call, Response<Long> response) {
                try {
                    // Hidden before the reload because showLoading only creates a dialog when the
                    // field is null; the reload then opens a fresh one.
                    hideLoading();
                    if (response.isSuccessful()) {
                        machineBreakdownRequest = request;
                        fetchBreakdownRequest(machineBreakdownRequest.getServerId());
                    } else {
                        Toast.makeText(PendingBreakdownActivity.this, R.string.default_error, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    AppLogger.logErrorWithThrowable(TAG,"onResponse: ",e);
                }
            }

            @Override
            public void onFailure(Call<Long> call, Throwable t) {
                try {
                    Toast.makeText(PendingBreakdownActivity.this, R.string.default_error, Toast.LENGTH_SHORT).show();
                    hideLoading();
                } catch (Exception e) {
                    AppLogger.logErrorWithThrowable(TAG,"onResponse: ",e);
                }
            }
        });
    }

    /**
     * Always clears the field, even when the dialog was already dismissed, so the next showLoading
     * builds a new dialog.
     */
    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            permissionGranted = true;
        }
    }

    @Override
    public void onPermissionDenied(int requestCode) {
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            permissionGranted = false;
        }
    }

    /**
     * Builds a non-cancelable dialog with the animated logo loaded by Glide and a "please wait"
     * message. It does nothing when a dialog already exists.
     */
    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this, R.style.LoadingDialogTheme);
            loadingDialog.setContentView(R.layout.progressbar);
            ImageView imageviewGifLoading = loadingDialog.findViewById(R.id.iv_loading_gif);
            Glide.with(this).load(R.drawable.upl_logo).into(imageviewGifLoading);
            TextView textViewMessage = loadingDialog.findViewById(R.id.tv_message);
            textViewMessage.setText(R.string.please_wait);
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }
    }

    /**
     * The intent is not used; the presenter receives its data through loadBreakdownRequest.
     */
    @Override
    public @NonNull PendingBreakdownPresenter createPresenter(@Nullable Intent intent) {
        return new PendingBreakdownPresenter();
    }

    /**
     * showError also ends in finish, so a failed load opened from a notification likewise returns
     * to the splash screen.
     */
    @Override
    public void finish() {
        // Opened from a notification: relaunch the app through the splash screen
        if(getIntent().getBooleanExtra("IS_FROM_NOTIFICATION",false)){
            startActivity(SplashScreenActivity.Companion.newIntent(this));
        }
        super.finish();
    }

    /**
     * Binds views and click listeners and builds the location permission handler. It then starts
     * the load. Listeners for the technician mobile, view-images and quotation views are attached
     * later in showBreakdownRequest, and only when their data is present.
     */
    @Override
    public void init() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.title_breakdown_details));
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        toolbar.setNavigationOnClickListener(view -> onNavigateUp(view));
        viewImagesButton = findViewById(R.id.btn_view_images);
        hmrValueText = findViewById(R.id.tv_hmr_value);
        hmrLayout = findViewById(R.id.rl_hmr_value);
        technicianCard = findViewById(R.id.cv_technician);
        technicianNameText = findViewById(R.id.tv_technician_name);
        technicianMobileText = findViewById(R.id.tv_technician_mobile);
        breakdownIdText = findViewById(R.id.tv_breakdown_id);
        machineNameText = findViewById(R.id.tv_machine_name);
        machineLocationText = findViewById(R.id.tv_machine_location);
        machineLocationText.setOnClickListener(this);
        dateText = findViewById(R.id.tv_date);
        nameText = findViewById(R.id.tv_name);
        nameLayout = findViewById(R.id.rl_name);
        mobileLayout = findViewById(R.id.rl_mobile);
        technicianLeftLayout = findViewById(R.id.rl_technician_left_date);
        technicianLeftDateText = findViewById(R.id.tv_technician_left_date);
        raisedByMobileText = findViewById(R.id.tv_mobile);
        raisedByMobileText.setOnClickListener(this);
        commentText = findViewById(R.id.tv_comment);
        commentText.setOnClickListener(this);
        hmrValueText.setOnClickListener(this);
        breakdownTypeLayout = findViewById(R.id.rl_breakdown_type);
        breakdownTypeText = findViewById(R.id.tv_breakdown_type);
        statusLayout = findViewById(R.id.rl_status);
        statusText = findViewById(R.id.tv_status);
        quotationDetailsText = findViewById(R.id.tv_view_quotation_details);

        findViewById(R.id.btn_view_on_map).setOnClickListener(this);

        permissionHandler = com.rendalix.admin.utils.permissionhandler.PermissionBuilder.create().withContext(this).withLocationPermissions().toCallbackStep().withCallback(this).withActivity(this).build();

        // With no extras the request stays null, nothing is loaded, and the screen keeps its
        // layout defaults.
        if(getIntent().getExtras()!=null){
            machineBreakdownRequest =  getIntent().getParcelableExtra("maintenanceMachines");
        }

        if(machineBreakdownRequest!=null){
            fetchBreakdownRequest(machineBreakdownRequest.getServerId());
        }
    }

    /**
     * Every branch reads machineBreakdownRequest, which by the time these views are tappable has
     * normally been replaced by the loaded copy.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_mobile: {
                if (machineBreakdownRequest.getRaisedBy() != null && machineBreakdownRequest.getRaisedBy().getMobileNumber() != null) {
                    BookingListUtils.dialFarmer(this, machineBreakdownRequest.getRaisedBy().getMobileNumber());
                }
                break;
            }
            case R.id.tv_technician_mobile: {
                // This listener is attached only when the loaded request has a technician, so
                // getTechnician is non-null when this case runs.
                BookingListUtils.dialFarmer(this, machineBreakdownRequest.getTechnician().getMobileNumber());
                break;
            }
            case R.id.tv_machine_location: {
                // When permission is missing this only starts the request, and the callback only
                // records the result, so the user has to tap again to navigate.
                if (permissionGranted) {
                    if (machineBreakdownRequest.getMachine() != null) {
                        SessionRepository.getInstance().navigateToMachine(this, machineBreakdownRequest.getMachine().getMachineId());
                    }
                } else {
                    permissionHandler.startRequest(LOCATION_PERMISSION_REQUEST_CODE);
                }
                break;
            }
            case R.id.btn_view_on_map: {
                startActivity(ViewBreakdownLocationsMapActivity.newIntent(this,machineBreakdownRequest.getServerId()));
                break;
            }
            case R.id.btn_view_images: {
                // The button is clickable only when the loaded request has a non-empty media list.
                startActivity(ViewImagesActivity.createIntent(this, machineBreakdownRequest.getMedias(), false, null));
                break;
            }
            // Tapping either the HMR value or the comment opens the same dialog, which edits both
            // fields.
            case R.id.tv_hmr_value:
            case R.id.tv_comment:{
                showEditDialog();
                break;
            }
            case R.id.tv_view_quotation_details: {
                // The current quotation opens only when its DTO has a non-empty status and its id
                // is set; the utility chooses the screen from that status and may return null, in
                // which case nothing opens. Otherwise the history list opens if present. For
                // example, an id with a null DTO but a non-null history list opens the history,
                // and if the list is also null the tap does nothing.
                if (machineBreakdownRequest.getMachineMaintenanceQuotationDTO() != null
                        && StringUtils.isNotNullOrEmpty(machineBreakdownRequest.getMachineMaintenanceQuotationDTO().getStatus())
                        && machineBreakdownRequest.getMachineMaintenanceQuotationId() != null
                ) {
                    Intent quotationDetailsIntent = MachineBreakdownUtils.getQuotationDetailsIntent(this,
                            machineBreakdownRequest.getMachineMaintenanceQuotationDTO().getStatus(),
                            machineBreakdownRequest.getMachineMaintenanceQuotationId());
                    if(quotationDetailsIntent!=null){
                        startActivity(quotationDetailsIntent);
                    }
                } else if (machineBreakdownRequest.getMachineMaintenanceQuotationDTOs() != null) {
                    startActivity(
                            QuotationHistoryActivity.createIntent(
                                    this,
                                    (ArrayList) machineBreakdownRequest.getMachineMaintenanceQuotationDTOs()
                            )
                    );
                }
            }
        }
    }

    /**
     * The layout must be set before init, because init looks up every view by id.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pending_breakdown_request);
        init();
    }

    /**
     * Closes the screen after the toast, so a failed load never leaves a half-filled page.
     */
    @Override
    public void showError() {
        Toast.makeText(this, R.string.default_error, Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Every section either fills or hides its views, so reloading after an edit leaves no stale
     * values behind; machine name and location are the exception and keep their old text when the
     * machine is null. The loading dialog opened here is closed at the end, and the presenter's
     * later hideLoading call then finds it already gone.
     */
    @Override
    public void showBreakdownRequest(WeMachineBreakdownRequest breakdownRequest) {
        showLoading();
        // Replaced first so that clicks and the edit dialog work from the server's copy from this
        // point on.
        machineBreakdownRequest = breakdownRequest;
        dateText.setText(breakdownRequest.getCreatedRequestTime() != null ? dateFormat.format(breakdownRequest.getCreatedRequestTime()) : "");
        // A null or empty HMR is shown as "-".
        if (breakdownRequest.getHmrValue() != null && !breakdownRequest.getHmrValue().isEmpty()) {
            hmrValueText.setText(breakdownRequest.getHmrValue());
        } else {
            hmrValueText.setText("-");
        }
        if (machineBreakdownRequest.getTechnician() != null) {
            technicianCard.setVisibility(View.VISIBLE);
            // A missing technician name or mobile is shown as "NA".
            technicianNameText.setText(machineBreakdownRequest.getTechnician().getFullName() != null ? machineBreakdownRequest.getTechnician().getFullName() : "NA");
            technicianMobileText.setText(machineBreakdownRequest.getTechnician().getMobileNumber() != null ? machineBreakdownRequest.getTechnician().getMobileNumber() : "NA");
            technicianMobileText.setOnClickListener(this);
        } else {
            technicianCard.setVisibility(View.GONE);
        }
        if (breakdownRequest.getMachine() != null) {
            machineNameText.setText(breakdownRequest.getMachine().getMachineId());
            String machineLocation = StringUtils.getBreakdownLocationText(this,breakdownRequest);
            machineLocationText.setText(machineLocation);
        }

        // The technician-left row appears only when that time is set.
        if(breakdownRequest.getTechnicianLeftTime()!=null){
            technicianLeftLayout.setVisibility(View.VISIBLE);
            technicianLeftDateText.setText(dateFormat.format(breakdownRequest.getTechnicianLeftTime()));
        }else {
            technicianLeftLayout.setVisibility(View.GONE);
        }

        breakdownIdText.setText(breakdownRequest.getServerId() != null ? Long.toString(breakdownRequest.getServerId()) : "");

        // The type row is hidden when the type is null or its value is empty.
        if (breakdownRequest.getBreakdownType() != null && StringUtils.isNotNullOrEmpty(breakdownRequest.getBreakdownType().getValue())) {
            breakdownTypeLayout.setVisibility(View.VISIBLE);
            breakdownTypeText.setText(breakdownRequest.getBreakdownType().getValue());
        }else {
            breakdownTypeLayout.setVisibility(View.GONE);
        }

        // Name and mobile rows are hidden and cleared independently, so a raiser with a name but
        // no mobile shows only the name row.
        if (breakdownRequest.getRaisedBy() != null) {
            if (breakdownRequest.getRaisedBy().getFullName() != null) {
                nameLayout.setVisibility(View.VISIBLE);
                nameText.setText(breakdownRequest.getRaisedBy().getFullName());
            } else {
                nameLayout.setVisibility(View.GONE);
                nameText.setText("");
            }
            if (breakdownRequest.getRaisedBy().getMobileNumber() != null) {
                mobileLayout.setVisibility(View.VISIBLE);
                raisedByMobileText.setText(breakdownRequest.getRaisedBy().getMobileNumber());
            } else {
                mobileLayout.setVisibility(View.GONE);
                raisedByMobileText.setText("");
            }
        } else {
            nameLayout.setVisibility(View.GONE);
            mobileLayout.setVisibility(View.GONE);
            nameText.setText("");
            raisedByMobileText.setText("");
        }

        commentText.setText(breakdownRequest.getRequestDescription());
        // With no media the click listener is removed along with hiding the button, so a reload
        // cannot leave a stale handler.
        if(breakdownRequest.getMedias()!=null && !breakdownRequest.getMedias().isEmpty()){
            viewImagesButton.setVisibility(View.VISIBLE);
            viewImagesButton.setOnClickListener(this);
        }else {
            viewImagesButton.setVisibility(View.GONE);
            viewImagesButton.setOnClickListener(null);
        }

        // A quotation id takes priority and is labelled as details; a history list is used only
        // when there is no id.
        if(breakdownRequest.getMachineMaintenanceQuotationId()!=null){
            quotationDetailsText.setVisibility(View.VISIBLE);
            quotationDetailsText.setOnClickListener(this);
            quotationDetailsText.setText(getString(R.string.label_view_quotation_details));
        }else if(breakdownRequest.getMachineMaintenanceQuotationDTOs()!=null) {
            quotationDetailsText.setVisibility(View.VISIBLE);
            quotationDetailsText.setOnClickListener(this);
            quotationDetailsText.setText(getString(R.string.label_quotation_history));
        }else {
            quotationDetailsText.setVisibility(View.GONE);
            quotationDetailsText.setOnClickListener(null);
        }

        // Only the INCOMPLETE status gets a visible row; every other status hides it.
        if (breakdownRequest.getStatus() != null && "INCOMPLETE".equals(breakdownRequest.getStatus())) {
            statusLayout.setVisibility(View.VISIBLE);
            statusText.setText(R.string.label_incomplete);
        }else {
            statusLayout.setVisibility(View.GONE);
        }

        hideLoading();
    }
}
