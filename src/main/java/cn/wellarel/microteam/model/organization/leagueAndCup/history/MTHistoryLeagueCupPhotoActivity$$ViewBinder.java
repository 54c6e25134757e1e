/*
 * Binds the back area, title text, title button and photo list of the match photo screen to their
 * fields, and clears all four in unbind. bind finds each id in the source and casts the view to
 * the declared type. A missing id, or a view of another type, stops binding with an error naming
 * the field.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.history;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTHistoryLeagueCupPhotoActivity$$ViewBinder<T extends MTHistoryLeagueCupPhotoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack'");
    target.titleButtonBack = (LinearLayout) finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
    view = finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
    target.titleButtonName = (TextView) finder.castView(view, R.id.title_button_name, "field 'titleButtonName'");
    view = finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton'");
    // The title button is cast to Button, so the layout must hold a Button, or a subclass of it,
    // under this id.
    target.titleButtonButton = (Button) finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
    view = finder.findRequiredView(source, R.id.recycler_historyleaguecup_photo, "field 'recyclerHistoryleaguecupPhoto'");
    target.recyclerHistoryleaguecupPhoto = (RecyclerView) finder.castView(view, R.id.recycler_historyleaguecup_photo, "field 'recyclerHistoryleaguecupPhoto'");
  }

  @Override
  public void unbind(T target) {
    target.titleButtonBack = null;
    target.titleButtonName = null;
    target.titleButtonButton = null;
    target.recyclerHistoryleaguecupPhoto = null;
  }
}
