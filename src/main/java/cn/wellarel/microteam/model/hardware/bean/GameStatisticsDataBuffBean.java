/*
 * Holds per-session results as a serializable value outside the database: the bound foot, total
 * and per-speed counts and distances, a list of touch times, ball touch, pass and carry counts,
 * the game time and four lists of SportsDataBean readings, one per speed band. It carries no table
 * annotations, so ORMLite stores nothing from it; its fields closely match GameStatisticsDataBean,
 * and any copying between the two happens outside this class. All methods are plain getters and
 * setters.
 */
package cn.wellarel.microteam.model.hardware.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializing an instance also serializes the touch-time list and the SportsDataBean lists it
 * holds, so their elements must be serializable too or writing the bean throws
 * NotSerializableException.
 */
public class GameStatisticsDataBuffBean implements Serializable {

    /**
     * bindFoot is a free string with no allowed set of values checked here, and defaults to null.
     */
    private String bindFoot;
    private long wholeMoveDistance;// 总移动距离，单位米
    private int hignMoveCount;// 高速移动（不跑次数）
    private long hignMoveDistance;//高速移动（不跑距离）
    private int midMoveCount;//中速移动（跑次数）
    private long midMoveDistance;//中速移动（跑距离）
    private int lowMoveCount;//低速移动（快走次数）
    private long lowMoveDistance;//低速移动（快走距离）
    private int normalMoveCount;//常速移动（慢走次数）
    private long normalMoveDistance;//常速移动（慢走距离
    /**
     * Starts as an empty ArrayList so callers can add touch times without a null check, but the
     * setter accepts any list, null included, and stores that reference; the getter returns the
     * live list, so adding to it changes the bean.
     */
    private List<Integer> touchBallTimes = new ArrayList<>();
    /**
     * touchCounts is a separate field and is not updated when touchBallTimes grows, so the count
     * and the list size can differ unless the filling code keeps them in step.
     */
    private int touchCounts;//触球次数
    private int oneFootPassCounts;//一脚传球次数
    private int carryDistance;//带球距离
    private int carryCounts;//带球次数
    private int passBallCounts;//传球次数
    private long gameTime;//比赛比赛或者训练时间



    /**
     * Unlike the touch-time list, these four lists start as null, so they must be checked or set
     * before being iterated.
     */
    private List<SportsDataBean> highMoveDatas;
    private List<SportsDataBean> midMoveDatas;
    private List<SportsDataBean> lowMoveDatas;
    private List<SportsDataBean> normalMoveDatas;


    public String getBindFoot() {
        return bindFoot;
    }

    public void setBindFoot(String bindFoot) {
        this.bindFoot = bindFoot;
    }

    public long getWholeMoveDistance() {
        return wholeMoveDistance;
    }

    public void setWholeMoveDistance(long wholeMoveDistance) {
        this.wholeMoveDistance = wholeMoveDistance;
    }

    public int getHignMoveCount() {
        return hignMoveCount;
    }

    public void setHignMoveCount(int hignMoveCount) {
        this.hignMoveCount = hignMoveCount;
    }

    public long getHignMoveDistance() {
        return hignMoveDistance;
    }

    public void setHignMoveDistance(long hignMoveDistance) {
        this.hignMoveDistance = hignMoveDistance;
    }

    public int getMidMoveCount() {
        return midMoveCount;
    }

    public void setMidMoveCount(int midMoveCount) {
        this.midMoveCount = midMoveCount;
    }

    public long getMidMoveDistance() {
        return midMoveDistance;
    }

    public void setMidMoveDistance(long midMoveDistance) {
        this.midMoveDistance = midMoveDistance;
    }

    public int getLowMoveCount() {
        return lowMoveCount;
    }

    public void setLowMoveCount(int lowMoveCount) {
        this.lowMoveCount = lowMoveCount;
    }

    public long getLowMoveDistance() {
        return lowMoveDistance;
    }

    public void setLowMoveDistance(long lowMoveDistance) {
        this.lowMoveDistance = lowMoveDistance;
    }

    public int getNormalMoveCount() {
        return normalMoveCount;
    }

    public void setNormalMoveCount(int normalMoveCount) {
        this.normalMoveCount = normalMoveCount;
    }

    public long getNormalMoveDistance() {
        return normalMoveDistance;
    }

    public void setNormalMoveDistance(long normalMoveDistance) {
        this.normalMoveDistance = normalMoveDistance;
    }

    public List<Integer> getTouchBallTimes() {
        return touchBallTimes;
    }

    public void setTouchBallTimes(List<Integer> touchBallTimes) {
        this.touchBallTimes = touchBallTimes;
    }

    public int getTouchCounts() {
        return touchCounts;
    }

    public void setTouchCounts(int touchCounts) {
        this.touchCounts = touchCounts;
    }

    public int getOneFootPassCounts() {
        return oneFootPassCounts;
    }

    public void setOneFootPassCounts(int oneFootPassCounts) {
        this.oneFootPassCounts = oneFootPassCounts;
    }

    public int getCarryDistance() {
        return carryDistance;
    }

    public void setCarryDistance(int carryDistance) {
        this.carryDistance = carryDistance;
    }

    public int getCarryCounts() {
        return carryCounts;
    }

    public void setCarryCounts(int carryCounts) {
        this.carryCounts = carryCounts;
    }

    public int getPassBallCounts() {
        return passBallCounts;
    }

    public void setPassBallCounts(int passBallCounts) {
        this.passBallCounts = passBallCounts;
    }

    public long getGameTime() {
        return gameTime;
    }

    public void setGameTime(long gameTime) {
        this.gameTime = gameTime;
    }

    public List<SportsDataBean> getHighMoveDatas() {
        return highMoveDatas;
    }

    public void setHighMoveDatas(List<SportsDataBean> highMoveDatas) {
        this.highMoveDatas = highMoveDatas;
    }

    public List<SportsDataBean> getMidMoveDatas() {
        return midMoveDatas;
    }

    public void setMidMoveDatas(List<SportsDataBean> midMoveDatas) {
        this.midMoveDatas = midMoveDatas;
    }

    public List<SportsDataBean> getLowMoveDatas() {
        return lowMoveDatas;
    }

    public void setLowMoveDatas(List<SportsDataBean> lowMoveDatas) {
        this.lowMoveDatas = lowMoveDatas;
    }

    public List<SportsDataBean> getNormalMoveDatas() {
        return normalMoveDatas;
    }

    public void setNormalMoveDatas(List<SportsDataBean> normalMoveDatas) {
        this.normalMoveDatas = normalMoveDatas;
    }
}
