/*
 * Wires the title bar of TimePickCurrentActivity: bind finds the back layout, the title text and
 * the action button in the source by resource id, casts each to its field type and stores it on
 * the target, and unbind clears the same three fields.
 */
package cn.wellarel.microteam.utils;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class TimePickCurrentActivity$$ViewBinder<T extends cn.wellarel.microteam.utils.TimePickCurrentActivity> implements ButterKnife.ViewBinder<T> {

	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// A required lookup, so a layout missing one of these ids fails here instead of leaving a
		// null field.
		view = finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack'");
		target.titleButtonBack = (LinearLayout) finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
		view = finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
		target.titleButtonName = (TextView) finder.castView(view, R.id.title_button_name, "field 'titleButtonName'");
		view = finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton'");
		target.titleButtonButton = (Button) finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
	}

	@Override public void unbind(T target) {
		target.titleButtonBack = null;
		target.titleButtonName = null;
		target.titleButtonButton = null;
	}
}
