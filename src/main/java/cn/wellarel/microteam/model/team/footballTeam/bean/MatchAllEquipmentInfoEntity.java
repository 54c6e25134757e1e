/*
 * Describes one user for a match: the user's id, nickname and head image URL, the devices bound to
 * that user, and three int start fields. The devices are held twice, as a list and as a map keyed
 * by string. Both collections start empty rather than null, but the setters store whatever is
 * passed, null included. The getters return the live collections, so callers change them in place.
 * Nothing here keeps the list and the map in step, so code that fills one must fill the other
 * itself.
 */
package cn.wellarel.microteam.model.team.footballTeam.bean;

import cn.wellarel.microteam.model.hardware.bean.BindDeviceInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MatchAllEquipmentInfoEntity {
    private long userid;
    private String nickName;
    private String headImgNetUrl;
    private List<BindDeviceInfoBean> hardwardArrays = new ArrayList<>();
    private HashMap<String, BindDeviceInfoBean> deviceMap = new HashMap<>();

    public long getUserid() {
        return userid;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadImgNetUrl() {
        return headImgNetUrl;
    }

    public void setHeadImgNetUrl(String headImgNetUrl) {
        this.headImgNetUrl = headImgNetUrl;
    }

    public List<BindDeviceInfoBean> getHardwardArrays() {
        return hardwardArrays;
    }

    public void setHardwardArrays(List<BindDeviceInfoBean> hardwardArrays) {
        this.hardwardArrays = hardwardArrays;
    }

    public HashMap<String, BindDeviceInfoBean> getDeviceMap() {
        return deviceMap;
    }

    public void setDeviceMap(HashMap<String, BindDeviceInfoBean> deviceMap) {
        this.deviceMap = deviceMap;
    }

    /**
     * Three plain ints that read 0 until set; this class gives them no other meaning or range.
     */
    private int mStartInfo;
    private int mRightDeviceStartInfo;
    private int mLeftDeviceStartInfo;

    public int getStartInfo() {
        return mStartInfo;
    }

    public void setStartInfo(int startInfo) {
        mStartInfo = startInfo;
    }

    public int getRightDeviceStartInfo() {
        return mRightDeviceStartInfo;
    }

    public void setRightDeviceStartInfo(int rightDeviceStartInfo) {
        mRightDeviceStartInfo = rightDeviceStartInfo;
    }

    public int getLeftDeviceStartInfo() {
        return mLeftDeviceStartInfo;
    }

    public void setLeftDeviceStartInfo(int leftDeviceStartInfo) {
        mLeftDeviceStartInfo = leftDeviceStartInfo;
    }
}
