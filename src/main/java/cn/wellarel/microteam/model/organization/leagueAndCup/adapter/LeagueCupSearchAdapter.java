/*
 * Renders league and cup search results in a ListView-style AdapterView, one row per
 * LeagueCupListEntity, reusing the match row layout of the RecyclerView list. getView inflates and
 * ripple-wraps a row only when no convertView is offered, caches its child views in a ViewHolder
 * stored as the view's tag, and on reuse takes the holder back from that tag. It then fills the
 * status badge, date range, name, team-size label, logo and arrow from the entity at that
 * position; getItem returns that entity and getItemId the position itself.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.sportevent.common.MyRecylerViewItemListener;
import cn.wellarel.microteam.model.organization.leagueAndCup.bean.LeagueCupListEntity;
import cn.wellarel.microteam.utils.DateTools;
import cn.wellarel.microteam.utils.MaterialRippleLayoutUtil;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 联赛杯赛的搜索结果----自定义BaseAdapter
 */

public class LeagueCupSearchAdapter extends BaseAdapter {
    private Context mContext;
    private List<LeagueCupListEntity> datas;
    private MyRecylerViewItemListener listener;   //item点击监听

    public LeagueCupSearchAdapter(Context mContext,List<LeagueCupListEntity> datas){
        this.mContext=mContext;
        this.datas=datas;
    }


    @Override
    public int getCount() {
        // The count comes straight from the list passed in, which must be non-null; callers
        // changing it need notifyDataSetChanged for the view to follow.
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they do not stay tied to an entity when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder=null;
        // A null convertView means no row to recycle; otherwise the tag set on first inflation
        // holds its ViewHolder, so every view returned here must carry one.
        if(convertView==null){
            //设置item布局
            convertView= LayoutInflater.from(mContext).inflate(R.layout.item_matchlist_recycler,null);
            //设置点击水波纹效果
            convertView = MaterialRippleLayoutUtil.setMaterialRippleLayout(convertView);
            holder=new ViewHolder();
            holder.btn_ll = (LinearLayout)convertView.findViewById(R.id.btn_ll);
            holder.item_leagueandcup_headimg = (ImageView)convertView.findViewById(R.id.item_leagueandcup_headimg);
            holder.imgv_arrow = (ImageView)convertView.findViewById(R.id.imgv_arrow);
            holder.btn_apply_match = (TextView)convertView.findViewById(R.id.btn_apply_match);
            holder.item_leagueandcup_teamName = (TextView)convertView.findViewById(R.id.item_leagueandcup_teamName);
            holder.item_leagueandcup_time = (TextView)convertView.findViewById(R.id.item_leagueandcup_time);
            holder.item_leagueandcup_systext = (TextView)convertView.findViewById(R.id.item_leagueandcup_systext);
            holder.item_loaction = (TextView)convertView.findViewById(R.id.item_loaction);
            //设置tag
            convertView.setTag(holder);
        }else {
            //取出holder
            holder=(ViewHolder)convertView.getTag();
        }
        //赋值
        LeagueCupListEntity leagueCupListEntity=datas.get(position);
        int status = leagueCupListEntity.getMatchStatus();
        // Same status mapping as the RecyclerView list: codes other than 1 to 3 leave the badge as
        // the reused row last showed it.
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
            // Same year: the end string from index 5 on, e.g. 03-15 from 2017-03-15, goes to the
            // month-only formatter.
            mTime = DateTools.getStrTime_yyyyyearmmmonth(matchStartTime.get(0), mContext) + "-" + DateTools.getStrTime_mmmonth(matchEndTime.get(0).substring(5, matchEndTime.get(0).length()), mContext);
        } else {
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

        // Every row loads the match's own logo from getLogoUrl.
        Glide.with(mContext).load(leagueCupListEntity.getLogoUrl()).into(holder.item_leagueandcup_headimg);
        //箭头
        holder.imgv_arrow.setVisibility(View.VISIBLE);

        // The holder's views are filled in place, so the possibly reused row comes back showing
        // this position's entity.
        return convertView;
    }

    /**
     * A plain field cache with no logic; each instance lives as the tag of one row view.
     */
    public final class ViewHolder{
        LinearLayout btn_ll;
        ImageView item_leagueandcup_headimg;   //logo
        ImageView imgv_arrow;   //箭头
        TextView btn_apply_match;   //按钮
        TextView item_leagueandcup_teamName;   //名称
        TextView item_leagueandcup_time;   //时间
        TextView item_leagueandcup_systext;   //赛制
        TextView item_loaction;   //地点

    }
}
