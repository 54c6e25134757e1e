/*
 * Shows eight fixed leader cards in a RecyclerView, one per team statistic, each naming the player
 * with the highest value for that statistic. For each position, onBindViewHolder takes that
 * category's list from the shared TeamDataTopandRankEntity, sorts it highest first with the
 * matching inner comparator, and reads entry 0 for the nickname, avatar and value. Avatars load
 * through Glide as circles, and the two distance categories are divided by a thousand and rounded
 * to two decimals before display. A listener set through setItemListener gets taps on each card's
 * button area along with the card's position. Every category list must be non-empty before the
 * first bind.
 */
package cn.wellarel.microteam.model.team.footballTeam.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.sportevent.common.MyRecylerViewItemListener;
import cn.wellarel.microteam.model.team.bean.TeamDataTopandRankEntity;
import cn.wellarel.microteam.model.team.bean.TeamDataTopandRankEntity.AssistRankBean;
import cn.wellarel.microteam.model.team.bean.TeamDataTopandRankEntity.CarryBallRankBean;
import cn.wellarel.microteam.model.team.bean.TeamDataTopandRankEntity.GoalRankBean;
import cn.wellarel.microteam.model.team.bean.TeamDataTopandRankEntity.KickBallRankBean;
import cn.wellarel.microteam.model.team.bean.TeamDataTopandRankEntity.MoveDistanceRankBean;
import cn.wellarel.microteam.model.team.bean.TeamDataTopandRankEntity.OneFootPassRankBean;
import cn.wellarel.microteam.model.team.bean.TeamDataTopandRankEntity.PassRankBean;
import cn.wellarel.microteam.model.team.bean.TeamDataTopandRankEntity.SprintRankBean;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.view.glide.GlideCircleTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Positions are fixed: 0 goals, 1 assists, 2 kick ball, 3 move distance, 4 sprints, 5 passes, 6
 * one-foot passes, 7 carry ball.
 */
public class TeamDataTopAdapter extends RecyclerView.Adapter<TeamDataTopAdapter.ViewHolder> {

	private Context mContext;
	/**
	 * Each bind sorts the list returned by the matching getter in place, so the entity's own lists
	 * are reordered if the getters hand them out directly.
	 */
	private TeamDataTopandRankEntity datas;
	private static final String TAG = "TeamDataTopandRankTopAdapter";
	private int indexFlag;
	/**
	 * May stay null, and taps are then ignored.
	 */
	private MyRecylerViewItemListener listener;

	/**
	 * The context is kept for the Glide requests and the circle transform. datas must be non-null
	 * because every bind reads from it.
	 */
	public TeamDataTopAdapter(Context mContext, TeamDataTopandRankEntity datas, int indexFlag) {
		this.mContext = mContext;
		this.datas = datas;
		this.indexFlag = indexFlag;
	}
	
	/**
	 * Can be called before or after binding, because the click handler reads this field when the
	 * tap happens, not when it is bound.
	 */
	public void setItemListener(MyRecylerViewItemListener listener) {
		this.listener = listener;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// The adapter has a single view type, so every card inflates the same layout.
		View view = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.item_team_data_top, null);
		ViewHolder viewHolder = new ViewHolder(view);
		return viewHolder;
	}

	/**
	 * Looks up the card's views once, so binding a recycled holder only sets values.
	 */
	public class ViewHolder extends RecyclerView.ViewHolder {
		ImageView imgv_team_data_top;
		TextView txtv_team_data_top_title;
		TextView txtv_team_data_top_actinname;
		TextView txtv_team_data_top_name;
		TextView txtv_team_data_top_unit_hint;
		TextView txtv_team_data_top_unit;
		LinearLayout btn_ll;

		public ViewHolder(View itemView) {
			super(itemView);
			imgv_team_data_top = (ImageView) itemView
					.findViewById(R.id.imgv_team_data_top);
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
			btn_ll = (LinearLayout) itemView
					.findViewById(R.id.btn_ll);
		}
	}

	/**
	 * Every case fills the same five views in the same order: action name, title, leader nickname,
	 * avatar and value with its unit hint. The click listener is then attached after the switch.
	 */
	@Override
	public void onBindViewHolder(ViewHolder viewHolder, final int position) {
		switch (position) {
		case 0:
			//射手王
			viewHolder.txtv_team_data_top_actinname.setText(R.string.wellarel_team_match_goal);
			viewHolder.txtv_team_data_top_title.setText(R.string.wellarel_team_strikerkingtitle);
			// Sorting highest first and taking index 0 picks the leader. For counts 3, 7, 7, the
			// list becomes 7, 7, 3, and because Collections.sort is stable, whichever 7 came first
			// originally wins. An empty list throws IndexOutOfBoundsException at get(0).
			List<GoalRankBean> goalRank = datas.getGoalRank();
			ComparatorGoal comparatorGoal = new ComparatorGoal();
			Collections.sort(goalRank, comparatorGoal);
			GoalRankBean rankBean = goalRank.get(0);
			int goalCount = rankBean.getGoalCount();
			String goalCountNickName = rankBean.getNickName();
			// When TUtil.isNull reports the nickname as missing, the placeholder string is shown
			// instead, so the name field never keeps text left by a recycled holder.
			if(TUtil.isNull(goalCountNickName)){
				viewHolder.txtv_team_data_top_name.setText(R.string.wellarel_team_nosetting);
			}else{
				viewHolder.txtv_team_data_top_name.setText(goalCountNickName);
			}

			String goalCountRankBeanUserHeadImg = rankBean.getUserHeadImg();
			// ALL caches both the fetched image and the circle-cropped result on disk. The default
			// head image shows while the request runs, and the request follows mContext's
			// lifecycle.
			Glide.with(mContext).load(goalCountRankBeanUserHeadImg)
			        .diskCacheStrategy(DiskCacheStrategy.ALL)
					.placeholder(R.drawable.person_default_headimg)
			        .bitmapTransform(new GlideCircleTransform(mContext))
			        .into(viewHolder.imgv_team_data_top);
			
			// Appending to "" turns the int into decimal text. Passing the bare int to setText
			// would be read as a string resource id.
			viewHolder.txtv_team_data_top_unit.setText(goalCount + "");
			// Only goals use the ball unit. The other counted categories use the count hint, and
			// both distances use km.
			viewHolder.txtv_team_data_top_unit_hint.setText(R.string.wellarel_team_ball);
			break;
		case 1:
			//助攻王
			viewHolder.txtv_team_data_top_actinname.setText(R.string.wellarel_team_match_assist);
			viewHolder.txtv_team_data_top_title.setText(R.string.wellarel_team_assistkingtitle);
			// Same pick-the-leader steps as position 0, keyed on assist count through
			// ComparatorAssist.
			List<AssistRankBean> assistRank = datas.getAssistRank();
			ComparatorAssist comparatorAssit= new ComparatorAssist();
			Collections.sort(assistRank,comparatorAssit);
			AssistRankBean assistRankBean = assistRank.get(0);
			int assistCount = assistRankBean.getAssistCount();
			String assistRankBeanNickName = assistRankBean.getNickName();

			if(TUtil.isNull(assistRankBeanNickName)){
				viewHolder.txtv_team_data_top_name.setText(R.string.wellarel_team_nosetting);
			}else{
				viewHolder.txtv_team_data_top_name.setText(assistRankBeanNickName);
			}

			String assistRankBeanUserHeadImg = assistRankBean.getUserHeadImg();

			Glide.with(mContext).load(assistRankBeanUserHeadImg)
			        .diskCacheStrategy(DiskCacheStrategy.ALL)
					.placeholder(R.drawable.person_default_headimg)
			        .bitmapTransform(new GlideCircleTransform(mContext))
			        .into(viewHolder.imgv_team_data_top);

			viewHolder.txtv_team_data_top_unit.setText(assistCount + "");
			viewHolder.txtv_team_data_top_unit_hint.setText(R.string.wellarel_team_count);
			break;
		case 2:
			//节奏金刚
			viewHolder.txtv_team_data_top_actinname.setText(R.string.wellarel_team_kickball);
			viewHolder.txtv_team_data_top_title.setText(R.string.wellarel_team_rhythmtitle);
			// Kick-ball leader, sorted by getKickBall. An empty list fails here as well.
			List<KickBallRankBean> rank = datas.getKickBallRank();
			ComparatorKickBall comparatorKickBall = new ComparatorKickBall();
			Collections.sort(rank,comparatorKickBall);
			KickBallRankBean kickBallRankBean = rank.get(0);
			int kickBall = kickBallRankBean.getKickBall();
			String kickBallRankBeanNickName = kickBallRankBean.getNickName();
			if(TUtil.isNull(kickBallRankBeanNickName)){
				viewHolder.txtv_team_data_top_name.setText(R.string.wellarel_team_nosetting);
			}else{
				viewHolder.txtv_team_data_top_name.setText(kickBallRankBeanNickName);
			}
			
			String kickBallRankBeanUserHeadImg = kickBallRankBean.getUserHeadImg();
			Glide.with(mContext).load(kickBallRankBeanUserHeadImg)
			        .diskCacheStrategy(DiskCacheStrategy.ALL)
					.placeholder(R.drawable.person_default_headimg)
			        .bitmapTransform(new GlideCircleTransform(mContext))
			        .into(viewHolder.imgv_team_data_top);
			
			viewHolder.txtv_team_data_top_unit.setText(kickBall + "");
			viewHolder.txtv_team_data_top_unit_hint.setText(R.string.wellarel_team_count);
			break;
		case 3:
			//跑不死的小强
			viewHolder.txtv_team_data_top_actinname.setText(R.string.wellarel_team_rundistance);
			viewHolder.txtv_team_data_top_title.setText(R.string.wellarel_team_rundeadtitle);
			// The list is sorted by raw moveDistance ints, so the ranking never depends on the
			// rounded kilometre value shown below.
			List<MoveDistanceRankBean> moveDistanceRank = datas.getMoveDistanceRank();
			ComparatorMoveDistance comparatorMoveDistance = new ComparatorMoveDistance();
			Collections.sort(moveDistanceRank, comparatorMoveDistance);
			MoveDistanceRankBean distanceRankBean = moveDistanceRank.get(0);
			int moveDistance = distanceRankBean.getMoveDistance();
			String distanceRankBeanNickName = distanceRankBean.getNickName();
			if(TUtil.isNull(distanceRankBeanNickName)){
				viewHolder.txtv_team_data_top_name.setText(R.string.wellarel_team_nosetting);
			}else{
				viewHolder.txtv_team_data_top_name.setText(distanceRankBeanNickName);
			}
			
			String distanceRankBeanUserHeadImg = distanceRankBean.getUserHeadImg();
			Glide.with(mContext).load(distanceRankBeanUserHeadImg)
			        .diskCacheStrategy(DiskCacheStrategy.ALL)
					.placeholder(R.drawable.person_default_headimg)
			        .bitmapTransform(new GlideCircleTransform(mContext))
			        .into(viewHolder.imgv_team_data_top);
			
			// Converts metres to kilometres with two decimals, half up. For example, 1234 becomes
			// 1.234f, then 1.23, shown as "1.23". The BigDecimal is built from the whole metres, so
			// a .xx5 boundary such as 1005 rounds up to 1.01.
			float moveDistancef = (float)moveDistance;
			float moveDistancef1000 = moveDistancef / 1000;
			// valueOf with scale 3 treats the int as its unscaled digits, giving an exact value.
			// For example, 1234 becomes 1.234 with no float rounding error.
			BigDecimal moveDistancefb = BigDecimal.valueOf(moveDistance, 3);
			// floatValue drops trailing zeros when printed. For example, 1500 becomes 1.500, then
			// 1.50, then 1.5f, shown as "1.5".
			float moveDistancef1 = moveDistancefb.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
			viewHolder.txtv_team_data_top_unit.setText(moveDistancef1 + "");
			viewHolder.txtv_team_data_top_unit_hint.setText(R.string.wellarel_team_km);
			
			// Zero, or anything under five, rounds to 0.00, which would print as "0.0". This
			// replaces it with "0". For example, 4 gives 0.004, then 0.00, then "0", while 5 gives
			// 0.01.
			if(moveDistancef1 == 0){
				viewHolder.txtv_team_data_top_unit.setText("0");
			}
			
			
			break;
		case 4:
			//疾速小马达
			viewHolder.txtv_team_data_top_actinname.setText(R.string.wellarel_team_sprint);
			viewHolder.txtv_team_data_top_title.setText(R.string.wellarel_team_fasthorsetitle);
			// Sprint leader, chosen by the highest getSprintCount through ComparatorSprint.
			List<SprintRankBean> sprintRank = datas.getSprintRank();
			ComparatorSprint comparatorSprintRank = new ComparatorSprint();
			Collections.sort(sprintRank, comparatorSprintRank);
			SprintRankBean sprintRankBean = sprintRank.get(0);
			int sprintCount = sprintRankBean.getSprintCount();
			String sprintRankBeanNickName = sprintRankBean.getNickName();
			if(TUtil.isNull(sprintRankBeanNickName)){
				viewHolder.txtv_team_data_top_name.setText(R.string.wellarel_team_nosetting);
			}else{
				viewHolder.txtv_team_data_top_name.setText(sprintRankBeanNickName);
			}
			
			String sprintRankBeanUserHeadImg = sprintRankBean.getUserHeadImg();
			Glide.with(mContext).load(sprintRankBeanUserHeadImg)
			        .diskCacheStrategy(DiskCacheStrategy.ALL)
					.placeholder(R.drawable.person_default_headimg)
			        .bitmapTransform(new GlideCircleTransform(mContext))
			        .into(viewHolder.imgv_team_data_top);
			
			viewHolder.txtv_team_data_top_unit.setText(sprintCount + "");
			viewHolder.txtv_team_data_top_unit_hint.setText(R.string.wellarel_team_count);
			break;
		case 5:
			//传球发动机
			viewHolder.txtv_team_data_top_actinname.setText(R.string.wellarel_team_passball);
			viewHolder.txtv_team_data_top_title.setText(R.string.wellarel_team_attackenginetitle);
			// Pass leader. The value is shown as a plain integer with the count hint, the same as
			// positions 1, 2, 4 and 6.
			List<PassRankBean> passRank = datas.getPassRank();
			ComparatorPassRank comparatorPassRank = new ComparatorPassRank();
			Collections.sort(passRank, comparatorPassRank);
			PassRankBean passRankBean = passRank.get(0);
			int passCount = passRankBean.getPassCount();
			String passRankBeanNickName = passRankBean.getNickName();
			if(TUtil.isNull(passRankBeanNickName)){
				viewHolder.txtv_team_data_top_name.setText(R.string.wellarel_team_nosetting);
			}else{
				viewHolder.txtv_team_data_top_name.setText(passRankBeanNickName);
			}
			
			String passRankBeanUserHeadImg = passRankBean.getUserHeadImg();
			Glide.with(mContext).load(passRankBeanUserHeadImg)
			        .diskCacheStrategy(DiskCacheStrategy.ALL)
					.placeholder(R.drawable.person_default_headimg)
			        .bitmapTransform(new GlideCircleTransform(mContext))
			        .into(viewHolder.imgv_team_data_top);
			
			viewHolder.txtv_team_data_top_unit.setText(passCount + "");
			viewHolder.txtv_team_data_top_unit_hint.setText(R.string.wellarel_team_count);
			break;
		case 6:
			//突破小能手
			viewHolder.txtv_team_data_top_actinname.setText(R.string.wellarel_team_onefeetpass);
			viewHolder.txtv_team_data_top_title.setText(R.string.wellarel_team_surprisedpasstitle);
			// One-foot-pass leader, sorted by getOneFootPassCount.
			List<OneFootPassRankBean> oneFootPassRank = datas.getOneFootPassRank();
			ComparatorOneFootPass comparatorOneFootPass = new ComparatorOneFootPass();
			Collections.sort(oneFootPassRank, comparatorOneFootPass);
			OneFootPassRankBean footPassRankBean = oneFootPassRank.get(0);
			int oneFootPassCount = footPassRankBean.getOneFootPassCount();
			String footPassRankBeanNickName = footPassRankBean.getNickName();
			if(TUtil.isNull(footPassRankBeanNickName)){
				viewHolder.txtv_team_data_top_name.setText(R.string.wellarel_team_nosetting);
			}else{
				viewHolder.txtv_team_data_top_name.setText(footPassRankBeanNickName);
			}
			
			String footPassRankBeanUserHeadImg = footPassRankBean.getUserHeadImg();
			Glide.with(mContext).load(footPassRankBeanUserHeadImg)
			        .diskCacheStrategy(DiskCacheStrategy.ALL)
					.placeholder(R.drawable.person_default_headimg)
			        .bitmapTransform(new GlideCircleTransform(mContext))
			        .into(viewHolder.imgv_team_data_top);
			
			viewHolder.txtv_team_data_top_unit.setText(oneFootPassCount + "");
			viewHolder.txtv_team_data_top_unit_hint.setText(R.string.wellarel_team_count);
			break;
		case 7:
			//盘带魔术师
			viewHolder.txtv_team_data_top_actinname.setText(R.string.wellarel_team_carrydistance);
			viewHolder.txtv_team_data_top_title.setText(R.string.wellarel_team_dribblingmagiciantitle);
			// Carry-ball leader. Ranking uses the raw getCarryArrayCount int before any division.
			List<CarryBallRankBean> carryBallRank = datas.getCarryBallRank();
			ComparatorCarryBall comparatorCarryBall = new ComparatorCarryBall();
			Collections.sort(carryBallRank, comparatorCarryBall);
			CarryBallRankBean carryBallRankBean = carryBallRank.get(0);
			int carryArrayCount = carryBallRankBean.getCarryArrayCount();
			String carryBallRankBeanNickName = carryBallRankBean.getNickName();
			if(TUtil.isNull(carryBallRankBeanNickName)){
				viewHolder.txtv_team_data_top_name.setText(R.string.wellarel_team_nosetting);
			}else{
				viewHolder.txtv_team_data_top_name.setText(carryBallRankBeanNickName);
			}
			
			String carryBallRankBeanUserHeadImg = carryBallRankBean.getUserHeadImg();
			Glide.with(mContext).load(carryBallRankBeanUserHeadImg)
			        .diskCacheStrategy(DiskCacheStrategy.ALL)
					.placeholder(R.drawable.person_default_headimg)
			        .bitmapTransform(new GlideCircleTransform(mContext))
			        .into(viewHolder.imgv_team_data_top);
			
			
			// The same thousand-divide and half-up rounding as position 3. For example, 2496
			// becomes 2.496, then 2.50, shown as "2.5".
			float carryArrayCountf = (float)carryArrayCount;
			float carryArrayCountf1000 = carryArrayCountf / 1000;
			BigDecimal carryArrayCountfb = BigDecimal.valueOf(carryArrayCount, 3);
			float carryArrayCountf1 = carryArrayCountfb.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
			viewHolder.txtv_team_data_top_unit.setText(carryArrayCountf1 + "");
			
			// The same zero rule as the distance case: anything that rounds to 0.00, such as 0 to
			// 4, prints as "0" instead of "0.0".
			if(carryArrayCountf1 == 0){
				viewHolder.txtv_team_data_top_unit.setText("0");
			}
			
			// Here the hint is set after the value. The order is harmless because the two calls
			// write to different views.
			viewHolder.txtv_team_data_top_unit_hint.setText(R.string.wellarel_team_km);
			break;
		}
		
		// Set on every bind, so a recycled holder gets a handler for its new position. The
		// anonymous class reads the final position parameter.
		viewHolder.btn_ll.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Without a registered listener the tap does nothing, so cards can be shown before
				// setItemListener is called.
				if (listener != null) {
					listener.onItemClick(v, position);
				}
			}
			
		});
	}

	/**
	 * 比对用户距离
	 * 
	 * 
	 */
	public class ComparatorMoveDistance implements Comparator {

		/**
		 * Returns the second value minus the first, which is positive when object2 is larger, so
		 * sorting puts the highest first. For example, 800 and 1200 give 400, which places the
		 * 1200 entry ahead. The raw Comparator casts, so a list of any other bean type throws
		 * ClassCastException.
		 */
		@Override
		public int compare(Object object1, Object object2) {
			MoveDistanceRankBean user1 = (MoveDistanceRankBean) object1;
			MoveDistanceRankBean user2 = (MoveDistanceRankBean) object2;
			int flag = user2.getMoveDistance() - user1.getMoveDistance();
			return flag;
		}
	}

	/**
	 * 比对用户进球数
	 * 
	 * 
	 */
	public class ComparatorGoal implements Comparator {

		/**
		 * Same highest-first rule keyed on goal count, used by position 0. Equal counts return 0
		 * and keep their original order.
		 */
		@Override
		public int compare(Object object1, Object object2) {
			GoalRankBean user1 = (GoalRankBean) object1;
			GoalRankBean user2 = (GoalRankBean) object2;
			int flag = user2.getGoalCount() - user1.getGoalCount();
			return flag;
		}
	}

	/**
	 * 比对用户助攻数
	 * 
	 * 
	 */
	public class ComparatorAssist implements Comparator {

		/**
		 * Highest-first on assist count, for position 1.
		 */
		@Override
		public int compare(Object object1, Object object2) {
			AssistRankBean user1 = (AssistRankBean) object1;
			AssistRankBean user2 = (AssistRankBean) object2;
			int flag = user2.getAssistCount() - user1.getAssistCount();
			return flag;
		}
	}

	/**
	 * 比对用户踢球数
	 * 
	 * 
	 */
	public class ComparatorKickBall implements Comparator {

		/**
		 * Highest-first on getKickBall, for position 2.
		 */
		@Override
		public int compare(Object object1, Object object2) {
			KickBallRankBean user1 = (KickBallRankBean) object1;
			KickBallRankBean user2 = (KickBallRankBean) object2;
			int flag = user2.getKickBall() - user1.getKickBall();
			return flag;
		}
	}
	
	/**
	 * 比对用户冲刺数
	 */
	public class ComparatorSprint implements Comparator {

		/**
		 * Highest-first on sprint count, for position 4.
		 */
		@Override
		public int compare(Object object1, Object object2) {
			SprintRankBean user1 = (SprintRankBean) object1;
			SprintRankBean user2 = (SprintRankBean) object2;
			int flag = user2.getSprintCount() - user1.getSprintCount();
			return flag;
		}
		
	}

	/**
	 * 比对用户传球数
	 */
	public class ComparatorPassRank implements Comparator {

		/**
		 * Highest-first on pass count, for position 5.
		 */
		@Override
		public int compare(Object object1, Object object2) {
			PassRankBean user1 = (PassRankBean) object1;
			PassRankBean user2 = (PassRankBean) object2;
			int flag = user2.getPassCount() - user1.getPassCount();
			return flag;
		}
		
	}
	
	/**
	 * 比对用户单脚数
	 */
	public class ComparatorOneFootPass implements Comparator {

		/**
		 * Highest-first on one-foot-pass count, for position 6.
		 */
		@Override
		public int compare(Object object1, Object object2) {
			OneFootPassRankBean user1 = (OneFootPassRankBean) object1;
			OneFootPassRankBean user2 = (OneFootPassRankBean) object2;
			int flag = user2.getOneFootPassCount() - user1.getOneFootPassCount();
			return flag;
		}
		
	}
	
	/**
	 * 比对用户盘带距离
	 */
	public class ComparatorCarryBall implements Comparator {

		/**
		 * Highest-first on getCarryArrayCount, for position 7. It compares the raw ints, so two
		 * entries that both display as "2.5" can still be ranked apart.
		 */
		@Override
		public int compare(Object object1, Object object2) {
			CarryBallRankBean user1 = (CarryBallRankBean) object1;
			CarryBallRankBean user2 = (CarryBallRankBean) object2;
			int flag = user2.getCarryArrayCount() - user1.getCarryArrayCount();
			return flag;
		}
		
	}
	
	/**
	 * Matches cases 0 to 7 in onBindViewHolder. A larger count would bind rows that match no case
	 * and only receive the click listener.
	 */
	@Override
	public int getItemCount() {
		return 8;
	}

}
