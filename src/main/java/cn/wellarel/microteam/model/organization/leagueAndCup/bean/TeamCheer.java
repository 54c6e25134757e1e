package cn.wellarel.microteam.model.organization.leagueAndCup.bean;

/**
 * 赛事选美拉拉队的一项: the cheerleader's head image URL.
 */
public class TeamCheer {
    private String headNetUrl;//头像网络地址

    public void setHeadNetUrl(String headNetUrl) {
        this.headNetUrl = headNetUrl;
    }

    public String getHeadNetUrl() {
        return headNetUrl;
    }
}
