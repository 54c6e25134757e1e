/*
 * Binds the fourteen view fields of LocationGpsActivity to their layout ids and clears them again.
 * Each field is looked up by id, cast to its declared type, and assigned. unbind sets every one of
 * those fields back to null.
 */
package cn.wellarel.microteam.view.gps;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

import com.baidu.mapapi.map.MapView;

/**
 * Works with any T that is LocationGpsActivity or a subclass. It writes the target's
 * package-private fields directly, so those fields must stay non-private for this class to
 * compile.
 */
public class LocationGpsActivity$$ViewBinder<T extends cn.wellarel.microteam.view.gps.LocationGpsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of lines binds one field. findRequiredView gets the view by id from the source and
    // fails with the quoted field description if the id is missing. castView then narrows the view
    // to the field's declared type, so a field type that no longer matches the layout fails here
    // at bind time rather than later.
    view = finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack'");
    target.titleButtonBack = finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
    view = finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
    target.titleButtonName = finder.castView(view, R.id.title_button_name, "field 'titleButtonName'");
    view = finder.findRequiredView(source, R.id.title_button_share, "field 'titleButtonShare'");
    target.titleButtonShare = finder.castView(view, R.id.title_button_share, "field 'titleButtonShare'");
    view = finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton'");
    target.titleButtonButton = finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
    view = finder.findRequiredView(source, R.id.fragment_other_team_top, "field 'fragmentOtherTeamTop'");
    target.fragmentOtherTeamTop = finder.castView(view, R.id.fragment_other_team_top, "field 'fragmentOtherTeamTop'");
    // mainBdmap is bound as a MapView. The activity also looks up the same id itself and keeps its
    // own MapView reference, so both refer to this one view.
    view = finder.findRequiredView(source, R.id.main_bdmap, "field 'mainBdmap'");
    target.mainBdmap = finder.castView(view, R.id.main_bdmap, "field 'mainBdmap'");
    view = finder.findRequiredView(source, R.id.main_top_RL, "field 'mainTopRL'");
    target.mainTopRL = finder.castView(view, R.id.main_top_RL, "field 'mainTopRL'");
    view = finder.findRequiredView(source, R.id.tip_txtv, "field 'tipTxtv'");
    target.tipTxtv = finder.castView(view, R.id.tip_txtv, "field 'tipTxtv'");
    view = finder.findRequiredView(source, R.id.main_pois, "field 'mainPois'");
    target.mainPois = finder.castView(view, R.id.main_pois, "field 'mainPois'");
    view = finder.findRequiredView(source, R.id.fcity_text, "field 'fcityText'");
    target.fcityText = finder.castView(view, R.id.fcity_text, "field 'fcityText'");
    view = finder.findRequiredView(source, R.id.search_imgv, "field 'searchImgv'");
    target.searchImgv = finder.castView(view, R.id.search_imgv, "field 'searchImgv'");
    // This id is cast to whatever type the field declares, here a TextView, even though the
    // activity separately declares a searchAddress EditText.
    view = finder.findRequiredView(source, R.id.fkeyword_edittext, "field 'fkeywordEdittext'");
    target.fkeywordEdittext = finder.castView(view, R.id.fkeyword_edittext, "field 'fkeywordEdittext'");
    view = finder.findRequiredView(source, R.id.rl_search, "field 'rlSearch'");
    target.rlSearch = finder.castView(view, R.id.rl_search, "field 'rlSearch'");
    view = finder.findRequiredView(source, R.id.fsearch_text, "field 'fsearchText'");
    target.fsearchText = finder.castView(view, R.id.fsearch_text, "field 'fsearchText'");
  }

  @Override
  public void unbind(T target) {
    // Releases every view bound above in the same order. After this the target must not touch
    // these fields without binding again, or it gets a NullPointerException.
    target.titleButtonBack = null;
    target.titleButtonName = null;
    target.titleButtonShare = null;
    target.titleButtonButton = null;
    target.fragmentOtherTeamTop = null;
    target.mainBdmap = null;
    target.mainTopRL = null;
    target.tipTxtv = null;
    target.mainPois = null;
    target.fcityText = null;
    target.searchImgv = null;
    target.fkeywordEdittext = null;
    target.rlSearch = null;
    target.fsearchText = null;
  }
}
