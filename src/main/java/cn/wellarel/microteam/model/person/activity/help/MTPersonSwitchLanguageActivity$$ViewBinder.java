/*
 * Connects the language screen's three title-bar views and its list to the activity's fields. bind
 * looks up each id in the source as a required view, reports the quoted field name if one is
 * missing, and casts it to the field's type. unbind nulls the same four fields.
 */
package cn.wellarel.microteam.model.person.activity.help;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTPersonSwitchLanguageActivity$$ViewBinder<T extends MTPersonSwitchLanguageActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack'");
        target.titleButtonBack = finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
        view = finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
        target.titleButtonName = finder.castView(view, R.id.title_button_name, "field 'titleButtonName'");
        // The title_button_button id fills the field named titleButton, so the quoted name follows
        // the field, not the id.
        view = finder.findRequiredView(source, R.id.title_button_button, "field 'titleButton'");
        target.titleButton = finder.castView(view, R.id.title_button_button, "field 'titleButton'");
        view = finder.findRequiredView(source, R.id.lv_language, "field 'lvLanguage'");
        target.lvLanguage = finder.castView(view, R.id.lv_language, "field 'lvLanguage'");
    }

    @Override
    public void unbind(T target) {
        target.titleButtonBack = null;
        target.titleButtonName = null;
        target.titleButton = null;
        target.lvLanguage = null;
    }
}
