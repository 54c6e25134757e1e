/*
 * Lists coaches as rows showing head image, nickname, resume text and an add button. getView
 * reuses rows through a ViewHolder kept in the row tag and wires each add button to the listener
 * supplied through setOnAddCoachListener. A click reports the clicked coach's enrollment member id
 * and its row position, so the listener has to be set before any add button is clicked.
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
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.CoachBean;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.net.DisplayImageOptionsUitls;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ClassCoachListAdapter extends BaseAdapter {

    private Context ctx;

    private List<CoachBean> classCoachList;

    /**
     * Called from an add button click; userId receives getEnrollmentMemberId() of the coach at
     * that position.
     */
    public interface OnAddCoachListener {
        void onAddCoach(long userId, int position);
    }

    /**
     * Read at click time, not at bind time, so setting it later still reaches rows already shown.
     */
    private OnAddCoachListener onAddCoachListener;

    public ClassCoachListAdapter(Context ctx, List<CoachBean> classCoachList) {
        this.ctx = ctx;
        this.classCoachList = classCoachList;
    }

    @Override
    public int getCount() {
        return classCoachList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // Only a fresh inflation creates a holder; a recycled row already carries one in its tag,
        // and the next line reads the tag in both cases.
        if (view == null) {
            view = LayoutInflater.from(ctx).inflate(R.layout.class_member_item, null);
            ViewHolder viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }
        final ViewHolder viewHolder = (ViewHolder) view.getTag();
        final CoachBean coachBean = classCoachList.get(i);
        DisplayImageOptions displayImageOptions = DisplayImageOptionsUitls.DisplayImageOptionsRoundPerson();
        if (TUtil.isNull(coachBean.getHeadImgUrl())) {
            ImageLoader.getInstance().displayImage("drawable://2130837761", viewHolder.ivClassMemberHead, displayImageOptions);
        } else {
            // The URL is stored as the image view's tag only on this branch, so a row that takes
            // the fallback image keeps whatever tag it had before.
            viewHolder.ivClassMemberHead.setTag(coachBean.getHeadImgUrl());
            ImageLoader.getInstance().displayImage(coachBean.getHeadImgUrl(), viewHolder.ivClassMemberHead, displayImageOptions);
        }
        viewHolder.tvClassMemberName.setText(coachBean.getNickName());
        viewHolder.tvClassMemberIdentity.setText(coachBean.getResume());
        // Every coach row hides the right arrow and shows the add button, whatever state a
        // recycled row was in.
        viewHolder.imgRight.setVisibility(View.GONE);
        viewHolder.btnAdd.setVisibility(View.VISIBLE);
        // The row's position goes on the button and the click handler reads it back, so a recycled
        // row reports its latest binding; a row rebound from position 0 to 7 reports 7.
        viewHolder.btnAdd.setTag(i);
        viewHolder.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag was stored as an Integer, so this cast unboxes it; the coach is looked
                // up in the list again when the click happens.
                int position = (int) v.getTag();
                onAddCoachListener.onAddCoach(classCoachList.get(position).getEnrollmentMemberId(), position);
            }
        });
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
        @Bind(R.id.btn_add)
        Button btnAdd;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Replaces any earlier listener; all rows' click handlers read this one field.
     */
    public void setOnAddCoachListener(OnAddCoachListener onAddCoachListener) {
        this.onAddCoachListener = onAddCoachListener;
    }
}
