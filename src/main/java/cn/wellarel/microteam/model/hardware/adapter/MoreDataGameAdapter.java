/*
 * Lists games from a list of CloudPersonGameDataBean, one row each with both teams' names and
 * badges, the formatted competition time, the score and the field location. getView reuses the row
 * handed in and reads its holder from the tag. It inflates, wraps and binds a new row only when
 * none is given. Badges load through Glide from the beans' network addresses.
 */
package cn.wellarel.microteam.model.hardware.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.hardware.bean.CloudPersonGameDataBean;
import cn.wellarel.microteam.utils.MaterialRippleLayoutUtil;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.view.RoundImageViewForAll;
import cn.wellarel.microteam.view.glide.GlideRoundTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class MoreDataGameAdapter extends BaseAdapter {

    private Context ctx;

    /**
     * Read by position, and its size is the row count.
     */
    List<CloudPersonGameDataBean> gameCloudPersonDataBeans;

    public MoreDataGameAdapter(Context ctx, List<CloudPersonGameDataBean> gameCloudPersonDataBeans) {
        this.ctx = ctx;
        this.gameCloudPersonDataBeans = gameCloudPersonDataBeans;
    }

    @Override
    public int getCount() {
        return gameCloudPersonDataBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MoreDataGameAdapter.ViewHolder vh = null;
        if (convertView == null) {
            // Inflated without a parent, then replaced by the view that MaterialRippleLayoutUtil
            // returns. The holder is bound on that returned view and tagged to it, and it is the
            // view handed back to the list.
            convertView = LayoutInflater.from(ctx).inflate(R.layout.more_data_game_item, null);
            convertView = MaterialRippleLayoutUtil.setMaterialRippleLayout(convertView);
            vh = new MoreDataGameAdapter.ViewHolder(convertView);
            convertView.setTag(vh);
        }
        vh = (MoreDataGameAdapter.ViewHolder) convertView.getTag();
        CloudPersonGameDataBean gameCloudPersonDataBean = gameCloudPersonDataBeans.get(position);
        vh.tvHostTeamName.setText(gameCloudPersonDataBean.getHostTeamName());
        vh.tvGuestTeamName.setText(gameCloudPersonDataBean.getGuestTeamName());

        // Both badges use the same request: full disk caching, the common team badge as
        // placeholder while loading, and a GlideRoundTransform crop.
        Glide.with(ctx)
                .load(gameCloudPersonDataBean.getHostTeamHeadImgNetUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .bitmapTransform(new GlideRoundTransform(ctx))
                .placeholder(R.drawable.picture_team_badge_common)
                .into(vh.imgHostTeamHead);

        Glide.with(ctx)
                .load(gameCloudPersonDataBean.getGuestTeamHeadImgNetUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .bitmapTransform(new GlideRoundTransform(ctx))
                .placeholder(R.drawable.picture_team_badge_common)
                .into(vh.imgGuestTeamHead);

        // TUtil formats the competition time, using this context.
        vh.tvGameTime.setText(TUtil.getTimeLongOrDateStringTimeCur(gameCloudPersonDataBean.getCompetitionTime(), ctx));
        // Host score comes first, so host 2 and guest 1 give "2 : 1".
        vh.tvGameScore.setText(gameCloudPersonDataBean.getHostScore()+" : "+gameCloudPersonDataBean.getGuestScore());
        vh.teamGamePlace.setText(gameCloudPersonDataBean.getFieldLocation());

        return convertView;
    }


    /**
     * Each field is cast to its declared type on bind, so the views in more_data_game_item must
     * match these types, including the two RoundImageViewForAll images.
     */
    static class ViewHolder {

        @Bind(R.id.img_host_team_head)
        RoundImageViewForAll imgHostTeamHead;
        @Bind(R.id.tv_host_team_name)
        TextView tvHostTeamName;
        @Bind(R.id.tv_game_time)
        TextView tvGameTime;
        @Bind(R.id.tv_game_score)
        TextView tvGameScore;
        @Bind(R.id.team_game_place)
        TextView teamGamePlace;
        @Bind(R.id.img_guest_team_head)
        RoundImageViewForAll imgGuestTeamHead;
        @Bind(R.id.tv_guest_team_name)
        TextView tvGuestTeamName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
