/*
 * Lets an organizer split a cup's confirmed teams into 1, 2, 4 or 8 groups, draw them at random,
 * pull teams back out of groups, and save the result both locally and to the server. Teams arrive
 * in the intent and fill totalDatas. A draw copies them into the pool listInternet and spreads
 * them over listA to listH, each shown by its own CupGroupAdapter and list. Removing a team from a
 * group returns it to the pool. Confirming checks group sizes, writes one row per non-empty group
 * through LeagueCupDbManager, then posts every team's group number; a successful reply closes the
 * screen.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.divider;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.leagueAndCup.bean.LeagueCupListEntity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.adapter.CupGroupAdapter;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.bean.ApplyEntity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.db.LeagueCupDbManager;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.mvp.presenter.PostJsonArrayPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.NetWorkHelper;
import cn.wellarel.microteam.view.NoScrollListView;
import cn.wellarel.microteam.view.WheelViewSelectTeam;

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

//杯赛分组管理
public class MTCupDividerManagerActivity extends MTProgressDialogActivity implements
        AdapterView.OnItemClickListener, View.OnClickListener, DataCallBack {


    /**
     * Prefix for this screen's log lines, including the posted JSON array and the server's reply.
     */
    private static final String TAG = "MTCupDividerManagerActivity";
    /**
     * Fields bound by ButterKnife in onCreate; they are package-private so the binder in this
     * package can assign them.
     */
    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_share)
    LinearLayout titleButtonShare;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    @Bind(R.id.cupleague_number)
    TextView cupleagueNumber;
    @Bind(R.id.cupleague_draw)
    RelativeLayout cupleagueDraw;
    /**
     * Its text doubles as state: selectGroup writes the chosen group count into it, and the draw
     * handler refuses to run while it reads "0".
     */
    @Bind(R.id.cupleague_btn_group)
    Button cupleagueBtnGroup;
    /**
     * Each group X pairs a NoScrollListView listviewX with a LinearLayout panel groupX;
     * selectGroup makes the panels visible and the adapters fill the lists.
     */
    @Bind(R.id.listview_a)
    NoScrollListView listviewA;
    @Bind(R.id.group_a)
    LinearLayout groupA;
    @Bind(R.id.listview_b)
    NoScrollListView listviewB;
    @Bind(R.id.group_b)
    LinearLayout groupB;
    @Bind(R.id.listview_c)
    NoScrollListView listviewC;
    @Bind(R.id.group_c)
    LinearLayout groupC;
    @Bind(R.id.listview_d)
    NoScrollListView listviewD;
    @Bind(R.id.group_d)
    LinearLayout groupD;
    @Bind(R.id.listview_e)
    NoScrollListView listviewE;
    @Bind(R.id.group_e)
    LinearLayout groupE;
    @Bind(R.id.listview_f)
    NoScrollListView listviewF;
    @Bind(R.id.group_f)
    LinearLayout groupF;
    @Bind(R.id.listview_g)
    NoScrollListView listviewG;
    @Bind(R.id.group_g)
    LinearLayout groupG;
    @Bind(R.id.listview_h)
    NoScrollListView listviewH;
    @Bind(R.id.group_h)
    LinearLayout groupH;
    @Bind(R.id.sco_middle)
    ScrollView scoMiddle;
    /**
     * The team list read from the intent; it is only copied into totalDatas.
     */
    private List<ApplyEntity> applyEntities;
    private Context mContext;
    /**
     * One adapter per group, each built over the matching list from listA to listH. Those lists
     * are emptied and refilled in place, then the adapter is told with notifyDataSetChanged, so
     * the list fields must not be reassigned after initAdapter.
     */
    private CupGroupAdapter adapterA;
    private CupGroupAdapter adapterB;
    private CupGroupAdapter adapterC;
    private CupGroupAdapter adapterD;
    private CupGroupAdapter adapterE;
    private CupGroupAdapter adapterF;
    private CupGroupAdapter adapterG;
    private CupGroupAdapter adapterH;
    /**
     * Size of totalDatas. It is shown in cupleagueNumber and passed to selectGroup to decide which
     * group counts are offered.
     */
    private int teamNum;
    /**
     * The chosen group count as text ("1", "2", "4" or "8"). It is null until selectGroup's dialog
     * is confirmed, and both the draw and the confirm handlers parse it with Integer.parseInt.
     */
    private String groupsNum;
    /**
     * Teams currently in groups A to H, in display order; index k here is list row k+1 because
     * each list has a header view in row 0.
     */
    List<ApplyEntity> listA;
    List<ApplyEntity> listB;
    List<ApplyEntity> listC;
    List<ApplyEntity> listD;
    List<ApplyEntity> listE;
    List<ApplyEntity> listF;
    List<ApplyEntity> listG;
    List<ApplyEntity> listH;


    List<ApplyEntity> listAtemp;
    List<ApplyEntity> listBtemp;
    List<ApplyEntity> listCtemp;
    List<ApplyEntity> listDtemp;
    List<ApplyEntity> listEtemp;
    List<ApplyEntity> listFtemp;
    List<ApplyEntity> listGtemp;
    List<ApplyEntity> listHtemp;
    /**
     * The pool of teams not placed in any group. getAllTeams refills it from totalDatas before a
     * draw, the draw empties it at the end, and showList adds removed teams back. The header add
     * icons act only while it is non-empty.
     */
    List<ApplyEntity> listInternet;
    /**
     * Every team of the cup. Only getIntentData and parseJsonData add to it, and nothing here
     * removes from it, so each draw starts from the full set.
     */
    List<ApplyEntity> totalDatas = new ArrayList<>();
    /**
     * The cup being divided. Its match id keys both the local group rows and the server address;
     * it stays null when the intent has no extras.
     */
    private LeagueCupListEntity leagueCupListEntity;
    /**
     * Created once in initData, and used only from the confirm dialog to query, insert and update
     * group rows.
     */
    private LeagueCupDbManager leagueCupDbManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cupdividermanager);
        ButterKnife.bind(this);
        mContext = this;
        // initViews must follow ButterKnife.bind because it sets listeners on bound fields.
        // getIntentData writes into cupleagueNumber, so it also needs the binding first.
        initViews();
        getIntentData();
        // initData creates the eight group lists and the pool before initAdapter wraps them in
        // adapters; swapping the two calls would hand the adapters null lists.
        initData();
        // This is only a notice: without a network the screen still opens and works locally, and
        // only submitData needs the server.
        if (!NetWorkHelper.isNetworkAvailable(mContext)) {
            TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_network_hint));
        }
        initAdapter();
    }

    /**
     * Wires the back button and the title texts. It gives each of the eight lists a transparent
     * selector and the shared item listener, and routes the confirm, group-count and draw buttons
     * to this activity's onClick.
     */
    private void initViews() {
        titleButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleButtonName.setText(R.string.wellarel_leagueandcup_divider_manager);
        listviewA.setSelector(new ColorDrawable(Color.TRANSPARENT));// 将selector设置成透明
        listviewB.setSelector(new ColorDrawable(Color.TRANSPARENT));// 将selector设置成透明
        listviewC.setSelector(new ColorDrawable(Color.TRANSPARENT));// 将selector设置成透明
        listviewD.setSelector(new ColorDrawable(Color.TRANSPARENT));// 将selector设置成透明
        listviewE.setSelector(new ColorDrawable(Color.TRANSPARENT));// 将selector设置成透明
        listviewF.setSelector(new ColorDrawable(Color.TRANSPARENT));// 将selector设置成透明
        listviewG.setSelector(new ColorDrawable(Color.TRANSPARENT));// 将selector设置成透明
        listviewH.setSelector(new ColorDrawable(Color.TRANSPARENT));// 将selector设置成透明
        // All eight lists share onItemClick, which tells them apart by parent.getId().
        listviewA.setOnItemClickListener(this);
        listviewB.setOnItemClickListener(this);
        listviewC.setOnItemClickListener(this);
        listviewD.setOnItemClickListener(this);
        listviewE.setOnItemClickListener(this);
        listviewF.setOnItemClickListener(this);
        listviewG.setOnItemClickListener(this);
        listviewH.setOnItemClickListener(this);
        titleButtonButton.setText(R.string.wellarel_leagueandcup_confirm);
        titleButtonButton.setOnClickListener(this);
        cupleagueBtnGroup.setOnClickListener(this);
        cupleagueDraw.setOnClickListener(this);
    }

    private void getIntentData() {
        // Reads the cup under key "object" and its confirmed teams under "object1".
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            leagueCupListEntity = (LeagueCupListEntity) extras.
                    getSerializable("object");
            applyEntities = (List<ApplyEntity>) extras.getSerializable("object1");
            // Whenever extras exist, both keys must be present: addAll on a null applyEntities
            // throws. For example, three teams set teamNum to 3 and fill the label's placeholder
            // with "3".
            totalDatas.addAll(applyEntities);
            teamNum = totalDatas.size();
            cupleagueNumber.setText(getString(R.string.wellarel_leagueandcup_already_confirm_teamnum, teamNum + ""));
        }
    }

    private void initData() {
        listInternet = new ArrayList<ApplyEntity>();
        // The database manager is built once here and reused for every save from the confirm
        // dialog.
        leagueCupDbManager = new LeagueCupDbManager(this);
        listA = new ArrayList<ApplyEntity>();
        listB = new ArrayList<ApplyEntity>();
        listC = new ArrayList<ApplyEntity>();
        listD = new ArrayList<ApplyEntity>();
        listE = new ArrayList<ApplyEntity>();
        listF = new ArrayList<ApplyEntity>();
        listG = new ArrayList<ApplyEntity>();
        listH = new ArrayList<ApplyEntity>();
        listAtemp = new ArrayList<ApplyEntity>();
        listBtemp = new ArrayList<ApplyEntity>();
        listCtemp = new ArrayList<ApplyEntity>();
        listDtemp = new ArrayList<ApplyEntity>();
        listEtemp = new ArrayList<ApplyEntity>();
        listFtemp = new ArrayList<ApplyEntity>();
        listGtemp = new ArrayList<ApplyEntity>();
        listHtemp = new ArrayList<ApplyEntity>();
    }


    //把所有的球队都添加到总数据集中
    private void getAllTeams() {
        // Clearing first stops a repeated draw from piling up duplicates. The pool then holds
        // exactly the teams of totalDatas in the same order, so a team's index in listInternet is
        // the number the draw shuffles.
        listInternet.clear();

        for (int i = 0; i < totalDatas.size(); i++) {
            listInternet.add(totalDatas.get(i));
        }
    }

    /**
     * Appends teams from the text of a JSON array to totalDatas and refreshes the count label.
     */
    private void parseJsonData(String result) {
        MyLog.i("MTCupDividerManagerActivityresult==" + result);
        List<ApplyEntity> teamsInfoAll = new ArrayList<ApplyEntity>();
        ApplyEntity teamEntity;
        JSONArray jsonArrayStart;
        JSONObject jsob;
        int searchNum = 0;
        try {
            jsonArrayStart = new JSONArray(result);
            searchNum = jsonArrayStart.length();
            if (searchNum != 0) {
                for (int i = 0; i < searchNum; i++) {
                    jsob = (JSONObject) jsonArrayStart.get(i);
                    // Each element is turned back into text and mapped onto ApplyEntity with a new
                    // Gson instance.
                    teamEntity = new Gson().fromJson(jsob.toString(), ApplyEntity.class);
                    teamsInfoAll.add(teamEntity);
                }

                // Parsed teams are collected first and added in one step. A JSONException part way
                // through therefore leaves totalDatas and the label unchanged, and an empty array
                // changes nothing either.
                totalDatas.addAll(teamsInfoAll);
                teamNum = totalDatas.size();
                cupleagueNumber.setText(getString(R.string.wellarel_leagueandcup_already_confirm_teamnum, teamNum + ""));

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one adapter per group list, gives each list its own inflated header, then wires each
     * header's add icon and sets its title.
     */
    private void initAdapter() {
        adapterA = new CupGroupAdapter(this, listA);
        adapterB = new CupGroupAdapter(this, listB);
        adapterC = new CupGroupAdapter(this, listC);
        adapterD = new CupGroupAdapter(this, listD);
        adapterE = new CupGroupAdapter(this, listE);
        adapterF = new CupGroupAdapter(this, listF);
        adapterG = new CupGroupAdapter(this, listG);
        adapterH = new CupGroupAdapter(this, listH);
        View listHeadViewA = LayoutInflater.from(mContext).inflate(R.layout.listview_cupleague_header, null);
        View listHeadViewB = LayoutInflater.from(mContext).inflate(R.layout.listview_cupleague_header, null);
        View listHeadViewC = LayoutInflater.from(mContext).inflate(R.layout.listview_cupleague_header, null);
        View listHeadViewD = LayoutInflater.from(mContext).inflate(R.layout.listview_cupleague_header, null);
        View listHeadViewE = LayoutInflater.from(mContext).inflate(R.layout.listview_cupleague_header, null);
        View listHeadViewF = LayoutInflater.from(mContext).inflate(R.layout.listview_cupleague_header, null);
        View listHeadViewG = LayoutInflater.from(mContext).inflate(R.layout.listview_cupleague_header, null);
        View listHeadViewH = LayoutInflater.from(mContext).inflate(R.layout.listview_cupleague_header, null);
        // Headers are added before setAdapter, as ListView on older platform versions requires.
        // The header then takes row 0, which is why onItemClick shifts positions down by one.
        listviewA.addHeaderView(listHeadViewA);
        listviewB.addHeaderView(listHeadViewB);
        listviewC.addHeaderView(listHeadViewC);
        listviewD.addHeaderView(listHeadViewD);
        listviewE.addHeaderView(listHeadViewE);
        listviewF.addHeaderView(listHeadViewF);
        listviewG.addHeaderView(listHeadViewG);
        listviewH.addHeaderView(listHeadViewH);
        listviewA.setAdapter(adapterA);
        listviewB.setAdapter(adapterB);
        listviewC.setAdapter(adapterC);
        listviewD.setAdapter(adapterD);
        listviewE.setAdapter(adapterE);
        listviewF.setAdapter(adapterF);
        listviewG.setAdapter(adapterG);
        listviewH.setAdapter(adapterH);
        TextView txtv_cupleague_titleA = (TextView) listHeadViewA.findViewById(R.id.txtv_cupleague_title);
        ImageView imgv_addgroupA = (ImageView) listHeadViewA.findViewById(R.id.imgv_addgroup);
        // Each header's add icon offers the pool to its own list. With an empty pool it only shows
        // a toast; otherwise it passes the pool and that list's id to showCustomList. After a draw
        // the pool stays empty until a team is removed from some group.
        imgv_addgroupA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listInternet.size() == 0) {
                    Toast.makeText(mContext, R.string.wellarel_leagueandcup_no_team_more, Toast.LENGTH_SHORT).show();
                } else {
                    showCustomList(listInternet, R.id.listview_a);
                }

            }
        });
        // Titles come from a separate string resource for each header, A through H.
        txtv_cupleague_titleA.setText(R.string.wellarel_leagueandcup_ateam);
        TextView txtv_cupleague_titleB = (TextView) listHeadViewB.findViewById(R.id.txtv_cupleague_title);
        ImageView imgv_addgroupB = (ImageView) listHeadViewB.findViewById(R.id.imgv_addgroup);
        imgv_addgroupB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listInternet.size() == 0) {
                    Toast.makeText(mContext, R.string.wellarel_leagueandcup_no_team_more, Toast.LENGTH_SHORT).show();
                } else {
                    showCustomList(listInternet, R.id.listview_b);
                }
            }
        });
        txtv_cupleague_titleB.setText(R.string.wellarel_leagueandcup_bteam);
        TextView txtv_cupleague_titleC = (TextView) listHeadViewC.findViewById(R.id.txtv_cupleague_title);
        ImageView imgv_addgroupC = (ImageView) listHeadViewC.findViewById(R.id.imgv_addgroup);
        imgv_addgroupC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listInternet.size() == 0) {
                    Toast.makeText(mContext, R.string.wellarel_leagueandcup_no_team_more, Toast.LENGTH_SHORT).show();
                } else {
                    showCustomList(listInternet, R.id.listview_c);
                }
            }
        });
        txtv_cupleague_titleC.setText(R.string.wellarel_leagueandcup_cteam);
        TextView txtv_cupleague_titleD = (TextView) listHeadViewD.findViewById(R.id.txtv_cupleague_title);
        ImageView imgv_addgroupD = (ImageView) listHeadViewD.findViewById(R.id.imgv_addgroup);
        imgv_addgroupD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listInternet.size() == 0) {
                    Toast.makeText(mContext, R.string.wellarel_leagueandcup_no_team_more, Toast.LENGTH_SHORT).show();
                } else {
                    showCustomList(listInternet, R.id.listview_d);
                }
            }
        });
        txtv_cupleague_titleD.setText(R.string.wellarel_leagueandcup_dteam);
        TextView txtv_cupleague_titleE = (TextView) listHeadViewE.findViewById(R.id.txtv_cupleague_title);
        ImageView imgv_addgroupE = (ImageView) listHeadViewE.findViewById(R.id.imgv_addgroup);
        imgv_addgroupE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listInternet.size() == 0) {
                    Toast.makeText(mContext, R.string.wellarel_leagueandcup_no_team_more, Toast.LENGTH_SHORT).show();
                } else {
                    showCustomList(listInternet, R.id.listview_e);
                }
            }
        });
        txtv_cupleague_titleE.setText(R.string.wellarel_leagueandcup_eteam);
        TextView txtv_cupleague_titleF = (TextView) listHeadViewF.findViewById(R.id.txtv_cupleague_title);
        ImageView imgv_addgroupF = (ImageView) listHeadViewF.findViewById(R.id.imgv_addgroup);
        imgv_addgroupF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listInternet.size() == 0) {
                    Toast.makeText(mContext, R.string.wellarel_leagueandcup_no_team_more, Toast.LENGTH_SHORT).show();
                } else {
                    showCustomList(listInternet, R.id.listview_f);
                }
            }
        });
        txtv_cupleague_titleF.setText(R.string.wellarel_leagueandcup_fteam);
        TextView txtv_cupleague_titleG = (TextView) listHeadViewG.findViewById(R.id.txtv_cupleague_title);
        ImageView imgv_addgroupG = (ImageView) listHeadViewG.findViewById(R.id.imgv_addgroup);
        imgv_addgroupG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listInternet.size() == 0) {
                    Toast.makeText(mContext, R.string.wellarel_leagueandcup_no_team_more, Toast.LENGTH_SHORT).show();
                } else {
                    showCustomList(listInternet, R.id.listview_g);
                }
            }
        });
        txtv_cupleague_titleG.setText(R.string.wellarel_leagueandcup_gteam);
        TextView txtv_cupleague_titleH = (TextView) listHeadViewH.findViewById(R.id.txtv_cupleague_title);
        ImageView imgv_addgroupH = (ImageView) listHeadViewH.findViewById(R.id.imgv_addgroup);
        imgv_addgroupH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listInternet.size() == 0) {
                    Toast.makeText(mContext, R.string.wellarel_leagueandcup_no_team_more, Toast.LENGTH_SHORT).show();
                } else {
                    showCustomList(listInternet, R.id.listview_h);
                }
            }
        });
        txtv_cupleague_titleH.setText(R.string.wellarel_leagueandcup_hteam);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the list's header; a team's index in its group is one less.
        if (position < 1) {
            return;
        }
        position--;
        // Every one of the eight list ids leads to the same showList call, and any other id does
        // nothing. For example, tapping the third team row in group C gives position 3, which
        // becomes 2, so showList works on listC.get(2).
        switch (parent.getId()) {
            case R.id.listview_a:
                showList(position, parent.getId());
                break;
            case R.id.listview_b:
                showList(position, parent.getId());
                break;
            case R.id.listview_c:
                showList(position, parent.getId());
                break;
            case R.id.listview_d:
                showList(position, parent.getId());
                break;
            case R.id.listview_e:
                showList(position, parent.getId());
                break;
            case R.id.listview_f:
                showList(position, parent.getId());
                break;
            case R.id.listview_g:
                showList(position, parent.getId());
                break;
            case R.id.listview_h:
                showList(position, parent.getId());
                break;
        }
    }


    /**
     * Called by each header's add icon with the pool and the id of the list that should receive a
     * team.
     */
    public void showCustomList(List<ApplyEntity> list, int id) {
    }

    /**
     * Opens a dialog of actions from the cupdividermanager array for one team. Only the first item
     * (which == 0) acts: it moves the team at position, from the list named by id, back into the
     * pool. Any other item, and the negative button whose listener is null, just close the dialog.
     */
    public void showList(final int position, final int id) {

        new AlertDialog.Builder(this)
                .setTitle(R.string.wellarel_leagueandcup_team_list)
                .setNegativeButton(R.string.wellarel_leagueandcup_determine, null)
                .setItems(R.array.cupdividermanager, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        if (which == 0) {
                            if (id == R.id.listview_a) {

                                // The team is added to the pool before it is removed from the
                                // group, because get must read it while it is still in the list.
                                // notifyDataSetChanged then redraws that group. position and id
                                // are final so the dialog's listener can still read them when
                                // tapped.
                                listInternet.add(listA.get(position));
                                listA.remove(position);
                                adapterA.notifyDataSetChanged();
                            } else if (id == R.id.listview_b) {

                                listInternet.add(listB.get(position));
                                listB.remove(position);
                                adapterB.notifyDataSetChanged();
                            } else if (id == R.id.listview_c) {

                                listInternet.add(listC.get(position));
                                listC.remove(position);
                                adapterC.notifyDataSetChanged();
                            } else if (id == R.id.listview_d) {

                                listInternet.add(listD.get(position));
                                listD.remove(position);
                                adapterD.notifyDataSetChanged();
                            } else if (id == R.id.listview_e) {

                                listInternet.add(listE.get(position));
                                listE.remove(position);
                                adapterE.notifyDataSetChanged();
                            } else if (id == R.id.listview_f) {

                                listInternet.add(listF.get(position));
                                listF.remove(position);
                                adapterF.notifyDataSetChanged();
                            } else if (id == R.id.listview_g) {

                                listInternet.add(listG.get(position));
                                listG.remove(position);
                                adapterG.notifyDataSetChanged();
                            } else if (id == R.id.listview_h) {

                                listInternet.add(listH.get(position));
                                listH.remove(position);
                                adapterH.notifyDataSetChanged();
                            }
                        }

                    }
                }).show();
    }


    /**
     * Handles the draw, group-count and confirm buttons, told apart by view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cupleague_draw:
                // A button text of "0" means no group count has been chosen, so there is nothing
                // to draw into.
                if (cupleagueBtnGroup.getText().toString().equals("0")) {
                    TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_please_choice_dividergroup));
                    return;
                } else {
                    // A draw always starts over: all eight groups are emptied and the pool is
                    // refilled from totalDatas, which undoes earlier manual removals.
                    listA.clear();
                    listB.clear();
                    listC.clear();
                    listD.clear();
                    listE.clear();
                    listF.clear();
                    listG.clear();
                    listH.clear();
                    getAllTeams();
                    int rand = 0;
                    // The draw shuffles indexes into listInternet rather than the teams
                    // themselves. teamIndex starts as 0 to n-1, and an index leaves it once
                    // placed.
                    List<Integer> teamIndex = new ArrayList<>();
                    for (int i = 0; i < listInternet.size(); i++) {
                        teamIndex.add(i);
                    }
                    int groups = Integer.parseInt(groupsNum);
                    List<Integer> groupTemp = new ArrayList<>();
                    // Each group first receives average teams, and the remainder are dealt out
                    // afterwards. For example, 10 teams in 4 groups give average 2 and remainder
                    // 2.
                    int average = teamIndex.size() / groups;
                    int remainder = teamIndex.size() % groups;
                    // Groups fill one at a time: A, then B, and so on. For group i, each pass over
                    // the remaining indexes draws rand from 0 to groups-1 for every index it
                    // visits, and takes that index when rand equals i. Passes repeat until
                    // groupTemp holds average indexes. With one group, rand is always 0, so every
                    // visited index is taken.
                    for (int i = 0; i < groups; i++) {
                        boolean b = true;
                        while (b) {
                            for (int j = 0; j < teamIndex.size(); j++) {
                                rand = (int) (Math.random() * groups);
                                if (i == rand) {
                                    groupTemp.add(teamIndex.get(j));
                                    teamIndex.remove(j);
                                }
                                // The size check runs on every visited index, so group i stops as
                                // soon as it reaches average. Its indexes become teams from
                                // listInternet, groupTemp is cleared for the next group, and both
                                // the for loop and, through b, the while loop end.
                                if (groupTemp.size() == average) {
                                    b = false;
                                    // i + 1 maps group 0 to case 1 and listA, up to group 7 and
                                    // listH.
                                    switch (i + 1) {
                                        case 1:
                                            for (int m = 0; m < groupTemp.size(); m++) {
                                                listA.add(listInternet.get(groupTemp.get(m)));
                                            }
                                            break;
                                        case 2:
                                            for (int m = 0; m < groupTemp.size(); m++) {
                                                listB.add(listInternet.get(groupTemp.get(m)));
                                            }
                                            break;
                                        case 3:
                                            for (int m = 0; m < groupTemp.size(); m++) {
                                                listC.add(listInternet.get(groupTemp.get(m)));
                                            }
                                            break;
                                        case 4:
                                            for (int m = 0; m < groupTemp.size(); m++) {
                                                listD.add(listInternet.get(groupTemp.get(m)));
                                            }
                                            break;
                                        case 5:
                                            for (int m = 0; m < groupTemp.size(); m++) {
                                                listE.add(listInternet.get(groupTemp.get(m)));
                                            }
                                            break;
                                        case 6:
                                            for (int m = 0; m < groupTemp.size(); m++) {
                                                listF.add(listInternet.get(groupTemp.get(m)));
                                            }
                                            break;
                                        case 7:
                                            for (int m = 0; m < groupTemp.size(); m++) {
                                                listG.add(listInternet.get(groupTemp.get(m)));
                                            }
                                            break;
                                        case 8:
                                            for (int m = 0; m < groupTemp.size(); m++) {
                                                listH.add(listInternet.get(groupTemp.get(m)));
                                            }
                                            break;
                                    }
                                    groupTemp.clear();
                                    break;
                                }
                            }
                        }
                    }
                    // Leftover indexes go one per group starting from A, and temp caps how many
                    // groups take one. With 10 teams in 4 groups, the two leftovers join A and B,
                    // giving sizes 3, 3, 2 and 2.
                    if (remainder != 0) {
                        int temp = teamIndex.size();
                        for (int i = 0; i < teamIndex.size(); i++) {
                            for (int j = 0; j < groups; j++) {
                                if (j < temp) {
                                    switch (j + 1) {
                                        case 1:
                                            listA.add(listInternet.get(teamIndex.get(i)));
                                            // Removing at i shifts the next leftover into slot i,
                                            // so the following j reads a new team from the same
                                            // slot.
                                            teamIndex.remove(i);
                                            break;
                                        case 2:
                                            listB.add(listInternet.get(teamIndex.get(i)));
                                            teamIndex.remove(i);
                                            break;
                                        case 3:
                                            listC.add(listInternet.get(teamIndex.get(i)));
                                            teamIndex.remove(i);
                                            break;
                                        case 4:
                                            listD.add(listInternet.get(teamIndex.get(i)));
                                            teamIndex.remove(i);
                                            break;
                                        case 5:
                                            listE.add(listInternet.get(teamIndex.get(i)));
                                            teamIndex.remove(i);
                                            break;
                                        case 6:
                                            listF.add(listInternet.get(teamIndex.get(i)));
                                            teamIndex.remove(i);
                                            break;
                                        case 7:
                                            listG.add(listInternet.get(teamIndex.get(i)));
                                            teamIndex.remove(i);
                                            break;
                                        case 8:
                                            listH.add(listInternet.get(teamIndex.get(i)));
                                            teamIndex.remove(i);
                                            break;
                                    }
                                }
                            }
                        }
                    }
                    // All eight adapters are refreshed because all eight lists were cleared,
                    // including those left empty.
                    adapterA.notifyDataSetChanged();
                    adapterB.notifyDataSetChanged();
                    adapterC.notifyDataSetChanged();
                    adapterD.notifyDataSetChanged();
                    adapterE.notifyDataSetChanged();
                    adapterF.notifyDataSetChanged();
                    adapterG.notifyDataSetChanged();
                    adapterH.notifyDataSetChanged();
                    // The pool is emptied once the draw has handed its teams to the groups; the
                    // header add icons show their toast until a team is removed again.
                    listInternet.clear();
                }
                break;
            case R.id.cupleague_btn_group:
                // Offers group counts that suit the current teamNum.
                selectGroup(teamNum);
                break;
            case R.id.title_button_button:
                // An empty listA means no draw has filled the groups yet.
                if (listA.size() == 0) {
                    TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_please_save_afterdiviergroup));
                    return;
                } else {
                    // The cases fall through without break. 8 groups check E to H and then run on
                    // into the checks for C, D, A and B; 4 groups check C, D, A and B; 2 groups
                    // check only A and B. Any group below 2 teams stops with the same toast. A
                    // count of 1 matches no case and skips these checks.
                    switch (Integer.parseInt(groupsNum)) {
                        case 8:
                            if (listE.size() < 2) {
                                TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_everyteamleasttwo));
                                return;
                            }
                            if (listF.size() < 2) {
                                TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_everyteamleasttwo));
                                return;
                            }
                            if (listG.size() < 2) {
                                TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_everyteamleasttwo));
                                return;
                            }
                            if (listH.size() < 2) {
                                TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_everyteamleasttwo));
                                return;
                            }
                        case 4:
                            if (listC.size() < 2) {
                                TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_everyteamleasttwo));
                                return;
                            }
                            if (listD.size() < 2) {
                                TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_everyteamleasttwo));
                                return;
                            }
                        case 2:
                            if (listA.size() < 2) {
                                TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_everyteamleasttwo));
                                return;
                            }
                            if (listB.size() < 2) {
                                TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_everyteamleasttwo));
                                return;
                            }
                            break;
                    }

                    // Saving waits for the user to confirm in a dialog; the negative button only
                    // closes it.
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setMessage(getString(R.string.wellarel_leagueandcup_isexit));
                    builder.setTitle(getString(R.string.wellarel_leagueandcup_prompt));
                    builder.setPositiveButton(R.string.wellarel_leagueandcup_confirm, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Each non-empty group is saved under its number 1 to 8.
                            // queryGroupNum, given that number and the match id, decides between
                            // updateData and insertData. Empty groups are skipped, so this code
                            // leaves any row for their number untouched.
                            if (listA.size() != 0) {
                                if (leagueCupDbManager.queryGroupNum(1, leagueCupListEntity.getMatchId())) {
                                    updateData(listA, 1);
                                } else {
                                    insertData(listA, 1);
                                }
                            }
                            if (listB.size() != 0) {
                                if (leagueCupDbManager.queryGroupNum(2, leagueCupListEntity.getMatchId())) {
                                    updateData(listB, 2);
                                } else {
                                    insertData(listB, 2);
                                }
                            }
                            if (listC.size() != 0) {
                                if (leagueCupDbManager.queryGroupNum(3, leagueCupListEntity.getMatchId())) {
                                    updateData(listC, 3);
                                } else {
                                    insertData(listC, 3);
                                }
                            }
                            if (listD.size() != 0) {
                                if (leagueCupDbManager.queryGroupNum(4, leagueCupListEntity.getMatchId())) {
                                    updateData(listD, 4);
                                } else {
                                    insertData(listD, 4);
                                }
                            }
                            if (listE.size() != 0) {
                                if (leagueCupDbManager.queryGroupNum(5, leagueCupListEntity.getMatchId())) {
                                    updateData(listE, 5);
                                } else {
                                    insertData(listE, 5);
                                }
                            }
                            if (listF.size() != 0) {
                                if (leagueCupDbManager.queryGroupNum(6, leagueCupListEntity.getMatchId())) {
                                    updateData(listF, 6);
                                } else {
                                    insertData(listF, 6);
                                }
                            }
                            if (listG.size() != 0) {
                                if (leagueCupDbManager.queryGroupNum(7, leagueCupListEntity.getMatchId())) {
                                    updateData(listG, 7);
                                } else {
                                    insertData(listG, 7);
                                }
                            }
                            if (listH.size() != 0) {
                                if (leagueCupDbManager.queryGroupNum(8, leagueCupListEntity.getMatchId())) {
                                    updateData(listH, 8);
                                } else {
                                    insertData(listH, 8);
                                }
                            }
                           // The post is sent after all the local writes. The screen closes only
                           // when a reply with the success code reaches resultDatas or
                           // showDataButNull.
                           submitData();
                        }
                    });
                    builder.setNegativeButton(R.string.wellarel_leagueandcup_cancel, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }
                break;
        }
    }
    /**
     * Builds one JSON object per team holding its team id and its group number 1 to 8, in group
     * order A to H and list order within each group, then posts the whole array. Empty groups add
     * nothing. For example, A = {t1, t2} and B = {t3} give three objects with contestGroup 1, 1
     * and 2.
     */
    private void submitData() {
        JSONArray jsonArray = new JSONArray();
        for(int a=0;a<listA.size();a++){
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("hostTeamId", listA.get(a).getTeamId());
            map.put("contestGroup", 1);
            JSONObject jsonObject=new JSONObject(map);
            jsonArray.put(jsonObject);
        }
        for(int b=0;b<listB.size();b++){
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("hostTeamId", listB.get(b).getTeamId());
            map.put("contestGroup", 2);
            JSONObject jsonObject=new JSONObject(map);
            jsonArray.put(jsonObject);
        }
        for(int c=0;c<listC.size();c++){
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("hostTeamId", listC.get(c).getTeamId());
            map.put("contestGroup", 3);
            JSONObject jsonObject=new JSONObject(map);
            jsonArray.put(jsonObject);
        }
        for(int d=0;d<listD.size();d++){
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("hostTeamId", listD.get(d).getTeamId());
            map.put("contestGroup", 4);
            JSONObject jsonObject=new JSONObject(map);
            jsonArray.put(jsonObject);
        }
        for(int e=0;e<listE.size();e++){
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("hostTeamId", listE.get(e).getTeamId());
            map.put("contestGroup", 5);
            JSONObject jsonObject=new JSONObject(map);
            jsonArray.put(jsonObject);
        }
        for(int f=0;f<listF.size();f++){
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("hostTeamId", listF.get(f).getTeamId());
            map.put("contestGroup", 6);
            JSONObject jsonObject=new JSONObject(map);
            jsonArray.put(jsonObject);
        }

        for(int g=0;g<listG.size();g++){
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("hostTeamId", listG.get(g).getTeamId());
            map.put("contestGroup", 7);
            JSONObject jsonObject=new JSONObject(map);
            jsonArray.put(jsonObject);
        }
        for(int h=0;h<listH.size();h++){
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("hostTeamId", listH.get(h).getTeamId());
            map.put("contestGroup", 8);
            JSONObject jsonObject=new JSONObject(map);
            jsonArray.put(jsonObject);
        }
        MyLog.e(TAG + jsonArray.toString());
        // The address comes from API's template, filled in order with a base address, the literal
        // "footballMatch" and the match id.
        String url = String.format(API.postMatchTeamGroupNoRand(), "http://www.teamapp.example:80/teamapp", "footballMatch", leagueCupListEntity.getMatchId());
        // 100 is passed as the request flag; the callbacks in this class do not check requestFlag.
        PostJsonArrayPresenter postJsonArrayPresenter = new PostJsonArrayPresenter(100, this);
        postJsonArrayPresenter.postJsonArray(url, jsonArray);
    }
    /**
     * Writes one row for a group with up to eight teams in lettered columns: index 0 goes to the a
     * columns, index 1 to b, and so on up to index 7 in h. The switch enters at the list size and
     * falls through down to case 1, so exactly that many teams are written, and only case 1 adds
     * totalNum and inserts. For example, 3 teams fill c, b and a, set totalNum to 3, and insert. A
     * size of 0 or above 8 matches no case and writes nothing.
     */
    private void insertData(List<ApplyEntity> datas, int groupNum) {
        ContentValues cv = new ContentValues();
        cv.put("groupNum", groupNum);
        switch (datas.size()) {
            case 8:
                cv.put("hTeam", datas.get(7).getTeamName());
                cv.put("hTeamid", datas.get(7).getTeamId());
                cv.put("hTeamimg", datas.get(7).getTeamHeadImgUrl());
                // matchid is put again in every case; putting the same key overwrites it, so the
                // row carries the current match id whichever case the switch enters.
                cv.put("matchid", leagueCupListEntity.getMatchId());
            case 7:
                cv.put("gTeam", datas.get(6).getTeamName());
                cv.put("gTeamid", datas.get(6).getTeamId());
                cv.put("gTeamimg", datas.get(6).getTeamHeadImgUrl());
                cv.put("matchid", leagueCupListEntity.getMatchId());
            case 6:
                cv.put("fTeam", datas.get(5).getTeamName());
                cv.put("fTeamid", datas.get(5).getTeamId());
                cv.put("fTeamimg", datas.get(5).getTeamHeadImgUrl());
                cv.put("matchid", leagueCupListEntity.getMatchId());
            case 5:
                cv.put("eTeam", datas.get(4).getTeamName());
                cv.put("eTeamid", datas.get(4).getTeamId());
                cv.put("eTeamimg", datas.get(4).getTeamHeadImgUrl());
                cv.put("matchid", leagueCupListEntity.getMatchId());
            case 4:
                cv.put("dTeam", datas.get(3).getTeamName());
                cv.put("dTeamid", datas.get(3).getTeamId());
                cv.put("dTeamimg", datas.get(3).getTeamHeadImgUrl());
                cv.put("matchid", leagueCupListEntity.getMatchId());
            case 3:
                cv.put("cTeam", datas.get(2).getTeamName());
                cv.put("cTeamid", datas.get(2).getTeamId());
                cv.put("cTeamimg", datas.get(2).getTeamHeadImgUrl());
                cv.put("matchid", leagueCupListEntity.getMatchId());
            case 2:
                cv.put("bTeam", datas.get(1).getTeamName());
                cv.put("bTeamid", datas.get(1).getTeamId());
                cv.put("bTeamimg", datas.get(1).getTeamHeadImgUrl());
                cv.put("matchid", leagueCupListEntity.getMatchId());
            case 1:
                cv.put("aTeam", datas.get(0).getTeamName());
                cv.put("aTeamid", datas.get(0).getTeamId());
                cv.put("aTeamimg", datas.get(0).getTeamHeadImgUrl());
                cv.put("totalNum", datas.size());
                cv.put("matchid", leagueCupListEntity.getMatchId());
                leagueCupDbManager.insertGroupDividerData(cv);
                break;
        }


    }

    /**
     * Builds the same values as insertData, but passes them to an update keyed by groupNum and the
     * match id. Sizes outside 1 to 8 also write nothing here.
     */
    private void updateData(List<ApplyEntity> datas, int groupNum) {
        ContentValues cv = new ContentValues();
        cv.put("groupNum", groupNum);
        // Positions beyond the list size get no column in cv, so the update sends nothing for
        // them, while totalNum carries the current count, for example 2 after a group drops from 3
        // teams.
        switch (datas.size()) {
            case 8:
                cv.put("hTeam", datas.get(7).getTeamName());
                cv.put("hTeamid", datas.get(7).getTeamId());
                cv.put("hTeamimg", datas.get(7).getTeamHeadImgUrl());
                cv.put("matchid", leagueCupListEntity.getMatchId());
            case 7:
                cv.put("gTeam", datas.get(6).getTeamName());
                cv.put("gTeamid", datas.get(6).getTeamId());
                cv.put("gTeamimg", datas.get(6).getTeamHeadImgUrl());
                cv.put("matchid", leagueCupListEntity.getMatchId());
            case 6:
                cv.put("fTeam", datas.get(5).getTeamName());
                cv.put("fTeamid", datas.get(5).getTeamId());
                cv.put("fTeamimg", datas.get(5).getTeamHeadImgUrl());
                cv.put("matchid", leagueCupListEntity.getMatchId());
            case 5:
                cv.put("eTeam", datas.get(4).getTeamName());
                cv.put("eTeamid", datas.get(4).getTeamId());
                cv.put("eTeamimg", datas.get(4).getTeamHeadImgUrl());
                cv.put("matchid", leagueCupListEntity.getMatchId());
            case 4:
                cv.put("dTeam", datas.get(3).getTeamName());
                cv.put("dTeamid", datas.get(3).getTeamId());
                cv.put("dTeamimg", datas.get(3).getTeamHeadImgUrl());
                cv.put("matchid", leagueCupListEntity.getMatchId());
            case 3:
                cv.put("cTeam", datas.get(2).getTeamName());
                cv.put("cTeamid", datas.get(2).getTeamId());
                cv.put("cTeamimg", datas.get(2).getTeamHeadImgUrl());
                cv.put("matchid", leagueCupListEntity.getMatchId());
            case 2:
                cv.put("bTeam", datas.get(1).getTeamName());
                cv.put("bTeamid", datas.get(1).getTeamId());
                cv.put("bTeamimg", datas.get(1).getTeamHeadImgUrl());
                cv.put("matchid", leagueCupListEntity.getMatchId());
            case 1:
                cv.put("aTeam", datas.get(0).getTeamName());
                cv.put("aTeamid", datas.get(0).getTeamId());
                cv.put("aTeamimg", datas.get(0).getTeamHeadImgUrl());
                cv.put("totalNum", datas.size());
                cv.put("matchid", leagueCupListEntity.getMatchId());
                leagueCupDbManager.updateGroupDividerData(cv, groupNum, leagueCupListEntity.getMatchId());
                break;
        }


    }

    /**
     * Shows a wheel of the group counts that fit num teams. On confirm it stores the choice, shows
     * the matching group panels and writes the count into cupleagueBtnGroup.
     */
    private void selectGroup(int num) {
        View view = LayoutInflater.from(MTCupDividerManagerActivity.this).inflate(R.layout.select_cupgroup, null);
        final WheelViewSelectTeam np1 = (WheelViewSelectTeam) view.findViewById(R.id.np1);
        int index = 2;
        np1.setOffset(index);
        np1.setSeletion(0);
        // The wheel's listener does nothing; the choice is read from the wheel only when the
        // positive button is pressed.
        np1.setOnWheelViewListener(new WheelViewSelectTeam.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
            }
        });
        // The ranges do not overlap, so at most one setItems runs. 2 to 5 teams allow 1 group, 6
        // to 8 allow 2, 9 to 11 allow 2 or 4, 12 to 16 allow 4, 17 to 24 allow 4 or 8, and 25 to
        // 32 allow 8. Each offered count gives every group at least 2 teams after an even split:
        // for example, 9 teams in 4 groups gives average 2. Below 2 or above 32, no items are set.
        if (2 <= num && num <= 5) {
            String[] groupsData = {"1"};
            np1.setItems(Arrays.asList(groupsData));
        }
        if (6 <= num && num <= 8) {
            String[] groupsData = {"2"};
            np1.setItems(Arrays.asList(groupsData));
        }
        if (9 <= num && num <= 11) {
            String[] groupsData = {"2", "4"};
            np1.setItems(Arrays.asList(groupsData));
        }
        if (12 <= num && num <= 16) {
            String[] groupsData = {"4"};
            np1.setItems(Arrays.asList(groupsData));
        }
        if (17 <= num && num <= 24) {
            String[] groupsData = {"4", "8"};
            np1.setItems(Arrays.asList(groupsData));
        }
        if (25 <= num && num <= 32) {
            String[] groupsData = {"8"};
            np1.setItems(Arrays.asList(groupsData));
        }
        AlertDialog alertDialog = new AlertDialog.Builder(MTCupDividerManagerActivity.this)
                .setView(view)
                .setPositiveButton(R.string.wellarel_leagueandcup_determine, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Choosing "1" matches no case, so no panel is shown, although groupsNum
                        // is still set below.
                        switch (np1.getSeletedItem()) {
                            case "2":
                                groupA.setVisibility(View.VISIBLE);
                                groupB.setVisibility(View.VISIBLE);
                                break;
                            case "4":
                                groupA.setVisibility(View.VISIBLE);
                                groupB.setVisibility(View.VISIBLE);
                                groupC.setVisibility(View.VISIBLE);
                                groupD.setVisibility(View.VISIBLE);
                                break;
                            case "8":
                                groupA.setVisibility(View.VISIBLE);
                                groupB.setVisibility(View.VISIBLE);
                                groupC.setVisibility(View.VISIBLE);
                                groupD.setVisibility(View.VISIBLE);
                                groupE.setVisibility(View.VISIBLE);
                                groupF.setVisibility(View.VISIBLE);
                                groupG.setVisibility(View.VISIBLE);
                                groupH.setVisibility(View.VISIBLE);
                                break;
                        }
                        // The stored text must stay a plain number, because the draw and confirm
                        // handlers parse it with Integer.parseInt.
                        groupsNum = np1.getSeletedItem();

                        cupleagueBtnGroup.setText(groupsNum + "");

                    }
                }).setNegativeButton(R.string.wellarel_leagueandcup_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
        // Taps outside the dialog do not close it.
        alertDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void showLoading(int requestFlag) {

    }

    @Override
    public void hideLoading(int requestFlag) {

    }

    @Override
    public void showError(int requestFlag, VolleyError volleyError) {

    }

    @Override
    public void showError(int requestFlag, IOException e) {

    }

    /**
     * Logs the reply, then treats code "0000" as success: a success toast, then finish. Any other
     * code, including null, shows the error toast and keeps the screen open for another submit.
     * Unlike resultDatas, this path does not dismiss the progress dialog.
     */
    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        MyLog.i(TAG + "服务器返回datas===" + datas);
        MyLog.i(TAG + "服务器返回code===" + code);
        if("0000".equals(code)) {
            TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_submic_success));
            finish();
        }else {
            TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_submic_error));
        }
    }

    /**
     * Dismisses the progress dialog before checking the code. A code of "0000" shows the success
     * toast and closes the screen; any other code only shows the error toast, and the local rows
     * written before the post stay as saved.
     */
    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        dismissProgressDialog();
        MyLog.i(TAG + "服务器返回datas===" + datas);
        MyLog.i(TAG + "服务器返回code===" + code);
        if("0000".equals(code)) {
            TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_submic_success));
            finish();
        }else {
            TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_submic_error));
        }
    }
}
