/*
 * Collects the profile fields for a save request, and a caller sets only the fields it changes.
 * The setters take primitives but store them in wrapper fields, so once a number is set it cannot
 * be cleared back to null through this class.
 */
package cn.wellarel.microteam.model.person.bean;

/**
 * Body of the request that saves the user's profile. Numbers left unset stay null and are not
 * sent, so the stored values are kept; school, homeLand and curResidence carry JSON text.
 */
public class UserInformation {
    private String nickname;
    /**
     * Wrapper types let null mean "not set", distinct from a real 0. For example, setAges(0)
     * stores 0, and that value is sent rather than skipped.
     */
    private Short ages;
    private Short sex;
    private Integer height;
    private Integer weight;
    private Integer bust;
    private Integer waist;
    private Integer hip;
    private String sportsDescription;
    private String signature;
    private String description;
    private String teamsType;
    /**
     * school, homeLand and curResidence are plain strings here, and nothing in this class checks
     * that they hold well-formed JSON.
     */
    private String school;
    private String emailAddress;
    private String homeLand;
    private String curResidence;

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setAges(short ages) {
        this.ages = ages;
    }

    public void setSex(short sex) {
        this.sex = sex;
    }

    /**
     * The int is boxed into the Integer field with no range check, so negative or very large
     * values pass through unchanged.
     */
    public void setHeight(int height) {
        this.height = height;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setBust(int bust) {
        this.bust = bust;
    }

    public void setWaist(int waist) {
        this.waist = waist;
    }

    public void setHip(int hip) {
        this.hip = hip;
    }

    public void setSportsDescription(String sportsDescription) {
        this.sportsDescription = sportsDescription;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTeamsType(String teamsType) {
        this.teamsType = teamsType;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setHomeLand(String homeLand) {
        this.homeLand = homeLand;
    }

    public void setCurResidence(String curResidence) {
        this.curResidence = curResidence;
    }
}
