/*
 * Shows a screen of per-statistic rows for a match; tapping a row opens a list dialog of player
 * nicknames with counts for that statistic. getLayoutId and initViews override hooks of
 * BaseCommonActivity: one names the layout, the other wires the back button and title text.
 * onCreate calls ButterKnife.bind, which fills the annotated fields and routes taps on ten rows to
 * onClick. Each onClick branch builds a two-entry MatchHandDataMoreEntity list from fixed values,
 * wraps it in a ListHandDataType adapter and hands it to DialogUtils with a localized title.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity.match;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.team.footballTeam.bean.MatchHandDataMoreEntity;
import cn.wellarel.microteam.model.team.mvp.BaseCommonActivity;
import cn.wellarel.microteam.model.team.mvp.presenter.CommonPresenter;
import cn.wellarel.microteam.model.team.mvp.view.CommonContract;
import cn.wellarel.microteam.utils.DialogUtils;
import cn.wellarel.microteam.view.adapter.BaseAdapterForDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The type argument fixes the presenter type that createPresenter returns to CommonPresenter. The
 * class also implements SwipeRefreshLayout.OnRefreshListener and CommonContract.View, so it must
 * provide their callbacks below.
 */
public class MTTeamMatchHandDataMoreActivity extends BaseCommonActivity<CommonPresenter> implements SwipeRefreshLayout.OnRefreshListener,
        CommonContract.View {

    /**
     * Each field's type must match the view class in the layout, because the binder casts every
     * looked-up view to these declared types. The fields cannot be private, since the binder
     * assigns them directly from the same package.
     */
    @Bind(R.id.title_button_back)
    LinearLayout mTitleButtonBack;
    @Bind(R.id.title_button_name)
    TextView mTitleButtonName;
    @Bind(R.id.title_button_button)
    Button mTitleButtonButton;
    @Bind(R.id.ll_txtv_goal_morenum)
    LinearLayout ll_txtv_goal_morenum;
    @Bind(R.id.ll_txtv_assist_morenum)
    LinearLayout ll_txtv_assist_morenum;
    @Bind(R.id.ll_txtv_error_morenum)
    LinearLayout ll_txtv_error_morenum;
    @Bind(R.id.ll_txtv_ontarget_morenum)
    LinearLayout ll_txtv_ontarget_morenum;
    @Bind(R.id.ll_txtv_shootaside_morenum)
    LinearLayout ll_txtv_shootaside_morenum;
    @Bind(R.id.ll_txtv_waveradiation_morenum)
    LinearLayout ll_txtv_waveradiation_morenum;
    @Bind(R.id.ll_txtv_defen_morenum)
    LinearLayout ll_txtv_defen_morenum;
    @Bind(R.id.ll_txtv_surpass_morenum)
    LinearLayout ll_txtv_surpass_morenum;
    @Bind(R.id.ll_txtv_corner_morenum)
    LinearLayout ll_txtv_corner_morenum;
    @Bind(R.id.ll_txtv_freekick_morenum)
    LinearLayout ll_txtv_freekick_morenum;
    @Bind(R.id.ll_txtv_penalty_morenum)
    LinearLayout ll_txtv_penalty_morenum;
    @Bind(R.id.ll_txtv_redcard_morenum)
    LinearLayout ll_txtv_redcard_morenum;
    @Bind(R.id.ll_txtv_yellowcard_morenum)
    LinearLayout ll_txtv_yellowcard_morenum;
    @Bind(R.id.ll_txtv_oolong_morenum)
    LinearLayout ll_txtv_oolong_morenum;


    /**
     * This layout must contain every id bound above. Any id it lacks makes binding throw when the
     * screen opens.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_match_handdatamore;
    }

    /**
     * Sets up the title bar: back closes this activity, and the title comes from a string
     * resource. It dereferences bound fields, so it needs binding done before it runs, or it
     * throws NullPointerException.
     */
    @Override
    protected void initViews() {
        // Uses a plain listener instead of @OnClick. Back is therefore not debounced and never
        // passes through onClick.
        mTitleButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MTTeamMatchHandDataMoreActivity.this.finish();
            }
        });
        mTitleButtonName.setText(R.string.wellarel_team_match_handdatamortitle);
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected CommonPresenter createPresenter() {
        return null;
    }

    @Override
    public void onRefresh() {

    }

    /**
     * Handles the ten row ids listed in the annotation; the binder's listener for each id calls
     * this method. The switch picks the statistic by view id. Each case builds its own fresh list,
     * then shows it in a dialog with the same size arguments, 0.5 and 0.5. Adding a clickable row
     * needs a new id in the annotation and a matching case here.
     */
    @OnClick({R.id.ll_txtv_goal_morenum,R.id.ll_txtv_assist_morenum,R.id.ll_txtv_error_morenum,R.id.ll_txtv_ontarget_morenum,R.id.ll_txtv_shootaside_morenum,
             R.id.ll_txtv_waveradiation_morenum,R.id.ll_txtv_defen_morenum,R.id.ll_txtv_surpass_morenum,R.id.ll_txtv_corner_morenum,R.id.ll_txtv_freekick_morenum})
    public void onClick(View view){
        // Switching on R.id values compiles only while they are constant fields, as they are in an
        // application module's R class.
        switch (view.getId()){
            case R.id.ll_txtv_goal_morenum:
                // Counts are set as strings; for goals the values are "3" and "1". The entity
                // therefore receives text, and any arithmetic on it would first need a parse.
                List<MatchHandDataMoreEntity> goals=new ArrayList<>();
                MatchHandDataMoreEntity entity_goal1 = new MatchHandDataMoreEntity();
                entity_goal1.setNickName("张三");
                entity_goal1.setNum("3");
                MatchHandDataMoreEntity entity_goal2 = new MatchHandDataMoreEntity();
                entity_goal2.setNickName("李四");
                entity_goal2.setNum("1");
                goals.add(entity_goal1);
                goals.add(entity_goal2);
                // A new adapter wraps this two-entry list on every tap, so no list or adapter is
                // shared between dialogs.
                BaseAdapterForDialog.ListHandDataType adapterType =new BaseAdapterForDialog.ListHandDataType(goals,mContext);
                // The title is resolved with getString at tap time, so it follows the current
                // locale. The dialog's item listener has an empty body, so tapping an entry adds
                // no handling beyond whatever DialogUtils does itself.
                DialogUtils.showDialogListHandData(mContext, getString(R.string.wellarel_team_match_goal),adapterType, 0.5,0.5, new DialogUtils.OnDialogListListener() {
                    @Override
                    public void onDialogListListener(View view, int position) {

                    }
                });
                break;
            // Same shape as the goal case, with the assist title and counts "2" and "1".
            case R.id.ll_txtv_assist_morenum:
                List<MatchHandDataMoreEntity> assist=new ArrayList<>();
                MatchHandDataMoreEntity entity_assist1 = new MatchHandDataMoreEntity();
                entity_assist1.setNickName("张三");
                entity_assist1.setNum("2");
                MatchHandDataMoreEntity entity_assist2 = new MatchHandDataMoreEntity();
                entity_assist2.setNickName("李四");
                entity_assist2.setNum("1");
                assist.add(entity_assist1);
                assist.add(entity_assist2);
                BaseAdapterForDialog.ListHandDataType adapter_assist =new BaseAdapterForDialog.ListHandDataType(assist,mContext);
                DialogUtils.showDialogListHandData(mContext, getString(R.string.wellarel_team_match_assist),adapter_assist, 0.5,0.5, new DialogUtils.OnDialogListListener() {
                    @Override
                    public void onDialogListListener(View view, int position) {

                    }
                });
                break;

            // From here on, titles use the wellarel_team_handdata_* string keys, while the first two
            // cases use wellarel_team_match_* keys.
            case R.id.ll_txtv_error_morenum:
                List<MatchHandDataMoreEntity> error=new ArrayList<>();
                MatchHandDataMoreEntity entity_error1 = new MatchHandDataMoreEntity();
                entity_error1.setNickName("张三");
                entity_error1.setNum("4");
                MatchHandDataMoreEntity entity_error2 = new MatchHandDataMoreEntity();
                entity_error2.setNickName("李四");
                entity_error2.setNum("3");
                error.add(entity_error1);
                error.add(entity_error2);
                BaseAdapterForDialog.ListHandDataType adapter_error =new BaseAdapterForDialog.ListHandDataType(error,mContext);
                DialogUtils.showDialogListHandData(mContext, getString(R.string.wellarel_team_handdata_error),adapter_error, 0.5,0.5, new DialogUtils.OnDialogListListener() {
                    @Override
                    public void onDialogListListener(View view, int position) {

                    }
                });
                break;
            // Shots on target use counts "5" and "3". This branch follows the build-list,
            // wrap-adapter, show-dialog sequence used by every case.
            case R.id.ll_txtv_ontarget_morenum:
                List<MatchHandDataMoreEntity> ontarget=new ArrayList<>();
                MatchHandDataMoreEntity entity_ontarget1 = new MatchHandDataMoreEntity();
                entity_ontarget1.setNickName("张三");
                entity_ontarget1.setNum("5");
                MatchHandDataMoreEntity entity_ontarget2 = new MatchHandDataMoreEntity();
                entity_ontarget2.setNickName("李四");
                entity_ontarget2.setNum("3");
                ontarget.add(entity_ontarget1);
                ontarget.add(entity_ontarget2);
                BaseAdapterForDialog.ListHandDataType adapter_ontarget =new BaseAdapterForDialog.ListHandDataType(ontarget,mContext);
                DialogUtils.showDialogListHandData(mContext, getString(R.string.wellarel_team_handdata_ontarget),adapter_ontarget, 0.5,0.5, new DialogUtils.OnDialogListListener() {
                    @Override
                    public void onDialogListListener(View view, int position) {

                    }
                });
                break;
            // Shots wide: the second entry holds the larger count ("6" against "4"). The list
            // keeps the order in which entries were added; nothing here sorts by count.
            case R.id.ll_txtv_shootaside_morenum:
                List<MatchHandDataMoreEntity> shootaside=new ArrayList<>();
                MatchHandDataMoreEntity entity_shootaside1 = new MatchHandDataMoreEntity();
                entity_shootaside1.setNickName("张三");
                entity_shootaside1.setNum("4");
                MatchHandDataMoreEntity entity_shootaside2 = new MatchHandDataMoreEntity();
                entity_shootaside2.setNickName("李四");
                entity_shootaside2.setNum("6");
                shootaside.add(entity_shootaside1);
                shootaside.add(entity_shootaside2);
                BaseAdapterForDialog.ListHandDataType adapter_shootaside =new BaseAdapterForDialog.ListHandDataType(shootaside,mContext);
                DialogUtils.showDialogListHandData(mContext, getString(R.string.wellarel_team_handdata_shootaside),adapter_shootaside, 0.5,0.5, new DialogUtils.OnDialogListListener() {
                    @Override
                    public void onDialogListListener(View view, int position) {

                    }
                });
                break;
            // The title key for this case is wellarel_team_handdata_waveradation, which is spelled
            // differently from the view id and field name. Use that exact key when changing the
            // string resource.
            case R.id.ll_txtv_waveradiation_morenum:
                List<MatchHandDataMoreEntity> waveradiation=new ArrayList<>();
                MatchHandDataMoreEntity entity_waveradiation1 = new MatchHandDataMoreEntity();
                entity_waveradiation1.setNickName("张三");
                entity_waveradiation1.setNum("8");
                MatchHandDataMoreEntity entity_waveradiation2 = new MatchHandDataMoreEntity();
                entity_waveradiation2.setNickName("李四");
                entity_waveradiation2.setNum("7");
                waveradiation.add(entity_waveradiation1);
                waveradiation.add(entity_waveradiation2);
                BaseAdapterForDialog.ListHandDataType adapter_waveradiation =new BaseAdapterForDialog.ListHandDataType(waveradiation,mContext);
                DialogUtils.showDialogListHandData(mContext, getString(R.string.wellarel_team_handdata_waveradation),adapter_waveradiation, 0.5,0.5, new DialogUtils.OnDialogListListener() {
                    @Override
                    public void onDialogListListener(View view, int position) {

                    }
                });
                break;
            // The defen branch uses counts "3" and "6" and its own title key.
            case R.id.ll_txtv_defen_morenum:
                List<MatchHandDataMoreEntity> defen=new ArrayList<>();
                MatchHandDataMoreEntity entity_defen1 = new MatchHandDataMoreEntity();
                entity_defen1.setNickName("张三");
                entity_defen1.setNum("3");
                MatchHandDataMoreEntity entity_defen2 = new MatchHandDataMoreEntity();
                entity_defen2.setNickName("李四");
                entity_defen2.setNum("6");
                defen.add(entity_defen1);
                defen.add(entity_defen2);
                BaseAdapterForDialog.ListHandDataType adapter_defen =new BaseAdapterForDialog.ListHandDataType(defen,mContext);
                DialogUtils.showDialogListHandData(mContext, getString(R.string.wellarel_team_handdata_defen),adapter_defen, 0.5,0.5, new DialogUtils.OnDialogListListener() {
                    @Override
                    public void onDialogListListener(View view, int position) {

                    }
                });
                break;
            // The surpass branch uses counts "2" and "1", the same values as the assist branch,
            // but a different title.
            case R.id.ll_txtv_surpass_morenum:
                List<MatchHandDataMoreEntity> surpass=new ArrayList<>();
                MatchHandDataMoreEntity entity_surpass1 = new MatchHandDataMoreEntity();
                entity_surpass1.setNickName("张三");
                entity_surpass1.setNum("2");
                MatchHandDataMoreEntity entity_surpass2 = new MatchHandDataMoreEntity();
                entity_surpass2.setNickName("李四");
                entity_surpass2.setNum("1");
                surpass.add(entity_surpass1);
                surpass.add(entity_surpass2);
                BaseAdapterForDialog.ListHandDataType adapter_surpass =new BaseAdapterForDialog.ListHandDataType(surpass,mContext);
                DialogUtils.showDialogListHandData(mContext, getString(R.string.wellarel_team_handdata_surpass),adapter_surpass, 0.5,0.5, new DialogUtils.OnDialogListListener() {
                    @Override
                    public void onDialogListListener(View view, int position) {

                    }
                });
                break;
            // Both entries carry "2". Equal counts are simply shown as two entries; nothing merges
            // or ranks them.
            case R.id.ll_txtv_corner_morenum:
                List<MatchHandDataMoreEntity> corner=new ArrayList<>();
                MatchHandDataMoreEntity entity_corner1 = new MatchHandDataMoreEntity();
                entity_corner1.setNickName("张三");
                entity_corner1.setNum("2");
                MatchHandDataMoreEntity entity_corner2 = new MatchHandDataMoreEntity();
                entity_corner2.setNickName("李四");
                entity_corner2.setNum("2");
                corner.add(entity_corner1);
                corner.add(entity_corner2);
                BaseAdapterForDialog.ListHandDataType adapter_corner =new BaseAdapterForDialog.ListHandDataType(corner,mContext);
                DialogUtils.showDialogListHandData(mContext, getString(R.string.wellarel_team_handdata_corner),adapter_corner, 0.5,0.5, new DialogUtils.OnDialogListListener() {
                    @Override
                    public void onDialogListListener(View view, int position) {

                    }
                });
                break;
            // Free kick is the last id in the annotation list and the last case handled.
            case R.id.ll_txtv_freekick_morenum:
                List<MatchHandDataMoreEntity> freekick=new ArrayList<>();
                MatchHandDataMoreEntity entity_freekick1 = new MatchHandDataMoreEntity();
                entity_freekick1.setNickName("张三");
                entity_freekick1.setNum("1");
                MatchHandDataMoreEntity entity_freekick2 = new MatchHandDataMoreEntity();
                entity_freekick2.setNickName("李四");
                entity_freekick2.setNum("2");
                freekick.add(entity_freekick1);
                freekick.add(entity_freekick2);
                BaseAdapterForDialog.ListHandDataType adapter_freekick =new BaseAdapterForDialog.ListHandDataType(freekick,mContext);
                DialogUtils.showDialogListHandData(mContext, getString(R.string.wellarel_team_handdata_freekick),adapter_freekick, 0.5,0.5, new DialogUtils.OnDialogListListener() {
                    @Override
                    public void onDialogListListener(View view, int position) {

                    }
                });
                break;
            // Ids outside the annotation list never reach this method from the binder. The default
            // case only covers another view passed in directly.
            default:
                break;
        }
    }

    /**
     * This and the next three methods satisfy CommonContract.View. None of them changes the
     * screen.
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
    public void showError(int requestFlag, String string, String datas) {

    }


    /**
     * Calling bind after super.onCreate means the views are looked up in whatever content view
     * exists at that point. The layout must already be set by then, or the first required lookup
     * throws.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }
}
