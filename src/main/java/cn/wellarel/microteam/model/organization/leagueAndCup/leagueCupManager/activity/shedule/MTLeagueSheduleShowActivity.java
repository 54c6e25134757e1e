/*
 * Shows one round of a league schedule as a list. The round's matches arrive serialized in the
 * launching Intent, a header row naming the round is put in front of them, and a nested
 * RecyclerView adapter draws header rows and match rows with two layouts. Tapping a match's edit
 * area opens MTSheduleCompetitionActivity for a result. A reply with result code 5 writes the new
 * date and venue into that row and redraws the list.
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
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.view.glide.GlideRoundTransform;
import cn.wellarel.microteam.view.verticalrecyclerview.flexible.HorizontalDividerItemDecoration;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 联赛赛程界面
 */
public class MTLeagueSheduleShowActivity extends MTProgressDialogActivity {

    private static final String TAG = "MTLeagueSheduleShowActivity";

    @Bind(R.id.title_common_back)
    RelativeLayout titleCommonBack;
    @Bind(R.id.title_common_back_titlename)
    TextView titleCommonBackTitlename;
    @Bind(R.id.leaguesheduleshow_recycler)
    RecyclerView leaguesheduleshowRecycler;

    private CupCounterpartShowAdapter adapter;
    /**
     * Matches of the round as received under the extra "object"; stays null when the Intent
     * carries no extras.
     */
    private List<LeagueCupVsEntity> totalDatas;
    /**
     * List the adapter shows: a header entity at index 0 followed by every entity of totalDatas,
     * so adapter positions index straight into it.
     */
    private List<LeagueCupVsEntity> datas;
    /**
     * Round number from the extra "attribute", 0 when absent; used only in the header text.
     */
    private int round;
    private LeagueCupListEntity leagueCupListEntity;
    private Context mContext;
    public static MTLeagueSheduleShowActivity instance;

    private LeagueCupDbManager leagueCupDbManager;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leaguesheduleshow);
        ButterKnife.bind(this);
        mContext = this;
        instance = this;

        // Order matters: initData reads totalDatas set by getIntentData, and initRecycler hands
        // the datas list built by initData to the adapter.
        initViews();
        getIntentData();
        initData();
        initRecycler();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static reference only if it still points at this activity, so a newer
        // instance that already replaced it is not cleared when an older one is destroyed.
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * 初始化界面
     */
    private void initViews() {
        // The back area just finishes the screen without setting a result for the caller.
        titleCommonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleCommonBackTitlename.setText(R.string.wellarel_leagueandcup_schedule_manager);
    }

    /**
     * 获取传递过来的值
     */
    private void getIntentData() {
        Bundle bundle = getIntent().getExtras();
        // Extras are read only when a bundle exists; otherwise totalDatas stays null and round
        // stays 0.
        if (bundle != null) {
            // The cast is unchecked, so the caller must put a serializable List of
            // LeagueCupVsEntity under "object".
            totalDatas = (List<LeagueCupVsEntity>) getIntent().getSerializableExtra("object");
            leagueCupListEntity = (LeagueCupListEntity) getIntent().getSerializableExtra("object1");
            round = getIntent().getIntExtra("attribute", 0);
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        datas = new ArrayList<>();
        // With no matches the list stays empty, so not even the header row is shown.
        if (totalDatas.size() == 0) {
            return;
        }
        LeagueCupVsEntity leagueCupVsEntity = new LeagueCupVsEntity();
        // The header's group text is the_first string, then the round number, then the_round
        // string, for example round 3 puts "3" between the two strings. Containing the_round text
        // is what later makes isTitle draw this row as a header.
        leagueCupVsEntity.setGroup(getString(R.string.wellarel_leagueandcup_the_first) + round + getString(R.string.wellarel_leagueandcup_the_round));
        datas.add(leagueCupVsEntity);

        // Matches keep the order received, so match k of totalDatas sits at adapter position k +
        // 1.
        for (int j = 0; j < totalDatas.size(); j++) {
            LeagueCupVsEntity leagueCupVsEntity1 = totalDatas.get(j);
            datas.add(leagueCupVsEntity1);
        }
    }

    private void initRecycler() {
        //初始化recyclerview
        LinearLayoutManager ll = new LinearLayoutManager(this);
        ll.setOrientation(LinearLayoutManager.VERTICAL);
        leaguesheduleshowRecycler.setLayoutManager(ll);
        // The adapter receives the same list object as datas, so entries edited later in
        // onActivityResult show up after a refresh.
        adapter = new CupCounterpartShowAdapter(this, datas, leagueCupDbManager);

        //设置分割线
        leaguesheduleshowRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(getResources().getColor(R.color.line))
                .sizeResId(R.dimen.distance0_5dp)
                .showLastDivider()
                .build());

        leaguesheduleshowRecycler.setAdapter(adapter);

        adapter.setItemListener(new MyRecylerViewItemListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent(mContext, MTSheduleCompetitionActivity.class);
                Bundle bundle = new Bundle();
                // Header rows get no click listener in onBindViewHolder, so in practice only match
                // rows reach this switch and open the edit screen.
                int type = adapter.getItemViewType(position);
                switch (type) {
                    case CupCounterpartShowAdapter.TYPE_GROUP:
                        break;
                    case CupCounterpartShowAdapter.TYPE_CONTENT:
                        bundle.putSerializable("object", (Serializable) datas.get(position));
                        bundle.putSerializable("object1", leagueCupListEntity);
                        // This is the adapter position including the header offset;
                        // onActivityResult uses the returned "attribute" as an index into datas
                        // again, so the edit screen must send it back unchanged.
                        bundle.putSerializable("attribute", position);
                        bundle.putString("attribute01", "league");
                        intent.putExtras(bundle);
                        // Request code 1 is not checked on return; onActivityResult dispatches on
                        // the result code only.
                        startActivityForResult(intent, 1);
                        break;
                }
            }
        });
    }

    /**
     * Draws datas with two row types chosen by isTitle and forwards taps on a match row's edit
     * area to the item listener set by the activity.
     */
    class CupCounterpartShowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private static final int TYPE_GROUP = 0x00;
        private static final int TYPE_CONTENT = 0x01;

        private Context context;
        private List<LeagueCupVsEntity> datas;
        private MyRecylerViewItemListener listener;

        private LeagueCupDbManager leagueCupDbManager;

        public void setItemListener(MyRecylerViewItemListener listener) {
            this.listener = listener;
        }

        /**
         * 构造方法
         *
         * @param datas
         * @param leagueCupDbManager
         */
        public CupCounterpartShowAdapter(Context context, List<LeagueCupVsEntity> datas, LeagueCupDbManager leagueCupDbManager) {
            this.context = context;
            this.datas = datas;
            this.leagueCupDbManager = leagueCupDbManager;
        }

        private boolean isTitle(int position) {
            boolean flag = false;
            // A row counts as a header when its group text contains the_round string or
            // match_title string. Only the group text decides, so a match entity whose group
            // contains either string would also be drawn as a header.
            if (datas.get(position).getGroup().contains(getString(R.string.wellarel_leagueandcup_the_round)) || (datas.get(position).getGroup().contains(getString(R.string.wellarel_leagueandcup_match_title)))) {
                flag = true;
            }
            return flag;
        }

        @Override
        public int getItemViewType(int position) {
            return isTitle(position) ? TYPE_GROUP : TYPE_CONTENT;
        }

        /**
         * Create a new views for item(invoked by the layout manager)
         *
         * @param parent
         * @param viewType
         * @return
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Holder stays null for any view type other than the two constants, which
            // getItemViewType never returns.
            RecyclerView.ViewHolder holder = null;
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            switch (viewType) {
                case TYPE_GROUP:
                    // Inflating with a null root drops the layout parameters declared on the item
                    // layout's root element.
                    View viewTitle = layoutInflater.inflate(R.layout.item_cupcounterpartshowadapter_title, null);
                    holder = new GroupHolder(viewTitle);
                    break;
                case TYPE_CONTENT:
                    View viewContent = layoutInflater.inflate(R.layout.item_cupsheduleshowdapter_content, null);
                    ContentHolder contentHolder = new ContentHolder(viewContent);
                    holder = contentHolder;
                    break;
            }
            return holder;
        }

        /**
         * Replace the contents of a view(invoked by the layout manager)
         *
         * @param holder
         * @param position
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // The holder's own view type is used for dispatch; it was created for the type
            // getItemViewType gave this position.
            switch (holder.getItemViewType()) {
                case TYPE_GROUP:
                    GroupHolder groupHolder = (GroupHolder) holder;
                    groupHolder.txtv_title.setText(datas.get(position).getGroup());
                    break;
                case TYPE_CONTENT:
                    ContentHolder contentHolder = (ContentHolder) holder;
                    contentHolder.A_team_txtv.setText(datas.get(position).getHostTeamName());
                    // Each team badge loads through Glide, showing the common team badge
                    // placeholder until the image arrives, with DiskCacheStrategy.ALL caching both
                    // the source and the transformed result on disk.
                    Glide.with(context)
                            .load(datas.get(position).getHostTeamHeadImg())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.picture_team_badge_common)
                            .bitmapTransform(new GlideRoundTransform(context))
                            .into(contentHolder.A_team_imgv);
                    contentHolder.B_team_txtv.setText(datas.get(position).getOppTeamName());
                    Glide.with(context)
                            .load(datas.get(position).getOppTeamHeadImg())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.picture_team_badge_common)
                            .bitmapTransform(new GlideRoundTransform(context))
                            .into(contentHolder.B_team_imgv);
                    // When TUtil.isNull reports the location or time missing, the no_setting
                    // string is shown in its place.
                    if (TUtil.isNull(datas.get(position).getDetailLocation())) {
                        contentHolder.leaguecup_game_location_txtv.setText(R.string.wellarel_leagueandcup_no_setting);
                    } else {
                        contentHolder.leaguecup_game_location_txtv.setText(datas.get(position).getDetailLocation());
                    }
                    if (TUtil.isNull(datas.get(position).getMatchTime())) {
                        contentHolder.leaguecup_game_day_txtv.setText(R.string.wellarel_leagueandcup_no_setting);
                    } else {
                        // The date label joins two DateTools formats of the same matchTime string
                        // with "-" between them.
                        String strTime_yyyyyearmmmonthtomd = DateTools.getStrTime_yyyyyearmmmonthtomd(datas.get(position).getMatchTime(), mContext);
                        String strTime_yyyyyearmmmonthlus2 = DateTools.getStrTime_yyyyyearmmmonthlus2(datas.get(position).getMatchTime());
                        String separator = "-";
                        contentHolder.leaguecup_game_day_txtv.setText(strTime_yyyyyearmmmonthtomd + separator + strTime_yyyyyearmmmonthlus2);
                    }
                    // A fresh listener is set on every bind and captures this bind's position, so
                    // the activity receives the position the row had when it was last bound.
                    contentHolder.btn_ll_sheduleshowadapter.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onItemClick(v, position);
                            }
                        }
                    });
                    break;
            }
        }

        /**
         * Returns the total number of items in the data set hold by the adapter.
         *
         * @return The total number of items in this adapter.
         */
        @Override
        public int getItemCount() {
            return datas.size();
        }


        class GroupHolder extends RecyclerView.ViewHolder {

            TextView txtv_title;

            public GroupHolder(View itemView) {
                super(itemView);
                txtv_title = (TextView) itemView.findViewById(R.id.txtv_cupcounterpartshowadapter_title);
            }
        }

        /**
         * Looks up the match row's views once per holder so that onBindViewHolder only fills in
         * values.
         */
        class ContentHolder extends RecyclerView.ViewHolder {

            ImageView A_team_imgv;
            TextView A_team_txtv;
            ImageView B_team_imgv;
            TextView B_team_txtv;
            TextView leaguecup_game_day_txtv;//比赛时间：
            TextView leaguecup_game_location_txtv;//比赛地点：

            LinearLayout btn_ll_sheduleshowadapter;//编辑赛程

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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 5 is handled; any other code, including a cancelled return, leaves the
        // list unchanged.
        switch (resultCode) {
            case 5:
                // The reply must carry a PublishMatchInfo under "object" and the row position
                // under "attribute". getInt returns 0 when that key is missing, which is the
                // header row's index.
                Bundle bundle = data.getExtras();
                PublishMatchInfo publishMatchInfo = (PublishMatchInfo) bundle.getSerializable("object");
                int position = data.getExtras().getInt("attribute");
                // The entity is the same object the adapter's list holds, so changing it in place
                // is enough for the adapter to see the new values.
                LeagueCupVsEntity leagueCupVsEntity = datas.get(position);

                // Only the getlongtoyyymmdd string is stored as the entity's matchTime, together
                // with the playground as its location. onBindViewHolder later rebuilds the row's
                // date label from that string.
                long matchTime = publishMatchInfo.getMatchTime();
                String str01 = DateTools.getlongtoyyymmdd(matchTime);
                String str02 = DateTools.getLongTommddhhmm(matchTime, mContext);
                String str03 = DateTools.getLonghhmmplus2(matchTime);
                leagueCupVsEntity.setMatchTime(str01);
                leagueCupVsEntity.setDetailLocation(publishMatchInfo.getPlayGround());

                // notifyDataSetChanged rebinds every row, so the edited match is redrawn with its
                // new date and venue.
                leaguesheduleshowRecycler.getAdapter().notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

}
