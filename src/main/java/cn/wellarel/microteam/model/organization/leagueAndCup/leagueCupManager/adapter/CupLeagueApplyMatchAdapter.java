/*
 * Shows teams in a single-choice list in a RecyclerView. Tapping a row's check area marks that row
 * with a ticked icon and greys all the others. The chosen position lives in clickTemp, and binding
 * draws each row from it. clickChange repaints the rows already on screen directly, through the
 * LinearLayoutManager's visible range and the RecyclerView, without calling notifyDataSetChanged.
 * The choice is reported to OnItemClickListener as a position, and a tap on the row body goes to
 * OnItemJumpClickListener. The RecyclerView and layout manager given to the constructor must be
 * the ones showing this adapter.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.team.bean.TeamBaseEntity;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.view.glide.GlideRoundTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.HashMap;
import java.util.List;

/**
 * 参赛申请
 */
public class CupLeagueApplyMatchAdapter extends RecyclerView.Adapter<CupLeagueApplyMatchAdapter.ViewHolder> {
	private static final String TAG = "CupLeagueApplyMatchAdapter";
	HashMap<Integer, Boolean> map;
	private List<TeamBaseEntity> datas;
	private Context context;
	private OnItemClickListener listener;
	private OnItemJumpClickListener onItemJumpClickListener;
	/**
	 * Position of the chosen row, or -1 when none is chosen, so on the first bind every row shows
	 * the grey icon.
	 */
	private int clickTemp = -1;
	private RecyclerView recycler;
	private LinearLayoutManager llm;

	public CupLeagueApplyMatchAdapter(Context context, List<TeamBaseEntity> datas, RecyclerView recycler, LinearLayoutManager llm) {
		this.context = context;
		this.datas = datas;
		this.recycler = recycler;
		this.map = new HashMap<>();
		this.llm = llm;
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.listener = listener;
	}

	public void setOnItemJumpClickListener(OnItemJumpClickListener onItemJumpClickListener) {

		this.onItemJumpClickListener = onItemJumpClickListener;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cupleagueapplymatch, parent, false);
		ViewHolder viewHolder = new ViewHolder(view);
		return viewHolder;
	}


	@Override
	public void onBindViewHolder(final ViewHolder holder, final int position) {
		holder.cupleagueapplymanager_txtv.setText(datas.get(position).getTeamName());

		// Stores the bound position on the check area, so its click handler reads the row's
		// position from the view.
		holder.check_rl.setTag(position);
		holder.btn_ll.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onItemJumpClickListener != null) {
					onItemJumpClickListener.onItemJumpClickListener(position);
				}

			}
		});
		map.put(position, false);
		// Recycled holders keep the last icon they drew, so each bind repaints from clickTemp: the
		// chosen row gets icon_tick and every other row gets icon_tick_grey.
		if (position == clickTemp) {
			holder.cupleagueapplymanager_chk.setBackgroundResource(R.drawable.icon_tick);
		} else {
			holder.cupleagueapplymanager_chk.setBackgroundResource(R.drawable.icon_tick_grey);
		}
		holder.check_rl.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The click writes the field itself, so later binds, such as those after
				// scrolling, also draw this row as chosen.
				clickTemp = (Integer) v.getTag();

				//刷新
				clickChange(clickTemp);

			}
		});
		Glide.with(context).load(datas.get(position).getTeamHeadimgNeturl()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.boot_icon).bitmapTransform(new GlideRoundTransform(context)).into(holder.cupleagueapplymanager_imgv);

	}

	//用于刷新
	private void clickChange(int clickTemp) {
		// Only holders between the first and last visible positions are reset; rows off screen get
		// the right icon from onBindViewHolder when they are bound later. E.g. with positions 3 to
		// 7 visible and row 5 tapped, rows 3 to 7 are greyed, then row 5 is ticked.
		int fristPos = llm.findFirstVisibleItemPosition();
		int lastPos = llm.findLastVisibleItemPosition();
		MyLog.i("CupLeagueApplyMatchAdapterfristPos:" + fristPos);
		MyLog.i("CupLeagueApplyMatchAdapterlastPos:" + lastPos);

		for (int i = fristPos; i <= lastPos; i++) {

			// findViewHolderForAdapterPosition can return null for a position in the range that
			// has no laid-out holder, and the null check skips that case.
			ViewHolder holder = (ViewHolder) recycler.findViewHolderForAdapterPosition(i);
//循环作用下，将item里的view都还原
			if (holder != null) {
				holder.cupleagueapplymanager_chk.setBackgroundResource(R.drawable.icon_tick_grey);
			}

		}
		// The tapped row is repainted after the reset loop; reversing the order would grey it
		// again.
		ViewHolder holder = (ViewHolder) recycler.findViewHolderForAdapterPosition(clickTemp);
		//点击设置背景
		holder.cupleagueapplymanager_chk.setBackgroundResource(R.drawable.icon_tick);
		if (listener != null) {
			// Reported only after the icons have changed.
			listener.onItemClickListener(clickTemp);
		}

	}


	@Override
	public int getItemCount() {
		return datas.size();
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		ImageView cupleagueapplymanager_imgv;
		TextView cupleagueapplymanager_txtv;
		ImageView cupleagueapplymanager_chk;
		RelativeLayout check_rl;
		LinearLayout btn_ll;

		public ViewHolder(View itemView) {
			super(itemView);
			cupleagueapplymanager_imgv = (ImageView) itemView.findViewById(R.id.cupleagueapplymanager_imgv);
			cupleagueapplymanager_txtv = (TextView) itemView.findViewById(R.id.cupleagueapplymanager_txtv);
			cupleagueapplymanager_chk = (ImageView) itemView.findViewById(R.id.cupleagueapplymanager_chk);
			check_rl = (RelativeLayout) itemView.findViewById(R.id.check_rl);
			btn_ll = (LinearLayout) itemView.findViewById(R.id.btn_ll);

		}
	}

	/**
	 * Receives the chosen row's position each time a check area is tapped, including a repeat tap
	 * on the same row.
	 */
	public interface OnItemClickListener {
		void onItemClickListener(int clickTemp);
	}

	public interface OnItemJumpClickListener {
		void onItemJumpClickListener(int position);
	}
}
