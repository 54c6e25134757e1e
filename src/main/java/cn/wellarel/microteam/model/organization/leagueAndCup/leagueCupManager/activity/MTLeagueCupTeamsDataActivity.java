/*
 * Shows a title bar above a swipeable pager with a row of scrollable tabs. onCreate sets the
 * layout, binds the views, sets up the back button and title texts, and then builds the pager. The
 * inner adapter takes its pages from a list of fragments and its tab titles from a fixed array of
 * nine strings. The TabLayout is linked to the pager, so it builds one tab per page using
 * getPageTitle.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity;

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

public class MTLeagueCupTeamsDataActivity extends MTProgressDialogActivity {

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
        setContentView(R.layout.activity_match_teamdatas);
        ButterKnife.bind(this);
        initViews();
        initViewPager();
    }

    private void initViews() {
        titleButtonBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        titleButtonName.setText(R.string.wellarel_leagueandcup_match_data);
        titleButtonButton.setText(R.string.wellarel_leagueandcup_match_share);
    }


    private void initViewPager() {
        // This list is the only source of pages. Its size is the page count, and position i shows
        // list.get(i) with tabTitles[i] as its title.
        List<android.support.v4.app.Fragment> listFragments = new ArrayList<android.support.v4.app.Fragment>();
        AdapterTeamViewPager adapter = new AdapterTeamViewPager(getSupportFragmentManager(), listFragments);
        matchTeamdatasViewpager.setAdapter(adapter);
        matchTeamdatasViewpager.setCurrentItem(0);
        // Keeps up to two pages on each side of the current one alive, so they are not rebuilt
        // when the user swipes back to them.
        matchTeamdatasViewpager.setOffscreenPageLimit(2);
        // This call comes after setAdapter so the tabs can be built from the adapter's titles.
        // Scrollable mode lets the tab row grow wider than the screen.
        matchTeamdatasTabs.setupWithViewPager(matchTeamdatasViewpager);
        matchTeamdatasTabs.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    /**
     * This is an inner, non-static class so the title initializer can call getString on the
     * enclosing activity. It therefore needs an activity whose resources are ready, as in
     * onCreate.
     */
    public class AdapterTeamViewPager extends FragmentPagerAdapter {
        List<Fragment> list;
        /**
         * There are nine titles, and getPageTitle indexes this array by position. A list of more
         * than nine fragments would make the title lookup for position 9 throw
         * ArrayIndexOutOfBoundsException.
         */
        private String[] tabTitles = {MTLeagueCupTeamsDataActivity.this.getString(R.string.wellarel_team_integral_rank),
                MTLeagueCupTeamsDataActivity.this.getString(R.string.wellarel_leagueandcup_shooter_rank),
                MTLeagueCupTeamsDataActivity.this.getString(R.string.wellarel_leagueandcup_assisk_rank),
                MTLeagueCupTeamsDataActivity.this.getResources().getString(R.string.wellarel_team_btn_courseData_running),
                MTLeagueCupTeamsDataActivity.this.getResources().getString(R.string.wellarel_team_btn_courseData_dribbling),
                MTLeagueCupTeamsDataActivity.this.getResources().getString(R.string.wellarel_team_btn_courseData_sprint),
                MTLeagueCupTeamsDataActivity.this.getResources().getString(R.string.wellarel_team_btn_courseData_touchBall),
                MTLeagueCupTeamsDataActivity.this.getResources().getString(R.string.wellarel_team_btn_courseData_passBall),
                MTLeagueCupTeamsDataActivity.this.getResources().getString(R.string.wellarel_team_btn_courseData_calories)};

        public AdapterTeamViewPager(FragmentManager fm, List<Fragment> list) {
            super(fm);
            // The caller's list is kept as given, so later changes to it change what getCount and
            // getItem report.
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when it holds no fragment for the position yet.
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
