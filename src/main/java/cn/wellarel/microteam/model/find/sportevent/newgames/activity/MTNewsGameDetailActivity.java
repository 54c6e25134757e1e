/*
 * Shows one match news item with its photos, a like button and a paged comment list, fetching
 * everything over the network. onCreate wires views, fires the detail request (flag 1) and builds
 * the comment request (flag 2), then sets up the list and asks for page 1; both answers return
 * through the DataCallBack methods, routed by flag. The detail answer fills newsGamesEntity and
 * the header view, and the photo header is built only after that. Liking updates newsGamesEntity
 * and the label at once through mHandler, then posts to the server and broadcasts the change
 * through EventBus.
 */
package cn.wellarel.microteam.model.find.sportevent.newgames.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.sportevent.bean.TeamCommentEntity;
import cn.wellarel.microteam.model.find.sportevent.common.MTShowBigPhotoActivity;
import cn.wellarel.microteam.model.find.sportevent.common.TeamViolenceAndSportEventAdapter;
import cn.wellarel.microteam.model.find.sportevent.newgames.bean.NewsGamesEntity;
import cn.wellarel.microteam.model.find.violenceinfo.activity.MTViolenceCommentActivity;
import cn.wellarel.microteam.model.team.footballTeam.activity.photo.MTTeamPhotoMoreActivity;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.PopWindow.TitlePopup;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.entity.City;
import cn.wellarel.microteam.utils.event.EventBus;
import cn.wellarel.microteam.utils.mvp.presenter.GetDataForListPresenter;
import cn.wellarel.microteam.utils.mvp.presenter.GetDataForObjectPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.BaseResponseData;
import cn.wellarel.microteam.utils.net.NetWorkHelper;
import cn.wellarel.microteam.utils.net.OkHttpCallback;
import cn.wellarel.microteam.view.glide.GlideCircleTransform;
import cn.wellarel.microteam.view.ninegrid.NineGridImageView;
import cn.wellarel.microteam.view.ninegrid.NineGridImageViewAdapter;
import cn.wellarel.microteam.view.verticalrecyclerview.multiitem.RecyclerOnScrollListener;
import cn.wellarel.microteam.view.verticalrecyclerview.tip.HeaderAndFooterRecyclerViewAdapter;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 比赛新闻详情
 */
public class MTNewsGameDetailActivity extends MTProgressDialogActivity implements View.OnClickListener, DataCallBack {

    /**
     * Prefix for the log line written in onCreate.
     */
    public static final String TAG = "MTLeagueDetailActivity==";

    /**
     * Message codes for mHandler: ilike restores the liked look and the default text colour,
     * iunlike shows the grey, not-liked look.
     */
    public static final int ilike = 1;
    public static final int iunlike = 0;

    /**
     * Media type of the empty POST body sent in clickLike; every like parameter travels in the URL
     * instead.
     */
    public static MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    @Bind(R.id.recycler_violence)
    RecyclerView recycler_violence;
    private TeamViolenceAndSportEventAdapter adapter;
    public static MTNewsGameDetailActivity instance;
    private GetDataForListPresenter getDataForListPresenter;
    /**
     * Comment page number. Page 1 is requested directly in initRecyclerview, and each onLoadMore
     * increments before requesting, so the first scroll-triggered load asks for page 2.
     */
    private int increaseNum = 1;
    /**
     * Photo entries of the loaded news item, set in parseJsonDataForObject; stays null when the
     * response has no album, and initHeadView then builds no photo area.
     */
    List<NewsGamesEntity.ContestNewsAlbumBean> violenceAlbum;
    private View headView;
    ImageView violenceEventAvator;
    TextView violenceEventAuth;
    TextView violenceEventAddress;
    TextView violenceEventDate;
    TextView violenceEventContent;
    TextView violenceEventTitle;
    private NineGridImageView photo_multiImagView;
    /**
     * Image URLs in album order, one per entry of violenceAlbum; an empty array when the album is
     * null. Passed to the photo viewer and to the nine-grid view.
     */
    private String[] photoUrls;

    /**
     * Placeholder inside headView for the photo area; initHeadView inflates it once with either
     * the single-image or the nine-grid layout.
     */
    private ViewStub viewStub;
    private View view_invisible;
    private TextView item_commenttop_txtv;
    private Context mContext;
    @Bind(R.id.title_back_add_back)
    LinearLayout titleBackAddBack;
    @Bind(R.id.title_back_add_name)
    TextView titleBackAddName;
    @Bind(R.id.title_back_addlay)
    RelativeLayout titleBackAddlay;
    @Bind(R.id.title_back_add_view)
    View titleBackAddView;
    @Bind(R.id.title_back_add_ballicon)
    ImageView titleBackAddBallicon;
    @Bind(R.id.title_back_add_balllay)
    RelativeLayout titleBackAddBalllay;
    @Bind(R.id.tip_txtv)
    FrameLayout mTipTxtv;
    @Bind(R.id.team_photodeital_comment_imgv)
    ImageView mTeamPhotodeitalCommentImgv;
    @Bind(R.id.team_detail_bottom)
    RelativeLayout mTeamDetailBottom;
    @Bind(R.id.violence_event_like_image)
    ImageView violenceEventLikeImage;
    @Bind(R.id.violence_event_like_num)
    TextView violenceEventLikeNum;
    @Bind(R.id.violence_event_like)
    LinearLayout violenceEventLike;
    @Bind(R.id.violence_event_comment)
    LinearLayout violenceEventComment;
    @Bind(R.id.violence_event_comment_num)
    TextView violenceEventCommentNum;
    /**
     * contestNewsId
     */
    private long teamsContestNewsId;
    /**
     * List handed to the comment adapter in initRecyclerview; parseJsonData appends each fetched
     * page to it and then notifies the recycler's adapter.
     */
    private List<TeamCommentEntity> totalDatas;
    /**
     * Null until the detail response parses; clickLike returns early while it is null, and
     * mHandler reads its praise count after clickLike changes it.
     */
    private NewsGamesEntity newsGamesEntity;

    private String url;
    private TitlePopup titlePopup;
    /**
     * Captured in setView before any recolouring, so the ilike case can bring back the layout's
     * original colours after the grey from iunlike.
     */
    private ColorStateList likeNumDefaultColors;
    /**
     * List position of this item on the opening screen, from "attribute01"; it is sent on to the
     * comment screen and in the like EventBus events.
     */
    private int position;

    /**
     * The order matters: the window feature is requested before the content view is set,
     * ButterKnife needs the content view, setView creates headView before initRecyclerview adds it
     * as header, and initData uses teamsContestNewsId, which getBeanViolence reads, to build the
     * comment URL that initRecyclerview then requests.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //无title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_violence_detail);
        ButterKnife.bind(this);
        MyLog.e(TAG + "onCreate");
        mContext = this;
        // This static handle is reassigned on every creation and points to the latest instance; onDestroy clears it.
        instance = this;
        // 软键盘始终隐藏
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setView();
        getBeanViolence();
        initData();
        initRecyclerview();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * Views of the list header come from headView, inflated without a parent, not from the
     * activity layout, so they are found through headView.findViewById.
     */
    private void setView() {
        titleBackAddName.setText(R.string.wellarel_find_detail);
        titleBackAddBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The title bar's right-hand layout is not used on this screen and is hidden.
        titleBackAddlay.setVisibility(View.GONE);

        violenceEventLike.setOnClickListener(this);
        violenceEventComment.setOnClickListener(this);
        likeNumDefaultColors = violenceEventLikeNum.getTextColors();
        //headview
        headView = LayoutInflater.from(mContext).inflate(R.layout.headview_news_detail, null);
        //图片占位
        viewStub = (ViewStub) headView.findViewById(R.id.viewStub);

        violenceEventAvator = (ImageView) headView.findViewById(R.id.violence_event_avator);
        violenceEventAuth = (TextView) headView.findViewById(R.id.violence_event_auth);
        violenceEventDate = (TextView) headView.findViewById(R.id.violence_event_date);
        violenceEventContent = (TextView) headView.findViewById(R.id.violence_event_content);
        violenceEventAddress = (TextView) headView.findViewById(R.id.violence_event_address);
        violenceEventTitle = (TextView) headView.findViewById(R.id.violence_event_title);
        item_commenttop_txtv = (TextView) headView.findViewById(R.id.item_commenttop_txtv);
        view_invisible = headView.findViewById(R.id.view_invisible);

    }

    /**
     * 获取数据
     */
    private void getBeanViolence() {
        Intent intent = getIntent();
        teamsContestNewsId = intent.getLongExtra("attribute", 0);
        position = intent.getIntExtra("attribute01", 0);
        // Flag 1 routes this presenter's answer to the first case of resultDatas.
        GetDataForObjectPresenter getDataForObjectPresenter = new GetDataForObjectPresenter(1, this);
        // The API template is filled with the service base, the current user's teams type and the
        // news id, in that order.
        String url = String.format(API.getContestNewsMessage(), "http://api.example:80/service",
                MTMicroteamApplication.getCurrentUser().getTeamsType(), teamsContestNewsId);
        if (NetWorkHelper.isNetworkAvailable(mContext)) {
            getDataForObjectPresenter.getDatasForObject(url);
        } else {
            TUtil.showToast(mContext, getString(R.string.wellarel_find_networkhint));
            mTipTxtv.setVisibility(View.VISIBLE);
            recycler_violence.setVisibility(View.GONE);
            mTeamDetailBottom.setVisibility(View.GONE);
        }
    }

    /**
     * 请求评论列表
     */
    private void initData() {
        //评论列表
        url = String.format(API.getSearchContestNewsComment(), "http://api.example:80/service",
                MTMicroteamApplication.getCurrentUser().getTeamsType(), teamsContestNewsId);
        getDataForListPresenter = new GetDataForListPresenter(2, this);
        totalDatas = new ArrayList<>();
    }

    /**
     * One photo gets the single-image layout, which opens the viewer at index 0 on tap; any other
     * non-null album, including an empty one, gets the nine-grid layout.
     */
    private void initHeadView() {
        if (violenceAlbum != null) {
            if (violenceAlbum.size() == 1) {
                viewStub.setLayoutResource(R.layout.item_imgv_for_one);
                viewStub.inflate();
                ImageView imgv = (ImageView) headView.findViewById(R.id.imgv);
                // Glide refuses loads for a destroyed activity, and the detail response can arrive
                // after the screen has closed, so the load is skipped then.
                if (!MTNewsGameDetailActivity.this.isDestroyed()) {
                    Glide.with(mContext).load(violenceAlbum.get(0).getImgUrl()).diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.bg_d8).into(imgv);
                }
                imgv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imageBrower(0, photoUrls);
                    }
                });
            } else {
                viewStub.setLayoutResource(R.layout.item_imgv_nine);
                viewStub.inflate();
                photo_multiImagView = (NineGridImageView) headView.findViewById(R.id.photo_multiImagView);
                // In this branch, a three-image album uses STYLE_GRID and every other count uses
                // STYLE_FILL.
                if (violenceAlbum.size() == 1 || violenceAlbum.size() == 3) {
                    photo_multiImagView.setShowStyle(NineGridImageView.STYLE_GRID);
                } else {
                    photo_multiImagView.setShowStyle(NineGridImageView.STYLE_FILL);
                }
                NineGridImageViewAdapter<String> gridAdapter = new NineGridImageViewAdapter<String>() {
                    @Override
                    protected void onDisplayImage(Context context, ImageView imageView, String imageUrl) {
                        if (!MTNewsGameDetailActivity.this.isDestroyed()) {
                            Glide.with(context).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .placeholder(R.drawable.bg_d8)
                                    .error(R.drawable.bg_d8)
                                    .into(imageView);
                        }

                    }

                    @Override
                    protected ImageView generateImageView(Context context) {
                        return super.generateImageView(context);
                    }

                    @Override
                    protected void onItemImageClick(Context context, int index, List<String> list) {
                        // The ninth cell (index 8) opens the more-photos screen; any other cell
                        // opens the viewer at its own index, so tapping the third photo passes
                        // index 2 with all of photoUrls.
                        if (index == 8) {
                            ActivityUtil.jumpActivity(MTTeamPhotoMoreActivity.class, mContext);
                        } else {
                            imageBrower(index, photoUrls);
                        }
                    }
                };
                photo_multiImagView.setAdapter(gridAdapter);
                // photoUrls is in album order, so grid index i matches photoUrls[i] in the viewer.
                photo_multiImagView.setImagesData(Arrays.asList(photoUrls));
            }
        }
    }

    /**
     * Wraps the comment adapter in a header/footer adapter with headView as header, requests page
     * 1 and adds a scroll listener that fetches later pages.
     */
    private void initRecyclerview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_violence.setLayoutManager(linearLayoutManager);
        //footview
        footView = LayoutInflater.from(mContext).inflate(R.layout.footview, null);
        //adapter
        adapter = new TeamViolenceAndSportEventAdapter(mContext, totalDatas);
        mHeaderAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(adapter);
        //头部
        mHeaderAndFooterRecyclerViewAdapter.addHeaderView(headView);
        getDataForListPresenter.getDatasForList(url, "1");
        recycler_violence.setAdapter(mHeaderAndFooterRecyclerViewAdapter);

        recycler_violence.addOnScrollListener(new RecyclerOnScrollListener() {
            @Override
            public void onLoadMore(int currentPage) {
                //加载更多
                increaseNum++;
                getDataForListPresenter.getDatasForList(url, increaseNum + "");
            }
        });
    }

    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter;

    /**
     * Opens the full-screen viewer with every URL and the index of the tapped one, so the viewer
     * can page through all photos.
     */
    private void imageBrower(int position, String[] urls) {
        Intent intent = new Intent(mContext, MTShowBigPhotoActivity.class);
        intent.putExtra("image_urls", urls);
        intent.putExtra("image_index", position);
        mContext.startActivity(intent);
    }

    /**
     * Only the comment and like buttons are dispatched here; the back button has its own listener
     * in setView.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.violence_event_comment:
                Intent intent = new Intent(mContext, MTViolenceCommentActivity.class);
                // The comment screen receives "newsgame" under "attribute", the news id under
                // "attribute01" and the list position under "attribute03".
                intent.putExtra("attribute", "newsgame");
                intent.putExtra("attribute01", teamsContestNewsId);
                intent.putExtra("attribute03", position);
                startActivity(intent);
                break;
            case R.id.violence_event_like:
                clickLike();
                break;
        }
    }

    /**
     * Updates locally first: the praised flag is flipped, the count moves by one and mHandler
     * redraws the label before the POST is sent. For 5 likes while not liked, the count becomes 6,
     * the label shows (6) and the URL carries "plus"; on a "0000" reply the label is set to the
     * server's praiseCount.
     */
    private void clickLike() {
        if (newsGamesEntity == null) {
            return;
        }
        String operate;
        if (newsGamesEntity.isIsPraise()) {
            operate = "minus";
            newsGamesEntity.setPraiseCount(newsGamesEntity.getPraiseCount() - 1);
            newsGamesEntity.setIsPraise(false);
            // The handler was created on the main thread, so the message is handled there after
            // clickLike returns, reading the count just set.
            mHandler.sendEmptyMessage(iunlike);
        } else {
            operate = "plus";
            newsGamesEntity.setPraiseCount(newsGamesEntity.getPraiseCount() + 1);
            newsGamesEntity.setIsPraise(true);
            mHandler.sendEmptyMessage(ilike);
        }
        String urlStr = String.format(API.getTeamsContestNewsPraise(), "http://api.example:80/service",
                MTMicroteamApplication.getCurrentUser().getTeamsType(), teamsContestNewsId, operate);
        OkHttpClient mOkHttpClient = new OkHttpClient();
        RequestBody body = RequestBody.create(JSON, "");
        Request request = new Request.Builder().addHeader("content-type", "application/json")
                .addHeader("Authorization", MTMicroteamApplication.getCurrentUser().getTokensid())
                .url(urlStr)
                .post(body).build();
        try {
            // Captured by the callback to choose which EventBus event to send once the server
            // confirms.
            final String operateType = operate;
            mOkHttpClient.newCall(request).enqueue(new OkHttpCallback() {
                @Override
                public void onResponseFail(Response response) {
                    super.onResponseFail(response);
                }

                @Override
                public void onResponse(BaseResponseData result) {
                    // A null result is reported with the network toast and leaves the local like
                    // state unchanged.
                    if (result == null) {
                        TUtil.showToast(mContext, getString(R.string.wellarel_find_networkhint));
                    } else {
                        String dataString = result.getData();
                        try {
                            // The reply's result field is a JSON array whose first object holds a
                            // code; only "0000" updates the label and sends an event.
                            String resultString = new JSONArray(result.getResult()).getJSONObject(0).getString("code");
                            if (resultString.equals("0000")) {
                                JSONArray jsonArray = new JSONArray(dataString);
                                JSONObject jsonObject = jsonArray.getJSONObject(0);
                                violenceEventLikeNum.setText(getString(R.string.wellarel_find_praise) + "(" + String.valueOf(jsonObject.getInt("praiseCount")) + ")");
                                if (operateType.equals("plus")) {
                                    // Lets other screens adjust the item at this position:
                                    // "gamelikeRefreshUp" after plus, "gamelikeRefreshDown" after
                                    // minus.
                                    EventBus.send("gamelikeRefreshUp", position);
                                } else if (operateType.equals("minus")) {
                                    EventBus.send("gamelikeRefreshDown", position);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(IOException e) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Redraws the like label and icon from newsGamesEntity, which clickLike has already updated;
     * iunlike greys the count, ilike restores likeNumDefaultColors.
     */
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case iunlike:
                    violenceEventLikeNum.setText(getString(R.string.wellarel_find_praise) + "(" + newsGamesEntity.getPraiseCount() + ")");
                    violenceEventLikeImage.setImageResource(R.drawable.upvote_no);
                    violenceEventLikeNum.setTextColor(mContext.getResources().getColor(R.color.textcolor99));
                    break;

                case ilike:
                    violenceEventLikeNum.setText(getString(R.string.wellarel_find_praise) + "(" + newsGamesEntity.getPraiseCount() + ")");
                    violenceEventLikeImage.setImageResource(R.drawable.upvote_already);
                    violenceEventLikeNum.setTextColor(likeNumDefaultColors);
                    break;
            }

        }
    };

    /**
     * Shows nothing while loading: the footer is hidden.
     */
    @Override
    public void showLoading(int requestFlag) {
        footView.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading(int requestFlag) {
        footView.setVisibility(View.GONE);
    }

    @Override
    public void showError(int requestFlag, VolleyError error) {
        mTipTxtv.setVisibility(View.VISIBLE);
        recycler_violence.setVisibility(View.GONE);
        mTeamDetailBottom.setVisibility(View.GONE);
        footView.setVisibility(View.GONE);

    }

    @Override
    public void showError(int requestFlag, IOException e) {
        mTipTxtv.setVisibility(View.VISIBLE);
        recycler_violence.setVisibility(View.GONE);
        mTeamDetailBottom.setVisibility(View.GONE);
        footView.setVisibility(View.GONE);
    }

    @Override
    public void showDataButNull(int requestFlag, String result, String datas, String msg) {
        footView.setVisibility(View.GONE);
    }

    @Override
    public void resultDatas(int requestFlag, String result, String data) {
        switch (requestFlag) {
            case 1:
                if ("0000".equals(result)) {
                    if (TUtil.isNull(data)) {
                        mTipTxtv.setVisibility(View.VISIBLE);
                        recycler_violence.setVisibility(View.GONE);
                        mTeamDetailBottom.setVisibility(View.GONE);
                    } else {
                        parseJsonDataForObject(data);
                    }
                }
                break;
            case 2:

                //列表
                if ("0000".equals(result)) {
                    if (!TUtil.isNull(data)) {
                        parseJsonData(data);
                    }
                }
                break;
        }
    }

    /**
     * 解析数据 Object
     */
    private void parseJsonDataForObject(String data) {
        try {
            JSONArray jsonArray = new JSONArray(data);
            JSONObject jsob = (JSONObject) jsonArray.get(0);
            newsGamesEntity = new Gson().fromJson(jsob.toString(), NewsGamesEntity.class);
        } catch (JSONException e1) {
            e1.printStackTrace();
            return;
        }
        String uriHeadImg = newsGamesEntity.getUserHeadimg();
        if (!MTNewsGameDetailActivity.this.isDestroyed()) {
            Glide.with(mContext).load(uriHeadImg).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .bitmapTransform(new GlideCircleTransform(mContext))
                    .placeholder(R.drawable.person_default_headimg)
                    .error(R.drawable.person_default_headimg).into(violenceEventAvator);
        }
        String provCode = newsGamesEntity.getProvinceCode();
        String cityCode = newsGamesEntity.getCityCode();
        String countCode = newsGamesEntity.getCountyCode();
        // Builds the address label from the province, city and county codes of the item.
        String cityName = City.getCityNameByCode(mContext, provCode, cityCode,
                countCode);
        violenceEventAddress.setText(cityName);
        violenceEventTitle.setText(newsGamesEntity.getContestName());
        violenceEventDate.setText(TUtil.getStandardDateForMore(newsGamesEntity.getPublishTime(), mContext));
        String userName = newsGamesEntity.getUserName();
        if (TUtil.isNull(userName)) {
            violenceEventAuth.setText(TUtil.phoneInvisible(newsGamesEntity.getUserName()));
        } else {
            violenceEventAuth.setText(userName);
        }
        violenceEventContent.setText(newsGamesEntity.getContent());
        violenceAlbum = newsGamesEntity.getContestNewsAlbum();
        // For an album of four entries this gives four URLs in the same order; a null album gives
        // an empty array.
        photoUrls = new String[violenceAlbum == null ? 0 : violenceAlbum.size()];
        for (int i = 0; i < photoUrls.length; i++) {
            photoUrls[i] = violenceAlbum.get(i).getImgUrl();
        }
        violenceEventLikeNum.setText(getString(R.string.wellarel_find_praise) + "(" + String.valueOf(newsGamesEntity.getPraiseCount()) + ")");
        // A liked item keeps the label's default colour; a not-liked one is greyed, matching
        // mHandler's two cases.
        if (newsGamesEntity.isIsPraise()) {
            violenceEventLikeImage.setImageResource(R.drawable.upvote_already);
        } else {
            violenceEventLikeImage.setImageResource(R.drawable.upvote_no);
            violenceEventLikeNum.setTextColor(mContext.getResources().getColor(R.color.textcolor99));
        }
        item_commenttop_txtv.setText(getString(R.string.wellarel_find_comment) + "(" + newsGamesEntity.getCommentCount() + ")");
        // Runs last because it needs violenceAlbum and photoUrls set above.
        initHeadView();
    }

    /**
     * 解析数据 list
     */
    private void parseJsonData(String data) {
        List<TeamCommentEntity> teamsInfoAll = new ArrayList<>();
        try {
            JSONArray jsonArrayStart = new JSONArray(data);
            int searchNum = jsonArrayStart.length();
            if (searchNum == 0) {
                //adapter刷新
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } else {
                for (int i = 0; i < searchNum; i++) {
                    JSONObject jsob = (JSONObject) jsonArrayStart.get(i);
                    TeamCommentEntity teamEntity = new Gson().fromJson(jsob.toString(), TeamCommentEntity.class);
                    teamsInfoAll.add(teamEntity);
                }
                totalDatas.addAll(teamsInfoAll);
                // The recycler's adapter is the header/footer wrapper, so notifying it refreshes
                // the header together with the comments.
                recycler_violence.getAdapter().notifyDataSetChanged();
            }

        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }
}
