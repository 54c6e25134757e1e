/*
 * Shows a screen with a title bar (city, search and add buttons) above three tabbed fragment pages
 * for free, special-price and all grounds. onCreate inflates the layout and binds the views, then
 * sets up the title bar, the add popup and the pager, in that order. The chosen city lives in the
 * static field city, which is handed to the fragments as the "attribute" argument when they are
 * built. After a city is picked in SelectCityActivity, city is updated, shown in fcityText and
 * announced by a local broadcast.
 */
package cn.wellarel.microteam.model.find.ground.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.ground.footballGrounds.MTGroundAddFootballGround;
import cn.wellarel.microteam.model.find.ground.fragment.MTGroundAllFragment;
import cn.wellarel.microteam.model.find.ground.fragment.MTGroundFreeFragment;
import cn.wellarel.microteam.model.find.ground.fragment.MTGroundSpecialFragment;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.PopWindow.ActionItem;
import cn.wellarel.microteam.utils.PopWindow.TitlePopup;
import cn.wellarel.microteam.utils.customview.selecityview.SelectCityActivity;
import cn.wellarel.microteam.utils.entity.City;
import cn.wellarel.microteam.utils.language.SwitchLanguageUtil;
import cn.wellarel.microteam.view.gps.MTSearchGroundActivity;

import java.util.ArrayList;
import java.util.List;

/**找球场
 */
public class MTGroundActivity extends FragmentActivity {

    /**
     * Set in onCreate and cleared in onDestroy only while it still refers to the activity being
     * destroyed, so an older instance finishing late does not clear a newer one.
     */
    public static MTGroundActivity instance;

    private static final String TAG = "MTGroundActivity==";

    /**
     * 当前界面的上下文
     */
    private Context mContext;

    /**
     * Static and shared across instances: empty when the whole country is chosen, otherwise the
     * code of the chosen city. It keeps its value after this activity is destroyed.
     */
    public static String city = "";

    @Bind(R.id.fcity_text)
    TextView fcityText;

    @Bind(R.id.title_back_search)
    RelativeLayout titleBackSearch;
    @Bind(R.id.title_back_button)
    @SuppressWarnings("unused")
    RelativeLayout titleBackButton;
    @Bind(R.id.title_back_add_view)
    @SuppressWarnings("unused")
    View titleBackAddView;
    @Bind(R.id.title_back_add_ballicon)
    @SuppressWarnings("unused")
    ImageView titleBackAddBallicon;
    @Bind(R.id.title_back_add_name)
    TextView titleBackAddName;
    @Bind(R.id.title_back_add_balllay)
    @SuppressWarnings("unused")
    RelativeLayout titleBackAddBalllay;

    @Bind(R.id.fragment_tabs)
    TabLayout fragmentTabs;
    @Bind(R.id.fragment_viewpager)
    ViewPager fragmentViewpager;
    @Bind(R.id.title_button_button)
    @SuppressWarnings("unused")
    Button titleButtonButton;
    @Bind(R.id.title_back_addlay)
    RelativeLayout titleBackAddlay;
    @Bind(R.id.title_search_common_back)
    RelativeLayout titleSearchCommonBack;

    private TitlePopup addPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature has to be requested before setContentView adds content, otherwise
        // Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_ground);
        // Binding has to follow setContentView and precede the init methods, because they all read
        // the bound fields.
        ButterKnife.bind(this);
        MyLog.d(TAG+"onCreate");
        mContext = this;
        instance = this;

        initViews();
        initPopWindow();
        initViewPager();
    }

    private void initViews() {

        // 标题栏名称
        titleBackAddName.setText(R.string.wellarel_find_ground_title);
        titleSearchCommonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        boolean language = SwitchLanguageUtil.getSystemLocaleIsZh(mContext);
        // 当前使系统locale是“zh-Hans-CN”，则设置输入最大长度为2
        if (language){
            // A TextView applies its filters in setText as well, so a longer city name is shown
            // cut. For example, with a Chinese locale a three-character name keeps only its first
            // two characters.
            fcityText.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(2)
            });
        }else {
            fcityText.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(10)
            });
        }
    }

    private void initPopWindow(){
        // The popup is built once here and reused each time the add button is tapped.
        addPopup=new TitlePopup(this, ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        addPopup.setItemOnClickListener(new TitlePopup.OnItemOnClickListener() {
            @Override
            public void onItemClick(ActionItem item, int position) {
                // Positions follow the order in which the actions are added below: 0 is add-ground
                // and 1 is my-grounds. Any other position does nothing.
                switch (position) {
                    case 0:
                        // 加入球场
                        ActivityUtil.jumpActivity(MTGroundAddFootballGround.class, mContext);
                        break;
                    case 1:
                        // 我的球场
                        ActivityUtil.jumpActivity(MTMyGroundActivity.class, mContext);
                        break;
                }
            }
        });
        addPopup.addAction(new ActionItem(mContext, R.string.wellarel_find_addgroud, R.drawable.ground_popu_add));
        addPopup.addAction(new ActionItem(mContext, R.string.wellarel_find_myground, R.drawable.ground_popu_my));
    }

    private void initViewPager(){
        // 设置适配器
        List<Fragment> listFragments = new ArrayList<>();
        // 特价免费球场
        MTGroundFreeFragment freeFragment = new MTGroundFreeFragment();
        // One Bundle object is shared by all three fragments and carries city as it is at this
        // moment. A later change to the static field does not alter this bundle.
        Bundle bundle = new Bundle();
        bundle.putString("attribute",city);
        freeFragment.setArguments(bundle);
        // 特价球场
        MTGroundSpecialFragment specialFragment = new MTGroundSpecialFragment();
        specialFragment.setArguments(bundle);
        // 全部球场
        MTGroundAllFragment allfragment = new MTGroundAllFragment();
        allfragment.setArguments(bundle);

        // This order fixes the page index and has to match tabTitles in the adapter: 0 free, 1
        // special price, 2 all.
        listFragments.add(freeFragment);
        listFragments.add(specialFragment);
        listFragments.add(allfragment);
        AdapterTeamViewPager pagerAdapter = new AdapterTeamViewPager(getSupportFragmentManager(), listFragments);

        // viewPage要有adapter才可以设置相关属性
        fragmentViewpager.setAdapter(pagerAdapter);
        // 设置缓存数，
        fragmentViewpager.setOffscreenPageLimit(3);
        // 默认选择显示第一个页面
        fragmentViewpager.setCurrentItem(0);
        // 把TabLayout和ViewPager绑定在一起
        fragmentTabs.setupWithViewPager(fragmentViewpager);
        // 设置为固定模式
        fragmentTabs.setTabMode(TabLayout.MODE_FIXED);
    }

    @OnClick({R.id.title_back_search, R.id.title_back_addlay,  R.id.rl_fcity})
    public void onclick(View v){

        Intent intent = null;
        switch (v.getId()) {
            case R.id.rl_fcity:// 城市选择
                intent = new Intent(mContext, SelectCityActivity.class);
                // Starting the picker for a result sends its answer back to onActivityResult.
                startActivityForResult(intent, 1000);
                break;
            case R.id.title_back_search:// 球场搜索
                intent = new Intent(mContext, MTSearchGroundActivity.class);
                startActivity(intent);
                break;
            case R.id.title_back_addlay:
                addPopup.show(titleBackAddlay);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MyLog.e(TAG+"reqcode=="+requestCode +"===rescode=="+resultCode);
        MyLog.d(TAG+"data=="+data);
        // Only a non-null result Intent changes the city. A picker closed without data leaves both
        // city and the label as they were.
        if(data != null){
            // 选中的城市
            String currentCityes = data.getStringExtra("currentCity");
            MyLog.e(TAG + "==currentCityes" + currentCityes);
            // Matching the localized country string means that choosing the whole country clears
            // city to empty.
            if(getString(R.string.wellarel_find_ground_country).equals(currentCityes)){
                city = "";
            }else{
                String isGps = data.getStringExtra("gpstxtv");
                // gps定位点击时设置 city，其他地方设置city是相应的对应的城市代码
                if("yes".equals(isGps)){
                    city = City.getCityCodeByName(mContext, currentCityes);
                }else{
                    city = data.getStringExtra("currentCityCode");
                }

            }
            // The label shows the picked name even in the country case, cut by the length filter
            // set in initViews.
            fcityText.setText(currentCityes);

            // The broadcast goes through LocalBroadcastManager, so only receivers registered in
            // this process hear it. The intent carries no extras, so a receiver has to read the
            // static city.
            Intent intentBroad = new Intent("android.intent.action.CART_BROADCASTGROUND");
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intentBroad);
        }
    }

    /**
     * 自定义适配器
     */
    class AdapterTeamViewPager extends FragmentPagerAdapter {
        List<Fragment> list;
        /**
         * Resolved with the activity's getString when the adapter is created. Index i titles page
         * i, so the fragment list must not exceed three entries or getPageTitle goes out of
         * bounds.
         */
        private String[] tabTitles = {getString(R.string.wellarel_find_ground_salefree),
                getString(R.string.wellarel_find_ground_salespecialprice), getString(R.string.wellarel_find_ground_all)};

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

        // 重写这个方法，将设置每个Tab的标题
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MyLog.e(TAG + "onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        MyLog.i(TAG + "onStop");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
        MyLog.e(TAG + "onDestroy");
    }
}
