/*
 * Shows a match setting screen with a two-column grid of members, a total time line and two text
 * views that open bottom pickers. The annotated fields must be bound before initViews and
 * initDatas read them. Tapping either picker text view reaches onClick, which opens one of two
 * dialogs built from the same layout. Confirming a choice writes the picked value plus a unit
 * string back into the tapped view. The presenter contract callbacks take no action.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity.match;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.team.footballTeam.adapter.MatchSettingStartingAdapter;
import cn.wellarel.microteam.model.team.footballTeam.bean.MemberEntity;
import cn.wellarel.microteam.model.team.mvp.BaseCommonActivity;
import cn.wellarel.microteam.model.team.mvp.presenter.CommonPresenter;
import cn.wellarel.microteam.model.team.mvp.view.CommonContract;
import cn.wellarel.microteam.utils.text.SpannableStringUtils;
import cn.wellarel.microteam.view.pick.NumberPickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the refresh listener and the common view contract, but the shown bodies of those
 * callbacks are empty, so results passed back through the contract are ignored.
 */
public class MTTeamMatchSettingActivity extends BaseCommonActivity<CommonPresenter> implements SwipeRefreshLayout.OnRefreshListener, CommonContract.View {

    @Bind(R.id.title_button_back)
    LinearLayout mTitleButtonBack;
    @Bind(R.id.title_button_name)
    TextView mTitleButtonName;
    @Bind(R.id.title_button_button)
    Button mTitleButtonButton;
    @Bind(R.id.recycle_match_setting)
    RecyclerView mRecycleMatchSetting;
    /**
     * Set once in initDatas and kept so the grid's adapter stays reachable after being attached.
     */
    private MatchSettingStartingAdapter mMatchSettingStartingAdapter;
    /**
     * Shows the total match time line built in initDatas.
     */
    @Bind(R.id.txtv_match_setting_total_time)
    TextView txtv_match_setting_total_time;
    /**
     * Tapped to choose a value from 1 to 10; the choice is written here followed by the path hint
     * string.
     */
    @Bind(R.id.txtv_match_setting_starting_path)
    TextView txtv_match_setting_starting_path;
    /**
     * Tapped to choose a minute count from 90 down to 1; the choice is written here followed by
     * the minute unit.
     */
    @Bind(R.id.txtv_match_setting_starting_nature_time)
    TextView txtv_match_setting_starting_nature_time;

    /**
     * Refresh requests are accepted but change nothing.
     */
    @Override
    public void onRefresh() {

    }

    @Override
    protected int getLayoutId() {
        // The inflated layout must contain every id the binder looks up, or binding fails.
        return R.layout.activity_match_setting;
    }

    @Override
    protected void initViews() {
        // Back only closes this activity; nothing is saved or returned to the caller.
        mTitleButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        mTitleButtonName.setText(R.string.wellarel_team_match_setting_title);
        mTitleButtonButton.setText(R.string.wellarel_team_confirm);
    }

    @Override
    protected void initDatas() {
        // Builds seven members, each with a nickname and an avatar image URL, and hands them to
        // the grid adapter in this order.
        List<MemberEntity> memberEntities=new ArrayList<>();

        MemberEntity memberEntity1=new MemberEntity();
        memberEntity1.setNickName("张三");
        memberEntity1.setUrl("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1487312199&di=c8860c55b72b96096f2e5b1e7da13139&imgtype=jpg&er=1&src=http%3A%2F%2Fimgsrc.baidu.com%2Fforum%2Fpic%2Fitem%2Fb3b7d0a20cf431ad1a41d7954b36acaf2fdd988f.jpg");

        MemberEntity memberEntity2=new MemberEntity();
        memberEntity2.setNickName("李四");
        memberEntity2.setUrl("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1486717484055&di=4228d7e410cb0b5863bcee287d726ff2&imgtype=0&src=http%3A%2F%2Fd.hiphotos.baidu.com%2Fzhidao%2Fpic%2Fitem%2F3b87e950352ac65c1b6a0042f9f2b21193138a97.jpg");

        MemberEntity memberEntity3=new MemberEntity();
        memberEntity3.setNickName("王五");
        memberEntity3.setUrl("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1486717484055&di=b7a3c5be637f80ff30590f6527bbe436&imgtype=0&src=http%3A%2F%2Fimgsrc.baidu.com%2Fforum%2Fpic%2Fitem%2Fc1f1a8767582a56f369bf76c.jpg");

        MemberEntity memberEntity4=new MemberEntity();
        memberEntity4.setUrl("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1486717484055&di=e34957d281e3c9dd2ed7d68c35bedd62&imgtype=0&src=http%3A%2F%2Fimgsrc.baidu.com%2Fforum%2Fw%253D580%2Fsign%3D3893413920a446237ecaa56aa8237246%2F2d1238c79f3df8dc84b1b4d2cd11728b451028c5.jpg");
        memberEntity4.setNickName("赵六");

        MemberEntity memberEntity5=new MemberEntity();
        memberEntity5.setUrl("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1486717484055&di=52ff6ad1604d53edeca80026e0312813&imgtype=0&src=http%3A%2F%2Fa.hiphotos.baidu.com%2Fzhidao%2Fwh%253D450%252C600%2Fsign%3D7bfb0646d058ccbf1be9bd3e2ce89008%2Fc75c10385343fbf27a3409d7b17eca8065388f2e.jpg");
        memberEntity5.setNickName("钱七");

        MemberEntity memberEntity6=new MemberEntity();
        memberEntity6.setUrl("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1486717484054&di=0cd07f2c6748011cff344e38d34e61bc&imgtype=0&src=http%3A%2F%2Fh.hiphotos.baidu.com%2Fzhidao%2Fpic%2Fitem%2Fd6ca7bcb0a46f21f69c1011ef5246b600d33ae82.jpg");
        memberEntity6.setNickName("孙八");

        MemberEntity memberEntity7=new MemberEntity();
        memberEntity7.setNickName("周九");
        memberEntity7.setUrl("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1486717484054&di=d24b4b69b9219484ba904f2723dc6805&imgtype=0&src=http%3A%2F%2Fqcyn.sinaimg.cn%2F2011%2F0827%2FU5200P1032DT20110827160247.jpg");

        memberEntities.add(memberEntity1);
        memberEntities.add(memberEntity2);
        memberEntities.add(memberEntity3);
        memberEntities.add(memberEntity4);
        memberEntities.add(memberEntity5);
        memberEntities.add(memberEntity6);
        memberEntities.add(memberEntity7);

        // Two columns means the seven members fill four rows, the last holding a single entry.
        mRecycleMatchSetting.setLayoutManager(new GridLayoutManager(this, 2));
        // The adapter receives the list and this activity as context; the list is built fresh on
        // each call.
        mMatchSettingStartingAdapter = new MatchSettingStartingAdapter(memberEntities, this);
        mRecycleMatchSetting.setAdapter(mMatchSettingStartingAdapter);


        // Composes the total time label as the resource prefix, the number 90 with the color call
        // chained directly after appending it, and the minute unit. The 90 matches the top of the
        // minute picker's range.
        SpannableStringBuilder spannable = SpannableStringUtils.getBuilder(getString(R.string.wellarel_team_match_setting_timetotalshow)).append("90").setForegroundColor(mContext.getResources().getColor(R.color.textcolord8)).append(getString(R.string.wellarel_time_setting_time_minute)).create();
        txtv_match_setting_total_time.setText(spannable);


    }

    @OnClick({R.id.txtv_match_setting_starting_path, R.id.txtv_match_setting_starting_nature_time})
    public void onClick(View view) {
        // The ids match those in the annotation and in the binder's listeners; any other id falls
        // through without action.
        switch (view.getId()) {
            case R.id.txtv_match_setting_starting_path:
                // The inherited context field is passed in, and both dialog methods name their
                // parameter the same way, hiding that field inside them.
                showChoiceMatchSettingDialog(mContext);
                break;
            case R.id.txtv_match_setting_starting_nature_time:
                showChoiceMatchSettingMinuteDialog(mContext);
                break;
        }
    }

    public void showChoiceMatchSettingDialog(final Context mContext) {
        // The bottom dialog style and the shared dialog layout are reused by the minute picker
        // below; only the displayed values, the visible row count and the suffix differ.
        final Dialog startDeviceHintDialog = new Dialog(mContext, R.style.MyDialogStyleBottom);
        View dialog_view = LayoutInflater.from(mContext).inflate(R.layout.dialog_match_setting, null);
        final NumberPickerView numberPickerView = (NumberPickerView) dialog_view.findViewById(R.id.picker);
        // Ten entries, so the picker's offsets 0 to 9 correspond to the labels 1 to 10.
        numberPickerView.refreshByNewDisplayedValues(new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10"});
        // Turning wrapping off stops the wheel from scrolling past 10 back to 1.
        numberPickerView.setWrapSelectorWheel(false);
        Button btnDetermine = (Button) dialog_view.findViewById(R.id.btn_determine);
        Button btnCancel = (Button) dialog_view.findViewById(R.id.btn_cancel);
        btnDetermine.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Dismissing first still works because the picker object keeps its value after the
                // dialog closes.
                startDeviceHintDialog.dismiss();
                String[] content = numberPickerView.getDisplayedValues();
                // Value minus minimum value turns the wheel position into an array index. If the
                // third entry is selected, the offset is 2 and the text becomes 3 followed by the
                // path hint.
                if (content != null)
                    txtv_match_setting_starting_path.setText(content[numberPickerView.getValue() - numberPickerView.getMinValue()]+getString(R.string.wellarel_team_match_setting_path_hint));
            }
        });
        // Cancel only dismisses, leaving the previous text unchanged.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startDeviceHintDialog.dismiss();
            }
        });

        // The content is set before show so the dialog opens with the picker in place. Tapping
        // outside afterwards closes it with no text change, just like cancel.
        startDeviceHintDialog.setContentView(dialog_view);
        startDeviceHintDialog.show();
        startDeviceHintDialog.setCanceledOnTouchOutside(true);
    }

    public void showChoiceMatchSettingMinuteDialog(final Context mContext) {
        final Dialog startDeviceHintDialog = new Dialog(mContext, R.style.MyDialogStyleBottom);
        View dialog_view = LayoutInflater.from(mContext).inflate(R.layout.dialog_match_setting, null);
        final NumberPickerView numberPickerView = (NumberPickerView) dialog_view.findViewById(R.id.picker);
        // One slot per minute, 90 in all.
        String[] showTime = new String[90];
        // minutes listed from 90 down to 1
        for (int i = 90; i >= 1; i--) {

            // Trace: i = 90 writes 1 into index 89, and i = 1 writes 90 into index 0, so index 0
            // holds the largest value.
            showTime[i - 1] = "" + (90 - i + 1);
        }
        numberPickerView.refreshByNewDisplayedValues(showTime);
        // Five rows are visible at once on this longer list.
        numberPickerView.setShowCount(5);
        numberPickerView.setWrapSelectorWheel(false);
        Button btnDetermine = (Button) dialog_view.findViewById(R.id.btn_determine);
        Button btnCancel = (Button) dialog_view.findViewById(R.id.btn_cancel);
        btnDetermine.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startDeviceHintDialog.dismiss();
                String[] content = numberPickerView.getDisplayedValues();
                // With index 0 holding 90, an offset of 0 yields 90 minutes and an offset of 89
                // yields 1 minute. It uses the same index arithmetic as the path picker.
                if (content != null)
                    txtv_match_setting_starting_nature_time.setText(content[numberPickerView.getValue() - numberPickerView.getMinValue()] + getString(R.string.wellarel_time_setting_time_minute));
            }
        });
        // Cancel leaves the minute text as it was.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startDeviceHintDialog.dismiss();
            }
        });

        startDeviceHintDialog.setContentView(dialog_view);
        startDeviceHintDialog.show();
        startDeviceHintDialog.setCanceledOnTouchOutside(true);
    }

    @Override
    protected CommonPresenter createPresenter() {
        // A new presenter is created each time the base class asks for one.
        return new CommonPresenter();
    }

    /**
     * The loading, result and error callbacks leave the screen untouched, so presenter requests
     * show no progress, data or errors here.
     */
    @Override
    public void showLoading(int requestFlag) {

    }

    @Override
    public void hideLoading(int requestFlag) {

    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas, String codeMessage) {

    }

    @Override
    public void showError(int requestFlag, String message, String error) {

    }
}
