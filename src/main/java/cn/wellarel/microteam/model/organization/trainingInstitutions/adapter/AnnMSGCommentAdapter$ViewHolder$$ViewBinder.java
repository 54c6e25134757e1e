/*
 * Connects the four views of an AnnMSGCommentAdapter.ViewHolder to a comment row and detaches them
 * again. bind takes each id through findRequiredView and castView in turn, assigning the ImageView
 * or TextView field; the quoted field names only label the error if a view is absent. unbind nulls
 * those four fields.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class AnnMSGCommentAdapter$ViewHolder$$ViewBinder<T extends AnnMSGCommentAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The source must be a row holding all four comment ids; any missing id makes bind fail.
        view = finder.findRequiredView(source, R.id.img_comment_head, "field 'imgCommentHead'");
        target.imgCommentHead = finder.castView(view, R.id.img_comment_head, "field 'imgCommentHead'");
        view = finder.findRequiredView(source, R.id.tv_comment_name, "field 'tvCommentName'");
        target.tvCommentName = finder.castView(view, R.id.tv_comment_name, "field 'tvCommentName'");
        view = finder.findRequiredView(source, R.id.tv_comment_time, "field 'tvCommentTime'");
        target.tvCommentTime = finder.castView(view, R.id.tv_comment_time, "field 'tvCommentTime'");
        view = finder.findRequiredView(source, R.id.tv_comment_content, "field 'tvCommentContent'");
        target.tvCommentContent = finder.castView(view, R.id.tv_comment_content, "field 'tvCommentContent'");
    }

    @Override
    public void unbind(T target) {
        target.imgCommentHead = null;
        target.tvCommentName = null;
        target.tvCommentTime = null;
        target.tvCommentContent = null;
    }
}
