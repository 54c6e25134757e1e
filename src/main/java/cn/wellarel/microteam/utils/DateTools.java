/*
 * Converts between timestamps, date strings and display text for the app's UI, using a fresh
 * SimpleDateFormat per call, so no formatter state is shared. The getStrTime_* helpers take
 * seconds since the epoch as a decimal string and multiply by 1000 before formatting, while the
 * getTimeFor* and getTimestampString paths take milliseconds. Relative labels come from comparing
 * against System.currentTimeMillis() and the fixed-length constants below, with the words read
 * from string resources through the passed Context. The remaining helpers parse "yyyy-MM-dd"-style
 * strings, shift an hour of day by two, or print durations.
 */
package cn.wellarel.microteam.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.utils.language.SwitchLanguageUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTools {
	
	public static String getStrTime_ymd_hm(String cc_time) {
		String re_StrTime = "";
		
		// Empty input and the literal text "null" both return "" instead of reaching Long.valueOf,
		// which would throw NumberFormatException on them.
		if(TextUtils.isEmpty(cc_time)||"null".equals(cc_time)){
			return re_StrTime;
		}

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		// The input is seconds, so 1291778220 becomes 1291778220000 ms before formatting in the
		// device's default time zone.
		long lcc_time = Long.valueOf(cc_time);
		re_StrTime = sdf.format(new Date(lcc_time * 1000L));
		return re_StrTime;
	}

	/** yyyy-MM-dd HH:mm:ss */
	public static String getStrTime_ymd_hms(String cc_time) {
		String re_StrTime = "";
		// Unlike getStrTime_ymd_hm there is no empty check here or in the sibling formatters
		// below, so the caller must pass a numeric string.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// 例如：cc_time=1291778220
		long lcc_time = Long.valueOf(cc_time);
		re_StrTime = sdf.format(new Date(lcc_time * 1000L));
		return re_StrTime;
	}

	/** yyyy-MM-dd */
	public static String getStrTime_ymd(String cc_time) {
		String re_StrTime = "";
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		// 例如：cc_time=1291778220
		long lcc_time = Long.valueOf(cc_time);
		re_StrTime = sdf.format(new Date(lcc_time * 1000L));
		return re_StrTime;
	}

	/** yyyy */
	public static String getStrTime_y(String cc_time) {
		String re_StrTime = "";
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
		// 例如：cc_time=1291778220
		long lcc_time = Long.valueOf(cc_time);
		re_StrTime = sdf.format(new Date(lcc_time * 1000L));
		return re_StrTime;
	}

	/** 12-10 */
	public static String getStrTime_md(String cc_time) {
		String re_StrTime = "";
		SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
		// 例如：cc_time=1291778220
		long lcc_time = Long.valueOf(cc_time);
		re_StrTime = sdf.format(new Date(lcc_time * 1000L));
		return re_StrTime;
	}

	/** HH:mm */
	public static String getStrTime_hm(String cc_time) {
		String re_StrTime = "";
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
		// 例如：cc_time=1291778220
		long lcc_time = Long.valueOf(cc_time);
		re_StrTime = sdf.format(new Date(lcc_time * 1000L));
		return re_StrTime;
	}

	/** HH:mm:ss */
	public static String getStrTime_hms(String cc_time) {
		String re_StrTime = "";
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
		// 例如：cc_time=1291778220
		long lcc_time = Long.valueOf(cc_time);
		re_StrTime = sdf.format(new Date(lcc_time * 1000L));
		return re_StrTime;
	}

	/** 10-02 14:57:22 */
	public static String getNewsDetailsDate(String cc_time) {
		String re_StrTime = "";
		SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss");
		// 例如：cc_time=1291778220
		long lcc_time = Long.valueOf(cc_time);
		re_StrTime = sdf.format(new Date(lcc_time * 1000L));
		return re_StrTime;
	}
	
	
	
	public static int getCurrentTime(long cc_time) { // 秒数转换为小时数
		// Integer division truncates, e.g. 7200 gives 2 and 5400 gives 1.
		return (int) (cc_time/3600);
	}
	
	public static String getTime() {
		final long currentTime = System.currentTimeMillis();

		final SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
		final Date d = new Date(currentTime);
		long l = d.getTime();
		// Current millisecond timestamps have 13 digits, so keeping the first 10 yields whole
		// seconds as text.
		return String.valueOf(l).substring(0, 10);
	}
	/** yyyy.MM.dd  星期 */
	public static String getSection(String cc_time) {
		String re_StrTime = "";
		// EEEE prints the full weekday name in the default locale.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd  EEEE");
		// 例如：cc_time=1291778220
		long lcc_time = Long.valueOf(cc_time);
		re_StrTime = sdf.format(new Date(lcc_time * 1000L));
		return re_StrTime;
	}
	
	/**
	 * Millisecond lengths used as thresholds by the relative-time methods; a month is taken as 30
	 * days and a year as 360 days.
	 */
	public static final long ONE_MINUTE = 60 * 1000L;
	public static final long ONE_HOUR = 3600 * 1000L;
	public static final long ONE_DAY = 24 * 60 * 60 * 1000L;
	/**
	 * The int product 30*24*60*60 = 2,592,000 fits in an int before the long factor widens it,
	 * giving 2,592,000,000 ms.
	 */
	public static final long ONE_MONTH = 30 * 24 * 60 * 60 * 1000L;
	public static final long ONE_YEAR = 12 * 30 * 24 * 60 * 60 * 1000L;

	

	/**
	 * 按距今时长返回相对时间描述（刚刚、几分钟前、几小时前、几天前或日期）
	 * @param lastUpdateTime 毫秒时间戳
	 * @return
	 */
	public static String getTimeForSustain(long lastUpdateTime,Context mContext) {
		// Holds the current instant; only its YEAR is compared against the target's further down.
		Calendar calDateA = Calendar.getInstance();
		
		Date endDate = new Date(lastUpdateTime);
		Calendar calDateB = Calendar.getInstance();
		calDateB.setTime(endDate);
		
		long currentTime = System.currentTimeMillis();
		long timePassed = currentTime - lastUpdateTime;
		
		String updateAtValue;
		
		// Checked separately because -1 gives a large positive timePassed and would otherwise fall
		// through to a date branch.
		if (lastUpdateTime == -1) {
			updateAtValue = mContext.getString(R.string.time_error);
		} else if (timePassed < 0) {
			updateAtValue = mContext.getString(R.string.time_error);
		} else if (timePassed < ONE_MINUTE) {
			updateAtValue = mContext.getString(R.string.just_now);
		} else if (timePassed < ONE_HOUR) {
			// E.g. 125,000 ms passed gives 2, which is joined with the minutes word and inserted
			// into the util_sbefore template.
			long timeIntoFormat = timePassed / ONE_MINUTE;
			String value = timeIntoFormat+mContext.getString(R.string.util_minutes);
			updateAtValue = mContext.getString(R.string.util_sbefore,value);
		} else if (timePassed < ONE_DAY) {
			// E.g. 5,400,000 ms (90 minutes) gives 1 hour, since division truncates.
			long timeIntoFormat = timePassed / ONE_HOUR;
			String value = timeIntoFormat+mContext.getString(R.string.util_hour);
			updateAtValue = mContext.getString(R.string.util_sbefore,value);
		} else if (timePassed < ONE_MONTH) {
			long timeIntoFormat =  timePassed / ONE_DAY;
			SimpleDateFormat sdf = null;
			// Only 1 or 2 whole days get the "N days before" text; 3 to 29 days show an absolute
			// month-day and time instead.
			if( timeIntoFormat > 2 ){
				sdf = new SimpleDateFormat("MM-dd HH:mm");
				String sd = sdf.format( new Date(Long.parseLong(String.valueOf(lastUpdateTime))) );
				updateAtValue = sd;
			}else{
				String value = timeIntoFormat+mContext.getString(R.string.util_days);
				updateAtValue = mContext.getString(R.string.util_sbefore,value);
			}
		} else if( calDateA.get(Calendar.YEAR) == calDateB.get( Calendar.YEAR) ) {
			SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
			String sd = sdf.format( new Date(Long.parseLong(String.valueOf(lastUpdateTime))) );
			updateAtValue = sd;
		}else{ 
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			String sd = sdf.format( new Date(Long.parseLong(String.valueOf(lastUpdateTime))) );
			updateAtValue = sd;
		}
		return updateAtValue;
	}

	/**
	 * 同一年返回 MM-dd HH:mm，跨年返回 yyyy-MM-dd HH:mm
	 * @param lastUpdateTime 毫秒时间戳
	 * @return
	 */
	public static String getTimeForAcrossLess(long lastUpdateTime) {
		Calendar calDateA = Calendar.getInstance();
		
		Date endDate = new Date(lastUpdateTime);
		Calendar calDateB = Calendar.getInstance();
		calDateB.setTime(endDate);
		
		String updateAtValue;
		
		// The year test uses calendar years in the default time zone, so a stamp from 31 December
		// is shown with its year on 1 January.
		if( calDateA.get(Calendar.YEAR) == calDateB.get( Calendar.YEAR) ) {
			SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
			updateAtValue = sdf.format( new Date(Long.parseLong(String.valueOf(lastUpdateTime))) );
		}else{ 
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			updateAtValue = sdf.format( new Date(Long.parseLong(String.valueOf(lastUpdateTime))) );
		}
		return updateAtValue;
	}
	
	
	
	/**
	 * 一天内返回 HH:mm，同一年返回 MM-dd HH:mm，跨年返回 yyyy-MM-dd
	 * @param lastUpdateTime 毫秒时间戳
	 * @return
	 */
	public static String getTimeForAcrossMore(long lastUpdateTime) {
		Calendar calDateA = Calendar.getInstance();
		
		Date endDate = new Date(lastUpdateTime);
		Calendar calDateB = Calendar.getInstance();
		calDateB.setTime(endDate);
		
		long currentTime = System.currentTimeMillis();
		long timePassed = currentTime - lastUpdateTime;
		
		String updateAtValue;
		
		if( calDateA.get(Calendar.YEAR) == calDateB.get(Calendar.YEAR)) {
			// Within the same year, anything less than 24 hours old shows only the clock time,
			// even if it fell on the previous calendar day.
			if (timePassed < ONE_DAY){
				SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
				updateAtValue = sdf.format( new Date(Long.parseLong(String.valueOf(lastUpdateTime))) );
			}else{
				SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
				updateAtValue = sdf.format( new Date(Long.parseLong(String.valueOf(lastUpdateTime))) );
			}
		}else{ 
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			updateAtValue = sdf.format( new Date(Long.parseLong(String.valueOf(lastUpdateTime))) );
		}
		return updateAtValue;
	}
	
	/**
	 * 将 yyyy-MM-dd 转换为带年月日文字的格式
	 * @param time
	 * @return
	 */
	public static String getStrTime_yyyyyearmmmonth(String time,Context mContext){
		
	  // On a parse failure the exception is printed and the initial "" is returned.
	  SimpleDateFormat sf1 = new SimpleDateFormat("yyyy-MM-dd");
	  String sfstr="";
	  // Builds a pattern with localized unit words between the year, month and day fields, e.g.
	  // yyyy + year word + MM + month word + dd + util_sun text.
	  String format1 = String.format("yyyy%sMM%Sdd%s", mContext.getString(R.string.util_year),mContext.getString(R.string.util_month),mContext.getString(R.string.util_sun));
	  SimpleDateFormat sf2 = new SimpleDateFormat(format1);
	  try {
		sfstr = sf2.format(sf1.parse(time));
	} catch (ParseException e) {
		e.printStackTrace();
	}
	  return sfstr;
	}
	/**
	 * 将 MM-dd 转换为带月日文字的格式
	 * @param time
	 * @return
	 */
	public static String getStrTime_mmmonth(String time,Context mContext){
		
		SimpleDateFormat sf1 = new SimpleDateFormat("MM-dd");
		String sfstr="";
		 // The parsed value carries only month and day, so the HH:mm part prints the midnight time
		 // of that date.
		 String format1 = String.format("MM%sdd%s HH:mm", mContext.getString(R.string.util_month),mContext.getString(R.string.util_sun));
		SimpleDateFormat sf2 = new SimpleDateFormat(format1);
		try {
			sfstr = sf2.format(sf1.parse(time));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return sfstr;
	}
		
	public static long getTimeofLong(String time){
		
		// Parses in the default time zone; a parse failure leaves d null and the method returns 0
		// rather than throwing.
		java.text.SimpleDateFormat sdf= new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date d = null;
		try {
			 d = sdf.parse(time);
			System.out.println(d.getTime());
		} catch (ParseException e) {
			e.printStackTrace();
		}
		if(d!=null){
		return d.getTime();
		 }else{
		return 0;
		 }
	}
	public static String  getLongTommddhhmm(long time,Context mContext){
		// M and d without padding print e.g. 3 rather than 03.
		String format1 = String.format("M%sd%s HH:mm",mContext.getString(R.string.util_month),mContext.getString(R.string.util_sun));
		DateFormat df = new java.text.SimpleDateFormat(format1);
		// DateFormat.format(Object) accepts the boxed long as milliseconds since the epoch.
		String d= df.format(time);
		System.out.println(d);
		return d;
		
		
	}
	public static String   getLonghhmmplus2(long time){
		
		Date date = new Date(time); 
		System.out.println(date);
		Calendar ca = Calendar.getInstance(); 
		ca.setTime(date);
		int hour  =ca.get(Calendar.HOUR_OF_DAY);
	
		int minute = ca.get(Calendar.MINUTE);
		// Adds two hours with wraparound: 23:05 becomes "1:05"; the minute is zero-padded but the
		// hour is not.
		System.out.println((hour+2)%24+":"+(minute<10?"0":"")+minute);
		return (hour+2)%24+":"+(minute<10?"0":"")+minute;
	}
	public static String  getStrTime_yyyyyearmmmonthtomd(String time,Context mContext){
		
		
		 SimpleDateFormat sf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		  String sfstr="";
		  String format1 = String.format("M%sd%s HH:mm", mContext.getString(R.string.util_month),mContext.getString(R.string.util_sun));
		  SimpleDateFormat sf2 = new SimpleDateFormat(format1);
		  try {
			sfstr = sf2.format(sf1.parse(time));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		  return sfstr;
	}
	public static  String getStrTime_yyyyyearmmmonthlus2(String time){
		  // Same two-hour shift as getLonghhmmplus2 but from a "yyyy-MM-dd HH:mm" string; a parse
		  // failure returns null rather than "".
		  SimpleDateFormat sf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		  String sfstr=null;
		try {
			Date date= sf1.parse(time);
			
			Calendar ca = Calendar.getInstance(); 
			ca.setTime(date);
			int hour  =ca.get(Calendar.HOUR_OF_DAY);
		
			int minute = ca.get(Calendar.MINUTE);
			if(minute<10){
			sfstr=	(hour+2)%24+":"+"0"+minute;
			}else{
				sfstr=(hour+2)%24+":"+minute;
			}
			System.out.println(hour+2+":"+minute);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return sfstr;
	}
	public static String  getlongtoyyymmdd(long time){
		java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String d = format.format(time);
		System.out.print(d);
		return d;
	}

	// 按系统语言格式化消息时间
	public static String getTimestampString(Date date,Context mContext) {
		// The language choice picks both the pattern and the SimpleDateFormat locale, so the am/pm
		// marker text follows it.
		boolean isChinese = SwitchLanguageUtil.getSystemLocaleIsZh(mContext);

		String format = null;
		long time = date.getTime();
		if (isSameDay(time)) {
			if(isChinese){
				// aa is the am/pm marker and hh is the 12-hour clock, so Chinese output puts the
				// marker before the time.
				format="aa hh:mm";
			}else{
				format = "hh:mm aa";
			}
		} else if (isYesterday(time)) {
			if(isChinese) {
				format = "昨天" + "aa hh:mm";
			}else{
				// Returns early because the English form wraps a prefix around the formatted time
				// instead of embedding it in the pattern.
				return "Yesterday "+new SimpleDateFormat("hh:mm aa", Locale.ENGLISH).format(date);
			}
		} else {
			if(isChinese) {
				format = "M月d日aa hh:mm";
			}else{
				// MMM gives the abbreviated English month, e.g. "Mar 05 02:30 PM".
				format ="MMM dd hh:mm aa";
			}
		}
		if(isChinese) {
			return new SimpleDateFormat(format, Locale.CHINESE).format(date);
		}else{
			return new SimpleDateFormat(format, Locale.ENGLISH).format(date);
		}
	}

	/**
	 * True when the two millisecond stamps differ by under 30 seconds in either direction, e.g.
	 * 10,000 and 39,999 are close but 10,000 and 40,000 are not.
	 */
	public static boolean isCloseEnough(long time1, long time2) {
		long delta = time1 - time2;
		if (delta < 0) {
			delta = -delta;
		}

		return (delta < 30 * 1000);
	}

	/**
	 * Compares year, month and day-of-month of the stamp against now in the default time zone; the
	 * short-circuiting keeps each flag false once an earlier field differs.
	 */
	private static boolean isSameDay(long time) {
		Calendar thatDay = Calendar.getInstance();
		thatDay.setTimeInMillis(time);
		Calendar today = Calendar.getInstance();
		today.setTime(new Date());
		boolean sameYear = thatDay.get(Calendar.YEAR) == today
				.get(Calendar.YEAR);
		boolean sameMonth = sameYear
				&& (thatDay.get(Calendar.MONTH) == today.get(Calendar.MONTH));
		boolean sameDay = sameMonth
				&& (thatDay.get(Calendar.DAY_OF_MONTH) == today
				.get(Calendar.DAY_OF_MONTH));
		return sameDay;
	}

	/**
	 * True only for instants strictly between yesterday 00:00:00 and today 00:00:00, built from
	 * two calendars set from today's date.
	 */
	private static boolean isYesterday(long time) {
		Calendar today = Calendar.getInstance();
		Calendar calendarTodayStart = Calendar.getInstance();
		calendarTodayStart.set(Calendar.YEAR, today.get(Calendar.YEAR));
		calendarTodayStart.set(Calendar.MONTH, today.get(Calendar.MONTH));
		calendarTodayStart.set(Calendar.DAY_OF_MONTH,
				today.get(Calendar.DAY_OF_MONTH));
		calendarTodayStart.set(Calendar.HOUR_OF_DAY, 0);
		calendarTodayStart.set(Calendar.MINUTE, 0);
		calendarTodayStart.set(Calendar.SECOND, 0);
		Calendar calendarYesterdayStart = Calendar.getInstance();
		calendarYesterdayStart.set(Calendar.YEAR, today.get(Calendar.YEAR));
		calendarYesterdayStart.set(Calendar.MONTH, today.get(Calendar.MONTH));
		// On the first of a month this sets day 0, which a lenient Calendar, the default, rolls
		// back to the last day of the previous month.
		calendarYesterdayStart.set(Calendar.DAY_OF_MONTH,
				today.get(Calendar.DAY_OF_MONTH) - 1);
		calendarYesterdayStart.set(Calendar.HOUR_OF_DAY, 0);
		calendarYesterdayStart.set(Calendar.MINUTE, 0);
		calendarYesterdayStart.set(Calendar.SECOND, 0);
		Calendar thatDay = Calendar.getInstance();
		thatDay.setTimeInMillis(time);
		return thatDay.before(calendarTodayStart)
				&& thatDay.after(calendarYesterdayStart);
	}
	/**
	 * 按指定格式将字符串解析为日期，解析失败返回 null
	 * 
	 * @param dateString
	 * @param pattern
	 * @return
	 */
	@SuppressLint("SimpleDateFormat")
	public static Date StringToDate(String dateString, String pattern) {  
		// The pattern is applied in the default locale and time zone; a malformed pattern throws
		// IllegalArgumentException, which is not caught.
		SimpleDateFormat formatNow = new SimpleDateFormat(pattern);
		Date date = null;
		try {
			date = formatNow.parse(dateString);
		} catch (ParseException e) {
			e.printStackTrace();
		}
			return date;
}
	/*
	 * 获取当前时间戳
	 */
	public static String getTimestampStr() {
		// Milliseconds, unlike the second-based strings the getStrTime_* methods expect.
		return Long.toString(System.currentTimeMillis());
	}

	/**
	 * 将毫秒数转换为 分:秒的格式
	 * 
	 * @param millis
	 * @return
	 */
	@SuppressLint("DefaultLocale")
	public static String toTime(int millis) {
		// Converts to whole seconds first, dropping the remainder, so 125,999 ms is treated as 125
		// s and prints "02:05".
		millis /= 1000;
		int m = millis / 60;
		// From 60 minutes on, hours are printed too, so 3,725 s worth of millis prints "1:02:05".
		if (m >= 60) {
			int h;
			h = m / 60;
			m = m % 60;
			return String.format("%d:%02d:%02d", h, m, millis % 60);
		}
		int s = millis % 60;
		return String.format("%02d:%02d", m, s);
	}
	/**
	 * 将秒数转换为 分:秒的格式
	 * 
	 * @param secend 单位秒
	 * @return
	 */
	@SuppressLint("DefaultLocale")
	public static String toTimeBySecond(int secend) {
		// Takes seconds directly, so 125 prints "02:05" and 59 prints "00:59".
		int m = secend / 60;
		// Same as toTime: 3,725 seconds prints "1:02:05".
		if (m >= 60) {
			int h;
			h = m / 60;
			m = m % 60;
			return String.format("%d:%02d:%02d", h, m, secend % 60);
		}
		int s = secend % 60;
		return String.format("%02d:%02d", m, s);
	}
}
