/*
 * Shows a list of coaches in a list view, one row per coach with a round head image, the coach
 * name and the resume text. Each row's widgets are found once through ViewHolder and cached in the
 * row view's tag, so recycled rows skip the lookup. The page flag selects the row mode. When it is
 * 2, the arrow icon is hidden and each row gets a check box that reads and writes isSelectMap,
 * keyed by row position. Callers enter that mode through setPageFlag, which resets every position
 * to unchecked, and set the check boxes' visibility through isVisibility.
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
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.CoachBean;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.net.DisplayImageOptionsUitls;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashMap;
import java.util.List;

public class TrainingTeamAdapter extends BaseAdapter {


    /**
     * Rows are read from this list by position, and getCount returns its size.
     */
    private List<CoachBean> classMemberList;
    /**
     * Keys are row positions, not coach ids, so the entries only match coaches while the list
     * order stays the same.
     */
    public HashMap<Integer,Boolean> isSelectMap = new HashMap<>(); // 存放各个选项是否被选中
    /**
     * Row mode. Only the value 2 is tested, and it switches on the selection check boxes.
     */
    private int pageFlag;
    /**
     * Passed unchanged to each check box's setVisibility in getView, so it must hold one of the
     * View visibility constants. Changing it only affects rows that are bound after the change.
     */
    public int isVisibility = View.GONE;//选中框的显示与隐藏
    private Context ctx;



    public TrainingTeamAdapter() {
    }

    /**
     * Keeps the context for inflating rows, the coach list and the starting row mode. Setting the
     * mode here does not fill isSelectMap, so in mode 2 every position starts with no entry and
     * shows unchecked.
     */
    public TrainingTeamAdapter(Context ctx, List<CoachBean> classMemberList, int pageFlag) {
        this.ctx = ctx;
        this.classMemberList = classMemberList;
        this.pageFlag = pageFlag;
    }

    @Override
    public int getCount() {
        return classMemberList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    /**
     * Builds a new row or reuses one, binds the coach at this position, then applies the row mode.
     * Every visible property is set on each call, because a recycled view still shows the previous
     * row's values.
     */
    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // A null view means there is no row to recycle. A new row is inflated with no parent, and
        // its holder is stored in the tag so later calls for this view skip the lookups.
        if (view == null) {
            view = LayoutInflater.from(ctx).inflate(R.layout.class_member_item, null);
            ViewHolder holder = new ViewHolder(view);
            view.setTag(holder);
        }

        ViewHolder holder = (ViewHolder) view.getTag();
        CoachBean coachBean = classMemberList.get(position);

        // Image options for a round head picture, fetched again for every row.
        DisplayImageOptions optionsHead= DisplayImageOptionsUitls.DisplayImageOptionsRoundPerson();

        // When TUtil.isNull reports the head image URL as empty, the loader is given a fixed
        // drawable URI instead of a network image.
        if (TUtil.isNull(coachBean.getHeadImgUrl())) {
            ImageLoader.getInstance().displayImage("drawable://2130837761", holder.ivClassMemberHead, optionsHead);
        } else {
            // Tags the image view itself, not the row view whose tag holds the ViewHolder.
            holder.ivClassMemberHead.setTag(coachBean.getHeadImgUrl());
            ImageLoader.getInstance().displayImage(coachBean.getHeadImgUrl(),holder.ivClassMemberHead, optionsHead);
        }
        holder.tvClassMemberName.setText(coachBean.getAgencyCoachName());
        holder.tvClassMemberIdentity.setText(coachBean.getResume());


        // Resets the row to the default mode first, so a recycled row that came from mode 2 shows
        // the arrow again. The mode 2 branch below hides it when needed.
        holder.imgRight.setVisibility(View.VISIBLE);
        holder.cbCheck.setVisibility(isVisibility);

        // Selection mode: hide the arrow, restore the check state from isSelectMap, and attach a
        // listener that records changes.
        if (this.getPageFlag() == 2){
            holder.imgRight.setVisibility(View.GONE);
            holder.cbCheck.setVisibility(isVisibility);
            // 选中状态的恢复
            MyLog.e("选中状态=========1===="+String.valueOf(isSelectMap.get(position))+"======"+position);

            // A position with no entry in isSelectMap shows unchecked. setPageFlag(2, list)
            // fills them all with false.
            holder.cbCheck.setChecked(Boolean.TRUE.equals(isSelectMap.get(position)));

            // The listener captures this call's position and is replaced each time the row is
            // bound in mode 2, so a recycled row writes to its current position. A CheckBox
            // toggles before onClick runs, so isChecked already holds the new state.
            holder.cbCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (((CheckBox)v).isChecked()){
                        isSelectMap.put(position,true);

                    }else {
                        isSelectMap.put(position,false); // 改变被选中的项的值为false
                    }
                }
            });
        }

        return view;
    }


    static class ViewHolder {
        @Bind(R.id.iv_classMember_head)
        ImageView ivClassMemberHead;
        @Bind(R.id.tv_classMember_name)
        TextView tvClassMemberName;
        @Bind(R.id.tv_classMember_identity)
        TextView tvClassMemberIdentity;
        @Bind(R.id.img_right)
        ImageView imgRight;
        @Bind(R.id.cb_check)
        CheckBox cbCheck;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public int getPageFlag() {
        return pageFlag;
    }

    /**
     * Sets the row mode. Entering mode 2 also clears isSelectMap and puts false for every position
     * from 0 to size - 1 of the given list; for three coaches the map becomes {0=false, 1=false,
     * 2=false}. Other modes leave the map as it is. Pass the adapter's own list so the positions
     * match.
     */
    public void setPageFlag(int pageFlag,List<CoachBean>  mClassMemberList) {
        this.pageFlag = pageFlag;

        if (pageFlag == 2){
            isSelectMap.clear();
            for (int i = 0; i < mClassMemberList.size(); i++) {
                isSelectMap.put(i,false);
            }
        }

    }


}
