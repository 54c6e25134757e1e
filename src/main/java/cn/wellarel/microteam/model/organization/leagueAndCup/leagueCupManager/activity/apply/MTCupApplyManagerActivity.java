/*
 * Shows the teams enrolled in a league or cup match and lets a non-tourist user approve a batch of
 * them. onCreate reads the match entity from the intent, builds the list URL, requests the first
 * page and sets up the RecyclerView. If the first list comes back empty, a second list is
 * requested, and only that list makes the approve button visible. The adapter reports selections
 * as index lists into totalListData. The confirm dialog turns these into enrollment ids and sends
 * them through a PutObjectPresenter, whose result returns through the DataCallBack methods under
 * request flag 4.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.apply;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.leagueAndCup.bean.LeagueCupListEntity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.adapter.CupApplyManagerAdapter;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.bean.ApplyEntity;
import cn.wellarel.microteam.model.team.footballTeam.activity.MTTeamDetailActivity;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.mvp.presenter.PutObjectPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.BaseResponseData;
import cn.wellarel.microteam.utils.net.GsonManager;
import cn.wellarel.microteam.utils.net.NetWorkHelper;
import cn.wellarel.microteam.view.verticalrecyclerview.flexible.HorizontalDividerItemDecoration;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 联赛杯赛赛事报名管理界面
 */
public class MTCupApplyManagerActivity extends MTProgressDialogActivity implements View.OnClickListener, DataCallBack {


    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    @Bind(R.id.txtv_tip)
    TextView txtvTip;
    @Bind(R.id.recycler)
    RecyclerView recycler;

    private Context mContext;
    /**
     * Role taken from the passed entity; the value "tourist" keeps the approve button hidden.
     */
    private String userRole;
    private CupApplyManagerAdapter adapter;
    /**
     * Null until the adapter first reports a selection; while null, pressing approve does nothing.
     */
    private List<Integer> num;//选中联赛的下标数组
    private static final String TAG = "MTCupApplyManagerActivity";
    private LeagueCupListEntity leagueCupListEntity;//获取传递的数据对象
    /**
     * Sized anew on each approve press and filled on confirm, one id per selected index.
     */
    private Long[] applyId;//选中的报名ID数组
    /**
     * Footer that is shown while a flag-2 request loads and hidden on results or errors; it is
     * created in initRecycler.
     */
    private View footView;
    /**
     * Shared list URL that loadListDataForNoApply overwrites, so a later loadListData call uses
     * whichever URL was set last.
     */
    private String url;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cupapplymanager);
        ButterKnife.bind(this);
        mContext = this;
        // Order matters: getIntentData supplies the leagueCupListEntity that initData reads for
        // the URL, and initData creates totalListData before initRecycler hands it to the adapter.
        initViews();
        getIntentData();
        initData();
        // Without a network only a toast is shown and no request is made; the recycler is still
        // set up, empty.
        if (NetWorkHelper.isNetworkAvailable(mContext)) {
            loadListData("1");
        } else {
            TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_network_hint));
        }
        initRecycler();
    }

    private void initViews() {
        titleButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleButtonName.setText(R.string.wellarel_leagueandcup_applymanager);
        titleButtonButton.setText(R.string.wellarel_leagueandcup_approval);
        titleButtonButton.setOnClickListener(this);
        // Hidden at start; only a non-empty second list, for a non-tourist, makes it visible.
        titleButtonButton.setVisibility(View.GONE);
    }

    private void getIntentData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Reads the entity stored in the extras under the key "object".
            leagueCupListEntity = (LeagueCupListEntity) extras.getSerializable("object");
            userRole = leagueCupListEntity.getUserRole();
            if (userRole.equals("tourist")) {
                titleButtonButton.setVisibility(View.GONE);
            }
        }
    }

    private void initData() {
        totalListData = new ArrayList<>();
        // Fills the API template with the server root, the string "footballMatch", the match id
        // and a trailing 2; the second request puts 1 in that last slot.
        url = String.format(API.getMatchTeamEnrollList(), "http://www.teamhub.example:80/teamhub", "footballMatch", leagueCupListEntity.getMatchId(), 2);
    }

    private void loadListData(String index) {
        // Requests the given page with 35 as the page-size argument; onCreate passes page "1".
        GsonManager.getInstance().getGsonDataForListForPageSize(url, index, 35, new Response.Listener<BaseResponseData>() {
            @Override
            public void onResponse(BaseResponseData baseResponseData) {
                footView.setVisibility(View.GONE);
                MyLog.e(TAG + "result:" + baseResponseData.getResult());
                MyLog.e(TAG + "getdata:" + baseResponseData.getData());
                // The result must be a JSON array whose first object carries "code". A non-array
                // or an empty array throws a JSONException, which is only printed, so the tip
                // stays as it was.
                String responseResult = baseResponseData.getResult();
                try {
                    JSONArray jsonArrayStart = new JSONArray(responseResult);
                    JSONObject jsob = jsonArrayStart.getJSONObject(0);
                    String code = jsob.getString("code");
                    if ("0000".equals(code)) {
                        // 这里加个判断。当没有返回数据的时候，再去请求没有审核的数据（待审核，已拒绝）
                        if (TUtil.isNull(baseResponseData.getData())) {
                            loadListDataForNoApply("1");
                        } else {
                            // A non-empty first list hides the approve button, so approval is
                            // offered only for the second list.
                            titleButtonButton.setVisibility(View.GONE);
                            txtvTip.setVisibility(View.GONE);
                            parseJsonData(baseResponseData.getData());
                        }
                    } else {
                        // Any code other than "0000" just shows the tip text.
                        txtvTip.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            // Request errors show the tip; the footer is not hidden here.
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                txtvTip.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 如果获取的数据为null，调用此方法请求没审核，没有过的报名球队列表
     */
    private void loadListDataForNoApply(String index) {
        // Reassigns the shared url field with 1 as the last argument, replacing the URL that
        // loadListData used.
        url = String.format(API.getMatchTeamEnrollList(), "http://www.teamhub.example:80/teamhub", "footballMatch", leagueCupListEntity.getMatchId(), 1);
        GsonManager.getInstance().getGsonDataForListForPageSize(url, index, 35, new Response.Listener<BaseResponseData>() {
            @Override
            public void onResponse(BaseResponseData baseResponseData) {
                footView.setVisibility(View.GONE);
                MyLog.e(TAG + "result:" + baseResponseData.getResult());
                MyLog.e(TAG + "getdata:" + baseResponseData.getData());
                String responseResult = baseResponseData.getResult();
                try {
                    JSONArray jsonArrayStart = new JSONArray(responseResult);
                    JSONObject jsob = jsonArrayStart.getJSONObject(0);
                    String code = jsob.getString("code");
                    if ("0000".equals(code)) {
                        if (TUtil.isNull(baseResponseData.getData())) {
                            // If this list is empty too, only the tip is shown and the button
                            // stays hidden.
                            txtvTip.setVisibility(View.VISIBLE);
                        } else {
                            txtvTip.setVisibility(View.GONE);
                            // Tourists never get the approve button, even when entries are
                            // present.
                            if (!"tourist".equals(userRole)) {
                                titleButtonButton.setVisibility(View.VISIBLE);
                            }
                            parseJsonData(baseResponseData.getData());
                        }
                    } else {
                        txtvTip.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                txtvTip.setVisibility(View.VISIBLE);
            }
        });
    }


    private void initRecycler() {
        LinearLayoutManager ll = new LinearLayoutManager(this);
        ll.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(ll);
        // The adapter receives totalListData, which parseJsonData appends to before it notifies.
        adapter = new CupApplyManagerAdapter(this, totalListData);
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).color(getResources().getColor(R.color.line)).sizeResId(R.dimen.distance0_5dp).showLastDivider().build());
        // Inflated with a null parent; the load callbacks and DataCallBack methods only toggle its
        // visibility.
        footView = LayoutInflater.from(mContext).inflate(R.layout.footview, null);
        recycler.setAdapter(adapter);
        //添加点击事件，获取选中联赛的下标数组
        adapter.setOnItemClickListener(new CupApplyManagerAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(List<Integer> teamsNum) {
                // Keeps the adapter's list; each entry is an index into totalListData, read when
                // the approve dialog is confirmed.
                num = teamsNum;//选中联赛的下标数组
                for (int i = 0; i < num.size(); i++) {
                    MyLog.e(TAG + "第" + num.get(i) + "个集合的索引");
                }
            }
        });
        adapter.setOnItemJumpClickListener(new CupApplyManagerAdapter.OnItemJumpClickListener() {
            @Override
            public void onItemJumpClickListener(int position) {
                // The position indexes totalListData directly, so adapter rows must follow that
                // list's order; the row's team id is passed to the team detail screen.
                ActivityUtil.jumpActivityForLong(MTTeamDetailActivity.class, mContext, totalListData.get(position).getTeamId());
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_button_button://批量审核报名的队伍
                // Before the adapter reports any selection, num is null and the press is ignored.
                if (num == null) {
                    break;
                }
                // Sized now but filled only on confirm, so cancelling leaves it holding nulls
                // until the next press.
                applyId = new Long[num.size()];
                // At most 32 selections may be submitted; with 33 the toast shows the limit text,
                // then 33, then the team label.
                if (num.size() <= 32) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setMessage(R.string.wellarel_leagueandcup_isexit);
                    builder.setTitle(R.string.wellarel_leagueandcup_prompt);
                    builder.setPositiveButton(R.string.wellarel_leagueandcup_confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            for (int i = 0; i < num.size(); i++) {
                                // Maps each selected index to its row's enrollment id through its
                                // string form; for example, num [0, 2] gives the ids of rows 0 and
                                // 2 in that order. A non-numeric id throws NumberFormatException.
                                applyId[i] = Long.parseLong(totalListData.get(num.get(i)).getMatchTeamEnrollId() + "");
                            }
                            postApplyManager();
                        }
                    });
                    builder.setNegativeButton(R.string.wellarel_leagueandcup_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                } else {
                    Toast.makeText(mContext, mContext.getString(R.string.wellarel_leagueandcup_max32teamnum) + num.size() + mContext.getString(R.string.wellarel_leagueandcup_team_title), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    //批量审核
    private void postApplyManager() {
        String url = String.format(API.updateMatchTeamEnroll(), "http://www.teamhub.example:80/teamhub", "footballMatch", leagueCupListEntity.getMatchId());
        // Request flag 4 marks this submission; showDataButNull and resultDatas check it to tell
        // the submit result apart from list results.
        PutObjectPresenter putObjectPresenter = new PutObjectPresenter(4, this);
        Map<String, Long[]> map = new HashMap<String, Long[]>();
        // The selected ids go under the key "enrollIdList".
        map.put("enrollIdList", applyId);
        MyLog.e(TAG + Arrays.toString(applyId));
        putObjectPresenter.putDatas(url, map);
    }

    /**
     * Adapter that inflates item_cupleagueapplymatch rows, with an item count equal to the size of
     * the given list.
     */
    class ApplyAdapter extends RecyclerView.Adapter<ApplyAdapter.ViewHolder> {

        private final List<ApplyEntity> datas;
        private Context context;

        public ApplyAdapter(Context context, List<ApplyEntity> datas) {
            this.context = context;
            this.datas = datas;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
            View view = null;
            view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_cupleagueapplymatch, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return datas.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView cupleagueapplymanager_imgv, cupleagueapplymanager_chk;
            TextView cupleagueapplymanager_txtv;
            RelativeLayout check_rl;
            LinearLayout btn_ll;

            /**
             * Looks up the row's views once per inflated row and keeps them in fields.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                cupleagueapplymanager_imgv = (ImageView) itemView.findViewById(R.id.cupleagueapplymanager_imgv);
                cupleagueapplymanager_txtv = (TextView) itemView.findViewById(R.id.cupleagueapplymanager_txtv);
                cupleagueapplymanager_chk = (ImageView) itemView.findViewById(R.id.cupleagueapplymanager_chk);
                check_rl = (RelativeLayout) itemView.findViewById(R.id.check_rl);
                btn_ll = (LinearLayout) itemView.findViewById(R.id.btn_ll);
            }
        }
    }

    @Override
    public void showLoading(int requestFlag) {
        // Only flag 2 shows the footer; the flag-4 submit shows no loading indicator here.
        if (requestFlag == 2) {
            footView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading(int requestFlag) {
        // Hides the footer for any flag, including flags that never showed it.
        footView.setVisibility(View.GONE);
    }

    @Override
    public void showError(int requestFlag, VolleyError volleyError) {
        footView.setVisibility(View.GONE);
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        footView.setVisibility(View.GONE);
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        // A successful flag-4 submit that reaches here shows a toast and closes the screen; other
        // codes and flags are ignored.
        if ("0000".equals(code)) {
            if (requestFlag == 4) {//提交成功
                TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_submic_success));
                finish();
            }
        }
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        MyLog.e(TAG + "服务器返回datas===" + datas);
        MyLog.e(TAG + "服务器返回code===" + code);
        if ("0000".equals(code)) {
            // Flag-2 results follow the same tip rule and parsing as the direct list loads.
            if (requestFlag == 2) {//获取列表
                if (TUtil.isNull(datas)) {
                    txtvTip.setVisibility(View.VISIBLE);
                } else {
                    txtvTip.setVisibility(View.GONE);
                    parseJsonData(datas);
                }
            } else if (requestFlag == 4) {//提交成功
                // Unlike showDataButNull, a flag-4 success here only shows a toast and leaves the
                // screen open.
                TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_submic_success));
            }
        } else {
            // Any code other than "0000" shows the tip, whatever the flag.
            txtvTip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Backing list for the rows; it is only appended to, so a second parse adds rows after the
     * earlier ones.
     */
    private ArrayList<ApplyEntity> totalListData;

    private void parseJsonData(String result) {
        MyLog.e(TAG + "result==" + result);
        List<ApplyEntity> teamsInfoAll = new ArrayList<ApplyEntity>();
        try {
            JSONArray jsonArrayStart = new JSONArray(result);
            int searchNum = jsonArrayStart.length();
            // An empty array adds nothing and only refreshes the adapter, if one exists yet.
            if (searchNum == 0) {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } else {
                for (int i = 0; i < searchNum; i++) {
                    JSONObject jsob = (JSONObject) jsonArrayStart.get(i);
                    // Gson maps each element to an ApplyEntity from its JSON text.
                    ApplyEntity teamEntity = new Gson().fromJson(jsob.toString(), ApplyEntity.class);
                    teamsInfoAll.add(teamEntity);
                }
                // Rows join the list only after every element has parsed, so a JSONException
                // partway through adds none of this batch.
                totalListData.addAll(teamsInfoAll);
                MyLog.e(TAG + "totalListData:" + totalListData.size());
                // Notifies through the recycler's adapter, which is the one set in initRecycler.
                recycler.getAdapter().notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
