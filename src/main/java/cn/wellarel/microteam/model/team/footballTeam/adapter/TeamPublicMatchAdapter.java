/*
 * Shows a list of teams in a ListView. Each row has the team's rounded logo, name, member count
 * and a place name built from province, city and county codes. Rows use the view-holder pattern. A
 * row is inflated and passed through MaterialRippleLayoutUtil only when convertView is null; its
 * child views are then cached in a ViewHolder stored as the view's tag. Recycled rows get that
 * holder back from the tag. The team button and the fans marker are hidden on every row.
 */
package cn.wellarel.microteam.model.team.footballTeam.adapter;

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
import cn.wellarel.microteam.utils.entity.City;
import cn.wellarel.microteam.view.glide.GlideRoundTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class TeamPublicMatchAdapter extends BaseAdapter {

	private Context mContext;
	private List<TeamOtherEntity> datas;

	private MyRecylerViewItemListener listener;
	public void setItemListener(MyRecylerViewItemListener listener) {
		this.listener = listener;
	}
	public TeamPublicMatchAdapter(Context mContext,
			List<TeamOtherEntity> datas) {
		super();
		this.mContext = mContext;
		this.datas = datas;
	}

	@Override
	public int getCount() {
		// datas must be non-null. It is held by reference, so later changes to the caller's list
		// are seen by the next getCount.
		return this.datas.size();
	}

	@Override
	public Object getItem(int position) {
		return this.datas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			// Lookups and the tag both use the view that MaterialRippleLayoutUtil returns. That is
			// the view handed back later as convertView, so getTag on it finds this holder.
			convertView = MaterialRippleLayoutUtil.setMaterialRippleLayout(View.inflate(mContext, R.layout.item_team_recycler, null));
			holder = new ViewHolder();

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
			holder.tv_fans_existing_through = (TextView) convertView.findViewById(R.id.tv_fans_existing_through);//穿越标示

			convertView.setTag(holder);
		} else {
			// Reusing the holder skips the lookups. Name, member count, logo and location are all
			// set again below, so none of them keeps the previous team's value.
			holder = (ViewHolder) convertView.getTag();
		}

		TeamOtherEntity beanFindTeam = datas.get(position);

		holder.item_teamName.setText(beanFindTeam.getTeamName());
		// Appending an empty string turns the int count into text. Passing the int directly to
		// setText would make it be read as a string resource id.
		holder.item_team_player_num.setText(beanFindTeam.getTeamMemberCount() + "");
		Glide.with(mContext).load(beanFindTeam.getTeamHeadimgNeturl()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.boot_icon).bitmapTransform(new GlideRoundTransform(mContext)).into(holder.item_headimg);
		// Both views are hidden explicitly on each bind, whether the row is new or recycled.
		holder.btn_team.setVisibility(View.GONE);
		holder.tv_fans_existing_through.setVisibility(View.GONE);

		// City resolves the three region codes from the entity into one display name, using the
		// context.
		String cityName = City.getCityNameByCodeCount(mContext,beanFindTeam.getProvinceCode(),beanFindTeam.getCityCode(),beanFindTeam.getCountyCode());
		holder.item_loaction.setText(cityName);
		return convertView;
	}


	 /**
	  * Caches the row's child views so recycled rows skip findViewById.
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
		TextView tv_fans_existing_through;
	}
}
