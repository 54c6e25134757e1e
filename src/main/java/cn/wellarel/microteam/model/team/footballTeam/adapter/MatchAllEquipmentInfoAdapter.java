/*
 * BaseAdapter that lists each player's match devices. A row shows the avatar, the nickname, an
 * overall start status, and an icon for each foot's device taken from the entity's deviceMap. Rows
 * are recycled through a ViewHolder kept in the view tag. Because of that, getView first resets
 * each view's visibility, animation and text colour, then applies the current entry.
 * deviceStartInfo chooses, per foot, between a state icon from setImageView and the spinning
 * buffer icon from updateUI.
 */
package cn.wellarel.microteam.model.team.footballTeam.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.hardware.bean.BindDeviceInfoBean;
import cn.wellarel.microteam.model.team.footballTeam.bean.MatchAllEquipmentInfoEntity;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.view.glide.GlideCircleTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class MatchAllEquipmentInfoAdapter extends BaseAdapter {

	private Context mContext;

	private List<MatchAllEquipmentInfoEntity> mDatas;

	/**
	 * Used only to check whether the Activity is destroyed before starting an avatar load.
	 */
	private Activity mActivity;

	//提供一个构造方法
	public MatchAllEquipmentInfoAdapter(Context context, List<MatchAllEquipmentInfoEntity> datas, Activity activity) {
		this.mContext = context;
		this.mDatas = datas;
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
		return i;
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup group) {
		ViewHolder viewHolder;
		// A new row is inflated only when there is no recycled view. Otherwise the holder saved in
		// the tag is reused without new lookups.
		if (convertView == null){  //判断如果没有缓存视图
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_match_allequiment_info, group,false);
			viewHolder = new ViewHolder(convertView);  //创建Holder
			convertView.setTag(viewHolder);
		}else{
			viewHolder = (ViewHolder) convertView.getTag();  //如果有缓存,直接将tag里面的Holder取出复用就可以了,不用再创建了
		}

		MatchAllEquipmentInfoEntity   matchAllEquipmentInfoEntity = mDatas.get(position);

		if(TUtil.isNull(matchAllEquipmentInfoEntity.getNickName())) {
			viewHolder.mTeamMatchPersondataentryHeadimgv.setVisibility(View.GONE);
			viewHolder.mTeamMatchPersondataentryName.setVisibility(View.GONE);
		}
		else {
			// Both views are made visible again because a reused row may have hidden them while
			// showing an entry without a nickname.
			viewHolder.mTeamMatchPersondataentryHeadimgv.setVisibility(View.VISIBLE);
			viewHolder.mTeamMatchPersondataentryName.setVisibility(View.VISIBLE);
			{
				// The avatar is loaded only while the Activity is alive. Otherwise requests on the
				// application-context Glide manager are paused.
				if(!mActivity.isDestroyed())
				{
					Glide.with(mContext) //配置上下文
							.load(matchAllEquipmentInfoEntity.getHeadImgNetUrl())      //设置图片路径
							.diskCacheStrategy(DiskCacheStrategy.ALL)
							.placeholder(R.drawable.person_default_headimg)
							.bitmapTransform(new GlideCircleTransform(mContext))
							.into( viewHolder.mTeamMatchPersondataentryHeadimgv);
				}else {
					Glide.with(mContext.getApplicationContext()).pauseRequests();
				}
			}

			if(TUtil.isNull(matchAllEquipmentInfoEntity.getNickName()))
			{
				viewHolder.mTeamMatchPersondataentryName.setText(R.string.wellarel_team_nickname);
			}
			else
			{
				viewHolder.mTeamMatchPersondataentryName.setText(matchAllEquipmentInfoEntity.getNickName());
			}
		}

			// Only status 3 sets the red colour. This reset keeps a reused row from carrying red
			// into another status.
			viewHolder.mTxtvEquipmentStartinfo.setTextColor(mContext.getResources().getColor(R.color.textcolor80));
			// Statuses 1, 2, 3 and 4 each set their own text. Any other value sets no text, so a
			// reused row keeps whatever it showed before.
			if(matchAllEquipmentInfoEntity.getStartInfo() == 1)
			{
				viewHolder.mTxtvEquipmentStartinfo.setText(R.string.wellarel_team_match_equipment_startok);
			}
			else if(matchAllEquipmentInfoEntity.getStartInfo() == 2)
			{
				viewHolder.mTxtvEquipmentStartinfo.setText(R.string.wellarel_team_match_equipment_notstart);
			}
			else if(matchAllEquipmentInfoEntity.getStartInfo() == 3)
			{
				viewHolder.mTxtvEquipmentStartinfo.setText(R.string.wellarel_team_match_equipment_starting);
				viewHolder.mTxtvEquipmentStartinfo.setTextColor(mContext.getResources().getColor(R.color.bg_background_redd8));
			}
			else if(matchAllEquipmentInfoEntity.getStartInfo() == 4)
			{
				viewHolder.mTxtvEquipmentStartinfo.setText(R.string.wellarel_team_match_equipment_startfail);
			}

			//腿部设备信息显示隐藏
			BindDeviceInfoBean bindDeviceInfoBeanLeft=matchAllEquipmentInfoEntity.getDeviceMap().get("leftFoot");
			// Resets the left-foot views left over from a reused row. INVISIBLE keeps the
			// container's space when there is no left device. getDeviceMap() must be non-null
			// here.
			viewHolder.rlConnLeft.setVisibility(View.INVISIBLE);
			viewHolder.mImConnLeft.clearAnimation();
			viewHolder.tvConnLeft.setVisibility(View.VISIBLE);
			if(bindDeviceInfoBeanLeft != null)
			{
				viewHolder.rlConnLeft.setVisibility(View.VISIBLE);
				int  leftDeviceStartInfo;
				int leftIntelligentInfo;
				leftDeviceStartInfo=matchAllEquipmentInfoEntity.getLeftDeviceStartInfo();
				leftIntelligentInfo=bindDeviceInfoBeanLeft.getHardwareKind();
				// Passes foot 1 (left). For example, a left status of 1 with hardwareKind 2
				// selects icon_device_started_left_shoe.
				deviceStartInfo(viewHolder.rlConnLeft,viewHolder.mImConnLeft,viewHolder.tvConnLeft,
						leftDeviceStartInfo, matchAllEquipmentInfoEntity.getStartInfo(), 1, leftIntelligentInfo);
			}

			BindDeviceInfoBean bindDeviceInfoBeanRight=matchAllEquipmentInfoEntity.getDeviceMap().get("rightFoot");
			// Unlike the left side, the right container becomes GONE, so it takes no space when
			// there is no right device.
			viewHolder.rlConnRight.setVisibility(View.GONE);
			viewHolder.mImConnRight.clearAnimation();
			viewHolder.tvConnRight.setVisibility(View.VISIBLE);

			if(bindDeviceInfoBeanRight != null)
			{
				viewHolder.rlConnRight.setVisibility(View.VISIBLE);
				int  rightDeviceStartInfo;
				int  rightIntelligentInfo;

				rightDeviceStartInfo=matchAllEquipmentInfoEntity.getRightDeviceStartInfo();
				rightIntelligentInfo=bindDeviceInfoBeanRight.getHardwareKind();
				// Passes foot 2 (right), so setImageView picks from the right-hand pair of
				// drawables.
				deviceStartInfo(viewHolder.rlConnRight,viewHolder.mImConnRight,viewHolder.tvConnRight,
						rightDeviceStartInfo, matchAllEquipmentInfoEntity.getStartInfo(), 2, rightIntelligentInfo);
			}

		return convertView;
	}

	/**
	 * 设备启动状态
	 * @param imgDeviceAnim
	 * @param deviceStartInfo
	 * @param startInfo
	 */
	public void deviceStartInfo(RelativeLayout rlConn ,ImageView imgDeviceAnim, TextView tvConn,
									   int deviceStartInfo, int startInfo, int foot, int hardwareKind){
		// Statuses 1, 2 and 4 pick a static icon and 3 starts the spinning animation. Any other
		// status leaves the image as it was after getView's reset.
		switch (deviceStartInfo) {
			case 1:
				setImageView(imgDeviceAnim, foot, hardwareKind,
						R.drawable.icon_device_started_left_lace,
						R.drawable.icon_device_started_left_shoe,
						R.drawable.icon_device_started_right_lace,
						R.drawable.icon_device_started_right_shoe);
				break;
			case 2:
				setImageView(imgDeviceAnim, foot, hardwareKind,
						R.drawable.icon_device_notstart_left_lace,
						R.drawable.icon_device_notstart_left_shoe,
						R.drawable.icon_device_notstart_right_lace,
						R.drawable.icon_device_notstart_right_shoe);
				break;
			case 3:
				// This is the only path that hides tvConn. getView makes it visible again on every
				// bind.
				updateUI(imgDeviceAnim, tvConn);
				break;
			case 4:
				setImageView(imgDeviceAnim, foot, hardwareKind,
						R.drawable.icon_device_startfail_left_lace,
						R.drawable.icon_device_startfail_left_shoe,
						R.drawable.icon_device_startfail_right_lace,
						R.drawable.icon_device_startfail_right_shoe);
				break;
			default:
				break;
		}
	}

	/**
	 * The four drawables are ordered left/kind 1, left/kind 2, right/kind 1, right/kind 2. For
	 * example, foot 2 with kind 1 sets the third one. A foot or kind outside 1..2 leaves the image
	 * unchanged.
	 */
	public void setImageView(ImageView mImConnFoot, int foot, int hardwareKind,
							 int icon_device_notstart_left_lace, int icon_device_notstart_left_shoe,
							 int icon_device_notstart_right_lace, int icon_device_notstart_right_shoe){
		//按左右脚和设备类型选择图标
		if (foot == 1){
			if(hardwareKind == 1){
				mImConnFoot.setImageResource(icon_device_notstart_left_lace);
			} else if(hardwareKind == 2){
				mImConnFoot.setImageResource(icon_device_notstart_left_shoe);
			}
		} else if(foot == 2){
			if(hardwareKind == 1){
				mImConnFoot.setImageResource(icon_device_notstart_right_lace);
			} else if(hardwareKind == 2){
				mImConnFoot.setImageResource(icon_device_notstart_right_shoe);
			}
		}
	}

	/**
	 * icon 显示动画
	 */
	private void updateUI(ImageView imgDeviceAnim, TextView tvConn) {
		// Swaps the status text for the buffer icon. Any running animation is cleared before the
		// rotation is reloaded so that two animations never stack.
		tvConn.setVisibility(View.GONE);
		imgDeviceAnim.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_device_start_buffer));
		imgDeviceAnim.clearAnimation();
		Animation operatingAnim = AnimationUtils.loadAnimation(mContext, R.anim.scan_rotate);
		LinearInterpolator lin = new LinearInterpolator();
		// The linear interpolator keeps the rotation at a constant speed with no easing at the
		// start or end of each turn.
		operatingAnim.setInterpolator(lin);
		imgDeviceAnim.setAnimation(operatingAnim);
		operatingAnim.startNow();
	}

	static class ViewHolder {
		@Bind(R.id.team_match_persondataentry_headimgv)
		ImageView mTeamMatchPersondataentryHeadimgv;
		@Bind(R.id.team_match_persondataentry_name)
		TextView  mTeamMatchPersondataentryName;
		@Bind(R.id.im_conn_right)
		ImageView mImConnRight;
		@Bind(R.id.rl_conn_right)
		RelativeLayout rlConnRight;
		@Bind(R.id.im_conn_left)
		ImageView mImConnLeft;
		@Bind(R.id.rl_conn_left)
		RelativeLayout rlConnLeft;
		@Bind(R.id.txtv_equipment_startinfo)
		TextView mTxtvEquipmentStartinfo;
		@Bind(R.id.tv_conn_right)
		TextView tvConnRight;
		@Bind(R.id.tv_conn_left)
		TextView tvConnLeft;
		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
