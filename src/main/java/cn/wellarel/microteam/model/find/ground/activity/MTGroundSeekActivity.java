/*
 * Shows a ground's position on a Baidu map: the coordinates come as strings in the intent extras,
 * the map is centred on them at zoom 17 and the coordinate text is shown below. The MapView
 * follows the activity lifecycle through onResume, onPause and onDestroy.
 */
package cn.wellarel.microteam.model.find.ground.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;

import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;

/**
 * 场地位置: shows the ground on the map, centred on the coordinates given as text in "lat" and
 * "lng". Without both coordinates the map keeps its own position.
 */
public class MTGroundSeekActivity extends MTProgressDialogActivity {
    private MapView mMapView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ground_seek);
        ((TextView) findViewById(R.id.title_button_name)).setText(R.string.wellarel_find_ground_position);
        findViewById(R.id.title_button_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mMapView = (MapView) findViewById(R.id.ground_seek_map);
        String lat = getIntent().getStringExtra("lat");
        String lng = getIntent().getStringExtra("lng");
        // A missing extra (parseDouble(null) throws NullPointerException) or non-numeric text
        // skips both the centring and the position label; the stack trace is printed and the
        // screen stays open.
        try {
            LatLng latLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
            mMapView.getMap().setMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLng, 17));
            ((TextView) findViewById(R.id.ground_seek_position)).setText(lat + ", " + lng);
        } catch (NullPointerException | NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before super.onDestroy, while the activity is still alive.
        mMapView.onDestroy();
        super.onDestroy();
    }
}
