/*
 * Fills a list of ManagerListBean rows, each with a round head image, a name, a role label and,
 * depending on pageFlag, an arrow, a check box or a transfer button. getView reads that mode on
 * each bind. Mode 2 shows check boxes whose states live in the public isSelectMap, which
 * setPageFlag seeds with false for every position. Mode 3 shows a transfer button that opens a
 * confirmation dialog, and confirming hands the row's bean to the registered
 * OnTransferPermissionListener. Any other value shows the arrow, except on creator rows.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.bean.ManagerListBean;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.net.DisplayImageOptionsUitls;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashMap;
import java.util.List;

public class PermissionManageAdapter extends BaseAdapter {
    private Context ctx;
    //用于存储所有Item的状态
    public HashMap<Integer, Boolean> isSelectMap = new HashMap<Integer, Boolean>();
    private List<ManagerListBean> classMemberList;
    //调整CheckBox
    public int isVisibility = View.GONE;
    //判断页面类型<!--1 普通显示，2 管理权限转移时的多选状态，3 管理权限转移时的单选状态-->
    private int pageFlag;
    private OnTransferPermissionListener onTransferPermissionListener;

    /**
     * Receives the bean of the row whose transfer the user confirmed with showDialog's positive
     * button.
     */
    public interface OnTransferPermissionListener {
        void OnTransferPermission(ManagerListBean bean);
    }

    public PermissionManageAdapter(Context ctx, List<ManagerListBean> classMemberList, int pageFlag) {
        this.ctx = ctx;
        this.classMemberList = classMemberList;
        this.pageFlag = pageFlag;
        // The field is already set above, so this call only seeds isSelectMap with false for each
        // position when the page starts in mode 2; without it isSelectMap.get in getView would
        // return null for every row.
        if (getPageFlag() == 2) {
            setPageFlag(pageFlag);
        }
    }

    @Override
    public int getCount() {
        return classMemberList.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder vh;
        // A recycled row keeps its holder in the view tag, so the layout is inflated and bound
        // only when no view is passed in.
        if (convertView == null) {
            convertView = LayoutInflater.from(ctx).inflate(R.layout.permission_manage_item, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        final ManagerListBean bean = classMemberList.get(position);
        DisplayImageOptions options = DisplayImageOptionsUitls.DisplayImageOptionsRoundPerson();
        // With no head image URL the image comes from a fixed drawable URI; otherwise the URL is
        // stored as the view's tag and then loaded with the round person options.
        if (TUtil.isNull(bean.getUserHeadImg())) {
            ImageLoader.getInstance().displayImage("drawable://2130837761", vh.ivAdminHead, options);
        } else {
            vh.ivAdminHead.setTag(bean.getUserHeadImg());
            ImageLoader.getInstance().displayImage(bean.getUserHeadImg(), vh.ivAdminHead, options);
        }
        vh.tvAdminName.setText(bean.getName());
        //默认显示右侧箭头
        vh.imgRight.setVisibility(View.VISIBLE);

        if ("creator".equals(bean.getUserRole())) {
            vh.tvAdminIdentity.setText(ctx.getResources().getString(R.string.wellarel_train_text_creator));
            vh.imgRight.setVisibility(View.GONE);
        } else if ("worker".equals(bean.getUserRole())) {
            vh.tvAdminIdentity.setText(ctx.getResources().getString(R.string.wellarel_train_text_worker));
        } else if ("coach".equals(bean.getUserRole())) {
            vh.tvAdminIdentity.setText(ctx.getResources().getString(R.string.wellarel_train_text_coach));
        }

        if (getPageFlag() == 2) {
            //显示复选框
            vh.imgRight.setVisibility(View.GONE);
            vh.cbCheck.setVisibility(isVisibility);
            // Reading the stored state per position makes a recycled check box show this row's
            // state, not the previous row's; isSelectMap must hold a value for every position.
            vh.cbCheck.setChecked(isSelectMap.get(position));
            final int tempPosition = position;
            // The listener is replaced on each bind and writes the box's new checked state under
            // this row's position, e.g. ticking the row at position 3 stores 3 → true.
            vh.cbCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (((CheckBox) view).isChecked()) {
                        isSelectMap.put(tempPosition, true);
                    } else {
                        isSelectMap.put(tempPosition, false);
                    }
                }
            });
        } else if (getPageFlag() == 3) {
            vh.imgRight.setVisibility(View.GONE);
            vh.btnTransfer.setVisibility(View.VISIBLE);
            // The position travels in the button's tag, so the click handler looks up the bean at
            // tap time by casting the tag back to int.
            vh.btnTransfer.setTag(position);
            vh.btnTransfer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDialog(classMemberList.get((int) v.getTag()));
                }
            });
        }

        return convertView;
    }

    //管理权限转移选中对象后点击,弹出确认选择对话框
    private void showDialog(final ManagerListBean managerListBean) {
        // Title and message come from string resources, the message formatted with the manager's
        // name; only the positive button calls the listener, and only if one is set, while the
        // negative button just closes the dialog.
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(ctx);
        alertDialog.setTitle(ctx.getString(R.string.wellarel_train_text_transfer_prompt));
        alertDialog.setMessage(String.format(ctx.getString(R.string.wellarel_train_text_transfer_prompt_message), managerListBean.getName()));
        alertDialog.setPositiveButton(ctx.getString(R.string.wellarel_train_btn_affirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (onTransferPermissionListener != null) {
                    onTransferPermissionListener.OnTransferPermission(managerListBean);
                }
            }
        });
        alertDialog.setNegativeButton(ctx.getString(R.string.wellarel_train_btn_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        alertDialog.show();
    }

    public void setOnTransferPermissionListener(OnTransferPermissionListener onTransferPermissionListener) {
        this.onTransferPermissionListener = onTransferPermissionListener;
    }

    public int getPageFlag() {
        return pageFlag;
    }

    /**
     * Switching to mode 2 clears isSelectMap and puts false for positions 0 to size − 1, so a list
     * of 4 managers gets keys 0–3, all false; other modes leave the map untouched.
     */
    public void setPageFlag(int pageFlag) {
        this.pageFlag = pageFlag;
        if (pageFlag == 2) {
            isSelectMap.clear();
            for (int i = 0; i < classMemberList.size(); i++) {
                isSelectMap.put(i, false);
            }
        }
    }

    /**
     * Holds the row's six child views, found once through ButterKnife.bind so getView skips the
     * lookups on recycled rows.
     */
    static class ViewHolder {
        @Bind(R.id.cb_check)
        CheckBox cbCheck;
        @Bind(R.id.iv_admin_head)
        ImageView ivAdminHead;
        @Bind(R.id.tv_admin_name)
        TextView tvAdminName;
        @Bind(R.id.tv_admin_identity)
        TextView tvAdminIdentity;
        @Bind(R.id.img_right)
        ImageView imgRight;
        @Bind(R.id.btn_transfer)
        Button btnTransfer;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
