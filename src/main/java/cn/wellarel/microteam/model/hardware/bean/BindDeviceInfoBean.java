/*
 * Carries the details of one bound device as a serializable value object: a MAC, a name, a binding
 * ID, a foot side, type codes, a version, a power-on flag, a link time and two game values. Every
 * setter stores its argument unchanged and every getter returns its field. Nothing is checked,
 * converted or derived, and fields that are never set keep Java defaults (0 or null).
 */
package cn.wellarel.microteam.model.hardware.bean;

import java.io.Serializable;

public class BindDeviceInfoBean implements Serializable {
    private String hardwareMac;
    private String hardwareName;
    /**
     * A long, so IDs beyond the int range fit; it holds 0 until setUserHardwareId is called.
     */
    private long userHardwareId;     //绑定硬件主键ID
    /**
     * Held as an int flag rather than a boolean; an instance whose setter was never called holds
     * 0, not the 1 the comment names.
     */
    private int    isLatestSoft;     //是否最新软件版本1最新
    private String identification;   //足右(R)左(L)
    private int    hardwareType;     //鞋类型
    private int    hardwareKind;     //设备使用类型
    private String versionNumber;    //版本号
    /**
     * Also an int flag, while BluetoothDeviceInfoBean stores its start state as a boolean, so
     * copying between the two beans needs a conversion.
     */
    private int    isStartUp;        //开机标识
    private long hardwareLinkTime;   //连接鞋的时间

    /**
     * Plain values with no tie to the device fields above; nothing here sets or checks them
     * together.
     */
    private long gameid;
    private int gameType;

    public String getHardwareMac() {
        return hardwareMac;
    }

    public void setHardwareMac(String hardwareMac) {
        this.hardwareMac = hardwareMac;
    }

    public long getUserHardwareId() {
        return userHardwareId;
    }

    public void setUserHardwareId(long userHardwareId) {
        this.userHardwareId = userHardwareId;
    }

    public int getIsLatestSoft() {
        return isLatestSoft;
    }

    public void setIsLatestSoft(int isLatestSoft) {
        this.isLatestSoft = isLatestSoft;
    }

    public String getIdentification() {
        return identification;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public String getHardwareName() {
        return hardwareName;
    }

    public void setHardwareName(String hardwareName) {
        this.hardwareName = hardwareName;
    }

    public int getHardwareType() {
        return hardwareType;
    }

    public void setHardwareType(int hardwareType) {
        this.hardwareType = hardwareType;
    }

    public int getHardwareKind() {
        return hardwareKind;
    }

    public void setHardwareKind(int hardwareKind) {
        this.hardwareKind = hardwareKind;
    }

    public String getVersionNumber() {
        return versionNumber;
    }

    public void setVersionNumber(String versionNumber) {
        this.versionNumber = versionNumber;
    }

    public int getIsStartUp() {
        return isStartUp;
    }

    public void setIsStartUp(int isStartUp) {
        this.isStartUp = isStartUp;
    }

    public long getHardwareLinkTime() {
        return hardwareLinkTime;
    }

    public void setHardwareLinkTime(long hardwareLinkTime) {
        this.hardwareLinkTime = hardwareLinkTime;
    }

    public long getGameid() {
        return gameid;
    }

    public void setGameid(long gameid) {
        this.gameid = gameid;
    }

    public int getGameType() {
        return gameType;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }
}
