/*
 * Shows the pairings of one round of a league or cup as a list: a header row naming the round,
 * followed by the matchups read from the local database. onCreate binds the views, wires the back
 * button and creates the database manager before building the list, because building it needs both
 * that manager and the intent extras ROUND and object. The inner adapter chooses a header or
 * matchup layout for each row from the row's group text, and fills matchup rows with both teams'
 * names, badges and ids. Tapping either team area passes the row position and that side's badge id
 * to method, which rebuilds the matchup list and hands it on to showDialogChange.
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
import java.util.List;

public class MTLeagueCounterpartShowActivity extends MTProgressDialogActivity {

    @Bind(R.id.title_common_back)
    RelativeLayout titleCommonBack;
    @Bind(R.id.title_common_back_titlename)
    TextView titleCommonBackTitlename;
    @Bind(R.id.leaguecounterpartshow_recycler)
    RecyclerView leaguecounterpartshowRecycler;

    private Context mContext;
    private LeagueCupDbManager leagueCupDbManager;
    private LeagueCounterpartShowAdapter adapter;
    /**
     * Assigned from the object extra each time getIntentData runs; only its match id is read here.
     */
    private LeagueCupListEntity leagueCupListEntity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leaguecounterpartshow);
        ButterKnife.bind(this);
        mContext = MTLeagueCounterpartShowActivity.this;
        // initData must run before initRecycler, because initRecycler calls getIntentData, which
        // queries through leagueCupDbManager; if the order were swapped, that field would still be
        // null.
        initViews();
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
        titleCommonBackTitlename.setText(R.string.wellarel_leagueandcup_aganist_manager);
    }

    private void initData() {
        leagueCupDbManager = new LeagueCupDbManager(MTLeagueCounterpartShowActivity.this);
    }

    /**
     * Row 0 is a header entity whose only set value is its group text, followed by every matchup
     * the database returns for this round and match id. getExtras() must be non-null and carry
     * both extras. For ROUND 3 the header text is the first-string resource, then 3, then the
     * round-string resource, and isTitle later relies on that round string to recognise the
     * header.
     */
    private List<LeagueCupTeamsDivierEntity> getIntentData() {
        List<LeagueCupTeamsDivierEntity> mDatas = new ArrayList<LeagueCupTeamsDivierEntity>();
        int round = getIntent().getExtras().getInt("ROUND");
        leagueCupListEntity = (LeagueCupListEntity) getIntent().getExtras().getSerializable("object");
        LeagueCupTeamsDivierEntity leagueCupTeamsDivierEntity = new LeagueCupTeamsDivierEntity();
        leagueCupTeamsDivierEntity.setGroup(getString(R.string.wellarel_leagueandcup_the_first) + round + getString(R.string.wellarel_leagueandcup_the_round));
        mDatas.add(leagueCupTeamsDivierEntity);
        // The arguments are the round from the intent, the fixed value 1, and the match id of the
        // entity passed in the object extra.
        List<LeagueCupTeamsDivierEntity> teamDividerGames = leagueCupDbManager.queryByRound(round, 1, leagueCupListEntity.getMatchId());
        mDatas.addAll(teamDividerGames);
        return mDatas;
    }

    private void initRecycler() {
        // Vertical list with a thin line-coloured divider under every row, including the last one
        // because of showLastDivider.
        LinearLayoutManager ll = new LinearLayoutManager(this);
        ll.setOrientation(LinearLayoutManager.VERTICAL);
        leaguecounterpartshowRecycler.setLayoutManager(ll);
        leaguecounterpartshowRecycler.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this)
                        .color(getResources().getColor(R.color.line))
                        .sizeResId(R.dimen.distance0_5dp)
                        .showLastDivider()
                        .build());
        adapter = new LeagueCounterpartShowAdapter(MTLeagueCounterpartShowActivity.this, getIntentData());
        leaguecounterpartshowRecycler.setAdapter(adapter);
    }

    /**
     * Also acts as the click listener for both team areas of every matchup row, and recovers the
     * row position from the clicked view's tag.
     */
    class LeagueCounterpartShowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

        private List<LeagueCupTeamsDivierEntity> datas;

        // 两种布局
        private static final int TYPE_GROUP = 0;// group布局
        private static final int TYPE_CONTENT = 1;// 内容布局

        /**
         * The context argument is not stored, since the Glide calls use the activity's mContext;
         * the list is kept by reference, not copied.
         */
        public LeagueCounterpartShowAdapter(Context context, List<LeagueCupTeamsDivierEntity> mDatas) {
            datas = mDatas;
        }

        // 是否是title
        private boolean isTitle(int position) {
            // A row counts as a header when its group text contains the round suffix string, which
            // the header built in getIntentData always does; database rows are drawn as matchups
            // only while their group text lacks it.
            return datas.get(position).getGroup().contains(getString(R.string.wellarel_leagueandcup_the_round));

        }

        @Override
        public int getItemViewType(int position) {
            return isTitle(position) ? TYPE_GROUP : TYPE_CONTENT;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {//ViewHolder采用view参数的构造函数
            RecyclerView.ViewHolder holder = null;
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            // Only the two declared types can arrive, since getItemViewType returns nothing else;
            // each layout is inflated against parent without being attached, which is what
            // RecyclerView expects.
            switch (viewType) {
                case TYPE_GROUP: {
                    View viewTitle = layoutInflater.inflate(R.layout.item_cupcounterpartshowadapter_title, parent, false);
                    holder = new GroupHolder(viewTitle);
                }
                break;
                case TYPE_CONTENT: {
                    View viewContent = layoutInflater.inflate(R.layout.item_counterpartshowadapter_content, parent, false);
                    ContentHolder viewHolder = new ContentHolder(viewContent);
                    holder = viewHolder;
                }
                break;
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The holder's type is the one getItemViewType chose for this position, so each cast
            // matches the holder that onCreateViewHolder built.
            switch (holder.getItemViewType()) {
                case TYPE_GROUP: {
                    GroupHolder groupHolder = (GroupHolder) holder;
                    groupHolder.txtv_title.setText(datas.get(position).getGroup());
                    break;
                }
                case TYPE_CONTENT: {
                    ContentHolder contentHolder = (ContentHolder) holder;
                    //给控件赋值
                    contentHolder.A_team_txtv.setText(datas.get(position).getMyTeamName());
                    // Each badge is loaded from the stored image value, cached on disk in full,
                    // shown with the common team badge as a placeholder, and rounded by
                    // GlideRoundTransform.
                    Glide.with(mContext)
                            .load(datas.get(position).getMyTeamImgv())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.picture_team_badge_common)
                            .bitmapTransform(new GlideRoundTransform(mContext))
                            .into(contentHolder.A_team_imgv);
                    contentHolder.btnll_A.setOnClickListener(this);
                    // The tag is set again on every bind, so a recycled holder reports the
                    // position it shows now rather than the one it first showed.
                    contentHolder.btnll_A.setTag(position);
                    contentHolder.B_team_txtv.setText(datas.get(position).getOppositeTeamName());
                    Glide.with(mContext)
                            .load(datas.get(position).getOppositeTeamImgv())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.picture_team_badge_common)
                            .bitmapTransform(new GlideRoundTransform(mContext))
                            .into(contentHolder.B_team_imgv);
                    contentHolder.btnll_B.setOnClickListener(this);
                    contentHolder.btnll_B.setTag(position);
                    // Copies both image values and both team ids into text views of the row, so
                    // they can later be read back from the row's views; each id becomes text by
                    // concatenation with an empty string.
                    contentHolder.imgAurl.setText(datas.get(position).getMyTeamImgv());
                    contentHolder.imgBurl.setText(datas.get(position).getOppositeTeamImgv());
                    contentHolder.teamIdA.setText("" + datas.get(position).getMyTeamsId());
                    contentHolder.teamIdB.setText("" + datas.get(position).getOppositeTeamsId());
                }
                break;
            }
        }

        @Override
        public int getItemCount() {
            return datas.size();
        }

        //该方法适用的view  控件数 （显示内容的）
        class ContentHolder extends RecyclerView.ViewHolder {

            TextView match_state;//比赛状态
            ImageView A_team_imgv;//A队头像
            TextView A_team_txtv;//A队队名
            ImageView B_team_imgv;//B队头像
            TextView B_team_txtv;//B队队名
            TextView leaguecup_game_day_txtv;
            TextView leaguecup_game_location_txtv;
            LinearLayout btnll_B;
            LinearLayout btnll_A;
            TextView teamIdA;
            TextView teamIdB;
            TextView imgAurl;
            TextView imgBurl;

            public ContentHolder(View itemView) {//加载控件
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

        //定义GroupHolder
        class GroupHolder extends RecyclerView.ViewHolder {
            TextView txtv_title;
            LinearLayout cupleagueTag;

            public GroupHolder(View itemView) {
                super(itemView);
                txtv_title = (TextView) itemView.findViewById(R.id.txtv_cupcounterpartshowadapter_title);
                cupleagueTag = (LinearLayout) itemView.findViewById(R.id.cupleagueTag);
            }
        }

        @Override
        public void onClick(View v) {
            // The tag set in onBindViewHolder is an Integer, so the cast unboxes it to the adapter
            // position; the view id tells which team area was tapped and picks that side's badge
            // id.
            int pos = (int) v.getTag();
            switch (v.getId()) {
                case R.id.btnll_A:
                    method(pos, R.id.A_team_imgv);
                    break;
                case R.id.btnll_B:
                    method(pos, R.id.B_team_imgv);
                    break;
            }
        }

        /**
         * Finds the holder currently showing pos, then calls getIntentData again, which re-reads
         * the extras and queries the database afresh instead of reusing datas. The loop starts at
         * 1 to drop the header row and keep only matchups; for a round with 4 matchups, the
         * 5-entry list yields 4.
         */
        private void method(int pos, int id) {
            ContentHolder viewHolder = (ContentHolder) leaguecounterpartshowRecycler.findViewHolderForAdapterPosition(pos);
            List<LeagueCupTeamsDivierEntity> intentData = getIntentData();
            List<LeagueCupTeamsDivierEntity> hGroupTeamNames = new ArrayList<LeagueCupTeamsDivierEntity>();
            for (int i = 1; i < intentData.size(); i++) {
                hGroupTeamNames.add(intentData.get(i));
            }
            showDialogChange(pos, id, viewHolder, hGroupTeamNames);

        }

        /**
         * Receives the tapped position, the badge id of the chosen side, the holder showing that
         * row, and the matchup list with the header removed.
         */
        private void showDialogChange(int pos, int id, ContentHolder viewHolder, List<LeagueCupTeamsDivierEntity> changeDatas) {
        }
    }

}
