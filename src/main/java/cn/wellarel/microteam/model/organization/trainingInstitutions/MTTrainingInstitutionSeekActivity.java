/*
 * Search screen for training institutions. The user types a keyword and presses the keyboard's
 * search action; results load page by page into a list that supports pull-to-refresh and loads
 * more when scrolled to the bottom. loadData builds a request URL and hands it to
 * GetDataForListPresenter, which reports back through showLoading, resultDatas, showDataButNull
 * and showError. Paging state is shared through increaseNum (page), searchType (pass 1 to 4),
 * refreshorload and jsonlen (last page was short). Tapping a result stores it on the application
 * instance and opens the chat activity.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;
import android.view.LayoutInflater;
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
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.trainingInstitutions.activity.MTTrainingInstitutionChatActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.adapter.TrainingInstitutionAdapter;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.TrainingInstitutionBean;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.EditUtils;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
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
import org.json.JSONObject;

/**
 * 【培训机构】
 */
public class MTTrainingInstitutionSeekActivity extends MTProgressDialogActivity implements SwipeRefreshLayout
		.OnRefreshListener, AbsListView.OnScrollListener, DataCallBack {

	@Bind(R.id.fkeyword_edittext)       EditText               fkeywordEdittext;       // 搜索文本框
	@Bind(R.id.btn_cancel)              Button                 btnCancel;              // 取消按钮
	@Bind(R.id.imgv_icon)               ImageView              ivSearchType;           // 搜索结果类型图标
	@Bind(R.id.txtv_icon)               TextView               tvSearchType;           // 搜索结果类型
	@Bind(R.id.ll_tip)                  LinearLayout           llTip;                  // 没信息时的提示框
	@Bind(R.id.list_search)             ListView               listSearch;             // 列表控件
	@Bind(R.id.find_swipe_container)    SwipeRefreshLayout     findSwipeContainer;     // 自动刷新控件

	/**
	 * Backing list shared with the adapter: search clears it, responses append to it, and the
	 * adapter must be notified after each change.
	 */
	private List<TrainingInstitutionBean> trainingList;                                // 数据源
	/**
	 * Trimmed keyword of the last search, reused by onRefresh and by every follow-up page or pass
	 * in loadData.
	 */
	private String                      inputText;                                     // 输入框文本
	private TrainingInstitutionAdapter trainingInstitutionAdapter;                     // 自定义适配器
	private Context                     mContext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_teamsearch);
		ButterKnife.bind(this);
		mContext = this;
		initView();
	}

	private void initView() {
		// cityCode is fixed here and is used in every request URL built by loadData.
		cityCode = "1000000";
		ivSearchType.setImageDrawable(getResources().getDrawable(R.drawable.search_type_training));
		tvSearchType.setText(getResources().getString(R.string.wellarel_train_text_train_organization));
		initEdit();
		// 自动刷新
		findSwipeContainer.setOnRefreshListener(this);
		findSwipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
				android.R.color.holo_orange_light, android.R.color.holo_red_light);

		// 初始化正在加载更多布局的View
		footView = LayoutInflater.from(this).inflate(R.layout.footview, null);
		listSearch.setOnScrollListener(this);
		trainingList = new ArrayList<TrainingInstitutionBean>();
		trainingInstitutionAdapter = new TrainingInstitutionAdapter(this, trainingList);
		listSearch.setAdapter(trainingInstitutionAdapter);
		// 列表项的点击事件
		listSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
				// The selected bean and its ids go onto the application instance and are also
				// passed as extras, together with CHATTYPE 2.
				MTMicroteamApplication.getInstance().agencyId = trainingList.get(position).getAgencyId();
				MTMicroteamApplication.getInstance().imGroupId = trainingList.get(position).getImGroupId();
				MTMicroteamApplication.getInstance().trainingInstitutionBean = trainingList.get(position);
				Intent intent = new Intent(MTTrainingInstitutionSeekActivity.this, MTTrainingInstitutionChatActivity
						.class);
				intent.putExtra("trainingInstitutionBean", (Serializable) trainingList.get(position));
				intent.putExtra("CHATTYPE", 2);
				intent.putExtra("imGroupId", trainingList.get(position).getImGroupId());
				startActivity(intent);
			}
		});

	}

	/**
	 * 【关键字文本框】
	 */
	private void initEdit() {
		// 给键盘绑定监听事件
		fkeywordEdittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				boolean handled = false;
				// Only the search action is consumed; returning false for other actions leaves
				// them to the EditText's default handling.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					// 收回软键盘
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager
							.HIDE_NOT_ALWAYS);
					search();
					handled = true;
				}
				return handled;
			}
		});
	}

	/**
	 * 【查询】
	 */
	private void search() {
		// A keyword that trims to empty, such as "   ", does nothing; otherwise TUtil.isNull
		// decides between the empty-keyword toast and a fresh load.
		inputText = fkeywordEdittext.getText().toString().trim();
		if (!"".equals(inputText)) {
			if (TUtil.isNull(inputText)) {
				TUtil.showToast(mContext, getString(R.string.wellarel_train_text_seek_keyword_null));
			} else {
				// 清除数据源
				trainingList.clear();
				// 隐藏输入法
				EditUtils.getInstance().hideSoftInputFromWindow(mContext, fkeywordEdittext);
				// Resets the paging state so the request starts from the values in increaseNum and
				// searchType, passed as strings.
				initLoadParameter();
				loadData(increaseNum + "", searchType + "");
			}
		}
	}

	@OnClick({R.id.btn_cancel})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.btn_cancel:
				finish();
				break;
		}
	}

	/**
	 * 下拉刷新
	 */
	@Override
	public void onRefresh() {
		// The refresh spinner is stopped after 200 ms whether or not the request has finished.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				findSwipeContainer.setRefreshing(false);
			}
		}, 200);
		// Refresh reruns the last searched keyword from reset paging state and hides the empty tip
		// first.
		if (TUtil.isNull(inputText)) {
			TUtil.showToast(mContext, getString(R.string.wellarel_train_text_seek_keyword_null));
		} else {
			initLoadParameter();
			llTip.setVisibility(View.GONE);
			loadData(increaseNum + "", searchType + "");
		}
	}

	/**
	 * @param listView 列表 controller
	 * @param scrollState 滚动条状态
	 */
	@Override
	public void onScrollStateChanged(AbsListView listView, int scrollState) {
		switch (scrollState) {
			// isFirst 是否首次进来
			case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
				// Idle with the last row visible. If jsonlen is set, the last-page toast is shown
				// once, guarded by isFirstUp. Otherwise the load is marked as load-more
				// (refreshorload 2), the footer is added once, and the next page is requested;
				// e.g. after page 1 returned 10 items, page 2 is loaded.
				if (listView.getLastVisiblePosition() == listView.getCount() - 1) {
					if (jsonlen) {
						if (isFirstUp) {
							isFirstUp = false;
							TUtil.showToast(mContext, getString(R.string.wellarel_train_text_last_page));
						}
					} else {
						refreshorload = 2;
						// 显示底部正在加载更多布局
						if (listSearch.getFooterViewsCount() == 0) {
							listSearch.addFooterView(footView);
						}
						// 当控件滚动到最后一个item时，再请求1次数据
						increaseNum++;
						loadData(increaseNum + "", searchType + "");
					}
				} else if (listView.getFirstVisiblePosition() == 0){
				}
				break;
		}
	}

	/**
	 * 视图当前显示第一个Item（firstVisibleItem）的下标位置
	 * 可视范围内Item（visibleItemCount）的数量
	 * 总Item（totalItemCount）的数量。
	 */
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// 判断所有item的总数和被显示的item的id的总数是否相等，来判断是否滚动到最底部
		// 在滑动之前footview都是被隐藏的所以当滑动到底部时firstVisibleItem
		// + visibleItemCount恰好等于totalItemCount
		if (totalItemCount == firstVisibleItem + visibleItemCount) {
			footView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * @param pageNo 页码
	 * @param searchType 分页依据
	 */
	private void loadData(String pageNo, String searchType) {
		if (NetWorkHelper.isNetworkAvailable(mContext)) {
			// 如果是点击或重新刷新就清掉数据
			if (refreshorload == 1 && Integer.parseInt(searchType) == 1) {
				trainingList.clear();
				trainingInstitutionAdapter.notifyDataSetChanged();
			}
			// A null keyword becomes "" before it is URL-encoded with Uri.encode.
			if (TUtil.isNull(inputText)) {
				inputText = "";
			}
			// Fills the template from API.getAgencyList with the base address, agencyType,
			// cityCode, an empty value and the encoded keyword, in that order.
			String url = String.format(API.getAgencyList(), "http://www.api.example:80/app", agencyType, cityCode, "",
					Uri.encode(inputText));
			// A new presenter is made for each request, with request flag 2 and this activity as
			// its callback.
			GetDataForListPresenter p = new GetDataForListPresenter(2, this);
			p.getDatasForList(url, pageNo, searchType);
		} else {
			TUtil.showToast(mContext, getString(R.string.wellarel_train_text_check_network));
			// For load-more, the page is rolled back so the next scroll asks for it again; e.g.
			// increaseNum goes from 3 back to 2.
			if (refreshorload == 2) increaseNum--;
		}
	}

	@Override
	public void showLoading(int requestFlag) {
		// parseJsonData sets jsonlen true before moving to the next searchType, so those follow-on
		// requests open no new dialog.
		if (!jsonlen) {
			showLoadingProgressDialog();
		}
	}

	@Override
	public void hideLoading(int requestFlag) {

	}

	@Override
	public void showError(int requestFlag, VolleyError error) {
		error();
	}

	@Override
	public void showError(int requestFlag, IOException exception) {
		error();
	}

	/**
	 * 错误原因和当没有数据时提示错误信息
	 */
	private void error() {
		// Rolls back a failed load-more page, removes the footer and shows the tip; the list keeps
		// the rows it already has.
		dismissProgressDialog();
		if (refreshorload == 2) increaseNum--;
		// 去掉底部正在加载更多布局
		if (listSearch.getFooterViewsCount() != 0) {
			listSearch.removeFooterView(footView);
		}
		llTip.setVisibility(View.VISIBLE);
		trainingInstitutionAdapter.notifyDataSetChanged();
	}

	/**
	 * 当没有数据时提示错误信息
	 */
	@Override
	public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
		// An empty response on pass 4 ends the chain, and the tip and toast appear only if nothing
		// was collected. On an earlier pass, the next searchType is requested from page 1; e.g.
		// pass 2 empty leads to pass 3, page 1.
		if (searchType == 4) {
			dismissProgressDialog();
			if (trainingList.size() > 0) {
			} else {
				llTip.setVisibility(View.VISIBLE);
				TUtil.showToast(mContext, getString(R.string.wellarel_train_text_not_data));
				listSearch.removeFooterView(footView);
			}
			jsonlen = true;
			if (trainingInstitutionAdapter != null) {
				trainingInstitutionAdapter.notifyDataSetChanged();
			}
		} else {
			searchType++;
			increaseNum = 1;
			loadData(increaseNum + "", searchType + "");
		}
	}

	@Override
	public void resultDatas(int requestFlag, String code, String datas) {
		// The footer added for load-more is removed before the new rows are appended.
		if (listSearch.getFooterViewsCount() != 0) {
			listSearch.removeFooterView(footView);
		}
		parseJsonData(datas);
	}

	/**
	 * 解析JSON
	 * @param res String
	 */
	private void parseJsonData(String res) {
		List<TrainingInstitutionBean> ldata = new ArrayList<TrainingInstitutionBean>();
		try {
			// 转成json数组
			JSONArray jsonArray = new JSONArray(res);
			// A page holds 10 items, so fewer than 10 marks the end of this searchType; e.g. 7
			// items sets jsonlen true.
			int searchNum = jsonArray.length();
			if (searchNum < 10) {
				jsonlen = true;
			} else {
				jsonlen = false;
			}
			llTip.setVisibility(View.GONE);
			for (int i = 0; i < searchNum; i++) {
				JSONObject jsonObject = (JSONObject) jsonArray.get(i);
				// Each array element is turned back into JSON text and mapped to a bean by Gson.
				TrainingInstitutionBean trainingInstitutionBean = new Gson().fromJson(jsonObject.toString(),
						TrainingInstitutionBean.class);
				ldata.add(trainingInstitutionBean);
			}
			listSearch.removeFooterView(footView);
			trainingList.addAll(ldata);
			// 没满这一页并且还不是最后一页就再查一次
			if (jsonlen && searchType < 4) {
				searchType++;
				increaseNum = 1;
				loadData(increaseNum + "", searchType + "");
			} else {
				trainingInstitutionAdapter.notifyDataSetChanged();
				dismissProgressDialog();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
