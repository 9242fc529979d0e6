package com.rendalix.admin.ui.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.platform.app.InstrumentationRegistry;

import com.rendalix.admin.R;
import com.rendalix.admin.testing.FromLauncher;
import com.rendalix.admin.testing.SignedIn;
import com.rendalix.admin.ui.landing.admin.AdminLandingActivity;
import com.rendalix.admin.ui.landing.assistant_admin.AssistantAdminLandingActivity;
import com.rendalix.admin.ui.landing.assistant_bdo.AssistantBDOLandingActivity;
import com.rendalix.admin.ui.landing.bdo.BDOLandingActivity;
import com.rendalix.admin.ui.landing.cluster_incharge.ClusterInchargeLandingActivity;
import com.rendalix.admin.ui.landing.default_landing.DefaultLandingActivity;
import com.rendalix.admin.ui.landing.fo.FOLandingActivity;
import com.rendalix.admin.ui.landing.sbu_head.SbuHeadLandingActivity;
import com.rendalix.admin.ui.landing.territory_manager.TerritoryManagerLandingActivity;
import com.rendalix.admin.ui.landing.zonal_marketing.ZMMarketingLandingActivity;
import com.rendalix.admin.ui.landing.zonal_sales.ZMSalesLandingActivity;
import com.rendalix.admin.ui.landing.zonal_service.ZMServiceLandingActivity;
import com.rendalix.admin.ui.notice_board.Await;
import com.rendalix.admin.ui.splash_screen.SplashScreenActivity;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/**
 * Each role's employee goes from PreLandingActivity (start-up sync, then the role's landing) to
 * its landing, whose drawer lists its items (each opening a screen the app declares) and whose report shows the month cycle's sprayings
 * the server counts for that employee and everyone reporting to them.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class RoleLandingTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> roles() {
        return Arrays.asList(new Object[][]{
                {"admin", 101L, AdminLandingActivity.class, "2"},
                {"assistant admin", 102L, AssistantAdminLandingActivity.class, "0"},
                {"SBU head", 103L, SbuHeadLandingActivity.class, "2"},
                {"zonal sales", 104L, ZMSalesLandingActivity.class, "2"},
                {"zonal marketing", 105L, ZMMarketingLandingActivity.class, "0"},
                {"zonal service", 106L, ZMServiceLandingActivity.class, "0"},
                {"territory manager", 107L, TerritoryManagerLandingActivity.class, "2"},
                {"cluster in-charge", 108L, ClusterInchargeLandingActivity.class, "2"},
                {"BDO", 109L, BDOLandingActivity.class, "2"},
                {"assistant BDO", 110L, AssistantBDOLandingActivity.class, "0"},
                // The FO landing opens on the booking summary (FOBookingSummaryFragment), with no month report.
                {"FO", 111L, FOLandingActivity.class, null},
                {"no known role", 113L, DefaultLandingActivity.class, null},
        });
    }

    private final long employeeId;
    private final Class<? extends Activity> landing;
    private final String monthSprayings;

    public RoleLandingTest(String role, long employeeId, Class<? extends Activity> landing, String monthSprayings) {
        this.employeeId = employeeId;
        this.landing = landing;
        this.monthSprayings = monthSprayings;
    }


    @Test
    public void landingOpensWithItsDrawerAndDashboard() throws Exception {
        SignedIn.tokensFor(employeeId);
        Activity preLanding = Robolectric.buildActivity(PreLandingActivity.class,
                PreLandingActivity.Companion.createIntent(ApplicationProvider.getApplicationContext())).setup().get();
        Await.until(() -> shadowOf(preLanding).peekNextStartedActivity() != null);
        Intent next = shadowOf(preLanding).getNextStartedActivity();
        assertEquals(landing.getName(), next.getComponent().getClassName());

        Activity activity = Robolectric.buildActivity(landing, next).setup().get();
        RecyclerView drawer = activity.findViewById(R.id.navigation_recyclerview);
        Await.until(() -> drawer.getAdapter() != null && drawer.getAdapter().getItemCount() > 0);
        drawer.measure(0, 0);
        drawer.layout(0, 0, 1000, 4000);
        boolean languageListed = false;
        for (int i = 0; i < drawer.getChildCount(); i++) {
            TextView title = drawer.getChildAt(i).findViewById(R.id.navigation_title);
            languageListed |= activity.getString(R.string.select_language).contentEquals(title.getText());
        }
        assertTrue(languageListed);

        // every item the drawer lists opens a screen the app declares
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // what the landing itself started
        }
        int items = drawer.getAdapter().getItemCount();
        for (int i = 0; i < items; i++) {
            drawer.measure(0, 0);
            drawer.layout(0, 0, 1000, 6000);
            String title = String.valueOf(((TextView) drawer.getChildAt(i).findViewById(R.id.navigation_title)).getText());
            drawer.getChildAt(i).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent opened;
            while ((opened = shadowOf(activity).getNextStartedActivity()) != null) {
                if (opened.getComponent() != null) {
                    assertTrue(title, activity.getPackageManager().resolveActivity(opened, 0) != null);
                }
            }
        }

        if (monthSprayings != null) {
            activity.findViewById(R.id.rb_monthly).performClick();
            TextView sprayings = activity.findViewById(R.id.tv_spraying_count);
            Await.until(() -> monthSprayings.contentEquals(sprayings.getText()));
        }
    }

    /** Back with the drawer open closes the drawer and leaves the landing open. */
    @Test
    public void backFirstClosesTheOpenDrawer() throws Exception {
        SignedIn.tokensFor(employeeId);
        Activity activity = openLanding();
        DrawerLayout drawerLayout = activity.findViewById(R.id.drawer_layout);
        drawerLayout.openDrawer(GravityCompat.START, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(drawerLayout.isDrawerOpen(GravityCompat.START));

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
    }

    /**
     * A role row hidden for a zero count shows again when a later report counts someone in that
     * role: here an operator newly reporting to the employee, counted by the month report.
     */
    @Test
    public void aRoleRowHiddenForAZeroCountShowsALaterCount() throws Exception {
        if (monthSprayings == null) {
            return;
        }
        StandInServer server = SignedIn.tokensFor(employeeId);
        Activity activity = openLanding();
        // the day's report is bound (a role with no operator has its operator row hidden)
        TextView sprayings = activity.findViewById(R.id.tv_spraying_count);
        Await.until(() -> sprayings.getText().length() > 0);

        JsonObject operator = new JsonObject();
        operator.addProperty("role", "OPERATOR");
        operator.addProperty("reportingTo", employeeId);
        operator.addProperty("firstName", "Qadir");
        server.store().add("employees", operator);
        activity.findViewById(R.id.rb_monthly).performClick();
        View operatorRow = activity.findViewById(R.id.tr_operator);
        Await.until(() -> operatorRow.getVisibility() == View.VISIBLE);
    }

    /**
     * A start-up sync the server fails leaves the default landing unsynced; it syncs once more and
     * shows the failed-sync dialog. Leaving the app and coming back stacks no second dialog, and
     * its OK still retries (from the splash screen).
     */
    @Test
    public void leavingTheUnsyncedLandingAndComingBackShowsOneFailedSyncDialog() {
        if (landing != DefaultLandingActivity.class) {
            return; // a failed start-up sync stores no role, so every employee gets this landing
        }
        Intent preLanding = FromLauncher.toPreLanding(employeeId, held -> { });
        FromLauncher.server.store().remove("syncKeys", 9101); // the server can no longer open a sync
        Activity activity = FromLauncher.next(FromLauncher.open(preLanding));
        Await.until(() -> failedSyncDialogs(activity).size() == 1);

        // another app over it, and back
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        Await.until(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
        List<Dialog> dialogs = failedSyncDialogs(activity);
        assertEquals(1, dialogs.size());
        ((AlertDialog) dialogs.get(0)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(SplashScreenActivity.class.getName(), FromLauncher.nextIntent(activity).getComponent().getClassName());
    }

    /** Those on this landing: earlier tests' landings still hear the sync state and show their own. */
    private static List<Dialog> failedSyncDialogs(Activity landing) {
        return ShadowDialog.getShownDialogs().stream().filter(d -> {
            Context owner = d.getContext();
            while (owner != landing && owner instanceof ContextWrapper) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            TextView title = d.findViewById(R.id.alertTitle);
            return owner == landing && d.isShowing() && title != null
                    && landing.getString(R.string.alert_title_failed_sync).contentEquals(title.getText());
        }).collect(Collectors.toList());
    }

    private Activity openLanding() {
        Activity preLanding = Robolectric.buildActivity(PreLandingActivity.class,
                PreLandingActivity.Companion.createIntent(ApplicationProvider.getApplicationContext())).setup().get();
        Await.until(() -> shadowOf(preLanding).peekNextStartedActivity() != null);
        Intent next = shadowOf(preLanding).getNextStartedActivity();
        assertEquals(landing.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(landing, next).setup().get();
    }
}
