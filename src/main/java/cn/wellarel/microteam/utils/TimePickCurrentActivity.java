/*
 * Shows a picker of five wheels for year, month, day, hour and minute, which opens on the current
 * time and returns the chosen moment to the caller. onCreate builds the picker through
 * getDataPick, which also computes the first result. After that, each finished scroll on any wheel
 * rebuilds the day range for the chosen year and month and recomputes the result. The result is
 * kept in two shared fields: timeStr as yyyy-MM-dd HH:mm:00 text and contestTime as epoch
 * milliseconds parsed from it. The confirm button sends both back with result code 200.
 */
package cn.wellarel.microteam.utils;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.customview.datepick.OnWheelScrollListener;
import cn.wellarel.microteam.utils.customview.datepick.WheelView;
import cn.wellarel.microteam.utils.customview.datepick.adapter.NumericWheelAdapter;

import java.sql.Timestamp;
import java.util.Calendar;

public class TimePickCurrentActivity extends MTProgressDialogActivity implements View.OnClickListener {

    private WheelView year;
    private WheelView month;
    private WheelView day;
    private WheelView hour;
    private WheelView min;
    private WheelView time;
    LinearLayout ll;
    TextView tv1;

    /**
     * Snapshot of the clock taken once in getDataPick; curYear is also the year wheel's offset, so
     * year index i means curYear + i.
     */
    int curYear, curMonth, curDate, curHour, curMin;

    private LayoutInflater inflater = null;
    View view = null;

    private String timeStr;
    /**
     * Milliseconds parsed from timeStr by Timestamp.valueOf, which reads the text in the device's
     * default time zone.
     */
    private long contestTime;
    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before the content view is set, because Android rejects window feature
        // requests after that.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_pick);
        // Bound after setContentView so the title views exist to be found.
        ButterKnife.bind(this);
        inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        ll = (LinearLayout) findViewById(R.id.ll);
        tv1 = (TextView) findViewById(R.id.tv1);

        // getDataPick uses inflater and tv1, so both must be set before this call.
        ll.addView(getDataPick());
        titleButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleButtonButton.setText(R.string.util_determine);
        titleButtonName.setText(R.string.util_choice_matchtime);

        titleButtonButton.setOnClickListener(this);
    }

    private View getDataPick() {
        Calendar c = Calendar.getInstance();
        // The year wheel spans the current year through 50 years later, 51 entries in all.
        int norYear = c.get(Calendar.YEAR) + 50;
        curYear = c.get(Calendar.YEAR);
        curMonth = c.get(Calendar.MONTH) + 1;//通过Calendar算出的月数要+1
        curDate = c.get(Calendar.DATE);
        curHour = c.get(Calendar.HOUR_OF_DAY);
        curMin = c.get(Calendar.MINUTE);

        view = inflater.inflate(R.layout.wheel_date_picker, null);

        year = (WheelView) view.findViewById(R.id.year);
        NumericWheelAdapter numericWheelAdapter1 = new NumericWheelAdapter(this, curYear, norYear);
        numericWheelAdapter1.setLabel(getString(R.string.util_pick_year));
        year.setViewAdapter(numericWheelAdapter1);
        year.setCyclic(true);//是否可循环滑动
        year.addScrollingListener(scrollListener);

        month = (WheelView) view.findViewById(R.id.month);
        // The month, hour and minute wheels list their full ranges and start on the current value.
        NumericWheelAdapter numericWheelAdapter2 = new NumericWheelAdapter(this, 1, 12, "%02d");
        numericWheelAdapter2.setLabel(getString(R.string.util_pick_month));
        month.setViewAdapter(numericWheelAdapter2);
        month.setCyclic(true);
        month.addScrollingListener(scrollListener);

        day = (WheelView) view.findViewById(R.id.day);
        // The day wheel runs from 1 to the month's length, the same as after a scroll.
        initDay(curYear, curMonth);
        day.setCyclic(true);
        day.addScrollingListener(scrollListener);

        hour = (WheelView) view.findViewById(R.id.min);
        NumericWheelAdapter numericWheelAdapter3 = new NumericWheelAdapter(this, 0, 23, "%02d");
        numericWheelAdapter3.setLabel(getString(R.string.util_hour_limit));
        hour.setViewAdapter(numericWheelAdapter3);
        hour.setCyclic(true);
        hour.addScrollingListener(scrollListener);

        min = (WheelView) view.findViewById(R.id.sec);
        NumericWheelAdapter numericWheelAdapter4 = new NumericWheelAdapter(this, 0, 59, "%02d");
        numericWheelAdapter4.setLabel(getString(R.string.util_minute_limit));
        min.setViewAdapter(numericWheelAdapter4);
        min.setCyclic(true);
        min.addScrollingListener(scrollListener);

        year.setVisibleItems(7);//设置显示行数
        month.setVisibleItems(7);
        day.setVisibleItems(7);
        hour.setVisibleItems(7);
        min.setVisibleItems(7);

        //年
        year.setCurrentItem(curYear - curYear);
        //月
        month.setCurrentItem(curMonth - 1);
        //日
        day.setCurrentItem(curDate - 1);
        //时
        hour.setCurrentItem(curHour);
        //分
        min.setCurrentItem(curMin);

        // Wheel indices are turned back into values and zero-padded by hand: month and day add 1,
        // hour and minute are used directly, and seconds are always 00. Month index 2, day index
        // 4, hour 9 and minute 5 give "-03-05 09:05:00" after the year.
        timeStr = (year.getCurrentItem() + curYear) + "-"
                + ((month.getCurrentItem() + 1 < 10) ? "0" + (month.getCurrentItem() + 1) : (month.getCurrentItem() + 1)) + "-"
                + ((day.getCurrentItem() + 1 < 10) ? ("0" + (day.getCurrentItem() + 1)) : (day.getCurrentItem() + 1)) + " "
                + ((hour.getCurrentItem() < 10) ? ("0" + hour.getCurrentItem()) : hour.getCurrentItem()) + ":"
                + ((min.getCurrentItem() < 10) ? ("0" + min.getCurrentItem()) : min.getCurrentItem()) + ":"
                + "00";
        tv1.setText(getString(R.string.util_time_colon) + timeStr);
        new Timestamp(System.currentTimeMillis());
        // valueOf needs this yyyy-mm-dd hh:mm:ss shape and throws IllegalArgumentException
        // otherwise; it is not caught here, unlike in the scroll listener.
        Timestamp ts = Timestamp.valueOf(timeStr);
        contestTime = ts.getTime();

        return view;
    }

    // 返回当月有多少天
    private int getDay(int year, int month) {
        // A year counts as leap when divisible by 4, giving February 29 days then and 28
        // otherwise; months 1, 3, 5, 7, 8, 10 and 12 give 31 and the others 30.
        int day = 30;
        boolean flag = false;
        switch (year % 4) {
            case 0:
                flag = true;
                break;
            default:
                flag = false;
                break;
        }
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                day = 31;
                break;
            case 2:
                day = flag ? 29 : 28;
                break;
            default:
                day = 30;
                break;
        }
        return day;
    }

    //根据用户选择的月份设置天
    private void initDay(int selectedYear, int selectedMonth) {
        // A new adapter replaces the old one, so day index i means day i + 1, the mapping the time
        // string depends on.
        NumericWheelAdapter numericWheelAdapter = new NumericWheelAdapter(this, 1, getDay(selectedYear, selectedMonth), "%02d");
        numericWheelAdapter.setLabel(getString(R.string.util_pick_sun));
        day.setViewAdapter(numericWheelAdapter);
    }

    //为指定的月份和天
    private void initDay(int selectedYear, int selectedMonth, int selectedDate) {
        // This works the same way but begins at selectedDate.
        NumericWheelAdapter numericWheelAdapter = new NumericWheelAdapter(this, selectedDate, getDay(selectedYear, selectedMonth), "%02d");
        // Here wheel index i means day selectedDate + i.
        numericWheelAdapter.setLabel(getString(R.string.util_pick_sun));
        day.setViewAdapter(numericWheelAdapter);
    }

    boolean isMonthSetted = false;
    boolean isDaySetted = false;
    /**
     * A single listener serves all five wheels; only the end of a scroll does any work.
     */
    OnWheelScrollListener scrollListener = new OnWheelScrollListener() {

        @Override
        public void onScrollingStarted(WheelView wheel) {
        }

        @Override
        public void onScrollingFinished(WheelView wheel) {
            int n_year = year.getCurrentItem() + curYear;//动态年份
            int n_month = month.getCurrentItem() + 1;//动态月份
            // Runs on every scroll end, not only after a year or month change, so the day adapter
            // is replaced each time and the day index is read after that.
            initDay(n_year, n_month);
            // If parsing throws, the stack trace is printed; timeStr and the label are already
            // updated by then, but contestTime keeps its previous value.
            try {
                timeStr = (year.getCurrentItem() + curYear) + "-"
                        + ((month.getCurrentItem() + 1 < 10) ? "0" + (month.getCurrentItem() + 1) : (month.getCurrentItem() + 1)) + "-"
                        + ((day.getCurrentItem() + 1 < 10) ? ("0" + (day.getCurrentItem() + 1)) : (day.getCurrentItem() + 1)) + " "
                        + ((hour.getCurrentItem() < 10) ? ("0" + hour.getCurrentItem()) : hour.getCurrentItem()) + ":"
                        + ((min.getCurrentItem() < 10) ? ("0" + min.getCurrentItem()) : min.getCurrentItem()) + ":"
                        + "00";
                tv1.setText(getString(R.string.util_time_colon) + timeStr);

                new Timestamp(System.currentTimeMillis());
                Timestamp ts = Timestamp.valueOf(timeStr);
                contestTime = ts.getTime();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public void onClick(View v) {
        // Only the confirm button uses this listener, since the back button has its own.
        switch (v.getId()) {
            case R.id.title_button_button:
                //提交
                Intent data = new Intent();
                data.putExtra("contestTime", contestTime);
                data.putExtra("timeStr", timeStr);
                // The result code is 200 rather than RESULT_OK, so a caller has to check for 200
                // before reading contestTime as a long and timeStr as text.
                this.setResult(200, data);
                finish();
                break;
        }
    }
}
