package com.rendalix.admin.ui.notice_board;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.local.db.entities.EUser;
import com.rendalix.admin.data.repositories.UserProvider;
import com.rendalix.admin.testing.SignedIn;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/**
 * Sign-in for these screens, and running the main looper until a condition holds (the app's calls
 * answer on other threads and hand their results to the main thread).
 */
public final class Await {

    private Await() {
    }

    /**
     * The OTP login of SignedIn, with the employee in Room's user row as the start-up sync leaves
     * it (UserProvider reads the server id from there).
     */
    public static StandInServer signedIn(long employeeId) throws Exception {
        StandInServer server = SignedIn.tokensFor(employeeId);
        // UserProvider keeps the database of the Application it first met; an earlier test's one
        // is gone, so it is made again for this test's.
        java.lang.reflect.Field instance = UserProvider.class.getDeclaredField("repositoryInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        EUser user = new EUser();
        user.setRemoteId(employeeId);
        BaseApplication.getInstance().getDatabase().getUserDao().deleteAll();
        BaseApplication.getInstance().getDatabase().getUserDao().insertOrUpdate(user);
        return server;
    }

    public static void until(BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("condition not reached");
    }

    /** Runs the main looper for a while, so that answers still on their way reach it too. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(30);
            until(() -> true);
        }
    }
}
