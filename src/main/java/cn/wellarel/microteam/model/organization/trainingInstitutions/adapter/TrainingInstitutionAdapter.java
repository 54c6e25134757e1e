/*
 * Supplies list rows that each show one training institution: its name, four counts, address, the
 * user's role label and its logo. getView inflates a row only when no recycled view is given,
 * keeps the row's ViewHolder in the view's tag, then writes every shown field from the bean at
 * that position. setUserRole picks the role label from a string array by matching substrings of
 * the bean's role text. The logo is loaded through the shared ImageLoader, and a fixed drawable is
 * used when TUtil.isNull reports no URL.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.TrainingInstitutionBean;
import cn.wellarel.microteam.utils.MaterialRippleLayoutUtil;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.net.DisplayImageOptionsUitls;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class TrainingInstitutionAdapter extends BaseAdapter {
    private Context ctx;
    /**
     * This is the caller's list itself, not a copy. Adding to it or removing from it changes
     * getCount and the rows shown once the list view refreshes.
     */
    private List<TrainingInstitutionBean> trainingList;
    private LayoutInflater layoutInflater;

    public TrainingInstitutionAdapter(Context context, List<TrainingInstitutionBean> list) {
        ctx = context;
        layoutInflater = LayoutInflater.from(context);
        trainingList = list;
    }

    @Override
    public int getCount() {
        return trainingList.size();
    }

    @Override
    public Object getItem(int i) {
        return trainingList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift whenever items are inserted or removed
        // ahead of a row.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            // Inflating with a null parent gives the row no layout params from the list. The view
            // returned by MaterialRippleLayoutUtil, not the raw inflated one, becomes the row and
            // carries the tag.
            view = MaterialRippleLayoutUtil.setMaterialRippleLayout(layoutInflater.inflate(R.layout.traininginstitutiont_item, null));
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            // A recycled row already holds its ViewHolder, so no lookups are repeated. Every field
            // is still written again below, because the row may be showing another institution.
            holder = (ViewHolder) view.getTag();
        }
        TrainingInstitutionBean item = trainingList.get(i);
        holder.tvTrainingInstitutionName.setText(item.getAgencyName());
        // Concatenation turns the count into text. If an int were passed instead, setText would
        // read it as a string resource id.
        holder.tvTrainingInstitutionFocusCount.setText(item.getFansCount() + "");
        holder.tvTrainingInstitutionClassCount.setText(item.getClassCount() + "");
        holder.tvTrainingInstitutionStudentCount.setText(item.getStudentCount() + "");
        holder.tvTrainingInstitutionCoachCount.setText(item.getCoachCount() + "");
        holder.tvTrainingInstitutionLocation.setText(item.getRegisterAddr());
        setUserRole(holder, item);
        String imageurl = item.getLogoUrl();
        DisplayImageOptions options = DisplayImageOptionsUitls.DisplayImageOptionsTeam();
        // Rows with no logo URL get the fixed drawable URI instead, so a recycled row does not
        // keep another institution's logo.
        if (TUtil.isNull(imageurl)) {
            ImageLoader.getInstance().displayImage("drawable://2130837658", holder.imTrainingLogo, options);
        } else {
            holder.imTrainingLogo.setTag(imageurl);
            ImageLoader.getInstance().displayImage(imageurl, holder.imTrainingLogo, options);
        }
        return view;
    }

    /**
     * Both views are made visible first, because a recycled row may have hidden them for a
     * tourist. The checks run in order and the first substring match wins. For example,
     * "creator,fans" gets entry 0, "student" gets entry 1, "followers" gets entry 2, and "tourist"
     * hides both views.
     */
    private void setUserRole(ViewHolder holder, TrainingInstitutionBean item) {
        holder.tvTrainingInstitutionProperty.setVisibility(View.VISIBLE);
        holder.imgTrainingInstitutionProperty.setVisibility(View.VISIBLE);
        if (item.getUserRole().contains("creator")) {
            //创建者
            holder.tvTrainingInstitutionProperty.setText(ctx.getResources().getStringArray(R.array.UserRoleArray)[0]);
        } else if (item.getUserRole().contains("worker") || item.getUserRole().contains("student") || item.getUserRole().contains("coach") || item.getUserRole().contains("fans")) {
            holder.tvTrainingInstitutionProperty.setText(ctx.getResources().getStringArray(R.array.UserRoleArray)[1]);
        } else if (item.getUserRole().contains("followers")) {
            holder.tvTrainingInstitutionProperty.setText(ctx.getResources().getStringArray(R.array.UserRoleArray)[2]);
        } else if (item.getUserRole().contains("tourist")) {
            //游客
            holder.tvTrainingInstitutionProperty.setVisibility(View.GONE);
            holder.imgTrainingInstitutionProperty.setVisibility(View.GONE);
        }
    }

    /**
     * Holds a row's views so that getView does not look them up again for recycled rows. The
     * constructor fills the fields through ButterKnife, using the ids in the Bind annotations.
     */
    static class ViewHolder {
        @Bind(R.id.im_training_logo)
        ImageView imTrainingLogo;
        @Bind(R.id.img_training_institution_property)
        ImageView imgTrainingInstitutionProperty;
        @Bind(R.id.tv_training_institution_name)
        TextView tvTrainingInstitutionName;
        @Bind(R.id.tv_training_institution_property)
        TextView tvTrainingInstitutionProperty;
        @Bind(R.id.tv_training_institution_focus_count)
        TextView tvTrainingInstitutionFocusCount;
        @Bind(R.id.tv_training_institution_class_count)
        TextView tvTrainingInstitutionClassCount;
        @Bind(R.id.tv_training_institution_student_count)
        TextView tvTrainingInstitutionStudentCount;
        @Bind(R.id.tv_training_institution_coach_count)
        TextView tvTrainingInstitutionCoachCount;
        @Bind(R.id.tv_training_institution_introduction_content)
        TextView tvTrainingInstitutionIntroductionContent;
        @Bind(R.id.tv_training_institution_location)
        TextView tvTrainingInstitutionLocation;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
