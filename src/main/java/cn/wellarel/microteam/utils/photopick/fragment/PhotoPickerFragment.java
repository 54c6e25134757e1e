/*
 * Shows the device's images in a three-column RecyclerView grid, newest first, lets the user tick
 * a selection, opens a full-size pager on a tap, and can add a camera shot. On creation loadPhotos
 * fills the shared photos list from the media store. When that query yields nothing, it walks the
 * public DCIM and Pictures folders instead. addPhoto is the one entry point to that list and keeps
 * a path from appearing twice. The inner PhotoGridAdapter reads photos and owns the selection,
 * with an optional leading camera cell shifting every photo one position down. Preselected paths,
 * camera results and tick clicks all pass through addPhoto and toggle, so the selection holds the
 * same Photo objects the grid shows.
 */
package cn.wellarel.microteam.utils.photopick.fragment;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.team.footballTeam.activity.photo.MTPhotoUpdateMoreActivity;
import cn.wellarel.microteam.utils.photopick.PhotoPickerActivity;
import cn.wellarel.microteam.utils.photopick.entity.Photo;
import cn.wellarel.microteam.utils.photopick.event.OnItemCheckListener;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 本机图片的三列格子(最新的在前), 可勾选; 点图片看大图, 首格可拍照
 */
public class PhotoPickerFragment extends Fragment {

    /**
     * Request code that ties the camera result in onActivityResult back to takePhoto.
     */
    private static final int REQUEST_TAKE_PHOTO = 1;
    /**
     * Every photo in the grid, in display order; the adapter indexes into it directly, and the
     * code here only adds to it through addPhoto.
     */
    private final List<Photo> photos = new ArrayList<Photo>();
    /**
     * Created with the fragment, so callers can reach it through getPhotoGridAdapter before the
     * view exists.
     */
    private final PhotoGridAdapter photoGridAdapter = new PhotoGridAdapter();
    /**
     * File the camera was told to write to; set by takePhoto and checked when the result arrives.
     */
    private File cameraFile;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loading here, before onCreateView attaches the adapter, means the grid has its items on
        // its first layout.
        loadPhotos();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_photo_picker, container, false);
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_photos);
        // Three columns; with the camera cell on, position 0 is the camera and photo i sits at
        // position i + 1.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.setAdapter(photoGridAdapter);
        return rootView;
    }

    /**
     * 媒体库里的图片; 媒体库不可用时扫描相册和图片目录
     */
    private void loadPhotos() {
        List<String> paths = new ArrayList<String>();
        // Reads only the file path column, sorted newest first by date added, so recent images
        // come first.
        Cursor cursor = getActivity().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        // A null cursor is handled like an empty result and leads to the folder scan below.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
            cursor.close();
        }
        // Fallback when the query gave no paths: scan DCIM and Pictures recursively, then sort the
        // files by modification time.
        if (paths.isEmpty()) {
            List<File> files = new ArrayList<File>();
            for (String dir : new String[]{Environment.DIRECTORY_DCIM, Environment.DIRECTORY_PICTURES}) {
                scan(Environment.getExternalStoragePublicDirectory(dir), files);
            }
            Collections.sort(files, new Comparator<File>() {
                @Override
                public int compare(File a, File b) {
                    // Compares b to a, so the larger lastModified comes first; files modified at
                    // 200 and 100 end up in the order 200, 100.
                    return Long.valueOf(b.lastModified()).compareTo(a.lastModified());
                }
            });
            for (File file : files) {
                paths.add(file.getAbsolutePath());
            }
        }
        // Each path goes through addPhoto, so a path listed twice still yields one cell.
        for (String path : paths) {
            addPhoto(path, false);
        }
    }

    /**
     * Recursively collects files ending in .jpg, .jpeg or .png under dir into out; a null dir, or
     * a folder whose listing is null, adds nothing.
     */
    private static void scan(File dir, List<File> out) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Lowercased so that a name such as IMG.JPG still matches .jpg.
            String name = file.getName().toLowerCase();
            if (file.isDirectory()) {
                scan(file, out);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
                out.add(file);
            }
        }
    }

    /**
     * Returns the existing Photo for path if the list has one; otherwise creates one, inserts it
     * at the front when first is true or at the end otherwise, and returns it. The search is
     * linear, one pass over photos per call.
     */
    private Photo addPhoto(String path, boolean first) {
        for (Photo photo : photos) {
            if (photo.getPath().equals(path)) {
                return photo;
            }
        }
        Photo photo = new Photo();
        // The id is the list size at insertion, so the fourth photo added gets id 3.
        photo.setId(photos.size());
        photo.setPath(path);
        if (first) {
            // Front insertion puts a new camera shot in the first photo cell, right after the
            // camera cell.
            photos.add(0, photo);
        } else {
            photos.add(photo);
        }
        return photo;
    }

    /**
     * 之前已选中的图片
     */
    public void setPhotoPathArray(ArrayList<String> photoPaths) {
        // Replaces the selection rather than merging with it.
        photoGridAdapter.selectedPhotos.clear();
        if (photoPaths != null) {
            for (String path : photoPaths) {
                // A path that is not among the loaded photos is appended to the grid, so a
                // preselected image always has a cell in which to show its tick.
                photoGridAdapter.selectedPhotos.add(addPhoto(path, false));
            }
        }
        photoGridAdapter.notifyDataSetChanged();
    }

    public PhotoGridAdapter getPhotoGridAdapter() {
        return photoGridAdapter;
    }

    private void takePhoto() {
        // mkdirs creates the DCIM folder when it is absent.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dir.mkdirs();
        // A millisecond timestamp in the name gives each shot a fresh file.
        cameraFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Passing a file Uri as the output makes the camera write to cameraFile, so the result
        // Intent's data is never read.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
        startActivityForResult(intent, REQUEST_TAKE_PHOTO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful shot whose file exists is added; a cancel or a missing file leaves the
        // grid as it was.
        if (requestCode == REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK && cameraFile != null && cameraFile.exists()) {
            Photo photo = addPhoto(cameraFile.getAbsolutePath(), true);
            // Selecting through toggle lets the check listener refuse the new shot, for example
            // when the limit is reached.
            photoGridAdapter.toggle(photo, photos.indexOf(photo));
        }
    }

    private void showPager(int index, View v) {
        // The pager receives every path in grid order, opened at index, plus the tapped cell's
        // on-screen position and size.
        List<String> paths = new ArrayList<String>();
        for (Photo photo : photos) {
            paths.add(photo.getPath());
        }
        int[] screenLocation = new int[2];
        v.getLocationOnScreen(screenLocation);
        ImagePagerFragment pager = ImagePagerFragment.newInstance(paths, index, screenLocation, v.getWidth(), v.getHeight());
        // The pager is shown only when the host is one of these two activities; in any other host
        // the tap does nothing.
        if (getActivity() instanceof PhotoPickerActivity) {
            ((PhotoPickerActivity) getActivity()).addImagePagerFragment(pager);
        } else if (getActivity() instanceof MTPhotoUpdateMoreActivity) {
            ((MTPhotoUpdateMoreActivity) getActivity()).addImagePagerFragment(pager);
        }
    }

    /**
     * 图片格子: showCamera 时第一格为拍照
     */
    public class PhotoGridAdapter extends RecyclerView.Adapter<PhotoGridAdapter.PhotoViewHolder> {
        /**
         * Selected photos in the order they were picked; addPhoto returns existing objects, so
         * these are the same instances held in photos.
         */
        private final List<Photo> selectedPhotos = new ArrayList<Photo>();
        /**
         * Optional; when set, it can veto each selection change in toggle.
         */
        private OnItemCheckListener onItemCheckListener;
        private boolean showCamera = true;

        public void setShowCamera(boolean showCamera) {
            this.showCamera = showCamera;
            notifyDataSetChanged();
        }

        public void setOnItemCheckListener(OnItemCheckListener onItemCheckListener) {
            this.onItemCheckListener = onItemCheckListener;
        }

        public List<Photo> getSelectedPhotos() {
            // Returns the live list, not a copy, so changing it alters the selection without
            // redrawing the grid.
            return selectedPhotos;
        }

        /**
         * Paths come out in selection order.
         */
        public ArrayList<String> getSelectedPhotoPaths() {
            ArrayList<String> paths = new ArrayList<String>();
            for (Photo photo : selectedPhotos) {
                paths.add(photo.getPath());
            }
            return paths;
        }

        /**
         * Flips photo in or out of the selection. If a listener is set, it is first passed the
         * position, the photo, whether the photo is already selected and the current count, and a
         * false return leaves everything unchanged. With no listener, toggling an unselected photo
         * while 2 are selected makes 3.
         */
        void toggle(Photo photo, int position) {
            boolean isCheck = selectedPhotos.contains(photo);
            if (onItemCheckListener == null || onItemCheckListener.OnItemCheck(position, photo, isCheck, selectedPhotos.size())) {
                if (isCheck) {
                    selectedPhotos.remove(photo);
                } else {
                    selectedPhotos.add(photo);
                }
                // A full refresh redraws every tick indicator, not just this cell.
                notifyDataSetChanged();
            }
        }

        @Override
        public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new PhotoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo_pick, parent, false));
        }

        @Override
        public void onBindViewHolder(final PhotoViewHolder holder, int position) {
            if (showCamera && position == 0) {
                holder.ivPhoto.setImageResource(android.R.drawable.ic_menu_camera);
                holder.ivPhoto.setContentDescription(getString(R.string.util_take_photo));
                // The camera cell has no tick to show.
                holder.vSelected.setVisibility(View.GONE);
                holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        takePhoto();
                    }
                });
                // Returning here skips the photo binding below.
                return;
            }
            // Converts a grid position to a photos index: with the camera cell on, position 4 maps
            // to index 3.
            final int index = showCamera ? position - 1 : position;
            final Photo photo = photos.get(index);
            Glide.with(holder.ivPhoto.getContext()).load(new File(photo.getPath())).centerCrop().into(holder.ivPhoto);
            holder.ivPhoto.setContentDescription(new File(photo.getPath()).getName());
            holder.vSelected.setVisibility(View.VISIBLE);
            holder.vSelected.setSelected(selectedPhotos.contains(photo));
            holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // index points into photos, which matches the order of the paths that
                    // showPager builds.
                    showPager(index, v);
                }
            });
            holder.vSelected.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the holder's position at click time, not the position it was bound
                    // with, since the item may have moved since binding.
                    toggle(photo, holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            // One extra item for the camera cell when it is shown.
            return photos.size() + (showCamera ? 1 : 0);
        }

        class PhotoViewHolder extends RecyclerView.ViewHolder {
            final ImageView ivPhoto;
            final ImageView vSelected;

            PhotoViewHolder(View itemView) {
                super(itemView);
                ivPhoto = (ImageView) itemView.findViewById(R.id.iv_photo);
                vSelected = (ImageView) itemView.findViewById(R.id.v_selected);
            }
        }
    }
}
