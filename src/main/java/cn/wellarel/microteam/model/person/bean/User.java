/*
 * Holds one user's account and profile as an ORMLite row of the "user" table, with a getter and
 * setter for each column. The account fields tie the user to the backend and to the IM system. The
 * rest describe the person: body measurements, a score and its rank, and free-text profile
 * entries. Because the class is Serializable, a whole User can also be passed wherever Java
 * serialization is used.
 */
package cn.wellarel.microteam.model.person.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "user")
public class User implements Serializable{
    /**
     * Kept fixed, so the serialization version check does not change when fields are added or
     * reordered.
     */
    private static final long serialVersionUID = 1;
    /**
     * The database assigns this on insert. Leave it null on a new User, and ORMLite writes the
     * generated key back into it.
     */
    @DatabaseField(generatedId = true,columnName = "id",canBeNull = false,unique = true)
    private Integer id;
    /**
     * Columns marked canBeNull false are created NOT NULL, so tokensid, imUserid, username and
     * imPassword must be set before the row is inserted.
     */
    @DatabaseField(columnName = "tokensid",canBeNull = false)
    private String tokensid;//用户token用于后台和用户信息一一对应关系
    /**
     * This is a primitive long, so it is stored as 0 rather than null when never set.
     */
    @DatabaseField(columnName = "userid",canBeNull = false)
    private long userid;//用户在后台系统中的userid
    @DatabaseField(columnName = "imUserid",canBeNull = false)
    private String imUserid;//用户在IM系统中的用户ID
    @DatabaseField(columnName = "username",canBeNull = false)
    private String username;//用户名
    @DatabaseField(columnName = "imPassword",canBeNull = false)
    private String imPassword;//用户在IM系统中的密码
    /**
     * Nullable, unlike the account columns above.
     */
    @DatabaseField(columnName = "passwordMD5")
    private String passwordMD5;//用户登录密码修改密码时使用
    @DatabaseField(columnName = "nickname")
    private String nickname;//用户昵称
    @DatabaseField(columnName = "userHeadImgUrl")
    private String userHeadImgUrl;//用户头像网络地址
    /**
     * Sex and the body fields below are primitive ints. An unset value is stored and read back as
     * 0, which cannot be told apart from a real 0.
     */
    @DatabaseField(columnName = "sex")
    private int sex;
    @DatabaseField(columnName = "ages")
    private int ages;
    @DatabaseField(columnName = "height")
    private int height;
    @DatabaseField(columnName = "weight")
    private int weight;
    @DatabaseField(columnName = "bust")
    private int bust;//胸围
    @DatabaseField(columnName = "waist")
    private int waist;//腰围
    @DatabaseField(columnName = "hip")
    private int hip;//臀围
    /**
     * Held as a plain int, and nothing here limits it to the listed codes.
     */
    @DatabaseField(columnName = "registerMode")
    private int registerMode;//// 1：注册  2：第三放登录 3：邮箱登录 4：code登录
    @DatabaseField(columnName = "clientMode")
    private String clientMode;
    @DatabaseField(columnName = "signature")
    private String signature;//个人签名
    @DatabaseField(columnName = "description")
    private String description;//个性描述
    @DatabaseField(columnName = "emailAddress")
    private String emailAddress;//邮箱
    @DatabaseField(columnName = "backgroundimgurl")
    private String backgroundimgurl;//个人主页金字塔背景url
    /**
     * Stored as an int, while its accessors below take and return Integer.
     */
    @DatabaseField(columnName = "credits")
    private int credits;//个人评分

    /**
     * Held as separate text, not derived from credits in this class.
     */
    @DatabaseField(columnName = "creditsRank")
    private String creditsRank;//个人评分等级

    /**
     * Returns the fixed serialization version. The field has no DatabaseField annotation, so it is
     * not a column.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * The no-argument constructor lets ORMLite create an empty User for each row it reads and then
     * fill its fields.
     */
    public User() {
    }
    public String getTokensid() {
        return tokensid;
    }

    public void setTokensid(String tokensid) {
        this.tokensid = tokensid;
    }

    public long getUserid() {
        return userid;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    public String getImUserid() {
        return imUserid;
    }

    public void setImUserid(String imUserid) {
        this.imUserid = imUserid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getImPassword() {
        return imPassword;
    }

    public void setImPassword(String imPassword) {
        this.imPassword = imPassword;
    }

    public String getPasswordMD5() {
        return passwordMD5;
    }

    public void setPasswordMD5(String passwordMD5) {
        this.passwordMD5 = passwordMD5;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUserHeadImgUrl() {
        return userHeadImgUrl;
    }

    public void setUserHeadImgUrl(String userHeadImgUrl) {
        this.userHeadImgUrl = userHeadImgUrl;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getAges() {
        return ages;
    }

    public void setAges(int ages) {
        this.ages = ages;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getBust() {
        return bust;
    }

    public void setBust(int bust) {
        this.bust = bust;
    }

    public int getWaist() {
        return waist;
    }

    public void setWaist(int waist) {
        this.waist = waist;
    }

    public int getHip() {
        return hip;
    }

    public void setHip(int hip) {
        this.hip = hip;
    }

    public int getRegisterMode() {
        return registerMode;
    }

    public void setRegisterMode(int registerMode) {
        this.registerMode = registerMode;
    }

    public String getClientMode() {
        return clientMode;
    }

    public void setClientMode(String clientMode) {
        this.clientMode = clientMode;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getBackgroundimgurl() {
        return backgroundimgurl;
    }

    public void setBackgroundimgurl(String backgroundimgurl) {
        this.backgroundimgurl = backgroundimgurl;
    }

    /**
     * The column is a primitive int, so this boxes it and never returns null.
     */
    public Integer getCredits() {
        return credits;
    }

    /**
     * Unboxes its argument, so passing null throws NullPointerException.
     */
    public void setCredits(Integer credits) {
        this.credits = credits;
    }

    public String getCreditsRank() {
        return creditsRank;
    }

    public void setCreditsRank(String creditsRank) {
        this.creditsRank = creditsRank;
    }

    public String getTeamsType() {
        return teamsType;
    }

    public void setTeamsType(String teamsType) {
        this.teamsType = teamsType;
    }

    public String getSportsDescription() {
        return sportsDescription;
    }

    public void setSportsDescription(String sportsDescription) {
        this.sportsDescription = sportsDescription;
    }

    public String getHometown() {
        return hometown;
    }

    public void setHometown(String hometown) {
        this.hometown = hometown;
    }

    public String getCurrentCity() {
        return currentCity;
    }

    public void setCurrentCity(String currentCity) {
        this.currentCity = currentCity;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    /**
     * These five columns are declared after the accessors but are persisted like the fields above,
     * since ORMLite finds columns by annotation.
     */
    @DatabaseField(columnName = "teamsType")
    private String teamsType;//球队隶属

    @DatabaseField(columnName = "sportsDescription")
    private String sportsDescription;//运动风格表现

    @DatabaseField(columnName = "hometown")
    private String hometown;//家乡

    @DatabaseField(columnName = "currentCity")
    private String currentCity;//所在城市

    @DatabaseField(columnName = "school")
    private String school;//毕业学校
}
