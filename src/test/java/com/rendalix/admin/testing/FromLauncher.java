package com.rendalix.admin.testing;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.rendalix.admin.R;
import com.rendalix.admin.sync.FreshRepositories;
import com.rendalix.admin.ui.notice_board.Await;

import org.robolectric.Robolectric;

import java.util.function.Consumer;

import server.StandInServer;
import server.Store;
import server.routes.AuthRoutes;

/**
 * A job reached as a user reaches it: the manifest's launcher (splash), the login screen (phone, then
 * the OTP the stand-in "sent"), PreLanding's start-up sync and the role's landing, then the landing's
 * drawer and the screens each one opens.
 */
public final class FromLauncher {
    public static StandInServer server;

    private FromLauncher() {
    }

    /** Logs the seed employee in from the launcher and returns the role's landing, shown. */
    public static Activity logIn(long employeeId) {
        return logIn(employeeId, held -> { });
    }

    /** As logIn, with what the stand-in holds (its config, say) changed before the app's first call. */
    public static Activity logIn(long employeeId, Consumer<Store> serverSide) {
        return next(open(toPreLanding(employeeId, serverSide)));
    }

    /** Logs the seed employee in from the launcher and returns what the login opens next: PreLanding. */
    public static Intent toPreLanding(long employeeId, Consumer<Store> serverSide) {
        FreshRepositories.reset();
        server = StandIn.start();
        serverSide.accept(server.store());
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.POST_NOTIFICATIONS);
        Activity splash = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Activity login = next(splash);
        String mobile = String.format("98765%05d", employeeId);
        EditText otp = login.findViewById(R.id.et_otp_edittext);
        ((EditText) login.findViewById(R.id.et_email)).setText(mobile);
        login.findViewById(R.id.btn_submit).performClick();
        Await.until(() -> otp.getVisibility() == View.VISIBLE && otp.isEnabled());
        otp.setText(AuthRoutes.otpFromLog(server, mobile));
        login.findViewById(R.id.btn_submit).performClick();
        Intent preLanding = nextIntent(login);
        // the login cleared the stored data; the device then holds the stand-in's sync key
        SignedIn.holdSyncKey(server);
        return preLanding;
    }

    /** Taps the drawer item with this title on a landing. */
    public static void drawer(Activity landing, int titleRes) {
        String title = landing.getString(titleRes);
        RecyclerView drawer = landing.findViewById(R.id.navigation_recyclerview);
        Await.until(() -> drawer.getAdapter() != null && drawer.getAdapter().getItemCount() > 0);
        drawer.measure(0, 0);
        drawer.layout(0, 0, 1000, 8000);
        for (int i = 0; i < drawer.getChildCount(); i++) {
            TextView item = drawer.getChildAt(i).findViewById(R.id.navigation_title);
            if (item != null && title.contentEquals(item.getText())) {
                drawer.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no drawer item " + title);
    }

    /** The next screen of the app that the activity starts (system screens skipped), built and shown. */
    public static Activity next(Activity from) {
        return open(nextIntent(from));
    }

    public static Intent nextIntent(Activity from) {
        Intent[] found = new Intent[1];
        Await.until(() -> {
            Intent i;
            while ((i = shadowOf(from).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && i.getComponent().getPackageName().equals(from.getPackageName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    public static Activity open(Intent intent) {
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().visible().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
