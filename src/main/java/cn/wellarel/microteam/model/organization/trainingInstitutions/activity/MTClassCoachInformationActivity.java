/*
 * Shows one class coach's information on two tabs, basic details and evaluations, and lets the
 * user add an evaluation from the second tab. onCreate binds the views, reads the coach record
 * passed in the intent, and then builds the pager. The page listener shows the evaluation label on
 * the title button only on the evaluation tab, and onClick acts only while that label is shown.
 * The evaluation screen is started for a result, and a matching result makes the evaluation
 * fragment reload.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.ClassMemberListBean;
import cn.wellarel.microteam.model.organization.trainingInstitutions.fragment.MTClassCoachDetailsFragment;
import cn.wellarel.microteam.model.organization.trainingInstitutions.fragment.MTClassCoachEvaluationFragment;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;

public class MTClassCoachInformationActivity extends MTProgressDialogActivity {

    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_button)
    public Button titleButtonButton;
    @Bind(R.id.class_coachINFO_viewpager)
    ViewPager classCoachINFOViewpager;
    @Bind(R.id.class_coachINFO_tabs)
    TabLayout classCoachINFOTabs;

    private Dialog dialog;
    private long agencyMemberId=0;
    private ClassMemberListBean classMemberListBean;

    public static String identity = "coach";

    /**
     * Both fragments are created when the activity is constructed. getItem's null checks only
     * create one if a field was set to null, and onActivityResult relies on tab2 being the
     * instance shown in the pager.
     */
    public MTClassCoachDetailsFragment tab1 = new MTClassCoachDetailsFragment();
    public MTClassCoachEvaluationFragment tab2 = new MTClassCoachEvaluationFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mtclass_coach_information);
        ButterKnife.bind(this);

        initView();
        initViewPager();
    }

    private void initView() {
        titleButtonName.setText(getResources().getString(R.string.wellarel_train_text_coach_info));
        // The button starts blank because the pager opens on the details tab; onPageSelected sets
        // its text when the evaluation tab is shown.
        titleButtonButton.setText("");
        // Callers must put a ClassMemberListBean under "object". Without the extras or that key,
        // the next lines throw and the activity fails to start.
        classMemberListBean=(ClassMemberListBean) getIntent().getExtras().getSerializable("object");
        // initView runs before initViewPager, so this id is set before getItem copies it into each
        // fragment's arguments.
        agencyMemberId=classMemberListBean.getAgencyMemberId();
    }

    /**
     * init viewPager
     */
    private void initViewPager() {
        AdapterClassCoachInfoViewPager pagerAdapter = new AdapterClassCoachInfoViewPager(
                getSupportFragmentManager());
        classCoachINFOViewpager.setAdapter(pagerAdapter);
        classCoachINFOViewpager.setCurrentItem(0);
        classCoachINFOViewpager.addOnPageChangeListener(new ViewPagerListen());
        // The pager has two pages, so a limit of 2 keeps both fragments alive.
        classCoachINFOViewpager.setOffscreenPageLimit(2);
        classCoachINFOTabs.setupWithViewPager(classCoachINFOViewpager);
        classCoachINFOTabs.setTabMode(TabLayout.MODE_FIXED);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 matches the request code used in onClick. Only result code 102 triggers a reload,
        // which resets tab2's loading parameters and then calls loadData with "1".
        if (requestCode == 101 && resultCode == 102) {
            tab2.initLoadParameter();
            tab2.loadData("1");
        }
    }

    @OnClick({R.id.title_button_back, R.id.title_button_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_button_back:
                finish();
                break;
            case R.id.title_button_button:
                // The text check also acts as the tab check: the label is set only while the
                // evaluation tab is selected, so tapping the blank button on the details tab does
                // nothing.
                if (getResources().getString(R.string.wellarel_train_text_evaluation).equals(titleButtonButton.getText().toString())) {
                    Intent intent = new Intent(this, MTEvaluationActivity.class);
                    intent.putExtra("flag", "coachEvaluation");
                    intent.putExtra("object", classMemberListBean);
                    startActivityForResult(intent, 101);
                }
                break;
            default:
                break;
        }
    }

    class AdapterClassCoachInfoViewPager extends FragmentPagerAdapter {

        private String tabTitles[] = new String[]{MTClassCoachInformationActivity.this.getResources().getString(R.string.wellarel_train_text_basic_info), MTClassCoachInformationActivity.this.getResources().getString(R.string.wellarel_train_text_evaluation)};

        public AdapterClassCoachInfoViewPager(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    if (null == tab1) {
                        tab1 = new MTClassCoachDetailsFragment();
                    }
                    // Both pages receive the coach's agencyMemberId under the key "agencyMemberId"
                    // as their argument.
                    Bundle bundle1 = new Bundle();
                    bundle1.putLong("agencyMemberId", agencyMemberId);
                    tab1.setArguments(bundle1);
                    return tab1;
                case 1:
                    if (null == tab2) {
                        tab2 = new MTClassCoachEvaluationFragment();
                    }
                    Bundle bundle2 = new Bundle();
                    bundle2.putLong("agencyMemberId", agencyMemberId);
                    tab2.setArguments(bundle2);
                    return tab2;
                default:
                    break;
            }
            return null;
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

    class ViewPagerListen implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int position) {
            // There are only two pages, so any position other than 0 is the evaluation tab.
            if (position != 0) {
                titleButtonButton.setText(MTClassCoachInformationActivity.this.getResources().getString(R.string.wellarel_train_text_evaluation));
            } else {
                titleButtonButton.setText("");
            }
        }
    }
}
