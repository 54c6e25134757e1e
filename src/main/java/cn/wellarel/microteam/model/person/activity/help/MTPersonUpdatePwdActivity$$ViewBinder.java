/*
 * Connects the password-change screen's eight views to the activity's fields: the three title-bar
 * views, the old and new password boxes, the eye toggle's touch area and icon, and the confirm
 * button. bind looks up each id in the source as a required view, reports the quoted field name if
 * it is missing, and casts it to the field's declared type. unbind nulls the same eight fields.
 */
package cn.wellarel.microteam.model.person.activity.help;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTPersonUpdatePwdActivity$$ViewBinder<T extends MTPersonUpdatePwdActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_button_back, "field 'mTitleButtonBack'");
        target.mTitleButtonBack = finder.castView(view, R.id.title_button_back, "field 'mTitleButtonBack'");
        view = finder.findRequiredView(source, R.id.title_button_name, "field 'mTitleButtonName'");
        target.mTitleButtonName = finder.castView(view, R.id.title_button_name, "field 'mTitleButtonName'");
        view = finder.findRequiredView(source, R.id.title_button_button, "field 'mTitleButtonButton'");
        target.mTitleButtonButton = finder.castView(view, R.id.title_button_button, "field 'mTitleButtonButton'");
        view = finder.findRequiredView(source, R.id.personUpdataPwd_oldpwd, "field 'oldPwd'");
        target.oldPwd = finder.castView(view, R.id.personUpdataPwd_oldpwd, "field 'oldPwd'");
        view = finder.findRequiredView(source, R.id.personUpdataPwd_newpwd, "field 'newPwd'");
        target.newPwd = finder.castView(view, R.id.personUpdataPwd_newpwd, "field 'newPwd'");
        // The eye has two separate targets: rl_reset_pwd_eye is the container the activity listens
        // on, and img_reset_pwd_eye is the image it swaps.
        view = finder.findRequiredView(source, R.id.rl_reset_pwd_eye, "field 'rlResetPwdEye'");
        target.rlResetPwdEye = finder.castView(view, R.id.rl_reset_pwd_eye, "field 'rlResetPwdEye'");
        view = finder.findRequiredView(source, R.id.img_reset_pwd_eye, "field 'imgResetPwdEye'");
        target.imgResetPwdEye = finder.castView(view, R.id.img_reset_pwd_eye, "field 'imgResetPwdEye'");
        view = finder.findRequiredView(source, R.id.pmodify_determine, "field 'pmodifyDetermine'");
        target.pmodifyDetermine = finder.castView(view, R.id.pmodify_determine, "field 'pmodifyDetermine'");
    }

    @Override
    public void unbind(T target) {
        // Clears every field bind filled, so the activity keeps no view after unbinding.
        target.mTitleButtonBack = null;
        target.mTitleButtonName = null;
        target.mTitleButtonButton = null;
        target.oldPwd = null;
        target.newPwd = null;
        target.rlResetPwdEye = null;
        target.imgResetPwdEye = null;
        target.pmodifyDetermine = null;
    }
}
