/*
 * Carries the request body for registration, login, auto-login and account binding: account
 * credentials, phone and app details, location and client mode. It has setters only, and nothing
 * in the class reads the fields back.
 */
package cn.wellarel.microteam.main.bean;

/**
 * 注册、登录、自动登录和绑定账号的请求体
 */
public class MTAppUserRegisterRequestBodyBean {
    private String userName;        // 用户名(手机号或邮箱)
    private String passWord;        // 密码
    private String nickName;        // 昵称
    private String validCode;       // 验证码
    private String identifierNumber;// 手机唯一标识号
    private String deviceName;      // 手机品牌
    private String phoneVersion;    // 系统版本
    private String phoneModel;      // 手机型号
    private String appCurVersion;   // APP当前版本号
    /**
     * Longitude and latitude are kept as strings, so the caller decides their format and
     * precision.
     */
    private String longitude;       // 经度
    private String latitude;        // 纬度
    private String teamsType;       // 源头
    private String terminalMode;    // 终端模式
    private String clientMode;      // 客户端模式(terminal, 微信, 微博, QQ)
    private String bindAccount;     // 绑定号码
    private String headImgNetUrl;   // 第三方头像地址

    /**
     * Each setter just stores its argument; no value is checked or trimmed, so null and empty
     * strings are kept as given.
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setValidCode(String validCode) {
        this.validCode = validCode;
    }

    public void setIdentifierNumber(String identifierNumber) {
        this.identifierNumber = identifierNumber;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setPhoneVersion(String phoneVersion) {
        this.phoneVersion = phoneVersion;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public void setAppCurVersion(String appCurVersion) {
        this.appCurVersion = appCurVersion;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setTeamsType(String teamsType) {
        this.teamsType = teamsType;
    }

    public void setTerminalMode(String terminalMode) {
        this.terminalMode = terminalMode;
    }

    public void setClientMode(String clientMode) {
        this.clientMode = clientMode;
    }

    public void setBindAccount(String bindAccount) {
        this.bindAccount = bindAccount;
    }

    public void setHeadImgNetUrl(String headImgNetUrl) {
        this.headImgNetUrl = headImgNetUrl;
    }
}
