/*
 * Supplies list rows for evaluations: the commenter's avatar and name, the text, the time, a star
 * rating, a praise count and a praise icon. getView reuses recycled rows through a ViewHolder kept
 * in the view's tag, and rewrites each part from the EvaluateBean at that position. Star images
 * are set in two passes, one showing the first N stars and one hiding the rest. A tap on the
 * thumbs-up area is passed, with its position and bean, to the listener given through
 * setOnThumbUpListener.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.EvaluateBean;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.net.DisplayImageOptionsUitls;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class TrainingInstitutionEvaluationAdapter extends BaseAdapter {
    private Context ctx;
    /**
     * The caller's list is kept as is. The thumbs-up handler reads from it at click time, so the
     * bean passed on is whatever sits at that position when the row is tapped.
     */
    private List<EvaluateBean> classCoachEvaluationList;

    public TrainingInstitutionEvaluationAdapter(Context ctx, List<EvaluateBean> classCoachEvaluationList) {
        this.ctx = ctx;
        this.classCoachEvaluationList = classCoachEvaluationList;
    }


    @Override
    public int getCount() {
        return classCoachEvaluationList.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(ctx).inflate(R.layout.evaluation_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        holder = (ViewHolder) convertView.getTag();
        final EvaluateBean bean = classCoachEvaluationList.get(position);

        DisplayImageOptions options = DisplayImageOptionsUitls.DisplayImageOptionsRoundPerson();
        // A value of 1 shows the fixed avatar and the anonymous label, whatever the commenter's
        // own data holds. Only other values use the commenter's image and name.
        if (bean.getAllowAnonymous() == 1) {
            ImageLoader.getInstance().displayImage("drawable://2130837761", holder.imgCommentHead, options);
            holder.tvCommentName.setText(ctx.getResources().getString(R.string.wellarel_train_text_anonymous));
        } else {
            // An empty avatar URL falls back to the same fixed drawable, so a recycled row does
            // not keep another commenter's picture.
            if (!TUtil.isNull(bean.getCommentUserHeadImgUrl())) {
                holder.imgCommentHead.setTag(bean.getCommentUserHeadImgUrl());
                ImageLoader.getInstance().displayImage(bean.getCommentUserHeadImgUrl(), holder.imgCommentHead, options);
            } else {
                ImageLoader.getInstance().displayImage("drawable://2130837761", holder.imgCommentHead, options);
            }
            holder.tvCommentName.setText(bean.getCommentUserName());
        }

        holder.tvCommentContent.setText(bean.getEvaluateConten());
        holder.tvCommentTime.setText(TUtil.getStandardDate(bean.getCreateTime(), ctx));
        // The count is put into a format string from resources, so the placeholder in that string
        // must accept the count's value.
        holder.tvThumbUp.setText(String.format(ctx.getString(R.string.wellarel_train_text_praise_count), bean.getEvaluatePraiseCount()));
        if (bean.getIsPraised() == 1) {
            holder.ivPraiseImg.setImageResource(R.drawable.dynamic_blue);
        } else if (bean.getIsPraised() == 2) {
            holder.ivPraiseImg.setImageResource(R.drawable.dynamic);
        }
        // Both passes are needed because a recycled row keeps the visibility from its last bind.
        // For star level 3, the first pass shows stars 1 to 3, and the second pass, with 5 - 3 =
        // 2, hides stars 4 and 5.
        setStarLevelVISIBLE(holder, bean.getStarLevel());
        setStarLevelGONE(holder, bean.getStarLevel());
        // The click handler reads the position back from this tag, so a reused row reports the
        // position it was last bound to.
        holder.rlThumbUp.setTag(position);
        holder.rlThumbUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag holds a boxed int, which is unboxed here. The listener field is called
                // without a check, so a listener must be set before rows can be tapped.
                int pos = (int) v.getTag();
                onThumbUpListener.onThumbUp(pos, classCoachEvaluationList.get(pos));

            }
        });
        return convertView;
    }

    /**
     * Cases fall through, so entering at the star level shows that star and every lower one down
     * to star 1. Level 0, or any value outside 1 to 5, changes nothing here.
     */
    private void setStarLevelVISIBLE(ViewHolder holder, short pos) {
        switch (pos) {
            case 5:
                holder.itemTrainingInstitutionLevel5.setVisibility(View.VISIBLE);
            case 4:
                holder.itemTrainingInstitutionLevel4.setVisibility(View.VISIBLE);
            case 3:
                holder.itemTrainingInstitutionLevel3.setVisibility(View.VISIBLE);
            case 2:
                holder.itemTrainingInstitutionLevel2.setVisibility(View.VISIBLE);
            case 1:
                holder.itemTrainingInstitutionLevel1.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }


    private void setStarLevelGONE(ViewHolder holder, short pos) {
        // The switch is on the number of empty stars: entering at 5 - pos hides that many stars,
        // from star 5 downward. Level 5 gives 0 and hides nothing; level 4 gives 1 and hides star
        // 5; level 0 gives 5 and hides all five.
        switch (5 - pos) {
            case 5:
                holder.itemTrainingInstitutionLevel1.setVisibility(View.GONE);
            case 4:
                holder.itemTrainingInstitutionLevel2.setVisibility(View.GONE);
            case 3:
                holder.itemTrainingInstitutionLevel3.setVisibility(View.GONE);
            case 2:
                holder.itemTrainingInstitutionLevel4.setVisibility(View.GONE);
            case 1:
                holder.itemTrainingInstitutionLevel5.setVisibility(View.GONE);
                break;
            default:
                break;
        }

    }

    private OnThumbUpListener onThumbUpListener = null;

    public void setOnThumbUpListener(OnThumbUpListener onThumbUpListener) {
        this.onThumbUpListener = onThumbUpListener;
    }

    /**
     * Receives the tapped row's position and the bean found at that position in the list at the
     * moment of the tap.
     */
    public interface OnThumbUpListener {
        void onThumbUp(int position, EvaluateBean evaluateBean);
    }

    static class ViewHolder {
        @Bind(R.id.img_comment_head)
        ImageView imgCommentHead;
        @Bind(R.id.tv_comment_name)
        TextView tvCommentName;
        @Bind(R.id.item_training_institution_level1)
        ImageView itemTrainingInstitutionLevel1;
        @Bind(R.id.item_training_institution_level2)
        ImageView itemTrainingInstitutionLevel2;
        @Bind(R.id.item_training_institution_level3)
        ImageView itemTrainingInstitutionLevel3;
        @Bind(R.id.item_training_institution_level4)
        ImageView itemTrainingInstitutionLevel4;
        @Bind(R.id.item_training_institution_level5)
        ImageView itemTrainingInstitutionLevel5;
        @Bind(R.id.item_training_institution_lay2)
        RelativeLayout itemTrainingInstitutionLay2;
        @Bind(R.id.tv_comment_time)
        TextView tvCommentTime;
        @Bind(R.id.tv_comment_content)
        TextView tvCommentContent;
        @Bind(R.id.tv_thumb_up)
        TextView tvThumbUp;
        @Bind(R.id.rl_thumb_up)
        RelativeLayout rlThumbUp;
        @Bind(R.id.iv_praise_img)
        ImageView ivPraiseImg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
