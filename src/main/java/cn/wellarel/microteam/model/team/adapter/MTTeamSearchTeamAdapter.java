/*
 * Lists teams as search result rows. Each row has a rounded team logo, the team name, the fan
 * count and the member count. getView inflates each row once, wraps it with
 * MaterialRippleLayoutUtil and caches its child views in a ViewHolder kept as the row's tag. For
 * every row, it hides the top section and the team button.
 */
package cn.wellarel.microteam.model.team.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.sportevent.common.MyRecylerViewItemListener;
import cn.wellarel.microteam.model.team.bean.TeamOtherEntity;
import cn.wellarel.microteam.utils.MaterialRippleLayoutUtil;
import cn.wellarel.microteam.view.glide.GlideRoundTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

/**
 * Description:搜索球队 用到的适配器
 */

public class MTTeamSearchTeamAdapter extends BaseAdapter {
	private Context mContext;
	/**
	 * Held by reference and must be non-null, since getCount calls size on it directly.
	 */
	private List<TeamOtherEntity> datas;
	private MyRecylerViewItemListener listener;

	public MTTeamSearchTeamAdapter(Context context, List<TeamOtherEntity> datas) {
		this.mContext = context;
		this.datas = datas;
	}

	public void setItemListener(MyRecylerViewItemListener listener){
		this.listener = listener;
	}

	@Override
	public int getCount() {
		// Reads the caller's list each time, so the caller's later changes appear once the list
		// view redraws, for example after notifyDataSetChanged.
		return datas.size();
	}

	@Override
	public Object getItem(int position) {
		return datas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {

			convertView = View.inflate(mContext,R.layout.item_team_recycler,null);
			// convertView is replaced by whatever the ripple util returns. That returned view is
			// the one that gets the tag and is handed back for reuse, so recycled rows arrive
			// already wrapped.
			convertView = MaterialRippleLayoutUtil.setMaterialRippleLayout(convertView);
			holder = new ViewHolder();
			// Each child is looked up only once per inflated row and cached in the holder.
			holder.item_teamtop = (RelativeLayout) convertView.findViewById(R.id.item_teamtop);
			holder.item_headimg = (ImageView) convertView.findViewById(R.id.item_headimg);
			holder.item_teamName = (TextView) convertView.findViewById(R.id.item_teamName);
			holder.item_team_player_num = (TextView) convertView.findViewById(R.id.item_team_player_num);
			holder.item_team_cheer_num = (TextView) convertView.findViewById(R.id.item_team_cheer_num);
			holder.item_loaction = (TextView) convertView.findViewById(R.id.item_loaction);
			holder.item_team_label_txtv = (TextView) convertView.findViewById(R.id.item_team_label_txtv);
			holder.btn_team = (Button) convertView.findViewById(R.id.btn_team);
			holder.btn_ll = (LinearLayout) convertView.findViewById(R.id.btn_ll);
			holder.item_team_label_lay = (LinearLayout) convertView.findViewById(R.id.item_team_label_lay);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();


		}

		// Text is set again on every call, because a recycled row still holds the previous team's
		// values.
		TeamOtherEntity beanFindTeam = datas.get(position);
		holder.item_teamName.setText(beanFindTeam.getTeamName());
		holder.item_team_cheer_num.setText(beanFindTeam.getFansCount()+"");
		holder.item_team_player_num.setText(beanFindTeam.getTeamMemberCount()+"");

		/**球队logo*/
		Glide.with(mContext)
				.load(beanFindTeam.getTeamHeadimgNeturl())
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.placeholder(R.drawable.boot_icon)
				.bitmapTransform(new GlideRoundTransform(mContext))
				.into(holder.item_headimg);

		// The top section is hidden on every row, including reused ones.
		holder.item_teamtop.setVisibility(View.GONE);

		holder.btn_team.setVisibility(View.VISIBLE);
		// This call runs after the one above it, so the button always ends up GONE.
		holder.btn_team.setVisibility(View.GONE);

		return convertView;
	}

	/**
	 * A plain holder with no binding library; getView fills it by hand when a row is first
	 * inflated.
	 */
	class ViewHolder {
		RelativeLayout item_teamtop;
		ImageView item_headimg;
		TextView item_teamName;
		TextView item_team_player_num;
		TextView item_team_cheer_num;
		TextView item_loaction;
		TextView item_team_label_txtv;
		Button btn_team;
		LinearLayout btn_ll;
		LinearLayout item_team_label_lay;
	}
}
