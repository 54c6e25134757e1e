/*
 * Copies the activity's ten annotated view fields from a layout and clears them again. bind looks
 * up each view by its resource id in the given source and stores it in the matching field of the
 * target. unbind sets those same fields back to null, so the two methods must cover the same set
 * of fields. ButterKnife.bind on the activity drives bind, so it must run after the layout is set,
 * or the ids cannot be found.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity.photo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTTeamPhotoUpdateActivity$$ViewBinder<T extends MTTeamPhotoUpdateActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each field takes two steps. findRequiredView fetches the view and fails, quoting the field
     * description, if the id is absent. castView then converts the view to the field's declared
     * type, for example the Button behind title_button_button. The description strings serve only
     * error reporting.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack'");
        target.titleButtonBack = finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
        view = finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
        target.titleButtonName = finder.castView(view, R.id.title_button_name, "field 'titleButtonName'");
        view = finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton'");
        target.titleButtonButton = finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
        view = finder.findRequiredView(source, R.id.create_photo_name_lay1, "field 'createPhotoNameLay1'");
        target.createPhotoNameLay1 = finder.castView(view, R.id.create_photo_name_lay1, "field 'createPhotoNameLay1'");
        view = finder.findRequiredView(source, R.id.create_photo_name, "field 'createPhotoName'");
        target.createPhotoName = finder.castView(view, R.id.create_photo_name, "field 'createPhotoName'");
        view = finder.findRequiredView(source, R.id.create_photo_name_lay, "field 'createPhotoNameLay'");
        target.createPhotoNameLay = finder.castView(view, R.id.create_photo_name_lay, "field 'createPhotoNameLay'");
        view = finder.findRequiredView(source, R.id.create_photo_name_describe_lay1, "field 'createPhotoNameDescribeLay1'");
        target.createPhotoNameDescribeLay1 = finder.castView(view, R.id.create_photo_name_describe_lay1, "field 'createPhotoNameDescribeLay1'");
        view = finder.findRequiredView(source, R.id.create_photo_name_describe, "field 'createPhotoNameDescribe'");
        target.createPhotoNameDescribe = finder.castView(view, R.id.create_photo_name_describe, "field 'createPhotoNameDescribe'");
        view = finder.findRequiredView(source, R.id.fperson_friends, "field 'fpersonFriends'");
        target.fpersonFriends = finder.castView(view, R.id.fperson_friends, "field 'fpersonFriends'");
        view = finder.findRequiredView(source, R.id.teamPhotoupdateGridview, "field 'teamPhotoupdateGridview'");
        target.teamPhotoupdateGridview = finder.castView(view, R.id.teamPhotoupdateGridview, "field 'teamPhotoupdateGridview'");
    }

    /**
     * Nulls exactly the ten fields that bind filled, so the target stops holding its views; any
     * field added to bind needs a matching line here.
     */
    @Override
    public void unbind(T target) {
        target.titleButtonBack = null;
        target.titleButtonName = null;
        target.titleButtonButton = null;
        target.createPhotoNameLay1 = null;
        target.createPhotoName = null;
        target.createPhotoNameLay = null;
        target.createPhotoNameDescribeLay1 = null;
        target.createPhotoNameDescribe = null;
        target.fpersonFriends = null;
        target.teamPhotoupdateGridview = null;
    }
}
