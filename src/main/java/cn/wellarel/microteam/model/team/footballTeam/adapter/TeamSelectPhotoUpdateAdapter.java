/*
 * Feeds a photo grid with one cell for each photo in the list, followed by one extra cell that
 * shows an add icon. The constructor keeps the list reference it is given rather than copying it,
 * so edits the caller makes to that list appear once the grid redraws. getView reuses cells
 * through a ViewHolder kept in each view's tag. It then draws either the add icon, hidden when the
 * photo count reaches mTotal, or the photo through Glide, loaded from a URL or a local file
 * depending on the photo's image id.
 */
package cn.wellarel.microteam.model.team.footballTeam.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.utils.entity.BeanGridViewPhoto;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.util.ArrayList;

public class TeamSelectPhotoUpdateAdapter extends BaseAdapter {
    private static final String TAG = "SelectPhotoAdapter";

    private LayoutInflater inflater;
    private ArrayList<BeanGridViewPhoto> photoPaths = new ArrayList<BeanGridViewPhoto>();
    private Context mContext;

    /**
     * Cap on photos: when the list size equals this value, the add cell sits at exactly this
     * position and is hidden. setmTotal changes it; the default is 6.
     */
    private int mTotal = 6;

    public TeamSelectPhotoUpdateAdapter(Context mContext, ArrayList<BeanGridViewPhoto> photoPaths) {
        this.photoPaths = photoPaths;
        this.mContext = mContext;
        this.inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // Always one more than the list, to make room for the add cell, so an empty list still
        // yields a count of 1.
        return photoPaths.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Valid only for positions below the list size, because the add cell at the last position
        // has no list entry.
        return photoPaths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setmTotal(int mTotal) {
        this.mTotal = mTotal;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_photo, parent, false);
            holder = new ViewHolder();
            holder.ivPhoto = (ImageView) convertView
                    .findViewById(R.id.iv_photo);
            holder.vSelected = convertView.findViewById(R.id.v_selected);
            // The selection overlay from the shared item layout is hidden once at inflation, and
            // nothing in this adapter shows it again.
            holder.vSelected.setVisibility(View.GONE);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (photoPaths.size() == 0) {
            RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) holder.ivPhoto.getLayoutParams();
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so with no photos the lone add cell takes
            // the height of its own icon.
            relativeParams.height = -2;
            holder.ivPhoto.setLayoutParams(relativeParams);
        }
        // Made visible on every bind because a recycled view may be one that was hidden as the add
        // cell.
        holder.ivPhoto.setVisibility(View.VISIBLE);
        // The last cell is the "add photo" button
        if (position == photoPaths.size()) {
            Glide.with(mContext)
                    .load("android.resource://cn.wellarel.microteam/drawable/2130838166")
                    .placeholder(R.drawable.icon_addpic_focused)
                    .error(R.drawable.icon_addpic_focused)
                    .into(holder.ivPhoto);
            // Example: with mTotal 6 and six photos, the add cell is at position 6 and is hidden,
            // so no seventh photo can be added from the grid.
            if (position == mTotal) {
                holder.ivPhoto.setVisibility(View.GONE);
            }
        } else {
            // Positions below the list size map one to one to list entries, so the grid shows
            // photos in list order.
            BeanGridViewPhoto beanGridViewPhoto = photoPaths.get(position);
            // Already uploaded images are loaded from their URL, local ones from the file
            if(beanGridViewPhoto.getImgId()!=0&&beanGridViewPhoto.getImgId()!=-1){
                // Any image id other than 0 or -1 comes here. The stored string goes to Glide
                // unchanged, is cached on disk in all forms, is center-cropped to fill the cell,
                // and has a one-tenth-size thumbnail shown first.
                Glide.with(mContext)
                        .load(beanGridViewPhoto.getImgUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .thumbnail(0.1f)
                        .placeholder(R.drawable.ic_photo_black_48dp)
                        .error(R.drawable.ic_broken_image_black_48dp).into(holder.ivPhoto);
            }else{
                // Ids 0 and -1 come here. The stored string is treated as a file system path and
                // wrapped in a file URI, and asBitmap decodes it as a still image.
                Uri uri = Uri.fromFile(new File(beanGridViewPhoto.getImgUrl()));
                Glide.with(mContext)
                        .load(uri)
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .thumbnail(0.1f)
                        .placeholder(R.drawable.ic_photo_black_48dp)
                        .error(R.drawable.ic_broken_image_black_48dp)
                        .into(holder.ivPhoto);
            }
        }
        return convertView;
    }

    /**
     * Holds the looked-up child views so that recycled cells skip findViewById.
     */
    public class ViewHolder {
        private ImageView ivPhoto;
        private View vSelected;
    }
}
