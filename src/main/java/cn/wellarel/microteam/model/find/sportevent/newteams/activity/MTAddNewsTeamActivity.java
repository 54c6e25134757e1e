/*
 * Lets the user write a headline and content, pick a region and up to nine photos, then publish
 * them as a news item in two requests. Submitting checks the inputs, starts a background thread
 * that compresses the chosen photos into a local directory, and at once posts the text fields; the
 * server's reply carries the new item's id. If photos were chosen, the callback then waits for the
 * compression thread and uploads every file in that directory against that id. Success on either
 * path broadcasts a refresh event, returns RESULT_OK and closes the screen; region codes come back
 * from a picker through onActivityResult.
 */
package cn.wellarel.microteam.model.find.sportevent.newteams.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.sportevent.MTAddSportEventActivity;
import cn.wellarel.microteam.model.find.violenceinfo.bean.BeanAddViolence;
import cn.wellarel.microteam.model.organization.trainingInstitutions.utils.GetPictureCopressThread;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ChoosePhoto.ChoosePhotoAdapter;
import cn.wellarel.microteam.utils.ChoosePhoto.PhotoUtils;
import cn.wellarel.microteam.utils.Contants;
import cn.wellarel.microteam.utils.MTPersonProvinceInfoActivity;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.entity.BeanGridViewPhoto;
import cn.wellarel.microteam.utils.event.EventBus;
import cn.wellarel.microteam.utils.image.FileUtils;
import cn.wellarel.microteam.utils.net.BaseResponseData;
import cn.wellarel.microteam.utils.net.NetWorkHelper;
import cn.wellarel.microteam.utils.net.OkHttpCallback;
import cn.wellarel.microteam.utils.net.OkHttpManager;
import cn.wellarel.microteam.utils.photopick.utils.PhotoPickerIntent;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description : 发布赛事新闻
 *
 */
public class MTAddNewsTeamActivity extends MTProgressDialogActivity implements View.OnClickListener {
	/**
	 * Set to this activity in onCreate and used for intents and toasts, including inside network
	 * callbacks.
	 */
	private Context mContext;
	@Bind(R.id.recycler_view)
	RecyclerView recyclerView;

	@Bind(R.id.publish_areateam_content)
	EditText team_content;
	@Bind(R.id.publish_areateam_headline)
	EditText team_headline;
	@Bind(R.id.publish_areateam_area)
	TextView team_area;

	@Bind(R.id.title_button_back)
	LinearLayout titleButtonBack;
	@Bind(R.id.title_button_name)
	TextView titleButtonName;
	@Bind(R.id.title_button_button)
	Button titleButtonButton;

	private String team_contentStr;
	private String team_headlineStr;
	private String team_areaStr;
	/**
	 * Id of the created news item, read from the first reply and placed in the image upload URL;
	 * it stays 0 until a successful reply sets it.
	 */
	private long teamsNewsIds;
	private BeanAddViolence violenceBodyPojo = null;
	/**
	 * Photos chosen so far. The adapter draws from this same list, so changes made here show after
	 * notifyDataSetChanged.
	 */
	ArrayList<BeanGridViewPhoto> selectedPhotos = new ArrayList<>();
	ChoosePhotoAdapter areaTeamPhotoAdapter;

	/**
	 * Province, city and county codes filled in from the region picker result and sent with the
	 * news item; they stay null until a region is picked.
	 */
	private String TmCCode;
	private String TmPCode;
	private String countyCode;
	private GetPictureCopressThread getPictureCopressThread;
	private boolean isCompressSuc = false;
	/**
	 * Output directory given to the compression thread, whose files are later uploaded. It is
	 * deleted after the image upload reports success, an error code or a network failure.
	 */
	private String sdCardfilePth = "/sdcard/Microteam/violenceArea/";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before content is set, so this call comes before
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_publish_area_team);
		// Must follow setContentView so that the bound ids already exist in the view tree.
		ButterKnife.bind(this);
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		mContext = this;
		titleButtonName.setText(R.string.wellarel_find_addteamletter);
		// Shows thumbnails in four columns; the adapter is capped at nine photos, matching the
		// count given to the picker in selectPhoto.
		recyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
		areaTeamPhotoAdapter = new ChoosePhotoAdapter(this, selectedPhotos);
		areaTeamPhotoAdapter.setmTotal(9);
		recyclerView.setAdapter(areaTeamPhotoAdapter);
		titleButtonBack.setOnClickListener(this);
		team_area.setOnClickListener(this);
		titleButtonButton.setOnClickListener(this);
		titleButtonButton.setText(R.string.wellarel_find_ground_submmit);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.publish_areateam_area: {
				Intent intent = new Intent(mContext,
						MTPersonProvinceInfoActivity.class);
				// Request code 111 is matched in onActivityResult together with result code 1000
				// from the picker.
				startActivityForResult(intent, 111);
			}
			break;
			case R.id.title_button_button:
				submitData();
				break;
			case R.id.title_button_back:
				finish();
			default:
				break;
		}
	}


	/**
	 * Checks content, then headline, then region text, and shows a toast only for the first empty
	 * one. Nothing is sent until all three are filled and a network is available.
	 */
	@SuppressLint("SimpleDateFormat")
	private void submitData() {
		team_contentStr = team_content.getText().toString().trim();
		team_headlineStr = team_headline.getText().toString().trim();
		team_areaStr = team_area.getText().toString().trim();
		if (TUtil.isNull(team_contentStr)) {
			TUtil.showToast(this, getString(R.string.wellarel_find_violence_empty));
		} else if (TUtil.isNull(team_headlineStr)) {
			TUtil.showToast(this, getString(R.string.wellarel_find_title_empty));
		} else if (TUtil.isNull(team_areaStr)) {
			TUtil.showToast(this, getString(R.string.wellarel_find_location_empty));
		} else if (NetWorkHelper.isNetworkAvailable(this)) {
			this.showLoadingProgressDialog();
			// Stored in the application-wide field because the reply callback reads it again to
			// decide whether images must follow.
			MTMicroteamApplication.localPaths = PhotoUtils.getLocalPaths(selectedPhotos);
			if (MTMicroteamApplication.localPaths != null && MTMicroteamApplication.localPaths.size() > 0) {
				// Compression runs in parallel with the text upload below. The thread is created
				// only when there are photos, so otherwise its field stays null.
				getPictureCopressThread = new GetPictureCopressThread(sdCardfilePth, MTMicroteamApplication.localPaths);
				getPictureCopressThread.start();
			}
			PostPublishAreaTeam();
		} else {
			TUtil.showToast(this,getResources().getString(R.string.wellarel_find_hint_check_net));
		}
	}

	private void PostPublishAreaTeam(){
		// Formatting to whole seconds and parsing back drops the milliseconds: a time of
		// 10:15:30.789 becomes 10:15:30.000, so getTime returns a value ending in 000.
		SimpleDateFormat sDateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		String currentDate = sDateFormat.format(new Date());
		Date contestNewsDate = null;
		try {
			contestNewsDate = sDateFormat.parse(currentDate);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		String headline_value = team_headline.getText().toString().trim();
		String content_value = team_content.getText().toString().trim();

		violenceBodyPojo = new BeanAddViolence();
		violenceBodyPojo.setPublisherId("" + MTMicroteamApplication.getCurrentUser().getUserid());
		// If parsing failed, both time fields are left unset on the bean.
		if(contestNewsDate != null) {
			violenceBodyPojo.setPublishTime(contestNewsDate.getTime());
			violenceBodyPojo.setNewsTime(contestNewsDate.getTime());
		}
		violenceBodyPojo.setTitle(headline_value);
		violenceBodyPojo.setTeamsName("");

		violenceBodyPojo.setContent(content_value);
		violenceBodyPojo.setCityCode(TmCCode);
		violenceBodyPojo.setCountryCode("1000000");
		violenceBodyPojo.setCountyCode(countyCode);
		violenceBodyPojo.setProvinceCode(TmPCode);
		String url = String.format(API.getTeamsVoilenceNews(),"http://www.teamhost.example:80/app",MTMicroteamApplication.getCurrentUser().getTeamsType());
		OkHttpManager.getInstance().enqueuePOSTNew(url, violenceBodyPojo, new OkHttpCallback() {
			@Override
			public void onResponse(BaseResponseData result) {
				String resultdata =  result.getResult();
				try {
					// Both result and data are JSON arrays whose first element holds the fields;
					// code "0000" means the item was created.
					JSONArray atr = new JSONArray(resultdata);
					JSONObject jo = atr.getJSONObject(0);

					if(jo.getString("code").equals("0000")){
						JSONArray atr1 = new JSONArray(result.getData());
						JSONObject jo1 = atr1.getJSONObject(0);
						teamsNewsIds = jo1.getLong("teamsNewsId");
						// Uses the same condition that started the compression thread, so the
						// thread exists when it is joined here.
						if (MTMicroteamApplication.localPaths != null && MTMicroteamApplication.localPaths.size() > 0) {
							try {
								// Blocks until compression ends so that the directory holds all
								// output before the upload reads it.
								getPictureCopressThread.join();
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
							isCompressSuc = getPictureCopressThread.isCompressSuc();
							if (isCompressSuc == true) {
								postAreaTeamGetPicture();
							} else {
								dismissProgressDialog();
								TUtil.showToast(mContext, getString(R.string.wellarel_find_publicteamlettererror));
							}
						} else {
							// With no photos, the publish is complete after this first request.
							dismissProgressDialog();
							TUtil.showToast(mContext, getString(R.string.wellarel_find_publicteamlettersuccess));
							Intent intent = new Intent(mContext, MTAddSportEventActivity.class);
							// Broadcasts the refresh event and returns RESULT_OK so that the
							// calling screen can reload its news list.
							EventBus.send("MTSportEventActivityNewsTeamsOnrefresh");
							setResult(RESULT_OK, intent);
							finish();
						}
					}
					else {
						dismissProgressDialog();
						TUtil.showToast(mContext, getString(R.string.wellarel_find_publicteamlettererror));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					dismissProgressDialog();
					TUtil.showToast(mContext, getString(R.string.wellarel_find_publicteamlettererror));
				}
			}

			@Override
			public void onFailure(IOException e) {
				dismissProgressDialog();
				TUtil.showToast(mContext, getString(R.string.wellarel_find_publicteamlettererror));
			}
		});
	}

	/*上传赛事新闻图片*/
	private void postAreaTeamGetPicture(){

		// Builds a form-encoded multipart body in which each file becomes its own teamNewImage
		// part.
		MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
		multipartBuilder.setType(MultipartBody.FORM);

		File file = new File(sdCardfilePth);
		// Only regular files in the directory are sent and subdirectories are skipped. If the path
		// is not a directory, the body has no parts.
		if (file.isDirectory()) {
			File[] sonFiles = file.listFiles();
			for (File sonFile : sonFiles) {
				if (sonFile.isFile()) {
					multipartBuilder.addFormDataPart("teamNewImage", sonFile.getName(),
							RequestBody.create(Contants.MEDIA_TYPE_PNG, sonFile));
				}
			}
		}

		OkHttpClient client = new OkHttpClient();
		RequestBody requestBody = multipartBuilder.build();
		// The id from the text upload addresses the images to that news item.
		String url = String.format(API.getTeamsNewsImgUpload(),"http://www.teamhost.example:80/app",MTMicroteamApplication.getCurrentUser().getTeamsType(),teamsNewsIds);
		Request request  = new Request.Builder().addHeader("content-type", "application/json")
				.addHeader("Authorization", MTMicroteamApplication.getCurrentUser().getTokensid()).url(url).post(requestBody).build();
		try {
			client.newCall(request).enqueue(new OkHttpCallback() {
				@Override
				public void onResponse(BaseResponseData result) {
					try {
						JSONArray atr = new JSONArray(result.getResult());
						JSONObject jo = atr.getJSONObject(0);
						if(jo.getString("code").equals("0000")){
							TUtil.showToast(mContext, getString(R.string.wellarel_find_publicteamlettersuccess));
							Intent intent = new Intent(mContext, MTAddSportEventActivity.class);
							dismissProgressDialog();
							File filesPath = new File(sdCardfilePth);
							// Removes the compressed copies after use, so a later submit does not
							// upload them again.
							FileUtils.deleteFile(filesPath);
							EventBus.send("MTSportEventActivityNewsTeamsOnrefresh");
							setResult(RESULT_OK, intent);
							finish();
						} else {
							dismissProgressDialog();
							FileUtils.deleteFile(new File(sdCardfilePth));
							TUtil.showToast(mContext, getString(R.string.wellarel_find_publicteamlettererror));
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onResponseFail(Response t) {
					// Leaves handling of this case to the base callback.
					super.onResponseFail(t);

				}

				@Override
				public void onFailure(IOException e) {
					dismissProgressDialog();
					FileUtils.deleteFile(new File(sdCardfilePth));
					TUtil.showToast(mContext, getString(R.string.wellarel_find_publicteamlettererror));
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@SuppressLint("NewApi")
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Result code 1000 marks a region chosen in the picker. The field shows the province, city
		// and county names joined by spaces, while only the codes are sent on submit.
		if (requestCode == 111 && resultCode == 1000) {
			String mP = data.getExtras().getString("mCurrentProvince");
			String mC = data.getExtras().getString("mCurrentCity");
			TmPCode = data.getExtras().getString("mCurrentProvinceCode");
			TmCCode = data.getExtras().getString("mCurrentCityCode");
			String mCounty = data.getExtras().getString("mCurrentAreaName");
			countyCode = data.getExtras().getString("mCurrentCountyCode");
			team_area.setText(mP + "  " + mC + " " + mCounty);
		}
		// Request codes 201 and 202 both carry photo results. PhotoUtils updates selectedPhotos
		// from the returned data, and then the grid is redrawn.
		if (resultCode == RESULT_OK && (requestCode == 201 || requestCode == 202) && data != null) {
			PhotoUtils.photosManage(requestCode, data, selectedPhotos);
			areaTeamPhotoAdapter.notifyDataSetChanged();
		}
	}



	/**
	 * 选择照片
	 */

	public void selectPhoto() {
		// 打开选择,本次允许选择的数量
		PhotoPickerIntent intent = new PhotoPickerIntent(mContext);
		// Passing the current paths lets the picker start from the photos already chosen. The
		// limit of nine matches the adapter cap.
		intent.setPhotoCount(9);
		intent.setPhotoPathArray(PhotoUtils.getLocalPaths(selectedPhotos)); // 传递选中路径
		startActivityForResult(intent, 201);
	}


	public void previewPhoto(Intent intent) {
		// Uses request code 201, so the returned selection is handled by the same onActivityResult
		// branch as the picker.
		startActivityForResult(intent, 201);
	}
}
