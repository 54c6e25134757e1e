/*
 * Builds the byte commands the app writes to the BLE device. Every command starts with 0x55 0x00
 * 0x00 followed by a command byte from 3 to 7, and some append a payload such as time fields, a
 * name or the current user's height and weight. Methods are static and only build arrays; sending
 * them is left to the caller.
 */
package cn.wellarel.microteam.model.hardware.utils;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.model.person.bean.User;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 协议工具类
 *
 */

public class BLEProtocolResolve {


    ///////////////////////////////////写数据到设备的请求协议//////////////////////////
    //同步时间指令
    public static byte[] getCurrentTime(long currentTime) {
        MyLog.e("同步时间命令");
        byte[] command = null;
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yy-MM-dd-HH-mm-ss");
        Date mDate = new Date(currentTime);
        // Six two-digit fields give a 10-byte command; each field goes in as its number, so "09"
        // becomes byte 9, not the characters '0' and '9'.
        String[] strTime = mSimpleDateFormat.format(mDate).split("-");
        int col = 4;
        command = new byte[col + strTime.length];
        command[0] = 0x55;
        command[1] = 0x00;
        command[2] = 0x00;
        command[3] = 0x03;
        for (int i = 0; i < strTime.length; i++)
            command[i + 4] = (byte) (Integer.parseInt(strTime[i]));
        return command;
    }

    //修改名字的命令是14个字节，不足部分用0补齐
    public static byte[] getUpdateDeviceName(String updateName) {
        MyLog.e("修改设备名字");
        byte[] command = null;
        int col = 4;
        int[] names = TUtil.string2ASCII(updateName);
        MyLog.e("发送的名字字符串========" + TUtil.ascii2String(names));
        // Fixed 14 bytes: 4 header bytes and 10 for the name's character codes. More than 10 codes
        // overflow the array and throw ArrayIndexOutOfBoundsException; fewer leave the tail 0,
        // e.g. 6 codes fill indexes 4 to 9 and 10 to 13 stay 0.
        command = new byte[col + 10];
        command[0] = 0x55;
        command[1] = 0x00;
        command[2] = 0x00;
        command[3] = 0x04;
        int temp = col;
        for (int i = 0; i < names.length; i++) {
            command[i + temp] = (byte) names[i];
        }
        for (int i = col + names.length; i < 14; i++) {
            command[i] = 0;
        }
        return command;
    }


    /**
     * 获取固件版本号和电量信息
     */
    public static byte[] getBLEInfo() {
        MyLog.e("获取电量、固件版本号");
        byte[] command = new byte[4];
        command[0] = 0x55;
        command[1] = 0x00;
        command[2] = 0x00;
        command[3] = 0x05;
        return command;
    }


    /**
     * 终止比赛
     */
    public static byte[] terminationGame() {
        MyLog.e("终止比赛");
        byte[] command = new byte[4];
        command[0] = 0x55;
        command[1] = 0x00;
        command[2] = 0x00;
        command[3] = 0x06;
        return command;
    }


    /**
     * 获取触球和加速数据
     * key: 55 00 00 07 身高 体重
     */
    public static byte[] getDeviceData() {
        MyLog.e("获取触球和加速数据");
        byte[] command = new byte[6];
        command[0] = 0x55;
        command[1] = 0x00;
        command[2] = 0x00;
        command[3] = 0x07;
        User user = MTMicroteamApplication.getCurrentUser();
        // Height and weight are cast to one byte each, so values above 127 are sent as their low 8
        // bits, e.g. 180 becomes (byte) -76, bit pattern 0xB4.
        command[4] = (byte) user.getHeight();
        command[5] = (byte) user.getWeight();
        return command;

    }

}
