/*
 * Shows each member's assist count in rows built from the shared goal-and-assist layout. The
 * constructor registers one delegate that accepts every entry, so each row uses that layout. The
 * delegate's convert writes the nickname and the count into the row's two text views.
 */
package cn.wellarel.microteam.model.team.footballTeam.adapter;

import android.content.Context;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.team.footballTeam.bean.MemberAndDataEntity;
import cn.wellarel.microteam.view.verticalrecyclerview.multiitem.ItemViewDelegate;
import cn.wellarel.microteam.view.verticalrecyclerview.multiitem.MultiItemTypeAdapter;
import cn.wellarel.microteam.view.verticalrecyclerview.multiitem.ViewHolder;

import java.util.List;

public class MatchAssistAdapter extends MultiItemTypeAdapter<MemberAndDataEntity> {

    public MatchAssistAdapter(Context context, List<MemberAndDataEntity> datas) {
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
            // Returning true for every entry makes this delegate the only view type the adapter
            // uses.
            return true;
        }

        @Override
        public void convert(ViewHolder holder, MemberAndDataEntity datas, int position) {
            // Name and count are shown only for a nonzero assist count and cleared otherwise; the
            // count is wrapped in parentheses, so 3 shows as "(3)".
            if (datas.getAssistNum()!=0){
                holder.setText(R.id.tv_personData_name,datas.getNickName());
                holder.setText(R.id.tv_data_count,"("+datas.getAssistNum()+")");
            } else {
                // Clearing both views keeps a row view reused for another entry from showing the
                // previous member's name and count.
                holder.setText(R.id.tv_personData_name,"");
                holder.setText(R.id.tv_data_count,"");
            }
        }
    }
}
