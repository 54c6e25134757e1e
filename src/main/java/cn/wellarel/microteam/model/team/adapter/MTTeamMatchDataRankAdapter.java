/*
 * Shows one of seven player rankings from a match entity as list rows. The flag passed to the
 * constructor picks which ranking list is taken from the entity, and getCount, getItem and getView
 * all branch on that same flag. Only the chosen list is ever assigned; the other six stay null.
 * Each row shows the rank (position plus one), a circular avatar, the nickname and that ranking's
 * statistic.
 */
package cn.wellarel.microteam.model.team.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.team.footballTeam.bean.TeamMatchApplySignVacateEntity;
import cn.wellarel.microteam.model.team.footballTeam.bean.TeamMatchApplySignVacateEntity.RankingCarryCountBean;
import cn.wellarel.microteam.model.team.footballTeam.bean.TeamMatchApplySignVacateEntity.RankingCarryDistanceBean;
import cn.wellarel.microteam.model.team.footballTeam.bean.TeamMatchApplySignVacateEntity.RankingCarryTimeBean;
import cn.wellarel.microteam.model.team.footballTeam.bean.TeamMatchApplySignVacateEntity.RankingOneFootPassCountBean;
import cn.wellarel.microteam.model.team.footballTeam.bean.TeamMatchApplySignVacateEntity.RankingPassBallCountsBean;
import cn.wellarel.microteam.model.team.footballTeam.bean.TeamMatchApplySignVacateEntity.RankingTouchCountsBean;
import cn.wellarel.microteam.model.team.footballTeam.bean.TeamMatchApplySignVacateEntity.RankingWholeMoveDistanceBean;
import cn.wellarel.microteam.view.glide.GlideCircleTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

/**
 * Description: 赛事的名次 的数据页面Adapter
 */

public class MTTeamMatchDataRankAdapter extends BaseAdapter {

	private Context mContext;
	/**
	 * Of these seven lists, only the one matching flag is filled in by the constructor.
	 */
	private List<RankingWholeMoveDistanceBean> ranking_wholeMoveDistance;
	private List<RankingTouchCountsBean> ranking_touchCounts;
	private List<RankingPassBallCountsBean> ranking_passBallCounts;
	private List<RankingOneFootPassCountBean> ranking_oneFootPassCount;
	private List<RankingCarryDistanceBean> ranking_carryDistance;
	private List<RankingCarryCountBean> ranking_carryCount;
	private List<RankingCarryTimeBean> ranking_carryTime;
	/**
	 * Values 1 to 7 select, in order, whole move distance, touch counts, pass ball counts,
	 * one-foot pass count, carry distance, carry count and carry time. Any other value gives an
	 * empty adapter.
	 */
	private int flag;
	private TeamMatchApplySignVacateEntity datas;

	/**
	 * datas must be non-null, since one getter is always called on it when flag is between 1 and
	 * 7. If that getter returns null, getCount reports 0 rows.
	 */
	public MTTeamMatchDataRankAdapter(Context context,
			TeamMatchApplySignVacateEntity datas,
			int flag
									  ) {
		this.mContext = context;
		this.flag = flag;
		this.datas = datas;
		if (flag == 1) {
			ranking_wholeMoveDistance = datas.getRanking_wholeMoveDistance();
		}else if (flag == 2){
			ranking_touchCounts = datas.getRanking_touchCounts();
		}else if (flag == 3){
			ranking_passBallCounts = datas.getRanking_passBallCounts();
		}else if (flag == 4){
			ranking_oneFootPassCount = datas.getRanking_oneFootPassCount();
		}else if (flag == 5){
			ranking_carryDistance = datas.getRanking_carryDistance();
		}else if (flag == 6){
			ranking_carryCount = datas.getRanking_carryCount();
		}else if (flag == 7){
			ranking_carryTime = datas.getRanking_carryTime();
		}
	}

	@Override
	public int getCount() {
		// Uses the size of the list chosen by flag. It returns 0 when that list is null or when
		// flag is outside 1 to 7, so no rows are drawn.
		if (flag == 1){
			return ranking_wholeMoveDistance != null?ranking_wholeMoveDistance.size():0;
		}else if (flag == 2){
			return ranking_touchCounts != null?ranking_touchCounts.size():0;
		}else if (flag == 3){
			return ranking_passBallCounts != null?ranking_passBallCounts.size():0;
		}else if (flag == 4){
			return ranking_oneFootPassCount != null?ranking_oneFootPassCount.size():0;
		}else if (flag == 5){
			return ranking_carryDistance != null?ranking_carryDistance.size():0;
		}else if (flag == 6){
			return ranking_carryCount != null?ranking_carryCount.size():0;
		}else if (flag == 7){
			return ranking_carryTime != null?ranking_carryTime.size():0;
		}
		return 0;
	}

	@Override
	public Object getItem(int position) {
		// Uses the same flag dispatch as getCount, but with no null check. It expects the chosen
		// list to exist and position to be below getCount. For a flag outside 1 to 7 it returns
		// null.
		return flag == 1 ? ranking_wholeMoveDistance.get(position) :
				flag == 2 ? ranking_touchCounts.get(position) :
				flag == 3 ? ranking_passBallCounts.get(position) :
				flag == 4 ? ranking_oneFootPassCount.get(position) :
				flag == 5 ? ranking_carryDistance.get(position) :
				flag == 6 ? ranking_carryCount.get(position) :
				flag == 7 ? ranking_carryTime.get(position) :  null;
	}

	@Override
	public long getItemId(int position) {
		// The row position doubles as its id, since the beans carry no id used here.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A row is inflated only when the list view has no recycled row to hand over. Storing the
		// holder as the row's tag lets reused rows skip the view binding.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.team_data_list_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();

		}
		// Every branch does the same three steps: load the avatar, set the nickname, and show the
		// one statistic that belongs to this ranking.
		if (flag == 1) {
			RankingWholeMoveDistanceBean rankingWholeMoveDistanceBean = ranking_wholeMoveDistance.get(position);

			// Glide is bound to the application context, so these loads are not tied to any
			// activity's lifecycle. Starting a new load into a recycled ImageView replaces that
			// view's earlier request, so an old avatar does not land in a reused row.
			Glide.with(MTMicroteamApplication.applicationContext)
					.load(rankingWholeMoveDistanceBean.getHeadImgNetUrl())
					.diskCacheStrategy(DiskCacheStrategy.ALL)
					.placeholder(R.drawable.person_default_headimg)
					.bitmapTransform(new GlideCircleTransform(mContext))
					.into(holder.teamDataImgvName);

			holder.teamDataName.setText(rankingWholeMoveDistanceBean.getNickName());
			// Appending "" turns the statistic into a String before it is shown.
			holder.teamDataShootNum.setText(rankingWholeMoveDistanceBean.getWholeMoveDistance() + "");
		} else if (flag==2){
			RankingTouchCountsBean bean = ranking_touchCounts.get(position);
			Glide.with(MTMicroteamApplication.applicationContext)
					.load(bean.getHeadImgNetUrl())
					.diskCacheStrategy(DiskCacheStrategy.ALL)
					.placeholder(R.drawable.person_default_headimg)
					.bitmapTransform(new GlideCircleTransform(mContext))
					.into(holder.teamDataImgvName);

			holder.teamDataName.setText(bean.getNickName());
			holder.teamDataShootNum.setText(bean.getTouchCounts() + "");
		} else if (flag == 3){
			RankingPassBallCountsBean bean = ranking_passBallCounts.get(position);
			Glide.with(MTMicroteamApplication.applicationContext)
					.load(bean.getHeadImgNetUrl())
					.diskCacheStrategy(DiskCacheStrategy.ALL)
					.placeholder(R.drawable.person_default_headimg)
					.bitmapTransform(new GlideCircleTransform(mContext))
					.into(holder.teamDataImgvName);

			holder.teamDataName.setText(bean.getNickName());
			holder.teamDataShootNum.setText(bean.getPassBallCounts() + "");
		} else if (flag == 4){
			RankingOneFootPassCountBean bean = ranking_oneFootPassCount.get(position);

			Glide.with(MTMicroteamApplication.applicationContext)
					.load(bean.getHeadImgNetUrl())
					.diskCacheStrategy(DiskCacheStrategy.ALL)
					.placeholder(R.drawable.person_default_headimg)
					.bitmapTransform(new GlideCircleTransform(mContext))
					.into(holder.teamDataImgvName);

			/**用户昵称*/
			holder.teamDataName.setText(bean.getNickName());
			holder.teamDataShootNum.setText(bean.getOneFootPassCount() + "");
		} else if (flag == 5){
			RankingCarryDistanceBean bean = ranking_carryDistance.get(position);
			Glide.with(MTMicroteamApplication.applicationContext)
					.load(bean.getHeadImgNetUrl())
					.diskCacheStrategy(DiskCacheStrategy.ALL)
					.placeholder(R.drawable.person_default_headimg)
					.bitmapTransform(new GlideCircleTransform(mContext))
					.into(holder.teamDataImgvName);

			holder.teamDataName.setText(bean.getNickName());
			holder.teamDataShootNum.setText(bean.getCarryDistance() + "");
		} else if (flag == 6){
			RankingCarryCountBean bean = ranking_carryCount.get(position);

			Glide.with(MTMicroteamApplication.applicationContext)
					.load(bean.getHeadImgNetUrl())
					.diskCacheStrategy(DiskCacheStrategy.ALL)
					.placeholder(R.drawable.person_default_headimg)
					.bitmapTransform(new GlideCircleTransform(mContext))
					.into(holder.teamDataImgvName);

			holder.teamDataName.setText(bean.getNickName());
			holder.teamDataShootNum.setText(bean.getCarryCount() + "");
		} else if (flag == 7){
			RankingCarryTimeBean bean = ranking_carryTime.get(position);

			Glide.with(MTMicroteamApplication.applicationContext)
					.load(bean.getHeadImgNetUrl())
					.diskCacheStrategy(DiskCacheStrategy.ALL)
					.placeholder(R.drawable.person_default_headimg)
					.bitmapTransform(new GlideCircleTransform(mContext))
					.into(holder.teamDataImgvName);

			holder.teamDataName.setText(bean.getNickName());
			holder.teamDataShootNum.setText(bean.getCarryTime() + "");
		}
		// position starts at 0, and the addition runs before the concatenation. For example,
		// position 4 gives 4 + 1 = 5, which is then shown as "5".
		holder.teamDataImgvNum.setText(position + 1 + "");

		return convertView;
	}


	/**
	 * ButterKnife.bind in the constructor fills these fields from the row view. The fields must
	 * not be private, so the binder can assign them directly.
	 */
	class ViewHolder {
		@Bind(R.id.team_data_imgvNum)
		TextView teamDataImgvNum;
		@Bind(R.id.team_data_imgvName)
		ImageView teamDataImgvName;
		@Bind(R.id.team_data_name)
		TextView teamDataName;
		@Bind(R.id.team_data_lastName)
		TextView teamDataShootNum;
		@Bind(R.id.view_hint)
		View view_hint;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}

	}
}
