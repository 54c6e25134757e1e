/*
 * Copies the five views of the team-statistics screen's layout into the activity's fields, and
 * clears them again. bind finds each view by id through the ButterKnife Finder, then casts it to
 * the field's type: a LinearLayout, TextView, Button, TabLayout or ViewPager. The quoted field
 * name is used only to name the field if a lookup or cast fails. unbind sets the same five fields
 * to null.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTLeagueCupTeamsDataActivity$$ViewBinder<T extends cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.MTLeagueCupTeamsDataActivity>
  implements ButterKnife.ViewBinder<T>
{
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // findRequiredView fails at once if the layout has no view with this id, so
    // activity_match_teamdatas must contain every id used here.
    View view = (View)finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack'");
    target.titleButtonBack = ((LinearLayout)finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'"));
    view = (View)finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
    target.titleButtonName = ((TextView)finder.castView(view, R.id.title_button_name, "field 'titleButtonName'"));
    view = (View)finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton'");
    target.titleButtonButton = ((Button)finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'"));
    view = (View)finder.findRequiredView(source, R.id.match_teamdatas_tabs, "field 'matchTeamdatasTabs'");
    target.matchTeamdatasTabs = ((TabLayout)finder.castView(view, R.id.match_teamdatas_tabs, "field 'matchTeamdatasTabs'"));
    view = (View)finder.findRequiredView(source, R.id.match_teamdatas_viewpager, "field 'matchTeamdatasViewpager'");
    target.matchTeamdatasViewpager = ((ViewPager)finder.castView(view, R.id.match_teamdatas_viewpager, "field 'matchTeamdatasViewpager'"));
  }

  /**
   * This must clear exactly the fields that bind fills. A field added to bind needs a matching
   * null here.
   */
  public void unbind(T target)
  {
    target.titleButtonBack = null;
    target.titleButtonName = null;
    target.titleButtonButton = null;
    target.matchTeamdatasTabs = null;
    target.matchTeamdatasViewpager = null;
  }
}
