/*
 * Copies views out of the activity's inflated layout into the activity's fields, and clears those
 * fields again. bind looks up each required id in source through the Finder, casts the view to the
 * field's declared type and assigns it to target. unbind sets the same fields back to null.
 * ButterKnife.bind in the activity finds this class by the target's class name plus the
 * $$ViewBinder suffix, so this class's package and name must match the activity's.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.divider;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.view.NoScrollListView;

/**
 * The type parameter lets one binder fill the activity or any subclass of it. The activity's
 * fields must stay non-private, because this class assigns them directly from the same package.
 */
public class MTCupDividerManagerActivity$$ViewBinder<T extends MTCupDividerManagerActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The single view variable is reused for every lookup, so each find line and the cast line
        // after it must stay together as a pair.
        View view;
        // Each field takes two steps. findRequiredView fails, quoting the field description, if
        // the id is absent from source. castView then converts the view to the field's type (for
        // example the NoScrollListView held in listviewA) and fails with the same description if
        // the view is of another type.
        view = finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack'");
        target.titleButtonBack = finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
        view = finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
        target.titleButtonName = finder.castView(view, R.id.title_button_name, "field 'titleButtonName'");
        view = finder.findRequiredView(source, R.id.title_button_share, "field 'titleButtonShare'");
        target.titleButtonShare = finder.castView(view, R.id.title_button_share, "field 'titleButtonShare'");
        view = finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton'");
        target.titleButtonButton = finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
        view = finder.findRequiredView(source, R.id.cupleague_number, "field 'cupleagueNumber'");
        target.cupleagueNumber = finder.castView(view, R.id.cupleague_number, "field 'cupleagueNumber'");
        view = finder.findRequiredView(source, R.id.cupleague_draw, "field 'cupleagueDraw'");
        target.cupleagueDraw = finder.castView(view, R.id.cupleague_draw, "field 'cupleagueDraw'");
        view = finder.findRequiredView(source, R.id.cupleague_btn_group, "field 'cupleagueBtnGroup'");
        target.cupleagueBtnGroup = finder.castView(view, R.id.cupleague_btn_group, "field 'cupleagueBtnGroup'");
        // Each listview_X and group_X pair is bound back to back, from A to H, in the same order
        // as the activity's fields. The activity fills the listview_X lists and switches the
        // group_X panels visible.
        view = finder.findRequiredView(source, R.id.listview_a, "field 'listviewA'");
        target.listviewA = finder.castView(view, R.id.listview_a, "field 'listviewA'");
        view = finder.findRequiredView(source, R.id.group_a, "field 'groupA'");
        target.groupA = finder.castView(view, R.id.group_a, "field 'groupA'");
        view = finder.findRequiredView(source, R.id.listview_b, "field 'listviewB'");
        target.listviewB = finder.castView(view, R.id.listview_b, "field 'listviewB'");
        view = finder.findRequiredView(source, R.id.group_b, "field 'groupB'");
        target.groupB = finder.castView(view, R.id.group_b, "field 'groupB'");
        view = finder.findRequiredView(source, R.id.listview_c, "field 'listviewC'");
        target.listviewC = finder.castView(view, R.id.listview_c, "field 'listviewC'");
        view = finder.findRequiredView(source, R.id.group_c, "field 'groupC'");
        target.groupC = finder.castView(view, R.id.group_c, "field 'groupC'");
        view = finder.findRequiredView(source, R.id.listview_d, "field 'listviewD'");
        target.listviewD = finder.castView(view, R.id.listview_d, "field 'listviewD'");
        view = finder.findRequiredView(source, R.id.group_d, "field 'groupD'");
        target.groupD = finder.castView(view, R.id.group_d, "field 'groupD'");
        view = finder.findRequiredView(source, R.id.listview_e, "field 'listviewE'");
        target.listviewE = finder.castView(view, R.id.listview_e, "field 'listviewE'");
        view = finder.findRequiredView(source, R.id.group_e, "field 'groupE'");
        target.groupE = finder.castView(view, R.id.group_e, "field 'groupE'");
        view = finder.findRequiredView(source, R.id.listview_f, "field 'listviewF'");
        target.listviewF = finder.castView(view, R.id.listview_f, "field 'listviewF'");
        view = finder.findRequiredView(source, R.id.group_f, "field 'groupF'");
        target.groupF = finder.castView(view, R.id.group_f, "field 'groupF'");
        view = finder.findRequiredView(source, R.id.listview_g, "field 'listviewG'");
        target.listviewG = finder.castView(view, R.id.listview_g, "field 'listviewG'");
        view = finder.findRequiredView(source, R.id.group_g, "field 'groupG'");
        target.groupG = finder.castView(view, R.id.group_g, "field 'groupG'");
        view = finder.findRequiredView(source, R.id.listview_h, "field 'listviewH'");
        target.listviewH = finder.castView(view, R.id.listview_h, "field 'listviewH'");
        view = finder.findRequiredView(source, R.id.group_h, "field 'groupH'");
        target.groupH = finder.castView(view, R.id.group_h, "field 'groupH'");
        view = finder.findRequiredView(source, R.id.sco_middle, "field 'scoMiddle'");
        target.scoMiddle = finder.castView(view, R.id.sco_middle, "field 'scoMiddle'");
    }

    /**
     * Nulls the same 24 fields that bind assigned, so the activity drops its references to the
     * views. After this call the activity must not touch these fields until bind runs again.
     */
    @Override
    public void unbind(T target) {
        target.titleButtonBack = null;
        target.titleButtonName = null;
        target.titleButtonShare = null;
        target.titleButtonButton = null;
        target.cupleagueNumber = null;
        target.cupleagueDraw = null;
        target.cupleagueBtnGroup = null;
        target.listviewA = null;
        target.groupA = null;
        target.listviewB = null;
        target.groupB = null;
        target.listviewC = null;
        target.groupC = null;
        target.listviewD = null;
        target.groupD = null;
        target.listviewE = null;
        target.groupE = null;
        target.listviewF = null;
        target.groupF = null;
        target.listviewG = null;
        target.groupG = null;
        target.listviewH = null;
        target.groupH = null;
        target.scoMiddle = null;
    }
}
