/*
 * Shows the signed-in user's profile summary (avatar, nickname, level badge and credit count) and
 * a menu of rows that open other screens. Once the activity exists it paints the locally held user
 * straight away and then requests the user's bound sensor devices; loadData, reached through
 * onRefreshFragment, requests fresh user info. Both requests go through GetDataForObjectPresenter
 * with this fragment as DataCallBack, and the integer flag handed in comes back in the callbacks
 * so resultDatas can route each response to the matching resolver. Device results replace the
 * entries of the application's shared deviceInfos map, keyed by foot, while user results update
 * the current user object, its database row and the screen. The static instance field exposes the
 * live fragment and is cleared in onDestroy.
 */
package cn.wellarel.microteam.model.person;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.hardware.activity.MTSensorHomeActivity;
import cn.wellarel.microteam.model.hardware.bean.BindDeviceInfoBean;
import cn.wellarel.microteam.model.hardware.bean.BluetoothDeviceInfoBean;
import cn.wellarel.microteam.model.person.activity.MTPersonRunDataActivity;
import cn.wellarel.microteam.model.person.activity.MTSettingActivity;
import cn.wellarel.microteam.model.person.activity.pinfo.MTPersonInformationActivity;
import cn.wellarel.microteam.model.person.bean.User;
import cn.wellarel.microteam.model.person.bean.UserCareerDataBean;
import cn.wellarel.microteam.model.person.dao.PersonUserDao;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.MaterialRippleLayoutUtil;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.event.rxbus.RxBus;
import cn.wellarel.microteam.utils.fragment.MTProgressDialogV4Fragment;
import cn.wellarel.microteam.utils.mvp.presenter.GetDataForObjectPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.NetWorkHelper;
import cn.wellarel.microteam.view.glide.GlideCircleTransform;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;

import java.io.IOException;
import java.sql.SQLException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MTMainPersonFragment extends MTProgressDialogV4Fragment implements DataCallBack{

	/**
	 * These fields are filled during ButterKnife.bind in onCreateView and nulled in onDestroyView,
	 * so they are usable only between those two calls.
	 */
	@Bind(R.id.fperson_photo_portrait)
	ImageView fpersonPhotoPortrait;
	@Bind(R.id.fperson_nickname)
	TextView fpersonNickname;
	@Bind(R.id.fperson_levelimg)
	ImageView fpersonLevelimg;
	@Bind(R.id.fperson_credit)
	TextView fpersonCredit;
	@Bind(R.id.fperson_info)
	RelativeLayout fpersonInfo;
	@Bind(R.id.fperson_hardware)
	RelativeLayout fpersonHardware;
	@Bind(R.id.fperson_data)
	RelativeLayout fpersonData;
	@Bind(R.id.fperson_friends)
	RelativeLayout fpersonFriends;
	@Bind(R.id.fperson_album)
	RelativeLayout fpersonAlbum;
	@Bind(R.id.fperson_video)
	RelativeLayout fpersonVideo;
	@Bind(R.id.fperson_share)
	RelativeLayout fpersonShare;
	@Bind(R.id.fperson_setting)
	RelativeLayout fpersonSetting;
	@Bind(R.id.fperson_help)
	RelativeLayout fpersonHelp;

	/**
	 * Set to the host activity in onCreateView; the toasts, presenters and Glide loads all use it,
	 * so they depend on onCreateView having run.
	 */
	private Context mContext;
	private View view;
	private UserCareerDataBean userCareerDataBean;
	/**
	 * Assigned in onActivityCreated. onDestroy clears it only while it still points at this
	 * object, so a newer fragment that took the slot is left in place.
	 */
	public static MTMainPersonFragment instance;
	/**获取到用户的绑定的设备**/
	private static final int getUserBindDeviceFlag = 20;
	/**获取到用户的信息**/
	private static final int getUserInfo = 21;

	private User user = null;

	public MTMainPersonFragment() {
	}

	/**
	 * With a network, fetches user info from the server. Offline, it repaints from the locally
	 * held user and shows the network toast; the device list is not refreshed on either path.
	 */
	public void onRefreshFragment() {
		MyLog.e("MTMainPersonFragment==============================onRefreshFragment");
		if(NetWorkHelper.isNetworkAvailable(mContext)){
			loadData();
		}else{
			User user = MTMicroteamApplication.getCurrentUser();
			updatePersonInfoUI(user);
			TUtil.showToast(mContext,getString(R.string.wellarel_person_text_check_network));
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to container
		// itself.
		view = inflater.inflate(R.layout.fragment_person, container, false);
		mContext = getActivity();
		ButterKnife.bind(this,view);

		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		instance = this;

		// Views were bound in onCreateView, which runs first, so the cached user can be painted
		// before any request answers.
		User user = MTMicroteamApplication.getCurrentUser();
		updatePersonInfoUI(user);

		getUserBindSensor();

		MaterialRippleLayoutUtil.setMaterialRippleLayout(fpersonInfo);
		MaterialRippleLayoutUtil.setMaterialRippleLayout(fpersonHardware);
		MaterialRippleLayoutUtil.setMaterialRippleLayout(fpersonData);
		MaterialRippleLayoutUtil.setMaterialRippleLayout(fpersonFriends);
		MaterialRippleLayoutUtil.setMaterialRippleLayout(fpersonAlbum);
		MaterialRippleLayoutUtil.setMaterialRippleLayout(fpersonVideo);
		MaterialRippleLayoutUtil.setMaterialRippleLayout(fpersonShare);
		MaterialRippleLayoutUtil.setMaterialRippleLayout(fpersonSetting);
		MaterialRippleLayoutUtil.setMaterialRippleLayout(fpersonHelp);
}
	@Override
	public void onStart() {
		super.onStart();
		RxBus.getDefault().register(this);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	public void getUserBindSensor(){

		// Offline, only a toast is shown, and deviceInfos keeps whatever it already held.
		if(!NetWorkHelper.isNetworkAvailable(mContext)){

			TUtil.showToast(mContext,getString(R.string.wellarel_person_text_check_network));
		}else{

			// The server base address is substituted into the template from API.getHardwareStatus.
			String url = String.format(API.getHardwareStatus(), "http://www.teamapp.example:80/app");
			// Flag 20 tags this request, so resultDatas and showDataButNull can tell it apart from
			// the user-info request, which uses flag 21.
			GetDataForObjectPresenter getDataForObjectPresenter = new GetDataForObjectPresenter(getUserBindDeviceFlag,this);
			getDataForObjectPresenter.getDatasForObject(url);
		}
	}
	/**
	 * No network check happens here; onRefreshFragment checks first, and a failed request is
	 * reported through showError.
	 */
	public void loadData(){

		String url = String.format(API.getUserInfo(), "http://www.teamapp.example:80/app");
		GetDataForObjectPresenter getDataForObjectPresenter = new GetDataForObjectPresenter(getUserInfo,this);
		getDataForObjectPresenter.getDatasForObject(url);
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// After this call all view fields are null. A response that arrives later still reaches
		// updatePersonInfoUI, which then does nothing.
		ButterKnife.unbind(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (instance == this) {
			instance = null;
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	@OnClick({R.id.fperson_info, R.id.fperson_photo_portrait, R.id.fperson_hardware, R.id.fperson_data, R.id.fperson_album,
			R.id.fperson_share, R.id.fperson_setting, R.id.fperson_friends,R.id.fperson_video,R.id.fperson_help})
	public void onClick(View view){
		switch (view.getId()) {
			case R.id.fperson_info://个人信息
				ActivityUtil.jumpActivity(MTPersonInformationActivity.class,mContext);
				break;
			case R.id.fperson_photo_portrait://头像
				ActivityUtil.jumpActivity(MTPersonInformationActivity.class,mContext);
				break;
			case R.id.fperson_hardware://硬件
				// The hardware row passes JumpType "MainPersonFragmentPage" as an extra to the
				// sensor screen.
				Bundle bundle = new Bundle();
				bundle.putString("JumpType", "MainPersonFragmentPage");
				ActivityUtil.jumpActivityForObject(MTSensorHomeActivity.class,mContext,bundle);
				break;
			case R.id.fperson_data://跑步生涯数据
				ActivityUtil.jumpActivity(MTPersonRunDataActivity.class,getActivity());
				break;

			case R.id.fperson_setting://设置
				ActivityUtil.jumpActivity(MTSettingActivity.class,getActivity());
				break;
		}
	}
	//请求
	@Override
	public void showLoading(int requestFlag) {
	}
	//请求隐藏
	@Override
	public void hideLoading(int requestFlag) {
	}
	//请求,无网络时候有网络状态提示
	@Override
	public void showError(int requestFlag,VolleyError volleyError) {
		// Both error overloads react the same way: a network toast, then the progress dialog is
		// dismissed.
		TUtil.showToast(mContext, getString(R.string.wellarel_person_text_check_network));
		dismissProgressDialog();
	}

	//请求,无网络时候有网络状态提示
	@Override
	public void showError(int requestFlag,IOException e) {
		TUtil.showToast(mContext, getString(R.string.wellarel_person_text_check_network));
		dismissProgressDialog();
	}
		//请求-datas-null情况下 NO 数据返回
	@Override
	public void showDataButNull(int requestFlag,String Code, String Datas, String CodeMessage) {
		// Handles a reply with no payload. For the device request it means no bound devices, so
		// the shared map is emptied. For any other flag, or any code other than "0000", nothing
		// happens.
		if("0000".equals(Code)){

			switch (requestFlag) {
				case(getUserBindDeviceFlag):
					dismissProgressDialog();
					MTMicroteamApplication.getInstance().deviceInfos.clear();
					break;
				default:
					break;
			}
		}
	}
	@Override
	public void resultDatas(int requestFlag,String Code, String Datas) {
		// Only code "0000" is processed, and an unknown flag falls to default. Any other code is
		// dropped without a message or a dialog dismissal.
		if("0000".equals(Code)){

			switch (requestFlag) {
				case(getUserBindDeviceFlag):
					resolveGetBindDeviceInfo(Datas);
					break;
				case(getUserInfo):
					//获取Datas返回成功的数据....
					resolveGetUserInfo(Datas);
					break;
				default:
					break;
			}
		}

	}

	/**
	 * Datas must be a JSON array of device objects. The map is cleared only after the array
	 * parses, so a malformed payload leaves the old devices in place. A failure partway through
	 * the loop leaves the map partly filled and skips dismissProgressDialog.
	 */
	private void resolveGetBindDeviceInfo (String Datas){
		try {
			JSONArray jsonArray = new JSONArray(Datas);
			MTMicroteamApplication.getInstance().deviceInfos.clear();
			for (int i=0;i<jsonArray.length();i++){
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				if (jsonObject != null){
					BindDeviceInfoBean deviceInfoTemp = new Gson().fromJson(jsonObject.toString(),BindDeviceInfoBean.class);
					String identification = deviceInfoTemp.getIdentification();
					long userHardwareId = deviceInfoTemp.getUserHardwareId();
					BluetoothDeviceInfoBean bluetoothDeviceInfo = new BluetoothDeviceInfoBean();
					bluetoothDeviceInfo.setTokensid(MTMicroteamApplication.getCurrentUser().getTokensid());
					bluetoothDeviceInfo.setUserHardwareId(userHardwareId);
					// hardwareType 1 gives key "leftFoot" and 2 gives "rightFoot". Because the map
					// is keyed by foot, a later device of the same type replaces an earlier one.
					if (deviceInfoTemp.getHardwareType() == 1){
						bluetoothDeviceInfo.setBingFoot("leftFoot");
					}else if (deviceInfoTemp.getHardwareType() == 2){
						bluetoothDeviceInfo.setBingFoot("rightFoot");
					}
					bluetoothDeviceInfo.setIdentification(identification);
					bluetoothDeviceInfo.setHardwareName(deviceInfoTemp.getHardwareName());
					bluetoothDeviceInfo.setHardwareMac(deviceInfoTemp.getHardwareMac());
					bluetoothDeviceInfo.setVersionNumber(deviceInfoTemp.getVersionNumber());
					bluetoothDeviceInfo.setHardwareKind(deviceInfoTemp.getHardwareKind());
					// Example: when versionNumber equals VERSION_NUMBER_SHOELACE, isLatestSoft is
					// 1; any other value, null included, gives 2.
					if (MTMicroteamApplication.VERSION_NUMBER_SHOELACE.equals(bluetoothDeviceInfo.getVersionNumber())){
						bluetoothDeviceInfo.setIsLatestSoft(1);
					}else{
						bluetoothDeviceInfo.setIsLatestSoft(2);
					}

					// isStartUp 1 marks the device currently in use, per the existing note;
					// otherwise startDevice is set false only for hardwareType 2.
					if (deviceInfoTemp.getIsStartUp() == 1){//表示当前连接的设备
						bluetoothDeviceInfo.setStartDevice(true);
					}else if (deviceInfoTemp.getHardwareType()== 2){
						bluetoothDeviceInfo.setStartDevice(false);

					}
					MTMicroteamApplication.getInstance().deviceInfos.put(bluetoothDeviceInfo.getBingFoot(), bluetoothDeviceInfo);
				}
			}

			dismissProgressDialog();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Only the first array element is read. An empty array makes get(0) throw JSONException, which
	 * is caught. The dialog is dismissed after the try either way.
	 */
	private void resolveGetUserInfo(String Datas){

		try {
			JSONArray jsonArray = new JSONArray(Datas);
			JSONObject jsonObject = (JSONObject) jsonArray.get(0);
			if (jsonObject != null){
				User userTemp = updateUser(jsonObject);
				updatePersonInfoUI(userTemp);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		dismissProgressDialog();
	}

	/* 更新个人信息UI */
	public void updatePersonInfoUI(User userTemp){

		// Does nothing when no user is available or when the views are already unbound after
		// onDestroyView.
		if (userTemp != null && fpersonPhotoPortrait != null){
			String userHeadImgNetUrl =userTemp.getUserHeadImgUrl();
			String nick = userTemp.getNickname();
			String level = userTemp.getCreditsRank();
			int credits = userTemp.getCredits();

			// Glide shows the default head image while loading, crops the result to a circle, and
			// with DiskCacheStrategy.ALL caches both the source and the transformed image on disk.
			Glide.with(mContext)
							.load(userHeadImgNetUrl)
							.diskCacheStrategy(DiskCacheStrategy.ALL)
							.placeholder(R.drawable.person_default_headimg)
							.bitmapTransform(new GlideCircleTransform(mContext))
        					.into(fpersonPhotoPortrait);

			// When TUtil.isNull reports the nickname as unset, a "not set" hint is shown instead.
			if (TUtil.isNull(nick)){
				fpersonNickname.setText(getString(R.string.wellarel_person_hint_not_set));
			}else{
				fpersonNickname.setText(nick);
			}
			// Example: "V3" selects icon_v3. Any value outside V0 to V6, null included, keeps
			// icon_v0; calling equals on the literal makes a null level just fail each test.
			int fpersonLevelimgId = R.drawable.icon_v0;
			if ("V0".equals(level)){
				fpersonLevelimgId = R.drawable.icon_v0;

			}else if ("V1".equals(level)){
				fpersonLevelimgId = R.drawable.icon_v1;

			}else if ("V2".equals(level)){
				fpersonLevelimgId = R.drawable.icon_v2;

			}else if ("V3".equals(level)){
				fpersonLevelimgId = R.drawable.icon_v3;

			}else if ("V4".equals(level)){
				fpersonLevelimgId = R.drawable.icon_v4;

			}else if ("V5".equals(level)){
				fpersonLevelimgId = R.drawable.icon_v5;

			}else if ("V6".equals(level)){
				fpersonLevelimgId = R.drawable.icon_v6;
			}

			fpersonLevelimg.setImageResource(fpersonLevelimgId);
			// Concatenating with "" turns the int into text, so 120 shows "120". Passing the int
			// straight to setText would make it a string resource id.
			fpersonCredit.setText(""+credits);

		}
	}


	/**
	 * Changes the object returned by getCurrentUser in place, saves it through PersonUserDao and
	 * returns it. It returns null without reading the JSON when there is no current user.
	 * getString and getInt throw JSONException on a missing key, which stops the update partway
	 * with some fields already changed and nothing saved.
	 */
	public User updateUser(JSONObject jsonObject) throws JSONException {

		User userTemp = MTMicroteamApplication.getCurrentUser();
		if (userTemp != null){
			userTemp.setNickname(jsonObject.getString("nickname"));

			userTemp.setUserHeadImgUrl(jsonObject.getString("headimgNeturl"));

			// Example: a server sex of 0 keeps the local value, while 2 overwrites it; ages and
			// the body measurements below follow the same rule. String fields are always
			// overwritten, even when empty.
			int sex = jsonObject.getInt("sex");
			if (sex != 0)//如果是默认值0就不更新，用本地的值
				userTemp.setSex(sex);

			int ages = jsonObject.getInt("ages");
			if (ages != 0)//如果是默认值0就不更新，用本地的值
				userTemp.setAges(ages);

			int weight = jsonObject.getInt("weight");
			if (weight != 0)//如果是默认值0就不更新，用本地的值
				userTemp.setWeight(weight);

			int height = jsonObject.getInt("height");
			if (height != 0)//如果是默认值0就不更新，用本地的值
				userTemp.setHeight(height);

			int bust = jsonObject.getInt("bust");
			if (bust != 0)//如果是默认值0就不更新，用本地的值
				userTemp.setBust(bust);

			int waist = jsonObject.getInt("waist");
			if (waist != 0)//如果是默认值0就不更新，用本地的值
				userTemp.setWaist(waist);

			int hip = jsonObject.getInt("hip");
			if (hip != 0)//如果是默认值0就不更新，用本地的值
				userTemp.setHip(hip);

			userTemp.setTeamsType(jsonObject.getString("teamsType"));

			userTemp.setSignature(jsonObject.getString("signature"));
			userTemp.setDescription(jsonObject.getString("description"));
			userTemp.setCreditsRank(jsonObject.getString("creditsRank"));
			userTemp.setCredits(jsonObject.getInt("credits"));
			userTemp.setSportsDescription(jsonObject.getString("sportsDescription"));

			userTemp.setHometown(jsonObject.getString("hometown"));
			userTemp.setCurrentCity(jsonObject.getString("currentCity"));
			userTemp.setSchool(jsonObject.getString("school"));

			try {
				MyLog.e("====================MTPersonInformationActivity============获取到个人信息=====getUserInfo========");
				// A SQLException is only printed. The in-memory user is still returned, so the
				// screen shows the new values even if saving failed.
				PersonUserDao personUserDao = new PersonUserDao(mContext);
				personUserDao.update(userTemp);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return userTemp;
	}

}
