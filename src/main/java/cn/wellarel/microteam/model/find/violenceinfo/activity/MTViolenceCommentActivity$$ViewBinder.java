/*
 * Puts the comment screen's views into the activity's fields after its layout is set, and clears
 * them again. bind finds each required view by id and casts it to the field's type. For the two
 * title buttons it sends clicks through ButterKnife's debouncing listener to the activity's
 * onClick. unbind nulls the same four fields.
 */
package cn.wellarel.microteam.model.find.violenceinfo.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

public class MTViolenceCommentActivity$$ViewBinder<T extends MTViolenceCommentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and method for the error raised when the id is not in
    // the layout.
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title text and content box get no listener; they are only assigned.
    view = finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
    target.titleButtonName = finder.castView(view, R.id.title_button_name, "field 'titleButtonName'");
    view = finder.findRequiredView(source, R.id.title_btn_right, "field 'titleBtnRight' and method 'onClick'");
    target.titleBtnRight = finder.castView(view, R.id.title_btn_right, "field 'titleBtnRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
  }

  @Override public void unbind(T target) {
    target.titleBtnLeft = null;
    target.titleButtonName = null;
    target.titleBtnRight = null;
    target.etContent = null;
  }
}
