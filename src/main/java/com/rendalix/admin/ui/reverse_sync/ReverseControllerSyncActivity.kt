/*
 * Pulls buffered data packets off a controller over Bluetooth LE. The user types the controller's
 * MAC address, and the screen scans and connects through the shared BleLocationHelper, which calls
 * back into this activity as its BleConnectionListener. Once connected, onCharacteristicFound
 * sends @SYNCCOUNT$, each acknowledged write triggers a read, and onCharacteristicRead answers
 * each reply with @SYNC$ until the controller answers NOPACKET. A Timer armed after every write
 * disconnects and rescans when no reply comes, and the sync flags let the reconnect carry on with
 * the transfer. Complete packets, which end in '#', go to a background task that stores and pushes
 * them before the screen closes.
 */
package com.rendalix.admin.ui.reverse_sync

import android.annotation.SuppressLint
import android.app.Dialog
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar

import com.rendalix.admin.R
import com.rendalix.admin.app.BaseApplication
import com.rendalix.admin.data.local.db.entities.EReverseController
import com.rendalix.admin.data.repositories.DataSyncRepository
import com.rendalix.admin.data.repositories.EventLoggingRepository
import com.rendalix.admin.ui.base.BaseActivityKotlin
import com.rendalix.admin.utils.ApiJobSchedulerUtils
import com.rendalix.admin.utils.AppLogger
import com.rendalix.admin.utils.BleLocationHelper
import com.rendalix.admin.utils.BluetoothUtils
import com.rendalix.admin.utils.StringUtils
import com.bumptech.glide.Glide

import java.util.Timer
import java.util.TimerTask

class ReverseControllerSyncActivity : BaseActivityKotlin(),
    BleLocationHelper.BleConnectionListener, View.OnClickListener {

    /**
     * Which button started the current flow. Only TOTAL_BYTE_COUNT makes onCharacteristicFound
     * build a message and makes writeCharacteristicMessage arm the reply timeout. With
     * CONNECT_CONTROLLER a connection is made but nothing is written.
     */
    private var recentButtonClicked: Int = NO_ACTION
    private var bluetoothLeLocationRequestUtils: BleLocationHelper? = null
    /**
     * False until the controller's first reply has given a positive byte count. It then stays true
     * for the rest of the transfer, so later replies are treated as packet data, and it is reset
     * once NOPACKET arrives.
     */
    private var isTotalNumberOfByteCalculated = false
    /**
     * Byte count reported by the controller, used as the progress bar maximum.
     */
    private var totalNumberOfBytes = 0
    /**
     * Running total of UTF-8 bytes in the data replies, shown as the progress bar value.
     */
    private var totalBytesReceived = 0
    /**
     * Replaced on every write while syncing, so it only ever holds the timeout for the latest
     * command.
     */
    private var reverseSyncResponseTimer: Timer? = null
    /**
     * Set when SyncTimeoutTask drops the link itself. onGattDisconnected then skips its own
     * rescan, because the timeout has already scheduled one. onDeviceConnected clears it.
     */
    private var isDisconnectedInsideTimer = false
    /**
     * Consecutive failed searches counted by onControllerNotFound. A successful connection resets
     * it.
     */
    private var bleSearchAttempt = 0

    /**
     * The delayed UI updates and rescans go through this one handler, so onDestroy can drop them.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * A reply starting with this text, in any letter case, marks the end of the transfer.
     */
    private val NO_PACKET_TRANSFER_COMPLETED = "NOPACKET"

    /**
     * How long to wait, in milliseconds, for a read after each sync write before treating the
     * controller as unresponsive.
     */
    private val syncResponseTimeoutMs = 3_000

    /**
     * Milliseconds to wait after a disconnect before scanning again.
     */
    private val controllerRestartDelay = 15_000

    /**
     * Complete packets gathered during the current transfer. It is cleared when a new byte count
     * arrives.
     */
    private val offlinePacketList: MutableList<String> = mutableListOf()

    /**
     * Holds the chunks of a packet that has not yet received its closing '#'.
     */
    private var packetBuffer = ""

    private val TAG: String = ReverseControllerSyncActivity::class.java.simpleName

    /**
     * Starts true so that a first connection does not trigger the resume logic in
     * onDeviceConnected. Each sync write sets it to false and each read sets it back to true.
     */
    private var isSyncResponseReceived = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reverse_controller_sync)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        init()
    }

    /**
     * Wires the toolbar and both buttons, then attaches to the shared BLE helper so its callbacks
     * reach this screen.
     */
    override fun init() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        supportActionBar?.let { actionBar ->
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp)
        supportActionBar?.let { actionBar ->
            actionBar.setTitle(R.string.label_reverse_sync)
        }

        toolbar.setNavigationOnClickListener { onBackPressed() }

        findViewById<AppCompatButton>(R.id.btnReverseSync).setOnClickListener(this)
        findViewById<AppCompatButton>(R.id.btnConnect).setOnClickListener(this)
        // getInstance hands back a shared helper, so it may already hold a live connection from
        // earlier. In that case the connected address is shown straight away.
        bluetoothLeLocationRequestUtils = BleLocationHelper.getInstance(this)
        bluetoothLeLocationRequestUtils?.attachActivity(this)
        if (bluetoothLeLocationRequestUtils != null && bluetoothLeLocationRequestUtils!!.isDeviceConnected) {
            updateConnectedAddressUi(bluetoothLeLocationRequestUtils!!.gatt.device.address)
        }
    }

    /**
     * Both buttons run the same two checks on the typed address, empty and then MAC format, and
     * show a toast and stop at the first failure.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnReverseSync -> {
                if (StringUtils.isNullOrEmpty(findViewById<AppCompatEditText>(R.id.etCBin).text.toString())) {
                    Toast.makeText(
                        this,
                        getString(R.string.please_enter_machine_ble_address),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                if (!BluetoothUtils.isValidMacAddress(
                        findViewById<AppCompatEditText>(R.id.etCBin).text.toString()
                    )
                ) {
                    Toast.makeText(
                        this,
                        getString(R.string.please_enter_correct_machine_bluetooth_address),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                EventLoggingRepository.getInstance().logControllerReverseSyncEvent()
                // Must be set before the scan, so the later connection and service callbacks know
                // to start the byte-count handshake.
                recentButtonClicked = TOTAL_BYTE_COUNT
                startReverseSync(
                    findViewById<AppCompatEditText>(R.id.etCBin).text.toString()
                )
            }
            R.id.btnConnect -> {
                if (StringUtils.isNullOrEmpty(
                        findViewById<AppCompatEditText>(R.id.etCBin).text.toString()
                    )
                ) {
                    Toast.makeText(
                        this,
                        getString(R.string.please_enter_machine_ble_address),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }

                if (!BluetoothUtils.isValidMacAddress(
                        findViewById<AppCompatEditText>(R.id.etCBin).text.toString()
                    )
                ) {
                    Toast.makeText(
                        this,
                        getString(R.string.please_enter_correct_machine_bluetooth_address),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                // Marks the flow as connect only, so no command is written once services are
                // found.
                recentButtonClicked = CONNECT_CONTROLLER
                connectToController(
                    findViewById<AppCompatEditText>(R.id.etCBin).text.toString()
                )
            }
            else -> {}
        }
    }

    /**
     * Shows the progress dialog and either reuses the existing link or scans for the typed
     * address. When a device address is already known and gatt is non-null, the discoverServices
     * call itself restarts service discovery on that link, and no scan happens. A scan only starts
     * when there is no gatt and Bluetooth is ready.
     */
    private fun startReverseSync(address: String) {
        if (bluetoothLeLocationRequestUtils != null) {
            showProgress()
            if (StringUtils.isNotNullOrEmpty(bluetoothLeLocationRequestUtils!!.deviceAddress)) {
                // Only rescan when there is no GATT connection to rediscover services on
                if (bluetoothLeLocationRequestUtils!!.gatt?.discoverServices() == null) {
                    if (bluetoothLeLocationRequestUtils!!.checkBluetoothReady()) {
                        bluetoothLeLocationRequestUtils!!.startScan(address)
                        return
                    }
                }
            } else {
                if (bluetoothLeLocationRequestUtils!!.checkBluetoothReady()) {
                    bluetoothLeLocationRequestUtils!!.startScan(address)
                }
            }
        } else {
            // With no helper, this only obtains one. The user has to press the button again to
            // actually start.
            bluetoothLeLocationRequestUtils = BleLocationHelper.getInstance(this)
        }
    }

    /**
     * Scans only when the typed address differs from the connected one, or when nothing is
     * connected yet. Pressing it for the address already connected just shows a toast.
     */
    private fun connectToController(address: String) {
        if (bluetoothLeLocationRequestUtils != null && bluetoothLeLocationRequestUtils!!.checkBluetoothReady()) {
            if (StringUtils.isNotNullOrEmpty(bluetoothLeLocationRequestUtils!!.deviceAddress)) {
                // Compares the helper's address with the edit text exactly as typed, so the same
                // address in different letter case counts as different.
                if (bluetoothLeLocationRequestUtils!!.deviceAddress != findViewById<AppCompatEditText>(
                        R.id.etCBin
                    ).text.toString()
                ) {
                    bluetoothLeLocationRequestUtils!!.startScan(
                        findViewById<AppCompatEditText>(R.id.etCBin).text.toString()
                    )
                } else {
                    Toast.makeText(
                        this,
                        getString(R.string.your_app_is_already_connected_to_this_address),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                bluetoothLeLocationRequestUtils?.startScan(address)
            }
        } else {
            bluetoothLeLocationRequestUtils = BleLocationHelper.getInstance(this)
        }
    }

    /**
     * Runs on the UI thread because BLE and background-task callbacks call it too. The null check
     * keeps repeated calls to one dialog.
     */
    override fun showProgress() {
        runOnUiThread {
            // progressDialog lives in the companion object, so it is shared by every instance of
            // this activity.
            if (progressDialog == null) {
                progressDialog = Dialog(this, R.style.LoadingDialogTheme)
                progressDialog!!.setContentView(R.layout.progressbar)
                val img = progressDialog!!.findViewById<ImageView>(R.id.iv_loading_gif)
                Glide.with(this).load(R.drawable.upl_logo).into(img)
                (progressDialog!!.findViewById<View>(R.id.tv_message) as TextView).setText(R.string.please_wait)
                progressDialog!!.setCancelable(false)
                progressDialog!!.show()
            }
        }
    }

    override fun dismissProgress() {
        runOnUiThread {
            if (progressDialog != null) {
                if (progressDialog!!.isShowing) {
                    progressDialog!!.dismiss()
                }
            }
            // Cleared even when the dialog was not showing, so the next showProgress builds a
            // fresh one.
            progressDialog = null
        }
    }

    fun onBleReady() {}

    /**
     * Resets the failure state and updates the UI after a one-second delay. If the last sync
     * command got no reply, it also rediscovers services two seconds later.
     */
    override fun onDeviceConnected(gatt: BluetoothGatt) {
        isDisconnectedInsideTimer = false
        bleSearchAttempt = 0
        // The delayed UI update reads the address from the helper, so the field shows the address
        // it actually connected to.
        handler.postDelayed({
            findViewById<AppCompatButton>(R.id.btnConnect).text =
                getString(R.string.label_connected_to_controller)
            findViewById<TextView>(R.id.tvBIn).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvBInAddress).visibility = View.VISIBLE
            findViewById<AppCompatButton>(R.id.btnReverseSync).visibility = View.VISIBLE
            if (bluetoothLeLocationRequestUtils != null) {
                (findViewById<TextView>(R.id.tvBInAddress)).text =
                    bluetoothLeLocationRequestUtils!!.deviceAddress
                findViewById<AppCompatEditText>(R.id.etCBin).setText(
                    (bluetoothLeLocationRequestUtils!!.deviceAddress)
                )
            }
        }, 1000)
        // A sync write is still unanswered. This is the reconnect after a timeout or drop, and
        // discovering services again lets onCharacteristicFound resend a command. With the count
        // already known, that command is @SYNC$ instead of @SYNCCOUNT$, so the transfer continues
        // rather than restarting.
        if (!isSyncResponseReceived) {
            if (bluetoothLeLocationRequestUtils != null) {
                if (StringUtils.isNotNullOrEmpty(bluetoothLeLocationRequestUtils!!.deviceAddress)) {
                    handler.postDelayed({
                        if (bluetoothLeLocationRequestUtils!!.gatt?.discoverServices() == null) {
                            if (bluetoothLeLocationRequestUtils!!.checkBluetoothReady()) {
                                bluetoothLeLocationRequestUtils!!.startScan(
                                    findViewById<AppCompatEditText>(R.id.etCBin).text.toString()
                                )
                            }
                        }
                    }, 2000)
                }
            }
        }
    }

    override fun onServicesNotFound(gatt: BluetoothGatt) {
    }

    /**
     * Picks the first command for this connection. This is the start of the write, read and write
     * loop.
     */
    @SuppressLint("MissingPermission")
    override fun onCharacteristicFound(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic
    ) {
        AppLogger.logDebug(TAG, "onWriteCharacteristicsDiscovered: ")
        var message: String? = null
        when (recentButtonClicked) {
            TOTAL_BYTE_COUNT -> {
                // A reconnect in the middle of a transfer (count known, last reply missing)
                // resumes with @SYNC$. Any other case starts by asking for the byte count.
                message = if (!isSyncResponseReceived && isTotalNumberOfByteCalculated) {
                    buildSyncMessage()
                } else {
                    buildSyncCountMessage()
                }
            }
        }

        // message stays null in connect-only mode, so nothing is written.
        if (message != null) {
            writeCharacteristicMessage(gatt, characteristic, message)
        } else {
            AppLogger.logInfo(TAG, "message is null")
        }
    }

    /**
     * Each acknowledged write is followed by a read of the same characteristic, and that read
     * delivers the controller's reply to onCharacteristicRead.
     */
    @SuppressLint("MissingPermission")
    override fun onCharacteristicWrite(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic
    ) {
        gatt.readCharacteristic(characteristic)
    }

    @SuppressLint("MissingPermission")
    override fun onCharacteristicRead(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic
    ) {
        // A reply arrived, so the pending timeout for this command is cancelled before anything
        // else happens.
        isSyncResponseReceived = true
        reverseSyncResponseTimer!!.purge()
        reverseSyncResponseTimer!!.cancel()
        AppLogger.logInfo(TAG, "Value received(SYNC): " + String(characteristic.value))
        val receivedData = String(characteristic.value)
        // Example: a reply of "120" sets the progress maximum to 120 and sends @SYNC$. A reply of
        // "abc" or "0" shows the no-data toast and stops.
        if (!isTotalNumberOfByteCalculated) {
            // The first reply of a sync is the total byte count as decimal text, and anything
            // non-numeric is taken as zero. Zero or less ends the sync with a toast and sends no
            // @SYNC$.
            totalNumberOfBytes = String(characteristic.value).toIntOrNull() ?: 0
            if (totalNumberOfBytes > 0) {
                isTotalNumberOfByteCalculated = true
                offlinePacketList.clear()
                totalBytesReceived = 0
                // Both count replies and data replies are decoded as text from the raw
                // characteristic bytes.
                findViewById<ProgressBar>(R.id.surveySynProgressBar).max = totalNumberOfBytes
                writeCharacteristicMessage(gatt, characteristic, buildSyncMessage())
            } else {
                dismissProgress()
                val message = getString(R.string.msg_no_data_packets)
                showToastOnUi(message)
            }
        } else {
            // Every data reply, including the final NOPACKET, is shown in the status line.
            showStatusText(String(characteristic.value))
            if (!String(characteristic.value).startsWith(
                    NO_PACKET_TRANSFER_COMPLETED, true
                )
            ) {
                // Progress counts the UTF-8 length of the decoded reply. For example, chunks "AB"
                // and "CD#" add 2 and then 3, for a total of 5 against the maximum.
                totalBytesReceived += String(characteristic.value).toByteArray().size
                showProgressUi()
                findViewById<ProgressBar>(R.id.surveySynProgressBar).progress = totalBytesReceived

                // A chunk ending with '#' completes the current packet
                if (receivedData[receivedData.length - 1] == '#') {
                    // Continuing that example, "AB" waits in packetBuffer, and "CD#" completes the
                    // packet "ABCD#", which is added to the list and clears the buffer.
                    packetBuffer += receivedData
                    offlinePacketList.add(packetBuffer)
                    packetBuffer = ""
                } else {
                    packetBuffer += receivedData
                }
                // Each data chunk is acknowledged with another @SYNC$, which asks for the next
                // chunk and re-arms the timeout.
                writeCharacteristicMessage(gatt, characteristic, buildSyncMessage())
            } else {
                for (s in offlinePacketList) {
                    AppLogger.logInfo(TAG, "Packets: $s")
                }
                // Reset so that a later sync begins with a fresh byte-count request. A chunk still
                // sitting in packetBuffer without a '#' is not added to the list.
                isTotalNumberOfByteCalculated = false
                // Saving and pushing run off the main thread. The task receives the live list
                // object, not a copy.
                PacketUploadTask().execute(offlinePacketList)
                AppLogger.logInfo(TAG, "No packets to read.")
                AppLogger.logInfo(TAG, "Total No packets: ${offlinePacketList.size}")
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
    }

    /**
     * Sends one command as a write that expects an acknowledgement, and also enables notifications
     * on the same characteristic. During a sync it arms a new reply timeout for each command sent.
     */
    @SuppressLint("MissingPermission")
    private fun writeCharacteristicMessage(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        message: String
    ) {
        characteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
        gatt.setCharacteristicNotification(characteristic, true)
        AppLogger.logDebug(TAG, "onWriteCharacteristicFound: message to send: $message")
        // setValue with a String sends the text's UTF-8 bytes.
        characteristic.setValue(message)
        val success = gatt.writeCharacteristic(characteristic)
        AppLogger.logDebug(
            TAG,
            "onWriteCharacteristicFound: is success :" + success + " for UUID: " + characteristic.uuid
        )
        // Marking the command as unanswered here is what onDeviceConnected and
        // onCharacteristicFound check to decide on a resume.
        if (recentButtonClicked == TOTAL_BYTE_COUNT) {
            isSyncResponseReceived = false
            reverseSyncResponseTimer = Timer()
            reverseSyncResponseTimer!!.schedule(
                SyncTimeoutTask(),
                syncResponseTimeoutMs.toLong()
            )
        }
    }

    // Disconnects and rescans when the controller did not answer a sync command in time
    inner class SyncTimeoutTask : TimerTask() {
        /**
         * Runs on the Timer's own thread once the timeout has elapsed. The rescan is posted to the
         * main-thread handler, so onDestroy can still cancel it.
         */
        @SuppressLint("MissingPermission")
        override fun run() {
            if (!isSyncResponseReceived) {
                if (bluetoothLeLocationRequestUtils != null) {
                    if (bluetoothLeLocationRequestUtils!!.checkBluetoothReady()) {
                        // Set before disconnecting, so the disconnect callback knows this rescan
                        // is already taken care of.
                        isDisconnectedInsideTimer = true
                        bluetoothLeLocationRequestUtils!!.disconnect()
                        AppLogger.logInfo(TAG, "Disconnected inside timer")
                        // After the restart delay, scans for the typed address again. A successful
                        // connection then leads into the resume path in onDeviceConnected.
                        handler.postDelayed({
                            bluetoothLeLocationRequestUtils!!.startScan(findViewById<AppCompatEditText>(R.id.etCBin).text.toString())
                            reverseSyncResponseTimer!!.purge()
                            reverseSyncResponseTimer!!.cancel()
                        }, controllerRestartDelay.toLong())
                    }
                }
            }
        }
    }

    /**
     * Resets the UI to the unconnected state. Passing null means updateConnectedAddressUi never
     * dereferences the helper on this path.
     */
    override fun onGattDisconnected(gatt: BluetoothGatt) {
        runOnUiThread {
            updateConnectedAddressUi(null)
            // For a drop that did not come from the timeout, this cancels any pending timeout and
            // schedules a rescan after the restart delay.
            if (!isDisconnectedInsideTimer) {
                reverseSyncResponseTimer?.cancel()
                if (bluetoothLeLocationRequestUtils != null) {
                    if (bluetoothLeLocationRequestUtils!!.checkBluetoothReady()) {
                        handler.postDelayed({
                            bluetoothLeLocationRequestUtils!!.startScan(findViewById<AppCompatEditText>(R.id.etCBin).text.toString())
                            if (reverseSyncResponseTimer != null) {
                                reverseSyncResponseTimer!!.purge()
                                reverseSyncResponseTimer!!.cancel()
                            }
                        }, controllerRestartDelay.toLong())
                    }
                }
            }
        }
    }

    /**
     * Each failed search bumps the counter and scans again. Misses one to three each trigger a
     * rescan, and the fourth one in a row, or a missing helper, dismisses progress and shows a
     * toast.
     */
    override fun onControllerNotFound() {
        bleSearchAttempt++
        if (bluetoothLeLocationRequestUtils != null && bleSearchAttempt <= 3) {
            bluetoothLeLocationRequestUtils!!.startScan(
                findViewById<AppCompatEditText>(R.id.etCBin).text.toString()
            )
        } else {
            dismissProgress()
            Toast.makeText(this, "Tried searching the controller thrice but didn't found.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Called after the Bluetooth-enable or location-settings prompts. Whatever the outcome, it
     * retries the scan, which still goes through checkBluetoothReady.
     */
    @SuppressLint("MissingPermission")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        hideLoading()
        when (requestCode) {
            // Refusing to enable Bluetooth only adds a message. The retry runs either way.
            REQUEST_ENABLE_BT -> {
                if (resultCode == RESULT_OK) {
                    sendAddressFromEditText()
                } else {
                    showMessage(getString(R.string.bluetooth_not_enabled_please_enable_first))
                    sendAddressFromEditText()
                }
            }
            REQUEST_CHECK_SETTINGS_GPS -> if (resultCode == RESULT_OK) {
                sendAddressFromEditText()
            } else {
                sendAddressFromEditText()
            }
        }
    }

    /**
     * Whether or not location permission is granted, the scan is retried, so readiness is decided
     * by checkBluetoothReady.
     */
    @SuppressLint("MissingPermission")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_FINE_LOCATION) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                sendAddressFromEditText()
            } else {
                sendAddressFromEditText()
            }
        }
    }

    /**
     * Restarts the scan only when Bluetooth is ready, a button was pressed earlier, and an address
     * is typed. A permission or settings result that arrives before any button press does nothing.
     */
    private fun sendAddressFromEditText() {
        if (bluetoothLeLocationRequestUtils != null) {
            if (bluetoothLeLocationRequestUtils!!.checkBluetoothReady()) {
                if (recentButtonClicked != NO_ACTION) {
                    if (StringUtils.isNotNullOrEmpty(
                            findViewById<AppCompatEditText>(R.id.etCBin).text.toString()
                        )
                    ) {
                        bluetoothLeLocationRequestUtils?.startScan(
                            findViewById<AppCompatEditText>(R.id.etCBin).text.toString()
                        )
                    }
                }
            }
        }
    }

    private fun showStatusText(text: String) {
        runOnUiThread { findViewById<AppCompatTextView>(R.id.tvStatus).text = text }
    }

    private fun showToastOnUi(message: String) {
        runOnUiThread { Toast.makeText(this@ReverseControllerSyncActivity, message, Toast.LENGTH_SHORT).show() }
    }

    /**
     * An address only counts as connected if the helper also reports a live link. Because of
     * short-circuiting, the helper is not touched when the address is null or empty.
     */
    private fun updateConnectedAddressUi(address: String?) {
        if (StringUtils.isNotNullOrEmpty(address) && bluetoothLeLocationRequestUtils!!.isDeviceConnected) {
            findViewById<AppCompatButton>(R.id.btnConnect).text =
                getString(R.string.label_connected_to_controller)
            findViewById<AppCompatEditText>(R.id.etCBin).setText(address)
            findViewById<TextView>(R.id.tvBIn).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvBInAddress).visibility = View.VISIBLE
            (findViewById<TextView>(R.id.tvBInAddress)).text = address
            findViewById<AppCompatButton>(R.id.btnReverseSync).visibility = View.VISIBLE
        } else {
            findViewById<AppCompatButton>(R.id.btnConnect).text =
                getString(R.string.connect_to_controller_btn_title)
            findViewById<TextView>(R.id.tvBIn).visibility = View.GONE
            findViewById<TextView>(R.id.tvBInAddress).visibility = View.GONE
            findViewById<AppCompatButton>(R.id.btnReverseSync).visibility = View.GONE
        }
    }

    private fun showProgressUi() {
        runOnUiThread {
            findViewById<ProgressBar>(R.id.surveySynProgressBar).visibility = View.VISIBLE
            findViewById<AppCompatTextView>(R.id.tvProgress).visibility = View.VISIBLE
            findViewById<AppCompatTextView>(R.id.tvStatus).visibility = View.VISIBLE
        }
    }

    private fun buildSyncCountMessage(): String {
        val buff = SpannableStringBuilder()
        buff.append("@").append("SYNCCOUNT").append("\$")
        return buff.toString()
    }

    private fun buildSyncMessage(): String {
        val buff = SpannableStringBuilder()
        buff.append("@").append("SYNC").append("\$")
        return buff.toString()
    }

    /**
     * The timeout is cancelled and pending handler work dropped, so no callback touches this
     * screen's views after it is gone. Detaching stops the shared helper from calling back into
     * this instance.
     */
    override fun onDestroy() {
        progressDialog?.dismiss()
        progressDialog = null
        // The pending timeout, the delayed updates and rescans and the shared helper's callbacks
        // all end with the screen.
        reverseSyncResponseTimer?.cancel()
        handler.removeCallbacksAndMessages(null)
        bluetoothLeLocationRequestUtils?.detachActivity(this)
        super.onDestroy()
        bleSearchAttempt = 0
    }

    /**
     * Stores each packet locally, pushes it, and then clears the local table. On success the
     * screen closes; on failure only a log line is written.
     */
    private inner class PacketUploadTask : AsyncTask<List<String>?, Void?, Boolean?>() {

        private var result: Boolean? = null

        override fun onPreExecute() {
            showProgress()
        }

        /**
         * Only the first argument is read. A null list skips the loop, but the table is still
         * cleared and the task reports success.
         */
        override fun doInBackground(vararg params: List<String>?): Boolean? {
            try {
                val packetsList: List<String>? = params[0]
                if (packetsList != null) {
                    for (s in packetsList) {
                        val eReverseController = EReverseController()
                        AppLogger.logInfo(TAG, "Packets: $s")
                        eReverseController.dataPacket = s
                        // The row id returned by the insert is written back to the entity before
                        // it is pushed.
                        val insertedId = BaseApplication.getInstance().database.reverseControllerDao
                            .insertData(eReverseController)
                        eReverseController.id = insertedId
                        DataSyncRepository.getInstance()
                            .pushData(eReverseController, "reverseController")
                    }
                }
                // Runs only if every insert and push returned without an exception. Any exception
                // skips it and reports false.
                BaseApplication.getInstance().database.reverseControllerDao.deleteAll()
                result = true
            } catch (e: Exception) {
                e.printStackTrace()
                result = false
            }
            return result
        }

        /**
         * Back on the main thread. The progress dialog is dismissed in both cases.
         */
        override fun onPostExecute(result: Boolean?) {
            dismissProgress()
            if (result == true) {
                // On success, this schedules the API job, shows the success toast, and closes the
                // screen.
                ApiJobSchedulerUtils.scheduleApiJob()
                Toast.makeText(
                    this@ReverseControllerSyncActivity,
                    getString(R.string.msg_sync_successful),
                    Toast.LENGTH_SHORT
                ).show()
                this@ReverseControllerSyncActivity.finish()
            } else {
                AppLogger.logInfo(
                    TAG,
                    getString(R.string.default_error)
                )
            }
        }
    }

    companion object {
        fun createIntent(context: Context?) = Intent(context, ReverseControllerSyncActivity::class.java)

        private const val REQUEST_ENABLE_BT = 101
        private const val REQUEST_FINE_LOCATION = 102
        private const val REQUEST_CHECK_SETTINGS_GPS = 103
        /**
         * These values for recentButtonClicked are compared only with each other and never sent to
         * the controller.
         */
        private const val TOTAL_BYTE_COUNT = 8
        private const val CONNECT_CONTROLLER = 9
        private const val NO_ACTION = 0
        private var progressDialog: Dialog? = null
    }
}
