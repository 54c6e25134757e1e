/*
 * Lists AgencyGroundBean grounds, each row with the first ground photo, name, address and
 * introduction, plus a check box in adapter mode 2. Check states live in the public isSelectMap
 * keyed by position: setAdapterFlag(2, list) seeds it with false for every index, getView reads it
 * into each box, and each box's click listener writes it back. The constructor only stores the
 * mode, so mode 2 needs setAdapterFlag before rows are drawn.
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
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.bean.AgencyGroundBean;
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.bean.GroundPhotoBean;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.net.DisplayImageOptionsUitls;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashMap;
import java.util.List;

/**
 * 机构内训练场地adapter
 */
public class TrainingInstituStadiumAdapter extends BaseAdapter {
    private Context ctx;
    //用于存储所有Item的状态
    public HashMap<Integer, Boolean> isSelectMap = new HashMap<Integer, Boolean>();
    private List<AgencyGroundBean> trainingInstituStadiumList;
    //调整CheckBox
    public int isVisibility = View.GONE;
    //列表类型<!--1 不显示复选框，2 选择场地时显示复选框-->
    private int adapterFlag;

    public TrainingInstituStadiumAdapter(Context ctx, List<AgencyGroundBean> trainingInstituStadiumList, int adapterFlag) {
        this.ctx = ctx;
        this.trainingInstituStadiumList = trainingInstituStadiumList;
        this.adapterFlag = adapterFlag;
    }

    @Override
    public int getCount() {
        return trainingInstituStadiumList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        final ViewHolder vh;
        if (convertView == null) {
            convertView = LayoutInflater.from(ctx).inflate(R.layout.training_institu_stadium_item, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        AgencyGroundBean agencyGroundBean = trainingInstituStadiumList.get(position);
        vh.tvStadiumName.setText(agencyGroundBean.getGroundName());
        vh.tvStadiumIntroduction.setText(agencyGroundBean.getIntroduction());
        vh.tvStadiumAddress.setText(agencyGroundBean.getLocation());

        // Starting empty lets a ground with a null or empty photo list take the fixed drawable
        // fallback below; only the first photo's album URL is used, so a ground with three photos
        // shows photo 0.
        String url = "";

        //必须非空判断
        List<GroundPhotoBean> imgStr = agencyGroundBean.getGroundImgNetUrl();
        if (imgStr != null && imgStr.size() > 0) {
            url = imgStr.get(0).getAgencyGroundAlbumUrl();
        }
        DisplayImageOptions options = DisplayImageOptionsUitls.DisplayImageOptionsGroundAdapter();
        if (TUtil.isNull(url)) {
            ImageLoader.getInstance().displayImage("drawable://2130838084", vh.ivStadiumHead, options);
        } else {
            vh.ivStadiumHead.setTag(url);
            ImageLoader.getInstance().displayImage(url, vh.ivStadiumHead, options);
        }
        // Mode 1 hides the box on every bind, which also hides one left visible on a recycled row.
        if (adapterFlag == 1) {
            vh.cbStadiumCheck.setVisibility(View.GONE);
        } else if (adapterFlag == 2) {
            vh.cbStadiumCheck.setVisibility(isVisibility);
            // Needs an entry for this position in isSelectMap, which setAdapterFlag(2, ...)
            // provides; reading it also restores this row's state on a recycled check box.
            vh.cbStadiumCheck.setChecked(isSelectMap.get(position));
            final int tempPosition = position;
            // Replaced on every bind; stores the box's new checked state under this row's
            // position, so ticking row 2 puts 2 → true.
            vh.cbStadiumCheck.setOnClickListener(new View.OnClickListener() {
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

        return convertView;
    }

    public int getAdapterFlag() {
        return adapterFlag;
    }

    /**
     * Sets the mode and, for mode 2, clears isSelectMap and puts false for indices 0 to size − 1
     * of the given list, so 5 grounds give keys 0–4; that list should match the shown one, since
     * getView looks states up by displayed position.
     */
    public void setAdapterFlag(int adapterFlag, List<AgencyGroundBean> mTrainingInstituStadiumList) {
        this.adapterFlag = adapterFlag;
        if (adapterFlag == 2) {
            isSelectMap.clear();
            for (int i = 0; i < mTrainingInstituStadiumList.size(); i++) {
                isSelectMap.put(i, false);
            }
        }
    }

    /**
     * Holds the five row views, bound from the inflated layout by ButterKnife.bind.
     */
    static class ViewHolder {
        @Bind(R.id.iv_stadium_head)
        ImageView ivStadiumHead;
        @Bind(R.id.tv_stadium_name)
        TextView tvStadiumName;
        @Bind(R.id.tv_stadium_address)
        TextView tvStadiumAddress;
        @Bind(R.id.tv_stadium_introduction)
        TextView tvStadiumIntroduction;
        @Bind(R.id.cb_stadium_check)
        CheckBox cbStadiumCheck;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
