/*
 * Binds the views of the equipment-start screen with ButterKnife. bind looks up each required view
 * by id and casts it into the matching field of the target activity, and routes taps on the start
 * button to the activity's onClick. unbind nulls the same seven fields so that the activity no
 * longer holds its views.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity.match;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

public class MTTeamMatchAllEquipmentInfoActivity$$ViewBinder<T extends MTTeamMatchAllEquipmentInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_button_back, "field 'mTitleButtonBack'");
        target.mTitleButtonBack = finder.castView(view, R.id.title_button_back, "field 'mTitleButtonBack'");
        view = finder.findRequiredView(source, R.id.title_button_name, "field 'mTitleButtonName'");
        target.mTitleButtonName = finder.castView(view, R.id.title_button_name, "field 'mTitleButtonName'");
        view = finder.findRequiredView(source, R.id.txtv_match_equipment_info_num, "field 'txtvMatchEquipmentInfoNum'");
        target.txtvMatchEquipmentInfoNum = finder.castView(view, R.id.txtv_match_equipment_info_num, "field 'txtvMatchEquipmentInfoNum'");
        // The description names both the field and the click method, so the lookup error for a
        // missing button reports both.
        view = finder.findRequiredView(source, R.id.btn_match_equipment, "field 'btnMatchEquipment' and method 'onClick'");
        target.btnMatchEquipment = finder.castView(view, R.id.btn_match_equipment, "field 'btnMatchEquipment'");
        // DebouncingOnClickListener merges rapid repeated taps into one call, so a double tap
        // cannot begin the start sequence twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tip_training, "field 'tipTraining'");
        target.tipTraining = finder.castView(view, R.id.tip_training, "field 'tipTraining'");
        view = finder.findRequiredView(source, R.id.lv_data, "field 'mListMatchAllequiment'");
        target.mListMatchAllequiment = finder.castView(view, R.id.lv_data, "field 'mListMatchAllequiment'");
        view = finder.findRequiredView(source, R.id.sw_list, "field 'swList'");
        target.swList = finder.castView(view, R.id.sw_list, "field 'swList'");
    }

    @Override
    public void unbind(T target) {
        // This clears exactly the fields that bind sets. The click listener stays on the button
        // view itself.
        target.mTitleButtonBack = null;
        target.mTitleButtonName = null;
        target.txtvMatchEquipmentInfoNum = null;
        target.btnMatchEquipment = null;
        target.tipTraining = null;
        target.mListMatchAllequiment = null;
        target.swList = null;
    }
}
