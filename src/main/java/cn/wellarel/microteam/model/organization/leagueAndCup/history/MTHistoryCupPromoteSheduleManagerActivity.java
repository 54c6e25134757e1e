/*
 * Shows a cup's promotion schedule as four rows and opens a detail screen for the row tapped.
 * onCreate inflates the layout and binds the views, then sets the back button, the title and a
 * shared click listener on the four rows. onClick maps each row's id to a round size of 8, 4, 2 or
 * 1. That value is passed as the "number" extra to MTCupPromoteCounterpartShowActivity, which is
 * started without waiting for a result.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.history;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.promote.MTCupPromoteCounterpartShowActivity;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;

/**
 * 杯赛升级赛赛程
 */
public class MTHistoryCupPromoteSheduleManagerActivity extends MTProgressDialogActivity implements View.OnClickListener {


    @Bind(R.id.title_common_back)
    RelativeLayout titleCommonBack;
    @Bind(R.id.title_common_back_titlename)
    TextView titleCommonBackTitlename;
    @Bind(R.id.present_version)
    TextView presentVersion;
    @Bind(R.id.version_goahead)
    ImageView versionGoahead;
    @Bind(R.id.organization_match_8)
    RelativeLayout organizationMatch8;
    @Bind(R.id.organization_match_4)
    RelativeLayout organizationMatch4;
    @Bind(R.id.organization_match_2)
    RelativeLayout organizationMatch2;
    @Bind(R.id.organization_match_1)
    RelativeLayout organizationMatch1;
    @Bind(R.id.abc_help_middle)
    LinearLayout abcHelpMiddle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cuppromoteshedulemanager);
        // Binding must follow setContentView, since every field is looked up in the inflated
        // layout; initViews then uses those fields.
        ButterKnife.bind(this);

        initViews();

    }

    private void initViews() {
        titleCommonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes only this screen, with no result set.
                MTHistoryCupPromoteSheduleManagerActivity.this.finish();
            }
        });
        titleCommonBackTitlename.setText(R.string.wellarel_leagueandcup_promote);
        // All four rows share this activity as listener, so onClick tells them apart by view id.
        organizationMatch8.setOnClickListener(this);
        organizationMatch4.setOnClickListener(this);
        organizationMatch2.setOnClickListener(this);
        organizationMatch1.setOnClickListener(this);
    }
    @Override
    public void onClick(View view) {
        Intent intent;
        // Each case builds a fresh intent; for example, tapping organization_match_4 starts the
        // show screen with number=4. An id outside the four cases does nothing.
        switch (view.getId()){
            case R.id.organization_match_8:
                intent = new Intent(this, MTCupPromoteCounterpartShowActivity.class);
                intent.putExtra("number",8);
                startActivity(intent);
                break;
            case R.id.organization_match_4:
                intent = new Intent(this, MTCupPromoteCounterpartShowActivity.class);
                intent.putExtra("number",4);
                startActivity(intent);
                break;
            case R.id.organization_match_2:
                intent = new Intent(this, MTCupPromoteCounterpartShowActivity.class);
                intent.putExtra("number",2);
                startActivity(intent);
                break;
            case R.id.organization_match_1:
                intent = new Intent(this, MTCupPromoteCounterpartShowActivity.class);
                intent.putExtra("number",1);
                startActivity(intent);
                break;
        }
    }
}
