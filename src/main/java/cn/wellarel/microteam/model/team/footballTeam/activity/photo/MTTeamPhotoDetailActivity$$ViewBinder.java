/*
 * Fills the fourteen layout fields of MTTeamPhotoDetailActivity from its view hierarchy and clears
 * them again. bind looks up each required view by id: the photo list, the comment and like areas
 * with their icons and labels, the title bar parts and the bottom bar. It then casts each view to
 * its field's type. unbind sets all fourteen back to null. A missing id or a wrong widget type
 * makes bind fail with the quoted field description, and later fields stay unassigned. When a
 * field is added or removed, the bind and unbind lists must change together.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity.photo;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTTeamPhotoDetailActivity$$ViewBinder<T extends MTTeamPhotoDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Fields are assigned in the order written here, so a failure stops at the first bad id and the
   * fields after it keep their previous values.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.recycler_teamphotodetail, "field 'recyclerTeamphotodetail'");
    target.recyclerTeamphotodetail = (RecyclerView) finder.castView(view, R.id.recycler_teamphotodetail, "field 'recyclerTeamphotodetail'");
    view = (View) finder.findRequiredView(source, R.id.team_photodeital_comment_lay, "field 'team_photodeital_comment_lay'");
    target.team_photodeital_comment_lay = (RelativeLayout) finder.castView(view, R.id.team_photodeital_comment_lay, "field 'team_photodeital_comment_lay'");
    view = (View) finder.findRequiredView(source, R.id.team_photodeital_like_lay, "field 'team_photodeital_like_lay'");
    target.team_photodeital_like_lay = (RelativeLayout) finder.castView(view, R.id.team_photodeital_like_lay, "field 'team_photodeital_like_lay'");
    view = (View) finder.findRequiredView(source, R.id.title_back_add_back, "field 'titleBackAddBack'");
    target.titleBackAddBack = (LinearLayout) finder.castView(view, R.id.title_back_add_back, "field 'titleBackAddBack'");
    view = (View) finder.findRequiredView(source, R.id.title_back_add_name, "field 'titleBackAddName'");
    target.titleBackAddName = (TextView) finder.castView(view, R.id.title_back_add_name, "field 'titleBackAddName'");
    view = (View) finder.findRequiredView(source, R.id.title_back_addlay, "field 'titleBackAddlay'");
    target.titleBackAddlay = (RelativeLayout) finder.castView(view, R.id.title_back_addlay, "field 'titleBackAddlay'");
    view = (View) finder.findRequiredView(source, R.id.title_back_add_view, "field 'titleBackAddView'");
    // This field is declared as a plain View, so the found view is stored without a castView step.
    // Any widget type with this id is accepted.
    target.titleBackAddView = view;
    view = (View) finder.findRequiredView(source, R.id.title_back_add_ballicon, "field 'titleBackAddBallicon'");
    target.titleBackAddBallicon = (ImageView) finder.castView(view, R.id.title_back_add_ballicon, "field 'titleBackAddBallicon'");
    view = (View) finder.findRequiredView(source, R.id.title_back_add_balllay, "field 'titleBackAddBalllay'");
    target.titleBackAddBalllay = (RelativeLayout) finder.castView(view, R.id.title_back_add_balllay, "field 'titleBackAddBalllay'");
    view = (View) finder.findRequiredView(source, R.id.team_photodeital_comment_imgv, "field 'teamPhotodeitalCommentImgv'");
    target.teamPhotodeitalCommentImgv = (ImageView) finder.castView(view, R.id.team_photodeital_comment_imgv, "field 'teamPhotodeitalCommentImgv'");
    view = (View) finder.findRequiredView(source, R.id.team_photodeital_comment_txtv, "field 'teamPhotodeitalCommentTxtv'");
    target.teamPhotodeitalCommentTxtv = (TextView) finder.castView(view, R.id.team_photodeital_comment_txtv, "field 'teamPhotodeitalCommentTxtv'");
    view = (View) finder.findRequiredView(source, R.id.team_photodeital_like_imgv, "field 'teamPhotodeitalLikeImgv'");
    target.teamPhotodeitalLikeImgv = (ImageView) finder.castView(view, R.id.team_photodeital_like_imgv, "field 'teamPhotodeitalLikeImgv'");
    view = (View) finder.findRequiredView(source, R.id.team_photodeital_like_txtv, "field 'teamPhotodeitalLikeTxtv'");
    target.teamPhotodeitalLikeTxtv = (TextView) finder.castView(view, R.id.team_photodeital_like_txtv, "field 'teamPhotodeitalLikeTxtv'");
    view = (View) finder.findRequiredView(source, R.id.team_detail_bottom, "field 'teamDetailBottom'");
    target.teamDetailBottom = (RelativeLayout) finder.castView(view, R.id.team_detail_bottom, "field 'teamDetailBottom'");
  }

  /**
   * Nulls exactly the fields that bind set, including titleBackAddView, so the activity holds no
   * references to these views afterwards.
   */
  @Override public void unbind(T target) {
    target.recyclerTeamphotodetail = null;
    target.team_photodeital_comment_lay = null;
    target.team_photodeital_like_lay = null;
    target.titleBackAddBack = null;
    target.titleBackAddName = null;
    target.titleBackAddlay = null;
    target.titleBackAddView = null;
    target.titleBackAddBallicon = null;
    target.titleBackAddBalllay = null;
    target.teamPhotodeitalCommentImgv = null;
    target.teamPhotodeitalCommentTxtv = null;
    target.teamPhotodeitalLikeImgv = null;
    target.teamPhotodeitalLikeTxtv = null;
    target.teamDetailBottom = null;
  }
}
