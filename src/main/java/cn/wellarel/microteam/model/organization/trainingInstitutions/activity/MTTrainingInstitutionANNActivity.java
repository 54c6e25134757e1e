/*
 * Shows the agency announcement screen: a fixed-tab strip over a three-page pager of announcement,
 * sign-up message and admissions message lists, plus a release button that opens a popup menu.
 * onCreate binds the views and sets the title texts. It then calls initViewPager, which wires the
 * adapter and tabs and hides the release button for viewer roles. Last it calls initPopWindow,
 * which builds the popup that onClick later shows. Choosing a popup item starts either the release
 * screen with flag "AgencyAnnouncement" or the admissions message screen.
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
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.trainingInstitutions.fragment.MTAgencyAnnouncementSignMSGFragment;
import cn.wellarel.microteam.model.organization.trainingInstitutions.fragment.MTClassAnnouncementAdmissionsMSGFragment;
import cn.wellarel.microteam.model.organization.trainingInstitutions.fragment.MTClassAnnouncementMSGFragment;
import cn.wellarel.microteam.utils.PopWindow.ActionItem;
import cn.wellarel.microteam.utils.PopWindow.TitlePopup;
import cn.wellarel.microteam.utils.activity.MTProgressDialogFragmentActivity;
import cn.wellarel.microteam.utils.fragment.MTProgressDialogV4Fragment;

/**
 * 机构通告列表
 */
public class MTTrainingInstitutionANNActivity extends MTProgressDialogFragmentActivity {

    private int currentTabIndex;

    private Button[] btnviews;

    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    @Bind(R.id.institution_announcement_viewpager)
    ViewPager institutionAnnouncementViewpager;
    @Bind(R.id.institution_announcement_tabs)
    TabLayout institutionAnnouncementTabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind. initPopWindow must also run before any
        // tap on the release button, because onClick shows titlePopup directly.
        setContentView(R.layout.activity_mtinstitution_ann);
        ButterKnife.bind(this);
        titleButtonName.setText(getResources().getString(R.string.wellarel_train_text_announcement));
        titleButtonButton.setText(getResources().getString(R.string.wellarel_train_btn_release));
        initViewPager();
        initPopWindow();
    }

    private void initViewPager() {
        AdapterInstitutionAnnouncementViewPager pagerAdapter = new AdapterInstitutionAnnouncementViewPager(getSupportFragmentManager());
        institutionAnnouncementViewpager.setAdapter(pagerAdapter);
        institutionAnnouncementViewpager.setCurrentItem(0);
        institutionAnnouncementViewpager.addOnPageChangeListener(new ViewPagerListen());
        // With only three pages, a limit of 3 keeps all of them alive once created instead of
        // destroying pages swiped out of view.
        institutionAnnouncementViewpager.setOffscreenPageLimit(3);

        // setupWithViewPager creates one tab per adapter page and takes each tab's text from
        // getPageTitle.
        institutionAnnouncementTabs.setupWithViewPager(institutionAnnouncementViewpager);
        institutionAnnouncementTabs.setTabMode(TabLayout.MODE_FIXED);
        String agencyUserRoles = MTMicroteamApplication.getInstance().agencyUserRole;
        // The fans, tourist, student and followers roles lose the release button. Any other role
        // keeps it, including a null role, since equals on a literal is false for null.
        if ("fans".equals(agencyUserRoles) ||"tourist".equals(agencyUserRoles) ||"student".equals(agencyUserRoles) ||"followers".equals(agencyUserRoles)){
            titleButtonButton.setVisibility( View.GONE);
        }
    }

    class ViewPagerListen implements ViewPager.OnPageChangeListener {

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

    /**
     * Each fragment is created once and kept in its field, so a repeat getItem call for the same
     * position returns the same instance.
     */
    class AdapterInstitutionAnnouncementViewPager extends FragmentPagerAdapter {

        MTClassAnnouncementMSGFragment tab1;
        MTAgencyAnnouncementSignMSGFragment tab2;
        MTClassAnnouncementAdmissionsMSGFragment tab3;

        /**
         * The titles are in the same order as the getItem positions 0, 1 and 2, which getCount
         * limits to three.
         */
        private String[] tabTitles = {MTTrainingInstitutionANNActivity.this.getResources().getString(R.string.wellarel_train_text_announcement), MTTrainingInstitutionANNActivity.this.getResources().getString(R.string.wellarel_train_text_signMsg),MTTrainingInstitutionANNActivity.this.getResources().getString(R.string.wellarel_train_text_admissionsMsg)};

        public AdapterInstitutionAnnouncementViewPager(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            MTProgressDialogV4Fragment fragment = null;
            switch (position) {
                case 0:
                    if (tab1 == null) {
                        tab1 = new MTClassAnnouncementMSGFragment();
                    }
                    // The first and third pages receive AnnouncementProperty "AgencyAnnouncement"
                    // as arguments, the same value the release popup passes as its flag. The
                    // sign-up page gets no arguments.
                    Bundle  b = new Bundle();
                    b.putString("AnnouncementProperty","AgencyAnnouncement");
                    tab1.setArguments(b);
                    fragment = tab1;
                    break;
                case 1:
                    if (tab2 == null) {
                        tab2 = new MTAgencyAnnouncementSignMSGFragment();
                    }
                    fragment = tab2;
                    break;
                case 2:
                    if (tab3 == null) {
                        tab3 = new MTClassAnnouncementAdmissionsMSGFragment();
                    }
                    Bundle  c = new Bundle();
                    c.putString("AnnouncementProperty","AgencyAnnouncement");
                    tab3.setArguments(c);
                    fragment = tab3;
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }

    @OnClick({R.id.title_button_back, R.id.title_button_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_button_back:
                finish();
                break;

            case R.id.title_button_button:
                // The popup is anchored to the release button itself.
                titlePopup.show(titleButtonButton);
                break;
        }
    }

    /**
     * 机构通告弹出窗口
     */
    private TitlePopup titlePopup;

    private void initPopWindow() {
        // The popup sizes itself to its content. Its items are added in the order that fixes their
        // click positions.
        titlePopup = new TitlePopup(this, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // 给标题栏弹窗子类添加选项事件
        titlePopup.setItemOnClickListener(onitemClick);

        titlePopup.addAction(new ActionItem(this, R.string.wellarel_train_text_announcement,
                R.drawable.icon_announcement));
        titlePopup.addAction(new ActionItem(this, R.string.wellarel_train_text_admissionsMsg,
                R.drawable.icon_admissions));
    }

    /**
     * Field initialisers run before onCreate, so this listener already exists when initPopWindow
     * registers it.
     */
    private TitlePopup.OnItemOnClickListener onitemClick = new TitlePopup.OnItemOnClickListener() {

        @Override
        public void onItemClick(ActionItem item, int position) {
            // Positions follow the order of the addAction calls: 0 is the announcement item and 1
            // is the admissions item.
            switch (position) {
                case 0:
                    startActivity(new Intent(MTTrainingInstitutionANNActivity.this, MTClassAnnInformationReleaseActivity.class).putExtra("flag", "AgencyAnnouncement"));
                    break;
                case 1:
                    startActivity(new Intent(MTTrainingInstitutionANNActivity.this, MTTrainingInstitutionANNAdmissionsMsgActivity.class));
                    break;
                default:
                    break;
            }
        }
    };
}
