/*
 * Lets the user search places by keyword within a city and hands the picked place back to the
 * caller. The caller's extras supply the starting city and an "attribute" value that picks the
 * search hint. Tapping the city label opens a city picker whose result replaces mCity and clears
 * the previous search. The keyboard's search action runs a city POI search whose callback fills
 * poiInfos and the list, and tapping a row returns that PoiInfo with result code 10 and finishes.
 * poiInfos is the state shared by the search callback, the city change and the item click, and its
 * order matches the list rows.
 */
package cn.wellarel.microteam.view.gps;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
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

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.utils.EditUtils;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.customview.selecityview.GpsSelectCity;
import cn.wellarel.microteam.utils.language.SwitchLanguageUtil;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;

import java.util.List;

/**
 * 类描述：搜索场地
 */
public class MTSearchGroundActivity extends MTProgressDialogActivity implements
		View.OnClickListener,AdapterView.OnItemClickListener {

	@Bind(R.id.fcity_text)
	TextView fcityText;
	@Bind(R.id.search_imgv)
	ImageView searchImgv;
	@Bind(R.id.fkeyword_edittext)
	EditText fkeywordEdittext;
	@Bind(R.id.btn_cancel)
	Button btn_cancel;
	@Bind(R.id.fragment_other_team_top)
	RelativeLayout fragmentOtherTeamTop;
	@Bind(R.id.list_search)
	ListView listSearch;
	@Bind(R.id.ll_tip)
	LinearLayout llTip;
	@Bind(R.id.tip_txtv_nodata)
	TextView mTipTxtvNodata;

	/**
	 * Set from the latest search result; row positions in listSearch index into it.
	 */
	List<PoiInfo> poiInfos;                 //poi信息类，只包含基础的POI信息
	/**
	 * Each search destroys the previous instance before creating a new one, and onDestroy releases
	 * the last one.
	 */
	private PoiSearch mPoiSearch;
	private Context mContext;
	/** 区域检索的区域名称 */
	private String mCity;
	/** 标记标志 */
	private String attribute;

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.activity_searchground);
		ButterKnife.bind(this);
		mContext = this;
		// Both calls use the bound view fields, so they must come after ButterKnife.bind.
		initViews();
		getIntentData();
	}

	private void initViews() {
		fcityText.setOnClickListener(this);
		btn_cancel.setOnClickListener(this);
		listSearch.setOnItemClickListener(this);
		initEdit();
	}

	/**
	 * 获取上一页面传递过来的值
	 */
	private void getIntentData() {
		// With no extras, mCity stays null and the label keeps its layout text.
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			mCity = bundle.getString("city");
			attribute = getIntent().getExtras().getString(
					"attribute");
			if (attribute != null) {
				// Only "Agency" and "Ground" change the hint; any other or missing value keeps the
				// layout's hint.
				if (attribute.equals("Agency")) {
					fkeywordEdittext.setHint(getString(R.string.wellarel_view_text_search));
				} else if (attribute.equals("Ground")) {
					fkeywordEdittext
							.setHint(getString(R.string.wellarel_view_text_search_site));
				}
			}
			fcityText.setText(mCity);
		}
		// The length filter applies when the label's text is next set, such as the city chosen in
		// onActivityResult, limiting it to 2 characters in a Chinese locale and 10 otherwise.
		boolean isZh =	SwitchLanguageUtil.getSystemLocaleIsZh(mContext);
		if (isZh){
			fcityText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
		}else {
			fcityText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.fcity_text: //点击切换城市
			// Request code 80 is the one onActivityResult checks for the picked city.
			startActivityForResult(
					new Intent(mContext, GpsSelectCity.class),80);
			break;
		case R.id.btn_cancel: //关闭页面
			finish();
			break;

		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A canceled picker leaves the city and the current results unchanged.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
				case 80:
					try {
						String v = data.getStringExtra("longitude");
						String lat = data.getStringExtra("latitude");
						String currentCity = data.getStringExtra("currentCity");
						fcityText.setText(currentCity);
						mCity = currentCity;
						// Coordinates are parsed only when both extras are present. A non-numeric
						// value throws NumberFormatException, which the catch swallows after the
						// city is already updated, leaving the keyword and results in place.
						if (!TUtil.isNull(v) && !TUtil.isNull(lat)){
							LatLng llF = new LatLng(Double.valueOf(lat),Double.valueOf(v));
							MyLog.e("syso"+llF.latitude+":"+llF.longitude);
						}
						/** 城市改变时,将搜索关键字清空 */
						fkeywordEdittext.setText("");
						// Clearing the list and detaching the adapter stops results for the old
						// city from showing or being picked.
						if (poiInfos!=null){
							poiInfos.clear();
							listSearch.setAdapter(null);
						}
					} catch (NumberFormatException e) {
						e.printStackTrace();
					}
					break;

				default:
					break;
			}
		}
	}

	/**
	 * 设置监听事件
	 */
	private void initEdit() {
		fkeywordEdittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Only the search action is consumed; returning false for other actions lets the
				// editor handle them normally.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					View localView = MTSearchGroundActivity.this.getCurrentFocus();
					if (localView != null) {
						InputMethodManager localInputMethodManager = (InputMethodManager) MTSearchGroundActivity.this
								.getSystemService(Context.INPUT_METHOD_SERVICE);
						localInputMethodManager.hideSoftInputFromWindow(
								localView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
					}
					search();
					return true;
				}
				return false;
			}
		});
	}

	private void search() {
		mTipTxtvNodata.setVisibility(View.GONE);
		// An empty keyword returns after only hiding the no-data tip.
		if (fkeywordEdittext.length() == 0 || "".equals(fkeywordEdittext.toString())){
			return;
		}else {
			llTip.setVisibility(View.GONE);
		}
		EditUtils.getInstance().hideSoftInputFromWindow(mContext, fkeywordEdittext);
		if (mPoiSearch != null) {
			mPoiSearch.destroy();
		}
		mPoiSearch = PoiSearch.newInstance();
		PoiCitySearchOption poiCitySearchOption = new PoiCitySearchOption();
		poiCitySearchOption.keyword(fkeywordEdittext.getText().toString());
		poiCitySearchOption.city(mCity);
		// Requests only the first page of up to 20 results, so at most 20 rows appear.
		poiCitySearchOption.pageCapacity(20);
		poiCitySearchOption.pageNum(1);
		mPoiSearch.searchInCity(poiCitySearchOption);
		mPoiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
			@Override
			public void onGetPoiResult(PoiResult poiResult) {
				if (poiResult != null) {
					poiInfos = poiResult.getAllPoi();
					// A non-null result with no POI list shows the no-data tip and empties the
					// list. A null result leaves the screen as it was.
					if (poiInfos==null){//无结果
						listSearch.setAdapter(null);
						mTipTxtvNodata.setVisibility(View.VISIBLE);
					}else {
						// The adapter reads the same list object stored in poiInfos, so row
						// positions stay aligned with onItemClick.
						PoiSearchAdapter poiSearchAdapter = new PoiSearchAdapter(mContext,poiInfos);
						listSearch.setAdapter(poiSearchAdapter);
					}
				}
			}

			@Override
			public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

			}

			@Override
			public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

			}
		});
	}

	@Override
	protected void onDestroy() {
		// Releases the last search instance created by search.
		if (mPoiSearch != null) {
			mPoiSearch.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position indexes poiInfos directly because the adapter was built over that same list.
		PoiInfo poiInfo = poiInfos.get(position);
		Intent intent = new Intent(mContext, LocationGpsActivity.class);
		intent.putExtra("poiInfo",poiInfo);
		// The intent only carries the extra. setResult returns it to the caller with result code
		// 10 under "poiInfo" rather than starting that activity.
		MTSearchGroundActivity.this.setResult(10,intent);
		finish();
	}
}
