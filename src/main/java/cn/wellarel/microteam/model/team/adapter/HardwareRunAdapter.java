/*
 * Fills a ListView with one row per TeamHardwareData2, showing rank, round head picture, person
 * name, ball number, run distance and percentage. getView inflates item_team_hardware_data2 only
 * when the list offers no view to reuse. It binds a ViewHolder to that view through ButterKnife
 * and stores the holder as the view tag, so later calls only fetch the holder and rewrite its
 * contents.
 */
package cn.wellarel.microteam.model.team.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.team.bean.TeamHardwareData2;
import cn.wellarel.microteam.utils.net.DisplayImageOptionsUitls;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;
import java.util.Random;

public class HardwareRunAdapter extends BaseAdapter {
    /** list容器数据 */
    private List<TeamHardwareData2> items;
    /** 上下文 */
    private Context             mContext;
    /** 随机数 */
    private static Random random = new Random();

    /** 图片之arrow_down1：箭头向下  arrow_up1：箭头向上 */
    private int[]         percents = {R.drawable.arrow_down1, R.drawable.arrow_up1};

    /**
     * Keeps references to the context and the list as given; a null list is allowed and reads as
     * zero rows.
     */
    public HardwareRunAdapter(Context ctx, List<TeamHardwareData2> list) {
        mContext = ctx;
        items = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty: null gives 0 and a list of 5 gives 5. getItem and getView
        // index the list directly, so they rely on the list view asking only for positions below
        // this count.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever rows are inserted or removed ahead
        // of an item.
        return position;
    }

    /**
     * Static, so the holder keeps no reference to the adapter; its fields are filled by the
     * generated binder when the constructor calls ButterKnife.bind.
     */
    static class ViewHolder {
        @Bind(R.id.item_team_hardware_data2_layout)    LinearLayout itemTeamHardwareData2Layout;
        @Bind(R.id.item_team_hardware_data2_ordinal)   TextView     itemTeamHardwareData2Ordinal;
        @Bind(R.id.item_team_hardware_data2_headpic)   ImageView    itemTeamHardwareData2Headpic;
        @Bind(R.id.item_team_hardware_data2_personname)TextView     itemTeamHardwareData2Personname;
        @Bind(R.id.item_team_hardware_data2_numball)   TextView     itemTeamHardwareData2Numball;
        @Bind(R.id.item_team_hardware_data2_run)       TextView     itemTeamHardwareData2Run;
        @Bind(R.id.item_team_hardware_data2_percentage)TextView     itemTeamHardwareData2Percentage;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_team_hardware_data2, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Reset on every bind so a recycled row shows the bg_null background whatever it showed
        // before.
        viewHolder.itemTeamHardwareData2Layout.setBackgroundResource(R.drawable.bg_null);

        // item的数据
        TeamHardwareData2 tmp = items.get(position);

        DisplayImageOptions options = DisplayImageOptionsUitls.DisplayImageOptionsRoundPerson();
        // The image loader is a shared singleton; displayImage on a reused ImageView replaces that
        // view's earlier task with this row's picture, using the round-person display options.
        ImageLoader.getInstance().displayImage(tmp.getPicId(), viewHolder.itemTeamHardwareData2Headpic, options);
        viewHolder.itemTeamHardwareData2Personname.setText(tmp.getPersonName());
        viewHolder.itemTeamHardwareData2Numball.setText(tmp.getNumberBall());
        viewHolder.itemTeamHardwareData2Ordinal.setText(tmp.getOrdinal());
        viewHolder.itemTeamHardwareData2Run.setText(tmp.getRunDistance());

        viewHolder.itemTeamHardwareData2Percentage.setText(tmp.getPercentage());


        return convertView;
    }
}
