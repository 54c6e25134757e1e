/*
 * Shows photo albums in a RecyclerView, each with a cover image, album name, praise count and
 * image count. The photoFlag given to the constructor picks which PhotoEntity fields are read.
 * Team albums use the team album name and team praise count. Class and history-class albums use
 * the agency class album name, and training-institution albums use the agency album name; both
 * read the generic praise count. Match albums use the match album name and match praise count.
 * Taps on a cover are forwarded to the item listener with the row position.
 */
package cn.wellarel.microteam.model.team.footballTeam.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.sportevent.common.MyRecylerViewItemListener;
import cn.wellarel.microteam.model.team.footballTeam.bean.PhotoEntity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class TeamPhotoAdapter extends RecyclerView.Adapter<TeamPhotoAdapter.ViewHolder> {
    private MyRecylerViewItemListener listener;
    private Context context;
    private List<PhotoEntity> datas;
    /**
     * Compared as an exact, case-sensitive string. A value other than Team, Class, HistoryClass,
     * TrainingInstitution or Match leaves the name and both count texts unset.
     */
    private String photoFlag;

    public void setItemListener(MyRecylerViewItemListener listener) {
        this.listener = listener;
    }

    public TeamPhotoAdapter(Context context, List<PhotoEntity> datas, String photoFlag) {
        super();
        this.context = context;
        this.datas = datas;
        this.photoFlag = photoFlag;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so layout params declared on the root of the XML are not
        // applied to the row.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_leaguecupphoto, null);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // datas is kept by reference from the constructor, so each bind reads whatever the
        // caller's list holds at that moment.
        PhotoEntity photoEntity = datas.get(position);
        Glide.with(context).load(
                photoEntity.getImgUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.boot_icon)
                .into(holder.imgv_leaguecupphoto);
        // A new click listener is attached on each bind, replacing the one from the holder's
        // previous item. It reports the position captured for this bind. The item listener must be
        // set through setItemListener before the first tap.
        holder.imgv_leaguecupphoto.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                listener.onItemClick(v, position);
            }
        });
        if ("Team".equals(photoFlag)) {
            holder.txtv_leaguecupphoto_name.setText(photoEntity.getTeamAlbumName());

            // A zero count shows the wellarel_team_null string instead of the digit 0; a count of
            // 7 shows "7". Appending an empty string turns the int into text rather than a
            // resource id.
            if (photoEntity.getTeamAlbumPraiseCount() == 0) {
                holder.txtv_leaguecupphoto_attention.setText(R.string.wellarel_team_null);
            } else {
                holder.txtv_leaguecupphoto_attention.setText(photoEntity.getTeamAlbumPraiseCount() + "");
            }
            if (photoEntity.getAlbumImgCount() == 0) {
                holder.txtv_leaguecupphoto_comment_number.setText(R.string.wellarel_team_null);
            } else {
                // The image count is followed by a unit string. For example, 12 images shows 12
                // and then the text of R.string.wellarel_team_photo_num.
                holder.txtv_leaguecupphoto_comment_number.setText(photoEntity.getAlbumImgCount() + context.getString(R.string.wellarel_team_photo_num));
            }
        } else if ("Class".equals(photoFlag) || "HistoryClass".equals(photoFlag)) {
            // Class and HistoryClass share this branch and read the generic praise count rather
            // than a team or match one.
            holder.txtv_leaguecupphoto_name.setText(photoEntity.getAgencyClassAlbumName());
            if (photoEntity.getPraiseCount() == 0) {
                holder.txtv_leaguecupphoto_attention.setText(R.string.wellarel_team_null);
            } else {
                holder.txtv_leaguecupphoto_attention.setText(photoEntity.getPraiseCount() + "");
            }
            if (photoEntity.getAlbumImgCount() == 0) {
                holder.txtv_leaguecupphoto_comment_number.setText(R.string.wellarel_team_null);
            } else {
                holder.txtv_leaguecupphoto_comment_number.setText(photoEntity.getAlbumImgCount() + context.getString(R.string.wellarel_team_photo_num));
            }
        } else if ("TrainingInstitution".equals(photoFlag)) {
            // Uses the same generic praise count as the class branch but takes its name from the
            // agency album name.
            holder.txtv_leaguecupphoto_name.setText(photoEntity.getAgencyAlbumName());
            if (photoEntity.getPraiseCount() == 0) {
                holder.txtv_leaguecupphoto_attention.setText(R.string.wellarel_team_null);
            } else {
                holder.txtv_leaguecupphoto_attention.setText(photoEntity.getPraiseCount() + "");
            }
            if (photoEntity.getAlbumImgCount() == 0) {
                holder.txtv_leaguecupphoto_comment_number.setText(R.string.wellarel_team_null);
            } else {
                holder.txtv_leaguecupphoto_comment_number.setText(photoEntity.getAlbumImgCount() + context.getString(R.string.wellarel_team_photo_num));
            }
        } else if ("Match".equals(photoFlag)) {
            // Match albums have their own name and praise-count fields; the image count comes from
            // the same getter as every other album type.
            holder.txtv_leaguecupphoto_name.setText(photoEntity.getMatchAlbumName());
            if (photoEntity.getMatchAlbumPraiseCount() == 0) {
                holder.txtv_leaguecupphoto_attention.setText(R.string.wellarel_team_null);
            } else {
                holder.txtv_leaguecupphoto_attention.setText(photoEntity.getMatchAlbumPraiseCount() + "");
            }
            if (photoEntity.getAlbumImgCount() == 0) {
                holder.txtv_leaguecupphoto_comment_number.setText(R.string.wellarel_team_null);
            } else {
                holder.txtv_leaguecupphoto_comment_number.setText(photoEntity.getAlbumImgCount() + context.getString(R.string.wellarel_team_photo_num));
            }
        }
    }

    @Override
    public int getItemCount() {
        // datas must be non-null because its size is read directly.
        return datas.size();
    }

    /**
     * Looks up the four child views once per holder, so binding a recycled row does not search the
     * view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtv_leaguecupphoto_name;
        TextView txtv_leaguecupphoto_attention;
        ImageView imgv_leaguecupphoto;
        TextView txtv_leaguecupphoto_comment_number;

        public ViewHolder(View itemView) {
            super(itemView);
            txtv_leaguecupphoto_name = (TextView) itemView.findViewById(R.id.txtv_leaguecupphoto_name);
            txtv_leaguecupphoto_attention = (TextView) itemView.findViewById(R.id.txtv_leaguecupphoto_attention);
            imgv_leaguecupphoto = (ImageView) itemView.findViewById(R.id.imgv_leaguecupphoto);
            txtv_leaguecupphoto_comment_number = (TextView) itemView.findViewById(R.id.txtv_leaguecupphoto_comment_number);
        }
    }
}
