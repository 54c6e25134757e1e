/*
 * Pairs a hardware id, a hardware type code and a hardware data id as one serializable entry of
 * the list GameBean carries; its methods only get and set these three fields, each defaulting to
 * 0.
 */
package cn.wellarel.microteam.model.hardware.bean;

import java.io.Serializable;

public class GameHardwareInfoBean implements Serializable {
    private long userHardwareId;//硬件ID
    private int hardwareType;
    private long userHardwareDataId;//硬件数据ID

    public long getUserHardwareId() {
        return userHardwareId;
    }

    public void setUserHardwareId(long userHardwareId) {
        this.userHardwareId = userHardwareId;
    }

    public int getHardwareType() {
        return hardwareType;
    }

    public void setHardwareType(int hardwareType) {
        this.hardwareType = hardwareType;
    }

    public long getUserHardwareDataId() {
        return userHardwareDataId;
    }

    public void setUserHardwareDataId(long userHardwareDataId) {
        this.userHardwareDataId = userHardwareDataId;
    }
}
