/*
 * Supplies date helpers for week-paged views and fixed-format date strings. getDate treats index
 * 500 as the current week and steps whole weeks either way. The getDateText, getYearText and
 * getChange helpers each build a seven-day list around a date and format one entry of it. The
 * other methods format a Date or epoch time with a fixed pattern.
 */
package cn.wellarel.microteam.model.hardware.utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DateUtils {

    /**
     * The index is a page position centred on 500. Index 503 moves three weeks ahead of now, 498
     * moves two weeks back, and 500 returns the current time.
     */
    public static Date getDate(int index) {
        int Height = 500;
        Calendar c = Calendar.getInstance();
        if (index > Height) {
            for (int i = 0; i < index - Height; i++)
                c = setNextViewItem(c);
        } else if (index < Height) {
            for (int i = 0; i < Height - index; i++)
                c = setPrevViewItem(c);
        }
        return c.getTime();
    }


    /**
     * 获得当前日期的前一星期
     */
    private static Calendar setPrevViewItem(Calendar calendar) {
        // Round-tripping through getTime and setTime leaves the Calendar unchanged before the
        // seven-day shift.
        Date iDate = calendar.getTime();
        calendar.setTime(iDate);
        calendar.add(Calendar.DAY_OF_MONTH, -7);
        return calendar;
    }

    /**
     * 获得当前日期的后一星期
     */
    private static Calendar setNextViewItem(Calendar calendar) {
        Date iDate = calendar.getTime();
        calendar.setTime(iDate);
        calendar.add(Calendar.DAY_OF_MONTH, 7);
        return calendar;
    }


    /**
     * 根据 position 获得这一天的日期
     */
    public static String getDateText(int i, Date mdate) {
        // The pattern's first ten characters are "yyyy-MM-dd". Splitting them on "-" gives year,
        // month and day, and this returns "MM/dd" for entry i, which must be 0 to 6.
        SimpleDateFormat sdf = new SimpleDateFormat(
                "yyyy-MM-dd EEE");

        List<Date> dayList = dateToWeek(mdate);

        String[] times = sdf.format(dayList.get(i)).substring(0, 10)
                .split("-");
        String mDay = times[1] + "/" + times[2];
        return mDay;
    }

    /**
     * 根据 position 获得这一天的年份
     */
    public static String getYearText(int i, Date mdate) {
        SimpleDateFormat sdf = new SimpleDateFormat(
                "yyyy-MM-dd EEE");

        List<Date> dayList = dateToWeek(mdate);

        String[] times = sdf.format(dayList.get(i)).substring(0, 10)
                .split("-");
        String mDay = times[0];
        return mDay;
    }

    /**
     * 根据当前日期获得一周的日期
     */
    public static List<Date> dateToWeek(Date mdate) {
        Calendar cal = Calendar.getInstance();
        // The offset is today's DAY_OF_WEEK from a fresh Calendar, not mdate's. With Sunday = 1,
        // the list starts mondayPlus - 1 days before mdate and runs seven days.
        int mondayPlus = cal.get(Calendar.DAY_OF_WEEK);

        List<Date> week = new ArrayList<Date>();
        Long fTime = mdate.getTime() - mondayPlus * 24 * 3600 * 1000L;
        for (int i = 1; i <= 7; i++) {
            Date fdate = new Date();
            fdate.setTime(fTime + i * 24 * 3600 * 1000L);

            week.add(i - 1, fdate);
        }
        return week;
    }

    /**
     * 根据选中日期获得这周的日期
     */
    private static List<Date> dateChangeWeek(Date mdate) {
        Calendar cal = Calendar.getInstance();
        int mondayPlus = cal.get(Calendar.DAY_OF_WEEK);
        // Every branch gives 4, so fTime is mdate minus four days and the loop adds 1 to 7 days.
        // The list covers mdate - 3 to mdate + 3, with mdate at index 3.
        if (mondayPlus == 1)
            mondayPlus = 4;
        else if (mondayPlus == 2)
            mondayPlus = 4;
        else if (mondayPlus == 3)
            mondayPlus = 4;
        else if (mondayPlus == 4)
            mondayPlus = 4;
        else if (mondayPlus == 5)
            mondayPlus = 4;
        else if (mondayPlus == 6)
            mondayPlus = 4;
        else if (mondayPlus == 7) {
            mondayPlus = 4;
        }
        List<Date> week = new ArrayList<Date>();
        Long fTime = mdate.getTime() - mondayPlus * 24 * 3600 * 1000L;
        for (int i = 1; i <= 7; i++) {
            Date fdate = new Date();
            fdate.setTime(fTime + i * 24 * 3600 * 1000L);

            week.add(i - 1, fdate);
        }

        return week;
    }

    /**
     * 获得选中日期的日期 01/14
     */
    public static String getChangeDateText(int index, Date mdate) {
        String[] times = new SimpleDateFormat(
                "yyyy-MM-dd EEE").format(dateChangeWeek(mdate).get(index)).substring(0, 10).split("-");

        return times[1] + "/" + times[2];
    }

    /**
     * 获得选中日期星期名称的末两个字符
     */
    public static String getChangeDaysOfWeek(int index, Date mdate) {
        String days = new SimpleDateFormat("yyyy-MM-dd EEE").format(dateChangeWeek(mdate).get(index));
        // Takes the last two characters of the default-locale weekday text that EEE produces.
        return days.substring(days.length() - 2);
    }

    //日期转换为yyyy/MM/dd格式
    public static String getDateString(Date date) {
        SimpleDateFormat sdf;
        String dateString;
        sdf = new SimpleDateFormat("yyyy/MM/dd");
        // Any exception thrown while formatting gives an empty string instead.
        try {
            dateString = sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            dateString = "";
        }
        return dateString;
    }


    public static String getDateNoSlashString(Date date) {
        SimpleDateFormat sdf;
        String dateString;
        sdf = new SimpleDateFormat("yyyyMMdd");
        try {
            dateString = sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            dateString = "";
        }
        return dateString;
    }


    //返回 yyyy-MM-dd
    public static String getFormatDay(Date date) {
        // Unlike getDateString, this does not catch exceptions, so they reach the caller.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }


    //返回 yyyyMMdd
    public static String getFormatTogetherDay(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        return sdf.format(date);
    }


    /*** 获取当前时间 , 分钟按半小时取整
     *
     * */
    public static String getTimeofGame() {
        // HH is a 24-hour clock, so 14:45 and 02:45 give different digits. Minutes of 30 or more become
        // "30" and all others become "00": 14:45 gives …1430, and exactly 30 gives …30.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmm");
        Date date = new Date();
        String allStr = sdf.format(date);

        // "yyyyMMddHH" takes ten characters, so what remains is the two minute digits.
        String eachFour = allStr.substring(10);
        //获取年月日时
        String str = allStr.substring(0,10);

        return str+(Integer.parseInt(eachFour) >= 30 ? "30" : "00");
    }

    /**
     * 把long类型的时间转成yyyy/MM/dd格式的字符串
     */
    public static String getLongtoDate(long time) {
        // The epoch milliseconds are shown in the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        return sdf.format(c.getTime());
    }


}
