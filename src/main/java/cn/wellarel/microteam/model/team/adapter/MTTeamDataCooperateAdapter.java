/*
 * Shows one ListView row per PassballCountsBean, with the sender's name, the receiver's name, the
 * count, and a round picture on each side. getView reuses a row and its ViewHolder through the
 * view tag, then fills the texts from the bean at that position. It hands each picture to the
 * app's ImageLoaderUtil, built with a circle transform and the default head image as errorPic.
 */
package cn.wellarel.microteam.model.team.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.team.footballTeam.bean.TeamMatchApplySignVacateEntity.PassballCountsBean;
import cn.wellarel.microteam.utils.image.imageloader.ImageLoader;
import cn.wellarel.microteam.utils.image.imageloader.ImageLoaderUtil;
import cn.wellarel.microteam.view.glide.GlideCircleTransform;

import java.util.List;

public class MTTeamDataCooperateAdapter extends BaseAdapter {

    private Context mContext;
    private int flag;
    private List<PassballCountsBean> datas;
    private Fragment mFragment;

    /**
     * Keeps the context and the list as given; the list must be non-null because getCount reads
     * its size unchecked.
     */
    public MTTeamDataCooperateAdapter(Context mContext, List<PassballCountsBean> datas) {
        this.mContext = mContext;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder vh;

        // Inflates only when no recycled row is offered; the holder rides on the view tag, so a
        // reused row skips the ButterKnife lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_team_data_cooperate, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        PassballCountsBean passballCountsBean = datas.get(position);

        vh.mTeamDataSendName.setText(passballCountsBean.getSendName());
        vh.mTeamDataReceiveName.setText(passballCountsBean.getReceiveName());
        // Appending "" makes the count a String, so setText receives text rather than a number.
        vh.mTeamDataLastName.setText(passballCountsBean.getCount() + "");

        // Each load builds a new request through ImageLoader.builder aimed at this row's
        // ImageView, so a reused row gets its own request for the sender picture.
        ImageLoaderUtil.getInstance().loadImage(mContext, ImageLoader.builder()
                .url("")
                .errorPic(R.drawable.person_default_headimg)
                .transfor(new GlideCircleTransform(mContext))
                .imgView(vh.mTeamDataImgvSendName).build());

        // The same request shape is used for the receiver picture.
        ImageLoaderUtil.getInstance().loadImage(mContext, ImageLoader.builder()
                .url("")
                .errorPic(R.drawable.person_default_headimg)
                .transfor(new GlideCircleTransform(mContext))
                .imgView(vh.mTeamDataImgvReceiveName).build());

        return convertView;
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter; its fields are
     * filled by the generated binder.
     */
    class ViewHolder {

        @Bind(R.id.team_data_imgvSendName)
        ImageView mTeamDataImgvSendName;
        @Bind(R.id.team_data_send_name)
        TextView mTeamDataSendName;
        @Bind(R.id.team_data_imgv_lay)
        ImageView mTeamDataImgvLay;
        @Bind(R.id.team_data_imgvReceiveName)
        ImageView mTeamDataImgvReceiveName;
        @Bind(R.id.team_data_Receive_name)
        TextView mTeamDataReceiveName;
        @Bind(R.id.txtv_team_data_cooperate)
        TextView mTxtvTeamDataCooperate;
        @Bind(R.id.team_data_lastName)
        TextView mTeamDataLastName;
        @Bind(R.id.team_data_imgvNum)
        TextView team_data_imgvNum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
