/*
 * Static helpers that check the system's GATT-connected devices by address, pick a writable
 * characteristic from discovered services, test characteristic property bits and check a
 * MAC-address format. Address matching uses substring containment, so a partial address matches
 * any device whose address includes it.
 */
package com.rendalix.admin.utils;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;

import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;

public class BluetoothUtils {
    private static final String TAG = "BluetoothUtils";
    /**
     * findCharacteristic uses it as the characteristic UUID and looks it up inside every
     * discovered service.
     */
    public static final UUID SERVICE_UUID = UUID.fromString("49535343-1e4d-4bd9-ba61-23c647249616");

    /**
     * Returns the first connected device whose address contains bleAddress; null for a null
     * manager, an empty device list or an empty address.
     */
    public static BluetoothDevice findConnectedDevice(BluetoothManager manager, String bleAddress) {
        if (manager == null) {
            return null;
        }
        List<BluetoothDevice> devices = manager.getConnectedDevices(BluetoothGatt.GATT);
        if (!devices.isEmpty()) {
            for (BluetoothDevice device : devices) {
                if (StringUtils.isNotNullOrEmpty(bleAddress)) {
                    if (device.getAddress().contains(bleAddress)) {
                        return device;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the first writable match in service order; a match that is not writable is skipped
     * and the search goes on. Before discovery the service list is empty and the result is null.
     */
    public static BluetoothGattCharacteristic findCharacteristic(BluetoothGatt gatt) {
        for (BluetoothGattService gattService : gatt.getServices()) {
            BluetoothGattCharacteristic characteristic = gattService.getCharacteristic(SERVICE_UUID);
            if (characteristic != null) {
                if (isWritable(characteristic)) {
                    return characteristic;
                }
            }
        }
        return null;
    }

    public static boolean isReadable(BluetoothGattCharacteristic characteristic) {
        return (characteristic.getProperties() & (BluetoothGattCharacteristic.PROPERTY_READ)) != 0;
    }

    /**
     * Either write mode counts, so a characteristic with only PROPERTY_WRITE_NO_RESPONSE is
     * accepted.
     */
    public static boolean isWritable(BluetoothGattCharacteristic characteristic) {
        return (characteristic.getProperties() & (BluetoothGattCharacteristic.PROPERTY_WRITE)) != 0
                || (characteristic.getProperties() & (BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0;
    }

    /**
     * Uses the same matching rule as findConnectedDevice, reduced to true or false.
     */
    public static boolean isDeviceConnected(BluetoothManager manager, String bleAddress) {
        boolean isDeviceConnected = false;
        if (manager != null) {
            List<BluetoothDevice> devices = manager.getConnectedDevices(BluetoothGatt.GATT);
            if (!devices.isEmpty()) {
                for (BluetoothDevice device : devices) {
                    if (StringUtils.isNotNullOrEmpty(bleAddress)) {
                        if (device.getAddress().contains(bleAddress)) {
                            isDeviceConnected = true;
                            break;
                        }
                    }
                }
            }
        }
        return isDeviceConnected;
    }

    /**
     * Requires six two-digit hex groups joined by ':' or '-' and anchored at both ends;
     * "00:1A:2B:3C:4D:5E" passes, "001A2B3C4D5E" fails, and separators may be mixed.
     */
    public static boolean isValidMacAddress(String macAddress) {
        return Pattern.compile("^([0-9A-Fa-f]{2}[:-]){5}([0-9A-Fa-f]{2})$")
                .matcher(macAddress)
                .find();
    }
}
