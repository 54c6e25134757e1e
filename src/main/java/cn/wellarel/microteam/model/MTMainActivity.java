/*
 * Hosts the home screen: four tab buttons switch fragments in one container, and four further
 * buttons open the ground, sport news, violence notice and message screens. showTab builds
 * fragments on demand, keeps them in the FragmentManager under fixed tags and hides rather than
 * removes the others, so each tab keeps its state. After each switch the team tab is refreshed on
 * a posted runnable and the data tab right away. A language switch delivered through onNewIntent
 * recreates the activity.
 */
package cn.wellarel.microteam.model;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.ground.activity.MTGroundActivity;
import cn.wellarel.microteam.model.find.message.activity.MTApplicationMessageAcitivty;
import cn.wellarel.microteam.model.find.sportevent.MTSportEventActivity;
import cn.wellarel.microteam.model.find.violenceinfo.activity.MTViolenceActivity;
import cn.wellarel.microteam.model.hardware.MTPersonDataFragment;
import cn.wellarel.microteam.model.organization.MTMainOrganizationFragment;
import cn.wellarel.microteam.model.person.MTMainPersonFragment;
import cn.wellarel.microteam.model.team.fragment.MTOnlyTeamFragment;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.language.SwitchLanguageUtil;

/**
 * 主页: 球队、数据、赛事/机构、我 四个页签, 以及球场、赛事新闻、暴力事件和消息的入口
 */
public class MTMainActivity extends MTProgressDialogActivity implements View.OnClickListener {

    /**
     * TAGS and TAB_IDS are parallel: index i names both the fragment tag and its button, and
     * newTab(i) builds the matching fragment.
     */
    private static final String[] TAGS = {"team", "data", "organization", "person"};
    private static final int[] TAB_IDS = {R.id.main_tab_team, R.id.main_tab_data, R.id.main_tab_organization, R.id.main_tab_person};
    /**
     * -1 means no tab shown yet, so the first showTab(0) is not skipped.
     */
    private int currentTab = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must precede setContentView, as Android requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        SwitchLanguageUtil.reloadLanguageAction(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ActivityUtil.getAppManager().addActivity(this);
        for (int id : TAB_IDS) {
            findViewById(id).setOnClickListener(this);
        }
        findViewById(R.id.main_entry_ground).setOnClickListener(this);
        findViewById(R.id.main_entry_sport_event).setOnClickListener(this);
        findViewById(R.id.main_entry_violence).setOnClickListener(this);
        findViewById(R.id.main_entry_message).setOnClickListener(this);
        showTab(0);
    }

    /**
     * 切换语言后(action app_curr_language)重建界面
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Any other intent delivered to the running activity is ignored.
        if ("app_curr_language".equals(intent.getAction())) {
            recreate();
        }
    }

    /**
     * Any index other than 0 to 2 falls back to the person tab.
     */
    private Fragment newTab(int index) {
        switch (index) {
            case 0:
                return new MTOnlyTeamFragment();
            case 1:
                return new MTPersonDataFragment();
            case 2:
                return new MTMainOrganizationFragment();
            default:
                return new MTMainPersonFragment();
        }
    }

    private void showTab(int index) {
        // Clicking the tab already shown does nothing, the refreshes below included.
        if (index == currentTab) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < TAGS.length; i++) {
            Fragment fragment = manager.findFragmentByTag(TAGS[i]);
            // The data and person tabs are reached through their static instance before they are shown
            // (MTSensorStartActivity, MTTeamMatchAllEquipmentInfoActivity, MTPersonInformationActivity).
            if (fragment == null && (i == index || i == 1 || i == 3)) {
                fragment = newTab(i);
                transaction.add(R.id.main_content, fragment, TAGS[i]);
            }
            // fragment is never null here for i == index, because the block above adds it when the
            // tag is not found.
            if (i == index) {
                transaction.show(fragment);
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
            ((Button) findViewById(TAB_IDS[i])).setSelected(i == index);
        }
        // commitAllowingStateLoss lets the switch go through even after onSaveInstanceState; the
        // change may then be lost on restore.
        transaction.commitAllowingStateLoss();
        currentTab = index;
        // The team tab loads its teams once it is shown (its first onRefreshFragment).
        findViewById(R.id.main_content).post(new Runnable() {
            @Override
            public void run() {
                // currentTab is read when the runnable runs, not when it was posted, so after a
                // quick second switch the tab shown then decides what is refreshed.
                Fragment shown = getSupportFragmentManager().findFragmentByTag(TAGS[currentTab]);
                if (shown instanceof MTOnlyTeamFragment && shown.isAdded()) {
                    ((MTOnlyTeamFragment) shown).onRefreshFragment();
                }
            }
        });
        // executePendingTransactions applies the commit at once so the data fragment is attached;
        // it is never null, since every showTab run adds index 1 when missing.
        if (index == 1) {
            manager.executePendingTransactions();
            ((MTPersonDataFragment) manager.findFragmentByTag(TAGS[1])).onRefreshFragment();
        }
    }

    @Override
    public void onClick(View v) {
        // Tab buttons are matched first; only other views reach the switch, and unknown ids do
        // nothing.
        for (int i = 0; i < TAB_IDS.length; i++) {
            if (v.getId() == TAB_IDS[i]) {
                showTab(i);
                return;
            }
        }
        switch (v.getId()) {
            case R.id.main_entry_ground:
                ActivityUtil.jumpActivity(MTGroundActivity.class, this);
                break;
            case R.id.main_entry_sport_event:
                ActivityUtil.jumpActivity(MTSportEventActivity.class, this);
                break;
            case R.id.main_entry_violence:
                ActivityUtil.jumpActivity(MTViolenceActivity.class, this);
                break;
            case R.id.main_entry_message:
                ActivityUtil.jumpActivity(MTApplicationMessageAcitivty.class, this);
                break;
        }
    }
}
