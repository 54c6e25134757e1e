/*
 * Groups one player's match data with a list of further records of the same type, and both fields
 * stay null until their setters run. toString prints both through their own toString, so its
 * output depends on that type.
 */
package cn.wellarel.microteam.model.team.footballTeam.bean;

import cn.wellarel.microteam.model.team.bean.MatchHandDataEntity;

import java.util.List;

/**
 * 个人比赛数据Entity
 */

public class MemberAcionStatistical {

    private MatchHandDataEntity mMemberEntity;
    /**
     * No copy is made: the list passed to the setter is the one the getter returns.
     */
    private List<MatchHandDataEntity> mMemberEntities;

    public MatchHandDataEntity getMemberEntity() {
        return mMemberEntity;
    }

    public void setMemberEntity(MatchHandDataEntity memberEntity) {
        this.mMemberEntity = memberEntity;
    }

    public List<MatchHandDataEntity> getMemberEntities() {
        return mMemberEntities;
    }

    public void setMemberEntities(List<MatchHandDataEntity> memberEntities) {
        this.mMemberEntities = memberEntities;
    }

    @Override
    public String toString() {
        return "MemberAcionStatistical{" +
                "mMemberEntity=" + mMemberEntity +
                ", mMemberEntities=" + mMemberEntities +
                '}';
    }
}
