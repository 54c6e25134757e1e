/*
 * Gives the app's BLE code two FootSensor objects to find on Robolectric's Bluetooth shadows.
 * install turns BLE on, hands the app's own service connection a real BluetoothLeService binder,
 * lists each sensor's advertisement as a scan result and hooks each device's GATT connection. When
 * the app connects, attach gives that gatt the sensor's service, allows notifications on its read
 * characteristic and puts a Relay between the shadow and the app's callback. Relay forwards the
 * callbacks and turns each written command into the sensor's answer frames, delivered as
 * notifications on the main looper.
 */
package cn.wellarel.microteam;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.android.blesdk.service.BluetoothLeService;
import com.android.blesdk.tools.UUIDUtils;

import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import standin.footsensor.FootSensor;

import static org.robolectric.Shadows.shadowOf;

/**
 * Hosts the app's BLE code on Robolectric's Bluetooth shadows: BLE on, the app's BluetoothLeService
 * bound, and two stand-in foot sensors in range that advertise, connect and answer commands.
 */
public final class FootSensorHost {
    /** the two sensors in range (lace sensors), new at each install */
    public static FootSensor LEFT, RIGHT;

    private FootSensorHost() {
    }

    public static void install(Application app) {
        // Every call replaces both sensors, so LEFT and RIGHT are always the ones whose scan
        // results and interceptors are set below.
        LEFT = new FootSensor("C0:FF:EE:00:00:01", "Sensor L", 1);
        RIGHT = new FootSensor("C0:FF:EE:00:00:02", "Sensor R", 1);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        // the app's own connection (MTMicroteamApplication) gets the real service binder
        BluetoothLeService service = Robolectric.setupService(BluetoothLeService.class);
        for (ServiceConnection c : shadowOf(app).getBoundServiceConnections()) {
            // Only connections whose class name starts with the application class's name, such as
            // its inner classes, get the binder; other bound connections are left alone.
            if (c.getClass().getName().startsWith(app.getClass().getName())) {
                c.onServiceConnected(new ComponentName(app, BluetoothLeService.class), service.onBind(new Intent(app, BluetoothLeService.class)));
            }
        }
        ShadowBluetoothLeScanner scanner = Shadow.extract(adapter.getBluetoothLeScanner());
        for (final FootSensor sensor : new FootSensor[]{LEFT, RIGHT}) {
            BluetoothDevice device = adapter.getRemoteDevice(sensor.address);
            ShadowBluetoothDevice shadowDevice = Shadow.extract(device);
            shadowDevice.setName(sensor.name);
            // The record is parsed from the sensor's own advertisement bytes; -50 is the RSSI and
            // the timestamp is the current elapsed-realtime clock.
            scanner.addScanResult(new ScanResult(device, ScanRecord.parseFromBytes(sensor.advertisement()), -50, SystemClock.elapsedRealtimeNanos()));
            // attach runs whenever the app opens a GATT connection to this device, with the new
            // gatt.
            shadowDevice.setGattConnectionInterceptor(gatt -> attach(gatt, sensor));
        }
    }

    private static void attach(BluetoothGatt gatt, FootSensor sensor) {
        final ShadowBluetoothGatt shadowGatt = Shadow.extract(gatt);
        BluetoothGattService service = sensor.service();
        // Relay writes each answer frame into this characteristic before reporting it changed.
        BluetoothGattCharacteristic notify = service.getCharacteristic(UUIDUtils.DEVICE_CHARACTERISTIC_UUID_READ);
        shadowGatt.addDiscoverableService(service);
        shadowGatt.allowCharacteristicNotification(notify);
        // Wraps the callback the shadow holds at this point, so every later callback passes
        // through Relay first.
        shadowGatt.setGattCallback(new Relay(shadowGatt.getGattCallback(), sensor, notify));
        // Posted, so the connection reaches the app from the main looper after this interceptor
        // returns, not in the middle of it.
        new Handler(Looper.getMainLooper()).post(() -> shadowGatt.notifyConnection(sensor.address));
    }

    /** Passes the shadows' callbacks to the app; after each write, the sensor's answers arrive as notifications. */
    private static final class Relay extends BluetoothGattCallback {
        private final BluetoothGattCallback app;
        private final FootSensor sensor;
        private final BluetoothGattCharacteristic notify;

        Relay(BluetoothGattCallback app, FootSensor sensor, BluetoothGattCharacteristic notify) {
            this.app = app;
            this.sensor = sensor;
            this.notify = notify;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            app.onConnectionStateChange(gatt, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // Deferred to a later main-looper turn rather than delivered inside the discovery
            // call.
            new Handler(Looper.getMainLooper()).post(() -> app.onServicesDiscovered(gatt, status));
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            app.onDescriptorWrite(gatt, descriptor, status);
        }

        @Override
        public void onCharacteristicWrite(final BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            app.onCharacteristicWrite(gatt, characteristic, status);
            // One posted task per frame, in answer order; the shared notify characteristic takes
            // each frame just before its callback, so a handler that reads the value later may see
            // a newer frame.
            for (final byte[] frame : sensor.answer(characteristic.getValue())) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    notify.setValue(frame);
                    app.onCharacteristicChanged(gatt, notify);
                });
            }
        }
    }
}
