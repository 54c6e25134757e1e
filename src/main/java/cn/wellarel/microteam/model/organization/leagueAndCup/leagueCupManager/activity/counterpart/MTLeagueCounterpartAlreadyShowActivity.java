/*
 * Shows a vertical list of matchups, each pairing a host team with an opposing team, received as a
 * serialized list under the intent extra "object". onCreate runs its steps in a fixed order: it
 * binds the views, sets the title and back action, reads the extras, copies the list into datas,
 * and then attaches an adapter that reads that same datas list. Tapping either team opens that
 * team's detail screen, using the id the row shows as text. When a result with code 5 comes back,
 * the row at the returned position gets a new date and location, and the list redraws.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.counterpart;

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
import cn.wellarel.microteam.model.organization.leagueAndCup.bean.LeagueCupListEntity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.bean.LeagueCupVsEntity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.bean.PublishMatchInfo;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.db.LeagueCupDbManager;
import cn.wellarel.microteam.model.team.footballTeam.activity.MTTeamDetailActivity;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.DateTools;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.view.glide.GlideRoundTransform;
import cn.wellarel.microteam.view.verticalrecyclerview.flexible.HorizontalDividerItemDecoration;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

/**
 * 用来展示生成的循环赛  淘汰赛
 */
public class MTLeagueCounterpartAlreadyShowActivity extends MTProgressDialogActivity {


    private static final String TAG = MTLeagueCounterpartAlreadyShowActivity.class.getSimpleName();
    @Bind(R.id.title_common_back)
    RelativeLayout titleCommonBack;
    @Bind(R.id.title_common_back_titlename)
    TextView titleCommonBackTitlename;
    @Bind(R.id.cupcounterpartshow_recycler)
    RecyclerView cupcounterpartshowRecycler;
    /**
     * These are the rows the adapter shows. The adapter holds this same list object, so edits made
     * in onActivityResult appear once notifyDataSetChanged is called.
     */
    private List<LeagueCupVsEntity> datas;
    private CupPromoteCounterpartShowAdapter adapter;
    /**
     * Holds the matchups read from the intent; it stays null when the intent carries no extras.
     */
    private List<LeagueCupVsEntity> totalDatas;

    private Context mContext;
    private int round;
    private LeagueCupListEntity leagueCupListEntity;
    private LeagueCupDbManager leagueCupDbManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cupsheduleshow);
        // Binding has to come before initViews, because initViews uses titleCommonBack and
        // titleCommonBackTitlename.
        ButterKnife.bind(this);
        mContext = this;
        initViews();
        // getIntentData must run before initData, which reads totalDatas. initData must run before
        // initRecycler so the adapter gets the filled list.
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
        titleCommonBackTitlename.setText(R.string.wellarel_leagueandcup_against_group);
    }

    private void getIntentData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Under key "object" is the list of LeagueCupVsEntity and under "object1" is the
            // league or cup entry; both casts are unchecked.
            totalDatas = (List<LeagueCupVsEntity>) getIntent().getSerializableExtra("object");
            leagueCupListEntity = (LeagueCupListEntity) getIntent().getSerializableExtra("object1");
        }
    }

    private void initData() {
        datas = new ArrayList<>();
        //分解出来的各轮数据
        if (totalDatas.size() != 0) {
            List<LeagueCupVsEntity> teamsInfoAll = new ArrayList<>();//各组  各轮 应该有组的分别
            // Copies each entry, in the order received, into a fresh list and then appends it to
            // datas. datas stays a separate list object, so adding to it does not change
            // totalDatas, although both hold the same entity objects.
            for (int j = 0; j < totalDatas.size(); j++) {
                LeagueCupVsEntity leagueCupVsEntity = totalDatas.get(j);
                teamsInfoAll.add(leagueCupVsEntity);
            }
            datas.addAll(teamsInfoAll);
        }
    }

    private void initRecycler() {
        LinearLayoutManager ll = new LinearLayoutManager(this);
        ll.setOrientation(LinearLayoutManager.VERTICAL);//设置纵向展示
        cupcounterpartshowRecycler.setLayoutManager(ll);
        adapter = new CupPromoteCounterpartShowAdapter(this, datas);
        // Draws a divider under every row, the last one included, in the line color and with a
        // size taken from R.dimen.distance0_5dp.
        cupcounterpartshowRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).color(getResources().getColor(R.color.line)).sizeResId(R.dimen.distance0_5dp).showLastDivider().build());
        cupcounterpartshowRecycler.setAdapter(adapter);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 5 is handled. The returned intent carries a PublishMatchInfo under
        // "object" and the row index under "attribute".
        if (resultCode == 5) {
            PublishMatchInfo publishMatchInfo = (PublishMatchInfo) data.getExtras().getSerializable("object");
            int position = data.getExtras().getInt("attribute");
            // The entity is changed in place, so the adapter, which reads the same list, shows the
            // new values after the notify.
            LeagueCupVsEntity leagueCupVsEntity = datas.get(position);
            long matchTime = publishMatchInfo.getMatchTime();
            // The long match time is formatted by DateTools, and the resulting date string
            // replaces the entity's match time.
            String getlongtoyyymmdd = DateTools.getlongtoyyymmdd(matchTime);
            String getLongTommddhhmm = DateTools.getLongTommddhhmm(matchTime, mContext);
            String longhhmmplus2 = DateTools.getLonghhmmplus2(matchTime);
            leagueCupVsEntity.setMatchTime(getlongtoyyymmdd);
            leagueCupVsEntity.setDetailLocation(publishMatchInfo.getDetailLocation());
            cupcounterpartshowRecycler.getAdapter().notifyDataSetChanged();
        }


    }

    /**
     * Turns each LeagueCupVsEntity into one row of the shared datas list. The team badges load
     * through the activity's mContext, and clicks are routed to method.
     */
    class CupPromoteCounterpartShowAdapter extends RecyclerView.Adapter<CupPromoteCounterpartShowAdapter.ViewHolder> {
        private List<LeagueCupVsEntity> datas;

        public CupPromoteCounterpartShowAdapter(Context context, List<LeagueCupVsEntity> mDatas) {
            this.datas = mDatas;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View viewContent = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_counterpartshowadapter_content, parent, false);
            ViewHolder contentHolder = new ViewHolder(viewContent);
            return contentHolder;
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // Every field of the row is set on each bind. This overwrites whatever a recycled row
            // showed before.
            holder.A_team_txtv.setText(datas.get(position).getHostTeamName());

            // The row position is stored on the button so the click handler reads it from the
            // view. A recycled row gets a new tag and listener on every bind.
            holder.btnll_A.setTag(position);
            holder.btnll_A.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = (int) v.getTag();
                    method(pos, R.id.btnll_A);
                }
            });

            holder.B_team_txtv.setText(datas.get(position).getOppTeamName());

            holder.btnll_B.setTag(position);
            holder.btnll_B.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = (int) v.getTag();
                    method(pos, R.id.btnll_B);
                }
            });


            // Loads the host team badge with rounded corners and shows the common team badge until
            // the image arrives.
            Glide.with(mContext)
                    .load(datas.get(position).getHostTeamHeadImg())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)// cache both the full and transformed image, 不做ache处理会频繁请求获取图片
                    .placeholder(R.drawable.picture_team_badge_common)
                    .bitmapTransform(new GlideRoundTransform(mContext))
                    .into(holder.A_team_imgv);

            Glide.with(mContext)
                    .load(datas.get(position).getOppTeamHeadImg())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)// cache both the full and transformed image, 不做ache处理会频繁请求获取图片
                    .placeholder(R.drawable.picture_team_badge_common)
                    .bitmapTransform(new GlideRoundTransform(mContext))
                    .into(holder.B_team_imgv);

            // The ids are written as text, for example host id 42 becomes "42". When a team is
            // tapped, method parses that text back into the long 42.
            holder.teamIdA.setText(datas.get(position).getHostTeamId()+"");
            holder.teamIdB.setText(datas.get(position).getOppTeamId()+"");
            holder.leaguecup_game_day_txtv.setText(datas.get(position).getMatchTime());
            holder.leaguecup_game_location_txtv.setText(datas.get(position).getDetailLocation());




        }

        @Override
        public int getItemCount() {
            return datas.size();
        }

        /**
         * Finds the holder on screen for pos and opens MTTeamDetailActivity with the id of the
         * tapped side. The id argument picks the side: btnll_A means the host and btnll_B means
         * the opponent.
         */
        private void method(int pos, int id) {

            // The team id is read back from this row's id text views, not from datas.
            ViewHolder viewHolder = (ViewHolder) cupcounterpartshowRecycler.findViewHolderForAdapterPosition(pos);

            // Long.parseLong throws NumberFormatException if the id text is not a valid long.
            if (id == R.id.btnll_A) {
                ActivityUtil.jumpActivityForLong(MTTeamDetailActivity.class, mContext,Long.parseLong(viewHolder.teamIdA.getText().toString()));

            } else if (id == R.id.btnll_B) {

                ActivityUtil.jumpActivityForLong(MTTeamDetailActivity.class, mContext, Long.parseLong(viewHolder.teamIdB.getText().toString()));
            }
        }


        /**
         * Looks up every child view of the row layout once, when the holder is created, so
         * onBindViewHolder only has to set values.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView A_team_imgv;
            ImageView B_team_imgv;
            TextView A_team_txtv;
            TextView B_team_txtv;
            TextView leaguecup_game_day_txtv;
            TextView leaguecup_game_location_txtv;
            TextView match_state;
            LinearLayout btnll_B;
            LinearLayout btnll_A;
            TextView teamIdA;
            TextView teamIdB;
            TextView imgAurl;
            TextView imgBurl;

            public ViewHolder(View itemView) {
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
                imgAurl= (TextView) itemView.findViewById(R.id.imgAurl);
                imgBurl= (TextView) itemView.findViewById(R.id.imgBurl);
            }
        }
    }
}
