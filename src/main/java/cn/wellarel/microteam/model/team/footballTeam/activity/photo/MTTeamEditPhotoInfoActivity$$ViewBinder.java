/*
 * Binds the ten @Bind view fields of MTTeamEditPhotoInfoActivity from its layout, and clears them
 * again in unbind. ButterKnife.bind(this) in the activity's onCreate finds this class by its
 * $$ViewBinder name and calls bind, so the lookups only succeed after setContentView. The field
 * names and types here must match the activity's declarations, because they are assigned directly.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity.photo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTTeamEditPhotoInfoActivity$$ViewBinder<T extends MTTeamEditPhotoInfoActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each field is found by id with findRequiredView, which throws with the quoted field
     * description if the id is missing from source. castView then casts the view to the field's
     * declared type, for example LinearLayout for titleButtonBack. When bound through
     * ButterKnife.bind(activity), source is the activity itself.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack'");
        target.titleButtonBack = finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
        view = finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
        target.titleButtonName = finder.castView(view, R.id.title_button_name, "field 'titleButtonName'");
        view = finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton'");
        target.titleButtonButton = finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
        view = finder.findRequiredView(source, R.id.edit_photo_name_lay1, "field 'editPhotoNameLay1'");
        target.editPhotoNameLay1 = finder.castView(view, R.id.edit_photo_name_lay1, "field 'editPhotoNameLay1'");
        view = finder.findRequiredView(source, R.id.edit_photo_name, "field 'editPhotoName'");
        target.editPhotoName = finder.castView(view, R.id.edit_photo_name, "field 'editPhotoName'");
        view = finder.findRequiredView(source, R.id.edit_photo_name_lay, "field 'editPhotoNameLay'");
        target.editPhotoNameLay = finder.castView(view, R.id.edit_photo_name_lay, "field 'editPhotoNameLay'");
        view = finder.findRequiredView(source, R.id.edit_photo_name_describe_lay1, "field 'editPhotoNameDescribeLay1'");
        target.editPhotoNameDescribeLay1 = finder.castView(view, R.id.edit_photo_name_describe_lay1, "field 'editPhotoNameDescribeLay1'");
        view = finder.findRequiredView(source, R.id.edit_photo_name_describe, "field 'editPhotoNameDescribe'");
        target.editPhotoNameDescribe = finder.castView(view, R.id.edit_photo_name_describe, "field 'editPhotoNameDescribe'");
        view = finder.findRequiredView(source, R.id.fperson_friends, "field 'fpersonFriends'");
        target.fpersonFriends = finder.castView(view, R.id.fperson_friends, "field 'fpersonFriends'");
        view = finder.findRequiredView(source, R.id.edit_photo_delete, "field 'editPhotoDelete'");
        target.editPhotoDelete = finder.castView(view, R.id.edit_photo_delete, "field 'editPhotoDelete'");
    }

    /**
     * Sets every field that bind filled back to null, so the views are no longer reachable through
     * the target; the fields must not be used again until bind runs.
     */
    @Override public void unbind(T target) {
        target.titleButtonBack = null;
        target.titleButtonName = null;
        target.titleButtonButton = null;
        target.editPhotoNameLay1 = null;
        target.editPhotoName = null;
        target.editPhotoNameLay = null;
        target.editPhotoNameDescribeLay1 = null;
        target.editPhotoNameDescribe = null;
        target.fpersonFriends = null;
        target.editPhotoDelete = null;
    }
}
