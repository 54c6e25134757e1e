/*
 * Shows one round of a cup's group stage as a vertical list, where each group's matches follow a
 * header row naming the group. onCreate binds the views and wires the back button, then
 * initRecycler builds the list by calling getIntentData. getIntentData reads the round and the cup
 * object from the launching intent and queries the local cup database one group at a time. The
 * adapter tells header rows from match rows by their group text, and binds both team names and
 * badges on match rows. A tap on either team goes back through getIntentData to find that match's
 * group and load the group's teams; getIntentData also sets the database manager and cup fields,
 * so it must run before any tap is handled.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.counterpart;

import android.content.Context;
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
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.leagueAndCup.bean.LeagueCupListEntity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.bean.LeagueCupTeamsDivierEntity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.db.LeagueCupDbManager;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.view.glide.GlideRoundTransform;
import cn.wellarel.microteam.view.verticalrecyclerview.flexible.HorizontalDividerItemDecoration;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

//小组赛赛程对阵
public class MTCupCounterpartShowActivity extends MTProgressDialogActivity {
    /**
     * These three views are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @Bind(R.id.title_common_back)
    RelativeLayout titleCommonBack;
    @Bind(R.id.title_common_back_titlename)
    TextView titleCommonBackTitlename;
    @Bind(R.id.cupcounterpartshow_recycler)
    RecyclerView cupcounterpartshowRecycler;

    /**
     * Created in initRecycler with the list that getIntentData builds.
     */
    private CupCounterpartShowAdapter adapter;
    private Context mContext;
    /**
     * Not set in onCreate: getIntentData creates a new manager on every call, so this field is
     * null until initRecycler has run.
     */
    private LeagueCupDbManager leagueCupDbManager;
    /**
     * The cup passed in the "object" extra; its match id scopes every database query in this
     * class.
     */
    private LeagueCupListEntity leagueCupListEntity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cupcounterpartshow);
        // Binding has to come before initViews and initRecycler, because both use the bound views
        // straight away.
        ButterKnife.bind(this);
        // Must be set before initRecycler, because getIntentData's toast and the adapter's Glide
        // calls both use mContext.
        mContext = this;
        initViews();
        initData();
        // The list data is loaded here, inside initRecycler, and not in the empty initData.
        initRecycler();

    }

    private void initViews() {
        titleCommonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back area simply closes this screen.
                finish();
            }
        });

        titleCommonBackTitlename.setText(R.string.wellarel_leagueandcup_aganist_manager);
    }

    //获取当前主页传过来的比赛轮次信息
    private List<LeagueCupTeamsDivierEntity> getIntentData() {
        // A flat list in display order that mixes header entities with match entities.
        List<LeagueCupTeamsDivierEntity> mDatas = new ArrayList<>();
        leagueCupDbManager = new LeagueCupDbManager(this);
        // Both extras are read without checks, so the launching intent must carry them; a missing
        // round reads as 0.
        int round = getIntent().getExtras().getInt("ROUND");//当前的轮次
        leagueCupListEntity = (LeagueCupListEntity) getIntent().getExtras().getSerializable("object");//上个activity传递过来的对象
        //1.查询总共几组
        int totalGroup = leagueCupDbManager.queryTotalGroup(leagueCupListEntity.getMatchId());
        // finish() only schedules the close and the method carries on; with zero groups the loop
        // below never runs, so an empty list is returned.
        if (totalGroup==0){
            Toast.makeText(mContext, R.string.wellarel_leagueandcup_noaganistinfo, Toast.LENGTH_SHORT).show();
            finish();
        }

        //2.查询每组的赛程并赋值给datas
        for (int i = 1; i <= totalGroup; i++) {
            List<LeagueCupTeamsDivierEntity> LeagueCupTeamsDivierEntitys = leagueCupDbManager.queryByRound(round, i,
                    leagueCupListEntity.getMatchId());
            // Groups 1 to 8 get a header row labelled with their letter string, and only when they
            // have matches this round. Any group past 8 falls to default, so its matches are still
            // appended but with no header. For example, groups 1 and 2 with 2 and 0 matches give
            // [header A, match, match].
            switch (i) {
                case 1:
                    if (LeagueCupTeamsDivierEntitys.size() != 0) {
                        // A header entity has only its group label set; its other fields keep
                        // their defaults.
                        LeagueCupTeamsDivierEntity LeagueCupTeamsDivierEntityA = new LeagueCupTeamsDivierEntity();
                        LeagueCupTeamsDivierEntityA.setGroup(getString(R.string.wellarel_leagueandcup_ateam));
                        mDatas.add(LeagueCupTeamsDivierEntityA);
                    }
                    break;
                case 2:
                    if (LeagueCupTeamsDivierEntitys.size() != 0) {
                        LeagueCupTeamsDivierEntity LeagueCupTeamsDivierEntityB = new LeagueCupTeamsDivierEntity();
                        LeagueCupTeamsDivierEntityB.setGroup(getString(R.string.wellarel_leagueandcup_bteam));
                        mDatas.add(LeagueCupTeamsDivierEntityB);
                    }
                    break;
                case 3:
                    if (LeagueCupTeamsDivierEntitys.size() != 0) {
                        LeagueCupTeamsDivierEntity LeagueCupTeamsDivierEntityC = new LeagueCupTeamsDivierEntity();
                        LeagueCupTeamsDivierEntityC.setGroup(getString(R.string.wellarel_leagueandcup_cteam));
                        mDatas.add(LeagueCupTeamsDivierEntityC);
                    }
                    break;
                case 4:
                    if (LeagueCupTeamsDivierEntitys.size() != 0) {
                        LeagueCupTeamsDivierEntity LeagueCupTeamsDivierEntityD = new LeagueCupTeamsDivierEntity();
                        LeagueCupTeamsDivierEntityD.setGroup(getString(R.string.wellarel_leagueandcup_dteam));
                        mDatas.add(LeagueCupTeamsDivierEntityD);
                    }
                    break;
                case 5:
                    if (LeagueCupTeamsDivierEntitys.size() != 0) {
                        LeagueCupTeamsDivierEntity LeagueCupTeamsDivierEntityE = new LeagueCupTeamsDivierEntity();
                        LeagueCupTeamsDivierEntityE.setGroup(getString(R.string.wellarel_leagueandcup_eteam));
                        mDatas.add(LeagueCupTeamsDivierEntityE);
                    }
                    break;
                case 6:
                    if (LeagueCupTeamsDivierEntitys.size() != 0) {
                        LeagueCupTeamsDivierEntity LeagueCupTeamsDivierEntityF = new LeagueCupTeamsDivierEntity();
                        LeagueCupTeamsDivierEntityF.setGroup(getString(R.string.wellarel_leagueandcup_fteam));
                        mDatas.add(LeagueCupTeamsDivierEntityF);
                    }
                    break;
                case 7:
                    if (LeagueCupTeamsDivierEntitys.size() != 0) {
                        LeagueCupTeamsDivierEntity LeagueCupTeamsDivierEntityG = new LeagueCupTeamsDivierEntity();
                        LeagueCupTeamsDivierEntityG.setGroup(getString(R.string.wellarel_leagueandcup_gteam));
                        mDatas.add(LeagueCupTeamsDivierEntityG);
                    }
                    break;
                case 8:
                    if (LeagueCupTeamsDivierEntitys.size() != 0) {
                        LeagueCupTeamsDivierEntity LeagueCupTeamsDivierEntityH = new LeagueCupTeamsDivierEntity();
                        LeagueCupTeamsDivierEntityH.setGroup(getString(R.string.wellarel_leagueandcup_hteam));
                        mDatas.add(LeagueCupTeamsDivierEntityH);
                    }
                    break;
                default:

                    break;
            }
            // The matches follow their header, and an empty result adds nothing.
            mDatas.addAll(LeagueCupTeamsDivierEntitys);
        }
        return mDatas;
    }

    private void initData() {

    }

    private void initRecycler() {
        // 把RecyclerView关联一个LayoutManager，这样它就知道应该如何布局我们的条目；竖直线性布局
        LinearLayoutManager ll = new LinearLayoutManager(this);
        ll.setOrientation(LinearLayoutManager.VERTICAL);//默认竖直

        cupcounterpartshowRecycler.setLayoutManager(ll);
        // Java evaluates arguments left to right, so getIntentData runs first and sets
        // leagueCupDbManager before the field is passed in.
        adapter = new CupCounterpartShowAdapter(this, getIntentData(), leagueCupDbManager);
        // Draws a 0.5dp divider in the line colour under every row, the last row included.
        cupcounterpartshowRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).color
                (getResources().getColor(R.color.line))
                .sizeResId(R.dimen.distance0_5dp).showLastDivider().build());
        // 将Adapter关联RecyclerView
        cupcounterpartshowRecycler.setAdapter(adapter);

    }

    class CupCounterpartShowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
            View.OnClickListener {
        //定义两种类型的变量
        private static final int TYPE_GROUP = 0;
        private static final int TYPE_CONTENT = 1;
        //1、成员变量
        private Context context;
        private LeagueCupDbManager leagueCupDbManager;
        /**
         * This is the list returned by getIntentData, and adapter positions index into it
         * directly.
         */
        private List<LeagueCupTeamsDivierEntity> datas;

        //2、构造方法，传入数据
        public CupCounterpartShowAdapter(Context context, List<LeagueCupTeamsDivierEntity> datas, LeagueCupDbManager
                leagueCupDbManager) {
            this.context = context;
            this.datas = datas;
            this.leagueCupDbManager = leagueCupDbManager;
        }

        //3、判断是否是标题的条件
        private boolean isTitle(int position) {
            // A row counts as a header when its group text contains the group-title string. Header
            // labels must therefore contain that string, and every entry, match rows included,
            // needs a non-null group.
            return datas.get(position).getGroup().contains(getString(R.string.wellarel_leagueandcup_group_title));
        }

        //判断类型
        @Override
        public int getItemViewType(int position) {
            return isTitle(position) ? TYPE_GROUP : TYPE_CONTENT;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The holder stays null only for a view type other than the two declared, and
            // getItemViewType never returns one.
            RecyclerView.ViewHolder holder = null;
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            switch (viewType) {
                case TYPE_GROUP:
                    View viewTitle = layoutInflater.inflate(R.layout.item_cupcounterpartshowadapter_title, parent,
                            false);
                    holder = new GroupHolder(viewTitle);
                    break;
                case TYPE_CONTENT:
                    View viewContent = layoutInflater.inflate(R.layout.item_counterpartshowadapter_content, parent, false);
                    ContentHolder contentHolder = new ContentHolder(viewContent);
                    holder = contentHolder;
                    break;
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            switch (holder.getItemViewType()) {
                case TYPE_GROUP:
                    GroupHolder groupHolder = (GroupHolder) holder;
                    //1.展示标题
                    groupHolder.txtv_title.setText(datas.get(position).getGroup());
                    break;
                case TYPE_CONTENT:
                    ContentHolder contentHolder = (ContentHolder) holder;
                    //2.1展示对手1信息
                    contentHolder.A_team_txtv.setText(datas.get(position).getMyTeamName());
                    // Glide caches the badge on disk, shows the common badge image while loading,
                    // and rounds the image with GlideRoundTransform.
                    Glide.with(mContext).load(datas.get(position).getMyTeamImgv()).diskCacheStrategy(DiskCacheStrategy
                            .ALL)
                            .placeholder(R.drawable.picture_team_badge_common).bitmapTransform(new
                            GlideRoundTransform(mContext)).into(contentHolder.A_team_imgv);
                    // The adapter itself handles the click, and the tag carries the row position
                    // so onClick can find this row again.
                    contentHolder.btnll_A.setOnClickListener(this);
                    contentHolder.btnll_A.setTag(position);
                    //2.2展示对手2信息
                    contentHolder.B_team_txtv.setText(datas.get(position).getOppositeTeamName());
                    Glide.with(mContext).load(datas.get(position).getOppositeTeamImgv()).diskCacheStrategy
                            (DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.picture_team_badge_common).bitmapTransform(new
                            GlideRoundTransform(mContext)).into(contentHolder.B_team_imgv);
                    contentHolder.btnll_B.setOnClickListener(this);
                    contentHolder.btnll_B.setTag(position);

                    //2.3队徽Url和队id
                    contentHolder.imgAurl.setText(datas.get(position).getMyTeamImgv());
                    contentHolder.imgBurl.setText(datas.get(position).getOppositeTeamImgv());
                    contentHolder.teamIdA.setText(datas.get(position).getMyTeamsId() + "");
                    contentHolder.teamIdB.setText(datas.get(position).getOppositeTeamsId() + "");
                    break;
            }
        }


        @Override
        public int getItemCount() {
            return datas.size();
        }

        @Override
        public void onClick(View v) {
            // This is the position Integer stored in onBindViewHolder, unboxed here.
            final int pos = (int) v.getTag();
            // 关键是怎么拿到Viewholder；拿到Viewholder就能拿到Viewholder里面的imgA TxtvB等控件
            switch (v.getId()) {
                case R.id.btnll_A:
                    method(pos, R.id.A_team_imgv);
                    break;
                case R.id.btnll_B:
                    method(pos, R.id.B_team_imgv);
                    break;
            }
        }

        private void method(int pos, final int id) {
            // The holder of the tapped row; RecyclerView returns null for a position that is not
            // currently laid out.
            final ContentHolder viewHolder = (ContentHolder) cupcounterpartshowRecycler.findViewHolderForAdapterPosition
                    (pos);
            // The list is rebuilt from the database instead of reading datas, so pos matches only
            // while the stored data is the same as when the adapter was built. This call also
            // replaces leagueCupDbManager and leagueCupListEntity.
            final List<LeagueCupTeamsDivierEntity> intentData = getIntentData();
            final int groupNum = intentData.get(pos).getGroupNum();
            // Cases 1 to 8 each query that group's teams for this cup and pass them on with the
            // row, side and holder; any other number does nothing.
            switch (groupNum) {
                case 1:
                    final LinkedList<LeagueCupTeamsDivierEntity> aGroupTeamNames = leagueCupDbManager.queryByGroup(1,
                            leagueCupListEntity.getMatchId());
                    showDialogChange(pos, id, viewHolder, aGroupTeamNames);

                    break;
                case 2:
                    final LinkedList<LeagueCupTeamsDivierEntity> bGroupTeamNames = leagueCupDbManager.queryByGroup(2,
                            leagueCupListEntity.getMatchId());
                    showDialogChange(pos, id, viewHolder, bGroupTeamNames);

                    break;
                case 3:
                    final LinkedList<LeagueCupTeamsDivierEntity> cGroupTeamNames = leagueCupDbManager.queryByGroup(3,
                            leagueCupListEntity.getMatchId());
                    showDialogChange(pos, id, viewHolder, cGroupTeamNames);

                    break;
                case 4:
                    final LinkedList<LeagueCupTeamsDivierEntity> dGroupTeamNames = leagueCupDbManager.queryByGroup(4,
                            leagueCupListEntity.getMatchId());
                    showDialogChange(pos, id, viewHolder, dGroupTeamNames);
                    break;
                case 5:
                    final LinkedList<LeagueCupTeamsDivierEntity> eGroupTeamNames = leagueCupDbManager.queryByGroup(5,
                            leagueCupListEntity.getMatchId());
                    showDialogChange(pos, id, viewHolder, eGroupTeamNames);
                    break;
                case 6:
                    final LinkedList<LeagueCupTeamsDivierEntity> fGroupTeamNames = leagueCupDbManager.queryByGroup(6,
                            leagueCupListEntity.getMatchId());
                    showDialogChange(pos, id, viewHolder, fGroupTeamNames);
                    break;
                case 7:
                    final LinkedList<LeagueCupTeamsDivierEntity> gGroupTeamNames = leagueCupDbManager.queryByGroup(7,
                            leagueCupListEntity.getMatchId());
                    showDialogChange(pos, id, viewHolder, gGroupTeamNames);
                    break;
                case 8:
                    final LinkedList<LeagueCupTeamsDivierEntity> hGroupTeamNames = leagueCupDbManager.queryByGroup(8,
                            leagueCupListEntity.getMatchId());
                    showDialogChange(pos, id, viewHolder, hGroupTeamNames);
                    break;
            }
        }

        private void showDialogChange(int pos, int id, final ContentHolder viewHolder, final List<LeagueCupTeamsDivierEntity>
                changeDatas) {
        }

        /**
         * Looks up every view of a match row once, when the holder is created, so binding does no
         * further lookups.
         */
        class ContentHolder extends RecyclerView.ViewHolder {
            ImageView A_team_imgv;
            ImageView B_team_imgv;
            TextView A_team_txtv;
            TextView B_team_txtv;
            TextView leaguecup_game_day_txtv;
            TextView leaguecup_game_location_txtv;
            TextView match_state;
            LinearLayout btnll_B;
            LinearLayout btnll_A;
            /**
             * These text views hold the team ids and badge URLs written in onBindViewHolder.
             */
            TextView teamIdA;
            TextView teamIdB;
            TextView imgAurl;
            TextView imgBurl;

            public ContentHolder(View itemView) {
                super(itemView);
                A_team_imgv = (ImageView) itemView.findViewById(R.id.A_team_imgv);
                B_team_imgv = (ImageView) itemView.findViewById(R.id.B_team_imgv);
                A_team_txtv = (TextView) itemView.findViewById(R.id.A_team_txtv);
                B_team_txtv = (TextView) itemView.findViewById(R.id.B_team_txtv);
                leaguecup_game_day_txtv = (TextView) itemView.findViewById(R.id.leaguecup_game_day_txtv);
                leaguecup_game_location_txtv = (TextView) itemView.findViewById(R.id.leaguecup_game_location_txtv);
                match_state = (TextView) itemView.findViewById(R.id.match_state);
                btnll_B = (LinearLayout) itemView.findViewById(R.id.btnll_B);
                btnll_A = (LinearLayout) itemView.findViewById(R.id.btnll_A);
                teamIdA = (TextView) itemView.findViewById(R.id.teamIdA);
                teamIdB = (TextView) itemView.findViewById(R.id.teamIdB);
                imgAurl = (TextView) itemView.findViewById(R.id.imgAurl);
                imgBurl = (TextView) itemView.findViewById(R.id.imgBurl);
            }
        }

        /**
         * Holds the views of a group header row, whose title text is set in onBindViewHolder.
         */
        class GroupHolder extends RecyclerView.ViewHolder {
            TextView txtv_title;
            LinearLayout cupleagueTag;

            public GroupHolder(View itemView) {
                super(itemView);
                txtv_title = (TextView) itemView.findViewById(R.id.txtv_cupcounterpartshowadapter_title);
                cupleagueTag = (LinearLayout) itemView.findViewById(R.id.cupleagueTag);
            }
        }
    }

}
