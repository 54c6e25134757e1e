/*
 * Builds one team list per cup group from divider data passed in the launching intent, and reacts
 * to taps on a team row. onCreate inflates the layout, binds the views, and sets up the title bar.
 * It then reads a serialized list of CupDividerEntity from the intent extras, and only after that
 * builds the groups. initData copies each group's teams into ApplyEntity lists. Each list backs
 * its own CupGroupAdapter, and onItemClick reads the same lists again to find the tapped team's
 * id. One click listener serves all eight lists and tells them apart by the list's view id.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.divider;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.adapter.CupGroupAdapter;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.bean.ApplyEntity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.bean.CupDividerEntity;
import cn.wellarel.microteam.model.team.footballTeam.activity.MTTeamDetailActivity;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.view.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the groups of a cup that has already been divided, one list per group (A to H).
 */
public class MTCupAlreadyDividerActivity extends MTProgressDialogActivity implements AdapterView.OnItemClickListener{
    //    标题
    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    /**
     * Gets its text in initViews from a string resource.
     */
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_share)
    LinearLayout titleButtonShare;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;

    /**
     * Each group has a NoScrollListView inside a LinearLayout container. initData fills the list,
     * adds a header to it, and makes the container visible.
     */
    @Bind(R.id.listview_a)
    NoScrollListView listviewA;
    @Bind(R.id.group_a)
    LinearLayout groupA;
    @Bind(R.id.listview_b)
    NoScrollListView listviewB;
    @Bind(R.id.group_b)
    LinearLayout groupB;
    @Bind(R.id.listview_c)
    NoScrollListView listviewC;
    @Bind(R.id.group_c)
    LinearLayout groupC;
    @Bind(R.id.listview_d)
    NoScrollListView listviewD;
    @Bind(R.id.group_d)
    LinearLayout groupD;
    @Bind(R.id.listview_e)
    NoScrollListView listviewE;
    @Bind(R.id.group_e)
    LinearLayout groupE;
    @Bind(R.id.listview_f)
    NoScrollListView listviewF;
    @Bind(R.id.group_f)
    LinearLayout groupF;
    @Bind(R.id.listview_g)
    NoScrollListView listviewG;
    @Bind(R.id.group_g)
    LinearLayout groupG;
    @Bind(R.id.listview_h)
    NoScrollListView listviewH;
    @Bind(R.id.group_h)
    LinearLayout groupH;
    @Bind(R.id.sco_middle)
    ScrollView scoMiddle;
    /**
     * Team entries per group, built in initData from the divider data. A list stays null when the
     * data has fewer groups than its letter needs; with five groups, for example, listF to listH
     * are never created.
     */
    List<ApplyEntity> listA;
    List<ApplyEntity> listB;
    List<ApplyEntity> listC;
    List<ApplyEntity> listD;
    List<ApplyEntity> listE;
    List<ApplyEntity> listF;
    List<ApplyEntity> listG;
    List<ApplyEntity> listH;
    /**
     * One adapter per group, each built over the matching list field. Like the lists, an adapter
     * is created only for groups that initData reaches.
     */
    private CupGroupAdapter adapterA;
    private CupGroupAdapter adapterB;
    private CupGroupAdapter adapterC;
    private CupGroupAdapter adapterD;
    private CupGroupAdapter adapterE;
    private CupGroupAdapter adapterF;
    private CupGroupAdapter adapterG;
    private CupGroupAdapter adapterH;
    /**
     * Set to the activity itself in onCreate, before initData, which uses it for LayoutInflater
     * when building each list header.
     */
    private Context mContext;

    /**
     * One entry per group in order, entry 0 being group A and entry 7 group H. It comes from the
     * intent extra "object" and must be set before initData reads its size.
     */
    private List<CupDividerEntity> cupDividerEntities;

    /**
     * setContentView has to come before ButterKnife.bind, because bind looks up the views in the
     * content just set. getIntentData must run before initData, since initData reads
     * cupDividerEntities, which getIntentData assigns.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cupalreadydivier);
        ButterKnife.bind(this);
        mContext = this;
        initViews();
        getIntentData();
        initData();
    }

    // Each case falls through so that all groups up to the given count are filled in.
    private void initData() {
        // The group count picks the highest group built. With 3 groups, control enters case 3 and
        // fills C from entry 2, then falls into case 2 for B (entry 1) and case 1 for A (entry 0).
        // A count of 0, or one above 8, goes straight to default and builds no group.
        switch (cupDividerEntities.size()) {
            case 8:
                // Group H takes entry 7, the last of eight, and is built only when there are
                // exactly eight groups.
                listH = new ArrayList<ApplyEntity>();
                CupDividerEntity cupDividerEntity8 = cupDividerEntities.get(7);
                List<CupDividerEntity.GroupListBean> groupList8 = cupDividerEntity8.getGroupList();
                // Each GroupListBean is copied into a new ApplyEntity carrying the team name, id
                // and head image, the form CupGroupAdapter is built with. An empty group gives an
                // empty list whose header is still shown.
                for (int i = 0; i < groupList8.size(); i++) {
                    CupDividerEntity.GroupListBean groupListBean = groupList8.get(i);
                    ApplyEntity applyEntity = new ApplyEntity();
                    applyEntity.setTeamName(groupListBean.getTeamName());
                    applyEntity.setTeamId(groupListBean.getTeamId());
                    applyEntity.setTeamHeadImgUrl(groupListBean.getTeamHeadImg());
                    listH.add(applyEntity);
                }
                // ColorDrawable(0) is a fully transparent color, so rows show no highlight when
                // pressed.
                listviewH.setSelector(new ColorDrawable(0));
                // The activity is the single listener for all eight lists. A list gets this
                // listener only in the same case block that creates its list field.
                listviewH.setOnItemClickListener(this);
                adapterH = new CupGroupAdapter(this, listH);
                // The header is inflated without a parent, so the root's layout parameters are not
                // resolved against a container. Each list inflates its own header because one view
                // can belong to only one parent.
                View listHeadViewH = LayoutInflater.from(mContext).inflate(R.layout.listview_cupleague_header, null);
                TextView txtv_cupleague_titleH = (TextView) listHeadViewH.findViewById(R.id.txtv_cupleague_title);
                ImageView imgv_addgroupH = (ImageView) listHeadViewH.findViewById(R.id.imgv_addgroup);
                // INVISIBLE hides the add-group icon while keeping its space in the header layout.
                imgv_addgroupH.setVisibility(View.INVISIBLE);
                txtv_cupleague_titleH.setText(R.string.wellarel_leagueandcup_hteam);
                // The header is added before setAdapter; ListView on platform versions before 4.4
                // does not accept a header added after an adapter is set.
                listviewH.addHeaderView(listHeadViewH);
                // Only groups reached by the switch are made visible; the rest keep whatever
                // visibility the layout gives them.
                groupH.setVisibility(View.VISIBLE);
                listviewH.setAdapter(adapterH);
            // Entry point for seven groups, and reached by fall-through from case 8 otherwise.
            // Group G takes entry 6.
            case 7:
                listG = new ArrayList<ApplyEntity>();
                CupDividerEntity cupDividerEntity7 = cupDividerEntities.get(6);
                List<CupDividerEntity.GroupListBean> groupList7 = cupDividerEntity7.getGroupList();
                for (int i = 0; i < groupList7.size(); i++) {
                    CupDividerEntity.GroupListBean groupListBean = groupList7.get(i);
                    ApplyEntity applyEntity = new ApplyEntity();
                    applyEntity.setTeamName(groupListBean.getTeamName());
                    applyEntity.setTeamId(groupListBean.getTeamId());
                    applyEntity.setTeamHeadImgUrl(groupListBean.getTeamHeadImg());
                    listG.add(applyEntity);
                }
                listviewG.setSelector(new ColorDrawable(0));
                listviewG.setOnItemClickListener(this);
                adapterG = new CupGroupAdapter(this, listG);
                View listHeadViewG = LayoutInflater.from(mContext).inflate(R.layout.listview_cupleague_header, null);
                TextView txtv_cupleague_titleG = (TextView) listHeadViewG.findViewById(R.id.txtv_cupleague_title);
                ImageView imgv_addgroupG = (ImageView) listHeadViewG.findViewById(R.id.imgv_addgroup);
                imgv_addgroupG.setVisibility(View.INVISIBLE);
                txtv_cupleague_titleG.setText(R.string.wellarel_leagueandcup_gteam);
                listviewG.addHeaderView(listHeadViewG);
                groupG.setVisibility(View.VISIBLE);
                listviewG.setAdapter(adapterG);
            // Group F takes entry 5; it is built for any count from 6 to 8.
            case 6:
                listF = new ArrayList<ApplyEntity>();
                CupDividerEntity cupDividerEntity6 = cupDividerEntities.get(5);
                List<CupDividerEntity.GroupListBean> groupList6 = cupDividerEntity6.getGroupList();
                for (int i = 0; i < groupList6.size(); i++) {
                    CupDividerEntity.GroupListBean groupListBean = groupList6.get(i);
                    ApplyEntity applyEntity = new ApplyEntity();
                    applyEntity.setTeamName(groupListBean.getTeamName());
                    applyEntity.setTeamId(groupListBean.getTeamId());
                    applyEntity.setTeamHeadImgUrl(groupListBean.getTeamHeadImg());
                    listF.add(applyEntity);
                }
                listviewF.setSelector(new ColorDrawable(0));
                listviewF.setOnItemClickListener(this);
                adapterF = new CupGroupAdapter(this, listF);
                View listHeadViewF = LayoutInflater.from(mContext).inflate(R.layout.listview_cupleague_header, null);
                TextView txtv_cupleague_titleF = (TextView) listHeadViewF.findViewById(R.id.txtv_cupleague_title);
                ImageView imgv_addgroupF = (ImageView) listHeadViewF.findViewById(R.id.imgv_addgroup);
                imgv_addgroupF.setVisibility(View.INVISIBLE);
                txtv_cupleague_titleF.setText(R.string.wellarel_leagueandcup_fteam);
                listviewF.addHeaderView(listHeadViewF);
                groupF.setVisibility(View.VISIBLE);
                listviewF.setAdapter(adapterF);
            // Group E takes entry 4; it is built for any count from 5 to 8.
            case 5:
                listE = new ArrayList<ApplyEntity>();
                CupDividerEntity cupDividerEntity5 = cupDividerEntities.get(4);
                List<CupDividerEntity.GroupListBean> groupList5 = cupDividerEntity5.getGroupList();
                for (int i = 0; i < groupList5.size(); i++) {
                    CupDividerEntity.GroupListBean groupListBean = groupList5.get(i);
                    ApplyEntity applyEntity = new ApplyEntity();
                    applyEntity.setTeamName(groupListBean.getTeamName());
                    applyEntity.setTeamId(groupListBean.getTeamId());
                    applyEntity.setTeamHeadImgUrl(groupListBean.getTeamHeadImg());
                    listE.add(applyEntity);
                }
                listviewE.setSelector(new ColorDrawable(0));
                listviewE.setOnItemClickListener(this);
                adapterE = new CupGroupAdapter(this, listE);
                View listHeadViewE = LayoutInflater.from(mContext).inflate(R.layout.listview_cupleague_header, null);
                TextView txtv_cupleague_titleE = (TextView) listHeadViewE.findViewById(R.id.txtv_cupleague_title);
                ImageView imgv_addgroupE = (ImageView) listHeadViewE.findViewById(R.id.imgv_addgroup);
                imgv_addgroupE.setVisibility(View.INVISIBLE);
                txtv_cupleague_titleE.setText(R.string.wellarel_leagueandcup_eteam);
                listviewE.addHeaderView(listHeadViewE);
                groupE.setVisibility(View.VISIBLE);
                listviewE.setAdapter(adapterE);
            // Group D takes entry 3; four groups enter here and then build C, B and A below.
            case 4:
                listD = new ArrayList<ApplyEntity>();
                CupDividerEntity cupDividerEntity4 = cupDividerEntities.get(3);
                List<CupDividerEntity.GroupListBean> groupList4 = cupDividerEntity4.getGroupList();
                for (int i = 0; i < groupList4.size(); i++) {
                    CupDividerEntity.GroupListBean groupListBean = groupList4.get(i);
                    ApplyEntity applyEntity = new ApplyEntity();
                    applyEntity.setTeamName(groupListBean.getTeamName());
                    applyEntity.setTeamId(groupListBean.getTeamId());
                    applyEntity.setTeamHeadImgUrl(groupListBean.getTeamHeadImg());
                    listD.add(applyEntity);
                }
                listviewD.setSelector(new ColorDrawable(0));
                listviewD.setOnItemClickListener(this);
                adapterD = new CupGroupAdapter(this, listD);
                View listHeadViewD = LayoutInflater.from(mContext).inflate(R.layout.listview_cupleague_header, null);
                TextView txtv_cupleague_titleD = (TextView) listHeadViewD.findViewById(R.id.txtv_cupleague_title);
                ImageView imgv_addgroupD = (ImageView) listHeadViewD.findViewById(R.id.imgv_addgroup);
                imgv_addgroupD.setVisibility(View.INVISIBLE);
                txtv_cupleague_titleD.setText(R.string.wellarel_leagueandcup_dteam);
                listviewD.addHeaderView(listHeadViewD);
                groupD.setVisibility(View.VISIBLE);
                listviewD.setAdapter(adapterD);
            // Group C takes entry 2; it is built for any count from 3 to 8.
            case 3:
                listC = new ArrayList<ApplyEntity>();
                CupDividerEntity cupDividerEntity3 = cupDividerEntities.get(2);
                List<CupDividerEntity.GroupListBean> groupList3 = cupDividerEntity3.getGroupList();
                for (int i = 0; i < groupList3.size(); i++) {
                    CupDividerEntity.GroupListBean groupListBean = groupList3.get(i);
                    ApplyEntity applyEntity = new ApplyEntity();
                    applyEntity.setTeamName(groupListBean.getTeamName());
                    applyEntity.setTeamId(groupListBean.getTeamId());
                    applyEntity.setTeamHeadImgUrl(groupListBean.getTeamHeadImg());
                    listC.add(applyEntity);
                }
                listviewC.setSelector(new ColorDrawable(0));
                listviewC.setOnItemClickListener(this);
                adapterC = new CupGroupAdapter(this, listC);
                View listHeadViewC = LayoutInflater.from(mContext).inflate(R.layout.listview_cupleague_header, null);
                TextView txtv_cupleague_titleC = (TextView) listHeadViewC.findViewById(R.id.txtv_cupleague_title);
                ImageView imgv_addgroupC = (ImageView) listHeadViewC.findViewById(R.id.imgv_addgroup);
                imgv_addgroupC.setVisibility(View.INVISIBLE);
                txtv_cupleague_titleC.setText(R.string.wellarel_leagueandcup_cteam);
                listviewC.addHeaderView(listHeadViewC);
                groupC.setVisibility(View.VISIBLE);
                listviewC.setAdapter(adapterC);
            // Group B takes entry 1; two groups enter here and end with A.
            case 2:
                listB = new ArrayList<ApplyEntity>();
                CupDividerEntity cupDividerEntity2 = cupDividerEntities.get(1);
                List<CupDividerEntity.GroupListBean> groupList2 = cupDividerEntity2.getGroupList();
                for (int i = 0; i < groupList2.size(); i++) {
                    CupDividerEntity.GroupListBean groupListBean = groupList2.get(i);
                    ApplyEntity applyEntity = new ApplyEntity();
                    applyEntity.setTeamName(groupListBean.getTeamName());
                    applyEntity.setTeamId(groupListBean.getTeamId());
                    applyEntity.setTeamHeadImgUrl(groupListBean.getTeamHeadImg());
                    listB.add(applyEntity);
                }
                listviewB.setSelector(new ColorDrawable(0));
                listviewB.setOnItemClickListener(this);
                adapterB = new CupGroupAdapter(this, listB);
                View listHeadViewB = LayoutInflater.from(mContext).inflate(R.layout.listview_cupleague_header, null);
                TextView txtv_cupleague_titleB = (TextView) listHeadViewB.findViewById(R.id.txtv_cupleague_title);
                ImageView imgv_addgroupB = (ImageView) listHeadViewB.findViewById(R.id.imgv_addgroup);
                imgv_addgroupB.setVisibility(View.INVISIBLE);
                txtv_cupleague_titleB.setText(R.string.wellarel_leagueandcup_bteam);
                listviewB.addHeaderView(listHeadViewB);
                groupB.setVisibility(View.VISIBLE);
                listviewB.setAdapter(adapterB);
            // Group A takes entry 0. Every fall-through path ends in this block, so A is built for
            // any count from 1 to 8.
            case 1:
                listA = new ArrayList<ApplyEntity>();
                CupDividerEntity cupDividerEntity1 = cupDividerEntities.get(0);
                List<CupDividerEntity.GroupListBean> groupList1 = cupDividerEntity1.getGroupList();
                for (int i = 0; i < groupList1.size(); i++) {
                    CupDividerEntity.GroupListBean groupListBean = groupList1.get(i);
                    ApplyEntity applyEntity = new ApplyEntity();
                    applyEntity.setTeamName(groupListBean.getTeamName());
                    applyEntity.setTeamId(groupListBean.getTeamId());
                    applyEntity.setTeamHeadImgUrl(groupListBean.getTeamHeadImg());
                    listA.add(applyEntity);
                }
                listviewA.setSelector(new ColorDrawable(0));
                listviewA.setOnItemClickListener(this);
                adapterA = new CupGroupAdapter(this, listA);
                View listHeadViewA = LayoutInflater.from(mContext).inflate(R.layout.listview_cupleague_header, null);
                TextView txtv_cupleague_titleA = (TextView) listHeadViewA.findViewById(R.id.txtv_cupleague_title);
                ImageView imgv_addgroupA = (ImageView) listHeadViewA.findViewById(R.id.imgv_addgroup);
                imgv_addgroupA.setVisibility(View.INVISIBLE);
                txtv_cupleague_titleA.setText(R.string.wellarel_leagueandcup_ateam);
                listviewA.addHeaderView(listHeadViewA);
                groupA.setVisibility(View.VISIBLE);
                listviewA.setAdapter(adapterA);
            // Counts outside 1 to 8 come here directly and build nothing; after case 1 the break
            // simply ends the switch.
            default:
                break;
        }
    }

    /**
     * Sets only the title text and the back action. The share area and the title button are bound
     * but get no listener here.
     */
    private void initViews() {
        titleButtonName.setText(R.string.wellarel_leagueandcup_cup_divider_group);
        // Tapping the back area calls finish, which closes this activity.
        titleButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Reads the group list that the launching screen stored as a Serializable under the key
     * "object". The launching screen must supply this extra, because initData reads the list's
     * size right after this method.
     */
    private void getIntentData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The cast to List<CupDividerEntity> is unchecked, so the element type is only checked
            // when initData reads an element as a CupDividerEntity.
            cupDividerEntities = (List<CupDividerEntity>) bundle.getSerializable("object");
        }
    }

    // Positions are shifted by one because each list has a header view.
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int i, long l) {
        // Position 0 is the header row, so it is ignored. For example, tapping the third team of
        // group C gives i = 3, which reads listC.get(2).
        if (i < 1) {
            return;
        }
        // The id of the list that was tapped picks the group. Only lists set up in initData have
        // this listener, so the list field read in each branch has been created.
        switch (parent.getId()) {
            case R.id.listview_a:
                // Passes the team detail activity class, this context and the tapped team's id to
                // ActivityUtil.jumpActivityForLong. The branches below do the same for the other
                // groups' lists.
                ActivityUtil.jumpActivityForLong(MTTeamDetailActivity.class, mContext, listA.get(i - 1).getTeamId());
                break;
            case R.id.listview_b:
                ActivityUtil.jumpActivityForLong(MTTeamDetailActivity.class, mContext, listB.get(i - 1).getTeamId());
                break;
            case R.id.listview_c:
                ActivityUtil.jumpActivityForLong(MTTeamDetailActivity.class, mContext, listC.get(i - 1).getTeamId());
                break;
            case R.id.listview_d:
                ActivityUtil.jumpActivityForLong(MTTeamDetailActivity.class, mContext, listD.get(i - 1).getTeamId());
                break;
            case R.id.listview_e:
                ActivityUtil.jumpActivityForLong(MTTeamDetailActivity.class, mContext, listE.get(i - 1).getTeamId());
                break;
            case R.id.listview_f:
                ActivityUtil.jumpActivityForLong(MTTeamDetailActivity.class, mContext, listF.get(i - 1).getTeamId());
                break;
            case R.id.listview_g:
                ActivityUtil.jumpActivityForLong(MTTeamDetailActivity.class, mContext, listG.get(i - 1).getTeamId());
                break;
            case R.id.listview_h:
                ActivityUtil.jumpActivityForLong(MTTeamDetailActivity.class, mContext, listH.get(i - 1).getTeamId());
                break;
        }
    }
}
