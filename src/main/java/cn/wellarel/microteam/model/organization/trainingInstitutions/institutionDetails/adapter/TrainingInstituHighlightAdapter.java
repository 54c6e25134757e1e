/*
 * Lists an institution's highlights exactly the way the class highlight list does. The constructor
 * only forwards the context and the list to ClassHighlightAdapter and adds no behaviour of its
 * own.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.adapter;

import android.content.Context;

import cn.wellarel.microteam.model.organization.trainingInstitutions.adapter.ClassHighlightAdapter;

import java.util.List;

/**
 * 培训机构精彩瞬间Adapter，与班级的精彩瞬间相同
 */
public class TrainingInstituHighlightAdapter extends ClassHighlightAdapter {

    public TrainingInstituHighlightAdapter(Context ctx, List<String> highlightList) {
        super(ctx, highlightList);
    }
}
