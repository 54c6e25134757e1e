/*
 * Shows a form for publishing a match of the current team and posts the entries to the server.
 * Picker screens are opened with startActivityForResult, and onActivityResult stores their answers
 * in fields such as ldate, provinceCode, longitude and latitude. List dialogs store the shirt
 * colours and match format in hostClothNum, guestClothNum and sGameType. submitData reads the text
 * fields, checks the required values in a fixed order and, only when all pass and a network is
 * available, builds a PublishTeamInfo and hands it to a PostObjectPresenter. The presenter answers
 * through the DataCallBack methods, which close the progress dialog and, on success, broadcast
 * refresh events and close the screen.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity.match;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.team.bean.PublishTeamInfo;
import cn.wellarel.microteam.model.team.bean.TeamOtherEntity;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.DialogUtils;
import cn.wellarel.microteam.utils.MTPersonProvinceInfoActivity;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.TimePickCurrentActivity;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.event.EventBus;
import cn.wellarel.microteam.utils.mvp.presenter.PostObjectPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.NetWorkHelper;
import cn.wellarel.microteam.view.gps.LocationGpsActivity;

import com.android.volley.VolleyError;

import java.io.IOException;

/**
 * 球队发起比赛 Activity
 */

public class MTTeamPublicMatchActivity extends MTProgressDialogActivity
        implements View.OnClickListener, DataCallBack {

    private final static String TAG = MTTeamPublicMatchActivity.class.getSimpleName();
    private Context mContext;
    /**
     * Form values taken from the EditTexts at submit time. opponentName, groundName and sAddress
     * may be set earlier by picker results, but submitData overwrites them with whatever text the
     * fields hold at that moment.
     */
    private String sAttention, opponentName, groundName, sAddress, teamMatch_gamephoneStr, teamMatchGamecontactStr;

    /**
     * Filled by ButterKnife.bind in onCreate through the matching ViewBinder; they are null before
     * that call.
     */
    @Bind(R.id.teamMatch_date_lay)
    ImageView teamMatchDateLay;
    @Bind(R.id.teamMatch_date)
    TextView teamMatchDate;
    @Bind(R.id.teamMatch_date_imgv)
    ImageView teamMatchDateImgv;
    @Bind(R.id.teamMatch_location_lay)
    ImageView teamMatchLocationLay;
    @Bind(R.id.teamMatch_area)
    TextView teamMatchArea;
    @Bind(R.id.teamMatch_location_imgv)
    ImageView teamMatchLocationImgv;
    @Bind(R.id.teamMatch_opponent_lay)
    ImageView teamMatchOpponentLay;
    @Bind(R.id.teamMatch_opponent)
    EditText teamMatchOpponent;
    @Bind(R.id.imgv_opponent_add)
    ImageView imgvOpponentAdd;
    @Bind(R.id.imgv_opponent_lay1)
    ImageView imgvOpponentLay1;
    @Bind(R.id.teamMatch_ground_lay)
    ImageView teamMatchGroundLay;
    @Bind(R.id.teamMatch_ground)
    EditText teamMatchGround;
    @Bind(R.id.imgv_ground_add)
    ImageView imgvGroundAdd;
    @Bind(R.id.imgv_ground_lay1)
    ImageView imgvGroundLay1;
    @Bind(R.id.teamMatch_address_lay)
    ImageView teamMatchAddressLay;
    @Bind(R.id.teamMatch_address_lay1)
    TextView teamMatchAddressLay1;
    @Bind(R.id.teamMatch_address)
    EditText teamMatchAddress;
    @Bind(R.id.teamMatch_address_imgv)
    ImageView teamMatchAddressImgv;
    @Bind(R.id.teamMatch_gametype_lay)
    ImageView teamMatchGametypeLay;
    @Bind(R.id.teamMatch_gametype_lay1)
    TextView teamMatchGametypeLay1;
    @Bind(R.id.teamMatch_gametype)
    TextView teamMatchGametype;
    @Bind(R.id.teamMatch_gametype_imgv)
    ImageView teamMatchGametypeImgv;
    @Bind(R.id.teamMatch_gamecontact)
    EditText teamMatchGamecontact;
    @Bind(R.id.teamMatch_attention)
    EditText teamMatchAttention;

    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    @Bind(R.id.teamMatch_gamephone)
    EditText teamMatch_gamephone;
    @Bind(R.id.teamMatch_hostclothecolor)
    ImageView mTeamMatchHostclothecolor;
    @Bind(R.id.teamMatch_hostcclay)
    RelativeLayout mTeamMatchHostcclay;
    @Bind(R.id.teamMatch_guestclothecolor)
    ImageView mTeamMatchGuestclothecolor;
    @Bind(R.id.teamMatch_guestcclay)
    RelativeLayout mTeamMatchGuestcclay;
    @Bind(R.id.txtv_teamMatch_hostclothecolor)
    TextView mTxtvTeamMatchHostclothecolor;
    @Bind(R.id.txtv_teamMatch_guestclothecolor)
    TextView mTxtvTeamMatchGuestclothecolor;
    /**
     * Contest time returned by the time picker. Zero means no time was picked, and submitData then
     * refuses to send.
     */
    private long ldate;
    /**
     * Region codes from the province picker. Only provinceCode is checked before submitting;
     * cityCode and countyCode are sent as the picker returned them.
     */
    private String provinceCode, cityCode, countyCode;

    /**
     * Display labels loaded in initData. Both shirt lists come from the same resource array, and
     * gameTypes feeds the format dialog.
     */
    private String[] hostClothesCh, guestClothesCh, gameTypes;
    /**
     * Shirt drawables indexed by dialog position, so position 0 shows the first drawable. The
     * colour resource array must have no more than seven entries, because every row position
     * indexes this array.
     */
    private int[] hostColoresImg = {R.drawable.red_team_cloth, R.drawable.green_team_cloth,
            R.drawable.yellow_team_cloth, R.drawable.white_team_cloth, R.drawable.blue_team_cloth,
            R.drawable.black_team_cloth, R.drawable.other_team_cloth};
    /**
     * Same drawables in the same order as hostColoresImg, indexed the same way for the guest
     * choice.
     */
    private int[] guestColoresImg = {R.drawable.red_team_cloth, R.drawable.green_team_cloth,
            R.drawable.yellow_team_cloth, R.drawable.white_team_cloth, R.drawable.blue_team_cloth,
            R.drawable.black_team_cloth, R.drawable.other_team_cloth};
    /**
     * -1 marks that no colour was chosen. A choice stores position + 1, so the first colour is
     * sent as 1. submitData stops while either value is still -1.
     */
    private int hostClothNum = -1, guestClothNum = -1;
    /**
     * Server codes for the match format, indexed by dialog position: picking the third row
     * (position 2) sends 3. The format label array must have at most four entries.
     */
    private int[] gameTypesCode = new int[]{1, 2, 3, 4};
    /**
     * Zero means no format chosen. Every real code is at least 1, so submitData can test for zero.
     */
    private int sGameType = 0;

    /**
     * Set only by the ground picker result. If the ground and address are typed by hand, both stay
     * empty strings in the request.
     */
    private String longitude = "", latitude = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // ButterKnife.bind must come after setContentView so the ids exist in the layout, and
        // before initViews, which attaches listeners to the bound fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_invitematch);
        ButterKnife.bind(this);
        mContext = this;
        initViews();
        initData();
    }

    private void initViews() {
        // The back container gets its own listener that only finishes the screen; every other
        // clickable view routes through onClick.
        titleButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MTTeamPublicMatchActivity.this.finish();
            }
        });
        titleButtonName.setText(R.string.wellarel_team_public_match_game);
        //选择赛制和时间
        teamMatchGametype.setOnClickListener(this);
        teamMatchDate.setOnClickListener(this);
        //选择地区
        teamMatchArea.setOnClickListener(this);
        //获取对手信息
        imgvOpponentAdd.setOnClickListener(this);
        //场地详细信息
        imgvGroundAdd.setOnClickListener(this);

        //球衣颜色
        mTeamMatchGuestcclay.setOnClickListener(this);
        mTeamMatchHostcclay.setOnClickListener(this);
        //提交
        titleButtonButton.setText(R.string.wellarel_team_submit);
        titleButtonButton.setOnClickListener(this);
    }

    private void initData() {
        //球衣信息
        hostClothesCh = getResources().getStringArray(R.array.ClothColor);
        guestClothesCh = getResources().getStringArray(R.array.ClothColor);
        gameTypes = getResources().getStringArray(R.array.BeGoodAtCompetitionSystem);
    }

    /**
     * Dispatches on the clicked view's id. Each picker screen is started with its own request code
     * (80 ground, 200 time, 64 region, 112 opponent), and onActivityResult matches the same code
     * to decide where the answer goes.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgv_ground_add:
                Intent intent2 = new Intent(mContext, LocationGpsActivity.class);
                // The extra tells the location screen what kind of place is being picked.
                intent2.putExtra("attribute", "Ground");
                startActivityForResult(intent2, 80);
                break;
            case R.id.teamMatch_date:
                startActivityForResult(new Intent(this, TimePickCurrentActivity.class), 200);
                break;
            case R.id.teamMatch_hostcclay://主队球衣颜色选择
                selectTeamListHostColorDialog();
                break;
            case R.id.teamMatch_guestcclay://客队球衣颜色选择
                selectTeamListGuestColorDialog();
                break;
            case R.id.teamMatch_area:
                Intent intent = new Intent(mContext, MTPersonProvinceInfoActivity.class);
                startActivityForResult(intent, 64);
                break;
            case R.id.imgv_opponent_add:
                Intent interFindTeam = new Intent(mContext, MTTeamPublicFindTeamActivity.class);
                startActivityForResult(interFindTeam, 112);
                break;
            case R.id.teamMatch_gametype://选择比赛规则
                selectListGameType();
                break;
            case R.id.title_button_button:
                submitData();
                break;
        }
    }

    /**
     * 主队球衣颜色选择
     */
    private void selectTeamListHostColorDialog() {
        ClothAdapterListview clothAdapterListviewAdapter = new ClothAdapterListview(hostClothesCh, mContext);
        // The selection callback shows the chosen shirt drawable, stores position + 1 and hides
        // the hint text; picking the second row stores 2.
        DialogUtils.showListviewDialog(mContext, clothAdapterListviewAdapter, 1.0, 1.0, new DialogUtils.OnDialogListListener() {
            @Override
            public void onDialogListListener(View view, int position) {
                mTeamMatchHostclothecolor.setBackgroundResource(hostColoresImg[position]);
                hostClothNum = position + 1;
                mTxtvTeamMatchHostclothecolor.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 客队球衣颜色选择
     */
    private void selectTeamListGuestColorDialog() {
        ClothAdapterListview clothAdapterListviewAdapter = new ClothAdapterListview(guestClothesCh, mContext);
        // Same flow as the host picker but writes guestClothNum and the guest views.
        DialogUtils.showListviewDialog(mContext, clothAdapterListviewAdapter, 1.0, 1.0, new DialogUtils.OnDialogListListener() {
            @Override
            public void onDialogListListener(View view, int position) {
                mTeamMatchGuestclothecolor.setBackgroundResource(guestColoresImg[position]);
                guestClothNum = position + 1;
                mTxtvTeamMatchGuestclothecolor.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 比赛规则选择列表对话
     */
    private void selectListGameType() {
        ListGameType gameTypeAdapter = new ListGameType(gameTypes, mContext);
        DialogUtils.showListviewDialog(mContext, gameTypeAdapter, 1.0, 1.0, new DialogUtils.OnDialogListListener() {
            @Override
            public void onDialogListListener(View view, int position) {
                teamMatchGametype.setText(gameTypes[position]);
                sGameType = gameTypesCode[position];
            }
        });
    }

    /**
     * 提交数据
     */
    private void submitData() {
        // Reading and trimming here means text edited after a picker result wins over the value
        // the picker stored.
        sAttention = teamMatchAttention.getText().toString().trim();
        opponentName = teamMatchOpponent.getText().toString().trim();
        groundName = teamMatchGround.getText().toString().trim();
        teamMatch_gamephoneStr = teamMatch_gamephone.getText().toString().trim();
        teamMatchGamecontactStr = teamMatchGamecontact.getText().toString().trim();
        sAddress = teamMatchAddress.getText().toString().trim();

        // Checks run in a fixed order and only the first missing value is reported with a toast;
        // nothing is sent unless every check passes.
        if (ldate == 0) {
            TUtil.showToast(mContext, getString(R.string.wellarel_team_match_pleasechoicetime));
        } else if (TUtil.isNull(provinceCode)) {
            TUtil.showToast(mContext, getString(R.string.wellarel_team_match_pleasechoicelocation));
        } else if (TUtil.isNull(opponentName)) {
            TUtil.showToast(mContext, getString(R.string.wellarel_team_team_pleasechoiceopponent));
        } else if (TUtil.isNull(teamMatchGround.getText().toString())) {
            TUtil.showToast(mContext, getString(R.string.wellarel_team_match_pleasechoiceground));
        } else if (TUtil.isNull(sAddress)) {
            TUtil.showToast(mContext, getString(R.string.wellarel_team_match_pleasechoicedetaillocation));
        } else if (sGameType == 0) {
            TUtil.showToast(mContext, getString(R.string.wellarel_team_match_pleasechoicesystem));
        } else {
            // Shirt colours are checked after the format, then network availability. Without a
            // network only a toast appears and no request is made.
            if (hostClothNum == -1) {
                TUtil.showToast(mContext, getString(R.string.wellarel_team_match_pleasechoicehostcloth));
            } else if (guestClothNum == -1) {
                TUtil.showToast(mContext, getString(R.string.wellarel_team_match_pleasechoiceguestcloth));
            } else if (NetWorkHelper.isNetworkAvailable(mContext)) {
                postPublicshTeamResourceTask();
            } else {
                TUtil.showToast(mContext, getString(R.string.wellarel_team_networkhint));
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 64) {
            if (resultCode == 1000) {
                // Region result: names are joined for display and codes are kept for the request.
                // Province P, city C and county X show as "P  C X", with two spaces after the
                // province.
                String mP = data.getExtras().getString("mCurrentProvince");
                String mC = data.getExtras().getString("mCurrentCity");
                provinceCode = data.getExtras().getString("mCurrentProvinceCode");
                cityCode = data.getExtras().getString("mCurrentCityCode");
                String mCounty = data.getExtras().getString("mCurrentAreaName");
                countyCode = data.getExtras().getString("mCurrentCountyCode");

                teamMatchArea.setText(mP + "  " + mC + " " + mCounty);
            }
        } else if (requestCode == 112 && resultCode == 5) {//获取要约战名称
            // Opponent result: the picked team's name fills both the field and the cached
            // opponentName.
            TeamOtherEntity beanFindTeam = (TeamOtherEntity) data.getExtras().getSerializable("object");
            opponentName = beanFindTeam.getTeamName();
            teamMatchOpponent.setText(beanFindTeam.getTeamName());
        }
        if (requestCode == 80 && resultCode == 5) {//获取场地信息
            // Ground result: updates the visible name and address along with the cached values,
            // and stores the coordinates, which no other path sets.
            String mSAddress = data.getExtras().getString("addr");
            String mName = data.getExtras().getString("name");
            String mLongitude = data.getExtras().getString("longitude");
            String mLatitude = data.getExtras().getString("latitude");

            MyLog.d("MTTeamPublicMatchActivitylat==" + latitude + "lon==" + longitude);

            teamMatchAddress.setText(mSAddress);
            teamMatchGround.setText(mName);

            groundName = mName;
            sAddress = mSAddress;
            longitude = mLongitude;
            latitude = mLatitude;
        }
        if (requestCode == 200 && resultCode == 200) {
            // Time result: the numeric contestTime goes into the request, and the preformatted
            // timeStr is only shown.
            ldate = data.getExtras().getLong("contestTime");
            String timeStr = data.getExtras().getString("timeStr");
            teamMatchDate.setText(timeStr);
        }
    }

    /**
     * 发布接口
     **/
    private void postPublicshTeamResourceTask() {
        // The progress dialog opens before the request is built, and each DataCallBack outcome
        // dismisses it.
        showLoadingProgressDialog();
        PublishTeamInfo publishTeamInfo = new PublishTeamInfo();
        publishTeamInfo.setContestTime(ldate);
        publishTeamInfo.setProvinceCode(provinceCode);
        publishTeamInfo.setCityCode(cityCode);
        publishTeamInfo.setCountyCode(countyCode);
        // 队员佩带情况
        publishTeamInfo.setAttentions(sAttention);
        // 对手名称
        publishTeamInfo.setOpponent(opponentName);
        // 比赛规则
        publishTeamInfo.setContestRule(sGameType);
        // 地址
        publishTeamInfo.setLocation(sAddress);
        // A fixed country code is sent with every request from this screen.
        publishTeamInfo.setCountryCode("1000000");
        // 比赛场地
        publishTeamInfo.setFieldLocation(groundName);
        // 经度,纬度
        publishTeamInfo.setLatitude(latitude);
        publishTeamInfo.setLongitude(longitude);

        // The fee is always sent empty, and the contest type is always 1 from this screen.
        publishTeamInfo.setCompetitionFee("");
        //比赛类型---对外
        publishTeamInfo.setContestType(1);
        //主队球服颜色
        publishTeamInfo.setClotheColor(hostClothNum);
        //客队球服颜色
        publishTeamInfo.setOpponentClothColor(guestClothNum);
        //电话
        if (!TUtil.isNull(teamMatch_gamephoneStr)) {
            publishTeamInfo.setPhone(teamMatch_gamephoneStr);
        }
        //联系人
        if (!TUtil.isNull(teamMatchGamecontactStr)) {
            publishTeamInfo.setContact(teamMatchGamecontactStr);
        }

        // Fills the publish endpoint template with a base address, the team kind and the current
        // team id taken from the application instance.
        String url = String.format(API.getPublishContest(), "http://www.sportsclub.example:80/api", "footballTeams",
                Long.valueOf(MTMicroteamApplication.getInstance().teamsId));
        // Request flag 4 comes back in every callback; this screen sends only this one request, so
        // the callbacks never check the flag.
        PostObjectPresenter postObjectPresenter = new PostObjectPresenter(4, this);
        postObjectPresenter.postDatas(url, publishTeamInfo);
    }

    /**
     * Called by the presenter; shows the same progress dialog that postPublicshTeamResourceTask
     * already opened.
     */
    @Override
    public void showLoading(int requestFlag) {
        showLoadingProgressDialog();
    }

    @Override
    public void hideLoading(int requestFlag) {
        dismissProgressDialog();
    }

    /**
     * Network and I/O failures end the same way: the dialog closes, an error toast appears, and
     * the form stays filled so the user can submit again.
     */
    @Override
    public void showError(int requestFlag, VolleyError volleyError) {
        dismissProgressDialog();
        TUtil.showToast(mContext, getString(R.string.wellarel_team_match_publisherror));
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        dismissProgressDialog();
        TUtil.showToast(mContext, getString(R.string.wellarel_team_match_publisherror));
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        dismissProgressDialog();
        if (!code.equals("0000")) {
            TUtil.showToast(mContext, getString(R.string.wellarel_team_match_publisherror));
        }
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        dismissProgressDialog();
        if (code.equals("0000")) {
            TUtil.showToast(mContext, getString(R.string.wellarel_team_match_publishsuccess));
            EventBus.send("TEAMHOMEREFRESH");
            //发布赛事成功刷新
            EventBus.send("MTTeamMatchNotStartActivityOnRefresh");

            finish();
        } else {
            TUtil.showToast(mContext, getString(R.string.wellarel_team_match_publisherror));
        }
    }

    //主客队球衣列表适配器
    class ClothAdapterListview extends BaseAdapter {
        /**
         * Labels to show. The rows come from the array passed in, and the dialog position reported
         * back indexes the activity's drawable and code arrays.
         */
        private String[] clothesCh;
        private Context mContext;

        public ClothAdapterListview(String[] clothesCh, Context context) {
            this.clothesCh = clothesCh;
            this.mContext = context;
        }

        @Override
        public int getCount() {
            return clothesCh.length;
        }

        @Override
        public Object getItem(int position) {
            return clothesCh[position];
        }

        @Override
        public long getItemId(int position) {

            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh row is inflated on every call, and convertView is not reused.
            View item = LayoutInflater.from(mContext).inflate(R.layout.item_dialog_select_teamcloth, null);
            ImageView imgv_teamMatch_clothecolor = (ImageView) item.findViewById(R.id.imgv_teamMatch_clothecolor);
            TextView txtv_teamMatch_clothecolor = (TextView) item.findViewById(R.id.txtv_teamMatch_clothecolor);
            // Icons come from hostColoresImg for both the host and guest lists. The two arrays
            // hold the same drawables in the same order, so each row matches what the guest
            // callback shows.
            imgv_teamMatch_clothecolor.setBackgroundResource(hostColoresImg[position]);
            txtv_teamMatch_clothecolor.setText(clothesCh[position]);

            return item;
        }
    }

    //比赛规则
    class ListGameType extends BaseAdapter {
        private String[] gameTypes;
        private Context mContext;

        public ListGameType(String[] gameTypes, Context context) {
            this.gameTypes = gameTypes;
            mContext = context;
        }

        @Override
        public int getCount() {
            // The row count follows the label array, and the selection callback uses the same
            // position to index gameTypesCode.
            return gameTypes.length;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each row is a freshly inflated layout whose only content is the format label.
            View item = LayoutInflater.from(mContext).inflate(R.layout.item_listview_gametype, null);
            TextView textView = (TextView) item.findViewById(R.id.txtv_gametype);
            textView.setText(gameTypes[position]);
            return item;
        }
    }
}
