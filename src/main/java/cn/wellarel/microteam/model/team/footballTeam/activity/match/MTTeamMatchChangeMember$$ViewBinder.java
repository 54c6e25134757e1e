/*
 * Connects the change-member screen's back-button container and title text to their views by id in
 * bind, casting each found view to its field's type, and clears both references in unbind so the
 * activity no longer holds them.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity.match;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTTeamMatchChangeMember$$ViewBinder<T extends MTTeamMatchChangeMember> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_button_back, "field 'mTitleButtonBack'");
        target.mTitleButtonBack = finder.castView(view, R.id.title_button_back, "field 'mTitleButtonBack'");

        view = finder.findRequiredView(source, R.id.title_button_name, "field 'mTitleButtonName'");
        target.mTitleButtonName = finder.castView(view, R.id.title_button_name, "field 'mTitleButtonName'");
    }

    @Override
    public void unbind(T target) {
        // Nulling here mirrors bind field for field, so a field added to bind needs its own line
        // here too.
        target.mTitleButtonBack = null;
        target.mTitleButtonName = null;
    }

}
