/*
 * Shows a screen with a back button, a title and two swipeable pages with matching tabs:
 * MTPersonMoreDataGameFragment first and MTPersonMoreDataPracticeFragment second. onCreate sets
 * the layout, binds the views, sets the title and then builds the pager. The inner adapter creates
 * each page fragment on its first request and keeps it, and the tab bar takes its count and titles
 * from that adapter.
 */
package cn.wellarel.microteam.model.hardware.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.hardware.fragment.MTPersonMoreDataGameFragment;
import cn.wellarel.microteam.model.hardware.fragment.MTPersonMoreDataPracticeFragment;
import cn.wellarel.microteam.utils.activity.MTProgressDialogFragmentActivity;
import cn.wellarel.microteam.utils.fragment.MTProgressDialogV4Fragment;

public class MTPersonMoreDataActivity extends MTProgressDialogFragmentActivity {
    @Bind(R.id.title_common_back)
    RelativeLayout titleCommonBack;
    @Bind(R.id.title_common_back_titlename)
    TextView titleCommonBackTitlename;
    @Bind(R.id.data_more_tabs)
    TabLayout dataMoreTabs;
    @Bind(R.id.data_more_viewpager)
    ViewPager dataMoreViewpager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mtperson_more_data);
        // Binding must follow setContentView so the ids resolve, and must come before the next two
        // lines, which use the bound fields.
        ButterKnife.bind(this);
        titleCommonBackTitlename.setText(getResources().getString(R.string.wellarel_data_text_more_data));
        initViewPager();
    }

    private void initViewPager() {
        AdapterMoreDataViewPager pagerAdapter = new AdapterMoreDataViewPager(getSupportFragmentManager());
        dataMoreViewpager.setAdapter(pagerAdapter);
        dataMoreViewpager.setCurrentItem(0);
        dataMoreViewpager.addOnPageChangeListener(new ViewPagerListen());
        // With only two pages, a limit of 2 keeps both pages' views alive at all times while
        // swiping.
        dataMoreViewpager.setOffscreenPageLimit(2);
        // setupWithViewPager builds the tabs from the adapter's count and getPageTitle, so it
        // needs the adapter set first.
        dataMoreTabs.setupWithViewPager(dataMoreViewpager);
        dataMoreTabs.setTabMode(TabLayout.MODE_FIXED);


    }


    @OnClick(R.id.title_common_back)
    public void onClick() {
        finish();
    }

    class ViewPagerListen implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int arg0) {


        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    }

    class AdapterMoreDataViewPager extends FragmentPagerAdapter {

        MTPersonMoreDataGameFragment tab1;
        MTPersonMoreDataPracticeFragment tab2;
        /**
         * Titles are read once, when the adapter is built, through the enclosing activity's
         * resources; their order must match the positions used in getItem.
         */
        private String[] tabTitles = { getResources().getString(R.string
                .wellarel_data_text_game), getResources().getString
                (R.string .wellarel_data_text_practice)};

        public AdapterMoreDataViewPager(
                FragmentManager fm) {
            super(fm);
        }

        /**
         * FragmentPagerAdapter calls this only when it holds no fragment for the position; tab1
         * and tab2 cache the instances, so a repeated request returns the same one, and any
         * position other than 0 or 1 returns null.
         */
        @Override
        public Fragment getItem(int position) {
            MTProgressDialogV4Fragment fragment = null;
            switch (position) {
                case 0:
                    if (tab1 == null)
                        tab1 = new MTPersonMoreDataGameFragment();
                    fragment = tab1;
                    break;
                case 1:
                    if (tab2 == null)
                        tab2 = new MTPersonMoreDataPracticeFragment();
                    fragment = tab2;
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // Fixed at 2; it must match the length of tabTitles and the cases in getItem.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // position indexes tabTitles directly, so anything outside 0 to 1 throws an
            // out-of-bounds exception.
            return tabTitles[position];
        }
    }
}
