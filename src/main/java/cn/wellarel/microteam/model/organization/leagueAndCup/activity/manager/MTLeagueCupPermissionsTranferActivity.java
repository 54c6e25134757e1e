/*
 * Loads a paged list of match entries into a RecyclerView through GetDataForListPresenter.
 * onCreate sets the layout, binds the views with ButterKnife, then runs initViews, initData and
 * initRecycler in that order. That order matters because initRecycler uses the datas list,
 * presenter and url that initData creates. The first request asks for page 1, and scrolling to the
 * end asks for the next page through the same presenter. The presenter reports back through the
 * DataCallBack methods, where any error or empty result reveals the tip text.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.activity.manager;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.leagueAndCup.adapter.LeagueCupPermissionAdapter;
import cn.wellarel.microteam.model.organization.leagueAndCup.bean.MatchManagerEntity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.adapter.CupApplyManagerAdapter;
import cn.wellarel.microteam.model.team.footballTeam.activity.member.MTTeamMemberDetailActivity;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.PopWindow.TitlePopup;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.mvp.presenter.GetDataForListPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.view.verticalrecyclerview.flexible.HorizontalDividerItemDecoration;
import cn.wellarel.microteam.view.verticalrecyclerview.multiitem.RecyclerOnScrollListener;

import com.android.volley.VolleyError;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 联赛杯权限转移页面
 */
public class MTLeagueCupPermissionsTranferActivity extends MTProgressDialogActivity implements DataCallBack {

    @Bind(R.id.fcity_text)
    TextView fcityText;
    @Bind(R.id.search_imgv)
    ImageView searchImgv;
    @Bind(R.id.fkeyword_edittext)
    TextView fkeywordEdittext;
    @Bind(R.id.fsearch_text)
    Button fsearchText;
    @Bind(R.id.fragment_other_team_top)
    RelativeLayout fragmentOtherTeamTop;
    @Bind(R.id.rl_search)
    RelativeLayout rlSearch;
    @Bind(R.id.txtv_tip)
    TextView txtvTip;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.title_back_add_back)
    LinearLayout titleBackAddBack;
    @Bind(R.id.title_back_add_name)
    TextView titleBackAddName;
    @Bind(R.id.title_back_addlay)
    RelativeLayout titleBackAddlay;
    @Bind(R.id.title_back_add_view)
    View titleBackAddView;
    @Bind(R.id.title_back_add_ballicon)
    ImageView titleBackAddBallicon;
    @Bind(R.id.title_back_add_balllay)
    RelativeLayout titleBackAddBalllay;

    private Context mContext;
    private List<MatchManagerEntity> datas;
    private LeagueCupPermissionAdapter permissionManageAdapter;
    private boolean isDelete = false;
    private View footView;
    private int refreshorload = 1;//1刷新，2加载更多
    private int increaseNum = 1;//加载更多页
    private String url;
    private GetDataForListPresenter getDataForListPresenter;
    private TitlePopup titlePopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_leaguecup_permission_add);

        // Binding must follow setContentView, since the views are looked up in the layout it
        // inflates; the fields stay null until then.
        ButterKnife.bind(this);

        mContext = this;

        initViews();
        initData();
        initRecycler();
    }

    /**
     * Sets the title text, and hides the swipe-refresh layout and the title add area when the page
     * opens.
     */
    private void initViews() {
        titleBackAddName.setText(getResources().getString(R.string.wellarel_team_permission_manage));
        swipeRefreshLayout.setVisibility(View.GONE);
        titleBackAddlay.setVisibility(View.GONE);
    }

    private void initData() {
        datas = new ArrayList<MatchManagerEntity>();
        // Built with the value 2 and this activity as the DataCallBack that receives its results.
        getDataForListPresenter = new GetDataForListPresenter(2, this);
        // Fills the format from API.getMatchList() with four arguments in order, the last two
        // empty.
        url = String.format(API.getMatchList(), "http://api.league.example:80/app", "footballMatch", "", "");
    }

    private void initRecycler() {
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(llm);
        // The adapter is given the shared datas list, so filling that list is what fills the
        // recycler.
        permissionManageAdapter = new LeagueCupPermissionAdapter(this, datas, 2);
        recycler.setHasFixedSize(true);
        // The divider uses the line colour at 0.5dp, and showLastDivider draws it under the final
        // item too.
        recycler.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this).color(this.getResources().getColor(R.color.line))
                        .sizeResId(R.dimen.distance0_5dp).showLastDivider().build());
        footView = LayoutInflater.from(mContext).inflate(R.layout.footview, null);
        // Requests the first page as the string "1", matching increaseNum's start value, so
        // load-more continues from page 2.
        getDataForListPresenter.getDatasForList(url, "1");
        recycler.setAdapter(permissionManageAdapter);
        permissionManageAdapter.setOnItemClickListener(new CupApplyManagerAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(List<Integer> teamsNum) {
            }
        });
        permissionManageAdapter.setOnItemJumpClickListener(new CupApplyManagerAdapter.OnItemJumpClickListener() {
            @Override
            public void onItemJumpClickListener(int position) {
                // Every item opens the member detail screen; the tapped position is not passed on.
                ActivityUtil.jumpActivity(MTTeamMemberDetailActivity.class,
                        MTLeagueCupPermissionsTranferActivity.this.mContext);
            }
        });
        recycler.addOnScrollListener(new RecyclerOnScrollListener() {

            @Override
            public void onLoadMore(int currentPage) {
                // Each load-more marks the mode as load (2) and advances the page. Starting from
                // increaseNum 1, the first scroll to the end requests "2" and the next requests
                // "3". The currentPage argument is not used; the page count lives in increaseNum.
                refreshorload = 2;
                increaseNum = increaseNum + 1;
                getDataForListPresenter.getDatasForList(url, increaseNum + "");
            }
        });
    }

    @Override
    public void showLoading(int requestFlag) {

    }

    @Override
    public void hideLoading(int requestFlag) {

    }

    /**
     * A network error from the presenter only shows the tip text; the list is left as it was.
     */
    @Override
    public void showError(int requestFlag, VolleyError volleyError) {
        txtvTip.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        txtvTip.setVisibility(View.VISIBLE);
    }

    /**
     * An empty successful response is handled the same way as an error, by showing the tip.
     */
    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        txtvTip.setVisibility(View.VISIBLE);
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
    }
}
