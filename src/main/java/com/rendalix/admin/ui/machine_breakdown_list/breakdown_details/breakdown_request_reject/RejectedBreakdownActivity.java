/*
 * Shows the details of a rejected machine breakdown request and lets the user open the machine
 * location, the map, images, a linked quotation, and the phone numbers of the people involved. The
 * starting intent carries a WeMachineBreakdownRequest, but only its server id is used. init reads
 * it, loadBreakdownRequest shows the loading dialog and asks RejectedBreakdownPresenter to fetch
 * the record, and the presenter answers through showBreakdownRequest or showError. The fetched
 * object replaces breakdownRequest, so after a load every click handler acts on the server copy.
 * When the screen was opened from a notification, closing it routes back through the splash
 * screen.
 */
package com.rendalix.admin.ui.machine_breakdown_list.breakdown_details.breakdown_request_reject;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.model.machine_breakdown.WeMachineBreakdownRequest;
import com.rendalix.admin.data.repositories.AuthoritiesProvider;
import com.rendalix.admin.data.repositories.SessionRepository;
import com.rendalix.admin.ui.base.BaseActivity;
import com.rendalix.admin.ui.machine_breakdown_list.breakdown_details.breakdown_map_locations.ViewBreakdownLocationsMapActivity;
import com.rendalix.admin.ui.splash_screen.SplashScreenActivity;
import com.rendalix.admin.ui.view_images.ViewImagesActivity;
import com.rendalix.admin.utils.BookingListUtils;
import com.rendalix.admin.utils.MachineBreakdownUtils;
import com.rendalix.admin.utils.StringUtils;
import com.rendalix.admin.utils.permissionhandler.PermissionBuilder;
import com.rendalix.admin.utils.permissionhandler.PermissionCallback;
import com.rendalix.admin.utils.permissionhandler.PermissionHandler;
import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;

public class RejectedBreakdownActivity extends BaseActivity<RejectedBreakdownPresenter>
        implements RejectedBreakdownView, View.OnClickListener, PermissionCallback {

    /**
     * Public request code: when a child screen returns RESULT_OK for it, onActivityResult passes
     * RESULT_OK up and closes this screen too.
     */
    public static final int REQUEST_CODE_REFRESH = 234;
    /**
     * Private code that ties the location permission request in onClick to the grant and deny
     * callbacks.
     */
    private static final int REQUEST_CODE_LOCATION_PERMISSION = 1244;

    private TextView breakdownIdText;
    private TextView machineNameText;
    private TextView machineLocationText;
    private TextView createdDateText;

    private TextView raisedByNameText;
    private RelativeLayout raisedByNameLayout;
    private RelativeLayout raisedByMobileLayout;
    private TextView raisedByMobileText;
    private TextView requestCommentText;

    private TextView technicianDateText;
    private TextView technicianNameText;
    private TextView technicianMobileText;
    private TextView technicianCommentText;
    private TextView hmrValueText;

    /**
     * Formats both the created and attended times as day/month/year with a 12-hour clock and an
     * AM/PM marker.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy h:mm a");

    private Button viewImagesButton;
    private AppCompatButton markAliveButton;
    /**
     * Starts false on every launch, so the first tap on the machine location asks for permission.
     * A grant only sets this flag, and the user must tap again to navigate.
     */
    private boolean locationPermissionGranted;
    private RelativeLayout breakdownTypeLayout;
    private TextView breakdownTypeText;
    private TextView viewQuotationText;

    private Toolbar toolbar;
    private RelativeLayout hmrLayout;

    private Dialog loadingDialog;
    /**
     * Holds the intent's parcel until the fetch completes, then the server's copy. It stays null
     * when the intent carries no such extra, and then no fetch is made.
     */
    WeMachineBreakdownRequest breakdownRequest;
    private PermissionHandler permissionHandler;


    /**
     * Stores the request under the same "maintenanceMachines" key that init reads back with
     * getParcelableExtra, so the two keys must stay identical.
     */
    public static Intent createIntent(Context context, WeMachineBreakdownRequest breakdownRequest) {
        Intent intent = new Intent(context, RejectedBreakdownActivity.class);
        intent.putExtra("maintenanceMachines", breakdownRequest);
        return intent;
    }

    /**
     * Builds a bare request holding only the id, which is enough because init refetches the full
     * record by that id.
     */
    public static Intent createNotificationIntent(Context context, Long breakdownId) {
        WeMachineBreakdownRequest breakdownRequest = new WeMachineBreakdownRequest();
        breakdownRequest.setServerId(breakdownId);
        Intent intent = createIntent(context, breakdownRequest);
        // Keeps the screen out of the recents list. The IS_FROM_NOTIFICATION extra is what finish
        // checks before relaunching the splash screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("IS_FROM_NOTIFICATION", true);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rejected_breakdown_request);
        init();
    }

    /**
     * The dialog is not cancelable, so it blocks interaction until the presenter's callback hides
     * it.
     */
    private void loadBreakdownRequest(Long machineBreakdownId) {

        showLoading();
        getPresenter().fetchBreakdownRequest(machineBreakdownId);
    }


    @NonNull
    @Override
    public RejectedBreakdownPresenter createPresenter(@Nullable Intent intent) {
        return new RejectedBreakdownPresenter();
    }

    private void onNavigationClicked(View v) {
        onBackPressed();
    }

    // Opened from a notification: go back through the splash screen instead of closing the app
    @Override
    public void finish() {
        if (getIntent().getBooleanExtra("IS_FROM_NOTIFICATION", false)) {
            startActivity(SplashScreenActivity.Companion.newIntent(this));
        }
        super.finish();
    }

    @Override
    public void init() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.title_reject_breakdown_details));
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        toolbar.setNavigationOnClickListener((v) -> onNavigationClicked(v));

        hmrValueText = findViewById(R.id.tv_hmr_value);
        hmrLayout = findViewById(R.id.rl_hmr_value);
        breakdownIdText = findViewById(R.id.tv_breakdown_id);
        machineNameText = findViewById(R.id.tv_machine_name);


        machineLocationText = findViewById(R.id.tv_machine_location);
        // Taps on the location, the mobile number and the technician mobile number all go to
        // onClick, where the switch on view id picks the action. The images and quotation
        // listeners are attached later, and only once loaded data shows they apply.
        machineLocationText.setOnClickListener(this::onClick);
        createdDateText = findViewById(R.id.tv_date);

        raisedByNameText = findViewById(R.id.tv_name);
        raisedByNameLayout = findViewById(R.id.rl_name);
        raisedByMobileLayout = findViewById(R.id.rl_mobile);
        raisedByMobileText = findViewById(R.id.tv_mobile);

        raisedByMobileText.setOnClickListener(this);
        requestCommentText = findViewById(R.id.tv_comment);

        technicianDateText = findViewById(R.id.tv_technician_date);
        technicianNameText = findViewById(R.id.tv_technician_name);
        technicianMobileText = findViewById(R.id.tv_technician_mobile);

        technicianMobileText.setOnClickListener(this::onClick);
        technicianCommentText = findViewById(R.id.tv_technician_comment);
        viewImagesButton = findViewById(R.id.btn_view_images);
        markAliveButton = findViewById(R.id.btn_mark_alive);

        markAliveButton.setOnClickListener(this);
        breakdownTypeLayout = findViewById(R.id.rl_breakdown_type);
        breakdownTypeText = findViewById(R.id.tv_breakdown_type);
        viewQuotationText = findViewById(R.id.tv_view_quotation_details);

        findViewById(R.id.btn_view_on_map).setOnClickListener(this);

        // The mark-alive button is visible only to users holding the coordinator view or the
        // assistant manager service view authority.
        if (!AuthoritiesProvider.getInstance().hasCoordinatorView() &&
                !AuthoritiesProvider.getInstance().hasAssistantManagerServiceView()) {

            markAliveButton.setVisibility(View.GONE);
        } else {
            markAliveButton.setVisibility(View.VISIBLE);
        }

        // Built once with location permissions, the handler reports back through this activity's
        // onPermissionGranted and onPermissionDenied.
        permissionHandler = PermissionBuilder.create()
                .withContext(this)
                .withLocationPermissions()
                .toCallbackStep()
                .withCallback(this)
                .withActivity(this)
                .build();


        if (getIntent().getExtras() != null) {
            breakdownRequest = getIntent().getParcelableExtra("maintenanceMachines");
        }

        // Without a request object no fetch starts and the loading dialog never appears, leaving
        // the views with their layout text.
        if (breakdownRequest != null) {
            loadBreakdownRequest(breakdownRequest.getServerId());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both conditions must hold: a cancelled result, or a result for a different request code,
        // leaves this screen open.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_REFRESH) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_view_images:
                // Reachable only when the loaded request had media, because showBreakdownRequest
                // attaches this listener only then.
                startActivity(ViewImagesActivity.createIntent(this, breakdownRequest.getMedias(), false, null));
                break;
            case R.id.btn_view_on_map:
                startActivity(ViewBreakdownLocationsMapActivity.newIntent(this, breakdownRequest.getServerId()));
                break;
            case R.id.tv_machine_location:
                if (locationPermissionGranted) {
                    if (breakdownRequest.getMachine() != null) {
                        SessionRepository.getInstance().navigateToMachine(this, breakdownRequest.getMachine().getMachineId());
                    }
                } else {
                    permissionHandler.startRequest(REQUEST_CODE_LOCATION_PERMISSION);
                }
                break;
            case R.id.tv_mobile:
                if (breakdownRequest.getRaisedBy() != null && breakdownRequest.getRaisedBy().getMobileNumber() != null) {
                    BookingListUtils.dialFarmer(this, breakdownRequest.getRaisedBy().getMobileNumber());
                }
                break;
            case R.id.tv_technician_mobile:
                if (breakdownRequest.getTechnician() != null && breakdownRequest.getTechnician().getMobileNumber() != null) {
                    BookingListUtils.dialFarmer(this, breakdownRequest.getTechnician().getMobileNumber());
                }
                break;
            case R.id.tv_view_quotation_details:
                // All three values are required. The status and the id are passed to
                // MachineBreakdownUtils, and its result is checked for null before anything
                // starts.
                if (breakdownRequest.getMachineMaintenanceQuotationDTO() != null && StringUtils.isNotNullOrEmpty(breakdownRequest.getMachineMaintenanceQuotationDTO().getStatus()) && breakdownRequest.getMachineMaintenanceQuotationId() != null) {
                    Intent intent = MachineBreakdownUtils.getQuotationDetailsIntent(this, breakdownRequest.getMachineMaintenanceQuotationDTO().getStatus(), breakdownRequest.getMachineMaintenanceQuotationId());
                    if (intent != null) {
                        startActivity(intent);
                    }
                }

                break;
        }
    }

    @Override
    public void showError() {
        Toast.makeText(this, R.string.default_error, Toast.LENGTH_SHORT).show();
        // A failed or empty load closes the screen, since there is nothing to show.
        finish();
    }

    @Override
    public void showBreakdownRequest(WeMachineBreakdownRequest breakdownRequest) {
        // The dialog from loadBreakdownRequest is still set, so this call does nothing. The
        // hideLoading at the end dismisses the dialog and clears the field, which makes the
        // presenter's later hideLoading a no-op.
        showLoading();
        this.breakdownRequest = breakdownRequest;
        createdDateText.setText(breakdownRequest.getCreatedRequestTime() != null ? dateFormat.format(breakdownRequest.getCreatedRequestTime()) : "");
        // A null or empty HMR value hides its row, and nothing here makes that row visible again.
        if (breakdownRequest.getHmrValue() != null && !breakdownRequest.getHmrValue().isEmpty()) {
            hmrValueText.setText(breakdownRequest.getHmrValue());
        } else {
            hmrLayout.setVisibility(View.GONE);
        }
        // The null check avoids unboxing a null Long, which would throw.
        breakdownIdText.setText(breakdownRequest.getServerId() != null ? Long.toString(breakdownRequest.getServerId()) : "");

        if (breakdownRequest.getBreakdownType() != null && StringUtils.isNotNullOrEmpty(breakdownRequest.getBreakdownType().getValue())) {
            breakdownTypeLayout.setVisibility(View.VISIBLE);
            breakdownTypeText.setText(breakdownRequest.getBreakdownType().getValue());
        } else {
            breakdownTypeLayout.setVisibility(View.GONE);
        }

        // Without a machine, the name and location keep their layout text, and a location tap does
        // nothing even when permission is granted.
        if (breakdownRequest.getMachine() != null) {
            machineNameText.setText(breakdownRequest.getMachine().getMachineId());
            String machineLocation = StringUtils.getBreakdownLocationText(this, breakdownRequest);
            machineLocationText.setText(machineLocation);
        }

        // Each raised-by row is hidden and its text cleared when the value is missing, and the
        // mobile tap handler repeats the null check before dialing.
        if (breakdownRequest.getRaisedBy() != null) {
            if (breakdownRequest.getRaisedBy().getFullName() != null) {
                raisedByNameLayout.setVisibility(View.VISIBLE);
                raisedByNameText.setText(breakdownRequest.getRaisedBy().getFullName());
            } else {
                raisedByNameLayout.setVisibility(View.GONE);
                raisedByNameText.setText("");
            }

            if (breakdownRequest.getRaisedBy().getMobileNumber() != null) {
                raisedByMobileLayout.setVisibility(View.VISIBLE);
                raisedByMobileText.setText(breakdownRequest.getRaisedBy().getMobileNumber());
            } else {
                raisedByMobileLayout.setVisibility(View.GONE);
                raisedByMobileText.setText("");
            }
        } else {
            raisedByNameLayout.setVisibility(View.GONE);
            raisedByMobileLayout.setVisibility(View.GONE);
            raisedByNameText.setText("");
            raisedByMobileText.setText("");
        }

        requestCommentText.setText(breakdownRequest.getRequestDescription());

        technicianDateText.setText(breakdownRequest.getAttendedRequestTime() != null ? dateFormat.format(breakdownRequest.getAttendedRequestTime()) : "");

        // Unlike the raised-by rows, the technician rows are never hidden. A missing technician
        // leaves them unchanged, and onClick guards the technician mobile tap.
        if (breakdownRequest.getTechnician() != null) {
            technicianNameText.setText(breakdownRequest.getTechnician().getFullName());
            technicianMobileText.setText(breakdownRequest.getTechnician().getMobileNumber());
        }
        technicianCommentText.setText(breakdownRequest.getRemarks());
        // The listener follows visibility, so it is set only when there is media to show.
        if (breakdownRequest.getMedias() != null && !breakdownRequest.getMedias().isEmpty()) {
            viewImagesButton.setVisibility(View.VISIBLE);
            viewImagesButton.setOnClickListener(this);
        } else {
            viewImagesButton.setVisibility(View.GONE);
            viewImagesButton.setOnClickListener(null);
        }

        // The link appears whenever a quotation id exists, but onClick also needs the quotation
        // object and a non-empty status before it opens anything.
        if (breakdownRequest.getMachineMaintenanceQuotationId() != null) {
            viewQuotationText.setVisibility(View.VISIBLE);
            viewQuotationText.setOnClickListener(this);
        } else {
            viewQuotationText.setVisibility(View.GONE);
            viewQuotationText.setOnClickListener(null);
        }
        hideLoading();
    }


    @Override
    public void onPermissionGranted(int requestCode) {
        if (requestCode == REQUEST_CODE_LOCATION_PERMISSION) {
            locationPermissionGranted = true;
        }
    }

    @Override
    public void onPermissionDenied(int requestCode) {
        if (requestCode == REQUEST_CODE_LOCATION_PERMISSION) {
            // A denial resets the flag, so the next location tap asks for permission again.
            locationPermissionGranted = false;
        }
    }

    @Override
    public void showLoading() {
        // The null check makes repeated calls harmless: only the first call creates and shows the
        // dialog, until hideLoading clears the field.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this, com.rendalix.admin.R.style.LoadingDialogTheme);
            loadingDialog.setContentView(com.rendalix.admin.R.layout.progressbar);
            ImageView loadingGif = loadingDialog.findViewById(com.rendalix.admin.R.id.iv_loading_gif);

            Glide.with(this)
                    .load(com.rendalix.admin.R.drawable.upl_logo)
                    .into(loadingGif);

            TextView message = loadingDialog.findViewById(com.rendalix.admin.R.id.tv_message);
            message.setText(com.rendalix.admin.R.string.please_wait);

            // Because the dialog is not cancelable, the back key cannot dismiss it while the
            // request is pending.
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Clearing the field even when the dialog was not showing lets the next showLoading build
        // a fresh dialog.
        loadingDialog = null;
    }
}
