/*
 * Shows the fans list, one row per FansBean. getView recycles a row through its tagged ViewHolder,
 * loads the round head image with Universal Image Loader and fills in the nickname and apply
 * message. setPermitResult then decides whether the row shows the approve button, the passed label
 * or neither. That decision reads the current user's agency role from the application singleton
 * each time a row is bound, so a role change appears as rows are redrawn. Pressing the approve
 * button passes the row's agencyFansId to the listener set through setOnReviewClassFansListener.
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

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.FansBean;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.net.DisplayImageOptionsUitls;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 功能描述:粉丝列表adapter
 * */
public class FansExistingAdapter extends BaseAdapter {

    private Context ctx;
    private LayoutInflater layoutInflater;

    private List<FansBean> fansDataList;

    /**
     * Stays null until setOnReviewClassFansListener is called; button presses do nothing while it
     * is null.
     */
    private OnReviewClassFansListener onReviewClassFansListener;

    /**
     * The hosting screen implements this to act on a review request. It receives the fans relation
     * id, not the list position.
     */
    public interface OnReviewClassFansListener {
        void onReviewClassFans(long agencyFansId);
    }

    public FansExistingAdapter(Context ctx, List<FansBean> fansDataList) {
        this.ctx = ctx;
        layoutInflater = LayoutInflater.from(ctx);
        this.fansDataList = fansDataList;
    }

    @Override
    public int getCount() {
        return fansDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return fansDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.fans_manager_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The bean is read by position from the shared list, so the list must not shrink between
        // getCount and getView.
        FansBean dto = fansDataList.get(position);
        // 设置头像
        DisplayImageOptions options = DisplayImageOptionsUitls.DisplayImageOptionsRoundPerson();
        // When there is no head URL, a fixed drawable URI is shown with the same round options.
        // The recycled row's image is therefore replaced rather than left over from the previous
        // fan.
        if (TUtil.isNull(dto.getUserHeadUrl())) {
            ImageLoader.getInstance().displayImage("drawable://2130837761", viewHolder.imFansHead,
                    options);
        } else {
            viewHolder.imFansHead.setTag(dto.getUserHeadUrl());
            ImageLoader.getInstance().displayImage(dto.getUserHeadUrl(), viewHolder.imFansHead, options);
        }
        viewHolder.tvFansNickname.setText(dto.getUserNickName()); //设置昵称
        viewHolder.tvFansNote.setText(dto.getApplyMessage());//设置备注

        setPermitResult(viewHolder, dto);

        return convertView;
    }

    /**
     * Role strings are compared with the constant on the left, so a null role matches no branch
     * instead of throwing. Viewer roles (fans, student, tourist, followers) hide both controls.
     * Managing roles (creator, coach, worker) depend on the permit state: permitResult 2 shows the
     * passed label and 1 shows the approve button. For example, a coach viewing a bean with
     * permitResult 1 gets the button, while a student viewing the same bean gets neither.
     */
    private void setPermitResult(ViewHolder viewHolder, FansBean dto) {
        String role = MTMicroteamApplication.getInstance().agencyUserRole;
        if ("fans".equals(role) || "student".equals(role) || "tourist".equals(role) || "followers".equals(role)) { //粉丝或学生
            viewHolder.tvFansExistingThrough.setVisibility(View.GONE);
            viewHolder.btnFansExistingThrough.setVisibility(View.GONE);
        } else if ("creator".equals(role) || "coach".equals(role) || "worker".equals(role)) { //老板或教练
            if (dto.getPermitResult() == 2) { //已通过的
                viewHolder.tvFansExistingThrough.setVisibility(View.VISIBLE);
                viewHolder.btnFansExistingThrough.setVisibility(View.GONE);
            } else if (dto.getPermitResult() == 1) { //待通过
                viewHolder.tvFansExistingThrough.setVisibility(View.GONE);
                viewHolder.btnFansExistingThrough.setVisibility(View.VISIBLE);
                // The bean is stored on the button, so a click reads the bean of the row the
                // button currently shows. A recycled button gets the new bean here, and its
                // listener is replaced, because setOnClickListener keeps only one listener.
                viewHolder.btnFansExistingThrough.setTag(dto);
                viewHolder.btnFansExistingThrough.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener field is read when the click happens, so a listener
                        // registered after the rows were drawn still receives it.
                        if (onReviewClassFansListener != null) {
                            FansBean dto = (FansBean) v.getTag();
                            onReviewClassFansListener.onReviewClassFans(dto.getAgencyFansId()); //粉丝关系ID
                        }
                    }
                });
            }
        }
    }

    /**
     * Passing null turns off review callbacks without redrawing any rows.
     */
    public void setOnReviewClassFansListener(OnReviewClassFansListener onReviewClassFansListener) {
        this.onReviewClassFansListener = onReviewClassFansListener;
    }

    /**
     * Holds the five row views, which ButterKnife binds in the constructor.
     */
    static class ViewHolder {
        @Bind(R.id.im_fans_head)
        ImageView imFansHead;
        @Bind(R.id.tv_fans_nickname)
        TextView tvFansNickname;
        @Bind(R.id.tv_fans_note)
        TextView tvFansNote;
        @Bind(R.id.btn_fans_existing_through)
        Button btnFansExistingThrough; //待通过按钮
        @Bind(R.id.tv_fans_existing_through)
        TextView tvFansExistingThrough; //已通过

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
