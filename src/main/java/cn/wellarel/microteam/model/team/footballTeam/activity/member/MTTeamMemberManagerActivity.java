/*
 * Shows one team member and lets the user open their details, transfer team privileges to them,
 * set their role or field position from a list, or remove them from the team. The member and an
 * optional "attribute" value come from the launching intent. When that attribute is "owner", the
 * transfer, role and delete rows are hidden. Each action fills a format string from API into a URL
 * and hands it to a presenter with an integer flag; this activity, as the DataCallBack, gets the
 * replies and routes them by that flag. A reply code of "0000" shows a success toast and sends
 * TEAMMEMBERREFRESH on the EventBus, and transfer and removal also close this screen.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity.member;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.team.bean.TeamMember;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.DialogUtils;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.event.EventBus;
import cn.wellarel.microteam.utils.mvp.presenter.DeleteSingleObjectPresenter;
import cn.wellarel.microteam.utils.mvp.presenter.PostObjectPresenter;
import cn.wellarel.microteam.utils.mvp.presenter.PutObjectPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.view.adapter.BaseAdapterForDialog;

import com.android.volley.VolleyError;

import java.io.IOException;

public class MTTeamMemberManagerActivity extends MTProgressDialogActivity implements View.OnClickListener, DataCallBack{
	private static final String TAG = "MTTeamMemberManagerActivity";

	/**
	 * Request flags passed to the presenters and matched in showDataButNull. Removal uses the
	 * literal 10 instead and is handled in resultDatas, so a new flag should not take any of these
	 * values.
	 */
	private static final int putIdentity = 1;
	private static final int putLocation = 2;
	private static final int postTranfer = 3;

	@Bind(R.id.title_button_back)
	LinearLayout titleButtonBack;
	@Bind(R.id.title_button_name)
	TextView titleButtonName;
	@Bind(R.id.title_button_share)
	LinearLayout titleButtonShare;
	@Bind(R.id.title_button_button)
	Button titleButtonButton;
	@Bind(R.id.fperson_avatar)
	ImageView fpersonAvatar;
	@Bind(R.id.fperson_info)
	RelativeLayout fpersonInfo;
	@Bind(R.id.btn_change_userrole)
	Button btnChangeUserrole;
	@Bind(R.id.team_member_change_userrole)
	RelativeLayout teamMemberChangeUserrole;
	@Bind(R.id.team_member_userrole)
	RelativeLayout teamMemberUserrole;
	@Bind(R.id.team_member_location)
	RelativeLayout teamMemberLocation;
	@Bind(R.id.view_tranfer)
	View viewTranfer;
	@Bind(R.id.view_identity)
	View viewIdentity;
	@Bind(R.id.btn_delete)
	Button btnDelete;
	@Bind(R.id.btn_delete_rl)
	RelativeLayout btnDeleteRl;


	/**
	 * Member being managed, read from the "object" extra. Every click action except going back
	 * reads its user id or nickname.
	 */
	private TeamMember teamMember;
	private Context mContext;//上下文

	private boolean isTranfer;
	/**
	 * Option labels loaded in initData. The zero-based index the user picks in these lists decides
	 * the code that is sent to the server.
	 */
	private String[] teamIdentity;
	private String[] teamLocations;

	/**
	 * Last picked role index, zero-based as the list dialog reports it.
	 */
	private int identyPosition;

	/**
	 * Last picked position index, zero-based as the list dialog reports it.
	 */
	private int teamPosition;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_teammember_manager);
		// Views must be bound before getIntentData runs, because it may hide some of them straight
		// away.
		ButterKnife.bind(this);

		mContext = this;
		getIntentData();

		initViews();
		initData();
	}

	/**
	 * 获取上个页面传递过来的值
	 */
	private void getIntentData() {
		Bundle bundle = getIntent().getExtras();
		if (bundle!=null){
			teamMember = (TeamMember) bundle.getSerializable("object");
			String attribute = bundle.getString("attribute");
			// Only the exact string "owner" hides these rows; a missing or different attribute
			// leaves them all visible. The location row and the member info row stay usable in
			// every case.
			if (!TUtil.isNull(attribute)&&attribute.equals("owner")){
				teamMemberChangeUserrole.setVisibility(View.GONE);
				viewTranfer.setVisibility(View.GONE);
				viewIdentity.setVisibility(View.GONE);
				teamMemberUserrole.setVisibility(View.GONE);
				btnDeleteRl.setVisibility(View.GONE);
			}

		}
	}

	/**
	 * 初始化界面
	 */
	private void initViews() {
		titleButtonBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// The title bar's button is hidden on this screen.
		titleButtonButton.setVisibility(View.GONE);
		btnChangeUserrole.setOnClickListener(this);
		btnDelete.setOnClickListener(this);
		teamMemberUserrole.setOnClickListener(this);
		teamMemberLocation.setOnClickListener(this);
		fpersonInfo.setOnClickListener(this);
		titleButtonName.setText(R.string.wellarel_team_member_manager);
	}

	/**
	 * 加载数据
	 */
	private void initData() {
		// Loaded after initViews, but the arrays are only read inside click handlers, so they are
		// ready before any dialog can open.
		teamIdentity = getResources().getStringArray(R.array.MemberRole);
		teamLocations = getResources().getStringArray(R.array.PosInTeamArray);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){

			//转移到个人信息页面
			case R.id.fperson_info:{
				// Opens the member detail screen, passing the member's user id.
				ActivityUtil.jumpActivityForLong(MTTeamMemberDetailActivity.class,mContext,teamMember.getUserId());
				break;
			}

			case R.id.btn_change_userrole:{
					String name = teamMember.getNickName();
					String myTranfer;
					// Without a nickname a generic prompt string is used. Otherwise the nickname
					// is appended to the prefix string.
					if (TUtil.isNull(name)){
						myTranfer = getString(R.string.wellarel_team_member_transfertothis);
					}else {
						myTranfer = getString(R.string.wellarel_team_member_transferto) + name;
					}

					DialogUtils.showHintDialog(mContext, myTranfer, new DialogUtils.OnDialogListener() {
						@Override
						public void onDialogPositiveListener(View v,DialogInterface dialog) {

							dialog.dismiss();
							//发送网络请求
							String postTransfer = String.format(API.transferTeamPrivilegeToUser(), "http://api.teamsite.example:80/service",
									"footballTeams", MTMicroteamApplication.getInstance().teamsId,
									teamMember.getUserId());

							// Flag postTranfer sends the reply to the transfer branch of
							// showDataButNull.
							PostObjectPresenter postTransferPresenter = new PostObjectPresenter(postTranfer,MTTeamMemberManagerActivity.this);
							postTransferPresenter.postDatasNoBody(postTransfer);

						}

						@Override
						public void onDialogNegativeListener(View v,DialogInterface dialog) {
							dialog.dismiss();
						}
					});

				break;
			}

			case R.id.team_member_userrole:{
				//列出队员身份选项列表
				BaseAdapterForDialog.ListType identityAdapter = new BaseAdapterForDialog.ListType(teamIdentity, mContext);
				//然后显示在对话框上
				DialogUtils.showListviewDialog(mContext, identityAdapter, 1.0, 1.0, new DialogUtils.OnDialogListListener() {
					@Override
					public void onDialogListListener(View v, int position) {
						identyPosition = position;
						// The arguments fill the placeholders in order: base address, team type,
						// current team id, user id and role code. The role code is one-based:
						// picking position 0 sends 1, and position 2 sends 3. The order of
						// MemberRole therefore fixes which code is sent.
						String putIdentityUrl = String.format(API.setTeamUserStatus(), "http://api.teamsite.example:80/service",
								"footballTeams", MTMicroteamApplication.getInstance().teamsId,
								teamMember.getUserId(), identyPosition + 1);

						// Flag putIdentity sends the reply to the role branch of showDataButNull.
						PutObjectPresenter updateIdentityPresenter = new PutObjectPresenter(putIdentity,MTTeamMemberManagerActivity.this);
						updateIdentityPresenter.putDatasNoBody(putIdentityUrl);
					}
				});

				break;
			}

			case R.id.team_member_location:{
				//列出位置选项列表
				BaseAdapterForDialog.ListType teamLocationAdapter = new BaseAdapterForDialog.ListType(teamLocations, mContext);
				//然后显示在对话框上
				DialogUtils.showListviewDialog(mContext, teamLocationAdapter, 1.0, 1.0, new DialogUtils.OnDialogListListener() {
					@Override
					public void onDialogListListener(View v, int position) {
						teamPosition = position;
						// As with roles, the code is one-based: position 0 in PosInTeamArray is
						// sent as 1.
						String putLocationUrl = String.format(API.setTeamUserPosition(),"http://api.teamsite.example:80/service","footballTeams",
								MTMicroteamApplication.getInstance().teamsId,teamMember.getUserId(),teamPosition+1);

						// Flag putLocation sends the reply to the position branch of
						// showDataButNull.
						PutObjectPresenter updateIdentityPresenter = new PutObjectPresenter(putLocation,MTTeamMemberManagerActivity.this);
						updateIdentityPresenter.putDatasNoBody(putLocationUrl);
					}
				});
				break;
			}

			case R.id.btn_delete:{

				//删除
				String name = teamMember.getNickName();
				String delete;
				if (TUtil.isNull(name)){
					delete = getString(R.string.wellarel_team_member_removetothis);
				}else {
					delete = getString(R.string.wellarel_team_member_removeto) + name;
				}

				DialogUtils.showHintDialog(mContext, delete, new DialogUtils.OnDialogListener() {
					@Override
					public void onDialogPositiveListener(View v,DialogInterface dialog) {

						dialog.dismiss();
						//发送网络请求
						String getURl = String.format(API.getDelTeamsMember(), "http://api.teamsite.example:80/service", "footballTeams",
								MTMicroteamApplication.getInstance().teamsId, MTMicroteamApplication.getInstance().teamImgroudId,
								teamMember.getUserId(),teamMember.getUserRole());
						// Besides the team and user ids, the removal URL carries the application's
						// teamImgroudId and the member's current role. Flag 10 sends the reply to
						// resultDatas rather than to showDataButNull.
						DeleteSingleObjectPresenter deleteSingleObjectPresenter = new DeleteSingleObjectPresenter(10, MTTeamMemberManagerActivity.this);
						deleteSingleObjectPresenter.deleteSingleDatas(getURl);
					}

					@Override
					public void onDialogNegativeListener(View v,DialogInterface dialog) {
						dialog.dismiss();
					}
				});



				break;
			}
		}
	}


	@Override
	public void showLoading(int requestFlag) {
		// The same progress dialog is shown for every request flag.
		showLoadingProgressDialog();
	}

	@Override
	public void hideLoading(int requestFlag) {
		dismissProgressDialog();
	}

	@Override
	public void showError(int requestFlag,VolleyError error) {
		dismissProgressDialog();

	}

	@Override
	public void showError(int requestFlag,IOException error) {
		dismissProgressDialog();

	}

	@Override
	public void showDataButNull(int requestFlag,String code, String datas, String codeMessage) {
		dismissProgressDialog();
		// The role, position and transfer replies land here. Any code other than "0000", including
		// null, shows that request's error toast, and the screen stays open.
		switch (requestFlag){
			case putIdentity:{//修改身份
				MyLog.e(TAG + "服务器返回datas===" + datas);
				MyLog.e(TAG + "服务器返回code===" + code);
				if ("0000".equals(code)){
					TUtil.showToast(mContext,getString(R.string.wellarel_team_member_modifyidentity_success));
					EventBus.send("TEAMMEMBERREFRESH");
				}else {
					TUtil.showToast(mContext, getString(R.string.wellarel_team_member_modifyidentity_error));
				}
				break;
			}

			case putLocation:{//修改位置

				MyLog.e(TAG + "服务器返回datas===" + datas);
				MyLog.e(TAG + "服务器返回code===" + code);
				if ("0000".equals(code)){
					TUtil.showToast(mContext,getString(R.string.wellarel_team_member_modifyposition_success));
					EventBus.send("TEAMMEMBERREFRESH");
				}else {
					TUtil.showToast(mContext,getString(R.string.wellarel_team_member_modifyposition_error));
				}

				break;
			}
			case postTranfer:{//转让权限

				MyLog.e(TAG + "服务器返回datas===" + datas);
				MyLog.e(TAG + "服务器返回code===" + code);
				if ("0000".equals(code)){
					TUtil.showToast(mContext,getString(R.string.wellarel_team_member_transfer_success));
					// finish only schedules the activity to close, so the refresh event on the
					// next line is still sent.
					finish();
					EventBus.send("TEAMMEMBERREFRESH");
				}else {
					TUtil.showToast(mContext, getString(R.string.wellarel_team_member_transfer_error));
				}

				break;
			}

		}

	}

	@Override
	public void resultDatas(int requestFlag,String code, String datas) {
		dismissProgressDialog();
		// Only flag 10, the removal, is handled here. Any other flag just closes the progress
		// dialog.
		switch (requestFlag){

			case 10:{
				if ("0000".equals(code)){
					TUtil.showToast(mContext,getString(R.string.wellarel_team_member_remove_success));
					finish();
					EventBus.send("TEAMMEMBERREFRESH");
				}else {
					TUtil.showToast(mContext,getString(R.string.wellarel_team_member_remove_error));
				}
				break;
			}

		}
	}
}
