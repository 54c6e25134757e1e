/*
 * Fills the view fields of MTViolenceActivity from its layout and later clears them. bind looks up
 * each of eight views by resource id through the ButterKnife finder, casts it to the field's
 * declared type and stores it on the target. unbind sets the same eight fields back to null. bind
 * has to run before the activity uses any of these fields, which is why the activity calls
 * ButterKnife.bind right after setContentView.
 */
package cn.wellarel.microteam.model.find.violenceinfo.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTViolenceActivity$$ViewBinder<T extends MTViolenceActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails, with the quoted field description in its message, when the id is
        // not found in source. A layout missing any of these ids therefore stops binding at that
        // view instead of leaving a null field.
        view = finder.findRequiredView(source, R.id.title_common_city_back, "field 'titleCommonCityBack'");
        // castView checks the found view against the generic type, so a layout whose
        // title_common_city_back is not a LinearLayout fails here rather than at first use.
        target.titleCommonCityBack = finder.<LinearLayout>castView(view, R.id.title_common_city_back, "field 'titleCommonCityBack'");
        view = finder.findRequiredView(source, R.id.title_common_name, "field 'titleCommonName'");
        target.titleCommonName = finder.<TextView>castView(view, R.id.title_common_name, "field 'titleCommonName'");
        view = finder.findRequiredView(source, R.id.title_common_city_name, "field 'titleCommonCityName'");
        target.titleCommonCityName = finder.<TextView>castView(view, R.id.title_common_city_name, "field 'titleCommonCityName'");
        view = finder.findRequiredView(source, R.id.btn_title_common_city_name, "field 'btnTitleCommonCityName'");
        target.btnTitleCommonCityName = finder.<LinearLayout>castView(view, R.id.btn_title_common_city_name, "field 'btnTitleCommonCityName'");
        view = finder.findRequiredView(source, R.id.title_common_addbtn, "field 'titleCommonAddbtn'");
        target.titleCommonAddbtn = finder.<LinearLayout>castView(view, R.id.title_common_addbtn, "field 'titleCommonAddbtn'");
        view = finder.findRequiredView(source, R.id.violence_event_recyclerview, "field 'violenceEventRecyclerview'");
        target.violenceEventRecyclerview = finder.<RecyclerView>castView(view, R.id.violence_event_recyclerview, "field 'violenceEventRecyclerview'");
        view = finder.findRequiredView(source, R.id.violence_event_srlayout, "field 'violenceEventSrlayout'");
        target.violenceEventSrlayout = finder.<SwipeRefreshLayout>castView(view, R.id.violence_event_srlayout, "field 'violenceEventSrlayout'");
        view = finder.findRequiredView(source, R.id.violence_event_tip_layout, "field 'violenceEventTipLayout'");
        target.violenceEventTipLayout = finder.<TextView>castView(view, R.id.violence_event_tip_layout, "field 'violenceEventTipLayout'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every bound field drops the activity's references to its views. These are the
        // same eight fields set in bind, so the two methods must be kept in step when a binding is
        // added or removed.
        target.titleCommonCityBack = null;
        target.titleCommonName = null;
        target.titleCommonCityName = null;
        target.btnTitleCommonCityName = null;
        target.titleCommonAddbtn = null;
        target.violenceEventRecyclerview = null;
        target.violenceEventSrlayout = null;
        target.violenceEventTipLayout = null;
    }
}
