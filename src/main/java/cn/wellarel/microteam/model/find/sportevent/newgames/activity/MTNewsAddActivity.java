/*
 * Collects a title, content text, region and a list of picked photos, and publishes them as a news
 * entry in two network steps. submitData validates the text, starts compressing the photos on a
 * background thread into a fixed directory, and posts the text entry straight away. When the
 * server answers with code "0000" and the new entry's id, postAddAreaMatchPicture waits for the
 * compression and uploads the files in that directory against that id. onActivityResult fills in
 * the region codes and merges picked photos into the list the grid adapter shows.
 */
package cn.wellarel.microteam.model.find.sportevent.newgames.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import cn.wellarel.microteam.model.person.bean.User;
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

/** 添加资讯 */
public class MTNewsAddActivity extends MTProgressDialogActivity implements View.OnClickListener {

    /**
     * These three fields are null until onCreate calls ButterKnife.bind, which fills them through
     * the generated ViewBinder.
     */
    @Bind(R.id.title_button_back)
    LinearLayout     titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView         titleButtonName;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;


    /**
     * These are read again in both submitData and postPublishAreaMatch, so the two steps see the
     * same trimmed text.
     */
    private EditText match_name, match_content;
    private TextView match_area;
    private Context mContext;
    private String match_areaStr, match_contentStr, match_nameStr;
    private BeanAddViolence violenceBodyPojo = null;

    /**
     * These region codes are set only by a region result in onActivityResult and stay null before
     * one arrives. submitData checks only the shown area text, which is set together with them.
     */
    private String TmCCode;
    private String TmPCode;
    private String countyCode;
    private User user;
    ChoosePhotoAdapter areaMatchPhotoAdapter;

    private GetPictureCopressThread getPictureCopressThread;
    RecyclerView recyclerView;
    /**
     * This list is handed to the grid adapter, and onActivityResult updates it in place before
     * calling notifyDataSetChanged.
     */
    ArrayList<BeanGridViewPhoto> selectedPhotos = new ArrayList<>();
    public static final int REQUEST_CODE = 1;



    /**
     * Set in submitData. The post callback reads it to decide whether an image upload step
     * follows.
     */
    private ArrayList<String> localPaths;
    private volatile boolean isCompressSuc = false;

    /**
     * The compression thread writes its output here. Every regular file in this directory is
     * uploaded, and the directory is deleted after an upload succeeds.
     */
    private  String sdCardfilePth = "/sdcard/Microteam/violenceArea/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature has to be requested before content is added, so this comes ahead of
        // setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_publish_area_match);
        ButterKnife.bind(this);
        titleButtonName.setText(R.string.wellarel_find_addgameletter);

        mContext = this;


        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // Four columns in a vertical staggered grid.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));//GridLayoutManager.HORIZONTAL改变排列方式
        areaMatchPhotoAdapter = new ChoosePhotoAdapter(this, selectedPhotos);
        // Nine, the same count selectPhoto passes to the picker through setPhotoCount.
        areaMatchPhotoAdapter.setmTotal(9);
        recyclerView.setAdapter(areaMatchPhotoAdapter);

        // Resizing keeps the input fields above the soft keyboard, and the keyboard starts hidden.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        titleButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        match_name = (EditText) findViewById(R.id.publish_areamatch_name);
        match_area = (TextView) findViewById(R.id.publish_areamatch_area);
        // The area is chosen through a picker screen rather than typed in; onClick launches it.
        match_area.setOnClickListener(this);
        match_content = (EditText) findViewById(R.id.publish_areamatch_content);
        titleButtonButton.setOnClickListener(this);
        titleButtonButton.setText(R.string.wellarel_find_ground_submmit);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.publish_areamatch_area://所属地
                Intent intent = new Intent(mContext, MTPersonProvinceInfoActivity.class);
                // Request code 111 is matched in onActivityResult, together with result code 1000,
                // to read the picked region.
                startActivityForResult(intent, 111);
                break;


            case R.id.title_button_button://发表    发表区域赛事
                submitData();
                break;
        }
    }

    /**
     * Checks content, then title, then area, and shows a toast for the first one that is empty.
     * Only when all three are filled and the network is available does it show the progress dialog
     * and start work.
     */
    @SuppressLint("SimpleDateFormat")
    private void submitData() {
        //发表区域赛事
        match_contentStr = match_content.getText().toString().trim();
        match_nameStr = match_name.getText().toString().trim();
        match_areaStr = match_area.getText().toString().trim();
        if (TUtil.isNull(match_contentStr)) {
            TUtil.showToast(this, getString(R.string.wellarel_find_violence_empty));
        } else if (TUtil.isNull(match_nameStr)) {
            TUtil.showToast(this, getString(R.string.wellarel_find_title_empty));
        } else if (TUtil.isNull(match_areaStr)) {
            TUtil.showToast(this, getString(R.string.wellarel_find_location_empty));
        } else {
            if (NetWorkHelper.isNetworkAvailable(this)) {
                showLoadingProgressDialog();
                //进行图片的压缩处理
                localPaths = PhotoUtils.getLocalPaths(selectedPhotos);
                if(localPaths != null && localPaths.size() > 0){
                    //图片不为空进行图片的压缩
                    getPictureCopressThread = new GetPictureCopressThread(sdCardfilePth,localPaths);
                    getPictureCopressThread.start();
                }
                //提交数据
                postPublishAreaMatch();
            } else {
                TUtil.showToast(MTNewsAddActivity.this, MTNewsAddActivity.this.getResources().getString(R.string.wellarel_find_hint_check_net));
            }
        }
    }

    private long contestNewsIds;
    /**
     * Sends the text part of the entry. On success it either finishes the activity or hands over
     * to the image upload, using the id the server returns.
     */
    private void postPublishAreaMatch() {
        //发表区域赛事
        String name_value = match_name.getText().toString().trim();
        String content_value = match_content.getText().toString().trim();
        // Formatting the current time and parsing it back drops the milliseconds, so 12:00:05.731
        // becomes 12:00:05.000. If parsing fails, both times are left unset.
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String currentDate = sDateFormat.format(new java.util.Date());
        Date contestNewsDate = null;
        try {
            contestNewsDate = sDateFormat.parse(currentDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        violenceBodyPojo = new BeanAddViolence();
        // The current user's numeric id is sent as a string.
        violenceBodyPojo.setPublisherId(MTMicroteamApplication.getCurrentUser().getUserid() + "");
        if (contestNewsDate != null) {
            violenceBodyPojo.setPublishTime(contestNewsDate.getTime());
            violenceBodyPojo.setContestNewsTime(contestNewsDate.getTime());
        }
        violenceBodyPojo.setDetailLocation("");
        violenceBodyPojo.setContestName(name_value);
        violenceBodyPojo.setContent(content_value);
        violenceBodyPojo.setCityCode(TmCCode);
        violenceBodyPojo.setCountryCode("1000000");
        violenceBodyPojo.setCountyCode(countyCode);
        violenceBodyPojo.setProvinceCode(TmPCode);
        // The API template is filled with the base address and the current user's team type.
        String url = String.format(API.getContestNews(), "http://api.teamhub.example:80/app", MTMicroteamApplication.getCurrentUser().getTeamsType());
        OkHttpManager.getInstance().enqueuePOSTNew(url, violenceBodyPojo, new OkHttpCallback() {
            @Override
            public void onResponse(BaseResponseData result) {
                try {
                    // Success means the first object of the result array has code "0000". The
                    // first object of the data array then carries the new entry's gameNewsId.
                    if (new JSONArray(result.getResult()).getJSONObject(0).getString("code").equals("0000")) {
                        JSONObject jo1 = new JSONArray(result.getData()).getJSONObject(0);
                        // Kept in a field because the image upload URL needs it.
                        contestNewsIds = jo1.getLong("gameNewsId");
                        // With photos picked, the progress dialog stays open and the upload step
                        // decides how this ends. Without photos, the entry is complete and the
                        // activity finishes here.
                        if(localPaths != null && localPaths.size() > 0 ){
                            postAddAreaMatchPicture();
                        }else{
                            dismissProgressDialog();
                            TUtil.showToast(mContext, getString(R.string.wellarel_find_publicgamelettersuccess));
                            Intent intent = new Intent(mContext, MTAddSportEventActivity.class);
                            // Posts a refresh message so listeners reload the news list, then
                            // returns RESULT_OK to the caller.
                            EventBus.send("MTSportEventActivityNewsGameOnrefresh");
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }
                    } else {
                        dismissProgressDialog();
                        TUtil.showToast(mContext, getString(R.string.wellarel_find_publicgamelettererror));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    dismissProgressDialog();
                    TUtil.showToast(mContext, getString(R.string.wellarel_find_publicgamelettererror));
                }
            }

            @Override
            public void onFailure(IOException e) {
                dismissProgressDialog();
                TUtil.showToast(mContext, getString(R.string.wellarel_find_publicgamelettererror));
            }
        });
    }


    /**
     * 添加图片
     */
    private void postAddAreaMatchPicture() {
        // The images go as one multipart form request.
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
        multipartBuilder.setType(MultipartBody.FORM);
        try {
            // Blocks until compression ends, so the directory holds every compressed file before
            // it is listed.
            getPictureCopressThread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // At this point the text entry already exists on the server, and no image request is sent.
        if (!getPictureCopressThread.isCompressSuc()) {
            dismissProgressDialog();
            TUtil.showToast(mContext, getString(R.string.wellarel_find_publicgamelettererror));
            return;
        }
        // Each regular file becomes a "teamGameNewImage" part with the PNG media type.
        // Subdirectories are skipped.
        File file = new File(sdCardfilePth);
        if (file.isDirectory()) {
            File[] sonFiles = file.listFiles();
            for (File sonFile : sonFiles) {
                if (sonFile.isFile()) {
                    multipartBuilder.addFormDataPart("teamGameNewImage", sonFile.getName(), RequestBody.create(Contants.MEDIA_TYPE_PNG, sonFile));
                }
            }
        }
        OkHttpClient client = new OkHttpClient();
        RequestBody requestBody = multipartBuilder.build();
        // The upload URL carries the team type and the entry id returned by the text post.
        String url = String.format(API.getContestNewsImgUpload(), "http://api.teamhub.example:80/app", MTMicroteamApplication.getCurrentUser().getTeamsType(), contestNewsIds);
        // The user's token goes in the Authorization header.
        final Request request = new Request.Builder().addHeader("content-type", "application/json").addHeader("Authorization", MTMicroteamApplication.getCurrentUser().getTokensid()).url(url).post(requestBody).build();
        try {
            // OkHttpCallback is passed directly as OkHttp's callback, and it hands over the parsed
            // BaseResponseData.
            client.newCall(request).enqueue(new OkHttpCallback() {
                @Override
                public void onResponseFail(Response t) {
                    super.onResponseFail(t);
                }

                @Override
                public void onResponse(BaseResponseData result) {
                    try {
                        // On success the compressed directory is deleted, so a later submission
                        // lists only its own files.
                        if (new JSONArray(result.getResult()).getJSONObject(0).getString("code").equals("0000")) {
                            TUtil.showToast(mContext, getString(R.string.wellarel_find_publicgamelettersuccess));
                            Intent intent = new Intent(mContext, MTAddSportEventActivity.class);
                            File filesPath = new File(sdCardfilePth);
                            FileUtils.deleteFile(filesPath);
                            EventBus.send("MTSportEventActivityNewsGameOnrefresh");
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        } else {
                            dismissProgressDialog();
                            TUtil.showToast(mContext, getString(R.string.wellarel_find_publicgamelettererror));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(IOException e) {
                    dismissProgressDialog();
                    TUtil.showToast(mContext, getString(R.string.wellarel_find_publicgamelettererror));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @SuppressLint("NewApi")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 1000 from request 111 carries the picked names and codes. The label is shown
        // as "province  city county" and the codes are stored for the post.
        if (requestCode == 111) {
            if (resultCode == 1000) {
                String mP = data.getExtras().getString("mCurrentProvince");// 省
                String mC = data.getExtras().getString("mCurrentCity");// 市
                TmPCode = data.getExtras().getString("mCurrentProvinceCode");// 省
                TmCCode = data.getExtras().getString("mCurrentCityCode");// 市
                String mCounty = data.getExtras().getString("mCurrentAreaName");// 区
                countyCode = data.getExtras().getString("mCurrentCountyCode");// 区
                match_area.setText(mP + "  " + mC + " " + mCounty);
            }
        }

        //添加图片
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 201 || requestCode == 202) {
                if (data != null) {
                     PhotoUtils.photosManage(requestCode,data,selectedPhotos);
                     areaMatchPhotoAdapter.notifyDataSetChanged();
                }
            }

        }
    }

    /**
     * Passes the current local paths and a count of nine to the picker. The result returns as
     * request 201.
     */
    public void selectPhoto() {
        PhotoPickerIntent intent = new PhotoPickerIntent(mContext);
        intent.setPhotoCount(9);
        intent.setPhotoPathArray(PhotoUtils.getLocalPaths(selectedPhotos));
        this.startActivityForResult(intent, 201);
    }

    /**
     * Preview uses request code 201 as well, so its result takes the same photosManage path in
     * onActivityResult.
     */
    public void previewPhoto(Intent intent) {
           startActivityForResult(intent, 201);
    }
}
