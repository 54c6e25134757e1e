/*
 * Lets the user type a keyword, press the keyboard's search action and page through matching
 * invite candidates in a list with pull-to-refresh and scroll-to-load-more. search and onRefresh
 * reset paging through initConditions, build the request URL and ask the presenter for page 1,
 * while scrolling to the last row asks for the next page. The presenter answers through the
 * DataCallBack methods, which toggle the loading footer and tip view and append parsed entries to
 * totalListData, the list the adapter shows. A bus event updates one user's status in place, and
 * tapping a row opens the detail screen for that entry.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.team.bean.TeamInviteMemberEntity;
import cn.wellarel.microteam.model.team.footballTeam.activity.member.MTTeamInviteMemberDetailActivity;
import cn.wellarel.microteam.model.team.footballTeam.adapter.TeamInviteMemberBaseAdapter;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.EditUtils;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.event.Event;
import cn.wellarel.microteam.utils.event.EventBus;
import cn.wellarel.microteam.utils.mvp.presenter.GetDataForListPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.NetWorkHelper;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 搜索球员
 */
public class MTTeamSearchPlayerActivity extends MTProgressDialogActivity implements SwipeRefreshLayout.OnRefreshListener, DataCallBack {

	private static final String TAG = "MTTeamSearchActivity";

	@Bind(R.id.search_imgv)
	ImageView searchImgv;
	@Bind(R.id.fkeyword_edittext)
	EditText fkeywordEdittext;
	@Bind(R.id.rl_search)
	RelativeLayout rlSearch;
	@Bind(R.id.btn_cancel)
	Button btnCancel;
	@Bind(R.id.fragment_other_team_top)
	RelativeLayout fragmentOtherTeamTop;
	@Bind(R.id.ll_tip)
	LinearLayout llTip;
	@Bind(R.id.list_search)
	ListView list_search;
	@Bind(R.id.find_swipe_container)
	SwipeRefreshLayout findSwipeContainer;

	@Bind(R.id.imgv_icon)
	ImageView imgv_icon;
	@Bind(R.id.txtv_icon)
	TextView txtv_icon;

	private View footView;
	/**
	 * 1 while the current request is a fresh search or refresh, 2 while it is a load-more; the
	 * IOException error callback uses it to decide whether to roll back increaseNum.
	 */
	private int refreshorload = 1;
	/**
	 * Number of the last page requested. initConditions resets it to 1 and each load-more adds
	 * one, so after a search the first scroll to the bottom requests page "2" and the second
	 * requests page "3".
	 */
	private int increaseNum = 1;
	/**
	 * Set once a page comes back empty, so scrolling to the bottom asks for no further page; a new
	 * search or refresh clears it.
	 */
	private boolean noMoreData = false;

	private String editSearchTeam;
	private List<TeamInviteMemberEntity> totalListData;
	private String url;
	private GetDataForListPresenter getDataForListPresenter;
	private Context mContext;
	private TeamInviteMemberBaseAdapter adapter;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_teamsearch);
		// Views must be bound here, after setContentView and before initViews, which dereferences
		// them immediately.
		ButterKnife.bind(this);
		mContext=this;

		initViews();
		initData();
		initListview();
		initEvent();
	}

	private void initViews() {
		btnCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MTTeamSearchPlayerActivity.this.finish();
			}
		});

		initEdit();

		findSwipeContainer.setOnRefreshListener(this);
		findSwipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
				android.R.color.holo_green_light,
				android.R.color.holo_orange_light,
				android.R.color.holo_red_light);

		imgv_icon.setBackgroundResource(R.drawable.search_people_icon);
		txtv_icon.setText(R.string.wellarel_team_player);
	}

	private void initEvent() {
		mEvent=new Event() {
			@Override
			public void onEvent(Object object, String flag) {
				// The payload for this flag is a user ID. Every matching row is set to status 3,
				// the status the row click sends as "applyInviting", and the list is redrawn.
				if(flag.equals("MTTEAMINVITEMEMBERACTIVITY")) {
					long userId=(long)object;
					for (int i = 0; i < totalListData.size(); i++) {
						if (userId==totalListData.get(i).getUserId()){
							totalListData.get(i).setInviteStatus(3);
							adapter.notifyDataSetChanged();
						}
					}
				}
			}
		};
		EventBus.addEvent(mEvent);
	}

	private void initData() {
		showCityCode = "1000000";

		// This activity is the presenter's callback target, so its DataCallBack methods receive
		// every result and error.
		getDataForListPresenter = new GetDataForListPresenter(2, this);

		totalListData = new ArrayList<>();
	}

	private void initListview() {
		footView = getLayoutInflater().inflate(R.layout.footview, null);
		// The footer is added with no data and is not selectable. While any footer is attached,
		// the load-more check on scroll idle stays off, until hideLoading or an error callback
		// removes it.
		list_search.addFooterView(footView, null, false);

		// A fully transparent colour, so rows are drawn with no visible divider.
		list_search.setDivider(new ColorDrawable(0x00000000));

		list_search.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				switch (scrollState) {
					// The check below fires once the last row is visible after scrolling stops,
					// while no footer shows a page loading and no empty page has come back.
					case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
						//最后一个条目的索引是总条数减1
						if (view.getLastVisiblePosition() == view.getCount() - 1 && list_search.getFooterViewsCount() == 0 && !noMoreData) {
							//加载更多数据set操作
							refreshorload = 2;
							// Reached only when the last visible position equals getCount() - 1
							// while no footer is attached, so that position is the last data row,
							// and noMoreData is false. For example, after page 1 increaseNum
							// becomes 2 and page "2" is fetched with the same url.
							increaseNum += 1;

							getDataForListPresenter.getDatasForList(url, "" + increaseNum);
							break;
						}
						if (view.getFirstVisiblePosition() == 0) {
						}
						break;
					default:
						break;
				}
			}

			@Override
			public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				//获取屏幕上第一个显示的条目
				int firstIndex = firstVisibleItem;
				// Pull-to-refresh is enabled only while position 0 is the first visible item and
				// that child's top is at 0, or no child exists at that index. Otherwise a downward
				// swipe mid-list scrolls the list instead of refreshing.
				View v = absListView.getChildAt(firstIndex);
				//当第一个条目位于顶部时,启用SwipeFresh
				if ( firstVisibleItem == 0 && (v == null || v.getTop() == 0)) {
					findSwipeContainer.setEnabled(true);
				} else {
					findSwipeContainer.setEnabled(false);
				}
			}
		});

		list_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(mContext, MTTeamInviteMemberDetailActivity.class);
				// Maps inviteStatus 1 to 4 onto the "attribute" extra; any other status sends no
				// attribute at all.
				if(totalListData.get(position).getInviteStatus() == 1)
					intent.putExtra("attribute", "alreadyInvite");
				else if(totalListData.get(position).getInviteStatus() == 2)
					intent.putExtra("attribute", "denyApplyInvite");
				else if(totalListData.get(position).getInviteStatus() == 3)
					intent.putExtra("attribute", "applyInviting");
				else if(totalListData.get(position).getInviteStatus() == 4)
					intent.putExtra("attribute", "applyInvite");
				// The entry travels whole as a Serializable, together with its list position, and
				// the detail screen's result comes back under request code 1.
				intent.putExtra("object", (Serializable) totalListData.get(position));
				intent.putExtra("attribute01", position);
				startActivityForResult(intent, 1);
			}
		});
	}
	/**
	 * 编辑框
	 */
	private void initEdit() {
		fkeywordEdittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				boolean flag = false;
				// Only the search action is consumed; returning false for any other action leaves
				// it to the editor's default handling.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					View focusView = getCurrentFocus();
					if (focusView != null) {
						InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(focusView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
					}
					//进行搜索操作
					search();
					flag = true;
				}

				return flag;
			}
		});
	}

	private void search() {
		// The keyword is trimmed, so input that is only whitespace becomes empty and nothing
		// happens. Input for which TUtil.isNull returns true only shows a toast.
		editSearchTeam = fkeywordEdittext.getText().toString().trim();
		if (!TextUtils.isEmpty(editSearchTeam)) {
			if(TUtil.isNull(editSearchTeam)) {
				TUtil.showToast(mContext, getString(R.string.wellarel_team_keyworkisnull));
			} else  {

				// The shared list is cleared and the list view gets a fresh adapter over it, so a
				// new search never shows rows from the previous one. onRefresh and parseJsonData
				// depend on adapter having been set here.
				totalListData.clear();

				llTip.setVisibility(View.GONE);

				adapter = new TeamInviteMemberBaseAdapter(mContext,totalListData);

				list_search.setAdapter(adapter);

				EditUtils.getInstance().hideSoftInputFromWindow(mContext, fkeywordEdittext);
				// Paging has to be reset and url rebuilt before the request that uses it.
				initConditions(true);
				if (NetWorkHelper.isNetworkAvailable(mContext)) {
					getDataForListPresenter.getDatasForList(url, "1");
				} else {
					// With no network, the list stays empty and no request is made.
					TUtil.showToast(mContext, getString(R.string.wellarel_team_networkhint));
				}
			}
		}
	}

	/**
	 * 条件设置
	 */
	private void initConditions(boolean b) {
		isInputText = b;

		// Called with true from search and false from onRefresh; both paths restart at page 1 and
		// re-enable paging.
		refreshorload = 1;
		increaseNum = 1;
		noMoreData = false;

		// Fills the inviteUserList template with the host, the team type, the current team ID and
		// the percent-encoded keyword, so spaces or non-ASCII text in the keyword are escaped in
		// the URL.
		url = String.format(API.inviteUserList(), "http://www.teamapp.example:80/app", "footballTeams",
				MTMicroteamApplication.getInstance().teamsId, Uri.encode(editSearchTeam));

		MyLog.i(TAG + "===url==" + url);
	}

	/**
	 * 下拉刷新
	 */
	@Override
	public void onRefresh() {
		// Nothing has been searched yet, so the spinner is stopped and no request is sent.
		if (adapter == null) {
			findSwipeContainer.setRefreshing(false);
			return;
		}

		initConditions(false);

		llTip.setVisibility(View.GONE);

		//2s后停止刷新动画
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				findSwipeContainer.setRefreshing(false);
			}
		}, 2000);

		// initConditions has just set refreshorload to 1, so the old rows are cleared every time
		// before page 1 is fetched again.
		if (refreshorload == 1) {
			totalListData.clear();
			adapter.notifyDataSetChanged();
		}

		MTMicroteamApplication.getInstance().setRefresh(true);

		getDataForListPresenter.getDatasForList(url, "1");
		MyLog.i(TAG + "onRefresh:" + url);
	}

	@Override
	public void showLoading(int requestFlag) {
		// The footer appears only for load-more pages; a page-1 request from search or refresh
		// shows none.
		if (list_search.getFooterViewsCount() == 0 && increaseNum != 1) {
			list_search.addFooterView(footView, null, false);
		}
	}

	@Override
	public void hideLoading(int requestFlag) {
		if (list_search.getFooterViewsCount() != 0) {
			list_search.removeFooterView(footView);
		}
	}

	@Override
	public void showError(int requestFlag, VolleyError error) {
		list_search.removeFooterView(footView);

		llTip.setVisibility(View.VISIBLE);
	}

	@Override
	public void showError(int requestFlag, IOException error) {
		// A failed load-more undoes its page increment, so the next scroll retries the same page.
		// For example, increaseNum goes from 3 back to 2.
		if (refreshorload == 2) {
			increaseNum -= 1;
		}
		llTip.setVisibility(View.VISIBLE);
	}

	@Override
	public void showDataButNull(int requestFlag, String code, String data, String callBackErrorMessage) {
		// An empty page stops further load-more requests until the next search or refresh clears
		// the flag.
		noMoreData = true;
		list_search.removeFooterView(footView);

		llTip.setVisibility(View.VISIBLE);

		TUtil.showToast(mContext, getString(R.string.wellarel_team_pleasetrynodata));
	}

	@Override
	public void resultDatas(int requestFlag, String code, String data) {

		// Data for which TUtil.isNull returns true shows the tip view instead of being parsed.
		if (!TUtil.isNull(data)) {
			parseJsonData(data);
		} else {
			llTip.setVisibility(View.VISIBLE);
		}
	}

	public void parseJsonData(String result) {
		// Expects a JSON array of objects. Each element is mapped to an entity with Gson and the
		// batch is appended to totalListData, so pages accumulate. An empty array only triggers a
		// redraw, and malformed JSON is printed while the list keeps its current rows.
		List<TeamInviteMemberEntity> findlist = new ArrayList<>();
		try {
			JSONArray jsonArray = new JSONArray(result);
			int searchNum = jsonArray.length();
			if (searchNum == 0) {
				adapter.notifyDataSetChanged();
			} else {
				for (int i = 0; i < searchNum; i++) {
					JSONObject jsonObject = (JSONObject) jsonArray.get(i);

					Gson gson = new Gson();
					TeamInviteMemberEntity findObject = gson.fromJson(jsonObject.toString(), TeamInviteMemberEntity.class);
					findlist.add(findObject);
				}
				totalListData.addAll(findlist);
				adapter.notifyDataSetChanged();
			}
		} catch (JSONException e) {

			e.printStackTrace();
		}
	}
}
