/*
 * Backs a photo grid where each entry of the supplied list is a thumbnail and one extra trailing
 * cell is an add button, so the adapter reports one more item than it has photos. Binding loads
 * each photo through Glide, from a file path or from a URL depending on its id. It also wires a
 * click that either asks the host for a new photo or opens a preview of the existing ones. Both
 * actions are routed by checking the concrete type of the context given to the constructor, so a
 * click does nothing beyond building the preview intent unless the host is one of the listed
 * screens. The photo list is held by reference, so changes the caller makes to it show up at the
 * next bind.
 */
package cn.wellarel.microteam.utils.ChoosePhoto;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.sportevent.newgames.activity.MTNewsAddActivity;
import cn.wellarel.microteam.model.find.sportevent.newteams.activity.MTAddNewsTeamActivity;
import cn.wellarel.microteam.model.find.violenceinfo.activity.MTAddViolenceActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.MTCreateTrainingInstitution;
import cn.wellarel.microteam.model.organization.trainingInstitutions.activity.MTClassAnnInformationReleaseActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.activity.MTClassCourseAddScoreActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.activity.MTClassCourseScoreEditDetailsActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.activity.MTTrainingInstitutionCoachSignMSGDetailActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity.MTTrainingInstitutionADDCourseActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity.MTTrainingInstitutionADDStadiumActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity.MTTrainingInstitutionEditBasicInformationActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity.MTTrainingInstitutionEditCoachDetailsActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity.MTTrainingInstitutionEditCourseDetailsActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity.MTTrainingInstitutionEditStadiumDetailsActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity.MTTrainingInstitutionEditWorkerDetailsActivity;
import cn.wellarel.microteam.utils.entity.BeanGridViewPhoto;
import cn.wellarel.microteam.utils.photopick.PhotoPagerActivity;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class ChoosePhotoAdapter extends RecyclerView.Adapter<ChoosePhotoAdapter.PhotoViewHolder> {

    /**
     * Used both to inflate cells and as the host whose type decides where add and preview requests
     * go.
     */
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * The constructor replaces this empty default with the caller's own list, not a copy; the add
     * cell sits at index size().
     */
    private ArrayList<BeanGridViewPhoto> photoPaths = new ArrayList<>();
    /**
     * Scratch list rebuilt on every preview, holding each photo's URL or path in grid order; it is
     * sent as the "photos" extra.
     */
    private ArrayList<String> photoStringPaths = new ArrayList<>();
    /**
     * Keyed by URL or path, so when two photos share one, the later photo's id is the one kept.
     */
    private HashMap<String, Long> photosHashMap = new HashMap<>();//浏览图片时传输图片id
    /**
     * Once the list holds exactly this many photos the add cell is hidden; a change through
     * setmTotal only shows at the next bind.
     */
    private int mTotal = 6;//最多图片数量

    public ChoosePhotoAdapter(Context mContext, ArrayList<BeanGridViewPhoto> photoPaths) {
        this.photoPaths = photoPaths;
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself; the parent is
        // still passed so the cell's layout params are resolved against it.
        View view = inflater.inflate(R.layout.item_photo, parent, false);
        PhotoViewHolder holder = new PhotoViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final PhotoViewHolder holder, final int position) {
        // With no photos the only cell is the add tile, so the image wraps its content (-2 is
        // WRAP_CONTENT); otherwise the height is reset to the value the holder read from the
        // layout, since a recycled view may still carry the wrap setting.
        if (photoPaths.size() == 0) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.ivPhoto.getLayoutParams();
            params.height = -2;
            holder.ivPhoto.setLayoutParams(params);
        } else if (holder.ivPhoto.getLayoutParams().height != holder.ivPhotoHeight) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.ivPhoto.getLayoutParams();
            params.height = holder.ivPhotoHeight;
            holder.ivPhoto.setLayoutParams(params);
        }
        // Reset on every bind because a recycled holder may have been the hidden add cell.
        holder.ivPhoto.setVisibility(View.VISIBLE);
        // A position equal to the list size is the trailing add cell; with 3 photos, positions 0
        // to 2 are photos and 3 is the add cell.
        if (position == photoPaths.size()) {
            // Cancels any pending Glide load on this recycled view so an earlier photo request
            // cannot later overwrite the add icon.
            Glide.clear(holder.ivPhoto);
            holder.ivPhoto.setImageBitmap(BitmapFactory.decodeResource(mContext.getResources(),
                    R.drawable.ground_picture_add));
            // With the default limit of 6, a list of 6 photos puts the add cell at position 6,
            // which is then hidden.
            if (position == mTotal) {
                holder.ivPhoto.setVisibility(View.GONE);
            }
        } else {
            BeanGridViewPhoto beanGridViewPhoto = photoPaths.get(position);
            // An id of 0 or -1 means the URL field holds a file path, loaded through a file Uri;
            // any other id passes the string to Glide as is.
            if (beanGridViewPhoto.getImgId() == 0L || beanGridViewPhoto.getImgId() == -1L) {//表示本地图片
                Uri uri = Uri.fromFile(new File(beanGridViewPhoto.getImgUrl()));
                // A tenth-size thumbnail shows first, a placeholder while loading and a
                // broken-image icon if the load fails.
                Glide.with(mContext)
                        .load(uri)
                        .centerCrop()
                        .thumbnail(0.1f)
                        .placeholder(R.drawable.ic_photo_black_48dp)
                        .error(R.drawable.ic_broken_image_black_48dp)
                        .into(holder.ivPhoto);
            } else {//网络图片
                Glide.with(mContext)
                        .load(beanGridViewPhoto.getImgUrl())
                        .centerCrop()
                        .thumbnail(0.1f)
                        .placeholder(R.drawable.ic_photo_black_48dp)
                        .error(R.drawable.ic_broken_image_black_48dp)
                        .into(holder.ivPhoto);
            }
        }
        // The position captured at bind time is compared with the list size at click time to
        // choose between adding and previewing.
        holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("www", "click==pos==" + position);
                if (position == photoPaths.size()) {
                    selectPhoto();
                } else {
                    previewPhoto(position);
                }
            }
        });
    }

    /**
     * Reads the image's layout height once, at creation, so later binds can restore it after the
     * empty-list case switched it to wrap content; the selection overlay is always hidden.
     */
    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivPhoto;
        private View vSelected;
        private int ivPhotoHeight;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            ivPhoto = (ImageView) itemView.findViewById(R.id.iv_photo);
            ivPhotoHeight = ivPhoto.getLayoutParams().height;
            vSelected = itemView.findViewById(R.id.v_selected);
            vSelected.setVisibility(View.GONE);
        }
    }

    /**
     * Forwards the add request to the host screen's own selectPhoto; for the coach details screen
     * it goes to that screen's coachInfoFragment instead. A context of any other type makes this a
     * no-op.
     */
    public void selectPhoto() {
        if (mContext instanceof MTAddViolenceActivity) {
            ((MTAddViolenceActivity) mContext).selectPhoto();
        } else if (mContext instanceof MTClassCourseScoreEditDetailsActivity) {
            ((MTClassCourseScoreEditDetailsActivity) mContext).selectPhoto();
        } else if (mContext instanceof MTClassCourseAddScoreActivity) {
            ((MTClassCourseAddScoreActivity) mContext).selectPhoto();
        } else if (mContext instanceof MTNewsAddActivity) {
            ((MTNewsAddActivity) mContext).selectPhoto();
        } else if (mContext instanceof MTAddNewsTeamActivity) {
            ((MTAddNewsTeamActivity) mContext).selectPhoto();
        } else if (mContext instanceof MTClassAnnInformationReleaseActivity) {
            ((MTClassAnnInformationReleaseActivity) mContext).selectPhoto();
        } else if (mContext instanceof MTCreateTrainingInstitution) {
            ((MTCreateTrainingInstitution) mContext).selectPhoto();
        } else if (mContext instanceof MTTrainingInstitutionEditBasicInformationActivity) {
            ((MTTrainingInstitutionEditBasicInformationActivity) mContext).selectPhoto();
        } else if (mContext instanceof MTTrainingInstitutionEditCoachDetailsActivity) {
            ((MTTrainingInstitutionEditCoachDetailsActivity) mContext).coachInfoFragment.selectPhoto();
        } else if (mContext instanceof MTTrainingInstitutionADDStadiumActivity) {
            ((MTTrainingInstitutionADDStadiumActivity) mContext).selectPhoto();
        } else if (mContext instanceof MTTrainingInstitutionEditStadiumDetailsActivity) {
            ((MTTrainingInstitutionEditStadiumDetailsActivity) mContext).selectPhoto();
        }else if (mContext instanceof MTTrainingInstitutionCoachSignMSGDetailActivity) {
            ((MTTrainingInstitutionCoachSignMSGDetailActivity) mContext).selectPhoto();
        }else if (mContext instanceof MTAddViolenceActivity) {
            ((MTAddViolenceActivity) mContext).selectPhoto();
        }else if (mContext instanceof MTTrainingInstitutionADDCourseActivity) {
            ((MTTrainingInstitutionADDCourseActivity) mContext).selectPhoto();
        }else if (mContext instanceof MTTrainingInstitutionEditCourseDetailsActivity) {
            ((MTTrainingInstitutionEditCourseDetailsActivity) mContext).selectPhoto();
        }else if (mContext instanceof MTTrainingInstitutionEditWorkerDetailsActivity) {
            ((MTTrainingInstitutionEditWorkerDetailsActivity) mContext).selectPhoto();
        }
    }

    /**
     * Rebuilds the path list and path-to-id map from the current photos, packs them with the
     * tapped position into an intent for PhotoPagerActivity, and hands that intent to the host's
     * previewPhoto. The intent is still built when no branch matches, and nothing further happens
     * then.
     */
    public void previewPhoto(int position) {
        photoStringPaths.clear();
        photosHashMap.clear();
        for (BeanGridViewPhoto beanGridViewPhoto : photoPaths) {
            photoStringPaths.add(beanGridViewPhoto.getImgUrl());
            photosHashMap.put(beanGridViewPhoto.getImgUrl(),beanGridViewPhoto.getImgId());
        }

        Intent intent = new Intent(mContext, PhotoPagerActivity.class);
        // The index lines up with the "photos" list because both come from photoPaths in the same
        // order.
        intent.putExtra("current_item", position);
        intent.putExtra("photos", photoStringPaths);
        intent.putExtra("photos_map", photosHashMap);

        // As in selectPhoto, the coach details screen routes through its coachInfoFragment.
        if (mContext instanceof MTAddViolenceActivity) {
            ((MTAddViolenceActivity) mContext).previewPhoto(intent);
        } else if (mContext instanceof MTClassCourseScoreEditDetailsActivity) {
            ((MTClassCourseScoreEditDetailsActivity) mContext).previewPhoto(intent);
        } else if (mContext instanceof MTClassCourseAddScoreActivity) {
            ((MTClassCourseAddScoreActivity) mContext).previewPhoto(intent);
        } else if (mContext instanceof MTClassAnnInformationReleaseActivity) {
            ((MTClassAnnInformationReleaseActivity) mContext).previewPhoto(intent);
        } else if (mContext instanceof MTCreateTrainingInstitution) {
            ((MTCreateTrainingInstitution) mContext).previewPhoto(intent);
        } else if (mContext instanceof MTTrainingInstitutionEditBasicInformationActivity) {
            ((MTTrainingInstitutionEditBasicInformationActivity) mContext).previewPhoto(intent);
        } else if (mContext instanceof MTTrainingInstitutionEditCoachDetailsActivity) {
            ((MTTrainingInstitutionEditCoachDetailsActivity) mContext).coachInfoFragment.previewPhoto(intent);
        } else if (mContext instanceof MTTrainingInstitutionADDStadiumActivity) {
            ((MTTrainingInstitutionADDStadiumActivity) mContext).previewPhoto(intent);
        } else if (mContext instanceof MTTrainingInstitutionEditStadiumDetailsActivity) {
            ((MTTrainingInstitutionEditStadiumDetailsActivity) mContext).previewPhoto(intent);
        }else if (mContext instanceof MTTrainingInstitutionCoachSignMSGDetailActivity) {
            ((MTTrainingInstitutionCoachSignMSGDetailActivity) mContext).previewPhoto(intent);
        }else if (mContext instanceof MTTrainingInstitutionADDCourseActivity) {
            ((MTTrainingInstitutionADDCourseActivity) mContext).previewPhoto(intent);
        }else if (mContext instanceof MTTrainingInstitutionEditCourseDetailsActivity) {
            ((MTTrainingInstitutionEditCourseDetailsActivity) mContext).previewPhoto(intent);
        }else if (mContext instanceof MTTrainingInstitutionEditWorkerDetailsActivity) {
            ((MTTrainingInstitutionEditWorkerDetailsActivity) mContext).previewPhoto(intent);
        }
    }

    @Override
    public int getItemCount() {
        // One more than the photo count for the add cell, so an empty list still shows a single
        // cell.
        return photoPaths.size() + 1;
    }

    /**
     * Does not notify the adapter, so the new limit applies only to cells bound afterwards.
     */
    public void setmTotal(int mTotal) {
        this.mTotal = mTotal;
    }
}
