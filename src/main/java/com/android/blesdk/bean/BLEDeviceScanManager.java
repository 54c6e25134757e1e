/*
 * Starts and stops BLE scans and sends every result to the caller's DeviceScanCallBack. The
 * constructor gets the BluetoothAdapter at once. Each startScan variant picks the legacy adapter
 * API below API 21, and the BluetoothLeScanner API from API 21 up. Callbacks are created lazily
 * once and reused, so stopScan can pass the same instances back. They forward to scanCallBack
 * without a null check, so setScanCallBack must be called before scanning. On makers listed in a
 * resource array, the pre-21 UUID scan instead scans everything and filters each advertisement by
 * its parsed service UUIDs.
 */
package com.android.blesdk.bean;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.ParcelUuid;

import com.android.blesdk.R;
import com.android.blesdk.tools.DeviceScanCallBack;
import com.android.blesdk.tools.Tools;
import com.android.blesdk.tools.UUIDUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 蓝牙扫描的管理类（扫描开启）
 */
public class BLEDeviceScanManager {

    /**
     * Used for the Bluetooth system service, the package manager check and the manufacturer
     * resource array.
     */
    private Context context;

    //客户提供的扫描回调接口
    private DeviceScanCallBack scanCallBack;

    private BluetoothManager bluetoothManager;
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothLeScanner bluetoothLeScanner;

    /**
     * One instance is shared by both startScan variants that take no UUID object and by the pre-21
     * filtered path of startScan(UUID).
     */
    private BluetoothAdapter.LeScanCallback leScanCallback;
    private BluetoothAdapter.LeScanCallback noFilterLeScanCallback;
    /**
     * Read by noFilterLeScanCallback on every result, and replaced on each pre-21 startScan(UUID)
     * call on a listed maker.
     */
    private UUID noFilterServiceUUID;

    private ScanCallback scanback;//21以上版本中使用，21以 下版本不使用此方法来回调

    //获取上下文信息
    public BLEDeviceScanManager(Context context) {
        this.context = context;
        // Must run after context is assigned, because init reads the system service from it.
        init();
    }

    //设置扫描过程中的回调接口
    public void setScanCallBack(DeviceScanCallBack scanCallBack) {
        this.scanCallBack = scanCallBack;
    }

    //检查手机是否支持BLE
    public boolean supportBle() {
        // Checks only whether the hardware feature is declared, not whether Bluetooth is on.
        if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE))
            return true;
        return false;
    }

    //初始化
    private void init() {
        bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager.getAdapter();
    }

    //返回蓝牙是否打开的状态
    public boolean bluetoothIsEnable() {
        return bluetoothAdapter.isEnabled();
    }

    //开始扫描（不进行过滤）
    public void startScan() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {//Android5.0
            initLeScanCallback();
            bluetoothAdapter.startLeScan(leScanCallback);
        } else {
            initScanCallBack();
            initBluetoothLeScanner();
            // Scans with no filter and with default settings, so every advertising device is
            // reported.
            bluetoothLeScanner.startScan(scanback);
        }
    }

    //开始扫描(添加UUID过滤条件)
    public void startScan(String... filterStr) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {//<Android5.0
            initLeScanCallback();
            UUID[] UUIDFilter = new UUID[1];
            // Only filterStr[0] is used and further strings are ignored. A call with no strings
            // throws ArrayIndexOutOfBoundsException, and a malformed string makes UUID.fromString
            // throw IllegalArgumentException.
            UUIDFilter[0] = UUID.fromString(filterStr[0]);
            bluetoothAdapter.startLeScan(UUIDFilter, leScanCallback);
        } else {
            initScanCallBack();
            initBluetoothLeScanner();
            UUID serverUUID = UUID.fromString(filterStr[0]);
            List<ScanFilter> filters = new ArrayList<ScanFilter>();
            ScanFilter filter = new ScanFilter.Builder().setServiceUuid(new ParcelUuid(serverUUID)).build();
            filters.add(filter);
            ScanSettings settings = new ScanSettings.Builder().build();
            bluetoothLeScanner.startScan(filters, settings, scanback);
        }
    }

    //开始扫描(添加UUID过滤条件)
    public void startScan(UUID ServiceUUID) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {//<Android5.0
            // On makers found in the resource array, the legacy UUID filter is not used and
            // filtering is done in the callback instead.
            if (isFilter()) {
                initLeScanCallback();
                UUID[] UUIDFilter = new UUID[1];
                UUIDFilter[0] = ServiceUUID;
                bluetoothAdapter.startLeScan(UUIDFilter, leScanCallback);
            } else {
                // Stored before the scan starts so the callback has the UUID to match from its
                // first result.
                noFilterServiceUUID = ServiceUUID;
                initNoFilterLeScanCallback();
                bluetoothAdapter.startLeScan(noFilterLeScanCallback);
            }
        } else {
            initScanCallBack();
            initBluetoothLeScanner();
            // From API 21 the ScanFilter is always used, whatever the maker.
            List<ScanFilter> filters = new ArrayList<>();
            ScanFilter filter = new ScanFilter.Builder().setServiceUuid(new ParcelUuid(ServiceUUID)).build();
            filters.add(filter);
            ScanSettings settings = new ScanSettings.Builder().build();
            bluetoothLeScanner.startScan(filters, settings, scanback);
        }
    }

    /**
     * Returns false when Build.MANUFACTURER exactly equals an entry of R.array.ManufacturerArray
     * (case-sensitive). For example, a maker named "Foo" matches only an entry "Foo". It returns
     * true for any other maker, including when the array is empty.
     */
    private boolean isFilter() {
        boolean isFilter = true;
        String[] ManufacturerArray = context.getResources().getStringArray(R.array.ManufacturerArray);
        for (String phoneType : ManufacturerArray) {
            if (phoneType.equals(android.os.Build.MANUFACTURER)) {
                isFilter = false;
                break;
            }
        }
        return isFilter;
    }

    //结束扫描
    public void stopScan() {
        // isFilter is evaluated again to pick which pre-21 callbacks to stop. On listed makers
        // both callbacks are stopped, because startScan() and startScan(String...) use leScanCallback.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            if (isFilter()) {
                if (leScanCallback != null && bluetoothAdapter != null) {
                    bluetoothAdapter.stopLeScan(leScanCallback);
                }
            } else {
                if (leScanCallback != null && bluetoothAdapter != null) {
                    bluetoothAdapter.stopLeScan(leScanCallback);
                }
                if (noFilterLeScanCallback != null && bluetoothAdapter != null) {
                    bluetoothAdapter.stopLeScan(noFilterLeScanCallback);
                }
            }

        } else {
            // Does nothing if no API 21+ scan was ever started, because the scanner and callback
            // are created only by startScan.
            if (bluetoothLeScanner != null && scanback != null) {
                bluetoothLeScanner.stopScan(scanback);
            }
        }

    }

    //初始化扫描回调
    private void initLeScanCallback() {
        // Created once so that stopScan hands stopLeScan the same object that startLeScan
        // received.
        if (leScanCallback == null) {
            leScanCallback = new BluetoothAdapter.LeScanCallback() {

                @Override
                public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
                    scanCallBack.onLeScan(device, rssi, scanRecord);
                }
            };
        }
    }

    private void initNoFilterLeScanCallback() {
        if (noFilterLeScanCallback == null) {
            noFilterLeScanCallback = new BluetoothAdapter.LeScanCallback() {
                @Override
                public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
                    // Parses the raw advertising bytes on every result. An advertisement with no
                    // UUID list, or without the stored UUID, is dropped.
                    ParsedAd parsedAd = Tools.parseScanRecordData(scanRecord);
                    if (parsedAd.getUuids() != null && parsedAd.getUuids().contains(noFilterServiceUUID)) {
                        scanCallBack.onLeScan(device, rssi, scanRecord);
                    }
                }
            };
        }
    }

    private void initBluetoothLeScanner() {
        if (bluetoothLeScanner == null) {
            bluetoothLeScanner = bluetoothAdapter.getBluetoothLeScanner();
        }
    }

    //初始化新版回调
    private void initScanCallBack() {
        if (scanback == null) {
            scanback = new ScanCallback() {
                @Override
                public void onScanResult(int callbackType, ScanResult result) {
                    super.onScanResult(callbackType, result);
                    // Passes the device, RSSI and raw record bytes, so both API paths reach the
                    // caller through the same onLeScan signature.
                    scanCallBack.onLeScan(result.getDevice(), result.getRssi(), result.getScanRecord().getBytes());

                }

            };
        }
    }

}
