/*
 * Shows one announcement in detail: its author, text, photo grid, like and comment counts, and its
 * comment list. onCreate reads a PublicationBean and an announcement kind from the launching
 * intent, sets up the views and adapters, and then requests the full record. When the record
 * arrives, resolveAgencyPublicationData replaces the bean and initPublicationData fills the views
 * from it. Liking and commenting change that bean in place, and the back paths return it to the
 * caller with result code 102. The announcement kind chooses whether the agency id or the class id
 * goes into each request.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.sportevent.common.GridViewSinglePhoteAdapter;
import cn.wellarel.microteam.model.find.sportevent.common.GridviewPhoteAdapter;
import cn.wellarel.microteam.model.organization.trainingInstitutions.adapter.AnnMSGCommentAdapter;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.PublicationBean;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.PublicationCommentBean;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.entity.BeanGridViewPhoto;
import cn.wellarel.microteam.utils.mvp.presenter.GetDataForObjectPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.DisplayImageOptionsUitls;
import cn.wellarel.microteam.utils.net.NetWorkHelper;
import cn.wellarel.microteam.view.MyClickGridView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 班级公告详情
 */
public class MTClassAnnMSGDetailsActivity extends MTProgressDialogActivity implements View.OnClickListener, DataCallBack {

    /**
     * These fields are package-private so the generated binder can assign them, and they stay null
     * until ButterKnife.bind runs in onCreate.
     */
    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    @Bind(R.id.violence_event_picture_gridView)
    MyClickGridView violenceEventPictureGridView;
    @Bind(R.id.tip_training)
    FrameLayout tipTraining;
    @Bind(R.id.lv_data)
    ListView lvData;
    @Bind(R.id.sw_list)
    SwipeRefreshLayout swList;
    @Bind(R.id.iv_classAnnMSG_head)
    ImageView ivClassAnnMSGHead;
    @Bind(R.id.tv_classAnnMSG_stuName)
    TextView tvClassAnnMSGStuName;
    @Bind(R.id.tv_classAnnMSG_title)
    TextView tvClassAnnMSGTitle;
    @Bind(R.id.tv_classAnnLeave_curtime)
    TextView tvClassAnnLeaveCurtime;//发布时间
    @Bind(R.id.tv_classAnnMSG_content)
    TextView tvClassAnnMSGContent;
    @Bind(R.id.tv_classAnnMSG_comments1)
    TextView tvClassAnnMSGComments1;//评论
    @Bind(R.id.rl_comments1)
    RelativeLayout rlComments1;
    @Bind(R.id.tv_classAnnMSG_praise)
    TextView tvClassAnnMSGPraise;//赞
    @Bind(R.id.rl_thumb_up)
    RelativeLayout rlThumbUp;

    @Bind(R.id.iv_praise_img)
    ImageView ivPraiseImg;
    @Bind(R.id.tv_classAnnMSG_comments)
    TextView tvClassAnnMSGComments;//数量
    /**
     * Holds the shared state of the screen. It starts as the intent extra, is replaced by the
     * parsed server record, is changed by likes and new comments, and is handed back through
     * setResult.
     */
    private PublicationBean publicationBean;
    /**
     * The grid adapter, which is chosen once in initGridView and never swapped afterwards.
     */
    private GridviewPhoteAdapter mga;
    /**
     * The grid adapter reads this list, so it is cleared and refilled in place rather than
     * reassigned.
     */
    private List<BeanGridViewPhoto> msgAlbum;
    /**
     * Photo URLs in the same order as msgAlbum, so a grid position maps directly to the index
     * given to the image browser.
     */
    private String[] strURL;
    /**
     * The comment adapter holds this same list instance, so refreshes clear and refill it instead
     * of creating a new one.
     */
    private List<PublicationCommentBean> CommentDataList;//评论集合
    private AnnMSGCommentAdapter admissionsMSGCommentAdapter;
    /**
     * The launching intent is kept so the updated bean can be put into it as the result extra.
     */
    private Intent intent;
    /**
     * Expected to be either AgencyAnnouncement or ClassAnnouncement, and it decides which
     * publication id each request uses.
     */
    private String AnnouncementProperty;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mtclass_ann_msgdetails);
        // Binding must come before initView, because the view fields are null until this call.
        ButterKnife.bind(this);
        intent = getIntent();
        // The adapter choice in initGridView and the URL in loadListData both read this extra
        // without checking it, so the caller must supply it.
        publicationBean = (PublicationBean) getIntent().getSerializableExtra("PublicationBean");
        AnnouncementProperty = getIntent().getStringExtra("AnnouncementProperty");

        initView();
        initGridView();
        // The comment list and its adapter are created before loadListData, because the response
        // handler fills CommentDataList.
        initCommentList();

        loadListData();

    }

    private void initView() {
        titleButtonBack.setOnClickListener(this);
        titleButtonName.setText(R.string.wellarel_train_text_announcement_details);
        titleButtonButton.setVisibility(View.GONE);

        rlThumbUp.setOnClickListener(this);//点赞
        rlComments1.setOnClickListener(this);//评论
    }

    private void initCommentList() {
        // The swipe gesture is turned off, so the list only reloads through loadListData.
        swList.setEnabled(false);
        CommentDataList = new ArrayList<>();
        admissionsMSGCommentAdapter = new AnnMSGCommentAdapter(this, CommentDataList);
        lvData.setAdapter(admissionsMSGCommentAdapter);
    }

    private void initGridView() {
        msgAlbum = new ArrayList<BeanGridViewPhoto>();
        // msgAlbum is still empty here, so strURL starts as a zero-length array until
        // initPublicationData rebuilds it.
        strURL = new String[msgAlbum.size()];
        mga = new GridviewPhoteAdapter(msgAlbum, this);

        // A single-photo adapter is used only when the album has exactly one URL. For example, an
        // album of 1 gets GridViewSinglePhoteAdapter, while an album of 3 keeps
        // GridviewPhoteAdapter.
        if (publicationBean.getPublicationAlbumUrl() != null && publicationBean.getPublicationAlbumUrl().length > 0
                && publicationBean.getPublicationAlbumUrl().length == 1) {
            mga = new GridViewSinglePhoteAdapter(msgAlbum, this);
        }

        violenceEventPictureGridView.setAdapter(mga);
        violenceEventPictureGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Items whose image id equals -1 do not open the image browser. Any other tap
                // passes its position and the whole URL array.
                if (msgAlbum.get(position).getImgId() != -1) {
                    ActivityUtil.imageBrower(position, strURL, MTClassAnnMSGDetailsActivity.this);
                }
            }
        });
    }


    private void initPublicationData() {

        if (publicationBean != null) {
            DisplayImageOptions options = DisplayImageOptionsUitls.DisplayImageOptionsRoundPerson();
            // When the head image URL is empty, a fixed drawable URI is displayed instead, using
            // the same round display options.
            if (TUtil.isNull(publicationBean.getHeadImgUrl())) {
                ImageLoader.getInstance().displayImage("drawable://2130837761", ivClassAnnMSGHead, options);
            } else {
                ImageLoader.getInstance().displayImage(publicationBean.getHeadImgUrl(), ivClassAnnMSGHead, options);//谁发布
            }

            tvClassAnnMSGStuName.setText(publicationBean.getName());//名字
            tvClassAnnMSGTitle.setText(publicationBean.getTitle());//标题
            // The raw publish time is formatted by TUtil.getStandardDate using this activity as
            // context.
            tvClassAnnLeaveCurtime.setText(TUtil.getStandardDate(publicationBean.getPublishTime(), MTClassAnnMSGDetailsActivity.this));//发布时间
            tvClassAnnMSGContent.setText(publicationBean.getContent());//内容
            tvClassAnnMSGPraise.setText(String.format(getString(R.string.wellarel_train_text_like_count), publicationBean.getPublicationPraiseCount()));//赞数量
            tvClassAnnMSGComments.setText(String.format(getString(R.string.wellarel_train_text_comment_count), publicationBean.getPublicationCommentCount()));//评论数量
            // An isPraised value of 1 means the current user has liked the announcement. Any other
            // value shows the plain icon.
            if (publicationBean.getIsPraised() == 1) {
                ivPraiseImg.setImageResource(R.drawable.dynamic_blue);
            } else {
                ivPraiseImg.setImageResource(R.drawable.dynamic);
            }

            if (publicationBean.getPublicationAlbumUrl() != null && publicationBean.getPublicationAlbumUrl().length > 0) {
                // One column is used per photo, so three URLs give a three-column grid.
                violenceEventPictureGridView.setNumColumns(publicationBean.getPublicationAlbumUrl().length);
                msgAlbum.clear();
                for (String urlStr : publicationBean.getPublicationAlbumUrl()) {
                    BeanGridViewPhoto beanGriviewPhoto = new BeanGridViewPhoto();
                    beanGriviewPhoto.setImgUrl(urlStr);
                    msgAlbum.add(beanGriviewPhoto);
                }

                // The URL array is rebuilt from the refilled album, so the two always have the
                // same length and order for the image browser.
                strURL = new String[msgAlbum.size()];
                for (int i = 0; i < msgAlbum.size(); i++) {
                    strURL[i] = msgAlbum.get(i).getImgUrl();
                }
            }

            // This notification runs even when the album is empty, in which case the previous
            // photos stay in place.
            mga.notifyDataSetChanged();

            // The shown comments are replaced only when the record has at least one comment. An
            // empty or missing list leaves the current entries untouched.
            if (publicationBean.getPublicationCommentList() != null && publicationBean.getPublicationCommentList().size() > 0) {
                CommentDataList.clear();
                CommentDataList.addAll(publicationBean.getPublicationCommentList());
                admissionsMSGCommentAdapter.notifyDataSetChanged();
            }
        }

    }


    private void loadListData() {

        // With no network, the user gets a toast and no request is made.
        if (!NetWorkHelper.isNetworkAvailable(this)) {
            TUtil.showToast(this, getString(R.string.wellarel_train_text_check_network));
            return;
        } else {
            String url = "";
            // The publication id comes from the announcement kind. For any other kind, url stays
            // empty and is still passed to the presenter.
            if ("AgencyAnnouncement".equals(AnnouncementProperty)) {
                url = String.format(API.getAgencyPublication(), "http://www.teamhub.example:80/teamhub", agencyType, publicationBean.getAgencyPublicationId());
            } else if ("ClassAnnouncement".equals(AnnouncementProperty)) {
                url = String.format(API.getAgencyPublication(), "http://www.teamhub.example:80/teamhub", agencyType, publicationBean.getClassPublicationId());
            }
            // Flag 1 tags this request, so the DataCallBack methods below handle it under case 1.
            GetDataForObjectPresenter getDataForObjectPresenter = new GetDataForObjectPresenter(1, this);
            getDataForObjectPresenter.getDatasForObject(url);

        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_button_back:
                // The bean is returned with result code 102, so the caller sees like and comment
                // counts changed on this screen.
                setResult(102, intent.putExtra("PublicationBean", publicationBean));
                finish();
                break;
            /**
             * 评论
             */
            case R.id.rl_comments1:

                // This local Intent hides the intent field inside this case. The comment screen
                // gets the chosen id under the AgencyPublicationId key for both kinds.
                Intent intent = new Intent(this, MTReleaseCommentsActivity.class);
                intent.putExtra("flag", "Comments");
                if ("AgencyAnnouncement".equals(AnnouncementProperty)) {
                    intent.putExtra("AgencyPublicationId", publicationBean.getAgencyPublicationId());
                } else if ("ClassAnnouncement".equals(AnnouncementProperty)) {
                    intent.putExtra("AgencyPublicationId", publicationBean.getClassPublicationId());
                }
                // Request code 101 is paired with result code 102 in onActivityResult to count a
                // new comment.
                startActivityForResult(intent, 101);
                break;
            /**
             * 点赞
             */
            case R.id.rl_thumb_up:
                clickLike();
                break;
        }

    }

    @Override
    public void onBackPressed() {
        // The bean is returned on the system back key as well as on the title back control.
        setResult(102, intent.putExtra("PublicationBean", publicationBean));
        super.onBackPressed();
    }

    /**
     * 赞
     */
    private void clickLike() {
        // The like is applied to the bean and the views before the request is sent. For example, a
        // liked announcement with count 5 becomes not liked with count 4, and the label also shows
        // 4 because num is decremented before formatting.
        int num = publicationBean.getPublicationPraiseCount();
        String operate;
        if (publicationBean.getIsPraised() == 1) {
            operate = "minus";
            publicationBean.setPublicationPraiseCount(num - 1);
            // Un-liking stores 2, not 0, and initPublicationData treats any value other than 1 as
            // not liked.
            publicationBean.setIsPraised(2);
            ivPraiseImg.setImageResource(R.drawable.dynamic);

            tvClassAnnMSGPraise.setText(String.format(getString(R.string.wellarel_train_text_like_count), --num));
        } else {
            operate = "add";
            publicationBean.setPublicationPraiseCount(num + 1);
            publicationBean.setIsPraised(1);
            ivPraiseImg.setImageResource(R.drawable.dynamic_blue);

            tvClassAnnMSGPraise.setText(String.format(getString(R.string.wellarel_train_text_like_count), ++num));
        }

        // The id stays 0 when the announcement kind is neither of the two known values.
        long msgViolenceId = 0;
        if ("AgencyAnnouncement".equals(AnnouncementProperty)) {
            msgViolenceId = publicationBean.getAgencyPublicationId();
        } else if ("ClassAnnouncement".equals(AnnouncementProperty)) {
            msgViolenceId = publicationBean.getClassPublicationId();
        }
        // This URL uses the literal footballAgency where loadListData uses agencyType, and operate
        // is either add or minus.
        String url = String.format(API.operateAgencyPublicationPraise(), "http://www.teamhub.example:80/teamhub", "footballAgency", operate, msgViolenceId);
        OkHttpClient mOkHttpClient = new OkHttpClient();
        // The body is empty JSON, because the operation and the id travel in the URL. The current
        // user's token is sent as the Authorization header.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "");
        com.squareup.okhttp.Request request = new com.squareup.okhttp.Request.Builder()
                .addHeader("content-type", "application/json")
                .addHeader("Authorization", MTMicroteamApplication.getCurrentUser().getTokensid())
                .url(url)
                .post(body)
                .build();
        // enqueue runs the call off the main thread, so nothing in these callbacks touches the
        // views.
        mOkHttpClient.newCall(request).enqueue(new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(com.squareup.okhttp.Request request, IOException e) {

            }

            @Override
            public void onResponse(Response response) throws IOException {
                // The body is closed first so the connection is released whatever the status. A
                // non-success status then raises an IOException inside the callback.
                response.body().close();
                if (!response.isSuccessful()) {
                    throw new IOException("Unexpected code " + response);
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 101:
                switch (resultCode) {
                    case 102:
                        // The count is raised by one locally, for example 7 becomes 8, before the
                        // reload brings the server's record.
                        int num = publicationBean.getPublicationCommentCount();
                        publicationBean.setPublicationCommentCount(++num);
                        tvClassAnnMSGComments.setText(String.format(getString(R.string.wellarel_train_text_comment_count), publicationBean.getPublicationCommentCount()));

                        // The reload replaces the bean, so the server's comment list and counts
                        // take over from the local increment.
                        loadListData();
                        break;
                }
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 接口回调
     **/
    @Override
    public void showLoading(int requestFlag) {
        // Only request 1 drives the progress dialog, and hideLoading dismisses it for the same
        // flag.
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
                // A Volley error on the load request reuses the check-network message.
                TUtil.showToast(this, getString(R.string.wellarel_train_text_check_network));
                break;
        }
    }

    /**
     * Takes no action for any request flag.
     */
    @Override
    public void showError(int requestFlag, IOException error) {

    }

    /**
     * Takes no action for any request flag.
     */
    @Override
    public void showDataButNull(int requestFlag, String code, String resultDatas, String message) {

    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        switch (requestFlag) {
            case 1:
                // Only the load request's data is parsed, and any other flag is ignored.
                resolveAgencyPublicationData(datas);
                break;
        }
    }

    private void resolveAgencyPublicationData(String datas) {
        try {
            // The response is expected to be a JSON array, and only its first object is used. An
            // empty array makes getJSONObject throw JSONException, which is caught below, so the
            // views keep their current content.
            JSONArray jsonArray = new JSONArray(datas);
            JSONObject jsonObject = jsonArray.getJSONObject(0);
            PublicationBean publicationBean = new Gson().fromJson(jsonObject.toString(), PublicationBean.class);
            // The parsed object replaces the shared bean, so later likes, comments and the
            // returned result all act on the server copy.
            this.publicationBean = publicationBean;


            initPublicationData();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
