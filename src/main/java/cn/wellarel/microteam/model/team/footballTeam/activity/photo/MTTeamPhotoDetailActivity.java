/*
 * Shows the detail page of one photo album. Its kind (Team, Class, HistoryClass,
 * TrainingInstitution or Match) comes from the "attribute" extra, and that kind picks every URL,
 * entity field and intent extra used below. onCreate must run its steps in order: views and the
 * header first, then the intent extras, then initData, which builds the URLs, requests the album
 * detail with tag 1 and creates the comment-list presenter that initRecycler then uses for tag 2
 * pages. resultDatas routes each reply by its tag: the detail fills the matching entity and the
 * header, inflating a ViewStub layout sized to the image count, and a 200 ms timer then posts to
 * handler to load the images. The like button sends a praise request with OkHttp, flips the entity
 * when the reply arrives and redraws through mHandler, while the title popup opens edit, upload
 * and delete screens for the same album.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity.photo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.sportevent.common.MTShowBigPhotoActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.PhotoAgencyDetailEntity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.PhotoClassDetailEntity;
import cn.wellarel.microteam.model.team.footballTeam.adapter.TeamPhotoDetailAdapter;
import cn.wellarel.microteam.model.team.footballTeam.bean.PhotoEntity;
import cn.wellarel.microteam.model.team.footballTeam.bean.PhotoMatchDetailEntity;
import cn.wellarel.microteam.model.team.footballTeam.bean.PhotoTeamDetailEntity;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ChoosePhoto.PhotoUtils;
import cn.wellarel.microteam.utils.PopWindow.ActionItem;
import cn.wellarel.microteam.utils.PopWindow.TitlePopup;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.entity.BeanGridViewPhoto;
import cn.wellarel.microteam.utils.event.EventBus;
import cn.wellarel.microteam.utils.image.MultiImageView;
import cn.wellarel.microteam.utils.mvp.presenter.GetDataForListPresenter;
import cn.wellarel.microteam.utils.mvp.presenter.GetDataForObjectPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.BaseResponseData;
import cn.wellarel.microteam.utils.net.OkHttpCallback;
import cn.wellarel.microteam.view.comment.CommentItem;
import cn.wellarel.microteam.view.comment.DatasUtil;
import cn.wellarel.microteam.view.glide.GlideCircleTransform;
import cn.wellarel.microteam.view.ninegrid.NineGridImageView;
import cn.wellarel.microteam.view.ninegrid.NineGridImageViewAdapter;
import cn.wellarel.microteam.view.verticalrecyclerview.multiitem.RecyclerOnScrollListener;
import cn.wellarel.microteam.view.verticalrecyclerview.tip.HeaderAndFooterRecyclerViewAdapter;
import cn.wellarel.microteam.view.viewphotodelete.PhotoDeleteActivity;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/* 球队相册图片详情 */
public class MTTeamPhotoDetailActivity extends MTProgressDialogActivity implements DataCallBack, View.OnClickListener
{
    private static final String TAG = MTTeamPhotoDetailActivity.class.getSimpleName();

    public static final int REQUEST_CODE = 1;

    /** 点赞状态 **/
    public static final int ilike = 1;
    /**
     * Message codes sent to mHandler as msg.what. They are not the entities' isPraised values: the
     * reply callback in clickLike writes 1 there for praised and 2 for not praised.
     */
    public static final int iunlike = 0;

    /**
     * Media type of the empty body that clickLike sends with every praise request.
     */
    public static MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Title bar views are bound by ButterKnife.bind in onCreate, so they are null before that call
     * and usable in every method that runs after it.
     */
    @Bind(R.id.title_back_add_back)
    LinearLayout titleBackAddBack;
    @Bind(R.id.title_back_add_balllay)
    RelativeLayout titleBackAddBalllay;
    @Bind(R.id.title_back_add_ballicon)
    ImageView titleBackAddBallicon;
    @Bind(R.id.title_back_add_name)
    TextView titleBackAddName;
    /**
     * Tapping this layout shows titlePopup through onClick. For team albums initHeadViewTeam hides
     * it for users who did not upload the album and are not the team owner; other kinds leave it
     * as the layout defines it.
     */
    @Bind(R.id.title_back_addlay)
    RelativeLayout titleBackAddlay;
    @Bind(R.id.title_back_add_view)
    View titleBackAddView;

    /**
     * Lists the comments, with headView added as a header row by initRecycler.
     */
    @Bind(R.id.recycler_teamphotodetail)
    RecyclerView recyclerTeamphotodetail;
    @Bind(R.id.team_detail_bottom)
    RelativeLayout teamDetailBottom;
    @Bind(R.id.team_photodeital_comment_imgv)
    ImageView teamPhotodeitalCommentImgv;
    @Bind(R.id.team_photodeital_comment_txtv)
    TextView teamPhotodeitalCommentTxtv;
    /**
     * The comment and like layouts are both routed through onClick, which this activity
     * implements; the back button has its own listener.
     */
    @Bind(R.id.team_photodeital_comment_lay)
    RelativeLayout team_photodeital_comment_lay;
    @Bind(R.id.team_photodeital_like_lay)
    RelativeLayout team_photodeital_like_lay;
    @Bind(R.id.team_photodeital_like_imgv)
    ImageView teamPhotodeitalLikeImgv;
    @Bind(R.id.team_photodeital_like_txtv)
    TextView teamPhotodeitalLikeTxtv;

    /**
     * The activity itself, set first thing in onCreate after binding; later calls use it as the
     * Context for inflating, Glide, intents and resources.
     */
    private Context mContext;// 上下文
    private TeamPhotoDetailAdapter adapter;
    /**
     * Set in onCreate to the page being created, so a later page replaces the reference held here.
     */
    public static MTTeamPhotoDetailActivity instance = null;

    /**
     * Image lists, one per album kind. Only the one matching attribute is set, by the initHeadView
     * method for that kind; handler reads items from it by index, and the popup and the "more"
     * screen pass it on as a Serializable extra.
     */
    private List<PhotoTeamDetailEntity.ImgArrayBean> imgArrayTeam;
    private List<PhotoClassDetailEntity.ImgArrayBean> imgArrayClass;
    private List<PhotoAgencyDetailEntity.ImgArrayBean> imgArrayAgency;
    private List<PhotoMatchDetailEntity.ImgArrayBean> imgArrayMatch;

    /** handler 点赞状态刷新 **/
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler()
    {
        // Redraws the like bar after clickLike's reply. The Handler is built in a field
        // initializer, so it belongs to the thread that constructs the activity, and the reply
        // callback reaches the views only by sending a message here.
        @Override
        public void handleMessage(Message msg)
        {
            // Branches on msg.what, which is either iunlike or ilike; other values fall through
            // the switch and change nothing.
            switch (msg.what)
            {
                // Reached after an unlike: the callback has already lowered the count and set
                // isPraised to 2, so an album at 5 praises now shows (5 - 1) = 4 with the
                // upvote_no icon and the grey textcolor99. Class and HistoryClass share one
                // branch, and an attribute matching no kind leaves the bar as it was.
                case iunlike:
                    if("Team".equals(attribute))
                    {// 球队
                        teamPhotodeitalLikeTxtv.setText(getString(R.string.wellarel_team_photo_praise) + "(" + photoTeamDetailEntity.getTeamAlbumPraiseCount() + ")");
                        teamPhotodeitalLikeImgv.setImageResource(R.drawable.upvote_no);
                        teamPhotodeitalLikeTxtv.setTextColor(mContext.getResources().getColor(R.color.textcolor99));
                    }else if("Class".equals(attribute) || "HistoryClass".equals(attribute))
                    {// 班级
                        teamPhotodeitalLikeTxtv.setText(getString(R.string.wellarel_team_photo_praise) + "(" + photoClassDetailEntity.getPraiseCount() + ")");
                        teamPhotodeitalLikeTxtv.setTextColor(mContext.getResources().getColor(R.color.textcolor99));
                        teamPhotodeitalLikeImgv.setImageResource(R.drawable.upvote_no);
                    }else if("TrainingInstitution".equals(attribute))
                    {// 培训机构
                        teamPhotodeitalLikeTxtv.setText(getString(R.string.wellarel_team_photo_praise) + "(" + photoAgencyDetailEntity.getPraiseCount() + ")");
                        teamPhotodeitalLikeTxtv.setTextColor(mContext.getResources().getColor(R.color.textcolor99));
                        teamPhotodeitalLikeImgv.setImageResource(R.drawable.upvote_no);
                    } else if ("Match".equals(attribute)) {// 赛事
                        teamPhotodeitalLikeTxtv.setText(getString(R.string.wellarel_team_photo_praise) + "(" + photoMatchDetailEntity.getMatchAlbumPraiseCount() + ")");
                        teamPhotodeitalLikeImgv.setImageResource(R.drawable.upvote_no);
                        teamPhotodeitalLikeTxtv.setTextColor(mContext.getResources().getColor(R.color.textcolor99));
                    }
                    break;

                // This branch swaps the icon and the text, and sets the praised text colour.
                case ilike:
                    // Uses the same kind checks as the iunlike case, reading the count the
                    // callback has just raised, so an album at 4 praises now shows (5).
                    if("Team".equals(attribute))
                    {// 球队
                        teamPhotodeitalLikeTxtv.setText(getString(R.string.wellarel_team_photo_praise) + "(" + photoTeamDetailEntity.getTeamAlbumPraiseCount() + ")");
                        teamPhotodeitalLikeImgv.setImageResource(R.drawable.upvote_already);
                    }else if("Class".equals(attribute) || "HistoryClass".equals(attribute))
                    {// 班级
                        teamPhotodeitalLikeTxtv.setText(getString(R.string.wellarel_team_photo_praise) + "(" + photoClassDetailEntity.getPraiseCount() + ")");
                        teamPhotodeitalLikeImgv.setImageResource(R.drawable.upvote_already);
                    }else if("TrainingInstitution".equals(attribute))
                    {// 培训机构
                        teamPhotodeitalLikeTxtv.setText(getString(R.string.wellarel_team_photo_praise) + "(" + photoAgencyDetailEntity.getPraiseCount() + ")");
                        teamPhotodeitalLikeImgv.setImageResource(R.drawable.upvote_already);
                    } else if ("Match".equals(attribute)) {// 赛事
                        teamPhotodeitalLikeTxtv.setText(getString(R.string.wellarel_team_photo_praise) + "(" + photoMatchDetailEntity.getMatchAlbumPraiseCount() + ")");
                        teamPhotodeitalLikeImgv.setImageResource(R.drawable.upvote_already);
                    }
                    // Sits outside the kind checks, so the colour is set even when attribute
                    // matches none of them.
                    teamPhotodeitalLikeTxtv.setTextColor(mContext.getResources().getColor(R.color.textcolor41));
                    break;
            }
        }

    };

    /** 刷新 **/
    private int refreshorload = 1;/** 下拉刷新还是上拉加载 **/
    /**
     * Number of the last comment page requested. initRecycler asks for page "1" and each
     * onLoadMore adds one before asking, so the pages go 1, 2, 3 and so on; nothing in this class
     * resets it.
     */
    private int increaseNum = 1;// 增加number

    /**
     * Header inflated in initViews and added to the recycler. Every header lookup goes through
     * headView.findViewById, including the views inside the ViewStub once it has been inflated.
     */
    private View headView;// 头部视图
    ImageView photo_detial_imgv;// 图像
    TextView photoDetialName;// 名字
    TextView photoDetialTime;// 时间
    TextView photoDescribe;// 描述相
    String photoDescribeStr;
    TextView photoNumberAndName;// 相片张数以及名称
    /**
     * Shows the comment count from the detail reply; view_invisible is set INVISIBLE rather than
     * GONE when the count is 0, so the layout keeps its space.
     */
    private TextView item_commenttop_txtv;// 评论数目
    private View view_invisible;// 隐藏
    /**
     * The list the comment adapter is built on; parseGetListObjectData appends each page to it, so
     * it must keep being the same object that initRecycler hands to the adapter.
     */
    private List<CommentItem> totalListData;// 页面列表

    /**
     * Both URLs are built in initData from attribute and photoEntity; they stay null when
     * attribute matches no kind.
     */
    private String commentUrl;//功能地址
    private String detailUrl = null;//相片详情
    /** HeaderAndFooter **/
    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter;

    /** 初始化获取数据几个关键data **/
    Bundle extras;
    /**
     * Album summary passed in under "object". Its kind-specific album id getter feeds every URL,
     * and it is forwarded unchanged to the edit, upload, delete and comment screens.
     */
    private PhotoEntity photoEntity;
    /**
     * Read from "attribute01" and passed on as "attribute01" to every screen this page opens;
     * Bundle.getLong gives 0 when the extra is absent.
     */
    private long id;
    /**
     * Compared with equals against "Team", "Class", "HistoryClass", "TrainingInstitution" and
     * "Match", so null or any other value matches no branch. HistoryClass always takes the Class
     * branch; it is passed on under its own name by the popup and the "more" screen, but
     * commentItem sends "Class".
     */
    private String attribute;// 相册类型

    /**
     * Created in initData with tag 2; every comment page request goes through it, and its replies
     * reach resultDatas with that tag.
     */
    private GetDataForListPresenter getDataForListPresenter;
    /**
     * Created in initData with tag 1 and used once for the album detail.
     */
    GetDataForObjectPresenter getDataForObjectPresenter;

    /** 头部图片 **/
    private ImageView iv_news_pic;
    /**
     * iv_news_pic01 and iv_news_pic02 are looked up in the two-image layout only when handler runs
     * for arg1 2.
     */
    private ImageView iv_news_pic01;
    private ImageView iv_news_pic02;
    private ImageView iv_news_pic03;
    private TextView tv_news_image_pubDate;

    String photoName;

    List<String> photos;// 图片

    /**
     * Built in initPopWindow; its item positions 0, 1 and 2 follow the order of the addAction
     * calls there.
     */
    private TitlePopup titlePopup;// 修改删除弹出框
    /**
     * Read from "attribute02" (0 if absent) and forwarded to the team edit screen as
     * "attribute03".
     */
    private int mPosition;

    private ImageView iv_image_source;// 图片来源

    /** 已选图片 **/
    private ArrayList<BeanGridViewPhoto> selectedPhotos = new ArrayList<>();

    /** 图片详情相 **/
    private ViewStub viewStub;

    /**
     * Image URLs in the same order as the kind's image list, so index i in the browser or grid is
     * item i of that list. Set by the initHeadView method for the kind, only when the list is not
     * empty, and null until then.
     */
    private String[] photoUrls;//相片

    /**
     * Only the entity that matches attribute is filled, when the detail response arrives. Until
     * then, editing or deleting reads null, and liking does nothing.
     */
    private PhotoTeamDetailEntity photoTeamDetailEntity;
    private PhotoClassDetailEntity photoClassDetailEntity;
    private PhotoAgencyDetailEntity photoAgencyDetailEntity;
    private PhotoMatchDetailEntity photoMatchDetailEntity;

    /**
     * The calls below depend on each other's results, so their order matters: initViews creates
     * headView and viewStub, getIntentData sets attribute and photoEntity, initData needs both for
     * its URLs and creates getDataForListPresenter, and initRecycler needs headView and that
     * presenter.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up every bound id in it.
        setContentView(R.layout.activity_team_photodetail);

        /** Bind **/
        ButterKnife.bind(this);
        mContext = this;
        instance = this;
        /** 初始化界面 **/
        initViews();
        /** 初始化获取数据 **/
        getIntentData();
        /** 初始化获取数据 **/
        initData();
        /** PopWindow **/
        initPopWindow();
        /** 初始化Recycler **/
        initRecycler();
    }

    /**
     * Wires the title bar, comment and like listeners, then builds the header views that are
     * filled later by the detail reply.
     */
    private void initViews() {
        /** title **/
        titleBackAddBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // The back button closes the page directly without going through onClick.
                finish();
            }
        });
        titleBackAddName.setText(R.string.wellarel_team_photo_detail);
        // Clicks go to onClick, which anchors titlePopup to this layout.
        titleBackAddlay.setOnClickListener(this);

        /** 评论 **/
        team_photodeital_comment_lay.setOnClickListener(this);

        /** headView **/
        headView = LayoutInflater.from(mContext).inflate(R.layout.headview_photo_detial, null);
        // The header is inflated with a null parent, so layout params on its root are dropped.
        // These views exist from the start, unlike those inside viewStub, which can only be found
        // after inflate.
        photo_detial_imgv = (ImageView) headView.findViewById(R.id.photo_detial_imgv);
        photoDetialName = (TextView) headView.findViewById(R.id.photo_detial_name);
        photoDetialTime = (TextView) headView.findViewById(R.id.photo_detial_time);
        photoDescribe = (TextView) headView.findViewById(R.id.photo_describe);
        photoNumberAndName = (TextView) headView.findViewById(R.id.photo_number_and_name);
        item_commenttop_txtv = (TextView) headView.findViewById(R.id.item_commenttop_txtv);

        // Toggled by the initHeadView methods according to the comment count.
        view_invisible = headView.findViewById(R.id.view_invisible);

        /** 点赞 **/
        team_photodeital_like_lay.setOnClickListener(this);

        /** 图像 **/
        viewStub = (ViewStub) headView.findViewById(R.id.viewStub);
    }

    /**
     * 获取上级intent数据
     **/
    private void getIntentData()
    {
        // With no extras the fields below keep their defaults, and a null attribute then makes
        // initData leave both URLs null.
        extras = getIntent().getExtras();
        if (extras != null) {
            // The caller is expected to put a PhotoEntity under "object"; any other Serializable
            // type fails this cast.
            photoEntity = (PhotoEntity) extras.getSerializable("object");
            attribute = extras.getString("attribute");
            id = extras.getLong("attribute01");
            // Bundle.getInt returns 0 when "attribute02" is absent.
            mPosition = extras.getInt("attribute02");
        }
    }

    /**
     * 加载数据
     **/
    private void initData()
    {
        // Created before initRecycler passes it to the adapter.
        totalListData = new ArrayList<>();
        photos = DatasUtil.createPhotos();

        // 各类型相册
        if ("Team".equals(attribute)) {// 球队
            // Each kind fills a format template from API with a base address, a path segment and
            // that kind's album id. Team uses "footballTeams" for the detail and the current
            // user's teams type for the comments; Class and TrainingInstitution also pass
            // agencyType and the application's agencyId for the detail URL; Match uses
            // "footballMatch" in both.
            detailUrl = String.format(API.getTeamSubAlbumImgList(), "http://api.example:80/app", "footballTeams", photoEntity.getTeamAlbumId());
            commentUrl = String.format(API.getTeamAlbumCommentList(), "http://api.example:80/app", MTMicroteamApplication.getCurrentUser().getTeamsType(), photoEntity.getTeamAlbumId());
        } else if ("Class".equals(attribute) || "HistoryClass".equals(attribute)) {// 班级
            // Class and HistoryClass albums share the same templates and the agencyClassAlbumId.
            detailUrl = String.format(API.getClassSubAlbumImgList(), "http://api.example:80/app", agencyType, MTMicroteamApplication.getInstance().agencyId, photoEntity.getAgencyClassAlbumId());
            commentUrl = String.format(API.getClassAlbumCommentList(), "http://api.example:80/app", agencyType, photoEntity.getAgencyClassAlbumId());
        } else if ("TrainingInstitution".equals(attribute)) {// 书院
            detailUrl = String.format(API.getAgencySubAlbumImgList(), "http://api.example:80/app", agencyType, MTMicroteamApplication.getInstance().agencyId, photoEntity.getAgencyAlbumId());
            commentUrl = String.format(API.getAgencyAlbumCommentList(), "http://api.example:80/app", agencyType, photoEntity.getAgencyAlbumId());
        } else if ("Match".equals(attribute)) {// 赛事
            detailUrl = String.format(API.getMatchSubAlbumImgList(), "http://api.example:80/app", "footballMatch", photoEntity.getMatchAlbumId());
            commentUrl = String.format(API.getMatchAlbumCommentList(), "http://api.example:80/app", "footballMatch", photoEntity.getMatchAlbumId());
        }

        // This dialog is closed by parseGetObjectData, parseGetListObjectData, showError or
        // showDataButNull, whichever runs first.
        showLoadingProgressDialog();
        // Tag 1 comes back in resultDatas and selects ResolveGetObjectData.
        getDataForObjectPresenter = new GetDataForObjectPresenter(1, this);
        // Sent here, before the recycler exists; the reply is handled by resultDatas under tag 1.
        getDataForObjectPresenter.getDatasForObject(detailUrl);
        // Created here but first used in initRecycler, which is why initData has to run before it.
        getDataForListPresenter = new GetDataForListPresenter(2, this);
    }

    /**
     * 图片浏览器
     **/
    private void imageBrower(int position, String[] urls)
    {
        // Opens the full-size viewer with every URL of the album and the tapped index, so the
        // viewer can page through all images starting from that one.
        Intent intent = new Intent(mContext, MTShowBigPhotoActivity.class);
        intent.putExtra("image_urls", urls);
        intent.putExtra("image_index", position);
        mContext.startActivity(intent);
    }

    /**
     * 初始化Recycler
     **/
    private void initRecycler()
    {// 初始化Recycler
        // A vertical list whose header row is headView, followed by the comment items.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerTeamphotodetail.setLayoutManager(linearLayoutManager);
        adapter = new TeamPhotoDetailAdapter(mContext, totalListData);
        // The comment adapter is wrapped so headView can be added as a header;
        // parseGetListObjectData later notifies the inner adapter only.
        mHeaderAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(adapter);
        mHeaderAndFooterRecyclerViewAdapter.addHeaderView(headView);
        // Asks for comment page "1"; later pages come from the scroll listener below.
        getDataForListPresenter.getDatasForList(commentUrl, "1");
        recyclerTeamphotodetail.setAdapter(mHeaderAndFooterRecyclerViewAdapter);

        // 上拉刷新加载中
        recyclerTeamphotodetail.addOnScrollListener(new RecyclerOnScrollListener()
        {
            @Override
            public void onLoadMore(int currentPage)
            {
                // The listener's currentPage is not used; this class counts pages itself, so the
                // first time the end is reached it asks for page 2, then 3.
                increaseNum = increaseNum + 1;
                getDataForListPresenter.getDatasForList(commentUrl, increaseNum + "");
            }
        });

    }

    /**
     * 弹出窗口初始化
     **/
    private void initPopWindow()
    {
        /** 下拉框 **/
        titlePopup = new TitlePopup(this, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Positions reported to onitemClick follow the addAction order below: 0 edit name, 1
        // update photos, 2 delete photos.
        titlePopup.setItemOnClickListener(onitemClick);
        titlePopup.addAction(new ActionItem(this, getString(R.string.wellarel_team_photo_editname), R.drawable.compose));// 编辑名字
        titlePopup.addAction(new ActionItem(this, getString(R.string.wellarel_team_photo_update), R.drawable.inbox_2));// 更新相片
        titlePopup.addAction(new ActionItem(this, getString(R.string.wellarel_team_photo_deletealbum), R.drawable.forbid));// 删除相片
    }

    // 1. 下拉点击事件
    private TitlePopup.OnItemOnClickListener onitemClick = new TitlePopup.OnItemOnClickListener() {
        // Each case builds an intent with the same extra keys for every kind; only the album id
        // getter, the detail entity or image list and the kind string change.
        public void onItemClick(ActionItem item, int position) {
            switch (position) {
                // Edits the album information; the detail entity for the kind is sent under
                // "object4".
                case 0:

                    /** 编辑相册信息 **/
                    Intent intent = new Intent(mContext, MTTeamEditPhotoInfoActivity.class);
                    // Only the Team branch uses startActivityForResult with request code 0 and
                    // leaves the switch with its own break, so only a team edit can close this
                    // page through onActivityResult.
                    if ("Team".equals(attribute)) {//球队
                        intent.putExtra("object", photoEntity);
                        intent.putExtra("attribute", "Team");
                        intent.putExtra("attribute01", id);
                        intent.putExtra("attribute02", photoEntity.getTeamAlbumId());
                        intent.putExtra("object4", photoTeamDetailEntity);
                        // The position received from the list screen, passed on under a different
                        // key.
                        intent.putExtra("attribute03",mPosition);// 定位原先位置
                        startActivityForResult(intent,0);
                        break;
                    } else if ("Class".equals(attribute) || "HistoryClass".equals(attribute)) {//班级
                        intent.putExtra("object", photoEntity);
                        // HistoryClass is passed on under its own name so the next screen can tell
                        // it from Class.
                        if("HistoryClass".equals(attribute))
                        {
                            intent.putExtra("attribute", "HistoryClass");
                        }else
                        {
                            intent.putExtra("attribute", "Class");
                        }
                        intent.putExtra("attribute01", id);
                        intent.putExtra("attribute02", photoEntity.getAgencyClassAlbumId());
                        intent.putExtra("object4", photoClassDetailEntity);
                    } else if ("TrainingInstitution".equals(attribute)) {//书院
                        intent.putExtra("object", photoEntity);
                        intent.putExtra("attribute", "TrainingInstitution");
                        intent.putExtra("attribute01", id);
                        intent.putExtra("attribute02", photoEntity.getAgencyAlbumId());
                        intent.putExtra("object4", photoAgencyDetailEntity);
                    } else if ("Match".equals(attribute)) {//赛事
                        intent.putExtra("object", photoEntity);
                        intent.putExtra("attribute", "Match");
                        intent.putExtra("attribute01", id);
                        intent.putExtra("attribute02", photoEntity.getMatchAlbumId());
                        intent.putExtra("object4", photoMatchDetailEntity);
                    }
                    // Reached by every kind except Team; if attribute matches no kind, the edit
                    // screen starts with no extras at all.
                    startActivity(intent);
                    break;

                // Opens the photo upload screen with a limit of 9 images and the paths from
                // selectedPhotos, the same for every kind.
                case 1:// 更新照片

                    /** 更新相片 **/
                    Intent intent2 = new Intent(mContext, MTPhotoUpdateMoreActivity.class);
                    if ("Team".equals(attribute)) {// 球队
                        intent2.putExtra(MTPhotoUpdateMoreActivity.EXTRA_MAX_COUNT, 9);// 最大选取数
                        intent2.putExtra(MTPhotoUpdateMoreActivity.EXTRA_PHOTO_PATH_ARRAY, PhotoUtils.getLocalPaths(selectedPhotos));
                        intent2.putExtra("object", photoEntity);
                        intent2.putExtra("attribute", "Team");
                        intent2.putExtra("attribute01", id);
                        intent2.putExtra("attribute02", photoEntity.getTeamAlbumId());
                    } else if ("Class".equals(attribute) || "HistoryClass".equals(attribute)) {// 班级
                        intent2.putExtra(MTPhotoUpdateMoreActivity.EXTRA_MAX_COUNT, 9);// 最大选取数
                        intent2.putExtra(MTPhotoUpdateMoreActivity.EXTRA_PHOTO_PATH_ARRAY, PhotoUtils.getLocalPaths(selectedPhotos));
                        intent2.putExtra("object", photoEntity);
                        if("HistoryClass".equals(attribute))
                        {
                            intent2.putExtra("attribute", "HistoryClass");
                        }else
                        {
                            intent2.putExtra("attribute", "Class");
                        }
                        intent2.putExtra("attribute01", id);
                        intent2.putExtra("attribute02", photoEntity.getAgencyClassAlbumId());
                    } else if ("TrainingInstitution".equals(attribute)) {//书院
                        intent2.putExtra(MTPhotoUpdateMoreActivity.EXTRA_MAX_COUNT, 9);// 最大选取数
                        intent2.putExtra(MTPhotoUpdateMoreActivity.EXTRA_PHOTO_PATH_ARRAY, PhotoUtils.getLocalPaths(selectedPhotos));
                        intent2.putExtra("object", photoEntity);
                        intent2.putExtra("attribute", "TrainingInstitution");
                        intent2.putExtra("attribute01", id);
                        intent2.putExtra("attribute02", photoEntity.getAgencyAlbumId());
                    } else if ("Match".equals(attribute)) {// 赛事
                        intent2.putExtra(MTPhotoUpdateMoreActivity.EXTRA_MAX_COUNT, 9);// 最大选取数
                        intent2.putExtra(MTPhotoUpdateMoreActivity.EXTRA_PHOTO_PATH_ARRAY, PhotoUtils.getLocalPaths(selectedPhotos));
                        intent2.putExtra("object", photoEntity);
                        intent2.putExtra("attribute", "Match");
                        intent2.putExtra("attribute01", id);
                        intent2.putExtra("attribute02", photoEntity.getMatchAlbumId());
                    }
                    // Started without a result, so this page does not reload its detail
                    // afterwards.
                    startActivity(intent2);
                    break;

                // Opens the delete screen with the image list of the current kind and the album
                // summary.
                case 2:// 删除照片

                    /** 删除相片 **/
                    Intent intent3 = new Intent(mContext, PhotoDeleteActivity.class);
                    if ("Team".equals(attribute))// 球队
                    {
                        // The cast compiles for any List; at run time putExtra needs the list
                        // (Gson builds an ArrayList) and its items to be serializable.
                        intent3.putExtra("object", (Serializable) imgArrayTeam);
                        intent3.putExtra("object1", photoEntity);
                        intent3.putExtra("attribute", "Team");
                        intent3.putExtra("attribute01", id);
                        intent3.putExtra("attribute02", photoEntity.getTeamAlbumId());
                    } else if ("Class".equals(attribute) || "HistoryClass".equals(attribute))// 班级
                    {
                        intent3.putExtra("object", (Serializable) imgArrayClass);
                        intent3.putExtra("object1", photoEntity);
                        if("HistoryClass".equals(attribute))
                        {
                            intent3.putExtra("attribute", "HistoryClass");
                        }else
                        {
                            intent3.putExtra("attribute", "Class");
                        }
                        intent3.putExtra("attribute01", id);
                        intent3.putExtra("attribute02", photoEntity.getAgencyClassAlbumId());
                    } else if ("TrainingInstitution".equals(attribute))// 书院
                    {
                        intent3.putExtra("object", (Serializable) imgArrayAgency);
                        intent3.putExtra("object1", photoEntity);
                        intent3.putExtra("attribute", "TrainingInstitution");
                        intent3.putExtra("attribute01", id);
                        intent3.putExtra("attribute02", photoEntity.getAgencyAlbumId());
                    }else if ("Match".equals(attribute)) {//赛事
                        intent3.putExtra("object", (Serializable) imgArrayMatch);
                        intent3.putExtra("object1", photoEntity);
                        intent3.putExtra("attribute", "Match");
                        intent3.putExtra("attribute01", id);
                        intent3.putExtra("attribute02", photoEntity.getMatchAlbumId());
                    }
                    // Started without a result, so this page keeps showing the images it loaded
                    // before.
                    startActivity(intent3);

                    break;

                default:
                    break;
            }
        }
    };

    /**
     * 编辑相册信息成功返回后关闭页面
     **/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Only request code 0, used by the team edit branch, is handled; RESULT_OK closes this
        // page and any other result code is ignored.
        switch (requestCode) {
            case 0:
                if (resultCode == RESULT_OK) {
                    finish();
                }
                break;
        }
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View view)
    {
        // Dispatches by view id; ids not listed here do nothing.
        switch (view.getId()) {
            case R.id.team_photodeital_comment_lay:
                commentItem();
                break;

            case R.id.team_photodeital_like_lay:
                clickLike();
                break;

            case R.id.title_back_addlay:
                // The popup drops down from the title layout it was opened from.
                titlePopup.show(titleBackAddlay);
                break;
        }
    }

    /**
     * 点赞
     **/
    private void clickLike()
    {
        // 接口地址
        String url = null;
        if (photoTeamDetailEntity == null && photoClassDetailEntity == null && photoAgencyDetailEntity == null && photoMatchDetailEntity == null) {
            return;
        }
        // The operation is chosen from the last confirmed isPraised value: Team and Match send
        // "minus" when it is 1 and "add" otherwise, while Class and TrainingInstitution send
        // "minus" for 1 and "add" for 2.
        if ("Team".equals(attribute)) {// 球队
            String operate = null;
            if (photoTeamDetailEntity.getIsPraised() == 1) {// 已点赞
                operate = "minus";
            } else {
                operate = "add";
            }
            // Nothing is changed here; the entity flips only in the success callback, so until the
            // reply arrives it still holds the old state.
            url = String.format(API.operateTeamAlbumPraise(), "http://api.example:80/app", "footballTeams", operate, photoEntity.getTeamAlbumId());
        } else if ("Class".equals(attribute) || "HistoryClass".equals(attribute)) {// 班级
            String operate = null;
            if (photoClassDetailEntity.getIsPraised() == 1) {// 已点赞
                operate = "minus";
            } else if (photoClassDetailEntity.getIsPraised() == 2) {
                operate = "add";
            }
            url = String.format(API.operateAlbumPraise(), "http://api.example:80/app", agencyType, operate, photoEntity.getAgencyClassAlbumId());
        } else if ("TrainingInstitution".equals(attribute)) {// 书院
            String operate = null;
            if (photoAgencyDetailEntity.getIsPraised() == 1) {// 已点赞
                operate = "minus";
            } else if (photoAgencyDetailEntity.getIsPraised() == 2) {
                operate = "add";
            }
            url = String.format(API.operateAgencyAlbumPraise(), "http://api.example:80/app", agencyType, operate, photoEntity.getAgencyAlbumId());
        }else if ("Match".equals(attribute)) {// 赛事
            String operate = null;
            if (photoMatchDetailEntity.getIsPraised() == 1) {// 已点赞
                operate = "minus";
            } else {
                operate = "add";
            }
            url = String.format(API.operateMatchAlbumPraise(), "http://api.example:80/app", "footballMatch", operate, photoEntity.getMatchAlbumId());
        }

        // A new client is built on every tap; the body is an empty string with the JSON media
        // type.
        OkHttpClient client = new OkHttpClient();
        RequestBody body = RequestBody.create(MTTeamPhotoDetailActivity.JSON, "");

        Request request = null;
        // 提交
        if("TrainingInstitution".equals(attribute))
        {
            // TrainingInstitution praise is sent as POST and every other kind as PUT; both carry
            // the current user's token as the Authorization header.
            request = new Request.Builder()
                    .addHeader("content-type", "application/json")
                    .addHeader("Authorization", MTMicroteamApplication.getCurrentUser().getTokensid())
                    .url(url)
                    .post(body)
                    .build();
        }else
        {
            request = new Request.Builder()
                    .addHeader("content-type", "application/json")
                    .addHeader("Authorization", MTMicroteamApplication.getCurrentUser().getTokensid())
                    .url(url)
                    .put(body)
                    .build();
        }

        // enqueue returns at once and the callback below runs when the reply arrives; exceptions
        // thrown while queuing are printed here.
        try {
            client.newCall(request).enqueue(new OkHttpCallback() {
                @Override
                public void onResponseFail(Response response) {
                    // Failure responses are left to the base callback; the like bar is not
                    // changed.
                    super.onResponseFail(response);
                }

                @Override
                public void onResponse(BaseResponseData result) {
                    //有返回、返回成功，但可能返回数据没数据
                    if (result == null) {
                        // A null result shows the network hint and leaves the entity and the bar
                        // untouched.
                        TUtil.showToast(mContext, getString(R.string.wellarel_team_networkhint));
                    } else {

                        // 回调里  需要包含code 进行return
                        JSONArray jsonArray = null;
                        // The result is read as a JSON array and only the first object's "code" is
                        // checked; "0000" means success, as it does in resultDatas, and any other
                        // code changes nothing. An empty array throws JSONException at
                        // getJSONObject(0), which is caught below.
                        try {
                            jsonArray = new JSONArray(result.getResult());
                            // On success the entity is updated before the message is sent, so
                            // mHandler reads the new count and state.
                            if (jsonArray.getJSONObject(0).getString("code").equals("0000")) {
                                if ("Team".equals(attribute))// 球队
                                {
                                    // Unlike path for a team album: praise count 3 becomes 2,
                                    // isPraised becomes 2, and mHandler gets iunlike.
                                    if (photoTeamDetailEntity.getIsPraised() == 1)// 已点赞
                                    {
                                        photoTeamDetailEntity.setTeamAlbumPraiseCount(photoTeamDetailEntity.getTeamAlbumPraiseCount() - 1);// 点赞数
                                        photoTeamDetailEntity.setIsPraised(2);// 更新点赞状态
                                        mHandler.sendEmptyMessage(iunlike);
                                        /** 更新list **/
                                        EventBus.send("teamphotolikeRefreshDown", photoEntity);
                                    } else// 未点赞
                                    {
                                        // Like path for a team album: praise count 3 becomes 4,
                                        // isPraised becomes 1, and mHandler gets ilike.
                                        photoTeamDetailEntity.setTeamAlbumPraiseCount(photoTeamDetailEntity.getTeamAlbumPraiseCount() + 1);// 点赞数
                                        photoTeamDetailEntity.setIsPraised(1);
                                        mHandler.sendEmptyMessage(ilike);
                                        // Only team albums tell the album list, through EventBus,
                                        // which album changed (the list finds its row by id). Other
                                        // album types do not refresh the list from here.
                                        EventBus.send("teamphotolikeRefreshUp", photoEntity);
                                    }
                                }
                                else if("Class".equals(attribute) || "HistoryClass".equals(attribute))// 班级
                                {
                                    // For Class and TrainingInstitution only the values 1 and 2
                                    // flip the state; any other value leaves the entity and the
                                    // bar as they were.
                                    if(photoClassDetailEntity.getIsPraised()==1)// 已点赞
                                    {
                                        photoClassDetailEntity.setPraiseCount(photoClassDetailEntity.getPraiseCount() - 1);// 点赞数
                                        photoClassDetailEntity.setIsPraised(2);// 更新点赞状态
                                        mHandler.sendEmptyMessage(iunlike);

                                    }else if (photoClassDetailEntity.getIsPraised() == 2)// 未点赞
                                    {
                                        photoClassDetailEntity.setPraiseCount(photoClassDetailEntity.getPraiseCount() + 1);
                                        photoClassDetailEntity.setIsPraised(1);
                                        mHandler.sendEmptyMessage(ilike);
                                    }
                                } else if("TrainingInstitution".equals(attribute))// 书院
                                {
                                    if (photoAgencyDetailEntity.getIsPraised() == 1)// 已点赞
                                    {
                                        photoAgencyDetailEntity.setPraiseCount(photoAgencyDetailEntity.getPraiseCount() - 1);// 点赞数
                                        photoAgencyDetailEntity.setIsPraised(2);// 更新点赞状态
                                        mHandler.sendEmptyMessage(iunlike);

                                    } else if (photoAgencyDetailEntity.getIsPraised() == 2)// 未点赞
                                    {
                                        photoAgencyDetailEntity.setPraiseCount(photoAgencyDetailEntity.getPraiseCount() + 1);
                                        photoAgencyDetailEntity.setIsPraised(1);
                                        mHandler.sendEmptyMessage(ilike);
                                    }
                                } else if ("Match".equals(attribute))// 赛事
                                {
                                    if (photoMatchDetailEntity.getIsPraised() == 1)// 已点赞
                                    {
                                        // Match keeps its own count field, read back by mHandler
                                        // from getMatchAlbumPraiseCount.
                                        photoMatchDetailEntity.setMatchAlbumPraiseCount(photoMatchDetailEntity.getMatchAlbumPraiseCount() - 1);// 点赞数
                                        photoMatchDetailEntity.setIsPraised(2);// 更新点赞状态
                                        mHandler.sendEmptyMessage(iunlike);

                                    } else// 未点赞
                                    {
                                        photoMatchDetailEntity.setMatchAlbumPraiseCount(photoMatchDetailEntity.getMatchAlbumPraiseCount() + 1);
                                        photoMatchDetailEntity.setIsPraised(1);
                                        mHandler.sendEmptyMessage(ilike);
                                    }
                                }

                            }
                            } catch(JSONException e){
                                // A reply that is not a JSON array, or whose first object has no
                                // "code", is printed and the like state stays as it was.
                                e.printStackTrace();
                            }
                        }
                    }

                    // A network failure leaves the like bar untouched and sends no message.
                    @Override
                    public void onFailure (IOException arg0){

                    }
                });
        }catch(Exception e){
            e.printStackTrace();
        }

    }

    /**
     * 评论
     **/
    private void commentItem()
    {
        // Opens the comment screen for the album. HistoryClass is sent as "Class" here, unlike the
        // popup screens, which keep its own name.
        if ("Team".equals(attribute))// 球队
        {
            Intent intent = new Intent(mContext, MTPhotoCommentActivity.class);
            intent.putExtra("object", photoEntity);
            intent.putExtra("attribute", "Team");
            intent.putExtra("attribute01", id);
            startActivity(intent);
        } else if ("Class".equals(attribute) || "HistoryClass".equals(attribute))// 班级
        {
            Intent intent = new Intent(mContext, MTPhotoCommentActivity.class);
            intent.putExtra("object", photoEntity);
            intent.putExtra("attribute", "Class");
            intent.putExtra("attribute01", id);
            startActivity(intent);
        } else if ("TrainingInstitution".equals(attribute))// 书院
        {
            Intent intent = new Intent(mContext, MTPhotoCommentActivity.class);
            intent.putExtra("object", photoEntity);
            intent.putExtra("attribute", "TrainingInstitution");
            intent.putExtra("attribute01", id);
            startActivity(intent);
        } else if ("Match".equals(attribute))// 赛事
        {
            Intent intent = new Intent(mContext, MTPhotoCommentActivity.class);
            intent.putExtra("object", photoEntity);
            intent.putExtra("attribute", "Match");
            intent.putExtra("attribute01", id);
            startActivity(intent);
        }
    }

    @Override
    public void showLoading(int networkTag)
    {
        // The same footView is shown for every request tag.
        footView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading(int networkTag)
    {
        // Hides the footer for every request tag, without touching the loading dialog.
        footView.setVisibility(View.GONE);
    }

    @Override
    public void showError(int networkTag, VolleyError error)
    {
        // For a Volley error on any tag, the footer and the loading dialog are both closed and no
        // message is shown.
        footView.setVisibility(View.GONE);
        dismissProgressDialog();
    }

    @Override
    public void showError(int networkTag, IOException error)
    {
        // Same handling for an IOException as for a Volley error.
        footView.setVisibility(View.GONE);
        dismissProgressDialog();
    }

    @Override
    public void showDataButNull(int networkTag, String returnCode, String datas, String returnMsg)
    {
        // A reply without data closes the footer and the dialog and leaves the page as it was.
        footView.setVisibility(View.GONE);
        dismissProgressDialog();
    }

    @Override
    public void resultDatas(int networkTag, String returnCode, String r)
    {
        // The footer is hidden for every reply, but only returnCode "0000" goes on to parsing; any
        // other code is dropped here.
        footView.setVisibility(View.GONE);
        if ("0000".equals(returnCode)) {
            // Tag 1 is the album detail requested in initData; tag 2 is a page of comments from
            // initRecycler or onLoadMore.
            switch (networkTag) {
                case 1:
                    ResolveGetObjectData(r);// 相册详情
                    break;

                case 2:// 评论列表
                    ResolveGetListObjectData(r);
                    break;

                default:
                    break;
            }

        }
    }

    /**
     * 解析获取列表对象信息
     **/
    private void ResolveGetListObjectData(String r)
    {
        // 解析网络请求到的数据
        if (TUtil.isNull(r)) {
            // An empty page body shows the no-data toast and adds nothing to the list.
            TUtil.showToast(mContext, getString(R.string.wellarel_team_nodata));
        } else {
            parseGetListObjectData(r);
        }
    }

    private void parseGetListObjectData(String result)
    {
        // Items are collected here first and appended only after the whole page has parsed, so a
        // page that fails midway adds none of its items.
        List<CommentItem> ldata = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(result);

            // 解析数据列表
            int searchNum = jsonArray.length();
            // A page with fewer than 10 items sets jsonlen to true; a full page of 10 leaves it
            // unchanged.
            if (searchNum < 10) {
                jsonlen = true;
            }

            for (int i = 0; i < searchNum; i++) {

                // 解析对象 id号和名称
                JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                // Each JSON object is mapped to a CommentItem on its own by Gson.
                CommentItem commentItem = new Gson().fromJson(jsonObject.toString(), CommentItem.class);
                ldata.add(commentItem);
            }

            // The page is appended to the shared list and the whole list is redrawn, so page 2
            // appears below the items of page 1.
            totalListData.addAll(ldata);
            adapter.notifyDataSetChanged();

            // Reached only when the page parsed without an exception.
            dismissProgressDialog();

        } catch (Exception e) {
            // Any exception in this page, parse errors included, is printed and the page is
            // dropped; increaseNum keeps the number it was given.
            e.printStackTrace();
        }
    }

    /**
     * 解析获取列表内容对象信息
     **/
    private void ResolveGetObjectData(String r)
    {
        // 解析网络请求到的数据
        if (TUtil.isNull(r)) {
            // An empty detail body shows the no-data toast, and the entities stay null, so liking
            // does nothing.
            TUtil.showToast(mContext, getString(R.string.wellarel_team_nodata));
        } else {
            parseGetObjectData(r);
        }
    }

    private void parseGetObjectData(String arg0)
    {
        // Here the loading dialog opened in initData is closed for a successful detail request.
        // It closes even if the JSON then fails to parse.
        dismissProgressDialog();
        try {
            // The detail arrives as an array; only its first object is read. An empty array leaves
            // every entity null and the header unfilled.
            JSONArray jsonArrayStart = new JSONArray(arg0);
            int searchNum = jsonArrayStart.length();
            if (searchNum != 0) {
                if("Team".equals(attribute))// 球队
                {
                    // 解析对象 id号和名称
                    JSONObject jsonObject = jsonArrayStart.getJSONObject(0);
                    // Sets the team entity that clickLike, the popup and mHandler read, then fills
                    // the header from it.
                    photoTeamDetailEntity = new Gson().fromJson(jsonObject.toString(), PhotoTeamDetailEntity.class);
                    initHeadViewTeam(photoTeamDetailEntity);
                } else if("Class".equals(attribute) || "HistoryClass".equals(attribute))// 班级
                {
                    // 解析对象 id号和名称
                    JSONObject jsonObject = jsonArrayStart.getJSONObject(0);
                    // Class and HistoryClass both parse into PhotoClassDetailEntity.
                    photoClassDetailEntity = new Gson().fromJson(jsonObject.toString(), PhotoClassDetailEntity.class);
                    initHeadViewClass(photoClassDetailEntity);
                } else if ("TrainingInstitution".equals(attribute)) {// 书院
                    // 解析对象 id号和名称
                    JSONObject jsonObject = jsonArrayStart.getJSONObject(0);
                    photoAgencyDetailEntity = new Gson().fromJson(jsonObject.toString(), PhotoAgencyDetailEntity.class);
                    initHeadViewAgency(photoAgencyDetailEntity);
                } else if ("Match".equals(attribute)) {// 赛事
                    JSONObject jsonObject = jsonArrayStart.getJSONObject(0);
                    photoMatchDetailEntity = new Gson().fromJson(jsonObject.toString(), PhotoMatchDetailEntity.class);
                    // Match follows the same path with its own entity and header method.
                    initHeadViewMatch(photoMatchDetailEntity);
                }

            }

        } catch (JSONException e) {
            // A detail that cannot be parsed is printed and the page stays with an empty header.
            e.printStackTrace();
        }

    }

    /**
     * Fills the header for a match album: author, date, description, like bar, comment count and
     * an image layout chosen by the number of images. Unlike the other kinds it formats the date
     * with getStandardDate.
     */
    private void initHeadViewMatch(PhotoMatchDetailEntity photoMatchDetailEntity) {

        photoDetialTime.setText(TUtil.getStandardDate(photoMatchDetailEntity.getMatchAlbumCreateTime(), mContext));
        photoDescribe.setText(photoMatchDetailEntity.getMatchAlbumDesc());

        // Glide does not accept a load for an activity that has been destroyed, and the reply may
        // arrive after the page has closed.
        if(!isDestroyed()){
            Glide.with(mContext).load(photoMatchDetailEntity.getUserHeadImgUrl()).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.person_default_headimg).bitmapTransform(new GlideCircleTransform(mContext)).into(photo_detial_imgv);
        }

        // 名字
        String userName = photoMatchDetailEntity.getUserName();
        // An empty user name falls back to the default nickname string.
        if (TUtil.isNull(userName)) {
            photoDetialName.setText(R.string.wellarel_team_nickname);
        } else {
            photoDetialName.setText(userName);
        }

        /** 点赞状态 **/
        teamPhotodeitalLikeTxtv.setText(getString(R.string.wellarel_team_photo_praise) + "(" + String.valueOf(photoMatchDetailEntity.getMatchAlbumPraiseCount()) + ")");
        if (photoMatchDetailEntity.getIsPraised() == 1) {// 点赞了
            teamPhotodeitalLikeImgv.setImageResource(R.drawable.upvote_already);
        } else// 没点赞
        {
            teamPhotodeitalLikeImgv.setImageResource(R.drawable.upvote_no);
            teamPhotodeitalLikeTxtv.setTextColor(mContext.getResources().getColor(R.color.textcolor99));
        }

        /** 评论情况 **/
        item_commenttop_txtv.setText(getString(R.string.wellarel_team_photo_comment) + "(" + photoMatchDetailEntity.getMatchCommentCount() + ")");
        // With no comments the divider is hidden but keeps its space.
        if (photoMatchDetailEntity.getMatchCommentCount() == 0)// 无评论
        {
            view_invisible.setVisibility(View.INVISIBLE);
        } else {
            view_invisible.setVisibility(View.VISIBLE);
        }

        List<PhotoMatchDetailEntity.ImgArrayBean> imgArray = photoMatchDetailEntity.getImgArray();
        // Kept in the field so the handler, the delete screen and the "more" screen can read it
        // after this method returns.
        imgArrayMatch = imgArray;

        // 添加图片
        /** 查看图片内容 **/
        if (imgArrayMatch.size() != 0) {
            // For 3 images in an album named X, the text is the update string, then 3, then the
            // size string, then 《X》.
            photoNumberAndName.setText(getString(R.string.wellarel_team_update) + imgArrayMatch.size() + getString(R.string.wellarel_team_photo_size) + "《" + photoMatchDetailEntity.getMatchAlbumName() + "》");// 更新多少张
            // URLs are copied in list order, so a tap on cell i opens image i.
            photoUrls = new String[imgArrayMatch.size()];
            for (int i = 0; i < imgArrayMatch.size(); i++) {
                photoUrls[i] = imgArrayMatch.get(i).getMatchAlbumImgUrl();
            }

            if(imgArrayMatch != null)
            {
                // One image uses the single layout, two the two-image layout and four the grid;
                // every other count (3, 5 and up) uses the multi-image layout. A ViewStub can be
                // inflated only once, and this method runs once per detail reply.
                if(imgArrayMatch.size() == 1)// 一张图片时
                {
                    viewStub.setLayoutResource(R.layout.item_imgv_for_one);
                    viewStub.inflate();

                    // 延迟200ms后加载图片
                    final Timer timer = new Timer();
                    // The timer thread fires once after 200 ms, sends arg1 to handler, which
                    // redraws on the thread that built the activity, and then cancels itself. arg1
                    // is the layout key: 1 or 2 for those counts, 4 for the grid and 9 for any
                    // other count.
                    TimerTask task = new TimerTask() {
                        public void run() {
                            Message message = new Message();
                            message.arg1 = 1;
                            handler.sendMessage(message);
                            timer.cancel();
                        }
                    };
                    timer.schedule(task, 200);

                } else if(imgArrayMatch.size() == 4)// 四张图片时
                {
                    // Four images use the grid layout, whose view handler reads as
                    // photo_multiImagView under arg1 4.
                    viewStub.setLayoutResource(R.layout.item_imgv_nine);
                    viewStub.inflate();

                    // 延迟200ms后加载图片
                    final Timer timer = new Timer();
                    TimerTask task = new TimerTask() {
                        public void run() {
                            Message message = new Message();
                            message.arg1 = 4;
                            handler.sendMessage(message);
                            timer.cancel();
                        }
                    };
                    timer.schedule(task, 200);
                } else if(imgArrayMatch.size() == 2)// 二张图片时
                {
                    viewStub.setLayoutResource(R.layout.item_imgv_for_two);
                    viewStub.inflate();

                    // 延迟200ms后加载图片
                    final Timer timer = new Timer();
                    TimerTask task = new TimerTask() {
                        public void run() {
                            Message message = new Message();
                            message.arg1 = 2;
                            handler.sendMessage(message);
                            timer.cancel();
                        }
                    };
                    timer.schedule(task, 200);
                } else// 其他张数
                {
                    // This layout also has a view with id photo_multiImagView, which handler reads
                    // as a MultiImageView under arg1 9.
                    viewStub.setLayoutResource(R.layout.news_image_recyclerview_item_forother);
                    viewStub.inflate();

                    // 延迟200ms后加载图片
                    final Timer timer = new Timer();
                    TimerTask task = new TimerTask() {
                        public void run() {
                            Message message = new Message();
                            message.arg1 = 9;
                            handler.sendMessage(message);
                            timer.cancel();
                        }
                    };
                    timer.schedule(task, 200);
                }
            }

        } else {
            photoNumberAndName.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the header for a team album and also decides whether the edit menu is offered; the
     * other kinds never change its visibility.
     */
    private void initHeadViewTeam(PhotoTeamDetailEntity photoTeamDetail)
    {
        // 非发布者且非队长时隐藏操作菜单
        if(photoTeamDetail.getUserId() != MTMicroteamApplication.getCurrentUser().getUserid() &&  !MTMicroteamApplication.getInstance().teamUserRole.equals
                ("teamOwner")){
            titleBackAddlay.setVisibility(View.GONE);
        }else{
            titleBackAddlay.setVisibility(View.VISIBLE);
        }

        // Team, Class and TrainingInstitution format the date with getStandardDateForMore.
        photoDetialTime.setText(TUtil.getStandardDateForMore(photoTeamDetail.getTeamAlbumCreateTime(),mContext));
        photoDescribe.setText(photoTeamDetail.getTeamAlbumDesc());

        if(!isDestroyed()){
            Glide.with(mContext).load(photoTeamDetail.getUserHeadImgUrl()).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.person_default_headimg).bitmapTransform(new GlideCircleTransform(mContext)).into(photo_detial_imgv);
        }

        // 名字
        String userName = photoTeamDetail.getUserName();
        if (TUtil.isNull(userName)) {
            photoDetialName.setText(R.string.wellarel_team_nickname);
        } else {
            photoDetialName.setText(userName);
        }

        /** 点赞状态 **/
        teamPhotodeitalLikeTxtv.setText(getString(R.string.wellarel_team_photo_praise) + "(" + String.valueOf(photoTeamDetail.getTeamAlbumPraiseCount()) + ")");
        // As in the match header, the praised case sets only the icon and keeps the text colour
        // from the layout.
        if (photoTeamDetail.getIsPraised() == 1) {// 点赞了
            teamPhotodeitalLikeImgv.setImageResource(R.drawable.upvote_already);
        } else// 没点赞
        {
            teamPhotodeitalLikeImgv.setImageResource(R.drawable.upvote_no);
            teamPhotodeitalLikeTxtv.setTextColor(mContext.getResources().getColor(R.color.textcolor99));
        }

        /** 评论情况 **/
        item_commenttop_txtv.setText(getString(R.string.wellarel_team_photo_comment) + "(" + photoTeamDetail.getTeamCommentCount() + ")");
        if (photoTeamDetail.getTeamCommentCount() == 0)// 无评论
        {
            view_invisible.setVisibility(View.INVISIBLE);
        } else {
            view_invisible.setVisibility(View.VISIBLE);
        }

        List<PhotoTeamDetailEntity.ImgArrayBean> imgArray = photoTeamDetail.getImgArray();
        // From here on the steps match initHeadViewMatch: store the list, build photoUrls in the
        // same order, inflate the stub by count and post arg1 after 200 ms.
        imgArrayTeam = imgArray;

        // 添加图片
        /** 查看图片内容 **/
        if (imgArrayTeam.size() != 0) {
            photoNumberAndName.setText(getString(R.string.wellarel_team_update) + imgArrayTeam.size() + getString(R.string.wellarel_team_photo_size) + "《" + photoTeamDetail.getTeamAlbumName() + "》");// 更新多少张
            photoUrls = new String[imgArrayTeam.size()];
            for (int i = 0; i < imgArrayTeam.size(); i++) {
                photoUrls[i] = imgArrayTeam.get(i).getTeamAlbumImgUrl();
            }

            if(imgArrayTeam != null)
            {
                if(imgArrayTeam.size() == 1)// 一张图片时
                {
                    // A single image: handler loads it into the view with id imgv and makes it
                    // open the full-size viewer at index 0.
                    viewStub.setLayoutResource(R.layout.item_imgv_for_one);
                    viewStub.inflate();

                    // 延迟200ms后加载图片
                    final Timer timer = new Timer();
                    TimerTask task = new TimerTask() {
                        public void run() {
                            Message message = new Message();
                            message.arg1 = 1;
                            handler.sendMessage(message);
                            timer.cancel();
                        }
                    };
                    timer.schedule(task, 200);

                } else if(imgArrayTeam.size() == 4)// 四张图片时
                {
                    viewStub.setLayoutResource(R.layout.item_imgv_nine);
                    viewStub.inflate();

                    // 延迟200ms后加载图片
                    final Timer timer = new Timer();
                    TimerTask task = new TimerTask() {
                        public void run() {
                            Message message = new Message();
                            message.arg1 = 4;
                            handler.sendMessage(message);
                            timer.cancel();
                        }
                    };
                    timer.schedule(task, 200);
                } else if(imgArrayTeam.size() == 2)// 二张图片时
                {
                    viewStub.setLayoutResource(R.layout.item_imgv_for_two);
                    viewStub.inflate();

                    // 延迟200ms后加载图片
                    final Timer timer = new Timer();
                    TimerTask task = new TimerTask() {
                        public void run() {
                            Message message = new Message();
                            message.arg1 = 2;
                            handler.sendMessage(message);
                            timer.cancel();
                        }
                    };
                    timer.schedule(task, 200);
                } else// 其他张数
                {
                    viewStub.setLayoutResource(R.layout.news_image_recyclerview_item_forother);
                    viewStub.inflate();

                    // 延迟200ms后加载图片
                    final Timer timer = new Timer();
                    TimerTask task = new TimerTask() {
                        public void run() {
                            Message message = new Message();
                            message.arg1 = 9;
                            handler.sendMessage(message);
                            timer.cancel();
                        }
                    };
                    timer.schedule(task, 200);
                }
            }

        } else {
            photoNumberAndName.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the header for a training institution album from the agency entity, with the same
     * steps as the other kinds.
     */
    private void initHeadViewAgency(PhotoAgencyDetailEntity photoAgencyDetailEntity) {
        photoDetialTime.setText(TUtil.getStandardDateForMore(photoAgencyDetailEntity.getAgencyAlbumCreateTme(), mContext));
        photoDescribe.setText(photoAgencyDetailEntity.getAgencyAlbumDesc());

        if(!isDestroyed()){
            Glide.with(mContext).load(photoAgencyDetailEntity.getUserHeadImgUrl()).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.person_default_headimg).bitmapTransform(new GlideCircleTransform(mContext)).into(photo_detial_imgv);
        }

        // 名字
        String userName = photoAgencyDetailEntity.getUserName();
        if (TUtil.isNull(userName)) {
            photoDetialName.setText(R.string.wellarel_team_nickname);
        } else {
            photoDetialName.setText(userName);
        }

        /** 点赞状态 **/
        teamPhotodeitalLikeTxtv.setText(getString(R.string.wellarel_team_photo_praise) + "(" + String.valueOf(photoAgencyDetailEntity.getPraiseCount()) + ")");
        // This kind sets textcolor41 when praised and textcolor99 otherwise, so the colour always
        // matches the icon.
        if (photoAgencyDetailEntity.getIsPraised() == 1) {// 点赞了
            teamPhotodeitalLikeImgv.setImageResource(R.drawable.upvote_already);
            teamPhotodeitalLikeTxtv.setTextColor(mContext.getResources().getColor(R.color.textcolor41));
        } else// 没点赞
        {
            teamPhotodeitalLikeImgv.setImageResource(R.drawable.upvote_no);
            teamPhotodeitalLikeTxtv.setTextColor(mContext.getResources().getColor(R.color.textcolor99));
        }

        /** 评论情况 **/
        item_commenttop_txtv.setText(getString(R.string.wellarel_team_photo_comment) + "(" + photoAgencyDetailEntity.getCommentCount() + ")");
        if (photoAgencyDetailEntity.getCommentCount() == 0)// 无评论
        {
            view_invisible.setVisibility(View.INVISIBLE);
        } else {
            view_invisible.setVisibility(View.VISIBLE);
        }

        List<PhotoAgencyDetailEntity.ImgArrayBean> imgArray = photoAgencyDetailEntity.getImgArray();
        imgArrayAgency = imgArray;

        // 添加图片
        /** 查看图片内容 **/
        if (imgArrayAgency.size() != 0) {
            photoNumberAndName.setText(getString(R.string.wellarel_team_update) + imgArrayAgency.size() + getString(R.string.wellarel_team_photo_size) + "《" + photoAgencyDetailEntity.getAgencyAlbumName() + "》");// 更新多少张
            photoUrls = new String[imgArrayAgency.size()];
            for (int i = 0; i < imgArrayAgency.size(); i++) {
                // Agency and class images both read their URLs from getSubAlbumImgUrl.
                photoUrls[i] = imgArrayAgency.get(i).getSubAlbumImgUrl();
            }

            if(imgArrayAgency != null)
            {
                if(imgArrayAgency.size() == 1)// 一张图片时
                {
                    viewStub.setLayoutResource(R.layout.item_imgv_for_one);
                    viewStub.inflate();

                    // 延迟200ms后加载图片
                    final Timer timer = new Timer();
                    TimerTask task = new TimerTask() {
                        public void run() {
                            Message message = new Message();
                            message.arg1 = 1;
                            handler.sendMessage(message);
                            timer.cancel();
                        }
                    };
                    timer.schedule(task, 200);

                } else if(imgArrayAgency.size() == 4)// 四张图片时
                {
                    viewStub.setLayoutResource(R.layout.item_imgv_nine);
                    viewStub.inflate();

                    // 延迟200ms后加载图片
                    final Timer timer = new Timer();
                    TimerTask task = new TimerTask() {
                        public void run() {
                            Message message = new Message();
                            message.arg1 = 4;
                            handler.sendMessage(message);
                            timer.cancel();
                        }
                    };
                    timer.schedule(task, 200);
                } else if(imgArrayAgency.size() == 2)// 二张图片时
                {
                    viewStub.setLayoutResource(R.layout.item_imgv_for_two);
                    viewStub.inflate();

                    // 延迟200ms后加载图片
                    final Timer timer = new Timer();
                    TimerTask task = new TimerTask() {
                        public void run() {
                            Message message = new Message();
                            message.arg1 = 2;
                            handler.sendMessage(message);
                            timer.cancel();
                        }
                    };
                    timer.schedule(task, 200);
                } else// 其他张数
                {
                    viewStub.setLayoutResource(R.layout.news_image_recyclerview_item_forother);
                    viewStub.inflate();

                    // 延迟200ms后加载图片
                    final Timer timer = new Timer();
                    TimerTask task = new TimerTask() {
                        public void run() {
                            Message message = new Message();
                            message.arg1 = 9;
                            handler.sendMessage(message);
                            timer.cancel();
                        }
                    };
                    timer.schedule(task, 200);
                }
            }

        } else {
            photoNumberAndName.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the header for a Class or HistoryClass album from the class entity.
     */
    private void initHeadViewClass(PhotoClassDetailEntity photoClassDetailEntity) {

        photoDetialTime.setText(TUtil.getStandardDateForMore(photoClassDetailEntity.getAgencyClassAlbumCreateTime(), mContext));
        photoDescribe.setText(photoClassDetailEntity.getAgencyClassAlbumDesc());

        if(!isDestroyed()){
            Glide.with(mContext).load(photoClassDetailEntity.getUserHeadImgUrl()).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.person_default_headimg).bitmapTransform(new GlideCircleTransform(mContext)).into(photo_detial_imgv);
        }
        // 名字
        String userName = photoClassDetailEntity.getUserName();
        if (TUtil.isNull(userName)) {
            photoDetialName.setText(R.string.wellarel_team_nickname);
        } else {
            photoDetialName.setText(userName);
        }

        /** 点赞状态 **/
        teamPhotodeitalLikeTxtv.setText(getString(R.string.wellarel_team_photo_praise) + "(" + String.valueOf(photoClassDetailEntity.getPraiseCount()) + ")");
        if (photoClassDetailEntity.getIsPraised() == 1) {// 点赞了
            teamPhotodeitalLikeImgv.setImageResource(R.drawable.upvote_already);
            // As for the agency kind, the praised colour is set here.
            teamPhotodeitalLikeTxtv.setTextColor(mContext.getResources().getColor(R.color.textcolor41));
        } else// 没点赞
        {
            teamPhotodeitalLikeImgv.setImageResource(R.drawable.upvote_no);
            teamPhotodeitalLikeTxtv.setTextColor(mContext.getResources().getColor(R.color.textcolor99));
        }

        /** 评论情况 **/
        item_commenttop_txtv.setText(getString(R.string.wellarel_team_photo_comment) + "(" + photoClassDetailEntity.getCommentCount() + ")");
        if (photoClassDetailEntity.getCommentCount() == 0)// 无评论
        {
            view_invisible.setVisibility(View.INVISIBLE);
        } else {
            view_invisible.setVisibility(View.VISIBLE);
        }

        List<PhotoClassDetailEntity.ImgArrayBean> imgArray = photoClassDetailEntity.getImgArray();
        // Stored for handler and the popup; the URL array below follows the same order.
        imgArrayClass = imgArray;

        // 添加图片
        /** 查看图片内容 **/
        if (imgArrayClass.size() != 0) {
            photoNumberAndName.setText(getString(R.string.wellarel_team_update) + imgArrayClass.size() + getString(R.string.wellarel_team_photo_size) + "《" + photoClassDetailEntity.getAgencyClassAlbumName() + "》");// 更新多少张
            photoUrls = new String[imgArrayClass.size()];
            for (int i = 0; i < imgArrayClass.size(); i++) {
                photoUrls[i] = imgArrayClass.get(i).getSubAlbumImgUrl();
            }

            if(imgArrayClass != null)
            {
                if(imgArrayClass.size() == 1)// 一张图片时
                {
                    viewStub.setLayoutResource(R.layout.item_imgv_for_one);
                    viewStub.inflate();

                    // 延迟200ms后加载图片
                    final Timer timer = new Timer();
                    TimerTask task = new TimerTask() {
                        public void run() {
                            Message message = new Message();
                            message.arg1 = 1;
                            handler.sendMessage(message);
                            timer.cancel();
                        }
                    };
                    timer.schedule(task, 200);

                } else if(imgArrayClass.size() == 4)// 四张图片时
                {
                    viewStub.setLayoutResource(R.layout.item_imgv_nine);
                    viewStub.inflate();

                    // 延迟200ms后加载图片
                    final Timer timer = new Timer();
                    TimerTask task = new TimerTask() {
                        public void run() {
                            Message message = new Message();
                            message.arg1 = 4;
                            handler.sendMessage(message);
                            timer.cancel();
                        }
                    };
                    timer.schedule(task, 200);
                } else if(imgArrayClass.size() == 2)// 二张图片时
                {
                    viewStub.setLayoutResource(R.layout.item_imgv_for_two);
                    viewStub.inflate();

                    // 延迟200ms后加载图片
                    final Timer timer = new Timer();
                    TimerTask task = new TimerTask() {
                        public void run() {
                            Message message = new Message();
                            message.arg1 = 2;
                            handler.sendMessage(message);
                            timer.cancel();
                        }
                    };
                    timer.schedule(task, 200);
                } else// 其他张数
                {
                    viewStub.setLayoutResource(R.layout.news_image_recyclerview_item_forother);
                    viewStub.inflate();

                    // 延迟200ms后加载图片
                    final Timer timer = new Timer();
                    TimerTask task = new TimerTask() {
                        public void run() {
                            Message message = new Message();
                            message.arg1 = 9;
                            handler.sendMessage(message);
                            timer.cancel();
                        }
                    };
                    timer.schedule(task, 200);
                }
            }

        } else {
            photoNumberAndName.setVisibility(View.GONE);
        }
    }

    /**
     * handler 根据图片张数加载头部图片
     */
    Handler handler = new Handler() {
        // Runs 200 ms after the header's stub has been inflated. It reads the image list for
        // attribute and photoUrls, both set just before the timer was started.
        @Override
        public void handleMessage(Message msg)
        {
            // Skips all work if the page was destroyed during the delay, since Glide does not
            // accept loads for a destroyed activity.
            if(!isDestroyed())
            {
                // arg1 is the layout key sent by the timer: 1, 2, 4, or 9 for every other count.
                switch (msg.arg1)
                {
                    case 1:// 一张图片

                        if("Team".equals(attribute))// 球队
                        {
                            /** 获取组件 **/
                            ImageView imgv = (ImageView) headView.findViewById(R.id.imgv);

                            // Loads the only image, with bg_d8 shown while it loads.
                            Glide.with(mContext).load(imgArrayTeam.get(0).getTeamAlbumImgUrl())
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .placeholder(R.drawable.bg_d8)
                                    .into(imgv);
                            //点击查看大尺寸图片
                            imgv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Opens the viewer at index 0 with the full URL array, which
                                    // here holds one URL.
                                    imageBrower(0, photoUrls);
                                }
                            });
                        } else if("Class".equals(attribute) || "HistoryClass".equals(attribute))
                        {
                            /** 获取组件 **/
                            ImageView imgv = (ImageView) headView.findViewById(R.id.imgv);

                            Glide.with(mContext).load(imgArrayClass.get(0).getSubAlbumImgUrl())
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .placeholder(R.drawable.bg_d8)
                                    .into(imgv);
                            //点击查看大尺寸图片
                            imgv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    imageBrower(0, photoUrls);
                                }
                            });
                        } else if("TrainingInstitution".equals(attribute))
                        {
                            /** 获取组件 **/
                            ImageView imgv = (ImageView) headView.findViewById(R.id.imgv);

                            Glide.with(mContext).load(imgArrayAgency.get(0).getSubAlbumImgUrl())
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .placeholder(R.drawable.bg_d8)
                                    .into(imgv);
                            //点击查看大尺寸图片
                            imgv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    imageBrower(0, photoUrls);
                                }
                            });

                        }else if("Match".equals(attribute))
                        {
                            /** 获取组件 **/
                            ImageView imgv = (ImageView) headView.findViewById(R.id.imgv);

                            Glide.with(mContext).load(imgArrayMatch.get(0).getMatchAlbumImgUrl())
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .placeholder(R.drawable.bg_d8)
                                    .into(imgv);
                            //点击查看大尺寸图片
                            imgv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    imageBrower(0, photoUrls);
                                }
                            });

                        }
                        break;

                    case 2:// 二张图片
                        if("Team".equals(attribute))// 球队
                        {
                            // Both views are looked up only now, because they exist only after the
                            // two-image layout has been inflated into the header.
                            iv_news_pic01 = (ImageView) headView.findViewById(R.id.iv_news_pic01);
                            iv_news_pic02 = (ImageView) headView.findViewById(R.id.iv_news_pic02);

                            Glide.with(mContext).load(imgArrayTeam.get(0).getTeamAlbumImgUrl())
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .placeholder(R.drawable.bg_d8)
                                    .into(iv_news_pic01);
                            Glide.with(mContext).load(imgArrayTeam.get(1).getTeamAlbumImgUrl())
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .placeholder(R.drawable.bg_d8)
                                    .into(iv_news_pic02);
                        } else if("Class".equals(attribute) || "HistoryClass".equals(attribute))
                        {
                            iv_news_pic01 = (ImageView) headView.findViewById(R.id.iv_news_pic01);
                            iv_news_pic02 = (ImageView) headView.findViewById(R.id.iv_news_pic02);

                            Glide.with(mContext).load(imgArrayClass.get(0).getSubAlbumImgUrl())
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .placeholder(R.drawable.bg_d8)
                                    .into(iv_news_pic01);
                            Glide.with(mContext).load(imgArrayClass.get(1).getSubAlbumImgUrl())
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .placeholder(R.drawable.bg_d8)
                                    .into(iv_news_pic02);
                        } else if("TrainingInstitution".equals(attribute))
                        {
                            /** 获取组件 **/
                            iv_news_pic01 = (ImageView) headView.findViewById(R.id.iv_news_pic01);
                            iv_news_pic02 = (ImageView) headView.findViewById(R.id.iv_news_pic02);

                            Glide.with(mContext).load(imgArrayAgency.get(0).getSubAlbumImgUrl())
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .placeholder(R.drawable.bg_d8)
                                    .into(iv_news_pic01);
                            Glide.with(mContext).load(imgArrayAgency.get(1).getSubAlbumImgUrl())
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .placeholder(R.drawable.bg_d8)
                                    .into(iv_news_pic02);

                        } else if("Match".equals(attribute))
                        {
                            /** 获取组件 **/
                            iv_news_pic01 = (ImageView) headView.findViewById(R.id.iv_news_pic01);
                            iv_news_pic02 = (ImageView) headView.findViewById(R.id.iv_news_pic02);

                            Glide.with(mContext).load(imgArrayMatch.get(0).getMatchAlbumImgUrl())
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .placeholder(R.drawable.bg_d8)
                                    .into(iv_news_pic01);
                            Glide.with(mContext).load(imgArrayMatch.get(1).getMatchAlbumImgUrl())
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .placeholder(R.drawable.bg_d8)
                                    .into(iv_news_pic02);

                        }
                        break;

                    case 4:// 四张图片
                        // The grid view comes from the stub layout inflated for four images.
                        NineGridImageView photo_multiImagView = (NineGridImageView) headView.findViewById(R.id.photo_multiImagView);

                        photo_multiImagView.setShowStyle(NineGridImageView.STYLE_FILL);
                        NineGridImageViewAdapter<String> nineGridAdapter = new NineGridImageViewAdapter<String>() {
                            @Override
                            protected void onDisplayImage(Context context, ImageView imageView, String s) {
                                // Each cell loads its URL with Glide, showing bg_d8 while it loads
                                // and if loading fails.
                                Glide.with(context).load(s)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .placeholder(R.drawable.bg_d8)
                                        .error(R.drawable.bg_d8)
                                        .into(imageView);
                            }

                            @Override
                            protected ImageView generateImageView(Context context) {
                                // Uses the base class's image view for every cell.
                                return super.generateImageView(context);
                            }

                            @Override
                            protected void onItemImageClick(Context context, int index, List<String> list) {
                                // A tap opens the viewer at the tapped index, over all four URLs.
                                imageBrower(index, photoUrls);
                            }
                        };
                        photo_multiImagView.setAdapter(nineGridAdapter);
                        // The grid gets a fixed-size list view over photoUrls, so its cells are in
                        // the same order as the viewer's.
                        photo_multiImagView.setImagesData(Arrays.asList(photoUrls));

                        break;

                    case 9:// 其他张数

                        MultiImageView photo_multiImagView2 = (MultiImageView) headView.findViewById(R.id.photo_multiImagView);
                        // The second argument is photoUrls.length - 9: 12 images give 3, and 3
                        // images give -6.
                        photo_multiImagView2.setList(Arrays.asList(photoUrls), photoUrls.length - 9);
                        photo_multiImagView2.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // 第9张跳转到更多，其他查看大图
                                if (position == 8) {
                                    Intent intent = new Intent(mContext, MTTeamPhotoMoreActivity.class);
                                    if ("Team".equals(attribute))// 球队
                                    {
                                        intent.putExtra("attribute", "Team");
                                        intent.putExtra("object", (Serializable) imgArrayTeam);
                                    } else if ("Class".equals(attribute) || "HistoryClass".equals(attribute))// 班级
                                    {
                                        if("HistoryClass".equals(attribute))
                                        {
                                            intent.putExtra("attribute", "HistoryClass");
                                        }else
                                        {
                                            intent.putExtra("attribute", "Class");
                                        }
                                        intent.putExtra("object", (Serializable) imgArrayClass);
                                    } else if ("TrainingInstitution".equals(attribute))// 书院
                                    {
                                        intent.putExtra("attribute", "TrainingInstitution");
                                        intent.putExtra("object", (Serializable) imgArrayAgency);
                                    } else if ("Match".equals(attribute))// 赛事
                                    {
                                        intent.putExtra("attribute", "Match");
                                        intent.putExtra("object", (Serializable) imgArrayMatch);
                                    }
                                    // The "more" screen gets only the kind and the image list, not
                                    // the album summary or id.
                                    startActivity(intent);
                                } else {

                                    imageBrower(position, photoUrls);
                                }
                            }
                        });
                        break;
                }
            }
        }
    };

}
