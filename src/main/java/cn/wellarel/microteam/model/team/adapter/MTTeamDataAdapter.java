/*
 * Lists team players as ranked ListView rows, each with a round head picture, a nickname and one
 * statistic chosen by flag. getView reuses a row and its ViewHolder through the view tag when the
 * list offers one. It loads the picture with Glide tied to the fragment and writes the position
 * plus one as the rank. The order of the given list therefore sets the ranks; the adapter does no
 * sorting of its own.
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
import cn.wellarel.microteam.model.team.footballTeam.bean.TeamMatchApplySignVacateEntity.TeamPlayerDataListBean;
import cn.wellarel.microteam.view.glide.GlideCircleTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class MTTeamDataAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Must be non-null: getCount calls size on it with no check.
     */
    private List<TeamPlayerDataListBean> datas;
    /**
     * Selects which statistic every row shows, from 1 to 7.
     */
    private int flag;
    private Fragment mFragment;

    public MTTeamDataAdapter(Context mContext, Fragment fragment,List<TeamPlayerDataListBean> datas, int flag) {
        this.mContext = mContext;
        this.datas = datas;
        this.flag = flag;
        this.mFragment = fragment;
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
        TeamPlayerDataListBean bean = datas.get(position);
        ViewHolder vh;
        if (convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.team_data_list_item,null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        }else {
            vh = (ViewHolder)convertView.getTag();
        }

        // Glide.with(fragment) ties the request to the fragment's lifecycle. Loading into a reused
        // ImageView replaces that view's earlier request, the placeholder shows until the picture
        // arrives, and the circle transform crops it round.
        Glide.with(mFragment).load(bean.getUserHeadImgUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.person_default_headimg)
                .bitmapTransform(new GlideCircleTransform(mContext))
                .into(vh.teamDataImgvName);

        vh.teamDataName.setText(bean.getNickName());
        // flag picks one getter: 1 whole move distance, 2 touches, 3 passes, 4 one-foot passes, 5
        // carry distance, 6 carry count, 7 carry time; any other value writes no text here.
        // Appending "" turns the value into a String for setText.
        if (flag==1){
            vh.teamDataShootNum.setText(bean.getWholeMoveDistance()+"");
        }else if (flag==2){
            vh.teamDataShootNum.setText(bean.getTouchCounts()+"");
        }else if (flag==3){
            vh.teamDataShootNum.setText(bean.getPassBallCounts()+"");
        }else if (flag==4){
            vh.teamDataShootNum.setText(bean.getOneFootPassCount()+"");
        }else if (flag==5){
            vh.teamDataShootNum.setText(bean.getCarryDistance()+"");
        }else if (flag==6){
            vh.teamDataShootNum.setText(bean.getCarryCount()+"");
        }else if (flag==7){
            vh.teamDataShootNum.setText(bean.getCarryTime()+"");
        }
        // Rank is one-based, so position 0 shows "1" and position 9 shows "10".
        vh.teamDataImgvNum.setText((position+1)+"");
        return convertView;
    }

    class ViewHolder{
        @Bind(R.id.team_data_imgvNum) TextView teamDataImgvNum;
        @Bind(R.id.team_data_imgvName) ImageView teamDataImgvName;
        @Bind(R.id.team_data_name) TextView teamDataName;
        @Bind(R.id.team_data_lastName) TextView teamDataShootNum;
        @Bind(R.id.view_hint) View view_hint;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
