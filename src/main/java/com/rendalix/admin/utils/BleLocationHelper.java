/*
 * Keeps one shared helper that checks Bluetooth, location permission and location mode, scans for
 * a BLE controller by address, opens a GATT connection to it and passes GATT events to the
 * attached activity. The activity given to getInstance must implement BleConnectionListener, since
 * attachActivity casts it, and each attach also rebuilds the Google API client used for the
 * location-settings dialog. The usual order is checkBluetoothReady, then startScan with the
 * controller address. A scan result whose address contains that address stops the scan and calls
 * connectToDevice. discoverServices then starts discovery, and the writable characteristic found
 * there is handed to the listener. A scan with no match ends after SCAN_PERIOD_MS with a not-found
 * alert.
 */
package com.rendalix.admin.utils;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.rendalix.admin.R;
import com.rendalix.admin.data.repositories.EventLoggingRepository;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Implements the Google API client callbacks so this same object hears the connect and failure
 * events of the client built in connectGoogleApi.
 */
public class BleLocationHelper implements GoogleApiClient.OnConnectionFailedListener,
        GoogleApiClient.ConnectionCallbacks {
    /**
     * Request codes passed to startActivityForResult, requestPermissions and
     * startResolutionForResult; the activity's result handlers receive them back.
     */
    public static final int REQUEST_ENABLE_BLUETOOTH = 101;
    public static final int REQUEST_LOCATION_PERMISSION = 102;
    public static final int REQUEST_LOCATION_SETTINGS = 103;
    /**
     * 30000 ms is 30 s; startScan posts scanTimeoutTask with this delay and stopScan cancels it.
     */
    private static final int SCAN_PERIOD_MS = 30000;
    private static final String TAG = "BluetoothLeLocationRequ";
    /**
     * Shared across activities; getInstance creates it once and later only reattaches it.
     */
    private static BleLocationHelper instance = null;
    /**
     * Held in one field so stopScan removes the very Runnable that startScan posted;
     * removeCallbacks matches by identity, and a new method reference would not match.
     */
    private final Runnable scanTimeoutTask = this::showControllerNotFound;
    /**
     * These callbacks do not run on the main thread, which is why dialog work goes through
     * activity.runOnUiThread; listener methods are called on the callback thread itself. They read
     * activity and listener at call time, so after attachActivity the events go to the new
     * activity.
     */
    public BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicRead(gatt, characteristic, status);
            // Reads with any other status are dropped without a listener call.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                Log.d(TAG, "onCharacteristicRead: Read to device successful! " + new String(characteristic.getValue(), StandardCharsets.UTF_8));
                if (listener != null) {
                    listener.onCharacteristicRead(gatt, characteristic);
                }
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
            // As with reads, a write that did not succeed is not reported.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                if (listener != null) {
                    listener.onCharacteristicWrite(gatt, characteristic);
                }
            }
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);
            // The dialog from connectToDevice is hidden on every status, including the 133 retry,
            // which shows it again.
            activity.runOnUiThread(() -> DialogUtils.hideProgressDialog());
            // Branches are checked in order, so status decides before newState: a connected state
            // counts only with GATT_SUCCESS. Each failure branch closes the client through
            // disconnectGatt before telling the listener.
            if (status == BluetoothGatt.GATT_FAILURE) {
                Log.d(TAG, "onConnectionStateChange: Connection Gatt failure status " + status);
                disconnectGatt();
                if (listener != null) {
                    listener.onGattDisconnected(gatt);
                }
            } else if (status == 133 && !retriedAfter133) {
                retriedAfter133 = true;
                Log.d(TAG, "onConnectionStateChange: Connection not GATT success status " + status);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtils.showProgressBar(activity, activity.getString(R.string.connecting_to_controller), false);
                    }
                });
                // Reconnects once on the same BluetoothGatt without closing it; a further 133
                // status falls through to the generic non-success branch.
                gatt.connect();
            } else if (status == 8) {
                Log.d(TAG, "onConnectionStateChange:May be Controller power supply stopped,please check" + status);
                disconnectGatt();
                if (listener != null) {
                    listener.onGattDisconnected(gatt);
                }

            } else if (status != BluetoothGatt.GATT_SUCCESS) {
                Log.d(TAG, "onConnectionStateChange: Connection not GATT success status " + status);
                disconnectGatt();
                if (listener != null) {
                    listener.onGattDisconnected(gatt);
                }
            } else if (newState == BluetoothGatt.STATE_CONNECTED) {
                Log.d(TAG, "onConnectionStateChange: Connected to device " + gatt.getDevice().getAddress());
                onGattConnected(gatt);
            } else if (newState == BluetoothGatt.STATE_DISCONNECTED) {
                disconnectGatt();
                if (listener != null) {
                    listener.onGattDisconnected(gatt);
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            // Hides the dialog that discoverServices showed; a failed discovery ends here with no
            // listener call.
            activity.runOnUiThread(() -> DialogUtils.hideProgressDialog());
            if (status != BluetoothGatt.GATT_SUCCESS) {
                return;
            }
            // Reads the stored gatt field rather than the callback argument; both are the client
            // returned by connectGatt in connectToDevice.
            BluetoothGattCharacteristic characteristic = BluetoothUtils.findCharacteristic(BleLocationHelper.this.gatt);
            if (characteristic == null) {
                // onServicesNotFound is sent only in the upgrade flow; otherwise a missing
                // characteristic is ignored.
                if (fromUpgradeFlow && listener != null) {
                    listener.onServicesNotFound(gatt);
                }
                return;
            }
            if (listener != null) {
                listener.onCharacteristicFound(gatt, characteristic);
            }
        }
    };
    /**
     * Created on the main looper in connectGoogleApi; the scan timeout is posted to and removed
     * from it.
     */
    private Handler handler;
    /**
     * Set by onGattConnected and cleared by disconnectGatt; isDeviceConnected also asks the system
     * for the device.
     */
    private boolean connected;
    /**
     * Address to look for; scan results and connected devices are matched by substring
     * containment, not equality.
     */
    private String bleAddress;
    /**
     * The attached activity, cast in attachActivity; it is null after detachActivity, and every
     * call site checks for that.
     */
    private BleConnectionListener listener;
    /**
     * Blocks a second startScan while one runs and tells stopScan whether the scanner needs
     * stopping.
     */
    private boolean scanning;
    private BluetoothAdapter bluetoothAdapter;
    private FragmentActivity activity;
    private BluetoothManager bluetoothManager;
    private BluetoothLeScanner scanner;
    private GoogleApiClient apiClient;
    /**
     * When false, startScan, connectToDevice and discoverServices show no dialog and the scan
     * timeout shows no alert.
     */
    private boolean showLoader = true;
    private boolean fromUpgradeFlow = false;
    /**
     * The current client; set in connectToDevice and onGattConnected, closed in disconnectGatt.
     */
    private BluetoothGatt gatt;
    private BleScanCallback scanCallback;
    private boolean retriedAfter133 = false;

    private BleLocationHelper(FragmentActivity activity) {
        attachActivity(activity);
    }

    private void setConnected(boolean mConnected) {
        this.connected = mConnected;
    }

    /**
     * The main-looper handler made here is the one scan timeouts post to, so it must exist before
     * startScan. enableAutoManage with id 0 ties the client to the activity lifecycle.
     */
    private synchronized void connectGoogleApi() {
        handler = new Handler(Looper.getMainLooper());
        apiClient = new GoogleApiClient.Builder(activity).enableAutoManage(activity, 0, this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this).addApi(LocationServices.API).build();
        apiClient.connect();
    }

    /**
     * Closes the client but keeps the reference, so getGatt returns the closed client until the
     * next connectToDevice.
     */
    private void disconnectGatt() {
        DialogUtils.hideProgressDialog();
        connected = false;
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
        }
    }

    /**
     * The first call builds the instance through attachActivity. A later call with another
     * activity reattaches the instance to it through attachActivity.
     */
    public static BleLocationHelper getInstance(FragmentActivity activity) {
        if (instance == null) {
            instance = new BleLocationHelper(activity);
        }
        if (activity != instance.activity) {
            instance.attachActivity(activity);
        }
        return instance;
    }

    /**
     * The user's answer reaches the activity's result handler under REQUEST_LOCATION_SETTINGS; a
     * failed send is only printed.
     */
    private void handleLocationSettingsResult(LocationSettingsResult locationSettingsResult) {
        final Status status = locationSettingsResult.getStatus();
        try {
            status.startResolutionForResult(activity, REQUEST_LOCATION_SETTINGS);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs from the handler when SCAN_PERIOD_MS passes with no matching result. Stopping the scan
     * first clears scanning, so a new startScan is allowed.
     */
    private void showControllerNotFound() {
        this.stopScan();
        if (showLoader) {
            String message = activity.getString(R.string.ble_controller_not_found_error_aler_message);
            DialogUtils.showSingleOptionAlert(activity, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The listener hears of the miss only when the user presses OK, so
                            // callers that need onControllerNotFound must leave showLoader on.
                            if (listener != null) {
                                listener.onControllerNotFound();
                            }
                        }
                    }, activity.getString(R.string.ble_controller_not_found_error_aler_title), message,
                    activity.getString(R.string.ok));
        }
    }

    /**
     * Called from the GATT callback, so onDeviceConnected also runs off the main thread.
     */
    private void onGattConnected(BluetoothGatt gatt) {
        this.gatt = gatt;
        setConnected(true);
        if (listener != null) {
            listener.onDeviceConnected(gatt);
        }
    }

    /**
     * The result comes back to the activity under REQUEST_ENABLE_BLUETOOTH.
     */
    private void requestBluetoothEnable() {
        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        activity.startActivityForResult(enableBtIntent, REQUEST_ENABLE_BLUETOOTH);
    }

    /**
     * Asks for both fine and coarse location; hasLocationPermission accepts either one being
     * granted.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void requestLocationPermission() {
        activity.requestPermissions(
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                REQUEST_LOCATION_PERMISSION
        );
    }

    public void setBleAddress(String bleAddress) {
        this.bleAddress = bleAddress;
    }

    public void setShowLoader(boolean showLoader) {
        this.showLoader = showLoader;
    }

    public void setFromUpgradeFlow(boolean isFromUpgradeFlow) {
        this.fromUpgradeFlow = isFromUpgradeFlow;
    }

    /**
     * Does nothing while a scan runs. A connection to the previous address is dropped before the
     * new address is stored, so that check uses the old bleAddress. With the GPS provider off it
     * returns after logging and storing the address, with no scan and no dialog.
     */
    public void startScan(String bleAddress) {
        if (scanning) {
            return;
        }
        if (gatt != null && BluetoothUtils.isDeviceConnected(bluetoothManager, this.bleAddress)) {
            gatt.disconnect();
        }
        EventLoggingRepository.getInstance().logBleDeviceStartScanningEvent();
        this.bleAddress = bleAddress;
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return;
        }
        // An empty filter list reports all devices; the address match happens in BleScanCallback.
        ArrayList<ScanFilter> filters = new ArrayList<>();
        ScanSettings settings = new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .build();
        {
            // A new callback per scan, kept in scanCallback so stopScan passes the same object to
            // the scanner.
            scanCallback = new BleScanCallback();
            scanner = bluetoothAdapter.getBluetoothLeScanner();
            scanner.startScan(filters, settings, scanCallback);
            // handler comes from connectGoogleApi, which attachActivity always runs, so it exists
            // before any scan.
            handler.postDelayed(scanTimeoutTask, SCAN_PERIOD_MS);
            scanning = true;
        }
        if (showLoader) {
            DialogUtils.showProgressBar(activity, activity.getString(R.string.searching_controller), false);
        }
    }

    /**
     * May be called when no scan runs: it still logs, hides the dialog and cancels any pending
     * timeout. The scanner is told to stop only while the adapter is enabled.
     */
    public void stopScan() {
        EventLoggingRepository.getInstance().logBleDeviceStopScanningEvent();
        if (scanning) {
            if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
                {
                    if (scanner != null) {
                        scanner.stopScan(scanCallback);
                    }
                }
            }
        }
        DialogUtils.hideProgressDialog();
        if (handler != null) {
            handler.removeCallbacks(scanTimeoutTask);
        }
        scanCallback = null;
        scanning = false;
    }

    /**
     * Closes any previous client before opening a new one with autoConnect false, which makes a
     * direct connection attempt. On API 26+ it asks for 2M plus coded PHY when the adapter
     * supports 2M, otherwise 1M plus coded; API 23 to 25 only forces LE transport; older versions
     * use the plain call.
     */
    public void connectToDevice(BluetoothDevice bluetoothDevice) {
        EventLoggingRepository.getInstance().logBleDeviceConnectEvent();
        if (showLoader) {
            DialogUtils.showProgressBar(activity, activity.getString(R.string.connecting_to_controller), false);
        }
        Log.d(TAG, "connectToBleDevice: Connecting to Controller, device address: " + bluetoothDevice.getAddress());
        if (gatt != null) {
            gatt.close();
        }
        retriedAfter133 = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (bluetoothAdapter.isLe2MPhySupported()) {
                gatt = bluetoothDevice.connectGatt(activity, false, gattCallback, BluetoothDevice.TRANSPORT_LE,
                        BluetoothDevice.PHY_LE_2M_MASK | BluetoothDevice.PHY_LE_CODED_MASK);
            } else {
                gatt = bluetoothDevice.connectGatt(activity, false, gattCallback, BluetoothDevice.TRANSPORT_LE,
                        BluetoothDevice.PHY_LE_1M_MASK | BluetoothDevice.PHY_LE_CODED_MASK);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            gatt = bluetoothDevice.connectGatt(activity, false, gattCallback, BluetoothDevice.TRANSPORT_LE);
        } else {
            gatt = bluetoothDevice.connectGatt(activity, false, gattCallback);
        }
    }

    /**
     * Only requests the disconnect; onConnectionStateChange later reports the disconnected state,
     * and disconnectGatt closes the client.
     */
    public void disconnect() {
        if (gatt != null && BluetoothUtils.isDeviceConnected(bluetoothManager, this.bleAddress)) {
            gatt.disconnect();
        }
    }

    /**
     * The result arrives in onServicesDiscovered, which hides the dialog shown here. It needs a
     * client from connectToDevice; without one it only logs.
     */
    public void discoverServices() {
        if (gatt != null) {
            if (showLoader) {
                DialogUtils.showProgressBar(activity, activity.getString(R.string.searching_ble_controller_services), false);
            }
            gatt.discoverServices();
        } else {
            AppLogger.logInfo(TAG, "Gatt null");
        }
    }

    /**
     * Returns the address only while the system lists the device as GATT-connected; null for an
     * empty address or no match.
     */
    public String getDeviceAddress() {
        if (StringUtils.isNotNullOrEmpty(this.bleAddress)) {
            BluetoothDevice device = BluetoothUtils.findConnectedDevice(bluetoothManager, this.bleAddress);
            if (device != null) {
                return device.getAddress();
            }
        }
        return null;
    }

    public BluetoothGatt getGatt() {
        return gatt;
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        EventLoggingRepository.getInstance().logDeviceConnectedEvent();
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    /**
     * Nulling apiClient makes the next requestLocationSettings build a new client instead of
     * checking settings.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        apiClient.stopAutoManage(activity);
        apiClient = null;
    }

    /**
     * Checks settings only with a connected client and at least one location permission. When the
     * client exists but is not yet connected, or permission is missing, nothing happens and the
     * caller must call again.
     */
    public void requestLocationSettings() {
        if (apiClient != null) {
            if (apiClient.isConnected() &&
                    (ContextCompat.checkSelfPermission(activity,
                            Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED
                            ||
                            ContextCompat.checkSelfPermission(activity,
                                    Manifest.permission.ACCESS_COARSE_LOCATION)
                                    == PackageManager.PERMISSION_GRANTED)) {

                LocationRequest locationRequest = new LocationRequest();
                locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

                LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                        .addLocationRequest(locationRequest);
                builder.setAlwaysShow(true);
                PendingResult<LocationSettingsResult> result =
                        LocationServices.SettingsApi.checkLocationSettings(apiClient, builder.build());

                result.setResultCallback((LocationSettingsResult settingsResult) -> handleLocationSettingsResult(settingsResult));
            }
        } else {
            // With no client, a new one is built and connected, but this call runs no settings
            // check.
            connectGoogleApi();
        }
    }

    /**
     * Only high-accuracy mode counts, so battery-saving or sensors-only modes give false. If the
     * setting can't be read, mode stays OFF and the result is false.
     */
    public boolean isLocationEnabled() {
        int mode = Settings.Secure.LOCATION_MODE_OFF;
        try {
            mode = Settings.Secure.getInt(
                    activity.getContentResolver(), Settings.Secure.LOCATION_MODE);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return (mode != Settings.Secure.LOCATION_MODE_OFF)
                && (mode == Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public boolean hasLocationPermission() {
        return activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || activity.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * On the first missing item, Bluetooth and then permission, it starts a system prompt and
     * returns false, so the caller retries after the activity result. A disabled location mode
     * only starts the settings request and still returns true. Below API 23 all three checks are
     * skipped.
     */
    public boolean checkBluetoothReady() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
                requestBluetoothEnable();
                return false;
            }
            if (!hasLocationPermission()) {
                requestLocationPermission();
                return false;
            }
            if (!isLocationEnabled()) {
                requestLocationSettings();
            }
        }
        return true;
    }

    /**
     * The old client is stopped for the previous activity before the field changes, since
     * enableAutoManage bound it to that activity. The cast throws ClassCastException if the
     * activity does not implement BleConnectionListener.
     */
    public void attachActivity(FragmentActivity activity) {
        if (apiClient != null) {
            apiClient.stopAutoManage(this.activity);
            apiClient.disconnect();
        }
        this.activity = activity;
        this.listener = (BleConnectionListener) activity;
        bluetoothManager = (BluetoothManager) activity.getSystemService(Context.BLUETOOTH_SERVICE);
        if (bluetoothManager != null) {
            bluetoothAdapter = bluetoothManager.getAdapter();
        }
        connectGoogleApi();
    }

    /**
     * A destroyed activity that is still the attached one stops hearing the callbacks; the
     * connection stays for the next activity that attaches.
     */
    public void detachActivity(FragmentActivity activity) {
        if (this.activity == activity) {
            listener = null;
        }
    }

    /**
     * Both the flag and the system's list of connected devices must agree.
     */
    public boolean isDeviceConnected() {
        return connected && StringUtils.isNotNullOrEmpty(getDeviceAddress());
    }

    /**
     * An inner class, so results can call stopScan and connectToDevice on the helper directly.
     */
    private class BleScanCallback extends ScanCallback {

        @Override
        public void onScanFailed(int errorCode) {
            Log.e(TAG, "BLE Scan Failed with code " + errorCode);
            // stopScan clears scanning, so a later startScan can try again.
            stopScan();
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            final BluetoothDevice device = result.getDevice();
            Log.d(TAG, "onScanResult: device name: " + device.getName() + " and device address: " + device.getAddress());

            // With no address set, every result is logged and ignored until the timeout fires.
            if (StringUtils.isNotNullOrEmpty(bleAddress)) {
                // A substring match: "44:55:66" matches a device at "11:22:33:44:55:66".
                if (device.getAddress().contains(bleAddress) ) {
                    // Stopping first also cancels the timeout, so no not-found alert follows the
                    // connection.
                    stopScan();
                    connectToDevice(device);
                }
            }
        }
    }

    /**
     * Implemented by the activity passed to getInstance. Six of its methods are called from the
     * GATT callback thread; onControllerNotFound is called from the alert's click.
     */
    public interface BleConnectionListener {
        void onControllerNotFound();

        void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic);

        void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic);

        void onDeviceConnected(BluetoothGatt gatt);

        void onGattDisconnected(BluetoothGatt gatt);

        void onServicesNotFound(BluetoothGatt gatt);

        void onCharacteristicFound(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic);
    }
}
