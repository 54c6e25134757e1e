/*
 * A list adapter that shows MyGroundsBean entries as rows. getView reuses a recycled row or
 * inflates and ripple-wraps a new one, keeping its ViewHolder in the row's tag. It then sets the
 * location from the three region codes and loads the rounded head image through Glide. Last, it
 * picks the badge text and price text by whether the charge passes TUtil.isNull.
 */
package cn.wellarel.microteam.model.find.ground.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.ground.bean.MyGroundsBean;
import cn.wellarel.microteam.utils.MaterialRippleLayoutUtil;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.entity.City;
import cn.wellarel.microteam.view.glide.GlideRoundTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class MyGroundAdapter extends BaseAdapter {

    /**
     * May be null. getCount then reports zero rows, so getItem and getView are not asked for any
     * position.
     */
    private List<MyGroundsBean> data;

    private LayoutInflater mInflater;
    private Context mContext;

    /**
     * The caller's list is kept by reference, not copied.
     */
    public MyGroundAdapter(Context context, List<MyGroundsBean> data){
        this.data = data;
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list is treated as empty. For example, null gives 0 and a list of three gives 3.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        // There is no null check here. The method is only reached for positions below a nonzero
        // count, which rules out a null list.
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position, so ids are not stable across changes to the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // Reused rows keep their holder in the tag, which skips inflation and the view lookups.
        if(null == convertView){
            // The ripple helper's returned view, not the raw inflated layout, is the row view that
            // gets the tag.
            convertView = MaterialRippleLayoutUtil.setMaterialRippleLayout(mInflater.inflate(R.layout.adapter_item_my_ground, null));

            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        // position falls in 0..getCount()-1, so this get stays inside the list.
        MyGroundsBean temp = data.get(position);

        String headImg =temp.getGroundHeadimgNeturl();

        // The location text is looked up from all three region codes of the entry.
        String cityName = City.getCityNameByCodeCount(mContext,temp.getProvinceCode(),temp.getCityCode(),temp.getCountyCode());
        holder.itemLoaction.setText(cityName);

        // DiskCacheStrategy.ALL caches both the source image and the transformed one. The
        // placeholder shows until the load finishes, and a recycled row's older request is
        // replaced.
        Glide.with(parent.getContext())
                .load(headImg)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.bg_d8_corner_5)
                .bitmapTransform(new GlideRoundTransform(mContext))
                .into(holder.adatperMygroundImage);

        holder.adatperMygroundName.setText(temp.getGroundName());


        String charge=temp.getCharge(); // 默认价格
        // The badge is set to GONE on every row. Both branches below still set its text, but
        // nothing in this method makes it visible.
        holder.btnFlagGround.setVisibility(View.GONE);
        // When TUtil.isNull(charge) holds, the row counts as free and the price text is cleared.
        // Otherwise the price reads as ￥ followed by the charge, e.g. "50" shows "￥50".
        if(TUtil.isNull(charge)){
            // 免费
            holder.btnFlagGround.setText(R.string.wellarel_find_ground_salefree);
            // An empty string replaces any price left over from a recycled row.
            holder.adapterMygroundCosttext.setText("");
        }else{
            // 特价
            holder.btnFlagGround.setText(R.string.wellarel_find_ground_salespecialprice);
            // The charge is appended as given after the "￥" sign, with no number formatting.
            holder.adapterMygroundCosttext.setText("\uffe5"+charge);
        }

        return convertView;
    }



    /**
     * Holds one row's child views. It is created once per inflated row and found again through the
     * row's tag.
     */
    class  ViewHolder{
        @Bind(R.id.adatper_myground_image)
        ImageView adatperMygroundImage;
        @Bind(R.id.btn_flag_ground)
        TextView btnFlagGround;
        @Bind(R.id.adatper_myground_name)
        TextView adatperMygroundName;
        @Bind(R.id.adatper_myground_lay1)
        RelativeLayout adatperMygroundLay1;

        @Bind(R.id.adapter_myground_grade1)
        ImageView adapterMygroundGrade1;
        @Bind(R.id.adapter_myground_grade2)
        ImageView adapterMygroundGrade2;
        @Bind(R.id.adapter_myground_grade3)
        ImageView adapterMygroundGrade3;
        @Bind(R.id.adapter_myground_grade4)
        ImageView adapterMygroundGrade4;
        @Bind(R.id.adapter_myground_grade5)
        ImageView adapterMygroundGrade5;
        @Bind(R.id.adatper_myground_lay2)
        RelativeLayout adatperMygroundLay2;
        @Bind(R.id.adapter_myground_costtext)
        TextView adapterMygroundCosttext;
        @Bind(R.id.adatper_myground_lay3)
        RelativeLayout adatperMygroundLay3;
        @Bind(R.id.item_loaction)
        TextView itemLoaction;

        /**
         * Fills the annotated fields by looking up each id under v, which is the ripple-wrapped
         * row.
         */
        ViewHolder(View v){
            ButterKnife.bind(this,v);
        }
    }

}
