/*
 * Row holder that caches child views by id in a sparse array, so each id is found with
 * findViewById only once per row. Every setter goes through getView. The two Glide methods load a
 * url into an ImageView, store both the source and the result on disk, and show the placeholder
 * while loading and on error. One method rounds the corners and the other crops to a circle.
 */
package cn.wellarel.microteam.view.recycleviewhelper.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.wellarel.microteam.view.glide.GlideCircleTransform;
import cn.wellarel.microteam.view.glide.GlideRoundTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Row holder of BaseQuickAdapter: finds views by id once and sets them by id.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * The cache lives as long as the holder; a recycled holder keeps its layout, so the cached
     * views stay valid.
     */
    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        // An id missing from the row gives null, which is stored, but because null also means not
        // cached, the lookup repeats on every call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked, so asking for the wrong view type fails with a ClassCastException
        // where the caller assigns the result.
        return (T) view;
    }

    public void setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
    }

    public void setTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
    }

    public void setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setBackgroundRes(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
    }

    public void setBackgroundColor(int viewId, int color) {
        getView(viewId).setBackgroundColor(color);
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
    }

    /**
     * Loads the url into the ImageView with rounded corners; placeholderRes shows while it loads
     * and when it fails.
     */
    public void setGlideRoundImageResource(int viewId, int placeholderRes, String url) {
        ImageView view = getView(viewId);
        // A new transform is built on each call, but its id is the same every time, so the results
        // cached under that id are reused.
        Glide.with(view.getContext()).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(placeholderRes)
                .error(placeholderRes).bitmapTransform(new GlideRoundTransform(view.getContext())).into(view);
    }

    /**
     * Loads the url into the ImageView cropped to a circle.
     */
    public void setGlideCircleImageResource(int viewId, int placeholderRes, String url) {
        ImageView view = getView(viewId);
        // The circle crop makes the image square, so the ImageView's scale type decides how it
        // fits a view that is not square.
        Glide.with(view.getContext()).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(placeholderRes)
                .error(placeholderRes).bitmapTransform(new GlideCircleTransform(view.getContext())).into(view);
    }
}
