/*
 * Connects the activity's view fields to the views in its layout through ButterKnife. bind looks
 * up each id, casts the view to the field's type and assigns it, and unbind clears the same
 * fields. bind must therefore run after the layout is inflated and before any bound field is used.
 */
package cn.wellarel.microteam.model.find.violenceinfo.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTAddViolenceActivity$$ViewBinder<T extends MTAddViolenceActivity> implements ButterKnife.ViewBinder<T> { 
    /**
     * findRequiredView fails with an error naming the field when an id is absent, and castView
     * reports a view of the wrong type the same way. source is what the finder searches;
     * ButterKnife.bind(this) passes the activity itself.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One reused local holds each found view until it is cast and stored in the target.
        View view; 
        view = (View) finder.findRequiredView(source, R.id.addviolence_headline, "field 'addviolenceHeadline'"); 
        target.addviolenceHeadline = (EditText) finder.castView(view, R.id.addviolence_headline, "field 'addviolenceHeadline'"); 
        view = (View) finder.findRequiredView(source, R.id.addviolence_area, "field 'addviolenceArea'"); 
        target.addviolenceArea = (TextView) finder.castView(view, R.id.addviolence_area, "field 'addviolenceArea'"); 
        view = (View) finder.findRequiredView(source, R.id.addviolence_recyclerview, "field 'addviolenceRecyclerview'"); 
        target.addviolenceRecyclerview = (RecyclerView) finder.castView(view, R.id.addviolence_recyclerview, "field 'addviolenceRecyclerview'"); 
        view = (View) finder.findRequiredView(source, R.id.addviolence_content, "field 'addviolenceContent'"); 
        target.addviolenceContent = (EditText) finder.castView(view, R.id.addviolence_content, "field 'addviolenceContent'"); 
        view = (View) finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack'"); 
        target.titleButtonBack = (LinearLayout) finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'"); 
        view = (View) finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'"); 
        target.titleButtonName = (TextView) finder.castView(view, R.id.title_button_name, "field 'titleButtonName'"); 
        view = (View) finder.findRequiredView(source, R.id.title_button_share, "field 'titleButtonShare'"); 
        target.titleButtonShare = (LinearLayout) finder.castView(view, R.id.title_button_share, "field 'titleButtonShare'"); 
        view = (View) finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton'"); 
        target.titleButtonButton = (Button) finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'"); 
    }

    /**
     * Sets all eight bound fields to null so the target no longer holds its views; they must be
     * bound again before any use.
     */
    @Override
    public void unbind(T target) { 
        target.addviolenceHeadline = null; 
        target.addviolenceArea = null; 
        target.addviolenceRecyclerview = null; 
        target.addviolenceContent = null; 
        target.titleButtonBack = null; 
        target.titleButtonName = null; 
        target.titleButtonShare = null; 
        target.titleButtonButton = null; 
    }
}
