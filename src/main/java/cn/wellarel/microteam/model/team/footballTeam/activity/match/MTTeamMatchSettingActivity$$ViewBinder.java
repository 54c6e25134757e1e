/*
 * Wires the match setting screen's views into its activity once the layout is inflated. bind looks
 * up each view by resource id, casts it to the field's widget type and stores it on the target. It
 * also attaches click forwarding to the two starting text views. unbind clears the same seven
 * fields, so bind must run before the fields are used and unbind releases them afterwards.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity.match;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

/**
 * The generic bound lets the binder reach the activity's package-private fields and its onClick
 * method directly.
 */
public class MTTeamMatchSettingActivity$$ViewBinder<T extends cn.wellarel.microteam.model.team.footballTeam.activity.match.MTTeamMatchSettingActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // findRequiredView fails with an exception naming the quoted field when the id is absent
        // from the source, so every view here must exist in the layout. castView likewise reports
        // that field if the widget is of a different type.
        view = (View) finder.findRequiredView(source, R.id.title_button_back,"field 'mTitleButtonBack'");
        target.mTitleButtonBack = (LinearLayout) finder.castView(view, R.id.title_button_back,"field 'mTitleButtonBack'");
        view = (View) finder.findRequiredView(source, R.id.title_button_name,"field 'mTitleButtonName'");
        target.mTitleButtonName = (TextView)finder.castView(view, R.id.title_button_name,"field 'mTitleButtonName'");
        view = (View) finder.findRequiredView(source, R.id.title_button_button,"field 'mTitleButtonButton'");
        target.mTitleButtonButton = (Button)finder.castView(view, R.id.title_button_button,"field 'mTitleButtonButton'");

        view = (View) finder.findRequiredView(source, R.id.recycle_match_setting,"field 'mRecycleMatchSetting'");
        target.mRecycleMatchSetting = (RecyclerView)finder.castView(view, R.id.recycle_match_setting,"field 'mRecycleMatchSetting'");

        view = (View) finder.findRequiredView(source, R.id.txtv_match_setting_total_time,"field 'txtv_match_setting_total_time'");
        target.txtv_match_setting_total_time = (TextView)finder.castView(view, R.id.txtv_match_setting_total_time,"field 'txtv_match_setting_total_time'");

        // The description mentions both the field and the method because this one lookup serves
        // the field assignment and the click listener below.
        view = (View) finder.findRequiredView(source, R.id.txtv_match_setting_starting_path,"field 'txtv_match_setting_starting_path' and method 'onClick'");
        target.txtv_match_setting_starting_path = (TextView)finder.castView(view, R.id.txtv_match_setting_starting_path,"field 'txtv_match_setting_starting_path'");
        // The debouncing listener drops a click that follows another too closely and passes the
        // rest to the activity's onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.txtv_match_setting_starting_nature_time,"field 'txtv_match_setting_starting_nature_time' and method 'onClick'");
        target.txtv_match_setting_starting_nature_time = (TextView)finder.castView(view, R.id.txtv_match_setting_starting_nature_time,"field 'txtv_match_setting_starting_nature_time'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

    }

    /**
     * Nulls exactly the fields set in bind; the listeners attached there stay on the views.
     */
    @Override
    public void unbind(T target) {
        target.mTitleButtonBack = null;
        target.mTitleButtonName = null;
        target.mTitleButtonButton = null;

        target.mRecycleMatchSetting = null;

        target.txtv_match_setting_total_time = null;
        target.txtv_match_setting_starting_path = null;
        target.txtv_match_setting_starting_nature_time = null;
    }
}
