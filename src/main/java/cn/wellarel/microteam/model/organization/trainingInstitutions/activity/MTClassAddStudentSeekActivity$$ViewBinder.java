/*
 * Binds the search activity's views to its fields by looking each one up by resource id in the
 * given source, and sends cancel-button clicks to the activity's onClick. unbind clears the same
 * seven fields.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

/**
 * T may be the activity or any subclass of it, so the same binder fills the inherited fields.
 */
public class MTClassAddStudentSeekActivity$$ViewBinder<T extends MTClassAddStudentSeekActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * If an id is absent, findRequiredView fails with the description string, so every one of
     * these views must exist in the inflated layout.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and castView checks that the view's type fits the
        // field it fills.
        View view;
        view = finder.findRequiredView(source, R.id.fkeyword_edittext, "field 'fkeywordEdittext'");
        target.fkeywordEdittext = finder.castView(view, R.id.fkeyword_edittext, "field 'fkeywordEdittext'");
        view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
        target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
        // DebouncingOnClickListener ignores clicks that follow too quickly after the first, so a
        // fast double tap on cancel reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.imgv_icon, "field 'ivSearchType'");
        target.ivSearchType = finder.castView(view, R.id.imgv_icon, "field 'ivSearchType'");
        view = finder.findRequiredView(source, R.id.txtv_icon, "field 'tvSearchType'");
        target.tvSearchType = finder.castView(view, R.id.txtv_icon, "field 'tvSearchType'");
        view = finder.findRequiredView(source, R.id.ll_tip, "field 'llTip'");
        target.llTip = finder.castView(view, R.id.ll_tip, "field 'llTip'");
        view = finder.findRequiredView(source, R.id.list_search, "field 'listSearch'");
        target.listSearch = finder.castView(view, R.id.list_search, "field 'listSearch'");
        view = finder.findRequiredView(source, R.id.find_swipe_container, "field 'findSwipeContainer'");
        target.findSwipeContainer = finder.castView(view, R.id.find_swipe_container, "field 'findSwipeContainer'");
    }

    /**
     * Nulls every bound field so the activity no longer holds its views once it is unbound.
     */
    @Override
    public void unbind(T target) {
        target.fkeywordEdittext = null;
        target.btnCancel = null;
        target.ivSearchType = null;
        target.tvSearchType = null;
        target.llTip = null;
        target.listSearch = null;
        target.findSwipeContainer = null;
    }
}
