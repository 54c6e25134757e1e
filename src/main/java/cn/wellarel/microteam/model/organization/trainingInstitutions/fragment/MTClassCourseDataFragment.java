/*
 * Hosts six course-data pages in a ViewPager with a fixed TabLayout strip. onCreateView inflates
 * and binds the layout, then initViewPager attaches an adapter built on the child fragment
 * manager, so the page fragments belong to this fragment. The adapter takes its page count and tab
 * titles from one six-entry string array and creates each page fragment the first time its
 * position is requested.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

/**
 * 数据fragment
 */
public class MTClassCourseDataFragment extends Fragment {

    private View view;

    @Bind(R.id.class_course_viewpager)
    ViewPager classCourseDataViewpager;
    @Bind(R.id.class_course_tabs)
    TabLayout classCourseTabs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        view = inflater.inflate(R.layout.fragment_class_course_data, container, false);
        ButterKnife.bind(this, view);

        initViewPager();

        return view;
    }

    private void initViewPager() {

        // The adapter resolves its tab titles through getResources() when constructed, which needs
        // the fragment attached, as it is during onCreateView.
        AdapterClassCourseDataViewPager pagerAdapter = new AdapterClassCourseDataViewPager(getChildFragmentManager());
        classCourseDataViewpager.setAdapter(pagerAdapter);
        classCourseDataViewpager.setCurrentItem(0);
        classCourseDataViewpager.addOnPageChangeListener(new ViewPagerListen());

        // Keeps up to three pages on each side of the current one alive, so from page 0 the pages
        // 1 to 3 stay created while 4 and 5 are built when the user moves toward them.
        classCourseDataViewpager.setOffscreenPageLimit(3);
        // Must follow setAdapter, because setupWithViewPager builds one tab per adapter page from
        // getPageTitle.
        classCourseTabs.setupWithViewPager(classCourseDataViewpager);
        // Fixed mode splits the strip width among all six tabs instead of scrolling.
        classCourseTabs.setTabMode(TabLayout.MODE_FIXED);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    class ViewPagerListen implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageSelected(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

    }

    class AdapterClassCourseDataViewPager extends FragmentPagerAdapter {
        /**
         * The array order sets both the tab order and the position each getItem case serves; its
         * length of six is the page count.
         */
        private String[] tabTitles = {getResources()
                .getString(R.string.wellarel_train_btn_courseData_running),
                getResources().getString(R.string.wellarel_train_btn_courseData_dribbling),
                getResources().getString(R.string.wellarel_train_btn_courseData_sprint),
                getResources().getString(R.string.wellarel_train_btn_courseData_touchBall),
                getResources().getString(R.string.wellarel_train_btn_courseData_passBall),
                getResources().getString(R.string.wellarel_train_btn_courseData_calories)};

        MTCourseDataRunningFragment tab1;
        MTCourseDataDribblingFragment tab2;
        MTCourseDataSprintFragment tab3;
        MTCourseDataTouchBallFragment tab4;
        MTCourseDataPassBallFragment tab5;
        MTCourseDataCaloriesFragment tab6;

        public AdapterClassCourseDataViewPager(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each case creates its fragment once and keeps it in a field; getCount keeps
            // positions within 0 to 5, which the six cases cover.
            Fragment fragment = null;
            switch (position) {
                case 0:
                    if (tab1 == null) {
                        tab1 = new MTCourseDataRunningFragment();
                    }
                    fragment = tab1;
                    break;
                case 1:
                    if (tab2 == null) {
                        tab2 = new MTCourseDataDribblingFragment();
                    }
                    fragment = tab2;
                    break;
                case 2:
                    if (tab3 == null) {
                        tab3 = new MTCourseDataSprintFragment();
                    }
                    fragment = tab3;
                    break;
                case 3:
                    if (tab4 == null) {
                        tab4 = new MTCourseDataTouchBallFragment();
                    }
                    fragment = tab4;
                    break;
                case 4:
                    if (tab5 == null) {
                        tab5 = new MTCourseDataPassBallFragment();
                    }
                    fragment = tab5;
                    break;
                case 5:
                    if (tab6 == null) {
                        tab6 = new MTCourseDataCaloriesFragment();
                    }
                    fragment = tab6;
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets both bound views to null through the generated binder.
        ButterKnife.unbind(this);
    }
}
