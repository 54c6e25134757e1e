/*
 * Shows one class course across three swipeable tabs (course details, course data and coach score)
 * plus a title-bar popup menu whose second entry depends on the user's agency role. onCreate binds
 * the views, reads the launching intent's extras into bundle, then builds the pager and tab strip,
 * then the popup; the adapter hands that same bundle to each tab fragment as its arguments. The
 * popup action and the result handler both read tab1, which getItem fills on creation and
 * onAttachFragment fills after restoration. Child screens are started with request code 101, and a
 * 102 result makes tab1 reload its course details.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.trainingInstitutions.fragment.MTClassCourseDataFragment;
import cn.wellarel.microteam.model.organization.trainingInstitutions.fragment.MTClassCourseDetailsFragment;
import cn.wellarel.microteam.model.organization.trainingInstitutions.fragment.MTClassCourseScoreFragment;
import cn.wellarel.microteam.utils.PopWindow.ActionItem;
import cn.wellarel.microteam.utils.PopWindow.TitlePopup;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogFragmentActivity;
import cn.wellarel.microteam.utils.net.NetWorkHelper;

/**
 * 课程详情Activity
 */
public class MTClassCourseDetailsActivity extends MTProgressDialogFragmentActivity implements View.OnClickListener {


    @Bind(R.id.title_back_add_back)
    LinearLayout titleBackAddBack;
    @Bind(R.id.title_back_add_name)
    TextView titleBackAddName;
    @Bind(R.id.title_back_addlay)
    RelativeLayout titleBackAddlay;
    @Bind(R.id.class_course_viewpager)
    ViewPager classCourseViewpager;
    @Bind(R.id.class_course_tabs)
    TabLayout classCourseTabs;

    /**
     * Cached tab fragments, created by getItem only while the field is still null; tab1 is the
     * only one read elsewhere, by the popup action and onActivityResult.
     */
    private MTClassCourseDetailsFragment tab1;
    private MTClassCourseDataFragment tab2;
    private MTClassCourseScoreFragment tab3;
    /**
     * Extras of the launching intent, passed unchanged as arguments to all three tabs; null when
     * the intent carried no extras.
     */
    private Bundle bundle = null;
    private TitlePopup titlePopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mtclass_course_details);
        ButterKnife.bind(this);
        titleBackAddName.setText(getString(R.string.wellarel_train_text_dribbling_run));
        // Has to be read before initViewPager, because the adapter's getItem passes this bundle to
        // each fragment it creates.
        this.bundle = this.getIntent().getExtras();
        initViewPager();
        // The popup is built before setClickEnvent enables the title-bar click, since onClick
        // calls show on titlePopup.
        initPopWindow();
        setClickEnvent();
    }

    private void initViewPager() {
        AdapterClassCourseViewPager pagerAdapter = new AdapterClassCourseViewPager(getSupportFragmentManager());
        classCourseViewpager.setAdapter(pagerAdapter);
        classCourseViewpager.setCurrentItem(0);
        classCourseViewpager.addOnPageChangeListener(new ViewPagerListen());
        // With only three pages, a limit of 3 keeps every created tab alive, so switching tabs
        // does not tear down fragment views.
        classCourseViewpager.setOffscreenPageLimit(3);
        // setupWithViewPager makes one tab per page using getPageTitle, so the tab labels come
        // from tabTitles; MODE_FIXED shows all three tabs at once.
        classCourseTabs.setupWithViewPager(classCourseViewpager);
        classCourseTabs.setTabMode(TabLayout.MODE_FIXED);
    }

    private void setClickEnvent() {
        titleBackAddBack.setOnClickListener(this);
        titleBackAddlay.setOnClickListener(this);
    }


    /**
     * All callbacks have empty bodies, so scrolling or selecting a page triggers nothing here.
     */
    class ViewPagerListen implements ViewPager.OnPageChangeListener{
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Restored fragments are attached without getItem, so keep the field in step here.
        if (fragment instanceof MTClassCourseDetailsFragment) {
            tab1 = (MTClassCourseDetailsFragment) fragment;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back_add_back:
                finish();
                break;
            case R.id.title_back_addlay:
                titlePopup.show(titleBackAddlay);
                break;
            default:
                break;
        }
    }



    class AdapterClassCourseViewPager extends FragmentPagerAdapter {

        /**
         * Indexed by page position, so the order must match the cases in getItem: 0 details, 1
         * data, 2 coach score.
         */
        private String[] tabTitles = { MTClassCourseDetailsActivity.this.getResources().getString(R.string.wellarel_train_btn_course_details),
                MTClassCourseDetailsActivity.this.getResources().getString(R.string.wellarel_train_btn_course_data),
                MTClassCourseDetailsActivity.this.getResources().getString(R.string.wellarel_train_btn_coach_score)};

        public AdapterClassCourseViewPager(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            // FragmentPagerAdapter calls getItem only when no fragment for that position is
            // already attached, so each case mostly runs once per tab; any position outside 0 to 2
            // returns null.
            switch (position) {
                case 0:
                    if (tab1 == null) {
                        tab1 = new MTClassCourseDetailsFragment();
                    }
                    tab1.setArguments(MTClassCourseDetailsActivity.this.bundle);
                    fragment = tab1;
                    break;
                case 1:
                    if (tab2 == null) {
                        tab2 = new MTClassCourseDataFragment();
                    }
                    tab2.setArguments(MTClassCourseDetailsActivity.this.bundle);
                    fragment = tab2;
                    break;
                case 2:
                    if (tab3 == null) {
                        tab3 = new MTClassCourseScoreFragment();
                    }
                    tab3.setArguments(MTClassCourseDetailsActivity.this.bundle);
                    fragment = tab3;
                    break;
                default:break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // Must equal the number of cases in getItem and the length of tabTitles, or
            // getPageTitle would index past the array.
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }


    private void initPopWindow() {
        titlePopup = new TitlePopup(this, -2, -2);
        titlePopup.setItemOnClickListener(onitemClick);
        // 给标题栏弹窗添加子类
        titlePopup.addAction(new ActionItem(this, R.string.wellarel_train_text_share, R.drawable.share_icon));
        // The share item is always added first, at position 0, so the role item, when there is
        // one, sits at position 1. A student gets leave; creator, coach or worker get change; any
        // other role, including null, gets no second item, since equals on the literal tolerates
        // null.
        String identity = MTMicroteamApplication.getInstance().agencyUserRole;
        if("student".equals(identity)){
            // 请假
            titlePopup.addAction(new ActionItem(this, R.string.wellarel_train_btn_leave, R.drawable.icon_leave));
        }else if("creator".equals(identity)
                || "coach".equals(identity)
                || "worker".equals(identity)){
            // 修改
            titlePopup.addAction(new ActionItem(this, R.string.wellarel_train_btn_change, R.drawable.follow_teams));
        }

    }

    private TitlePopup.OnItemOnClickListener onitemClick = new TitlePopup.OnItemOnClickListener() {

        @Override
        public void onItemClick(ActionItem item, int position) {
            // Only position 1 acts; position 0, the share item, reaches default and does nothing.
            // Without a network connection a toast is shown and no screen opens.
            switch (position) {
                case 1:
                    if (!NetWorkHelper.isNetworkAvailable(MTClassCourseDetailsActivity.this)) {
                        TUtil.showToast(MTClassCourseDetailsActivity.this, getString(R.string.wellarel_train_text_check_network));
                        break;
                    }
                    // 通过APP中全局变量 agencyUserRole获得用户身份 ，进而确定可操作范围。
                    String identity = MTMicroteamApplication.getInstance().agencyUserRole;
                    // The role is read again at click time rather than kept from initPopWindow, so
                    // the branch follows whatever agencyUserRole holds now.
                    if("student".equals(identity)){
                        // 跳转到请假页面
                        Intent intent = new Intent(MTClassCourseDetailsActivity.this, MTReleaseCommentsActivity.class);
                        intent.putExtra("flag", "AskForLeave");
                        // Reads the course bean from tab1, so the first page must already have
                        // been created through getItem or restored and attached.
                        intent.putExtra("agencyClassCourseId", tab1.classCourseListOrDetailsBean.getAgencyClassCourseId());
                        // Request code 101 pairs with onActivityResult, where a 102 result reloads
                        // tab1.
                        startActivityForResult(intent, 101);
                        break;
                    }else if("creator".equals(identity)
                            || "coach".equals(identity)
                            || "worker".equals(identity)){
                        // 执行修改操作 ,跳转到修改界面
                        Intent intent = new Intent(MTClassCourseDetailsActivity.this, MTClassCourseEditDetailsActivity.class);
                        Bundle bundle = new Bundle();
                        // The edit screen receives the whole course bean from tab1 under the key
                        // object, whereas the leave screen receives only the course id.
                        bundle.putSerializable("object", tab1.classCourseListOrDetailsBean);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, 101);
                        break;
                    }
                default:
                    break;
            }
        }
    };

    /**
     * 获取Activity返回参数
     **/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a 102 result from a 101 request reloads the course details; any other result, a
        // cancel included, leaves the tabs as they are.
        if (requestCode == 101) {
            if (resultCode == 102) {
                tab1.loadCourseDetailsData();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding after super.onDestroy clears the view fields that ButterKnife.bind set in
        // onCreate.
        ButterKnife.unbind(this);
    }
}
