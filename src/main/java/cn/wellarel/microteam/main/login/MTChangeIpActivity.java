/*
 * Lets the user enter an IP and a second string, saves them to shared preferences under the keys
 * IP and ORT when confirm is tapped, then closes the screen. The values are logged before and
 * after the write.
 */
package cn.wellarel.microteam.main.login;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.sp.SharedPMananger;

public class MTChangeIpActivity extends Activity {
  @Bind(R.id.edit_ip) EditText mEditIp;
  @Bind(R.id.edit_host) EditText mEditHost;
  @Bind(R.id.btn_confirm) Button mBtnConfirm;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_change_ip);
    // Must come after setContentView because the views are found in the inflated layout; calling
    // it earlier leaves mBtnConfirm null for the next statement.
    ButterKnife.bind(this);

    mBtnConfirm.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The second argument is only what gets logged when nothing is stored under that key yet.
        MyLog.e("syso:" + SharedPMananger.getString("IP","111222"));
        MyLog.e("syso:" + SharedPMananger.getString("ORT","222111"));
        String ip = mEditIp.getText().toString();
        String host = mEditHost.getText().toString();
        SharedPMananger.putString("IP",ip);
        SharedPMananger.putString("ORT",host);
        MyLog.e("syso:" + SharedPMananger.getString("IP","222"));
        MyLog.e("syso:" + SharedPMananger.getString("ORT","111"));
        finish();
      }
    });
  }
}
