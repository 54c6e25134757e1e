/*
 * Shows one of eight player leaderboards for a team as a RecyclerView list. The constructor reads
 * a flag string, takes only the matching list from TeamDataTopandRankEntity and sorts it largest
 * first with one of the inner comparators. getItemCount and onBindViewHolder branch on the same
 * flag strings to reach that list. Each row shows a medal image or a rank number, a nickname, a
 * round avatar, the value with its unit, and a progress bar scaled against the first (largest)
 * entry. The seven lists not chosen stay null, so the flag strings must match exactly in all three
 * methods.
 */
package cn.wellarel.microteam.model.team.footballTeam.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.team.bean.TeamDataTopandRankEntity;
import cn.wellarel.microteam.utils.MaterialRippleLayoutUtil;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.view.glide.GlideCircleTransform;
import cn.wellarel.microteam.view.progress.RoundCornerProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Holds one list per leaderboard type, but the flag fixed at construction means only one of them
 * is ever filled and read.
 */
public class TeamDataRankAdapter extends RecyclerView.Adapter<TeamDataRankAdapter.ViewHolder> {
	private Context mContext;
	/**
	 * Set once in the constructor and never changed, so every later call reads the same list the
	 * constructor sorted.
	 */
	private String flag;// 排行版的标识符
	private List<TeamDataTopandRankEntity.KickBallRankBean> kickBallRank;// 踢球数实体类
	private List<TeamDataTopandRankEntity.MoveDistanceRankBean> moveDistanceRank;//跑动距离实体类
	private List<TeamDataTopandRankEntity.SprintRankBean> sprintRank;//加速次数实体类
	private List<TeamDataTopandRankEntity.PassRankBean> passRank;//传球次数实体类
	private List<TeamDataTopandRankEntity.OneFootPassRankBean> oneFootPassRank;//一脚出球次数实体类
	private List<TeamDataTopandRankEntity.CarryBallRankBean> carryBallRank;//持球路程实体类
	private List<TeamDataTopandRankEntity.GoalRankBean> goalRank;//进球数实体类
	private List<TeamDataTopandRankEntity.AssistRankBean> assistRank;//助攻数实体类

	/**
	 * Sorting happens here, once, so that bind can treat index 0 as the leader. A flag matching
	 * none of the eight strings leaves every list null, and getItemCount then reports 0 rows.
	 */
	public TeamDataRankAdapter(Context context, TeamDataTopandRankEntity datas, String flag) {
		mContext = context;
		this.flag = flag;
		if ("kickBallRank".equals(flag)) {
			kickBallRank = datas.getKickBallRank();
			ComparatorKickBall comparatorKickBall = new ComparatorKickBall();
			// Collections.sort reorders the list in place. With the descending comparator, kick
			// counts 3, 9, 5 end up as 9, 5, 3.
			Collections.sort(kickBallRank, comparatorKickBall);
		} else if ("moveDistanceRank".equals(flag)) {
			moveDistanceRank = datas.getMoveDistanceRank();
			ComparatorMoveDistance comparatorMoveDistance = new ComparatorMoveDistance();
			Collections.sort(moveDistanceRank, comparatorMoveDistance);
		} else if ("sprintRank".equals(flag)) {
			sprintRank = datas.getSprintRank();
			ComparatorSprint comparatorSprintRank = new ComparatorSprint();
			Collections.sort(sprintRank, comparatorSprintRank);
		} else if ("passRank".equals(flag)) {
			passRank = datas.getPassRank();
			ComparatorPassRank comparatorPassRank = new ComparatorPassRank();
			Collections.sort(passRank, comparatorPassRank);
		}else if ("oneFootPassRank".equals(flag)) {
			oneFootPassRank = datas.getOneFootPassRank();
			ComparatorOneFootPass comparatorOneFootPass = new ComparatorOneFootPass();
			Collections.sort(oneFootPassRank, comparatorOneFootPass);
		} else if ("carryBallRank".equals(flag)) {
			carryBallRank = datas.getCarryBallRank();
			ComparatorCarryBall comparatorCarryBall = new ComparatorCarryBall();
			Collections.sort(carryBallRank, comparatorCarryBall);
		} else if ("goalRank".equals(flag)) {
			goalRank = datas.getGoalRank();
			ComparatorGoal comparatorGoal = new ComparatorGoal();
			Collections.sort(goalRank, comparatorGoal);
		} else if ("assistRank".equals(flag)) {
			assistRank = datas.getAssistRank();
			ComparatorAssist comparatorAssist = new ComparatorAssist();
			Collections.sort(assistRank, comparatorAssist);
		}
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// The row is inflated with no parent view and then passed through the ripple util. The
		// holder is built from whatever view the util returns.
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_team_data_rank, null);
		// 给item设置水波纹效果
		view = MaterialRippleLayoutUtil.setMaterialRippleLayout(view);
		// The holder looks up every child view once here, so bind only sets values on views it
		// already holds.
		ViewHolder viewHolder = new ViewHolder(view);
		return viewHolder;
	}

	/**
	 * Runs for each visible row. The rank marker is set first; then the flag picks one branch that
	 * fills name, avatar, value, unit and progress. Every branch calls get(0) for the bar maximum,
	 * which is only reached when the list is non-empty, because getItemCount returned its size.
	 */
	@Override
	public void onBindViewHolder(ViewHolder viewHolder, int position) {
		// The first three positions get a medal image and hide the number; all others do the
		// reverse. Both visibilities are set in every branch because a recycled holder may still
		// carry the other state.
		if (position == 0) {
			viewHolder.imgv_team_data_top_rank.setVisibility(View.VISIBLE);
			viewHolder.txtv_team_data_top_rank.setVisibility(View.INVISIBLE);
			viewHolder.imgv_team_data_top_rank.setImageResource(R.drawable.icon_gold_01);
		} else if (position == 1) {
			viewHolder.imgv_team_data_top_rank.setVisibility(View.VISIBLE);
			viewHolder.txtv_team_data_top_rank.setVisibility(View.INVISIBLE);
			viewHolder.imgv_team_data_top_rank.setImageResource(R.drawable.icon_gold_02);
		} else if (position == 2) {
			viewHolder.imgv_team_data_top_rank.setVisibility(View.VISIBLE);
			viewHolder.txtv_team_data_top_rank.setVisibility(View.INVISIBLE);
			viewHolder.imgv_team_data_top_rank.setImageResource(R.drawable.icon_gold_03);
		} else {
			viewHolder.imgv_team_data_top_rank.setVisibility(View.INVISIBLE);
			viewHolder.txtv_team_data_top_rank.setVisibility(View.VISIBLE);
			// The displayed rank is one-based: position 3 shows "4".
			viewHolder.txtv_team_data_top_rank.setText((position + 1) + "");
		}

		// The eight branches below share one pattern. The nickname falls back to a string
		// resource, the avatar is loaded round, the value and unit text are set, and the bar is
		// scaled to the leader's value.
		if ("kickBallRank".equals(flag)) {// 踢球排行
			TeamDataTopandRankEntity.KickBallRankBean kickBallRankBean = kickBallRank.get(position);
			String kickBallRankBeanNickName = kickBallRankBean.getNickName();
			// When TUtil.isNull flags the nickname, a string resource is shown in place of the
			// name.
			if (TUtil.isNull(kickBallRankBeanNickName)) {
				viewHolder.txtv_team_data_top_name.setText(R.string.wellarel_team_nosetting);
			} else {
				viewHolder.txtv_team_data_top_name.setText(kickBallRankBeanNickName);
			}
			// Glide loads the head image URL into the avatar view. The default head image is shown
			// until it arrives, the image is cached on disk, and it is cropped to a circle by
			// GlideCircleTransform.
			Glide.with(mContext)
					.load(kickBallRankBean.getUserHeadImg())
					.diskCacheStrategy(DiskCacheStrategy.ALL)
					.placeholder(R.drawable.person_default_headimg)
					.bitmapTransform(new GlideCircleTransform(mContext)) //圆形处理
					.into(viewHolder.imgv_team_data_top);
			int kickBall = kickBallRankBean.getKickBall();
			// Appending "" turns the int into its decimal text; setText(int) alone would be taken
			// as a resource id.
			viewHolder.txtv_team_data_top_unit.setText(kickBall + "");
			viewHolder.txtv_team_data_top_unit_hint.setText(R.string.wellarel_team_count);
			// 进度处理
			int maxBall = kickBallRank.get(0).getKickBall();
			// The bar maximum is the leader's value after the descending sort, so each bar is a
			// share of the top player. With a leader of 20 and a row value of 5, the bar is a
			// quarter full.
			viewHolder.pro_team_data_top_percent.setMax(maxBall);
			int everyBall = kickBallRankBean.getKickBall();
			// At position 0 the maximum is the row's own value, so the leader's bar is full. When
			// the maximum is 0, progress is set to 0 directly.
			if (position == 0) {
				if (maxBall == 0) {
					viewHolder.pro_team_data_top_percent.setProgress(0);
				} else {
					viewHolder.pro_team_data_top_percent.setProgress(maxBall);
				}
			} else {
				if (maxBall == 0) {
					viewHolder.pro_team_data_top_percent.setProgress(0);
				} else {
					viewHolder.pro_team_data_top_percent.setProgress(everyBall);
				}
			}
		} else if ("moveDistanceRank".equals(flag)) {// 跑动距离排行
			// Same row pattern as the kick-ball branch, but the raw distance is shown in
			// kilometres.
			TeamDataTopandRankEntity.MoveDistanceRankBean moveDistanceRankBean = moveDistanceRank.get(position);
			String kickBallRankBeanNickName = moveDistanceRankBean.getNickName();
			if (TUtil.isNull(kickBallRankBeanNickName)) {
				viewHolder.txtv_team_data_top_name.setText(R.string.wellarel_team_nosetting);
			} else {
				viewHolder.txtv_team_data_top_name.setText(kickBallRankBeanNickName);
			}
			Glide.with(mContext)
					.load(moveDistanceRankBean.getUserHeadImg())  //加载图片
					.diskCacheStrategy(DiskCacheStrategy.ALL)
					.placeholder(R.drawable.person_default_headimg)
					.bitmapTransform(new GlideCircleTransform(mContext)) //圆形处理
					.into(viewHolder.imgv_team_data_top);
			// The float division below is overwritten two lines later. The shown value comes from
			// the BigDecimal path.
			int moveDistance = moveDistanceRankBean.getMoveDistance();
			float moveDistancef=moveDistance;
			moveDistancef=moveDistancef/1000;
			/** 此处为保留小数处理 **/
			BigDecimal moveDistancefb = BigDecimal.valueOf(moveDistance, 3);
			/** 保留两位小数并四舍五入 **/
			moveDistancef =moveDistancefb.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
			viewHolder.txtv_team_data_top_unit.setText(moveDistancef + "");
			// A zero distance would print as "0.0". This replaces it with "0".
			if(moveDistancef==0){
				viewHolder.txtv_team_data_top_unit.setText("0");
			}
			viewHolder.txtv_team_data_top_unit_hint.setText(R.string.wellarel_team_km);
			// 进度处理
			int maxMoveDistance = moveDistanceRank.get(0).getMoveDistance();
			// The bar still uses the raw integer distances, not the rounded kilometres, so its
			// ratio keeps full precision.
			viewHolder.pro_team_data_top_percent.setMax(maxMoveDistance);
			int everyMoveDistance = moveDistanceRankBean.getMoveDistance();
			if (position == 0) {
				if (maxMoveDistance == 0) {
					viewHolder.pro_team_data_top_percent.setProgress(0);
				} else {
					viewHolder.pro_team_data_top_percent.setProgress(maxMoveDistance);
				}
			} else {
				if (maxMoveDistance == 0) {
					viewHolder.pro_team_data_top_percent.setProgress(0);
				} else {
					viewHolder.pro_team_data_top_percent.setProgress(everyMoveDistance);
				}
			}
		} else if ("sprintRank".equals(flag)) {// 加速次数排行
			// Sprint counts follow the integer pattern: plain count text, count unit, and bar
			// scaled to the top sprint count.
			TeamDataTopandRankEntity.SprintRankBean sprintRankBean = sprintRank.get(position);
			String sprintRankBeanNickName = sprintRankBean.getNickName();
			if (TUtil.isNull(sprintRankBeanNickName)) {
				viewHolder.txtv_team_data_top_name.setText(R.string.wellarel_team_nosetting);
			} else {
				viewHolder.txtv_team_data_top_name.setText(sprintRankBeanNickName);
			}
			Glide.with(mContext)
					.load(sprintRankBean.getUserHeadImg())
					.diskCacheStrategy(DiskCacheStrategy.ALL)
					.placeholder(R.drawable.person_default_headimg)
					.bitmapTransform(new GlideCircleTransform(mContext)) //圆形处理
					.into(viewHolder.imgv_team_data_top);
			int sprintCount = sprintRankBean.getSprintCount();
			viewHolder.txtv_team_data_top_unit.setText(sprintCount + "");
			viewHolder.txtv_team_data_top_unit_hint.setText(R.string.wellarel_team_count);
			// 进度处理
			int maxSprintCount = sprintRank.get(0).getSprintCount();
			viewHolder.pro_team_data_top_percent.setMax(maxSprintCount);
			int everySprintCount = sprintRankBean.getSprintCount();
			if (position == 0) {
				if (maxSprintCount == 0) {
					viewHolder.pro_team_data_top_percent.setProgress(0);
				} else {
					viewHolder.pro_team_data_top_percent.setProgress(maxSprintCount);
				}
			} else {
				if (maxSprintCount == 0) {
					viewHolder.pro_team_data_top_percent.setProgress(0);
				} else {
					viewHolder.pro_team_data_top_percent.setProgress(everySprintCount);
				}
			}
		} else if ("passRank".equals(flag)) {// 传求次数排行
			// Pass counts, shown and scaled the same way as sprints.
			TeamDataTopandRankEntity.PassRankBean passRankBean = passRank.get(position);
			String passRankBeanNickName = passRankBean.getNickName();
			if (TUtil.isNull(passRankBeanNickName)) {
				viewHolder.txtv_team_data_top_name.setText(R.string.wellarel_team_nosetting);
			} else {
				viewHolder.txtv_team_data_top_name.setText(passRankBeanNickName);
			}
			Glide.with(mContext)
					.load(passRankBean.getUserHeadImg())
					.diskCacheStrategy(DiskCacheStrategy.ALL)
					.placeholder(R.drawable.person_default_headimg)
					.bitmapTransform(new GlideCircleTransform(mContext)) //圆形处理
					.into(viewHolder.imgv_team_data_top);
			int passCount = passRankBean.getPassCount();
			viewHolder.txtv_team_data_top_unit.setText(passCount + "");
			viewHolder.txtv_team_data_top_unit_hint.setText(R.string.wellarel_team_count);
			// 进度处理
			int maxPassCount = passRank.get(0).getPassCount();
			viewHolder.pro_team_data_top_percent.setMax(maxPassCount);
			int everyPassCount = passRankBean.getPassCount();
			if (position == 0) {
				if (maxPassCount == 0) {
					viewHolder.pro_team_data_top_percent.setProgress(0);
				} else {
					viewHolder.pro_team_data_top_percent.setProgress(maxPassCount);
				}
			} else {
				if (maxPassCount == 0) {
					viewHolder.pro_team_data_top_percent.setProgress(0);
				} else {
					viewHolder.pro_team_data_top_percent.setProgress(everyPassCount);
				}
			}
		}else if ("oneFootPassRank".equals(flag)) {// 一脚出球次数排行
			// One-touch pass counts, shown and scaled the same way as the other integer counts.
			TeamDataTopandRankEntity.OneFootPassRankBean oneFootPassRankBean = oneFootPassRank.get(position);
			String oneFootPassRankBeanNickName = oneFootPassRankBean.getNickName();
			if (TUtil.isNull(oneFootPassRankBeanNickName)) {
				viewHolder.txtv_team_data_top_name.setText(R.string.wellarel_team_nosetting);
			} else {
				viewHolder.txtv_team_data_top_name.setText(oneFootPassRankBeanNickName);
			}
			Glide.with(mContext)
					.load(oneFootPassRankBean.getUserHeadImg())
					.diskCacheStrategy(DiskCacheStrategy.ALL)
					.placeholder(R.drawable.person_default_headimg)
					.bitmapTransform(new GlideCircleTransform(mContext)) //圆形处理
					.into(viewHolder.imgv_team_data_top);
			int oneFootPassCount= oneFootPassRankBean.getOneFootPassCount();
			viewHolder.txtv_team_data_top_unit.setText(oneFootPassCount + "");
			viewHolder.txtv_team_data_top_unit_hint.setText(R.string.wellarel_team_count);
			// 进度处理
			int maxOneFootPassCount = oneFootPassRank.get(0).getOneFootPassCount();
			viewHolder.pro_team_data_top_percent.setMax(maxOneFootPassCount);
			int everyOneFootPassCount = oneFootPassRankBean.getOneFootPassCount();
			if (position == 0) {
				if (maxOneFootPassCount == 0) {
					viewHolder.pro_team_data_top_percent.setProgress(0);
				} else {
					viewHolder.pro_team_data_top_percent.setProgress(maxOneFootPassCount);
				}
			} else {
				if (maxOneFootPassCount == 0) {
					viewHolder.pro_team_data_top_percent.setProgress(0);
				} else {
					viewHolder.pro_team_data_top_percent.setProgress(everyOneFootPassCount);
				}
			}
		} else if ("carryBallRank".equals(flag)) {// 持球路程次数排行
			// Carry distance is shown in kilometres like move distance, but is rounded to three
			// places through a float.
			TeamDataTopandRankEntity.CarryBallRankBean carryBallRankBean = carryBallRank.get(position);
			String carryBallRankBeanNickName = carryBallRankBean.getNickName();
			if (TUtil.isNull(carryBallRankBeanNickName)) {
				viewHolder.txtv_team_data_top_name.setText(R.string.wellarel_team_nosetting);
			} else {
				viewHolder.txtv_team_data_top_name.setText(carryBallRankBeanNickName);
			}
			Glide.with(mContext)
					.load(carryBallRankBean.getUserHeadImg())
					.diskCacheStrategy(DiskCacheStrategy.ALL)
					.placeholder(R.drawable.person_default_headimg)
					.bitmapTransform(new GlideCircleTransform(mContext)) //圆形处理
					.into(viewHolder.imgv_team_data_top);
			// The int is widened to float and divided by 1000, so 1500 becomes 1.5.
			float carryArrayCountf = carryBallRankBean.getCarryArrayCount();
			carryArrayCountf=carryArrayCountf/1000;
			/** 此处为保留小数处理 **/
			BigDecimal carryArrayCountfb = new BigDecimal(carryArrayCountf);
			/** 保留三位小数并四舍五入 **/
			carryArrayCountf =carryArrayCountfb.setScale(3, BigDecimal.ROUND_HALF_UP).floatValue();
			viewHolder.txtv_team_data_top_unit.setText(carryArrayCountf + "");
			// As for move distance, a zero result would read "0.0" and is shown as "0".
			if(carryArrayCountf==0){
				viewHolder.txtv_team_data_top_unit.setText("0");
			}
			viewHolder.txtv_team_data_top_unit_hint.setText(R.string.wellarel_team_km);
			// 进度处理
			int maxCarryArrayCount = carryBallRank.get(0).getCarryArrayCount();
			// The bar uses the raw carry values, not the rounded kilometres.
			viewHolder.pro_team_data_top_percent.setMax(maxCarryArrayCount);
			int everyCarryArrayCount = carryBallRankBean.getCarryArrayCount();
			if (position == 0) {
				if (maxCarryArrayCount == 0) {
					viewHolder.pro_team_data_top_percent.setProgress(0);
				} else {
					viewHolder.pro_team_data_top_percent.setProgress(maxCarryArrayCount);
				}
			} else {
				if (maxCarryArrayCount == 0) {
					viewHolder.pro_team_data_top_percent.setProgress(0);
				} else {
					viewHolder.pro_team_data_top_percent.setProgress(everyCarryArrayCount);
				}
			}
		} else if ("goalRank".equals(flag)) {// 进球数排行
			// Goals use their own unit string. Unlike the other branches, the progress below is
			// set without a check for a zero maximum.
			TeamDataTopandRankEntity.GoalRankBean goalRankBean = goalRank.get(position);
			String goalRankBeanNickName = goalRankBean.getNickName();
			if (TUtil.isNull(goalRankBeanNickName)) {
				viewHolder.txtv_team_data_top_name.setText(R.string.wellarel_team_nosetting);
			} else {
				viewHolder.txtv_team_data_top_name.setText(goalRankBeanNickName);
			}
			Glide.with(mContext)
					.load(goalRankBean.getUserHeadImg())
					.diskCacheStrategy(DiskCacheStrategy.ALL)
					.placeholder(R.drawable.person_default_headimg)
					.bitmapTransform(new GlideCircleTransform(mContext)) //圆形处理
					.into(viewHolder.imgv_team_data_top);
			int goalCount = goalRankBean.getGoalCount();
			viewHolder.txtv_team_data_top_unit.setText(goalCount + "");
			viewHolder.txtv_team_data_top_unit_hint.setText(R.string.wellarel_team_ball);
			// 进度处理
			int maxGoalCount = goalRank.get(0).getGoalCount();
			viewHolder.pro_team_data_top_percent.setMax(maxGoalCount);
			int everyGoalCount = goalRankBean.getGoalCount();
			// The leader gets progress equal to the maximum (a full bar); every other row gets its
			// own goal count.
			if (position == 0) {
				viewHolder.pro_team_data_top_percent.setProgress(maxGoalCount);
			} else {
				viewHolder.pro_team_data_top_percent.setProgress(everyGoalCount);
			}
		} else if ("assistRank".equals(flag)) {// 助攻数排行
			// Assist counts follow the same integer pattern, with the zero-maximum check.
			TeamDataTopandRankEntity.AssistRankBean assistRankBean = assistRank.get(position);
			String assistRankBeanNickName = assistRankBean.getNickName();
			if (TUtil.isNull(assistRankBeanNickName)) {
				viewHolder.txtv_team_data_top_name.setText(R.string.wellarel_team_nosetting);
			} else {
				viewHolder.txtv_team_data_top_name.setText(assistRankBeanNickName);
			}
			Glide.with(mContext)
					.load(assistRankBean.getUserHeadImg())
					.diskCacheStrategy(DiskCacheStrategy.ALL)
					.placeholder(R.drawable.person_default_headimg)
					.bitmapTransform(new GlideCircleTransform(mContext)) //圆形处理
					.into(viewHolder.imgv_team_data_top);
			int assistCount = assistRankBean.getAssistCount();
			viewHolder.txtv_team_data_top_unit.setText(assistCount + "");
			viewHolder.txtv_team_data_top_unit_hint.setText(R.string.wellarel_team_count);
			// 进度处理
			int maxAssistCount = assistRank.get(0).getAssistCount();
			// Scaled to the top assist count. With a leader of 8, a row with 2 assists fills a
			// quarter of its bar.
			viewHolder.pro_team_data_top_percent.setMax(maxAssistCount);
			int everyAssistCount = assistRankBean.getAssistCount();
			if (position == 0) {
				if (maxAssistCount == 0) {
					viewHolder.pro_team_data_top_percent.setProgress(0);
				} else {
					viewHolder.pro_team_data_top_percent.setProgress(maxAssistCount);
				}
			} else {
				if (maxAssistCount == 0) {
					viewHolder.pro_team_data_top_percent.setProgress(0);
				} else {
					viewHolder.pro_team_data_top_percent.setProgress(everyAssistCount);
				}
			}
		}
	}

	/**
	 * Uses the same flag strings as the constructor, so the size comes from the one list that was
	 * filled and sorted.
	 */
	@Override
	public int getItemCount() {
		if ("kickBallRank".equals(flag)) {
			return kickBallRank.size();
		} else if ("moveDistanceRank".equals(flag)) {
			return moveDistanceRank.size();
		} else if ("sprintRank".equals(flag)) {
			return sprintRank.size();
		} else if ("passRank".equals(flag)) {
			return passRank.size();
		}else if ("oneFootPassRank".equals(flag)) {
			return oneFootPassRank.size();
		}else if ("carryBallRank".equals(flag)) {
			return carryBallRank.size();
		} else if ("goalRank".equals(flag)) {
			return goalRank.size();
		} else if ("assistRank".equals(flag)) {
			return assistRank.size();
		} else {
			// An unknown flag yields an empty list, which keeps bind from reaching the null lists.
			return 0;
		}
	}

	/**
	 * Caches the row's child views. The title and match-name views are looked up but not set by
	 * this adapter.
	 */
	public class ViewHolder extends RecyclerView.ViewHolder {
		// 头像与前三名的图片
		ImageView imgv_team_data_top, imgv_team_data_top_rank;
		// 排行版的类型
		TextView txtv_team_data_top_title,
				txtv_team_data_top_actinname,   // 比赛名称
				txtv_team_data_top_name,  // 球员姓名
				txtv_team_data_top_unit_hint, // 单位的提示显示的文字  如  次   KM      球
				txtv_team_data_top_unit,    // 数量
				txtv_team_data_top_rank; // 前3名以外项显示的数字
		RoundCornerProgressBar pro_team_data_top_percent;

		/**
		 * Each lookup searches the view passed in, which is the one onCreateViewHolder returned.
		 */
		public ViewHolder(View itemView) {
			super(itemView);
			imgv_team_data_top = (ImageView) itemView
					.findViewById(R.id.imgv_team_data_top);
			imgv_team_data_top_rank = (ImageView) itemView
					.findViewById(R.id.imgv_team_data_top_rank);
			txtv_team_data_top_title = (TextView) itemView
					.findViewById(R.id.txtv_team_data_top_title);
			txtv_team_data_top_actinname = (TextView) itemView
					.findViewById(R.id.txtv_team_data_top_actinname);
			txtv_team_data_top_name = (TextView) itemView
					.findViewById(R.id.txtv_team_data_top_name);
			txtv_team_data_top_unit_hint = (TextView) itemView
					.findViewById(R.id.txtv_team_data_top_unit_hint);
			txtv_team_data_top_unit = (TextView) itemView
					.findViewById(R.id.txtv_team_data_top_unit);
			pro_team_data_top_percent = (RoundCornerProgressBar) itemView
					.findViewById(R.id.pro_team_data_top_percent);
			txtv_team_data_top_rank = (TextView) itemView
					.findViewById(R.id.txtv_team_data_top_rank);
		}
	}

	//踢球数进行排序
	public class ComparatorKickBall implements Comparator {
		/**
		 * Returns the second value minus the first, which sorts descending. Kick counts 5 and 9
		 * give 9 − 5 = 4 > 0, so the 5 is placed after the 9.
		 */
		public int compare(Object arg0, Object arg1) {
			TeamDataTopandRankEntity.KickBallRankBean user0 = (TeamDataTopandRankEntity.KickBallRankBean) arg0;
			TeamDataTopandRankEntity.KickBallRankBean user1 = (TeamDataTopandRankEntity.KickBallRankBean) arg1;
			int flag = user1.getKickBall() - user0.getKickBall();
			return flag;
		}
	}

	//跑动距离进行排序
	public class ComparatorMoveDistance implements Comparator {
		/**
		 * Descending by raw move distance, so the row with the most metres comes first and sets
		 * the bar maximum.
		 */
		public int compare(Object arg0, Object arg1) {
			TeamDataTopandRankEntity.MoveDistanceRankBean user0 = (TeamDataTopandRankEntity.MoveDistanceRankBean) arg0;
			TeamDataTopandRankEntity.MoveDistanceRankBean user1 = (TeamDataTopandRankEntity.MoveDistanceRankBean) arg1;
			int flag = user1.getMoveDistance() - user0.getMoveDistance();
			return flag;
		}
	}

	//加速次数进行排序
	public class ComparatorSprint implements Comparator {
		/**
		 * Descending by sprint count, by the same subtraction.
		 */
		public int compare(Object arg0, Object arg1) {
			TeamDataTopandRankEntity.SprintRankBean user0 = (TeamDataTopandRankEntity.SprintRankBean) arg0;
			TeamDataTopandRankEntity.SprintRankBean user1 = (TeamDataTopandRankEntity.SprintRankBean) arg1;
			int flag = user1.getSprintCount() - user0.getSprintCount();
			return flag;
		}
	}

	//传球次数进行排序
	public class ComparatorPassRank implements Comparator {
		/**
		 * Descending by pass count.
		 */
		public int compare(Object arg0, Object arg1) {
			TeamDataTopandRankEntity.PassRankBean user0 = (TeamDataTopandRankEntity.PassRankBean) arg0;
			TeamDataTopandRankEntity.PassRankBean user1 = (TeamDataTopandRankEntity.PassRankBean) arg1;
			int flag = user1.getPassCount() - user0.getPassCount();
			return flag;
		}
	}
	//1脚传球次数进行排序
	public class ComparatorOneFootPass implements Comparator {
		/**
		 * Descending by one-touch pass count.
		 */
		public int compare(Object arg0, Object arg1) {
			TeamDataTopandRankEntity.OneFootPassRankBean user0 = (TeamDataTopandRankEntity.OneFootPassRankBean) arg0;
			TeamDataTopandRankEntity.OneFootPassRankBean user1 = (TeamDataTopandRankEntity.OneFootPassRankBean) arg1;
			int flag = user1.getOneFootPassCount() - user0.getOneFootPassCount();
			return flag;
		}
	}
	//带球路程进行排序
	public class ComparatorCarryBall implements Comparator {
		/**
		 * Descending by the raw integer carry value, before any kilometre conversion.
		 */
		public int compare(Object arg0, Object arg1) {
			TeamDataTopandRankEntity.CarryBallRankBean user0 = (TeamDataTopandRankEntity.CarryBallRankBean) arg0;
			TeamDataTopandRankEntity.CarryBallRankBean user1 = (TeamDataTopandRankEntity.CarryBallRankBean) arg1;
			int flag = user1.getCarryArrayCount() - user0.getCarryArrayCount();
			return flag;
		}
	}

	//进球数进行排序
	public class ComparatorGoal implements Comparator {
		/**
		 * Descending by goal count. Because of this order, index 0 holds the goal maximum read in
		 * bind.
		 */
		public int compare(Object arg0, Object arg1) {
			TeamDataTopandRankEntity.GoalRankBean user0 = (TeamDataTopandRankEntity.GoalRankBean) arg0;
			TeamDataTopandRankEntity.GoalRankBean user1 = (TeamDataTopandRankEntity.GoalRankBean) arg1;
			int flag = user1.getGoalCount() - user0.getGoalCount();
			return flag;
		}
	}

	//助攻数进行排序
	public class ComparatorAssist implements Comparator {
		/**
		 * Descending by assist count, so the top assister is at index 0 and sets the bar maximum.
		 */
		public int compare(Object arg0, Object arg1) {
			TeamDataTopandRankEntity.AssistRankBean user0 = (TeamDataTopandRankEntity.AssistRankBean) arg0;
			TeamDataTopandRankEntity.AssistRankBean user1 = (TeamDataTopandRankEntity.AssistRankBean) arg1;
			int flag = user1.getAssistCount() - user0.getAssistCount();
			return flag;
		}
	}
}
