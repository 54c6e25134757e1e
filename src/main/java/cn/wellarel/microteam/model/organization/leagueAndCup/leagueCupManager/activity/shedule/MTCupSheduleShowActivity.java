/*
 * Shows a cup's schedule as one vertical list in which header rows and match rows sit in the same
 * list. The caller's intent supplies every match and the cup. initData turns the flat match list
 * into sections, each a header entry followed by its matches, and the inner adapter picks a row
 * type for each entry and binds it. Tapping a match row opens MTSheduleCompetitionActivity with
 * that row's position. onActivityResult later writes the returned time and place back into the
 * same entry and redraws the list.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.shedule;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.sportevent.common.MyRecylerViewItemListener;
import cn.wellarel.microteam.model.organization.leagueAndCup.bean.LeagueCupListEntity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.bean.LeagueCupVsEntity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.bean.PublishMatchInfo;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.db.LeagueCupDbManager;
import cn.wellarel.microteam.utils.DateTools;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.view.glide.GlideRoundTransform;
import cn.wellarel.microteam.view.verticalrecyclerview.flexible.HorizontalDividerItemDecoration;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MTCupSheduleShowActivity extends MTProgressDialogActivity{

    private static final String TAG = "MTCupSheduleShowActivity";
    @Bind(R.id.title_common_back)
    RelativeLayout titleCommonBack;
    @Bind(R.id.title_common_back_titlename)
    TextView titleCommonBackTitlename;
    @Bind(R.id.cupcounterpartshow_recycler)
    RecyclerView cupcounterpartshowRecycler;

    private CupCounterpartShowAdapter adapter;
    private List<LeagueCupVsEntity> totalDatas;  //所有的比分
    private List<LeagueCupVsEntity> datas;   //分组以后的比分
    private LeagueCupListEntity leagueCupListEntity;
    private LeagueCupDbManager leagueCupDbManager;
    private int round;
    /**
     * The activity itself, kept so that the anonymous listeners and the DateTools call in the
     * adapter can reach a Context.
     */
    private Context mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cupsheduleshow);
        ButterKnife.bind(this);

        mContext = this;

        // The order matters: initData reads the totalDatas that getIntentData sets, and
        // initRecycler hands the datas built by initData to the adapter.
        initViews();
        getIntentData();
        initData();
        initRecycler();
    }

    private void initViews() {
        titleCommonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleCommonBackTitlename.setText(R.string.wellarel_leagueandcup_schedule_manager);
    }
    /**
     * Reads the match list from the extra "object" and the cup from "object1". When the intent has
     * no extras, both fields stay null.
     */
    private void getIntentData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            totalDatas = (List<LeagueCupVsEntity>) getIntent().getSerializableExtra("object");
            leagueCupListEntity = (LeagueCupListEntity) getIntent().getSerializableExtra("object1");
        }
    }
    /**
     * Flattens totalDatas into datas as header entries, each followed by its matches. The first
     * entry's contestRound alone decides the layout for the whole list. For example, contest
     * groups [2, 1, 2] with round 1 give: header, the group-1 match, header, then both group-2
     * matches in input order.
     */
    private void initData() {
        datas = new ArrayList<>();
        // With no matches, datas stays empty and the list shows no rows.
        if (totalDatas.size() == 0 )return;//赛事判空
        //先获得最大分组号
        int contestGroupMax = totalDatas.get(0).getContestGroup();
        int contestGroup;
        for (int i = 0;i < totalDatas.size();i++){
            LeagueCupVsEntity leagueCupVsEntity = totalDatas.get(i);
            contestGroup = leagueCupVsEntity.getContestGroup();
            if (contestGroupMax < contestGroup){
                contestGroupMax = contestGroup;
            }
        }

        //按轮次区分：小于100为分组赛，否则为淘汰赛
        int contestRound = totalDatas.get(0).getContestRound();
        LeagueCupVsEntity leagueCupVsEntity;
        List<LeagueCupVsEntity> teamsInfoAll;
        if (contestRound < 100){//分组赛

            MyLog.e(TAG+"contestGroupMax:"+contestGroupMax);
            // Headers are new entities that carry only a group label. The adapter tells them apart
            // from matches by that label alone.
            for (int i = 1;i <= contestGroupMax;i++){
                leagueCupVsEntity = new LeagueCupVsEntity();
                // Groups 1 to 8 have their own labels; later groups are shown by number.
                switch (i){
                    case 1:
                        leagueCupVsEntity.setGroup(getString(R.string.wellarel_leagueandcup_ateam));
                        break;
                    case 2:
                        leagueCupVsEntity.setGroup(getString(R.string.wellarel_leagueandcup_bteam));
                        break;
                    case 3:
                        leagueCupVsEntity.setGroup(getString(R.string.wellarel_leagueandcup_cteam));
                        break;
                    case 4:
                        leagueCupVsEntity.setGroup(getString(R.string.wellarel_leagueandcup_dteam));
                        break;
                    case 5:
                        leagueCupVsEntity.setGroup(getString(R.string.wellarel_leagueandcup_eteam));
                        break;
                    case 6:
                        leagueCupVsEntity.setGroup(getString(R.string.wellarel_leagueandcup_fteam));
                        break;
                    case 7:
                        leagueCupVsEntity.setGroup(getString(R.string.wellarel_leagueandcup_gteam));
                        break;
                    case 8:
                        leagueCupVsEntity.setGroup(getString(R.string.wellarel_leagueandcup_hteam));
                        break;
                    default:
                        leagueCupVsEntity.setGroup(i + getString(R.string.wellarel_leagueandcup_group_title));
                        break;
                }
                datas.add(leagueCupVsEntity);
                //每组的数据
                teamsInfoAll = new ArrayList<>();
                // Each section rescans the whole list, so sections come out in group order while
                // matches keep their input order within a group.
                for (int j = 0;j < totalDatas.size(); j++) {
                    LeagueCupVsEntity totalEntity = totalDatas.get(j);
                    int contestGroup1 = totalEntity.getContestGroup();
                    if (i == contestGroup1){
                        teamsInfoAll.add(totalEntity);
                    }
                }
                datas.addAll(teamsInfoAll);
            }
        }else {

            leagueCupVsEntity = new LeagueCupVsEntity();
            // Round codes 100 to 103 map to four stage names. Any other code of 100 or more falls
            // back to the first group label.
            if (contestRound == 100){
                leagueCupVsEntity.setGroup(getString(R.string.wellarel_leagueandcup_1_8final));
            }else if (contestRound == 101){
                leagueCupVsEntity.setGroup(getString(R.string.wellarel_leagueandcup_1_4final));
            }else if (contestRound == 102){
                leagueCupVsEntity.setGroup(getString(R.string.wellarel_leagueandcup_semifinals));
            }else if (contestRound == 103){
                leagueCupVsEntity.setGroup(getString(R.string.wellarel_leagueandcup_finals));
            }else {
                leagueCupVsEntity.setGroup(getString(R.string.wellarel_leagueandcup_ateam));
            }
            datas.add(leagueCupVsEntity);
            //每组的数据
            teamsInfoAll = new ArrayList<>();
            // In this branch every match goes under the single header without filtering, in input
            // order.
            for (int j = 0;j < totalDatas.size(); j++) {
                LeagueCupVsEntity totalEntity = totalDatas.get(j);
                teamsInfoAll.add(totalEntity);
            }
            datas.addAll(teamsInfoAll);
        }
    }
    /**
     * Sets up a vertical list with a thin divider after every row, the last one included, and
     * sends row taps to the editor.
     */
    private void initRecycler() {
        LinearLayoutManager ll = new LinearLayoutManager(this);
        ll.setOrientation(LinearLayoutManager.VERTICAL);
        cupcounterpartshowRecycler.setLayoutManager(ll);
        adapter = new CupCounterpartShowAdapter(this,datas,leagueCupDbManager);
        cupcounterpartshowRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(getResources().getColor(R.color.line))
                .sizeResId(R.dimen.distance0_5dp)
                .showLastDivider()
                .build());

        cupcounterpartshowRecycler.setAdapter(adapter);
        // Only content rows (TYPE_CONTENT) open the editor. The row position travels as "attribute"
        // and comes back in onActivityResult to find the same entry, so datas must not be
        // reordered while the editor is open.
        adapter.setItemListener(new MyRecylerViewItemListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext,MTSheduleCompetitionActivity.class);
                Bundle bundle = new Bundle();
                // The row type is read again from the adapter for this position, so a header
                // position puts no extras and starts nothing.
                final int itemViewType = adapter.getItemViewType(position);
                switch (itemViewType){
                    case CupCounterpartShowAdapter.TYPE_CONTENT:
                        bundle.putSerializable("object",(Serializable)datas.get(position));
                        bundle.putSerializable("object1",leagueCupListEntity);
                        bundle.putSerializable("attribute",position);
                        bundle.putString("attribute01","cup");
                        intent.putExtras(bundle);
                        // Request code 1 is not checked on return; onActivityResult reacts to
                        // result code 5 only.
                        startActivityForResult(intent,1);
                        break;
                }
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 5){
            PublishMatchInfo publishMatchInfo = (PublishMatchInfo) data.getExtras().getSerializable("object");
            int adapterPosition = data.getExtras().getInt("attribute");
            LeagueCupVsEntity leagueCupVsEntity1 = datas.get(adapterPosition);
            long matchTime = publishMatchInfo.getMatchTime();
            String getlongtoyyymmdd = DateTools.getlongtoyyymmdd(matchTime);
            DateTools.getLongTommddhhmm(matchTime, mContext);
            DateTools.getLonghhmmplus2(matchTime);
            leagueCupVsEntity1.setMatchTime(getlongtoyyymmdd);
            leagueCupVsEntity1.setDetailLocation(publishMatchInfo.getPlayGround());
            // The adapter holds the same list object as the activity, so the edited entity is
            // already in place and a full refresh is enough to show it.
            cupcounterpartshowRecycler.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Renders datas with two row types. Header rows show a group label. Match rows show both teams
     * with their badges, the place and the time, and pass taps to the listener set through
     * setItemListener.
     */
    class CupCounterpartShowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
        private static final int TYPE_GROUP = 0;
        private static final int TYPE_CONTENT = 1;
        private Context context;
        private List<LeagueCupVsEntity> datas;
        private LeagueCupDbManager leagueCupDbManager;
        private MyRecylerViewItemListener listener;

        public void setItemListener(MyRecylerViewItemListener listener) {
            this.listener = listener;
        }
        public CupCounterpartShowAdapter(Context context, List<LeagueCupVsEntity> datas, LeagueCupDbManager leagueCupDbManager) {
            this.context = context;
            this.datas = datas;
            this.leagueCupDbManager = leagueCupDbManager;
        }
        private boolean isTitle(int position) {
            // A row counts as a header when its group label contains either the group title string
            // or the match title string. Match entities must therefore not carry such text in
            // getGroup, and getGroup must return a non-null label for every row because contains
            // is called on it.
            return datas.get(position).getGroup().contains(getString(R.string.wellarel_leagueandcup_group_title)) || datas.get(position).getGroup().contains(getString(R.string.wellarel_leagueandcup_match_title));
        }
        @Override
        public int getItemViewType(int position) {
            return isTitle(position) ? TYPE_GROUP : TYPE_CONTENT;
        }
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            // holder would stay null for any view type other than the two declared ones, but
            // getItemViewType only ever returns those two.
            RecyclerView.ViewHolder holder = null;
            switch (viewType){
                case TYPE_GROUP:
                    View viewTitle =   layoutInflater.inflate(R.layout.item_cupcounterpartshowadapter_title, null);
                    holder = new GroupHolder(viewTitle);
                    break;
                case TYPE_CONTENT:
                    View viewContent =   layoutInflater.inflate(R.layout.item_cupsheduleshowdapter_content, null);
                    holder = new ContentHolder(viewContent);
                    break;
            }
            return holder;
        }
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // The holder's own view type selects the branch, matching the type that
            // getItemViewType reported for this position when the holder was created.
            switch (holder.getItemViewType()){
                case TYPE_GROUP:
                    GroupHolder groupHolder = (GroupHolder) holder;
                    groupHolder.txtv_title.setText(datas.get(position).getGroup());
                    break;
                case TYPE_CONTENT:
                    final ContentHolder contentHolder = (ContentHolder) holder;
                    //主场球队名
                    contentHolder.A_team_txtv.setText(datas.get(position).getHostTeamName());
                    // Both team badges load through Glide with full disk caching, the common badge
                    // image as the placeholder and a rounded transform.
                    Glide.with(context).load(datas.get(position).getHostTeamHeadImg()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.picture_team_badge_common).bitmapTransform(new GlideRoundTransform(context)).into(contentHolder.A_team_imgv);//球队头像
                    //客场球队名
                    contentHolder.B_team_txtv.setText(datas.get(position).getOppTeamName());
                    Glide.with(context).load(datas.get(position).getOppTeamHeadImg()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.picture_team_badge_common).bitmapTransform(new GlideRoundTransform(context)).into(contentHolder.B_team_imgv);//球队头像
                    //比赛地点
                    if (TUtil.isNull(datas.get(position).getDetailLocation())){
                        contentHolder.leaguecup_game_location_txtv.setText(R.string.wellarel_leagueandcup_no_setting);
                    }else {
                        contentHolder.leaguecup_game_location_txtv.setText(datas.get(position).getDetailLocation());
                    }
                    //比赛时间
                    if (TUtil.isNull(datas.get(position).getMatchTime())){
                        contentHolder.leaguecup_game_day_txtv.setText(R.string.wellarel_leagueandcup_no_setting);
                    }else {
                        // The time line joins two DateTools renderings of the stored matchTime
                        // string with a hyphen between them.
                        String strTime_yyyyyearmmmonthtomd = DateTools.getStrTime_yyyyyearmmmonthtomd(datas.get(position).getMatchTime(),mContext);
                        String strTime_yyyyyearmmmonthlus2 = DateTools.getStrTime_yyyyyearmmmonthlus2(datas.get(position).getMatchTime());
                        contentHolder.leaguecup_game_day_txtv.setText(strTime_yyyyyearmmmonthtomd + "-" + strTime_yyyyyearmmmonthlus2);
                    }
                    // Only the inner layout is clickable, not the whole row. The position is the
                    // one captured at bind time. The listener is looked up at click time, so one
                    // set after binding still receives clicks, and with none set the tap is
                    // ignored.
                    contentHolder.btn_ll_sheduleshowadapter.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null){
                                listener.onItemClick(v,position);
                            }
                        }
                    });
                    break;
                default:
                    break;
            }
        }
        @Override
        public int getItemCount() {
            return datas.size();
        }
        class GroupHolder extends RecyclerView.ViewHolder{
            /**
             * The single label of a header row.
             */
            TextView txtv_title;
            public GroupHolder(View itemView) {
                super(itemView);
                txtv_title = (TextView) itemView.findViewById(R.id.txtv_cupcounterpartshowadapter_title);
            }
        }
        class ContentHolder extends RecyclerView.ViewHolder{
            ImageView A_team_imgv;//主场球队
            ImageView B_team_imgv;//客场球队
            TextView A_team_txtv;
            TextView B_team_txtv;
            TextView  leaguecup_game_day_txtv;//比赛日
            TextView  leaguecup_game_location_txtv;//比赛地点
            /**
             * The tappable area of a match row; the adapter attaches the click listener here.
             */
            LinearLayout btn_ll_sheduleshowadapter;

            public ContentHolder(View itemView) {
                super(itemView);
                A_team_imgv = (ImageView) itemView.findViewById(R.id.A_team_imgv);
                B_team_imgv = (ImageView) itemView.findViewById(R.id.B_team_imgv);
                A_team_txtv = (TextView) itemView.findViewById(R.id.A_team_txtv);
                B_team_txtv = (TextView) itemView.findViewById(R.id.B_team_txtv);
                leaguecup_game_day_txtv = (TextView) itemView.findViewById(R.id.team_game_time);
                leaguecup_game_location_txtv = (TextView) itemView.findViewById(R.id.team_game_location);
                btn_ll_sheduleshowadapter = (LinearLayout) itemView.findViewById(R.id.btn_ll_sheduleshowadapter);
            }
        }
    }
}
