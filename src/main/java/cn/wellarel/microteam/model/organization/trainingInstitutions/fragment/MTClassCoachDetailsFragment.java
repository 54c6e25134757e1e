/*
 * Shows one coach's details fetched from the server: head photo, name, birth date, sex, job title,
 * resume text and a grid of resume photos. onCreateView inflates and binds the views and reads
 * agencyMemberId from the arguments. onActivityCreated then sets up the empty photo grid and calls
 * loadData, which builds the request URL and hands it to GetDataForObjectPresenter under request
 * flag 1. The presenter reports back through the DataCallBack methods. A "0000" result for flag 1
 * is parsed into coachBean and copied onto the views by initData, which also rebuilds msgAlbum and
 * strURL, the lists shared by the grid adapter and its click handler.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.sportevent.common.GridviewPhoteAdapter;
import cn.wellarel.microteam.model.find.sportevent.common.MTShowBigPhotoActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.CoachBean;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.CoachResumePhotoBean;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.entity.BeanGridViewPhoto;
import cn.wellarel.microteam.utils.fragment.MTProgressDialogV4Fragment;
import cn.wellarel.microteam.utils.mvp.presenter.GetDataForObjectPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.DisplayImageOptionsUitls;
import cn.wellarel.microteam.utils.net.NetWorkHelper;
import cn.wellarel.microteam.view.MyClickGridView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能：教练详情
 */


public class MTClassCoachDetailsFragment extends MTProgressDialogV4Fragment implements DataCallBack{
	/**
	 * These fields are filled by ButterKnife.bind in onCreateView and cleared in onDestroyView, so
	 * they are null outside that span.
	 */
	@Bind(R.id.add_classCoach_img1)ImageView addClassCoachImg1;
	@Bind(R.id.tv_classCoach_name_1)TextView tvClassCoachName1;
	@Bind(R.id.tv_classCoach_dateBirth_1)TextView tvClassCoachDateBirth1;
	@Bind(R.id.tv_classCoach_sex_1)TextView tvClassCoachSex1;
	@Bind(R.id.tv_classCoach_duty_1)TextView tvClassCoachDuty1;
	@Bind(R.id.tv_classCoach_country_1)TextView tvClassCoachCountry1;
	@Bind(R.id.tv_classCoach_record_1)TextView tvClassCoachRecord1;
	@Bind(R.id.tv_classCoach_job_title_1)TextView tvClassCoachJobTitle1;
	@Bind(R.id.event_picture_gridView)MyClickGridView eventPictureGridView;
	private View view;
	private Context mContext;
	/**
	 * Server-side id of the coach to show. It stays 0 when no arguments are given.
	 */
	private long agencyMemberId;
	public CoachBean coachBean;
	/**
	 * Backing list of the photo adapter. The same list object is kept for the fragment's life, so
	 * the adapter sees every change initData makes.
	 */
	private List<BeanGridViewPhoto> msgAlbum; //九宫图
	private GridviewPhoteAdapter mga;
	private String headimgNeturl;
	/**
	 * Image URLs in the same order as msgAlbum, passed to the full-size viewer when a grid cell is
	 * tapped.
	 */
	private String[] strURL;
	/**
	 * Fixed agency type placed into the coach-info URL.
	 */
	private String agencyType = "footballAgency";

	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

		view = inflater.inflate(R.layout.fragment_class_coach_details,
				container, false);
		ButterKnife.bind(this, view);
		mContext=getActivity();
		Bundle extras = getArguments();
		if (extras != null) {
			// getLong yields 0 when the key is missing.
			agencyMemberId = extras.getLong("agencyMemberId");
		}
		return view;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Order matters here: the list and adapter must exist before loadData runs. The response
		// ends in initData, which clears and fills msgAlbum and calls mga.notifyDataSetChanged.
		initGridView();
		loadData();
	}
	private void initGridView() {
		eventPictureGridView.setVisibility(View.VISIBLE);
		msgAlbum = new ArrayList<BeanGridViewPhoto>();
		mga = new GridviewPhoteAdapter(msgAlbum,mContext);
		eventPictureGridView.setAdapter(mga);
		eventPictureGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapterView, View view,int position, long l) {
				// An id of -1 marks the placeholder added when the coach has no album, so tapping
				// that cell opens nothing.
				if (msgAlbum.get(position).getImgId() != -1) {
					ActivityUtil.imageBrower(position, strURL,mContext);
				}
			}
		});
	}	
	
	private void initData(CoachBean coachBean) {
		if (coachBean!=null) {
			headimgNeturl=coachBean.getHeadImgUrl();
			// The head image is loaded only when TUtil.isNull rejects the URL; otherwise the view
			// is left as it was.
			if (!TUtil.isNull(headimgNeturl)) {
				DisplayImageOptions options = DisplayImageOptionsUitls.DisplayImageOptionsRoundPerson();
				ImageLoader.getInstance().displayImage(headimgNeturl, addClassCoachImg1, options);
				}
			tvClassCoachName1.setText(coachBean.getAgencyCoachName());
			tvClassCoachDateBirth1.setText(coachBean.getBirtyDay());
			// Sex is coded 1 or 2. Any other value leaves the sex text unchanged.
			if (coachBean.getSex()==1) {
				tvClassCoachSex1.setText(getResources().getString(R.string.wellarel_train_text_man));
			}else if(coachBean.getSex()==2){
				tvClassCoachSex1.setText(getResources().getString(R.string.wellarel_train_text_woman));
			}
			tvClassCoachJobTitle1.setText(coachBean.getDuty());
			// The duty view always gets the fixed coach label, while the bean's duty value goes
			// into the job title view.
			tvClassCoachDuty1.setText(getResources().getString(R.string.wellarel_train_text_coach));
			tvClassCoachRecord1.setText(coachBean.getResume());
			// The list is cleared before refilling so that a second response replaces the photos
			// instead of appending to them.
			msgAlbum.clear();
			if (coachBean.getAgencyCoachResumeAlbum()!=null) {
				for (CoachResumePhotoBean coachResumePhotoBean:coachBean.getAgencyCoachResumeAlbum()) {
					BeanGridViewPhoto photo = new BeanGridViewPhoto();
					photo.setImgId(coachResumePhotoBean.getAgencyCoachResumeAlbumId());
					photo.setImgUrl(coachResumePhotoBean.getCoachResumeImgUrl());
					msgAlbum.add(photo);
				}
			}else {
				BeanGridViewPhoto p = new BeanGridViewPhoto();
				p.setImgUrl("drawable://2130838166");
				p.setImgId(-1); // -1表示没有数据，不可点击查看大图
				msgAlbum.add(p);
			}
			// strURL is rebuilt from msgAlbum, so grid position i maps to strURL[i]. For example,
			// three album photos give a three-element array.
			strURL = new String[msgAlbum.size()];
			for (int i = 0; i < msgAlbum.size(); i++) {
				strURL[i] = msgAlbum.get(i).getImgUrl();
			}
			mga.notifyDataSetChanged();
		}
	}
	
	
	public void loadData() {
		// Without a network, only a toast is shown and no request is made.
		if (!NetWorkHelper.isNetworkAvailable(mContext)) {
			TUtil.showToast(mContext, getString(R.string.wellarel_train_text_check_network));
		}else {
			// The format arguments go in this order: base address, agencyType, the application's
			// current agencyId, then agencyMemberId. They must match the placeholders in the API
			// template.
			String url = String.format(API.getAgencyCoachInfo(),"http://www.teamhost.example:80/team",
					agencyType,MTMicroteamApplication.getInstance().agencyId, agencyMemberId);
			// Flag 1 tags this request, and showLoading, hideLoading and resultDatas act only on
			// that flag.
			GetDataForObjectPresenter fdata = new GetDataForObjectPresenter(1,MTClassCoachDetailsFragment.this);
			fdata.getDatasForObject(url);
		}
	}
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Releases the bound views. A response that arrives later finds null views, which
		// ResolveGetObjectData checks before calling initData.
		ButterKnife.unbind(this);
	}
	@OnClick(R.id.add_classCoach_img1)
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.add_classCoach_img1:
		{
			// The viewer takes an array and a start index, so the single head image URL is wrapped
			// in a one-element array and shown at index 0.
			String[] url ={headimgNeturl};
			Intent intent = new Intent(mContext, MTShowBigPhotoActivity.class);
			intent.putExtra("image_urls", url);
			intent.putExtra("image_index", 0);
			startActivity(intent);
			break;
		}
		default:
			break;
		}
	}

	@Override
	public void showLoading(int requestFlag) {
		switch (requestFlag) {
		case 1:
			showLoadingProgressDialog();
			break;
		default:
			break;
		}
	}
	@Override
	public void hideLoading(int requestFlag) {
		switch (requestFlag) {
		case 1:
			dismissProgressDialog();
			break;
		default:
			break;
		}
	}

	@Override
	public void showError(int requestFlag, VolleyError e) {
		// Any Volley error closes the dialog, whatever the flag, and shows the same network toast.
		dismissProgressDialog();
		TUtil.showToast(mContext, getString(R.string.wellarel_train_text_check_network));
	}
	@Override
	public void showError(int requestFlag, IOException e) {
	}
	@Override
	public void showDataButNull(int requestFlag, String datacode, String datas, String msg) {
	}
	@Override
	public void resultDatas(int requestFlag, String datacode, String datas) {
		// Only the "0000" code counts as success; responses with any other code are ignored here.
		if ("0000".equals(datacode)) {
			switch (requestFlag) {
			case 1:
				ResolveGetObjectData(datas);
				break;
			default:
				break;
			}
		}
		
	}
	private void ResolveGetObjectData(String datas) {
		try {
			// The payload is a JSON array whose first element is the coach. An empty array throws
			// JSONException, which is only printed.
			JSONArray array = new JSONArray(datas);
			JSONObject object = array.getJSONObject(0);
			Gson gson = new Gson();
			coachBean = gson.fromJson(object.toString(), CoachBean.class);
			// The tvClassCoachName1 check skips the view updates once the views have been unbound.
			if (coachBean != null && tvClassCoachName1 != null) {
				initData(coachBean);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		MyLog.e("TAGonDestroy");
	}
	
	
	
}
