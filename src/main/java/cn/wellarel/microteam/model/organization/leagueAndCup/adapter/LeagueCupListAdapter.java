/*
 * Binds league and cup matches to RecyclerView rows, turning each LeagueCupListEntity into a
 * status badge, a date range, a name, a team-size label, a logo and a location line.
 * onCreateViewHolder inflates the match row wrapped in a ripple layout; onBindViewHolder wires the
 * row click to the listener from setItemListener, then fills every ViewHolder field from the
 * entity at that position. Status and rule codes map to drawable, colour and string resources
 * through fixed if-chains, and the date text changes form depending on whether start and end fall
 * in the same year.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.adapter;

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
import cn.wellarel.microteam.model.organization.leagueAndCup.bean.LeagueCupListEntity;
import cn.wellarel.microteam.utils.DateTools;
import cn.wellarel.microteam.utils.MaterialRippleLayoutUtil;
import cn.wellarel.microteam.utils.entity.City;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

/**
 * 联赛杯赛列表数据适配器
 */

public class LeagueCupListAdapter extends RecyclerView.Adapter<LeagueCupListAdapter.ViewHolder> {
    private Context mContext;
    private List<LeagueCupListEntity> datas;
    private MyRecylerViewItemListener listener;   //item点击监听

    public LeagueCupListAdapter(Context mContext, List<LeagueCupListEntity> datas) {
        this.datas = datas;
        this.mContext = mContext;
    }

    /**
     * 设置监听
     *
     * @param listener
     */
    public void setItemListener(MyRecylerViewItemListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //实例化Item布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_matchlist_recycler, null);
        //设置点击水波纹效果
        view = MaterialRippleLayoutUtil.setMaterialRippleLayout(view);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        //添加点击事件
        holder.btn_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            }
        });
        // datas must hold an entry for every position below getItemCount, or get throws.
        LeagueCupListEntity leagueCupListEntity = datas.get(position);
        //比赛状态 :1.正在报名 2.比赛中 3.比赛结束
        int status = leagueCupListEntity.getMatchStatus();
        // Only codes 1, 2 and 3 restyle the button; any other value leaves the background, colour
        // and text the recycled holder had from its previous binding or the layout.
        if (status == 3) {
            holder.btn_apply_match.setBackgroundResource(R.drawable.bg_7f_coner_3);
            holder.btn_apply_match.setTextColor(mContext.getResources().getColor(R.color.textcolor7f));
            holder.btn_apply_match.setText(R.string.wellarel_leagueandcup_match_alreadyend);
        } else if (status == 1) {
            holder.btn_apply_match.setBackgroundResource(R.drawable.bg_d8_corner_3);
            holder.btn_apply_match.setTextColor(mContext.getResources().getColor(R.color.textcolord8));
            holder.btn_apply_match.setText(R.string.wellarel_leagueandcup_applying);
        } else if (status == 2) {
            holder.btn_apply_match.setBackgroundResource(R.drawable.bg_509_corner_3);
            holder.btn_apply_match.setTextColor(mContext.getResources().getColor(R.color.textcolorblue50));
            holder.btn_apply_match.setText(R.string.wellarel_leagueandcup_ing);
        }
        //时间处理
        List<String> matchStartTime = leagueCupListEntity.getMatchStartTime();
        List<String> matchEndTime = leagueCupListEntity.getMatchEndTime();
        //判断是否跨年
        int mYear = Integer.parseInt(matchEndTime.get(0).substring(0, 4)) - Integer.parseInt(matchStartTime.get(0).substring(0, 4));
        String mTime = "";
        if (mYear == 0) {
            // Same year: the end time is cut from index 5, dropping the year and the one character
            // after it, so 2017-06-30 becomes 06-30 and goes to the month-only formatter.
            mTime = DateTools.getStrTime_yyyyyearmmmonth(matchStartTime.get(0), mContext) + "-" + DateTools.getStrTime_mmmonth(matchEndTime.get(0).substring(5, matchEndTime.get(0).length()), mContext);
        } else {
            // Any nonzero difference, including a negative one when the end year comes before the
            // start year, prints both ends with the year-and-month formatter.
            mTime = DateTools.getStrTime_yyyyyearmmmonth(matchStartTime.get(0), mContext) + "-" + DateTools.getStrTime_yyyyyearmmmonth(matchEndTime.get(0), mContext);
        }
        holder.item_leagueandcup_time.setText(mTime);
        //比赛名称
        holder.item_leagueandcup_teamName.setText(leagueCupListEntity.getMatchName());
        //比赛赛制
        int numberRule = leagueCupListEntity.getNumberRule();
        if (numberRule == 1) {//=1五人赛制
            holder.item_leagueandcup_systext.setText(R.string.wellarel_leagueandcup_fivesystem);
        } else if (numberRule == 2) {//=2七人赛制
            holder.item_leagueandcup_systext.setText(R.string.wellarel_leagueandcup_sevensystem);
        } else if (numberRule == 3) {//=3十一人赛制
            holder.item_leagueandcup_systext.setText(R.string.wellarel_leagueandcup_elevensystem);
        }
        //logo
        Glide.with(mContext).load(leagueCupListEntity.getLogoUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.boot_icon).into(holder.item_leagueandcup_headimg);
        //箭头
        holder.imgv_arrow.setVisibility(View.VISIBLE);
        //地址
        String cityName = City.getCityNameByCodeCount(mContext, leagueCupListEntity.getProvinceCode(),
                leagueCupListEntity.getCityCode(), leagueCupListEntity.getCountyCode());
        holder.item_loaction.setText(cityName);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout btn_ll;
        ImageView item_leagueandcup_headimg;   //logo
        ImageView imgv_arrow;   //箭头
        TextView btn_apply_match;   //按钮
        TextView item_leagueandcup_teamName;   //名称
        TextView item_leagueandcup_time;   //时间
        TextView item_leagueandcup_systext;   //赛制
        TextView item_loaction;   //地点

        /**
         * Each child view is found once per holder, so binding does not search the tree again for
         * every item.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            btn_ll = (LinearLayout) itemView.findViewById(R.id.btn_ll);
            item_leagueandcup_headimg = (ImageView) itemView.findViewById(R.id.item_leagueandcup_headimg);
            imgv_arrow = (ImageView) itemView.findViewById(R.id.imgv_arrow);
            btn_apply_match = (TextView) itemView.findViewById(R.id.btn_apply_match);
            item_leagueandcup_teamName = (TextView) itemView.findViewById(R.id.item_leagueandcup_teamName);
            item_leagueandcup_time = (TextView) itemView.findViewById(R.id.item_leagueandcup_time);
            item_leagueandcup_systext = (TextView) itemView.findViewById(R.id.item_leagueandcup_systext);
            item_loaction = (TextView) itemView.findViewById(R.id.item_loaction);
        }
    }

}
