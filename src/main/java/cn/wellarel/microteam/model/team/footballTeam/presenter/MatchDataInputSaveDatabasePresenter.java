/*
 * Records football match actions per player, each named by a flag string such as GOAL or
 * YELLOWCARD, and each flag selects one counter field. confirmWhoseAction fills in an action
 * entity for the chosen player with a count of one. It then hands that entity, on the main thread,
 * to the undo callback, which addUndoActionView must have set beforehand.
 * getMemberAcionStatistical adds the same kind of action to an in-memory map of per-player action
 * lists and running totals. writeDataBase adds one to the matching counter in the player's
 * first-half database row on an io thread, and inserts that row if it is absent. Counters are kept
 * as decimal strings, and a null counter counts as zero wherever the code checks for it.
 */
package cn.wellarel.microteam.model.team.footballTeam.presenter;

import cn.wellarel.microteam.model.team.bean.MatchHandDataEntity;
import cn.wellarel.microteam.model.team.dao.MatchHandDataDao;
import cn.wellarel.microteam.model.team.footballTeam.activity.match.MTTeamMatchHandDataInputActivity;
import cn.wellarel.microteam.model.team.footballTeam.bean.MemberAcionStatistical;
import cn.wellarel.microteam.model.team.footballTeam.contract.MatchDataInputContract;
import cn.wellarel.microteam.model.team.mvp.presenter.BasePresenter;
import cn.wellarel.microteam.utils.MyLog;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Owns no database or map: every store it changes comes in as a method argument, and the only
 * state it keeps is the undo callback.
 */
public class MatchDataInputSaveDatabasePresenter extends BasePresenter<MTTeamMatchHandDataInputActivity> {

    /**
     * 动作撤销回掉
     * */
    private MatchDataInputContract.UndoActionView mUndoActionView;

    @Inject
    public MatchDataInputSaveDatabasePresenter() {
    }

    /**
     * Stores the callback that confirmWhoseAction reports to, replacing any earlier one. Returns
     * this so the call can be chained right after the presenter is obtained.
     */
    public MatchDataInputSaveDatabasePresenter addUndoActionView(MatchDataInputContract.UndoActionView undoActionView){
        mUndoActionView=undoActionView;
        return this;
    }

    /**
     * @des 存入或修改记录
     * */
    public void writeDataBase(final String flag,
                              final MatchHandDataEntity mChoiceMember,
                              final MatchHandDataDao mMatchHandDataDao){
        // Nothing runs until subscribe at the end, which schedules call() on an io thread so the
        // query and write stay off the main thread. This method returns at once, and the row is
        // written later on that thread.
        rx.Observable.create(new rx.Observable.OnSubscribe<MatchHandDataEntity>() {
            @Override
            public void call(Subscriber<? super MatchHandDataEntity> subscriber) {


                // Locks on the class object, so only one of these query-then-write blocks runs at
                // a time across every presenter instance. Without the lock, two quick actions for
                // a player with no row could both see null and insert two first-half rows. They
                // could also both read the same count, and one increment would be lost.
                synchronized (MatchDataInputSaveDatabasePresenter.class) {
                try {
                    // Looks up the player's row whose section column is "1". This method only
                    // reads and writes that section, so all of a player's actions land in one row.
                    // mChoiceMember must be non-null.
                    MatchHandDataEntity matchHandDataEntity = mMatchHandDataDao.queryMuchForOne(new String[]{"userId", "section"}, new String[]{mChoiceMember.getUserId(), "1"});

                    //查询userId为mChoiceMember.getUserId()上下半场为上半场
                    if (matchHandDataEntity==null){
                        //先插入一条
                        MatchHandDataEntity mHandDataEntity = new MatchHandDataEntity();
                        // A new row starts with just the user id and, below, section "1". Only the
                        // counter named by flag gets "1" and the rest stay null, which is why the
                        // update branch treats a null counter as zero.
                        mHandDataEntity.setUserId(mChoiceMember.getUserId());
                        //进球
                        if (flag.equals("GOAL")) {
                            // flag is compared with equals, so it must not be null. A flag that
                            // matches no branch still inserts a row with no counter set.
                            mHandDataEntity.setGoal("1");
                        }else //助攻
                            if(flag.equals("ASSIST")) {
                            mHandDataEntity.setAssist("1");
                        }else //失误
                            if(flag.equals("ERROR")) {
                            mHandDataEntity.setError("1");
                        }else //射正
                            if(flag.equals("ONTARGET")) {
                            mHandDataEntity.setShotTarget("1");
                        }else //射偏
                            if(flag.equals("SHOOTASIDE")) {
                            mHandDataEntity.setShotAside("1");
                        }else //沾到
                            if(flag.equals("WAVERADIATION")) {
                            mHandDataEntity.setWaveRadiation("1");
                        }else //盯人
                            if(flag.equals("DEFEN")) {
                            mHandDataEntity.setDefen("1");
                        }else //超越
                            if(flag.equals("SURPASS")) {
                            mHandDataEntity.setSurpass("1");
                        }else //角球
                            if(flag.equals("CORNER")) {
                            mHandDataEntity.setCorner("1");
                        }else //任意球
                            if(flag.equals("FREEKICK")) {
                            mHandDataEntity.setFreeKick("1");
                        } else //点球
                            if(flag.equals("PENALTY")) {
                            mHandDataEntity.setPenaltyKick("1");
                        }else //红卡
                            if(flag.equals("REDCARD")) {
                            mHandDataEntity.setRedCard("1");
                        }else //黄卡
                            if(flag.equals("YELLOWCARD")) {
                            mHandDataEntity.setYellowCard("1");
                        }
                        //乌龙
                        else if(flag.equals("OOLONG")){
                            // An own goal goes into its own counter, so the goal counter stays
                            // null in the new row.
                            mHandDataEntity.setOwnGoal("1");
                        }
                        // Set after the flag branches so the row is always tagged first-half,
                        // which the lookup above depends on to find it next time.
                        mHandDataEntity.setSection("1");
                        //存入上半场
                        mMatchHandDataDao.save(mHandDataEntity);
                    }else{
                        //找到修改记录再处理
                        //进球
                        if (flag.equals("GOAL")){
                            // parseInt(...) + 1 is integer addition done before + "" turns the
                            // result back into text, so "3" becomes "4", not "31". A null counter
                            // means nothing recorded yet and becomes "1". A non-numeric string
                            // makes parseInt throw NumberFormatException, which the SQLException
                            // catch below does not handle.
                            if(matchHandDataEntity.getGoal()!=null) {
                                matchHandDataEntity.setGoal(Integer.parseInt(matchHandDataEntity.getGoal()) + 1 + "");
                            }else{
                                matchHandDataEntity.setGoal("1");
                            }
                        }else //助攻
                            if (flag.equals("ASSIST")){
                                if(matchHandDataEntity.getAssist()!=null) {
                                    matchHandDataEntity.setAssist(Integer.parseInt(matchHandDataEntity.getAssist()) + 1 + "");
                                }else{
                                    matchHandDataEntity.setAssist("1");
                                }
                        }else //失误
                            if (flag.equals("ERROR")){
                                if(matchHandDataEntity.getError()!=null) {
                                    matchHandDataEntity.setError(Integer.parseInt(matchHandDataEntity.getError()) + 1 + "");
                                }else{
                                    matchHandDataEntity.setError("1");
                                }
                        }else //射正
                            if (flag.equals("ONTARGET")){
                                if(matchHandDataEntity.getShotTarget()!=null) {
                                    matchHandDataEntity.setShotTarget(Integer.parseInt(matchHandDataEntity.getShotTarget()) + 1 + "");
                                }else{
                                    matchHandDataEntity.setShotTarget("1");
                                }
                        }else//射偏
                            if (flag.equals("SHOOTASIDE")){
                                if(matchHandDataEntity.getShotAside()!=null) {
                                    matchHandDataEntity.setShotAside(Integer.parseInt(matchHandDataEntity.getShotAside()) + 1 + "");
                                }else{
                                    matchHandDataEntity.setShotAside("1");
                                }
                        }else //沾到
                            if (flag.equals("WAVERADIATION")){
                                if(matchHandDataEntity.getWaveRadiation()!=null) {
                                    matchHandDataEntity.setWaveRadiation(Integer.parseInt(matchHandDataEntity.getWaveRadiation()) + 1 + "");
                                }else{
                                    matchHandDataEntity.setWaveRadiation("1");
                                }
                        }else //盯人
                            if (flag.equals("DEFEN")){
                                // Same string increment as above; for example a row holding defen
                                // "9" moves to "10", the string gaining a digit as needed.
                                if(matchHandDataEntity.getDefen()!=null) {
                                    //统计player的总盯人次数
                                    matchHandDataEntity.setDefen(Integer.parseInt(matchHandDataEntity.getDefen()) + 1 + "");
                                }else{
                                    matchHandDataEntity.setDefen("1");
                                }
                        }else //超越
                            if (flag.equals("SURPASS")){
                                if(matchHandDataEntity.getSurpass()!=null) {
                                    //统计超越
                                    matchHandDataEntity.setSurpass(Integer.parseInt(matchHandDataEntity.getSurpass()) + 1 + "");
                                }else{
                                    matchHandDataEntity.setSurpass("1");
                                }
                        }else//角球
                            if (flag.equals("CORNER")){
                                if(matchHandDataEntity.getCorner()!=null) {
                                    //角球
                                    matchHandDataEntity.setCorner(Integer.parseInt(matchHandDataEntity.getCorner()) + 1 + "");
                                }else{
                                    matchHandDataEntity.setCorner("1");
                                }
                        }else //任意球
                            if (flag.equals("FREEKICK")){
                                if(matchHandDataEntity.getFreeKick()!=null) {
                                    //统计任意球
                                    matchHandDataEntity.setFreeKick(Integer.parseInt(matchHandDataEntity.getFreeKick()) + 1 + "");
                                }else{
                                    matchHandDataEntity.setFreeKick("1");
                                }
                        }else //点球
                            if (flag.equals("PENALTY")){
                                if(matchHandDataEntity.getPenaltyKick()!=null) {
                                    //统计点球
                                    matchHandDataEntity.setPenaltyKick(Integer.parseInt(matchHandDataEntity.getPenaltyKick()) + 1 + "");
                                }else{
                                    matchHandDataEntity.setPenaltyKick("1");
                                }
                        }else //红卡
                            if (flag.equals("REDCARD")){
                                if(matchHandDataEntity.getRedCard()!=null) {
                                    //统计红卡
                                    matchHandDataEntity.setRedCard(Integer.parseInt(matchHandDataEntity.getRedCard()) + 1 + "");
                                }else{
                                    matchHandDataEntity.setRedCard("1");
                                }
                        }else //黄卡
                            if (flag.equals("YELLOWCARD")){
                                if(matchHandDataEntity.getYellowCard()!=null) {
                                    //统计黄卡
                                    matchHandDataEntity.setYellowCard(Integer.parseInt(matchHandDataEntity.getYellowCard()) + 1 + "");
                                }else{
                                    matchHandDataEntity.setYellowCard("1");
                                }
                        }
                        //乌龙
                        else if(flag.equals("OOLONG")){
                            // Own goals follow the same rule and touch only ownGoal, so an own
                            // goal leaves this row's goal count as it was.
                            if(matchHandDataEntity.getOwnGoal()!=null) {
                                matchHandDataEntity.setOwnGoal(Integer.parseInt(matchHandDataEntity.getOwnGoal()) + 1 + "");
                            }else{
                                matchHandDataEntity.setOwnGoal("1");
                            }
                        }
                        // Written back even when flag matched no branch, in which case the row is
                        // saved unchanged. It runs inside the lock, so the read-modify-write
                        // cannot interleave with another call.
                        mMatchHandDataDao.update(matchHandDataEntity);
                    }
                } catch (SQLException e) {
                    // Only SQLException is caught: a failed query or write is printed and dropped,
                    // and nothing is passed to the subscriber.
                    e.printStackTrace();
                }
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MatchHandDataEntity>() {
                    // Empty: the result of the save is not reported back to the view.
                    @Override
                    public void call(MatchHandDataEntity matchHandDataEntity) {
                    }
                });
    }

    /**
     * @des 存入或修改队员动作的统计
     **/
    public MemberAcionStatistical getMemberAcionStatistical(
            final MatchHandDataEntity actionEntity,
            final String flag,
            final Map<String, MemberAcionStatistical> mMemberAcionStatisticalMap,
            final MatchHandDataEntity mChoiceMember,
            final List<MatchHandDataEntity> mMemberEntities){
        // Changes the caller's map, its MemberAcionStatistical objects and their lists in place.
        // The work runs during the call, on the caller's thread, and the member's totals are
        // returned, which the caller reads at once.
        rx.Observable.create(new rx.Observable.OnSubscribe<MemberAcionStatistical>() {
            // The map is keyed by user id. Here it never gains or loses keys; only the objects
            // already in it and their lists are changed.
            @Override
            public void call(Subscriber<? super MemberAcionStatistical> subscriber) {
                //判断是否被该用户统计过
                MemberAcionStatistical memberAcionStatistical = mMemberAcionStatisticalMap.get(mChoiceMember.getUserId());
                // If the chosen player has no entry, the action is credited to the entry of the
                // first member in mMemberEntities instead. That list must be non-empty, and its
                // first member must have an entry whose action list and totals entity are
                // non-null. Otherwise get(0) or the calls below throw.
                if(memberAcionStatistical==null) {
                    //先拿到首位用户的记录
                    memberAcionStatistical = mMemberAcionStatisticalMap.get(mMemberEntities.get(0).getUserId());
                    //处理队员动作组
                    List<MatchHandDataEntity> memberEntities = memberAcionStatistical.getMemberEntities();
                    // Appended before the flag is checked, so an unknown flag still grows the
                    // action list without changing any total.
                    memberEntities.add(actionEntity);

                    //处理队员动作
                    MatchHandDataEntity memberEntity = memberAcionStatistical.getMemberEntity();
                    // Unlike the later branches, these increments have no null check, so the
                    // fallback entry's counter must already hold a number. For example "0" becomes
                    // "1", but a null counter makes parseInt throw NumberFormatException.
                    if (flag.equals("GOAL")) {//进球
                        memberEntity.setGoal(Integer.parseInt(memberEntity.getGoal()) + 1 + "");
                    } else //助攻
                    if (flag.equals("ASSIST")) {
                        memberEntity.setAssist(Integer.parseInt(memberEntity.getAssist()) + 1 + "");
                    } else //失误
                    if (flag.equals("ERROR")) {
                        memberEntity.setError(Integer.parseInt(memberEntity.getError()) + 1 + "");
                    } else //射正
                    if (flag.equals("ONTARGET")) {
                        memberEntity.setShotTarget(Integer.parseInt(memberEntity.getShotTarget()) + 1 + "");
                    } else //射偏
                    if (flag.equals("SHOOTASIDE")) {
                        memberEntity.setShotAside(Integer.parseInt(memberEntity.getShotAside()) + 1 + "");
                    } else //沾到
                    if (flag.equals("WAVERADIATION")) {
                        memberEntity.setWaveRadiation(Integer.parseInt(memberEntity.getWaveRadiation()) + 1 + "");
                    } else //盯人
                    if (flag.equals("DEFEN")) {
                        //统计player的总盯人次数
                        memberEntity.setDefen(Integer.parseInt(memberEntity.getDefen()) + 1 + "");
                    } else //超越
                    if (flag.equals("SURPASS")) {
                        //统计超越
                        memberEntity.setSurpass(Integer.parseInt(memberEntity.getSurpass()) + 1 + "");
                    } else //角球
                    if (flag.equals("CORNER")) {
                        //角球
                        memberEntity.setCorner(Integer.parseInt(memberEntity.getCorner()) + 1 + "");
                    } else //任意球
                    if (flag.equals("FREEKICK")) {
                        //统计任意球
                        memberEntity.setFreeKick(Integer.parseInt(memberEntity.getFreeKick()) + 1 + "");
                    } else //点球
                    if (flag.equals("PENALTY")) {
                        //统计点球
                        memberEntity.setPenaltyKick(Integer.parseInt(memberEntity.getPenaltyKick()) + 1 + "");
                    } else //红卡
                    if (flag.equals("REDCARD")) {
                        //统计红卡
                        memberEntity.setRedCard(Integer.parseInt(memberEntity.getRedCard()) + 1 + "");
                    } else //黄卡
                    if (flag.equals("YELLOWCARD")) {
                        //统计黄卡
                        memberEntity.setYellowCard(Integer.parseInt(memberEntity.getYellowCard()) + 1 + "");
                    }
                    //乌龙
                    else if(flag.equals("OOLONG")){
                        memberEntity.setOwnGoal(Integer.parseInt(memberEntity.getOwnGoal()) + 1 + "");
                    }

                }else{
                    //member动作为空
                    if ( memberAcionStatistical.getMemberEntities()==null){
                        //先初始化
                        List<MatchHandDataEntity> memberEntities = new ArrayList<>();
                        // First action for this player: a new list holding just this action takes
                        // the place of the null one.
                        memberEntities.add(actionEntity);
                        memberAcionStatistical.setMemberEntities(memberEntities);

                        // A new totals entity replaces whatever getMemberEntity held, with only
                        // the flagged counter at "1" and the rest null. For example, a first
                        // YELLOWCARD gives yellowCard "1" while goal stays null.
                        MatchHandDataEntity memberEntity = new MatchHandDataEntity();//进球
                        if (flag.equals("GOAL")) {
                            memberEntity.setGoal("1");
                        } else //助攻
                        if (flag.equals("ASSIST")) {
                            memberEntity.setAssist("1");
                        } else //失误
                        if (flag.equals("ERROR")) {
                            memberEntity.setError("1");
                        } else //射正
                        if (flag.equals("ONTARGET")) {
                            memberEntity.setShotTarget("1");
                        } else //射偏
                        if (flag.equals("SHOOTASIDE")) {
                            memberEntity.setShotAside("1");
                        } else //沾到
                        if (flag.equals("WAVERADIATION")) {
                            memberEntity.setWaveRadiation("1");
                        } else //盯人
                        if (flag.equals("DEFEN")) {
                            //统计player的总盯人次数
                            memberEntity.setDefen("1");
                        } else //超越
                        if (flag.equals("SURPASS")) {
                            //统计超越
                            memberEntity.setSurpass("1");
                        } else //角球
                        if (flag.equals("CORNER")) {
                            //角球
                            memberEntity.setCorner("1");
                        } else //任意球
                        if (flag.equals("FREEKICK")) {
                            //统计任意球
                            memberEntity.setFreeKick("1");
                        } else //点球
                        if (flag.equals("PENALTY")) {
                            //统计点球
                            memberEntity.setPenaltyKick("1");
                        } else //红卡
                        if (flag.equals("REDCARD")) {
                            //统计红卡
                            memberEntity.setRedCard("1");
                        } else //黄卡
                        if (flag.equals("YELLOWCARD")) {
                            //统计黄卡
                            memberEntity.setYellowCard("1");
                        }
                        //乌龙
                        else if(flag.equals("OOLONG")){
                            memberEntity.setOwnGoal("1");
                        }
                        // From here on the player's list is non-null, so the player's next action
                        // takes the increment branch below.
                        memberAcionStatistical.setMemberEntity(memberEntity);
                    }else {
                        //member动作不为空
                        //处理队员动作组
                        List<MatchHandDataEntity> memberEntities = memberAcionStatistical.getMemberEntities();
                        // Existing player with a list: the action is appended, then the counter in
                        // the totals entity is raised. That entity must be non-null, since it is
                        // read here without a check.
                        memberEntities.add(actionEntity);

                        //处理队员动作
                        MatchHandDataEntity memberEntity = memberAcionStatistical.getMemberEntity();
                        if (flag.equals("GOAL")) {//进球
                            // Null counts as zero here, so a counter the first action left unset
                            // starts at "1". For example, goal null followed by two GOALs gives
                            // "1" and then "2".
                            if (memberEntity.getGoal() == null) {
                                memberEntity.setGoal("1");
                            } else {
                                memberEntity.setGoal(Integer.parseInt(memberEntity.getGoal()) + 1 + "");
                            }
                        } else //助攻
                        if (flag.equals("ASSIST")) {
                            if (memberEntity.getAssist() == null) {
                                memberEntity.setAssist("1");
                            } else {
                                memberEntity.setAssist(Integer.parseInt(memberEntity.getAssist()) + 1 + "");
                            }
                        } else //失误
                        if (flag.equals("ERROR")) {
                            if (memberEntity.getError() == null) {
                                memberEntity.setError("1");
                            } else {
                                memberEntity.setError(Integer.parseInt(memberEntity.getError()) + 1 + "");
                            }
                        } else //射正
                        if (flag.equals("ONTARGET")) {
                            if (memberEntity.getShotTarget() == null) {
                                memberEntity.setShotTarget("1");
                            } else {
                                memberEntity.setShotTarget(Integer.parseInt(memberEntity.getShotTarget()) + 1 + "");
                            }
                        } else //射偏
                        if (flag.equals("SHOOTASIDE")) {
                            if (memberEntity.getShotAside() == null) {
                                memberEntity.setShotAside("1");
                            } else {
                                memberEntity.setShotAside(Integer.parseInt(memberEntity.getShotAside()) + 1 + "");
                            }
                        } else //沾到
                        if (flag.equals("WAVERADIATION")) {
                            if (memberEntity.getWaveRadiation() == null) {
                                memberEntity.setWaveRadiation("1");
                            } else {
                                memberEntity.setWaveRadiation(Integer.parseInt(memberEntity.getWaveRadiation()) + 1 + "");
                            }
                        } else //盯人
                        if (flag.equals("DEFEN")) {
                            if (memberEntity.getDefen() == null) {
                                memberEntity.setDefen("1");
                            } else {
                                //统计player的总盯人次数
                                memberEntity.setDefen(Integer.parseInt(memberEntity.getDefen()) + 1 + "");
                            }
                        } else //超越
                        if (flag.equals("SURPASS")) {
                            if (memberEntity.getSurpass() == null) {
                                memberEntity.setSurpass("1");
                            } else {
                                //统计超越
                                memberEntity.setSurpass(Integer.parseInt(memberEntity.getSurpass()) + 1 + "");
                            }
                        } else //角球
                        if (flag.equals("CORNER")) {
                            if (memberEntity.getCorner() == null) {
                                memberEntity.setCorner("1");
                            } else {
                                //角球
                                memberEntity.setCorner(Integer.parseInt(memberEntity.getCorner()) + 1 + "");
                            }
                        } else //任意球
                        if (flag.equals("FREEKICK")) {
                            if (memberEntity.getFreeKick() == null) {
                                memberEntity.setFreeKick("1");
                            } else {
                                //统计任意球
                                memberEntity.setFreeKick(Integer.parseInt(memberEntity.getFreeKick()) + 1 + "");
                            }
                        } else //点球
                        if (flag.equals("PENALTY")) {
                            if (memberEntity.getPenaltyKick() == null) {
                                memberEntity.setPenaltyKick("1");
                            } else {
                                //统计点球
                                memberEntity.setPenaltyKick(Integer.parseInt(memberEntity.getPenaltyKick()) + 1 + "");
                            }
                        } else //红卡
                        if (flag.equals("REDCARD")) {
                            if (memberEntity.getRedCard() == null) {
                                memberEntity.setRedCard("1");
                            } else {
                                //统计红卡
                                memberEntity.setRedCard(Integer.parseInt(memberEntity.getRedCard()) + 1 + "");
                            }
                        } else //黄卡
                        if (flag.equals("YELLOWCARD")) {
                            if (memberEntity.getYellowCard() == null) {
                                memberEntity.setYellowCard("1");
                            } else {
                                //统计黄卡
                                memberEntity.setYellowCard(Integer.parseInt(memberEntity.getYellowCard()) + 1 + "");
                            }
                        }
                        //乌龙
                        else if(flag.equals("OOLONG")) {
                            // Last link of the chain: a flag equal to none of the fourteen names
                            // falls through with the action already appended and no total changed.
                            if (memberEntity.getOwnGoal() == null) {
                                memberEntity.setOwnGoal("1");
                            } else {
                                //乌龙
                                memberEntity.setOwnGoal(Integer.parseInt(memberEntity.getOwnGoal()) + 1 + "");
                            }
                        }

                    }

                }


            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MemberAcionStatistical>() {
                    @Override
                    public void call(MemberAcionStatistical memberAcionStatistical) {
                        MyLog.e("syso"+memberAcionStatistical.toString());
                    }
                });

        // Looks the entry up again instead of keeping the object from call(). Because call() adds
        // no keys, this finds the same entry that was just changed: the chosen player's if
        // present, otherwise the first member's.
        MemberAcionStatistical statistical = mMemberAcionStatisticalMap.get(mChoiceMember.getUserId());
        return statistical != null ? statistical : mMemberAcionStatisticalMap.get(mMemberEntities.get(0).getUserId());
    }

    /**
     * @des 确认选择了界面上的动作
     * @param actionEntity 存着每一次操作的数据
     * */
    public void confirmWhoseAction(final MatchHandDataEntity actionEntity,
                                   final String flag,
                                   final MatchHandDataEntity mChoiceMember){
        // Fills in actionEntity on an io thread after this method has returned, then passes it to
        // the undo callback on the main thread. The caller's reference shows the new fields only
        // once that callback has received the entity.
        rx.Observable.create(new rx.Observable.OnSubscribe<MatchHandDataEntity>() {
            @Override
            public void call(Subscriber<? super MatchHandDataEntity> subscriber) {

                // The entity takes the chosen player's nickname and user id; mChoiceMember must be
                // non-null.
                actionEntity.setNickname(mChoiceMember.getNickname());
                actionEntity.setUserId(mChoiceMember.getUserId());
                //进球
                if (flag.equals("GOAL")) {
                    // Each action entity records a single action: the flagged counter is set to
                    // "1" and actionNameTag to the same flag string. For example, REDCARD gives
                    // redCard "1" and tag "REDCARD". An unknown flag sets neither, but the entity
                    // is still emitted.
                    actionEntity.setGoal("1");
                    actionEntity.setActionNameTag("GOAL");
                }else //助攻
                    if (flag.equals("ASSIST")) {
                    actionEntity.setAssist("1");
                    actionEntity.setActionNameTag("ASSIST");
                }else //失误
                    if (flag.equals("ERROR")) {
                    actionEntity.setError("1");
                    actionEntity.setActionNameTag("ERROR");
                }else //射正
                    if (flag.equals("ONTARGET")) {
                    actionEntity.setShotTarget("1");
                    actionEntity.setActionNameTag("ONTARGET");
                }else //射偏
                    if (flag.equals("SHOOTASIDE")) {
                    actionEntity.setShotAside("1");
                    actionEntity.setActionNameTag("SHOOTASIDE");
                }else //沾到
                    if (flag.equals("WAVERADIATION")) {
                    actionEntity.setWaveRadiation("1");
                    actionEntity.setActionNameTag("WAVERADIATION");
                }else //盯人
                    if (flag.equals("DEFEN")) {
                    //统计player的总盯人次数
                    actionEntity.setDefen("1");
                    actionEntity.setActionNameTag("DEFEN");
                }else //超越
                    if (flag.equals("SURPASS")) {
                    //统计超越
                    actionEntity.setSurpass("1");
                    actionEntity.setActionNameTag("SURPASS");
                }else //角球
                    if (flag.equals("CORNER")) {
                    //角球
                    actionEntity.setCorner("1");
                    actionEntity.setActionNameTag("CORNER");
                }else //任意球
                    if (flag.equals("FREEKICK")) {
                    //统计任意球
                    actionEntity.setFreeKick("1");
                    actionEntity.setActionNameTag("FREEKICK");
                } else //点球
                    if (flag.equals("PENALTY")) {
                    //统计点球
                    actionEntity.setPenaltyKick("1");
                    actionEntity.setActionNameTag("PENALTY");
                } else //红卡
                    if (flag.equals("REDCARD")) {
                    //统计红卡
                    actionEntity.setRedCard("1");
                    actionEntity.setActionNameTag("REDCARD");
                } else //黄卡
                    if (flag.equals("YELLOWCARD")) {
                    //统计黄卡
                    actionEntity.setYellowCard("1");
                    actionEntity.setActionNameTag("YELLOWCARD");
                }
                //乌龙
                else if(flag.equals("OOLONG")){
                    actionEntity.setOwnGoal("1");
                    actionEntity.setActionNameTag("OOLONG");
                }
                // One item and then completion, so the undo callback runs exactly once for each
                // confirmed action.
                subscriber.onNext(actionEntity);
                subscriber.onCompleted();

            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MatchHandDataEntity>() {
                    // Runs on the main thread. mUndoActionView must have been set through
                    // addUndoActionView by then, or this call throws NullPointerException.
                    @Override
                    public void call(MatchHandDataEntity actionEntity) {
                        //添加到撤销动作
                        mUndoActionView.addUndoAction(actionEntity);
                    }
                });
    }

}
