/*
 * Shows one training institution's stadium: name, address, introduction, remark and a photo grid.
 * onCreate binds the views and sets up the title bar for the current user's role. It then fills
 * the screen at once from the AgencyGroundBean passed under the "object" extra, and asks the
 * server for a fresh copy through a presenter using request flag 1. A successful response comes
 * back through resultDatas and is parsed and shown through the same initData path. The edit button
 * opens the editor with request code 101, and a result of 102 triggers another load.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.sportevent.common.GridviewPhoteAdapter;
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.bean.AgencyGroundBean;
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.bean.GroundPhotoBean;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.entity.BeanGridViewPhoto;
import cn.wellarel.microteam.utils.mvp.presenter.GetDataForObjectPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.NetWorkHelper;
import cn.wellarel.microteam.view.MyClickGridView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MTTrainingInstitutionStadiumDetailsActivity extends MTProgressDialogActivity implements DataCallBack{

	public static final int REQUEST_CODE = 1;
	@Bind(R.id.title_button_back)
	LinearLayout titleButtonBack;
	@Bind(R.id.title_button_name)
	TextView titleButtonName;
	@Bind(R.id.title_button_button)
	Button titleButtonButton;
	@Bind(R.id.tv_stadium_name_1)
	TextView tvStadiumName1;
	@Bind(R.id.tv_stadium_address_1)
	TextView tvStadiumAddress1;
	@Bind(R.id.et_stadium_introduction_1)
	TextView tvStadiumIntroduction1;
	@Bind(R.id.et_stadium_note_1)
	TextView tvStadiumNote1;
	@Bind(R.id.event_picture_gridView)
	MyClickGridView eventPictureGridView;
	/**
	 * loadData reads the ground id from this bean, so it must be set from the extras before the
	 * first load.
	 */
	private AgencyGroundBean agencyGroundBean;

	// 活动图片相关的显示变量
	private List<BeanGridViewPhoto> msgAlbum;
	/**
	 * Kept parallel to msgAlbum: entry i is the URL of photo i, and the image browser gets the
	 * whole array plus the tapped position.
	 */
	private String[] strURL;
	private GridviewPhoteAdapter photoAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mttraining_institution_stadium_details);
		ButterKnife.bind(this);
		initView();
		Bundle bundle = this.getIntent().getExtras();
		if (bundle != null) {
			agencyGroundBean = (AgencyGroundBean) bundle.getSerializable("object");
			initData(agencyGroundBean);
		}
		loadData();

	}

	private void initView(){
		titleButtonName.setText(getResources().getString(R.string.wellarel_train_text_stadium_details));  ////场馆详情

		// Creator, coach and worker see the button labelled as a change action, and the four
		// viewer roles have it hidden. Any other value, null included, leaves the button as the
		// layout defines it.
		String agencyUserRole = MTMicroteamApplication.getInstance().agencyUserRole;

		if ("creator".equals(agencyUserRole) ||"coach".equals(agencyUserRole) || "worker".equals(agencyUserRole)) {
			titleButtonButton.setText(getResources().getString(R.string.wellarel_train_btn_change));  ////修改
		} else if("fans".equals(agencyUserRole) || "tourist".equals(agencyUserRole) || "student".equals(agencyUserRole) || "followers".equals(agencyUserRole)){

			titleButtonButton.setVisibility(View.GONE);
		}

		// 初始化照片显示
		initGridView();

	}

	private void initGridView(){

		msgAlbum = new ArrayList<BeanGridViewPhoto>();
		strURL = new String[msgAlbum.size()];
		photoAdapter = new GridviewPhoteAdapter(msgAlbum,MTTrainingInstitutionStadiumDetailsActivity.this);
		eventPictureGridView.setAdapter(photoAdapter);

		eventPictureGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				// Entries with id -1 come from the empty-album case in initData and open nothing.
				// Any other tap passes its position, which indexes strURL the same way it indexes
				// msgAlbum.
				if(msgAlbum.get(position).getImgId()!=-1)
					ActivityUtil.imageBrower(position, strURL, MTTrainingInstitutionStadiumDetailsActivity.this);
			}
		});

	}

	/**
	 * Builds one grid entry per ground photo, or, when the photo list is null or empty, a single
	 * entry with a local drawable URL and id -1. For example, three photos give msgAlbum and
	 * strURL a length of 3, and none gives 1. strURL is rebuilt after the list so both have the
	 * same length before the adapter redraws.
	 */
	private void initData(AgencyGroundBean agencyGroundBean){
		tvStadiumName1.setText(agencyGroundBean.getGroundName());

		tvStadiumAddress1.setText(agencyGroundBean.getLocation());
		tvStadiumIntroduction1.setText(agencyGroundBean.getIntroduction());
		tvStadiumNote1.setText(agencyGroundBean.getRemark());
		msgAlbum.clear();
		if (agencyGroundBean.getGroundImgNetUrl()!=null && agencyGroundBean.getGroundImgNetUrl().size() > 0) {
			for (GroundPhotoBean agencyGroundPhotoBean : agencyGroundBean.getGroundImgNetUrl()) {

				BeanGridViewPhoto temp = new BeanGridViewPhoto();
				temp.setImgId(agencyGroundPhotoBean.getAgencyGroundAlbumId());
				temp.setImgUrl(agencyGroundPhotoBean.getAgencyGroundAlbumUrl());
				msgAlbum.add(temp);
			}
		} else {
			BeanGridViewPhoto temp = new BeanGridViewPhoto();
			temp.setImgUrl("drawable://2130838166");
			temp.setImgId(-1);
			msgAlbum.add(temp);
		}
		strURL = new String[msgAlbum.size()];
		for (int i = 0; i < msgAlbum.size(); i++) {
			strURL[i] = msgAlbum.get(i).getImgUrl();
		}
		photoAdapter.notifyDataSetChanged();

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// 101 is the request code used only for the editor started in onClick. When that editor
		// returns 102 the stadium is fetched again; any other result leaves the screen as it is.
		if(requestCode == 101 && resultCode == 102){

			loadData();
		}

	}

	@OnClick({R.id.title_button_back, R.id.title_button_button})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.title_button_back:
				finish();
				break;

			case R.id.title_button_button:

				//检查网络
				if (!NetWorkHelper.isNetworkAvailable(MTTrainingInstitutionStadiumDetailsActivity.this)) {
					TUtil.showToast(MTTrainingInstitutionStadiumDetailsActivity.this, getString(R.string.wellarel_train_text_check_network));
					return;
				}

				Intent intent = new Intent(MTTrainingInstitutionStadiumDetailsActivity.this,MTTrainingInstitutionEditStadiumDetailsActivity.class);
				Bundle bundle = new Bundle();
				// The field is passed; it holds the server copy once parseJsonData has run.
				bundle.putSerializable("object", agencyGroundBean);
				intent.putExtras(bundle);
				startActivityForResult(intent,101);
				break;

		}

	}

	/**
	 * Builds the stadium info URL from host, agency type and the bean's ground id, then requests
	 * it with flag 1. Every callback below acts only on that flag. With no network, a toast is
	 * shown and the screen keeps what initData showed from the extras.
	 */
	private void loadData() {

		if (!NetWorkHelper.isNetworkAvailable(MTTrainingInstitutionStadiumDetailsActivity.this)) {
			TUtil.showToast(MTTrainingInstitutionStadiumDetailsActivity.this, getString(R.string.wellarel_train_text_check_network));
			return;
		}

		String url = String.format(API.getAgencyGroundInfo(), host,agencyType,agencyGroundBean.getGroundId());
		GetDataForObjectPresenter getDataForObjectPresenter = new GetDataForObjectPresenter(1,this);

		getDataForObjectPresenter.getDatasForObject(url);
	}

	@Override
	public void showLoading(int requestFlag) {
		switch (requestFlag) {
			case 1:
				showLoadingProgressDialog();
				break;
		}
	}

	@Override
	public void hideLoading(int requestFlag) {
		switch (requestFlag) {
			case 1:
				dismissProgressDialog();
				break;
		}
	}

	@Override
	public void showError(int requestFlag, VolleyError error) {
		switch (requestFlag) {
			case 1:
				TUtil.showToast(MTTrainingInstitutionStadiumDetailsActivity.this, getString(R.string.wellarel_train_text_check_network));
				break;
		}
	}

	@Override
	public void showError(int requestFlag, IOException e) {

		switch (requestFlag) {
			case 1:
				TUtil.showToast(MTTrainingInstitutionStadiumDetailsActivity.this, getString(R.string.wellarel_train_text_check_network));

				break;
		}

	}

	@Override
	public void showDataButNull(int requestFlag, String resultCode, String errorMessage, String texttip) {

	}

	@Override
	public void resultDatas(int requestFlag, String resultCode, String resultObject) {
		switch (requestFlag) {
			case 1:
				parseJsonData(resultObject);
				break;
		}
	}

	private void parseJsonData(String response) {

		try {
			// The stadium is taken as the first element of a JSON array. An empty array or
			// malformed JSON throws, is caught below, and leaves the views as they were.
			JSONArray jsonArray = new JSONArray(response);
			JSONObject jsnobject = (JSONObject) jsonArray.get(0);

			// The refreshed bean is stored in the field, so it updates both the views and
			// agencyGroundBean.
			agencyGroundBean = new Gson().fromJson(jsnobject.toString(), AgencyGroundBean.class);
			initData(agencyGroundBean);

		} catch (Exception e1) {

			e1.printStackTrace();
		}
	}

}
