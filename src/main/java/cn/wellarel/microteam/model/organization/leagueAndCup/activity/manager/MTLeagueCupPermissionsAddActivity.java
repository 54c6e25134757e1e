/*
 * Shows a vertical list of football match entries through LeagueCupPermissionAdapter and fills it
 * by asking GetDataForListPresenter for data, once in onCreate and again whenever the scroll
 * listener asks for more. onCreate fixes the order of setup: layout, binding, view tweaks, data
 * objects, then the list, because each step reads what the one before made. Outcomes come back
 * through the DataCallBack methods at the end: errors and empty answers show the tip view. Tapping
 * an entry's jump target opens the team member detail screen.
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
import butterknife.OnClick;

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
 * Description:权限管理----添加权限界面
 */
public class MTLeagueCupPermissionsAddActivity extends MTProgressDialogActivity  implements DataCallBack{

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
    //搜索
    @Bind(R.id.fcity_text)
    TextView fcityText;
    @Bind(R.id.search_imgv)
    ImageView searchImgv;
    @Bind(R.id.fkeyword_edittext)
    TextView  fkeywordEdittext;
    @Bind(R.id.rl_search)
    RelativeLayout rlSearch;
    @Bind(R.id.fsearch_text)
    Button fsearchText;
    @Bind(R.id.fragment_other_team_top)
    RelativeLayout fragmentOtherTeamTop;
    //显示数据为空
    @Bind(R.id.txtv_tip)
    TextView txtvTip;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    private View footView;
    private Context mContext;
    private boolean isDelete = false;
    private int refreshorload = 1;
    /**
     * Sent as the second argument of getDatasForList. It starts at 1 to match the "1" of the first
     * request, and each load-more raises it before sending, so successive requests carry "1", "2",
     * "3".
     */
    private int increaseNum = 1;
    private String url;
    private LeagueCupPermissionAdapter permissionManageAdapter;
    /**
     * The same list instance is handed to the adapter, so it must exist before initRecycler builds
     * the adapter.
     */
    private List<MatchManagerEntity> datas;
    private TitlePopup titlePopup;
    //数据
    private GetDataForListPresenter getDataForListPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come first: the binder looks up every view by id and throws if one
        // is missing.
        setContentView(R.layout.activity_leaguecup_permission_add);
        ButterKnife.bind(this);
        mContext =this;
        // initData must run before initRecycler. The adapter needs datas, and the first request
        // needs both the presenter and url.
        initViews();
        initData();
        initRecycler();
    }

    private void initViews(){
        titleBackAddName.setText(getResources().getString(R.string.wellarel_team_permission_manage));
        // The swipe refresh container and the title's add area start hidden, and nothing in this
        // class makes them visible again.
        swipeRefreshLayout.setVisibility(View.GONE);
        titleBackAddlay.setVisibility(View.GONE);
    }

    private void initData(){
        datas = new ArrayList<>();
        // This activity is passed as the presenter's callback, so request outcomes arrive in the
        // DataCallBack methods below.
        getDataForListPresenter = new GetDataForListPresenter(2, this);
        //赛事名称
        String event = "footballMatch";
        String status ="";
        //返回赛事信息列表接口
        url = String.format(API.getMatchList(),"http://www.sportsclub.example:80/api",event,status,"");
    }
    private void initRecycler(){
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(llm);
        //新增赛事权限
        permissionManageAdapter = new LeagueCupPermissionAdapter(this,datas,2);
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip a full
        // relayout of itself on item updates.
        recycler.setHasFixedSize(true);
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(getResources().getColor(R.color.line))
                .sizeResId(R.dimen.distance0_5dp)
                .showLastDivider()
                .build());
        footView = LayoutInflater.from(mContext).inflate(R.layout.footview, null);
        // Sends "1" literally rather than from increaseNum. This stays in step with the counter
        // only because the counter starts at 1.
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
                ActivityUtil.jumpActivity(MTTeamMemberDetailActivity.class,mContext);
            }
        });

        recycler.addOnScrollListener(new RecyclerOnScrollListener() {
            @Override
            public void onLoadMore(int current_page) {
                // Raises the counter before requesting, so after two load-more callbacks the
                // request carries "3". Nothing here lowers the counter, so each further callback
                // sends the next number.
                refreshorload = 2;
                increaseNum += 1;
                getDataForListPresenter.getDatasForList(url, increaseNum + "");
            }
        });
    }

    /**
     * Both ids reach this method through the binder's debounced listeners. Only the back bar id
     * has a case, which closes the screen with finish().
     */
    @OnClick({R.id.title_back_add_back,R.id.rl_search})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.title_back_add_back://返回
                finish();
                break;
        }
    }

    @Override
    public void showLoading(int requestFlag) {

    }

    @Override
    public void hideLoading(int requestFlag) {

    }

    /**
     * A Volley error, an I/O error and an empty result all make the same change: the tip view
     * becomes visible. Nothing in this class hides it again.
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
     * Handled exactly like the two error callbacks above.
     */
    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        txtvTip.setVisibility(View.VISIBLE);
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
    }
}
