/*
 * Shows one ranking list taken from the entity passed by the overview page, and fetches nothing
 * itself. initDatas first reads the "object" and "attribute" extras, then sets up the list. The
 * position then chooses the title and the key of the rank list that TeamDataRankAdapter shows.
 * createPresenter returns null and the view-contract callbacks are empty, since no request is
 * made.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity.data;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.team.bean.TeamDataTopandRankEntity;
import cn.wellarel.microteam.model.team.footballTeam.adapter.TeamDataRankAdapter;
import cn.wellarel.microteam.model.team.mvp.BaseCommonActivity;
import cn.wellarel.microteam.model.team.mvp.presenter.CommonPresenter;
import cn.wellarel.microteam.model.team.mvp.view.CommonContract;
import cn.wellarel.microteam.view.StateLayout;
import cn.wellarel.microteam.view.verticalrecyclerview.flexible.HorizontalDividerItemDecoration;
import cn.wellarel.microteam.view.verticalrecyclerview.tip.HeaderAndFooterRecyclerViewAdapter;

/**
 * 球队数据排名页
 * 
 */
public class MTTeamDataRankActivity extends BaseCommonActivity<CommonPresenter> implements CommonContract.View {

	private static final String TAG = "MTTeamDataRankActivity==";
	//view
	@Bind(R.id.title_button_back)
	LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_share)
    LinearLayout titleButtonShare;
	@Bind(R.id.title_button_button)
	Button titleButtonButton;
	@Bind(R.id.recycler)
	RecyclerView mRecycler;
	@Bind(R.id.swipe_refresh_layout)
	SwipeRefreshLayout mSwipeRefreshLayout;
	@Bind(R.id.state_layout)
	StateLayout mStateLayout;
	//data
	private int mPosition;
	private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter = null;
	/**
	 * Stays null if the intent carried no extras.
	 */
	private TeamDataTopandRankEntity mDatas;
	//adapter
	private TeamDataRankAdapter adapter;

	@Override
    protected int getLayoutId() {
        return R.layout.activity_team_data_rank;
    }

	@Override
	protected CommonPresenter createPresenter() {
		// No presenter is created, because this page makes no network requests.
		return null;
	}

    @Override
    protected void initViews() {
		this.mSwipeRefreshLayout.setEnabled(false);//去除刷新功能
		titleButtonBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// The data arrives with the intent, so the content view is shown straight away and no
		// loading state is needed.
		mStateLayout.showContentView();
    }

	private void getIntentData() {
		Bundle bundle = this.getIntent().getExtras();
		if (bundle != null) {
			this.mDatas = (TeamDataTopandRankEntity) bundle.getSerializable("object");
			this.mPosition = bundle.getInt("attribute");
		}
	}

    @Override
    protected void initDatas() {
		// Must run before the switch below, since it sets both mPosition and mDatas.
		getIntentData();
		LinearLayoutManager llm = new LinearLayoutManager(this);
		llm.setOrientation(LinearLayoutManager.VERTICAL);
		mRecycler.setLayoutManager(llm);
		mRecycler.setHasFixedSize(true);
		mRecycler.addItemDecoration(
				new HorizontalDividerItemDecoration.Builder(this)
						.color(getResources().getColor(R.color.line))
						.sizeResId(R.dimen.distance0_5dp)
						.showLastDivider()
						.build());
		// Positions follow the row order of the overview list. For example, a tap on row 2 gives
		// the kick rank title and the adapter key "kickBallRank".
		switch (mPosition){
			case 0:
				titleButtonName.setText(R.string.wellarel_team_goalrank);
				adapter = new TeamDataRankAdapter(this, this.mDatas,"goalRank");
				break;
			case 1:
				titleButtonName.setText(R.string.wellarel_team_assistrank);
				adapter = new TeamDataRankAdapter(this, this.mDatas,"assistRank");
				break;
			case 2:
				titleButtonName.setText(R.string.wellarel_team_kickrank);
				adapter = new TeamDataRankAdapter(this, this.mDatas,"kickBallRank");
				break;
			case 3:
				titleButtonName.setText(R.string.wellarel_team_moverank);
				adapter = new TeamDataRankAdapter(this, this.mDatas,"moveDistanceRank");
				break;
			case 4:
				titleButtonName.setText(R.string.wellarel_team_sprintrank);
				adapter = new TeamDataRankAdapter(this, this.mDatas,"sprintRank");
				break;
			case 5:
				titleButtonName.setText(R.string.wellarel_team_passrank);
				adapter = new TeamDataRankAdapter(this, this.mDatas,"passRank");
				break;
			case 6:
				titleButtonName.setText(R.string.wellarel_team_onfeetpassrank);
				adapter = new TeamDataRankAdapter(this, this.mDatas,"oneFootPassRank");
				break;
			case 7:
				titleButtonName.setText(R.string.wellarel_team_carryballrank);
				adapter = new TeamDataRankAdapter(this, this.mDatas,"carryBallRank");
				break;
		}
		mHeaderAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(adapter);
		mRecycler.setAdapter(adapter);
		mHeaderAndFooterRecyclerViewAdapter.notifyDataSetChanged();
    }

	/**
	 * These callbacks are never reached, because this page sends no requests.
	 */
	@Override
	public void showLoading(int requestFlag) {

	}

	@Override
	public void hideLoading(int requestFlag) {

	}

	@Override
	public void resultDatas(int requestFlag, String code, String datas, String codeMessage) {

	}

	@Override
	public void showError(int requestFlag, String errorMessage, String datas) {

	}
}
