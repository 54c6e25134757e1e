/*
 * Wires MTSensorSettingActivity's layout views into its fields and sends three buttons' clicks to
 * its single onClick method. bind looks up each required view by id in the source and casts it
 * into the matching field. The back title bar, the next button and the search button also get a
 * debouncing listener that passes the clicked view to target.onClick. unbind nulls the same nine
 * fields so the activity stops holding the views.
 */
package cn.wellarel.microteam.model.hardware.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

public class MTSensorSettingActivity$$ViewBinder<T extends MTSensorSettingActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One variable is reused for every lookup; findRequiredView fails with the given
        // description when the id is absent instead of returning null, so a layout missing any of
        // these views fails at bind time.
        View view;
        view = finder.findRequiredView(source, R.id.title_common_back_titlename, "field 'titleCommonBackTitlename'");
        target.titleCommonBackTitlename = finder.castView(view, R.id.title_common_back_titlename, "field 'titleCommonBackTitlename'");
        view = finder.findRequiredView(source, R.id.title_common_back, "field 'titleCommonBack' and method 'onClick'");
        target.titleCommonBack = finder.castView(view, R.id.title_common_back, "field 'titleCommonBack'");
        // The listener goes on the view just stored in titleCommonBack; DebouncingOnClickListener
        // drops a click that follows right after another, so a rapid double tap reaches onClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_sensor_charging, "field 'tvSensorCharging'");
        target.tvSensorCharging = finder.castView(view, R.id.tv_sensor_charging, "field 'tvSensorCharging'");
        view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
        target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
        // btnNext shares the one onClick handler, which tells the buttons apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_sensor_charging_hint, "field 'llSensorChargingHint'");
        target.llSensorChargingHint = finder.castView(view, R.id.ll_sensor_charging_hint, "field 'llSensorChargingHint'");
        view = finder.findRequiredView(source, R.id.btn_search_sensor, "field 'btnSearchSensor' and method 'onClick'");
        target.btnSearchSensor = finder.castView(view, R.id.btn_search_sensor, "field 'btnSearchSensor'");
        // Search clicks take the same route; the id switch in onClick picks the repeat-scan branch
        // for them.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.lv_data, "field 'lvData'");
        target.lvData = finder.castView(view, R.id.lv_data, "field 'lvData'");
        view = finder.findRequiredView(source, R.id.ll_scan_sensor, "field 'llScanSensor'");
        target.llScanSensor = finder.castView(view, R.id.ll_scan_sensor, "field 'llScanSensor'");
        view = finder.findRequiredView(source, R.id.tv_hint, "field 'tvHint'");
        target.tvHint = finder.castView(view, R.id.tv_hint, "field 'tvHint'");
    }

    /**
     * Clears exactly the fields bind filled; the click listeners stay attached to the views
     * themselves.
     */
    @Override
    public void unbind(T target) {
        target.titleCommonBackTitlename = null;
        target.titleCommonBack = null;
        target.tvSensorCharging = null;
        target.btnNext = null;
        target.llSensorChargingHint = null;
        target.btnSearchSensor = null;
        target.lvData = null;
        target.llScanSensor = null;
        target.tvHint = null;
    }
}
