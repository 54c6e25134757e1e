/*
 * Screen for publishing a violence report: the user enters a headline and content, picks an area
 * through a province picker, and attaches up to nine photos. Submitting validates the three text
 * fields, starts compressing the chosen photos into a local folder on a background thread, and
 * posts the report body. When the server answers with a new violenceId, a second multipart request
 * uploads the compressed files under that id; with no photos the screen closes right after the
 * first post. Result 102 tells the caller a report was published, and the title back button
 * returns 101.
 */
package cn.wellarel.microteam.model.find.violenceinfo.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.OrientationHelper;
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
import cn.wellarel.microteam.model.find.violenceinfo.bean.BeanAddViolence;
import cn.wellarel.microteam.model.organization.trainingInstitutions.utils.GetPictureCopressThread;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ChoosePhoto.ChoosePhotoAdapter;
import cn.wellarel.microteam.utils.ChoosePhoto.PhotoUtils;
import cn.wellarel.microteam.utils.Contants;
import cn.wellarel.microteam.utils.MTPersonProvinceInfoActivity;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.entity.BeanGridViewPhoto;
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

public class MTAddViolenceActivity extends MTProgressDialogActivity implements View.OnClickListener {
	@Bind(R.id.addviolence_headline)
	EditText addviolenceHeadline;
	@Bind(R.id.addviolence_area)
	TextView addviolenceArea;
	@Bind(R.id.addviolence_recyclerview)
	RecyclerView addviolenceRecyclerview;
	@Bind(R.id.addviolence_content)
	EditText addviolenceContent;
	@Bind(R.id.title_button_back)
	LinearLayout titleButtonBack;
	@Bind(R.id.title_button_name)
	TextView titleButtonName;
	@Bind(R.id.title_button_share)
	LinearLayout titleButtonShare;
	@Bind(R.id.title_button_button)
	Button titleButtonButton;
	/**
	 * Backing list handed to the photo adapter and changed in place by PhotoUtils.photosManage, so
	 * the adapter only needs notifyDataSetChanged to show updates.
	 */
	private ArrayList<BeanGridViewPhoto> selectedPhotos = new ArrayList<BeanGridViewPhoto>();
	/**
	 * Paths of the chosen photos captured at submit time; the create-response callback reads it to
	 * decide whether a picture upload follows.
	 */
	private ArrayList<String> localPaths;
	private Context mContext;
	private String violence_content_value;
	private String violence_title_value;
	private String addressCode;
	private ChoosePhotoAdapter photoAdapter;
	/**
	 * Folder the compression thread writes into; the upload sends every file found here and
	 * deletes the folder after a successful upload.
	 */
	private String sdCardfilePth = "/sdcard/Microteam/violenceArea/";
	private GetPictureCopressThread getPictureCopressThread;
	/**
	 * Id returned by the create call and inserted into the picture upload URL.
	 */
	private long violenceId;
	/**
	 * Province, city and county codes are filled from the area picker result and sent with the
	 * report body.
	 */
	private String TmCCode;
	private String TmPCode;
	private String countyCode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must come before setContentView, because Android rejects window features requested after
		// content has been added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_violence_activity);
		// Binding after setContentView so the ids resolve against the inflated layout.
		ButterKnife.bind(this);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		mContext = this;
		setView();
	}

	private void setView() {
		titleButtonName.setText(R.string.wellarel_find_addviolence);
		// Four-column vertical grid for the photo thumbnails.
		addviolenceRecyclerview.setLayoutManager(new StaggeredGridLayoutManager(4, OrientationHelper.VERTICAL));
		photoAdapter = new ChoosePhotoAdapter(this, selectedPhotos);
		// Caps the adapter at nine photos, matching the photo count passed to the picker in
		// selectPhoto.
		photoAdapter.setmTotal(9);
		addviolenceRecyclerview.setAdapter(photoAdapter);
		titleButtonBack.setOnClickListener(this);
		addviolenceArea.setOnClickListener(this);
		titleButtonButton.setText(R.string.wellarel_find_ground_submmit);
		titleButtonButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.title_button_back:
				// Result 101 marks leaving without publishing; the successful paths use 102.
				setResult(101);
				finish();
				break;
			case R.id.title_button_button:
				submitData();
				break;
			case R.id.addviolence_area:
				Intent intent = new Intent(this, MTPersonProvinceInfoActivity.class);
				// Request code 111 is matched in onActivityResult together with the picker's
				// result code 1000.
				startActivityForResult(intent, 111);
				break;
		}
	}

	private void submitData() {
		violence_content_value = addviolenceContent.getText().toString().trim();
		violence_title_value = addviolenceHeadline.getText().toString().trim();
		// The area label's displayed text, filled from the picker with province, city and county
		// names, becomes the detail location.
		addressCode = addviolenceArea.getText().toString().trim();
		// Checks run content, title, then area, and only the first empty field is reported.
		if (TUtil.isNull(violence_content_value)) {
			TUtil.showToast(this, getString(R.string.wellarel_find_violence_empty));
		} else if (TUtil.isNull(violence_title_value)) {
			TUtil.showToast(this, getString(R.string.wellarel_find_title_empty));
		} else if (TUtil.isNull(addressCode)) {
			TUtil.showToast(this, getString(R.string.wellarel_find_location_empty));
		} else {
			if (NetWorkHelper.isNetworkAvailable(this)) {
				localPaths = PhotoUtils.getLocalPaths(selectedPhotos);
				// Compression runs in the background while the report is posted;
				// postViolenceUploadPicture later joins this thread before reading the output
				// folder.
				if (localPaths != null && localPaths.size() > 0) {
					getPictureCopressThread = new GetPictureCopressThread(sdCardfilePth, localPaths);
					getPictureCopressThread.start();
				}
				postAddViolence();
			} else {
				TUtil.showToast(this, getResources().getString(R.string.wellarel_find_hint_check_net));
			}
		}
	}

	private void postAddViolence() {
		// Fills the API template with the base URL and the current user's teams type.
		String url = String.format(API.getAddTeamsViolence(), "http://www.server.example:80/app", MTMicroteamApplication.getCurrentUser().getTeamsType());
		showLoadingProgressDialog();
		// Formatting and parsing back with a seconds-only pattern drops milliseconds, so
		// 10:15:30.789 becomes a timestamp at 10:15:30.000; that one value serves as both publish
		// time and contest news time.
		SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String currentDate = sDateFormat.format(new Date());
		Date contestNewsDate = null;
		try {
			contestNewsDate = sDateFormat.parse(currentDate);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		BeanAddViolence addViolenceBody = new BeanAddViolence();
		addViolenceBody.setPublisherId("" + MTMicroteamApplication.getCurrentUser().getUserid());
		// If parsing failed, both time fields are left unset.
		if (contestNewsDate != null)
		{
			addViolenceBody.setPublishTime(contestNewsDate.getTime());
			addViolenceBody.setContestNewsTime(contestNewsDate.getTime());
		}
		addViolenceBody.setDetailLocation(addressCode);
		addViolenceBody.setTitle(violence_title_value);
		addViolenceBody.setContent(violence_content_value);
		addViolenceBody.setCityCode(TmCCode);
		// Country code is a fixed value; only province, city and county come from the picker.
		addViolenceBody.setCountryCode("1000000");
		addViolenceBody.setCountyCode(countyCode);
		addViolenceBody.setProvinceCode(TmPCode);
		OkHttpManager.getInstance().enqueuePOSTNew(url, addViolenceBody, new OkHttpCallback() {
			@Override
			public void onResponse(BaseResponseData result) {
				MTAddViolenceActivity.this.dismissProgressDialog();
				String resultdata = result.getResult();
				try {
					// Status is read from the first object of the result array; code 0000 means
					// the report was stored, and the new violenceId comes from the first object of
					// the data array.
					JSONArray ja = new JSONArray(resultdata);
					JSONObject jo = ja.getJSONObject(0);
					if (jo.getString("code").equals("0000")) {
						JSONArray ja1 = new JSONArray(result.getData());
						JSONObject jo1 = ja1.getJSONObject(0);
						violenceId = jo1.getLong("violenceId");
						// Photos chosen at submit time trigger the second request; otherwise the
						// screen closes at once with result 102.
						if (localPaths != null && localPaths.size() > 0) {
							postViolenceUploadPicture();
						} else {
							dismissProgressDialog();
							setResult(102);
							finish();
						}
					} else {
						dismissProgressDialog();
						TUtil.showToast(mContext, getString(R.string.wellarel_find_publicviolencelettererror));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					TUtil.showToast(mContext, getString(R.string.wellarel_find_publicviolencelettererror));
				}
			}

			@Override
			public void onFailure(IOException e) {
				dismissProgressDialog();
				TUtil.showToast(mContext, getString(R.string.wellarel_find_hint_check_net));
			}

		});
	}

	private void postViolenceUploadPicture() {
		MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
		multipartBuilder.setType(MultipartBody.FORM);
		// Null when no photos were chosen; otherwise join waits for compression to end so the
		// folder listing below sees every output file, and a failed compression stops the upload.
		if (getPictureCopressThread != null) {
			try {
				getPictureCopressThread.join();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			if (!getPictureCopressThread.isCompressSuc()) {
				TUtil.showToast(mContext, getString(R.string.wellarel_find_publicviolencelettererror));
				return;
			}
		}
		File file = new File(sdCardfilePth);
		// Every regular file in the folder is attached as a violenceImage part with the PNG media
		// type; subfolders are skipped.
		if (file.isDirectory()) {
			File sonFile[] = file.listFiles();
			for (File f : sonFile) {
				if (f.isFile()) {
					multipartBuilder.addFormDataPart("violenceImage", f.getName(), RequestBody.create(Contants.MEDIA_TYPE_PNG, f));
				}
			}
		}
		OkHttpClient httpClient = new OkHttpClient();
		RequestBody requestBody = multipartBuilder.build();
		// Same template filling as the create call, plus the violenceId it returned.
		String url = String.format(API.getAddViolenceImgUpload(), "http://www.server.example:80/app", MTMicroteamApplication.getCurrentUser().getTeamsType(), violenceId);
		MyLog.e("请求URL=" + url);
		// The user's token goes in the Authorization header.
		Request request = new Request.Builder().addHeader("content-type", "application/json").addHeader("Authorization", MTMicroteamApplication.getCurrentUser().getTokensid()).url(url).post(requestBody).build();
		try {
			httpClient.newCall(request).enqueue(new OkHttpCallback() {
				@Override
				public void onResponseFail(Response response) {
					super.onResponseFail(response);
				}

				@Override
				public void onResponse(BaseResponseData result) {
					try {
						JSONArray ja = new JSONArray(result.getResult());
						JSONObject jo = ja.getJSONObject(0);
						// On success the compressed folder is deleted and the screen closes with
						// 102, the same result as a post without photos.
						if (jo.getString("code").equals("0000")) {
							TUtil.showToast(mContext, getString(R.string.wellarel_find_publicviolenceettersuccess));
							File filesPath = new File(sdCardfilePth);
							FileUtils.deleteFile(filesPath);
							setResult(102);
							MTAddViolenceActivity.this.finish();
						} else {
							TUtil.showToast(mContext, getString(R.string.wellarel_find_publicviolencelettererror));
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onFailure(IOException e) {
					TUtil.showToast(mContext, getString(R.string.wellarel_find_publicviolencelettererror));
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void selectPhoto() {
		PhotoPickerIntent intent = new PhotoPickerIntent(mContext);
		intent.setPhotoCount(9);
		// Passing the current paths lets the picker open with the existing selection.
		intent.setPhotoPathArray(PhotoUtils.getLocalPaths(selectedPhotos));
		startActivityForResult(intent, 201);
	}

	/**
	 * Uses the same request code 201 as selectPhoto, so both results pass through photosManage.
	 */
	public void previewPhoto(Intent intent) {
		startActivityForResult(intent, 201);
	}

	@SuppressLint("NewApi")
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled result from any request returns before either branch runs.
		if (resultCode == RESULT_CANCELED) {
			return;
		} else if (requestCode == 111 && resultCode == 1000) {
			// The label shows province, city and county names, while the matching codes are kept
			// for the report body.
			String mP = data.getExtras().getString("mCurrentProvince");
			String mC = data.getExtras().getString("mCurrentCity");
			TmPCode = data.getExtras().getString("mCurrentProvinceCode");
			TmCCode = data.getExtras().getString("mCurrentCityCode");
			String mCounty = data.getExtras().getString("mCurrentAreaName");
			countyCode = data.getExtras().getString("mCurrentCountyCode");
			addviolenceArea.setText(mP + "  " + mC + " " + mCounty);
		}
		if (resultCode == RESULT_OK) {
			// Codes 201 and 202 both apply the photo result to selectedPhotos in place, after
			// which the grid refreshes.
			if (requestCode == 201 || requestCode == 202) {
				if (data != null) {
					PhotoUtils.photosManage(requestCode, data, selectedPhotos);
					photoAdapter.notifyDataSetChanged();
				}
			}
		}
	}
}
