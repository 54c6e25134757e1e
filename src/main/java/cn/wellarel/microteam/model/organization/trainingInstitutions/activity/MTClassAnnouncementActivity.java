/*
 * Shows a training class's announcement screen: a title bar, a five-tab pager of message lists and
 * a popup for choosing what kind of item to release. onCreate inflates the layout and binds the
 * views, then sets up the title bar, the pager with its tab strip, and the popup, in that order.
 * The back button finishes the activity. The release button is hidden for some user roles;
 * otherwise it opens the popup, and the popup's item listener starts
 * MTClassAnnInformationReleaseActivity with a flag naming the chosen kind. The pager adapter keeps
 * its fragments in its own fields and gives two of them an argument marking them as class
 * announcements.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.trainingInstitutions.fragment.MTClassAnnouncementAdmissionsMSGFragment;
import cn.wellarel.microteam.model.organization.trainingInstitutions.fragment.MTClassAnnouncementLeaveFragment;
import cn.wellarel.microteam.model.organization.trainingInstitutions.fragment.MTClassAnnouncementMSGFragment;
import cn.wellarel.microteam.model.organization.trainingInstitutions.fragment.MTClassAnnouncementNoticeFragment;
import cn.wellarel.microteam.model.organization.trainingInstitutions.fragment.MTClassAnnouncementSignMSGFragment;
import cn.wellarel.microteam.utils.PopWindow.ActionItem;
import cn.wellarel.microteam.utils.PopWindow.TitlePopup;
import cn.wellarel.microteam.utils.activity.MTProgressDialogFragmentActivity;

public class MTClassAnnouncementActivity extends MTProgressDialogFragmentActivity {

    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    @Bind(R.id.class_announcement_viewpager)
    ViewPager classAnnouncementViewpager;
    @Bind(R.id.class_announcement_tabs)
    TabLayout classAnnouncementTabs;
    private Dialog dialog;

    private TitlePopup titlePopup;
    private Button[] btnviews;

    private int index = 0;
    private int currentTabIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up views in it.
        // Binding must come before initView, which writes to the bound fields.
        setContentView(R.layout.activity_mtclass_announcement);
        ButterKnife.bind(this);
        initView();
        initViewPager();
        initPopWindow();
    }

    private void initView() {
        titleButtonName.setText(getResources().getString(R.string.wellarel_train_text_announcement));
        titleButtonButton.setText(getResources().getString(R.string.wellarel_train_btn_release));
        // The role comes from the application singleton. With the literal on the left, a null or
        // unlisted role matches none of the checks below and does not throw, so the release button
        // stays visible.
        String identity = MTMicroteamApplication.getInstance().agencyUserRole;
        if("fans".equals(identity) || "tourist".equals(identity) || "student".equals(identity) || "followers".equals(identity)){
            titleButtonButton.setVisibility(View.GONE);
        }
    }

    /**init popWindow */
    private void initPopWindow() {
        // The popup is built in onCreate, before any click can reach onClick, which uses
        // titlePopup without a null check.
        titlePopup = new TitlePopup(this, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        titlePopup.setItemOnClickListener(onitemClick);
        // Items are added in this order, so position 0 in onItemClick is the training notification
        // and position 1 is the class announcement.
        titlePopup.addAction(new ActionItem(this, R.string.wellarel_train_btn_drill_notification, R.drawable.icon_notification));
        titlePopup.addAction(new ActionItem(this, R.string.wellarel_train_btn_announcement, R.drawable.icon_announcement));
    }

    /**init viewPager */
    private void initViewPager() {
        AdapterClassAnnouncementViewPager pagerAdapter = new AdapterClassAnnouncementViewPager(
                getSupportFragmentManager());
        classAnnouncementViewpager.setAdapter(pagerAdapter);
        classAnnouncementViewpager.setCurrentItem(0);
        classAnnouncementViewpager.addOnPageChangeListener(new ViewPagerListen());
        // A limit of 5 is more than the four other pages, so each tab's fragment stays alive once
        // created and is not rebuilt when the user swipes away.
        classAnnouncementViewpager.setOffscreenPageLimit(5);
        // setupWithViewPager makes one tab per adapter page and labels it with getPageTitle, so
        // the tab strip follows tabTitles.
        classAnnouncementTabs.setupWithViewPager(classAnnouncementViewpager);
        classAnnouncementTabs.setTabMode(TabLayout.MODE_FIXED);
    }

    class AdapterClassAnnouncementViewPager extends FragmentPagerAdapter {

        /**
         * The titles are read from resources when the adapter is built. Their count sets getCount,
         * so adding a page means adding a title here and a case in getItem.
         */
        private String tabTitles[] = new String[]{
                MTClassAnnouncementActivity.this.getResources().getString(R.string.wellarel_train_text_announcement),
                MTClassAnnouncementActivity.this.getResources().getString(R.string.wellarel_train_text_notice),
                MTClassAnnouncementActivity.this.getResources().getString(R.string.wellarel_train_text_leave),
                MTClassAnnouncementActivity.this.getResources().getString(R.string.wellarel_train_text_student_signMsg),
                MTClassAnnouncementActivity.this.getResources().getString(R.string.wellarel_train_text_admissionsMsg)};

        public AdapterClassAnnouncementViewPager(FragmentManager fm) {
            super(fm);
        }

        /**
         * Each fragment is created once and kept in these fields, so a later getItem for the same
         * position returns the same instance.
         */
        MTClassAnnouncementMSGFragment tab1;
        MTClassAnnouncementNoticeFragment tab2;
        MTClassAnnouncementLeaveFragment tab3;
        MTClassAnnouncementSignMSGFragment tab4;
        MTClassAnnouncementAdmissionsMSGFragment tab5;

        @Override
        public Fragment getItem(int position) {

            Fragment fragment = null;
            switch (position) {
                case 0:
                    if (null == tab1) {
                        tab1 = new MTClassAnnouncementMSGFragment();
                    }
                    // Only pages 0 and 4 receive "AnnouncementProperty" set to
                    // "ClassAnnouncement"; the other three get no arguments.
                    Bundle bundle=new Bundle();
                    bundle.putString("AnnouncementProperty","ClassAnnouncement");
                    tab1.setArguments(bundle);
                    fragment = tab1;
                    break;
                case 1:
                    if (null == tab2) {
                        tab2 = new MTClassAnnouncementNoticeFragment();
                    }
                    fragment = tab2;
                    break;
                case 2:
                    if (null == tab3) {
                        tab3 = new MTClassAnnouncementLeaveFragment();
                    }
                    fragment = tab3;
                    break;
                case 3:
                    if (null == tab4) {
                        tab4 = new MTClassAnnouncementSignMSGFragment();
                    }
                    fragment = tab4;
                    break;
                case 4:
                    if (null == tab5) {
                        tab5 = new MTClassAnnouncementAdmissionsMSGFragment();
                    }
                    Bundle bundle2=new Bundle();
                    bundle2.putString("AnnouncementProperty","ClassAnnouncement");
                    tab5.setArguments(bundle2);
                    fragment = tab5;
                    break;
                default:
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

    /**
     * All three callbacks are empty, so changing pages triggers nothing on this screen.
     */
    class ViewPagerListen implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int position) {
        }
    }

    /**
     * One handler serves both title buttons and chooses the action by the clicked view's id.
     */
    @OnClick({R.id.title_button_back, R.id.title_button_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_button_back:
                finish();
                break;
            case R.id.title_button_button:
                // The popup is anchored to the release button, which can only be tapped when
                // initView left it visible.
                titlePopup.show(titleButtonButton);
                break;
            default:
                break;
        }
    }

    /**
     * 监听发布类别
     */
    private TitlePopup.OnItemOnClickListener onitemClick = new TitlePopup.OnItemOnClickListener() {
        @Override
        public void onItemClick(ActionItem item, int position) {
            switch (position) {
                case 0: // 培训通知
                    // The "flag" extra tells the release screen which kind of item to publish:
                    // "notice" here, "ClassAnnouncement" in the next case.
                    startActivity(new Intent(MTClassAnnouncementActivity.this, MTClassAnnInformationReleaseActivity.class).putExtra("flag", "notice"));
                    break;
                case 1: // 班级公告
                    startActivity(new Intent(MTClassAnnouncementActivity.this, MTClassAnnInformationReleaseActivity.class).putExtra("flag", "ClassAnnouncement"));
                    break;
                default:
                    break;
            }
        }
    };
}
