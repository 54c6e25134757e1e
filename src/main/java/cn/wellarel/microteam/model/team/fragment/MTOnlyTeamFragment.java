/*
 * Shows the home screen of the user's chosen team, and sends the enroll, absent, device start and
 * leave team requests for its first listed game. Loading runs in two steps: getTeamInfoList asks
 * for the user's team list (flag 2), and that result picks the saved team or the first one and
 * asks for its detail (flag 1). parseTeamInfo turns the detail into the titles, head images, rank
 * icons and one of three ViewStub layouts. Every request reports back through the one DataCallBack
 * pair, resultDatas and showDataButNull, which switch on the int flag given to each presenter.
 * State is shared with the application object (teamsId, teamUserRole, teamImgroudId, deviceInfos)
 * and with the saved team choice in SharedPreferenceUtilForChoiceTeam.
 */
package cn.wellarel.microteam.model.team.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.team.activity.MTFindTeamActivity;
import cn.wellarel.microteam.model.hardware.bean.BindDeviceInfoBean;
import cn.wellarel.microteam.model.hardware.bean.BluetoothDeviceInfoBean;
import cn.wellarel.microteam.model.hardware.utils.BLEUtils;
import cn.wellarel.microteam.model.team.bean.TeamBasicInfoEntity;
import cn.wellarel.microteam.model.team.bean.TeamChoiceEntity;
import cn.wellarel.microteam.model.team.bean.TeamofMyEntity;
import cn.wellarel.microteam.model.team.footballTeam.activity.MTTeamBasicInformationActivity;
import cn.wellarel.microteam.model.team.footballTeam.activity.MTTeamCreateActivity;
import cn.wellarel.microteam.model.team.footballTeam.activity.chat.MTTeamChatActivity;
import cn.wellarel.microteam.model.team.footballTeam.activity.data.MTTeamDataInfoSnjActivity;
import cn.wellarel.microteam.model.team.footballTeam.activity.match.MTTeamMatchAlreadyEndActivity;
import cn.wellarel.microteam.model.team.footballTeam.activity.match.MTTeamMatchBeforeSignVacateActivity;
import cn.wellarel.microteam.model.team.footballTeam.activity.match.MTTeamMatchDataEntryActivity;
import cn.wellarel.microteam.model.team.footballTeam.activity.match.MTTeamMatchNotStartActivity;
import cn.wellarel.microteam.model.team.footballTeam.activity.match.MTTeamPublicMatchActivity;
import cn.wellarel.microteam.model.team.footballTeam.activity.member.MTTeamMemberPinListActivity;
import cn.wellarel.microteam.model.team.footballTeam.activity.photo.MTTeamPhotoActivity;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.DateTools;
import cn.wellarel.microteam.utils.DialogUtils;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.PopWindow.ActionItem;
import cn.wellarel.microteam.utils.PopWindow.TitlePopup;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.event.Event;
import cn.wellarel.microteam.utils.event.EventBus;
import cn.wellarel.microteam.utils.fragment.MTProgressDialogFragment;
import cn.wellarel.microteam.utils.image.imageloader.ImageLoader;
import cn.wellarel.microteam.utils.image.imageloader.ImageLoaderUtil;
import cn.wellarel.microteam.utils.mvp.presenter.DeleteSingleObjectPresenter;
import cn.wellarel.microteam.utils.mvp.presenter.GetDataForListPresenter;
import cn.wellarel.microteam.utils.mvp.presenter.GetDataForObjectPresenter;
import cn.wellarel.microteam.utils.mvp.presenter.PostObjectPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.NetWorkHelper;
import cn.wellarel.microteam.utils.sp.SharedPreferenceUtilForChoiceTeam;
import cn.wellarel.microteam.view.StateLayout;
import cn.wellarel.microteam.view.TiltTextView;
import cn.wellarel.microteam.view.glide.GlideRoundTransform;
import cn.wellarel.microteam.view.label.LabelView;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class MTOnlyTeamFragment extends MTProgressDialogFragment implements TeamChoiceFragment.ChoiceTeamListener, DataCallBack, SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = "MTOnlyTeamFragment";
    /**
     * Request flags handed to the presenters and returned to resultDatas and showDataButNull,
     * which switch on them. The literal flags 1 (team detail) and 2 (team list) and quitTeamFlag
     * 11 sit in the same switch, so a new flag must differ from all of them.
     */
    private static final int contestSignFlag = 111;
    private static final int absentGameFlag = 12;
    private static final int cancelContestSignFlag = 13;
    private static final int cancelAbsentGameFlag = 14;
    private static final int getUserBindDeviceFlag = 20;
    /**
     * Views bound by ButterKnife in onCreateView. ButterKnife.unbind in onDestroyView sets them
     * back to null, and the callbacks test mStateView for null to detect a destroyed view.
     */
    @Bind(R.id.imgv_back_big)
    ImageView imgv_back_big;
    @Bind(R.id.title_only_name)
    TextView mTitleOnlyName;
    @Bind(R.id.imgv_title_only_name)
    ImageView mImgvTitleOnlyName;
    @Bind(R.id.imgv_only_team)
    ImageView mImgvOnlyTeam;
    @Bind(R.id.title_only_only)
    Button mTitleOnlyOnly;
    @Bind(R.id.title_only_share)
    LinearLayout mTitleOnlyShare;
    @Bind(R.id.rl_onlyteam_laytop)
    RelativeLayout mRlOnlyteamLaytop;
    @Bind(R.id.rl_title_right)
    RelativeLayout rl_title_right;
    @Bind(R.id.rl_team_head_top)
    RelativeLayout rl_team_head_top;
    @Bind(R.id.imgv_team_headportrait)
    ImageView mImgvTeamHeadportrait;
    @Bind(R.id.txtv_team_name)
    TextView mTxtvTeamName;
    @Bind(R.id.team_fans_num)
    TextView mTeamFansNum;
    @Bind(R.id.team_level_1)
    ImageView mTeamLevel1;
    @Bind(R.id.team_level_2)
    ImageView mTeamLevel2;
    @Bind(R.id.team_level_3)
    ImageView mTeamLevel3;
    @Bind(R.id.team_level_4)
    ImageView mTeamLevel4;
    @Bind(R.id.team_level_5)
    ImageView mTeamLevel5;
    @Bind(R.id.team_level)
    RelativeLayout mTeamLevel;
    /**
     * Three stubs: no team, a team without a game, and a team with a game. A ViewStub can be
     * inflated only once, so each is inflated on first use and later switches only toggle the
     * visibility of the kept root.
     */
    @Bind(R.id.viewstub_not_team)
    ViewStub mViewstubNotTeam;
    @Bind(R.id.viewstub_team_notmatch)
    ViewStub mViewstubTeamNotmatch;
    @Bind(R.id.viewstub_team_match)
    ViewStub mViewstubTeamMatch;
    @Bind(R.id.scrollView)
    ScrollView mScrollView;
    @Bind(R.id.stateView)
    StateLayout mStateView;
    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Each stays null until its stub is inflated, and every null check placed before inflate()
     * relies on that.
     */
    private View mViewstubNotTeamLayout;
    private View mViewstubTeamNotmatchLayout;
    private View mViewstubTeamMatchLayout;
    private String teamHeadimgNeturl;
    /**
     * Detail of the team now shown, set by parseTeamInfo. The game actions all read element 0 of
     * its game list, so they need a parsed detail with at least one game.
     */
    private TeamBasicInfoEntity teamEntity;
    private String teamName;

    /**
     * Whether the user is enrolled in, or absent from, the shown game. The apply and absent
     * buttons read them to choose between the POST and the DELETE request, and parseTeamInfo and
     * the request results keep them in step with the button labels.
     */
    private boolean isSign = false;
    private boolean isAbsent = false;

    /**
     * Bus listener registered in initEvent and removed in onDestroyView.
     */
    private Event mEvent;
    /**
     * Ids returned by an enroll or absent POST in this fragment since the team detail was last
     * parsed, which resets them. A value of 0 means none recorded, and the delete methods then fall
     * back to the ids carried in the team detail.
     */
    private long teamGameEnrollId;
    private long teamGameAbsentId;
    /**
     * Holders for the inflated stubs; each is null until its stub is first inflated.
     */
    private ViewTeamNotMatch mViewTeamNotMatch;
    private ViewTeamMatch mViewTeamMatch;
    private ViewNotTeam mViewNotTeam;
    /**
     * Host activity, taken in onCreateView and taken again by the start device click.
     */
    private Context mContext;

    /**
     * Teams from the last list request. getTeamInfoList empties it before each request, so
     * refreshes don't pile up entries. Index 0 is the fallback team when no choice is saved.
     */
    private List<TeamofMyEntity> totalListData;
    /**
     * True until onRefreshFragment has sent its first load while online.
     */
    private boolean isLoading = true;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_only_team, null);
        ButterKnife.bind(this, view);
        mContext= getActivity();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The order matters only in that initViews needs the views bound in onCreateView. None of
        // the three starts a request; the first load waits for onRefreshFragment.
        initViews();
        initData();
        initEvent();
    }

    @Override
    public void onStop() {
        super.onStop();
        MyLog.e("MTOnlyTeamFragmentonstop");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Unregisters the bus listener so TEAMHOMEREFRESH no longer reloads a fragment whose views
        // are unbound. mEvent is created in onActivityCreated, so this relies on that method
        // having run for the current view.
        mEvent.remove();
    }


    /**
     * Starts the first load only. isLoading turns false only after a request is sent, so a call
     * made while offline shows the empty state and leaves the next call free to try again. Later
     * reloads come from the swipe refresh, the retry action and the TEAMHOMEREFRESH event.
     */
    public void onRefreshFragment() {
        MyLog.e("MTOnlyTeamFragment==============================onRefreshFragment");
        if (isLoading == true) {//只在第一次切换时加载
            //刷新界面
            if (NetWorkHelper.isNetworkAvailable(mContext)) {
                showLoadingProgressDialog();
                getTeamInfoList();
                //加载
                isLoading = false;
            } else {
                TUtil.showToast(mContext, getString(R.string.wellarel_team_networkhint));
                mStateView.showEmptyView(getString(R.string.wellarel_team_nodata));
            }
        }

    }

    /**
     * 异常情况点击重新加载
     */
    private void setErrorClick() {
        // Every error path shows the error view and installs this retry, which repeats the whole
        // list-then-detail load whatever request failed.
        mStateView.setErrorAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingProgressDialog();
                getTeamInfoList();
            }
        });
    }

    /**
     * The title arrow, the small team image and the menu area stay hidden until a list or detail
     * result shows a team.
     */
    private void initViews() {
        //初始化控件状态
        mImgvTitleOnlyName.setVisibility(View.INVISIBLE);
        mImgvOnlyTeam.setVisibility(View.GONE);
        rl_title_right.setVisibility(View.INVISIBLE);
        //刷新
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);

        // Swipe refresh is enabled only while the scroll view sits at its top. A downward drag in
        // scrolled content then scrolls back instead of starting a refresh.
        mScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                mSwipeRefreshLayout.setEnabled(mScrollView.getScrollY() == 0);
            }
        });
    }

    private void initData() {
        totalListData = new ArrayList<>();
    }

    /**
     * Reloads from the start: the list result selects a team and asks for its detail, so one call
     * redraws the whole screen. The list is emptied here, before the request, because the list
     * result appends to it. The bound device request is sent alongside.
     */
    public void getTeamInfoList() {
        totalListData.clear();
        // The current user's team type goes into the list URL, as it does into the detail URL in
        // getTeamResourceTask.
        String choiceType = MTMicroteamApplication.getCurrentUser().getTeamsType();
        GetDataForListPresenter getDataForListPresenter = new GetDataForListPresenter(2, MTOnlyTeamFragment.this);
        String url = String.format(API.myTeamList(), "http://api.sportsclub.example:80/api", choiceType);
        getDataForListPresenter.getDatasForList(url, "1");

        //获取硬件信息
        getUserBindSensor();
    }

    /**
     * Requests the user's bound hardware under getUserBindDeviceFlag. The result fills or clears
     * the application's deviceInfos map, which the start device button hands to BLEUtils. When
     * offline it only shows a toast, and the map keeps its previous content.
     */
    public void getUserBindSensor() {
        if (!NetWorkHelper.isNetworkAvailable(mContext)) {
            TUtil.showToast(mContext, getString(R.string.wellarel_person_text_check_network));
        } else {
            String url1 = String.format(API.getHardwareStatus(), "http://api.sportsclub.example:80/api");
            GetDataForObjectPresenter getDataForObjectPresenter = new GetDataForObjectPresenter(getUserBindDeviceFlag, this);
            getDataForObjectPresenter.getDatasForObject(url1);
        }
    }

    /**
     * Requests one team's detail under flag 1; the result goes to parseTeamInfo, which dismisses
     * the progress dialog. When called from the list result, the dialog shown for the list request
     * is still up and stays up until this detail arrives.
     */
    public void getTeamResourceTask(long teamsId){
        String url = String.format(API.getTeamResource(), "http://api.sportsclub.example:80/api",MTMicroteamApplication.getCurrentUser().getTeamsType(),teamsId);
        GetDataForObjectPresenter getDataForObjectPresenter = new GetDataForObjectPresenter(1, this);
        getDataForObjectPresenter.getDatasForObject(url);
    }

    private void initEvent() {
        // TEAMHOMEREFRESH reloads the list and the detail. TEAMHOMEGAMEABSENDID stores an absent
        // id sent on the bus, which delete_absentGame then prefers over the id in the team detail.
        mEvent = new Event() {
            @Override
            public void onEvent(Object object, String flag) {
                if (flag.equals("TEAMHOMEREFRESH")) {
                    getTeamInfoList();
                }
                if (flag.equals("TEAMHOMEGAMEABSENDID")) {
                    // The cast unboxes the payload, so it must be an Integer; any other type
                    // throws ClassCastException.
                    teamGameAbsentId = (int) object;
                }
            }
        };
        EventBus.addEvent(mEvent);
    }


    /**
     * The head image and the title team image open the team info screen only once a detail has
     * been parsed. The right title area opens the menu for the user's role, and the title name
     * opens the team chooser.
     */
    @OnClick({R.id.imgv_team_headportrait,R.id.imgv_only_team, R.id.rl_title_right, R.id.rl_title_only_name})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.imgv_team_headportrait:  //圆形图片
            case R.id.imgv_only_team:
                if (teamEntity != null) {
                    ActivityUtil.jumpActivity(MTTeamBasicInformationActivity.class, mContext);
                }
                break;
            case R.id.rl_title_right:
                //创建球队 发布比赛 找球队
                if (titlePopup != null){
                    // titlePopup is built by parseTeamInfo whenever the detail carries a role, so
                    // this branch reuses the menu for the team shown.
                    titlePopup.show(rl_title_right);}else {
                    // No role came with the team detail, so no menu was built: the one without
                    // the leave team item is shown.
                    initPopWindowManger();
                    titlePopup.show(rl_title_right);
                }

                break;
            case R.id.rl_title_only_name:
                //切换球队
                //没有球队不给切换
                if (totalListData != null && totalListData.size() != 0) {
                    // The chooser gets the full team list and the team shown, and reports the pick
                    // through onChoiceTeamListener. It is added by tag only, with no container
                    // view.
                    TeamChoiceFragment teamChoiceFragment = TeamChoiceFragment.newInstance(totalListData, teamEntity);
                    teamChoiceFragment.setchoiceTeamListener(this);
                    getFragmentManager().beginTransaction().add(teamChoiceFragment, "TeamChoiceFragment").commit();
                }

                break;
        }
    }

    /**
     * post报名
     */
    private void postContestSign() {
        // Enrolls in the first game of the shown detail, with the application's teamsId and
        // teamUserRole, both written by parseTeamInfo. It sends no body. The result arrives under
        // contestSignFlag, and a success stores the new enroll id for a later cancel.
        showLoadingProgressDialog();
        String url = String.format(API.enrollGame(),"http://api.sportsclub.example:80/api", "footballTeams",
                teamEntity.getTeamGameList().get(0).getTeamGameId(), MTMicroteamApplication.getInstance().teamsId, MTMicroteamApplication.getInstance().teamUserRole);
        PostObjectPresenter postObjectPresenter = new PostObjectPresenter(contestSignFlag, MTOnlyTeamFragment.this);
        postObjectPresenter.postDatasNoBody(url);
    }

    /**
     * delete报名
     */
    private void deleteContestSign() {
        showLoadingProgressDialog();
        String url;
        // Prefers the enroll id from a sign-up made in this fragment since the team detail was
        // last parsed over the id in that detail.
        if (teamGameEnrollId != 0) {
            url = String.format(API.cancelGameEnroll(),"http://api.sportsclub.example:80/api", "footballTeams", (teamGameEnrollId));
        } else {
            url = String.format(API.cancelGameEnroll(),"http://api.sportsclub.example:80/api", "footballTeams", (teamEntity.getTeamGameList().get(0).getTeamGameEnrollId()));
        }
        // resultDatas has no case for this flag; showDataButNull treats code 0000 as a successful
        // cancel.
        DeleteSingleObjectPresenter deleteSingleObjectPresenter = new DeleteSingleObjectPresenter(cancelContestSignFlag, MTOnlyTeamFragment.this);
        deleteSingleObjectPresenter.deleteSingleDatas(url);
    }

    /**
     * post请假
     */
    private void post_absentGame() {
        // Sends an absence for the first game, built like postContestSign but with a body whose
        // two fields are fixed values. The result arrives under absentGameFlag, and a success
        // stores the new absent id.
        showLoadingProgressDialog();
        String url = String.format(API.absentGame(),"http://api.sportsclub.example:80/api", "footballTeams",
                teamEntity.getTeamGameList().get(0).getTeamGameId(), MTMicroteamApplication.getInstance().teamsId, MTMicroteamApplication.getInstance().teamUserRole);
        PostObjectPresenter postObjectPresenter = new PostObjectPresenter(absentGameFlag, MTOnlyTeamFragment.this);
        Map<String, Object> map = new HashMap<>();
        map.put("absentReason", "absent");
        map.put("absentDuration", "1000");
        postObjectPresenter.postDatas(url, map);
    }

    /**
     * delete请假
     */
    private void delete_absentGame() {
        showLoadingProgressDialog();
        String url;
        // teamGameAbsentId is set either by the absent POST result or by the TEAMHOMEGAMEABSENDID
        // event. If neither has run since the team detail was last parsed, it falls back to the id
        // in that detail.
        if (teamGameAbsentId != 0) {
            url = String.format(API.cancelGameAbsent(),"http://api.sportsclub.example:80/api", "footballTeams", (teamGameAbsentId));
        } else {
            url = String.format(API.cancelGameAbsent(),"http://api.sportsclub.example:80/api", "footballTeams", (teamEntity.getTeamGameList().get(0).getTeamGameAbsentId()));
        }
        // As with the enroll cancel, only showDataButNull handles this flag, and it treats code
        // 0000 as success.
        DeleteSingleObjectPresenter deleteSingleObjectPresenter = new DeleteSingleObjectPresenter(cancelAbsentGameFlag, MTOnlyTeamFragment.this);
        deleteSingleObjectPresenter.deleteSingleDatas(url);
    }

    //监听pop item的点击事件
    private TitlePopup.OnItemOnClickListener onitemClickManager = new TitlePopup.OnItemOnClickListener() {
        @Override
        public void onItemClick(ActionItem item, int position) {
            // Positions follow the order of the addAction calls in initPopWindowManger: create
            // team, publish match, find team. Reordering those calls means reordering these cases.
            switch (position) {
                case 0:// 创建足球队
                    // jumpActivity puts "footballs" under the key keycreateteam for the create
                    // screen.
                    jumpActivity(MTTeamCreateActivity.class, "footballs");
                    break;
                case 1:// 发布比赛
                    ActivityUtil.jumpActivityForObject(MTTeamPublicMatchActivity.class, mContext, "");
                    break;
                case 2:// 找球队
                    startActivity(new Intent(getActivity(), MTFindTeamActivity.class));
                    break;
            }
        }
    };

    /**
     * Listener for the menu built by initPopWindowOther. Positions 0 to 2 match the owner menu,
     * and 3 is the leave team item, added last.
     */
    private TitlePopup.OnItemOnClickListener onitemClickOther = new TitlePopup.OnItemOnClickListener() {
        @Override
        public void onItemClick(ActionItem item, int position) {
            switch (position) {
                case 0:// 创建足球队
                    jumpActivity(MTTeamCreateActivity.class, "footballs");
                    break;
                case 1:// 发布比赛
                    ActivityUtil.jumpActivityForObject(MTTeamPublicMatchActivity.class, mContext, "");
                    break;
                case 2:// 找球队
                    startActivity(new Intent(getActivity(), MTFindTeamActivity.class));
                    break;
                case 3:// 退出球队
                    // The team is left only after the user confirms; both buttons dismiss the
                    // dialog first.
                    DialogUtils.showHintDialog(mContext, getString(R.string.wellarel_team_confirmexitthisteam), new DialogUtils.OnDialogListener() {
                        @Override
                        public void onDialogPositiveListener(View v, DialogInterface dialog) {
                            dialog.dismiss();
                            postExitTeamTask();
                        }

                        @Override
                        public void onDialogNegativeListener(View v, DialogInterface dialog) {

                            dialog.dismiss();
                        }
                    });
                    break;
            }


        }
    };
    /**
     * Menu for the right title area, rebuilt by parseTeamInfo for each detail with a role, so it
     * follows the role held in the team shown.
     */
    private TitlePopup titlePopup;

    /**
     * Applies a pick from the chooser. The titles change at once, the pick is saved for the
     * current user, and the application's teamImgroudId and teamsId change; the detail request
     * then redraws the rest. The next list result reads this saved choice and selects the same
     * team again.
     */
    @Override
    public void onChoiceTeamListener(int position, TeamofMyEntity teamofMyEntity) {
        mTitleOnlyName.setText(teamofMyEntity.getTeamName());
        mTxtvTeamName.setText(teamofMyEntity.getTeamName());
        long teamsid = teamofMyEntity.getTeamsid();
        String imGroupid = teamofMyEntity.getImGroupid();
        //保存选中的球队id
        TeamChoiceEntity teamChoiceEntity = new TeamChoiceEntity();
        teamChoiceEntity.setTeamsId(teamsid);
        teamChoiceEntity.setImGroupId(imGroupid);
        teamChoiceEntity.setTeamName(teamofMyEntity.getTeamName());
        MTMicroteamApplication.getInstance().teamImgroudId = imGroupid;
        SharedPreferenceUtilForChoiceTeam.setTeamChoice(teamChoiceEntity, MTMicroteamApplication.getCurrentUser().getUsername());

        MTMicroteamApplication.getInstance().teamsId = teamsid;
        showLoadingProgressDialog();
        //获取详细信息
        getTeamResourceTask(teamsid);
    }

    /**
     * Left empty, as is hideLoading: the progress dialog is shown and dismissed directly by the
     * request methods and the result handlers.
     */
    @Override
    public void showLoading(int requestFlag) {

    }

    @Override
    public void hideLoading(int requestFlag) {

    }

    /**
     * Network failure for any flag. A null mStateView means the view was destroyed, so nothing is
     * shown. Otherwise the menu area hides and the error view offers a retry of the full load,
     * even when the failed request was an enroll, absent or device call.
     */
    @Override
    public void showError(int requestFlag, VolleyError volleyError) {
        if (mStateView == null) return;
        dismissProgressDialog();
        TUtil.showToast(mContext, getString(R.string.wellarel_team_networkhint));
        rl_title_right.setVisibility(View.INVISIBLE);
        mStateView.showErrorView();
        setErrorClick();
    }

    /**
     * Same handling as the VolleyError overload, for an IOException.
     */
    @Override
    public void showError(int requestFlag, IOException e) {
        if (mStateView == null) return;
        dismissProgressDialog();
        TUtil.showToast(mContext, getString(R.string.wellarel_team_networkhint));
        rl_title_right.setVisibility(View.INVISIBLE);
        mStateView.showErrorView();
        setErrorClick();
    }

    /**
     * Handles responses with no usable data or with a code other than success; the code picks what
     * each flag shows.
     */
    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        // For the list and detail flags a null mStateView means the view was destroyed, so the
        // result is dropped. Results for the other flags still run.
        if (mStateView == null && (requestFlag == 1 || requestFlag == 2)) return;
        if (mStateView != null) mStateView.showContentView();
        switch (requestFlag) {
            case 1:
                dismissProgressDialog();
                // Loads a bundled image, given by a numeric resource path, into the title team
                // image.
                Glide.with(MTOnlyTeamFragment.this).load("android.resource://cn.wellarel.microteam/drawable/2130837658").into(mImgvOnlyTeam);
                // For the detail flag with code 2055, known teams lead to a fallback: the first
                // listed team's detail is requested and saved as the choice, so the next list load
                // selects it too. With no known teams the no-team stub is shown. Any other code
                // shows the error view with a retry.
                if ("2055".equals(code)) {
                    if (totalListData.size() != 0) {
                        getTeamResourceTask(totalListData.get(0).getTeamsid());
                        //保存选中的球队id
                        TeamChoiceEntity teamChoiceEntity = new TeamChoiceEntity();
                        teamChoiceEntity.setTeamsId(totalListData.get(0).getTeamsid());
                        teamChoiceEntity.setImGroupId(totalListData.get(0).getImGroupid());
                        teamChoiceEntity.setTeamName(totalListData.get(0).getTeamName());
                        SharedPreferenceUtilForChoiceTeam.setTeamChoice(teamChoiceEntity, MTMicroteamApplication.getCurrentUser().getUsername());
                    } else {
                    if (mViewstubNotTeamLayout == null) {
                        if (mViewstubNotTeam != null) {
                            mViewstubNotTeamLayout = mViewstubNotTeam.inflate();
                            mViewNotTeam = new ViewNotTeam(mViewstubNotTeamLayout);
                        }
                    } else {
                        mViewstubNotTeamLayout.setVisibility(View.VISIBLE);
                    }
                }

                } else {
                    TUtil.showToast(mContext, getString(R.string.wellarel_team_networkhint));
                    mStateView.showErrorView();
                    setErrorClick();
                }
                break;
            case 2:
                // Code 0000 with an empty body means the user has no team. The no-team stub is
                // shown, the other two stubs and the team header are hidden, the title says no
                // team, and the menu area is hidden.
                if ("0000".equals(code)) {
                    dismissProgressDialog();
                    if (TUtil.isNull(datas)) {
                        if (mViewstubNotTeamLayout == null) {
                            if (mViewstubNotTeam != null) {
                                mViewstubNotTeamLayout = mViewstubNotTeam.inflate();
                                mViewNotTeam = new ViewNotTeam(mViewstubNotTeamLayout);
                            }
                        } else {
                            mViewstubNotTeamLayout.setVisibility(View.VISIBLE);
                        }
                        if (mViewstubTeamNotmatchLayout != null) {
                            mViewstubTeamNotmatchLayout.setVisibility(View.GONE);
                        }
                        if (mViewstubTeamMatchLayout != null) {
                            mViewstubTeamMatchLayout.setVisibility(View.GONE);
                        }
                        rl_team_head_top.setVisibility(View.GONE);
                        mTitleOnlyName.setText(R.string.wellarel_team_noteam);
                        mImgvTitleOnlyName.setVisibility(View.INVISIBLE);
                        mImgvOnlyTeam.setVisibility(View.GONE);
                        rl_title_right.setVisibility(View.INVISIBLE);
                    } else {
                        // Code 0000 with a body only shows the title controls; no stub changes.
                        mImgvTitleOnlyName.setVisibility(View.VISIBLE);
                        mImgvOnlyTeam.setVisibility(View.GONE);
                        rl_title_right.setVisibility(View.VISIBLE);
                    }
                } else {
                    TUtil.showToast(mContext, getResources().getString(R.string.wellarel_team_networkhint));
                    mStateView.showErrorView();
                    setErrorClick();
                }

                break;

            // Enroll refused: codes 2157 and 2172 each get their own toast, and the 2172 text is
            // filled with the server's codeMessage. Other codes only close the dialog.
            case contestSignFlag://比赛报名
                dismissProgressDialog();
                if ("2157".equals(code)) {
                    TUtil.showToast(mContext, getString(R.string.wellarel_team_matchnotsign));
                } else if ("2172".equals(code)) {
                    TUtil.showToast(mContext, String.format(getString(R.string.wellarel_team_match_same_apply), codeMessage));
                }
                break;

            case absentGameFlag://请假
                dismissProgressDialog();
                if ("2180".equals(code)) {
                    TUtil.showToast(mContext, getString(R.string.wellarel_team_matchnotabsent));
                }
                break;
            // A successful cancel turns the button back to apply, the label to not applied and
            // isSign to false. The absent button, which an enroll disables, is enabled again.
            case cancelContestSignFlag:
                dismissProgressDialog();
                if ("0000".equals(code)) {
                    TUtil.showToast(mContext, getString(R.string.wellarel_team_matchcancelapply));
                    mViewTeamMatch.mBtnApplyMatch.setText(R.string.wellarel_team_match_apply);

                    mViewTeamMatch.team_label.setText(getString(R.string.wellarel_team_noapply));
                    isSign = false;
                    mViewTeamMatch.mBtnAbsentGame.setTextColor(getResources().getColor(R.color.backgroundff));
                    mViewTeamMatch.mBtnAbsentGame.setEnabled(true);
                } else {
                    TUtil.showToast(mContext, getString(R.string.wellarel_team_matchcancelapply_error));
                }
                break;
            // A successful absence cancel mirrors the enroll cancel: isAbsent goes false, and the
            // apply button, which an absence blocks, gets full alpha and is enabled.
            case cancelAbsentGameFlag:
                dismissProgressDialog();
                if ("0000".equals(code)) {
                    TUtil.showToast(mContext, getString(R.string.wellarel_team_matchcancelabsent_success));
                    mViewTeamMatch.mBtnAbsentGame.setText(R.string.wellarel_team_match_absent);
                    mViewTeamMatch.team_label.setText(getString(R.string.wellarel_team_noapply));
                    isAbsent = false;
                    mViewTeamMatch.mBtnApplyMatch.setAlpha(1f);
                    mViewTeamMatch.mBtnApplyMatch.setTextColor(getResources().getColor(R.color.backgroundff));
                    mViewTeamMatch.mBtnApplyMatch.setEnabled(true);
                } else {
                    TUtil.showToast(mContext, getString(R.string.wellarel_team_matchcancelabsent_error));
                }
                break;
            // A successful leave sets noThisTeam to 1, and it stays 1 until the delayed toast sets
            // it to 2 three seconds later.
            case quitTeamFlag:
                dismissProgressDialog();
                if ("0000".equals(code)) {
                    MTMicroteamApplication.getInstance().noThisTeam = 1;
                    //退出群聊
                    TeamChoiceEntity teamChoiceEntity = SharedPreferenceUtilForChoiceTeam.getTeamChoice();
                    String imgroupid = teamChoiceEntity.getImGroupId();
                    // The refresh events and the chat deletion run only when a group id was saved.
                    if (!TUtil.isNull(imgroupid)){
                        EventBus.send("TEAMHOMEREFRESH");
                        EventBus.send("MESSAGEREFRESH");
                        EMClient.getInstance().chatManager().deleteConversation(imgroupid, true);
                    }
                    // The saved id becomes 0 and the group id empty. The next list result then
                    // finds no saved choice and selects the first listed team.
                    teamChoiceEntity.setTeamsId(0);
                    teamChoiceEntity.setImGroupId("");
                    SharedPreferenceUtilForChoiceTeam.setTeamChoice(teamChoiceEntity, MTMicroteamApplication.getCurrentUser().getUsername());
                    //延时提示
                    Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            TUtil.showToast(mContext, mContext.getString(R.string.wellarel_team_exitteam_success));
                            MTMicroteamApplication.getInstance().noThisTeam = 2;

                        }
                    });
                } else {
                    // Code 2647 gets its own toast; every other failure gets the general leave
                    // error.
                    if ("2647".equals(code)) {
                        TUtil.showToast(mContext, getString(R.string.wellarel_team_createnotexit));
                    } else {
                        TUtil.showToast(mContext, getString(R.string.wellarel_team_exitteam_error));
                    }
                }
                break;
            // No device data: the application's device map is emptied, so a later start device
            // click passes BLEUtils an empty map.
            case getUserBindDeviceFlag:
                MTMicroteamApplication.getInstance().deviceInfos.clear();
                break;
        }

    }

    /**
     * Handles responses with data, switching on the flag like showDataButNull. Each case treats
     * code 0000 as success, except the device flag, whose body is parsed with no code check.
     */
    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        // The same destroyed-view guard as in showDataButNull: only the list and detail results
        // are dropped.
        if (mStateView == null && (requestFlag == 1 || requestFlag == 2)) return;
        switch (requestFlag) {
            case 1:
                // A detail body first shows the with-game stub and hides the other two;
                // parseTeamInfo may then swap in the no-game stub. The stub is inflated before
                // parseTeamInfo runs because the game branch there uses mViewTeamMatch with no
                // null check.
                if ("0000".equals(code)) {//获取球队
                    if (!TUtil.isNull(datas)) {
                        mImgvTitleOnlyName.setVisibility(View.VISIBLE);
                        mImgvOnlyTeam.setVisibility(View.GONE);
                        rl_title_right.setVisibility(View.VISIBLE);
                        if (mViewstubTeamMatchLayout == null) {
                            if (mViewstubTeamMatch != null) {
                                mViewstubTeamMatchLayout = mViewstubTeamMatch.inflate();
                                mViewTeamMatch = new ViewTeamMatch(mViewstubTeamMatchLayout);
                            }
                        } else {
                            mViewstubTeamMatchLayout.setVisibility(View.VISIBLE);
                        }
                        if (mViewstubTeamNotmatchLayout != null) {
                            mViewstubTeamNotmatchLayout.setVisibility(View.GONE);
                        }
                        if (mViewstubNotTeamLayout != null) {
                            mViewstubNotTeamLayout.setVisibility(View.GONE);
                        }
                        // getActivity() is null once the fragment is detached, and parseTeamInfo
                        // needs the context for images and resources.
                        if (getActivity() != null && !TUtil.isNull(datas)) {
                            mStateView.showContentView();
                            parseTeamInfo(datas);
                        }
                    } else {
                        // Code 0000 with an empty body: the title says no team and the header,
                        // arrow and menu area are hidden.
                        mTitleOnlyName.setText(R.string.wellarel_team_noteam);
                        rl_team_head_top.setVisibility(View.GONE);
                        mImgvTitleOnlyName.setVisibility(View.INVISIBLE);
                        mImgvOnlyTeam.setVisibility(View.GONE);
                        rl_title_right.setVisibility(View.INVISIBLE);
                    }
                }else if ("2055".equals(code)){//球队不存在
                    // The detail request hit code 2055: a toast, and the with-game stub is
                    // inflated or shown. No detail is parsed, so teamEntity keeps the previous
                    // team.
                    TUtil.showToast(mContext,getString(R.string.wellarel_team_notexist));
                    if (mViewstubTeamMatchLayout == null) {
                        if (mViewstubTeamMatch != null) {
                            mViewstubTeamMatchLayout = mViewstubTeamMatch.inflate();
                            mViewTeamMatch = new ViewTeamMatch(mViewstubTeamMatchLayout);
                        }
                    } else {
                        mViewstubTeamMatchLayout.setVisibility(View.VISIBLE);
                    }
                }else {
                    // Any other code shows the error view with a retry of the full load.
                    TUtil.showToast(mContext, getString(R.string.wellarel_team_networkhint));
                    mStateView.showErrorView();
                    setErrorClick();
                }
                break;
            case 2:
                if ("0000".equals(code)) {
                    if (!TUtil.isNull(datas)) {
                        // Each array element becomes a TeamofMyEntity through Gson, and the whole
                        // batch is appended to totalListData only after every element converts.
                        List<TeamofMyEntity> teamsInfoAll = new ArrayList<>();
                        try {
                            JSONArray jsonArray = new JSONArray(datas);
                            int searchNum = jsonArray.length();
                            // An empty array stops here, and no detail request is sent.
                            if (searchNum == 0) {
                                break;
                            }
                            //转为实体类对象
                            for (int i = 0; i < searchNum; i++) {
                                JSONObject jsob = (JSONObject) jsonArray.get(i);
                                TeamofMyEntity teamEntity = new Gson().fromJson(jsob.toString(), TeamofMyEntity.class);
                                teamsInfoAll.add(teamEntity);

                            }
                            totalListData.addAll(teamsInfoAll);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        //获取之前保存的选中teamid=============
                        TeamChoiceEntity choiceEntity = SharedPreferenceUtilForChoiceTeam.getTeamChoice();
                        // A saved team id other than 0 is used as is; it is not checked against
                        // the new list. With none saved, the first listed team is requested and
                        // saved, and its group id becomes the application's teamImgroudId.
                        if (choiceEntity != null && choiceEntity.getTeamsId() != 0) {
                            getTeamResourceTask(choiceEntity.getTeamsId());
                        } else {
                            getTeamResourceTask(totalListData.get(0).getTeamsid());
                            //保存选中的球队id
                            TeamChoiceEntity teamChoiceEntity = new TeamChoiceEntity();
                            teamChoiceEntity.setTeamsId(totalListData.get(0).getTeamsid());
                            teamChoiceEntity.setImGroupId(totalListData.get(0).getImGroupid());
                            teamChoiceEntity.setTeamName(totalListData.get(0).getTeamName());
                            MTMicroteamApplication.getInstance().teamImgroudId = totalListData.get(0).getImGroupid();
                            SharedPreferenceUtilForChoiceTeam.setTeamChoice(teamChoiceEntity, MTMicroteamApplication.getCurrentUser().getUsername());
                        }
                    }
                } else {
                    TUtil.showToast(mContext, getString(R.string.wellarel_team_networkhint));
                    mStateView.showErrorView();
                    setErrorClick();
                }
                break;
            // Enroll success: the apply button becomes the cancel button, isSign goes true, the
            // absent button is greyed and disabled, and the start device button is enabled for the
            // game.
            case contestSignFlag:
                dismissProgressDialog();
                if ("0000".equals(code)) {
                    TUtil.showToast(mContext, getString(R.string.wellarel_team_match_apply_success));
                    mViewTeamMatch.mBtnApplyMatch.setText(getString(R.string.wellarel_team_match_apply_cancel));
                    mViewTeamMatch.team_label.setText(getString(R.string.wellarel_team_alreadyapply));
                    isSign = true;
                    try {
                        // The new enroll id is read from the first element of the body array. If
                        // parsing fails the id stays 0, and a cancel falls back to the id in the
                        // detail.
                        JSONArray jsonArrayTime = new JSONArray(datas);
                        teamGameEnrollId = ((JSONObject) jsonArrayTime.get(0)).getInt("teamGameEnrollId");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    mViewTeamMatch.mRlRecentymatchaandcTip.setVisibility(View.GONE);
                    mViewTeamMatch.mRlStartdeviceTip.setVisibility(View.VISIBLE);
                    mViewTeamMatch.mBtnAbsentGame.setTextColor(getResources().getColor(R.color.textcolor66));
                    mViewTeamMatch.mBtnAbsentGame.setEnabled(false);
                    mViewTeamMatch.mBtnStartdevice.setAlpha(1f);
                    mViewTeamMatch.mBtnStartdevice.setEnabled(true);
                    mViewTeamMatch.mBtnStartdevice.setText(R.string.wellarel_team_startdevice);
                } else {
                    TUtil.showToast(mContext, getString(R.string.wellarel_team_matchapply_error));
                }
                break;
            // Absence success: the absent button becomes the cancel button and isAbsent goes true.
            case absentGameFlag:
                dismissProgressDialog();
                if ("0000".equals(code)) {
                    TUtil.showToast(mContext, getString(R.string.wellarel_team_match_absent_success));
                    mViewTeamMatch.mBtnAbsentGame.setText(getString(R.string.wellarel_team_match_absent_cancel));
                    mViewTeamMatch.team_label.setText(getString(R.string.wellarel_team_alreadyabsent));
                    isAbsent = true;
                    try {
                        JSONArray jsonArrayTime = new JSONArray(datas);
                        // As with the enroll id, a parse failure leaves 0, and a cancel falls back
                        // to the id in the detail.
                        teamGameAbsentId = ((JSONObject) jsonArrayTime.get(0)).getInt("teamGameAbsentId");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // While absent, enrolling is blocked: the apply button is half transparent and
                    // disabled until the absence is cancelled.
                    mViewTeamMatch.mBtnApplyMatch.setAlpha(0.5f);
                    mViewTeamMatch.mBtnApplyMatch.setEnabled(false);
                } else {
                    TUtil.showToast(mContext, getString(R.string.wellarel_team_matchabent_error));
                }
                break;
            // Device results skip the dialog handling; this request never showed one.
            case getUserBindDeviceFlag:
                resolveGetBindDeviceInfo(datas);
                break;
        }
    }

    /**
     * 解析用户绑定的硬件信息
     */
    private void resolveGetBindDeviceInfo(String datas) {
        // Rebuilds the application's deviceInfos map from the bound hardware array. The map is
        // cleared only after the body parses as an array, so a body that isn't a JSON array leaves
        // the old entries.
        try {
            JSONArray jsonArray = new JSONArray(datas);
            MTMicroteamApplication.getInstance().deviceInfos.clear();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if (jsonObject != null) {
                    BindDeviceInfoBean deviceInfoTemp = new Gson().fromJson(jsonObject.toString(), BindDeviceInfoBean.class);
                    String identification = deviceInfoTemp.getIdentification();
                    long userHardwareId = deviceInfoTemp.getUserHardwareId();
                    // Each device becomes a BluetoothDeviceInfoBean keyed by foot: hardware type 1
                    // gives leftFoot and 2 gives rightFoot. Two devices of the same type share a
                    // key, so the later one replaces the earlier. Any other type leaves the foot
                    // key as the bean holds it.
                    BluetoothDeviceInfoBean bluetoothDeviceInfo = new BluetoothDeviceInfoBean();
                    bluetoothDeviceInfo.setTokensid(MTMicroteamApplication.getCurrentUser().getTokensid());
                    bluetoothDeviceInfo.setUserHardwareId(userHardwareId);
                    //1:左脚 2:右脚
                    if (deviceInfoTemp.getHardwareType() == 1) {
                        bluetoothDeviceInfo.setBingFoot("leftFoot");
                    } else if (deviceInfoTemp.getHardwareType() == 2) {
                        bluetoothDeviceInfo.setBingFoot("rightFoot");
                    }
                    bluetoothDeviceInfo.setIdentification(identification);
                    bluetoothDeviceInfo.setHardwareName(deviceInfoTemp.getHardwareName());
                    bluetoothDeviceInfo.setHardwareMac(deviceInfoTemp.getHardwareMac());
                    bluetoothDeviceInfo.setVersionNumber(deviceInfoTemp.getVersionNumber());
                    // isLatestSoft is 1 when the version text equals the application's
                    // VERSION_NUMBER_SHOELACE, else 2; a null version also gives 2.
                    bluetoothDeviceInfo.setHardwareKind(deviceInfoTemp.getHardwareKind());
                    //是否为最新固件
                    if (MTMicroteamApplication.VERSION_NUMBER_SHOELACE.equals(bluetoothDeviceInfo.getVersionNumber())) {
                        bluetoothDeviceInfo.setIsLatestSoft(1);
                    } else {
                        bluetoothDeviceInfo.setIsLatestSoft(2);
                    }
                    // isStartUp 1 marks the device started. The false branch runs only for type 2,
                    // so a type 1 device that isn't started keeps the bean's initial value.
                    if (deviceInfoTemp.getIsStartUp() == 1) {
                        bluetoothDeviceInfo.setStartDevice(true);
                    } else if (deviceInfoTemp.getHardwareType() == 2) {
                        bluetoothDeviceInfo.setStartDevice(false);
                    }
                    // The key is the foot string, so at most one left and one right device end up
                    // in the map.
                    MTMicroteamApplication.getInstance().deviceInfos.put(bluetoothDeviceInfo.getBingFoot(), bluetoothDeviceInfo);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the first N level images to one icon, where N is the digit. The cases fall through from
     * 5 down to 1, so '3' sets levels 3, 2 and 1. A character outside '1' to '5' changes nothing,
     * and levels above N keep the image they had.
     */
    private void showCreditsRank(char index, int resid) {
        switch (index) {
            case '5':
                mTeamLevel5.setImageResource(resid);
            case '4':
                mTeamLevel4.setImageResource(resid);
            case '3':
                mTeamLevel3.setImageResource(resid);
            case '2':
                mTeamLevel2.setImageResource(resid);
            case '1':
                mTeamLevel1.setImageResource(resid);
                break;
            default:
                break;
        }
    }

    /**
     * Turns the detail body, a JSON array whose first element is the team, into teamEntity and
     * redraws the screen from it. The shown game is always element 0 of its game list. It also
     * writes the team's name, group id, role and teamsId into the application object, which the
     * enroll, absent and leave requests read.
     */
    private void parseTeamInfo(String datas) {
        try {
            JSONArray jsonArrayStart = new JSONArray(datas);
            //解析数据
            JSONObject jsonObject = jsonArrayStart.getJSONObject(0);
            // Gson maps the first element onto TeamBasicInfoEntity; a body with no elements throws
            // JSONException and skips the whole redraw.
            teamEntity = new Gson().fromJson(jsonObject.toString(), TeamBasicInfoEntity.class);
            // The new detail carries the user's current enroll and absent ids for its game.
            teamGameEnrollId = 0;
            teamGameAbsentId = 0;
            //初始化标题
            teamName = teamEntity.getTeamName();
            MTMicroteamApplication.getInstance().teamName = teamName;
            MTMicroteamApplication.getInstance().teamImgroudId = teamEntity.getImgroupid();
            // An empty name leaves the titles as they were, for example the name
            // onChoiceTeamListener set.
            if (!TUtil.isNull(teamName)) {
                mTitleOnlyName.setText(teamName);
                mTxtvTeamName.setText(teamName);
            }
            String userRole = teamEntity.getUserRole();
            //初始化球队管理员状态
            if (userRole != null) {
                // A null role leaves both the application's teamUserRole and titlePopup unchanged.
                MTMicroteamApplication.getInstance().teamUserRole = userRole;
                // Of the roles, only "teamOwner" gets the popup without the leave team item.
                if ("teamOwner".equals(userRole)) {
                    initPopWindowManger();
                } else {
                    initPopWindowOther();
                }
            }
            //初始头像
            teamHeadimgNeturl = teamEntity.getTeamHeadimgNeturl();
            // The same head image URL feeds three views: the small rounded title image, the
            // cropped round head portrait and the cropped background.
            Glide.with(mContext).load(teamHeadimgNeturl).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.boot_icon).bitmapTransform(new GlideRoundTransform(mContext)).into(mImgvOnlyTeam);
            ImageLoaderUtil.getInstance().loadImage(mContext, ImageLoader.builder()
                    .url(teamHeadimgNeturl).transfor(new CenterCrop(mContext), new GlideRoundTransform(mContext)).imgView(mImgvTeamHeadportrait).build());
            //初始化背景大图
            ImageLoaderUtil.getInstance().loadImage(mContext, ImageLoader.builder()
                    .url(teamHeadimgNeturl).transfor(new CenterCrop(mContext)).imgView(imgv_back_big).build());
            //设置等级
            String creditsRank = teamEntity.getCreditsRank();
            // The rank's last character is its level and its name picks the icon. For example
            // "Diamond3" gives '3' and three diamond icons. A rank that holds none of the four
            // names sets no icon, and an empty rank shows a single love icon.
            if (TUtil.isNull(creditsRank)) {//没有星级 用Star表示
                mTeamLevel1.setImageResource(R.drawable.person_icon_love);
            } else {
                //获取尾数，
                char num;
                num = creditsRank.substring(creditsRank.length() - 1).charAt(0);
                if (creditsRank.contains("Star")) {//Star
                    showCreditsRank(num, R.drawable.person_icon_love);
                } else if (creditsRank.contains("Diamond")) {//钻石 Diamond
                    showCreditsRank(num, R.drawable.person_icon_diamond);
                } else if (creditsRank.contains("SilverCrown")) {//皇冠 SilverCrown
                    showCreditsRank(num, R.drawable.person_icon_crown_red);
                } else if (creditsRank.contains("GoldCrown")) {//皇冠 GoldCrown
                    showCreditsRank(num, R.drawable.person_icon_crown);
                }
            }

            // The enroll, absent and leave requests read this teamsId from the application object.
            MTMicroteamApplication.getInstance().teamsId = teamEntity.getTeamsid();
            MyLog.e(TAG+"teamEntity.getTeamsid():" + teamEntity.getTeamsid());
            List<TeamBasicInfoEntity.TeamGameListBean> teamGameList = teamEntity.getTeamGameList();
            // An empty game list shows the no-game stub. A team owner sees the create match button
            // and anyone else sees the no-game tip; with no role neither is touched.
            if (teamGameList.size() == 0) {//没有比赛
                if (mViewstubTeamNotmatchLayout == null) {
                    if (mViewstubTeamNotmatch != null) {
                        mViewstubTeamNotmatchLayout = mViewstubTeamNotmatch.inflate();
                        mViewTeamNotMatch = new ViewTeamNotMatch(mViewstubTeamNotmatchLayout);
                    }
                } else {
                    mViewstubTeamNotmatchLayout.setVisibility(View.VISIBLE);
                }
                if (mViewstubTeamMatchLayout != null) {
                    mViewstubTeamMatchLayout.setVisibility(View.GONE);
                }

                if (mViewstubNotTeamLayout != null) {
                    mViewstubNotTeamLayout.setVisibility(View.GONE);
                }
                if (!TUtil.isNull(userRole)) {// 队长的查看，有创建比赛按钮和无比赛提示
                    if ("teamOwner".equals(userRole)) {
                        mViewTeamNotMatch.mTxtvNoteamTip.setVisibility(View.GONE);
                        mViewTeamNotMatch.mBtnTeamhomeCreate.setVisibility(View.VISIBLE);
                    } else {
                        mViewTeamNotMatch.mTxtvNoteamTip.setVisibility(View.VISIBLE);
                        mViewTeamNotMatch.mBtnTeamhomeCreate.setVisibility(View.GONE);
                    }
                }
            } else {//有比赛
                TeamBasicInfoEntity.TeamGameListBean gameListBean = teamGameList.get(0);
                String hostTeamName = gameListBean.getHostTeamName();
                // A first game with no host team name is drawn like no game, except that the win,
                // draw and loss counts are filled in as well.
                if (hostTeamName == null) {
                    if (mViewstubTeamNotmatchLayout == null) {
                        if (mViewstubTeamNotmatch != null) {
                            mViewstubTeamNotmatchLayout = mViewstubTeamNotmatch.inflate();
                            mViewTeamNotMatch = new ViewTeamNotMatch(mViewstubTeamNotmatchLayout);
                        }
                    } else {
                        mViewstubTeamNotmatchLayout.setVisibility(View.VISIBLE);
                    }
                    if (mViewstubTeamMatchLayout != null) {
                        mViewstubTeamMatchLayout.setVisibility(View.GONE);
                    }

                    if (mViewstubNotTeamLayout != null) {
                        mViewstubNotTeamLayout.setVisibility(View.GONE);
                    }
                    if (!TUtil.isNull(userRole)) {// 队长的查看，有创建比赛按钮和无比赛提示
                        if ("teamOwner".equals(userRole)) {
                            mViewTeamNotMatch.mTxtvNoteamTip.setVisibility(View.GONE);
                            mViewTeamNotMatch.mBtnTeamhomeCreate.setVisibility(View.VISIBLE);
                        } else {
                            mViewTeamNotMatch.mTxtvNoteamTip.setVisibility(View.VISIBLE);
                            mViewTeamNotMatch.mBtnTeamhomeCreate.setVisibility(View.GONE);
                        }
                    }
                    // Whichever stubs exist get stats: the no-game layout always shows zeros, and
                    // the with-game layout shows the team's counts.
                    if (mViewTeamNotMatch != null) {
                        mViewTeamNotMatch.mTeamDataInfoWinsnum.setText("0");
                        mViewTeamNotMatch.mTeamDataInfoDrawnum.setText("0");
                        mViewTeamNotMatch.mTeamDataInfoLostnum.setText("0");
                        mViewTeamNotMatch.mTeamDataInfoWinningPercentage.setText("0%");
                    }
                    if (mViewTeamMatch != null) {
                        mViewTeamMatch.mTeamDataInfoWinsnum.setText(teamEntity.getWinCount() + "");
                        mViewTeamMatch.mTeamDataInfoDrawnum.setText(teamEntity.getEqualCount() + "");
                        mViewTeamMatch.mTeamDataInfoLostnum.setText(teamEntity.getLoseCount() + "");
                        DecimalFormat df1 = new DecimalFormat("#.00");    // 保留两位小数
                        // The rate is wins over all games, times 100, in float. For 3 wins, 1 draw
                        // and 2 losses it is 50.0, equal to its int, so "50%". One win in three
                        // gives 33.333…, shown with two decimals as "33.33%". With no games it is
                        // 0/0, NaN in float, and the check below replaces the text with "0%".
                        float winRate = (float) teamEntity.getWinCount() / (teamEntity.getWinCount() + teamEntity.getEqualCount() + teamEntity.getLoseCount()) * 100f;
                        int winRateInt = (int) winRate;
                        if (winRate == winRateInt) {
                            mViewTeamMatch.mTeamDataInfoWinningPercentage.setText(winRateInt + "%");
                        } else {
                            mViewTeamMatch.mTeamDataInfoWinningPercentage.setText(df1.format(winRate) + "%");
                        }
                        if (teamEntity.getWinCount() == 0 && teamEntity.getEqualCount() == 0 && teamEntity.getLoseCount() == 0) {
                            mViewTeamMatch.mTeamDataInfoWinningPercentage.setText("0%");
                        }

                    }
                } else {
                    // Rules 1 to 4 pick entries 0 to 3 of the BeGoodAtCompetitionSystem array; any
                    // other rule leaves the text from an earlier detail.
                    switch (gameListBean.getContestRule()) {
                        case 1:
                            mViewTeamMatch.mTxtvOnlyTeamRule.setText(getResources().getStringArray(R.array.BeGoodAtCompetitionSystem)[0]);
                            break;
                        case 2:
                            mViewTeamMatch.mTxtvOnlyTeamRule.setText(getResources().getStringArray(R.array.BeGoodAtCompetitionSystem)[1]);
                            break;
                        case 3:
                            mViewTeamMatch.mTxtvOnlyTeamRule.setText(getResources().getStringArray(R.array.BeGoodAtCompetitionSystem)[2]);
                            break;
                        case 4:
                            mViewTeamMatch.mTxtvOnlyTeamRule.setText(getResources().getStringArray(R.array.BeGoodAtCompetitionSystem)[3]);
                            break;
                    }

                    long contestTime = gameListBean.getContestTime();
                    mViewTeamMatch.mTxtvContesttime.setText(DateTools.getTimeForAcrossLess(contestTime));
                    String location = gameListBean.getFieldLocation();
                    mViewTeamMatch.mTxtvOnlyTeamLocation.setText(location);
                    // The host team fills the left name and image and the guest the right.
                    mViewTeamMatch.mTxtvMyTeamName.setText(gameListBean.getHostTeamName());
                    ImageLoaderUtil.getInstance().loadImage(mContext, ImageLoader.builder()
                            .url(gameListBean.getHostTeamHeadImgNetUrl()).transfor(new CenterCrop(mContext), new GlideRoundTransform(mContext)).imgView(mViewTeamMatch.mImgvMyTeamName).build());
                    mViewTeamMatch.mTxtvOtherTeamName.setText(gameListBean.getGuestTeamName());
                    ImageLoaderUtil.getInstance().loadImage(mContext, ImageLoader.builder()
                            .url(gameListBean.getGuestTeamHeadImgNetUrl()).transfor(new CenterCrop(mContext), new GlideRoundTransform(mContext)).imgView(mViewTeamMatch.mImgvOtherTeamName).build());
                    String hostScore = gameListBean.getHostScore();
                    String guestScore = gameListBean.getGuestScore();
                    // A missing score on either side means no result yet: "VS" on a blue
                    // background. With both scores present each is parsed as an int, so both must
                    // be integer text; "03" shows as 3.
                    if (TUtil.isNull(hostScore) || TUtil.isNull(guestScore)) {
                        mViewTeamMatch.mTxtvGameScore.setVisibility(View.VISIBLE);
                        mViewTeamMatch.mTxtvGameScore.setText("VS");
                        mViewTeamMatch.mOppositeTeamHistoryGameScoreTxtv.setVisibility(View.GONE);
                        mViewTeamMatch.mTxtvGamescoreTip.setVisibility(View.GONE);
                        mViewTeamMatch.mHostTeamHistoryGameScoreTxtv.setVisibility(View.GONE);
                        mViewTeamMatch.mRlOnlyTeamVsLay.setBackgroundResource(R.drawable.bg_matchfuture_blue);
                    } else {
                        mViewTeamMatch.mOppositeTeamHistoryGameScoreTxtv.setVisibility(View.VISIBLE);
                        mViewTeamMatch.mTxtvGamescoreTip.setVisibility(View.VISIBLE);
                        mViewTeamMatch.mHostTeamHistoryGameScoreTxtv.setVisibility(View.VISIBLE);
                        mViewTeamMatch.mTxtvGameScore.setVisibility(View.GONE);
                        mViewTeamMatch.mOppositeTeamHistoryGameScoreTxtv.setText(Integer.parseInt(guestScore) + "");
                        mViewTeamMatch.mHostTeamHistoryGameScoreTxtv.setText(Integer.parseInt(hostScore) + "");
                        mViewTeamMatch.mRlOnlyTeamVsLay.setBackgroundResource(R.drawable.bg_matched_grey);
                    }
                    //报名
                    int enrolled = gameListBean.getUserIsEnrolled();
                    // An enrolled user (1) gets the signed state and a blocked absent button. The
                    // absent check runs next, so an absence (1) overrides the label and blocks the
                    // apply button. The pair 2 and 2 resets both buttons, flags and labels to the
                    // not applied state.
                    if (enrolled == 1) {//已报名
                        isSign = true;
                        mViewTeamMatch.team_label.setText(getString(R.string.wellarel_team_alreadyapply));
                        mViewTeamMatch.mBtnApplyMatch.setText(R.string.wellarel_team_match_apply_cancel);
                        mViewTeamMatch.mBtnAbsentGame.setTextColor(getResources().getColor(R.color.backgroundff));
                        mViewTeamMatch.mBtnAbsentGame.setAlpha(0.5f);
                        mViewTeamMatch.mBtnAbsentGame.setEnabled(false);
                        mViewTeamMatch.mRlRecentymatchaandcTip.setVisibility(View.GONE);
                        mViewTeamMatch.mRlStartdeviceTip.setVisibility(View.VISIBLE);

                    }
                    //请假
                    int absent = gameListBean.getUserIsAbsent();
                    if (absent == 1) {//已请假
                        isAbsent = true;
                        mViewTeamMatch.team_label.setText(getString(R.string.wellarel_team_alreadyabsent));
                        mViewTeamMatch.mBtnAbsentGame.setText(R.string.wellarel_team_match_absent_cancel);
                        mViewTeamMatch.mBtnApplyMatch.setAlpha(0.5f);
                        mViewTeamMatch.mBtnApplyMatch.setEnabled(false);
                        mViewTeamMatch.mRlStartdeviceTip.setVisibility(View.GONE);
                    } else if (enrolled == 2 && absent == 2) {//未报名且未请假
                        isSign = false;
                        isAbsent = false;
                        mViewTeamMatch.team_label.setText(getString(R.string.wellarel_team_noapply));
                        mViewTeamMatch.mBtnApplyMatch.setText(R.string.wellarel_team_match_apply);
                        mViewTeamMatch.mBtnAbsentGame.setText(R.string.wellarel_team_match_absent);
                        mViewTeamMatch.mBtnAbsentGame.setEnabled(true);
                        mViewTeamMatch.mBtnAbsentGame.setTextColor(getResources().getColor(R.color.backgroundff));
                        mViewTeamMatch.mBtnApplyMatch.setTextColor(getResources().getColor(R.color.backgroundff));
                        mViewTeamMatch.mBtnApplyMatch.setEnabled(true);
                        mViewTeamMatch.mRlStartdeviceTip.setVisibility(View.GONE);
                        mViewTeamMatch.mBtnApplyMatch.setAlpha(1f);
                        mViewTeamMatch.mBtnAbsentGame.setAlpha(1f);
                    }

                    //比赛状态
                    int gameStatus = gameListBean.getGameStatus();
                    // Status 1 (ended) hides both tips and greys the score area after the enroll
                    // and absent settings above. Statuses 3 and 2 differ only in background and
                    // label: an enrolled user gets the start device button set from
                    // isStartUpHardWare, and anyone else sees the recent match tip.
                    if (gameStatus == 1) {//1:已结束
                        mViewTeamMatch.team_label.setText(getString(R.string.wellarel_team_match_endhint));
                        mViewTeamMatch.mRlRecentymatchaandcTip.setVisibility(View.GONE);
                        mViewTeamMatch.mRlStartdeviceTip.setVisibility(View.GONE);
                        mViewTeamMatch.mRlOnlyTeamVsLay.setBackgroundResource(R.drawable.bg_matched_grey);
                    } else if (gameStatus == 3) {//3:即将开始
                        //开启设备
                        mViewTeamMatch.mRlOnlyTeamVsLay.setBackgroundResource(R.drawable.bg_matchfuture_blue);
                        if (enrolled == 1) {
                            // Both results of checkPlayerDeviceStart set the button the same way:
                            // isStartUpHardWare 2 shows it half transparent and disabled as
                            // already started, and any other value shows it enabled.
                            boolean start = BLEUtils.checkPlayerDeviceStart();
                            int isStartUpHardWare = gameListBean.getIsStartUpHardWare();
                            if (start) {
                                if (isStartUpHardWare == 2) {//开启
                                    mViewTeamMatch.mBtnStartdevice.setAlpha(0.5f);
                                    mViewTeamMatch.mBtnStartdevice.setEnabled(false);
                                    mViewTeamMatch.mBtnStartdevice.setText(R.string.wellarel_team_already_startdevice);
                                } else {
                                    mViewTeamMatch.mBtnStartdevice.setAlpha(1);
                                    mViewTeamMatch.mBtnStartdevice.setEnabled(true);
                                    mViewTeamMatch.mBtnStartdevice.setText(R.string.wellarel_team_startdevice);
                                }
                            } else {
                                if (isStartUpHardWare == 2) {//开启
                                    mViewTeamMatch.mBtnStartdevice.setAlpha(0.5f);
                                    mViewTeamMatch.mBtnStartdevice.setEnabled(false);
                                    mViewTeamMatch.mBtnStartdevice.setText(R.string.wellarel_team_already_startdevice);
                                } else {
                                    mViewTeamMatch.mBtnStartdevice.setAlpha(1);
                                    mViewTeamMatch.mBtnStartdevice.setEnabled(true);
                                    mViewTeamMatch.mBtnStartdevice.setText(R.string.wellarel_team_startdevice);
                                }
                            }
                        } else {
                            mViewTeamMatch.mRlStartdeviceTip.setVisibility(View.GONE);
                            mViewTeamMatch.mRlRecentymatchaandcTip.setVisibility(View.VISIBLE);
                        }
                    } else if (gameStatus == 2) {//2.进行中
                        mViewTeamMatch.mRlOnlyTeamVsLay.setBackgroundResource(R.drawable.bg_matching_red);
                        mViewTeamMatch.team_label.setText(getString(R.string.wellarel_team_matching));
                        //开启设备
                        if (enrolled == 1) {
                            boolean start = BLEUtils.checkPlayerDeviceStart();
                            int isStartUpHardWare = gameListBean.getIsStartUpHardWare();
                            if (start) {
                                if (isStartUpHardWare == 2) {//开启
                                    mViewTeamMatch.mBtnStartdevice.setAlpha(0.5f);
                                    mViewTeamMatch.mBtnStartdevice.setEnabled(false);
                                    mViewTeamMatch.mBtnStartdevice.setText(R.string.wellarel_team_already_startdevice);
                                } else {
                                    mViewTeamMatch.mBtnStartdevice.setAlpha(1);
                                    mViewTeamMatch.mBtnStartdevice.setEnabled(true);
                                    mViewTeamMatch.mBtnStartdevice.setText(R.string.wellarel_team_startdevice);
                                }
                            } else {
                                if (isStartUpHardWare == 2) {//开启
                                    mViewTeamMatch.mBtnStartdevice.setAlpha(0.5f);
                                    mViewTeamMatch.mBtnStartdevice.setEnabled(false);
                                    mViewTeamMatch.mBtnStartdevice.setText(R.string.wellarel_team_already_startdevice);
                                } else {
                                    mViewTeamMatch.mBtnStartdevice.setAlpha(1);
                                    mViewTeamMatch.mBtnStartdevice.setEnabled(true);
                                    mViewTeamMatch.mBtnStartdevice.setText(R.string.wellarel_team_startdevice);
                                }
                            }
                        } else {
                            mViewTeamMatch.mRlStartdeviceTip.setVisibility(View.GONE);
                            mViewTeamMatch.mRlRecentymatchaandcTip.setVisibility(View.VISIBLE);
                        }
                    }
                    //是否同步
                    int aSynchronized = gameListBean.getIsSynchronized();
                    // Runs after the status branches, so a synchronized game (1) always hides the
                    // start device tip.
                    if (aSynchronized == 1) {//已同步
                        mViewTeamMatch.mRlStartdeviceTip.setVisibility(View.GONE);
                    }

                    // Stats are filled exactly as in the branch for a game with no host name.
                    if (mViewTeamNotMatch != null) {
                        mViewTeamNotMatch.mTeamDataInfoWinsnum.setText("0");
                        mViewTeamNotMatch.mTeamDataInfoDrawnum.setText("0");
                        mViewTeamNotMatch.mTeamDataInfoLostnum.setText("0");
                        mViewTeamNotMatch.mTeamDataInfoWinningPercentage.setText("0%");
                    }
                    if (mViewTeamMatch != null) {
                        mViewTeamMatch.mTeamDataInfoWinsnum.setText(teamEntity.getWinCount() + "");
                        mViewTeamMatch.mTeamDataInfoDrawnum.setText(teamEntity.getEqualCount() + "");
                        mViewTeamMatch.mTeamDataInfoLostnum.setText(teamEntity.getLoseCount() + "");
                        DecimalFormat df1 = new DecimalFormat("#.00");    // 保留两位小数
                        float winRate = (float) teamEntity.getWinCount() / (teamEntity.getWinCount() + teamEntity.getEqualCount() + teamEntity.getLoseCount()) * 100f;
                        int winRateInt = (int) winRate;
                        if (winRate == winRateInt) {
                            mViewTeamMatch.mTeamDataInfoWinningPercentage.setText(winRateInt + "%");
                        } else {
                            mViewTeamMatch.mTeamDataInfoWinningPercentage.setText(df1.format(winRate) + "%");
                        }
                        if (teamEntity.getWinCount() == 0 && teamEntity.getEqualCount() == 0 && teamEntity.getLoseCount() == 0) {
                            mViewTeamMatch.mTeamDataInfoWinningPercentage.setText("0%");
                        }
                    }
                }
            }
            // The header is shown and the dialog dismissed only when parsing reaches this point; a
            // JSONException skips both.
            rl_team_head_top.setVisibility(View.VISIBLE);
            dismissProgressDialog();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the owner menu with three items and the listener whose cases match their order.
     * parseTeamInfo calls it for a teamOwner role, and the menu click calls it when no menu has
     * been built yet.
     */
    private void initPopWindowManger() {

        titlePopup = new TitlePopup(mContext, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        titlePopup.setItemOnClickListener(onitemClickManager);

        titlePopup.addAction(new ActionItem(getActivity(), R.string.wellarel_team_teamcreate, R.drawable.create_teams));
        titlePopup.addAction(new ActionItem(mContext, getString(R.string.wellarel_team_invitematch), R.drawable.envelope));
        titlePopup.addAction(new ActionItem(getActivity(), R.string.wellarel_team_teamfind, R.drawable.follow_teams));
    }

    /**
     * The same three items plus the leave team item at position 3, with the listener that handles
     * that position.
     */
    private void initPopWindowOther() {
        titlePopup = new TitlePopup(mContext, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        titlePopup.setItemOnClickListener(onitemClickOther);
        titlePopup.addAction(new ActionItem(getActivity(), R.string.wellarel_team_teamcreate, R.drawable.create_teams));
        titlePopup.addAction(new ActionItem(mContext, getString(R.string.wellarel_team_invitematch), R.drawable.envelope));
        titlePopup.addAction(new ActionItem(getActivity(), R.string.wellarel_team_teamfind, R.drawable.follow_teams));
        titlePopup.addAction(new ActionItem(mContext, getString(R.string.wellarel_team_enterorexit), R.drawable.icon_exit_team));
    }

    /**
     * Starts cls with str under the key keycreateteam; both menus and the no-team layout pass
     * "footballs" to the create screen.
     */
    private void jumpActivity(Class<?> cls, String str) {
        //创建球队
        Intent intent = new Intent(getActivity(), cls);
        Bundle bundle = new Bundle();
        bundle.putString("keycreateteam", str);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Flag for the leave team DELETE; 11 differs from all the other flags, including
     * contestSignFlag 111.
     */
    private static final int quitTeamFlag = 11;

    /**
     * Leaves the team in the application's teamsId, which parseTeamInfo set, so it acts on the
     * team shown. The result is handled in showDataButNull under quitTeamFlag.
     */
    private void postExitTeamTask() {
        showLoadingProgressDialog();
        String url = String.format(API.quitTeam(), "http://api.sportsclub.example:80/api", "footballTeams", MTMicroteamApplication.getInstance().teamsId);
        DeleteSingleObjectPresenter deleteSingleObjectPresenter = new DeleteSingleObjectPresenter(quitTeamFlag, MTOnlyTeamFragment.this);
        deleteSingleObjectPresenter.deleteSingleDatas(url);
    }

    /**
     * The swipe spinner stops after 200 ms and the progress dialog covers the load instead. The
     * null check matters because the view can be destroyed within that delay.
     */
    @Override
    public void onRefresh() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        }, 200);
        showLoadingProgressDialog();
        getTeamInfoList();

    }


    /**
     * Holder for the inflated no-team stub: its buttons open team creation or the team search.
     */
    public class ViewNotTeam {
        @Bind(R.id.btn_teamhome_create)
        Button mBtnTeamhomeCreate;
        @Bind(R.id.btn_teamhome_find)
        Button mBtnTeamhomeFind;

        public ViewNotTeam(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.btn_teamhome_create, R.id.btn_teamhome_find})
        public void onclick(View view) {
            switch (view.getId()) {
                case R.id.btn_teamhome_create:
                    //足球队创建
                    jumpActivity(MTTeamCreateActivity.class, "footballs");
                    break;
                case R.id.btn_teamhome_find:
                    startActivity(new Intent(getActivity(), MTFindTeamActivity.class));
                    break;

            }
        }
    }

    /**
     * Holder for the no-game stub. Its ids repeat ids of the with-game stub, but each holder binds
     * inside its own inflated view, so the two sets never mix.
     */
    public class ViewTeamNotMatch {
        @Bind(R.id.team_data_info_winsnum)
        TextView mTeamDataInfoWinsnum;
        @Bind(R.id.team_data_info_drawnum)
        TextView mTeamDataInfoDrawnum;
        @Bind(R.id.team_data_info_lostnum)
        TextView mTeamDataInfoLostnum;
        @Bind(R.id.team_data_info_Winning_percentage)
        TextView mTeamDataInfoWinningPercentage;
        @Bind(R.id.txtv_noteam_tip)
        TextView mTxtvNoteamTip;
        @Bind(R.id.btn_teamhome_create)
        Button mBtnTeamhomeCreate;
        @Bind(R.id.rl_onlyteam_member)
        RelativeLayout mRlOnlyteamMember;
        @Bind(R.id.rl_onlyteam_album)
        RelativeLayout mRlOnlyteamAlbum;
        @Bind(R.id.rl_onlyteam_data)
        RelativeLayout mRlOnlyteamData;
        @Bind(R.id.rl_onlyteam_chat)
        RelativeLayout mRlOnlyteamChat;
        @Bind(R.id.rl_morehistory_match)
        RelativeLayout mRlMorehistoryMatch;

        public ViewTeamNotMatch(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.btn_teamhome_create, R.id.rl_onlyteam_chat, R.id.rl_onlyteam_data, R.id.rl_onlyteam_album, R.id.rl_onlyteam_member, R.id.rl_morehistory_match})
        public void onclick(View view) {
            switch (view.getId()) {
                // The create button here publishes a match, the same screen as menu position 1.
                case R.id.btn_teamhome_create:
                    //发布比赛
                    ActivityUtil.jumpActivityForObject(MTTeamPublicMatchActivity.class, mContext, "");
                    break;
                case R.id.rl_morehistory_match:
                    //历史比赛
                    ActivityUtil.jumpActivity(MTTeamMatchAlreadyEndActivity.class, mContext);
                    break;
                case R.id.rl_onlyteam_member:
                    //球队成员
                    ActivityUtil.jumpActivity(MTTeamMemberPinListActivity.class, mContext);
                    break;
                case R.id.rl_onlyteam_data://球队数据
                    ActivityUtil.jumpActivity(MTTeamDataInfoSnjActivity.class, mContext);
                    break;
                // Chat opens only once a detail has been parsed, with the team name, group id and
                // group chat type as extras.
                case R.id.rl_onlyteam_chat://球队信息
                    if (teamEntity != null) {
                        Intent intent = new Intent(mContext, MTTeamChatActivity.class);
                        intent.putExtra("attribute", teamEntity.getTeamName());
                        intent.putExtra("attribute01", teamEntity.getImgroupid());
                        intent.putExtra("chatType", MTTeamChatActivity.CHATTYPE_GROUP);
                        startActivity(intent);

                    }
                    break;
                // The album gets the team's id from teamEntity under the key attribute.
                case R.id.rl_onlyteam_album://球队相册
                    Intent intent = new Intent(mContext, MTTeamPhotoActivity.class);
                    intent.putExtra("PhotoFlag", "Team");
                    intent.putExtra("attribute", teamEntity.getTeamsid());
                    startActivity(intent);
                    break;
            }
        }
    }

    /**
     * Holder for the with-game stub. Its buttons send the enroll, absent and device start actions
     * for the first game of teamEntity.
     */
    public class ViewTeamMatch {
        @Bind(R.id.host_team_history_game_score_txtv)
        TextView mHostTeamHistoryGameScoreTxtv;
        @Bind(R.id.team_data_info_winsnum)
        TextView mTeamDataInfoWinsnum;
        @Bind(R.id.team_data_info_drawnum)
        TextView mTeamDataInfoDrawnum;
        @Bind(R.id.team_data_info_lostnum)
        TextView mTeamDataInfoLostnum;
        @Bind(R.id.team_data_info_Winning_percentage)
        TextView mTeamDataInfoWinningPercentage;
        @Bind(R.id.team_label)
        LabelView team_label;
        @Bind(R.id.rl_recentymatchaandc_tip)
        LinearLayout mRlRecentymatchaandcTip;
        @Bind(R.id.rl_more_recentymatch)
        RelativeLayout mRlMoreRecentymatch;
        @Bind(R.id.txtv_only_team_rule)
        TextView mTxtvOnlyTeamRule;
        @Bind(R.id.txtv_only_team_location)
        TextView mTxtvOnlyTeamLocation;
        @Bind(R.id.txtv_my_team_name)
        TextView mTxtvMyTeamName;
        @Bind(R.id.imgv_my_team_name)
        ImageView mImgvMyTeamName;
        @Bind(R.id.txtv_other_team_name)
        TextView mTxtvOtherTeamName;
        @Bind(R.id.imgv_other_team_name)
        ImageView mImgvOtherTeamName;
        @Bind(R.id.txtv_game_score)
        TextView mTxtvGameScore;
        @Bind(R.id.rl_only_team_vs_lay)
        RelativeLayout mRlOnlyTeamVsLay;
        @Bind(R.id.btn_applyMatch)
        Button mBtnApplyMatch;
        @Bind(R.id.textView5)
        TextView mTextView5;
        @Bind(R.id.txtv_tip_currentmore)
        TextView mTxtvTipCurrentmore;
        @Bind(R.id.rl_recentymatch_tip)
        RelativeLayout mRlRecentymatchTip;
        @Bind(R.id.btn_absentGame)
        Button mBtnAbsentGame;
        @Bind(R.id.txtv_person_status)
        TiltTextView mTxtvPersonStatus;
        @Bind(R.id.txtv_contesttime)
        TextView mTxtvContesttime;
        @Bind(R.id.txtv_tip_historymore)
        TextView mTxtvTipHistorymore;
        @Bind(R.id.rl_onlyteam_member)
        RelativeLayout mRlOnlyteamMember;
        @Bind(R.id.imgv_tip_onlyteam_member)
        ImageView mImgvTipOnlyteamMember;
        @Bind(R.id.rl_onlyteam_album)
        RelativeLayout mRlOnlyteamAlbum;
        @Bind(R.id.imgv_tip_onlyteam_album)
        ImageView mImgvTipOnlyteamAlbum;
        @Bind(R.id.rl_onlyteam_data)
        RelativeLayout mRlOnlyteamData;
        @Bind(R.id.imgv_tip_onlyteam_data)
        ImageView mImgvTipOnlyteamData;
        @Bind(R.id.rl_onlyteam_chat)
        RelativeLayout mRlOnlyteamChat;
        @Bind(R.id.imgv_tip_onlyteam_chat)
        ImageView mImgvTipOnlyteamChat;
        @Bind(R.id.rl_morehistory_match)
        RelativeLayout mRlMorehistoryMatch;
        @Bind(R.id.opposite_team_history_game_score_txtv)
        TextView mOppositeTeamHistoryGameScoreTxtv;
        @Bind(R.id.txtv_gamescore_tip)
        TextView mTxtvGamescoreTip;
        @Bind(R.id.btn_startdevice)
        Button mBtnStartdevice;
        @Bind(R.id.rl_startdevice_tip)
        LinearLayout mRlStartdeviceTip;
        @Bind(R.id.rl_recentymatchinfo_tip)
        RelativeLayout mRlRecentymatchinfoTip;

        public ViewTeamMatch(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.btn_startdevice,R.id.btn_absentGame, R.id.rl_recentymatch_tip, R.id.rl_recentymatchinfo_tip, R.id.btn_applyMatch, R.id.rl_morehistory_match, R.id.rl_onlyteam_chat, R.id.rl_onlyteam_data, R.id.rl_onlyteam_album, R.id.rl_onlyteam_member})
        public void onclick(View view) {
            switch (view.getId()) {
                // If BLEUtils reports the device started, isStartUpHardWare 1 opens the start
                // dialog for the game and 2 only shows a toast. Otherwise the device is started
                // through BLEUtils with the game id and the deviceInfos map that getUserBindSensor
                // filled.
                case R.id.btn_startdevice:
                    TeamBasicInfoEntity.TeamGameListBean gameListBean = teamEntity.getTeamGameList().get(0);
                    // mContext is taken again from the host activity before the dialogs and
                    // BLEUtils use it.
                    mContext = getActivity();
                    boolean start = BLEUtils.checkPlayerDeviceStart();
                    if (start) {
                        int isStartUpHardWare = gameListBean.getIsStartUpHardWare();
                        if (isStartUpHardWare == 1) {//未开启
                            DialogUtils.showStartDeviceHintDialog(mContext, getResources().getString(R.string.wellarel_data_text_data_cover), gameListBean.getTeamGameId(), 1);
                        } else if (isStartUpHardWare == 2){//已开启
                            TUtil.showToast(mContext, getString(R.string.wellarel_team_matchalreadystart));
                        }
                    } else {
                        HashMap<String, BluetoothDeviceInfoBean> deviceInfoMaps = MTMicroteamApplication.getInstance().deviceInfos;
                        MyLog.e("=======MTOnlyTeamFragment=deviceInfoMaps.size()=================="+deviceInfoMaps.size());
                        BLEUtils.startDevice(mContext, gameListBean.getTeamGameId(), 1, deviceInfoMaps);
                    }
                    break;
                // isAbsent chooses between cancelling and sending an absence; parseTeamInfo and
                // the request results keep it in step.
                case R.id.btn_absentGame:
                    if (isAbsent) {//取消请假
                        delete_absentGame();
                    } else {
                        post_absentGame();
                    }
                    break;
                case R.id.rl_recentymatch_tip:
                    ActivityUtil.jumpActivity(MTTeamMatchNotStartActivity.class, mContext);
                    break;
                // Status 1 (ended) opens data entry for the game; any other status opens the
                // enroll and absence list, both given the game id.
                case R.id.rl_recentymatchinfo_tip:
                    TeamBasicInfoEntity.TeamGameListBean teamGameListBean = teamEntity.getTeamGameList().get(0);
                    long teamGameId = teamGameListBean.getTeamGameId();
                    int gameStatus = teamGameListBean.getGameStatus();
                    if (gameStatus == 1) {//比赛结束 进入录入数据
                        ActivityUtil.jumpActivityForLong(MTTeamMatchDataEntryActivity.class, mContext, teamGameId);
                    } else {//比赛未结束
                        ActivityUtil.jumpActivityForLong(MTTeamMatchBeforeSignVacateActivity.class, mContext, teamGameId);
                    }
                    break;
                // isSign chooses between cancelling and sending an enroll, in the same way
                // isAbsent does for absences.
                case R.id.btn_applyMatch:
                    if (isSign) {//取消报名
                        deleteContestSign();
                    } else {
                        postContestSign();
                    }
                    break;
                case R.id.rl_morehistory_match:
                    ActivityUtil.jumpActivity(MTTeamMatchAlreadyEndActivity.class, mContext);
                    break;
                case R.id.rl_onlyteam_member:
                    //球队成员
                    ActivityUtil.jumpActivity(MTTeamMemberPinListActivity.class, mContext);
                    break;
                case R.id.rl_onlyteam_data://球队数据
                    ActivityUtil.jumpActivity(MTTeamDataInfoSnjActivity.class, mContext);
                    break;
                case R.id.rl_onlyteam_chat://球队信息
                    if (teamEntity != null) {
                        Intent intent = new Intent(mContext, MTTeamChatActivity.class);
                        intent.putExtra("attribute", teamEntity.getTeamName());
                        intent.putExtra("attribute01", teamEntity.getImgroupid());
                        intent.putExtra("chatType", MTTeamChatActivity.CHATTYPE_GROUP);
                        startActivity(intent);

                    }
                    break;
                case R.id.rl_onlyteam_album://球队相册
                    Intent intent = new Intent(mContext, MTTeamPhotoActivity.class);
                    intent.putExtra("PhotoFlag", "Team");
                    intent.putExtra("attribute", teamEntity.getTeamsid());
                    startActivity(intent);
                    break;
            }
        }
    }
}
