/*
 * Binds TeamMember items into rows of the activity_team_member_pin_content layout through the
 * project's BaseQuickAdapter, which asks attachLayoutRes for the row layout and calls convert for
 * each item. convert fills in the nickname, a circular avatar with a default image, a role title
 * and a field position. It translates the role code and the position number into entries of
 * string-array resources.
 */
package cn.wellarel.microteam.model.team.footballTeam.adapter;

import android.content.Context;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.team.bean.TeamMember;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.view.recycleviewhelper.adapter.BaseQuickAdapter;
import cn.wellarel.microteam.view.recycleviewhelper.adapter.BaseViewHolder;

import java.util.List;

public class TeamMemberListAdapter extends BaseQuickAdapter<TeamMember> {

    private Context mContext;

	public TeamMemberListAdapter(Context context, List<TeamMember> data) {
		super(context, data);
		mContext = context;
	}

	@Override
	protected int attachLayoutRes() {
		return R.layout.activity_team_member_pin_content;
	}

	@Override
	protected void convert(BaseViewHolder holder, TeamMember item) {
		String nickName = item.getNickName();
		// A missing nickname, as judged by TUtil.isNull, is replaced by the default nickname text
		// read from resources.
		if(TUtil.isNull(nickName)){
			holder.setText(R.id.team_member_list_name, mContext.getResources().getString(R.string.wellarel_team_nickname));
		}else{
			holder.setText(R.id.team_member_list_name, item.getNickName());
		}
		String userHeadImgUrl = item.getUserHeadImgUrl();
		holder.setGlideCircleImageResource(R.id.team_member_list_headimgv, R.drawable.person_default_headimg, userHeadImgUrl);
		// userRole must not be null because equals is called on it. The six role codes map in
		// order to indices 0 to 5 of TEAM_USER_ROLE_OWNER, so that array needs at least six
		// entries. A code not listed here sets no title text.
		String userRole = item.getUserRole();
		if (userRole.equals("teamOwner")) {
			holder.setText(R.id.teamsTitle, mContext.getResources().getStringArray(R.array.TEAM_USER_ROLE_OWNER)[0]);
		} else if (userRole.equals("teamPlayer")) {
			holder.setText(R.id.teamsTitle, mContext.getResources().getStringArray(R.array.TEAM_USER_ROLE_OWNER)[1]);
		} else if (userRole.equals("teamManage")) {
			holder.setText(R.id.teamsTitle, mContext.getResources().getStringArray(R.array.TEAM_USER_ROLE_OWNER)[2]);
		} else if (userRole.equals("teamLeader")) {
			holder.setText(R.id.teamsTitle, mContext.getResources().getStringArray(R.array.TEAM_USER_ROLE_OWNER)[3]);
		} else if (userRole.equals("teamCoach")) {
			holder.setText(R.id.teamsTitle, mContext.getResources().getStringArray(R.array.TEAM_USER_ROLE_OWNER)[4]);
		} else if (userRole.equals("teamFans")) {
			holder.setText(R.id.teamsTitle, mContext.getResources().getStringArray(R.array.TEAM_USER_ROLE_OWNER)[5]);
		}
		// Positions 1 to 4 map to PosInTeamArray indices 0 to 3; for example, position 3 shows the
		// third entry. Any other value, such as 0, sets no location text.
		int teamPositon = item.getTeamPosition();
		if(teamPositon == 1) {
			holder.setText(R.id.member_location, mContext.getResources().getStringArray(R.array.PosInTeamArray)[0]);
		}else if(teamPositon == 2) {
			holder.setText(R.id.member_location, mContext.getResources().getStringArray(R.array.PosInTeamArray)[1]);
		}else if(teamPositon == 3) {
			holder.setText(R.id.member_location, mContext.getResources().getStringArray(R.array.PosInTeamArray)[2]);
		}else if(teamPositon == 4) {
			holder.setText(R.id.member_location, mContext.getResources().getStringArray(R.array.PosInTeamArray)[3]);
		}
	}

}
