/*
 * Shows one player's run analysis for a game: running distance per speed band as text and, for
 * each of four bands, a pie chart splitting distance off the ball from distance with the ball.
 * onCreate binds the views, then initData reads the data bean and nickname from the intent extras,
 * fills the text fields and styles the four charts. If the extras are missing, initData finishes
 * the activity and no task runs. Otherwise LoadCloudDataTask builds the label and entry lists in
 * the background and hands them to RunAnalyzePieChartManager on the UI thread.
 */
package cn.wellarel.microteam.model.hardware.activity;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.hardware.bean.CloudPersonGameDataBean;
import cn.wellarel.microteam.utils.activity.MTProgressDialogFragmentActivity;
import cn.wellarel.microteam.view.chart.RunAnalyzePieChartManager;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人跑动数据分析
 */

public class MTPersonRunDataAnalysisActivity extends MTProgressDialogFragmentActivity {

    @Bind(R.id.title_common_back)
    RelativeLayout titleCommonBack;
    @Bind(R.id.title_common_back_titlename)
    TextView titleCommonBackTitlename;
    @Bind(R.id.tv_ball_distance)
    TextView tvBallDistance;
    @Bind(R.id.tv_cooperate)
    TextView tvCooperate;
    @Bind(R.id.tv_sprint_distance)
    TextView tvSprintDistance;
    @Bind(R.id.pie_chart_sprint)
    PieChart pieChartSprint;
    @Bind(R.id.tv_tantivy_distance)
    TextView tvTantivyDistance;
    @Bind(R.id.pie_chart_tantivy)
    PieChart pieChartTantivy;
    @Bind(R.id.tv_jogging_distance)
    TextView tvJoggingDistance;
    @Bind(R.id.pie_chart_jogging)
    PieChart pieChartJogging;
    @Bind(R.id.tv_stay_distance)
    TextView tvStayDistance;
    @Bind(R.id.pie_chart_stay)
    PieChart pieChartStay;
    @Bind(R.id.tv_no_sprint)
    TextView tvNoSprint;
    @Bind(R.id.tv_no_tantivy)
    TextView tvNoTantivy;
    @Bind(R.id.tv_no_jogging)
    TextView tvNoJogging;
    @Bind(R.id.tv_no_stay)
    TextView tvNoStay;

    private Context mContext;

    /**
     * Read by both initData and the background task, so it must be set before the task starts.
     */
    private CloudPersonGameDataBean cloudPersonGameDataBean;

    //chart数据相关用的属性定义
    private ArrayList<String> xPieValuesSprint = new ArrayList<>();
    /**
     * Paired per chart: the label list and the entry list share indexes, 0 for off the ball and 1
     * for with the ball, and both are cleared and refilled each time the task runs.
     */
    private ArrayList<PieEntry> yPieValueSprint = new ArrayList<>();

    private ArrayList<String> xPieValuesTantivy = new ArrayList<>();
    private ArrayList<PieEntry> yPieValueTantivy = new ArrayList<>();

    private ArrayList<String> xPieValuesJogging = new ArrayList<>();
    private ArrayList<PieEntry> yPieValueJogging = new ArrayList<>();

    private ArrayList<String> xPieValuesStay = new ArrayList<>();
    private ArrayList<PieEntry> yPieValueStay = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mtperson_run_data_analysis);
        // Binding must follow setContentView, because the view binder requires every id to exist
        // in the inflated layout.
        ButterKnife.bind(this);
        mContext = this;
        // initData may call finish() when there are no extras; isFinishing() then stops onCreate
        // before the task would read the missing bean.
        initData();
        if (isFinishing()) {
            return;
        }
        // The charts were styled in initData, so the task only has to supply their data.
        LoadCloudDataTask dTask = new LoadCloudDataTask();
        dTask.execute(100);
    }

    private void initData() {
        Bundle bundleRunning = getIntent().getExtras();
        // Without extras there is nothing to show, so the screen closes at once and leaves the
        // bean unset.
        if (bundleRunning == null) {
            finish();
            return;
        }
        cloudPersonGameDataBean = (CloudPersonGameDataBean) bundleRunning.getSerializable("CloudPersonGameDataBean");
        String nickname = bundleRunning.getString("Nickname");
        // The nickname is inserted into the localized title template with String.format.
        titleCommonBackTitlename.setText(String.format(getString(R.string.wellarel_data_text_data_analysis_title), nickname));

        // Concatenating with an empty string gives the value's string form, shown with no unit
        // appended, unlike the speed band rows below.
        tvBallDistance.setText("" + cloudPersonGameDataBean.getCarryDistance());
        tvCooperate.setText("" + cloudPersonGameDataBean.getCarryTime());

        // Each band row appends the metre unit string, so a distance of 250 reads as 250 followed
        // by that unit.
        tvSprintDistance.setText(cloudPersonGameDataBean.getHighMoveDistance() + getString(R.string.wellarel_data_text_unit_m));
        tvTantivyDistance.setText(cloudPersonGameDataBean.getMidMoveDistance() + getString(R.string.wellarel_data_text_unit_m));
        tvJoggingDistance.setText(cloudPersonGameDataBean.getLowMoveDistance() + getString(R.string.wellarel_data_text_unit_m));
        tvStayDistance.setText(cloudPersonGameDataBean.getNormalMoveDistance() + getString(R.string.wellarel_data_text_unit_m));

        // When a band has zero distance both off and with the ball, its pie has nothing to split,
        // so the matching no-data label is shown; these labels are only made visible here, never
        // hidden.
        if (cloudPersonGameDataBean.getHighNotballDistance() == 0 && cloudPersonGameDataBean.getHighHaveballDistance() == 0) {
            tvNoSprint.setVisibility(View.VISIBLE);
        }
        if (cloudPersonGameDataBean.getMidNotballDistance() == 0 && cloudPersonGameDataBean.getMidHaveballDistance() == 0) {
            tvNoTantivy.setVisibility(View.VISIBLE);
        }
        if (cloudPersonGameDataBean.getLowNotballDistance() == 0 && cloudPersonGameDataBean.getLowHaveballDistance() == 0) {
            tvNoJogging.setVisibility(View.VISIBLE);
        }
        if (cloudPersonGameDataBean.getNormalNotballDistance() == 0 && cloudPersonGameDataBean.getNormalHaveballDistance() == 0) {
            tvNoStay.setVisibility(View.VISIBLE);
        }

        // All four charts get the same style settings and the same numeric argument before any
        // data arrives.
        RunAnalyzePieChartManager.initDataStyle(mContext, pieChartSprint, 10000);
        RunAnalyzePieChartManager.initDataStyle(mContext, pieChartTantivy, 10000);
        RunAnalyzePieChartManager.initDataStyle(mContext, pieChartJogging, 10000);
        RunAnalyzePieChartManager.initDataStyle(mContext, pieChartStay, 10000);
    }

    /**
     * Only the back button is wired to this handler, and it closes the screen.
     */
    @OnClick(R.id.title_common_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_common_back:
                finish();
                break;
        }
    }

    /**
     * Inner task, so it reads the activity's bean, lists and charts directly; doInBackground only
     * builds data, and onPostExecute, on the UI thread, passes that data to the charts.
     */
    class LoadCloudDataTask extends AsyncTask<Integer, Integer, String> {

        @Override
        protected String doInBackground(Integer... params) {
            //饼状图,高速
            xPieValuesSprint.clear();
            // The two labels are added in a fixed order, off the ball then with the ball, and the
            // values below follow the same order so the loop can pair them by index.
            xPieValuesSprint.add(getString(R.string.wellarel_data_text_off_ball));
            xPieValuesSprint.add(getString(R.string.wellarel_data_text_have_balls));

            // Each Long distance is unboxed and widened to a float when passed to PieEntry. For
            // example, high-speed distances of 300 off the ball and 100 with it give the entries
            // (300, off-ball label) and (100, with-ball label).
            List<Long> mPieDataYsSprint = new ArrayList<>();
            mPieDataYsSprint.add(cloudPersonGameDataBean.getHighNotballDistance());
            mPieDataYsSprint.add(cloudPersonGameDataBean.getHighHaveballDistance());

            yPieValueSprint.clear();
            // The loop bound of 2 matches the two labels and two values added just above.
            for (int i = 0; i < 2; i++) {
                yPieValueSprint.add(new PieEntry(
                        mPieDataYsSprint.get(i),
                        xPieValuesSprint.get(i)));
            }

            //中速
            xPieValuesTantivy.clear();
            // The medium, low and stay bands repeat the same steps with their own bean getters and
            // list fields.
            xPieValuesTantivy.add(getString(R.string.wellarel_data_text_off_ball));
            xPieValuesTantivy.add(getString(R.string.wellarel_data_text_have_balls));

            List<Long> mPieDataYsTantivy = new ArrayList<>();
            mPieDataYsTantivy.add(cloudPersonGameDataBean.getMidNotballDistance());
            mPieDataYsTantivy.add(cloudPersonGameDataBean.getMidHaveballDistance());

            yPieValueTantivy.clear();
            for (int i = 0; i < 2; i++) {
                yPieValueTantivy.add(new PieEntry(
                        mPieDataYsTantivy.get(i),
                        xPieValuesTantivy.get(i)));
            }

            //低速
            xPieValuesJogging.clear();
            xPieValuesJogging.add(getString(R.string.wellarel_data_text_off_ball));
            xPieValuesJogging.add(getString(R.string.wellarel_data_text_have_balls));

            List<Long> mPieDataYsJogging = new ArrayList<>();
            mPieDataYsJogging.add(cloudPersonGameDataBean.getLowNotballDistance());
            mPieDataYsJogging.add(cloudPersonGameDataBean.getLowHaveballDistance());

            yPieValueJogging.clear();
            for (int i = 0; i < 2; i++) {
                yPieValueJogging.add(new PieEntry(
                        mPieDataYsJogging.get(i),
                        xPieValuesJogging.get(i)));
            }

            //停留
            xPieValuesStay.clear();
            xPieValuesStay.add(getString(R.string.wellarel_data_text_off_ball));
            xPieValuesStay.add(getString(R.string.wellarel_data_text_have_balls));

            List<Long> mPieDataYsStay = new ArrayList<>();
            mPieDataYsStay.add(cloudPersonGameDataBean.getNormalNotballDistance());
            mPieDataYsStay.add(cloudPersonGameDataBean.getNormalHaveballDistance());

            yPieValueStay.clear();
            for (int i = 0; i < 2; i++) {
                yPieValueStay.add(new PieEntry(
                        mPieDataYsStay.get(i),
                        xPieValuesStay.get(i)));
            }

            return "执行完毕";
        }

        /**
         * 这里的Integer参数对应AsyncTask中的第二个参数
         * 在doInBackground方法当中，，每次调用publishProgress方法都会触发onProgressUpdate执行
         * onProgressUpdate是在UI线程中执行，所有可以对UI空间进行操作
         */
        @Override
        protected void onProgressUpdate(Integer... values) {
            // No progress is published from doInBackground, so this override only defers to the
            // base class.
            super.onProgressUpdate(values);
        }

        /**
         * 当后台操作结束时，此方法将会被调用，计算结果将做为参数传递到此方法中，直接将结果显示到UI组件上。
         *
         * @param result 是后台操作返回的结果
         */
        @Override
        protected void onPostExecute(String result) {

            // Each chart gets a two-color array; the first color is the same gray for all four
            // bands and the second differs per band.
            int[] VORDIPLOM_COLORS_SPRINT = {
                    mContext.getResources().getColor(R.color.color_gray_D8),//灰色
                    mContext.getResources().getColor(R.color.color_red_F35)};//红色


            int[] VORDIPLOM_COLORS_TANTIVY = {
                    mContext.getResources().getColor(R.color.color_gray_D8),//灰色
                    mContext.getResources().getColor(R.color.color_blue_41)};//蓝色

            int[] VORDIPLOM_COLORS_JOGGING = {
                    mContext.getResources().getColor(R.color.color_gray_D8),//灰色
                    mContext.getResources().getColor(R.color.color_gray_BF)};//暗灰色

            int[] VORDIPLOM_COLORS_STAY = {
                    mContext.getResources().getColor(R.color.color_gray_D8),//灰色
                    mContext.getResources().getColor(R.color.color_gray_EC)};//白灰色


            // Each call hands one chart its labels, entries and colors; the lists were filled on
            // the background thread and are read here only after doInBackground has returned.
            RunAnalyzePieChartManager.initSinglePieChart(mContext, pieChartSprint, xPieValuesSprint, yPieValueSprint, VORDIPLOM_COLORS_SPRINT);

            RunAnalyzePieChartManager.initSinglePieChart(mContext, pieChartTantivy, xPieValuesTantivy, yPieValueTantivy, VORDIPLOM_COLORS_TANTIVY);

            RunAnalyzePieChartManager.initSinglePieChart(mContext, pieChartJogging, xPieValuesJogging, yPieValueJogging, VORDIPLOM_COLORS_JOGGING);

            RunAnalyzePieChartManager.initSinglePieChart(mContext, pieChartStay, xPieValuesStay, yPieValueStay, VORDIPLOM_COLORS_STAY);

            super.onPostExecute(result);
        }
    }

}
