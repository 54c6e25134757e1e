/*
 * Shows each member's goal count in rows built from the shared goal-and-assist layout. The
 * constructor registers a single delegate that matches every entry, so all rows use that layout.
 * Its convert fills the nickname and bracketed count, or leaves both blank.
 */
package cn.wellarel.microteam.model.team.footballTeam.adapter;

import android.content.Context;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.team.footballTeam.bean.MemberAndDataEntity;
import cn.wellarel.microteam.view.verticalrecyclerview.multiitem.ItemViewDelegate;
import cn.wellarel.microteam.view.verticalrecyclerview.multiitem.MultiItemTypeAdapter;
import cn.wellarel.microteam.view.verticalrecyclerview.multiitem.ViewHolder;

import java.util.List;

public class MatchGoalAdapter extends MultiItemTypeAdapter<MemberAndDataEntity> {

    public MatchGoalAdapter(Context context, List<MemberAndDataEntity> datas) {
        super(context, datas);
        addItemViewDelegate(new ItemDelegate());
    }

    class ItemDelegate implements ItemViewDelegate<MemberAndDataEntity> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_goalandassist;
        }

        @Override
        public boolean isForViewType(MemberAndDataEntity data, int position) {
            // Matching every entry makes this delegate handle every row.
            return true;
        }

        @Override
        public void convert(ViewHolder holder, MemberAndDataEntity datas, int position) {
            // Name and count are written only for a nonzero goal count and cleared otherwise; the
            // count is wrapped in parentheses, so 2 shows as "(2)".
            if (datas.getGoalNum()!=0) {
                holder.setText(R.id.tv_personData_name, datas.getNickName());
                holder.setText(R.id.tv_data_count, "(" + datas.getGoalNum() + ")");
            } else {
                // Blanking both views stops a reused row view from keeping another member's name
                // and goal count.
                holder.setText(R.id.tv_personData_name, "");
                holder.setText(R.id.tv_data_count, "");
            }

        }
    }
}
