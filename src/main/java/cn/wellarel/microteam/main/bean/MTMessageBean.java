/*
 * Request body for fetching an SMS verification code: the phone number and a start timestamp, set
 * through setters only.
 */
package cn.wellarel.microteam.main.bean;

/**
 * 获取短信验证码的请求体
 */
public class MTMessageBean {
    private String phoneNumber;
    private long startTimestamp;

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setStartTimestamp(long startTimestamp) {
        this.startTimestamp = startTimestamp;
    }
}
