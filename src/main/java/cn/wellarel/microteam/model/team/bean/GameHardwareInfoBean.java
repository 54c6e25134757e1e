/*
 * Serializable carrier of three numbers, two long ids and an int hardware type, read and written
 * only through plain getters and setters with no checks.
 */
package cn.wellarel.microteam.model.team.bean;

import java.io.Serializable;

/**
 * Describe: 球赛硬件信息
 */
public class GameHardwareInfoBean implements Serializable {
    /**
     * The fields are primitives, so a bean that is never filled in reports 0 for each value rather
     * than null.
     */
    private long userHardwareId;
    private int hardwareType;
    private long userHardwareDataId;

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
