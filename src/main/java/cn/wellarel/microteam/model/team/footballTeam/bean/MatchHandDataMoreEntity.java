/*
 * Manual data record pairing a nickname with a number that is kept as a String, so the number is
 * stored as text and never parsed here.
 */
package cn.wellarel.microteam.model.team.footballTeam.bean;

/**
 * 手工数据实体类
 */
public class MatchHandDataMoreEntity {

    private String mNickName;
    private String mNum;

    public String getNickName() {
        return mNickName;
    }

    public void setNickName(String nickName) {
        this.mNickName = nickName;
    }

    public String getNum() {
        return mNum;
    }

    public void setNum(String num) {
        this.mNum = num;
    }
}
