/*
 * Feeds a points table to a list widget through BaseAdapter, with each IntegralBean in items
 * becoming one row of rank, team logo, name, games played, goal difference, goals for/against and
 * points. getView reuses convertView when one is offered and keeps the row's child views in a
 * MyHolder stored as the view's tag, so the findViewById lookups run only once per inflated row.
 * Team logos are loaded by the shared ImageLoader singleton from each bean's logo URI.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.bean.IntegralBean;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class IntegralAdapter extends BaseAdapter{

	private Context mContext;
	private DisplayImageOptions options;
	private List<IntegralBean> items;
	
	public IntegralAdapter(Context mContext, List<IntegralBean> items) {
		super();
		this.mContext = mContext;
		this.items = items;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the widget asks for no rows.
		return items==null?0:items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is simply the index, so an id does not follow its bean when the list is
		// reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MyHolder holder;
		// A fresh row is inflated with no parent and gets its holder through setTag. A recycled
		// row gives its holder back through getTag, which works because every row built here
		// carries one.
		if (convertView == null) {
			holder = new MyHolder();
			convertView = View.inflate(mContext, R.layout.item_org_integral, null);
			holder.ordinal = (TextView) convertView.findViewById(R.id.item_org_integral_ordinal);
			holder.teamLogo = (ImageView) convertView.findViewById(R.id.item_org_integral_teamlogo);
			holder.teamName = (TextView) convertView.findViewById(R.id.item_org_integral_teamname);
			holder.gamesPlayed = (TextView) convertView.findViewById(R.id.item_org_integral_gp);
			holder.goalsDifference = (TextView) convertView.findViewById(R.id.item_org_integral_gd);
			holder.goalsScoredAgainst = (TextView) convertView.findViewById(R.id.item_org_integral_gsga);
			holder.points = (TextView) convertView.findViewById(R.id.item_org_integral_points);
			convertView.setTag(holder);
		} else{
			holder = (MyHolder) convertView.getTag();
		}
		
		IntegralBean tmp = items.get(position);
		holder.ordinal.setText(tmp.getOrdinal());
		// Loading runs through the shared ImageLoader, which puts the picture into this ImageView
		// once it is available rather than blocking getView.
		ImageLoader.getInstance().displayImage(tmp.getTeamLogo(), holder.teamLogo);
		holder.teamName.setText(tmp.getTeamName());
		holder.gamesPlayed.setText(tmp.getGamesPlayed());
		holder.goalsDifference.setText(tmp.getGoalsDifference());
		holder.goalsScoredAgainst.setText(tmp.getGoalsScoredAgainst());
		holder.points.setText(tmp.getPoints());
		
		return convertView;
	}

	/**
	 * Caches one row's child views so that rebinding a recycled row only has to set values.
	 */
	class MyHolder {
		private TextView ordinal; //名次
		private ImageView teamLogo; //球队logo
		private TextView teamName;  //球队名称
		private TextView gamesPlayed; //已赛场次
		private TextView goalsDifference; //净胜球数
		private TextView goalsScoredAgainst; //进球/失球
		private TextView points; //积分
	}
	
}
