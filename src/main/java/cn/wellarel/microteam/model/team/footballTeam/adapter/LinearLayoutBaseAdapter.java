/*
 * BaseAdapter that shows enrolled members as rows, with an avatar, a nickname and a sync badge.
 * Every getView call inflates a fresh row, so nothing carries over from one row to another. The
 * constructor flag decides whether the imgv_hide marker is visible. The Activity is used only to
 * check whether it is destroyed before an avatar load is started.
 */
package cn.wellarel.microteam.model.team.footballTeam.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.team.footballTeam.bean.TeamMatchApplySignVacateEntity;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.view.glide.GlideCircleTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class LinearLayoutBaseAdapter extends BaseAdapter {

    private Context mContext;

    private List<TeamMatchApplySignVacateEntity.EnrollMemberListBean> mDatas;

    //为1时隐藏 imgv_hide
    private int flag;

    private Activity mActivity;

    //提供一个构造方法
    public LinearLayoutBaseAdapter(Context context, List<TeamMatchApplySignVacateEntity.EnrollMemberListBean> datas,int flag,Activity activity) {
        this.mContext = context;
        this.mDatas = datas;
        this.flag = flag;
        this.mActivity = activity;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int i) {
        return mDatas.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are just positions, so they change whenever entries shift.
        return i;
    }

    @Override
    public View getView(final int position, View view, final ViewGroup group) {
        // The recycled view argument is ignored. Each call pays for a full inflate and lookups,
        // but every view starts from the layout's defaults.
        View rootView =  LayoutInflater.from(mContext).inflate(R.layout.item_match_persondataentry,group,false);

        TextView	team_match_persondataentry_name =  (TextView) rootView.findViewById(R.id.team_match_persondataentry_name);
        TextView	teamsTitle =  (TextView) rootView.findViewById(R.id.teamsTitle);

        ImageView headImage = (ImageView) rootView.findViewById(R.id.team_match_persondataentry_headimgv);

        ImageView imgv_hide = (ImageView) rootView.findViewById(R.id.imgv_hide);
        // INVISIBLE hides the marker but keeps its space in the row. Any flag other than 1 shows
        // it.
        if(flag == 1) {
            imgv_hide.setVisibility(View.INVISIBLE);
        } else {
            imgv_hide.setVisibility(View.VISIBLE);
        }

        TeamMatchApplySignVacateEntity.EnrollMemberListBean entity=mDatas.get(position);

        // When TUtil.isNull reports no nickname, the avatar, name and badge are all hidden. The
        // inflated row is still returned.
        if(TUtil.isNull(entity.getNickName())) {
            headImage.setVisibility(View.GONE);
            team_match_persondataentry_name.setVisibility(View.GONE);
            teamsTitle.setVisibility(View.GONE);
        }
        else {
            {
                // The avatar is loaded only while the Activity is alive. Otherwise requests on the
                // application-context Glide manager are paused instead.
                if(!mActivity.isDestroyed())
                {
                    Glide.with(mContext) //配置上下文
                            .load(entity.getUserHeadImgUrl())      //设置图片路径
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.person_default_headimg)
                            .bitmapTransform(new GlideCircleTransform(mContext))
                            .into(headImage);
                }else {
                    Glide.with(mContext.getApplicationContext()).pauseRequests();
                }
            }

            if(TUtil.isNull(entity.getNickName()))
            {
                team_match_persondataentry_name.setText(R.string.wellarel_team_nickname);
            }
            else
            {
                team_match_persondataentry_name.setText(entity.getNickName());
            }

            // Status 1 shows the synced badge and 2 shows the not-synced badge. Any other value
            // leaves the badge as the layout defines it.
            if(entity.getIsSynchronized() == 1)
            {
                teamsTitle.setBackgroundResource(R.drawable.bg_shape_419_radius_10);
                teamsTitle.setText(R.string.wellarel_team_alreadysync);
            }
            else if(entity.getIsSynchronized() == 2)
            {
                teamsTitle.setBackgroundResource(R.drawable.bg_matching_red);
                teamsTitle.setText(R.string.wellarel_team_notsync);
            }
        }

        return rootView;
    }
}
