package com.android.blesdk.tools;

import android.bluetooth.BluetoothDevice;

import com.android.blesdk.bean.MyBluetoothDevice;
import com.android.blesdk.bean.ParsedAd;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 一些辅助类
 * 
 */
public class Tools implements Serializable {


	/**
	 * Treats null, "", " ", "[]" and the text "null" as empty; other whitespace such as "  " is
	 * not.
	 */
	public static boolean isNull(String str) {
		boolean flag = true;
		if (str == null) {
			flag = true;
		} else {
			if ("".equals(str) || "[]".equals(str) || str.length() == 0
					|| " ".equals(str) || "null".equals(str)) {
				flag = true;
			} else {
				flag = false;
			}
		}
		return flag;
	}

	/**
	 * Returns null for null or empty input. Values are UTF-16 code units, so "ab" gives [97, 98]
	 * and non-ASCII characters exceed 127.
	 */
	public static int[] string2ASCII(String s) {
		if (s == null || "".equals(s)) {
			return null;
		}

		char[] chars = s.toCharArray(); // 将字符串拆分成字符 〃a〃,〃b〃,〃c〃
		int[] asciiArray = new int[chars.length];

		for (int i = 0; i < chars.length; i++) {
			asciiArray[i] = char2ASCII(chars[i]); // 将字符转为相应的ASCII
		}
		return asciiArray;
	}

	public static int char2ASCII(char c) {
		return c;
	}

	public static String ascii2String(int[] ASCIIs) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < ASCIIs.length; i++) {
			sb.append(ascii2Char(ASCIIs[i]));
		}
		return sb.toString();
	}

	/**
	 * Keeps only the low 16 bits, e.g. 65601 becomes 'A' (65).
	 */
	public static char ascii2Char(int ASCII) {
		return (char) ASCII;
	}

	/**
	 * 解析ScanRecord字段的内容
	 * 
	 * @param adv_data
	 * @return
	 */
	public static ParsedAd parseScanRecordData(byte[] adv_data) {
		ParsedAd parsedAd = new ParsedAd();
		ByteBuffer buffer = ByteBuffer.wrap(adv_data).order(
				ByteOrder.LITTLE_ENDIAN);

		List<UUID> tempUUIDs = new ArrayList<UUID>();

		// Each AD structure is a length byte, a type byte, then length-1 data bytes. A length of
		// zero, above 127 (read as negative) or past the end stops parsing.
		while (buffer.remaining() > 2) {
			byte length = buffer.get();
			if (length <= 0 || length > buffer.remaining()) {
				break;
			}

			byte type = buffer.get();
			length -= 1;
			switch (type) {
			case 0x01: // Flags
				if (length >= 1) {
					parsedAd.setFlags(buffer.get());
					length--;
				}
				break;
			case 0x02: // Partial list of 16-bit UUIDs
			case 0x03: // Complete list of 16-bit UUIDs
			case 0x14: // List of 16-bit Service Solicitation UUIDs
				while (length >= 2) {
					// Little-endian short, e.g. bytes D3 7E give
					// 00007ed3-0000-1000-8000-00805f9b34fb.
					tempUUIDs.add(UUID.fromString(String.format(
							"%08x-0000-1000-8000-00805f9b34fb", buffer
									.getShort())));
					length -= 2;
				}
				// tempUUIDs collects UUIDs from all list types, so later lists add to earlier
				// ones.
				parsedAd.setUuids(tempUUIDs);
				break;
			case 0x04: // Partial list of 32 bit service UUIDs
			case 0x05: // Complete list of 32 bit service UUIDs
				while (length >= 4) {
					tempUUIDs.add(UUID.fromString(String.format(
							"%08x-0000-1000-8000-00805f9b34fb", buffer.getInt())));
					length -= 4;
				}
				parsedAd.setUuids(tempUUIDs);
				break;
			case 0x15: // List of 128-bit Service Solicitation UUIDs
			case 0x06: // Partial list of 128-bit UUIDs
			case 0x07: // Complete list of 128-bit UUIDs
				while (length >= 16) {
					// Little-endian order puts the low half first.
					long lsb = buffer.getLong();
					long msb = buffer.getLong();
					UUID newUUID = new UUID(msb, lsb);
					tempUUIDs.add(newUUID);
					length -= 16;
				}
				parsedAd.setUuids(tempUUIDs);
				break;
			case 0x08: // Short local device name
			case 0x09: // Complete local device name
				byte sb[] = new byte[length];
				buffer.get(sb, 0, length);
				length = 0;
				String localName = new String(sb).trim();
				parsedAd.setLocalName(localName);
				break;
			case (byte) 0xFF: // Manufacturer Specific data
				if (length >= 2) {
					// The first two data bytes are the company identifier; the rest is stored as
					// text.
					parsedAd.setManufacturer(buffer.getShort());
					length -= 2;
					byte sb1[] = new byte[length];
					buffer.get(sb1, 0, length);
					length = 0;
					String localMac = new String(sb1).trim();
					parsedAd.setLocalMac(localMac);
				}
				break;
			default:
				break;
			}
			// Skips data bytes not consumed, such as extra flag bytes or unknown types.
			if (length > 0) {
				buffer.position(buffer.position() + length);
			}
		}
		return parsedAd;
	}

	/**
	 * 获取设备名称：优先使用BluetoothDevice对象的getName()，为空（无字段或者是null）时使用
	 * 广播中的local name，否则使用传入的默认名称
	 * 
	 * @param myBluetoothDevice
	 *            含广播解析结果的设备对象，可为null
	 * @param device
	 *            BluetoothDevice对象
	 * @param defaultDeviceName
	 *            默认的设备名称
	 * @return 设置的device name
	 */
	public static String getBluetoothDeviceName(MyBluetoothDevice myBluetoothDevice,
												BluetoothDevice device, String defaultDeviceName) {
		String deviceName = defaultDeviceName;


		// The parsed local name replaces the default only when it is present; otherwise the
		// default is kept.
		if(Tools.isNull(device.getName())){ //有些蓝牙对象返回来是null或者无字段
			if(myBluetoothDevice!=null){
				String localName = myBluetoothDevice.getParsedAd().getLocalName();
				if(localName != null){
					deviceName = localName;
				}
			}
			
		}else{
			deviceName = device.getName();
		}
		
		return deviceName;
	}

	/**
	 * 
	 * @param device
	 *            当前蓝牙设备对象
	 * @param bluetoothDevicesList
	 *            已扫描到的设备列表
	 * @return 列表中是否已有相同地址的设备
	 */
	public static synchronized boolean isScanListContain(
			BluetoothDevice device,
			List<MyBluetoothDevice> bluetoothDevicesList) {
		boolean isContain = false;
		for (MyBluetoothDevice myBleDevice : bluetoothDevicesList) {
			if (myBleDevice.getBlurtoothDevice().getAddress()
					.equals(device.getAddress())) {
				isContain = true;
				break;
			}
		}
		return isContain;
	}

}
