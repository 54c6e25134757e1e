/*
 * Shows a match detail screen: a title bar with a back action, the two teams' images in a header,
 * and a ListView comparing the two teams action by action. onCreate inflates and binds the layout,
 * keeps the activity as context and sets up the title bar. It then builds the list of statistics
 * rows, loads the team images and hands the list to CupLeagueMatchDetailAdapter. initData must run
 * before initAdapter, because the adapter is created with the datas field, which would otherwise
 * still be null.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.adapter.CupLeagueMatchDetailAdapter;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.bean.CupLeagueMatchDetailProgress;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 联赛具体界面的 赛程 详情 技术统计
 */
public class MTCupLeagueMatchDetailActivity extends MTProgressDialogActivity {

    @Bind(R.id.title_common_back_titlename)
    TextView titleCommonBackTitlename;
    @Bind(R.id.title_common_back)
    RelativeLayout titleCommonBack;

    @Bind(R.id.lv_matchdetial)
    ListView lvMatchdetial;
    /**
     * The adapter is created once in onCreate and is given the list that initData filled.
     */
    private CupLeagueMatchDetailAdapter adapter;
    private List<CupLeagueMatchDetailProgress> datas;
    /**
     * Set to this activity in onCreate and passed to the adapter as its context.
     */
    private Context mContext;

    @Bind(R.id.btn_ll_sheduleshowadapter)
    LinearLayout btnLlSheduleshowadapter;
    @Bind(R.id.my_team_imgv)
    ImageView myTeamImgv;
    @Bind(R.id.my_team_txtv)
    TextView myTeamTxtv;
    @Bind(R.id.opposite_team_txtv)
    TextView oppositeTeamTxtv;
    @Bind(R.id.opposite_team_imgv)
    ImageView oppositeTeamImgv;
    @Bind(R.id.team_game_time)
    TextView teamGameTime;
    @Bind(R.id.team_game_location_lay)
    ImageView teamGameLocationLay;
    @Bind(R.id.team_game_location)
    TextView teamGameLocation;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cupleaguematchdetail);
        // Must follow setContentView, since the bound views are looked up in that layout, and must
        // precede initViews, whose calls on the bound fields would otherwise hit null.
        ButterKnife.bind(this);
        mContext = this;
        initViews();

        initData();

        initAdapter();
    }

    private void initViews() {
        titleCommonBackTitlename.setText(R.string.wellarel_leagueandcup_game_detail);
        // Tapping the back bar closes the activity.
        titleCommonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Builds ten rows, each pairing a localized action name with a count for team a and a count
     * for team b; for example, the pass row holds 324 against 356 and the goal row holds 2 against
     * 1.
     */
    private void initData() {
        datas = new ArrayList<>();
        CupLeagueMatchDetailProgress cupLeagueMatchDetailProgress = new CupLeagueMatchDetailProgress();
        cupLeagueMatchDetailProgress.setActionName(getString(R.string.wellarel_leagueandcup_run));
        // Counts are plain ints set through the row's setters; the run row holds 35620 for team a
        // against 42315 for team b.
        cupLeagueMatchDetailProgress.setaTeamNum(35620);
        cupLeagueMatchDetailProgress.setbTeamNum(42315);

        CupLeagueMatchDetailProgress cupLeagueMatchDetailProgress2 = new CupLeagueMatchDetailProgress();
        cupLeagueMatchDetailProgress2.setActionName(getString(R.string.wellarel_leagueandcup_control));
        cupLeagueMatchDetailProgress2.setaTeamNum(54);
        cupLeagueMatchDetailProgress2.setbTeamNum(46);

        CupLeagueMatchDetailProgress cupLeagueMatchDetailProgress3 = new CupLeagueMatchDetailProgress();
        cupLeagueMatchDetailProgress3.setActionName(getString(R.string.wellarel_leagueandcup_pass));
        cupLeagueMatchDetailProgress3.setaTeamNum(324);
        cupLeagueMatchDetailProgress3.setbTeamNum(356);

        CupLeagueMatchDetailProgress cupLeagueMatchDetailProgress4 = new CupLeagueMatchDetailProgress();
        cupLeagueMatchDetailProgress4.setActionName(getString(R.string.wellarel_leagueandcup_goal));
        cupLeagueMatchDetailProgress4.setaTeamNum(2);
        cupLeagueMatchDetailProgress4.setbTeamNum(1);

        CupLeagueMatchDetailProgress cupLeagueMatchDetailProgress5 = new CupLeagueMatchDetailProgress();
        cupLeagueMatchDetailProgress5.setActionName(getString(R.string.wellarel_leagueandcup_assist));
        cupLeagueMatchDetailProgress5.setaTeamNum(2);
        cupLeagueMatchDetailProgress5.setbTeamNum(1);

        CupLeagueMatchDetailProgress cupLeagueMatchDetailProgress6 = new CupLeagueMatchDetailProgress();
        cupLeagueMatchDetailProgress6.setActionName(getString(R.string.wellarel_leagueandcup_shoot));
        cupLeagueMatchDetailProgress6.setaTeamNum(9);
        cupLeagueMatchDetailProgress6.setbTeamNum(7);

        CupLeagueMatchDetailProgress cupLeagueMatchDetailProgress7 = new CupLeagueMatchDetailProgress();
        cupLeagueMatchDetailProgress7.setActionName(getString(R.string.wellarel_leagueandcup_ontarget));
        cupLeagueMatchDetailProgress7.setaTeamNum(4);
        cupLeagueMatchDetailProgress7.setbTeamNum(3);

        CupLeagueMatchDetailProgress cupLeagueMatchDetailProgress8 = new CupLeagueMatchDetailProgress();
        cupLeagueMatchDetailProgress8.setActionName(getString(R.string.wellarel_leagueandcup_shootaside));
        cupLeagueMatchDetailProgress8.setaTeamNum(5);
        cupLeagueMatchDetailProgress8.setbTeamNum(4);

        CupLeagueMatchDetailProgress cupLeagueMatchDetailProgress9 = new CupLeagueMatchDetailProgress();
        cupLeagueMatchDetailProgress9.setActionName(getString(R.string.wellarel_leagueandcup_corner));
        cupLeagueMatchDetailProgress9.setaTeamNum(6);
        cupLeagueMatchDetailProgress9.setbTeamNum(7);

        CupLeagueMatchDetailProgress cupLeagueMatchDetailProgress10 = new CupLeagueMatchDetailProgress();
        cupLeagueMatchDetailProgress10.setActionName(getString(R.string.wellarel_leagueandcup_freekick));
        cupLeagueMatchDetailProgress10.setaTeamNum(4);
        cupLeagueMatchDetailProgress10.setbTeamNum(2);

        // The rows are added in the same order they were built, and the adapter receives the list
        // in this order.
        datas.add(cupLeagueMatchDetailProgress);
        datas.add(cupLeagueMatchDetailProgress2);
        datas.add(cupLeagueMatchDetailProgress3);
        datas.add(cupLeagueMatchDetailProgress4);
        datas.add(cupLeagueMatchDetailProgress5);
        datas.add(cupLeagueMatchDetailProgress6);
        datas.add(cupLeagueMatchDetailProgress7);
        datas.add(cupLeagueMatchDetailProgress8);
        datas.add(cupLeagueMatchDetailProgress9);
        datas.add(cupLeagueMatchDetailProgress10);

        // Glide.with(this) ties both loads to this activity's lifecycle. Both header images load
        // the same drawable resource URI, so the two teams show one image.
        Glide.with(this)
                .load("android.resource://cn.wellarel.microteam/drawable/2130838123")
                .into(myTeamImgv);
        Glide.with(this)
                .load("android.resource://cn.wellarel.microteam/drawable/2130838123")
                .into(oppositeTeamImgv);
    }

    private void initAdapter() {
        // Uses mContext set in onCreate and the datas list from initData, and both are non-null
        // only after those steps have run.
        adapter = new CupLeagueMatchDetailAdapter(mContext, datas);
        lvMatchdetial.setAdapter(adapter);
    }
}
