/*
 * Holds one run segment. Start, end and interval time can only be set here, and only stepCount can
 * be read back. intervalTime is an int of milliseconds, which caps it near 24.8 days. Serializable
 * lets it travel in an Intent or Bundle.
 */
package cn.wellarel.microteam.model.hardware.bean;

import java.io.Serializable;

/**
 * 一条奔跑记录：开始、结束时间(毫秒)，持续时间(毫秒)和步数
 */
public class SportsDataBean implements Serializable {
    private long startTime;
    private long endTime;
    private int intervalTime;
    private int stepCount;

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setIntervalTime(int intervalTime) {
        this.intervalTime = intervalTime;
    }

    public int getStepCount() {
        return stepCount;
    }

    public void setStepCount(int stepCount) {
        this.stepCount = stepCount;
    }
}
