/*
 * Serializable record of one hardware sync: ids for the user hardware, practice, team and match,
 * device details, a step total, and for each foot a kick list plus walking and three running-speed
 * movement lists, with right-foot fields prefixed "right". Every list field starts as an empty
 * ArrayList, so getters return a list rather than null until a setter replaces it. Apart from
 * plain getters and setters, print() writes start times, kick lists and movement lists to MyLog.e,
 * turning each movement list into JSON through getListConvertJsonStr.
 */
package cn.wellarel.microteam.model.hardware.bean;

import cn.wellarel.microteam.utils.MyLog;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SyncServiceDataBean implements Serializable {
    private final static String TAG = "";
    /**
     * Numeric ids are primitives, so an unset id reads as 0 rather than null; nothing here
     * validates them.
     */
    private long userHardwareDataId;//硬件id
    private long hardwarePracticeId;//硬件练习赛表Id
    private long teamId;//球队ID
    private long teamGameId;//球队比赛id
    private long userHardwareId;
    private String bingFoot;

    private int totalStep;//总步数
    private String versionNumber;//版本号
    private String hardwareName;//设备名字
    private String hardwareMac;//硬件MAC地址
    /**
     * Kept as an int, not a boolean, and print() does not log it.
     */
    private int isTrainning;//是否训练
    /**
     * Kick lists hold Integer values as given; print() logs them through List.toString, for
     * example [12, 40], and an empty list as [].
     */
    private List<Integer> kickBallData = new ArrayList<>();//左脚击球数据
    private long kickBallStartTime;//左脚硬件连接时间毫秒数
    /**
     * Movement lists start empty so print() can pass them to getListConvertJsonStr, which calls
     * size() without a null check.
     */
    private List<SportsDataBean> normalMoveData = new ArrayList<>();//左脚行走数据
    private List<SportsDataBean> lowMoveData = new ArrayList<>();//左脚低速跑运动数据
    private List<SportsDataBean> midMoveData = new ArrayList<>();//左脚中速跑运动数据
    private List<SportsDataBean> highMoveData = new ArrayList<>();//左脚高速跑运动数据


    /**
     * Right-foot counterparts of the four left movement lists; print() logs both feet in the same
     * high, mid, low, normal order.
     */
    private List<SportsDataBean> rightHighMoveData = new ArrayList<>();//右脚高速跑运动数据
    private List<SportsDataBean> rightMidMoveData = new ArrayList<>();//右脚中速跑运动数据
    private List<SportsDataBean> rightLowMoveData = new ArrayList<>();//右脚低速跑运动数据
    private List<SportsDataBean> rightNormalMoveData = new ArrayList<>();//右脚行走数据
    private long rightKickBallStartTime;//右脚硬件连接时间毫秒数
    private List<Integer> rightKickBallData = new ArrayList<>();//右脚击球数据

    /**
     * Logs only the practice id, both start times, both kick lists and all eight movement lists;
     * the other ids, name, MAC, version, step total and training flag are left out. An empty
     * movement list logs its label followed by nothing.
     */
    public void print() {
        MyLog.e("hardwarePracticeId 硬件练习赛表Id====" + hardwarePracticeId);
        MyLog.e("kickBallStartTime左脚硬件连接时间毫秒数====" + kickBallStartTime);
        MyLog.e("rightKickBallStartTime右脚硬件连接时间毫秒数====" + rightKickBallStartTime);
        MyLog.e("==============================================================");
        MyLog.e("kickBallData左脚触球时间数组====" + kickBallData);
        MyLog.e("rightKickBallData右脚触球时间数组====" + rightKickBallData);
        MyLog.e("==============================================================");
        MyLog.e("highMoveData 左脚高速跑运动数据====" + getListConvertJsonStr("highMoveData", highMoveData));
        MyLog.e("midMoveData左脚中速跑运动数据====" + getListConvertJsonStr("midMoveData", midMoveData));
        MyLog.e("lowMoveData左脚低速跑运动数据====" + getListConvertJsonStr("lowMoveData", lowMoveData));
        MyLog.e("normalMoveData 左脚JSONArray 步行数据====" + getListConvertJsonStr("normalMoveData", normalMoveData));
        MyLog.e("==============================================================");
        MyLog.e("rightHighMoveData 右脚高速跑运动数据====" + getListConvertJsonStr("rightHighMoveData", rightHighMoveData));
        MyLog.e("rightMidMoveData右脚中速跑运动数据====" + getListConvertJsonStr("rightMidMoveData", rightMidMoveData));
        MyLog.e("rightLowMoveData右脚低速跑运动数据====" + getListConvertJsonStr("rightLowMoveData", rightLowMoveData));
        MyLog.e("rightNormalMoveData 右脚JSONArray 步行数据====" + getListConvertJsonStr("rightNormalMoveData", rightNormalMoveData));
        MyLog.e("==============================================================");
    }

    /**
     * Wraps the list in a one-entry map so Gson emits an object keyed by dataType; for example
     * "highMoveData" with two beans gives {"highMoveData":[{...},{...}]}. An empty list returns ""
     * without calling Gson, and a null list, which a setter can store, throws NullPointerException
     * at size().
     */
    private String getListConvertJsonStr(String dataType, List<SportsDataBean> datas) {
        String json = "";
        if (datas.size() > 0) {
            HashMap<String, List<SportsDataBean>> hashMaps = new HashMap<String, List<SportsDataBean>>();
            hashMaps.put(dataType, datas);
            // A fresh Gson per call; it serializes each SportsDataBean's fields by reflection.
            json = new Gson().toJson(hashMaps);
        }
        return json;

    }

    public long getUserHardwareDataId() {
        return userHardwareDataId;
    }

    public void setUserHardwareDataId(long userHardwareDataId) {
        this.userHardwareDataId = userHardwareDataId;
    }

    public int getIsTrainning() {
        return isTrainning;
    }

    public void setIsTrainning(int isTrainning) {
        this.isTrainning = isTrainning;
    }

    /**
     * Returns the live list, not a copy, so adding to it changes what print() logs.
     */
    public List<Integer> getKickBallData() {
        return kickBallData;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up here; null is
     * accepted.
     */
    public void setKickBallData(List<Integer> kickBallData) {
        this.kickBallData = kickBallData;
    }

    public List<SportsDataBean> getNormalMoveData() {
        return normalMoveData;
    }

    /**
     * Same reference handling as the kick setters; storing null here makes print() throw when it
     * reaches this list.
     */
    public void setNormalMoveData(List<SportsDataBean> normalMoveData) {
        this.normalMoveData = normalMoveData;
    }

    public List<SportsDataBean> getLowMoveData() {
        return lowMoveData;
    }

    public void setLowMoveData(List<SportsDataBean> lowMoveData) {
        this.lowMoveData = lowMoveData;
    }

    public List<SportsDataBean> getMidMoveData() {
        return midMoveData;
    }

    public void setMidMoveData(List<SportsDataBean> midMoveData) {
        this.midMoveData = midMoveData;
    }

    public List<SportsDataBean> getHighMoveData() {
        return highMoveData;
    }

    public void setHighMoveData(List<SportsDataBean> highMoveData) {
        this.highMoveData = highMoveData;
    }

    public long getTeamId() {
        return teamId;
    }

    public void setTeamId(long teamId) {
        this.teamId = teamId;
    }

    public long getTeamGameId() {
        return teamGameId;
    }

    public void setTeamGameId(long teamGameId) {
        this.teamGameId = teamGameId;
    }

    public long getUserHardwareId() {
        return userHardwareId;
    }

    public void setUserHardwareId(long userHardwareId) {
        this.userHardwareId = userHardwareId;
    }

    public String getBingFoot() {
        return bingFoot;
    }

    public void setBingFoot(String bingFoot) {
        this.bingFoot = bingFoot;
    }

    public String getHardwareName() {
        return hardwareName;
    }

    public void setHardwareName(String hardwareName) {
        this.hardwareName = hardwareName;
    }

    public String getHardwareMac() {
        return hardwareMac;
    }

    public void setHardwareMac(String hardwareMac) {
        this.hardwareMac = hardwareMac;
    }

    public String getVersionNumber() {
        return versionNumber;
    }

    public void setVersionNumber(String versionNumber) {
        this.versionNumber = versionNumber;
    }

    public int getTotalStep() {
        return totalStep;
    }

    public void setTotalStep(int totalStep) {
        this.totalStep = totalStep;
    }

    public long getHardwarePracticeId() {
        return hardwarePracticeId;
    }

    public void setHardwarePracticeId(long hardwarePracticeId) {
        this.hardwarePracticeId = hardwarePracticeId;
    }

    public List<SportsDataBean> getRightHighMoveData() {
        return rightHighMoveData;
    }

    public void setRightHighMoveData(List<SportsDataBean> rightHighMoveData) {
        this.rightHighMoveData = rightHighMoveData;
    }

    public List<SportsDataBean> getRightMidMoveData() {
        return rightMidMoveData;
    }

    public void setRightMidMoveData(List<SportsDataBean> rightMidMoveData) {
        this.rightMidMoveData = rightMidMoveData;
    }

    public List<SportsDataBean> getRightLowMoveData() {
        return rightLowMoveData;
    }

    public void setRightLowMoveData(List<SportsDataBean> rightLowMoveData) {
        this.rightLowMoveData = rightLowMoveData;
    }

    public List<SportsDataBean> getRightNormalMoveData() {
        return rightNormalMoveData;
    }

    public void setRightNormalMoveData(List<SportsDataBean> rightNormalMoveData) {
        this.rightNormalMoveData = rightNormalMoveData;
    }

    public long getKickBallStartTime() {
        return kickBallStartTime;
    }

    public void setKickBallStartTime(long kickBallStartTime) {
        this.kickBallStartTime = kickBallStartTime;
    }

    public long getRightKickBallStartTime() {
        return rightKickBallStartTime;
    }

    public void setRightKickBallStartTime(long rightKickBallStartTime) {
        this.rightKickBallStartTime = rightKickBallStartTime;
    }

    public List<Integer> getRightKickBallData() {
        return rightKickBallData;
    }

    /**
     * Keeps the caller's list by reference, like the left-foot setter.
     */
    public void setRightKickBallData(List<Integer> rightKickBallData) {
        this.rightKickBallData = rightKickBallData;
    }
}
