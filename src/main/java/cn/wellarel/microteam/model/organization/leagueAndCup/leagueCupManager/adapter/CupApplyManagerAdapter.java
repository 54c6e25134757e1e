/*
 * Lists the teams that applied to a cup, each row showing the team badge, the team name and a
 * checkbox, and tracks which rows are ticked as a list of adapter positions. Binding sets the
 * checkbox from that list, then attaches a change listener. That listener adds or removes the
 * row's position and hands the whole list to OnItemClickListener after every change. Rows whose
 * entity reports allowedEnroll 1 have their checkbox hidden. A tap on the row's button area is
 * forwarded separately, with the position, to OnItemJumpClickListener.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.bean.ApplyEntity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

/**
 * 杯赛申请列表
 */
public class CupApplyManagerAdapter extends RecyclerView.Adapter<CupApplyManagerAdapter.ViewHolder> {
    private List<ApplyEntity> datas;
    private Context context;
    /**
     * Holds ticked positions, not entities, so it matches datas only while the list keeps its
     * order and length. The contains checks keep each position in it at most once.
     */
    private List<Integer> checkPositionlist = new ArrayList<Integer>();
    private int showPwdSign = -1;
    private OnItemClickListener listener;
    private OnItemJumpClickListener onItemJumpClickListener;

    public CupApplyManagerAdapter(Context context, List<ApplyEntity> datas) {
        this.context = context;
        this.datas = datas;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnItemJumpClickListener(OnItemJumpClickListener onItemJumpClickListener) {
        this.onItemJumpClickListener = onItemJumpClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cupleagueapplymanager, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        ApplyEntity applyEntity = datas.get(position);
        holder.cupleagueapplymanager_txtv.setText(applyEntity.getTeamName());
        // The tag stores the bound position, so the change listener can test membership through
        // the view's current tag.
        holder.cupleagueapplymanager_chk.setTag(position);

        int allowedEnroll = applyEntity.getAllowedEnroll();
        // A value of 1 hides the checkbox; any other value shows it.
        if (allowedEnroll == 1) {
            holder.cupleagueapplymanager_chk.setVisibility(View.GONE);
        } else {
            holder.cupleagueapplymanager_chk.setVisibility(View.VISIBLE);
        }


        if (checkPositionlist != null) {
            // A recycled holder may still show another row's tick, so the state is reset from the
            // stored positions on every bind. The ternary just yields the result of contains.
            holder.cupleagueapplymanager_chk.setChecked(checkPositionlist.contains(new Integer(position)) ? true : false);
        } else {
            holder.cupleagueapplymanager_chk.setChecked(false);
        }
        onchecked(holder, position);
        // Glide loads the badge into the row, caching on disk with DiskCacheStrategy.ALL and
        // showing boot_icon until the image arrives.
        Glide.with(context).load(applyEntity.getTeamHeadImgUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.boot_icon).into(holder.cupleagueapplymanager_imgv);

        holder.btn_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemJumpClickListener != null) {
                    onItemJumpClickListener.onItemJumpClickListener(position);
                }

            }
        });

    }


    /**
     * Replaces the checkbox's change listener with one bound to this position. The new listener
     * keeps checkPositionlist in step with the box and reports every toggle, whether it added an
     * entry, removed one or changed nothing.
     */
    private void onchecked(final ViewHolder holder, final int position) {
        holder.cupleagueapplymanager_chk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (!checkPositionlist.contains(holder.cupleagueapplymanager_chk.getTag())) {
                        // Boxed as an Integer so the value is stored; the matching remove must
                        // also pass an Integer.
                        checkPositionlist.add(new Integer(position));
                    }
                } else {
                    if (checkPositionlist.contains(holder.cupleagueapplymanager_chk.getTag())) {
                        // Passing an Integer selects List.remove(Object), which deletes the entry
                        // equal to the position. A plain int would select remove(int) and delete
                        // by index. E.g. for the list [5, 2], removing Integer 2 leaves [5], while
                        // remove(2) would be out of range.
                        checkPositionlist.remove(new Integer(position));
                    }
                }
                if (listener != null) {
                    // The listener receives the live list rather than a copy, so later toggles
                    // change what it holds.
                    listener.onItemClickListener(checkPositionlist);
                }

            }
        });
    }




    @Override
    public int getItemCount() {
        return datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView cupleagueapplymanager_imgv;
        TextView cupleagueapplymanager_txtv;
        CheckBox cupleagueapplymanager_chk;
        LinearLayout btn_ll;

        public ViewHolder(View itemView) {
            super(itemView);
            cupleagueapplymanager_imgv = (ImageView) itemView.findViewById(R.id.cupleagueapplymanager_imgv);
            cupleagueapplymanager_txtv = (TextView) itemView.findViewById(R.id.cupleagueapplymanager_txtv);
            cupleagueapplymanager_chk = (CheckBox) itemView.findViewById(R.id.cupleagueapplymanager_chk);
            btn_ll = (LinearLayout) itemView.findViewById(R.id.btn_ll);
        }
    }

    /**
     * Receives the current ticked positions after each checkbox change.
     */
    public interface OnItemClickListener {
        void onItemClickListener(List<Integer> checkedPositions);
    }

    public interface OnItemJumpClickListener {
        void onItemJumpClickListener(int position);
    }
}
