package cn.wellarel.microteam.model.find.sportevent.common;

import android.content.Context;

import cn.wellarel.microteam.model.team.footballTeam.adapter.TeamSelectPhotoUpdateAdapter;
import cn.wellarel.microteam.utils.entity.BeanGridViewPhoto;

import java.util.ArrayList;

/**
 * The grid of picked photos with a trailing add cell; the same adapter as
 * TeamSelectPhotoUpdateAdapter.
 */
public class SelectPhotoAdapter extends TeamSelectPhotoUpdateAdapter {

    public SelectPhotoAdapter(Context mContext, ArrayList<BeanGridViewPhoto> photoPaths) {
        super(mContext, photoPaths);
    }
}
