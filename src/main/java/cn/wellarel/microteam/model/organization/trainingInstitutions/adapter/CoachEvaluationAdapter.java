/*
 * Feeds a list view with coach evaluations, one row per CoachEvaluateBean, showing the reviewer's
 * avatar, name, formatted time, comment, praise count and praise state, and a star score. getView
 * reuses recycled rows through the ViewHolder kept in each row's tag, then refills every widget
 * from the bean at that position. A tap on a row's thumb-up area hands the position and bean to
 * the OnThumbUpListener set through setOnThumbUpListener; the adapter itself changes no data. The
 * list is held by reference, so the caller owns it and must keep it non-null.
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
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.CoachEvaluateBean;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.net.DisplayImageOptionsUitls;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.squareup.okhttp.MediaType;

import java.util.List;

/**
 * 教练评价列表adapter
 */
public class CoachEvaluationAdapter extends BaseAdapter{

	/**
	 * OkHttp media type for UTF-8 JSON bodies, kept as a shared static field.
	 */
	public static MediaType JSON = MediaType.parse("application/json; charset=utf-8");
	private Context ctx;
	/**
	 * Stored as passed in, not copied, so the caller's additions or removals show up on the next
	 * getCount and getView.
	 */
	private List<CoachEvaluateBean> classCoachEvaluationList ;
    /**
     * Starts null and is called without a check, so it must be set before any thumb-up tap.
     */
    private OnThumbUpListener onThumbUpListener = null;

	public CoachEvaluationAdapter(Context context, List<CoachEvaluateBean> coachEvaluateList) {
		this.ctx = context;
		this.classCoachEvaluationList = coachEvaluateList;
	}

	/**
	 * The row count is the list size; a null list throws here.
	 */
	public int getCount() {
		return this.classCoachEvaluationList.size();
	}

	/**
	 * Returns null for every position, so beans are not reachable through getItem; the thumb-up
	 * callback passes the bean directly instead.
	 */
	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder viewHolder = null;
		// Only a fresh row is inflated and given a new holder; a recycled row already carries its
		// holder in its tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(ctx).inflate(
					R.layout.evaluation_item, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		}
		// Read back from the tag in both cases, so new and recycled rows take the same path from
		// here.
		viewHolder = (ViewHolder) convertView.getTag();

		CoachEvaluateBean coachEvaluateBean = classCoachEvaluationList.get(position);

		DisplayImageOptions options = DisplayImageOptionsUitls
				.DisplayImageOptionsRoundPerson();
		// When TUtil.isNull reports no head URL, a fixed drawable URI is loaded with the same
		// round options, so a recycled row never keeps another reviewer's picture.
		if (TUtil.isNull(coachEvaluateBean.getHeadImgUrl())){
			ImageLoader.getInstance().displayImage("drawable://2130837761",
					viewHolder.imgCommentHead, options);
		}else {
			viewHolder.imgCommentHead.setTag(coachEvaluateBean.getHeadImgUrl());
			ImageLoader.getInstance().displayImage(coachEvaluateBean.getHeadImgUrl(),
					viewHolder.imgCommentHead, options);
		}
		viewHolder.tvCommentName.setText(coachEvaluateBean.getUserName());
		viewHolder.tvCommentTime.setText(TUtil.getStandardDate(coachEvaluateBean.getCreateTime(), ctx));
		viewHolder.tvCommentContent.setText(coachEvaluateBean.getComment());
		// The praise count is substituted into the string resource's format pattern.
		viewHolder.tvThumbUp.setText(String.format(ctx.getString(R.string.wellarel_train_text_praise_count), coachEvaluateBean.getPraiseCount()));

		// Value 1 shows the blue praise icon and 2 the plain one; any other value leaves whatever
		// icon the row already had.
		if(coachEvaluateBean.getIsPraised()==1){
			viewHolder.ivPraiseImg.setImageResource(R.drawable.dynamic_blue);
		}else if(coachEvaluateBean.getIsPraised()==2){
			viewHolder.ivPraiseImg.setImageResource(R.drawable.dynamic);
		}

		// Both calls are needed because a recycled row keeps its old star visibility. For score 3
		// the first shows stars 1 to 3 and the second hides stars 4 and 5; score 0 hides all five,
		// and score 5 hides none. The two sets never overlap, so their order does not matter.
		setStarLevelVISIBLE(viewHolder, coachEvaluateBean.getCoachScore());
		setStarLevelGONE(viewHolder, coachEvaluateBean.getCoachScore());

		// Tagging the position lets the click handler read at tap time which item the row
		// currently shows.
		viewHolder.rlThumbUp.setTag(position);
		viewHolder.rlThumbUp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Unboxes the Integer set as the tag above; this local shadows getView's position
				// parameter.
				final int position = (int) v.getTag();
				onThumbUpListener.onThumbUp(position, classCoachEvaluationList.get(position));
			}
		});
		
		return convertView;
	}

	/**
	 * The cases have no break, so score n makes star n and every lower star visible; score 4, for
	 * example, runs cases 4, 3, 2 and 1. Scores outside 1 to 5 change nothing.
	 */
	private void setStarLevelVISIBLE(ViewHolder viewHolder, int score){
		switch (score) {
			case 5:
				viewHolder.itemTrainingInstitutionLevel5.setVisibility(View.VISIBLE);
			case 4:
				viewHolder.itemTrainingInstitutionLevel4.setVisibility(View.VISIBLE);
			case 3:
				viewHolder.itemTrainingInstitutionLevel3.setVisibility(View.VISIBLE);
			case 2:
				viewHolder.itemTrainingInstitutionLevel2.setVisibility(View.VISIBLE);
			case 1:
				viewHolder.itemTrainingInstitutionLevel1.setVisibility(View.VISIBLE);
			default:
				break;
		}
	}

	/**
	 * Switches on the number of missing stars and falls through from there, hiding the top stars:
	 * score 2 gives 5 - 2 = 3 and hides stars 3, 4 and 5. A score above 5 gives a negative value
	 * and hides nothing.
	 */
	private void setStarLevelGONE(ViewHolder viewHolder, int score) {

		switch (5 - score) {
			case 5:
				viewHolder.itemTrainingInstitutionLevel1.setVisibility(View.GONE);
			case 4:
				viewHolder.itemTrainingInstitutionLevel2.setVisibility(View.GONE);
			case 3:
				viewHolder.itemTrainingInstitutionLevel3.setVisibility(View.GONE);
			case 2:
				viewHolder.itemTrainingInstitutionLevel4.setVisibility(View.GONE);
			case 1:
				viewHolder.itemTrainingInstitutionLevel5.setVisibility(View.GONE);

			default:
				break;
		}
	}

    /**
     * Holds the row's widgets, found once when the row is inflated, so getView skips repeated view
     * lookups.
     */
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
        @Bind(R.id.iv_praise_img)
        ImageView ivPraiseImg;
        @Bind(R.id.tv_thumb_up)
        TextView tvThumbUp;
        @Bind(R.id.rl_thumb_up)
        RelativeLayout rlThumbUp;
        ViewHolder(View view) {
            // Finds the matching ViewBinder for this holder and fills every @Bind field from view;
            // a missing id throws here.
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Replaces any earlier listener; only one is held at a time.
     */
    public void setOnThumbUpListener(OnThumbUpListener onThumbUpListener){
        this.onThumbUpListener = onThumbUpListener;
    }

    /**
     * Called for a tap on a row's thumb-up area with the row position and that position's bean
     * from the list.
     */
    public interface OnThumbUpListener{
        void onThumbUp(int position, CoachEvaluateBean bean);
    }


}
