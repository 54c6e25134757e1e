/*
 * Feeds a list of selectable coaches into a ListView row by row and lets the user tick up to three
 * of them. Candidates come from chooseCoachArray, and the selected list coachArray is shared with
 * the caller. getView marks a row ticked when its coach id appears in coachArray. The checkbox
 * click handler adds or removes that coach, keeps isSelectMap in step, then hands the whole list
 * to the registered listener.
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
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.net.DisplayImageOptionsUitls;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 训练机构-选择教练Adapter
 */
public class ChooseCoachAdapter extends BaseAdapter {

    /**
     * Told after every checkbox click with the current selected list; it must be set before the
     * first click, since the handler calls it without a null check.
     */
    private OnCoachArrayChangeListener onCoachArrayChangeListener;

    static class ViewHolder {
        @Bind(R.id.cb_check)
        CheckBox cbCheck;
        @Bind(R.id.iv_choose_coach_head)
        ImageView ivChooseCoachHead;
        @Bind(R.id.tv_choose_coach_name)
        TextView tvChooseCoachName;
        @Bind(R.id.tv_choose_coach_identity)
        TextView tvChooseCoachIdentity;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private Context ctx;
    private LayoutInflater layoutInflater;
    private ArrayList<CoachBean> chooseCoachArray;//教练选择数(用-Position匹配Array索引判断选择状态)
    private ArrayList<CoachBean> coachArray;//已经选择的教练Array

    /**
     * Tick state keyed by row position, starting false for each candidate; a position outside the
     * initial range gets an entry only when a row sets it.
     */
    public HashMap<Integer, Boolean> isSelectMap;

    /**
     * 有参构造
     *
     * @param ctx               上下文
     * @param chooseCoachArray  可选教练Array
     * @param selectedCoachList 已选教练List
     */
    public ChooseCoachAdapter(Context ctx, ArrayList<CoachBean> chooseCoachArray, ArrayList<CoachBean> selectedCoachList) {
        this.ctx = ctx;
        layoutInflater = LayoutInflater.from(ctx);
        this.chooseCoachArray = chooseCoachArray;
        this.coachArray = selectedCoachList;
        isSelectMap = new HashMap<>();
        for (int i = 0; i < chooseCoachArray.size(); i++) {
            isSelectMap.put(i, false);//初始所有CB都不选中
        }
    }

    @Override
    public int getCount() {
        return chooseCoachArray.size();
    }

    @Override
    public Object getItem(int position) {
        return chooseCoachArray.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder vh;
        if (view == null) {
            view = layoutInflater.inflate(R.layout.choose_coach_item, null);
            vh = new ViewHolder(view);
            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }
        CoachBean coachBean = chooseCoachArray.get(position);
        //头像异步加载
        String coachHead = coachBean.getHeadImgUrl();
        DisplayImageOptions headOptions = DisplayImageOptionsUitls.DisplayImageOptionsRoundPerson();
        // An empty avatar URL loads a fixed local drawable URI instead, so a recycled row does not
        // keep the previous coach's picture.
        if (TUtil.isNull(coachHead)) {
            //空赋默认值
            ImageLoader.getInstance().displayImage("drawable://2130837761", vh.ivChooseCoachHead, headOptions);
        } else {
            vh.ivChooseCoachHead.setTag(coachBean.getHeadImgUrl());//将新URL存入ViewHold中
            ImageLoader.getInstance().displayImage(coachBean.getHeadImgUrl(), vh.ivChooseCoachHead, headOptions);
        }
        //教练名
        vh.tvChooseCoachName.setText(coachBean.getAgencyCoachName());
        //教练简介
        vh.tvChooseCoachIdentity.setText(coachBean.getResume());
        //判断勾选状态
        for (CoachBean coach : coachArray) {
            // A match only sets the position to true; a position is set back to false only in the
            // click handler below.
            if (coachBean.getAgencyCoachId() == coach.getAgencyCoachId()) {
                isSelectMap.put(position, true);
            }
        }
        vh.cbCheck.setChecked(Boolean.TRUE.equals(isSelectMap.get(position)));
        vh.cbCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CheckBox check = (CheckBox) view;
                // A CheckBox has already toggled when onClick runs, so isChecked is the new state
                // the user asked for.
                if (check.isChecked()) {//选择状态
                    // Example: with three coaches already in coachArray, ticking a fourth shows
                    // the limit toast and reverts the box, leaving the list and the map unchanged.
                    if (coachArray.size() >= 3) {//不超过3位教练
                        TUtil.showToast(ctx, ctx.getString(R.string.wellarel_train_text_choose_three_coach));
                        check.setChecked(false);
                    } else {
                        isSelectMap.put(position, true);
                        coachArray.add(chooseCoachArray.get(position));//加入选择数组
                    }
                } else {
                    isSelectMap.put(position, false);
                    coachArray.remove(chooseCoachArray.get(position));//移除选择数组
                }
                // Reached on every click, including a rejected fourth tick, so the listener
                // receives the list even when nothing changed.
                onCoachArrayChangeListener.onCoachArrayChange(coachArray);
            }
        });
        return view;
    }

    /**
     * Swaps the selected list used for matching and for click updates; isSelectMap is left as it
     * is, so earlier true entries remain.
     */
    public void setCoachArray(ArrayList<CoachBean> coachArray) {
        this.coachArray = coachArray;
    }

    public interface OnCoachArrayChangeListener {
        void onCoachArrayChange(ArrayList<CoachBean> coachArray);
    }

    public void setOnCoachArrayChangeListener(OnCoachArrayChangeListener onCoachArrayChangeListener) {
        this.onCoachArrayChangeListener = onCoachArrayChangeListener;
    }
}
