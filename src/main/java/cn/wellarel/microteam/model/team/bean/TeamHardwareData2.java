/*
 * Holds one person's row of statistics as seven String fields behind direct getters and setters,
 * with no parsing or checking. Values that look numeric, such as distance or percentage, therefore
 * stay text. The class is Serializable, and since every field is a String, any instance can be
 * written that way.
 */
package cn.wellarel.microteam.model.team.bean;

import java.io.Serializable;

public class TeamHardwareData2 implements Serializable {

    /**
     * Every field is a String that is null until set; turning ordinal, runDistance, percentage or
     * numberBall into numbers, and handling null or malformed text, is left to the reader.
     */
    private String picId;
    private String ordinal;
    private String runDistance;
    private String personName;
    private String percentage;
    private String headPic;
    private String numberBall;

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getOrdinal() {
        return ordinal;
    }

    public void setOrdinal(String ordinal) {
        this.ordinal = ordinal;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getNumberBall() {
        return numberBall;
    }

    public void setNumberBall(String numberBall) {
        this.numberBall = numberBall;
    }

    public String getRunDistance() {
        return runDistance;
    }

    public void setRunDistance(String runDistance) {
        this.runDistance = runDistance;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public String getPicId() {
        return picId;
    }

    public void setPicId(String picId) {
        this.picId = picId;
    }

}
