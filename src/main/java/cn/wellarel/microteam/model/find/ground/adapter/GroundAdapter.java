/*
 * A list adapter that shows GroundsBean entries as rows. getView reuses a recycled row or inflates
 * and ripple-wraps a new one, keeping a ViewHolder in the row's tag. It then loads the head image
 * through Glide with a rounded transform and turns the province, city and county codes into
 * location text. Finally it sets the badge and price text according to groundType, which is fixed
 * when the adapter is built.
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
import cn.wellarel.microteam.model.find.ground.bean.GroundsBean;
import cn.wellarel.microteam.utils.MaterialRippleLayoutUtil;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.entity.City;
import cn.wellarel.microteam.view.glide.GlideRoundTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class GroundAdapter extends BaseAdapter {

    /**
     * Prefix for the MyLog output written in getView.
     */
    private static final String TAG="GroundAdapter==";

    private Context mContext;
    /**
     * The caller's list is held by reference, not copied. It must be non-null, because getCount
     * calls size() on it without a check.
     */
    private List<GroundsBean> data;
    private LayoutInflater inflater;
    // 标识是我的还是收藏 mine favour
    private String showlay="fragemtGround";
    // 场地的类型
    private String groundType="allGround";

    /**
     * This constructor keeps groundType as "allGround", so every row hides the badge and shows the
     * plain charge.
     */
    public GroundAdapter(Context context,  List<GroundsBean> data){
        this.data=data;
        mContext =context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * getView checks groundType against "allGround", "bargainPriceGround" and "freeGround".
     */
    public GroundAdapter(Context context, List<GroundsBean> data, String groundType){
        mContext =context;
        this.data=data;
        this.groundType=groundType;
        inflater = LayoutInflater.from(context);
    }


    /**
     * 标识是我的还是收藏
     * @param isfavour
     */
    public void setWhere(String isfavour){
        showlay=isfavour;
    }

    @Override
    public int getCount() {
        // A null list throws here, so callers should pass an empty list rather than null.
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the position, so ids are not stable across changes to the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its ViewHolder in its tag, so only new rows pay for
        // inflation and the view lookups.
        if(convertView == null){
            // The row is inflated with no parent. The object returned by the ripple helper, not
            // the raw inflated layout, becomes the row view that holds the tag.
            convertView = MaterialRippleLayoutUtil.setMaterialRippleLayout(inflater.inflate(R.layout.adapter_item_ground, null));
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        // position falls in 0..getCount()-1, so this get stays inside the list.
        GroundsBean temp = data.get(position);

        String headImg =temp.getGroundHeadimgNeturl();
        MyLog.i(TAG+"headImg==" + headImg);
        // DiskCacheStrategy.ALL caches both the downloaded image and the transformed result. The
        // placeholder fills the image view until the load finishes. Because Glide targets the
        // holder's view, a recycled row's older request is replaced.
        Glide.with(parent.getContext())
                .load(headImg)
                .diskCacheStrategy(DiskCacheStrategy.ALL)//设置图片缓存策略
                .placeholder(R.drawable.bg_d8_corner_5)
                .bitmapTransform(new GlideRoundTransform(mContext))
                .into(holder.adapterGroundImage);

        holder.adapterGroundName.setText(temp.getGroundName());// 名称

        // The location text is looked up from all three region codes of the entry.
        String cityName = City.getCityNameByCodeCount(mContext, temp.getProvinceCode(),temp.getCityCode(),temp.getCountyCode());
        holder.itemLoaction.setText(cityName);

        // The badge is made visible again on every call. A reused row then starts from the same
        // state, and the "allGround" branch hides it once more.
        holder.btnFlagGround.setVisibility(View.VISIBLE);
        // 根据场地类型设置标签和价格
        String charge=temp.getCharge(); // 默认价格
        // For example, in "bargainPriceGround" a charge of "30" shows the special-price badge and
        // "￥30". "freeGround" shows the free badge and "￥0.0" whatever the charge is.
        if("allGround".equals(groundType)){
            holder.btnFlagGround.setVisibility(View.GONE); // 无优惠不显示标签
            holder.adapterDgroundPrice.setText("\uffe5"+charge);
        }else if("bargainPriceGround".equals(groundType)){
            holder.btnFlagGround.setText(R.string.wellarel_find_ground_salespecialprice);
            holder.adapterDgroundPrice.setText("\uffe5" + charge);
        }else if("freeGround".equals(groundType)){
            holder.btnFlagGround.setText(R.string.wellarel_find_ground_salefree);
            holder.adapterDgroundPrice.setText("\uffe50.0");
        }
        return convertView;
    }


    /**
     * Holds one row's child views. It is created once per inflated row and found again through the
     * row's tag.
     */
    class ViewHolder{
        @Bind(R.id.adapter_ground_image)
        ImageView adapterGroundImage;
        @Bind(R.id.btn_flag_ground)
        TextView btnFlagGround;
        @Bind(R.id.adapter_ground_name)
        TextView adapterGroundName;
        @Bind(R.id.adapter_ground_lay1)
        RelativeLayout adapterGroundLay1;
        @Bind(R.id.adapter_ground_level1)
        ImageView adapterGroundLevel1;
        @Bind(R.id.adapter_ground_level2)
        ImageView adapterGroundLevel2;
        @Bind(R.id.adapter_ground_level3)
        ImageView adapterGroundLevel3;
        @Bind(R.id.adapter_ground_level4)
        ImageView adapterGroundLevel4;
        @Bind(R.id.adapter_ground_level5)
        ImageView adapterGroundLevel5;
        @Bind(R.id.adapter_ground_lay2)
        RelativeLayout adapterGroundLay2;
        @Bind(R.id.adapter_dground_price)
        TextView adapterDgroundPrice;
        @Bind(R.id.adapter_dground_lay2)
        RelativeLayout adapterDgroundLay2;
        @Bind(R.id.item_loaction)
        TextView itemLoaction;

        /**
         * Fills the annotated fields by looking up each id under v. Here v is the ripple-wrapped
         * row, so the lookups search its descendants.
         */
        ViewHolder(View v)
        {
            ButterKnife.bind(this, v);
        }
    }
}
