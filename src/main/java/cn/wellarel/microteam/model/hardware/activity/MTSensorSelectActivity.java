/*
 * Lets the user pick which kind of device to set up, a sensor or a smart shoe, for the foot
 * recorded in the application's footFlag. The title reflects that foot, and choosing either item
 * opens MTSensorSettingActivity with a numeric code saying which kind was chosen.
 */
package cn.wellarel.microteam.model.hardware.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;

/**
 * 设备选择页面（传感器/智能鞋）
 */

public class MTSensorSelectActivity extends MTProgressDialogActivity {
    @Bind(R.id.title_common_back)
    RelativeLayout titleCommonBack;
    @Bind(R.id.title_common_back_titlename)
    TextView titleCommonBackTitlename;
    @Bind(R.id.ll_sensor)
    LinearLayout llSensor;
    @Bind(R.id.ll_shoe)
    LinearLayout llShoe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sensor_select);
        ButterKnife.bind(this);
        //根据左右脚设置标题
        String footFlag = MTMicroteamApplication.getInstance().footFlag;
        if ("leftFoot".equals(footFlag)) {
            titleCommonBackTitlename.setText(getResources().getString(R.string.wellarel_data_text_select_left));
        } else if ("rightFoot".equals(footFlag)) {
            titleCommonBackTitlename.setText(getResources().getString(R.string.wellarel_data_text_select_right));
        }

    }

    /**
     * One handler serves all three bound views, switching on the clicked view's id.
     */
    @OnClick({R.id.title_common_back, R.id.ll_shoe, R.id.ll_sensor})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_common_back:
                finish();
                break;
            case R.id.ll_shoe:
                jumpActivityDevice(2);
                break;
            case R.id.ll_sensor:
                jumpActivityDevice(1);
                break;
            default:
                break;
        }
    }

    /**
     * The value goes out as the "sensorSelect" extra, 1 for the sensor item and 2 for the shoe
     * item; this screen stays open underneath.
     */
    private void jumpActivityDevice(int value) {
        Intent intent = new Intent(MTSensorSelectActivity.this, MTSensorSettingActivity.class);
        intent.putExtra("sensorSelect", value);
        startActivity(intent);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyLog.e("---------------MTSensorSelectActivity-------------onDestroy-------------");
    }
}
