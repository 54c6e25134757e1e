/*
 * Shows one history class in two tabs, basic details and highlights, under a title bar whose
 * action button changes meaning with the selected tab. onCreate reads the ClassListBean passed by
 * the list screen, then sets up the title and the pager. The pager adapter records the live
 * fragments in tab1 and tab2, so onClick and onActivityResult can reach them. On the first tab the
 * button opens the editor and reloads the details on return; on the second it opens the photo
 * uploader and refreshes the highlights on return. The button's current label is the state that
 * decides which path runs.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity;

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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.ClassListBean;
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.fragment.MTHistoryClassDetailsFragment;
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.fragment.MTHistoryClassHighlightsFragment;
import cn.wellarel.microteam.model.team.footballTeam.activity.photo.MTTeamPhotoUpdateActivity;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.net.NetWorkHelper;

/**
 * 机构历史班级详情界面<br>
 */
public class MTTrainingInstitutionHistoryDetailsActivity extends MTProgressDialogActivity {

    private ClassListBean classBean;
    /**
     * tab1 and tab2 are filled by the adapter's getItem and instantiateItem and stay null until
     * the pager creates each page.
     */
    private MTHistoryClassDetailsFragment tab1;
    public MTHistoryClassHighlightsFragment tab2;
    /**
     * initView sets this to the most recently created instance, and onDestroy clears it.
     */
    public static MTTrainingInstitutionHistoryDetailsActivity instance = null;

    @Bind(R.id.title_addanddel_back)
    ImageView titleAddanddelBack;
    @Bind(R.id.title_addanddel_name)
    TextView titleAddanddelName;
    @Bind(R.id.title_addanddel_add)
    Button titleAddanddelAdd;
    @Bind(R.id.title_addanddel_del)
    Button titleAddanddelDel;
    @Bind(R.id.history_viewpager)
    ViewPager historyViewpager;
    @Bind(R.id.history_tabs)
    TabLayout historyTabs;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mttraining_institution_history_details);
        ButterKnife.bind(this);  // 绑定到控件

        // Must come before initView, which reads the class name from classBean. The list screen's
        // item click puts the extra under this key.
        classBean = (ClassListBean) getIntent().getSerializableExtra("ClassListBean");

        initView();
        initViewPager();
    }


    private void initView() {
        instance = this;

        titleAddanddelName.setText(classBean.getClassName());
        titleAddanddelAdd.setText(getResources().getString(R.string.wellarel_train_btn_change));
        titleAddanddelDel.setVisibility(View.GONE);

        // Managing roles keep the change button. The viewer roles fans, tourist, student and
        // followers lose it, and any other role keeps it.
        String identity = MTMicroteamApplication.getInstance().agencyUserRole;
        if ("creator".equals(identity) || "coach".equals(identity) || "worker".equals(identity)) {
        }
        else if ("fans".equals(identity) || "tourist".equals(identity) || "student".equals(identity) || "followers".equals(identity)) {
            titleAddanddelAdd.setVisibility(View.GONE);
        }

    }

    /**
     * 加载HistoryInfoViewPager页面
     */
    private void initViewPager() {
        AdapterHistoryInfoViewPager InfoPagerAdapter = new AdapterHistoryInfoViewPager(getSupportFragmentManager());
        historyViewpager.setAdapter(InfoPagerAdapter);
        historyViewpager.setCurrentItem(0);
        historyViewpager.addOnPageChangeListener(new ViewPagerListen());
        // A limit of 2 covers both pages, so neither fragment is destroyed while the user swipes
        // between them.
        historyViewpager.setOffscreenPageLimit(2);
        // setupWithViewPager builds the tabs from the adapter's getPageTitle.
        historyTabs.setupWithViewPager(historyViewpager);
        historyTabs.setTabMode(TabLayout.MODE_FIXED);
    }


    @OnClick({R.id.title_addanddel_back, R.id.title_addanddel_add, R.id.title_addanddel_del})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_addanddel_back: // 返回按钮
                finish();
                break;
            case R.id.title_addanddel_add: // 修改按钮

                if(!NetWorkHelper.isNetworkAvailable(MTTrainingInstitutionHistoryDetailsActivity.this)){
                    TUtil.showToast(MTTrainingInstitutionHistoryDetailsActivity.this, getString(R.string.wellarel_train_text_check_network));
                }else {
                    // The label set by ViewPagerListen picks the action. The change label opens
                    // the editor with tab1's loaded details under key object and request 101, and
                    // the upload label opens the photo uploader with request 1.
                    if (getResources().getString(R.string.wellarel_train_btn_change).equals(titleAddanddelAdd.getText().toString())) {
                        Intent intent = new Intent(MTTrainingInstitutionHistoryDetailsActivity.this, MTTrainingInstitutionEditHistoryDetailsActivity.class);
                        Bundle bundle = new Bundle();//创建Bundle对象
                        bundle.putSerializable("object", tab1.historyClassDetailsBean);
                        intent.putExtras(bundle);//装入数据
                        startActivityForResult(intent, 101);
                    } else if (getResources().getString(R.string.wellarel_train_btn_upload).equals(titleAddanddelAdd.getText().toString())) {
                        Intent intent = new Intent(MTTrainingInstitutionHistoryDetailsActivity.this, MTTeamPhotoUpdateActivity.class);
                        intent.putExtra("PhotoFlag", "HistoryClass"); //  HistoryClass 历史班级
                        // agencyClassId was set on the application object by the list screen when
                        // this class was tapped.
                        intent.putExtra("attribute", MTMicroteamApplication.getInstance().agencyClassId);
                        startActivityForResult(intent, 1);
                    }
                }


                break;
            case R.id.title_addanddel_del: // 删除按钮

                break;

            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // When the editor returns 102, tab1 reloads its details, but only if the first tab is
        // still selected.
        if (requestCode == 101 && resultCode == 102) { // 编辑历史班级详情
            if (getResources().getString(R.string.wellarel_train_btn_change).equals(titleAddanddelAdd.getText().toString())) {
                tab1.loadData();
            }
        } else if (resultCode == RESULT_OK) { // 上传照片返回
            // Any other result of RESULT_OK is taken as the photo upload returning. The highlights
            // refresh only when the upload label is showing and the result's attribute extra is
            // refresh.
            if (getResources().getString(R.string.wellarel_train_btn_upload).equals(titleAddanddelAdd.getText().toString())) {
                if (data.getStringExtra("attribute").equals("refresh")) {
                    tab2.onRefresh();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the reference only if it still points to this activity, so destroying an older
        // instance does not wipe a newer one that has replaced it.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }


    /**
     * ViewPager 切换事件监听
     */
    class ViewPagerListen implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Page 0, details, labels the button change and page 1, highlights, labels it upload;
            // delete stays hidden on both.
            if (position == 0) {
                titleAddanddelAdd.setText(getResources().getString(R.string.wellarel_train_btn_change));
                titleAddanddelDel.setVisibility(View.GONE);

            } else {
                titleAddanddelAdd.setText(getResources().getString(R.string.wellarel_train_btn_upload));
                titleAddanddelDel.setVisibility(View.GONE);
            }
        }
    }

    /**
     * HistoryInfoViewPager适配器
     */
    class AdapterHistoryInfoViewPager extends FragmentPagerAdapter {

        /**
         * 选项卡标题：基本信息、班级精彩
         */
        private String tabTitles[] = new String[]{
                getResources().getString(R.string.wellarel_train_text_basic_info),
                getResources().getString(R.string.wellarel_train_text_class_highlight)
        };

        public AdapterHistoryInfoViewPager(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // FragmentPagerAdapter can return a fragment the FragmentManager already holds without
            // calling getItem, for example after a configuration change. Updating the fields here
            // keeps them pointing at the fragments actually shown.
            Object item = super.instantiateItem(container, position);
            if (position == 0) {
                tab1 = (MTHistoryClassDetailsFragment) item;
            } else if (position == 1) {
                tab2 = (MTHistoryClassHighlightsFragment) item;
            }
            return item;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            switch (position) {
                case 0:
                    // 第1个选项卡
                    if (tab1 == null) {
                        tab1 = new MTHistoryClassDetailsFragment();
                    }
                    // The class id goes to the details fragment as a long under agencyClassId; the
                    // highlights fragment gets no arguments.
                    Bundle bundle = new Bundle();
                    bundle.putLong("agencyClassId", classBean.getClassId());
                    tab1.setArguments(bundle);
                    fragment = tab1;
                    break;
                case 1:
                    // 第2个选项卡
                    if (tab2 == null) {
                        tab2 = new MTHistoryClassHighlightsFragment();
                    }
                    fragment = tab2;
                    break;

            }
            // Positions other than 0 and 1 return null, and getCount of 2 keeps the pager from
            // asking for them.
            return fragment;
        }

        @Override
        public int getCount() {
            /**
             * 共有2个选项卡
             */
            return 2;
        }

        /**
         * ViewPager的指示器
         */
        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes the two titles built when the adapter was created, in the same order as
            // positions 0 and 1.
            return tabTitles[position];

        }


    }
}
