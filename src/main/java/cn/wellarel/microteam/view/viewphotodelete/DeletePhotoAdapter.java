/*
 * Shows the given photos in a grid and keeps the user's selection in its own list. Each bind loads
 * the photo through Glide and marks both the image and the check view selected when the photo is
 * in that list. A click on the check view asks the optional check listener, toggles membership if
 * allowed and rebinds that row. The selection can be read back as photos or as their delete ids.
 */
package cn.wellarel.microteam.view.viewphotodelete;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.utils.photopick.entity.Photo;
import cn.wellarel.microteam.utils.photopick.event.OnItemCheckListener;
import cn.wellarel.microteam.utils.photopick.event.OnPhotoClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of an album's photos to pick for deletion: a tap on a photo opens it, a tap on its check
 * mark selects or unselects it (when the check listener accepts).
 */
public class DeletePhotoAdapter extends RecyclerView.Adapter<DeletePhotoAdapter.PhotoViewHolder> {

    private final Context context;
    private final List<Photo> photos;
    private final List<Photo> selectedPhotos = new ArrayList<>();
    private OnPhotoClickListener onPhotoClickListener;
    private OnItemCheckListener onItemCheckListener;
    // Only reported to the click listener; this grid offers no camera tile.
    private boolean showCamera;

    public DeletePhotoAdapter(Context context, ArrayList<Photo> photos) {
        this.context = context;
        // A null list becomes an empty one, so getItemCount and binding never see null.
        this.photos = photos == null ? new ArrayList<Photo>() : photos;
    }

    public void setOnPhotoClickListener(OnPhotoClickListener listener) {
        onPhotoClickListener = listener;
    }

    public void setOnItemCheckListener(OnItemCheckListener listener) {
        onItemCheckListener = listener;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    /** The selected photos; changes to this list change the selection. */
    public List<Photo> getSelectedPhotos() {
        return selectedPhotos;
    }

    /** The server ids of the selected photos. */
    public ArrayList<Long> getSelectedPhotoPaths() {
        ArrayList<Long> ids = new ArrayList<>();
        for (Photo photo : selectedPhotos) {
            // Each id is widened to long, in selection order.
            ids.add((long) photo.getDeleteId());
        }
        return ids;
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PhotoViewHolder(LayoutInflater.from(context).inflate(R.layout.item_delete_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(final PhotoViewHolder holder, int position) {
        final Photo photo = photos.get(position);
        Glide.with(context).load(photo.getPath()).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()
                .placeholder(R.drawable.bg_d8).error(R.drawable.bg_d8).into(holder.ivPhoto);
        // Membership uses Photo's equals, so two equal photo objects count as one selection.
        final boolean selected = selectedPhotos.contains(photo);
        holder.vSelected.setSelected(selected);
        holder.ivPhoto.setSelected(selected);
        holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPhotoClickListener != null) {
                    // The position is read at click time so it stays right after list changes.
                    onPhotoClickListener.onClick(v, holder.getAdapterPosition(), showCamera);
                }
            }
        });
        holder.vSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is read again at click time, since the selection may have changed
                // since this row was bound.
                boolean isChecked = selectedPhotos.contains(photo);
                // With no listener every toggle goes through. Otherwise the listener gets the
                // position, the photo, whether it is selected now and the count before the toggle;
                // a false return leaves the selection unchanged.
                if (onItemCheckListener == null || onItemCheckListener.OnItemCheck(holder.getAdapterPosition(), photo,
                        isChecked, selectedPhotos.size())) {
                    if (isChecked) {
                        selectedPhotos.remove(photo);
                    } else {
                        selectedPhotos.add(photo);
                    }
                    // Rebinding the row updates its selected state on screen.
                    notifyItemChanged(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    static class PhotoViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivPhoto;
        final ImageView vSelected;

        PhotoViewHolder(View itemView) {
            super(itemView);
            ivPhoto = (ImageView) itemView.findViewById(R.id.iv_delete_photo);
            vSelected = (ImageView) itemView.findViewById(R.id.v_delete_selected);
        }
    }
}
