/*
 * Lets the user pick an age range from two wheels in a shared date-picker layout, shown and
 * returned as text such as U04-U05. The start wheel gets bounds 4 to 30. The end wheel is rebuilt
 * whenever the start wheel settles, so it begins one age above the start. Both scroll listeners
 * recompute timeStr and the tv1 label, and OK returns timeStr to the caller.
 */
package cn.wellarel.microteam.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.customview.datepick.OnWheelScrollListener;
import cn.wellarel.microteam.utils.customview.datepick.WheelView;
import cn.wellarel.microteam.utils.customview.datepick.adapter.NumericWheelAdapter;

/**
 * 选择年龄段
 */
public class TimePickAgeGroupActivity extends MTProgressDialogActivity implements OnClickListener {

	private long contestTime;
	private WheelView yearStart;
	private WheelView yearEnd;
	private WheelView time;
	private WheelView day;
	private WheelView min;
	private WheelView sec;
	private String timeStr;
	private LayoutInflater inflater = null;
	LinearLayout ll;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature must come before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_time_pick_age_group);
		inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		ll = (LinearLayout) findViewById(R.id.ll);
		tv1 = (TextView) findViewById(R.id.tv1);
		// inflater and tv1 must be set before getDataPick, which inflates with one and writes the
		// first range to the other.
		ll.addView(getDataPick());
		findViewById(R.id.okBtn).setOnClickListener(this);
		findViewById(R.id.cancleBtn).setOnClickListener(this);
	}
	private View getDataPick() {
		// curYear is the lowest start age. The timeStr code adds 4 for the start and 5 for the
		// end, so those offsets must change with it.
		curYear = 4;
		norYearStart = 30;
		norYearEnd = 32;
		view = inflater.inflate(R.layout.wheel_date_picker, null);
		yearStart = (WheelView) view.findViewById(R.id.year);
		NumericWheelAdapter yearStartAdapter = new NumericWheelAdapter(this, curYear, norYearStart, "%02d");
		yearStartAdapter.setLabel("U");
		yearStart.setViewAdapter(yearStartAdapter);
		yearStart.setCyclic(true);
		yearStart.addScrollingListener(yearStartScrollListener);
		yearEnd = (WheelView) view.findViewById(R.id.month);
		// The end wheel starts one above the lowest start age, so the first range never has equal
		// ends.
		initDay(curYear+1);
		yearEnd.setCyclic(true);
		yearEnd.addScrollingListener(yearEndScrollListener);
		day = (WheelView) view.findViewById(R.id.day);
		// The layout's day, minute and second wheels are hidden; the year and month wheels serve
		// as start and end.
		day.setVisibility(View.GONE);
		min = (WheelView) view.findViewById(R.id.min);
		min.setVisibility(View.GONE);
		sec = (WheelView) view.findViewById(R.id.sec);
		sec.setVisibility(View.GONE);
		yearStart.setVisibleItems(7);// 设置显示行数
		yearEnd.setVisibleItems(7);
		yearStart.setCurrentItem(0);
		yearEnd.setCurrentItem(0);
		// Start age is the start index plus 4, and end age is the end index plus curYear + 1,
		// which is valid here because both wheels sit at item 0. Ages under 10 get a leading zero,
		// so the first text is U04-U05.
		timeStr = "U"+(yearStart.getCurrentItem() + 4<10?"0"+(yearStart.getCurrentItem() + 4):yearStart.getCurrentItem() + 4) + "-" + 
		"U"+(yearEnd.getCurrentItem() + curYear + 1<10?"0"+(yearEnd.getCurrentItem() + curYear + 1):yearEnd.getCurrentItem() + curYear + 1);
		tv1.setText(getResources().getString(R.string.util_student_age)+"    "+timeStr);
		return view;
	}
	private int curYear;

	private int norYearStart;

	private int norYearEnd;

	/**
	 * Gives the end wheel a new adapter running from year to norYearEnd and moves it back to item
	 * 0, so any earlier end choice is dropped.
	 */
	private void initDay(int year) {
		NumericWheelAdapter numericWheelAdapter = new NumericWheelAdapter(
				this, year, norYearEnd, "%02d");
		numericWheelAdapter.setLabel("U");
		yearEnd.setViewAdapter(numericWheelAdapter);
		yearEnd.setCurrentItem(0);
	}
	
	TextView tv1;
	boolean isMonthSetted = false;
	boolean isDaySetted = false;
	View view = null;
	//此处为起始年龄变化时
	OnWheelScrollListener yearStartScrollListener = new OnWheelScrollListener() {
		public void onScrollingStarted(WheelView wheel) {
		}
		public void onScrollingFinished(WheelView wheel) {
			int n_year = yearStart.getCurrentItem();
			// Start index n shows age n + 4, so the end wheel is rebuilt from n + 5. For example,
			// index 6 (age 10) gives an end wheel from 11, and timeStr becomes U10-U11 because
			// initDay reset the end to item 0.
			initDay(n_year+5);
			timeStr = "U"+(yearStart.getCurrentItem() + 4<10?"0"+(yearStart.getCurrentItem() + 4):yearStart.getCurrentItem() + 4) + "-" + 
			"U"+(yearEnd.getCurrentItem() + n_year + 5<10?"0"+(yearEnd.getCurrentItem() + n_year + 5):yearEnd.getCurrentItem() + n_year + 5);
			tv1.setText(getResources().getString(R.string.util_student_age)+"    "+timeStr);
		}
	};

	//此处为结束年龄的变化
	OnWheelScrollListener yearEndScrollListener = new OnWheelScrollListener() {
		public void onScrollingStarted(WheelView wheel) {
		}
		public void onScrollingFinished(WheelView wheel) {
			// End age is end index + start index + 5, so start index 2 (age 6) with end index 3
			// gives U06-U10.
			int n_year = yearStart.getCurrentItem();
			timeStr = "U"+(yearStart.getCurrentItem() + 4<10?"0"+(yearStart.getCurrentItem() + 4):yearStart.getCurrentItem() + 4) + "-" + 
			"U"+(yearEnd.getCurrentItem() + n_year + 5<10?"0"+(yearEnd.getCurrentItem() + n_year + 5):yearEnd.getCurrentItem() + n_year + 5);
			tv1.setText(getResources().getString(R.string.util_student_age)+"    "+timeStr);
		}
	};


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.cancleBtn:
			finish();
			break;
		case R.id.okBtn:
			Intent data = new Intent();
			data.putExtra("timeStr", timeStr);
			// The caller receives result code 200, not RESULT_OK, with the range in the timeStr
			// extra; Cancel finishes without setting a result.
			setResult(200, data);
			finish();
			break;
		}
	}

}
