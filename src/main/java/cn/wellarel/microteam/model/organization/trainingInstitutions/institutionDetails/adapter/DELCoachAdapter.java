/*
 * Lists coach names as rows with a fixed avatar and a fixed coach label. In page mode 2 each row
 * also gets a check box so entries can be marked. Selections live in isSelectMap, keyed by list
 * position, which the owner reads afterwards. getView reads that map in mode 2, and setPageFlag(2)
 * fills it with false for every position, so the mode must be set before such rows are drawn.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.adapter;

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

public class DELCoachAdapter extends BaseAdapter {
    private Context ctx;
    private List<String> dELCoachList;
    private int pageFlag;
    /**
     * Public so the owner can switch the mode-2 check boxes between GONE and VISIBLE; the change
     * shows on rows drawn afterwards.
     */
    public int isVisibility = View.GONE;
    public HashMap<Integer, Boolean> isSelectMap = new HashMap<>();

    public DELCoachAdapter(Context ctx, List<String> dELCoachList) {
        this.ctx = ctx;
        this.dELCoachList = dELCoachList;

        // Starts every position unselected; for example, three names give {0=false, 1=false,
        // 2=false}.
        isSelectMap = new HashMap<>();
        for (int i = 0; i < dELCoachList.size(); i++) {
            isSelectMap.put(i, false);
        }
    }

    /**
     * Unlike the two-argument form, this leaves isSelectMap empty. With pageFlag 2, setPageFlag(2)
     * must be called before rows are drawn, because getView unboxes isSelectMap.get(position) and
     * a missing key yields null.
     */
    public DELCoachAdapter(Context ctx, List<String> dELCoachList, int pageFlag) {
        this.ctx = ctx;
        this.dELCoachList = dELCoachList;
        this.pageFlag = pageFlag;
    }

    @Override
    public int getCount() {
        return dELCoachList.size();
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
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder vh = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(ctx).inflate(R.layout.class_member_item, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        DisplayImageOptions options = DisplayImageOptionsUitls.DisplayImageOptionsRoundTeam();
        ImageLoader.getInstance().displayImage("drawable://2130838557", vh.ivClassMemberHead, options);
        vh.tvClassMemberName.setText(dELCoachList.get(position));
        vh.tvClassMemberIdentity.setText(ctx.getResources().getString(R.string.wellarel_train_text_coach));
        // Only mode 2 touches the check box and hides the right-side image. Other modes leave both
        // as the layout or a recycled row set them.
        if (getPageFlag() == 2) {
            vh.imgRight.setVisibility(View.GONE);
            vh.cbCheck.setVisibility(isVisibility);
            MyLog.e("选中状态=========1====" + String.valueOf(isSelectMap.get(position)) + "======" + position);
            // Restores the stored state, because a recycled row's check box still shows the state
            // of the row it last displayed.
            vh.cbCheck.setChecked(isSelectMap.get(position));
            final int tempPosition = position;
            // The listener is replaced on each call, so a recycled row writes to the position it
            // now shows rather than the one it was built for. A click stores the box's new checked
            // state.
            vh.cbCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (((CheckBox) view).isChecked()) {
                        isSelectMap.put(tempPosition, true);
                    } else {
                        isSelectMap.put(tempPosition, false);
                    }
                }
            });
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.cb_check)
        CheckBox cbCheck;
        @Bind(R.id.iv_classMember_head)
        ImageView ivClassMemberHead;
        @Bind(R.id.tv_classMember_name)
        TextView tvClassMemberName;
        @Bind(R.id.tv_classMember_identity)
        TextView tvClassMemberIdentity;
        @Bind(R.id.img_right)
        ImageView imgRight;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public int getPageFlag() {
        return pageFlag;
    }

    public void setPageFlag(int pageFlag) {
        this.pageFlag = pageFlag;
        // Rebuilds the map with false for each current item, which clears earlier selections and
        // also covers items added since construction.
        if (pageFlag == 2) {
            isSelectMap.clear();
            for (int i = 0; i < dELCoachList.size(); i++) {
                isSelectMap.put(i, false);
            }
        }
    }
}
