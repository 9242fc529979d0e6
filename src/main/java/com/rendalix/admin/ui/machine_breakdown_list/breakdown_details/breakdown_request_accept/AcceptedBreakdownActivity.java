/*
 * Shows one breakdown request. init reads the request parcel and asks the presenter to load it by
 * server id. The presenter answers through showBreakdownRequest or showError. The images button
 * starts hidden and appears only after a loaded request has media. When the screen was opened from
 * a notification, finishing it also starts the splash screen.
 */
package com.rendalix.admin.ui.machine_breakdown_list.breakdown_details.breakdown_request_accept;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.model.machine_breakdown.WeMachineBreakdownRequest;
import com.rendalix.admin.ui.base.BaseActivity;
import com.rendalix.admin.ui.splash_screen.SplashScreenActivity;
import com.rendalix.admin.ui.view_images.ViewImagesActivity;

/**
 * Detail screen for an accepted (or done) breakdown request. The request in the intent only
 * supplies a server id; the copy fetched by that id is shown.
 */
public class AcceptedBreakdownActivity extends BaseActivity<AcceptedBreakdownPresenter> implements AcceptedBreakdownView {

    /**
     * Holds the intent's copy until showBreakdownRequest replaces it with the loaded one; the
     * images click listener reads this field when tapped.
     */
    private WeMachineBreakdownRequest breakdownRequest;

    /**
     * The extra key must match the one read in init.
     */
    public static Intent createIntent(Context context, WeMachineBreakdownRequest breakdownRequest) {
        Intent intent = new Intent(context, AcceptedBreakdownActivity.class);
        intent.putExtra("maintenanceMachines", breakdownRequest);
        return intent;
    }

    /**
     * As its neighbours' notification intents: only the server id, the task cleared, and back
     * going through the splash screen.
     */
    public static Intent createNotificationIntent(Context context, Long breakdownId) {
        // A bare request carrying only the id is enough, because init uses nothing from it but
        // getServerId.
        WeMachineBreakdownRequest breakdownRequest = new WeMachineBreakdownRequest();
        breakdownRequest.setServerId(breakdownId);
        Intent intent = createIntent(context, breakdownRequest);
        // Keeps this entry out of recents and clears the task it is launched into.
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // finish reads this flag to decide whether the splash screen is started.
        intent.putExtra("IS_FROM_NOTIFICATION", true);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accepted_breakdown_request);
        init();
    }

    @NonNull
    @Override
    public AcceptedBreakdownPresenter createPresenter(@Nullable Intent intent) {
        return new AcceptedBreakdownPresenter();
    }

    @Override
    public void finish() {
        // Runs on every call to finish, so any close that goes through it starts the splash screen
        // when the screen was opened from a notification.
        if (getIntent().getBooleanExtra("IS_FROM_NOTIFICATION", false)) {
            // The splash screen is started before super.finish, while this activity still exists.
            startActivity(SplashScreenActivity.Companion.newIntent(this));
        }
        super.finish();
    }

    @Override
    public void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.title_breakdown_details));
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // Hidden until a request with media arrives in showBreakdownRequest.
        findViewById(R.id.btn_view_images).setVisibility(View.GONE);

        breakdownRequest = getIntent().getParcelableExtra("maintenanceMachines");
        // Without the extra nothing is loaded, no loader is shown, and the screen keeps its
        // layout's texts.
        if (breakdownRequest != null) {
            showLoading();
            getPresenter().loadBreakdownRequest(breakdownRequest.getServerId());
        }
    }

    @Override
    public void showError() {
        showErrorMessageRes(R.string.default_error);
    }

    @Override
    public void showBreakdownRequest(WeMachineBreakdownRequest request) {
        // The field is replaced so the images button opens the loaded request's media rather than
        // the intent's copy.
        breakdownRequest = request;
        ((TextView) findViewById(R.id.tv_breakdown_id)).setText(String.valueOf(request.getServerId()));
        ((TextView) findViewById(R.id.tv_machine_name)).setText(request.getMachine() == null ? "-"
                : request.getMachine().getMachineType() + " / " + request.getMachine().getMachineId());
        ((TextView) findViewById(R.id.tv_status)).setText(request.getStatus());
        ((TextView) findViewById(R.id.tv_breakdown_type)).setText(request.getBreakdownType() == null ? "-" : request.getBreakdownType().getValue());
        ((TextView) findViewById(R.id.tv_comment)).setText(request.getRequestDescription() == null ? "-" : request.getRequestDescription());
        Button viewImagesButton = findViewById(R.id.btn_view_images);
        // Null or empty media leaves the button in its current state.
        if (request.getMedias() != null && !request.getMedias().isEmpty()) {
            viewImagesButton.setVisibility(View.VISIBLE);
            viewImagesButton.setOnClickListener(v -> startActivity(
                    ViewImagesActivity.createIntent(this, breakdownRequest.getMedias(), false, null)));
        }
    }
}
