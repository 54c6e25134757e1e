/*
 * Collects static helpers: a short toast, checks for blank text, e-mail addresses and 11-digit
 * cell numbers, a double-click guard, date formatting and parsing in the default locale and time
 * zone, and ball-touch statistics. The touch methods share groupTouches, which splits sorted touch
 * times into possessions. Pass, one-touch and carry counts come from the number and size of those
 * groups, and calculateCarryDistance combines the carry groups with the step data of movement
 * segments. lastClickTime is the only shared state.
 */
package cn.wellarel.microteam.utils;

import android.content.Context;
import android.widget.Toast;

import cn.wellarel.microteam.model.hardware.bean.GameStatisticsDataBuffBean;
import cn.wellarel.microteam.model.hardware.bean.SportsDataBean;

import com.google.gson.Gson;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通用工具: 提示、输入校验、时间格式化、传感器数据统计
 */
public class TUtil {

    /**
     * The local part allows word characters, dots, plus and hyphen; the domain must contain at
     * least one dot.
     */
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    private static final Pattern CELL_PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * One timestamp is shared by every caller, so taps on two different controls within 500 ms
     * also count as a double click.
     */
    private static long lastClickTime;

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * null、空白和文本"null"都算空
     */
    public static boolean isNull(String str) {
        return str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str.trim());
    }

    public static boolean isEmail(String str) {
        return str != null && EMAIL.matcher(str.trim()).matches();
    }

    public static boolean isCellPhone(String str) {
        return str != null && CELL_PHONE.matcher(str.trim()).matches();
    }

    /**
     * 手机号中间四位打码: 13812345678 -> 138****5678; 其它原样返回
     */
    public static String phoneInvisible(String phone) {
        if (isCellPhone(phone)) {
            return phone.trim().substring(0, 3) + "****" + phone.trim().substring(7);
        }
        return phone;
    }

    /**
     * 500毫秒内的第二次点击算重复点击
     */
    public static synchronized boolean isDoubleClick() {
        long now = System.currentTimeMillis();
        // The very first call compares against 0 and returns false. Every call moves the
        // timestamp, so taps every 400 ms keep counting as doubles.
        boolean isDouble = now - lastClickTime < 500;
        lastClickTime = now;
        return isDouble;
    }

    /** Makes the folder of a head picture file (the file itself stays absent until the picture is written). */
    public static void createHeadPicDir(File headFile) {
        if (headFile != null && !headFile.getParentFile().exists()) {
            headFile.getParentFile().mkdirs();
        }
    }

    //======================= 时间 =======================

    private static String format(long time, String pattern) {
        // Creates a new formatter per call, since SimpleDateFormat keeps parse state and is not
        // safe to share between threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    public static boolean isSameDay(long time1, long time2) {
        // Compares calendar days in the default time zone, so two times one minute apart across
        // midnight count as different days.
        return format(time1, "yyyyMMdd").equals(format(time2, "yyyyMMdd"));
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" -> 毫秒
     */
    public static long getDateTimeStringOrLong(String dateTime) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(dateTime).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 日期 yyyy-MM-dd
     */
    public static String getTimeLongOrDateString(long time) {
        return format(time, "yyyy-MM-dd");
    }

    /**
     * 日期和时间 yyyy-MM-dd HH:mm
     */
    public static String getTimeLongOrDateTime(long time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    /**
     * 日期和时间 "yyyy-MM-dd  HH:mm": 前4位为年份, 第5位为分隔符, 从第12位起为 HH:mm
     */
    public static String getTimeLongOrDateStringTime(long time, Context context) {
        return format(time, "yyyy-MM-dd  HH:mm");
    }

    public static String getTimeLongOrDateStringTimeHour(long time, Context context) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    /**
     * 今年的不显示年份
     */
    public static String getTimeLongOrDateStringTimeCur(long time, Context context) {
        return DateTools.getTimeForAcrossLess(time);
    }

    /**
     * 出生日期(yyyy-MM-dd 或毫秒数) -> 周岁
     */
    public static int getDateStringOrAge(String birthday) {
        Calendar birth = Calendar.getInstance();
        try {
            // Nine or more digits are read as a millisecond timestamp and anything else as
            // yyyy-MM-dd; a date that does not parse gives 0.
            if (birthday.trim().matches("\\d{9,}")) {
                birth.setTimeInMillis(Long.parseLong(birthday.trim()));
            } else {
                birth.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(birthday.trim()));
            }
        } catch (ParseException e) {
            return 0;
        }
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        // Subtracts one year if this year's birthday is still to come. For example, a year
        // difference of 24, in the same month, with today one day before the birth day, gives 23.
        // A future birth date goes below 0 and is clamped to 0.
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return Math.max(age, 0);
    }

    /**
     * 消息列表: 一天内显示时分, 今年显示月日时分, 更早显示年月日
     */
    public static String getStandardDateForMessage(long time) {
        return DateTools.getTimeForAcrossMore(time);
    }

    /**
     * 相对时间: 刚刚 / n分钟前 / n小时前 / n天前, 更早显示日期
     */
    public static String getStandardDate(long time, Context context) {
        return DateTools.getTimeForSustain(time, context);
    }

    public static String getStandardDateForMore(long time, Context context) {
        return DateTools.getTimeForAcrossMore(time);
    }

    //======================= 蓝牙名称 =======================

    public static int[] string2ASCII(String str) {
        int[] ascii = new int[str.length()];
        for (int i = 0; i < str.length(); i++) {
            // Stores each UTF-16 char code, so "AB" gives {65, 66}. ascii2String reverses this by
            // casting each int back to char, which keeps only the low 16 bits.
            ascii[i] = str.charAt(i);
        }
        return ascii;
    }

    public static String ascii2String(int[] ascii) {
        StringBuilder sb = new StringBuilder();
        for (int c : ascii) {
            sb.append((char) c);
        }
        return sb.toString();
    }

    //======================= 触球统计 =======================
    // touchBallTimes: 按时间排序的触球时刻(秒, 从比赛开始算); 相邻两次触球间隔不超过 interval 秒
    // 的算同一次控球, 一次控球以出球(传球)结束。只触一次的控球为一脚传球, 触球两次以上的为带球。

    private static List<int[]> groupTouches(List<Integer> touchBallTimes, int interval) {
        List<int[]> groups = new ArrayList<int[]>();// {第一次触球, 最后一次触球, 触球次数}
        int[] group = null;
        for (int time : touchBallTimes) {
            // Compares against the group's last touch, not its first, so a chain of close touches
            // can make one possession longer than interval. The input must be sorted ascending.
            // For example, with interval 2, times 1,2,3,10,20,21 give {1,3,3}, {10,10,1} and
            // {20,21,2}.
            if (group != null && time - group[1] <= interval) {
                group[1] = time;
                group[2]++;
            } else {
                group = new int[]{time, time, 1};
                groups.add(group);
            }
        }
        return groups;
    }

    public static int calculatePassCount(List<Integer> touchBallTimes, int interval) {
        // In that example there are 3 passes, 1 one-touch pass and 3 - 1 = 2 carries; an empty
        // list gives 0 for all three counts.
        return groupTouches(touchBallTimes, interval).size();
    }

    public static int calculateOneFootPassCount(List<Integer> touchBallTimes, int interval) {
        int count = 0;
        for (int[] group : groupTouches(touchBallTimes, interval)) {
            if (group[2] == 1) {
                count++;
            }
        }
        return count;
    }

    public static int calculateCarryCount(List<Integer> touchBallTimes, int interval) {
        return calculatePassCount(touchBallTimes, interval) - calculateOneFootPassCount(touchBallTimes, interval);
    }

    /**
     * 带球距离(米): 每次带球期间(第一次到最后一次触球)的跑动步数按时间重叠比例计入, 每步 63/80 米
     */
    public static int calculateCarryDistance(List<Integer> touchBallTimes, int interval, GameStatisticsDataBuffBean dataBuff, long gameTime) throws JSONException {
        List<SportsDataBean> moves = new ArrayList<SportsDataBean>();
        addAll(moves, dataBuff.getNormalMoveDatas());
        addAll(moves, dataBuff.getLowMoveDatas());
        addAll(moves, dataBuff.getMidMoveDatas());
        addAll(moves, dataBuff.getHighMoveDatas());
        // The Gson-to-JSON round trip reads startTime, endTime and stepCount by name, so
        // SportsDataBean must serialize under those names or getLong/getInt throws JSONException.
        JSONArray moveArray = new JSONArray(new Gson().toJson(moves));
        double steps = 0;
        for (int[] group : groupTouches(touchBallTimes, interval)) {
            if (group[2] < 2) {
                continue;
            }
            // Touch times are seconds after the match start and gameTime is in milliseconds, so
            // each carry becomes an absolute millisecond window.
            long carryStart = gameTime + group[0] * 1000L;
            long carryEnd = gameTime + group[1] * 1000L;
            for (int i = 0; i < moveArray.length(); i++) {
                JSONObject move = moveArray.getJSONObject(i);
                long start = move.getLong("startTime");
                long end = move.getLong("endTime");
                long overlap = Math.min(end, carryEnd) - Math.max(start, carryStart);
                // The end > start check skips zero-length segments and so avoids dividing by zero.
                // For example, a segment from 0 to 10 s with 100 steps, overlapping a carry from 4
                // to 8 s, adds 100 * 4/10 = 40 steps.
                if (end > start && overlap > 0) {
                    steps += move.getInt("stepCount") * (double) overlap / (end - start);
                }
            }
        }
        // Steps are summed as a double and truncated once, here: 40 steps give 40 * 63 / 80 =
        // 31.5, which is returned as 31.
        return (int) (steps * 63.0 / 80);
    }

    private static void addAll(List<SportsDataBean> to, List<SportsDataBean> from) {
        if (from != null) {
            to.addAll(from);
        }
    }
}
