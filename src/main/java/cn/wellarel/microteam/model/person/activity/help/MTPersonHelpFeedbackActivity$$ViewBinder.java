/*
 * Connects the feedback screen's edit box and three title-bar views to the activity's fields. bind
 * finds each view by id in the source and casts it to the field's declared type; findRequiredView
 * fails with the quoted field name if the id is absent. unbind sets the same four fields back to
 * null so the activity stops holding the views.
 */
package cn.wellarel.microteam.model.person.activity.help;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTPersonHelpFeedbackActivity$$ViewBinder<T extends MTPersonHelpFeedbackActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.mEditText, "field 'mEditText'");
        target.mEditText = finder.castView(view, R.id.mEditText, "field 'mEditText'");
        view = finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack'");
        target.titleButtonBack = finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
        view = finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
        target.titleButtonName = finder.castView(view, R.id.title_button_name, "field 'titleButtonName'");
        view = finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton'");
        target.titleButtonButton = finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields bind filled, so any use of them after unbind throws
        // NullPointerException until bind runs again.
        target.mEditText = null;
        target.titleButtonBack = null;
        target.titleButtonName = null;
        target.titleButtonButton = null;
    }
}
