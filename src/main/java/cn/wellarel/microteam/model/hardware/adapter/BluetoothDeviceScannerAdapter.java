/*
 * Shows scanned Bluetooth devices in a list, one row per MyBluetoothDevice, with its advertised
 * name or a fallback, its address, and a button that starts a connection. The device the user
 * picked is kept in MTMicroteamApplication.myBluetoothDeviceConn. Each getView compares its row
 * against that device and resets every other row to the button, while the picked row shows a
 * spinning image. A click is refused with a toast while the connection manager for the
 * application's footFlag is connecting. Otherwise the click records the device, starts the spin,
 * hands the device to the OnClickConnectListener and redraws the list.
 */
package cn.wellarel.microteam.model.hardware.adapter;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.utils.TUtil;

import com.android.blesdk.bean.BLEDeviceConnManager;
import com.android.blesdk.bean.MyBluetoothDevice;
import com.android.blesdk.bean.ParsedAd;

import java.util.List;

public class BluetoothDeviceScannerAdapter extends BaseAdapter {


    private Context ctx;

    /**
     * Read by position in getCount and getView. The constructor keeps the caller's list reference,
     * so changes made to that list show after notifyDataSetChanged.
     */
    private List<MyBluetoothDevice> bluetoothDevicesList;

    /**
     * Shown instead of the advertised local name when TUtil.isNull accepts that name.
     */
    private String defaultDeviceName;

    /**
     * Inserted into the R.string.wellarel_data_text_connecting format for the toast shown while a
     * connection is already in progress.
     */
    private String sensorSelectStr;


    private String FootFlag;



    public BluetoothDeviceScannerAdapter(Context ctx, List<MyBluetoothDevice> bluetoothDevicesList,String  FootFlag
            ,String defaultDeviceName,String sensorSelectStr) {
        this.ctx = ctx;
        this.bluetoothDevicesList = bluetoothDevicesList;
        this.FootFlag=FootFlag;
        this.defaultDeviceName=defaultDeviceName;
        this.sensorSelectStr=sensorSelectStr;
    }

    @Override
    public int getCount() {
        return bluetoothDevicesList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // A new row is inflated only when no view is handed in, and its holder is stored as the
        // tag. In both cases the holder is then read back from the tag.
        ViewHolder vh = null;
        if (view == null) {
            view = LayoutInflater.from(ctx).inflate(R.layout.bluetooth_device_item,null);
            vh = new ViewHolder(view);
            view.setTag(vh);
        }
        vh = (ViewHolder) view.getTag();

        MyBluetoothDevice myBluetoothDevice = bluetoothDevicesList.get(position);
        // This is an identity comparison against the device the user last chose. Every other row
        // goes back to showing the button, which also clears a spinner left on a recycled view.
        // The chosen row is left as it is, so its spinner keeps running.
        if (myBluetoothDevice != MTMicroteamApplication.myBluetoothDeviceConn) {
            stopImageRotate(vh);
        }
        ParsedAd parsedAd = myBluetoothDevice.getParsedAd();
        final BluetoothDevice bluetoothDevice = myBluetoothDevice.getBlurtoothDevice();

        // Falls back to defaultDeviceName when the scan advertised no usable local name.
        if (TUtil.isNull(parsedAd.getLocalName())){
            vh.tvDeviceName.setText(defaultDeviceName);
        }else {
            vh.tvDeviceName.setText(parsedAd.getLocalName());
        }

        vh.tvDeviceMac.setText(bluetoothDevice.getAddress());

        // A final copy, so the click listener can reach this row's holder.
        final ViewHolder finalVh1 = vh;
        vh.btnDeviceBing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickConnectListener != null) {

                    // A null manager means no connection is in progress, so the click goes ahead.
                    BLEDeviceConnManager sWDevice = MTMicroteamApplication.swDevicesHashMap.get(MTMicroteamApplication.getInstance().footFlag);
                    //表示正在连接，不再重复连接。
                    if (sWDevice != null && sWDevice.getDeviceStatus() == BLEDeviceConnManager.BLE_STATUS_CONNECTING) {
                        TUtil.showToast(ctx, String.format(ctx.getString(R.string.wellarel_data_text_connecting), sensorSelectStr));
                    } else {
                        // The device is recorded before notifyDataSetChanged, so the redraw stops
                        // the spinner on every other row and leaves this one spinning.
                        MTMicroteamApplication.myBluetoothDeviceConn = bluetoothDevicesList.get(position);
                        startImageRotate(finalVh1);
                        onClickConnectListener.onClickConnect(bluetoothDevicesList.get(position).getBlurtoothDevice(), position);
                        notifyDataSetChanged();
                    }

                }
            }
        });
        return view;
    }


    /**
     * Hides the button and shows the image in its place. Clearing first drops any animation
     * already attached, and the linear interpolator keeps the speed constant instead of easing in
     * and out.
     */
    private void startImageRotate(ViewHolder vh) {
        vh.btnDeviceBing.setVisibility(View.GONE);
        vh.imConn.setVisibility(View.VISIBLE);
        vh.imConn.clearAnimation();
        Animation operatingAnim = AnimationUtils.loadAnimation(ctx, R.anim.scan_rotate);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        vh.imConn.setAnimation(operatingAnim);
        operatingAnim.startNow();
    }

    /**
     * Reverses startImageRotate: stops the animation before hiding the image, then shows the
     * button again.
     */
    private void stopImageRotate(ViewHolder vh) {
        vh.imConn.clearAnimation();
        vh.imConn.setVisibility(View.GONE);
        vh.btnDeviceBing.setVisibility(View.VISIBLE);
    }



    static

    class ViewHolder {
        @Bind(R.id.tv_device_name)
        TextView tvDeviceName;
        @Bind(R.id.tv_device_mac)
        TextView tvDeviceMac;
        @Bind(R.id.btn_device_bing)
        Button btnDeviceBing;
        @Bind(R.id.im_conn)
        ImageView imConn;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private OnClickConnectListener onClickConnectListener;

    /**
     * While no listener is set, clicks on the button do nothing.
     */
    public void setOnClickConnectListener(OnClickConnectListener onClickConnectListener) {
        this.onClickConnectListener = onClickConnectListener;
    }

    public interface OnClickConnectListener {
        void onClickConnect(BluetoothDevice bluetoothDevice, int position);
    }
}
