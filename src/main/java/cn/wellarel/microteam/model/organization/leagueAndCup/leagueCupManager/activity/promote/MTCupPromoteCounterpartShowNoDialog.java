/*
 * Shows the pairings of one knockout round of a cup and opens a team's detail page on tap.
 * onCreate reads the cup entity and a round number from the intent, maps the round to a request
 * code, and asks a presenter for that round's team list. The presenter answers through the
 * DataCallBack methods. resultDatas hands a successful reply to parseJsonData, which pairs
 * consecutive teams into matchup rows in teamsDivierEntities. The adapter was given that same
 * list, so one notifyDataSetChanged shows the rows, and each row keeps its team ids in text views
 * that the click handler reads back.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.promote;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.leagueAndCup.bean.LeagueCupListEntity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.bean.LeagueCupPromote;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.bean.LeagueCupTeamsDivierEntity;
import cn.wellarel.microteam.model.team.footballTeam.activity.MTTeamDetailActivity;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.mvp.presenter.GetDataForObjectPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.view.glide.GlideRoundTransform;
import cn.wellarel.microteam.view.verticalrecyclerview.flexible.HorizontalDividerItemDecoration;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 显示所有队伍(晋级对阵)
 */
public class MTCupPromoteCounterpartShowNoDialog extends MTProgressDialogActivity implements DataCallBack {

    private static final String TAG = "MTCupPromoteCounterpartShowNoDialog";
    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_share)
    LinearLayout titleButtonShare;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    @Bind(R.id.recycler)
    RecyclerView recycler;

    private Context mContext;

    /**
     * Cup chosen by the caller, taken from the "object" extra; its match id is part of the request
     * URL.
     */
    private LeagueCupListEntity leagueCupListEntity;
    /**
     * Round code sent to the server: 100, 101, 102 or 103 depending on number, or 0 when number
     * matches no case.
     */
    private int promoteMethod;
    /**
     * Matchup rows. The list is created in initData, shared by reference with the adapter, and
     * appended to by parseJsonData.
     */
    private List<LeagueCupTeamsDivierEntity> teamsDivierEntities;

    private CupPromoteCounterpartShowAdapter adapter;//适配器
    /**
     * Round indicator from the intent: 1 final, 2 semifinal, 4 quarter-final, 8 round of sixteen.
     * It also decides the row labels in the adapter.
     */
    private int number;//第几轮的数字

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cuppromotecounterpartshow);
        // Binding has to come before getIntentData, which writes the title into titleButtonName.
        ButterKnife.bind(this);
        mContext = this;
        // Intent data is read first because initData builds its URL from the match id and
        // promoteMethod. initData also creates the list that initRecycler then hands to the
        // adapter.
        getIntentData();
        initViews();
        initData();
        initRecycler();
    }

    private void initViews() {
        titleButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The right-hand title button has no role on this screen, so it is hidden.
        titleButtonButton.setVisibility(View.GONE);
    }

    /**
     * 获取Intent中的数据
     */
    private void getIntentData() {
        Bundle bundle = getIntent().getExtras();
        // With no extras, the cup entity stays null and number stays 0.
        if (bundle != null) {
            leagueCupListEntity = (LeagueCupListEntity) bundle.getSerializable("object");
            number = bundle.getInt("number");
            // Example: number 4 selects code 101 and the quarter-final title; a value other than
            // 1, 2, 4 or 8 sets neither.
            switch (number) {
                case 1:
                    promoteMethod = 103;
                    titleButtonName.setText(R.string.wellarel_leagueandcup_finals);
                    break;
                case 2:
                    promoteMethod = 102;
                    titleButtonName.setText(R.string.wellarel_leagueandcup_semifinals);
                    break;
                case 4:
                    promoteMethod = 101;
                    titleButtonName.setText(R.string.wellarel_leagueandcup_1_4final);
                    break;
                case 8:
                    promoteMethod = 100;
                    titleButtonName.setText(R.string.wellarel_leagueandcup_1_8final);
                    break;
            }
            leagueCupListEntity = (LeagueCupListEntity) bundle.getSerializable("object");
        }
    }

    /**
     * 从网络获得数据
     */
    private void initData() {
        // The list must exist before initRecycler runs, because the adapter keeps this exact
        // reference.
        teamsDivierEntities = new ArrayList<>();

        showLoadingProgressDialog();
        // Fills the API template with the host, the module, the cup's match id and the round code.
        String url = String.format(API.getEliminateTeamList(), "http://app.example:80/service", "footballMatch", leagueCupListEntity.getMatchId(), promoteMethod);
        // Request flag 1 identifies this call in the callbacks, and results come back through this
        // activity's DataCallBack methods.
        GetDataForObjectPresenter getDataForObjectPresenter = new GetDataForObjectPresenter(1, this);
        getDataForObjectPresenter.getDatasForObject(url);
    }


    /**
     * 填充Recycler中的内容
     */
    private void initRecycler() {
        LinearLayoutManager ll = new LinearLayoutManager(this);
        ll.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(ll);
        // Thin dividers in the line colour are drawn between rows and also after the last row.
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).color(getResources().getColor(R.color.line)).sizeResId(R.dimen.distance0_5dp).showLastDivider().build());
        adapter = new CupPromoteCounterpartShowAdapter(this, teamsDivierEntities);

        LayoutInflater mInflater = LayoutInflater.from(mContext);

        View cup_league_title = mInflater.inflate(R.layout.cup_league_title, null);
        TextView cupleague_number = (TextView) cup_league_title.findViewById(R.id.cupleague_number);
        // Example: number 4 gives the "the first" string, then 4, then the "round" string.
        cupleague_number.setText(getString(R.string.wellarel_leagueandcup_the_first) + number + getString(R.string.wellarel_leagueandcup_the_round));

        recycler.setAdapter(adapter);

    }

    @Override
    public void showLoading(int requestFlag) {

    }

    @Override
    public void hideLoading(int requestFlag) {
        // Each end-of-request and failure callback closes the progress dialog opened in initData,
        // so it does not stay on screen.
        dismissProgressDialog();
    }

    @Override
    public void showError(int requestFlag, VolleyError volleyError) {
        dismissProgressDialog();
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        dismissProgressDialog();
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        dismissProgressDialog();
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        MyLog.i(TAG + "服务器返回datas===" + datas);
        MyLog.i(TAG + "服务器返回code===" + code);
        // Only code "0000" with a non-empty payload is parsed; any other reply leaves the list as
        // it was.
        if ("0000".equals(code) && !TUtil.isNull(datas)) {
            parseJsonData(datas);
        }
    }

    /**
     * 解析jsonArray数据，并填入List
     */
    private void parseJsonData(String result) {
        MyLog.i(TAG + "result==" + result);
        List<LeagueCupPromote.GroupVersusListBean> teamsInfoAll = new ArrayList<>();
        List<LeagueCupPromote.GroupVersusListBean> datas = new ArrayList<>();
        try {
            JSONArray jsonArrayStart = new JSONArray(result);
            int searchNum = jsonArrayStart.length();
            // An empty array adds no rows, so the refresh only redraws the current list.
            if (searchNum == 0) {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } else {
                for (int i = 0; i < searchNum; i++) {
                    JSONObject jsob = (JSONObject) jsonArrayStart.get(i);
                    // Each array element is turned into a bean by passing its JSON text to Gson.
                    LeagueCupPromote.GroupVersusListBean teamEntity = new Gson().fromJson(jsob.toString(), LeagueCupPromote.GroupVersusListBean.class);
                    teamsInfoAll.add(teamEntity);
                }

                dismissProgressDialog();
                datas.addAll(teamsInfoAll);
                // Entries are taken two at a time. The entry at an even index becomes the left
                // team and the next entry its opponent, so 4 entries give rows (0,1) and (2,3).
                for (int i = 0; i < datas.size(); i += 2) {
                    LeagueCupTeamsDivierEntity leagueCupTeamsDivierEntity = new LeagueCupTeamsDivierEntity();

                    LeagueCupPromote.GroupVersusListBean myGroupVersusListBean = datas.get(i);
                    LeagueCupPromote.GroupVersusListBean oppositeGroupVersusListBean = datas.get(i + 1);

                    leagueCupTeamsDivierEntity.setMyTeamName(myGroupVersusListBean.getTeamName());
                    leagueCupTeamsDivierEntity.setMyTeamsId(myGroupVersusListBean.getTeamId());
                    leagueCupTeamsDivierEntity.setMyTeamImgv(myGroupVersusListBean.getTeamHeadImg());

                    leagueCupTeamsDivierEntity.setOppositeTeamName(oppositeGroupVersusListBean.getTeamName());
                    leagueCupTeamsDivierEntity.setOppositeTeamsId(oppositeGroupVersusListBean.getTeamId());
                    leagueCupTeamsDivierEntity.setOppositeTeamImgv(oppositeGroupVersusListBean.getTeamHeadImg());
                    // Rows are appended, so a second successful reply adds to the rows already in
                    // the list.
                    teamsDivierEntities.add(leagueCupTeamsDivierEntity);

                }
                // The adapter reads teamsDivierEntities directly, so notifying it is enough to
                // show the new rows.
                recycler.getAdapter().notifyDataSetChanged();
            }
        } catch (JSONException e) {
            // A parse error is only printed, and rows added before it stay in the list.
            e.printStackTrace();
        }
    }


    /**
     * Adapter over the shared matchup list. Each row shows both teams' names and badges and
     * forwards taps on either side to method.
     */
    class CupPromoteCounterpartShowAdapter extends RecyclerView.Adapter<CupPromoteCounterpartShowAdapter.ViewHolder> {

        private List<LeagueCupTeamsDivierEntity> datas;

        public CupPromoteCounterpartShowAdapter(Context context, List<LeagueCupTeamsDivierEntity> mDatas) {
            this.datas = mDatas;
        }


        class ViewHolder extends RecyclerView.ViewHolder {

            ImageView A_team_imgv;
            ImageView B_team_imgv;
            TextView A_team_txtv;
            TextView B_team_txtv;
            TextView leaguecup_game_day_txtv;//比赛时间
            TextView leaguecup_game_location_txtv;//比赛地点
            TextView match_state;//比赛是否结束的标志
            LinearLayout btnll_B;//球队B的LinearLayout
            LinearLayout btnll_A;//球队A的LinearLayout
            TextView teamIdA;//球队A的Id
            TextView teamIdB;//球队B的Id
            TextView imgAurl;//球队A的URL
            TextView imgBurl;//球队B的URL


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
                imgAurl = (TextView) itemView.findViewById(R.id.imgAurl);
                imgBurl = (TextView) itemView.findViewById(R.id.imgBurl);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
            View viewContent = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_counterpartshowadapter_content, parent, false);
            ViewHolder contentHolder = new ViewHolder(viewContent);
            return contentHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {

            holder.A_team_txtv.setText(datas.get(position).getMyTeamName());
            // The position is stored as a tag so the listener knows which row it belongs to when
            // the tap happens.
            holder.btnll_A.setTag(position);
            holder.btnll_A.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = (int) v.getTag();
                    method(pos, R.id.btnll_A);
                }
            });

            holder.B_team_txtv.setText(datas.get(position).getOppositeTeamName());
            holder.btnll_B.setTag(position);
            holder.btnll_B.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = (int) v.getTag();
                    method(pos, R.id.btnll_B);
                }
            });

            // Badges are cached on disk, show the common team badge while loading, and are drawn
            // with rounded corners.
            Glide.with(mContext)
                    .load(datas.get(position).getMyTeamImgv())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.picture_team_badge_common)
                    .bitmapTransform(new GlideRoundTransform(mContext))
                    .into(holder.A_team_imgv);
            Glide.with(mContext)
                    .load(datas.get(position).getOppositeTeamImgv())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.picture_team_badge_common)
                    .bitmapTransform(new GlideRoundTransform(mContext))
                    .into(holder.B_team_imgv);
            // Ids are kept as text in the row so that method can read them back and parse them to
            // long.
            holder.teamIdA.setText(datas.get(position).getMyTeamsId() + "");
            holder.teamIdB.setText(datas.get(position).getOppositeTeamsId() + "");

            // 决赛轮：第一项为三四名决赛，第二项为决赛
            if (number == 1) {
                // Outside the final round this label's visibility is not changed here, so it keeps
                // whatever the layout sets.
                holder.match_state.setVisibility(View.VISIBLE);
                if (position == 0) {
                    holder.match_state.setText(R.string.wellarel_leagueandcup_thirdmatch);
                } else if (position == 1) {
                    holder.match_state.setText(R.string.wellarel_leagueandcup_finals);
                } else {
                    // Rows after the second have no label in the final round.
                    holder.match_state.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public int getItemCount() {
            // The row count equals the number of pairs, which is half the teams returned.
            return datas.size();
        }

        /**
         * 根据点击的按钮id，跳转到对应球队的详情页
         *
         * @param pos 条目位置
         * @param id  进入主场或者客场的标识
         */
        private void method(int pos, int id) {
            // The holder is looked up in the recycler by adapter position, and the team id is read
            // from its text view rather than from the list.
            ViewHolder viewHolder = (ViewHolder) recycler.findViewHolderForAdapterPosition(pos);
            if (id == R.id.btnll_A) {
                // Opens the team detail activity and passes the left team's parsed id.
                ActivityUtil.jumpActivityForLong(MTTeamDetailActivity.class, mContext, Long.parseLong(viewHolder.teamIdA.getText().toString()));

            } else if (id == R.id.btnll_B) {
                // Same step for the right-hand team, using the id stored in teamIdB.
                ActivityUtil.jumpActivityForLong(MTTeamDetailActivity.class, mContext, Long.parseLong(viewHolder.teamIdB.getText().toString()));
            }
        }


    }
}
