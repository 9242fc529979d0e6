package com.rendalix.admin.app;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;

/**
 * Robolectric runs this in place of BaseApplication (its Test&lt;Name&gt; rule). It does the host's
 * part that Robolectric leaves out: Android installs the manifest's content providers (Firebase's
 * and androidx.startup's initializers among them) before Application.onCreate.
 * On the host Retrofit finds the Dalvik VM and hands calls' answers to the main thread; under the
 * JVM it would answer on OkHttp's threads, so its platform is fixed here while the VM name reads
 * as Android's.
 * Each test starts a new process on a device; Robolectric keeps statics from test to test, so
 * Material's snackbar queue is emptied here (a snackbar an earlier test left showing would hold every
 * later one back).
 */
public class TestBaseApplication extends BaseApplication {
    @Override
    public void onCreate() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, getClass().getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        try {
            Field queue = Class.forName("com.google.android.material.snackbar.SnackbarManager")
                    .getDeclaredField("snackbarManager");
            queue.setAccessible(true);
            queue.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        try {
            ProviderInfo[] providers = getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
            if (providers != null) {
                for (ProviderInfo provider : providers) {
                    Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class))
                            .create(provider);
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
