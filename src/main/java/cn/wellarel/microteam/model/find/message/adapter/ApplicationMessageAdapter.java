/*
 * Builds the rows of a message list from ApplicationMessageEntity items. There is one delegate,
 * and its isForViewType always returns true, so every row uses item_application_message. The
 * delegate is an inner class and reads the adapter's listener field only when a row is clicked, so
 * setItemListener can be called before or after rows are bound. The unread count and the time are
 * each hidden when their value is zero and shown otherwise.
 */
package cn.wellarel.microteam.model.find.message.adapter;

import android.content.Context;
import android.view.View;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.message.bean.ApplicationMessageEntity;
import cn.wellarel.microteam.model.find.sportevent.common.MyRecylerViewItemListener;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.view.verticalrecyclerview.multiitem.ItemViewDelegate;
import cn.wellarel.microteam.view.verticalrecyclerview.multiitem.MultiItemTypeAdapter;
import cn.wellarel.microteam.view.verticalrecyclerview.multiitem.ViewHolder;

import java.util.List;

public class ApplicationMessageAdapter extends MultiItemTypeAdapter<ApplicationMessageEntity> {

    /**
     * Stays null until setItemListener is called; while it is null, clicks do nothing.
     */
    private MyRecylerViewItemListener listener;

    public void setItemListener(MyRecylerViewItemListener listener) {
        this.listener = listener;
    }

    public ApplicationMessageAdapter(Context context, List<ApplicationMessageEntity> datas) {
        super(context, datas);
        addItemViewDelegate(new ApplicationMessageAdapterDelegate());



    }



    private class ApplicationMessageAdapterDelegate implements ItemViewDelegate<ApplicationMessageEntity> {
        @Override
        public int getItemViewLayoutId() {
            // 返回布局id
            return R.layout.item_application_message;
        }

        @Override
        public boolean isForViewType(ApplicationMessageEntity item, int position) {
            // 根据具体逻辑判断返回什么布局
            return true;
        }


        @Override
        public void convert(ViewHolder holder,final ApplicationMessageEntity entity,  final int  position) {

            // The handler reports the position captured when this row was bound, not a position
            // looked up at click time.
            holder.setOnClickListener(R.id.msg_list_item_layout, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(v, position);
                    }

                }
            });
            holder.setText(R.id.msg_team_name, entity.getTitle());
            holder.setImageResource(R.id.msg_team_avatar, entity.getViewId());
            // Visibility is set in both branches because holders are recycled. A row that hid its
            // badge for a count of 0 must show it again when it is rebound to a count of 3.
            // INVISIBLE keeps the badge's space, so the row does not shift.
            if(entity.getNum()==0){
                holder.setVisible(R.id.msg_unread_num,View.INVISIBLE);
            }else{
                holder.setVisible(R.id.msg_unread_num,View.VISIBLE);
                // The count is turned into a String before it is handed to setText, so for example
                // 3 is shown as "3".
                holder.setText(R.id.msg_unread_num, entity.getNum()+"");
            }
            // A time of 0 hides the time view; any other value is formatted by
            // TUtil.getStandardDateForMessage and then made visible.
            if(entity.getTime()==0){
                holder.setVisible(R.id.msg_time,View.INVISIBLE);
            }else{
                holder.setText(R.id.msg_time, TUtil.getStandardDateForMessage(entity.getTime()));
                holder.setVisible(R.id.msg_time,View.VISIBLE);
            }
        }
    }
}
