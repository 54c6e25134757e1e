/*
 * Shows StudentBean entries as class_member_item rows with an avatar, a nickname and an age line
 * built from the birthday. jumpPageFlag, fixed at construction, picks the trailing control for
 * every row: with 2 the arrow shows and the add button is hidden, and with any other value the add
 * button shows instead.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.StudentBean;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.net.DisplayImageOptionsUitls;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ClassStudentListAdapter extends BaseAdapter {


    private Context ctx;

    public ClassStudentListAdapter(Context ctx, List<StudentBean> classStudentList, int jumpPageFlag) {
        this.ctx = ctx;
        this.classStudentList = classStudentList;
        this.jumpPageFlag = jumpPageFlag;
    }


    private List<StudentBean> classStudentList;
    /**
     * Read on every bind and never changed after construction, so all rows share the same trailing
     * control.
     */
    private int jumpPageFlag;

    @Override
    public int getCount() {
        return classStudentList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A row is inflated only when no recycled view is given, and its holder is kept in the
        // view's tag. The next line reads the holder back on both paths.
        if (view == null) {
            view = LayoutInflater.from(ctx).inflate(R.layout.class_member_item, null);
            ViewHolder viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }
        ViewHolder viewHolder = (ViewHolder) view.getTag();
        StudentBean studentBean = classStudentList.get(position);
        DisplayImageOptions options = DisplayImageOptionsUitls.DisplayImageOptionsRoundPerson();
        if (TUtil.isNull(studentBean.getHeadImgUrl())) {
            ImageLoader.getInstance().displayImage("drawable://2130837761", viewHolder.ivClassMemberHead, options);
        } else {
            ImageLoader.getInstance().displayImage(studentBean.getHeadImgUrl(), viewHolder.ivClassMemberHead, options);
        }
        viewHolder.tvClassMemberName.setText(studentBean.getNickName());
        // Fills the wellarel_train_text_age format with TUtil.getDateStringOrAge of the birthday.
        if (!TUtil.isNull(studentBean.getBirthDay())) {
            viewHolder.tvClassMemberIdentity.setText(String.format(ctx.getString(R.string.wellarel_train_text_age), TUtil.getDateStringOrAge(studentBean.getBirthDay())));
        } else {
            // recycled rows must not keep a previous student's age
            viewHolder.tvClassMemberIdentity.setText("");
        }
        // Both controls' visibility is set in either branch, so a recycled row keeps no stale
        // state. For example, a jumpPageFlag of 1 shows the add button and hides the arrow.
        if (jumpPageFlag == 2) {
            viewHolder.imgRight.setVisibility(View.VISIBLE);
            viewHolder.btnAdd.setVisibility(View.GONE);
        } else {
            viewHolder.imgRight.setVisibility(View.GONE);
            viewHolder.btnAdd.setVisibility(View.VISIBLE);
            viewHolder.btnAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }
        return view;
    }

    /**
     * Its constructor binds the five widgets through ButterKnife, so a view lacking any of their
     * ids makes it throw.
     */
    static class ViewHolder {
        @Bind(R.id.iv_classMember_head)
        ImageView ivClassMemberHead;//头像
        @Bind(R.id.tv_classMember_name)
        TextView tvClassMemberName;//姓名
        @Bind(R.id.tv_classMember_identity)
        TextView tvClassMemberIdentity;//教练、学生身份
        @Bind(R.id.img_right)
        ImageView imgRight;//跳转
        @Bind(R.id.btn_add)
        Button btnAdd;//添加
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
