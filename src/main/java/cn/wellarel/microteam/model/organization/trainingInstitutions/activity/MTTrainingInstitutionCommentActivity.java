/*
 * Shows two tabs, evaluations and a message board, in a ViewPager linked to a TabLayout, and makes
 * the title bar's add button open the editor that matches the current tab. The page listener
 * rewrites that button's label on each page change. Both onClick and onActivityResult read the
 * label back to decide which tab they serve, so the label also records which tab is selected. tab1
 * and tab2 hold the fragments, either recovered from the FragmentManager after a restore or
 * created lazily by the adapter. When an editor returns its success code, the matching fragment is
 * reset and reloads page "1".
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.trainingInstitutions.fragment.MTTrainingInstitutionEvaluationFragment;
import cn.wellarel.microteam.model.organization.trainingInstitutions.fragment.MTTrainingInstitutionMessageBoardFragment;
import cn.wellarel.microteam.utils.Contants;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.fragment.MTProgressDialogV4Fragment;

public class MTTrainingInstitutionCommentActivity extends MTProgressDialogActivity {

    @Bind(R.id.title_addanddel_back)
    ImageView titleAddanddelBack;
    @Bind(R.id.title_addanddel_name)
    TextView titleAddanddelName;
    @Bind(R.id.title_addanddel_add)
    Button titleAddanddelAdd;
    @Bind(R.id.title_addanddel_del)
    Button titleAddanddelDel;
    @Bind(R.id.comment_tabs)
    TabLayout commentTabs;
    @Bind(R.id.comment_viewpager)
    ViewPager commentViewpager;

    /**
     * Kept so onActivityResult can reload the evaluation list; it is filled either in
     * initViewPager from a restored fragment or in the adapter's getItem.
     */
    private MTTrainingInstitutionEvaluationFragment tab1;
    private MTTrainingInstitutionMessageBoardFragment tab2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mttraining_institution_comment);
        // bind must run after setContentView, because the binder looks the views up in the
        // inflated layout.
        ButterKnife.bind(this);

        initView();
        initViewPager();
    }

    private void initView() {
        // Page 0 is shown first, so the title starts on the evaluation label that matches that
        // page.
        titleAddanddelName.setText(getResources().getString(R.string.wellarel_train_text_comment));
        titleAddanddelAdd.setText(getResources().getString(R.string.wellarel_train_text_evaluation));
        // The delete button is hidden here and on every page change, so it never appears on this
        // screen.
        titleAddanddelDel.setVisibility(View.GONE);
    }

    private void initViewPager() {
        // FragmentPagerAdapter tags the fragments it adds as "android:switcher:<pager
        // id>:<position>", so after the activity is recreated the existing fragments are found
        // here and getItem does not create duplicates; on a fresh start both lookups return null.
        tab1 = (MTTrainingInstitutionEvaluationFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.comment_viewpager + ":0");
        tab2 = (MTTrainingInstitutionMessageBoardFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.comment_viewpager + ":1");
        MTTrainingInstitutionCommentActivity.AdapterCommentInfoViewPager pagerAdapter = new MTTrainingInstitutionCommentActivity.AdapterCommentInfoViewPager(getSupportFragmentManager());
        commentViewpager.setAdapter(pagerAdapter);
        commentViewpager.setCurrentItem(0);



        // The listener is added after the current item is set, so the page 0 label comes from
        // initView rather than from the listener.
        commentViewpager.addOnPageChangeListener(new MTTrainingInstitutionCommentActivity.ViewPagerListen());
        // Both pages are kept attached while switching, so tab1 and tab2 stay alive for
        // onActivityResult.
        commentViewpager.setOffscreenPageLimit(2);
        // The tab texts come from the adapter's getPageTitle, that is, from tabTitles.
        commentTabs.setupWithViewPager(commentViewpager);
        commentTabs.setTabMode(TabLayout.MODE_FIXED);

    }

    @OnClick({R.id.title_addanddel_back, R.id.title_addanddel_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_addanddel_back:
                finish();
                break;
            case R.id.title_addanddel_add:
                // The button label is compared with the resource strings instead of reading the
                // pager position; if it matches neither, the tap does nothing.
                if(getResources().getString(R.string.wellarel_train_text_evaluation).equals(titleAddanddelAdd.getText().toString())) {
                    //添加评价
                    Intent intent = new Intent(this, MTEvaluationActivity.class);
                    intent.putExtra("flag", "trainingInstitutionEvaluation");
                    // onActivityResult pairs request code 101 with result code 102 to refresh the
                    // evaluations.
                    startActivityForResult(intent, 101);
                }else if(getResources().getString(R.string.wellarel_train_text_message).equals(titleAddanddelAdd.getText().toString())){
                    //添加留言
                    Intent intent = new Intent(this, MTReleaseCommentsActivity.class);
                    intent.putExtra("flag", "MessageBoard");
                    startActivityForResult(intent, Contants.REQUEST_QUEST_MESSAGE_CODE);
                }
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result is applied only while the label still names the matching tab, so each branch
        // touches only the fragment whose editor was opened.
        if(requestCode == 101 && resultCode == 102){//评价列表回调接口

            if(getResources().getString(R.string.wellarel_train_text_evaluation).equals(titleAddanddelAdd.getText().toString())) {
                // The fragment's load state is reset through initLoadParameter, then page "1" is
                // requested again so the new entry shows.
                tab1.initLoadParameter();
                tab1.loadData("1");
            }
        }else if(requestCode == Contants.REQUEST_QUEST_MESSAGE_CODE && resultCode == Contants.RESULT_QUEST_MESSAGE_CODE){//留言板列表回调接口
            if(getResources().getString(R.string.wellarel_train_text_message).equals(titleAddanddelAdd.getText().toString())) {
                tab2.initLoadParameter();
                tab2.loadData("1");
            }
        }
    }

    class ViewPagerListen implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Position 0 is the evaluation tab; any other position, which can only be 1 because
            // getCount returns 2, gets the message label.
            if(position == 0){
                titleAddanddelAdd.setText(getResources().getString(R.string.wellarel_train_text_evaluation));
                titleAddanddelDel.setVisibility(View.GONE);
            }else{
                titleAddanddelAdd.setText(getResources().getString(R.string.wellarel_train_text_message));
                titleAddanddelDel.setVisibility(View.GONE);
            }

        }
    }

    class AdapterCommentInfoViewPager extends FragmentPagerAdapter {
        /**
         * Titles are read from resources when the adapter is built, and each index matches a
         * position in getItem; an index outside 0..1 would throw.
         */
        private String tabTitles[] = new String[]{getResources().getString(R.string.wellarel_train_text_evaluation), getResources().getString(R.string.wellarel_train_text_message_board)};

        public AdapterCommentInfoViewPager(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Any position other than 0 or 1 returns null; getCount of 2 keeps the pager from
            // asking for one.
            MTProgressDialogV4Fragment f = null;
            switch (position) {
                case 0:
                    // Reusing tab1 keeps the activity's field pointing at the fragment the pager
                    // shows, which onActivityResult relies on.
                    if(tab1 == null) {
                        tab1 = new MTTrainingInstitutionEvaluationFragment();
                    }
                    f = tab1;
                    break;
                case 1:
                    if(tab2 == null){
                        tab2 = new MTTrainingInstitutionMessageBoardFragment();
                    }
                    f = tab2;
                    break;
            }
            return f;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
}
