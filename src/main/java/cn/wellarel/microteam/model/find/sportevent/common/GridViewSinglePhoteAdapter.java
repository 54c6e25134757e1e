package cn.wellarel.microteam.model.find.sportevent.common;

import android.content.Context;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.utils.entity.BeanGridViewPhoto;

import java.util.List;

/**
 * The photo grid for a single photo, which is shown larger than the cells of several photos.
 */
public class GridViewSinglePhoteAdapter extends GridviewPhoteAdapter {

    public GridViewSinglePhoteAdapter(List<BeanGridViewPhoto> all, Context context) {
        super(all, context);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_grid_photo_single;
    }
}
