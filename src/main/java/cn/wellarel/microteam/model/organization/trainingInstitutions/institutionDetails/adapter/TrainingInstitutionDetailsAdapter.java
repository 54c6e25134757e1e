/*
 * Shows a list of strings, one per row, in the single text view of each row layout.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.wellarel.microteam.R;

import java.util.List;

/**
 * 机构详情adapter
 */
public class TrainingInstitutionDetailsAdapter extends BaseAdapter {
    private Context ctx;
    private List<String> trainingInstitutionDetailList;

    public TrainingInstitutionDetailsAdapter(Context ctx, List<String> trainingInstitutionDetailList) {
        this.ctx = ctx;
        this.trainingInstitutionDetailList = trainingInstitutionDetailList;
    }

    @Override
    public int getCount() {
        return trainingInstitutionDetailList.size();
    }

    @Override
    public Object getItem(int i) {
        // The text is read from the list by index in getView, so no item or id is offered.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        TextView tv_details_name;
        // In place of a holder object, the row's one TextView is kept as the view's tag, so a
        // recycled row skips findViewById and only its text is replaced.
        if (convertView == null) {
            convertView = LayoutInflater.from(ctx).inflate(R.layout.training_institution_details_item, null);
            tv_details_name = (TextView) convertView.findViewById(R.id.tv_details_name);
            convertView.setTag(tv_details_name);
        } else {
            tv_details_name = (TextView) convertView.getTag();
        }
        tv_details_name.setText(trainingInstitutionDetailList.get(i));
        return convertView;
    }
}
