package com.rendalix.admin.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import server.StandInServer;

/**
 * The start command (not a test; its name is outside surefire's patterns):
 * {@code mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false}.
 * Starts the server stand-in, points base_url at it, launches the manifest's launcher activity
 * under Robolectric and follows the activities it starts, saving a PNG of each screen under
 * target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private static final int MAX_SCREENS = 8;

    @Test
    public void start() throws Exception {
        StandInServer server = StandIn.start();
        Application app = ApplicationProvider.getApplicationContext();
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int n = 1; next != null && n <= MAX_SCREENS; n++) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, next).setup().visible().get();
            next = settle(app);
            File png = save(activity, String.format("target/screens/%02d_%s.png", n, type.getSimpleName()));
            System.out.println("screen " + n + ": " + type.getName() + " -> " + png);
        }
        System.out.println("stand-in at " + server.baseUrl() + "; its log is above ([stand-in] lines)");
    }

    /** Runs the main looper (in virtual time) until the screen starts another one or a few seconds pass. */
    private static Intent settle(Application app) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null && started.getComponent() != null) { // not a system screen (permissions, settings)
                return started;
            }
            Thread.sleep(100); // lets the app's background calls to the stand-in finish
        }
        return null;
    }

    private static File save(Activity activity, String path) throws Exception {
        View decor = activity.getWindow().getDecorView();
        int w = 540, h = 960;
        decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        decor.draw(new Canvas(bitmap));
        File out = new File(path);
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        return out;
    }
}
