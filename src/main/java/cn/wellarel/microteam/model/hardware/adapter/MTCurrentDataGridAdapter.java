/*
 * Backs a grid whose row layout and content depend on the flag fixed at construction. With 3 it
 * shows plain strings, with 4 it shows players with head image, name and count taken from maps,
 * and with other values it shows a string, adding a label from harware for 0 and 1. Strings come
 * from mDatas. When mDatas is null, the count and items come from goalDataList instead, which must
 * be supplied through loadGoalDataList before the grid asks for its size. Because flag never
 * changes after construction, a recycled row always has the layout its mode expects.
 */
package cn.wellarel.microteam.model.hardware.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.hardware.view.BaseViewHolder;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.view.glide.GlideCircleTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.HashMap;
import java.util.List;

public class MTCurrentDataGridAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> mDatas;
    public String[] harware;
    private int flag;

    /**
     * Rows for flag 4. Each map is read with the keys PersonDataName, DataCount and PlayersHead.
     */
    public List<HashMap<String, String>> goalDataList;

    public MTCurrentDataGridAdapter(Context context, List<String> mDatas, String[] harware, int flag) {
        this.mContext = context;
        this.flag = flag;
        this.mDatas = mDatas;
        this.harware = harware;
    }

    @Override
    public int getCount() {
        return mDatas==null?goalDataList.size():mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas==null?goalDataList.get(position):mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Only stores the list and does not call notifyDataSetChanged, so a grid already on screen is
     * not redrawn by this call.
     */
    public void loadGoalDataList(List<HashMap<String, String>> goalDataList){
        this.goalDataList = goalDataList;

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            if (flag==3){
                convertView = LayoutInflater.from(mContext).inflate(R.layout.training_institution_details_item,
                        parent, false);
            }else if (flag==4){
                convertView = LayoutInflater.from(mContext).inflate(R.layout.goal_data_item,
                        parent, false);
                // Only the flag 4 layout keeps a holder in its tag. The other modes look up their
                // views on every call.
                MTCurrentDataGridAdapter.ViewHolder myViewHolder = new MTCurrentDataGridAdapter.ViewHolder(convertView);
                convertView.setTag(myViewHolder);
            }else {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.sportdata_grid_item,
                        parent, false);
            }
        }
        if (flag==3){
            TextView tv_details_name =  (TextView) convertView.findViewById(R.id.tv_details_name);
            // setTextSize(float) takes scaled pixels, so this sets 14sp.
            tv_details_name.setTextSize(14);
            tv_details_name.setText(mDatas.get(position));
            tv_details_name.setPadding(0,0,0,0);
        }else if (flag==4){
            MTCurrentDataGridAdapter.ViewHolder myViewHolder = (MTCurrentDataGridAdapter.ViewHolder) convertView.getTag();
            String name = goalDataList.get(position).get("PersonDataName");
            // Uses the default player name string when TUtil.isNull accepts the stored name.
            if (TUtil.isNull(name)) {
                //无名字时显示默认球员名
                myViewHolder.tvPersonDataName.setText(mContext.getString(R.string.wellarel_data_text_wellarel_player));
            } else {
                myViewHolder.tvPersonDataName.setText(name);
            }
            myViewHolder.tvDataCount.setText(goalDataList.get(position).get("DataCount"));
            // Loads the head from the PlayersHead entry with full disk caching. The default head
            // shows until the image arrives, and GlideCircleTransform crops the result.
            Glide.with(mContext)
                    .load(goalDataList.get(position).get("PlayersHead"))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.person_default_headimg)
                    .bitmapTransform(new GlideCircleTransform(mContext))
                    .into(myViewHolder.imgPlayersHead);
        }else {
            TextView tv = BaseViewHolder.get(convertView, R.id.tv_item);
            TextView iv = BaseViewHolder.get(convertView, R.id.iv_item);
            // Flags 0 and 1 both label the row from harware, so harware needs at least as many
            // entries as mDatas. Other flags leave that view's text as it was.
            if (flag==0) {
                iv.setText(harware[position]);
            } else if (flag==1) {
                iv.setText(harware[position]);
            }
            tv.setText(mDatas.get(position));

        }
        return convertView;
    }


    static class ViewHolder {
        @Bind(R.id.img_players_head)
        ImageView imgPlayersHead;
        @Bind(R.id.tv_personData_name)
        TextView tvPersonDataName;
        @Bind(R.id.tv_data_count)
        TextView tvDataCount;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
