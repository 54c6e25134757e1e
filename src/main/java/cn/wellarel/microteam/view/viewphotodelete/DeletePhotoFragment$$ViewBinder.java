/*
 * Butter Knife binder that looks up the required rv_photos view in the source and assigns it to
 * the fragment's rvPhotos field; unbind clears that field again so the view is not held.
 */
package cn.wellarel.microteam.view.viewphotodelete;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class DeletePhotoFragment$$ViewBinder<T extends DeletePhotoFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_photos, "field 'rvPhotos'");
    target.rvPhotos = finder.castView(view, R.id.rv_photos, "field 'rvPhotos'");

  }

  @Override
  public void unbind(T target) {
    target.rvPhotos = null;
  }
}
