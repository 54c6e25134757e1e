// Stand-in for a BLE foot sensor (lace sensor or smart shoe), a device that can't be had here.
// It holds what the device would advertise, its GATT service, and the notifications it sends back
// for each command the app writes (protocol of BLEProtocolResolve and BLEResolveData). A host
// (under Robolectric's Bluetooth shadows) feeds these to the app. The recorded data is a plain
// session, or the one of the file that the system property footsensor.record names: lines
// "touch S S ..." (seconds after the start) and "run START END SPEED STEPS" (SPEED 1 walk .. 4 sprint).
package standin.footsensor;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import com.android.blesdk.tools.UUIDUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FootSensor {

    /** 1 lace sensor, 2 smart shoe (the advertised manufacturer value) */
    public final int kind;
    public final String address;
    public String name;
    public int battery = 80;
    /** firmware version major.minor: the system property stub.sensor.version.<address>, default 2.2 */
    public int major, minor;
    private boolean started;
    private long startTime = System.currentTimeMillis() - 10 * 60 * 1000L;

    /** recorded touches (seconds after the start) */
    private int[] recordedTouches = {15, 40, 62, 95, 130, 171, 200, 245, 260, 300};
    /** recorded runs: start s, end s, run state 1 walk .. 4 sprint, steps */
    private int[][] recordedRuns = {{0, 60, 1, 80}, {60, 90, 2, 60}, {90, 110, 3, 50},
            {110, 120, 4, 30}, {120, 180, 1, 70}, {180, 200, 3, 45}};

    public FootSensor(String address, String name, int kind) {
        this.address = address;
        this.name = name;
        this.kind = kind;
        String[] version = System.getProperty("stub.sensor.version." + address, "2.2").split("\\.");
        major = Integer.parseInt(version[0]);
        minor = Integer.parseInt(version[1]);
        String record = System.getProperty("footsensor.record", "");
        if (!record.isEmpty()) {
            read(new File(record));
        }
    }

    private void read(File file) {
        List<Integer> touches = new ArrayList<>();
        List<int[]> runs = new ArrayList<>();
        try {
            for (String line : Files.readAllLines(file.toPath())) {
                String[] w = line.trim().split("\\s+");
                for (int i = 1; i < w.length && w[0].equals("touch"); i++) {
                    touches.add(Integer.parseInt(w[i]));
                }
                if (w[0].equals("run")) {
                    runs.add(new int[]{Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4])});
                }
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("footsensor.record: " + e);
        }
        recordedTouches = touches.stream().mapToInt(Integer::intValue).toArray();
        recordedRuns = runs.toArray(new int[0][]);
    }

    /** advertisement: flags, the 16-bit service UUID 7ED3, the local name, kind and MAC as manufacturer data */
    public byte[] advertisement() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{2, 0x01, 0x06, 3, 0x03, (byte) 0xD3, 0x7E}, 0, 7);
        byte[] n = name.getBytes();
        out.write(n.length + 1);
        out.write(0x09);
        out.write(n, 0, n.length);
        byte[] mac = address.replace(":", "").getBytes();
        out.write(mac.length + 3);
        out.write(0xFF);
        out.write(kind);
        out.write(0);
        out.write(mac, 0, mac.length);
        return out.toByteArray();
    }

    /** the device's service: a write characteristic for commands, a notifying one for answers */
    public BluetoothGattService service() {
        BluetoothGattService service = new BluetoothGattService(UUIDUtils.DEVICE_SERVICE_UUID_WR, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(UUIDUtils.DEVICE_CHARACTERISTIC_UUID_WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE));
        BluetoothGattCharacteristic read = new BluetoothGattCharacteristic(UUIDUtils.DEVICE_CHARACTERISTIC_UUID_READ,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_READ,
                BluetoothGattCharacteristic.PERMISSION_READ);
        read.addDescriptor(new BluetoothGattDescriptor(UUIDUtils.DEVICE_DESCRIPTOR_UUID,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(read);
        return service;
    }

    /** the notifications the device sends after receiving a command (55 00 00 code ...) */
    public List<byte[]> answer(byte[] command) {
        List<byte[]> frames = new ArrayList<>();
        if (command == null || command.length < 4 || command[0] != 0x55) {
            return frames;
        }
        switch (command[3]) {
            case 3: // time sync: the recording starts at the given time
                Calendar c = Calendar.getInstance();
                c.set(2000 + command[4], command[5] - 1, command[6], command[7], command[8], command[9]);
                c.set(Calendar.MILLISECOND, 0);
                startTime = c.getTimeInMillis();
                started = true;
                break;
            case 4: // new name, zero padded
                StringBuilder sb = new StringBuilder();
                for (int i = 4; i < command.length && command[i] != 0; i++) {
                    sb.append((char) command[i]);
                }
                name = sb.toString();
                break;
            case 5: // battery, version, started
                frames.add(new byte[]{0x56, 0, 0, 5, (byte) battery, (byte) major, (byte) minor, (byte) (started ? 1 : 0)});
                break;
            case 6: // end of the game
                started = false;
                break;
            case 7: // recorded data
                syncFrames(frames);
                break;
        }
        return frames;
    }

    private void syncFrames(List<byte[]> frames) {
        int touchPackages = (recordedTouches.length + 7) / 8;
        int runPackages = (recordedRuns.length + 1) / 2;
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(startTime);
        frames.add(new byte[]{0x56, 0, 0, 3, (byte) (c.get(Calendar.YEAR) % 100), (byte) (c.get(Calendar.MONTH) + 1),
                (byte) c.get(Calendar.DAY_OF_MONTH), (byte) c.get(Calendar.HOUR_OF_DAY), (byte) c.get(Calendar.MINUTE),
                (byte) c.get(Calendar.SECOND), 0, (byte) touchPackages, 0, (byte) runPackages});
        for (int p = 0; p < touchPackages; p++) {
            byte[] f = frame(p, touchPackages, 7);
            for (int i = 0; i < 8 && p * 8 + i < recordedTouches.length; i++) {
                put16(f, 4 + 2 * i, recordedTouches[p * 8 + i]);
            }
            frames.add(f);
        }
        int steps = 0;
        for (int p = 0; p < runPackages; p++) {
            byte[] f = frame(p, runPackages, 8);
            for (int i = 0; i < 2 && p * 2 + i < recordedRuns.length; i++) {
                int[] run = recordedRuns[p * 2 + i];
                for (int k = 0; k < 4; k++) {
                    put16(f, 4 + 8 * i + 2 * k, run[k]);
                }
                steps += run[3];
            }
            frames.add(f);
        }
        frames.add(new byte[]{0x56, 0, 0, 9, (byte) (steps >> 24), (byte) (steps >> 16), (byte) (steps >> 8), (byte) steps});
    }

    /** a 20-byte data package; the last one is numbered FFFF */
    private static byte[] frame(int number, int count, int type) {
        byte[] f = new byte[20];
        f[0] = 0x56;
        put16(f, 1, number + 1 == count ? 0xFFFF : number + 1);
        f[3] = (byte) type;
        return f;
    }

    private static void put16(byte[] f, int at, int value) {
        f[at] = (byte) (value >> 8);
        f[at + 1] = (byte) value;
    }
}
