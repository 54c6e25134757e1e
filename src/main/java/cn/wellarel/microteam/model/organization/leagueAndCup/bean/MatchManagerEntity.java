/*
 * Describes one user profile linked to a match, combining account data (id, names, head image),
 * body measurements, credits and team identifiers in a single bean. Most fields have a getter and
 * setter pair that store and return values unchanged. Several fields are typed Object, so they
 * accept any value, including null, and callers must check the runtime type before using them.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.bean;

/**
 * No constructor is declared; a new instance has null String and Object fields and 0 for every int
 * and long until setters are called.
 */
public class MatchManagerEntity {
    private String teamsType;
    /**
     * Typed Object like signature, description, currentCity, sportsDescription, school and bust,
     * so reading it needs an instanceof check or a cast, and a wrong cast throws
     * ClassCastException.
     */
    private Object hometown;
    /**
     * Stored independently of headimgNeturl and headimgfilename; nothing here recomputes it when
     * either of them changes.
     */
    private int headimglength;
    private Object signature;
    private int sex;
    private Object description;
    private int weight;
    private String headimgNeturl;
    private Object currentCity;
    private int userid;
    private int hip;
    private Object sportsDescription;
    /**
     * creditsRank and credits are set separately; the bean does not derive one from the other.
     */
    private String creditsRank;
    private int credits;
    /**
     * Kept as a long, so values beyond 2147483647 fit without overflow.
     */
    private long createTime;
    private Object school;
    private String headimgfilename;
    private String nickname;
    private int ages;
    /**
     * userid is an int while teamsid is a long, so only teamsid can hold values past 2147483647.
     */
    private long teamsid;

    /**
     * Returns teamsid, which reads 0 until it is assigned; this class declares no setter for it.
     */
    public long getTeamsid() {
        return teamsid;
    }

    public String getTeamsType() {
        return teamsType;
    }

    public void setTeamsType(String teamsType) {
        this.teamsType = teamsType;
    }

    /**
     * These fields are declared after the accessors above, which changes nothing at runtime, since
     * fields without initializers simply start at their defaults.
     */
    private Object bust;
    private int waist;
    private String username;
    private int height;

    public Object getHometown() {
        return hometown;
    }

    public void setHometown(Object hometown) {
        this.hometown = hometown;
    }

    public int getHeadimglength() {
        return headimglength;
    }

    public void setHeadimglength(int headimglength) {
        this.headimglength = headimglength;
    }

    public Object getSignature() {
        return signature;
    }

    public void setSignature(Object signature) {
        this.signature = signature;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public Object getDescription() {
        return description;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public String getHeadimgNeturl() {
        return headimgNeturl;
    }

    public void setHeadimgNeturl(String headimgNeturl) {
        this.headimgNeturl = headimgNeturl;
    }

    public Object getCurrentCity() {
        return currentCity;
    }

    public void setCurrentCity(Object currentCity) {
        this.currentCity = currentCity;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public int getHip() {
        return hip;
    }

    public void setHip(int hip) {
        this.hip = hip;
    }

    public Object getSportsDescription() {
        return sportsDescription;
    }

    public void setSportsDescription(Object sportsDescription) {
        this.sportsDescription = sportsDescription;
    }

    public String getCreditsRank() {
        return creditsRank;
    }

    public void setCreditsRank(String creditsRank) {
        this.creditsRank = creditsRank;
    }

    public int getCredits() {
        return credits;
    }

    public void setCredits(int credits) {
        this.credits = credits;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public Object getSchool() {
        return school;
    }

    public void setSchool(Object school) {
        this.school = school;
    }

    public String getHeadimgfilename() {
        return headimgfilename;
    }

    public void setHeadimgfilename(String headimgfilename) {
        this.headimgfilename = headimgfilename;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getAges() {
        return ages;
    }

    public void setAges(int ages) {
        this.ages = ages;
    }

    public Object getBust() {
        return bust;
    }

    public void setBust(Object bust) {
        this.bust = bust;
    }

    public int getWaist() {
        return waist;
    }

    public void setWaist(int waist) {
        this.waist = waist;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
