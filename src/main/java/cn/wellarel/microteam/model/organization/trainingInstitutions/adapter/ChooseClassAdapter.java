/*
 * Lists ClassListBean classes as choose_class_item rows showing a logo, the class name and the
 * training content. getItem returns the bean at a position and getItemId returns the position
 * itself, so a caller can map a clicked row back to its class. One LayoutInflater, built in the
 * constructor, inflates every new row. Recycled rows reuse the ViewHolder stored in their tag and
 * are fully rewritten on each call.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.ClassListBean;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.net.DisplayImageOptionsUitls;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class ChooseClassAdapter extends BaseAdapter {
    private Context ctx;
    private LayoutInflater layoutInflater;
    /**
     * The caller's ArrayList is held directly, so the adapter sees later changes to it; a null
     * list fails in getCount.
     */
    private ArrayList<ClassListBean> chooseClassArray;

    public ChooseClassAdapter(Context context, ArrayList<ClassListBean> classList) {
        ctx = context ;
        layoutInflater = LayoutInflater.from(ctx);
        chooseClassArray = classList ;
    }

    @Override
    public int getCount() {
        return chooseClassArray.size();
    }

    @Override
    public Object getItem(int position) {
        // ArrayList.get throws IndexOutOfBoundsException for a position outside 0 to size minus 1.
        return chooseClassArray.get(position) ;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ChooseClassAdapter.ViewHolder viewHolder;
        // A row is inflated only when there is none to recycle; otherwise its holder comes back
        // from the tag.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.choose_class_item, null);
            viewHolder = new ChooseClassAdapter.ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ChooseClassAdapter.ViewHolder) convertView.getTag();
        }
        ClassListBean classBean = chooseClassArray.get(position);
        String url = classBean.getLogoImgUrl();

        ImageLoader imageLoader = ImageLoader.getInstance() ;
        // This option set and the fixed drawable below differ from those used by the person-row
        // adapters.
        DisplayImageOptions options = DisplayImageOptionsUitls.DisplayImageOptionsClass();
        if (TUtil.isNull(url)) {
            imageLoader.displayImage("drawable://2130838449", viewHolder.imChooseClassLogo, options);
        } else {
            // The logo URL becomes the image view's tag only when one is present.
            viewHolder.imChooseClassLogo.setTag(url);
            imageLoader.displayImage(url, viewHolder.imChooseClassLogo, options);
        }
        viewHolder.tvChooseClassName.setText(classBean.getClassName());
        viewHolder.tvChooseClassContent.setText(classBean.getTrainContent());
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.im_choose_class_logo)
        ImageView imChooseClassLogo ;
        @Bind(R.id.tv_choose_class_name)
        TextView tvChooseClassName ;
        @Bind(R.id.tv_choose_class_content)
        TextView tvChooseClassContent ;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
