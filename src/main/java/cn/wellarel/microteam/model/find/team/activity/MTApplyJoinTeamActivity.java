/*
 * Lets a user type a message and send a request to join a team as a player. onCreate inflates the
 * layout, binds the title bar, wires the listeners and then reads the team id, list position and
 * origin flag from the launching intent. Pressing the submit button hides the keyboard, checks
 * connectivity and posts the request. The reply's first JSON object carries a code: "0000" sets a
 * result and closes the screen, "0023" reports a repeated application, and anything else shows the
 * network hint.
 */
package cn.wellarel.microteam.model.find.team.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.team.bean.TeamJoinReason;
import cn.wellarel.microteam.model.team.footballTeam.activity.MTTeamDetailActivity;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.event.EventBus;
import cn.wellarel.microteam.utils.net.BaseResponseData;
import cn.wellarel.microteam.utils.net.NetWorkHelper;
import cn.wellarel.microteam.utils.net.OkHttpCallback;
import cn.wellarel.microteam.utils.net.OkHttpManager;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 申请加入球队
 */
public class MTApplyJoinTeamActivity extends MTProgressDialogActivity implements View.OnClickListener {

    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    private Context mContext;
    private InputMethodManager imm;
    private EditText etcommitMessage;
    private String sendMessag;
    private long teamsId;
    private int position;
    private String flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature has to be requested before the content view is set, so this
        // precedes setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_apply_commit);
        // Binding runs after setContentView so the three annotated title-bar fields can be found
        // in the inflated layout.
        ButterKnife.bind(this);
        mContext = this;
        initView();
        getIntentData();
    }

    /**
     * 获取Intent
     */
    private void getIntentData() {
        // With no extras, teamsId and position stay 0 and flag stays null, which later selects the
        // team-detail branch. A missing key also gives 0, or null for the flag.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            //获取传来的球队的id
            teamsId = bundle.getLong("attribute");
            position = bundle.getInt("attribute01");
            flag = bundle.getString("attribute02");
        }
    }

    private void initView() {
        titleButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleButtonName.setText(R.string.wellarel_find_team_applyforverification);
        titleButtonButton.setText(R.string.wellarel_find_ground_submmit);
        titleButtonButton.setOnClickListener(this);
        // Kept so onClick can hide the soft keyboard before the request is sent.
        imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        // The message box is looked up by hand rather than bound, and this must come after
        // setContentView.
        etcommitMessage = (EditText) findViewById(R.id.team_apply_commit);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_button_button:
                imm.hideSoftInputFromWindow(etcommitMessage.getWindowToken(), 0); //强制隐藏键盘
                // A blank or whitespace-only entry becomes an empty string and is still submitted.
                sendMessag = etcommitMessage.getText().toString().trim();
                // Offline, no request is made and the loading dialog is never shown.
                if (NetWorkHelper.isNetworkAvailable(mContext)) {
                    postMyAsyncCommit();
                } else {
                    TUtil.showToast(this, getString(R.string.wellarel_find_networkhint));
                }
                break;
        }
    }


    private void postMyAsyncCommit() {
        // Every branch of the callback below dismisses this dialog, including a null result, a
        // parse error and an IO failure.
        showLoadingProgressDialog();
        TeamJoinReason teamJoinReason = new TeamJoinReason();
        teamJoinReason.setJoinMessage(sendMessag);
        teamJoinReason.setMembers(null);
        teamJoinReason.setTeamsMemberRole("teamPlayer");
        //申请加入球队
        String url = String.format(API.getAppliedJoinTeams(), "http://www.appserver.example:80/app", "footballTeams", teamsId);
        OkHttpManager.getInstance().enqueuePOSTNew(url, teamJoinReason, new OkHttpCallback() {
            @Override
            public void onResponse(BaseResponseData result) {
                // A null result is treated the same as a network failure.
                if (result == null) {
                    //请求失败
                    dismissProgressDialog();
                    TUtil.showToast(mContext, getString(R.string.wellarel_find_networkhint));
                } else {
                    try {
                        // The reply is read as a JSON array. An empty array, a body that is not an
                        // array or a missing "code" field throws JSONException and reaches the
                        // catch below.
                        JSONArray jSONArray = new JSONArray(result.getResult());
                        JSONObject jsonObject = (JSONObject) jSONArray.get(0);
                        String code = jsonObject.getString("code");
                        if (code.equals("0000")) {
                            //审核信息发送成功
                            dismissProgressDialog();
                            TUtil.showToast(mContext, getString(R.string.wellarel_find_team_requestsendsuccess));
                            //判断请求球队接口的页面
                            if ("ADAPTER".equals(flag)) {
                                //从搜索球队到这里
                                Intent intent = new Intent(mContext, MTFindTeamActivity.class);
                                intent.putExtra("attribute01", position);
                                MTApplyJoinTeamActivity.this.setResult(RESULT_OK, intent);
                                finish();
                            } else {
                                Intent intent = new Intent(mContext, MTTeamDetailActivity.class);
                                // The else branch posts a refresh event carrying the team id and
                                // then returns RESULT_OK with no extras.
                                EventBus.send("ACTIVITYJOINTEAMREFRESH", teamsId);
                                MTApplyJoinTeamActivity.this.setResult(RESULT_OK, intent);
                                finish();
                            }
                        } else if (code.equals("0023")) {
                            //重复申请
                            dismissProgressDialog();
                            // On a repeated application the screen stays open, so the user can
                            // only go back.
                            TUtil.showToast(mContext, getString(R.string.wellarel_find_team_alreadyverification));

                        } else {
                            dismissProgressDialog();
                            TUtil.showToast(mContext, getString(R.string.wellarel_find_networkhint));
                        }
                    } catch (JSONException e) {
                        // A malformed reply is reported to the user with the same hint as a lost
                        // connection.
                        e.printStackTrace();
                        dismissProgressDialog();
                        TUtil.showToast(mContext, getString(R.string.wellarel_find_networkhint));
                    }
                }
            }

            @Override
            public void onFailure(IOException e) {
                // A transport-level IOException closes the dialog and shows the network hint, the
                // same as a null result.
                dismissProgressDialog();
                TUtil.showToast(mContext, getString(R.string.wellarel_find_networkhint));
            }
        });

    }

}
