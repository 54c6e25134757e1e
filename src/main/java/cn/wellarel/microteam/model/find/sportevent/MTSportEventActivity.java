/*
 * Shows a title bar and two swipeable tabs, a game list (mtNewsTeamFragment) and a team list
 * (mtLeagueInfoFragment), and lets the user filter the visible tab by region. onCreate binds the
 * views, then builds the pager, the region popup and the refresh listener in that order. Picking
 * an area in the CascadingMenuPopWindow turns its codes into a BeanCityCode and passes it to
 * whichever fragment is on screen. An Event registered on the EventBus lets other code ask either
 * fragment to refresh by flag string, and it is removed again in onDestroy.
 */
package cn.wellarel.microteam.model.find.sportevent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.sportevent.bean.BeanCityCode;
import cn.wellarel.microteam.model.find.sportevent.newgames.fragment.MTNewsGameFragment;
import cn.wellarel.microteam.model.find.sportevent.newteams.fragment.MTNewsTeamsFragment;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.cascadingmenu.CascadingMenuPopWindow;
import cn.wellarel.microteam.utils.cascadingmenu.DBManager2;
import cn.wellarel.microteam.utils.cascadingmenu.DBManager2En;
import cn.wellarel.microteam.utils.cascadingmenu.interfaces.CascadingMenuViewOnSelectListener;
import cn.wellarel.microteam.utils.cascadingmenu.model.Area;
import cn.wellarel.microteam.utils.event.Event;
import cn.wellarel.microteam.utils.event.EventBus;
import cn.wellarel.microteam.utils.language.SwitchLanguageUtil;

import java.util.ArrayList;
import java.util.List;

//大赛
public class MTSportEventActivity extends MTProgressDialogActivity implements View.OnClickListener {

    /**
     * Prefix for the log line written when a city is picked.
     */
    private static final  String TAG = "MTSportEventActivity==";
    @Bind(R.id.title_common_city_back)
    LinearLayout titleCommonCityBack;
    @Bind(R.id.title_common_name)
    TextView titleCommonName;//导航条title
    @Bind(R.id.title_common_city_name)
    TextView titleCommonCityName;//选择的城市
    @Bind(R.id.btn_title_common_city_name)
    LinearLayout btnTitleCommonCityName;
    @Bind(R.id.title_common_addbtn)
    LinearLayout titleCommonAddbtn;

    @Bind(R.id.sport_event_framelayout)
    FrameLayout sportEventFramelayout;
    @Bind(R.id.fragment_tabs)
    TabLayout fragmentTabs;
    @Bind(R.id.viewpager)
    ViewPager viewpager;


    /**
     * Set in onCreate before the init methods, which pass it to the locale check and the region
     * databases.
     */
    private Context mContext;
    /**
     * Page 0 of the pager; the refresh handler and the city listener call it directly.
     */
    private MTNewsGameFragment mtNewsTeamFragment;
    /**
     * Page 1 of the pager, reached the same way as the field above.
     */
    private MTNewsTeamsFragment mtLeagueInfoFragment;
    private Fragment[] fragments;

    private Button[] btnviews;
    private int currentTabIndex;

    //选择城市相关属性
    private CascadingMenuPopWindow cascadingMenuPopWindow;
    /**
     * Top-level areas handed to the popup; their source database depends on the system locale.
     */
    private ArrayList<Area> provinceList;

    //刷新相关变量
    private Event mEvent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sport_event);
        // Must follow setContentView, since binding looks the views up in the layout just set.
        ButterKnife.bind(this);
        mContext=this;

        // initView and initTabView use the bound views, and the event handler created last calls
        // the fragments made by initTabView.
        initView();
        initTabView();
        initCityData();
        initEvent();

    }

    //初始化标题
    private void initView() {

        titleCommonName.setText(R.string.wellarel_find_gameandteam);
        //返回
        titleCommonCityBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                MTSportEventActivity.this.finish();
            }
        });

        //城市选择
        btnTitleCommonCityName.setOnClickListener(MTSportEventActivity.this);
        // Both buttons share this activity's onClick, which tells them apart by view id.
        titleCommonAddbtn.setOnClickListener(MTSportEventActivity.this);
    }

    private void initEvent() {

        mEvent = new Event() {

            @Override
            public void onEvent(Object object, String flag) {
                // Any flag other than these two is ignored.
                if(flag.equals("MTSportEventActivityNewsGameOnrefresh")) {//赛事列表

                    mtNewsTeamFragment.onRefresh();

                }else if(flag.equals("MTSportEventActivityNewsTeamsOnrefresh")) {//战队列表

                    mtLeagueInfoFragment.onRefresh();

                }
            }
        };
        // Paired with removeEvent in onDestroy so the bus stops calling into a finished activity.
        EventBus.addEvent(mEvent);
    }

    //初始化TabView
    private void initTabView() {

        List<Fragment> listFragments = new ArrayList<Fragment>();
        mtNewsTeamFragment = new MTNewsGameFragment();
        mtLeagueInfoFragment = new MTNewsTeamsFragment();

        listFragments.add(mtNewsTeamFragment);
        listFragments.add(mtLeagueInfoFragment);

        AdapterTeamViewPager pagerAdapter = new AdapterTeamViewPager(getSupportFragmentManager(), listFragments);
        viewpager.setAdapter(pagerAdapter);
        // Starts on the game list; the city listener later reads the current item to choose which
        // fragment gets the filter.
        viewpager.setCurrentItem(0);
        // Must run after setAdapter, because the tabs are built from the adapter's pages and their
        // getPageTitle text.
        fragmentTabs.setupWithViewPager(viewpager);
        // Fixed mode gives the two tabs equal width instead of scrolling.
        fragmentTabs.setTabMode(TabLayout.MODE_FIXED);
    }

    /**
     * Serves the fragments in list order; getPageTitle indexes tabTitles by the same position, so
     * the list must not hold more than the two titled pages.
     */
    class AdapterTeamViewPager extends FragmentPagerAdapter {

        /**
         * Resolved from the activity's resources when the adapter is constructed, in the current
         * language.
         */
        private String[] tabTitles = new String[]{getString(R.string.wellarel_find_gameletter), getString(R.string.wellarel_find_teamletter)};
        List<Fragment> list;

        public AdapterTeamViewPager(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int arg0) {
            return list.get(arg0);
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

    //初始化城市数据
    private void initCityData() {
        // Chinese system locale reads areas from DBManager2, any other locale from DBManager2En.
        boolean isZhCN = SwitchLanguageUtil.getSystemLocaleIsZh(mContext);//本地化
        if(isZhCN){
            //获取地区数据库的操作类的实例
            provinceList = DBManager2.getInstance(mContext).getProvince();
        }else{
            //获取地区数据库的操作类的实例
            provinceList = DBManager2En.getInstance(mContext).getProvince();
        }

        //初始化城市选择控件
        cascadingMenuPopWindow = new CascadingMenuPopWindow(getApplicationContext(), provinceList);

        //城市选择监听
        cascadingMenuPopWindow.setMenuViewOnSelectListener(new NMCascadingMenuViewOnSelectListener());
    }

    @Override
    public void onClick(View view) {
        // Dispatches the two buttons registered in initView; other views fall through to default.
        switch (view.getId()) {
            case R.id.btn_title_common_city_name://导航条城市选择
                showPopMenu();
                break;
            case R.id.title_common_addbtn://发起比赛
                // Opens the screen for creating an event; no result is awaited.
                startActivity(new Intent(mContext,MTAddSportEventActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    //显示选择的城市
    private void showPopMenu() {
        // A second tap on the city button closes the open popup instead of reopening it.
        if (cascadingMenuPopWindow.isShowing()) {
            cascadingMenuPopWindow.dismiss();
        } else
            cascadingMenuPopWindow.showAsDropDown(titleCommonCityName, 5, 30);

    }

    //城市选择监听
    class NMCascadingMenuViewOnSelectListener implements CascadingMenuViewOnSelectListener {

        @Override
        public void getValue(Area area) {

            String getCityName = area.getName();//当前选择的名称
            String getProCode = area.getPcode();//省级code
            String getCurrentCItyCode = area.getCode();//当前选择的code
            // Parent code of the selection, always looked up in DBManager2; compared below to
            // decide whether the pick is a province, city or county.
            String getfCityCode = DBManager2.getInstance(MTSportEventActivity.this).getCityCodeForDistrict(getCurrentCItyCode);//选择的code的上一级code

            MyLog.e(TAG + getCityName + "省：" + getProCode + "当前城市:" + getCurrentCItyCode + "CityCode:" + getfCityCode);
            titleCommonCityName.setText(getCityName);

            // The country code is constant and "0" in the slots below means that level is not
            // chosen.
            String showCountryCode = "1000000";

            String showProvinceCode = "0";//传入服务器的省
            String showCityCode = "0";//传入服务器的市
            String showCountyCode = "0";//传入服务器的县/区

            // With all three codes present the level is deduced by equality: selected "P" with
            // province "P" sends province P only; selected "C" with parent "C" sends province and
            // city C; selected "D" with parent "C" sends province, city C and county D.
            if (!TUtil.isNull(getCurrentCItyCode) && !TUtil.isNull(getfCityCode) && !TUtil.isNull(getProCode)) {
                if (getCurrentCItyCode.equals(getProCode))//选择的城市是省级
                    showProvinceCode = getProCode;
                else if (getCurrentCItyCode.equals(getfCityCode)) {//选择的城市是市级
                    showProvinceCode = getProCode;
                    showCityCode = getfCityCode;
                }
                else {//选择的城市是县级
                    showProvinceCode = getProCode;
                    showCityCode = getfCityCode;
                    showCountyCode = getCurrentCItyCode;
                }
            } else if (!TUtil.isNull(getfCityCode) && !TUtil.isNull(getProCode)) //不存在以上这种情况
            {
                showProvinceCode = getProCode;
                showCityCode = getCurrentCItyCode;
            }
            else if(!TUtil.isNull(getProCode)){//只有省级code
                // Only the province is known, so city and county stay "0".
                showProvinceCode = getProCode;
            }

            // Bundles the four codes the fragment forwards as its region filter.
            BeanCityCode beanCityCode = new BeanCityCode();
            beanCityCode.setCountryCode(showCountryCode);
            beanCityCode.setShowProvinceCode(showProvinceCode);
            beanCityCode.setShowCityCode(showCityCode);
            beanCityCode.setCountyCode(showCountyCode);
            //为战队or赛事fragment传参
            int index = viewpager.getCurrentItem();
            // Only the page on screen receives the filter; the other fragment keeps whatever it
            // had before.
            if (index == 0)//赛事Fragment
                mtNewsTeamFragment.setCityCode(beanCityCode);
            else //战队Fragment
                mtLeagueInfoFragment.setCityCode(beanCityCode);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unregisters the handler added in initEvent.
        EventBus.removeEvent(mEvent);
    }
}
