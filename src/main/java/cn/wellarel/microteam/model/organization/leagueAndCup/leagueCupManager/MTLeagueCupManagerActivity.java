/*
 * Shows one league or cup match, passed in the launching Intent's "object" extra: its name, fan
 * count, a sharp and a blurred logo, and the follow state. onCreate binds the views and wires the
 * click handlers. It then reads the entity and builds a top-right popup whose items depend on
 * whether the user role is "tourist", and finally fills the views. Buttons open the schedule,
 * data, cheer, photo and apply screens. Follow, unfollow and ending the match go to the server
 * through presenters tagged with request codes 4 and 3. Replies come back through the DataCallBack
 * methods, which use the request code and isFoucus to pick a toast, flip the follow button, or
 * refresh the list screen and close.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.leagueAndCup.MTLeagueCupListActivity;
import cn.wellarel.microteam.model.organization.leagueAndCup.activity.MTCreateCupLeagueActivity;
import cn.wellarel.microteam.model.organization.leagueAndCup.activity.MTLeagueCupCheerActivity;
import cn.wellarel.microteam.model.organization.leagueAndCup.bean.LeagueCupListEntity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.MTCupAgendaActivity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.MTLeagueCupHistoryMatch;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.MTLeagueCupInformationActivity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.MTLeagueCupTeamsDataActivity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.apply.MTCupLeagueApplyMatchActivity;
import cn.wellarel.microteam.model.team.footballTeam.activity.photo.MTTeamPhotoActivity;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.PopWindow.ActionItem;
import cn.wellarel.microteam.utils.PopWindow.TitlePopup;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.mvp.presenter.PostObjectPresenter;
import cn.wellarel.microteam.utils.mvp.presenter.PutObjectPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.view.glide.BlurTransformation;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.IOException;

/**
 * <p>
 * 主模块：赛事管理页面
 * <p>
 * 次级模块：无
 */

public class MTLeagueCupManagerActivity extends MTProgressDialogActivity implements View.OnClickListener, DataCallBack {
    /**
     * Prefix for the log lines written in resultDatas.
     */
    private static final String TAG = "MTLeagueCupManagerActivity";
    @Bind(R.id.imgv_manager_logo)
    ImageView imgvManagerLogo;
    @Bind(R.id.txtv_matchmanager_name)
    TextView txtvMatchmanagerName;
    @Bind(R.id.btn_matchmanager_dynamic)
    Button btnMatchmanagerDynamic;
    @Bind(R.id.btn_matchmanager_schedule)
    Button btnMatchmanagerSchedule;
    @Bind(R.id.btn_matchmanager_data)
    Button btnMatchmanagerData;
    @Bind(R.id.btn_matchmanager_cheer)
    Button btnMatchmanagerCheer;
    @Bind(R.id.btn_matchmanager_photo)
    Button btnMatchmanagerPhoto;
    @Bind(R.id.imgv_manager_logo_big)
    ImageView imgvManagerLogoBig;
    @Bind(R.id.title_back_add_back_transparent)
    LinearLayout titleBackAddBackTransparent;
    @Bind(R.id.title_back_add_name_transparent)
    TextView titleBackAddNameTransparent;
    @Bind(R.id.title_back_addlay_transparent)
    RelativeLayout titleBackAddlayTransparent;
    @Bind(R.id.title_back_add_ballicon_transparent)
    ImageView titleBackAddBalliconTransparent;
    @Bind(R.id.title_back_add_balllay_transparent)
    RelativeLayout titleBackAddBalllayTransparent;
    @Bind(R.id.btn_apply_match)
    Button btn_apply_match;
    /**
     * The match this screen shows, read from the "object" extra in getIntentData. Every click
     * handler and every server callback reads it, so it must be set before initData runs.
     */
    private LeagueCupListEntity leagueCupListEntity;
    /**
     * Built in getIntentData as either the visitor or the manager variant. It is shown when the
     * top-right title area is clicked.
     */
    private TitlePopup titlePopup;
    private Context mContext;
    @Bind(R.id.txtv_matchmanager_name_fans_memberNum)
    TextView txtv_matchmanager_name_fans_memberNum;//关注数量
    @Bind(R.id.btn_attention_match)
    Button btn_attention_match;//关注按钮
    /**
     * Set from the entity in initData, and flipped only after the server confirms a follow or
     * unfollow. It decides which request onClick sends and which toast the callbacks show.
     */
    private boolean isFoucus;//是否关注

    /**
     * Set in onCreate to the newest instance. Cleared in onDestroy if it still points to this one.
     */
    public static MTLeagueCupManagerActivity instance;

    /**
     * The order matters. ButterKnife.bind must run before initView touches the fields.
     * getIntentData must fill leagueCupListEntity and titlePopup before initData reads the entity
     * and before the title area can be clicked.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_manager);
        ButterKnife.bind(this);
        mContext = this;
        instance=this;
        initView();
        getIntentData();
        initData();
    }

    /**
     * Checks identity first, so an older instance being destroyed cannot clear a newer one that
     * was created in the meantime.
     */
    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * The back area closes the screen directly. The title area and the schedule, data, cheer,
     * photo, apply and follow views all route through this activity's onClick, which switches on
     * the view id.
     */
    private void initView() {
        titleBackAddBackTransparent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBackAddNameTransparent.setText(R.string.wellarel_leagueandcup_match_detail);
        titleBackAddlayTransparent.setOnClickListener(this);
        btnMatchmanagerCheer.setOnClickListener(this);
        btnMatchmanagerSchedule.setOnClickListener(this);
        btnMatchmanagerData.setOnClickListener(this);
        btnMatchmanagerPhoto.setOnClickListener(this);
        btn_apply_match.setOnClickListener(this);
        btn_attention_match.setOnClickListener(this);//关注按钮
    }

    /**
     * Reads the serialized entity from the "object" extra and picks the popup by role. Exactly
     * "tourist" gets the three-item visitor menu, and any other role gets the six-item manager
     * menu. Precondition: the extra holds a LeagueCupListEntity with a non-null role. With no
     * extras at all, neither the entity nor the popup is set.
     */
    private void getIntentData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            leagueCupListEntity = (LeagueCupListEntity) bundle.getSerializable("object");
            if (leagueCupListEntity.getUserRole().equals("tourist"))//游客身份
            {
                initPopWindow();//右上角弹窗为游客身份
            } else {
                initPopWindowManager();//右上角弹窗为管理者身份
            }
        }
    }

    /**
     * A focus flag of 1 sets followed and 2 sets not followed. For any other value isFoucus keeps
     * its default false and the button keeps its layout text.
     */
    private void initData() {
        //判断是否关注
        if (leagueCupListEntity.getIsFocusOnMatch()==1) {//已关注
            isFoucus=true;
            btn_attention_match.setText(R.string.wellarel_leagueandcup_match_alreadyattention);
        } else if (leagueCupListEntity.getIsFocusOnMatch()==2){//未关注
            isFoucus=false;
            btn_attention_match.setText(R.string.wellarel_leagueandcup_attention);
        }
        txtvMatchmanagerName.setText(leagueCupListEntity.getMatchName());
        //Glide加载图片简单用法
        if (!isDestroyed()) {
            //内容未被消除用这个
            Glide.with(this).load(leagueCupListEntity.getLogoUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_launcher).into(imgvManagerLogo);//小图片
            // Same URL and disk cache as the small logo, but the image is blurred with
            // BlurTransformation before it fills the large background view.
            Glide.with(this).load(leagueCupListEntity.getLogoUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.imgvmanagerlogobig).bitmapTransform(new BlurTransformation(this, 22.0F)).into(imgvManagerLogoBig);//大图片
        }
        // The count is shown with the 人 suffix, for example a count of 12 shows as "12人".
        txtv_matchmanager_name_fans_memberNum.setText(leagueCupListEntity.getMatchFansCount()+"人");//关注数量
    }

    /**
     * 赛事管理页面右上角弹窗为管理者的时候
     */
    private void initPopWindowManager() {
        // 实例化标题栏弹窗
        titlePopup = new TitlePopup(this,
                LinearLayout.LayoutParams.WRAP_CONTENT,     //自适应内容宽
                LinearLayout.LayoutParams.WRAP_CONTENT);    //自适应内容高
        // The positions passed to onitemClickManager follow the order of these addAction calls: 0
        // create new match, 1 end match, 2 match info, 3 history, 4 role manager, 5 set home page.
        titlePopup.setItemOnClickListener(onitemClickManager);
        // 给标题栏弹窗添加子类
        titlePopup.addAction(new ActionItem(this, R.string.wellarel_leagueandcup_create_newmatch, R.drawable.compose));
        titlePopup.addAction(new ActionItem(this, R.string.wellarel_leagueandcup_end_matchmanager, R.drawable.forbid));
        titlePopup.addAction(new ActionItem(this, R.string.wellarel_leagueandcup_info_matchmanager, R.drawable.shape_info));
        titlePopup.addAction(new ActionItem(this, R.string.wellarel_leagueandcup_history_matchmanager, R.drawable.icon_history_match));
        titlePopup.addAction(new ActionItem(this, getString(R.string.wellarel_leagueandcup_rolemanager), R.drawable.manager_icon));
        titlePopup.addAction(new ActionItem(this, R.string.wellarel_leagueandcup_sethomepage_matchmanager, R.drawable.shape_home));
    }

    //赛事管理页面(管理者身份)右上角弹窗逻辑
    private TitlePopup.OnItemOnClickListener onitemClickManager = new TitlePopup.OnItemOnClickListener() {

        @Override
        public void onItemClick(ActionItem item, int position) {
            // Switches on the position, which follows the addAction order in initPopWindowManager.
            switch (position) {
                case 0:
                    // A new match can be created only from an ended one (status 3). The create
                    // screen receives "league" or "cup" by match type, "new", and this match's
                    // unique identifier. A type other than 1 or 2 starts nothing.
                    if (leagueCupListEntity.getMatchStatus() == 3) {//赛事状态(1未开始 2进行中 3 结束)(当且仅当赛事结束时候才可以创建新赛事)
                        String uniqueIdentify = leagueCupListEntity.getUniqueIdentify();//赛事唯一标识
                        if (leagueCupListEntity.getMatchType() == 1) {//1 联赛
                            Intent intent01 = new Intent(mContext, MTCreateCupLeagueActivity.class);
                            intent01.putExtra("attribute", "league");//联赛标识
                            intent01.putExtra("attribute01", "new");//新创建的联赛
                            intent01.putExtra("attribute02", uniqueIdentify);//联赛唯一标识
                            startActivity(intent01);
                        } else if (leagueCupListEntity.getMatchType() == 2) {//2杯赛
                            Intent intent01 = new Intent(mContext, MTCreateCupLeagueActivity.class);
                            intent01.putExtra("attribute", "cup");//杯赛标识
                            intent01.putExtra("attribute01", "new");//新创建的杯赛
                            intent01.putExtra("attribute02", uniqueIdentify);//杯赛唯一标识
                            startActivity(intent01);
                        }
                    } else {
                        TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_hint_matchneedtofinish));
                    }
                    break;
                case 1://结束赛事
                    // Ending an already ended match is refused locally with a toast. Otherwise a
                    // confirmation dialog appears before any request is sent.
                    if (leagueCupListEntity.getMatchStatus() == 3) {//赛事状态(1未开始 2进行中 3 结束)(赛事已结束就不需要往下执行弹窗了)
                        TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_match_alreadyfinish));
                    } else {
                        endCurrentMatch();//弹窗确认结束赛事
                    }
                    break;
                case 2://赛事信息
                    ActivityUtil.jumpActivityForObject(MTLeagueCupInformationActivity.class, mContext, leagueCupListEntity);//赛事信息页面
                    break;
                case 3://历史赛事
                    ActivityUtil.jumpActivityForObject(MTLeagueCupHistoryMatch.class, mContext, leagueCupListEntity);
                    break;
            }
        }
    };

    //赛事管理页面(游客身份)右上角弹窗逻辑(赛事信息与历史赛事)
    private TitlePopup.OnItemOnClickListener onitemClick = new TitlePopup.OnItemOnClickListener() {

        @Override
        public void onItemClick(ActionItem item, int position) {
            // The positions follow the addAction order in initPopWindow: 0 info, 1 history, 2 set
            // home page.
            switch (position) {
                case 0://赛事信息
                    ActivityUtil.jumpActivityForObject(MTLeagueCupInformationActivity.class, mContext, leagueCupListEntity);//赛事信息页面
                    break;
                case 1://历史赛事
                    ActivityUtil.jumpActivityForObject(MTLeagueCupHistoryMatch.class, mContext, leagueCupListEntity);
                    break;
            }
        }
    };

    //结束当前赛事
    private void endCurrentMatch() {
        // Asks for confirmation before ending the match. On confirm, the end-match URL is
        // formatted from the API template with the base address, the sport segment and the match
        // id, then sent with no body. The reply arrives in resultDatas or showDataButNull.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(R.string.wellarel_leagueandcup_end_match_noedit);
        builder.setTitle(getString(R.string.wellarel_leagueandcup_prompt));
        builder.setPositiveButton(R.string.wellarel_leagueandcup_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                String url = String.format(API.overTeamMatch(), "http://www.matchhub.example:80/api", "footballMatch", leagueCupListEntity.getMatchId());
                // Request code 3 is how the callbacks recognise the end-match reply and know to
                // refresh the list screen and finish.
                PutObjectPresenter putObjectPresenter = new PutObjectPresenter(3, MTLeagueCupManagerActivity.this);
                putObjectPresenter.putDatasNoBody(url);
            }
        });
        builder.setNegativeButton(R.string.wellarel_leagueandcup_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * 赛事管理中右上角的弹窗
     */
    private void initPopWindow() {
        // 实例化标题栏弹窗
        titlePopup = new TitlePopup(this,
                LinearLayout.LayoutParams.WRAP_CONTENT,     //自适应内容宽
                LinearLayout.LayoutParams.WRAP_CONTENT);    //自适应内容高
        titlePopup.setItemOnClickListener(onitemClick);
        // 给标题栏弹窗添加子类
        titlePopup.addAction(new ActionItem(this, R.string.wellarel_leagueandcup_info_matchmanager, R.drawable.shape_info));
        titlePopup.addAction(new ActionItem(this, R.string.wellarel_leagueandcup_history_matchmanager, R.drawable.icon_history_match));
        titlePopup.addAction(new ActionItem(this, R.string.wellarel_leagueandcup_sethomepage_matchmanager, R.drawable.shape_home));//设为主页
    }

    /**
     * Dispatches on the ids of the views registered in initView.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_attention_match://关注/已关注
                // When followed, an unfollow goes out through PutObjectPresenter; when not
                // followed, a follow goes out through PostObjectPresenter. Both URLs carry the
                // match id and the IM group id, and both use request code 4. isFoucus flips only
                // when a reply arrives, so a second tap before then sends the same request again.
                if (isFoucus) {//取消关注
                    String url = String.format(API.cancelMatchAttention(), "http://www.matchhub.example:80/api", "footballMatch", leagueCupListEntity.getMatchId(),leagueCupListEntity.getImMatchGroupId());
                    PutObjectPresenter putObjectPresenter = new PutObjectPresenter(4, this);
                    putObjectPresenter.putDatasNoBody(url);
                } else if (!isFoucus) {//关注
                    String url = String.format(API.addMatchAttention(), "http://www.matchhub.example:80/api", "footballMatch", leagueCupListEntity.getMatchId(),leagueCupListEntity.getImMatchGroupId());
                    PostObjectPresenter postObjectPresenter = new PostObjectPresenter(4, this);
                    postObjectPresenter.postDatasNoBody(url);
                }
                break;
            case R.id.btn_apply_match://申请参赛(球队报赛)
                // Applications are refused only while the match is in progress (status 2).
                // Not-started and ended matches both reach the rules dialog, and confirming it
                // opens the apply screen with the entity.
                if (leagueCupListEntity.getMatchStatus() == 2) { //1:未开始,2:进行中,3:结束
                    TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_match_applyalreadydeadline));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setMessage(R.string.wellarel_leagueandcup_please_readinfoandrule);
                    builder.setTitle(R.string.wellarel_leagueandcup_notesapplication);
                    builder.setPositiveButton(R.string.wellarel_leagueandcup_confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            ActivityUtil.jumpActivityForObject(MTCupLeagueApplyMatchActivity.class, mContext, leagueCupListEntity);
                        }
                    });
                    builder.setNegativeButton(R.string.wellarel_leagueandcup_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }
                break;
            case R.id.btn_matchmanager_schedule:
                //赛事安排
                ActivityUtil.jumpActivityForObject(MTCupAgendaActivity.class, mContext, leagueCupListEntity);//事赛安排页面

                break;
            case R.id.btn_matchmanager_data:
                //球队数据
                ActivityUtil.jumpActivity(MTLeagueCupTeamsDataActivity.class, mContext);

                break;
            case R.id.btn_matchmanager_cheer:
                //为你加油
                ActivityUtil.jumpActivity(MTLeagueCupCheerActivity.class, mContext);

                break;
            case R.id.btn_matchmanager_photo:
                //赛事相册
                Intent intent01 = new Intent(mContext, MTTeamPhotoActivity.class);
                intent01.putExtra("PhotoFlag", "Match");//赛事标识
                intent01.putExtra("attribute", leagueCupListEntity.getMatchId());
                startActivity(intent01);
                break;
            case R.id.title_back_addlay_transparent:
                // Anchors the popup under the title area. titlePopup exists only if getIntentData
                // found extras.
                titlePopup.show(titleBackAddlayTransparent);
                break;
        }
    }

    @Override
    public void showLoading(int requestCode) {
        showLoadingProgressDialog();
    }

    @Override
    public void hideLoading(int requestCode) {
        dismissProgressDialog();

    }

    /**
     * Dismisses the dialog and picks a failure toast by request code: 3 for ending the match, 4
     * for follow or unfollow. isFoucus is left unchanged, so the button still shows the last
     * confirmed state.
     */
    @Override
    public void showError(int requestCode, VolleyError volleyError) {
        dismissProgressDialog();
        switch (requestCode) {
            case 3://结束赛事
                TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_match_endfail));
                break;
            case 4://关注/已关注
                TUtil.showToast(mContext,getString(R.string.wellarel_leagueandcup_match_attentionfail));
                break;
        }
    }

    /**
     * IO failures take the same path as Volley errors. A null error is passed on because showError
     * uses only the request code.
     */
    @Override
    public void showError(int requestCode, IOException e) {
        showError(requestCode, (VolleyError) null);
    }

    /**
     * Treated as success for both request codes, with the same outcomes as a "0000" reply in
     * resultDatas. Code 3 toasts, refreshes the list screen through its static instance and
     * finishes. Code 4 flips isFoucus and swaps the button text.
     */
    @Override
    public void showDataButNull(int requestCode, String code, String datas, String codeMessage) {
        dismissProgressDialog();
        switch (requestCode) {
            case 3://结束赛事
                TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_match_endsuccess));
                MTLeagueCupListActivity.instance.onRefresh();
                finish();
                break;
            case 4://关注/已关注
                // isFoucus still holds the state from before the request, so true here means the
                // unfollow just went through.
                if (isFoucus) {//取消关注
                    TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_match_cancelattentionsuccess));
                    isFoucus = false;
                    btn_attention_match.setText(R.string.wellarel_leagueandcup_attention);
                } else if (!isFoucus) {//关注
                    TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_match_attentionsuccess));
                    isFoucus = true;
                    btn_attention_match.setText(R.string.wellarel_leagueandcup_match_alreadyattention);
                }
                break;
        }
    }

    @Override
    public void resultDatas(int requestCode, String code, String datas) {
        dismissProgressDialog();
        MyLog.e(TAG + "服务器返回datas===" + datas);
        MyLog.e(TAG + "服务器返回code===" + code);
        if ("0000".equals(code)) {
            switch (requestCode) {
                case 3://结束赛事
                    TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_match_endsuccess));
                    // The list screen is refreshed through its static instance before this screen
                    // finishes, so returning to it shows the updated list.
                    MTLeagueCupListActivity.instance.onRefresh();
                    finish();
                    break;
                case 4://关注/已关注

                    // As in showDataButNull, the pre-request value of isFoucus decides whether
                    // this reply confirms an unfollow or a follow.
                    if (isFoucus) {//取消关注
                        TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_match_cancelattentionsuccess));
                        isFoucus = false;
                        btn_attention_match.setText(R.string.wellarel_leagueandcup_attention);
                    } else if (!isFoucus) {//关注
                        TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_match_attentionsuccess));
                        isFoucus = true;
                        btn_attention_match.setText(R.string.wellarel_leagueandcup_match_alreadyattention);
                    }
                    break;
            }
        }
    }
}
