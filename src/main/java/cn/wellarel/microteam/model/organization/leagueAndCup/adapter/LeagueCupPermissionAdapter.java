/*
 * Lists match managers or members in a RecyclerView and switches each row's controls by the flag
 * given to the constructor. Every row shows nickname and avatar and forwards a tap on its
 * container to the jump listener with the bound position. Flag 2 shows a button opening an
 * add-as-manager confirmation, flag 3 a button opening a transfer confirmation, and flag 4 a
 * checkbox whose ticked positions are kept in checkPositionlist and handed to the click listener
 * after each change. Both listeners use interfaces declared in CupApplyManagerAdapter.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.leagueAndCup.bean.MatchManagerEntity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.adapter.CupApplyManagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

/**
 * 联赛/杯赛  明星传奇/管理员数据适配器  填充内容+点击事件
 */
public class LeagueCupPermissionAdapter extends RecyclerView.Adapter<LeagueCupPermissionAdapter.ViewHolder> {
    private Context mContext;
    private List<MatchManagerEntity> datas;
    /**
     * Fixed at construction and shared by all rows: 2 add, 3 transfer, 4 multi-select; other
     * values leave only name, avatar and the jump click.
     */
    private int flag;
    private CupApplyManagerAdapter.OnItemClickListener listener;
    private CupApplyManagerAdapter.OnItemJumpClickListener onItemJumpClickListener;
    /**
     * Positions, not entities, of ticked rows in flag-4 mode; it outlives any one binding so
     * recycled rows can restore their checkbox, and nothing here adjusts it when datas changes.
     */
    private List<Integer> checkPositionlist = new ArrayList<>();

    public LeagueCupPermissionAdapter(Context mContext, List<MatchManagerEntity> datas, int flag){
        this.mContext = mContext;
        this.datas = datas;
        this.mContext = mContext;
        this.flag = flag;
    }

    public void setOnItemClickListener(CupApplyManagerAdapter.OnItemClickListener listener){
        this.listener = listener;
    }
    public void setOnItemJumpClickListener(CupApplyManagerAdapter.OnItemJumpClickListener onItemJumpClickListener){
        this.onItemJumpClickListener = onItemJumpClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox cbCheck;
        ImageView ivAdminHead;   //头像
        TextView tvAdminName;   //名称
        TextView tvAdminIdentity;   //身份
        ImageView imgRight;   //权限
        Button btnTransfer;   //转让/任命
        RelativeLayout btn_rl;  //跳转整个控件

        public ViewHolder(View itemView) {
            super(itemView);
            cbCheck = (CheckBox) itemView.findViewById(R.id.cb_check);
            ivAdminHead = (ImageView) itemView.findViewById(R.id.iv_admin_head);
            tvAdminName = (TextView) itemView.findViewById(R.id.tv_admin_name);
            tvAdminIdentity = (TextView) itemView.findViewById(R.id.tv_admin_identity);
            imgRight = (ImageView) itemView.findViewById(R.id.img_right);
            btnTransfer = (Button) itemView.findViewById(R.id.btn_transfer);
            btn_rl = (RelativeLayout) itemView.findViewById(R.id.btn_rl);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //实例化Item布局
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.match_permission_manage_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        //填充数据

        MatchManagerEntity matchManagerEntity = datas.get(position);

        //昵称
        holder.tvAdminName.setText(matchManagerEntity.getNickname());
        //头像
        Glide.with(mContext).load(matchManagerEntity.getHeadimgNeturl()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.boot_icon).into(holder.ivAdminHead);

        // Set again on every bind so a recycled holder reports its new position, not the one from
        // its last row.
        holder.btn_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //处理item的点击事件
                if(onItemJumpClickListener!=null){
                    onItemJumpClickListener.onItemJumpClickListener(position);
                }
            }
        });

        // Since flag is the same for every row, each branch shows the same controls on all holders
        // and none has to be hidden again.
        if(flag==2){

            holder.imgRight.setVisibility(View.GONE);

            holder.btnTransfer.setVisibility(View.VISIBLE);
            holder.btnTransfer.setTag(mContext.getString(R.string.wellarel_leagueandcup_add));
            //存储该View的位置索引
            holder.btnTransfer.setTag(position);

            // The click reads the row index back from the button's Integer tag set just above, so
            // the int cast holds; the entity at that index feeds the add dialog.
            holder.btnTransfer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showDialogAdd(datas.get((int) view.getTag()));
                }
            });

        }else if(flag==3){

            holder.imgRight.setVisibility(View.GONE);

            holder.btnTransfer.setVisibility(View.VISIBLE);
            //存储该View的位置索引
            holder.btnTransfer.setTag(position);
            // Same tag lookup as the add branch, but opens the transfer confirmation for that
            // entity.
            holder.btnTransfer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showDialog(datas.get((int) view.getTag()));
                }
            });

        }else if(flag==4){

            holder.imgRight.setVisibility(View.GONE);
            holder.cbCheck.setVisibility(View.VISIBLE);
            //存储该View的位置索引
            holder.cbCheck.setTag(position);
            // The tick is restored from the saved positions before onchecked installs this row's
            // listener.
            if(checkPositionlist!=null){
                holder.cbCheck.setChecked(checkPositionlist.contains(new Integer(position))?true:false);
            }else {
                holder.cbCheck.setChecked(false);
            }

            onchecked(holder, position);

        }
    }

    private void onchecked(final ViewHolder holder, final int position) {
        // 给CheckBox设置事件监听
        holder.cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    // The tag is the Integer position, so contains compares by value and no
                    // position is added twice. Example: ticking rows 2 then 5 gives [2, 5].
                    if(!checkPositionlist.contains(holder.cbCheck.getTag())){
                        checkPositionlist.add(new Integer(position));
                    }
                }else {
                    if(checkPositionlist.contains(holder.cbCheck.getTag())){
                        // Passing an Integer calls List.remove(Object), which removes that value
                        // rather than the element at that index: unticking row 2 in [2, 5] leaves
                        // [5], where remove(2) by index would throw.
                        checkPositionlist.remove(new Integer(position));
                    }
                }
                if(listener!=null) {
                    // The listener receives the adapter's own list, not a copy, so later ticks
                    // change what it already holds.
                    listener.onItemClickListener(checkPositionlist);
                }
            }
        });
    }


    /**
     * The message joins the isadd text, the nickname and the becomemanager text in that order.
     */
    private void showDialogAdd(final MatchManagerEntity matchManagerEntity) {
        AlertDialog.Builder save = new AlertDialog.Builder(mContext);
        save.setTitle(R.string.wellarel_leagueandcup_add_hint);
        save.setMessage(mContext.getString(R.string.wellarel_leagueandcup_isadd)+matchManagerEntity.getNickname()+mContext.getString(R.string.wellarel_leagueandcup_becomemanager));
        save.setPositiveButton(R.string.wellarel_leagueandcup_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        save.setNegativeButton(R.string.wellarel_leagueandcup_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        save.show();
    }

    /**
     * Builds the transfer confirmation the same way, with the nickname followed by a question
     * mark.
     */
    private void showDialog(final MatchManagerEntity matchManagerEntity) {
        AlertDialog.Builder save = new AlertDialog.Builder(mContext);
        save.setTitle(R.string.wellarel_leagueandcup_change_hint);
        save.setMessage(mContext.getString(R.string.wellarel_leagueandcup_ischange)+matchManagerEntity.getNickname()+"?");
        save.setPositiveButton(R.string.wellarel_leagueandcup_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        save.setNegativeButton(R.string.wellarel_leagueandcup_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        save.show();
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public interface OnItemClickListener{
        void onItemClickListener(List<Integer> checkPositionlist);
    }
    public interface OnItemJumpClickListener{
        void onItemJumpClickListener(int position);
    }

}
