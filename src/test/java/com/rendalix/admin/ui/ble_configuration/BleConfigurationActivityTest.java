package com.rendalix.admin.ui.ble_configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.location.LocationManager;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.rendalix.admin.R;
import com.rendalix.admin.data.repositories.ConfigProvider;
import com.rendalix.admin.ui.notice_board.Await;
import com.rendalix.admin.utils.BluetoothUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = BleConfigurationActivityTest.PlayServicesClientPending.class)
public class BleConfigurationActivityTest {

    /**
     * The host has no Google Play services: their client, which the screen opens for location
     * settings, is left connecting (as on a device while Play services answer) instead of failing.
     */
    @Implements(className = "com.google.android.gms.common.api.internal.zabe")
    public static class PlayServicesClientPending {
        @Implementation
        protected void connect() {
        }

        @Implementation
        protected void connect(int signInMode) {
        }
    }

    private static final String CONTROLLER = "00:11:22:AA:BB:CC";

    /**
     * FO 111 sets a controller's HMR: the screen scans for the typed address, connects to the
     * controller found (Robolectric's Bluetooth shadows stand in for the radio), discovers its
     * service and writes the HMR command to it.
     */
    @Test
    public void theHmrCommandIsWrittenToTheControllerFound() throws Exception {
        BluetoothManager bluetooth = bluetoothOn();

        BleConfigurationActivity activity = Robolectric.buildActivity(BleConfigurationActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edt_ble_address)).setText(CONTROLLER);
        ((EditText) activity.findViewById(R.id.edt_hmr_value)).setText("1234.5");
        activity.findViewById(R.id.btn_set_hmr).performClick();

        BluetoothGatt gatt = controllerFound(bluetooth);

        Await.until(() -> shadowOf(gatt).getLatestWrittenBytes() != null);
        assertEquals("!HMR|" + CONTROLLER + "|1234.5%", new String(shadowOf(gatt).getLatestWrittenBytes(), StandardCharsets.UTF_8));
        assertEquals(CONTROLLER, ((TextView) activity.findViewById(R.id.tv_connected_device)).getText().toString());
    }

    /**
     * FO 111 points a controller at the production server: the screen connects to the typed
     * address and writes the connection URL command to the controller.
     */
    @Test
    public void theConnectionUrlIsWrittenToTheControllerFound() throws Exception {
        BluetoothManager bluetooth = bluetoothOn();

        BleConfigurationActivity activity = Robolectric.buildActivity(BleConfigurationActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edt_ble_address)).setText(CONTROLLER);
        activity.findViewById(R.id.btn_connect_to_prod).performClick();

        BluetoothGatt gatt = controllerFound(bluetooth);

        Await.until(() -> shadowOf(gatt).getLatestWrittenBytes() != null);
        assertEquals("#CONNECTION_URL|" + CONTROLLER + "|" + ConfigProvider.getInstance().getBLEConnectionProdUrl() + "$",
                new String(shadowOf(gatt).getLatestWrittenBytes(), StandardCharsets.UTF_8));
    }

    /**
     * FO 111 points a controller at the QA server on a device that holds no QA link: the screen
     * says there is no connection URL and writes nothing, rather than the production URL.
     */
    @Test
    public void withNoQaLinkTheControllerIsNotPointedAtProduction() throws Exception {
        BluetoothManager bluetooth = bluetoothOn();

        BleConfigurationActivity activity = Robolectric.buildActivity(BleConfigurationActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edt_ble_address)).setText(CONTROLLER);
        activity.findViewById(R.id.btn_connect_to_qa).performClick();

        BluetoothGatt gatt = controllerFound(bluetooth);

        Await.until(() -> ShadowToast.getTextOfLatestToast() != null || shadowOf(gatt).getLatestWrittenBytes() != null);
        assertEquals("Connection URL is not available, please contact Admin", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(gatt).getLatestWrittenBytes());
    }

    /** An address that is not a MAC address is refused with a toast and no scan starts. */
    @Test
    public void anAddressThatIsNotAMacIsRefused() throws Exception {
        Await.signedIn(111);
        Application app = ApplicationProvider.getApplicationContext();
        BluetoothManager bluetooth = (BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE);
        shadowOf(bluetooth.getAdapter()).setEnabled(true);
        BleConfigurationActivity activity = Robolectric.buildActivity(BleConfigurationActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edt_ble_address)).setText("00:11:22:AA:BB");
        ((EditText) activity.findViewById(R.id.edt_hmr_value)).setText("10");
        activity.findViewById(R.id.btn_set_hmr).performClick();
        assertEquals(activity.getString(R.string.please_enter_correct_machine_bluetooth_address), ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(bluetooth.getAdapter().getBluetoothLeScanner()).getScanCallbacks().isEmpty());
    }

    /** FO 111 signed in, with location and Bluetooth switched on and their permissions granted. */
    private static BluetoothManager bluetoothOn() throws Exception {
        Await.signedIn(111);
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        BluetoothManager bluetooth = (BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE);
        shadowOf(bluetooth.getAdapter()).setEnabled(true);
        return bluetooth;
    }

    /** The typed controller advertises, is connected to and offers the writable service. */
    private static BluetoothGatt controllerFound(BluetoothManager bluetooth) {
        BluetoothDevice controller = bluetooth.getAdapter().getRemoteDevice(CONTROLLER);
        for (ScanCallback callback : shadowOf(bluetooth.getAdapter().getBluetoothLeScanner()).getScanCallbacks()) {
            callback.onScanResult(android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(controller, null, -50, 0));
        }
        BluetoothGatt gatt = shadowOf(controller).getBluetoothGatts().get(0);
        BluetoothGattService service = new BluetoothGattService(BluetoothUtils.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(BluetoothUtils.SERVICE_UUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(bluetooth).addDevice(BluetoothProfile.GATT, BluetoothProfile.STATE_CONNECTED, controller);
        shadowOf(controller).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        return gatt;
    }
}
