/*
 * Shows one of three member lists of a match (enrolled, on leave or signed in) as a list adapter.
 * The flag passed to the constructor picks the list once. The constructor keeps only the list for
 * flag 1, 2 or 3 and leaves the other two null, so getCount, getItem and getView all branch on the
 * same flag to reach that one list. Each row shows a circular avatar loaded through Glide and a
 * nickname, falling back to a default nickname string when it is missing. The divider under the
 * last row is hidden.
 */
package cn.wellarel.microteam.model.team.footballTeam.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.sportevent.common.MyRecylerViewItemListener;
import cn.wellarel.microteam.model.team.footballTeam.bean.TeamMatchApplySignVacateEntity;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.view.glide.GlideCircleTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class TeamMatchSignVacateAdapter extends BaseAdapter {

	private List<TeamMatchApplySignVacateEntity.EnrollMemberListBean> enrollMemberListBeanList;
	private List<TeamMatchApplySignVacateEntity.AbsentMemberListBean> absentMemberListBeanList ;
	private List<TeamMatchApplySignVacateEntity.SignMemberListBean> signMemberListBeanList;

	private Context mContext;
	/**
	 * Selects the list: 1 for enrolled, 2 for absent, 3 for signed in. Any other value makes
	 * getCount return 0, so the adapter is empty.
	 */
	private int flag;

	private MyRecylerViewItemListener listener;
	public void setItemListener(MyRecylerViewItemListener listener) {
		this.listener = listener;
	}

	/**
	 * Reads only the list for the given flag from datas, so datas must be non-null. The returned
	 * list is kept by reference and must also be non-null, because getCount calls size on it
	 * directly.
	 */
	public TeamMatchSignVacateAdapter(Context mContext, TeamMatchApplySignVacateEntity datas, int flag) {
		super();
		this.mContext = mContext;
		this.flag = flag;
		if(flag == 1) {//已报名
			enrollMemberListBeanList = datas.getEnrollMemberList();
		}else if(flag == 2) {//请假
			absentMemberListBeanList = datas.getAbsentMemberList();
		}else if(flag == 3) {//已签到
			signMemberListBeanList = datas.getSignMemberList();
		}
	}

	@Override
	public int getCount() {
		// The nested conditionals follow the same order as the constructor. For example, flag 2
		// with four absent members returns 4.
		return flag == 1 ? enrollMemberListBeanList.size() :
				flag == 2 ? absentMemberListBeanList.size() :
						flag == 3 ? signMemberListBeanList.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Returns null for an unknown flag, which matches the count of 0 that getCount gives in
		// that case.
		return flag == 1 ? enrollMemberListBeanList.get(position) :
				flag == 2 ? absentMemberListBeanList.get(position) :
						flag == 3 ? signMemberListBeanList.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A fresh row is inflated on each call and convertView is not used, so every row starts
		// from the layout's defaults before the fields below are set.
		View view = LayoutInflater.from(mContext).inflate(R.layout.item_match_signvavate, parent, false);
		LinearLayout layout = (LinearLayout) view.findViewById(R.id.btn_ll);
		ImageView imgv_team_match_head = (ImageView) view.findViewById(R.id.imgv_team_match_head);
		TextView txtv_team_match_name = (TextView) view.findViewById(R.id.txtv_team_match_name);
		View view_bottom = view.findViewById(R.id.view_bottom);

		if(flag == 1) {
			TeamMatchApplySignVacateEntity.EnrollMemberListBean enrollMemberListBean = enrollMemberListBeanList.get(position);
			Glide.with(mContext).load(enrollMemberListBean.getUserHeadImgUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).transform(new GlideCircleTransform(mContext)).placeholder(R.drawable.person_default_headimg).into(imgv_team_match_head);
			String nickName = enrollMemberListBean.getNickName();
			// TUtil.isNull decides whether the nickname is missing. In that case the shared
			// default nickname string resource is shown instead.
			if(TUtil.isNull(nickName))
				txtv_team_match_name.setText(R.string.wellarel_team_nickname);
			else
				txtv_team_match_name.setText(nickName);
		}else if(flag == 2) {
			TeamMatchApplySignVacateEntity.AbsentMemberListBean absentMemberListBean = absentMemberListBeanList.get(position);
			Glide.with(mContext).load(absentMemberListBean.getUserHeadImgUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).transform(new GlideCircleTransform(mContext)).placeholder(R.drawable.person_default_headimg).into(imgv_team_match_head);
			String nickName = absentMemberListBean.getNickName();
			if(TUtil.isNull(nickName))
				txtv_team_match_name.setText(R.string.wellarel_team_nickname);
			else
				txtv_team_match_name.setText(nickName);
		}else if(flag == 3) {
			TeamMatchApplySignVacateEntity.SignMemberListBean signMemberListBean = signMemberListBeanList.get(position);
			Glide.with(mContext).load(signMemberListBean.getUserHeadImgUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).transform(new GlideCircleTransform(mContext)).placeholder(R.drawable.person_default_headimg).into(imgv_team_match_head);
			String nickName = signMemberListBean.getNickName();
			if(TUtil.isNull(nickName))
				txtv_team_match_name.setText(R.string.wellarel_team_nickname);
			else
				txtv_team_match_name.setText(nickName);
		}

		// Hides the divider only for the final row so the list ends without a trailing line. For
		// example, with 3 signed-in members, position 2 gets GONE and positions 0 and 1 get
		// VISIBLE. Both branches set visibility explicitly.
		if(flag == 1) {
			if(position == enrollMemberListBeanList.size() - 1) {
				view_bottom.setVisibility(View.GONE);
			}else {
				view_bottom.setVisibility(View.VISIBLE);
			}
		}else if(flag == 2) {
			if(position == absentMemberListBeanList.size() - 1) {
				view_bottom.setVisibility(View.GONE);
			}else {
				view_bottom.setVisibility(View.VISIBLE);
			}
		}else if(flag == 3) {
			if(position == signMemberListBeanList.size() - 1) {
				view_bottom.setVisibility(View.GONE);
			}else {
				view_bottom.setVisibility(View.VISIBLE);
			}
		}

		return view;
	}

}
