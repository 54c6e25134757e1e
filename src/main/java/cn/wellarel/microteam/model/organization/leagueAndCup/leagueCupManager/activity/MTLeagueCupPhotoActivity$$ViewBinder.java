/*
 * Copies the five views of the photo screen's layout into the activity's fields, and clears them
 * again. bind finds each view by its id through the ButterKnife Finder and casts it to the field's
 * type. The quoted field name is passed only so that a failed lookup or cast can name the field.
 * unbind sets the same five fields to null, so the activity stops holding the views.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTLeagueCupPhotoActivity$$ViewBinder<T extends cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.MTLeagueCupPhotoActivity>
  implements ButterKnife.ViewBinder<T>
{
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // findRequiredView fails at once if the layout has no view with this id, so every id listed
    // here must exist in the layout this binder runs against.
    View view = (View)finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack'");
    target.titleButtonBack = ((LinearLayout)finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'"));
    view = (View)finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
    target.titleButtonName = ((TextView)finder.castView(view, R.id.title_button_name, "field 'titleButtonName'"));
    view = (View)finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton'");
    target.titleButtonButton = ((Button)finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'"));
    view = (View)finder.findRequiredView(source, R.id.recycler_leaguecup_photo, "field 'recyclerLeaguecupPhoto'");
    target.recyclerLeaguecupPhoto = ((RecyclerView)finder.castView(view, R.id.recycler_leaguecup_photo, "field 'recyclerLeaguecupPhoto'"));
    view = (View)finder.findRequiredView(source, R.id.srl_leaguecup_photo, "field 'srl_leaguecup_photo'");
    target.srl_leaguecup_photo = ((SwipeRefreshLayout)finder.castView(view, R.id.srl_leaguecup_photo, "field 'srl_leaguecup_photo'"));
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
    target.recyclerLeaguecupPhoto = null;
    target.srl_leaguecup_photo = null;
  }
}
