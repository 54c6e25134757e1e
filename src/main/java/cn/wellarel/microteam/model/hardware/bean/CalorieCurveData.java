/*
 * Holds nine integer values named one through nine, read only through getters. There are no
 * setters or constructor, so in the code shown the fields keep what deserialization writes, or 0.
 * Serializable lets the object travel in an Intent or Bundle.
 */
package cn.wellarel.microteam.model.hardware.bean;

import java.io.Serializable;

/**
 * 卡路里曲线数据：一场比赛/训练分九段，每段消耗的卡路里
 */
public class CalorieCurveData implements Serializable {

    private int one;
    private int two;
    private int three;
    private int four;
    private int five;
    private int six;
    private int seven;
    private int eight;
    private int nine;

    public int getOne() {
        return one;
    }

    public int getTwo() {
        return two;
    }

    public int getThree() {
        return three;
    }

    public int getFour() {
        return four;
    }

    public int getFive() {
        return five;
    }

    public int getSix() {
        return six;
    }

    public int getSeven() {
        return seven;
    }

    public int getEight() {
        return eight;
    }

    public int getNine() {
        return nine;
    }
}
