/*
 * Shows a screen with a back-and-title bar above a scrollable tab strip linked to a ViewPager.
 * onCreate inflates the layout, binds the views, fills the title bar and then builds the pager.
 * The inner adapter serves pages from a fragment list and takes tab titles from eight resource
 * strings.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.history;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 截止到目前本赛事数据的概况界面
 */

public class MTHistoryLeagueCupTeamsDataActivity extends MTProgressDialogActivity {


    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    @Bind(R.id.match_teamdatas_tabs)
    TabLayout matchTeamdatasTabs;
    @Bind(R.id.match_teamdatas_viewpager)
    ViewPager matchTeamdatasViewpager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_historyleaguecupteamsdata);

        // Binding has to follow setContentView, since the views are looked up in the inflated
        // layout, and must precede initViews and initViewPager, which use the bound fields.
        ButterKnife.bind(this);

        initViews();

        initViewPager();

    }

    private void initViews() {

        // The back area closes this activity.
        titleButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        titleButtonName.setText(R.string.wellarel_leagueandcup_match_data);
        titleButtonButton.setText(R.string.wellarel_leagueandcup_match_share);


    }

    private void initViewPager() {

        List<Fragment> listFragments = new ArrayList<>();


        AdapterTeamViewPager pagerAdapter = new AdapterTeamViewPager(getSupportFragmentManager(), listFragments);

        matchTeamdatasViewpager.setAdapter(pagerAdapter);

        matchTeamdatasViewpager.setCurrentItem(0);
        // Keeps up to seven pages on each side of the current one alive; with eight pages,
        // standing on page 0 keeps pages 1 to 7, so no page is ever destroyed.
        matchTeamdatasViewpager.setOffscreenPageLimit(7);

        // Creates one tab per adapter page, titled through getPageTitle, and keeps tab and page
        // selection in step; scrollable mode lets the tabs run past the screen width instead of
        // shrinking to fit.
        matchTeamdatasTabs.setupWithViewPager(matchTeamdatasViewpager);
        matchTeamdatasTabs.setTabMode(TabLayout.MODE_SCROLLABLE);

    }


    public class AdapterTeamViewPager extends FragmentPagerAdapter {


        /**
         * Titles are read through the enclosing activity's getString when the adapter is
         * constructed. Positions 0 to 7 map to these eight entries, so the fragment list must hold
         * no more than eight pages or getPageTitle throws ArrayIndexOutOfBoundsException.
         */
        private String[] tabTitles = new String[]{
                getString(R.string.wellarel_leagueandcup_run),
                getString(R.string.wellarel_leagueandcup_dribbling),
                getString(R.string.wellarel_leagueandcup_sprint),
                getString(R.string.wellarel_leagueandcup_touch),
                getString(R.string.wellarel_leagueandcup_pass),
                getString(R.string.wellarel_leagueandcup_calories),
                getString(R.string.wellarel_leagueandcup_cooperate),
                getString(R.string.wellarel_leagueandcup_maxballspeed),};

        List<Fragment> list;

        public AdapterTeamViewPager(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {

            return tabTitles[position];

        }
    }


}
