/*
 * Fills ListView rows from a list of CloudPersonGameDataBean. getView inflates a row only when no
 * recycled view is given, passes it through setMaterialRippleLayout and tags it with a ViewHolder.
 * On every call it rewrites the three texts from the bean at that position. The list is held by
 * reference, so its owner's changes show once the adapter is notified.
 */
package cn.wellarel.microteam.model.hardware.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.hardware.bean.CloudPersonGameDataBean;
import cn.wellarel.microteam.utils.MaterialRippleLayoutUtil;
import cn.wellarel.microteam.utils.TUtil;

import java.util.List;

/**
 * 训练记录列表：训练名称、时间、跑动距离
 */
public class MoreDataPracticeAdapter extends BaseAdapter {

    private Activity ctx;

    private List<CloudPersonGameDataBean> gameCloudPersonDataBeans;

    public MoreDataPracticeAdapter(Activity ctx, List<CloudPersonGameDataBean> gameCloudPersonDataBeans) {
        this.ctx = ctx;
        this.gameCloudPersonDataBeans = gameCloudPersonDataBeans;
    }

    @Override
    public int getCount() {
        return gameCloudPersonDataBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return gameCloudPersonDataBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MoreDataPracticeAdapter.ViewHolder vh;
        if (convertView == null) {
            convertView = LayoutInflater.from(ctx).inflate(R.layout.more_data_practice_item, null);
            // convertView is replaced by what setMaterialRippleLayout returns before the holder is
            // built and tagged. The tag therefore sits on the view getView returns, which ListView
            // later passes back as convertView.
            convertView = MaterialRippleLayoutUtil.setMaterialRippleLayout(convertView);
            vh = new MoreDataPracticeAdapter.ViewHolder(convertView);
            convertView.setTag(vh);
        }
        // Read back from the tag for new and recycled rows alike, so the code below has one path.
        vh = (MoreDataPracticeAdapter.ViewHolder) convertView.getTag();
        CloudPersonGameDataBean gameCloudPersonDataBean = gameCloudPersonDataBeans.get(position);
        vh.tvPracticeName.setText(gameCloudPersonDataBean.getHardwarePracticeName());
        vh.tvPracticeTime.setText(TUtil.getTimeLongOrDateStringTimeHour(gameCloudPersonDataBean.getHardwarePracticeTime(), ctx));
        // The number is followed by the unit string; a distance of 3250 shows as "3250" plus that
        // unit.
        vh.tvPracticeDistance.setText(gameCloudPersonDataBean.getWholeMoveDistance() + ctx.getString(R.string.wellarel_data_text_unit_m));
        return convertView;
    }

    /**
     * Static, so holders keep no reference to the adapter.
     */
    static class ViewHolder {
        TextView tvPracticeName;
        TextView tvPracticeTime;
        TextView tvPracticeDistance;

        ViewHolder(View view) {
            tvPracticeName = (TextView) view.findViewById(R.id.tv_practice_name);
            tvPracticeTime = (TextView) view.findViewById(R.id.tv_practice_time);
            tvPracticeDistance = (TextView) view.findViewById(R.id.tv_practice_distance);
        }
    }
}
