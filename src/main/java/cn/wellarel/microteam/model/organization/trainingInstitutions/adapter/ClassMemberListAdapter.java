/*
 * Shows ClassMemberListBean entries as class_member_item rows with an avatar, a nickname and a
 * role label derived from the member's role string. pageFlag switches the rows between two modes.
 * With 2, the arrow is hidden and each check box takes its state from isSelectMap, which click
 * listeners update by position. With any other value, the arrow shows. Only setPageFlag(2) seeds
 * isSelectMap with one false entry per member, and getView treats a missing entry as unchecked.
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
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.ClassMemberListBean;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.net.DisplayImageOptionsUitls;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashMap;
import java.util.List;

public class ClassMemberListAdapter extends BaseAdapter {


    private Context ctx;

    // 创建一个Map
    public HashMap<Integer, Boolean> isSelectMap = new HashMap<>();
    //编辑显示
    public int isVisibility = View.GONE;

    /**
     * The flag is stored directly, so constructing with 2 leaves isSelectMap empty. Rows then
     * start unchecked through the null-tolerant check in getView.
     */
    public ClassMemberListAdapter(Context ctx, List<ClassMemberListBean> classMemberList, int pageFlag) {
        this.ctx = ctx;
        this.classMemberList = classMemberList;
        this.pageFlag = pageFlag;
    }


    private List<ClassMemberListBean> classMemberList;
    private int pageFlag;//页面标识（2：编辑状态）

    @Override
    public int getCount() {
        return classMemberList.size();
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
     * Arrow and check box visibility are reset on every bind before the mode is applied, because a
     * recycled row may still carry the other mode's state.
     */
    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        if (view == null) {
            view = LayoutInflater.from(ctx).inflate(R.layout.class_member_item, null);
            ViewHolder viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }
        final ViewHolder viewHolder = (ViewHolder) view.getTag();
        final ClassMemberListBean classMemberListBean = classMemberList.get(position);
        DisplayImageOptions options = DisplayImageOptionsUitls.DisplayImageOptionsRoundPerson();
        if (TUtil.isNull(classMemberListBean.getUserHeadUrl())) {
            ImageLoader.getInstance().displayImage("drawable://2130837761", viewHolder.ivClassMemberHead, options);
        } else {
            viewHolder.ivClassMemberHead.setTag(classMemberListBean.getUserHeadUrl());
            ImageLoader.getInstance().displayImage(classMemberListBean.getUserHeadUrl(), viewHolder.ivClassMemberHead, options);
        }
        viewHolder.tvClassMemberName.setText(classMemberListBean.getUserNickName());
        // The role is matched by substring, and coach is tested before student. A role containing
        // only student reads as student, and one containing neither keeps this empty label.
        String identity = "";
        if (classMemberListBean.getUserRole().contains("coach")) {
            identity = ctx.getResources().getString(R.string.wellarel_train_text_coach);
        } else if (classMemberListBean.getUserRole().contains("student")) {
            identity = ctx.getResources().getString(R.string.wellarel_train_text_student);
        }
        // This check runs after the coach/student branch, so it overrides it. A role holding both
        // creator and coach gets the combined label, while creator alone still ends with an empty
        // label.
        if (classMemberListBean.getUserRole().contains("creator") && classMemberListBean.getUserRole().contains("coach")) {//创建者和教练
            identity = ctx.getResources().getString(R.string.wellarel_train_text_creator_coach);
        }
        viewHolder.tvClassMemberIdentity.setText(identity);
        viewHolder.imgRight.setVisibility(View.VISIBLE);
        viewHolder.cbCheck.setVisibility(isVisibility);
        if (getPageFlag() == 2) {//是否显示跳转按钮
            viewHolder.imgRight.setVisibility(View.GONE);
            viewHolder.cbCheck.setVisibility(isVisibility);
            MyLog.e("选中状态=========1====" + String.valueOf(isSelectMap.get(position)) + "======" + position);
            // Boolean.TRUE.equals maps a missing entry to false instead of unboxing null, so
            // positions absent from isSelectMap show unchecked.
            viewHolder.cbCheck.setChecked(Boolean.TRUE.equals(isSelectMap.get(position)));
            final int tempPosition = position;
            // Attached per bind, so a recycled row records clicks under its current position.
            // isChecked already holds the toggled state when onClick runs.
            viewHolder.cbCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (((CheckBox) v).isChecked()) {
                        isSelectMap.put(tempPosition, true);
                    } else {
                        isSelectMap.put(tempPosition, false);
                    }
                }
            });
        }
        return view;
    }

    /**
     * Holds one row's widgets. Its constructor binds them through ButterKnife, so any view passed
     * in must contain all five ids.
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


    public int getPageFlag() {
        return pageFlag;
    }

    /**
     * Only the value 2 touches isSelectMap: the map is cleared and refilled with false for each
     * index of the current list, so four members give keys 0 to 3, all unchecked. Any other value
     * keeps whatever entries the map already holds.
     */
    public void setPageFlag(int pageFlag) {
        this.pageFlag = pageFlag;
        if (pageFlag == 2) {
            isSelectMap.clear();
            for (int i = 0; i < classMemberList.size(); i++) {
                isSelectMap.put(i, false);
            }

        }
    }
}
