/*
 * Shows a list of plain member names as class_member_item rows, each with a fixed avatar, a coach
 * or student label and an optional check box, and records which rows the user ticks. The
 * constructor seeds isSelectMap with one false entry per name. getView reads that map to set each
 * box, and the box's click listener writes back to it, so callers read selections from the map by
 * position. isVisibility decides whether the boxes appear at all.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.net.DisplayImageOptionsUitls;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashMap;
import java.util.List;

public class ClassMemberDELListAdapter extends BaseAdapter {


    private Context ctx;

    /**
     * Keyed by list position, not by name. An entry must exist for every position getView is asked
     * to draw, because setChecked unboxes the stored value.
     */
    public HashMap<Integer, Boolean> isSelectMap;
    //编辑显示
    public int isVisibility = View.GONE;

    public ClassMemberDELListAdapter(Context ctx, List<String> classMemberDELList) {
        this.ctx = ctx;
        this.classMemberDELList = classMemberDELList;
        isSelectMap = new HashMap<Integer, Boolean>();
        // For three names this leaves {0=false, 1=false, 2=false}; the map is filled only here,
        // from the list's size at construction.
        for (int i = 0; i < classMemberDELList.size(); i++) {
            isSelectMap.put(i, false);
        }
    }


    private List<String> classMemberDELList;

    @Override
    public int getCount() {
        return classMemberDELList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Reuses the recycled row when one is passed in, otherwise inflates a new row and stores its
     * holder in the tag. Every widget is then rebound, so no text, check state or listener from a
     * previous position survives.
     */
    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        if (view == null) {
            view = LayoutInflater.from(ctx).inflate(R.layout.class_member_item, null);
            ViewHolder viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }
        final ViewHolder viewHolder = (ViewHolder) view.getTag();
        DisplayImageOptions options = DisplayImageOptionsUitls.DisplayImageOptionsRoundTeam();
        ImageLoader.getInstance().displayImage("drawable://2130838557", viewHolder.ivClassMemberHead, options);
        viewHolder.tvClassMemberName.setText(classMemberDELList.get(position));
        viewHolder.tvClassMemberIdentity.setText(ctx.getResources().getString(R.string.wellarel_train_text_student));
        // Positions 0 and 1 are relabeled coach over the student default set just above. With
        // names [a, b, c], only c reads as student.
        if (position == 1 || position == 0) {
            viewHolder.tvClassMemberIdentity.setText(ctx.getResources().getString(R.string.wellarel_train_text_coach));
        }
        viewHolder.imgRight.setVisibility(View.GONE);
        // isVisibility is read at bind time, so changing it reaches rows already on screen only
        // when getView runs for them again.
        viewHolder.cbCheck.setVisibility(isVisibility);
        MyLog.e("选中状态=========1====" + String.valueOf(isSelectMap.get(position)) + "======" + position);
        viewHolder.cbCheck.setChecked(isSelectMap.get(position));
        final int tempPosition = position;
        // A new listener is attached on every bind, because a recycled row would otherwise record
        // clicks under the position it showed before.
        viewHolder.cbCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box has already toggled when onClick runs, so isChecked gives the new state
                // to store.
                if (((CheckBox) v).isChecked()) {
                    isSelectMap.put(tempPosition, true);
                } else {
                    isSelectMap.put(tempPosition, false);
                }
            }
        });
        return view;
    }

    /**
     * Its constructor binds all five widgets through ButterKnife, so it must be given a row
     * inflated from class_member_item.
     */
    static class ViewHolder {
        @Bind(R.id.cb_check)
        CheckBox cbCheck;//选择
        @Bind(R.id.iv_classMember_head)
        ImageView ivClassMemberHead;//头像
        @Bind(R.id.tv_classMember_name)
        TextView tvClassMemberName;//姓名
        @Bind(R.id.tv_classMember_identity)
        TextView tvClassMemberIdentity;//教练、学生身份
        @Bind(R.id.img_right)
        ImageView imgRight;//跳转
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
