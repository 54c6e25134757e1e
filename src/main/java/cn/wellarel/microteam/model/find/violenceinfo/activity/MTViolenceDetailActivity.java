/*
 * Shows one entry with its photos, like state and a paged list of comments, and lets the user
 * like, unlike or open the comment screen. onCreate reads the entry id from the intent and starts
 * two kinds of request through presenters: flag 1 loads the entry and flag 2 loads comment pages.
 * Both answer through the DataCallBack methods, where resultDatas routes them by flag. The entry
 * fills a header view that sits above the comments in the RecyclerView, and its album decides
 * which photo layout the header's ViewStub becomes. Liking posts directly over OkHttp, then
 * updates the cached entry and redraws the like row through a Handler.
 */
package cn.wellarel.microteam.model.find.violenceinfo.activity;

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
import cn.wellarel.microteam.model.find.violenceinfo.bean.BeanViolenceEvent;
import cn.wellarel.microteam.model.team.footballTeam.activity.photo.MTTeamPhotoMoreActivity;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.PopWindow.TitlePopup;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.entity.BeanGridViewPhoto;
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
 * @描述:绿会公示详情页面
 */
public class MTViolenceDetailActivity extends MTProgressDialogActivity implements View.OnClickListener, DataCallBack  {
    /**
     * Media type for the like POST body. That body is empty, so only its content type is sent.
     */
    public static MediaType JSON = MediaType.parse("application/json; charset=utf-8");
	/**
	 * Values of Message.what that clickLike sends to mHandler, choosing between the liked look and
	 * the unliked look.
	 */
	public static final int ilike = 1;
	public static final int iunlike = 0;
    public static final String TAG = "MTViolenceDetailActivity==";
	private Context mContext;
	/**
	 * Set in onCreate to the latest created instance; cleared in onDestroy when it still points here.
	 */
	public static MTViolenceDetailActivity instance;
	private View headView;
	private TitlePopup titlePopup;
	private long violenceId;//绿会公示ID
	/**
	 * List position received in the intent. It is not used here except to pass along to the
	 * comment screen and in the like refresh events.
	 */
	private int position;
	/**
	 * Image URLs copied in album order from violenceAlbum. Both the single-image click and the
	 * grid use them to open the big-photo viewer at an index.
	 */
	private String[] photoUrls;
	private List<String>photos;
	//头部的控件
	ImageView violenceEventAvator;
	TextView violenceEventAuth;
	TextView violenceEventDate;
	TextView violenceEventFrom;
	TextView violenceEventContent;
	TextView violenceEventAddress;
	TextView violenceEventTitle;
	private ViewStub viewStub;
	private NineGridImageView photo_multiImagView;
	private GetDataForListPresenter getDataForListPresenter;
	private TeamViolenceAndSportEventAdapter adapter; //recyclerView-Adapter
    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter;
	private List<TeamCommentEntity> totalDatas; //数据集合
	private int increaseNum=1;//分页的参数
	/**
	 * Stays null until the flag 1 result has been parsed; clickLike returns early while it is
	 * null.
	 */
	private BeanViolenceEvent beanViolenceEvent;
	private String url;//评论地址
	private TextView item_commenttop_txtv;
	private View view_invisible;
	/**
	 * Original text colors of the like count, captured in setView before any recoloring, so the
	 * liked state can restore them after the gray unliked color was applied.
	 */
	private ColorStateList likeNumColors;

	@Bind(R.id.tip_txtv)
	FrameLayout mTipTxtv;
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
    @Bind(R.id.recycler_violence)
    RecyclerView recycler_violence;


	/**
	 * Album of the loaded entry. Null means the header gets no photo layout at all.
	 */
	List<BeanGridViewPhoto> violenceAlbum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature has to be requested before the content view is set, or Android
        // throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_violence_detail);
        // Binding must come before setView, which reads the bound title and like views.
        ButterKnife.bind(this);
        MyLog.e(TAG+"onCreate");
        mContext=(Context)this;
        instance=this;
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The order is required: getBeanViolence sets violenceId, which initData uses to build the
        // comment URL. initRecyclerview needs headView from setView and the presenter, URL and
        // list from initData.
        setView();
		getBeanViolence();
        initData();
        initRecyclerview();
    }

    private void setView() {
        titleBackAddName.setText(R.string.wellarel_find_detail);
        titleBackAddBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleBackAddlay.setVisibility(View.GONE);
		// Read now, while the count still shows the layout's colors, before parse or like handling
		// can gray it.
		likeNumColors=violenceEventLikeNum.getTextColors();
		violenceEventLike.setOnClickListener(this);
		violenceEventComment.setOnClickListener(this);
		// Inflated with no parent because the header adapter adds it as the list's first row; the
		// header widgets below are looked up inside it, not in the activity layout.
		headView=LayoutInflater.from(mContext).inflate(R.layout.headview_news_detail,null);
		viewStub=(ViewStub)headView.findViewById(R.id.viewStub);
		violenceEventAvator=(ImageView)headView.findViewById(R.id.violence_event_avator);
		violenceEventAuth=(TextView)headView.findViewById(R.id.violence_event_auth);
		violenceEventDate=(TextView)headView.findViewById(R.id.violence_event_date);
		violenceEventContent=(TextView)headView.findViewById(R.id.violence_event_content);
		violenceEventAddress=(TextView)headView.findViewById(R.id.violence_event_address);
		violenceEventTitle=(TextView)headView.findViewById(R.id.violence_event_title);
		item_commenttop_txtv=(TextView)headView.findViewById(R.id.item_commenttop_txtv);
		view_invisible=headView.findViewById(R.id.view_invisible);

    }


	private void getBeanViolence() {
        Intent intent=getIntent();
        // A missing id extra defaults to 0 and is still used in the request URL.
        violenceId=intent.getLongExtra("attribute",0);
        position=intent.getIntExtra("attribute01",0);
        // Flag 1 marks this request, so that resultDatas sends its answer to
        // parseJsonDataForObject.
        GetDataForObjectPresenter getDataForObjectPresenter=new GetDataForObjectPresenter(1,this);
        String url=String.format(API.getViolenceMessage(),"http://www.sports-app.example:80/api",MTMicroteamApplication.getCurrentUser().getTeamsType(),violenceId);
       // With no network the request is skipped and the screen switches to the tip view, hiding
       // the list and the bottom bar.
       if (NetWorkHelper.isNetworkAvailable(mContext)){
        getDataForObjectPresenter.getDatasForObject(url);
        }else {
            TUtil.showToast(mContext,getString(R.string.wellarel_find_networkhint));
            mTipTxtv.setVisibility(View.VISIBLE);
            recycler_violence.setVisibility(View.GONE);
            mTeamDetailBottom.setVisibility(View.GONE);
        }
    }
	private void initData() {
        // The comment URL stays fixed; only the page number passed with each list request changes.
        url=String.format(API.getSearchViolenceComment(),"http://www.sports-app.example:80/api",MTMicroteamApplication.getCurrentUser().getTeamsType(),violenceId);
        // Flag 2 sends list answers to parseJsonData through resultDatas.
        getDataForListPresenter=new GetDataForListPresenter(2,this);
        totalDatas= new ArrayList<>();
	}
    private void initHeadView() {
		if (violenceAlbum!=null){
			// Exactly one image uses the single-image layout; any other size, including an empty
			// album with zero URLs, takes the nine-grid branch.
			if (violenceAlbum.size()==1){
				viewStub.setLayoutResource(R.layout.item_imgv_for_one);
				// A ViewStub inflates only once. The image view it adds is then found through
				// headView, not through the stub.
				viewStub.inflate();
				ImageView imgv=(ImageView)headView.findViewById(R.id.imgv);
				// Glide is not started for a destroyed activity, because a response can arrive
				// after the screen has closed.
				if (!isDestroyed()){
					Glide.with(mContext).load(violenceAlbum.get(0).getImgUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.bg_d8).into(imgv);
		}
				imgv.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						imageBrower(0, photoUrls);
					}
				});
			}else{
                viewStub.setLayoutResource(R.layout.item_imgv_nine);
                viewStub.inflate();
                photo_multiImagView=(NineGridImageView)headView.findViewById(R.id.photo_multiImagView);
				// Of these sizes only 3 can reach this check, so 3 images get STYLE_GRID and all
				// other counts get STYLE_FILL.
				if (violenceAlbum.size()==1||violenceAlbum.size()==3){
					photo_multiImagView.setShowStyle(NineGridImageView.STYLE_GRID);
				}else {
					photo_multiImagView.setShowStyle(NineGridImageView.STYLE_FILL);
				}
				// Loads each grid cell with Glide; a click on cell index 8 opens the more-photos
				// screen, and any other index opens the big-photo viewer at that index.
				NineGridImageViewAdapter<String> photoAdapter=new NineGridImageViewAdapter<String>() {
					@Override
					protected void onDisplayImage(Context context, ImageView imageView, String url) {
						if (!isDestroyed()){
						Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.bg_d8).error(R.drawable.bg_d8).into(imageView);
					}
					}
					@Override
					protected ImageView generateImageView(Context context) {
						return super.generateImageView(context);
					}
					@Override
					protected void onItemImageClick(Context context, int index, List<String> list) {
						if (index==8){
							ActivityUtil.jumpActivity(MTTeamPhotoMoreActivity.class, mContext);
						}else {
							imageBrower(index, photoUrls);
						}
					}
				};
				photo_multiImagView.setAdapter(photoAdapter);
				// The grid receives the URL array built in parseJsonDataForObject, in album order.
				photo_multiImagView.setImagesData(Arrays.asList(photoUrls));

			}
		}
    }
    @Override
    protected void onDestroy() {
        // Cleared only when the static reference still points to this object, so destroying an
        // older instance does not wipe out a newer one.
        if (instance==this){
            instance=null;
        }
        super.onDestroy();
    }

    private void initRecyclerview() {
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_violence.setLayoutManager(linearLayoutManager);
		//脚布局
		footView=LayoutInflater.from(mContext).inflate(R.layout.footview,null);
        adapter=new TeamViolenceAndSportEventAdapter(mContext,totalDatas);
        // Wraps the comment adapter so that headView shows as row 0. The comments follow it,
        // backed by the shared totalDatas list that parseJsonData appends to.
        mHeaderAndFooterRecyclerViewAdapter=new HeaderAndFooterRecyclerViewAdapter(adapter);
       mHeaderAndFooterRecyclerViewAdapter.addHeaderView(headView);
        // Requests page 1 right away. increaseNum also starts at 1, so the first load-more call
        // asks for page 2, then 3, and so on.
        getDataForListPresenter.getDatasForList(url,""+1);
         // The list's adapter is the header wrapper. That is why parseJsonData notifies
         // recycler_violence.getAdapter() and not the inner adapter.
         recycler_violence.setAdapter(mHeaderAndFooterRecyclerViewAdapter);
		//滑动监听，加载更多数据
		recycler_violence.addOnScrollListener(new RecyclerOnScrollListener(){
			@Override
			public void onLoadMore(int currentPage) {
				// The page is raised before the request is made. For example, after the first
				// scroll to the end increaseNum goes from 1 to 2 and "2" is sent.
				increaseNum=increaseNum+1;
				getDataForListPresenter.getDatasForList(url,""+increaseNum);
			}
		});
	}


	/**
	 * Opens the full-screen viewer with every URL and the tapped index, so the user can move
	 * between photos there.
	 */
	private void imageBrower(int position, String[] urls) {
        Intent intent = new Intent(mContext,MTShowBigPhotoActivity.class);
        intent.putExtra("image_urls", urls);
        intent.putExtra("image_index", position);
        mContext.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        Intent intent= null;
        switch (v.getId()){
            case R.id.violence_event_comment://去评论
                intent=new Intent(mContext,MTViolenceCommentActivity.class);
				intent.putExtra("attribute","violence");
				intent.putExtra("attribute01",violenceId);
				// The same position from the incoming intent is passed on, so the comment screen
				// can refer to this entry's place in the list.
				intent.putExtra("attribute03",position);//用于评论完成后刷新当前数据用
				startActivity(intent);
                break;
            case R.id.violence_event_like:
				clickLike();
                break;
        }
    }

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
        footView.setVisibility(View.GONE);
        mTipTxtv.setVisibility(View.VISIBLE);
        recycler_violence.setVisibility(View.GONE);
        mTeamDetailBottom.setVisibility(View.GONE);
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        footView.setVisibility(View.GONE);
        mTipTxtv.setVisibility(View.VISIBLE);
        recycler_violence.setVisibility(View.GONE);
        mTeamDetailBottom.setVisibility(View.GONE);
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String result,String codeMessage) {             //无条目数据的时候的回调
        // Only a code other than "0000" counts as a failure here. An empty answer with "0000"
        // leaves the screen as it is.
        if (!code.equals("0000")) {
            footView.setVisibility(View.GONE);
            mTipTxtv.setVisibility(View.VISIBLE);
            recycler_violence.setVisibility(View.GONE);
            mTeamDetailBottom.setVisibility(View.GONE);
            TUtil.showToast(mContext,getString(R.string.wellarel_find_noexitviolence));
        }
    }

    @Override
    public void resultDatas(int requestFlag, String code, String result) {
        switch (requestFlag){
            // Entry result: with code "0000" and a non-empty body the header is filled; with an
            // empty body the tip view is shown. Any other code does nothing here.
            case 1:
                if ("0000".equals(code)) {
                    if (!TUtil.isNull(result)) {
                        parseJsonDataForObject(result);
                    }else {
                        mTipTxtv.setVisibility(View.VISIBLE);
                        recycler_violence.setVisibility(View.GONE);
                        mTeamDetailBottom.setVisibility(View.GONE);
                    }
                }
                break;
            // Comment page result: empty bodies and codes other than "0000" are ignored, so the
            // list just stops growing.
            case 2:
                if ("0000".equals(code)) {
                    if (!TUtil.isNull(result)) {
                        parseJsonData(result);
                    }
                }
                break;
        }
    }

    private void parseJsonDataForObject(String result) {
		JSONObject jsob = null;
		try {
			JSONArray jsonArray = new JSONArray(result);
			// Only the first element of the returned array is used as the entry.
			jsob= (JSONObject) jsonArray.get(0);
			beanViolenceEvent= new Gson().fromJson(jsob.toString(), BeanViolenceEvent.class);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		//初始化头部UI
		String uriHeadImg = beanViolenceEvent.getUserHeadimg();
		if (!isDestroyed()){
			Glide.with(mContext).load(uriHeadImg).diskCacheStrategy(DiskCacheStrategy.ALL).bitmapTransform(new GlideCircleTransform(mContext)).placeholder(R.drawable.person_default_headimg).error(R.drawable.person_default_headimg).into(violenceEventAvator);
		}

		//所在地
		String provCode = beanViolenceEvent.getProvinceCode();
		String cityCode = beanViolenceEvent.getCityCode();
		String countCode = beanViolenceEvent.getCountyCode();
		// The address text is built from the three region codes of the entry.
		String cityName = City.getCityNameByCode(mContext, provCode, cityCode, countCode);
		violenceEventAddress.setText(cityName);
		//标题
		violenceEventTitle.setText(beanViolenceEvent.getTitle());
		//日期
		violenceEventDate.setText(TUtil.getStandardDateForMore(beanViolenceEvent.getPublishTime(),mContext));

		//用户名
		String  userName = beanViolenceEvent.getNickName();
		// With no nickname, the account name is shown after passing through TUtil.phoneInvisible.
		if(TUtil.isNull(userName)){
			violenceEventAuth.setText(TUtil.phoneInvisible(beanViolenceEvent.getUserName()));
		}else{
			violenceEventAuth.setText(userName);
		}
		//内容
		violenceEventContent.setText(beanViolenceEvent.getContent());

		//图片
		violenceAlbum= beanViolenceEvent.getViolenceAlbum();
		// photoUrls is built before initHeadView is called at the end, because the header's image
		// clicks and the grid read it.
		if (violenceAlbum!=null){
			photoUrls=new String[violenceAlbum.size()];
			for (int i=0;i<violenceAlbum.size();i++){
				photoUrls[i]=violenceAlbum.get(i).getImgUrl();
			}
		}
// 点赞的数量和点赞图标
		violenceEventLikeNum.setText(mContext.getString(R.string.wellarel_find_praise)+"("+String.valueOf(beanViolenceEvent.getPraiseCount())+")");
		// The liked state keeps the layout's count color; only the unliked state switches it to
		// gray, and the Handler later swaps between the two.
		if (beanViolenceEvent.isIsPraise()){
			violenceEventLikeImage.setImageResource(R.drawable.upvote_already);
		}else {
			violenceEventLikeImage.setImageResource(R.drawable.upvote_no);
			violenceEventLikeNum.setTextColor(mContext.getResources().getColor(R.color.textcolor99));
		}
		//评论数量
		item_commenttop_txtv.setText(mContext.getString(R.string.wellarel_find_comment)+"("+beanViolenceEvent.getCommentCount()+")");
		// With zero comments the view_invisible divider is made invisible but keeps its space;
		// otherwise it is shown.
		if (beanViolenceEvent.getCommentCount()==0){
			view_invisible.setVisibility(View.INVISIBLE);
		}else {
			view_invisible.setVisibility(View.VISIBLE);
		}

		//图片配置
		initHeadView();
    }
    //解析数据的方法
    private void parseJsonData(String result) {
		MyLog.e(TAG+"result=="+result);
		List<TeamCommentEntity> teamsInfoAll=new ArrayList<>();
		JSONObject jsob ;
		try {
			JSONArray jsonArrayStart = new JSONArray(result);
			int searchNum = jsonArrayStart.length();
			// An empty page adds nothing; it only notifies the inner adapter.
			if(searchNum == 0){
				if(adapter!= null){
					adapter.notifyDataSetChanged();
				}
			}else{
				for (int i = 0; i < searchNum; i++) {
					jsob = (JSONObject) jsonArrayStart.get(i);
					TeamCommentEntity teamEntity = new Gson().fromJson(jsob.toString(), TeamCommentEntity.class);
					teamsInfoAll.add(teamEntity);
				}
				// New rows are appended to totalDatas, the list the inner adapter was built with,
				// so earlier pages stay on screen.
				totalDatas.addAll(teamsInfoAll);
				recycler_violence.getAdapter().notifyDataSetChanged();

			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

    }
	//点赞相关的handeler，用于更新点赞的人数
	@SuppressLint("HandlerLeak")
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// The no-argument Handler is bound to the looper of the thread that constructs the
			// activity, the main thread, so these like-row updates run there. Both cases redraw
			// the count from beanViolenceEvent, so the counter in the bean is what ends up on
			// screen.
			switch(msg.what)
			{
				case MTViolenceDetailActivity.ilike:
					violenceEventLikeNum.setText(mContext.getString(R.string.wellarel_find_praise)+"("+beanViolenceEvent.getPraiseCount()+")");
					violenceEventLikeImage.setImageResource(R.drawable.upvote_already);
					violenceEventLikeNum.setTextColor(likeNumColors);
					break;
				case MTViolenceDetailActivity.iunlike:
					violenceEventLikeNum.setText(mContext.getString(R.string.wellarel_find_praise)+"("+beanViolenceEvent.getPraiseCount()+")");
					violenceEventLikeImage.setImageResource(R.drawable.upvote_no);
					violenceEventLikeNum.setTextColor(mContext.getResources().getColor(R.color.textcolor99));
					break;
				default: break;
			}
		}
	};
	//点赞
	private void clickLike() {
		if (beanViolenceEvent==null){
			return;
		}
		String operate="";
		// The operation follows the cached state: liked sends "minus", not liked sends "plus". It
		// is fixed now and copied to operateName for the callback.
		if (beanViolenceEvent.isIsPraise()){
			operate="minus";
		}else {
			operate="plus";
		}
		final String operateName=operate;
		//网络
		String url= String.format(API.getTeamsContestVoilencePraise(),"http://www.sports-app.example:80/api",MTMicroteamApplication.getCurrentUser().getTeamsType(),violenceId,operate);
		OkHttpClient client = new OkHttpClient();
		// Empty JSON body; the id and the operation are carried in the URL.
		RequestBody body = RequestBody.create(JSON, "");
		MyLog.e("请求URL="+url);
		Request request = new Request.Builder()
				.addHeader("content-type","application/json")
				.addHeader("Authorization",MTMicroteamApplication.getCurrentUser().getTokensid())
				.url(url)
				.post(body)
				.build();

		try {
			client.newCall(request).enqueue(new OkHttpCallback() {
				@Override
				public void onResponseFail(Response response) {
					super.onResponseFail(response);
				}

				@Override
				public void onResponse(BaseResponseData result) {
					if (result==null) {
						TUtil.showToast(mContext,getString(R.string.wellarel_find_networkhint));
					} else {
						String datas = result.getData();
						try {
							JSONArray jsonArray1 = new JSONArray(result.getResult());
							String code = jsonArray1.getJSONObject(0).getString("code");
							// Only code "0000" changes anything. Other codes and parse errors
							// leave the bean and the like row as they were.
							if (code.equals("0000")) {
								JSONArray jsonArray = new JSONArray(datas);
								JSONObject jsonObject=jsonArray.getJSONObject(0);
								// This sets the count the server returned, but the Handler message
								// sent just below redraws the label from the bean's local counter.
								violenceEventLikeNum.setText(mContext.getString(R.string.wellarel_find_praise)+"("+String.valueOf(jsonObject.getInt("praiseCount"))+")");
								//对bean的点赞数进行加减
								if (beanViolenceEvent.isIsPraise()){
									beanViolenceEvent.setPraiseCount(beanViolenceEvent.getPraiseCount()-1);
									beanViolenceEvent.setIsPraise(false);
									mHandler.sendEmptyMessage(iunlike);
								}else{
									beanViolenceEvent.setPraiseCount(beanViolenceEvent.getPraiseCount()+1);
									beanViolenceEvent.setIsPraise(true);
									mHandler.sendEmptyMessage(ilike);
								}
								// Sends the list position with an event named after the operation
								// chosen before the request, likeRefreshUp for plus and
								// likeRefreshDown for minus.
								if (operateName.equals("plus")){
									EventBus.send("likeRefreshUp",position);
								}else if (operateName.equals("minus")){
									EventBus.send("likeRefreshDown",position);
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
}
