/*
 * Shows one team news item with its author, place, date, text, photo album and like count,
 * followed by a paged list of comments. onCreate binds the views, builds the list header and reads
 * the news id and list position from the intent. It then requests the item (request flag 1) and
 * the first comment page (flag 2) through two presenters. Both answers come back to resultDatas,
 * which routes them to parseJsonDataForObject and parseJsonData. The parsed item in beanNewsGame
 * drives the header and the like button, whose click posts a plus or minus to the server with
 * OkHttp and then flips the local state; scrolling to the end asks for the next comment page.
 */
package cn.wellarel.microteam.model.find.sportevent.newteams.activity;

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
import cn.wellarel.microteam.model.find.sportevent.newteams.bean.NewsTeamsEntity;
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
import cn.wellarel.microteam.view.comment.DatasUtil;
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
 * The activity is its own click listener for the like and comment bars and its own DataCallBack
 * for both presenters; the int request flag tells each callback which request answered.
 */
public class MTNewsTeamDetailActivity extends MTProgressDialogActivity implements View.OnClickListener,
        DataCallBack {

    private Context mContext;
    public static final String TAG = "MTNewsTeamDetailActivity==";

    /**
     * Static handle to the live activity, set in onCreate and cleared in onDestroy only while it
     * still points at this one.
     */
    public static MTNewsTeamDetailActivity instance = null;


    private TextView item_commenttop_txtv;

    /**
     * Placeholder inside the header; initHeadView picks its layout from the album size and
     * inflates it once the item is parsed.
     */
    private ViewStub viewStub;
    /**
     * Item parsed from the detail response; it stays null until that response arrives, and
     * clickLike returns early before then.
     */
    private NewsTeamsEntity beanNewsGame;

    TextView violenceEventAuth;

    TextView violenceEventDate;

    TextView violenceEventFrom;

    TextView violenceEventContent;

    ImageView violenceEventAvator;

    private NineGridImageView photo_multiImagView;

    private List<String> photos;

    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter;

    private TeamViolenceAndSportEventAdapter adapter;

    /**
     * Header row holding the author, title, content, album and comment-count views; addHeaderView
     * puts it above the comments in the recycler.
     */
    private View headView;

    private View view_invisible;

    /**
     * Starts at 1 to match the first request in initRecyclerview; each onLoadMore adds one before
     * asking, so requests go 1, 2, 3.
     */
    private int increaseNum = 1;//当前已请求的页码
    private String url;
    private GetDataForListPresenter getDataForListPresenter;
    private List<TeamCommentEntity> totalDatas;


    TextView violenceEventAddress;
    TextView violenceEventTitle;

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
    @Bind(R.id.team_detail_bottom)
    RelativeLayout mTeamDetailBottom;
    @Bind(R.id.tip_txtv)
    FrameLayout mTipTxtv;
    @Bind(R.id.recycler_violence)
    RecyclerView recycler_violence;
    //点赞按钮
    @Bind(R.id.violence_event_like_image)
    ImageView violenceEventLikeImage;
    @Bind(R.id.violence_event_like_num)
    TextView violenceEventLikeNum;
    @Bind(R.id.violence_event_like)
    LinearLayout violenceEventLike;
    //评论按钮
    @Bind(R.id.violence_event_comment)
    LinearLayout violenceEventComment;
    @Bind(R.id.violence_event_comment_num)
    TextView violenceEventCommentNum;
    //点赞or 取消点赞
    public static final int iunlike = 0;
    /**
     * Message.what values sent to mHandler after a like request: 0 redraws the unliked look, 1 the
     * liked look.
     */
    public static final int ilike = 1;
    List<NewsTeamsEntity.NewsAlbumBean> violenceAlbum;

    private String[] photoUrls;

    @Bind(R.id.team_photodeital_comment_imgv)
    ImageView mTeamPhotodeitalCommentImgv;

    /**
     * News id from the "attribute" extra, 0 when the extra is absent; it fills the detail, comment
     * and like URLs and is passed on to the comment screen.
     */
    private long teamsNewsId;
    public static MediaType JSON = MediaType.parse("application/json; charset=utf-8");


    private TitlePopup titlePopup; //头部弹出框
    /**
     * Like-count text colors captured from the layout before anything changes them, so the liked
     * state can restore them after the unliked state grays the text.
     */
    private ColorStateList likeNumDefaultColors;
    /**
     * List position from the "attribute01" extra; it is passed on to the comment screen and sent
     * with the like refresh events.
     */
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must be called before any content is set, or Android throws, so it
        // runs ahead of super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);   //隐藏标题
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_violence_detail);
        // Fills the @Bind fields; it has to follow setContentView because the lookups search the
        // content view.
        ButterKnife.bind(this);
        instance = this;
        MyLog.e(TAG + "onCreate");
        mContext = this;
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // The order matters: setView creates the header views that parsing writes to,
        // getBeanViolence reads teamsNewsId that initData puts in the comment URL, and initData
        // creates the presenter, URL and list that initRecyclerview uses.
        setView();
        getBeanViolence();
        initData();
        initRecyclerview();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the activity that set instance clears it, so finishing an older screen after a
        // newer one opened leaves the newer reference in place.
        if (instance == this) {
            instance = null;
        }
    }


    private void setView() {
        titleBackAddName.setText(R.string.wellarel_find_detail);
        titleBackAddBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MTNewsTeamDetailActivity.this.finish();
            }
        });
        titleBackAddlay.setVisibility(View.GONE);
        violenceEventLike.setOnClickListener(this);
        violenceEventComment.setOnClickListener(this);
        likeNumDefaultColors = violenceEventLikeNum.getTextColors();
        photos = DatasUtil.createPhotos();

        // Inflated without a parent; it is attached later through addHeaderView in
        // initRecyclerview.
        headView = LayoutInflater.from(mContext).inflate(R.layout.headview_news_detail, null);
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

    private void getBeanViolence() {
        Intent intent = getIntent();
        teamsNewsId = intent.getLongExtra("attribute", 0);
        position = intent.getIntExtra("attribute01",0);

        // Flag 1 marks the detail request, so resultDatas sends its answer to
        // parseJsonDataForObject.
        GetDataForObjectPresenter getDataForObjectPresenter = new GetDataForObjectPresenter(1, this);
        // The format string is filled with the base URL, the current user's team type and the news
        // id, in that order.
        String url = String.format(API.getTeamsNewsMessage(), "http://www.teamapp.example:80/api", MTMicroteamApplication.getCurrentUser().getTeamsType(), teamsNewsId);
        // With no network, no request is made and the error tip replaces the list and bottom bar,
        // the same state showError sets.
        if (NetWorkHelper.isNetworkAvailable(mContext)) {
            getDataForObjectPresenter.getDatasForObject(url);
        } else {
            TUtil.showToast(mContext, getString(R.string.wellarel_find_networkhint));
            mTipTxtv.setVisibility(View.VISIBLE);
            recycler_violence.setVisibility(View.GONE);
            mTeamDetailBottom.setVisibility(View.GONE);
        }
    }

    private void initData() {
        url = String.format(API.getSearchTeamsNewsComment(), "http://www.teamapp.example:80/api", MTMicroteamApplication.getCurrentUser().getTeamsType(), teamsNewsId);
        // Flag 2 marks comment-page requests.
        getDataForListPresenter = new GetDataForListPresenter(2, this);
        // Created here, before initRecyclerview hands it to the adapter.
        totalDatas = new ArrayList<>();
    }


    /**
     * Must run only once per screen, because a ViewStub can be inflated only once. A one-photo
     * album gets a single image view and any other size gets the nine-grid view; for example, 1
     * photo uses item_imgv_for_one and 4 photos use item_imgv_nine.
     */
    private void initHeadView() {
        //我们主要判断有几张图片来确定showStyle
        if (violenceAlbum != null) {
            if (violenceAlbum.size() == 1) {
                viewStub.setLayoutResource(R.layout.item_imgv_for_one);
                viewStub.inflate();
                ImageView imgv = (ImageView) headView.findViewById(R.id.imgv);
                // Glide refuses to start a load for a destroyed activity, so the load is skipped
                // when the response arrives after the screen has closed.
                if (!isDestroyed()) {
                    Glide.with(mContext)
                            .load(violenceAlbum.get(0).getImgUrl())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.bg_d8).into(imgv);
                }
                imgv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the viewer at index 0 of photoUrls, which parseJsonDataForObject
                        // filled before calling this method.
                        imageBrower(0, photoUrls);
                    }
                });
            } else {
                viewStub.setLayoutResource(R.layout.item_imgv_nine);
                viewStub.inflate();
                photo_multiImagView = (NineGridImageView) headView.findViewById(R.id.photo_multiImagView);
                // A three-photo album uses grid style; other sizes use fill style.
                if (violenceAlbum.size() == 1 || violenceAlbum.size() == 3) {
                    photo_multiImagView.setShowStyle(NineGridImageView.STYLE_GRID);
                } else {
                    photo_multiImagView.setShowStyle(NineGridImageView.STYLE_FILL);
                }

                NineGridImageViewAdapter<String> nineGridAdapter = new NineGridImageViewAdapter<String>() {
                    //加载图片
                    @Override
                    protected void onDisplayImage(Context context, ImageView imageView, String url) {
                        if (!isDestroyed()) {
                            Glide.with(context)
                                    .load(url)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .placeholder(R.drawable.bg_d8)
                                    .error(R.drawable.bg_d8)
                                    .into(imageView);
                        }
                    }

                    @Override
                    protected ImageView generateImageView(Context context) {
                        return super.generateImageView(context);
                    }

                    //点击图片事件
                    @Override
                    protected void onItemImageClick(Context context, int index, List<String> list) {
                        // Tapping the image at index 8 opens the team photo list screen instead of
                        // the viewer; any other index opens the viewer at that index.
                        if (index == 8) {
                            ActivityUtil.jumpActivity(MTTeamPhotoMoreActivity.class, mContext);
                        } else {
                            imageBrower(index, photoUrls);
                        }
                    }
                };
                //设置适配器
                photo_multiImagView.setAdapter(nineGridAdapter);
                //设置图集
                photo_multiImagView.setImagesData(Arrays.asList(photoUrls));
            }
        }
    }


    /**
     * Builds a vertical list with the header row, asks for comment page 1 and loads later pages on
     * scroll.
     */
    private void initRecyclerview() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_violence.setLayoutManager(linearLayoutManager);
        getResources().getDimensionPixelSize(R.dimen.space);

        footView = LayoutInflater.from(mContext).inflate(R.layout.footview, null);
        adapter = new TeamViolenceAndSportEventAdapter(mContext, totalDatas);
        // The wrapper puts headView above the comment rows, so the item detail shows even when
        // there are no comments.
        mHeaderAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(adapter);
        mHeaderAndFooterRecyclerViewAdapter.addHeaderView(headView);
        //这里初始化是第一个页面,故第二页开始
        getDataForListPresenter.getDatasForList(url, "1");
        recycler_violence.setAdapter(mHeaderAndFooterRecyclerViewAdapter);
        recycler_violence.addOnScrollListener(new RecyclerOnScrollListener() {
            @Override
            public void onLoadMore(int currentPage) {
                increaseNum++;
                getDataForListPresenter.getDatasForList(url, increaseNum + "");
            }
        });
    }


    //加载大图
    private void imageBrower(int position, String[] urls) {
        // The viewer receives all URLs and the start index under the keys "image_urls" and
        // "image_index".
        Intent intent = new Intent(mContext, MTShowBigPhotoActivity.class);
        intent.putExtra("image_urls", urls);
        intent.putExtra("image_index", position);
        mContext.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //点击评论
            case R.id.violence_event_comment:
                // The comment screen receives the source tag "newsteam", the news id and the list
                // position.
                Intent intent = new Intent(mContext, MTViolenceCommentActivity.class);
                intent.putExtra("attribute","newsteam");
                intent.putExtra("attribute01", teamsNewsId);
                intent.putExtra("attribute03", position);
                startActivity(intent);
                break;
            //点击点赞
            case R.id.violence_event_like:

                clickLike();
                break;

        }

    }

    /**
     * Sends a like or unlike for the item and, on success, updates the counter and icon and
     * notifies listeners through EventBus.
     */
    private void clickLike() {
        String operate = "plus";

        if (beanNewsGame == null) {
            return;
        }
        // The operation comes from the current like state: a liked item sends "minus", an unliked
        // one sends "plus".
        if (beanNewsGame.isIsPraise()){
            operate = "minus";
        }else {
            operate = "plus";
        }

        String urlStr = String.format(API.getTeamsNewsTeamsNewsIdPraise(), "http://www.teamapp.example:80/api", MTMicroteamApplication.getCurrentUser().getTeamsType(), teamsNewsId, operate);

        OkHttpClient client = new OkHttpClient();
        // The POST carries an empty JSON body; the operation is in the URL and the user's token is
        // in the Authorization header.
        RequestBody body = RequestBody.create(JSON, "");
        Request request = new Request.Builder()
                .addHeader("content-type", "application/json")
                .addHeader("Authorization", MTMicroteamApplication.getCurrentUser().getTokensid()).url(urlStr)
                .post(body)
                .build();
        try {
            final String operate1 = operate;
            client.newCall(request).enqueue(new OkHttpCallback() {
                @Override
                public void onResponseFail(Response response) {
                    super.onResponseFail(response);
                }

                @Override
                public void onResponse(BaseResponseData result) {
                    // A null result shows the network hint and leaves the like state unchanged.
                    if (result == null) {
                        TUtil.showToast(mContext, getString(R.string.wellarel_find_networkhint));
                        return;
                    }
                    String dataString = result.getData();

                    try {
                        // The result field holds a JSON array whose first object carries the
                        // status code; "0000" counts as success, and any other code shows the
                        // network hint.
                        JSONArray array = new JSONArray(result.getResult());
                        JSONObject obj = array.getJSONObject(0);

                        if (obj.getString("code").equals("0000")) {
                            JSONArray arrayResult = new JSONArray(dataString);
                            JSONObject jsonObject = arrayResult.getJSONObject(0);

                            // First shows the server's praiseCount; the handler message sent below
                            // then redraws the text from the local count.
                            violenceEventLikeNum.setText(getString(R.string.wellarel_find_praise) + "(" + String.valueOf(jsonObject.getInt("praiseCount")) + ")");

                            // Flips the local state from its value before the request. Example:
                            // count 5, not liked, becomes 6 and liked, and ilike redraws "(6)"
                            // with the liked icon.
                            if (beanNewsGame.isIsPraise()){
                                beanNewsGame.setPraiseCount(beanNewsGame.getPraiseCount() -1);
                                beanNewsGame.setIsPraise(false);
                                mHandler.sendEmptyMessage(iunlike);
                            }else {
                                beanNewsGame.setPraiseCount(beanNewsGame.getPraiseCount() +1);
                                beanNewsGame.setIsPraise(true);
                                mHandler.sendEmptyMessage(ilike);
                            }

                            // operate1 is a final copy of operate so the anonymous callback can
                            // capture it; "plus" sends the up event and "minus" sends the down
                            // event, each with position.
                            if (operate1.equals("plus")){
                                EventBus.send("teamlikeRefreshUp",position);
                            }else if (operate1.equals("minus")){
                                EventBus.send("teamlikeRefreshDown",position);
                            }
                        } else {
                            TUtil.showToast(mContext, getString(R.string.wellarel_find_networkhint));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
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

    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case iunlike:
                    violenceEventLikeNum.setText(getString(R.string.wellarel_find_praise) + "(" + beanNewsGame.getPraiseCount() + ")");
                    violenceEventLikeImage.setImageResource(R.drawable.upvote_no);
                    // The unliked look grays the count; the liked look restores the colors saved
                    // in setView.
                    violenceEventLikeNum.setTextColor(mContext.getResources().getColor(R.color.textcolor99));
                    break;
                case ilike:
                    violenceEventLikeNum.setText(getString(R.string.wellarel_find_praise) + "(" + beanNewsGame.getPraiseCount() + ")");
                    violenceEventLikeImage.setImageResource(R.drawable.upvote_already);
                    violenceEventLikeNum.setTextColor(likeNumDefaultColors);
                    break;

                default:
                    break;
            }

        }
    };

    @Override
    public void showLoading(int requestFlag) {
        // Both loading callbacks only keep the footer hidden.
        footView.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading(int requestFlag) {
        footView.setVisibility(View.GONE);
    }

    @Override
    public void showError(int requestFlag, VolleyError volleyError) {
        // Any network error on either request hides the list and bottom bar and shows the tip,
        // even when only a later comment page failed.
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
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        footView.setVisibility(View.GONE);
    }


    @Override
    public void resultDatas(int requestFlag, String code, String datas) {

        // Flag 1 is the item detail: "0000" with empty data shows the tip, and other codes do
        // nothing. Flag 2 is a comment page, parsed only for "0000" with data.
        switch (requestFlag) {
            case 1:
                if ("0000".equals(code)) {
                    if (TUtil.isNull(datas)) {
                        mTipTxtv.setVisibility(View.VISIBLE);
                        recycler_violence.setVisibility(View.GONE);
                        mTeamDetailBottom.setVisibility(View.GONE);
                    } else {
                        parseJsonDataForObject(datas);
                    }
                }

                break;


            case 2:
                if ("0000".equals(code) && !TUtil.isNull(datas)) {
                    parseJsonData(datas);
                }
                break;
            default:
                break;

        }
    }

    /**
     * Parses the first element of the data array into beanNewsGame, writes it into the header
     * views and like row, and then builds the album. A JSONException is logged and the method
     * returns, leaving the header empty.
     */
    private void parseJsonDataForObject(String datas) {
        String result = datas;
        MyLog.e(TAG + "result==" + result);
        try {
            JSONArray jsonArrayStart = new JSONArray(result);
            JSONObject jsob = (JSONObject) jsonArrayStart.get(0);
            Gson gson = new Gson();
            beanNewsGame = gson.fromJson(jsob.toString(), NewsTeamsEntity.class);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        String uriHeadImg = beanNewsGame.getUserHeadimg();
        if (!isDestroyed()) {
            Glide.with(mContext).load(uriHeadImg).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .bitmapTransform(new GlideCircleTransform(mContext)).placeholder(R.drawable.person_default_headimg)
                    .error(R.drawable.person_default_headimg).into(violenceEventAvator);
        }

        // The place name is looked up from the province, city and county codes through City.
        String provCode = beanNewsGame.getProvinceCode();
        String cityCode = beanNewsGame.getCityCode();
        String countCode = beanNewsGame.getCountyCode();
        String cityName = City.getCityNameByCode(mContext, provCode, cityCode, countCode);
        violenceEventAddress.setText(cityName);
        violenceEventTitle.setText(beanNewsGame.getTitle());

        violenceEventDate.setText(TUtil.getStandardDateForMore(beanNewsGame.getPublishTime(), mContext));

        String userName = beanNewsGame.getUserName();
        if (TUtil.isNull(userName)) {
            violenceEventAuth.setText(TUtil.phoneInvisible(beanNewsGame.getUserName()));
        } else {
            violenceEventAuth.setText(userName);
        }

        violenceEventContent.setText(beanNewsGame.getContent());

        // photoUrls holds the album URLs in album order and is used by both the grid and the
        // viewer.
        violenceAlbum = beanNewsGame.getTeamsNewsAlbum();
        photoUrls = new String[violenceAlbum.size()];
        for (int i = 0; i < violenceAlbum.size(); i++) {
            photoUrls[i] = violenceAlbum.get(i).getImgUrl();
        }


        // Sets the starting like row: a liked item shows the liked icon with the layout's text
        // color, an unliked one shows the other icon with gray text.
        violenceEventLikeNum.setText(getString(R.string.wellarel_find_praise) + "(" + String.valueOf(beanNewsGame.getPraiseCount() + ")"));
        if (beanNewsGame.isIsPraise()) {
            violenceEventLikeImage.setImageResource(R.drawable.upvote_already);
        } else {
            violenceEventLikeImage.setImageResource(R.drawable.upvote_no);
            violenceEventLikeNum.setTextColor(mContext.getResources().getColor(R.color.textcolor99));
        }
        // Header comment count; at zero comments the spacer view turns invisible, keeping its
        // space but showing nothing.
        item_commenttop_txtv.setText(getString(R.string.wellarel_find_comment) + "(" + beanNewsGame.getCommentCount() + ")");
        if (beanNewsGame.getCommentCount() == 0) {
            view_invisible.setVisibility(View.INVISIBLE);
        }else {
            view_invisible.setVisibility(View.VISIBLE);
        }

        // Runs last because it needs violenceAlbum and photoUrls, which are set above.
        initHeadView();

    }

    /**
     * Parses one comment page and appends it to totalDatas, the list given to the adapter in
     * initRecyclerview; each page adds rows and nothing is replaced.
     */
    private void parseJsonData(String result) {
        List<TeamCommentEntity> violenceEvents = new ArrayList<TeamCommentEntity>();
        try {
            JSONArray jsonArrayStart = new JSONArray(result);
            int searchNum = jsonArrayStart.length();
            // An empty page only refreshes the adapter.
            if (searchNum == 0) {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } else {
                for (int i = 0; i < searchNum; i++) {
                    JSONObject jsob = (JSONObject) jsonArrayStart.get(i);
                    Gson gson = new Gson();
                    TeamCommentEntity violenceEvent = gson.fromJson(jsob.toString(), TeamCommentEntity.class);
                    violenceEvents.add(violenceEvent);
                }
                totalDatas.addAll(violenceEvents);
                // Notifies the recycler's current adapter, which is the header wrapper set in
                // initRecyclerview.
                recycler_violence.getAdapter().notifyDataSetChanged();
            }

        } catch (JSONException e) {
            // A malformed page is logged and skipped; rows parsed before the error are not added,
            // because addAll runs only after the loop completes.
            e.printStackTrace();
        }

    }


}
