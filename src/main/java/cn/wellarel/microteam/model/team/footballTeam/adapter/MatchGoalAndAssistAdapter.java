/*
 * Lists members with their goal counts, one delegate handling every row of the shared
 * goal-and-assist layout.
 */
package cn.wellarel.microteam.model.team.footballTeam.adapter;

import android.content.Context;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.team.footballTeam.bean.MemberAndDataEntity;
import cn.wellarel.microteam.view.verticalrecyclerview.multiitem.ItemViewDelegate;
import cn.wellarel.microteam.view.verticalrecyclerview.multiitem.MultiItemTypeAdapter;
import cn.wellarel.microteam.view.verticalrecyclerview.multiitem.ViewHolder;

import java.util.List;

public class MatchGoalAndAssistAdapter extends MultiItemTypeAdapter<MemberAndDataEntity> {

    public MatchGoalAndAssistAdapter(Context context, List<MemberAndDataEntity> datas) {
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
            // Accepting every entry makes this the only view type.
            return true;
        }

        @Override
        public void convert(ViewHolder holder, MemberAndDataEntity datas, int position) {
            // Unlike the goal-only adapter, both views are always written, even for a zero count.
            // A count of 0 shows as "(0)", and only the goal count is used.
            holder.setText(R.id.tv_personData_name, datas.getNickName());
            holder.setText(R.id.tv_data_count, "(" + datas.getGoalNum() + ")");
        }
    }
}
