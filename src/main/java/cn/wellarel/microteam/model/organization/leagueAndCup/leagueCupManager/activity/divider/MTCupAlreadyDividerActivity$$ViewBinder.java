/*
 * Binds the activity's view fields to views in its inflated layout, and releases them later. bind
 * does one lookup and one cast per field: first the four title bar items, then a list and its
 * container for each group A to H, then the scroll view. unbind sets the same fields back to null.
 * ButterKnife.bind on the activity finds this binder by its class name and calls bind, so both
 * methods must cover exactly the fields the activity marks with @Bind.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.divider;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.view.NoScrollListView;

/**
 * T is bounded by the activity class, so a subclass of the activity can be bound with this same
 * binder. The fields are reached directly on target, which works because they are package-private
 * in the same package.
 */
public class MTCupAlreadyDividerActivity$$ViewBinder<T extends MTCupAlreadyDividerActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the finder searches for views, here the activity passed to
   * ButterKnife.bind. The quoted field description only goes into the error raised when a view is
   * missing or has the wrong type, so every view listed here is required.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; castView turns it into the field's declared type, for
    // example NoScrollListView for listviewA and LinearLayout for groupA.
    View view;
    view = finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack'");
    target.titleButtonBack = finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
    view = finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
    target.titleButtonName = finder.castView(view, R.id.title_button_name, "field 'titleButtonName'");
    view = finder.findRequiredView(source, R.id.title_button_share, "field 'titleButtonShare'");
    target.titleButtonShare = finder.castView(view, R.id.title_button_share, "field 'titleButtonShare'");
    view = finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton'");
    target.titleButtonButton = finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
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
    // The scroll view is bound last. The order of fields here has no effect, because each lookup
    // stands alone.
    view = finder.findRequiredView(source, R.id.sco_middle, "field 'scoMiddle'");
    target.scoMiddle = finder.castView(view, R.id.sco_middle, "field 'scoMiddle'");
  }

  @Override
  public void unbind(T target) {
    // Every field that bind set is cleared, so the activity keeps no references to its views after
    // unbinding. A field added to bind needs a matching line here.
    target.titleButtonBack = null;
    target.titleButtonName = null;
    target.titleButtonShare = null;
    target.titleButtonButton = null;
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
