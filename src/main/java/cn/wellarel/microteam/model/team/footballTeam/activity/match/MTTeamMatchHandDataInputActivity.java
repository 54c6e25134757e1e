/*
 * Records match statistics for one player at a time. initViews must run before initDatas, because
 * it finds both recyclers and injects the presenter and DAO that the list setup and the listeners
 * use. Choosing a player in the member list reloads that player's undo strip and button counts
 * from mMemberAcionStatisticalMap, keyed by userId. A stat button passes an action tag to the
 * presenter, refreshes that button's count label and asks the presenter to write the database.
 * addUndoAction, the callback this screen registers with the presenter, appends entries to the
 * undo strip. Tapping an undo entry lowers the matching counter in memory and in the player's
 * section 1 row.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity.match;

import android.support.v4.util.ArrayMap;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.team.bean.MatchHandDataEntity;
import cn.wellarel.microteam.model.team.dao.MatchHandDataDao;
import cn.wellarel.microteam.model.team.di.component.ActivityComponent;
import cn.wellarel.microteam.model.team.di.component.DaggerActivityComponent;
import cn.wellarel.microteam.model.team.di.module.ActivityModule;
import cn.wellarel.microteam.model.team.footballTeam.adapter.ActionUndoAdapter;
import cn.wellarel.microteam.model.team.footballTeam.adapter.MatchChoiceMemberAdapter;
import cn.wellarel.microteam.model.team.footballTeam.bean.MemberAcionStatistical;
import cn.wellarel.microteam.model.team.footballTeam.contract.MatchDataInputContract;
import cn.wellarel.microteam.model.team.footballTeam.presenter.MatchDataInputSaveDatabasePresenter;
import cn.wellarel.microteam.model.team.footballTeam.view.TView;
import cn.wellarel.microteam.model.team.mvp.BaseCommonActivity;
import cn.wellarel.microteam.model.team.mvp.presenter.CommonPresenter;
import cn.wellarel.microteam.model.team.mvp.view.CommonContract;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.view.verticalrecyclerview.MatchRecyclerviewItemDecoration;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 比赛中手动录入球员统计数据
 */
public class MTTeamMatchHandDataInputActivity extends BaseCommonActivity<CommonPresenter> implements
        SwipeRefreshLayout.OnRefreshListener,
        CommonContract.View,
        MatchDataInputContract.UndoActionView {

    /**
     * The title bar views stay package-visible because the ViewBinder in this package assigns them
     * directly.
     */
    @Bind(R.id.title_button_back)
    LinearLayout mTitleButtonBack;
    @Bind(R.id.title_button_name)
    TextView mTitleButtonName;
    @Bind(R.id.title_button_button)
    Button mTitleButtonButton;
    /**
     * The vertical member list is found with findViewById in initViews rather than bound, and it
     * is configured in initChoiceRecycler.
     */
    private RecyclerView recycler1;
    private MatchChoiceMemberAdapter mMatchChoiceMemberAdapter;
    /**
     * Horizontal strip of undoable actions for the selected player, set up in
     * initActionUndoRecycler.
     */
    private RecyclerView recycler_action_undo;
    private ActionUndoAdapter mActionUndoAdapter;
    /**
     * Backing list of the undo adapter. The selection handler clears and refills this same object
     * and then notifies the adapter, and it is never reassigned after initDatas.
     */
    private List<MatchHandDataEntity> mActionEntities;
    /**
     * Players shown in the member list, in display order. Adapter positions index into this list,
     * and onClick falls back to index 0, so the list must not be empty when a stat button is
     * tapped.
     */
    private List<MatchHandDataEntity> mMemberEntities;
    /**
     * Each stat button's label is its resource text followed by the current count and a closing
     * parenthesis. onClick, the selection handler and the undo handler all rewrite it in that
     * form.
     */
    @Bind(R.id.btn_goal)
    Button mBtnGoal;
    @Bind(R.id.btn_assist)
    Button mBtnAssist;
    @Bind(R.id.btn_error)
    Button mBtnError;
    @Bind(R.id.btn_on_target)
    Button mBtnOnTarget;
    @Bind(R.id.btn_shoot_aside)
    Button mBtnShootAside;
    @Bind(R.id.btn_wave_radiation)
    Button mBtnWaveRadiation;
    @Bind(R.id.btn_defen)
    Button mBtnDefen;
    @Bind(R.id.btn_surpass)
    Button mBtnSurpass;
    @Bind(R.id.btn_corner)
    Button mBtnCorner;
    @Bind(R.id.btn_free_kick)
    Button mBtnFreeKick;
    @Bind(R.id.btn_penalty)
    Button mBtnPenalty;
    @Bind(R.id.btn_redcard)
    Button mBtnRedcard;
    @Bind(R.id.btn_yellowcard)
    Button mBtnYellowcard;
    @Bind(R.id.btn_oolong)
    Button mBtnOolong;
    /**
     * The selected player. It is null until a member row or a stat button is tapped; on a stat tap
     * with no row chosen, onClick picks index 0.
     */
    private MatchHandDataEntity mChoiceMember;
    /**
     * Per-player statistics keyed by the userId string. The map is created in initDatas and given
     * one new entry per member in initChoiceRecycler. getMemberEntity holds the running counts and
     * getMemberEntities the recorded actions.
     */
    private Map<String, MemberAcionStatistical> mMemberAcionStatisticalMap;
    @Bind(R.id.rl_match_chagepalyer)
    RelativeLayout rl_match_chagepalyer;
    /**
     * Dagger component for this activity, built once in initViews from the application component.
     */
    private ActivityComponent mAppComponent;

    /**
     * Injected by mAppComponent.inject in initViews. Both fields stay null until then, so nothing
     * may use them earlier.
     */
    @Inject
    MatchDataInputSaveDatabasePresenter mMatchDataInputSaveDatabasePresenter;
    @Inject
    MatchHandDataDao mMatchHandDataDao;

    /**
     * Required by SwipeRefreshLayout.OnRefreshListener. A refresh does nothing on this screen.
     */
    @Override
    public void onRefresh() {
    }

    /**
     * The base presenter is a plain CommonPresenter. Statistic work goes through the injected
     * MatchDataInputSaveDatabasePresenter instead.
     */
    @Override
    protected CommonPresenter createPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_match_handdatainput;
    }

    /**
     * Sets the title text, locates both recyclers, then builds the component and wires the
     * injected presenter to this view. The recyclers must be found here because
     * initActionUndoRecycler and initChoiceRecycler dereference them.
     */
    @Override
    protected void initViews() {
        // The back area simply finishes the activity.
        mTitleButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Title text and the confirm label come from string resources.
        mTitleButtonName.setText(R.string.wellarel_team_match_handdata_input);
        mTitleButtonButton.setText(R.string.wellarel_team_confirm);
        // The two recyclers are not among the bound fields, so they are looked up by id here.
        recycler1 = (RecyclerView) findViewById(R.id.recycler1);
        recycler_action_undo = (RecyclerView) findViewById(R.id.recycler_action_undo);
        // The null check keeps the component from being rebuilt if initViews runs again on the
        // same instance.
        if (mAppComponent == null) {
            mAppComponent = DaggerActivityComponent.builder()
                    .applicationComponent(((MTMicroteamApplication) getApplication()).getApplicationComponent())
                    .activityModule(new ActivityModule(this))
                    .build();
        }
        // inject must come before the next two calls, which would otherwise dereference a null
        // presenter.
        mAppComponent.inject(this);
        mMatchDataInputSaveDatabasePresenter.attachView(this);
        // Registering as the undo view is what connects the presenter to addUndoAction on this
        // screen.
        mMatchDataInputSaveDatabasePresenter.addUndoActionView(this);
    }

    @Override
    protected void initDatas() {
        // All three collections are created before either recycler is built, since both adapters
        // receive lists and both listeners read the map.
        mMemberAcionStatisticalMap = new ArrayMap<>();
        mActionEntities = new ArrayList<>();
        mMemberEntities = new ArrayList<>();
        //初始化可撤销的操作列表
        initActionUndoRecycler();
        //初始化球员选择
        initChoiceRecycler();
    }

    /**
     * Sets up the horizontal undo strip over mActionEntities and installs the handler that
     * reverses one recorded action.
     */
    private void initActionUndoRecycler() {
        LinearLayoutManager mActionLinearLayoutManager = new LinearLayoutManager(this);
        mActionLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_action_undo.addItemDecoration(new MatchRecyclerviewItemDecoration());
        recycler_action_undo.setLayoutManager(mActionLinearLayoutManager);
        mActionUndoAdapter = new ActionUndoAdapter(mActionEntities, this);
        recycler_action_undo.setAdapter(mActionUndoAdapter);
        // Zero durations make changes, removals and moves appear at once instead of animating.
        recycler_action_undo.getItemAnimator().setChangeDuration(0);
        recycler_action_undo.getItemAnimator().setRemoveDuration(0);
        recycler_action_undo.getItemAnimator().setMoveDuration(0);
        recycler_action_undo.smoothScrollToPosition(mActionEntities.size());
        // Reversing works on the selected player's stored action list, not on mActionEntities.
        // position indexes memberAcionStatistical.getMemberEntities(), and that entry's
        // actionNameTag picks which counter to lower.
        mActionUndoAdapter.setOnItemClickListener(new ActionUndoAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                /**
                 * 点击后移除该操作，同时总统计数据-1
                 */
                MemberAcionStatistical memberAcionStatistical = mMemberAcionStatisticalMap.get(mChoiceMember.getUserId());
                if (memberAcionStatistical != null) {
                    List<MatchHandDataEntity> memberEntities = memberAcionStatistical.getMemberEntities();
                    MatchHandDataEntity memberEntity1 = memberAcionStatistical.getMemberEntity();
                    try {
                        // Both values are needed. The list supplies the tag at position, and the
                        // entity holds the counts shown on the buttons.
                        if (memberEntities != null && memberEntity1 != null) {
                            /**
                             * 查询数据库中当前球员第1节的数据
                             */
                            final MatchHandDataEntity handDataEntity = mMatchHandDataDao.queryMuchForOne(
                                    new String[]{"userId", "section"},
                                    new String[]{mChoiceMember.getUserId(), "1"});
                            // The section 1 row is fetched by matching userId and section
                            // together. If no such row exists, the tap changes nothing, not even
                            // the in-memory count or the stored list.
                            if (handDataEntity != null) {
                                // Example: with actions GOAL then ASSIST stored for this player,
                                // tapping position 1 lowers the assist count and removes ASSIST,
                                // leaving only GOAL.
                                MatchHandDataEntity memberEntity = memberEntities.get(position);
                                String actionNameTag = memberEntity.getActionNameTag();
                                // Tags are the same literal strings onClick passes to the
                                // presenter. A tag that matches no branch still has its entry
                                // removed below, with no count change.
                                if (actionNameTag.equals("GOAL")) {
                                    // Counts are stored as decimal strings, so each step parses,
                                    // subtracts one and concatenates back. For a goal count of "3"
                                    // the entity becomes "2" and the button reads the goal text
                                    // followed by "2)". A null count skips the whole branch,
                                    // including the database counter.
                                    if (memberEntity1.getGoal() != null) {
                                        memberEntity1.setGoal("" + (Integer.parseInt(memberEntity1
                                                .getGoal()) - 1));
                                        mBtnGoal.setText(getString(R
                                                .string.wellarel_team_match_input_goal) + memberEntity1.getGoal() + ")");
                                        // The database counter is lowered separately from the
                                        // in-memory one, and it is skipped when its own value is
                                        // null.
                                        if (handDataEntity.getGoal() != null) {
                                            handDataEntity.setGoal("" + (Integer.parseInt(handDataEntity
                                                    .getGoal()) - 1));
                                        }
                                    }
                                } else if (actionNameTag.equals("ASSIST")) {
                                    // ASSIST follows the same three steps as GOAL: in-memory
                                    // count, then label, then the section 1 row.
                                    if (memberEntity1.getAssist() != null) {
                                        memberEntity1.setAssist("" + (Integer.parseInt(memberEntity1
                                                .getAssist()) - 1));
                                        mBtnAssist.setText(getString(R
                                                .string.wellarel_team_match_input_assist) + memberEntity1.getAssist
                                                () + ")");
                                        if (handDataEntity.getAssist() != null) {
                                            handDataEntity.setAssist("" + (Integer.parseInt(handDataEntity
                                                    .getAssist())- 1));
                                        }
                                    }
                                } else if (actionNameTag.equals("ERROR")) {
                                    // ERROR lowers the error field and relabels mBtnError. The
                                    // label is rewritten from the in-memory count even when the
                                    // row's counter is null.
                                    if (memberEntity1.getError() != null) {
                                        memberEntity1.setError("" + (Integer.parseInt(memberEntity1
                                                .getError()) - 1));
                                        mBtnError.setText(getString(R
                                                .string.wellarel_team_match_input_error) + memberEntity1.getError() +
                                                ")");
                                        if (handDataEntity.getError() != null) {
                                            handDataEntity.setError("" + (Integer.parseInt(handDataEntity
                                                    .getError()) - 1));
                                        }
                                    }
                                } else if (actionNameTag.equals("ONTARGET")) {
                                    // The ONTARGET tag maps to the shotTarget field rather than a
                                    // field named after the tag.
                                    if (memberEntity1.getShotTarget() != null) {
                                        memberEntity1.setShotTarget("" + (Integer.parseInt(memberEntity1
                                                .getShotTarget()) - 1));
                                        mBtnOnTarget.setText(getString(R
                                                .string.wellarel_team_match_input_ontarget) + memberEntity1
                                                .getShotTarget() + ")");
                                        if (handDataEntity.getShotTarget() != null) {
                                            handDataEntity.setShotTarget("" + (Integer.parseInt(handDataEntity
                                                    .getShotTarget()) - 1));
                                        }
                                    }
                                } else if (actionNameTag.equals("SHOOTASIDE")) {
                                    // SHOOTASIDE maps to the shotAside field and the shootaside
                                    // label resource.
                                    if (memberEntity1.getShotAside() != null) {
                                        memberEntity1.setShotAside("" + (Integer.parseInt(memberEntity1
                                                .getShotAside()) - 1));
                                        mBtnShootAside.setText(getString(R
                                                .string.wellarel_team_match_input_shootaside) + memberEntity1
                                                .getShotAside() + ")");
                                        if (handDataEntity.getShotAside() != null) {
                                            handDataEntity.setShotAside("" + (Integer.parseInt(handDataEntity
                                                    .getShotAside()) - 1));
                                        }
                                    }
                                } else if (actionNameTag.equals("WAVERADIATION")) {
                                    // WAVERADIATION maps to waveRadiation in both the entity and
                                    // the row.
                                    if (memberEntity1.getWaveRadiation() != null) {
                                        memberEntity1.setWaveRadiation("" + (Integer.parseInt(memberEntity1
                                                .getWaveRadiation()) - 1));
                                        mBtnWaveRadiation.setText(getString(R
                                                .string.wellarel_team_match_input_waveradiation) + memberEntity1
                                                .getWaveRadiation() + ")");
                                        if (handDataEntity.getWaveRadiation() != null) {
                                            handDataEntity.setWaveRadiation("" + (Integer.parseInt(handDataEntity
                                                    .getWaveRadiation()) - 1));
                                        }
                                    }
                                } else if (actionNameTag.equals("DEFEN")) {
                                    // DEFEN maps to the defen field and relabels mBtnDefen.
                                    if (memberEntity1.getDefen() != null) {
                                        memberEntity1.setDefen("" + (Integer.parseInt(memberEntity1
                                                .getDefen()) - 1));
                                        mBtnDefen.setText(getString(R
                                                .string.wellarel_team_match_input_defen) + memberEntity1.getDefen() +
                                                ")");
                                        if (handDataEntity.getDefen() != null) {
                                            handDataEntity.setDefen("" + (Integer.parseInt(handDataEntity
                                                    .getDefen()) - 1));
                                        }
                                    }
                                } else if (actionNameTag.equals("SURPASS")) {
                                    // SURPASS refreshes its label with the supass resource, the
                                    // same one onClick and the selection handler use for this
                                    // button.
                                    if (memberEntity1.getSurpass() != null) {
                                        memberEntity1.setSurpass("" + (Integer.parseInt(memberEntity1
                                                .getSurpass()) - 1));
                                        mBtnSurpass.setText(getString(R
                                                .string.wellarel_team_match_input_supass) + memberEntity1.getSurpass
                                                () + ")");
                                        if (handDataEntity.getSurpass() != null) {
                                            handDataEntity.setSurpass("" + (Integer.parseInt(handDataEntity
                                                    .getSurpass()) - 1));
                                        }
                                    }
                                } else if (actionNameTag.equals("CORNER")) {
                                    // CORNER maps to the corner field in both the entity and the
                                    // row.
                                    if (memberEntity1.getCorner() != null) {
                                        memberEntity1.setCorner("" + (Integer.parseInt(memberEntity1
                                                .getCorner())- 1));
                                        mBtnCorner.setText(getString(R
                                                .string.wellarel_team_match_input_corner) + memberEntity1.getCorner() +
                                                ")");
                                        if (handDataEntity.getCorner() != null) {
                                            handDataEntity.setCorner("" + (Integer.parseInt(handDataEntity
                                                    .getCorner()) - 1));
                                        }
                                    }
                                } else if (actionNameTag.equals("FREEKICK")) {
                                    // FREEKICK maps to freeKick and relabels mBtnFreeKick.
                                    if (memberEntity1.getFreeKick() != null) {
                                        memberEntity1.setFreeKick("" + (Integer.parseInt(memberEntity1
                                                .getFreeKick()) - 1));
                                        mBtnFreeKick.setText(getString(R
                                                .string.wellarel_team_match_input_freekick) + memberEntity1
                                                .getFreeKick() + ")");
                                        if (handDataEntity.getFreeKick() != null) {
                                            handDataEntity.setFreeKick("" + (Integer.parseInt(handDataEntity
                                                    .getFreeKick()) - 1));
                                        }
                                    }
                                }else if (actionNameTag.equals("PENALTY")) {
                                    if (memberEntity1.getPenaltyKick() != null) {
                                        memberEntity1.setPenaltyKick("" + (Integer.parseInt(memberEntity1
                                                .getPenaltyKick()) - 1));
                                        // Penalty uses wellarel_team_penalty rather than a
                                        // match_input resource, the same text onClick and the
                                        // selection handler use.
                                        mBtnPenalty.setText(getString(R
                                                .string.wellarel_team_penalty) + memberEntity1
                                                .getPenaltyKick() + ")");
                                        if (handDataEntity.getPenaltyKick() != null) {
                                            handDataEntity.setPenaltyKick("" + (Integer.parseInt(handDataEntity
                                                    .getPenaltyKick()) - 1));
                                        }
                                    }
                                }else if (actionNameTag.equals("REDCARD")) {
                                    // Card counts follow the same pattern: REDCARD maps to
                                    // redCard, and YELLOWCARD below maps to yellowCard.
                                    if (memberEntity1.getRedCard() != null) {
                                        memberEntity1.setRedCard("" + (Integer.parseInt(memberEntity1
                                                .getRedCard()) - 1));
                                        mBtnRedcard.setText(getString(R
                                                .string.wellarel_team_match_input_redcard) + memberEntity1
                                                .getRedCard() + ")");
                                        if (handDataEntity.getRedCard() != null) {
                                            handDataEntity.setRedCard("" + (Integer.parseInt(handDataEntity
                                                    .getRedCard()) - 1));
                                        }
                                    }
                                }else if (actionNameTag.equals("YELLOWCARD")) {
                                    if (memberEntity1.getYellowCard() != null) {
                                        memberEntity1.setYellowCard("" + (Integer.parseInt(memberEntity1
                                                .getYellowCard()) - 1));
                                        mBtnYellowcard.setText(getString(R
                                                .string.wellarel_team_match_input_yellowcard) + memberEntity1
                                                .getYellowCard() + ")");
                                        if (handDataEntity.getYellowCard() != null) {
                                            handDataEntity.setYellowCard("" + (Integer.parseInt(handDataEntity
                                                    .getYellowCard()) - 1));
                                        }
                                    }
                                }else if (actionNameTag.equals("OOLONG")) {
                                    // OOLONG maps to the ownGoal field and the oolong label
                                    // resource.
                                    if (memberEntity1.getOwnGoal() != null) {
                                        memberEntity1.setOwnGoal("" + (Integer.parseInt(memberEntity1
                                                .getOwnGoal()) - 1));
                                        mBtnOolong.setText(getString(R
                                                .string.wellarel_team_match_input_oolong) + memberEntity1
                                                .getOwnGoal() + ")");
                                        if (handDataEntity.getOwnGoal() != null) {
                                            handDataEntity.setOwnGoal("" + (Integer.parseInt(handDataEntity
                                                    .getOwnGoal()) - 1));
                                        }
                                    }
                                }
                                // The entry is removed only after its tag was read, so position
                                // still pointed at the tapped action. Removal happens in the
                                // player's stored list, and the section 1 row with its lowered
                                // counter is then written back with update.
                                memberEntities.remove(position);
                                mMatchHandDataDao.update(handDataEntity);
                            }
                        }
                    } catch (SQLException e) {
                    }

                }
            }
        });
    }

    /**
     * Fills the member list with three fixed players whose userIds are "1", "2" and "3". Each gets
     * a new MemberAcionStatistical in the map under the same id, and the selection handler is
     * attached.
     */
    private void initChoiceRecycler() {
        MatchHandDataEntity m1 = new MatchHandDataEntity();
        m1.setUserId("1");
        m1.setClothNum("5号");
        m1.setNickname("张三");
        m1.setUserHeadImg("https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=1349785447,2055055913&fm=21&gp=0.jpg");
        mMemberEntities.add(m1);
        MatchHandDataEntity m2 = new MatchHandDataEntity();
        m2.setUserId("2");
        m2.setClothNum("11号");
        m2.setNickname("李四");
        m2.setUserHeadImg("https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=1941921142,3726411780&fm=21&gp=0.jpg");
        mMemberEntities.add(m2);
        MatchHandDataEntity m3 = new MatchHandDataEntity();
        m3.setUserId("3");
        m3.setClothNum("20号");
        m3.setNickname("王五");
        m3.setUserHeadImg("https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=4123201289,44084537&fm=21&gp=0.jpg");
        mMemberEntities.add(m3);
        // These keys must equal the userId values set above, because the selection and undo
        // handlers look entries up with getUserId().
        mMemberAcionStatisticalMap.put("1", new MemberAcionStatistical());
        mMemberAcionStatisticalMap.put("2", new MemberAcionStatistical());
        mMemberAcionStatisticalMap.put("3", new MemberAcionStatistical());
        // Members are listed vertically, unlike the horizontal undo strip.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler1.setLayoutManager(linearLayoutManager);
        mMatchChoiceMemberAdapter = new MatchChoiceMemberAdapter(mMemberEntities, this);
        // Row 0 is highlighted before any tap while mChoiceMember stays null. onClick's fallback
        // to index 0 keeps the highlight and the recorded player in agreement.
        mMatchChoiceMemberAdapter.setSeclection(0);
        mMatchChoiceMemberAdapter.notifyDataSetChanged();
        recycler1.setAdapter(mMatchChoiceMemberAdapter);
        // Tapping a member makes it the selected player, reloads the undo strip from that player's
        // stored actions, moves the highlight and rewrites all fourteen stat labels.
        mMatchChoiceMemberAdapter.setOnItemClickListener(new MatchChoiceMemberAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                mChoiceMember = mMemberEntities.get(position);    //当前的球员
                /**
                 * 在map的数据集中找到当前球员的所有操作数据
                 */
                MemberAcionStatistical memberAcionStatistical = mMemberAcionStatisticalMap.get(mChoiceMember.getUserId());
                /**
                 * 会先将所有数据清除，再重新加入新数据
                 */
                mActionEntities.clear();
                // Entries are copied one by one into mActionEntities rather than aliasing the
                // stored list, so the undo strip holds a snapshot taken at selection time.
                if (memberAcionStatistical != null) {
                    List<MatchHandDataEntity> memberEntities = memberAcionStatistical.getMemberEntities();
                    if (memberEntities != null) {
                        for (int i = 0; i < memberEntities.size(); i++) {
                            mActionEntities.add(memberEntities.get(i));
                        }
                    }
                }
                // Guards the undo adapter, which initDatas creates before the member list is set
                // up.
                if (mActionUndoAdapter != null) {
                    mActionUndoAdapter.notifyDataSetChanged();
                }
                mMatchChoiceMemberAdapter.setSeclection(position);
                mMatchChoiceMemberAdapter.notifyDataSetChanged();
                // With no statistics entry the labels are left as they were. The map built in
                // initChoiceRecycler has an entry for each of the three listed players, so for
                // them the lookup returns one.
                if (memberAcionStatistical != null) {
                    MatchHandDataEntity memberEntity = memberAcionStatistical.getMemberEntity();
                    // Without a count entity every label is reset to zero, so the previous
                    // player's numbers are not left showing.
                    if (memberEntity != null) {
                        // Each label is the resource text plus the count plus ")", and a null
                        // count is shown as 0. For example, an assist count of null yields the
                        // assist text followed by "0)".
                        if (memberEntity.getGoal() != null) {
                            mBtnGoal.setText(getString(R.string.wellarel_team_match_input_goal) + memberEntity.getGoal
                                    () + ")");
                        } else {
                            mBtnGoal.setText(getString(R.string.wellarel_team_match_input_goal) + "0)");
                        }
                        if (memberEntity.getAssist() != null) {
                            mBtnAssist.setText(getString(R.string.wellarel_team_match_input_assist) + memberEntity
                                    .getAssist() + ")");
                        } else {
                            mBtnAssist.setText(getString(R.string.wellarel_team_match_input_assist) + "0)");
                        }
                        if (memberEntity.getError() != null) {
                            mBtnError.setText(getString(R.string.wellarel_team_match_input_error) + memberEntity
                                    .getError() + ")");
                        } else {
                            mBtnError.setText(getString(R.string.wellarel_team_match_input_error) + "0)");
                        }
                        // The on-target button reads shotTarget and the shoot-aside button reads
                        // shotAside, matching the undo handler's mapping.
                        if (memberEntity.getShotTarget() != null) {
                            mBtnOnTarget.setText(getString(R.string.wellarel_team_match_input_ontarget) +
                                    memberEntity.getShotTarget() + ")");
                        } else {
                            mBtnOnTarget.setText(getString(R.string.wellarel_team_match_input_ontarget) + "0)");
                        }
                        if (memberEntity.getShotAside() != null) {
                            mBtnShootAside.setText(getString(R.string.wellarel_team_match_input_shootaside) +
                                    memberEntity.getShotAside() + ")");
                        } else {
                            mBtnShootAside.setText(getString(R.string.wellarel_team_match_input_shootaside) + "0)");
                        }
                        if (memberEntity.getWaveRadiation() != null) {
                            mBtnWaveRadiation.setText(getString(R.string.wellarel_team_match_input_waveradiation) +
                                    memberEntity.getWaveRadiation() + ")");
                        } else {
                            mBtnWaveRadiation.setText(getString(R.string.wellarel_team_match_input_waveradiation)
                                    + "0)");
                        }
                        if (memberEntity.getDefen() != null) {
                            mBtnDefen.setText(getString(R.string.wellarel_team_match_input_defen) +
                                    memberEntity.getDefen() + ")");
                        } else {
                            mBtnDefen.setText(getString(R.string.wellarel_team_match_input_defen) + "0)");
                        }
                        if (memberEntity.getSurpass() != null) {
                            mBtnSurpass.setText(getString(R.string.wellarel_team_match_input_supass) +
                                    memberEntity.getSurpass() + ")");
                        } else {
                            mBtnSurpass.setText(getString(R.string.wellarel_team_match_input_supass) + "0)");
                        }
                        if (memberEntity.getCorner() != null) {
                            mBtnCorner.setText(getString(R.string.wellarel_team_match_input_corner) +
                                    memberEntity.getCorner() + ")");
                        } else {
                            mBtnCorner.setText(getString(R.string.wellarel_team_match_input_corner) + "0)");
                        }
                        if (memberEntity.getFreeKick() != null) {
                            mBtnFreeKick.setText(getString(R.string.wellarel_team_match_input_freekick) +
                                    memberEntity.getFreeKick() + ")");
                        } else {
                            mBtnFreeKick.setText(getString(R.string.wellarel_team_match_input_freekick) + "0)");
                        }
                        if (memberEntity.getPenaltyKick() != null) {
                            mBtnPenalty.setText(getString(R.string.wellarel_team_penalty) +
                                    memberEntity.getPenaltyKick() + ")");
                        } else {
                            mBtnPenalty.setText(getString(R.string.wellarel_team_penalty) + "0)");
                        }
                        if (memberEntity.getRedCard() != null) {
                            mBtnRedcard.setText(getString(R.string.wellarel_team_match_input_redcard) +
                                    memberEntity.getRedCard() + ")");
                        } else {
                            mBtnRedcard.setText(getString(R.string.wellarel_team_match_input_redcard) + "0)");
                        }
                        if (memberEntity.getYellowCard() != null) {
                            mBtnYellowcard.setText(getString(R.string.wellarel_team_match_input_yellowcard) +
                                    memberEntity.getYellowCard() + ")");
                        } else {
                            mBtnYellowcard.setText(getString(R.string.wellarel_team_match_input_yellowcard) + "0)");
                        }
                        // The oolong button shows the ownGoal count.
                        if (memberEntity.getOwnGoal() != null) {
                            mBtnOolong.setText(getString(R.string.wellarel_team_match_input_oolong) +
                                    memberEntity.getOwnGoal() + ")");
                        } else {
                            mBtnOolong.setText(getString(R.string.wellarel_team_match_input_oolong) + "0)");
                        }

                    } else {
                        mBtnGoal.setText(getString(R.string.wellarel_team_match_input_goal) + "0)");
                        mBtnAssist.setText(getString(R.string.wellarel_team_match_input_assist) + "0)");
                        mBtnError.setText(getString(R.string.wellarel_team_match_input_error) + "0)");
                        mBtnOnTarget.setText(getString(R.string.wellarel_team_match_input_ontarget) + "0)");
                        mBtnShootAside.setText(getString(R.string.wellarel_team_match_input_shootaside) + "0)");
                        mBtnWaveRadiation.setText(getString(R.string.wellarel_team_match_input_waveradiation) + "0)");
                        mBtnDefen.setText(getString(R.string.wellarel_team_match_input_defen) + "0)");
                        mBtnSurpass.setText(getString(R.string.wellarel_team_match_input_supass) + "0)");
                        mBtnCorner.setText(getString(R.string.wellarel_team_match_input_corner) + "0)");
                        mBtnFreeKick.setText(getString(R.string.wellarel_team_match_input_freekick) + "0)");
                        mBtnPenalty.setText(getString(R.string.wellarel_team_penalty) + "0)");
                        mBtnRedcard.setText(getString(R.string.wellarel_team_match_input_redcard) + "0)");
                        mBtnYellowcard.setText(getString(R.string.wellarel_team_match_input_yellowcard) + "0)");
                        mBtnOolong.setText(getString(R.string.wellarel_team_match_input_oolong) + "0)");
                    }
                }
            }
        });
    }

    /**
     * One handler serves all fifteen bound ids. Each stat case sends a fresh actionEntity, its tag
     * and the selected player to confirmWhoseAction. It then gets the player's statistics back
     * from getMemberAcionStatistical, shows the popup and label, and calls writeDataBase with the
     * DAO.
     */
    @OnClick({R.id.btn_goal, R.id.btn_assist, R.id.btn_error, R.id.btn_on_target, R.id.btn_shoot_aside, R.id
            .btn_wave_radiation, R.id.btn_defen, R.id.btn_surpass, R.id.btn_corner, R.id.btn_free_kick, R.id
            .btn_penalty, R.id.btn_redcard, R.id.btn_yellowcard, R.id.btn_oolong,R.id.rl_match_chagepalyer})
    public void onClick(View view) {
        // A new entity is made on every click, so each recorded action is its own object even when
        // the same button is tapped twice.
        MatchHandDataEntity actionEntity = new MatchHandDataEntity();
        MemberAcionStatistical memberAcionStatistical;
        // Falls back to the first player, the row highlighted at start-up. mMemberEntities.get(0)
        // throws IndexOutOfBoundsException if the list is empty.
        if(mChoiceMember==null){
            mChoiceMember=mMemberEntities.get(0);    //未选择球员时默认第一个
        }
        switch (view.getId()) {
            // Opening the change-player screen records nothing and leaves the counts and the
            // database untouched.
            case R.id.rl_match_chagepalyer:
                ActivityUtil.jumpActivity(MTTeamMatchChangeMember.class,mContext);
                break;
            case R.id.btn_goal:
                mMatchDataInputSaveDatabasePresenter.confirmWhoseAction(actionEntity,"GOAL",mChoiceMember);
                // The returned statistics must carry a count entity whose goal value is a decimal
                // string. A null getMemberEntity() or a non-numeric count makes the next line
                // throw.
                memberAcionStatistical=mMatchDataInputSaveDatabasePresenter.getMemberAcionStatistical(actionEntity,"GOAL",mMemberAcionStatisticalMap,mChoiceMember,mMemberEntities);
                // When the count equals 100 the popup and label update are skipped. Any other
                // value shows a TView anchored at the tapped button and writes the new count into
                // its label.
                if(Integer.parseInt(memberAcionStatistical.getMemberEntity().getGoal())!=100) {
                    TView tview = new TView(this, view);
                    tview.show();
                    mBtnGoal.setText(getString(R.string.wellarel_team_match_input_goal) + memberAcionStatistical.getMemberEntity().getGoal() + ")");
                }
                // writeDataBase runs whether or not the 100 check passed, and it takes the DAO
                // injected into this activity.
                mMatchDataInputSaveDatabasePresenter.writeDataBase("GOAL",mChoiceMember,mMatchHandDataDao);
                break;
            case R.id.btn_assist:
                mMatchDataInputSaveDatabasePresenter.confirmWhoseAction(actionEntity, "ASSIST",mChoiceMember);
                // ASSIST repeats the GOAL sequence, reading the assist count for the check and the
                // label.
                memberAcionStatistical = mMatchDataInputSaveDatabasePresenter.getMemberAcionStatistical(actionEntity, "ASSIST",mMemberAcionStatisticalMap,mChoiceMember,mMemberEntities);
                if(Integer.parseInt(memberAcionStatistical.getMemberEntity().getAssist())!=100) {
                    TView tview = new TView(this, view);
                    tview.show();
                    mBtnAssist.setText(getString(R.string.wellarel_team_match_input_assist) + memberAcionStatistical.getMemberEntity().getAssist() + ")");
                }
                mMatchDataInputSaveDatabasePresenter.writeDataBase("ASSIST",mChoiceMember,mMatchHandDataDao);
                break;
            case R.id.btn_error:
                mMatchDataInputSaveDatabasePresenter.confirmWhoseAction(actionEntity, "ERROR",mChoiceMember);
                // ERROR reads the error count.
                memberAcionStatistical = mMatchDataInputSaveDatabasePresenter.getMemberAcionStatistical(actionEntity, "ERROR",mMemberAcionStatisticalMap,mChoiceMember,mMemberEntities);
                if(Integer.parseInt(memberAcionStatistical.getMemberEntity().getError())!=100) {
                    TView tview = new TView(this, view);
                    tview.show();
                    mBtnError.setText(getString(R.string.wellarel_team_match_input_error) + memberAcionStatistical.getMemberEntity().getError() + ")");
                }
                mMatchDataInputSaveDatabasePresenter.writeDataBase("ERROR",mChoiceMember,mMatchHandDataDao);
                break;
            case R.id.btn_on_target:
                mMatchDataInputSaveDatabasePresenter.confirmWhoseAction(actionEntity, "ONTARGET",mChoiceMember);
                // ONTARGET reads shotTarget back for the check and the label, the same field the
                // undo handler lowers.
                memberAcionStatistical = mMatchDataInputSaveDatabasePresenter.getMemberAcionStatistical(actionEntity, "ONTARGET",mMemberAcionStatisticalMap,mChoiceMember,mMemberEntities);
                if(Integer.parseInt(memberAcionStatistical.getMemberEntity().getShotTarget())!=100) {
                    TView tview = new TView(this, view);
                    tview.show();
                    mBtnOnTarget.setText(getString(R.string.wellarel_team_match_input_ontarget) + memberAcionStatistical.getMemberEntity().getShotTarget() + ")");
                }
                mMatchDataInputSaveDatabasePresenter.writeDataBase("ONTARGET",mChoiceMember,mMatchHandDataDao);
                break;
            case R.id.btn_shoot_aside:
                mMatchDataInputSaveDatabasePresenter.confirmWhoseAction(actionEntity, "SHOOTASIDE",mChoiceMember);
                // SHOOTASIDE reads shotAside.
                memberAcionStatistical = mMatchDataInputSaveDatabasePresenter.getMemberAcionStatistical(actionEntity, "SHOOTASIDE",mMemberAcionStatisticalMap,mChoiceMember,mMemberEntities);
                if(Integer.parseInt(memberAcionStatistical.getMemberEntity().getShotAside())!=100) {
                    TView tview = new TView(this, view);
                    tview.show();
                    mBtnShootAside.setText(getString(R.string.wellarel_team_match_input_shootaside) + memberAcionStatistical.getMemberEntity().getShotAside() + ")");
                }
                mMatchDataInputSaveDatabasePresenter.writeDataBase("SHOOTASIDE",mChoiceMember,mMatchHandDataDao);
                break;
            case R.id.btn_wave_radiation:
                mMatchDataInputSaveDatabasePresenter.confirmWhoseAction(actionEntity, "WAVERADIATION",mChoiceMember);
                // WAVERADIATION reads waveRadiation.
                memberAcionStatistical = mMatchDataInputSaveDatabasePresenter.getMemberAcionStatistical(actionEntity, "WAVERADIATION",mMemberAcionStatisticalMap,mChoiceMember,mMemberEntities);
                if(Integer.parseInt(memberAcionStatistical.getMemberEntity().getWaveRadiation())!=100) {
                    TView tview = new TView(this, view);
                    tview.show();
                    mBtnWaveRadiation.setText(getString(R.string.wellarel_team_match_input_waveradiation) + memberAcionStatistical.getMemberEntity().getWaveRadiation() + ")");
                }
                mMatchDataInputSaveDatabasePresenter.writeDataBase("WAVERADIATION",mChoiceMember,mMatchHandDataDao);
                break;
            case R.id.btn_defen:
                mMatchDataInputSaveDatabasePresenter.confirmWhoseAction(actionEntity, "DEFEN",mChoiceMember);
                // DEFEN reads defen.
                memberAcionStatistical = mMatchDataInputSaveDatabasePresenter.getMemberAcionStatistical(actionEntity, "DEFEN",mMemberAcionStatisticalMap,mChoiceMember,mMemberEntities);
                if(Integer.parseInt(memberAcionStatistical.getMemberEntity().getDefen())!=100) {
                    TView tview = new TView(this, view);
                    tview.show();
                    mBtnDefen.setText(getString(R.string.wellarel_team_match_input_defen) + memberAcionStatistical.getMemberEntity().getDefen() + ")");
                }
                mMatchDataInputSaveDatabasePresenter.writeDataBase("DEFEN",mChoiceMember,mMatchHandDataDao);
                break;
            case R.id.btn_surpass:
                mMatchDataInputSaveDatabasePresenter.confirmWhoseAction(actionEntity, "SURPASS",mChoiceMember);
                // SURPASS reads surpass and labels with the supass resource.
                memberAcionStatistical = mMatchDataInputSaveDatabasePresenter.getMemberAcionStatistical(actionEntity, "SURPASS",mMemberAcionStatisticalMap,mChoiceMember,mMemberEntities);
                if(Integer.parseInt(memberAcionStatistical.getMemberEntity().getSurpass())!=100) {
                    TView tview = new TView(this, view);
                    tview.show();
                    mBtnSurpass.setText(getString(R.string.wellarel_team_match_input_supass) + memberAcionStatistical.getMemberEntity().getSurpass() + ")");
                }
                mMatchDataInputSaveDatabasePresenter.writeDataBase("SURPASS",mChoiceMember,mMatchHandDataDao);
                break;
            case R.id.btn_corner:
                mMatchDataInputSaveDatabasePresenter.confirmWhoseAction(actionEntity, "CORNER",mChoiceMember);
                // CORNER reads corner.
                memberAcionStatistical = mMatchDataInputSaveDatabasePresenter.getMemberAcionStatistical(actionEntity, "CORNER",mMemberAcionStatisticalMap,mChoiceMember,mMemberEntities);
                if(Integer.parseInt(memberAcionStatistical.getMemberEntity().getCorner())!=100) {
                    TView tview = new TView(this, view);
                    tview.show();
                    mBtnCorner.setText(getString(R.string.wellarel_team_match_input_corner) + memberAcionStatistical.getMemberEntity().getCorner() + ")");
                }
                mMatchDataInputSaveDatabasePresenter.writeDataBase("CORNER",mChoiceMember,mMatchHandDataDao);
                break;
            case R.id.btn_free_kick:
                mMatchDataInputSaveDatabasePresenter.confirmWhoseAction(actionEntity, "FREEKICK",mChoiceMember);
                // FREEKICK reads freeKick.
                memberAcionStatistical = mMatchDataInputSaveDatabasePresenter.getMemberAcionStatistical(actionEntity, "FREEKICK",mMemberAcionStatisticalMap,mChoiceMember,mMemberEntities);
                if(Integer.parseInt(memberAcionStatistical.getMemberEntity().getFreeKick())!=100) {
                    TView tview = new TView(this, view);
                    tview.show();
                    mBtnFreeKick.setText(getString(R.string.wellarel_team_match_input_freekick) + memberAcionStatistical.getMemberEntity().getFreeKick() + ")");
                }
                mMatchDataInputSaveDatabasePresenter.writeDataBase("FREEKICK",mChoiceMember,mMatchHandDataDao);
                break;
            case R.id.btn_penalty:
                mMatchDataInputSaveDatabasePresenter.confirmWhoseAction(actionEntity, "PENALTY",mChoiceMember);
                // PENALTY reads penaltyKick.
                memberAcionStatistical = mMatchDataInputSaveDatabasePresenter.getMemberAcionStatistical(actionEntity, "PENALTY",mMemberAcionStatisticalMap,mChoiceMember,mMemberEntities);
                if(Integer.parseInt(memberAcionStatistical.getMemberEntity().getPenaltyKick())!=100) {
                    TView tview = new TView(this, view);
                    tview.show();
                    mBtnPenalty.setText(getString(R.string.wellarel_team_penalty) + memberAcionStatistical.getMemberEntity().getPenaltyKick() + ")");
                }
                mMatchDataInputSaveDatabasePresenter.writeDataBase("PENALTY",mChoiceMember,mMatchHandDataDao);
                break;
            case R.id.btn_redcard:
                mMatchDataInputSaveDatabasePresenter.confirmWhoseAction(actionEntity, "REDCARD",mChoiceMember);
                // REDCARD reads redCard.
                memberAcionStatistical = mMatchDataInputSaveDatabasePresenter.getMemberAcionStatistical(actionEntity, "REDCARD",mMemberAcionStatisticalMap,mChoiceMember,mMemberEntities);
                if(Integer.parseInt(memberAcionStatistical.getMemberEntity().getRedCard())!=100) {
                    TView tview = new TView(this, view);
                    tview.show();
                    mBtnRedcard.setText(getString(R.string.wellarel_team_match_input_redcard) + memberAcionStatistical.getMemberEntity().getRedCard() + ")");
                }
                mMatchDataInputSaveDatabasePresenter.writeDataBase("REDCARD",mChoiceMember,mMatchHandDataDao);
                break;
            case R.id.btn_yellowcard:
                mMatchDataInputSaveDatabasePresenter.confirmWhoseAction(actionEntity, "YELLOWCARD",mChoiceMember);
                // YELLOWCARD reads yellowCard.
                memberAcionStatistical = mMatchDataInputSaveDatabasePresenter.getMemberAcionStatistical(actionEntity, "YELLOWCARD",mMemberAcionStatisticalMap,mChoiceMember,mMemberEntities);
                if(Integer.parseInt(memberAcionStatistical.getMemberEntity().getYellowCard())!=100) {
                    TView tview = new TView(this, view);
                    tview.show();
                    mBtnYellowcard.setText(getString(R.string.wellarel_team_match_input_yellowcard) + memberAcionStatistical.getMemberEntity().getYellowCard() + ")");
                }
                mMatchDataInputSaveDatabasePresenter.writeDataBase("YELLOWCARD",mChoiceMember,mMatchHandDataDao);
                break;
            case R.id.btn_oolong:
                mMatchDataInputSaveDatabasePresenter.confirmWhoseAction(actionEntity, "OOLONG",mChoiceMember);
                // OOLONG reads ownGoal, the same field the undo handler lowers for this tag.
                memberAcionStatistical = mMatchDataInputSaveDatabasePresenter.getMemberAcionStatistical(actionEntity, "OOLONG",mMemberAcionStatisticalMap,mChoiceMember,mMemberEntities);
                if(Integer.parseInt(memberAcionStatistical.getMemberEntity().getOwnGoal())!=100) {
                    TView tview = new TView(this, view);
                    tview.show();
                    mBtnOolong.setText(getString(R.string.wellarel_team_match_input_oolong) + memberAcionStatistical.getMemberEntity().getOwnGoal() + ")");
                }
                mMatchDataInputSaveDatabasePresenter.writeDataBase("OOLONG",mChoiceMember,mMatchHandDataDao);
                break;
            // Reached only when onClick is called with a view whose id is not one of the fifteen
            // handled above; nothing happens.
            default:
                break;
        }
    }

    /**
     * 新增一条可撤销的操作，并滚动到列表末尾
     */
    @Override
    public void addUndoAction(MatchHandDataEntity actionEntity) {
        // The new entry goes through the adapter's addActionEntity, not into mActionEntities
        // directly. The scroll target is then read from the size of mActionEntities.
        mActionUndoAdapter.addActionEntity(actionEntity);
        recycler_action_undo.smoothScrollToPosition(mActionEntities.size());
    }

    /**
     * The loading, result and error callbacks from CommonContract.View do nothing here, so this
     * screen shows no loading state or results through them.
     */
    @Override
    public void showLoading(int requestFlag) {

    }

    @Override
    public void hideLoading(int requestFlag) {

    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas, String codeMessage) {

    }

    @Override
    public void showError(int requestFlag, String string, String datas) {

    }
}
