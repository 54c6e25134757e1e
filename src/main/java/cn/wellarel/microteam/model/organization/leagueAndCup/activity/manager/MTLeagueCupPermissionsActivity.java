/*
 * Shows a league or cup permission management screen: a title bar whose menu opens a popup of
 * admin actions, and a vertical list backed by datas and a paged list request. onCreate binds the
 * views, then sets up the title bar, the popup, the request state and finally the list, which
 * sends the first page request. Later pages are requested when the list scrolls to its end. The
 * presenter reports back through the DataCallBack methods, which toggle the loading footer and the
 * tip text.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.activity.manager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.leagueAndCup.adapter.LeagueCupPermissionAdapter;
import cn.wellarel.microteam.model.organization.leagueAndCup.bean.MatchManagerEntity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.adapter.CupApplyManagerAdapter;
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity.MTTrainingInstitutionADDAdminActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity.MTTrainingInstitutionDelAdminActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity.MTTrainingInstitutionTransferPermissionActivity;
import cn.wellarel.microteam.model.team.footballTeam.activity.member.MTTeamMemberDetailActivity;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.PopWindow.ActionItem;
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
 * 职责：共通权限管理
 */
public class MTLeagueCupPermissionsActivity extends MTProgressDialogActivity implements DataCallBack {
    /**
     * The same list instance is handed to the adapter in initRecycler, so it must be created in
     * initData first.
     */
    private List<MatchManagerEntity> datas;
    private GetDataForListPresenter getDataForListPresenter;
    private String url;
    private View footView;
    private Context mContext;
    private LeagueCupPermissionAdapter permissionManageAdapter;
    private boolean isDelete = false;
    private int refreshorload = 1;//是否是刷新，加载的标志，1为刷新，2为加载
    private int increaseNum = 1;//加载更多的页码
    @Bind(R.id.title_back_add_back)
    LinearLayout titleBackAddBack;
    @Bind(R.id.title_back_add_name)
    TextView titleBackAddName;
    @Bind(R.id.title_back_addlay)
    RelativeLayout titleBackAddlay;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    @Bind(R.id.title_back_button)
    RelativeLayout titleBackButton;
    @Bind(R.id.title_back_add_view)
    View titleBackAddView;
    @Bind(R.id.title_back_add_ballicon)
    ImageView titleBackAddBallicon;
    @Bind(R.id.title_back_add_balllay)
    RelativeLayout titleBackAddBalllay;
    @Bind(R.id.txtv_tip)
    TextView txtvTip;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    private TitlePopup titlePopup;//弹窗

    /**
     * Positions follow the order in which initPopWindow adds actions: 0 add admin, 1 delete admin,
     * 2 transfer permission. Reordering the addAction calls requires changing these cases to
     * match.
     */
    private TitlePopup.OnItemOnClickListener onitemClick = new TitlePopup.OnItemOnClickListener() {

        @Override
        public void onItemClick(ActionItem item, int position) {
            switch (position) {
                case 0:
                    startActivity(new Intent(mContext, MTTrainingInstitutionADDAdminActivity.class));
                    break;
                case 1:
                    startActivity(new Intent(mContext, MTTrainingInstitutionDelAdminActivity.class));
                    break;
                case 2:
                    startActivity(new Intent(mContext, MTTrainingInstitutionTransferPermissionActivity.class));
                    break;
                default:
                    break;
            }
        }


    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leaguecup_permission);
        // Binding must come before initViews, which writes to the bound fields; mContext is set
        // before the list setup and the click handlers use it.
        ButterKnife.bind(this);
        mContext = this;
        initViews();
        initPopWindow();
        // initData runs before initRecycler because the list setup reads datas, the presenter and
        // url, and then starts the first request.
        initData();
        initRecycler();

    }

    private void initViews() {
        titleBackAddName.setText(getResources().getString(R.string.wellarel_team_permission_manage));
        // The list area starts hidden.
        swipeRefreshLayout.setVisibility(View.GONE);
        //判断权限
        String matchUserRole = MTMicroteamApplication.getInstance().matchUserRole;
        // Calling equals on the constant avoids a NullPointerException when no role is set; for a
        // tourist the menu area is hidden, so the popup cannot be opened.
        if ("tourist".equals(matchUserRole)) {//若是游客，隐藏右上角菜单
            titleBackAddlay.setVisibility(View.GONE);
        }
    }

    private void initData() {
        datas = new ArrayList<>();
        getDataForListPresenter = new GetDataForListPresenter(2, this);
        // Fills API's format string with a base address, the match type and two empty values to
        // build the list URL used for every page.
        url = String.format(API.getMatchList(), "http://api.teamapp.example:80/app", "footballMatch", "", "");

    }

    private void initRecycler() {
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(llm);
        permissionManageAdapter = new LeagueCupPermissionAdapter(this, datas, 1);
        recycler.setHasFixedSize(true);
        recycler.addItemDecoration(new HorizontalDividerItemDecoration
                .Builder(this)
                .color(getResources().getColor(R.color.line))
                .sizeResId(R.dimen.distance0_5dp)
                .showLastDivider()
                .build());
        // The footer is inflated before the first request so that the loading callbacks find it
        // non-null.
        footView = LayoutInflater.from(mContext).inflate(R.layout.footview, null);
        // Page numbers are sent as strings; this first request asks for page 1, matching the
        // starting value of increaseNum.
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
                // The position is not used, so every row opens the same member detail screen.
                ActivityUtil.jumpActivity(MTTeamMemberDetailActivity.class, mContext);
            }
        });
        //加载更多
        recycler.addOnScrollListener(new RecyclerOnScrollListener() {
            @Override
            public void onLoadMore(int currentPage) {
                refreshorload = 2;
                // The page number is incremented before the request, so with the start value of 1
                // the first scroll to the end asks for page 2, the next for page 3.
                increaseNum += 1;
                getDataForListPresenter.getDatasForList(url, "" + increaseNum);

            }
        });

    }

    private void initPopWindow() {
        // Both sizes are wrap content, so the popup sizes itself to its three actions.
        titlePopup = new TitlePopup(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titlePopup.setItemOnClickListener(onitemClick);
        // 给标题栏弹窗添加子项
        titlePopup.addAction(new ActionItem(this, R.string.wellarel_team_add_admin, R.drawable.icon_add_admin));
        titlePopup.addAction(new ActionItem(this, R.string.wellarel_team_delete_admin, R.drawable.icon_delete_admin));
        titlePopup.addAction(new ActionItem(this, R.string.wellarel_team_transfer_permission, R.drawable.manager_icon));
    }

    @OnClick({R.id.title_back_add_back, R.id.title_back_addlay, R.id.title_back_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back_add_back:
                finish();
                break;
            case R.id.title_back_addlay://弹窗的切换
                // The popup is anchored below the menu area that was tapped.
                titlePopup.show(titleBackAddlay);
                break;
        }
    }


    @Override
    public void showLoading(int requestFlag) {
        // requestFlag is not checked, so the first page and later pages all toggle the same
        // footer.
        footView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading(int requestFlag) {
        footView.setVisibility(View.GONE);
    }

    @Override
    public void showError(int requestFlag, VolleyError volleyError) {
        footView.setVisibility(View.GONE);
        // Any network failure hides the footer and reveals the tip text; the list contents are
        // left as they are.
        txtvTip.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        footView.setVisibility(View.GONE);
        txtvTip.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        footView.setVisibility(View.GONE);
        // An empty result is handled like a failure: the footer is hidden and the tip shown.
        txtvTip.setVisibility(View.VISIBLE);
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        // On success only the footer is hidden, and the tip text keeps whatever visibility it had.
        footView.setVisibility(View.GONE);
    }
}
