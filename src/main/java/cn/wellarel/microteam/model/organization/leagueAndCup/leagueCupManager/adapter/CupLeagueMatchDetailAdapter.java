/*
 * Shows one comparison row per statistic for two teams, each with a label, the two raw values and
 * two rounded progress bars. Each bar's maximum is the sum of both values, so the bars show each
 * team's share of the total. The row at index 1 appends a percent sign to both numbers. Every
 * other row shows them as plain integers.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.bean.CupLeagueMatchDetailProgress;
import cn.wellarel.microteam.view.progress.RoundCornerProgressBar;

import java.util.List;

/**
 * 联赛 详情
 */

public class CupLeagueMatchDetailAdapter extends BaseAdapter {
	private List<CupLeagueMatchDetailProgress> datas;
	private Context mContext;

	public CupLeagueMatchDetailAdapter(Context mContext, List<CupLeagueMatchDetailProgress> datas) {
		this.mContext = mContext;
		this.datas = datas;
	}

	@Override
	public int getCount() {
		return datas.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated on every call with null as the parent, and convertView is not
		// reused.
		View view = LayoutInflater.from(mContext).inflate(R.layout.item_cupleaguematchdetial, null);
		TextView A_team_number = (TextView) view.findViewById(R.id.A_team_number);   //A队数量
		TextView B_team_number = (TextView) view.findViewById(R.id.B_team_number);   // B队数量
		TextView team_data = (TextView) view.findViewById(R.id.team_data);
		team_data.setText(datas.get(position).getActionName());      //参数
		RoundCornerProgressBar A_team_pro = (RoundCornerProgressBar) view.findViewById(R.id.A_team_pro);   //A队 进度
		RoundCornerProgressBar B_team_pro = (RoundCornerProgressBar) view.findViewById(R.id.B_team_pro);     //B队  进度条
// 		设置最大最小值
		A_team_pro.setMax(datas.get(position).getaTeamNum() + datas.get(position).getbTeamNum());
		B_team_pro.setMax(datas.get(position).getaTeamNum() + datas.get(position).getbTeamNum());
// 		数据设置
		A_team_pro.setProgress(datas.get(position).getaTeamNum());
		B_team_pro.setProgress(datas.get(position).getbTeamNum());
		// Only the second entry gets the percent suffix. The format is tied to list order, so
		// inserting a row ahead of it changes which statistic is shown as a percentage.
		if (position == 1) {

			A_team_number.setText(datas.get(position).getaTeamNum() + "%");
			B_team_number.setText(datas.get(position).getbTeamNum() + "%");

		} else {
			// Appending an empty string turns the int into text, so setText receives a string and
			// not a resource id.
			A_team_number.setText(datas.get(position).getaTeamNum() + "");
			B_team_number.setText(datas.get(position).getbTeamNum() + "");
		}


		return view;
	}
}
