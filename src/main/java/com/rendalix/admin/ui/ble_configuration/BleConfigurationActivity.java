/*
 * Screen for sending configuration commands to a machine over Bluetooth Low Energy: a QA or
 * production connection URL, an HMR value, server (APN) settings, or an app-update request. A
 * button click checks the inputs, records the wanted command in pendingAction, and then either
 * scans for the entered address or starts service discovery on an existing GATT link. The
 * BleLocationHelper callbacks drive the rest: onDeviceConnected starts discovery,
 * onCharacteristicFound builds and writes the message for pendingAction, and onCharacteristicRead
 * reports success and clears it. Disconnects, a missing controller and Back all reset
 * pendingAction, so a stale command is not sent on the next connection.
 */
package com.rendalix.admin.ui.ble_configuration;

import android.app.Activity;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.rendalix.admin.R;
import com.rendalix.admin.data.repositories.ConfigProvider;
import com.rendalix.admin.ui.base.BaseActivity;
import com.rendalix.admin.utils.AppLogger;
import com.rendalix.admin.utils.BleLocationHelper;
import com.rendalix.admin.utils.BluetoothUtils;
import com.rendalix.admin.utils.DialogUtils;
import com.rendalix.admin.utils.StringUtils;

public class BleConfigurationActivity extends BaseActivity<BleConfigurationPresenter>
        implements BleConfigurationView, BleLocationHelper.BleConnectionListener, View.OnClickListener {

    /**
     * Request codes checked in onActivityResult and onRequestPermissionsResult to resume a scan
     * after Bluetooth is enabled or location permission is granted.
     */
    private static final int REQUEST_ENABLE_BLUETOOTH = 101;
    private static final int REQUEST_LOCATION_PERMISSION = 102;
    private static final int REQUEST_ENABLE_BLUETOOTH_AGAIN = 103;

    /**
     * Values for pendingAction, each selecting the message onCharacteristicFound writes;
     * ACTION_CONNECT_CONTROLLER writes nothing and is cleared as soon as a device connects.
     */
    private static final int ACTION_CONNECT_URL = 1;
    private static final int ACTION_SET_HMR = 2;
    private static final int ACTION_SETUP_SERVER = 3;
    private static final int ACTION_NONE = 0;
    private static final int ACTION_CONNECT_CONTROLLER = 4;
    private static final int ACTION_UPDATE_APP = 5;

    private final String TAG = getClass().getSimpleName();
    private TextView connectedDeviceLabel;
    private TextView connectDescriptionLabel;
    private EditText edtBleAddress;
    private EditText edtHmrValue;
    private EditText edtApnName;
    private EditText edtIpAddress;
    private EditText edtPortNumber;
    private EditText edtUsername;
    private EditText edtPassword;

    /**
     * Shared by the click handlers and the BLE callbacks; it must be set before a scan or
     * discovery starts, because it is read again when the characteristic is found.
     */
    private int pendingAction = ACTION_NONE;
    private BleLocationHelper bleManager;

    /**
     * Set by the QA or production button and read by buildConnectionUrlMessage; it is reset to ""
     * after a successful read, a disconnect or a missing controller.
     */
    private String connectionUrl;

    /**
     * Lets the BLE callbacks, which may run off the main thread, show toasts; Toast needs a thread
     * with a Looper.
     */
    private void showToastOnUiThread(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(BleConfigurationActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Produces #CONNECTION_URL|<address>|<url>$. With no URL it hides the progress dialog, shows a
     * toast and returns null, which makes onCharacteristicFound skip the write.
     */
    private String buildConnectionUrlMessage() {
        if (StringUtils.isNullOrEmpty(connectionUrl)) {
            DialogUtils.hideProgressDialog();
            showToast("Connection URL is not available, please contact Admin");
            return null;
        }
        String bleAddressTxt = edtBleAddress.getText().toString();
        return new SpannableStringBuilder()
                .append("#").append("CONNECTION_URL").append("|")
                .append(bleAddressTxt).append("|")
                .append(connectionUrl)
                .append("$")
                .toString();
    }

    /**
     * For an HMR value of 1200 this yields !HMR|<address>|1200%; the HMR text is sent exactly as
     * typed, with no numeric check.
     */
    private String buildHmrMessage() {
        String bleAddressTxt = edtBleAddress.getText().toString();
        String hmrValue = edtHmrValue.getText().toString();

        return new SpannableStringBuilder()
                .append("!").append("HMR").append("|")
                .append(bleAddressTxt).append("|")
                .append(hmrValue)
                .append("%")
                .toString();
    }

    /**
     * The field order differs from the form: #CONFIG|<apn>|<ip>|<username>|<password>|<port>$. An
     * empty username or password produces consecutive separators.
     */
    private String buildConfigMessage() {
        String apnName = edtApnName.getText().toString();
        String ipAddress = edtIpAddress.getText().toString();
        String portNumberText = edtPortNumber.getText().toString();

        String username = edtUsername.getText().toString();
        String password = edtPassword.getText().toString();

        return new SpannableStringBuilder()
                .append("#").append("CONFIG").append("|")
                .append(apnName).append("|")
                .append(ipAddress).append("|")
                .append(username).append("|")
                .append(password).append("|")
                .append(portNumberText).append("$")
                .toString();
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, BleConfigurationActivity.class);
    }

    private String buildUpdateAppMessage() {
        return new SpannableStringBuilder()
                .append("@").append("UPDATEAPP").append("$")
                .toString();
    }

    /**
     * The toolbar up arrow behaves like Back, so it also clears the pending command.
     */
    private void handleNavigationClick(View view) {
        onBackPressed();
    }

    private void showConnected(BluetoothGatt gatt) {
        updateConnectionState(gatt.getDevice().getAddress());
    }

    /**
     * Starts service discovery through the helper; the message itself is written later, in
     * onCharacteristicFound.
     */
    private void onServicesReady() {
        bleManager.discoverServices();
    }

    private void showDisconnected() {
        updateConnectionState(null);
    }

    /**
     * Resetting both fields keeps a later, unrelated connection from sending the abandoned
     * command.
     */
    @Override
    public void onControllerNotFound() {
        updateConnectionState(null);
        pendingAction = ACTION_NONE;
        connectionUrl = "";
    }

    /**
     * The action is captured first and cleared on the UI thread only if it is still the same, so a
     * command chosen by a click in the meantime is not wiped out.
     */
    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        final int action = pendingAction;
        if (pendingAction == ACTION_CONNECT_URL) {
            showToastOnUiThread(getString(R.string.your_app_is_connected_to_bluetooth));
            // The URL is used once; another connect-button click is needed to send it again.
            connectionUrl = "";
        } else if (pendingAction == ACTION_SET_HMR) {
            showToastOnUiThread(getString(R.string.hmr_value_is_successfully_set));
        } else if (pendingAction == ACTION_SETUP_SERVER) {
            showToastOnUiThread("Server configurations are setup successfully!");
        } else if (pendingAction == ACTION_UPDATE_APP) {
            showToastOnUiThread(getString(R.string.message_update_app_successful));
        }

        runOnUiThread(() -> {
            if (pendingAction == action) {
                pendingAction = ACTION_NONE;
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onDeviceConnected(BluetoothGatt gatt) {
        // The UI update goes to the main thread, while the pending-action checks below run on the
        // calling thread.
        runOnUiThread(() -> showConnected(gatt));

        if (pendingAction == ACTION_CONNECT_URL
                || pendingAction == ACTION_SET_HMR
                || pendingAction == ACTION_SETUP_SERVER
                || pendingAction == ACTION_UPDATE_APP) {
            // discover services so the pending message can be written
            new Handler(Looper.getMainLooper()).post(() -> onServicesReady());
        }

        if (pendingAction == ACTION_CONNECT_CONTROLLER) {
            //reset action states
            pendingAction = ACTION_NONE;
        }
    }

    @Override
    public void onInvalidInput() throws IllegalArgumentException {

    }

    @Override
    public void onServicesNotFound(BluetoothGatt gatt) {

    }

    @NonNull
    @Override
    public BleConfigurationPresenter createPresenter(@Nullable Intent extras) {
        return new BleConfigurationPresenter();
    }

    @Override
    public void init() {
        // Wires the toolbar, the input fields and every button's click to this activity, then
        // attaches to the BLE helper and sets its loader flag.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        getSupportActionBar().setTitle(R.string.bluetooth_configuration);
        toolbar.setNavigationOnClickListener(this::handleNavigationClick);
        connectedDeviceLabel = findViewById(R.id.tv_connected_device);
        connectDescriptionLabel = findViewById(R.id.tv_connect_description);
        edtBleAddress = findViewById(R.id.edt_ble_address);
        edtHmrValue = findViewById(R.id.edt_hmr_value);
        edtApnName = findViewById(R.id.edt_apn_name);
        edtIpAddress = findViewById(R.id.edt_ip_address);
        edtPortNumber = findViewById(R.id.edt_port_number);
        edtUsername = findViewById(R.id.edt_username);
        edtPassword = findViewById(R.id.edt_password);

        AppCompatButton btnConnectToQa = findViewById(R.id.btn_connect_to_qa);
        AppCompatButton btnConnectToProd = findViewById(R.id.btn_connect_to_prod);
        AppCompatButton btnSetHmr = findViewById(R.id.btn_set_hmr);
        AppCompatButton btnSetupServer = findViewById(R.id.btn_setup_server);
        AppCompatButton btnConnectToController = findViewById(R.id.btn_connect_to_controller);
        CardView hmrSettingCardView = findViewById(R.id.hmr_setting_cardView);
        AppCompatButton btnUpdateApp = findViewById(R.id.btn_update_app);

        btnConnectToProd.setOnClickListener(this);
        btnConnectToQa.setOnClickListener(this);
        btnSetHmr.setOnClickListener(this);
        btnSetupServer.setOnClickListener(this);
        btnConnectToController.setOnClickListener(this);
        btnUpdateApp.setOnClickListener(this);

        bleManager = BleLocationHelper.getInstance(this);
        bleManager.attachActivity(this);
        bleManager.setShowLoader(true);

        // If the helper already reports a connection, the screen starts in the connected state and
        // shows that address.
        if (bleManager != null) {
            if (bleManager.isDeviceConnected()) {
                updateConnectionState(bleManager.getGatt().getDevice().getAddress());
            }
        }
    }

    //Invoked when connection is disconnected
    @Override
    public void onGattDisconnected(BluetoothGatt gatt) {
        // Clearing pendingAction and connectionUrl here means a reconnection does not resend a
        // command the user started before the link dropped.
        runOnUiThread(() -> showDisconnected());
        pendingAction = ACTION_NONE;
        connectionUrl = "";
    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        hideKeyboard();
        // Once Bluetooth is enabled, the scan resumes only if a command is pending and an address
        // was entered; if the user refuses, only a toast is shown.
        if (requestCode == REQUEST_ENABLE_BLUETOOTH) {
            if (resultCode == Activity.RESULT_OK) {
                if (bleManager != null && bleManager.checkBluetoothReady()) {
                    if (pendingAction != ACTION_NONE) {
                        if (StringUtils.isNotNullOrEmpty(edtBleAddress.getText().toString())) {
                            bleManager.startScan(edtBleAddress.getText().toString());
                        }
                    }
                }
            } else {
                showToast(getString(R.string.bluetooth_not_enabled_please_enable_first));
            }
        } else if (requestCode == REQUEST_ENABLE_BLUETOOTH_AGAIN) {
            if (resultCode == Activity.RESULT_OK) {
                if (bleManager != null && bleManager.checkBluetoothReady()) {
                    if (pendingAction != ACTION_NONE) {
                        if (StringUtils.isNotNullOrEmpty(edtBleAddress.getText().toString())) {
                            bleManager.startScan(edtBleAddress.getText().toString());
                        }
                    }
                }

            }
        }
    }

    @Override
    public void onBackPressed() {
        // Clears the pending command before finishing, so a characteristic found during teardown
        // writes nothing.
        pendingAction = ACTION_NONE;
        finish();
    }

    @Override
    public void onClick(View view) {
        // Both inputs are read once up front; each branch checks only the fields its command
        // needs.
        String bleAddressTxt = edtBleAddress.getText().toString();
        String hmrValue = edtHmrValue.getText().toString();
        switch (view.getId()) {
            case R.id.btn_set_hmr:
                if (StringUtils.isNullOrEmpty(bleAddressTxt)) {
                    Toast.makeText(this, getString(R.string.please_enter_machine_ble_address), Toast.LENGTH_SHORT).show();
                    return;
                } else if (!BluetoothUtils.isValidMacAddress(bleAddressTxt)) {
                    Toast.makeText(this, getString(R.string.please_enter_correct_machine_bluetooth_address), Toast.LENGTH_SHORT).show();
                    return;
                } else if (StringUtils.isNullOrEmpty(hmrValue)) {
                    Toast.makeText(this, getString(R.string.please_enter_hmr_value), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Set before any discovery or scan so the callbacks know which message to build.
                // With a known device address and a GATT object, discovery runs directly on the
                // existing link; otherwise a scan for the typed address starts. With no device
                // address, a scan is attempted only on API 23 or newer.
                pendingAction = ACTION_SET_HMR;
                if (bleManager != null) {
                    if (StringUtils.isNotNullOrEmpty(bleManager.getDeviceAddress())) {
                        BluetoothGatt gatt = bleManager.getGatt();
                        if (gatt != null) {
                            gatt.discoverServices();
                        } else {
                            if (bleManager.checkBluetoothReady()) {
                                bleManager.startScan(edtBleAddress.getText().toString());
                            }
                        }
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (bleManager.checkBluetoothReady()) {
                                bleManager.startScan(bleAddressTxt);
                            }
                        }
                    }
                }
                return;
            case R.id.btn_connect_to_qa:
            case R.id.btn_connect_to_prod:
                // Here the click only picks the action and the URL; the address is checked after
                // the switch, in code shared with the controller button.
                pendingAction = ACTION_CONNECT_URL;
                if (view.getId() == R.id.btn_connect_to_prod) {
                    connectionUrl = ConfigProvider.getInstance().getBLEConnectionProdUrl();
                } else {
                    connectionUrl = ConfigProvider.getInstance().getBLEConnectionQaUrl();
                }
                break;
            case R.id.btn_update_app:
                if (StringUtils.isNullOrEmpty(bleAddressTxt)) {
                    Toast.makeText(this, getString(R.string.please_enter_machine_ble_address), Toast.LENGTH_SHORT).show();
                    return;
                } else if (!BluetoothUtils.isValidMacAddress(bleAddressTxt)) {
                    Toast.makeText(this, getString(R.string.please_enter_correct_machine_bluetooth_address), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Follows the same connection path as the HMR branch; a valid address is the only
                // input needed.
                pendingAction = ACTION_UPDATE_APP;
                if (bleManager != null) {
                    if (StringUtils.isNotNullOrEmpty(bleManager.getDeviceAddress())) {
                        BluetoothGatt gatt = bleManager.getGatt();
                        if (gatt != null) {
                            gatt.discoverServices();
                        } else {
                            if (bleManager.checkBluetoothReady()) {
                                bleManager.startScan(edtBleAddress.getText().toString());
                            }
                        }
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (bleManager.checkBluetoothReady()) {
                                bleManager.startScan(bleAddressTxt);
                            }
                        }
                    }
                }
                return;
            // Continues to the shared connect code after the switch, where pendingAction becomes
            // ACTION_CONNECT_CONTROLLER only after the address passes its checks.
            case R.id.btn_connect_to_controller:
                break;
            case R.id.btn_setup_server:
                String apnName = edtApnName.getText().toString();
                String ipAddress = edtIpAddress.getText().toString();
                String portNumberText = edtPortNumber.getText().toString();

                String username = edtUsername.getText().toString();
                String password = edtPassword.getText().toString();

                // Only APN, IP and port are required; an empty username or password is allowed and
                // sent as an empty field.
                if (StringUtils.isNullOrEmpty(apnName)) {
                    edtApnName.setError("APN Name cannot be empty");
                    return;
                } else if (StringUtils.isNullOrEmpty(ipAddress)) {
                    edtIpAddress.setError("IP Address cannot be empty");
                    return;
                } else if (StringUtils.isNullOrEmpty(portNumberText)) {
                    edtPortNumber.setError("Port number cannot be empty");
                    return;
                }
                pendingAction = ACTION_SETUP_SERVER;
                if (bleManager != null) {
                    if (StringUtils.isNotNullOrEmpty(bleManager.getDeviceAddress())) {
                        BluetoothGatt gatt = bleManager.getGatt();
                        if (gatt != null) {
                            gatt.discoverServices();
                        } else {
                            if (bleManager.checkBluetoothReady()) {
                                bleManager.startScan(edtBleAddress.getText().toString());
                            }
                        }
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (bleManager.checkBluetoothReady()) {
                                bleManager.startScan(bleAddressTxt);
                            }
                        }
                    }
                }
                return;
            // A click on any other view clears the pending command.
            default:
                pendingAction = ACTION_NONE;
                return;
        }
        // connect buttons: connect to the entered machine address
        if (StringUtils.isNullOrEmpty(bleAddressTxt)) {
            Toast.makeText(this, getString(R.string.please_enter_machine_ble_address), Toast.LENGTH_SHORT).show();
            return;
        } else if (!BluetoothUtils.isValidMacAddress(bleAddressTxt)) {
            Toast.makeText(this, getString(R.string.please_enter_correct_machine_bluetooth_address), Toast.LENGTH_SHORT).show();
            return;
        }
        // For the URL buttons, pendingAction was already set inside the switch.
        if (view.getId() == R.id.btn_connect_to_controller) {
            pendingAction = ACTION_CONNECT_CONTROLLER;
        }
        if (bleManager != null) {
            if (StringUtils.isNotNullOrEmpty(bleManager.getDeviceAddress())) {
                // If the helper is connected to a different address, a scan for the typed one
                // starts; for the same address only a toast appears, and no scan or discovery
                // begins.
                if (!bleManager.getDeviceAddress().equals(edtBleAddress.getText().toString())) {
                    bleManager.startScan(edtBleAddress.getText().toString());
                } else {
                    Toast.makeText(this, getString(R.string.your_app_is_already_connected_to_this_address), Toast.LENGTH_SHORT).show();
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (bleManager.checkBluetoothReady()) {
                        bleManager.startScan(bleAddressTxt);
                    }
                }
            }
        } else {
            // When no helper exists it is created and attached here, but no scan starts, so the
            // button has to be pressed again.
            bleManager = BleLocationHelper.getInstance(this);
            bleManager.attachActivity(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(
                R.layout.activity_ble_configuration
        );
        init();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Once location permission is granted, the scan resumes under the same conditions as after
        // Bluetooth is enabled.
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (bleManager != null && bleManager.checkBluetoothReady()) {
                    if (pendingAction != ACTION_NONE) {
                        if (StringUtils.isNotNullOrEmpty(edtBleAddress.getText().toString())) {
                            bleManager.startScan(edtBleAddress.getText().toString());
                        }
                    }
                }
            }
        }
    }

    /**
     * A null or empty address, or a helper that no longer reports a connection, shows the
     * not-connected text and hides the label. A live address is also written into the address
     * field, so later commands target it.
     */
    public void updateConnectionState(String address) {
        connectedDeviceLabel.setText(address);
        if (StringUtils.isNotNullOrEmpty(address) && bleManager.isDeviceConnected()) {
            connectedDeviceLabel.setVisibility(View.VISIBLE);
            connectDescriptionLabel.setText(R.string.your_app_is_connected_to_machine_address);
            edtBleAddress.setText(address);
        } else {
            connectedDeviceLabel.setVisibility(View.GONE);
            connectDescriptionLabel.setText(R.string.your_app_is_not_connected_to_ble_machine);
        }
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {

    }

    @Override
    public void onCharacteristicFound(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        String message = null;
        // The message depends on pendingAction; ACTION_NONE and ACTION_CONNECT_CONTROLLER leave it
        // null, so nothing is written.
        if (pendingAction == ACTION_SET_HMR) {
            message = buildHmrMessage();
        } else if (pendingAction == ACTION_CONNECT_URL) {
            message = buildConnectionUrlMessage();
        } else if (pendingAction == ACTION_SETUP_SERVER) {
            message = buildConfigMessage();
        } else if (pendingAction == ACTION_UPDATE_APP) {
            message = buildUpdateAppMessage();
        }

        if (message != null) {
            // The default write type requests a write response, and notifications are enabled on
            // the same characteristic before the string is written.
            characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
            gatt.setCharacteristicNotification(characteristic, true);
            // the server configuration message carries the APN credentials
            String loggedMessage = pendingAction == ACTION_SETUP_SERVER ? "[CONFIG hidden]" : message;
            AppLogger.logDebug(TAG, "onWriteCharacteristicFound: message to send: " + loggedMessage);
            // setValue stores the string's bytes; writeCharacteristic only starts the write, and
            // its boolean says whether the request began, not whether the machine accepted it.
            characteristic.setValue(message);
            boolean result = gatt.writeCharacteristic(characteristic);
            AppLogger.logDebug(TAG, "onWriteCharacteristicFound: is success :" + result + " for UUID: " + characteristic.getUuid());
        }

    }
}
