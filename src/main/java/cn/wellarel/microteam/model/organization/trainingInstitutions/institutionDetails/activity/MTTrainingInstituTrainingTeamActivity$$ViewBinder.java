/*
 * Connects the training-team screen's layout views to the fields of its activity and sends clicks
 * from three of them to that activity's onClick. bind looks up each required view by id in the
 * source, casts it to the field's widget type and stores it in the target. For the back area, the
 * add area and the bottom action button, it also attaches a debouncing listener. unbind clears
 * every field that bind set, so bind must run first.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

/**
 * The type bound to MTTrainingInstituTrainingTeamActivity or a subclass, so the package-visible
 * fields of that activity can be set directly.
 */
public class MTTrainingInstituTrainingTeamActivity$$ViewBinder<T extends MTTrainingInstituTrainingTeamActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with this description if the id is absent, so each id below must
        // exist in the layout the activity sets. The same view object is then both cast into the
        // field and given a listener.
        view = finder.findRequiredView(source, R.id.title_back_add_back, "field 'titleBackAddBack' and method 'onClick'");
        target.titleBackAddBack = (LinearLayout) finder.castView(view, R.id.title_back_add_back, "field 'titleBackAddBack'");
        // The debouncing listener drops rapid repeat clicks and forwards the rest to
        // target.onClick, whose switch handles these three ids.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The title text, tip frame, list, refresh layout and bottom button are only stored, with
        // no listener attached.
        view = finder.findRequiredView(source, R.id.title_back_add_name, "field 'titleBackAddName'");
        target.titleBackAddName = (TextView) finder.castView(view, R.id.title_back_add_name, "field 'titleBackAddName'");
        view = finder.findRequiredView(source, R.id.title_back_addlay, "field 'titleBackAddlay' and method 'onClick'");
        target.titleBackAddlay = (RelativeLayout) finder.castView(view, R.id.title_back_addlay, "field 'titleBackAddlay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tip_training, "field 'tipTraining'");
        target.tipTraining = (FrameLayout) finder.castView(view, R.id.tip_training, "field 'tipTraining'");
        view = finder.findRequiredView(source, R.id.lv_data, "field 'lvData'");
        target.lvData = (ListView) finder.castView(view, R.id.lv_data, "field 'lvData'");
        view = finder.findRequiredView(source, R.id.sw_list, "field 'swList'");
        target.swList = (SwipeRefreshLayout) finder.castView(view, R.id.sw_list, "field 'swList'");
        view = finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton'");
        target.titleButtonButton = (Button) finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
        // The third clickable view. In delete mode its clicks first reveal the check boxes and
        // then submit the deletion.
        view = finder.findRequiredView(source, R.id.title_back_button, "field 'titleBackButton' and method 'onClick'");
        target.titleBackButton = (RelativeLayout) finder.castView(view, R.id.title_back_button, "field 'titleBackButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clears the fields but leaves the listeners attached to the views.
        target.titleBackAddBack = null;
        target.titleBackAddName = null;
        target.titleBackAddlay = null;
        target.tipTraining = null;
        target.lvData = null;
        target.swList = null;
        target.titleButtonButton = null;
        target.titleBackButton = null;
    }
}
