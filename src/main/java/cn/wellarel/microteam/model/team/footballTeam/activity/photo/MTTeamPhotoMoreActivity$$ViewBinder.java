/*
 * Shows a grid of album photos passed in by the launching screen, and opens a tapped photo full
 * screen. The generated binder runs inside ButterKnife.bind and fills the activity's view fields
 * from the inflated layout. onCreate then runs initViews and initData, which read the photo list
 * from the intent extras and hand it to the grid.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity.photo;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.utils.image.MultiImageViewMore;

public class MTTeamPhotoMoreActivity$$ViewBinder<T extends MTTeamPhotoMoreActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up by id inside source and, where the field is typed narrower than View,
   * cast to that type; the quoted field name is used in the failure message if the id is absent or
   * the cast fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_back_add_back, "field 'titleBackAddBack'");
    target.titleBackAddBack = finder.castView(view, R.id.title_back_add_back, "field 'titleBackAddBack'");
    view = finder.findRequiredView(source, R.id.title_back_add_name, "field 'titleBackAddName'");
    target.titleBackAddName = finder.castView(view, R.id.title_back_add_name, "field 'titleBackAddName'");
    view = finder.findRequiredView(source, R.id.title_back_addlay, "field 'titleBackAddlay'");
    target.titleBackAddlay = finder.castView(view, R.id.title_back_addlay, "field 'titleBackAddlay'");
    // titleBackAddView is declared as a plain View, so the found view is assigned directly without
    // a cast.
    view = finder.findRequiredView(source, R.id.title_back_add_view, "field 'titleBackAddView'");
    target.titleBackAddView = view;
    view = finder.findRequiredView(source, R.id.title_back_add_ballicon, "field 'titleBackAddBallicon'");
    target.titleBackAddBallicon = finder.castView(view, R.id.title_back_add_ballicon, "field 'titleBackAddBallicon'");
    view = finder.findRequiredView(source, R.id.title_back_add_balllay, "field 'titleBackAddBalllay'");
    target.titleBackAddBalllay = finder.castView(view, R.id.title_back_add_balllay, "field 'titleBackAddBalllay'");
    view = finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton'");
    target.titleButtonButton = finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
    view = finder.findRequiredView(source, R.id.title_back_button, "field 'titleBackButton'");
    target.titleBackButton = finder.castView(view, R.id.title_back_button, "field 'titleBackButton'");
    view = finder.findRequiredView(source, R.id.multiImageViewMore, "field 'multiImageViewMore'");
    target.multiImageViewMore = finder.castView(view, R.id.multiImageViewMore, "field 'multiImageViewMore'");
  }

  /**
   * Clears every bound field so the activity stops holding its views after unbinding; the list of
   * fields mirrors the bind method one for one.
   */
  @Override public void unbind(T target) {
    target.titleBackAddBack = null;
    target.titleBackAddName = null;
    target.titleBackAddlay = null;
    target.titleBackAddView = null;
    target.titleBackAddBallicon = null;
    target.titleBackAddBalllay = null;
    target.titleButtonButton = null;
    target.titleBackButton = null;
    target.multiImageViewMore = null;
  }
}
