/*
 * Adapts a list of arbitrary objects with a single delegate that matches every item and inflates
 * the same choice-row layout for each one. The only per-item work is wiring the btn_ll view to the
 * listener set through setItemListener. That listener receives the clicked view and the item's
 * position.
 */
package cn.wellarel.microteam.model.team.mvp;

import android.content.Context;
import android.view.View;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.sportevent.common.MyRecylerViewItemListener;
import cn.wellarel.microteam.view.verticalrecyclerview.multiitem.ItemViewDelegate;
import cn.wellarel.microteam.view.verticalrecyclerview.multiitem.MultiItemTypeAdapter;
import cn.wellarel.microteam.view.verticalrecyclerview.multiitem.ViewHolder;

import java.util.List;

public class MultiBaseAdapter extends MultiItemTypeAdapter<Object> {

    private MyRecylerViewItemListener listener;
    public void setItemListener(MyRecylerViewItemListener listener) {
        this.listener = listener;
    }

    public MultiBaseAdapter(Context context, List<Object> datas) {
        super(context, datas);

        addItemViewDelegate(new ItemDelegate());
    }

    class ItemDelegate implements ItemViewDelegate<Object> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_onlyteam_choice;
        }

        @Override
        public boolean isForViewType(Object object, int position) {
            return true;
        }

        @Override
        public void convert(ViewHolder holder, Object object, final int position) {

            holder.setOnClickListener(R.id.btn_ll, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is read at click time, so one set after binding still gets
                    // clicks. With no listener set, clicks are ignored.
                    if (listener != null) {
                        listener.onItemClick(view, position);
                    }
                }
            });

        }

    }
}
